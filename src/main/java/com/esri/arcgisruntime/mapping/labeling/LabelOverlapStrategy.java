package com.esri.arcgisruntime.mapping.labeling;

/**
 * Defines how a label may overlap other labels.
 */
public enum LabelOverlapStrategy {

  /**
   * The system chooses the best strategy automatically.
   */
  AUTOMATIC,

  /**
   * Labels may overlap other labels.
   */
  ALLOW,

  /**
   * The system will attempt to avoid overlapping other labels in favor of choosing any other position.
   * In case of intense label collision it might overlap some of the neighbors, though.
   */
  AVOID,

  /**
   * Any labels that cannot be placed without overlap will not be drawn.
   */
  EXCLUDE
}
