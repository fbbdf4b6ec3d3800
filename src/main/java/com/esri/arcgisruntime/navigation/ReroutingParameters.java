package com.esri.arcgisruntime.navigation;

import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreReroutingParameters;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.ReroutingStrategyConverter;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteTask;

/**
 * Contains the rerouting parameters, including {@link RouteTask} and {@link RouteParameters}, needed to generate
 * a route when a rerouting event occurs.
 * <p>
 * If the starting and first stop locations of the route provided with the {@link RouteParameters} are close to road
 * segments but not exactly on them, use the network edge geometries property to provide the geometries of road
 * segments so that the starting and first stop locations are snapped to the roads that are nearest to them.
 */
public final class ReroutingParameters {

  /**
   * Cached wrapper of the core table; filled lazily by the getter or directly by the setter, so
   * both views stay in step.
   */
  private ArcGISFeatureTable mNetworkEdgeGeometries;
  private final CoreReroutingParameters mCoreReroutingParameters;
  /**
   * Only set by the public constructor; a wrapper made by createFromInternal leaves this null and
   * getRouteTask then returns null.
   */
  private RouteTask mRouteTask;
  private RouteParameters mRouteParameters;

  /**
   * Internal constructor.
   * 
   * @param coreReroutingParameters internal Core ReroutingParameters object
   */
  private ReroutingParameters(CoreReroutingParameters coreReroutingParameters) {
    // All state except the cached wrappers lives in this core object; getters and setters read and
    // write through it.
    mCoreReroutingParameters = coreReroutingParameters;
  }

  /**
   * Creates a new {@link CoreReroutingParameters} object from the provided {@link RouteTask} and {@link
   * RouteParameters}.
   *
   * @param routeTask to initialize the rerouting parameters
   * @param routeParameters route parameters for the rerouting parameters
   * @return object initialized from the provided {@link RouteTask} and {@link RouteParameters}
   */
  private static CoreReroutingParameters createCoreParameters(RouteTask routeTask, RouteParameters routeParameters) {
    // Both arguments are checked before getInternal is called on them, so a null fails here with
    // the argument's name rather than later.
    ArgumentChecks.checkNotNull(routeTask, "routeTask");
    ArgumentChecks.checkNotNull(routeParameters, "routeParameters");

    return new CoreReroutingParameters(routeTask.getInternal(), routeParameters.getInternal());
  }

  /**
   * Creates a new {@link ReroutingParameters} instance from an internal core object.
   * <p>
   * If the CoreReroutingParameters object is null, this method returns null. 
   *
   * @param coreReroutingParameters internal core ReroutingParameters object
   * @return wrapper around the internal object passed in
   */
  public static ReroutingParameters createFromInternal(CoreReroutingParameters coreReroutingParameters) {

    // Null in gives null out, so callers can pass a possibly missing core object straight through.
    return coreReroutingParameters == null ? null : new ReroutingParameters(coreReroutingParameters);
  }

  /**
   * Returns the internal core object.
   *
   * @return core object
   */
  public CoreReroutingParameters getInternal() {

    return mCoreReroutingParameters;
  }

  /**
   * Gets the network edge geometries feature table.
   *
   * @return a feature table
   */
  public ArcGISFeatureTable getNetworkEdgeGeometries() {

    // Only the first non-null ArcGISFeatureTable is cached; if the core table converts to some
    // other FeatureTable type, this returns null and the conversion is retried on every call.
    if (mNetworkEdgeGeometries == null) {
      FeatureTable table = CoreEnumConverter.toFeatureTable(mCoreReroutingParameters.getNetworkEdgeGeometries());
      if (table instanceof ArcGISFeatureTable) {
        mNetworkEdgeGeometries = (ArcGISFeatureTable) table;
      }
    }
    return mNetworkEdgeGeometries;
  }

  /**
   * Gets an object that contains task-specific parameters to generate a route.
   *
   * @return object with routing parameters
   */
  public RouteParameters getRouteParameters() {

    // Built once from the core parameters and then reused, so later calls return the same
    // RouteParameters instance.
    if (mRouteParameters == null) {
      mRouteParameters = RouteParameters.createFromInternal(mCoreReroutingParameters.getRouteParameters());
    }
    return mRouteParameters;
  }

  /**
   * Gets the route task used to generate a route.
   *
   * @return RouteTask
   */
  public RouteTask getRouteTask() {

    // No lazy fallback to the core object here, unlike the other getters.
    return mRouteTask;
  }

  /**
   * Gets the strategy used during rerouting.
   */
  public RouteTracker.ReroutingStrategy getStrategy() {

    return ReroutingStrategyConverter.fromCoreReroutingStrategy(mCoreReroutingParameters.getStrategy());
  }

  /**
   * Returns a flag that indicates whether the first stop is visited on starting the route.
   */
  public boolean isVisitFirstStopOnStart() {

    return mCoreReroutingParameters.getVisitFirstStopOnStart();
  }

  /**
   * Sets the network edge geometries feature table.
   *
   * @param networkEdgeGeometries a feature table
   */
  public void setNetworkEdgeGeometries(ArcGISFeatureTable networkEdgeGeometries) {

    // The cache and the core object are updated together; passing null clears both.
    mNetworkEdgeGeometries = networkEdgeGeometries;
    mCoreReroutingParameters.setNetworkEdgeGeometries(
        mNetworkEdgeGeometries == null ? null : mNetworkEdgeGeometries.getInternal());
  }

  /**
   * Sets the strategy used during rerouting.
   *
   * @param strategy {@link RouteTracker.ReroutingStrategy} to use during rerouting
   */
  public void setStrategy(RouteTracker.ReroutingStrategy strategy) {

    // A null strategy fails here before conversion to the core enum.
    ArgumentChecks.checkNotNull(strategy, "strategy");
    mCoreReroutingParameters.setStrategy(ReroutingStrategyConverter.toCoreReroutingStrategy(strategy));
  } 

  /**
   * Sets a flag that indicates whether the first stop should be visited on starting the route.
   *
   * @param visitFirstStopOnStart a flag to indicate that the first stop should be visited on starting the route
   */
  public void setVisitFirstStopOnStart(boolean visitFirstStopOnStart) {

    mCoreReroutingParameters.setVisitFirstStopOnStart(visitFirstStopOnStart);
  }

  /**
   * Create an instance of {@link ReroutingParameters}.
   *
   * @param routeTask route task used to generate a route
   * @param routeParameters route parameters for the rerouting parameters
   */
  public ReroutingParameters(RouteTask routeTask, RouteParameters routeParameters) {
    // The core object must be created first; the fields below are then cached so the getters
    // return the very instances passed in.
    this(createCoreParameters(routeTask, routeParameters));
    mRouteTask = routeTask;
    mRouteParameters = routeParameters;
  }
}
