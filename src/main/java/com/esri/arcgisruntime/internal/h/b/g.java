package com.esri.arcgisruntime.internal.h.b;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDevice;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGeoView;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLayerViewState;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.af;
import com.esri.arcgisruntime.internal.jni.ag;
import com.esri.arcgisruntime.internal.jni.ah;
import com.esri.arcgisruntime.internal.jni.bo;
import com.esri.arcgisruntime.internal.jni.cj;
import com.esri.arcgisruntime.internal.jni.dd;
import com.esri.arcgisruntime.internal.jni.fb;
import com.esri.arcgisruntime.internal.jni.gf;
import com.esri.arcgisruntime.layers.Layer;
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
import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedEvent;
import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedListener;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.mapping.view.NavigationChangedEvent;
import com.esri.arcgisruntime.mapping.view.NavigationChangedListener;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;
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

public abstract class g {
  /**
   * Each listener list is copy-on-write so core callbacks can iterate while the application adds
   * or removes listeners on another thread without a ConcurrentModificationException; iteration
   * sees a snapshot taken when the loop starts.
   */
  private final List<d> mDrawStatusChangedRunners = new CopyOnWriteArrayList<>();
  private final List<y> mSpatialReferenceChangedRunners = new CopyOnWriteArrayList<>();
  private final List<r> mNavigationChangedRunners = new CopyOnWriteArrayList<>();
  private final List<h> mLayerViewStateChangedRunners = new CopyOnWriteArrayList<>();
  private final List<ad> mViewpointChangedRunners = new CopyOnWriteArrayList<>();
  private final List<com.esri.arcgisruntime.internal.h.b.a> mAttributionTextChangedRunners = new CopyOnWriteArrayList<>();
  private final GeoView mGeoView;
  private final CoreGeoView mCoreGeoView;
  private final a mGraphicOverlays;

  /**
   * The core listeners are registered with the core view at construction and stay registered;
   * application listeners are only added to or removed from the runner lists, so the core is never
   * re-registered per listener.
   */
  public g(GeoView geoView, CoreGeoView coreGeoView) {
    mGeoView = geoView;
    mCoreGeoView = coreGeoView;
    // The graphics overlay list is backed by the core view's vector, so changes to it are
    // reflected in the view.
    mGraphicOverlays = new a(coreGeoView.d());

    // The listener fields are instance initializers declared further down, but Java runs all field
    // initializers before the constructor body, so they are non-null here.
    coreGeoView.a(mDrawStatusChangedListener);
    coreGeoView.a(mSpatialReferenceChangedListener);
    coreGeoView.a(mNavigationChangedListener);
    coreGeoView.a(mLayerViewStateChangedListener);
    coreGeoView.a(mViewpointChangedListener);
    coreGeoView.a(mAttributionChangedListener);
  }

  /**
   * Adds a listener to an ArcGIS{@link GeoView geoview} allowing clients to
   * be notified when its {@link com.esri.arcgisruntime.mapping.Viewpoint}
   * has changed.
   *
   * @param listener the callback that is used to notify the application
   */
  public void a(ViewpointChangedListener listener) {
    com.esri.arcgisruntime.internal.n.e.a(listener, "listener");
    mViewpointChangedRunners.add(new ae(listener));
  }

  /**
   * Remove a listener that was previously added via
   * {@link #a(ViewpointChangedListener)}.
   *
   * @param listener the callback to remove
   *
   * @return true if the listener was removed successfully otherwise false
   */
  public boolean b(ViewpointChangedListener listener) {
    // A null listener returns false here, while the other remove methods throw on null; callers
    // should not assume one behaviour across listener types.
    if (listener == null) {
      return false;
    }

    // Runners wrap listeners, so removal matches on the wrapped listener by identity, not equals.
    // If the same listener was added twice, only the first runner is removed per call.
    for (ad r : mViewpointChangedRunners) {
      if (r.a() == listener) {
        return mViewpointChangedRunners.remove(r);
      }
    }

    return false;
  }

  /**
   * Sets Listener for the Core
   * @param listener the core listener used
   */
  public void a(af listener) {
    mCoreGeoView.a(listener);
  }

  /**
   * Returns the drawing status.
   *
   * @return the drawing status
   */
  public DrawStatus a() {
    return com.esri.arcgisruntime.internal.n.h.a(mCoreGeoView.c());
  }

  /**
   * Returns whether the geoview can be interacted with.
   *
   * @return <code>true</code> if user interaction is enabled in the view, <code>false</code>
   *         otherwise
   *
   * @see #a(boolean)
   */
  public boolean b() {
    return mCoreGeoView.f();
  }

