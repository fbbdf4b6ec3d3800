package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.j;
import com.esri.arcgisruntime.internal.jni.CoreContingentRangeValue;
import com.esri.arcgisruntime.internal.util.i;

/**
 * This represents the value of a parent of a contingent value. It defines the bounds of the allowed values for that parent.
 */
public class ContingentRangeValue extends ContingentValue {

  /**
   * The callback builds wrappers without registering them, because the cache stores the result
   * itself.
   */
  private final static j.a<CoreContingentRangeValue, ContingentRangeValue> WRAPPER_CALLBACK =
      coreContingentRangeValue -> wrapUncached(coreContingentRangeValue);
  private final static j<CoreContingentRangeValue, ContingentRangeValue> WRAPPER_CACHE =
      new j<>(WRAPPER_CALLBACK);

  private final CoreContingentRangeValue mCoreContingentRangeValue;

  private ContingentRangeValue(CoreContingentRangeValue coreCoreContingentRangeValue, boolean shouldAddToCache) {
    super(coreCoreContingentRangeValue);
    mCoreContingentRangeValue = coreCoreContingentRangeValue;

    if (shouldAddToCache) {
      WRAPPER_CACHE.a(this, mCoreContingentRangeValue);
    }
  }

  private static ContingentRangeValue wrapUncached(CoreContingentRangeValue coreCoreContingentRangeValue) {
    return new ContingentRangeValue(coreCoreContingentRangeValue, false);
  }

  /**
   * Looks up or builds the cached wrapper for this core value; a null handle returns null.
   */
  public static ContingentRangeValue createFromInternal(CoreContingentRangeValue coreCoreContingentRangeValue) {
    return coreCoreContingentRangeValue == null ? null : WRAPPER_CACHE.a(coreCoreContingentRangeValue);
  }

  /**
   * Gets a max value for the parent. The 'type' of this element depends on the parent.
   *
   * @return max value of the parent
   */
  public Object getMaxValue() {
    // Max and min are converted on every call and are not cached, so each call may return a new
    // object.
    return i.a(mCoreContingentRangeValue.e());
  }

  /**
   * Gets a min value for the parent. The 'type' of this element depends on the parent.
   *
   * @return min value of the parent
   */
  public Object getMinValue() {
    return i.a(mCoreContingentRangeValue.f());
  }

  @Override
  public CoreContingentRangeValue getInternal() {
    return mCoreContingentRangeValue;
  }
}
