/*
 * Keeps the state of one sketch session for a SketchEditor and routes calls to the active
 * SketchTool. A session begins in startTool, which is reached from the startCreating and geometry
 * entry points. It checks that the map is loaded, builds a tool for the creation mode, applies the
 * stored opacity and visibility to the overlay, and can load a starting geometry; stop reverses
 * this. Pointer calls and queries go to the tool and return false or null when there is none. Each
 * tool is given this layer, and executeCommand and the notify methods feed the shared command
 * history and listener lists.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CommandManager;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SelectedVertexChangedEvent;
import com.esri.arcgisruntime.mapping.view.SelectedVertexChangedListener;
import com.esri.arcgisruntime.mapping.view.SketchCreationMode;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchEditor;
import com.esri.arcgisruntime.mapping.view.SketchGeometryChangedEvent;
import com.esri.arcgisruntime.mapping.view.SketchGeometryChangedListener;
import com.esri.arcgisruntime.mapping.view.SketchStyle;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Backs a SketchEditor: owns the active sketch tool, the sketch overlay, the command history and the listeners.
 */
public final class SketchLayer {

	/**
	 * Message for the exception validateGeometry throws when a geometry has curves.
	 */
	private static final String MSG_CURVE_GEOMETRY_UNSUPPORTED = "SketchEditor does not support geometries that have curves.";

	/**
	 * True from the end of a successful startTool until stop; stop does nothing while it is false.
	 */
	private boolean mStarted = false;
	/**
	 * Mode of the current tool; null before the first start and after stop.
	 */
	private SketchCreationMode mSketchCreationMode;
	private MapViewController mMapViewImpl;
	private GraphicsOverlay mSketchOverlay;
	/**
	 * Opacity and visibility are kept here even when there is no overlay, and are copied to the
	 * overlay each time a tool starts.
	 */
	private float mOpacity = 1f;
	private boolean mVisible = true;

	private SketchStyle mSketchStyle;
	private SketchStyleSymbolAdapter mSketchStyleSymbolAdapter;

	/**
	 * Copy-on-write lists let listeners be added or removed while an event is being dispatched,
	 * because each loop walks a snapshot.
	 */
	private final List<ListenerRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent>> mGeometryChangedListenerRunners = new CopyOnWriteArrayList<>();
	private final List<ListenerRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent>> mSelectedVertexChangedListenerRunners = new CopyOnWriteArrayList<>();

	/**
	 * Undo and redo history shared by every tool of this layer; it is cleared by stop,
	 * resetHistory and clearCommands.
	 */
	private final CommandManager mCommandManager = new CommandManager();

	/**
	 * Starts as a default configuration and afterwards holds the one passed to the most recent
	 * startTool.
	 */
	private SketchEditConfiguration mEditConfiguration;

	/**
	 * Null until a start and after stop; the delegating methods check it for null before
	 * forwarding.
	 */
	private SketchTool mSketchTool;

	private SketchEditor mSketchEditor;

	public SketchLayer(SketchEditor sketchEditor) {

		ArgumentChecks.checkNotNull(sketchEditor, "sketchEditor");
		// No tool exists yet, so setSketchStyle only builds the symbol adapter here.
		setSketchStyle(new SketchStyle());
		mEditConfiguration = new SketchEditConfiguration();
		mSketchEditor = sketchEditor;
	}

	public void startCreating(SketchCreationMode creationMode) {

		// Reuses the configuration from the last start, or the default one if there has been none.
		startCreating(creationMode, mEditConfiguration);
	}

	public void startEditing(Geometry geometry) {

		// A null mode makes startForGeometry infer the mode from the geometry type, never as
		// freehand; for example, a polygon gives POLYGON.
		startWithGeometry(geometry, null);
	}

	public void cancelEdit() {

		if (mSketchTool != null) {
			mSketchTool.cancel();
		}
	}

	public boolean pressAt(double screenX, double screenY, SketchTool.SketchPointerInput input) {

		return mSketchTool != null && mSketchTool.handlePress(screenX, screenY, input);
	}

	public void notifyGeometryChanged() {

		// Skips building the event when nobody is listening.
		if (mGeometryChangedListenerRunners.isEmpty()) {
			return;
		}

		// One event, carrying the editor, is shared by all runners.
		SketchGeometryChangedEvent event = new SketchGeometryChangedEvent(mSketchEditor);
		for (final ListenerRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent> runner : mGeometryChangedListenerRunners) {
			runner.dispatch(event);
		}
	}

	public Geometry getGeometry() {

		return mSketchTool != null ? mSketchTool.getGeometry() : null;
	}

	public float getOpacity() {

		return mOpacity;
	}

	public SketchVertex getSelectedVertex() {

		return mSketchTool != null ? mSketchTool.getSelectedVertex() : null;
	}