  /**
   * Specifies whether the geoview can be interacted with or not.
   *
   * @param interactive value for interaction enabled
   */
  public void a(boolean interactive) {
    mCoreGeoView.b(interactive);
  }

  /**
   * Indicates if the({@link Viewpoint}) is being modified.
   *
   * @return true when the viewpoint is being actively modified, false otherwise
   */
  public boolean c() {
    return mCoreGeoView.g();
  }

  /**
   * Determines if the ArcGIS Geoview has indicated, it wants to be able to navigate, pan and zoom,
   * the map.
   *
   * @return true of navigation is enabled
   */
  public boolean d() {
    return mCoreGeoView.j();
  }

  /**
   * Set the viewpoint.
   *
   * @param viewpoint viewpoint of the ArcGIS Geoview
   */
  public void a(final Viewpoint viewpoint) {
    com.esri.arcgisruntime.internal.n.e.a(viewpoint, "viewpoint");
    mCoreGeoView.a(viewpoint.getInternal());
  }

  /**
   * Returns the viewpoint of the ArcGIS Geoview which corresponds to the parameters provided.
   *
   * @param viewpointType relationship of ArcGIS Geoview viewpoint to the extent
   * @return the current viewpoint of the view
   */
  public Viewpoint a(final Viewpoint.Type viewpointType) {
    com.esri.arcgisruntime.internal.n.e.a(viewpointType, "viewpointType");
    return Viewpoint.createFromInternal(mCoreGeoView.a(com.esri.arcgisruntime.internal.n.h.a(viewpointType)));
  }

  /**
   * Sets the viewpoint of the ArcGIS Geoview with animation.
   *
   * @param viewpoint the new viewpoiont
   *
   * @return when completed successfully it sets the viewpoint to the value of the parameter viewpoint,
   * which was originally provided.
   */
  public ListenableFuture<Boolean> b(final Viewpoint viewpoint) {
    com.esri.arcgisruntime.internal.n.e.a(viewpoint, "viewpoint");
    return new b(mCoreGeoView.b(viewpoint.getInternal()));
  }

  /**
   * Sets the viewpoint of the ArcGIS Geoview with animation.
   *
   * @param viewpoint the new viewpoiont
   * @param duration  duration of the animation in seconds
   * @return when completed successfully it sets the viewpoint to the value of the parameter viewpoint,
   * which was originally provided.
   */
  public ListenableFuture<Boolean> a(final Viewpoint viewpoint, float duration) {
    // Duration is in seconds and is passed to the core unchecked.
    com.esri.arcgisruntime.internal.n.e.a(viewpoint, "viewpoint");
    return (new b(mCoreGeoView.a(viewpoint.getInternal(), duration)));
  }

  /**
   * Returns the view status of the given layer.
   *
   * @param layer the layer which is being queried for view status
   *
   * @return an EnumSet of LayerViewStatus values of the layer
   */
  public EnumSet<LayerViewStatus> a(Layer layer) {
    com.esri.arcgisruntime.internal.n.e.a(layer, "layer");
    CoreLayerViewState lds = null;
    try {
      lds = mCoreGeoView.a(layer.getInternal());
      // The status set is converted to a Java EnumSet before the finally block releases the native
      // state, so the returned set does not depend on it.
      return com.esri.arcgisruntime.internal.n.h.a(lds.c());
    } finally {
      // The core view state is released even when reading its status throws, so a native object is
      // not leaked; lds stays null only if fetching it from the core failed.
      if (lds != null) {
        lds.d();
      }
    }
  }

  /**
   * Adds the specified {@link com.esri.arcgisruntime.mapping.view.DrawStatusChangedListener} to the
   * geoviews's list of {@code DrawStatusChangedListener}s.
   *
   * @param listener the listener to add for detecting a DrawStatusChangedEvent
   */
  public void a(final DrawStatusChangedListener listener) {
    Objects.requireNonNull(listener, "listener must not be null");
    // Adding the same listener twice registers two runners, and it will be notified twice per
    // event.
    mDrawStatusChangedRunners.add(new e(listener));
  }

  /**
   * Removes the specified {@link com.esri.arcgisruntime.mapping.view.DrawStatusChangedListener} from
   * the geoviews's list of {@code DrawStatusChangedListener} that was previously added via
   * {@link #a(DrawStatusChangedListener)}.
   *
   * @param listener the listener to remove for detecting a DrawStatusChangedEvent
   */
  public boolean b(final DrawStatusChangedListener listener) {
    Objects.requireNonNull(listener, "listener must not be null");
    for (d r : mDrawStatusChangedRunners) {
      if (r.a() == listener) {
        return mDrawStatusChangedRunners.remove(r);
      }
    }
    return false;
  }

