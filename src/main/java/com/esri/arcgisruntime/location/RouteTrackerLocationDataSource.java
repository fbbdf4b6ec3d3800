package com.esri.arcgisruntime.location;

import android.content.Context;

import com.esri.arcgisruntime.internal.jni.CoreRouteTrackerLocationDataSource;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.navigation.RouteTracker;

/**
 * A location data source that returns location changes based on the current state of the route tracker.
 */
public final class RouteTrackerLocationDataSource extends LocationDataSource {

  /**
   * Set only by the public constructor that takes a route tracker. An instance made through
   * createFromInternal leaves this field and the one below null.
   */
  private RouteTracker mRouteTracker;
  private LocationDataSource mLocationDataSource;
  private final CoreRouteTrackerLocationDataSource mCoreRouteTrackerLocationDataSource;

  /**
   * Constructs a new location data source that uses an {@link AndroidLocationDataSource} created from the given
   * context as its source.
   * @param context The Context used to create the AndroidLocationDataSource.
   * @param routeTracker A RouteTracker instance.
   */
  public RouteTrackerLocationDataSource(Context context, RouteTracker routeTracker) {
    // Wraps a new AndroidLocationDataSource built from the context, so device locations feed the
    // route tracker.
    this(routeTracker, new AndroidLocationDataSource(context));
  }

  /**
   * Both arguments are checked here, before the core object is built, because the this(...) call
   * must run first in the constructor and no check can come ahead of it.
   */
  private static CoreRouteTrackerLocationDataSource createCoreDataSource(RouteTracker routeTracker,
      LocationDataSource locationDataSource) {
    ArgumentChecks.checkNotNull(routeTracker, "routeTracker");
    ArgumentChecks.checkNotNull(locationDataSource, "locationDataSource");
    return new CoreRouteTrackerLocationDataSource(
        routeTracker.getInternal(), locationDataSource.getInternal());
  }

  public static RouteTrackerLocationDataSource createFromInternal(
      CoreRouteTrackerLocationDataSource coreRouteTrackerLocationDataSource) {
    return coreRouteTrackerLocationDataSource == null ? null
        : new RouteTrackerLocationDataSource(coreRouteTrackerLocationDataSource);
  }

  @Override
  protected void onStart() {
    // Completes start at once with no error; the route tracker and the wrapped source drive the
    // location updates.
    onStartCompleted(null);
  }

  @Override
  protected void onStop() {
  }

  /**
   * Constructs a new location data source based on a route tracker.
   *
   * @param routeTracker A RouteTracker instance.
   * @param locationDataSource The LocationDataSource instance used to generate updated location and locationStatus.
   */
  public RouteTrackerLocationDataSource(RouteTracker routeTracker, LocationDataSource locationDataSource) {
    this(createCoreDataSource(routeTracker, locationDataSource));
    mRouteTracker = routeTracker;
    mLocationDataSource = locationDataSource;
  }

  /**
   * internal only constructor
   */
  private RouteTrackerLocationDataSource(CoreRouteTrackerLocationDataSource coreRouteTrackerLocationDataSource) {
    super(coreRouteTrackerLocationDataSource);
    mCoreRouteTrackerLocationDataSource = coreRouteTrackerLocationDataSource;
  }
}
