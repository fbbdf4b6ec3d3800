package com.esri.arcgisruntime.mapping.labeling;

/**
 * Controls stacking of labels.
 */
public enum LabelStackStrategy {

  /**
   * The system chooses the stacking strategy automatically.
   */
  AUTOMATIC,

  /**
   * The labels won't be allowed to stack.
   */
  NONE,

  /**
   * The labels will be allowed to stack.
   */
  ALLOW
}