  /**
   * Adds the specified
   * {@link com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener} to the geoviews's list
   * of {@code SpatialReferenceChangedListener}s.
   *
   * @param listener the listener to add for detecting a SpatialReferenceChangedEvent
   */
  public void a(final SpatialReferenceChangedListener listener) {
    Objects.requireNonNull(listener, "listener must not be null");
    mSpatialReferenceChangedRunners.add(new z(listener));
  }

  /**
   * Removes the specified
   * {@link com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener} from the geoviews's
   * list of {@code SpatialReferenceChangedListener}s that were previously added via
   * {@link #a(SpatialReferenceChangedListener)}.
   *
   * @param listener the listener to remove
   */
  public boolean b(final SpatialReferenceChangedListener listener) {
    Objects.requireNonNull(listener, "listener must not be null");
    for (y r : mSpatialReferenceChangedRunners) {
      if (r.a() == listener) {
        return mSpatialReferenceChangedRunners.remove(r);
      }
    }
    return false;
  }

  /**
   * Adds the specified
   * {@link com.esri.arcgisruntime.mapping.view.AttributionTextChangedListener} to the geoviews's list
   * of {@code AttributionTextChangedListener}s.
   *
   * @param listener the listener to add for detecting a AttributionTextChangedEvent
   */
  public void a(final AttributionTextChangedListener listener) {
    Objects.requireNonNull(listener, "listener must not be null");
    mAttributionTextChangedRunners.add(new com.esri.arcgisruntime.internal.h.b.b(listener));
  }

  /**
   * Removes the specified
   * {@link com.esri.arcgisruntime.mapping.view.AttributionTextChangedListener} from the geoviews's
   * list of {@code AttributionTextChangedListener}s that were previously added via
   * {@link #a(AttributionTextChangedListener)}.
   *
   * @param listener the listener to remove
   */
  public boolean b(final AttributionTextChangedListener listener) {
    Objects.requireNonNull(listener, "listener must not be null");
    for (com.esri.arcgisruntime.internal.h.b.a r : mAttributionTextChangedRunners) {
      if (r.a() == listener) {
        return mAttributionTextChangedRunners.remove(r);
      }
    }
    return false;
  }

  /**
   * Adds the specified{@link com.esri.arcgisruntime.mapping.view.NavigationChangedListener} to the
   * geoviews's list of {@code NavigationChangedListener}s.
   *
   * @param listener the listener to add for detecting a NavigationChangedEvent
   */
  public void a(final NavigationChangedListener listener) {
    Objects.requireNonNull(listener, "listener must not be null");
    mNavigationChangedRunners.add(new s(listener));
  }

  /**
   * Removes the specified {@link com.esri.arcgisruntime.mapping.view.NavigationChangedListener} from
   * the geoviews's list of {@code NavigationChangedListener} that was previously added via
   * {@link #a(NavigationChangedListener)}.
   *
   * @param listener the listener to remove for detecting a NavigationChangedEvent
   */
  public boolean b(final NavigationChangedListener listener) {
    Objects.requireNonNull(listener, "listener must not be null");
    for (r r : mNavigationChangedRunners) {
      if (r.a() == listener) {
        return mNavigationChangedRunners.remove(r);
      }
    }

    return false;
  }

  /**
   * Add a listener to an ArcGIS Geoview's layers allowing clients to be notified when a layer's View Status changes.
   *
   * @param layerViewStateChangedListener the callback that is used to notify the application
   */
  public void a(final LayerViewStateChangedListener layerViewStateChangedListener) {
    Objects.requireNonNull(layerViewStateChangedListener, "listener must not be null");
    mLayerViewStateChangedRunners.add(new i(layerViewStateChangedListener));
  }

  /**
   * Removes the specified
   * {@link com.esri.arcgisruntime.mapping.view.LayerViewStateChangedListener} from the geoviews's list
   * of {@code LayerViewStateChangedListener}s that were previously added via
   * {@link #a(LayerViewStateChangedListener)}.
   *
   * @param listener the listener to remove for detecting a LayerViewStateChangedEvent
   */
  public boolean b(final LayerViewStateChangedListener listener) {
    Objects.requireNonNull(listener, "listener must not be null");
    for (h r : mLayerViewStateChangedRunners) {
      if (r.a() == listener) {
        return mLayerViewStateChangedRunners.remove(r);
      }
    }
    return false;
  }

  /**
   * Returns the list of graphics overlays in this ArcGIS Geoview.
   * To add a GraphicsOverlay to the collection, use the{@link List#add(Object)} method.
   * To remove a GraphicsOverlay from the collection, use the {@link List#remove(Object)} method.
   *
   * @return mGraphicOverlays the list of graphicsOverlay objects
   */
  public ListenableList<GraphicsOverlay> e() {
    return mGraphicOverlays;
  }

