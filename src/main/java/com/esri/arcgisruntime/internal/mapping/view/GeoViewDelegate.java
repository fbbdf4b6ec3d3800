/*
 * Connects a public map or scene view to its native core view. It forwards view commands, reads
 * and caches some view properties, and turns core callbacks into Java events. The constructor
 * registers seven core callback listeners; when the core fires one, it builds a single event
 * around the owning GeoView and passes it to every runner in the matching copy-on-write list,
 * which the add and remove listener methods fill and drain. Identify, viewpoint and bookmark
 * requests get a CoreTask back from the core and wrap it in an ElementFuture whose convertResult
 * turns the finished CoreElement into a Java result. Graphics overlays are exposed through an
 * inner list over a core vector that rejects null and duplicate overlays on add and set.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.ElementFuture;
import com.esri.arcgisruntime.internal.jni.AttributionChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDevice;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGeoView;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLayerViewState;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.DeviceAction;
import com.esri.arcgisruntime.internal.jni.DrawStatusChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.GeoViewHandler;
import com.esri.arcgisruntime.internal.jni.LayerViewStateChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.NavigationChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.SpatialReferenceChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.TimeExtentChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.ViewpointChangedCallbackListener;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreArrayList;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.ListenableListImpl;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.SelectionProperties;
import com.esri.arcgisruntime.mapping.TimeExtent;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.AttributionTextChangedEvent;
import com.esri.arcgisruntime.mapping.view.AttributionTextChangedListener;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.mapping.view.DrawStatusChangedEvent;
import com.esri.arcgisruntime.mapping.view.DrawStatusChangedListener;
import com.esri.arcgisruntime.mapping.view.GeoView;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.LayerViewState;
import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedEvent;
import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedListener;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.mapping.view.NavigationChangedEvent;
import com.esri.arcgisruntime.mapping.view.NavigationChangedListener;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;
import com.esri.arcgisruntime.mapping.view.TimeExtentChangedEvent;
import com.esri.arcgisruntime.mapping.view.TimeExtentChangedListener;
import com.esri.arcgisruntime.mapping.view.ViewLabelProperties;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedEvent;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedListener;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses build it with the core view it forwards to and can call clearListeners to drop every
 * registered Java listener at once; dispose releases the core view.
 */
public abstract class GeoViewDelegate {

