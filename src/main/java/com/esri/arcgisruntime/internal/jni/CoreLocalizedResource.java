/*
 * Wraps a native localized-resource object that is known only by its long handle, and lets a
 * caller pass an element's handle into it. Release goes through releaseNative, from dispose or
 * from the finalizer. The atomic flag lets only the first of these calls destroy the native
 * object, so the finalizer does nothing after an explicit dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLocalizedResource
{
  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static
  {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected CoreLocalizedResource()
  {
  }

  // Wraps a native handle; a zero handle yields null.
  public static CoreLocalizedResource createFromHandle(long handle) {
    if (handle != 0) {
      CoreLocalizedResource coreLocalizedResource = new CoreLocalizedResource();
      coreLocalizedResource.handle = handle;
      return coreLocalizedResource;
    }
    return null;
  }

  public long getHandle()
  {
    return this.handle;
  }

  public void setValue(CoreElement element)
  {
    // A null element is passed to native code as handle 0.
    nativeSetValue(getHandle(), element != null ? element.getHandle() : 0);
  }

  @Override
  protected void finalize() throws Throwable
  {
    try
    {
      releaseNative();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreLocalizedResource.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public void dispose()
  {
    releaseNative();
  }

  private void releaseNative()
  {
    if (this.mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      // Zeroing the handle after destruction makes getHandle return 0 from then on.
      this.handle = 0L;
    }
  }

  private static native void nativeDestroy(long paramLong);

  private static native void nativeSetValue(long paramLong1, long paramLong2);
}
