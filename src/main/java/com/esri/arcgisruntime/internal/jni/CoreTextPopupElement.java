/*
 * Wraps a native text popup element, a CorePopupElement that holds a text string. Text goes to
 * native code as a Java String and comes back as UTF-8 bytes, which are decoded here. fromHandle7
 * adopts an existing native handle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreTextPopupElement extends com.esri.arcgisruntime.internal.jni.CorePopupElement {

  private CoreTextPopupElement() {
    
  }

  /**
   * Instantiates a CoreTextPopupElement object from a native handle taking ownership of it.
   * @return CoreTextPopupElement instance wrapped around this native handle.
   */
  public static CoreTextPopupElement fromHandle7(long handle) {
    CoreTextPopupElement o = null;
    if (handle != 0) {
      o = new CoreTextPopupElement();

      if (o.handle != 0) {
        // Frees any handle left by the private constructor, through
        // CorePopupElement.nativeDestroy, before taking ownership of the given handle; handle 0
        // gives null.
        com.esri.arcgisruntime.internal.jni.CorePopupElement.nativeDestroy(o.handle);
      }
      o.handle = handle;
    }
    return o;
  }

  public CoreTextPopupElement(String text) {
    handle = nativeCreateWithText(text);
  }

  public void setText(String text) {
    nativeSetText(getHandle(), text);
  }
  public String getText() {
    byte[] resultAsByteArray = nativeGetText(getHandle());
    String retVal = null;
    // Null bytes give null; otherwise the bytes are decoded as UTF-8, and an encoding failure
    // becomes an ArcGISRuntimeException.
    if (resultAsByteArray != null) {
      try {
        retVal = new String(resultAsByteArray, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retVal;
  }

  private static native long nativeCreateWithText(String text);

  private static native byte[] nativeGetText(long nativeHandle);

  private static native void nativeSetText(long nativeHandle, String text);
}