  /**
   * The public view used as the source of every event built by the callbacks below.
   */
  private final GeoView mGeoView;
  /**
   * Created once in the constructor over the core's graphics overlay vector, so
   * getGraphicsOverlays returns the same instance on every call.
   */
  private final GraphicsOverlayList mGraphicOverlays;
  /**
   * Each listener list is copy-on-write: a callback loop walks a snapshot, so a listener that adds
   * or removes listeners while being notified does not disturb delivery, and the remove methods
   * can remove inside their own for-each loop without a ConcurrentModificationException.
   */
  private final List<DrawStatusChangedRunner> mDrawStatusChangedRunners = new CopyOnWriteArrayList<DrawStatusChangedRunner>();
  private final List<SpatialReferenceChangedRunner> mSpatialReferenceChangedRunners = new CopyOnWriteArrayList<SpatialReferenceChangedRunner>();
  /**
   * Holds dispatchers rather than runners; addNavigationChangedListener fills it with
   * MainThreadNavigationChangedDispatcher instances, which are invoked through dispatch instead of
   * run.
   */
  private final List<NavigationChangedDispatcher> mNavigationChangedRunners = new CopyOnWriteArrayList<NavigationChangedDispatcher>();
  private final List<LayerViewStateChangedRunner> mLayerViewStateChangedRunners = new CopyOnWriteArrayList<LayerViewStateChangedRunner>();
  private final List<ViewpointChangedRunner> mViewpointChangedRunners = new CopyOnWriteArrayList<ViewpointChangedRunner>();
  private final List<AttributionTextChangedRunner> mAttributionTextChangedRunners = new CopyOnWriteArrayList<AttributionTextChangedRunner>();
  private final List<TimeExtentChangedRunner> mTimeExtentChangedListenerRunners = new CopyOnWriteArrayList<TimeExtentChangedRunner>();
  /**
   * Set by dispose through compareAndSet, so the core view is disposed no more than once even if
   * dispose is called repeatedly or from several threads.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  /**
   * Field initializers run before the constructor body, so this and the other callback listener
   * fields already exist when the constructor registers them with the core view.
   */
  private final DrawStatusChangedCallbackListener mDrawStatusChangedListener = new DrawStatusChangedCallbackListener() {
    @Override
    public void onDrawStatusChanged(CoreDrawStatus event) {
      // No event is built when nobody listens; otherwise the core status is converted to the
      // public DrawStatus once and that one event instance is handed to each runner in
      // registration order.
      if (!mDrawStatusChangedRunners.isEmpty()) {
        DrawStatusChangedEvent drawStatusEvent = new DrawStatusChangedEvent(mGeoView, CoreEnumConverter.toDrawStatus(event));
        for (DrawStatusChangedRunner runner : mDrawStatusChangedRunners) {
          runner.run(drawStatusEvent);
        }
      }
    }
  };
  private final SpatialReferenceChangedCallbackListener mSpatialReferenceChangedListener = new SpatialReferenceChangedCallbackListener() {
    @Override
    public void onSpatialReferenceChanged() {
      // Same pattern as the draw status callback: nothing happens on an empty list, otherwise one
      // event built from the view alone is shared by all runners.
      if (!mSpatialReferenceChangedRunners.isEmpty()) {
        SpatialReferenceChangedEvent event = new SpatialReferenceChangedEvent(mGeoView);
        for (SpatialReferenceChangedRunner runner : mSpatialReferenceChangedRunners) {
          runner.run(event);
        }
      }
    }
  };
  private final NavigationChangedCallbackListener mNavigationChangedListener = new NavigationChangedCallbackListener() {
    @Override
    public void onNavigationChanged(boolean event) {
      // The boolean from the core is carried unchanged into the event, which is built once and
      // shared by every dispatcher.
      if (!mNavigationChangedRunners.isEmpty()) {
        NavigationChangedEvent navigationEvent = new NavigationChangedEvent(mGeoView, event);
        for (NavigationChangedDispatcher runner : mNavigationChangedRunners) {
          runner.dispatch(navigationEvent);
        }
      }
    }
  };
  private final LayerViewStateChangedCallbackListener mLayerViewStateChangedListener = new LayerViewStateChangedCallbackListener() {
    @Override
    public void onLayerViewStateChanged(CoreLayer layer, CoreLayerViewState layerViewState) {
      // The finally block disposes the core layer view state on every path, including when
      // conversion or a runner throws; its status and error are read into the event before that
      // happens.
      try {
        if (!mLayerViewStateChangedRunners.isEmpty()) {
          Layer javaLayer = CoreEnumConverter.convertLayer(layer);
          // The core status becomes an EnumSet of LayerViewStatus and the core error is converted
          // through ArcGISRuntimeException.createFromInternal, both read before layerViewState is
          // disposed.
          LayerViewStateChangedEvent layerViewStateChangedEvent = new LayerViewStateChangedEvent(
              mGeoView, javaLayer, CoreEnumConverter.toLayerViewStatuses(layerViewState.getStatus()),
              ArcGISRuntimeException.createFromInternal(layerViewState.getError()));
          for (LayerViewStateChangedRunner runner : mLayerViewStateChangedRunners) {
            runner.run(layerViewStateChangedEvent);
          }
        } else {
          // With no listeners the core layer is never converted into a Java layer, so it is
          // disposed here directly.
          layer.dispose();
        }
      } finally {
        layerViewState.dispose();
      }
    }
  };
  private final ViewpointChangedCallbackListener mViewpointChangedListener = new ViewpointChangedCallbackListener() {
    @Override
    public void onViewpointChanged() {
      // Viewpoint, attribution and time extent callbacks all work the same way: no work on an
      // empty list, otherwise one event holding only the view, passed to each runner in the order
      // the listeners were added.
      if (!mViewpointChangedRunners.isEmpty()) {
        ViewpointChangedEvent viewpointChangedEvent = new ViewpointChangedEvent(mGeoView);
        for (ViewpointChangedRunner runner : mViewpointChangedRunners) {
          runner.run(viewpointChangedEvent);
        }
      }
    }
  };
  private final AttributionChangedCallbackListener mAttributionChangedListener = new AttributionChangedCallbackListener() {
    @Override
    public void onAttributionChanged() {
      if (!mAttributionTextChangedRunners.isEmpty()) {
        AttributionTextChangedEvent attributionTextChangedEvent = new AttributionTextChangedEvent(mGeoView);
        for (AttributionTextChangedRunner runner : mAttributionTextChangedRunners) {
          runner.run(attributionTextChangedEvent);
        }
      }
    }
  };
  private final TimeExtentChangedCallbackListener mTimeExtentChangedCallbackListener = new TimeExtentChangedCallbackListener() {
    @Override
    public void onTimeExtentChanged() {
      if (!mTimeExtentChangedListenerRunners.isEmpty()) {
        TimeExtentChangedEvent timeExtentChangedEvent = new TimeExtentChangedEvent(mGeoView);
        for (TimeExtentChangedRunner runner : mTimeExtentChangedListenerRunners) {
          runner.run(timeExtentChangedEvent);
        }
      }
    }
  };
  /**
   * The native view that every command, query and request in this class is forwarded to.
   */
  private final CoreGeoView mCoreGeoView;
  /**
   * Scale handed to the core with each tapAt and doubleTapAt; setZoomFactor keeps it finite and at
   * least 1.0.
   */
  private double mZoomFactor;
  /**
   * Lazily filled cache of the core time extent; setTimeExtent overwrites it, including with null.
   */
  private TimeExtent mTimeExtent;
  /**
   * Cache for getViewLabelProperties, replaced by setViewLabelProperties.
   */
  private ViewLabelProperties mViewLabelProperties;
  /**
   * Cache for getSelectionProperties; nothing in this class resets it once it has been read.
   */
  private SelectionProperties mSelectionProperties;

