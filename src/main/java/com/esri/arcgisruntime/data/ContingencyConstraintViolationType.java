package com.esri.arcgisruntime.data;

/**
 * Different types of contingency constraint violations
 */
public enum ContingencyConstraintViolationType {

  /**
   * Explicit warning type constraint.
   */
  WARNING,

  /**
   * Explicit error type constraint.
   */
  ERROR,
}
