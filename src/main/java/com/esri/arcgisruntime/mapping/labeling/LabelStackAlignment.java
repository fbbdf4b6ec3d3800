package com.esri.arcgisruntime.mapping.labeling;

/**
 * Defines the alignment of stacked labels.
 */
public enum LabelStackAlignment {

  /**
   * The system chooses the alignment automatically.
   */
  AUTOMATIC,

  /** The labels in the stack are aligned relative to each other dynamically. */
  DYNAMIC,

  /** The labels in the stack are aligned relative to each other as defined by the horizontal alignment of the text symbol. */
  TEXT_SYMBOL
}