  /**
   * Identifies any {@link com.esri.arcgisruntime.mapping.view.Graphic} objects in the specified
   * {@link com.esri.arcgisruntime.mapping.view.GraphicsOverlay} at the provided screen coordinates.
   *
   * @param graphicsOverlay a GraphicsOverlay in the mapview
   * @param screenPoint the point to be identified in pixels
   * @param tolerance         tolerance the tolerance from the specified screen point the identify will search.
   *                           This is smallest valid value account for rounding errors.
   * @param returnPopupsOnly  if true only return graphics with popups
   * @param maximumResults    the maximum number of results to include
   * @return the results
   */
  public ListenableFuture<IdentifyGraphicsOverlayResult> a(
      final GraphicsOverlay graphicsOverlay, final double[] screenPoint,
      final double tolerance, final boolean returnPopupsOnly, final int maximumResults) {

    com.esri.arcgisruntime.internal.n.e.a(graphicsOverlay, "graphicsOverlay");
    com.esri.arcgisruntime.internal.n.e.a(screenPoint, "screenPoint");
    // maximumResults must be at least 1; zero or negative values throw before any core call is
    // made.
    if (maximumResults <= 0) {
      throw new IllegalArgumentException(String.format("Parameter %s is out of range", "maximumResults"));
    }
    // Tolerance must lie in 0 to 100 inclusive; the check runs after the other argument checks, so
    // a null overlay or point is reported first.
    com.esri.arcgisruntime.internal.n.e.a(tolerance, "tolerance", 0.0, 100.0);

    // The anonymous task converts the single core result element into an overlay result when the
    // core task completes.
    return new com.esri.arcgisruntime.internal.a.b(mCoreGeoView.a(graphicsOverlay.getInternal(), screenPoint,
        tolerance, returnPopupsOnly,
        maximumResults)) {

      @Override
      protected IdentifyGraphicsOverlayResult b(final CoreElement coreElement) {
        return a(coreElement);
      }

      protected IdentifyGraphicsOverlayResult a(final CoreElement coreElement) {
        return IdentifyGraphicsOverlayResult.createFromInternal(coreElement.aa());
      }
    };
  }

  /**
   * Identifies any {@link com.esri.arcgisruntime.mapping.view.Graphic} objects in the specified
   * {@link com.esri.arcgisruntime.mapping.view.GraphicsOverlay} at the provided screen coordinates.
   *
   * @param graphicsOverlay a GraphicsOverlay in the mapview
   * @param screenPoint the point to be identified in pixels
   * @param tolerance         tolerance the tolerance from the specified screen point the identify will search.
   *                           This is smallest valid value account for rounding errors.
   * @param returnPopupsOnly  if true only return graphics with popups
   * @return the results
   */
  public ListenableFuture<IdentifyGraphicsOverlayResult> a(
      final GraphicsOverlay graphicsOverlay, final double[] screenPoint,
      final double tolerance, final boolean returnPopupsOnly) {

    com.esri.arcgisruntime.internal.n.e.a(graphicsOverlay, "graphicsOverlay");
    com.esri.arcgisruntime.internal.n.e.a(screenPoint, "screenPoint");
    com.esri.arcgisruntime.internal.n.e.a(tolerance, "tolerance", 0.0, 100.0);

    return new com.esri.arcgisruntime.internal.a.b(mCoreGeoView.a(graphicsOverlay.getInternal(), screenPoint,
        tolerance, returnPopupsOnly)) {

      @Override
      protected IdentifyGraphicsOverlayResult b(final CoreElement coreElement) {
        return a(coreElement);
      }

      protected IdentifyGraphicsOverlayResult a(final CoreElement coreElement) {
        return IdentifyGraphicsOverlayResult.createFromInternal(coreElement.aa());
      }
    };
  }

  /**
   * Identifies any Graphics objects in this ArcGIS Geoview at the provided screen coordinates.
   *
   * @param screenPoint       the point to be identified in pixels
   * @param tolerance         the tolerance from the specified screen point the identify will
   *                           search. This is smallest valid value account for rounding
   *                           errors.
   * @param returnPopupsOnly  if true only return graphics with popups
   * @param maximumResults    the maximum number of results to include
   * @return the results
   */

  public ListenableFuture<List<IdentifyGraphicsOverlayResult>> a(
      final double[] screenPoint, final double tolerance, final boolean returnPopupsOnly,
      final int maximumResults) {
    com.esri.arcgisruntime.internal.n.e.a(screenPoint, "screenPoint");
    if (maximumResults <= 0) {
      throw new IllegalArgumentException(String.format("Parameter %s is out of range", "maximumResults"));
    }
    com.esri.arcgisruntime.internal.n.e.a(tolerance, "tolerance", 0.0, 100.0);

    // Both graphics-overlay identify variants share one conversion of the core result array into a
    // list of overlay results.
    return a(
        mCoreGeoView.a(screenPoint, tolerance, returnPopupsOnly, maximumResults));
  }

