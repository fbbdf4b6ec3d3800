package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingentValue;

/**
 * This represents a constraint of a valid value for a parent.
 *
 * @see Contingency
 * @see ContingencyConstraintViolation
 * @see ContingentValuesDefinition
 * @see ContingentValuesResult
 */
public class ContingentValue {

  /**
   * Subclasses pass their own core value here and override getInternal to return the narrower
   * type.
   */
  private final CoreContingentValue mCoreContingentValue;

  protected ContingentValue(CoreContingentValue coreContingentValue) {
    mCoreContingentValue = coreContingentValue;
  }

  public CoreContingentValue getInternal() {
    return mCoreContingentValue;
  }
}
