/*
 * Wraps a native solve-condition object by its handle; wrappers are made through createFromHandle,
 * as the solve-message callbacks in CoreNetworkAnalystResources do. It exposes a status code and a
 * details array. Release goes through releaseNative from dispose or the finalizer, and an atomic
 * flag limits it to one run.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreSolveCondition
{
  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static
  {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected CoreSolveCondition()
  {
  }

  // Wraps a native handle; a zero handle yields null.
  public static CoreSolveCondition createFromHandle(long handle) {
    if (handle != 0) {
      CoreSolveCondition coreSolveCondition = new CoreSolveCondition();
      coreSolveCondition.handle = handle;
      return coreSolveCondition;
    }
    return null;
  }

  public long getHandle()
  {
    return this.handle;
  }

  public SolveStatus getCode() {
    // The native int is mapped through SolveStatus.fromValue. After dispose the handle is 0, and
    // that 0 is still passed to native code.
    return SolveStatus.fromValue(nativeGetCode(getHandle()));
  }

  public CoreArray getDetails() {
    // Each call wraps a fresh handle and returns null when native code returns 0. The returned
    // wrapper is not tracked here, so disposing it is up to the caller.
    return CoreArray.createFromHandle(nativeGetDetails(getHandle()));
  }

  @Override
  protected void finalize() throws Throwable
  {
    try
    {
      releaseNative();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreSolveCondition.\n" + ex.getMessage());
      ex.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }

  public void dispose()
  {
    releaseNative();
  }

  private void releaseNative() {
    if (this.mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      // Zeroing the handle makes getHandle return 0 after release.
      this.handle = 0L;
    }
  }

  private static native void nativeDestroy(long paramLong);

  private static native int nativeGetCode(long paramLong);

  private static native long nativeGetDetails(long paramLong);
}
