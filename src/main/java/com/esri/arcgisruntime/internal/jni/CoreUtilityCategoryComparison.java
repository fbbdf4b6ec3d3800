/*
 * Wraps a native trace condition that compares a utility category using a comparison operator. It
 * is either built from a category and an operator or adopted from a native handle. The operator
 * travels as an int through getValue and comes back through
 * CoreUtilityCategoryComparisonOperator.fromValue, while the category comes back as a handle
 * wrapped by CoreUtilityCategory.fromHandle.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityCategoryComparison extends com.esri.arcgisruntime.internal.jni.TraceExpression {

  private CoreUtilityCategoryComparison() {
    
  }

  /**
   * Instantiates a CoreUtilityCategoryComparison object from a native handle taking ownership of it.
   * @return CoreUtilityCategoryComparison instance wrapped around this native handle.
   */
  public static CoreUtilityCategoryComparison fromHandle(long handle) {
    CoreUtilityCategoryComparison o = null;
    if (handle != 0) {
      o = new CoreUtilityCategoryComparison();

      if (o.handle != 0) {
        // Any handle left by construction is freed through CoreUtilityTraceCondition.nativeDestroy
        // before the given handle is adopted; handle 0 yields null.
        com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition.nativeDestroy(o.handle);
      }
      o.handle = handle;
    }
    return o;
  }

  public CoreUtilityCategoryComparison(CoreUtilityCategory category, CoreUtilityCategoryComparisonOperator categoryCompariosnOperator) {
    // A null category is sent as 0, but the operator must be non-null or getValue throws
    // NullPointerException.
    handle = nativeCreateWithCategory((category != null ? category.getHandle() : 0), categoryCompariosnOperator.getValue());
  }

  public CoreUtilityCategoryComparisonOperator getComparisonOperator() {
    int arcsdk4xResultAsInt = nativeGetComparisonOperator(getHandle());
    // The native int is mapped back to the enum through fromValue.
    return CoreUtilityCategoryComparisonOperator.fromValue(arcsdk4xResultAsInt);
  }

  public CoreUtilityCategory getCategory() {
    long arcsdk4xResultAsLong = nativeGetCategory(getHandle());
    return CoreUtilityCategory.fromHandle(arcsdk4xResultAsLong);
  }

  private static native long nativeCreateWithCategory(long category, int categoryCompariosnOperator);

  private static native long nativeGetCategory(long nativeHandle);

  private static native int nativeGetComparisonOperator(long nativeHandle);
}
