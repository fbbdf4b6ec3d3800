/*
 * Collects elements into a native array under construction. add appends each element's handle, and
 * build hands the collected elements to a new CoreArray. Instances come from createFromHandle, and
 * the native builder is freed once, through close or finalization.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreArrayBuilder
{
  static
  {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  protected CoreArrayBuilder()
  {
  }

  public static CoreArrayBuilder createFromHandle(long nativeHandle)
  {
    CoreArrayBuilder instance = null;
    if(nativeHandle != 0)
    {
      instance = new CoreArrayBuilder();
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
      System.err.println("Error - exception thrown in finalizer of CoreArrayBuilder.\n" + e.getMessage());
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
      // After release the handle is 0, so add or build called after close pass 0 to native code.
      handle = 0;
    }
  }

  public void close()
  {
    dispose();
  }

  public void add(CoreElement qElement)
  {
    // A null element is sent as handle 0, which leaves native code to decide how an absent element
    // is treated.
    long qElement_native = 0;
    if(qElement != null)
    {
      qElement_native = qElement.getHandle();
    }
    nativeAdd(getHandle(), qElement_native);
  }

  /**
   * Moves the added elements into a new CoreArray and returns it.
   */
  public CoreArray build()
  {
    // The returned array is a separate wrapper. This builder's handle is not cleared, so the
    // builder still has to be closed or finalized.
    long nativeHandle = nativeMoveToArray(getHandle());
    CoreArray boxedReturn = CoreArray.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  public long getHandle()
  {
    return this.handle;
  }

  protected static native void nativeDestroy(long handle);

  private static native void nativeAdd(long handle, long qElement);

  private static native long nativeMoveToArray(long handle);

}
