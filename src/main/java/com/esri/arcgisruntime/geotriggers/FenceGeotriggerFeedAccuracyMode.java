package com.esri.arcgisruntime.geotriggers;

/**
 * Mode for handling the accuracy of feed geometries.
 */
public enum FenceGeotriggerFeedAccuracyMode {
  /**
   * Use only the geometry of the feed.
   */
  USE_GEOMETRY,

  /**
   * Use the geometry of the feed together with its accuracy.
   */
  USE_GEOMETRY_WITH_ACCURACY
}
