/*
 * Wraps a native media popup element with a title, a description and a media list, using the
 * handle from CorePopupElement. Text goes to native code as Java Strings and comes back as UTF-8
 * byte arrays that are decoded here, with null staying null. The media list is set at construction
 * from a CoreArray and read back as a CoreVector. fromPointer instead adopts an existing native
 * pointer.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreMediaPopupElement extends CorePopupElement{
  /**
   * Private and creates no native object; fromPointer assigns the handle right after.
   */
  private CoreMediaPopupElement() {
  }

  public static CoreMediaPopupElement fromPointer(long ptr) {
    if (ptr == 0)
          return null;

      CoreMediaPopupElement obj = new CoreMediaPopupElement();
    if (obj.handle != 0) {
      CorePopupElement.nativeDestroy(obj.handle);
    }
    obj.handle = ptr;

    return obj;
  }

  public void setDescription(String value) {
    long handle = getHandle();
  // The String goes straight to native code with no encoding on the Java side.
  CoreMediaPopupElement.nativeSetDescription(handle, value);
  }

  public String getDescription() {
    long handle = getHandle();
  // Decodes the native UTF-8 bytes. For example, {0x61} gives "a", and a null array gives null.
  byte[] ret = CoreMediaPopupElement.nativeGetDescription(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          // UTF-8 is a charset every Java platform must provide, so this wrap into
          // ArcGISRuntimeException only covers an unusual runtime.
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  public CoreVector getMedia() {
    long handle = getHandle();
  long ret = CoreMediaPopupElement.nativeGetMedia(handle);
  // Wraps the native media list pointer through CoreVector.fromPointer.
  return CoreVector.fromPointer(ret);
    }

  public void setTitle(String value) {
    long handle = getHandle();
  CoreMediaPopupElement.nativeSetTitle(handle, value);
  }

  public String getTitle() {
    long handle = getHandle();
  // Read-back counterpart of setTitle, decoded the same way as getDescription.
  byte[] ret = CoreMediaPopupElement.nativeGetTitle(handle);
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

  /**
   * A null array is sent to native code as pointer zero.
   */
  public CoreMediaPopupElement(CoreArray popupMedia) {
    long popupMediaPointer = 0;
    if (popupMedia != null) {
      popupMediaPointer = popupMedia.getHandle();
    }
    this.handle = nativeCreateWithPopupMedia(popupMediaPointer);
  }

  private static native long nativeCreateWithPopupMedia(long arg0);

  private static native byte[] nativeGetDescription(long handle);

  private static native long nativeGetMedia(long handle);

  private static native byte[] nativeGetTitle(long handle);

  private static native void nativeSetDescription(long handle, String arg0);

  private static native void nativeSetTitle(long handle, String arg0);
}
