package com.esri.arcgisruntime.mapping.labeling;

/**
 * Defines where the lines of a stacked label break.
 */
public enum LabelStackBreakPosition {
  /**
   * The break position is chosen automatically.
   */
  AUTOMATIC,

  /**
   * The line breaks after the break character.
   */
  AFTER,

  /**
   * The line breaks before the break character.
   */
  BEFORE
}
