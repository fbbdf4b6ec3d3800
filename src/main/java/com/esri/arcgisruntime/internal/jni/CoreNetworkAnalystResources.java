/*
 * Owns a native network-analyst resources object built from an optional localized-resources
 * handle. It routes four kinds of native callback to weakly held listeners: directions JSON
 * content, closest-facility solve, route solve and service-area solve messages. Each protected
 * on... method wraps every incoming handle first. It then hands all the wrappers to the live
 * listener, or disposes each non-null wrapper so no native object is left unreleased. Setters
 * replace one registration at a time. Teardown runs only from the finalizer, because dispose is
 * private: it unregisters every callback before it destroys the main handle, once, guarded by an
 * atomic flag.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreNetworkAnalystResources
{
  protected long handle;
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  /**
   * Each listener is held weakly, so the caller must keep it strongly reachable, or later messages
   * are disposed rather than delivered.
   */
  private WeakReference<LoadDirectionsJSONContentCallbackListener> mLoadDirectionsJSONContentCallbackListener;
  /**
   * Each callback handle is nonzero only while its native registration is live, and the matching
   * clear method tests it before unregistering.
   */
  private long mLoadDirectionsJSONContentCallbackHandle;
  private WeakReference<LoadSolveClosestFacilityMessageCallbackListener> mLoadSolveClosestFacilityMessageCallbackListener;
  private long mLoadSolveClosestFacilityMessageCallbackHandle;
  private WeakReference<LoadSolveMessageCallbackListener> mLoadSolveMessageCallbackListener;
  private long mLoadSolveMessageCallbackHandle;
  private WeakReference<LoadSolveServiceAreaMessageCallbackListener> mLoadSolveServiceAreaMessageCallbackListener;
  private long mLoadSolveServiceAreaMessageCallbackHandle;

  static
  {
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Leaves handle at 0, so getHandle returns 0 and dispose skips nativeDestroy for such an
   * instance.
   */
  protected CoreNetworkAnalystResources() {
  }
  public CoreNetworkAnalystResources(CoreLocalizedResources resources) {
    // A null resources argument is sent to nativeCreate as handle 0.
    this.handle = nativeCreate(resources != null ? resources.getHandle() : 0L);
  }

  public long getHandle() {
    return this.handle;
  }

  // Invoked from native code; wrapped objects are disposed when no listener is alive.
  protected void onLoadDirectionsJSONContent(byte[] bytes, int resultType, long result) {
    // The wrapper is created before the listener lookup so that it exists on both branches, where
    // it is either delivered or disposed.
    CoreLocalizedResource coreLocalizedResource = CoreLocalizedResource.createFromHandle(result);
    LoadDirectionsJSONContentCallbackListener callbackListener = this.mLoadDirectionsJSONContentCallbackListener != null ? this.mLoadDirectionsJSONContentCallbackListener.get() : null;
    if (callbackListener != null)
    {
      // Bytes are decoded only when a listener exists. For example, the UTF-8 bytes 0x7B 0x7D
      // become "{}". A null array would throw NullPointerException from the String constructor.
      String tmpContent;
      try {
        tmpContent = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        // Every Java platform must support UTF-8, so this branch is not expected to run. If it
        // did, the encoding error would be rethrown as an ArcGISRuntimeException carrying the
        // user-defined-failure code and the original cause.
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }

      // The int result type is mapped through ResultType.fromValue. From here the listener owns
      // the resource wrapper, which is null if the native handle was 0.
      callbackListener.onLoadDirectionsJSONContent(tmpContent, ResultType.fromValue(resultType), coreLocalizedResource);
    } else if (coreLocalizedResource != null)
      coreLocalizedResource.dispose();
  }

  /**
   * Arrives as nine values: message bytes, then the handles for status, closest-facility
   * parameters, facilities, incidents, the point, polyline and polygon barrier arrays, and a final
   * handle that is wrapped as a localized resource.
   */
  protected void onLoadSolveClosestFacilityMessage(byte[] bytes, long status, long closestFacilityParameters, long facilities, long incidents, long pointBarriers, long polylineBarriers, long polygonBarriers, long role) {
    // Each handle is wrapped up front; a zero handle becomes null rather than an empty wrapper.
    CoreSolveCondition coreSolveCondition = CoreSolveCondition.createFromHandle(status);
    CoreClosestFacilityParameters coreClosestFacilityParameters = CoreClosestFacilityParameters.createFromHandle(closestFacilityParameters);
    CoreArray coreArray = CoreArray.createFromHandle(facilities);
    CoreArray coreArray2 = CoreArray.createFromHandle(incidents);
    CoreArray coreArray3 = CoreArray.createFromHandle(pointBarriers);
    CoreArray coreArray4 = CoreArray.createFromHandle(polylineBarriers);
    CoreArray coreArray5 = CoreArray.createFromHandle(polygonBarriers);
    CoreLocalizedResource coreLocalizedResource = CoreLocalizedResource.createFromHandle(role);

    LoadSolveClosestFacilityMessageCallbackListener callbackListener = this.mLoadSolveClosestFacilityMessageCallbackListener != null ? this.mLoadSolveClosestFacilityMessageCallbackListener.get() : null;
    if (callbackListener != null)
    {
      String tmpContent;
      try {
        tmpContent = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }

      // The listener now owns all eight wrappers, and any of them may be null.
      callbackListener.onLoadSolveClosestFacilityMessage(tmpContent, coreSolveCondition, coreClosestFacilityParameters, coreArray, coreArray2, coreArray3, coreArray4, coreArray5, coreLocalizedResource);
    }
    else {
      // Every wrapper is checked on its own because any handle may have been 0. Each non-null one
      // is disposed, so none is left to the finalizer.
      if (coreSolveCondition != null)
        coreSolveCondition.dispose();
      if (coreClosestFacilityParameters != null)
        coreClosestFacilityParameters.dispose();
      if (coreArray != null)
        coreArray.dispose();
      if (coreArray2 != null)
        coreArray2.dispose();
      if (coreArray3 != null)
        coreArray3.dispose();
      if (coreArray4 != null)
        coreArray4.dispose();
      if (coreArray5 != null)
        coreArray5.dispose();
      if (coreLocalizedResource != null)
        coreLocalizedResource.dispose();
    }
  }

  /**
   * Same flow as the closest-facility message, but with route parameters and stops in place of
   * facility parameters, facilities and incidents, so there are seven wrappers to deliver or
   * dispose.
   */
  protected void onLoadSolveMessage(byte[] bytes, long status, long routeParameters, long stops, long pointBarriers, long polylineBarriers, long polygonBarriers, long localizedResource) {
    CoreSolveCondition coreSolveCondition = CoreSolveCondition.createFromHandle(status);
    CoreRouteParameters coreRouteParameters = CoreRouteParameters.createFromHandle(routeParameters);
    CoreArray coreArray = CoreArray.createFromHandle(stops);
    CoreArray coreArray2 = CoreArray.createFromHandle(pointBarriers);
    CoreArray coreArray3 = CoreArray.createFromHandle(polylineBarriers);
    CoreArray coreArray4 = CoreArray.createFromHandle(polygonBarriers);
    CoreLocalizedResource coreLocalizedResource = CoreLocalizedResource.createFromHandle(localizedResource);

    LoadSolveMessageCallbackListener callbackListener = this.mLoadSolveMessageCallbackListener != null ? this.mLoadSolveMessageCallbackListener.get() : null;
    if (callbackListener != null)
    {
      String tmpContent;
      try {
        tmpContent = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }

      // The listener takes ownership of the seven wrappers, and any of them may be null.
      callbackListener.onLoadSolveMessage(tmpContent, coreSolveCondition, coreRouteParameters, coreArray, coreArray2, coreArray3, coreArray4, coreLocalizedResource);
    }
    else {
      // With no live listener, each non-null wrapper is released here.
      if (coreSolveCondition != null)
        coreSolveCondition.dispose();
      if (coreRouteParameters != null)
        coreRouteParameters.dispose();
      if (coreArray != null)
        coreArray.dispose();
      if (coreArray2 != null)
        coreArray2.dispose();
      if (coreArray3 != null)
        coreArray3.dispose();
      if (coreArray4 != null)
        coreArray4.dispose();
      if (coreLocalizedResource != null)
        coreLocalizedResource.dispose();
    }
  }

  /**
   * Same flow as the route message, with service-area parameters and facilities. The last handle
   * is wrapped as a localized resource, as in the closest-facility message.
   */
  protected void onLoadSolveServiceAreaMessage(byte[] bytes, long status, long serviceAreaParameters, long facilities, long pointBarriers, long polylineBarriers, long polygonBarriers, long role) {
    CoreSolveCondition coreSolveCondition = CoreSolveCondition.createFromHandle(status);
    CoreServiceAreaParameters coreServiceAreaParameters = CoreServiceAreaParameters.createFromHandle(serviceAreaParameters);
    CoreArray coreArray = CoreArray.createFromHandle(facilities);
    CoreArray coreArray2 = CoreArray.createFromHandle(pointBarriers);
    CoreArray coreArray3 = CoreArray.createFromHandle(polylineBarriers);
    CoreArray coreArray4 = CoreArray.createFromHandle(polygonBarriers);
    CoreLocalizedResource coreLocalizedResource = CoreLocalizedResource.createFromHandle(role);
    LoadSolveServiceAreaMessageCallbackListener callbackListener = this.mLoadSolveServiceAreaMessageCallbackListener != null ? this.mLoadSolveServiceAreaMessageCallbackListener.get() : null;
    if (callbackListener != null)
    {
      String tmpContent;
      try {
        tmpContent = new String(bytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }

      // The listener now owns the seven wrappers, and any of them may be null.
      callbackListener.onLoadSolveServiceAreaMessage(tmpContent, coreSolveCondition, coreServiceAreaParameters, coreArray, coreArray2, coreArray3, coreArray4, coreLocalizedResource);
    }
    else {
      // With no live listener, each non-null wrapper is disposed individually.
      if (coreSolveCondition != null)
        coreSolveCondition.dispose();
      if (coreServiceAreaParameters != null)
        coreServiceAreaParameters.dispose();
      if (coreArray != null)
        coreArray.dispose();
      if (coreArray2 != null)
        coreArray2.dispose();
      if (coreArray3 != null)
        coreArray3.dispose();
      if (coreArray4 != null)
        coreArray4.dispose();
      if (coreLocalizedResource != null)
        coreLocalizedResource.dispose();
    }
  }

  /**
   * Always clears the previous registration first, so a second call replaces the earlier listener
   * rather than adding one. Passing null leaves no listener.
   */
  public void setDirectionsJSONContentListener(LoadDirectionsJSONContentCallbackListener callbackListener) {
    clearDirectionsJSONContentCallback();
    if (callbackListener != null) {
      this.mLoadDirectionsJSONContentCallbackListener = new WeakReference<>(callbackListener);

      // Native code receives this object, and the returned handle is kept so the registration can
      // be undone later.
      this.mLoadDirectionsJSONContentCallbackHandle = nativeSetLoadDirectionsJSONContentCallback(this.handle, this);
    }
  }

  public void setSolveClosestFacilityMessageListener(LoadSolveClosestFacilityMessageCallbackListener callbackListener) {
    // The clear method names differ from the setter names; this one pairs with the
    // closest-facility message registration.
    clearClosestFacilityCallback();
    if (callbackListener != null) {
      this.mLoadSolveClosestFacilityMessageCallbackListener = new WeakReference<>(callbackListener);

      this.mLoadSolveClosestFacilityMessageCallbackHandle = nativeSetLoadSolveClosestFacilityMessageCallback(this.handle, this);
    }
  }

  public void setSolveMessageListener(LoadSolveMessageCallbackListener callbackListener) {
    clearSolveCallback();
    if (callbackListener != null) {
      this.mLoadSolveMessageCallbackListener = new WeakReference<>(callbackListener);

      this.mLoadSolveMessageCallbackHandle = nativeSetLoadSolveMessageCallback(this.handle, this);
    }
  }

  public void setSolveServiceAreaMessageListener(LoadSolveServiceAreaMessageCallbackListener callbackListener) {
    clearServiceAreaCallback();
    if (callbackListener != null) {
      this.mLoadSolveServiceAreaMessageCallbackListener = new WeakReference<>(callbackListener);

      this.mLoadSolveServiceAreaMessageCallbackHandle = nativeSetLoadSolveServiceAreaMessageCallback(this.handle, this);
    }
  }

  @Override
  protected void finalize() throws Throwable
  {
    try
    {
      dispose();
    }
    catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreNetworkAnalystResources.\n" + ex.getMessage());
      ex.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }

  /**
   * Callbacks are unregistered before nativeDestroy, while this.handle still refers to the live
   * object that each clear call passes to native code.
   */
  private void dispose() {
    if (this.mDisposed.compareAndSet(false, true)) {
      disposeCallbacks();
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      this.handle = 0L;
    }
  }

  /**
   * The four clears are independent, and each skips work when its callback handle is already 0.
   */
  private void disposeCallbacks()
  {
    clearDirectionsJSONContentCallback();
    clearClosestFacilityCallback();
    clearSolveCallback();
    clearServiceAreaCallback();
  }

  private void clearDirectionsJSONContentCallback() {
    // A zero callback handle means nothing is registered. The handle and the listener are both
    // reset only after the native unregister call.
    if (this.mLoadDirectionsJSONContentCallbackHandle != 0L) {
      nativeDestroyNetworkAnalystResourcesLoadDirectionsJSONContentCallback(this.handle, this.mLoadDirectionsJSONContentCallbackHandle);

      this.mLoadDirectionsJSONContentCallbackHandle = 0L;
      this.mLoadDirectionsJSONContentCallbackListener = null;
    }
  }

  private void clearClosestFacilityCallback() {
    if (this.mLoadSolveClosestFacilityMessageCallbackHandle != 0L) {
      nativeDestroyNetworkAnalystResourcesLoadSolveClosestFacilityMessageCallback(this.handle, this.mLoadSolveClosestFacilityMessageCallbackHandle);

      this.mLoadSolveClosestFacilityMessageCallbackHandle = 0L;
      this.mLoadSolveClosestFacilityMessageCallbackListener = null;
    }
  }

  private void clearSolveCallback() {
    if (this.mLoadSolveMessageCallbackHandle != 0L) {
      nativeDestroyNetworkAnalystResourcesLoadSolveMessageCallback(this.handle, this.mLoadSolveMessageCallbackHandle);

      this.mLoadSolveMessageCallbackHandle = 0L;
      this.mLoadSolveMessageCallbackListener = null;
    }
  }

  private void clearServiceAreaCallback() {
    if (this.mLoadSolveServiceAreaMessageCallbackHandle != 0L) {
      nativeDestroyNetworkAnalystResourcesLoadSolveServiceAreaMessageCallback(this.handle, this.mLoadSolveServiceAreaMessageCallbackHandle);

      this.mLoadSolveServiceAreaMessageCallbackHandle = 0L;
      this.mLoadSolveServiceAreaMessageCallbackListener = null;
    }
  }

  private static native long nativeCreate(long paramLong);

  private static native void nativeDestroy(long paramLong);

  private static native long nativeSetLoadDirectionsJSONContentCallback(long paramLong, Object paramObject);

  private static native long nativeSetLoadSolveClosestFacilityMessageCallback(long paramLong, Object paramObject);

  private static native long nativeSetLoadSolveMessageCallback(long paramLong, Object paramObject);

  private static native long nativeSetLoadSolveServiceAreaMessageCallback(long paramLong, Object paramObject);

  private static native void nativeDestroyNetworkAnalystResourcesLoadDirectionsJSONContentCallback(long paramLong1, long paramLong2);

  private static native void nativeDestroyNetworkAnalystResourcesLoadSolveClosestFacilityMessageCallback(long paramLong1, long paramLong2);

  private static native void nativeDestroyNetworkAnalystResourcesLoadSolveMessageCallback(long paramLong1, long paramLong2);

  private static native void nativeDestroyNetworkAnalystResourcesLoadSolveServiceAreaMessageCallback(long paramLong1, long paramLong2);
}
