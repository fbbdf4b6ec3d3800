package com.esri.arcgisruntime.utilitynetworks;

/**
 * Determines the minimum number of starting locations a {@link UtilityNetworkSource} can use when starting a
 * {@link UtilityTraceParameters} object.
 */
public enum UtilityMinimumStartingLocations {

  /**
   * Only one starting location is allowed for the trace. Applies to traces such as {@link UtilityTraceType#DOWNSTREAM},
   * {@link UtilityTraceType#UPSTREAM}, and {@link UtilityTraceType#CIRCUIT}.
   */
  ONE,

  /**
   * More than one starting location is allowed for the trace. An example is {@link UtilityTraceType#SUBNETWORK}.
   */
  MANY

}