	public SketchCreationMode getCreationMode() {

		return mSketchCreationMode;
	}

	public SketchEditConfiguration getEditConfiguration() {

		return mEditConfiguration;
	}

	public SketchStyle getSketchStyle() {

		return mSketchStyle;
	}

	SketchStyleSymbolAdapter getStyleSymbolAdapter() {

		return mSketchStyleSymbolAdapter;
	}

	public boolean hasToolSelection() {

		return mSketchTool != null && mSketchTool.hasSelection();
	}

	public boolean isToolDrawing() {

		return mSketchTool != null && mSketchTool.isDrawing();
	}

	public boolean isStarted() {

		return mStarted;
	}

	public boolean isVisible() {

		return mVisible;
	}

	public void resetHistory() {

		mCommandManager.clear();
	}

	public boolean isToolBusy() {

		return mSketchTool != null && mSketchTool.isBusy();
	}

	public void stop() {

		if (isStarted()) {
			mSketchTool.cancel();
			// The overlay is non-null here, because starting requires a controller and
			// setMapViewImpl creates the overlay for the first non-null one.
			mSketchOverlay.getGraphics().clear();
			// History is dropped so undo cannot reach commands from the ended session.
			mCommandManager.clear();
			mSketchTool = null;
			mSketchCreationMode = null;
			mStarted = false;
		}
	}

	public void undo() {

		mCommandManager.undo();
	}

	public void startCreating(SketchCreationMode creationMode, SketchEditConfiguration editConfiguration) {

		ArgumentChecks.checkNotNull(creationMode, "creationMode");
		ArgumentChecks.checkNotNull(editConfiguration, "editConfiguration");
		// A null geometry starts an empty sketch.
		startTool(null, creationMode, editConfiguration);
	}

	public void startWithGeometry(Geometry geometry, SketchCreationMode creationMode) {

		startForGeometry(geometry, creationMode, mEditConfiguration);
	}

	public void clearCommands() {

		mCommandManager.clear();
	}

	public boolean removeGeometryChangedListener(SketchGeometryChangedListener listener) {

		return ListenerRunner.removeListener(mGeometryChangedListenerRunners, listener);
	}

	public boolean dragTo(double screenX, double screenY, SketchTool.SketchPointerInput input) {

		return mSketchTool != null && mSketchTool.handleDrag(screenX, screenY, input);
	}

	private void validateGeometry(Geometry geometry) {
		// Curved geometries are rejected with an invalid-argument error before any mode check or
		// tool change.
		if (geometry.hasCurves()) {
			throw new ArcGISRuntimeException(ErrorCode.COMMONINVALIDARGUMENT.getCode(),
				ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME,
				"Invalid Argument",
				MSG_CURVE_GEOMETRY_UNSUPPORTED,
				null);
		}
	}

	public boolean removeSelectedVertexChangedListener(SelectedVertexChangedListener listener) {

		return ListenerRunner.removeListener(mSelectedVertexChangedListenerRunners, listener);
	}

	public void startForGeometry(Geometry geometry, SketchCreationMode creationMode, SketchEditConfiguration editConfiguration) {

		ArgumentChecks.checkNotNull(geometry, "geometry");
		ArgumentChecks.checkNotNull(editConfiguration, "editConfiguration");
		validateGeometry(geometry);

		// With no mode given, the mode is derived from the geometry; a given mode must match the
		// geometry type or IllegalArgumentException is thrown.
		if (creationMode == null) {
			creationMode = creationModeFor(geometry, false);
		} else {
			validateMode(geometry, creationMode);
		}
		startTool(geometry, creationMode, editConfiguration);
	}

	public boolean selectVertex(SketchVertex selectedVertex) {

		if (mSketchTool != null) {
			if (selectedVertex == null) {
				// Null clears the selection; the cast picks the VertexState overload.
				return mSketchTool.selectVertex((VertexState) null);
			} else if (mSketchTool.isValidVertex(selectedVertex)) {
				// The tool receives the vertex together with its current location.
				return mSketchTool.selectVertex(new VertexState(selectedVertex, mSketchTool.getVertexLocation(selectedVertex)));
			}
		}

		return false;
	}

	public boolean releaseAt(double screenX, double screenY, SketchTool.SketchPointerInput input) {

		return mSketchTool != null && mSketchTool.handleRelease(screenX, screenY, input);
	}

	public boolean clickAt(double screenX, double screenY, SketchTool.SketchPointerInput input) {

		return mSketchTool != null && mSketchTool.handleClick(screenX, screenY, input);
	}

	public boolean canUndo() {

		return mCommandManager.canUndo();
	}

	public boolean canAcceptPoint(Point point) {

		// The null check runs even when no tool is active, so a null point always throws.
		ArgumentChecks.checkNotNull(point, "point");
		return mSketchTool == null ? false : mSketchTool.acceptPoint(point);
	}

