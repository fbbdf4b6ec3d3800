package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreSimulationParameters;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

import java.util.Calendar;

/**
 * Parameters for simulated location changes from a polyline.
 */
public final class SimulationParameters {

  /**
   * Cached Calendar. It is set by the constructor and setStartTime, and is filled lazily from the
   * core when read.
   */
  private Calendar mStartTime;
  private final CoreSimulationParameters mCoreSimulationParameters;

  /**
   * Constructs new simulation parameters with default values.
   */
  public SimulationParameters() {
    mCoreSimulationParameters = new CoreSimulationParameters();
  }

  /**
   * Constructs new simulation parameters.
   *
   * @param startTime The simulation start time.
   * @param velocity The simulation speed.
   * @param horizontalAccuracy The horizontal accuracy of the simulated locations.
   * @param verticalAccuracy The vertical accuracy of the simulated locations.
   */
  public SimulationParameters(Calendar startTime, double velocity, double horizontalAccuracy,
      double verticalAccuracy) {
    // Velocity must be greater than zero. Both accuracies may be zero but not negative.
    ArgumentChecks.checkPositive(velocity, "velocity");
    ArgumentChecks.checkNonNegative(horizontalAccuracy, "horizontalAccuracy");
    ArgumentChecks.checkNonNegative(verticalAccuracy, "verticalAccuracy");

    mStartTime = startTime;

    // A null start time is passed to the core as the date time at zero milliseconds. mStartTime
    // stays null in that case, so getStartTime later returns the converted core value instead.
    mCoreSimulationParameters = new CoreSimulationParameters(startTime == null ?
        CoreDateTime.createFromMilliseconds(0L) : CoreEnumConverter.toCoreDateTime(startTime),
        velocity, horizontalAccuracy, verticalAccuracy);
  }

  /**
   * Creates a new SimulationParameters instance with the given CoreSimulationParameters
   *
   * @param params CoreSimulationParameters
   * @return SimulationParameters instance
   */
  public static SimulationParameters createFromInternal(CoreSimulationParameters params) {
    return params == null ? null : new SimulationParameters(params);
  }

  /**
   * Gets the simulated horizontal accuracy.
   */
  public double getHorizontalAccuracy() {
    return mCoreSimulationParameters.getHorizontalAccuracy();
  }

  /**
   * Get the internal CoreSimulationParameters
   *
   * @return CoreSimulationParameters
   */
  public CoreSimulationParameters getInternal() {
    return mCoreSimulationParameters;
  }

  /**
   * Gets the date from which to start the simulation.
   */
  public Calendar getStartTime() {
    // For instances made through createFromInternal or the default constructor, the value comes
    // from the core on the first call and is then reused.
    if (mStartTime == null) {
      mStartTime = CoreEnumConverter.toCalendar(mCoreSimulationParameters.getStartTime());
    }
    return mStartTime;
  }

  /**
   * Gets the speed.
   */
  public double getVelocity() {
    return mCoreSimulationParameters.getVelocity();
  }

  /**
   * Gets the simulated vertical accuracy.
   */
  public double getVerticalAccuracy() {
    return mCoreSimulationParameters.getVerticalAccuracy();
  }

  /**
   * Sets the simulated horizontal accuracy.
   *
   * @param horizontalAccuracy The simulated horizontal accuracy.
   */
  public void setHorizontalAccuracy(double horizontalAccuracy) {
    ArgumentChecks.checkNonNegative(horizontalAccuracy, "horizontalAccuracy");
    mCoreSimulationParameters.setHorizontalAccuracy(horizontalAccuracy);
  }

  /**
   * Sets the date from which to start the simulation. A null start time is passed on as a zero date time.
   */
  public void setStartTime(Calendar startTime) {
    // Stored as given; the same Calendar object is returned by getStartTime.
    mStartTime = startTime;
    mCoreSimulationParameters.setStartTime(startTime == null ?
        CoreDateTime.createFromMilliseconds(0L) : CoreEnumConverter.toCoreDateTime(startTime));
  }

  /**
   * Sets the velocity.
   *
   * @param velocity The velocity.
   */
  public void setVelocity(double velocity) {
    ArgumentChecks.checkPositive(velocity, "velocity");

    mCoreSimulationParameters.setVelocity(velocity);
  }

  /**
   * Sets the simulated vertical accuracy.
   *
   * @param verticalAccuracy The simulated vertical accuracy.
   */
  public void setVerticalAccuracy(double verticalAccuracy) {
    ArgumentChecks.checkNonNegative(verticalAccuracy, "verticalAccuracy");
    mCoreSimulationParameters.setVerticalAccuracy(verticalAccuracy);
  }

  /**
   * Internal only constructor
   */
  private SimulationParameters(CoreSimulationParameters coreSimulationParameters) {
    mCoreSimulationParameters = coreSimulationParameters;
  }
}
