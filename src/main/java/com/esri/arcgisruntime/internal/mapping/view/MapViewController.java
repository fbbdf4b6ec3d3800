/*
 * Adapts a CoreMapView to the public MapView API. Most methods forward straight to the core view:
 * they turn public types (Point, Viewpoint, Geometry, enums) into internal handles and wrap the
 * results as public objects or BooleanFuture. The map, grid, background grid and view insets are
 * also kept in fields, so later reads come from those fields. The constructor disables rotation
 * and registers two core callbacks, which pass each rotation or scale change to the registered
 * runners. dispose clears those runners and detaches the map before handing off to the superclass.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreDevice;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreLocationDisplay;
import com.esri.arcgisruntime.internal.jni.CoreMapView;
import com.esri.arcgisruntime.internal.jni.CoreRotationChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreScaleChangedCallbackListener;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.mapping.view.MapRotationChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapRotationChangedListener;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * A controller for MapViews.
 */
public final class MapViewController extends GeoViewDelegate {

  /**
   * Handed to the GeoViewDelegate constructor as its zoom factor; how it is applied there is not
   * part of this class.
   */
  private static final double ZOOM_FACTOR = 2.0d;

  private final MapView mMapView;
  private final CoreMapView mCoreMapView;
  private ArcGISMap mMap = null;
  private BackgroundGrid mBackgroundGrid;
  private Grid mGrid;
  private ViewInsets mViewInsets;
  /**
   * Copy-on-write lists let the core callbacks iterate a snapshot while listeners are added or
   * removed, even from inside a notification, without a ConcurrentModificationException.
   */
  private final List<MapRotationChangedRunner> mMapRotationChangedRunners = new CopyOnWriteArrayList<>();
  private final List<MapScaleChangedRunner> mMapScaleChangedRunners = new CopyOnWriteArrayList<>();

  public MapViewController(final MapView mapView, final CoreMapView CoreMapView) {
    super(mapView, CoreMapView, ZOOM_FACTOR);
    mMapView = mapView;
    mCoreMapView = CoreMapView;

    // A new view starts with rotation off; callers must call setRotationEnabled(true) to allow it.
    mCoreMapView.setRotationEnabled(false);
    // The callback fields are declared below, but instance initializers run before the constructor
    // body, so they are already non-null here.
    mCoreMapView.setRotationChangedCallbackListener(mCoreRotationChangedCallbackListener);
    mCoreMapView.setScaleChangedCallbackListener(mCoreScaleChangedCallbackListener);
  }

  public ViewInsets getViewInsets() {
    // The insets are read from the core view only on the first call and then cached. Later calls
    // return the cached object, which only setViewInsets replaces.
    if (mViewInsets == null) {
      mViewInsets = ViewInsets.createFromInternal(mCoreMapView.getViewInsets());
    }
    return mViewInsets;
  }

  public Polygon getVisibleArea() {
    return Polygon.createFromInternal(mCoreMapView.getVisibleArea());
  }

  public WrapAroundMode getWrapAroundMode() {
    return CoreEnumConverter.toPublicWrapAroundMode(mCoreMapView.getWrapAroundMode());
  }

  public void resetRotation() {
    mCoreMapView.resetRotation();
  }

  public boolean isRotating() {
    return mCoreMapView.isRotating();
  }

  public boolean isAnimating2() {
    return mCoreMapView.isAnimating2();
  }

  public void setRotationEnabled(final boolean rotationEnabled) {
    mCoreMapView.setRotationEnabled(rotationEnabled);
  }

  public void setTransform(double[] transformationMatrix) {
    mCoreMapView.setTransform(transformationMatrix);
  }

  /**
   * Returns the background grid rendering properties of the MapView.
   *
   * @return the background grid rendering properties of the MapView
   */
  public BackgroundGrid getBackgroundGrid() {
    // Same lazy caching as the view insets: the first call wraps the core grid, and
    // setBackgroundGrid later overwrites the cache.
    if (mBackgroundGrid == null) {
      mBackgroundGrid = BackgroundGrid.createFromInternal(mCoreMapView.getBackgroundGrid());
    }
    return mBackgroundGrid;
  }

  /**
   * Returns the Grid (if any) in use by the Map.
   * 
   * @return the current Grid (if any)
   */
  public Grid getGrid() {
    // Never read from the core view; this stays null until setGrid stores a value.
    return mGrid;
  }

  public CoreMapView getCoreMapView() {
    return mCoreMapView;
  }

  public CoreLocationDisplay getLocationDisplay() {
    return mCoreMapView.getLocationDisplay();
  }

  public ArcGISMap getMap() {
    return mMap;
  }

  public double getMapRotation() {
    return mCoreMapView.getMapRotation();
  }

  public double getMapScale() {
    return mCoreMapView.getMapScale();
  }

  public GraphicsOverlay getGraphicsOverlay() {
    return GraphicsOverlay.createFromInternal(mCoreMapView.getGraphicsOverlay());
  }

