/*
 * Wraps a native simulation-parameters object behind a long handle. Each constructor asks native
 * code for a new object and stores the returned handle. Every getter and setter forwards that
 * handle to a matching static native function, and the finalizer releases the native object
 * through dispose. Start time, velocity and the horizontal and vertical accuracy live only on the
 * native side, so the Java object holds no copies and each read reflects the latest write.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreSimulationParameters {

  /**
   * Native handle for the wrapped object; it becomes 0 after disposal, and dispose treats 0 as
   * nothing to free.
   */
  protected long handle;

  /**
   * Flipped once by dispose so that the native object is destroyed at most once, even if dispose
   * is reached from more than one thread.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
    // Runs at class initialization, so it completes before any constructor or native method of
    // this class can be called.
    ArcGISRuntimeEnvironment.initialize();
  }

  public CoreSimulationParameters() {
    handle = nativeCreate();
  }

  public CoreSimulationParameters(CoreDateTime startTime, double velocity, double horizontalAccuracy, double verticalAccuracy) {
    // A null start time is passed to native code as handle 0.
    handle = nativeCreateWithArguments((startTime != null ? startTime.getHandle() : 0),
      velocity,
      horizontalAccuracy,
      verticalAccuracy);
  }

  public void setHorizontalAccuracy(double value) {
    nativeSetHorizontalAccuracy(getHandle(), value);
  }

  public long getHandle() {
    return handle;
  }

  public double getHorizontalAccuracy() {
    return nativeGetHorizontalAccuracy(getHandle());
  }

  public CoreDateTime getStartTime() {
    // The native call returns a handle, which CoreDateTime.fromHandle wraps; what comes back for
    // handle 0 depends on that method.
    return CoreDateTime.fromHandle(nativeGetStartTime(getHandle()));
  }

  public double getVelocity() {
    return nativeGetVelocity(getHandle());
  }

  public double getVerticalAccuracy() {
    return nativeGetVerticalAccuracy(getHandle());
  }

  @Override
  protected void finalize() throws Throwable {
    // Any Exception from dispose is printed and swallowed so that super.finalize in the finally
    // block still runs.
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreSimulationParameters.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public void setStartTime(CoreDateTime value) {
    nativeSetStartTime(getHandle(), (value != null ? value.getHandle() : 0));
  }

  public void setVelocity(double value) {
    nativeSetVelocity(getHandle(), value);
  }

  public void setVerticalAccuracy(double value) {
    nativeSetVerticalAccuracy(getHandle(), value);
  }

  private void dispose() {
    // compareAndSet lets only the first caller through; clearing handle to 0 afterwards makes
    // later getHandle calls return 0 instead of a freed handle.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  private static native long nativeCreate();

  private static native long nativeCreateWithArguments(long startTime, double velocity, double horizontalAccuracy, double verticalAccuracy);

  protected static native void nativeDestroy(long nativeHandle);

  private static native double nativeGetHorizontalAccuracy(long nativeHandle);

  private static native long nativeGetStartTime(long nativeHandle);

  private static native double nativeGetVelocity(long nativeHandle);

  private static native double nativeGetVerticalAccuracy(long nativeHandle);

  private static native void nativeSetHorizontalAccuracy(long nativeHandle, double value);

  private static native void nativeSetStartTime(long nativeHandle, long value);

  private static native void nativeSetVelocity(long nativeHandle, double value);

  private static native void nativeSetVerticalAccuracy(long nativeHandle, double value);
}
