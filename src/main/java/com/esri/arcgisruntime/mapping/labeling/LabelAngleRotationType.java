package com.esri.arcgisruntime.mapping.labeling;

/**
 * The various ways to interpret
 * the label angle which is calculated with an Arcade expression.
 */
public enum LabelAngleRotationType {

  /**
   * The interpretation of the angle is chosen automatically.
   */
  AUTOMATIC,

  /**
   * The result of the expression is used as an arithmetic rotation.
   */
  ARITHMETIC,

  /**
   * The result of the expression is used as a geographic (compass) rotation.
   */
  GEOGRAPHIC
}
