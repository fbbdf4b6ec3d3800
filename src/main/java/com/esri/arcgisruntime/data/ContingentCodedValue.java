package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreContingentCodedValue;

/**
 * This represents the value of a parent of a contingent value. It defines the list of allowed values for that parent.
 */
public class ContingentCodedValue extends ContingentValue {

  /**
   * The cache builds new wrappers through the callback, which does not add them again.
   */
  private final static j.a<CoreContingentCodedValue, ContingentCodedValue> WRAPPER_CALLBACK =
      coreContingentCodedValue -> wrapUncached(coreContingentCodedValue);
  private final static j<CoreContingentCodedValue, ContingentCodedValue> WRAPPER_CACHE =
      new j<>(WRAPPER_CALLBACK);

  private final CoreContingentCodedValue mCoreContingentCodedValue;

  private CodedValue mCodedValue;

  private ContingentCodedValue(CoreContingentCodedValue coreContingentCodedValue, boolean shouldAddToCache) {
    super(coreContingentCodedValue);
    mCoreContingentCodedValue = coreContingentCodedValue;

    if (shouldAddToCache) {
      WRAPPER_CACHE.a(this, mCoreContingentCodedValue);
    }
  }

  private static ContingentCodedValue wrapUncached(CoreContingentCodedValue coreContingentCodedValue) {
    return new ContingentCodedValue(coreContingentCodedValue, false);
  }

  /**
   * One core value maps to one cached wrapper; a null handle returns null.
   */
  public static ContingentCodedValue createFromInternal(CoreContingentCodedValue coreContingentCodedValue) {
    return coreContingentCodedValue == null ? null : WRAPPER_CACHE.a(coreContingentCodedValue);
  }

  /**
   * Gets a coded value of the parent.
   *
   * @return coded value of the parent
   */
  public CodedValue getCodedValue() {
    // The coded value is wrapped once and reused after that; a null result is looked up again on
    // each call.
    if (mCodedValue == null) {
      mCodedValue = CodedValue.createFromInternal(mCoreContingentCodedValue.e());
    }
    return mCodedValue;
  }

  @Override
  public CoreContingentCodedValue getInternal() {
    return mCoreContingentCodedValue;
  }
}
