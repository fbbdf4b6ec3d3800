/*
 * Wraps a native handle to feature-collection metadata and reads its collection ID, description,
 * title, extent and instance ID through static native getters that all take that handle. A wrapper
 * with a handle comes from the static factory a(long), which adopts a nonzero handle; the
 * protected constructor alone leaves the handle at zero. The handle sits in field a and every
 * getter reads it through f(). The finalizer disposes it once, guarded by an atomic flag, and the
 * string getters decode UTF-8 bytes, mapping a null buffer to a null string.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

/**
 * Contains information about an OGC feature collection or layer.
 */
public class CoreOGCFeatureCollectionInfo implements a4 {

  /**
   * Gets an instance of OGCFeatureCollectionInfo from a Pointer. For internal
   * use only.
   */
  public static CoreOGCFeatureCollectionInfo a(long handle) {
    // A zero handle yields null rather than an empty wrapper, so callers must check the result.
    if (handle != 0) {
      CoreOGCFeatureCollectionInfo ogcFeatureCollectionInfo = new CoreOGCFeatureCollectionInfo();
      // delete the existing handle if we are replacing it
      if (ogcFeatureCollectionInfo.a != 0)
        nativeDestroy(ogcFeatureCollectionInfo.a);
      // From here the wrapper owns the handle: its finalizer passes it to nativeDestroy, so it
      // must not be destroyed elsewhere as well.
      ogcFeatureCollectionInfo.a = handle;
      return ogcFeatureCollectionInfo;
    }
    return null;
  }

  static {
    // Runs the runtime environment setup when the class is first initialized, before any of its
    // native methods can be called.
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Filled on the first call to d() and reused afterwards; volatile so a value stored by one
   * thread is visible to others.
   */
  private volatile Long mInstanceId;

  private native static byte[] nativeGetCollectionId(long handle);

  private native static byte[] nativeGetDescription(long handle);

  private native static long nativeGetExtent(long handle);

  private native static long nativeGetInstanceId(long handle);

  private native static byte[] nativeGetTitle(long handle);

  protected native static void nativeDestroy(long handle);

  /**
   * Native handle; zero means no native object or one already released by disposal.
   */
  protected long a;

  public long f() {
    return a;
  }

  private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(
      false);

  private void a() {
    // compareAndSet lets only the first caller through, so a repeated or concurrent disposal never
    // destroys the same handle twice.
    if (this.mDisposed.compareAndSet(false, true)) {
      if (f() != 0)
        nativeDestroy(f());
      // Zeroing the handle makes any later getter pass zero to native code instead of a freed
      // handle.
      a = 0;
    }
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      // Any exception from disposal is printed and swallowed so that super.finalize in the finally
      // block still runs.
      a();
    } catch (Exception e) {
      System.err
          .println("Error - exception thrown in finalizer of CoreOGCFeatureCollectionInfo.\n"
              + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Gets the collection ID.
   * 
   * @return collection ID.
   * 
   */
  public String b() {
    byte[] ret_buf = nativeGetCollectionId(f());

    String ret = null;

    try {
      // UTF-8 is a charset every Java platform must support, so the catch below is not expected to
      // run; it wraps the failure in an ArcGISRuntimeException with the COMMONUSERDEFINEDFAILURE
      // code.
      ret = ret_buf != null ? new String(ret_buf,
          "UTF-8") : null;
    } catch (java.io.UnsupportedEncodingException e) {
      throw new ArcGISRuntimeException(x1.COMMONUSERDEFINEDFAILURE.a(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
    }
    return ret;
  }

  /**
   * Gets the description.
   * 
   * @return description.
   * 
   */
  public String c() {
    byte[] ret_buf = nativeGetDescription(f());

    String ret = null;

    try {
      ret = ret_buf != null ? new String(ret_buf,
          "UTF-8") : null;
    } catch (java.io.UnsupportedEncodingException e) {
      throw new ArcGISRuntimeException(x1.COMMONUSERDEFINEDFAILURE.a(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
    }
    return ret;
  }

  @Override
  public Long d() {
    // After the first native lookup the ID is cached, so later calls return the stored Long
    // without crossing into native code.
    if (this.mInstanceId == null) {
      this.mInstanceId = nativeGetInstanceId(f());
    }
    return this.mInstanceId;
  }

  /**
   * Gets the extent of the collection.
   * 
   * @return extent of the collection.
   * 
   */
  public CoreEnvelope e() {
    return CoreEnvelope.b(nativeGetExtent(f()));
  }

  /**
   * Gets the title.
   * 
   * @return title.
   * 
   */
  public String g() {
    byte[] ret_buf = nativeGetTitle(f());

    String ret = null;

    try {
      ret = ret_buf != null ? new String(ret_buf,
          "UTF-8") : null;
    } catch (java.io.UnsupportedEncodingException e) {
      throw new ArcGISRuntimeException(x1.COMMONUSERDEFINEDFAILURE.a(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
    }
    return ret;
  }

  /**
   * Returns CoreOGCFeatureCollectionInfo instance.
   */
  protected CoreOGCFeatureCollectionInfo() {

    // Sets no handle; the factory assigns one after construction.
    super();

  }

}
