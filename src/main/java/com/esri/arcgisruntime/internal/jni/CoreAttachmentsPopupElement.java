/*
 * Wraps a native attachments popup element. Callers read and change its title, description and
 * display type through static native calls on the handle inherited from CorePopupElement. One is
 * made either from a DisplayType through the public constructor or by adopting an existing handle
 * in createFromHandle, which uses the private no-argument constructor. Strings go in as Java
 * strings and come back as UTF-8 bytes that are decoded here.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreAttachmentsPopupElement extends CorePopupElement
{
  private CoreAttachmentsPopupElement()
  {
  }

  public static CoreAttachmentsPopupElement createFromHandle(long nativeHandle)
  {
    CoreAttachmentsPopupElement instance = null;
    if(nativeHandle != 0)
    {
      instance = new CoreAttachmentsPopupElement();
      // Any handle the superclass constructor may have set is released with
      // CorePopupElement.nativeDestroy before the given handle is adopted.
      if(instance.handle != 0)
      {
        CorePopupElement.nativeDestroy(instance.handle);
      }
      instance.handle = nativeHandle;
    }
    return instance;
  }

  public void setDescription(String qDescription)
  {
    nativeSetDescription(getHandle(), qDescription);
  }

  public String getDescription()
  {
    // Null bytes from native code give a null description. A failed decode is rethrown as an
    // ArcGISRuntimeException with the cause attached.
    byte[] nativeBytes = nativeGetDescription(getHandle());
    String boxedReturn = null;
    if(nativeBytes != null)
    {
      try
      {
        boxedReturn = new String(nativeBytes, "UTF-8");
      }
      catch(UnsupportedEncodingException e)
      {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return boxedReturn;
  }

  public DisplayType getDisplayType()
  {
    int nativeHandle = nativeGetDisplayType(getHandle());
    DisplayType boxedReturn = DisplayType.fromValue(nativeHandle);
    return boxedReturn;
  }

  public String getTitle()
  {
    byte[] nativeBytes = nativeGetTitle(getHandle());
    String boxedReturn = null;
    if(nativeBytes != null)
    {
      try
      {
        boxedReturn = new String(nativeBytes, "UTF-8");
      }
      catch(UnsupportedEncodingException e)
      {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return boxedReturn;
  }

  public void setDisplayType(DisplayType qDisplayType)
  {
    // The display type is passed as its int value, so a null qDisplayType throws
    // NullPointerException before native code is reached.
    nativeSetDisplayType(getHandle(), qDisplayType.getValue());
  }

  public void setTitle(String qTitle)
  {
    nativeSetTitle(getHandle(), qTitle);
  }

  public CoreAttachmentsPopupElement(DisplayType qDisplayType)
  {
    long nativeHandle = nativeCreateWithDisplayType(qDisplayType.getValue());
    handle = nativeHandle;
  }

  private static native long nativeCreateWithDisplayType(int qDisplayType);

  private static native void nativeSetDescription(long handle, String qDescription);

  private static native byte[] nativeGetDescription(long handle);

  private static native int nativeGetDisplayType(long handle);

  private static native byte[] nativeGetTitle(long handle);

  private static native void nativeSetDisplayType(long handle, int qDisplayType);

  private static native void nativeSetTitle(long handle, String qTitle);

}