  /**
   * Identifies any Graphics objects in this ArcGIS Geoview at the provided screen coordinates.
   *
   * @param screenPoint       the point to be identified in pixels
   * @param tolerance         the tolerance from the specified screen point the identify will
   *                           search. This is smallest valid value account for rounding
   *                           errors.
   * @param returnPopupsOnly  if true only return graphics with popups
   * @return the results
   */

  public ListenableFuture<List<IdentifyGraphicsOverlayResult>> a(
      final double[] screenPoint, final double tolerance, final boolean returnPopupsOnly) {
    com.esri.arcgisruntime.internal.n.e.a(screenPoint, "screenPoint");
    com.esri.arcgisruntime.internal.n.e.a(tolerance, "tolerance", 0.0, 100.0);

    return a(mCoreGeoView.a(screenPoint, tolerance, returnPopupsOnly));
  }

  private ListenableFuture<List<IdentifyGraphicsOverlayResult>> a(CoreTask coreTask) {
    return new com.esri.arcgisruntime.internal.a.b(coreTask) {

      @Override
      protected List<IdentifyGraphicsOverlayResult> b(final CoreElement coreElement) {
        return a(coreElement);
      }

      protected List<IdentifyGraphicsOverlayResult> a(final CoreElement coreElement) {
        return com.esri.arcgisruntime.internal.n.z.a(coreElement.e());
      }
    };
  }

  /**
   * Identifies any visible Feature, feature layers, Graphics and GraphicsOverlays in the provided
   * {@link com.esri.arcgisruntime.layers.Layer} at the provided screen coordinates.
   *
   * @param layer ArcGISMap layer to be identifed
   * @param screenPoint the point to be identified in pixels
   * @param tolerance         tolerance tolerance in pixels around identify geometry
   * @param returnPopupsOnly  if true only return elements with pop-ups
   */
  public ListenableFuture<IdentifyLayerResult> a(final Layer layer,
      final double[] screenPoint, final double tolerance, final boolean returnPopupsOnly) {
    // Unlike the variant with maximumResults, this one does not check screenPoint for null before
    // handing it to the core.
    com.esri.arcgisruntime.internal.n.e.a(layer, "layer");
    com.esri.arcgisruntime.internal.n.e.a(tolerance, "tolerance", 0.0, 100.0);

    final CoreTask task = mCoreGeoView.a(layer.getInternal(), screenPoint, tolerance,
        returnPopupsOnly);
    return b(task);
  }

  /**
   * Identifies any visible Feature, feature layers, Graphics and GraphicsOverlays in the provided
   * {@link com.esri.arcgisruntime.layers.Layer} layer at the provided screen coordinates.
   *
   * @param layer the ArcGISMap layer to be identifed
   * @param screenPoint the point to be identified in pixels
   * @param tolerance         tolerance tolerance in pixels around identify geometry
   * @param returnPopupsOnly  if true only return elements with pop-ups
   * @param maximumResults    the maximum number of results to include
   * @return the results
   */

  public ListenableFuture<IdentifyLayerResult> a(final Layer layer,
      final double[] screenPoint, final double tolerance,  final boolean returnPopupsOnly,
      final int maximumResults) {
    com.esri.arcgisruntime.internal.n.e.a(layer, "layer");
    com.esri.arcgisruntime.internal.n.e.a(tolerance, "tolerance", 0.0, 100.0);
    com.esri.arcgisruntime.internal.n.e.a(screenPoint, "screenPoint");
    if (maximumResults <= 0) {
      throw new IllegalArgumentException(String.format("Parameter %s is out of range", "maximumResults"));
    }

    final CoreTask task = mCoreGeoView.a(layer.getInternal(), screenPoint, tolerance,
        returnPopupsOnly, maximumResults);
    return b(task);
  }

  private ListenableFuture<IdentifyLayerResult> b(CoreTask coreTask) {
    return new com.esri.arcgisruntime.internal.a.b(coreTask) {

      @Override
      protected IdentifyLayerResult b(final CoreElement coreElement) {
        return a(coreElement);
      }

      protected IdentifyLayerResult a(final CoreElement coreElement) {
        // The flag false is passed through unchanged to the layer result factory; its meaning
        // belongs to that factory.
        return IdentifyLayerResult.createFromInternal(coreElement.ab(), false);
      }
    };
  }

