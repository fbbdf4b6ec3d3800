/*
 * Wraps a native g0 value as a ContingentValue. createFromInternal returns null for null input and
 * otherwise asks WRAPPER_CACHE for the wrapper, which was built with WRAPPER_CALLBACK and so can
 * create new ones through wrapUncached.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.g0;

/**
 * This represents the value of an empty parent of a contingent value.
 */
public class ContingentNullValue extends ContingentValue {

  private final static j.a<g0, ContingentNullValue> WRAPPER_CALLBACK =
      coreContingentNullValue -> wrapUncached(coreContingentNullValue);
  private final static j<g0, ContingentNullValue> WRAPPER_CACHE =
      new j<>(WRAPPER_CALLBACK);

  private final g0 mCoreContingentNullValue;

  private ContingentNullValue(g0 coreContingentNullValue, boolean shouldAddToCache) {
    super(coreContingentNullValue);
    mCoreContingentNullValue = coreContingentNullValue;

    // Only registers with WRAPPER_CACHE when asked to; wrapUncached passes false.
    if (shouldAddToCache) {
      WRAPPER_CACHE.a(this, mCoreContingentNullValue);
    }
  }

  private static ContingentNullValue wrapUncached(g0 coreContingentNullValue) {
    return new ContingentNullValue(coreContingentNullValue, false);
  }

  public static ContingentNullValue createFromInternal(g0 coreContingentNullValue) {
    return coreContingentNullValue == null ? null : WRAPPER_CACHE.a(coreContingentNullValue);
  }

  @Override
  public g0 getInternal() {
    return mCoreContingentNullValue;
  }
}