  /**
   * The graphics overlay list is built before any callback is registered, and each setter installs
   * one listener field so core events flow into the runner lists, which are still empty at this
   * point.
   */
  public GeoViewDelegate(GeoView geoView, CoreGeoView coreGeoView, double zoomFactor) {
    mGeoView = geoView;
    mCoreGeoView = coreGeoView;
    mGraphicOverlays = new GraphicsOverlayList(coreGeoView.getGraphicsOverlays());
    mZoomFactor = zoomFactor;
    coreGeoView.setDrawStatusChangedCallbackListener(mDrawStatusChangedListener);
    coreGeoView.setSpatialReferenceChangedCallbackListener(mSpatialReferenceChangedListener);
    coreGeoView.setNavigationChangedCallbackListener(mNavigationChangedListener);
    coreGeoView.setLayerViewStateChangedCallbackListener(mLayerViewStateChangedListener);
    coreGeoView.setViewpointChangedCallbackListener(mViewpointChangedListener);
    coreGeoView.setAttributionChangedCallbackListener(mAttributionChangedListener);
    coreGeoView.setTimeExtentChangedCallbackListener(mTimeExtentChangedCallbackListener);
  }

  /**
   * Asks the core only while the cache is null: after setTimeExtent(null) the next call reads the
   * core again, while a non-null extent set earlier is returned as given without asking the core.
   */
  public TimeExtent getTimeExtent() {
    if (mTimeExtent == null) {
      mTimeExtent = TimeExtent.createFromInternal(mCoreGeoView.getTimeExtent());
    }

    return mTimeExtent;
  }

  public double getZoomFactor() {
    return mZoomFactor;
  }

  public void resetView() {
    mCoreGeoView.resetView();
  }

  public boolean isLoaded() {
    return mCoreGeoView.isLoaded();
  }

  public boolean isAnimating() {
    return mCoreGeoView.isAnimating();
  }

  public boolean isNavigationEnabled() {
    return mCoreGeoView.isNavigationEnabled();
  }

  public boolean isNavigating() {
    return mCoreGeoView.isNavigating();
  }

  public void refresh() {
    mCoreGeoView.refresh();
  }

  /**
   * Builds the future for multi-layer identify: when the task finishes, each element of the core
   * result array is converted to an IdentifyLayerResult and the result is returned as an
   * unmodifiable list; a null array yields an empty unmodifiable list.
   */
  private ListenableFuture<List<IdentifyLayerResult>> toIdentifyLayersFuture(CoreTask coreTask) {
    return new ElementFuture<List<IdentifyLayerResult>>(coreTask) {

      @Override
      protected List<IdentifyLayerResult> convertResult(CoreElement element) {
        List<IdentifyLayerResult> layerResults = new ArrayList<IdentifyLayerResult>();
        CoreArray resultsArray = element.getArray();
        if (resultsArray != null) {
          for (int i = 0; i < resultsArray.getSize(); i++) {
            IdentifyLayerResult identifyLayerResult = IdentifyLayerResult.createFromInternal(resultsArray.getElement(i).getIdentifyLayerResult());
            layerResults.add(identifyLayerResult);
          }
          // Disposed only after the loop, because every element is read from this array first.
          resultsArray.dispose();
        }
        return Collections.unmodifiableList(layerResults);
      }
    };
  }

  /**
   * Each call adds a new runner, so adding the same listener twice gives two runners and two
   * notifications per viewpoint change.
   */
  public void addViewpointChangedListener(ViewpointChangedListener viewpointChangedListener) {
    ArgumentChecks.checkNotNull(viewpointChangedListener, "listener");

    mViewpointChangedRunners.add(new ViewpointChangedListenerRunner(viewpointChangedListener));
  }

  /**
   * A null listener returns false here rather than throwing. Only the first runner whose listener
   * is the same object is removed (identity, not equals), so a listener added twice needs two
   * calls.
   */
  public boolean removeViewpointChangedListener(ViewpointChangedListener viewpointChangedListener) {
    boolean wasRemoved = false;
    if (viewpointChangedListener != null) {
      for (ViewpointChangedRunner viewpointChangedRunner : mViewpointChangedRunners) {
        if (viewpointChangedRunner.getListener() == viewpointChangedListener) {
          // The break stops after the first match, and the copy-on-write list lets this removal
          // happen inside the for-each loop.
          wasRemoved = mViewpointChangedRunners.remove(viewpointChangedRunner);
          break;
        }
      }
    }
    return wasRemoved;
  }

  public String getViewDescription() {
    // When the core handle is zero the core is not called and an empty string is returned.
    if (mCoreGeoView.getHandle() == 0) {
      return "";
    }
    return mCoreGeoView.getViewDescription();
  }

