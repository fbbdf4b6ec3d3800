package com.esri.arcgisruntime.geotriggers;

/**
 * Specifies whether a fence notification relates to entering or exiting a fence.
 */
public enum FenceNotificationType {
  /**
   * The fence has been entered.
   */
  ENTERED,
  
  /**
   * The fence has been exited.
   */
  EXITED
}