  /**
   * Identifies any visible Feature, feature layers, Graphics and GraphicsOverlays at the provided screen coordinates
   * in this ArcGIS Geoview's layers.
   *
   * @param screenPoint the point to be identified in pixels
   * @param tolerance         tolerance tolerance in pixels around identify geometry
   * @param returnPopupsOnly  if true only return elements with pop-ups
   * @param maximumResults    the maximum number of results to include
   * @return the results
   */

  public ListenableFuture<List<IdentifyLayerResult>> b(final double[] screenPoint,
      final double tolerance, final boolean returnPopupsOnly, final int maximumResults) {
    com.esri.arcgisruntime.internal.n.e.a(screenPoint, "screenPoint");
    com.esri.arcgisruntime.internal.n.e.a(tolerance, "tolerance", 0.0, 100.0);
    if (maximumResults <= 0) {
      throw new IllegalArgumentException(String.format("Parameter %s is out of range", "maximumResults"));
    }

    // Both whole-view layer identify variants share one conversion that turns each element of the
    // core array into a layer result.
    return c(mCoreGeoView.b(screenPoint, tolerance, returnPopupsOnly, maximumResults));
  }

  /**
   * Identifies any visible Feature, feature layers, Graphics and GraphicsOverlays at the provided screen coordinates
   * in this ArcGIS Geoview's layers.
   *
   * @param screenPoint the point to be identified in pixels
   * @param tolerance         tolerance tolerance in pixels around identify geometry
   * @param returnPopupsOnly  if true only return elements with pop-ups
   * @return the results
   */
  public ListenableFuture<List<IdentifyLayerResult>> b(final double[] screenPoint,
      final double tolerance, final boolean returnPopupsOnly) {
    com.esri.arcgisruntime.internal.n.e.a(screenPoint, "screenPoint");
    com.esri.arcgisruntime.internal.n.e.a(tolerance, "tolerance", 0.0, 100.0);

    return c(mCoreGeoView.b(screenPoint, tolerance, returnPopupsOnly));
  }

  private ListenableFuture<List<IdentifyLayerResult>> c(CoreTask coreTask) {
    return new com.esri.arcgisruntime.internal.a.b(coreTask) {

      @Override
      protected List<IdentifyLayerResult> b(final CoreElement coreElement) {
        return a(coreElement);
      }

      protected List<IdentifyLayerResult> a(final CoreElement coreElement) {
        List<IdentifyLayerResult> resultsList = new ArrayList<>();
        CoreArray coreArray = coreElement.e();
        if (coreArray != null){
          // The loop index is a long because the core array reports its size as a long.
          for (long i = 0; i < coreArray.b(); i++) {
            IdentifyLayerResult identifyLayerResult = IdentifyLayerResult.createFromInternal(coreArray.c(i).ab(),
                false);
            resultsList.add(identifyLayerResult);
          }
          // The core array is released only after every element has been converted; converting
          // after this call would read a released array. A null array yields an empty list.
          coreArray.d();
        }
        // Callers get a read-only list, so changes to results cannot be made through it, and an
        // empty list is returned rather than null when the core gives no array.
        return Collections.unmodifiableList(resultsList);
      }
    };
  }

  public void a(double[] screenPoint) {
    com.esri.arcgisruntime.internal.n.e.a(screenPoint, "screenPoint");
    mCoreGeoView.a(screenPoint);
  }

  public void b(double[] screenPoint) {
    com.esri.arcgisruntime.internal.n.e.a(screenPoint, "screenPoint");
    mCoreGeoView.b(screenPoint);
  }

  /**
   * Returns a String containing the Attribution  Text for this ArcGISMapView.
   *
   * @return mCoreGeoView.b() A String containing the Attribution Text
   */
  public String f() {
    return mCoreGeoView.b();
  }

  public boolean g() {

    return mCoreGeoView.e();
  }

  public void b(boolean highResolution) {
    mCoreGeoView.a(highResolution);
  }
  public CoreTask h() {
    return mCoreGeoView.i();
  }

  /**
   * Paints during rendering of the ArcGIS Geoview from CoreDevice.
   *
   * @param coreDevice the device used during the last rendering mode
   */
  public void a(CoreDevice coreDevice) {
    mCoreGeoView.a(coreDevice);
  }

  /**
   * The CoreDevice for which to draw the live view.
   *
   * @param coreDevice the created CoreDevice
   */
  public void b(CoreDevice coreDevice){
    mCoreGeoView.b(coreDevice);
  }

  /**
   * Recycles CoreDevices to support rendering from the geoViews.
   *
   * @param coreDevice the device for which rendering has completed
   */
  public void c(CoreDevice coreDevice) {
    // The same core call serves recycling and saving; the enum value selects which one the core
    // does with the device.
    mCoreGeoView.a(coreDevice, bo.RECYCLE);
  }

