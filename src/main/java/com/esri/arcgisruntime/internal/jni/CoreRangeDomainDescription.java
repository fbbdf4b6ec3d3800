/*
 * Wraps a native range domain description whose name, field type and minimum and maximum bounds
 * live on the native side. Each getter and setter forwards straight to a static native call, and
 * the public constructor creates the native object from all four values at once.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreRangeDomainDescription extends CoreDomainDescription {
  
    /**
   * This constructor should never be used until from C++
   */
  private CoreRangeDomainDescription() {
    super();
  }

  public void setMaxValue(CoreElement value)  {
    // A null element is sent as handle 0 instead of throwing, so clearing a bound is allowed from
    // Java.
    nativeSetMaxValue(c(), value != null ? value.c() : 0);
  }
  private static native void nativeSetMaxValue(long handle, long value);

  public void setMinValue(CoreElement value)  {
    nativeSetMinValue(c(), value != null ? value.c() : 0);
  }
  private static native void nativeSetMinValue(long handle, long value);

  public CoreElement getMaxValue()  {
    return CoreElement.a(nativeGetMaxValue(c()));
  }
  private static native long nativeGetMaxValue(long handle);
  
  public CoreElement getMinValue()  {
    return CoreElement.a(nativeGetMinValue(c()));
  }
  private static native long nativeGetMinValue(long handle);


  /**
   * fieldType is dereferenced without a null check and must be non-null, while minValue and
   * maxValue may be null and are then passed as handle 0.
   */
  public CoreRangeDomainDescription(String name, m2 fieldType, CoreElement minValue, CoreElement maxValue)  {
    super();
    a = nativeCreateWithNameTypeAndRange(name, fieldType.a(), minValue != null ? minValue.c() : 0, 
            maxValue != null ? maxValue.c() : 0);
  }
  private static native long nativeCreateWithNameTypeAndRange(String name, int fieldType, long minValue, long maxValue);
}
