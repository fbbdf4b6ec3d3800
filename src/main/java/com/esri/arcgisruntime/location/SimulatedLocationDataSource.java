package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.internal.jni.CoreSimulatedLocationDataSource;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.ElementConverter;
import com.esri.arcgisruntime.internal.util.VectorWrapper;

import java.util.Collections;
import java.util.List;

/**
 * A simulated location data source. The purpose of this data source is to provide simulated location changes. You can
 * set the locations you want simulated by calling {@link #setLocations(Iterable)} with a list of locations or by
 * calling {@link #setLocations(Polyline, SimulationParameters)} with a polyline and simulation parameters.
 */
public final class SimulatedLocationDataSource extends LocationDataSource {

  /**
   * A cached, unmodifiable view of the core locations. Each setLocations call clears it so the
   * next getLocations builds it again.
   */
  private List<Location> mLocationList;
  private final CoreSimulatedLocationDataSource mCoreSimulatedLocationDataSource;

  /**
   * Constructs a new simulated location data source. Does not have any locations to simulate. Use {@link
   * #setLocations(Iterable)} or {@link #setLocations(Polyline, SimulationParameters)} to set the locations that should
   * be simulated.
   */
  public SimulatedLocationDataSource() {
    this(new CoreSimulatedLocationDataSource());
  }

  public static SimulatedLocationDataSource createFromInternal(
      CoreSimulatedLocationDataSource coreSimulatedLocationDataSource) {
    return coreSimulatedLocationDataSource != null
        ? new SimulatedLocationDataSource(coreSimulatedLocationDataSource)
        : null;
  }

  /**
   * Gets the index of the current simulated location.
   */
  public int getCurrentLocationIndex() {
    return mCoreSimulatedLocationDataSource.getCurrentLocationIndex();
  }

  /**
   * Gets the iteration rate.
   */
  public double getIterationRate() {
    return mCoreSimulatedLocationDataSource.getIterationRate();
  }

  /**
   * Gets the locations being simulated.
   */
  public List<Location> getLocations() {
    if (mLocationList == null) {
      // Read-only, so callers cannot change the simulated locations through this list; they must
      // use setLocations.
      mLocationList = Collections.unmodifiableList(
          new VectorWrapper<>(mCoreSimulatedLocationDataSource.getLocations()));
    }
    return mLocationList;
  }

  @Override
  protected void onStart() {
    onStartCompleted(null);
  }

  @Override
  protected void onStop() {
  }

  /**
   * Sets the index of the current simulated location.
   *
   * @param index The index of the current location.
   */
  public void setCurrentLocationIndex(int index) {
    // A negative index is rejected here. An index past the end of the locations is not checked on
    // this side.
    ArgumentChecks.checkNonNegative(index, "index");
    mCoreSimulatedLocationDataSource.setCurrentLocationIndex(index);
  }

  /**
   * Sets the iteration rate.
   *
   * @param iterationRate The iteration rate.
   */
  public void setIterationRate(double iterationRate) {
    // Zero or negative rates are rejected.
    ArgumentChecks.checkPositive(iterationRate, "iterationRate");
    mCoreSimulatedLocationDataSource.setIterationRate(iterationRate);
  }

  /**
   * Sets the locations that should be simulated.
   *
   * @param locations The iterable list of simulated locations.
   */
  public void setLocations(Iterable<Location> locations) {
    ArgumentChecks.checkArgumentNotNull(locations, "locations");
    // Cleared before the core update, so a stale view is never returned for the new locations.
    mLocationList = null;
    mCoreSimulatedLocationDataSource.setLocations(ElementConverter.toCoreVector(locations, Location.class));
  }

  /**
   * internal only constructor
   */
  private SimulatedLocationDataSource(CoreSimulatedLocationDataSource coreSimulatedLocationDataSource) {
    super(coreSimulatedLocationDataSource);
    mCoreSimulatedLocationDataSource = coreSimulatedLocationDataSource;
  }

  /**
   * Sets the polyline being simulated.
   *
   * @param polyline The polyline representing the path being simulated.
   */
  public void setLocations(Polyline polyline) {
    // With null parameters the core uses its default simulation settings.
    this.setLocations(polyline, null);
  }

  /**
   * Sets the polyline being simulated.
   *
   * @param polyline The polyline representing the path being simulated.
   * @param parameters The simulation parameters.
   */
  public void setLocations(Polyline polyline, SimulationParameters parameters) {
    ArgumentChecks.checkArgumentNotNull(polyline, "polyline");
    mLocationList = null;
    if (parameters == null) {
      mCoreSimulatedLocationDataSource.setLocations(polyline.getInternal());
    } else {
      mCoreSimulatedLocationDataSource.setLocations(polyline.getInternal(), parameters.getInternal());
    }
  }
}
