package com.esri.arcgisruntime.mapping.labeling;

/**
 * Defines the strategy that will be used to prevent labels from overrunning a polyline.
 */
public enum LabelOverrunStrategy {

  /**
   * The system chooses the strategy automatically.
   */
  AUTOMATIC,

  /**
   * Labels are not allowed to overrun the polyline.
   */
  NONE,

  /**
   * Labels are allowed to overrun the edges of the polyline.
   */
  ALLOW
}
