package com.esri.arcgisruntime.geotriggers;

/**
 * Geometry transitions that trigger notifications for the parent geotrigger
 * monitor.
 */
public enum FenceRuleType {
  /**
   * Fire notifications when a feed geometry enters a fence geometry.
   */
  ENTER,

  /**
   * Fire notifications when a feed geometry exits a fence geometry.
   */
  EXIT,

  /**
   * Fire notifications when a feed geometry enters or exits a fence geometry.
   */
  ENTER_OR_EXIT
}
