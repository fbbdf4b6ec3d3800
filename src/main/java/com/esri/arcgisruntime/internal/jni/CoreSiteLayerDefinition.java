/*
 * Wraps a native site layer definition, which names a layer id, a name field and a site id field.
 * Instances come from the three-string constructor, from fromJson, or from fromHandle, which
 * adopts an existing native handle. Getters send the handle to native code and decode the returned
 * UTF-8 bytes into Strings, while toJson serializes the native object the same way. Unknown and
 * unsupported JSON come back as CoreDictionary wrappers, and the finalizer frees the native object
 * once through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreSiteLayerDefinition {

  /**
   * Native handle; it stays 0 after the protected constructor until fromHandle assigns one, and it
   * returns to 0 after dispose.
   */
  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Leaves handle at 0 so that fromHandle can install an adopted handle.
   */
  protected CoreSiteLayerDefinition() {
    
  }

  /**
   * Instantiates a CoreSiteLayerDefinition object from a native handle taking ownership of it.
   * @return CoreSiteLayerDefinition instance wrapped around this native handle.
   */
  public static CoreSiteLayerDefinition fromHandle(long handle) {
    CoreSiteLayerDefinition o = null;
    // Handle 0 yields null rather than a wrapper around nothing.
    if (handle != 0) {
      o = new CoreSiteLayerDefinition();

      // Guards against leaking a native object if construction had produced one before the adopted
      // handle replaces it; from then on this wrapper owns the given handle.
      if (o.handle != 0) {
        nativeDestroy(o.handle);
      }
      o.handle = handle;
    }
    return o;
  }

  public CoreSiteLayerDefinition(String layerId, String nameField, String siteIdField) {
    handle = nativeCreateWithProperties(layerId, nameField, siteIdField);
  }
  public static CoreSiteLayerDefinition fromJson(String json) {
    // The parsed result is passed through fromHandle, so a native result of 0 makes this method
    // return null.
    long arcsdk4xResultAsLong = nativeFromJSON(json);
    return fromHandle(arcsdk4xResultAsLong);
  }

  public long getHandle() {
    return handle;
  }

  public String getLayerId() {
    byte[] resultAsByteArray = nativeGetLayerId(getHandle());
    String retVal = null;
    // A null byte array from native code is returned as null; otherwise the bytes are decoded as
    // UTF-8, and an UnsupportedEncodingException is rethrown as ArcGISRuntimeException with the
    // user-defined-failure code.
    if (resultAsByteArray != null) {
      try {
        retVal = new String(resultAsByteArray, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retVal;
  }

  public String getNameField() {
    byte[] resultAsByteArray = nativeGetNameField(getHandle());
    String retVal = null;
    if (resultAsByteArray != null) {
      try {
        retVal = new String(resultAsByteArray, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retVal;
  }

  public String getSiteIdField() {
    byte[] resultAsByteArray = nativeGetSiteIdField(getHandle());
    String retVal = null;
    if (resultAsByteArray != null) {
      try {
        retVal = new String(resultAsByteArray, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retVal;
  }
  public CoreDictionary getUnknownJson() {
    // The native result handle is wrapped through CoreDictionary.fromHandle.
    long arcsdk4xResultAsLong = nativeGetUnknownJSON(getHandle());
    return CoreDictionary.fromHandle(arcsdk4xResultAsLong);
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreSiteLayerDefinition.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public CoreDictionary getUnsupportedJson() {
    // Follows the same pattern as getUnknownJson, but reads the unsupported part through its own
    // native function.
    long arcsdk4xResultAsLong = nativeGetUnsupportedJSON(getHandle());
    return CoreDictionary.fromHandle(arcsdk4xResultAsLong);
  }
  public String toJson() {
    // Uses the same decoding path as the getters: null bytes give null, and anything else is
    // decoded as UTF-8.
    byte[] resultAsByteArray = nativeToJSON(getHandle());
    String retVal = null;
    if (resultAsByteArray != null) {
      try {
        retVal = new String(resultAsByteArray, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retVal;
  }

  private void dispose() {
    // Only the first call destroys the native object; the handle is then cleared so that a second
    // call does nothing.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  private static native long nativeCreateWithProperties(String layerId, String nameField, String siteIdField);

  protected static native void nativeDestroy(long nativeHandle);

  private static native long nativeFromJSON(String json);

  private static native byte[] nativeGetLayerId(long nativeHandle);

  private static native byte[] nativeGetNameField(long nativeHandle);

  private static native byte[] nativeGetSiteIdField(long nativeHandle);

  private static native long nativeGetUnknownJSON(long nativeHandle);

  private static native long nativeGetUnsupportedJSON(long nativeHandle);

  private static native byte[] nativeToJSON(long nativeHandle);
}
