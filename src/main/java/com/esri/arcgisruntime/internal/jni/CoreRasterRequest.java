package com.esri.arcgisruntime.internal.jni;

public class CoreRasterRequest extends CoreRequest {

  /**
   * This constructor should never be used until from C++
   */
  private CoreRasterRequest() {
    super();
    
  }
  
  /**
   * Wraps the given native handle in a new instance, or returns null if the handle is zero.
   */
  public static CoreRasterRequest fromHandle(long handle)  {
    CoreRasterRequest obj = null;
    if (handle != 0) {
      obj = new CoreRasterRequest();
      
      // Reads the handle field inherited from CoreRequest; a new instance holds none yet.
      long prevHandle = obj.a_3;
      
      if (prevHandle != 0) {
        CoreRequest.nativeDestroy(prevHandle);
      }
      // Stores the wrapped handle in the superclass field, which then owns it.
      obj.a_3 = handle;
    }
    
    return obj;
  }
}