	private void startTool(Geometry geometry, SketchCreationMode creationMode, SketchEditConfiguration editConfiguration) {

		// Fails before touching the current tool, so a bad map state leaves any running session as
		// it was.
		if (mMapViewImpl == null || mMapViewImpl.getMap() == null || mMapViewImpl.getMap().getLoadStatus() != LoadStatus.LOADED) {
			throw new IllegalStateException("Map view cannot be null and must have a loaded map");
		}

		// RECTANGLE gets a PolygonSketchTool; any mode not listed throws
		// UnsupportedOperationException.
		switch (creationMode) {
			case POINT:
				mSketchTool = new PointSketchTool(mMapViewImpl, this);
				break;
			case POLYLINE:
				mSketchTool = new VertexSketchTools.PolylineEditTool(mMapViewImpl, this);
				break;
			case POLYGON:
				mSketchTool = new VertexSketchTools.PolygonEditTool(mMapViewImpl, this);
				break;
			case MULTIPOINT:
				mSketchTool = new MultipointSketchTool(mMapViewImpl, this);
				break;
			case FREEHAND_LINE:
				mSketchTool = new FreehandSketchTools.FreehandLineSketchTool(mMapViewImpl, this);
				break;
			case FREEHAND_POLYGON:
				mSketchTool = new FreehandSketchTools.FreehandPolygonSketchTool(mMapViewImpl, this);
				break;
			case RECTANGLE:
				mSketchTool = new PolygonSketchTool(mMapViewImpl, this);
				break;
			default:
				throw new UnsupportedOperationException("Not implemented");
		}

		// Mode and configuration are recorded before the geometry is loaded, so validateMode below
		// checks against the new mode.
		mSketchCreationMode = creationMode;
		mEditConfiguration = editConfiguration;

		// Re-applies the stored values, because setOpacity and setVisible skip the overlay while
		// it does not exist.
		mSketchOverlay.setOpacity(mOpacity);
		mSketchOverlay.setVisible(mVisible);

		if (geometry != null) {
			validateMode(geometry, mSketchCreationMode);
			// The geometry is set, then the graphics are rebuilt and the display refreshed, the
			// same order that replaceGeometry uses.
			mSketchTool.setGeometry(geometry);
			mSketchTool.rebuildGraphics();
			mSketchTool.updateDisplay();
		}

		// Set last, so an exception in the steps above leaves the started flag as it was.
		mStarted = true;
	}

	public void replaceGeometry(Geometry newGeometry) {

		ArgumentChecks.checkNotNull(newGeometry, "geometry");
		validateGeometry(newGeometry);

		// Arguments are checked before the started state, so a null or curved geometry fails even
		// when the editor is stopped.
		if (!mStarted) {
			throw new IllegalStateException("The replaceGeometry method cannot be called if the sketch editor is not started.");
		}

		// The replacement must fit the current mode; for example, a polyline sent to a POLYGON
		// session throws IllegalArgumentException.
		validateMode(newGeometry, mSketchCreationMode);
		mSketchTool.replaceGeometry(newGeometry);
		mSketchTool.rebuildGraphics();
		mSketchTool.updateDisplay();
	}

	public void setVisible(boolean visible) {

		mVisible = visible;
		if (mSketchOverlay != null) {
			mSketchOverlay.setVisible(visible);
		}
	}

	public void setOpacity(float opacity) {

		// Values outside 0 to 1 are rejected before anything is stored.
		ArgumentChecks.checkInRange(opacity, "opacity", 0.0, 1.0);
		mOpacity = opacity;
		if (mSketchOverlay != null) {
			mSketchOverlay.setOpacity(opacity);
		}
	}

	public void setSketchStyle(SketchStyle sketchStyle) {

		ArgumentChecks.checkNotNull(sketchStyle, "sketchStyle");
		mSketchStyle = sketchStyle;
		// A new adapter is built for each style so that symbol lookups follow the style just set.
		mSketchStyleSymbolAdapter = new SketchStyleSymbolAdapter(mSketchStyle);

		// A running tool is redrawn with the new symbols and its selection is re-applied.
		if (mSketchTool != null) {
			mSketchTool.rebuildGraphics();
			SketchVertex selected = mSketchTool.getSelectedVertex();
			if (selected != null) {
				// Prefers the point index; if it is negative, the insertion index is used and the
				// last argument flags an insertion. For example, point index -1 with insertion
				// index 3 gives selectVertexAt(part, 3, true), and point index 2 with insertion
				// index -1 gives (part, 2, false).
				int indexPreferringPoint = selected.getPointIndex() >= 0 ? selected.getPointIndex() : selected.getInsertionIndex();
				mSketchTool.selectVertexAt(selected.getPartIndex(), indexPreferringPoint, selected.getInsertionIndex() >= 0);
			}
			mSketchTool.updateDisplay();
		}
	}

