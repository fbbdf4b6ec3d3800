package com.esri.arcgisruntime.mapping.labeling;

/**
 * Strategies of removing duplicate labels during label deconfliction.
 */
public enum LabelRemoveDuplicatesStrategy {

  /**
   * The system will decide how to remove duplicates automatically.
   */
  AUTOMATIC,

  /**
   * All labels will be considered duplicates if the label text matches. */
  ALL,

  /**
   * Deconflict duplicate features within the same group defined by feature type and containing layer. */
  FEATURE_TYPE,

  /**
   * Deconflict duplicate features within the same group defined by label class and containing layer.
   */
  LABEL_CLASS,

  /** No merging of duplicates will occur. */
  NONE
}
