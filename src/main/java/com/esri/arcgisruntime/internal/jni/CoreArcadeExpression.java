/*
 * Wraps a native Arcade expression that holds a script string together with a name, a title and a
 * return type. Instances are made by one of three constructors that pass these values to native
 * code, by parsing JSON in fromJSON, or by adopting an existing handle in createFromHandle; toJSON
 * serializes the expression back. Every string getter reads UTF-8 bytes from native code and
 * decodes them in Java. The native object is freed once through dispose when the wrapper is
 * finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreArcadeExpression
{
  static
  {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CoreArcadeExpression()
  {
  }

  public static CoreArcadeExpression createFromHandle(long nativeHandle)
  {
    CoreArcadeExpression instance = null;
    // A zero handle yields null, so fromJSON returns null whenever the native call yields handle
    // 0.
    if(nativeHandle != 0)
    {
      instance = new CoreArcadeExpression();
      if(instance.handle != 0)
      {
        nativeDestroy(instance.handle);
      }
      instance.handle = nativeHandle;
    }
    return instance;
  }

  public static CoreArcadeExpression fromJSON(String value)
  {
    long nativeHandle = nativeFromJSON(value);
    CoreArcadeExpression boxedReturn = createFromHandle(nativeHandle);
    return boxedReturn;
  }

  @Override
  protected void finalize() throws Throwable
  {
    try
    {
      dispose();
    }
    catch(Exception e)
    {
      System.err.println("Error - exception thrown in finalizer of CoreArcadeExpression.\n" + e.getMessage());
      e.printStackTrace();
    }
    finally
    {
      super.finalize();
    }
  }

  private void dispose()
  {
    // Only call the native code if the object has not been disposed
    if(mDisposed.compareAndSet(false, true))
    {
      // Zeroing the handle after destruction makes every later getter pass 0 to native code rather
      // than the old value.
      if(getHandle() != 0)
      {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  public String toJSON()
  {
    // Native code returns raw UTF-8 bytes. Null bytes become a null string, not an empty one. A
    // decoding failure is rethrown as an ArcGISRuntimeException carrying COMMONUSERDEFINEDFAILURE,
    // with the original exception as its cause.
    byte[] nativeBytes = nativeToJSON(getHandle());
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

  /**
   * Constructs a CoreArcadeExpression from the given string expression.
   */
  public CoreArcadeExpression(String qExpression)
  {
    // The native result is stored as the handle without further checks, and a null qExpression
    // reaches native code as a null Java string.
    long nativeHandle = nativeCreateWithExpression(qExpression);
    handle = nativeHandle;
  }

  public boolean isEqualTo(CoreArcadeExpression other)
  {
    // A null other is compared against handle 0 in native code instead of returning false here.
    long otherHandle = 0;
    if(other != null)
    {
      otherHandle = other.getHandle();
    }
    boolean boxedReturn = nativeEquals(getHandle(), otherHandle);
    return boxedReturn;
  }

  /**
   * Returns the string representation of the Arcade Expression.
   */
  public String getExpression()
  {
    // Decoded the same way as toJSON, so a null array gives a null expression string.
    byte[] nativeBytes = nativeGetExpression(getHandle());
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

  public long getHandle()
  {
    return this.handle;
  }

  public String getName()
  {
    // A null byte array from native code gives a null name.
    byte[] nativeBytes = nativeGetName(getHandle());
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

  public ReturnType getReturnType()
  {
    // The return type comes back as an int and is mapped to the ReturnType enum.
    int nativeHandle = nativeGetReturnType(getHandle());
    ReturnType boxedReturn = ReturnType.fromValue(nativeHandle);
    return boxedReturn;
  }

  public String getTitle()
  {
    // A null byte array from native code gives a null title.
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

  public CoreDictionary getUnknownJSON()
  {
    // Each call wraps the returned handle in a new CoreDictionary.
    long nativeHandle = nativeGetUnknownJSON(getHandle());
    CoreDictionary boxedReturn = CoreDictionary.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  public CoreDictionary getUnsupportedJSON()
  {
    long nativeHandle = nativeGetUnsupportedJSON(getHandle());
    CoreDictionary boxedReturn = CoreDictionary.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  private static native long nativeCreateWithExpression(String expression);

  /**
   * Constructs a CoreArcadeExpression from the given string expression, name and title.
   */
  public CoreArcadeExpression(String expression, String name, String title)
  {
    long nativeHandle = nativeCreateWithExpressionAndNamingInfo(expression, name, title);
    handle = nativeHandle;
  }

  /**
   * Constructs a CoreArcadeExpression from the given string expression, name, title and return type.
   */
  public CoreArcadeExpression(String expression, String name, String title, ReturnType returnType)
  {
    // A null returnType throws NullPointerException at getValue before native code runs, and the
    // three strings are passed through unchanged.
    long nativeHandle = nativeCreateWithExpressionAndReturnType(expression, name, title, returnType.getValue());
    handle = nativeHandle;
  }

  private static native long nativeCreateWithExpressionAndNamingInfo(String expression,
    String name,
    String title);

  private static native long nativeCreateWithExpressionAndReturnType(String expression,
    String name,
    String title,
    int returnType);

  private static native long nativeFromJSON(String value);

  protected static native void nativeDestroy(long handle);

  private static native boolean nativeEquals(long handle, long other);

  private static native byte[] nativeGetExpression(long handle);

  private static native byte[] nativeGetName(long handle);

  private static native int nativeGetReturnType(long handle);

  private static native byte[] nativeGetTitle(long handle);

  private static native long nativeGetUnknownJSON(long handle);

  private static native long nativeGetUnsupportedJSON(long handle);

  private static native byte[] nativeToJSON(long handle);

}
