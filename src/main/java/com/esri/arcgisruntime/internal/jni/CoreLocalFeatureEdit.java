/*
 * Wraps a native record of one local feature edit behind a long handle and exposes its time, its
 * feature and its operation kind. Wrappers come from fromPointer, which adopts a pointer that
 * native code returned, because the protected constructor attaches no native object. The pointer
 * is destroyed once, when finalize calls dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLocalFeatureEdit{
  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
      ArcGISRuntimeEnvironment.initialize();
  }

  protected CoreLocalFeatureEdit() {
  }

  public static CoreLocalFeatureEdit fromPointer(long ptr) {
    // A zero pointer gives null instead of an empty wrapper.
    if (ptr == 0)
          return null;

      CoreLocalFeatureEdit obj = new CoreLocalFeatureEdit();
    if (obj.handle != 0) {
      CoreLocalFeatureEdit.nativeDestroy(obj.handle);
    }
    obj.handle = ptr;

    return obj;
  }

  public long getHandle() {
    return handle;
  }

  public CoreDateTime getEditDateTime() {
    long handle = getHandle();
  long ret = CoreLocalFeatureEdit.nativeGetEditDateTime(handle);
  // Wraps the returned pointer through CoreDateTime.fromPointer. The feature getter below follows
  // the same pattern with CoreFeature.
  return CoreDateTime.fromPointer(ret);
    }

  public CoreFeature getFeature() {
    long handle = getHandle();
  long ret = CoreLocalFeatureEdit.nativeGetFeature(handle);
  return CoreFeature.fromPointer(ret);
    }

  public CoreFeatureEditOperation getOperation() {
    long handle = getHandle();
  // The operation crosses JNI as an int and is mapped back to the enum through
  // CoreFeatureEditOperation.fromValue.
  int ret = CoreLocalFeatureEdit.nativeGetOperation(handle);
  CoreFeatureEditOperation enRet = CoreFeatureEditOperation.fromValue(ret);
  return enRet;
    }

  private void dispose() {
    // Destroys the native record at most once and then zeroes the handle.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0){
        CoreLocalFeatureEdit.nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreLocalFeatureEdit.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  protected static native void nativeDestroy(long handle);

  private static native long nativeGetEditDateTime(long handle);

  private static native long nativeGetFeature(long handle);

  private static native int nativeGetOperation(long handle);
}
