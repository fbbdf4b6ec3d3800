/*
 * Wraps a native symbol reference properties object that holds a minimum and a maximum scale. The
 * no-argument constructor makes a default object, the two-argument constructor sets both scales,
 * and fromHandle adopts an existing native handle. Getters and setters forward the handle to
 * native functions, and the finalizer frees the native object once through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreSymbolReferenceProperties {

  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  public CoreSymbolReferenceProperties() {
    handle = nativeCreate();
  }

  /**
   * Instantiates a CoreSymbolReferenceProperties object from a native handle taking ownership of it.
   * @return CoreSymbolReferenceProperties instance wrapped around this native handle.
   */
  public static CoreSymbolReferenceProperties fromHandle(long handle) {
    CoreSymbolReferenceProperties o = null;
    if (handle != 0) {
      // This uses the public constructor, which already creates a native object, so that object is
      // destroyed here before the adopted handle takes its place.
      o = new CoreSymbolReferenceProperties();

      if (o.handle != 0) {
        nativeDestroy(o.handle);
      }
      o.handle = handle;
    }
    return o;
  }

  public CoreSymbolReferenceProperties(double minScale, double maxScale) {
    // Arguments go to native code in the order min, then max.
    handle = nativeCreateWithMinMaxScale(minScale, maxScale);
  }

  public long getHandle() {
    return handle;
  }

  public double getMaxScale() {
    return nativeGetMaxScale(getHandle());
  }

  public double getMinScale() {
    return nativeGetMinScale(getHandle());
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreSymbolReferenceProperties.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public void setMinScale(double value) {
    nativeSetMinScale(getHandle(), value);
  }

  public void setMaxScale(double value) {
    nativeSetMaxScale(getHandle(), value);
  }

  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      // Only the first caller gets through; the handle is then cleared to 0 so that later native
      // calls receive 0 rather than a freed handle.
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  private static native long nativeCreate();

  private static native long nativeCreateWithMinMaxScale(double minScale, double maxScale);

  protected static native void nativeDestroy(long nativeHandle);

  private static native double nativeGetMaxScale(long nativeHandle);

  private static native double nativeGetMinScale(long nativeHandle);

  private static native void nativeSetMaxScale(long nativeHandle, double value);

  private static native void nativeSetMinScale(long nativeHandle, double value);
}
