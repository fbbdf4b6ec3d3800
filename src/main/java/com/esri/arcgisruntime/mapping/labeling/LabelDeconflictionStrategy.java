package com.esri.arcgisruntime.mapping.labeling;

/**
 * Defines the strategy used to control how conflicting labels are removed.
 */
public enum LabelDeconflictionStrategy {

  /** The system chooses the best strategy automatically. */
  AUTOMATIC,

  /** Conflicting labels are removed dynamically. */
  DYNAMIC,

  /** Labels will never be removed, leading to potentially large amounts of label overlap. */
  NONE,

  /** Conflicting labels are removed statically. */
  STATIC,

  /**
   * Similar to {@link #DYNAMIC DYNAMIC}, but the details of how labels are removed are different.
   */
  DYNAMIC_NEVER_REMOVE
}