  public DrawStatus getDrawStatus() {
    return CoreEnumConverter.toDrawStatus(mCoreGeoView.getDrawStatus());
  }

  /**
   * Returns the single list instance created in the constructor, which wraps the core overlay
   * vector.
   */
  public ListenableList<GraphicsOverlay> getGraphicsOverlays() {
    return mGraphicOverlays;
  }

  public ViewLabelProperties getViewLabelProperties() {
    // Converted from the core on the first call only; later calls return that same object without
    // asking the core.
    if (mViewLabelProperties == null) {
      mViewLabelProperties = ViewLabelProperties.createFromInternal(mCoreGeoView.getViewLabelProperties());
    }
    return mViewLabelProperties;
  }

  public SelectionProperties getSelectionProperties() {
    // Same lazy pattern as the label properties: one conversion from the core, then the cached
    // object on every later call.
    if (mSelectionProperties == null) {
      mSelectionProperties = SelectionProperties.createFromInternal(mCoreGeoView.getSelectionProperties());
    }
    return mSelectionProperties;
  }

  public CoreTask getTask() {
    return mCoreGeoView.getTask();
  }

  /**
   * Sends the RECYCLE device action; saveDevice sends SAVE through the same core method.
   */
  public void recycleDevice(CoreDevice coreDevice) {
    mCoreGeoView.applyDeviceAction(coreDevice, DeviceAction.RECYCLE);
  }

  public void addInternalHandler(GeoViewHandler internalHandler) {
    mCoreGeoView.addInternalHandler(internalHandler);
  }

  public void setDrawingEnabled(boolean b) {
    mCoreGeoView.setDrawingEnabled(b);
  }

  /**
   * Synchronous form that returns nothing; setViewpointAsync and setViewpointAnimated return a
   * BooleanFuture over the core task instead.
   */
  public void setViewpoint(Viewpoint viewpoint) {
    ArgumentChecks.checkNotNull(viewpoint, "viewpoint");
    mCoreGeoView.setViewpoint(viewpoint.getInternal());
  }

