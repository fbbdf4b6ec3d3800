/*
 * Holds rerouting settings in a native object reached through the handle field: route parameters,
 * strategy, a first-stop flag and an optional table of network edge geometries. The public
 * constructor builds the native object from a route task and initial parameters, and the finalizer
 * releases it once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreReroutingParameters {
  
  static {
    
    // Runs the runtime setup when the class loads, so it always happens before any of the static
    // native methods here can be called.
    ArcGISRuntimeEnvironment.initialize();
  }
  
  /**
   * compareAndSet on this flag lets only the first dispose call reach nativeDestroy, even if
   * several threads race.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  // pointer to the internal C++ object
  protected long handle;
  
  /**
   * This constructor should never be used until from C++
   */
  protected CoreReroutingParameters() {
    
  }

  public void setNetworkEdgeGeometries(CoreArcGISFeatureTable value)  {
    // A null table is sent as handle 0.
    nativeSetNetworkEdgeGeometries(getHandle(), value != null ? value.r() : 0);
  }
  private static native void nativeSetNetworkEdgeGeometries(long handle, long value);

  public long getHandle() {
    return handle;
  }

  public CoreArcGISFeatureTable getNetworkEdgeGeometries()  {
    // The cast throws ClassCastException if the wrapped table is of another CoreFeatureTable type;
    // a null result passes through the cast unchanged.
    return (CoreArcGISFeatureTable)CoreFeatureTable.b(nativeGetNetworkEdgeGeometries(getHandle()));
  }
  private static native long nativeGetNetworkEdgeGeometries(long handle);

  public CoreRouteParameters getRouteParameters()  {
    return CoreRouteParameters.a(nativeGetRouteParameters(getHandle()));
  }
  private static native long nativeGetRouteParameters(long handle);

  public w8 getStrategy()  {
    return w8.a(nativeGetStrategy(getHandle()));
  }
  private static native int nativeGetStrategy(long handle);

  public boolean getVisitFirstStopOnStart()  {
    return nativeGetVisitFirstStopOnStart(getHandle());
  }
  private static native boolean nativeGetVisitFirstStopOnStart(long handle);

  /**
   * Standard finalizer that calls dispose for Java objects that need it.
   */
  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() throws Throwable  {
    try  {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreReroutingParameters.\n" 
              + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public void setStrategy(w8 value)  {
    // value is dereferenced for its int code, so a null strategy throws NullPointerException here.
    nativeSetStrategy(getHandle(), value.a());
  }
  private static native void nativeSetStrategy(long handle, int value);

  /**
   * Either argument may be null and is then sent as handle 0.
   */
  public CoreReroutingParameters(CoreRouteTask routeTask, CoreRouteParameters initialParameters)  {
    handle = nativeCreateWithTask(routeTask != null ? routeTask.i() : 0, 
            initialParameters != null ? initialParameters.l() : 0);
  }
  private static native long nativeCreateWithTask(long routeTask, long initialParameters);

  public void setVisitFirstStopOnStart(boolean value)  {
    nativeSetVisitFirstStopOnStart(getHandle(), value);
  }
  private static native void nativeSetVisitFirstStopOnStart(long handle, boolean value);

  /**
   * Called when this Java class wrapper object is no longer reachable
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      // Zeroing the handle after destroy means later calls pass 0 rather than the freed pointer.
      handle = 0;
    }
  }
  
  protected static native void nativeDestroy(long handle);

}
