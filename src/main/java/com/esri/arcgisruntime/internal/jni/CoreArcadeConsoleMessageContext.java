/*
 * Wraps a native Arcade console message context held as a long handle, and exposes its information
 * dictionary and its profile through static native calls that each take that handle. Instances
 * come from createFromHandle, which returns null for a zero handle. The native object is released
 * at most once, by close or by finalization, and both go through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreArcadeConsoleMessageContext
{
  static
  {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CoreArcadeConsoleMessageContext()
  {
  }

  public static CoreArcadeConsoleMessageContext createFromHandle(long nativeHandle)
  {
    CoreArcadeConsoleMessageContext instance = null;
    // A zero handle means there is no native object, so null is returned instead of a wrapper.
    if(nativeHandle != 0)
    {
      instance = new CoreArcadeConsoleMessageContext();
      if(instance.handle != 0)
      {
        nativeDestroy(instance.handle);
      }
      instance.handle = nativeHandle;
    }
    return instance;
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
      System.err.println("Error - exception thrown in finalizer of CoreArcadeConsoleMessageContext.\n" + e.getMessage());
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
      if(getHandle() != 0)
      {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  public void close()
  {
    dispose();
  }

  public long getHandle()
  {
    return this.handle;
  }

  public CoreDictionary getInformation()
  {
    long nativeHandle = nativeGetInformation(getHandle());
    CoreDictionary boxedReturn = CoreDictionary.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  public ProfileType getProfile()
  {
    int nativeHandle = nativeGetProfile(getHandle());
    ProfileType boxedReturn = ProfileType.fromValue(nativeHandle);
    return boxedReturn;
  }

  protected static native void nativeDestroy(long handle);

  private static native long nativeGetInformation(long handle);

  private static native int nativeGetProfile(long handle);

}
