/*
 * Wraps a native geo model handle (a map or a scene) for Java callers. fromHandle reads the native
 * object type and builds the matching subclass wrapper; getters turn returned native handles into
 * wrapper objects, and setters pass a wrapper's handle, or 0 for null. The four event callbacks
 * share one pattern: a setter drops any earlier registration, keeps the listener through a weak
 * reference and registers this wrapper natively, and the matching on* handler either hands the
 * payload to the listener or releases it. dispose clears the handle, callback handles and listener
 * references once, callbacks first and the native object last, when the wrapper is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreGeoModel implements HasInstanceId, Loadable2 {

  /**
   * Each callback handle is 0 while no native callback is registered. The clear methods use that 0
   * to mean there is nothing to destroy, and the paired listener reference is set and cleared
   * together with it.
   */
  private long mBasemapChangedCallbackHandle;
  private WeakReference<BasemapChangedListener> mBasemapChangedCallbackListener;
  private long mDoneLoadingCallbackHandle;
  private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;
  private long mLoadStatusChangedCallbackHandle;
  private WeakReference<LoadStatusChangedListener2> mLoadStatusChangedCallbackListener;
  private long mRequestRequiredCallbackHandle;
  private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;

  static {
    // Runs once when the class is first used, before any native method of this class can be
    // called.
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Address of the native geo model; 0 means there is no object, either because it was never set
   * or because dispose has already destroyed it.
   */
  protected long handle;

  protected CoreGeoModel() {
  }

  /**
   * Returns null for a 0 handle. Otherwise it asks the native side for the object type, so a scene
   * handle yields a CoreScene wrapper and a map handle a CoreMap wrapper, while any other type
   * throws UnsupportedOperationException.
   */
  public static CoreGeoModel fromHandle(long handle) {
    CoreGeoModel instance = null;
    if (handle != 0) {
      final GeoModelType geomodelType = GeoModelType.fromValue(CoreGeoModel.nativeGetObjectType(handle));
      switch (geomodelType) {
        case MAP:
          instance = CoreMap.wrapHandle(handle);
          break;
        case SCENE:
          instance = CoreScene.wrapHandle(handle);
          break;
        default:
          throw new UnsupportedOperationException(
              "Unable to create Java wrapper for handle of type: " + geomodelType.toString());
      }
    }
    return instance;
  }

  /**
   * Destroys the native registration while the model handle is still valid, then resets both
   * fields so a second call does nothing.
   */
  private void clearBasemapChangedCallback() {
    if (mBasemapChangedCallbackHandle != 0) {
      nativeDestroyGeoModelBasemapChangedCallback(handle, mBasemapChangedCallbackHandle);
      mBasemapChangedCallbackHandle = 0;
      mBasemapChangedCallbackListener = null;
    }
  }

  /**
   * Called from dispose before the model handle is destroyed, because each clear call needs that
   * handle to unregister its callback.
   */
  private void clearCallbacks() {
    clearBasemapChangedCallback();
    clearDoneLoadingCallback();
    clearLoadStatusChangedCallback();
    clearRequestRequiredCallback();
  }

  private void clearDoneLoadingCallback() {
    if (mDoneLoadingCallbackHandle != 0) {
      nativeDestroyGeoModelDoneLoadingCallback(handle, mDoneLoadingCallbackHandle);
      mDoneLoadingCallbackHandle = 0;
      mDoneLoadingCallbackListener = null;
    }
  }

  private void clearLoadStatusChangedCallback() {
    if (mLoadStatusChangedCallbackHandle != 0) {
      nativeDestroyGeoModelLoadStatusChangedCallback(handle, mLoadStatusChangedCallbackHandle);
      mLoadStatusChangedCallbackHandle = 0;
      mLoadStatusChangedCallbackListener = null;
    }
  }

  private void clearRequestRequiredCallback() {
    if (mRequestRequiredCallbackHandle != 0) {
      nativeDestroyGeoModelRequestRequiredCallback(handle, mRequestRequiredCallbackHandle);
      mRequestRequiredCallbackHandle = 0;
      mRequestRequiredCallbackListener = null;
    }
  }

  /**
   * Load control forwards straight to the native object with the current handle, which is 0 once
   * dispose has run.
   */
  @Override
  public void cancelLoad() {
    CoreGeoModel.nativeCancelLoad(getHandle());
  }

  /**
   * Cached after the first read. It is volatile so other threads see the stored value, though two
   * threads racing on the first call may each query the native side.
   */
  private volatile Long mInstanceId;

  @Override
  public Long getInstanceId() {
    if (mInstanceId == null) {
      mInstanceId = CoreGeoModel.nativeGetInstanceId(getHandle());
    }
    return mInstanceId;
  }

  @Override
  public void load() {
    CoreGeoModel.nativeLoad(getHandle());
  }

  @Override
  public void retryLoad() {
    CoreGeoModel.nativeRetryLoad(getHandle());
  }

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  /**
   * Private and reached only from finalize. compareAndSet makes the body run at most once.
   * Callbacks are cleared before nativeDestroy, and handle is zeroed afterwards so later getters
   * pass 0 instead of a freed address.
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      clearCallbacks();
      if (getHandle() != 0) {
        CoreGeoModel.nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  /**
   * Any exception from dispose is printed and swallowed so it cannot escape the finalizer, and the
   * finally block still runs the superclass finalizer.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreGeoModel.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  @Override
  public CoreError getLoadError() {
    return CoreError.createFromHandle(CoreGeoModel.nativeGetLoadError(getHandle()));
  }

  @Override
  public LoadStatus2 getLoadStatus() {
    return LoadStatus2.fromValue(CoreGeoModel.nativeGetLoadStatus(getHandle()));
  }

  private static native void nativeCancelLoad(long ptr);

  private static native long nativeGetInstanceId(long ptr);

  private static native void nativeLoad(long ptr);

  private static native void nativeRetryLoad(long ptr);

  private static native void nativeDestroyGeoModelBasemapChangedCallback(long ptr,
      long callbackHandle);

  private static native void nativeDestroyGeoModelDoneLoadingCallback(long ptr, long callbackHandle);

  private static native void nativeDestroyGeoModelLoadStatusChangedCallback(long ptr,
      long callbackHandle);

  private static native void nativeDestroyGeoModelRequestRequiredCallback(long ptr,
      long callbackHandle);

  private static native long nativeGetLoadError(long ptr);

  private static native int nativeGetLoadStatus(long ptr);

  public CoreBasemap getBasemap() {
    return CoreBasemap.createFromHandle(CoreGeoModel.nativeGetBasemap(getHandle()));
  }

  private static native long nativeGetBasemap(long ptr);

  public CoreVector getBookmarks() {
    return CoreVector.wrapHandle(CoreGeoModel.nativeGetBookmarks(getHandle()));
  }

  private static native long nativeGetBookmarks(long ptr);

  public CoreGeoModelFloorDefinition getFloorDefinition() {
    return CoreGeoModelFloorDefinition.fromHandle(CoreGeoModel.nativeGetFloorDefinition(getHandle()));
  }

  private static native long nativeGetFloorDefinition(long ptr);

  public CoreFloorManager getFloorManager() {
    return CoreFloorManager.createFromHandle(CoreGeoModel.nativeGetFloorManager(getHandle()));
  }

  private static native long nativeGetFloorManager(long ptr);

  public CoreGeotriggersInfo getGeotriggersInfo() {
    return CoreGeotriggersInfo.createFromHandle(CoreGeoModel.nativeGetGeotriggersInfo(getHandle()));
  }

  private static native long nativeGetGeotriggersInfo(long ptr);

  /**
   * The basemap handle is wrapped before the listener is looked up. If the listener has been
   * garbage collected or was never set, that wrapper must be released here.
   */
  protected void onBasemapChanged(long basemap) {
    final CoreBasemap coreBasemap = CoreBasemap.createFromHandle(basemap);
    final BasemapChangedListener listener =
        (mBasemapChangedCallbackListener != null) ? mBasemapChangedCallbackListener.get() : null;
    if (listener != null) {
      listener.onBasemapChanged(coreBasemap);
    } else if (coreBasemap != null) {
      // nobody takes the basemap, so its native object is released here
      coreBasemap.release();
    }
  }

  /**
   * Same pattern as onBasemapChanged: a live listener gets the wrapped error, otherwise the error
   * is released. The null check means nothing is released when no wrapper came out of the handle.
   */
  protected void onDoneLoading(long error) {
    final CoreError coreError = CoreError.createFromHandle(error);
    final DoneLoadingListener listener =
        (mDoneLoadingCallbackListener != null) ? mDoneLoadingCallbackListener.get() : null;
    if (listener != null) {
      listener.onDoneLoading(coreError);
    } else if (coreError != null) {
      coreError.release();
    }
  }

  /**
   * Only an int arrives here, so unlike the other handlers there is no native payload to release
   * when no listener is present.
   */
  protected void onLoadStatusChanged(int newLoadStatus) {
    final LoadStatusChangedListener2 listener =
        (mLoadStatusChangedCallbackListener != null) ? mLoadStatusChangedCallbackListener.get() : null;
    if (listener != null) {
      listener.onLoadStatusChanged(LoadStatus2.fromValue(newLoadStatus));
    }
  }

  /**
   * A live listener receives the wrapped request; otherwise the wrapper is released so the native
   * request is not left held.
   */
  protected void onRequestRequired(long request) {
    final CoreRequest coreRequest = CoreRequest.wrapHandle(request);
    final RequestRequiredListener listener =
        (mRequestRequiredCallbackListener != null) ? mRequestRequiredCallbackListener.get() : null;
    if (listener != null) {
      listener.onRequestRequired(coreRequest);
    } else if (coreRequest != null) {
      coreRequest.release();
    }
  }

  public long getHandle() {
    return handle;
  }

  public CoreViewpoint getInitialViewpoint() {
    return CoreViewpoint.createFromHandle(CoreGeoModel.nativeGetInitialViewpoint(getHandle()));
  }

  private static native byte[] nativeGetVersion(long ptr);

  private static native long nativeGetInitialViewpoint(long ptr);

  public CoreItem getItem() {
    return CoreItem.createFromHandle(CoreGeoModel.nativeGetItem(getHandle()));
  }

  private static native long nativeGetItem(long ptr);

  public CoreLoadSettings getLoadSettings() {
    return CoreLoadSettings.createFromHandle(CoreGeoModel.nativeGetLoadSettings(getHandle()));
  }

  private static native long nativeGetLoadSettings(long ptr);

  /**
   * Reads the same native type value that fromHandle uses to pick the wrapper subclass.
   */
  public GeoModelType getObjectType() {
    return GeoModelType.fromValue(CoreGeoModel.nativeGetObjectType(getHandle()));
  }

  private static native int nativeGetObjectType(long ptr);

  public CoreVector getOperationalLayers() {
    return CoreVector.wrapHandle(CoreGeoModel.nativeGetOperationalLayers(getHandle()));
  }

  private static native long nativeGetOperationalLayers(long ptr);

  public CoreSpatialReference getSpatialReference() {
    return CoreSpatialReference.createFromHandle(CoreGeoModel.nativeGetSpatialReference(getHandle()));
  }

  private static native long nativeGetSpatialReference(long ptr);

  public CoreVector getTables() {
    return CoreVector.wrapHandle(CoreGeoModel.nativeGetTables(getHandle()));
  }

  private static native long nativeGetTables(long ptr);

  public CoreArray getTransportationNetworks() {
    return CoreArray.wrapHandle(CoreGeoModel.nativeGetTransportationNetworks(getHandle()));
  }

  private static native long nativeGetTransportationNetworks(long ptr);

  /**
   * Returns null when the native side gives no bytes; otherwise it decodes them as UTF-8. An
   * encoding failure is rethrown as an ArcGISRuntimeException carrying the user-defined-failure
   * error code, with the original exception as its cause.
   */
  public String getVersion() {
    String result = null;
    final byte[] bytesValue = CoreGeoModel.nativeGetVersion(getHandle());
    if (bytesValue != null) {
      try {
        result = new String(bytesValue, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  /**
   * A null basemap is sent as handle 0; every setter below maps null to 0 the same way.
   */
  public void setBasemap(CoreBasemap basemap) {
    nativeSetBasemap(getHandle(), (basemap != null ? basemap.getHandle() : 0));
  }

  private static native void nativeSetBasemap(long ptr, long basemap);

  public void setFloorDefinition(CoreGeoModelFloorDefinition floorDefinition) {
    nativeSetFloorDefinition(getHandle(), (floorDefinition != null ? floorDefinition.getHandle() : 0));
  }

  private static native void nativeSetFloorDefinition(long ptr, long floorDefinition);

  public void setInitialViewpoint(CoreViewpoint initialViewpoint) {
    nativeSetInitialViewpoint(getHandle(), (initialViewpoint != null ? initialViewpoint.getHandle() : 0));
  }

  private static native void nativeSetInitialViewpoint(long ptr, long initialViewpoint);

  public void setItem(CoreItem item) {
    nativeSetItem(getHandle(), (item != null ? item.getHandle() : 0));
  }

  private static native void nativeSetItem(long ptr, long item);

  public void setLoadSettings(CoreLoadSettings loadSettings) {
    nativeSetLoadSettings(getHandle(), (loadSettings != null ? loadSettings.getHandle() : 0));
  }

  private static native void nativeSetLoadSettings(long ptr, long loadSettings);

  protected static native void nativeDestroy(long ptr);

  private static native long nativeClone(long ptr);

  /**
   * The native copy goes through fromHandle, so the clone's wrapper class follows the copy's
   * native type rather than this object's Java class.
   */
  @Override
  public CoreGeoModel clone() {
    return CoreGeoModel.fromHandle(CoreGeoModel.nativeClone(getHandle()));
  }

  private static native long nativeSetBasemapChangedCallback(long ptr,
      Object basemapChangedListener);

  /**
   * Any earlier registration is destroyed first, so at most one basemap callback is live per
   * wrapper, and passing null just unregisters. The native side receives this wrapper, not the
   * listener, and the listener is kept only weakly, so the caller must hold its own reference for
   * events to keep arriving.
   */
  public void setBasemapChangedListener(BasemapChangedListener listener) {
    clearBasemapChangedCallback();
    if (listener != null) {
      mBasemapChangedCallbackListener = new WeakReference<>(listener);
      mBasemapChangedCallbackHandle =
          nativeSetBasemapChangedCallback(handle, CoreGeoModel.this);
    }
  }

  private static native long nativeSetDoneLoadingCallback(long ptr, Object doneLoadingListener);

  /**
   * Follows the same order as setBasemapChangedListener (clear, store weakly, register) but uses
   * the done-loading handle and listener fields.
   */
  @Override
  public void setDoneLoadingListener(DoneLoadingListener listener) {
    clearDoneLoadingCallback();
    if (listener != null) {
      mDoneLoadingCallbackListener = new WeakReference<>(listener);
      mDoneLoadingCallbackHandle =
          nativeSetDoneLoadingCallback(handle, CoreGeoModel.this);
    }
  }

  private static native long nativeSetLoadStatusChangedCallback(long ptr,
      Object loadStatusChangedListener);

  /**
   * Same registration order as the other listener setters; passing null only removes the current
   * callback.
   */
  @Override
  public void setLoadStatusChangedListener(LoadStatusChangedListener2 listener) {
    clearLoadStatusChangedCallback();
    if (listener != null) {
      mLoadStatusChangedCallbackListener = new WeakReference<>(listener);
      mLoadStatusChangedCallbackHandle =
          nativeSetLoadStatusChangedCallback(handle, CoreGeoModel.this);
    }
  }

  private static native long nativeSetRequestRequiredCallback(long ptr,
      Object requestRequiredListener);

  /**
   * Same registration order. Once this listener is collected, incoming requests are released by
   * onRequestRequired instead of being delivered.
   */
  @Override
  public void setRequestRequiredListener(RequestRequiredListener listener) {
    clearRequestRequiredCallback();
    if (listener != null) {
      mRequestRequiredCallbackListener = new WeakReference<>(listener);
      mRequestRequiredCallbackHandle =
          nativeSetRequestRequiredCallback(handle, CoreGeoModel.this);
    }
  }
}
