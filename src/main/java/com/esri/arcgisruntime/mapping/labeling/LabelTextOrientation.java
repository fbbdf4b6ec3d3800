package com.esri.arcgisruntime.mapping.labeling;

/**
 * Defines how the orientation of label text is determined.
 */
public enum LabelTextOrientation {
  /**
   * The orientation is chosen automatically.
   */
  AUTOMATIC,

  /**
   * Text orientation follows the direction of the polyline.
   */
  DIRECTION,

  /**
   * Text direction is not affected by the direction of the polyline.
   */
  SCREEN
}
