/*
 * Wraps a native level-layer definition object, held as a long handle, and gives Java access to
 * its field names, layer id and JSON form. An instance comes from one of two sources: the
 * seven-string constructor builds a new native object, and fromPointer or fromJson adopt a pointer
 * that native code already returned. Every getter reads the handle and passes it to a static
 * native method. String results arrive as UTF-8 byte arrays and are decoded here, while object
 * results are wrapped through CoreDictionary.fromPointer. The native object is released once,
 * through finalize calling dispose, and the handle is zero after that.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLevelLayerDefinition{
  /**
   * Address of the native object. It is zero after dispose, and the protected constructor also
   * leaves it at zero until fromPointer assigns it.
   */
  protected long handle;

  /**
   * Set by the first dispose call, so that nativeDestroy runs at most once for this wrapper even
   * if dispose is reached again.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
      // The JVM initializes the class before any constructor or static native method here can run,
      // so the runtime is set up before the first native call.
      ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Builds a wrapper that has no native object; fromPointer assigns the handle right after.
   */
  protected CoreLevelLayerDefinition() {
  }

  /**
   * Returns null for a zero pointer. Otherwise the wrapper takes ownership of ptr and destroys it
   * when finalized, so the same pointer handed to two wrappers would be destroyed twice.
   */
  public static CoreLevelLayerDefinition fromPointer(long ptr) {
    if (ptr == 0)
          return null;

      CoreLevelLayerDefinition obj = new CoreLevelLayerDefinition();
    if (obj.handle != 0) {
      CoreLevelLayerDefinition.nativeDestroy(obj.handle);
    }
    obj.handle = ptr;

    return obj;
  }

  public long getHandle() {
    return handle;
  }

  /**
   * Creates the native object from the seven names, passed to native code in the same order as the
   * parameters.
   */
  public CoreLevelLayerDefinition(String facilityIdField, String layerId, String levelIdField, String levelNumberField, String longNameField, String shortNameField, String verticalOrderField) {
    this.handle = nativeCreateWithProperties(facilityIdField, layerId, levelIdField, levelNumberField, longNameField, shortNameField, verticalOrderField);
  }

  public String getFacilityIdField() {
    long handle = getHandle();
  // Native code returns the name as UTF-8 bytes. A null array gives a null String, not an empty
  // one.
  byte[] ret = CoreLevelLayerDefinition.nativeGetFacilityIdField(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          // Every Java platform must support UTF-8, so ordinary runtimes do not reach this catch.
          // If it is reached, the error is rethrown as an ArcGISRuntimeException with the
          // user-defined-failure code.
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  public String getLayerId() {
    long handle = getHandle();
  // Same decoding as getFacilityIdField: the bytes {0x69, 0x64} become "id", and null stays null.
  byte[] ret = CoreLevelLayerDefinition.nativeGetLayerId(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  public String getLevelIdField() {
    long handle = getHandle();
  // Decodes the native UTF-8 result the same way; a missing value comes back as null.
  byte[] ret = CoreLevelLayerDefinition.nativeGetLevelIdField(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  public String getLevelNumberField() {
    long handle = getHandle();
  byte[] ret = CoreLevelLayerDefinition.nativeGetLevelNumberField(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  public String getLongNameField() {
    long handle = getHandle();
  byte[] ret = CoreLevelLayerDefinition.nativeGetLongNameField(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  public String getShortNameField() {
    long handle = getHandle();
  byte[] ret = CoreLevelLayerDefinition.nativeGetShortNameField(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  public CoreDictionary getUnknownJson() {
    long handle = getHandle();
  // Wraps the dictionary pointer that native code returns for this handle through
  // CoreDictionary.fromPointer.
  long ret = CoreLevelLayerDefinition.nativeGetUnknownJSON(
      handle);
  return CoreDictionary.fromPointer(ret);
    }

  public CoreDictionary getUnsupportedJson() {
    long handle = getHandle();
  // Same wrapping as getUnknownJson, using a different native accessor.
  long ret = CoreLevelLayerDefinition.nativeGetUnsupportedJSON(
      handle);
  return CoreDictionary.fromPointer(ret);
    }

  public String getVerticalOrderField() {
    long handle = getHandle();
  byte[] ret = CoreLevelLayerDefinition.nativeGetVerticalOrderField(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  public static CoreLevelLayerDefinition fromJson(String json) {
  // Native code parses the JSON text, and fromPointer turns a zero result into a null return.
  long ret = CoreLevelLayerDefinition.nativeFromJSON(
      json);
  return CoreLevelLayerDefinition.fromPointer(ret);
  }

  public String toJson() {
    long handle = getHandle();
  // Serializes the native object and decodes the UTF-8 bytes; a null array yields a null String.
  byte[] ret = CoreLevelLayerDefinition.nativeToJSON(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
                                         ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
  }
    return javaStr;
  }

  private void dispose() {
    // compareAndSet lets only the first caller through, so this wrapper never destroys the same
    // pointer twice.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0){
        CoreLevelLayerDefinition.nativeDestroy(getHandle());
      }
      // Clearing the handle makes later getHandle calls return zero instead of a freed address.
      handle = 0;
    }
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      // Exceptions from dispose are printed rather than propagated, and super.finalize runs in
      // every case.
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreLevelLayerDefinition.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Native entry points. Each instance method passes its handle as the first argument.
   */
  private static native long nativeCreateWithProperties(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6);

  protected static native void nativeDestroy(long handle);

  private static native byte[] nativeGetFacilityIdField(long handle);

  private static native byte[] nativeGetLayerId(long handle);

  private static native byte[] nativeGetLevelIdField(long handle);

  private static native byte[] nativeGetLevelNumberField(long handle);

  private static native byte[] nativeGetLongNameField(long handle);

  private static native byte[] nativeGetShortNameField(long handle);

  private static native long nativeGetUnknownJSON(long handle);

  private static native long nativeGetUnsupportedJSON(long handle);

  private static native byte[] nativeGetVerticalOrderField(long handle);

  private static native long nativeFromJSON(String arg0);

  private static native byte[] nativeToJSON(long handle);
}
