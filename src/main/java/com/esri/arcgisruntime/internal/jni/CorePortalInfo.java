package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CorePortalInfo {
  
  static {
    
    // Ensures the runtime and its native library are set up before any native call on this class.
    ArcGISRuntimeEnvironment.initialize();
  }
  
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  // pointer to the internal C++ object
  protected long handle;
  
  /**
   * This constructor should never be used until from C++
   */
  protected CorePortalInfo() {
    
  }

  /**
   * Called when this Java class wrapper object is no longer reachable
   */
  private void dispose() {
    // Only the first dispose frees the native object; later calls do nothing.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      // Zeroing stops any later use from passing a freed pointer to native code.
      handle = 0;
    }
  }
  
  public long getHandle() {
    return handle;
  }

  public CoreLicenseInfo getLicenseInfo()  {
    
    return CoreLicenseInfo.a(nativeGetLicenseInfo(getHandle()));
  }
  private static native long nativeGetLicenseInfo(long handle);
  
  /**
   * Standard finalizer that calls dispose for Java objects that need it.
   */
  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() throws Throwable  {
    try  {
      dispose();
    } catch (Exception e) {
      // Finalizers must not throw, so the failure is only logged and the superclass finalizer
      // still runs.
      System.err.println("Error - exception thrown in finalizer of CorePortalInfo.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Constructs an instance from a JSON string.
   * 
   * @param json The JSON string
   */
  public CorePortalInfo(String json) {
    // The native side parses the JSON; this wrapper owns the returned handle and frees it on
    // dispose.
    handle = nativeCreateWithJSON(json);
  }
  private static native long nativeCreateWithJSON(String json);
  
  /**
   * Native call to free up the memory used by the C++ equivalent of this object.
   * 
   * @param handle The handle of the C++ object
   */
  protected static native void nativeDestroy(long handle);
}