  /**
   * Supports saving CoreDevices to the rendering window of the ArcGIS Geoview as part of rendering
   * the geoview from the coreDevices.
   *
   * @param coreDevice devices retrieved
   */
  public void d(CoreDevice coreDevice) {
    mCoreGeoView.a(coreDevice, bo.SAVE);
  }

  /**
   * Passes the device size to the core view.
   *
   * @param width  device width in physical pixels
   * @param height device height in physical pixels
   */
  public void a(int width, int height) {
    // Width and height are given in physical pixels, not density-independent units.
    mCoreGeoView.a(width, height);
  }

  /** Clears out all runners. */
  public void i() {
    // Clearing the runners first stops any further application callbacks before the core view is
    // told to finish, though the core listeners themselves stay attached.
    mDrawStatusChangedRunners.clear();
    mSpatialReferenceChangedRunners.clear();
    mNavigationChangedRunners.clear();
    mLayerViewStateChangedRunners.clear();
    mViewpointChangedRunners.clear();
    mAttributionTextChangedRunners.clear();

    mCoreGeoView.k();
  }

  /**
   * Draw status changed listener.
   */
  private final ah mDrawStatusChangedListener = new ah() {
    @Override
    public void a(final ag drawStatus) {
      // The event object is only built when at least one runner is registered, avoiding the status
      // conversion on every draw change.
      if (!mDrawStatusChangedRunners.isEmpty()) {
        final DrawStatusChangedEvent
            changedEvent = new DrawStatusChangedEvent(mGeoView, com.esri.arcgisruntime.internal.n.h.a(drawStatus));
        for (d r : mDrawStatusChangedRunners) {
          r.a(changedEvent);
        }
      }
    }
  };

  /**
   * Spatial reference changed listener.
   */
  private final fb mSpatialReferenceChangedListener = new fb() {
    @Override
    public void a() {
      if (!mSpatialReferenceChangedRunners.isEmpty()) {
        final SpatialReferenceChangedEvent changedEvent = new SpatialReferenceChangedEvent(mGeoView);
        for (y r : mSpatialReferenceChangedRunners) {
          r.a(changedEvent);
        }
      }
    }
  };

  /**
   * Navigation changed listener.
   */
  private final dd mNavigationChangedListener = new dd() {
    @Override
    public void a(final boolean isNavigating) {
      if (!mNavigationChangedRunners.isEmpty()) {
        final NavigationChangedEvent changedEvent = new NavigationChangedEvent(mGeoView, isNavigating);
        for (r r : mNavigationChangedRunners) {
          r.a(changedEvent);
        }
      }
    }
  };

  /**
   * LayerViewStateChangedEvent listener.
   */
  private final cj mLayerViewStateChangedListener = new cj() {
    @Override
    public void a(CoreLayer coreLayer, final CoreLayerViewState layerViewState) {
      try {
        // The emptiness check skips wrapping the core layer and reading the view state when nobody
        // listens, which is the common case for most views.
        if (!mLayerViewStateChangedRunners.isEmpty()) {
          Layer layer = com.esri.arcgisruntime.internal.n.h.a(coreLayer);
          final LayerViewStateChangedEvent changedEvent = new LayerViewStateChangedEvent
              (mGeoView, layer, com.esri.arcgisruntime.internal.n.h.a(layerViewState.c()),
                  ArcGISRuntimeException.createFromInternal(layerViewState.b()));
          for (h r : mLayerViewStateChangedRunners) {
            r.a(changedEvent);
          }
        } else {
          // With no runners, the layer handed over by the core is released at once instead of
          // being wrapped; the event path wraps it through the layer conversion and does not
          // release it here.
          coreLayer.L();
        }
      } finally {
        // The core view state is released here on every path, including when no runner is
        // registered or when building the event throws, so runners must not keep layerViewState
        // past this call.
        layerViewState.d();
      }
    }
  };
  /**
   * Viewpoint changed listener.
   */
  private final gf mViewpointChangedListener = new gf() {

    @Override
    public void a() {
      if (!mViewpointChangedRunners.isEmpty()) {
        final ViewpointChangedEvent changedEvent = new ViewpointChangedEvent(mGeoView);
        for (ad r : mViewpointChangedRunners) {
          r.a(changedEvent);
        }
      }
    }
  };

  /**
   * Attribution changed listener
   **/

  private final com.esri.arcgisruntime.internal.jni.m mAttributionChangedListener = new com.esri.arcgisruntime.internal.jni.m() {

    @Override
    public void a() {
      // Unlike the other callbacks, this one builds the event even when no runner is registered;
      // iterating an empty list then does nothing.
      final AttributionTextChangedEvent changedEvent = new AttributionTextChangedEvent(mGeoView);
      for (com.esri.arcgisruntime.internal.h.b.a r : mAttributionTextChangedRunners) {
        r.a(changedEvent);
      }
    }
  };


