/*
 * Wraps a native record of geodatabase delta information and exposes four read-only text
 * properties: the download and upload delta paths, the feature service URL and the geodatabase
 * path. Each getter fetches bytes from the native object using the current handle and decodes them
 * as UTF-8, returning null when no bytes come back. The wrapper owns its handle and destroys the
 * native object once, when it is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreGeodatabaseDeltaInfo {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;

  protected CoreGeodatabaseDeltaInfo() {
  }

  /**
   * A 0 pointer gives null; any other pointer is adopted by a new wrapper whose finalizer later
   * destroys it.
   */
  public static CoreGeodatabaseDeltaInfo fromHandle(long pointer) {
    CoreGeodatabaseDeltaInfo wrapper = null;
    if (pointer != 0) {
      wrapper = new CoreGeodatabaseDeltaInfo();
      if (wrapper.handle != 0) {
        CoreGeodatabaseDeltaInfo.nativeDestroy(wrapper.handle);
      }
      wrapper.handle = pointer;
    }
    return wrapper;
  }

  /**
   * An encoding failure during decoding becomes an ArcGISRuntimeException with the
   * user-defined-failure code and the original exception as its cause. The other three getters
   * handle errors the same way.
   */
  public String getDownloadDeltaPath() {
    String result = null;
    final byte[] bytesValue = CoreGeodatabaseDeltaInfo.nativeGetDownloadDeltaPath(getHandle());
    if (bytesValue != null) {
      try {
        result = new String(bytesValue, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  private static native byte[] nativeGetDownloadDeltaPath(long ptr);

  public String getFeatureServiceUrl() {
    String result = null;
    final byte[] bytesValue = CoreGeodatabaseDeltaInfo.nativeGetFeatureServiceURL(getHandle());
    if (bytesValue != null) {
      try {
        result = new String(bytesValue, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  private static native byte[] nativeGetFeatureServiceURL(long ptr);

  public String getGeodatabasePath() {
    String result = null;
    final byte[] bytesValue = CoreGeodatabaseDeltaInfo.nativeGetGeodatabasePath(getHandle());
    if (bytesValue != null) {
      try {
        result = new String(bytesValue, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  private static native byte[] nativeGetGeodatabasePath(long ptr);

  /**
   * The raw native address, which is 0 after disposal; every getter passes it to its native call.
   */
  public long getHandle() {
    return handle;
  }

  public String getUploadDeltaPath() {
    String result = null;
    final byte[] bytesValue = CoreGeodatabaseDeltaInfo.nativeGetUploadDeltaPath(getHandle());
    if (bytesValue != null) {
      try {
        result = new String(bytesValue, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  private static native byte[] nativeGetUploadDeltaPath(long ptr);

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  /**
   * compareAndSet makes the native destroy run at most once, and handle is then set to 0 so
   * getters pass 0 afterwards.
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        CoreGeodatabaseDeltaInfo.nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  /**
   * Exceptions from dispose are logged to standard error and swallowed, and super.finalize still
   * runs in the finally block.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreGeodatabaseDeltaInfo.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  protected static native void nativeDestroy(long ptr);

}
