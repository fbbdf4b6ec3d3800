package com.esri.arcgisruntime.geotriggers;

/**
 * The spatial relationships used to determine when a feature has entered a fence,
 * or exited a fence.
 */
public enum FenceEnterExitSpatialRelationship {
  /**
   * Enter when the feature intersects the fence and exit when the feature
   * does not intersect the fence.
   */
  ENTER_INTERSECTS_AND_EXIT_DOES_NOT_INTERSECT,
  
  /**
   * Enter when the fence contains the feature and exit when the feature
   * is not contained by the fence.
   */
  ENTER_CONTAINS_AND_EXIT_DOES_NOT_CONTAIN,
  
  /**
   * Enter when the fence contains the feature and exit when the feature
   * does not intersect the fence.
   */
  ENTER_CONTAINS_AND_EXIT_DOES_NOT_INTERSECT
}
