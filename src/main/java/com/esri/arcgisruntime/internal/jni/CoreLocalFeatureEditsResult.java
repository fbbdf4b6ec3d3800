/*
 * Wraps a native collection of local feature edits behind a long handle and exposes it to Java
 * only as an iterator. fromPointer adopts a native pointer, returning null for zero, and finalize
 * releases that pointer once through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLocalFeatureEditsResult{
  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
      ArcGISRuntimeEnvironment.initialize();
  }

  protected CoreLocalFeatureEditsResult() {
  }

  public static CoreLocalFeatureEditsResult fromPointer(long ptr) {
    if (ptr == 0)
          return null;

      CoreLocalFeatureEditsResult obj = new CoreLocalFeatureEditsResult();
    if (obj.handle != 0) {
      CoreLocalFeatureEditsResult.nativeDestroy(obj.handle);
    }
    obj.handle = ptr;

    return obj;
  }

  public long getHandle() {
    return handle;
  }

  public CoreIterator getIterator() {
    long handle = getHandle();
  // Asks native code for an iterator over this result and wraps the returned pointer in a
  // CoreIterator. After dispose the handle passed here is zero.
  long ret = CoreLocalFeatureEditsResult.nativeIterator(
      handle);
  return CoreIterator.fromPointer(ret);
    }

  private void dispose() {
    // The atomic flag limits nativeDestroy to one call for this wrapper.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0){
        CoreLocalFeatureEditsResult.nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreLocalFeatureEditsResult.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  protected static native void nativeDestroy(long handle);

  private static native long nativeIterator(long handle);
}
