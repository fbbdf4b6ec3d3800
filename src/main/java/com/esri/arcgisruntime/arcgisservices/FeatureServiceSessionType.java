package com.esri.arcgisruntime.arcgisservices;

/**
 * The kinds of session used with a feature service.
 */
public enum FeatureServiceSessionType {
  /**
   * A short-lived session.
   */
  TRANSIENT,

  /**
   * A long-lived session.
   */
  PERSISTENT
}