  public SpatialReference getSpatialReference() {
    // Returns null while no map is set, for example before the first setMap or after dispose.
    return (mMap != null) ? mMap.getSpatialReference() : null;
  }

  public double getUnitsPerPixel() {
    return mCoreMapView.getUnitsPerPixel();
  }

  @Override
  public void addDevice(CoreDevice coreDevice) {
    mCoreMapView.addDevice(coreDevice);
  }

  public void rotateAtScreenPoint(final double mapRotationAngle, final double[] screenPoint) {
    // The null check runs before the array crosses into the core view, so a missing point fails
    // here with a named argument.
    ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
    mCoreMapView.rotateAtScreenPoint(mapRotationAngle, screenPoint);
  }

  public ListenableFuture<Boolean> setRotationAsync(final double mapRotationAngle) {
    // BooleanFuture adapts the core future to the public ListenableFuture<Boolean> returned to
    // callers.
    return new BooleanFuture(
            mCoreMapView.setRotationAsync(mapRotationAngle));
  }


  public void pinchAtScreenPoint(final double[] screenPoint) {
    mCoreMapView.pinchAtScreenPoint(screenPoint);
  }

  public void zoomAtScreenPoint(final double zoomFactor, final double[] screenPoint) {
    ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
    mCoreMapView.zoomAtScreenPoint(zoomFactor, screenPoint);
  }

  public void setInteractive(final boolean interactive) {
    mCoreMapView.setInteractive(interactive);
  }

  public Point screenToLocation(final double[] screenPoint) {
    ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
    return Point.createFromInternal(mCoreMapView.screenToLocation(screenPoint));
  }

  public void translateBy(final double x, final double y) {
    mCoreMapView.translateBy(x, y);
  }

  public void setOffset(final double offsetX, final double offsetY) {
    mCoreMapView.setOffset(offsetX, offsetY);
  }

  public ListenableFuture<Boolean> centerOnPointAsync(final Point point) {
    ArgumentChecks.checkNotNull(point, "point");
    // The point is checked first because its internal handle must be read before the call.
    return new BooleanFuture(mCoreMapView.centerOnPointAsync(point.getInternal()));
  }

  public void setWrapAroundMode(final WrapAroundMode wrapAroundMode) {
    mCoreMapView.setWrapAroundMode(CoreEnumConverter.toCoreWrapAroundMode(wrapAroundMode));
  }

  public void setBackgroundGrid(final BackgroundGrid grid) {
    ArgumentChecks.checkNotNull(grid, "backgroundGrid");
    mBackgroundGrid = grid;
    // The cache is updated first, so getBackgroundGrid returns this same object without asking the
    // core view.
    mCoreMapView.setBackgroundGrid(grid.getInternal());
  }

