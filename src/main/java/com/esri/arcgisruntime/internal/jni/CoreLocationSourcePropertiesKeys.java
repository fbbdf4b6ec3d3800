/*
 * Returns string values from the native runtime for location source property keys, through static
 * native calls. The class has no handle and no state. Each getter calls its native method, decodes
 * the UTF-8 bytes into a String, and returns null when native code returns no bytes. The static
 * block initializes the runtime before any of these native methods can run.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreLocationSourcePropertiesKeys{
  static {
      ArcGISRuntimeEnvironment.initialize();
  }

  public static String getFloor() {
    // No handle is needed because the value comes from a static native call. A null array gives
    // null, not an empty string.
    byte[] ret = CoreLocationSourcePropertiesKeys.nativeGetFloor();
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          // Every Java platform must support UTF-8, so ordinary runtimes do not raise this
          // exception. If it happens, it is wrapped with the user-defined-failure code.
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  public static String getPositionSource() {
    // Same decoding as getFloor: the bytes {0x41, 0x42} decode to "AB".
    byte[] ret = CoreLocationSourcePropertiesKeys.nativeGetPositionSource();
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

  public static String getSatelliteCount() {
    byte[] ret = CoreLocationSourcePropertiesKeys.nativeGetSatelliteCount();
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

  public static String getTransmitterCount() {
    // Decoded the same way as the other keys, and null stays null.
    byte[] ret = CoreLocationSourcePropertiesKeys.nativeGetTransmitterCount();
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

  private static native byte[] nativeGetFloor();

  private static native byte[] nativeGetPositionSource();

  private static native byte[] nativeGetSatelliteCount();

  private static native byte[] nativeGetTransmitterCount();
}