  /**
   * Wraps a core task whose result element holds a boolean, which is what the animated viewpoint
   * calls return.
   */
  protected final class b extends com.esri.arcgisruntime.internal.a.b {
    protected b(final CoreTask coreTask) {
      super(coreTask);
    }

    @Override
    protected Boolean b(final CoreElement coreElement) {
      return a(coreElement);
    }

    protected Boolean a(final CoreElement coreElement) {
      // The result is the boolean held in the core element, autoboxed for the future.
      return coreElement.i();
    }
  }

  /**
   * A graphics overlay list that refuses nulls and duplicates on single-element add and set, and
   * delegates everything else to the core-backed list implementation.
   */
  private final class a implements ListenableList<GraphicsOverlay> {

    private final com.esri.arcgisruntime.internal.n.u<GraphicsOverlay> mListenableListImpl;

    a(CoreVector gigCoreArray) {
      mListenableListImpl = new com.esri.arcgisruntime.internal.n.u<>(this, gigCoreArray);
    }

    @Override
    public void add(final int index, final GraphicsOverlay object) {
      b(object);
      mListenableListImpl.add(index, object);
    }

    @Override
    public boolean add(final GraphicsOverlay object) {
      b(object);
      return mListenableListImpl.add(object);
    }

    @Override
    public boolean addAll(final int index, final Collection<? extends GraphicsOverlay> collection) {
      // Bulk adds do not go through the null and duplicate check that single adds and set use.
      return mListenableListImpl.addAll(index, collection);
    }

    @Override
    public boolean addAll(final Collection<? extends GraphicsOverlay> collection) {
      return mListenableListImpl.addAll(collection);
    }

    @Override
    public void clear() {
      mListenableListImpl.clear();
    }

    @Override
    public boolean contains(final Object object) {
      return mListenableListImpl.contains(object);
    }

    @Override
    public boolean containsAll(final Collection<?> collection) {
      return mListenableListImpl.containsAll(collection);
    }

    @Override
    public GraphicsOverlay get(final int index) {
      return mListenableListImpl.get(index);
    }

    @Override
    public int indexOf(final Object object) {
      return mListenableListImpl.indexOf(object);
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
    public int lastIndexOf(final Object object) {
      return mListenableListImpl.lastIndexOf(object);
    }

    @Override
    public ListIterator<GraphicsOverlay> listIterator() {
      return mListenableListImpl.listIterator();
    }

    @Override
    public ListIterator<GraphicsOverlay> listIterator(final int location) {
      return mListenableListImpl.listIterator(location);
    }

    @Override
    public GraphicsOverlay remove(final int index) {
      return mListenableListImpl.remove(index);
    }

    @Override
    public boolean remove(final Object object) {
      return mListenableListImpl.remove(object);
    }

    @Override
    public boolean removeAll(final Collection<?> collection) {
      return mListenableListImpl.removeAll(collection);
    }

    @Override
    public boolean retainAll(final Collection<?> collection) {
      return mListenableListImpl.retainAll(collection);
    }

    @Override
    public GraphicsOverlay set(final int index, final GraphicsOverlay object) {
      // set rejects an overlay already in the list, including the one already at this index, so
      // replacing an element with itself throws.
      b(object);
      return mListenableListImpl.set(index, object);
    }

    @Override
    public int size() {
      return mListenableListImpl.size();
    }

    @Override
    public List<GraphicsOverlay> subList(final int start, final int end) {
      return mListenableListImpl.subList(start, end);
    }

    @Override
    public Object[] toArray() {
      return mListenableListImpl.toArray();
    }

    @Override
    public <T> T[] toArray(final T[] array) {
      return mListenableListImpl.toArray(array);
    }

    @Override
    public void addListChangedListener(final ListChangedListener<GraphicsOverlay> listener) {
      mListenableListImpl.addListChangedListener(listener);
    }

    @Override
    public boolean removeListChangedListener(final ListChangedListener<GraphicsOverlay> listener) {
      return mListenableListImpl.removeListChangedListener(listener);
    }

    /**
     * Shared precondition for single-element inserts: the overlay must be non-null and not yet
     * present.
     */
    private void b(final GraphicsOverlay graphicsOverlay) {
      com.esri.arcgisruntime.internal.n.e.a(graphicsOverlay, "graphicsOverlay");
      // Duplicate detection uses contains, so it follows whatever equality the overlay type
      // defines and costs a scan of the list.
      if (contains(graphicsOverlay)) {
        throw new IllegalArgumentException("GraphicsOverlay is already in the list.");
      }
    }
  }

}