	public void addGeometryChangedListener(final SketchGeometryChangedListener listener) {

		ArgumentChecks.checkNotNull(listener, "listener");

		// Each listener is wrapped in a runner that forwards events to it; adding the same
		// listener twice adds two runners.
		mGeometryChangedListenerRunners.add(new ListenerRunner<SketchGeometryChangedListener, SketchGeometryChangedEvent>(listener) {
			@Override
			protected void onEvent(SketchGeometryChangedEvent event) {
				listener.geometryChanged(event);
			}
		});
	}

	public void addSelectedVertexChangedListener(final SelectedVertexChangedListener selectedVertexChangedListener) {

		ArgumentChecks.checkNotNull(selectedVertexChangedListener, "selectedVertexChangedListener");

		mSelectedVertexChangedListenerRunners.add(new ListenerRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent>(selectedVertexChangedListener) {
			@Override
			protected void onEvent(SelectedVertexChangedEvent event) {
				selectedVertexChangedListener.selectedVertexChanged(event);
			}
		});
	}

	public void notifySelectedVertexChanged(SketchVertex selectedVertex) {

		if (mSelectedVertexChangedListenerRunners.isEmpty()) {
			return;
		}

		// The event carries the editor and the given vertex, which may be null.
		SelectedVertexChangedEvent event = new SelectedVertexChangedEvent(mSketchEditor, selectedVertex);

		for (final ListenerRunner<SelectedVertexChangedListener, SelectedVertexChangedEvent> listenerRunner : mSelectedVertexChangedListenerRunners) {
			listenerRunner.dispatch(event);
		}
	}

	public void setMapViewImpl(MapViewController mMapViewImpl) {

		this.mMapViewImpl = mMapViewImpl;
		// An overlay is created and handed to a controller only once; later controllers keep the
		// existing overlay and are not given it here.
		if (mMapViewImpl != null && mSketchOverlay == null) {
			mSketchOverlay = new GraphicsOverlay();
			mMapViewImpl.setSketchGraphicsOverlay(mSketchOverlay);
		}
	}

	public ListenableFuture<SketchTool.SketchToolResult> executeAt(double screenX, double screenY, SketchTool.SketchPointerInput input) {

		// Returns null rather than a future when no tool is active, so callers must check for
		// null.
		return mSketchTool != null ? mSketchTool.handleExecute(screenX, screenY, input) : null;
	}

	public boolean canRedo() {

		return mCommandManager.canRedo();
	}

	public void executeCommand(CommandManager.Command command) {

		mCommandManager.execute(command);
	}

	public boolean hitTestPoint(Point screenPoint) {

		// The null check runs before the tool check, so a null point throws even when no tool
		// exists.
		ArgumentChecks.checkNotNull(screenPoint, "point");
		return mSketchTool == null ? false : mSketchTool.hitTest(screenPoint);
	}

	/**
	 * Maps a geometry type to its creation mode, with isFreehand choosing between the freehand and
	 * vertex modes for lines and polygons; any other geometry type throws IllegalStateException.
	 */
	private SketchCreationMode creationModeFor(Geometry geometry, boolean isFreehand) {

		switch (geometry.getGeometryType()) {
			case POINT:
				return SketchCreationMode.POINT;
			case MULTIPOINT:
				return SketchCreationMode.MULTIPOINT;
			case POLYLINE:
				return isFreehand ? SketchCreationMode.FREEHAND_LINE : SketchCreationMode.POLYLINE;
			case POLYGON:
				return isFreehand ? SketchCreationMode.FREEHAND_POLYGON : SketchCreationMode.POLYGON;
			default:
				throw new IllegalStateException("The sketch creation mode is not supported for the geometry type yet: " + geometry.getGeometryType().name());
		}
	}

	/**
	 * Derives the expected mode with the same freehand choice and compares it. For example, a
	 * polyline with FREEHAND_LINE derives FREEHAND_LINE and passes, while a polyline with POLYGON
	 * derives POLYLINE and throws.
	 */
	private void validateMode(Geometry geometry, SketchCreationMode mode) {

		boolean isFreehand = mode == SketchCreationMode.FREEHAND_LINE || mode == SketchCreationMode.FREEHAND_POLYGON;

		// special case for polygon/rectangle
		if (mode == SketchCreationMode.RECTANGLE && geometry.getGeometryType() == GeometryType.POLYGON) {
			// creationModeFor never yields RECTANGLE, so polygons are let through here; any other
			// geometry type with RECTANGLE fails the check below.
			return;
		}

		if (!creationModeFor(geometry, isFreehand).equals(mode)) {
			throw new IllegalArgumentException("A geometry of type " + geometry.getGeometryType() + " is incompatible with the sketch creation mode " + mode);
		}
	}
}
