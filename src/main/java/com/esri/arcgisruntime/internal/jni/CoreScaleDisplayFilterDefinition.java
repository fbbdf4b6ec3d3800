package com.esri.arcgisruntime.internal.jni;

public class CoreScaleDisplayFilterDefinition extends CoreDisplayFilterDefinition {

  /**
   * This constructor should never be used until from C++
   */
  private CoreScaleDisplayFilterDefinition() {
    super();

  }

  /**
   * Wraps the given native handle in a new instance, or returns null if the handle is zero.
   */
  public static CoreScaleDisplayFilterDefinition fromHandle(long handle) {
    CoreScaleDisplayFilterDefinition obj = null;
    if (handle != 0) {
      obj = new CoreScaleDisplayFilterDefinition();

      // A new instance holds no handle, so this check never destroys anything here.
      long prevHandle = obj.a_3;

      if (prevHandle != 0) {
        CoreDisplayFilterDefinition.nativeDestroy(prevHandle);
      }
      // The inherited field now owns the wrapped handle.
      obj.a_3 = handle;
    }

    return obj;
  }

  public CoreVector getFilters() {
    // Returns the filter list read from the native object through the inherited handle accessor.
    return CoreVector.b(nativeGetFilters(b()));
  }
  private static native long nativeGetFilters(long handle);

  public CoreScaleDisplayFilterDefinition(CoreVector filters) {
    super();
    // A null vector is passed as 0 to the native constructor.
    a_3 = nativeCreateWithFilters(filters != null ? filters.f() : 0);
  }
  private static native long nativeCreateWithFilters(long filters);

}
