package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.f0;

/**
 * This represents the value of an parent of a contingent value. It is unbounded by definition. In other
 * words, it only used as a parent of a contingent value.
 */
public class ContingentAnyValue extends ContingentValue {

  /**
   * The cache builds wrappers through wrapUncached, which passes false so a new wrapper does not
   * register itself a second time.
   */
  private final static j.a<f0, ContingentAnyValue> WRAPPER_CALLBACK =
      coreContingentAnyValue -> wrapUncached(coreContingentAnyValue);
  private final static j<f0, ContingentAnyValue> WRAPPER_CACHE =
      new j<>(WRAPPER_CALLBACK);

  private final f0 mCoreContingentAnyValue;

  /**
   * Only instances built outside the cache callback register themselves with the cache.
   */
  private ContingentAnyValue(f0 coreContingentAnyValue, boolean shouldAddToCache) {
    super(coreContingentAnyValue);
    mCoreContingentAnyValue = coreContingentAnyValue;

    if (shouldAddToCache) {
      WRAPPER_CACHE.a(this, mCoreContingentAnyValue);
    }
  }

  private static ContingentAnyValue wrapUncached(f0 coreContingentAnyValue) {
    return new ContingentAnyValue(coreContingentAnyValue, false);
  }

  /**
   * Gets the wrapper from the cache, so one core value maps to one wrapper; a null handle gives
   * null.
   */
  public static ContingentAnyValue createFromInternal(f0 coreContingentAnyValue) {
    return coreContingentAnyValue == null ? null : WRAPPER_CACHE.a(coreContingentAnyValue);
  }

  @Override
  public f0 getInternal() {
    return mCoreContingentAnyValue;
  }
}
