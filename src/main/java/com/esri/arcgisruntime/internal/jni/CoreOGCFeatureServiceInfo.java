package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

/**
 * Contains information about an OGC feature service.
 */
public class CoreOGCFeatureServiceInfo {

  /**
   * Gets an instance of OGCFeatureServiceInfo from a Pointer. For internal use
   * only.
   */
  public static CoreOGCFeatureServiceInfo a(long handle) {
    if (handle != 0) {
      CoreOGCFeatureServiceInfo ogcFeatureServiceInfo = new CoreOGCFeatureServiceInfo();
      // delete the existing handle if we are replacing it
      if (ogcFeatureServiceInfo.a != 0)
        nativeDestroy(ogcFeatureServiceInfo.a);
      ogcFeatureServiceInfo.a = handle;
      return ogcFeatureServiceInfo;
    }
    return null;
  }

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  private native static byte[] nativeGetDescription(long handle);

  private native static long nativeGetFeatureCollectionInfos(long handle);

  private native static byte[] nativeGetTitle(long handle);

  protected native static void nativeDestroy(long handle);

  protected long a;

  public long d() {
    return a;
  }

  private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(
      false);

  /**
   * Native destruction happens at most once, and the handle is zeroed afterwards.
   */
  private void a() {
    if (this.mDisposed.compareAndSet(false, true)) {
      if (d() != 0)
        nativeDestroy(d());
      a = 0;
    }
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      a();
    } catch (Exception e) {
      System.err
          .println("Error - exception thrown in finalizer of CoreOGCFeatureServiceInfo.\n"
              + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Gets the description of the OGC feature service.
   * 
   * @return description of the OGC feature service.
   * 
   */
  public String b() {
    byte[] ret_buf = nativeGetDescription(d());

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
   * Contains information for all collections available on the service.
   * 
   * @return collections on the service.
   * 
   */
  public CoreArray c() {
    // Returns null when the native side gives a 0 handle.
    return CoreArray.c(nativeGetFeatureCollectionInfos(d()));
  }

  /**
   * Gets the title of the OGC feature service.
   * 
   * @return title of the OGC feature service.
   * 
   */
  public String e() {
    byte[] ret_buf = nativeGetTitle(d());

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
   * Returns CoreOGCFeatureServiceInfo instance.
   */
  protected CoreOGCFeatureServiceInfo() {

    super();

  }

}
