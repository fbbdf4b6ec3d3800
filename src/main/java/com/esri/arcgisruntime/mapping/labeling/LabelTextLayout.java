package com.esri.arcgisruntime.mapping.labeling;

/**
 * Defines how label text will be laid out in relation to the direction of a polyline.
 */
public enum LabelTextLayout {

  /**
   * Forces the system to determine the text layout automatically.
   */
  AUTOMATIC,

  /**
   * Labels will be placed horizontally without any rotation.
   */
  HORIZONTAL,

  /**
   * Labels will be placed at an angle perpendicular to polyline geometries.
   */
  PERPENDICULAR,

  /**
   * Labels will be placed at an angle equal to the direction of the polyline geometries.
   */
  STRAIGHT,

  /**
   * Labels will follow the shape of the feature.
   */
  FOLLOW_FEATURE
}