  /**
   * The null check runs before the core is asked, so a null viewpoint throws at once and no task
   * is created; the future resolves to the task's boolean result.
   */
  public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint) {
    ArgumentChecks.checkNotNull(viewpoint, "viewpoint");
    CoreTask task = mCoreGeoView.setViewpointAsync(viewpoint.getInternal());
    return new BooleanFuture(task);
  }

  public void releaseDevice(CoreDevice coreDevice) {
    mCoreGeoView.releaseDevice(coreDevice);
  }

  /**
   * The public viewpoint type is mapped to its core enum before the core computes the current
   * viewpoint.
   */
  public Viewpoint getViewpoint(Viewpoint.Type type) {
    ArgumentChecks.checkNotNull(type, "viewpointType");
    return Viewpoint.createFromInternal(
        mCoreGeoView.getCurrentViewpoint(CoreEnumConverter.toCoreViewpointType(type)));
  }

  /**
   * The core state goes to LayerViewState.createFromInternal and is not disposed here, unlike in
   * getLayerViewStatus.
   */
  public LayerViewState getLayerViewState(Layer layer) {
    CoreLayerViewState coreLayerViewState =
        mCoreGeoView.getLayerViewState(layer.getInternal());
    return LayerViewState.createFromInternal(coreLayerViewState);
  }

  /**
   * Throws NullPointerException for a null listener, then removes only the first runner that holds
   * this exact listener object.
   */
  public boolean removeDrawStatusChangedListener(DrawStatusChangedListener drawStatusChangedListener) {
    Objects.requireNonNull(drawStatusChangedListener, "listener must not be null");
    boolean wasRemoved = false;
    for (DrawStatusChangedRunner drawStatusChangedRunner : mDrawStatusChangedRunners) {
      if (drawStatusChangedRunner.getListener() == drawStatusChangedListener) {
        wasRemoved = mDrawStatusChangedRunners.remove(drawStatusChangedRunner);
        break;
      }
    }
    return wasRemoved;
  }

  /**
   * The duration goes to the core unchanged; the returned future completes with the boolean result
   * of the core task.
   */
  public ListenableFuture<Boolean> setViewpointAnimated(Viewpoint viewpoint, float duration) {
    ArgumentChecks.checkNotNull(viewpoint, "viewpoint");
    CoreTask task = mCoreGeoView.setViewpointAnimated(viewpoint.getInternal(), duration);
    return new BooleanFuture(task);
  }

  public boolean removeSpatialReferenceChangedListener(SpatialReferenceChangedListener spatialReferenceChangedListener) {
    Objects.requireNonNull(spatialReferenceChangedListener, "listener must not be null");
    boolean wasRemoved = false;
    for (SpatialReferenceChangedRunner spatialReferenceChangedRunner : mSpatialReferenceChangedRunners) {
      if (spatialReferenceChangedRunner.getListener() == spatialReferenceChangedListener) {
        wasRemoved = mSpatialReferenceChangedRunners.remove(spatialReferenceChangedRunner);
        break;
      }
    }
    return wasRemoved;
  }

  @Deprecated
  public EnumSet<LayerViewStatus> getLayerViewStatus(Layer layer) {
    ArgumentChecks.checkNotNull(layer, "layer");
    CoreLayerViewState coreLayerViewState = null;
    try {
      coreLayerViewState =
          mCoreGeoView.getLayerViewState(layer.getInternal());
      return CoreEnumConverter.toLayerViewStatuses(
          coreLayerViewState.getStatus());
    } finally {
      // Still null if the core call did not return, in which case there is nothing to dispose.
      if (coreLayerViewState != null) {
        coreLayerViewState.dispose();
      }
    }
  }

  public boolean removeAttributionTextChangedListener(AttributionTextChangedListener attributionTextChangedListener) {
    Objects.requireNonNull(attributionTextChangedListener, "listener must not be null");
    boolean wasRemoved = false;
    for (AttributionTextChangedRunner runner : mAttributionTextChangedRunners) {
      if (runner.getListener() == attributionTextChangedListener) {
        wasRemoved = mAttributionTextChangedRunners.remove(runner);
        break;
      }
    }
    return wasRemoved;
  }

  /**
   * Uses ArgumentChecks for the null check rather than Objects.requireNonNull; removal otherwise
   * follows the same first-identity-match rule as the other lists.
   */
  public boolean removeTimeExtentChangedListener(TimeExtentChangedListener timeExtentChangedListener) {
    ArgumentChecks.checkNotNull(timeExtentChangedListener, "listener");
    boolean wasRemoved = false;
    for (TimeExtentChangedRunner timeExtentChangedRunner : mTimeExtentChangedListenerRunners) {
      if (timeExtentChangedRunner.getListener() == timeExtentChangedListener) {
        wasRemoved = mTimeExtentChangedListenerRunners.remove(timeExtentChangedRunner);
        break;
      }
    }
    return wasRemoved;
  }

  /**
   * Compares against the listener held by each dispatcher, so the identity rule holds even though
   * navigation entries are dispatchers rather than runners.
   */
  public boolean removeNavigationChangedListener(NavigationChangedListener navigationChangedListener) {
    Objects.requireNonNull(navigationChangedListener, "listener must not be null");
    boolean wasRemoved = false;
    for (NavigationChangedDispatcher navigationChangedRunner : mNavigationChangedRunners) {
      if (navigationChangedRunner.getListener() == navigationChangedListener) {
        wasRemoved = mNavigationChangedRunners.remove(navigationChangedRunner);
        break;
      }
    }
    return wasRemoved;
  }

  public boolean removeLayerViewStateChangedListener(LayerViewStateChangedListener layerViewStateChangedListener) {
    Objects.requireNonNull(layerViewStateChangedListener, "listener must not be null");
    boolean wasRemoved = false;
    for (LayerViewStateChangedRunner layerViewStateChangedRunner : mLayerViewStateChangedRunners) {
      if (layerViewStateChangedRunner.getListener() == layerViewStateChangedListener) {
        wasRemoved = mLayerViewStateChangedRunners.remove(layerViewStateChangedRunner);
        break;
      }
    }
    return wasRemoved;
  }

  public void addDrawStatusChangedListener(DrawStatusChangedListener drawStatusChangedListener) {
    Objects.requireNonNull(drawStatusChangedListener, "listener must not be null");
    mDrawStatusChangedRunners.add(new DrawStatusChangedListenerRunner(drawStatusChangedListener));
  }

  public void addSpatialReferenceChangedListener(SpatialReferenceChangedListener spatialReferenceChangedListener) {
    Objects.requireNonNull(spatialReferenceChangedListener, "listener must not be null");
    mSpatialReferenceChangedRunners.add(new SpatialReferenceChangedListenerRunner(spatialReferenceChangedListener));
  }

  /**
   * Single-layer identify: the finished element holds one identify layer result, converted
   * directly with no array to dispose.
   */
  private ListenableFuture<IdentifyLayerResult> toIdentifyLayerFuture(CoreTask task) {
    return new ElementFuture<IdentifyLayerResult>(task) {
      @Override
      protected IdentifyLayerResult convertResult(CoreElement element) {
        return IdentifyLayerResult.createFromInternal(element.getIdentifyLayerResult());
      }
    };
  }

  public void addAttributionTextChangedListener(AttributionTextChangedListener attributionTextChangedListener) {
    Objects.requireNonNull(attributionTextChangedListener, "listener must not be null");
    mAttributionTextChangedRunners.add(new AttributionTextChangedListenerRunner(attributionTextChangedListener));
  }

  /**
   * The point must be non-null and the tolerance must lie within 0 to 100 before any request
   * reaches the core; this overload sends no result limit.
   */
  public ListenableFuture<List<IdentifyLayerResult>> identifyLayers(double[] screenX, double tolerance, boolean returnPopupsOnly) {
    ArgumentChecks.checkNotNull(screenX, "screenPoint");
    ArgumentChecks.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    return toIdentifyLayersFuture(mCoreGeoView.identifyLayers(screenX, tolerance, returnPopupsOnly));
  }

  public void addTimeExtentChangedListener(TimeExtentChangedListener timeExtentChangedListener) {
    ArgumentChecks.checkNotNull(timeExtentChangedListener, "listener");
    mTimeExtentChangedListenerRunners.add(new TimeExtentChangedListenerRunner(timeExtentChangedListener));
  }

  /**
   * Navigation listeners are wrapped in MainThreadNavigationChangedDispatcher; the other listener
   * kinds use plain runners.
   */
  public void addNavigationChangedListener(NavigationChangedListener navigationChangedListener) {
    Objects.requireNonNull(navigationChangedListener, "listener must not be null");
    mNavigationChangedRunners.add(new MainThreadNavigationChangedDispatcher(navigationChangedListener));
  }

  /**
   * Adds the maximumResults rule: for example -1 or 10 go through to the core, while 0 or -5 throw
   * IllegalArgumentException before any task is created.
   */
  public ListenableFuture<List<IdentifyLayerResult>> identifyLayers(double[] screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
    ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
    ArgumentChecks.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    validateMaxResults(maximumResults);
    return toIdentifyLayersFuture(mCoreGeoView.identifyLayers(screenPoint, tolerance, returnPopupsOnly, maximumResults));
  }

  public void addLayerViewStateChangedListener(LayerViewStateChangedListener layerViewStateChangedListener) {
    Objects.requireNonNull(layerViewStateChangedListener, "listener must not be null");
    mLayerViewStateChangedRunners.add(new LayerViewStateChangedListenerRunner(layerViewStateChangedListener));
  }

  /**
   * Every argument is checked before the request is sent, so a bad one throws synchronously; the
   * future yields a single IdentifyGraphicsOverlayResult.
   */
  public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlay(GraphicsOverlay graphicsOverlay, double[] screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
    ArgumentChecks.checkNotNull(graphicsOverlay, "graphicsOverlay");
    ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
    ArgumentChecks.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    validateMaxResults(maximumResults);
    CoreTask coreTask = mCoreGeoView.identifyGraphicsOverlay(graphicsOverlay.getInternal(), screenPoint,
        tolerance, returnPopupsOnly, maximumResults);
    return new ElementFuture<IdentifyGraphicsOverlayResult>(coreTask) {
      @Override
      protected IdentifyGraphicsOverlayResult convertResult(CoreElement element) {
        return IdentifyGraphicsOverlayResult.createFromInternal(element.getIdentifyGraphicsOverlayResult());
      }
    };
  }

  /**
   * The current zoom factor goes to the core with the double tap, so a value set by setZoomFactor
   * applies from the next tap on.
   */
  public void doubleTapAt(double[] screenPoint) {
    ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
    mCoreGeoView.doubleTapAt(screenPoint, mZoomFactor);
  }

  public void saveDevice(CoreDevice coreDevice) {
    mCoreGeoView.applyDeviceAction(coreDevice, DeviceAction.SAVE);
  }

  public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlay(
      GraphicsOverlay graphicsOverlay, double[] screenPoint, double tolerance, boolean returnPopupsOnly) {
    ArgumentChecks.checkNotNull(graphicsOverlay, "graphicsOverlay");
    ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
    ArgumentChecks.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    CoreTask coreTask = mCoreGeoView.identifyGraphicsOverlay(graphicsOverlay.getInternal(), screenPoint,
        tolerance, returnPopupsOnly);
    return new ElementFuture<IdentifyGraphicsOverlayResult>(coreTask) {

      @Override
      protected IdentifyGraphicsOverlayResult convertResult(CoreElement element) {
        return IdentifyGraphicsOverlayResult.createFromInternal(element.getIdentifyGraphicsOverlayResult());
      }
    };
  }

  /**
   * Only the first caller passes compareAndSet; later calls return without touching the core.
   * Listener lists are left as they are.
   */
  public void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      mCoreGeoView.dispose();
    }
  }

  /**
   * Same checks as the single-overlay identify, but across all overlays; the list comes from
   * toIdentifyGraphicsOverlaysFuture.
   */
  public ListenableFuture<List<IdentifyGraphicsOverlayResult>> identifyGraphicsOverlays(double[] screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
    ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
    ArgumentChecks.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    validateMaxResults(maximumResults);
    return toIdentifyGraphicsOverlaysFuture(mCoreGeoView.identifyGraphicsOverlays(screenPoint, tolerance, returnPopupsOnly, maximumResults));
  }

  public ListenableFuture<List<IdentifyGraphicsOverlayResult>> identifyGraphicsOverlays(double[] screenPoint, double tolerance, boolean returnPopupsOnly) {
    ArgumentChecks.checkNotNull(screenPoint, "screenPoint");
    ArgumentChecks.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    return toIdentifyGraphicsOverlaysFuture(mCoreGeoView.identifyGraphicsOverlays(screenPoint, tolerance, returnPopupsOnly));
  }

  /**
   * The core result array is wrapped with CoreArrayList.wrapCoreArray instead of being converted
   * element by element and disposed, as the identify-layers future does.
   */
  private ListenableFuture<List<IdentifyGraphicsOverlayResult>> toIdentifyGraphicsOverlaysFuture(CoreTask coreTask) {
    return new ElementFuture<List<IdentifyGraphicsOverlayResult>>(coreTask) {

      @Override
      protected List<IdentifyGraphicsOverlayResult> convertResult(CoreElement element) {
        CoreArray elementsArray = element.getArray();
        return CoreArrayList.<IdentifyGraphicsOverlayResult>wrapCoreArray(elementsArray);
      }
    };
  }

  /**
   * Layer and tolerance are checked before the core is asked; the future yields one
   * IdentifyLayerResult through toIdentifyLayerFuture.
   */
  public ListenableFuture<IdentifyLayerResult> identifyLayer(Layer layer, double[] screenX, double tolerance, boolean returnPopupsOnly) {
    ArgumentChecks.checkNotNull(layer, "layer");
    ArgumentChecks.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    return toIdentifyLayerFuture(mCoreGeoView.identifyLayer(layer.getInternal(), screenX, tolerance, returnPopupsOnly));
  }

  /**
   * Same as the four-argument overload plus a null check on the point and the maximumResults rule.
   */
  public ListenableFuture<IdentifyLayerResult> identifyLayer(Layer layer, double[] screenX, double tolerance,
      boolean returnPopupsOnly, int maximumResults) {
    ArgumentChecks.checkNotNull(layer, "layer");
    ArgumentChecks.checkInRange(tolerance, "tolerance", 0.0, 100.0);
    ArgumentChecks.checkNotNull(screenX, "screenPoint");
    validateMaxResults(maximumResults);
    return toIdentifyLayerFuture(mCoreGeoView.identifyLayer(layer.getInternal(), screenX, tolerance, returnPopupsOnly, maximumResults));
  }

  // -1 means no limit; any other value below 1 is rejected
  private void validateMaxResults(int maximumResults) {

    // Worked cases: 3 passes, -1 passes, 0 fails the first test and -2 fails the second; the
    // message names the parameter.
    if (maximumResults == 0 || maximumResults < -1) {
      throw new IllegalArgumentException(String.format("Parameter %s is out of range", "maximumResults"));
    }
  }

  public void tapAt(double[] screenCoordinate) {
    ArgumentChecks.checkNotNull(screenCoordinate, "screenPoint");

    // Like doubleTapAt, the tap carries the current zoom factor to the core.
    mCoreGeoView.tapAt(screenCoordinate, mZoomFactor);
  }

  public void setNavigationEnabled(boolean enabled) {
    mCoreGeoView.setNavigationEnabled(enabled);
  }

  public void addDevice(CoreDevice coreDevice) {
    mCoreGeoView.addDevice(coreDevice);
  }

  /**
   * Width and height reach the core with no checks here.
   */
  public void setViewSize(int width, int height) {
    mCoreGeoView.setViewSize(width, height);
  }

  public void setTimeExtent(TimeExtent timeExtent) {
    // A null extent is sent to the core as null and also clears the cache, so the next
    // getTimeExtent reads the core again.
    mCoreGeoView.setTimeExtent(timeExtent != null ? timeExtent.getInternal() : null);
    mTimeExtent = timeExtent;
  }

  public ListenableFuture<Boolean> setViewpointToBookmark(Bookmark bookmark) {
    ArgumentChecks.checkNotNull(bookmark, "bookmark");
    // send a request for the bookmark
    CoreTask coreTask = mCoreGeoView.setBookmark(bookmark.getInternal());
    // return a future that will resolve once the bookmark request is processed
    return new ElementFuture<Boolean>(coreTask) {
      // Resolves to the boolean carried by the finished element, the same conversion BooleanFuture
      // performs.
      @Override
      protected Boolean convertResult(CoreElement coreElement) {
        return coreElement.getBooleanValue();
      }
    };
  }

  /**
   * Empties all seven Java listener lists; the core callback listeners stay registered and then
   * find empty lists, so events are ignored, except that layer view state callbacks still dispose
   * their core objects.
   */
  protected void clearListeners() {
    mDrawStatusChangedRunners.clear();
    mSpatialReferenceChangedRunners.clear();
    mNavigationChangedRunners.clear();
    mLayerViewStateChangedRunners.clear();
    mViewpointChangedRunners.clear();
    mAttributionTextChangedRunners.clear();
    mTimeExtentChangedListenerRunners.clear();
  }

  /**
   * Rejects NaN and infinities first, then anything below 1.0: 2.5 is stored and used by the next
   * tap, while 0.5 throws.
   */
  public void setZoomFactor(double zoomFactor) {
    ArgumentChecks.checkFinite(zoomFactor, "zoomFactor");
    ArgumentChecks.checkAtLeast(zoomFactor, "zoomFactor", 1.0);

    mZoomFactor = zoomFactor;
  }

  /**
   * The cache is replaced before the core is updated, so getViewLabelProperties returns this same
   * object from then on.
   */
  public void setViewLabelProperties(ViewLabelProperties viewLabelProperties) {
    ArgumentChecks.checkNotNull(viewLabelProperties, "viewLabelProperties");

    mViewLabelProperties = viewLabelProperties;
    mCoreGeoView.setViewLabelProperties(viewLabelProperties.getInternal());
  }

  /**
   * Future for requests whose core task ends in a boolean element; convertResult returns that
   * element's Boolean value, and the constructor is protected.
   */
  protected final class BooleanFuture extends ElementFuture<Boolean> {
    protected BooleanFuture(CoreTask task) {
      super(task);
    }

    @Override
    protected Boolean convertResult(CoreElement element) {
      return element.getBooleanValue();
    }
  }

  /**
   * Forwards every List call to a ListenableListImpl that wraps the core graphics overlay vector,
   * running a null and duplicate check first in add(int, ...), add and set.
   */
  private final class GraphicsOverlayList implements ListenableList<GraphicsOverlay> {

    private final ListenableListImpl<GraphicsOverlay> mListenableListImpl;

    GraphicsOverlayList(CoreVector wrapList) {
      mListenableListImpl = new ListenableListImpl<GraphicsOverlay>(this, wrapList);
    }

    @Override
    public void add(int i, GraphicsOverlay t) {
      checkNotDuplicate(t);
      mListenableListImpl.add(i, t);
    }

    @Override
    public boolean addAll(int i, Collection<? extends GraphicsOverlay> collection) {
      return mListenableListImpl.addAll(i, collection);
    }

    @Override
    public void addListChangedListener(ListChangedListener<GraphicsOverlay> listChangedListener) {
      mListenableListImpl.addListChangedListener(listChangedListener);
    }

    @Override
    public GraphicsOverlay remove(int i) {
      return mListenableListImpl.remove(i);
    }

    @Override
    public void clear() {
      mListenableListImpl.clear();
    }

    @Override
    public boolean contains(Object o) {
      return mListenableListImpl.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> objects) {
      return mListenableListImpl.containsAll(objects);
    }

    @Override
    public int indexOf(Object o) {
      return mListenableListImpl.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
      return mListenableListImpl.isEmpty();
    }

    @Override
    public Iterator<GraphicsOverlay> iterator() {
      return mListenableListImpl.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
      return mListenableListImpl.lastIndexOf(o);
    }

    @Override
    public ListIterator<GraphicsOverlay> listIterator() {
      return mListenableListImpl.listIterator();
    }

    @Override
    public boolean removeAll(Collection<?> objects) {
      return mListenableListImpl.removeAll(objects);
    }

    @Override
    public boolean removeListChangedListener(ListChangedListener<GraphicsOverlay> listChangedListener) {
      return mListenableListImpl.removeListChangedListener(listChangedListener);
    }

    @Override
    public boolean retainAll(Collection<?> objects) {
      return mListenableListImpl.retainAll(objects);
    }

    @Override
    public int size() {
      return mListenableListImpl.size();
    }

    @Override
    public List<GraphicsOverlay> subList(int i, int i1) {
      return mListenableListImpl.subList(i, i1);
    }

    @Override
    public Object[] toArray() {
      return mListenableListImpl.toArray();
    }

    @Override
    public boolean addAll(Collection<? extends GraphicsOverlay> collection) {
      return mListenableListImpl.addAll(collection);
    }

    @Override
    public GraphicsOverlay set(int i, GraphicsOverlay t) {
      // The check runs before the replacement, so setting an overlay at the index it already
      // occupies also throws, because contains already finds it.
      checkNotDuplicate(t);
      return mListenableListImpl.set(i, t);
    }

    @Override
    public ListIterator<GraphicsOverlay> listIterator(int i) {
      return mListenableListImpl.listIterator(i);
    }

    @Override
    public boolean remove(Object o) {
      return mListenableListImpl.remove(o);
    }

    @Override
    public <T> T[] toArray(T[] ts) {
      return mListenableListImpl.toArray(ts);
    }

    @Override
    public boolean add(GraphicsOverlay t) {
      checkNotDuplicate(t);
      return mListenableListImpl.add(t);
    }

    /**
     * Throws for null first, then for an overlay that contains reports as already present;
     * contains itself is answered by ListenableListImpl.
     */
    private void checkNotDuplicate(GraphicsOverlay graphicsOverlay) {
      ArgumentChecks.checkNotNull(graphicsOverlay, "graphicsOverlay");
      if (contains(graphicsOverlay)) {
        throw new IllegalArgumentException("GraphicsOverlay is already in the list.");
      }
    }

    @Override
    public GraphicsOverlay get(int i) {
      return mListenableListImpl.get(i);
    }
  }
}