  @Override
  public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint) {
    ArgumentChecks.checkNotNull(viewpoint, "viewpoint");
    return new BooleanFuture(
            mCoreMapView.setViewpointAsync(viewpoint.getInternal()));
  }

  public ListenableFuture<Boolean> zoomToGeometryAsync(final Geometry boundingGeometry) {
    ArgumentChecks.checkNotNull(boundingGeometry, "boundingGeometry");
    // Only the geometry's extent is sent. For example, a diagonal polyline from (0,0) to (10,5)
    // zooms to the rectangle 0–10 by 0–5.
    return new BooleanFuture(mCoreMapView.zoomToGeometryAsync(boundingGeometry.getExtent().getInternal()));
  }

  public ListenableFuture<Boolean> setScaleAsync(final double mapScale) {
    return new BooleanFuture(
            mCoreMapView.setScaleAsync(mapScale));
  }

  public boolean removeRotationChangedListener(final MapRotationChangedListener mapRotationChangedListener) {
    // A null listener returns false instead of throwing, which differs from the add methods.
    if (mapRotationChangedListener == null) {
      return false;
    }
    for (MapRotationChangedRunner runner : mMapRotationChangedRunners) {
      // Matching is by identity, so a different but equal listener instance is not found. Only the
      // first match is removed: a listener added twice needs two calls to remove both runners.
      if (runner.getListener() == mapRotationChangedListener) {
        return mMapRotationChangedRunners.remove(runner);
      }
    }
    return false;
  }

  public ListenableFuture<Boolean> zoomToGeometryWithScaleAsync(final Geometry boundingGeometry, double scale) {
    ArgumentChecks.checkNotNull(boundingGeometry, "boundingGeometry");
    // As with zoomToGeometryAsync, only the extent is used, here paired with the target scale.
    return new BooleanFuture(
            mCoreMapView.zoomToGeometryWithScaleAsync(boundingGeometry.getExtent().getInternal(), scale));
  }

  public boolean removeScaleChangedListener(final MapScaleChangedListener mapScaleChangedListener) {
    if (mapScaleChangedListener == null) {
      return false;
    }
    for (MapScaleChangedRunner runner : mMapScaleChangedRunners) {
      if (runner.getListener() == mapScaleChangedListener) {
        return mMapScaleChangedRunners.remove(runner);
      }
    }
    return false;
  }

  public ListenableFuture<Boolean> zoomToPointAsync(final Point center, final double scale) {
    ArgumentChecks.checkNotNull(center, "center");
    return new BooleanFuture(mCoreMapView.zoomToPointAsync(center.getInternal(), scale));
  }

  @Override
  public void dispose() {
    // Listener teardown runs before the map is detached, so no runner is notified during the
    // shutdown steps that follow.
    clearListeners();
    mMapRotationChangedRunners.clear();
    mMapScaleChangedRunners.clear();
    // setMap(null) clears both the cached map and the core view's map, rather than clearing only
    // the field.
    setMap(null);
    // Called last, after every use of mCoreMapView in this method.
    super.dispose();
  }

  public ListenableFuture<Boolean> setViewpointAnimatedAsync(final Viewpoint viewpoint,
                                                             final float durationInSeconds, AnimationCurve animationCurve) {
    ArgumentChecks.checkNotNull(viewpoint, "viewpoint");
    ArgumentChecks.checkNotNull(animationCurve, "animationCurve");
    // Both arguments must be non-null: the viewpoint is unwrapped to its handle and the curve is
    // converted to the core enum.
    return new BooleanFuture(
            mCoreMapView.setViewpointAnimatedAsync(viewpoint.getInternal(), durationInSeconds,
                    CoreEnumConverter.toCoreAnimationCurve(animationCurve)));
  }

  public void setMap(final ArcGISMap map) {
    mMap = map;
    // Passing null clears the map from the core view too, which keeps the field and the core view
    // in step.
    mCoreMapView.setMap((map != null) ? map.getInternal() : null);
  }

  public void setCoreImages(CoreImage frontImage, CoreImage backImage) {
    mCoreMapView.setCoreImages(frontImage, backImage);
  }

  public double[] mapToScreen(final Point mapPoint) {
    ArgumentChecks.checkNotNull(mapPoint, "mapPoint");
    return mCoreMapView.mapToScreen(mapPoint.getInternal());
  }

  public void addRotationChangedListener(final MapRotationChangedListener mapRotationChangedListener) {
    ArgumentChecks.checkNotNull(mapRotationChangedListener, "listener");
    // No duplicate check: adding the same listener twice creates two runners, so it is notified
    // twice per change.
    mMapRotationChangedRunners.add(new MapRotationChangedListenerRunner(mapRotationChangedListener));
  }

  public void addScaleChangedListener(final MapScaleChangedListener mapScaleChangedListener) {
    ArgumentChecks.checkNotNull(mapScaleChangedListener, "listener");
    // Same rule as the rotation listeners: each call adds one more runner.
    mMapScaleChangedRunners.add(new MapScaleChangedListenerRunner(mapScaleChangedListener));
  }

  public void setSketchGraphicsOverlay(final GraphicsOverlay sketchGraphicsOverlay) {
    ArgumentChecks.checkNotNull(sketchGraphicsOverlay, "sketchGraphicsOverlay");
    // Only the internal handle is handed over; the overlay object itself is not kept here.
    mCoreMapView.setSketchGraphicsOverlay(sketchGraphicsOverlay.getInternal());
  }

  public void setViewInsets(double top, double left, double bottom, double right) {
    mViewInsets = new ViewInsets(top, bottom, left, right);
    // The new insets replace the cache before the core view is updated, so getViewInsets
    // immediately reflects this call.
    mCoreMapView.setViewInsets(mViewInsets.getInternal());
  }

  private final CoreRotationChangedCallbackListener mCoreRotationChangedCallbackListener =
      new CoreRotationChangedCallbackListener() {
        @Override
        public void onRotationChanged() {
          // An event is built only when someone is listening. A single event, with the MapView as
          // its source, is shared by every runner.
          if (!mMapRotationChangedRunners.isEmpty()) {
            final MapRotationChangedEvent event = new MapRotationChangedEvent(mMapView);
            for (MapRotationChangedRunner runner : mMapRotationChangedRunners) {
              runner.notifyChanged(event);
            }
          }
        }
      };

  private final CoreScaleChangedCallbackListener mCoreScaleChangedCallbackListener =
      new CoreScaleChangedCallbackListener() {
        @Override
        public void onScaleChanged() {
          // Mirrors the rotation callback: one shared event per scale change, skipped when no
          // runner is registered.
          if (!mMapScaleChangedRunners.isEmpty()) {
            final MapScaleChangedEvent event = new MapScaleChangedEvent(mMapView);
            for (MapScaleChangedRunner runner : mMapScaleChangedRunners) {
              runner.notifyChanged(event);
            }
          }
        }
      };

  public void setGrid(Grid mGrid){
    // The parameter shadows the field. A null grid removes the grid from the core view before the
    // field is cleared, so getGrid then returns null.
    mCoreMapView.setGrid((mGrid==null)?null:mGrid.getInternal());
    this.mGrid = mGrid;
  }
}
