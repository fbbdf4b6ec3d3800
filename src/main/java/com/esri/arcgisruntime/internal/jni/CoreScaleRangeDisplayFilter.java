/*
 * Wraps a native scale range display filter holding minimum and maximum scales and two scale field
 * names. fromHandle adopts an existing native handle, the public constructor creates a new native
 * object, and the accessors forward to static native calls.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreScaleRangeDisplayFilter extends CoreDisplayFilter {
  
  /**
   * This constructor should never be used until from C++
   */
  private CoreScaleRangeDisplayFilter() {
    super();
    
  }
  
  /**
   * Wraps the given native handle in a new instance, or returns null if the handle is zero.
   */
  public static CoreScaleRangeDisplayFilter fromHandle(long handle)  {
    CoreScaleRangeDisplayFilter obj = null;
    // A zero handle yields null, not an empty wrapper, so callers of fromHandle must check for
    // null.
    if (handle != 0) {
      obj = new CoreScaleRangeDisplayFilter();
      
      long prevHandle = obj.a_3;
      
      // If the superclass constructor left a nonzero handle in the field, it is destroyed before
      // being replaced, so that native object is not leaked.
      if (prevHandle != 0) {
        CoreDisplayFilter.nativeDestroy(prevHandle);
      }
      obj.a_3 = handle;
    }
    
    return obj;
  }

  /**
   * Scales go to native code unchanged; nothing on the Java side checks their range or that min
   * and max are ordered.
   */
  public void setMaxScale(double value)  {
    nativeSetMaxScale(c(), value);
  }
  private static native void nativeSetMaxScale(long handle, double value);

  public void setMinScale(double value)  {
    nativeSetMinScale(c(), value);
  }
  private static native void nativeSetMinScale(long handle, double value);

  public double getMaxScale()  {
    return nativeGetMaxScale(c());
  }
  private static native double nativeGetMaxScale(long handle);

  public double getMinScale()  {
    return nativeGetMinScale(c());
  }
  private static native double nativeGetMinScale(long handle);

  public CoreScaleRangeDisplayFilter(String minScaleFieldName, String maxScaleFieldName, 
          double minScale, double maxScale)  {
    super();
    a_3 = nativeCreateWithScaleRange(minScaleFieldName, maxScaleFieldName, minScale, maxScale);
  }
  private static native long nativeCreateWithScaleRange(String minScaleFieldName, 
          String maxScaleFieldName, double minScale, double maxScale);

}
