package com.esri.arcgisruntime.geotriggers;

/**
 * The state of a geotrigger monitor.
 */
public enum GeotriggerMonitorStatus {
  /**
   * The geotrigger monitor is stopped.
   */
  STOPPED,
  
  /**
   * The geotrigger monitor is starting.
   */
  STARTING,
  
  /**
   * The geotrigger monitor has started.
   */
  STARTED,
  
  /**
   * The geotrigger monitor failed to start.
   */
  FAILED_TO_START
}
