/*
 * Wraps a native indoor positioning data source: the constructors create it from a positioning
 * table and a configuration table, optionally with a positioning id. The push methods feed
 * timestamped sensor readings, GPS fixes and Wi-Fi scans into it, and the getters wrap native
 * results in new Java objects. Each of the four event kinds keeps a weakly held Java listener and
 * a native registration handle. Its setter registers this wrapper with native code, and the
 * matching on... handler looks the listener up when the event is handled. Registrations are
 * released by the clear methods, either when a listener is replaced or once from finalize.
 */
package com.esri.arcgisruntime.internal.jni;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreIndoorsLocationDataSource extends CoreLocationDataSource {
  /**
   * Guards dispose so the callback registrations are cleared at most once.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  /**
   * Held weakly, so a listener the caller stops referencing can be collected, after which its
   * events are silently dropped.
   */
  private WeakReference<RequestDisableSensorCallback> mRequestDisableSensorCallbackListener;
  /**
   * Native registration id for the disable-sensor callback; 0 means nothing is registered, and
   * that is the value the clear method tests.
   */
  private long mRequestDisableSensorCallbackHandle;
  private WeakReference<RequestEnableSensorCallback> mRequestEnableSensorCallbackListener;
  private long mRequestEnableSensorCallbackHandle;
  /**
   * The start-finished and warning listeners receive a CoreError, which is disposed by the handler
   * only when no listener takes it.
   */
  private WeakReference<StartFinishedCallback> mStartFinishedCallbackListener;
  private long mStartFinishedCallbackHandle;
  private WeakReference<WarningChangedCallback> mWarningChangedCallbackListener;
  private long mWarningChangedCallbackHandle;

  /**
   * A null table is sent to native code as handle 0.
   */
  public CoreIndoorsLocationDataSource(CoreFeatureTable positioningTable,
      CoreArcGISFeatureTable configTable) {
    this.handle = CoreIndoorsLocationDataSource.nativeCreateWithPositioningTable(
        positioningTable != null ? positioningTable.getHandle() : 0,
        configTable != null ? configTable.getHandle() : 0);
  }

  /**
   * Works like the two-table constructor, and a null positioning id is also sent as handle 0.
   */
  public CoreIndoorsLocationDataSource(CoreFeatureTable positioningTable,
      CoreArcGISFeatureTable configTable,
      CoreGUID positioningId) {
    this.handle = CoreIndoorsLocationDataSource.nativeCreateWithPositioningTableAndPositioningId(
        positioningTable != null ? positioningTable.getHandle() : 0,
        configTable != null ? configTable.getHandle() : 0,
        positioningId != null ? positioningId.getHandle() : 0);
  }

  /**
   * Used only by fromHandle, which assigns the handle itself.
   */
  private CoreIndoorsLocationDataSource() {
  }

  /**
   * Adopts an existing native handle instead of creating a new object, and a handle of 0 returns
   * null. Any handle left on the new instance by superclass initialisation is destroyed first, so
   * it is not leaked when it is overwritten.
   */
  public static CoreIndoorsLocationDataSource fromHandle(long handle) {
    CoreIndoorsLocationDataSource ret = null;

    if (handle != 0L) {
      ret = new CoreIndoorsLocationDataSource();
      long oldHandle = ret.handle;

      if (oldHandle != 0L) {
        CoreLocationDataSource.nativeDestroy(oldHandle);
      }

      ret.handle = handle;
    }

    return ret;
  }

  private static native long nativeCreateWithPositioningTableAndPositioningId(long positioningTable,
      long configTable, long positioningId);

  private static native void nativeDestroyIndoorsLocationDataSourceRequestDisableSensorCallback(long handle,
      long callbackHandle);

  private static native void nativeDestroyIndoorsLocationDataSourceRequestEnableSensorCallback(long handle,
      long callbackHandle);

  private static native void nativeDestroyIndoorsLocationDataSourceStartFinishedCallback(long handle,
      long callbackHandle);

  private static native void nativeDestroyIndoorsLocationDataSourceWarningChangedCallback(long handle,
      long callbackHandle);

  private static native void nativeHandleDisableSensorRequest(long handle, int sensor, Throwable ex);

  private static native void nativeHandleEnableSensorRequest(long handle, int sensor, Throwable ex);

  /**
   * super.finalize runs in the finally block, so the superclass cleanup still happens if clearing
   * the callbacks throws; the exception is only logged.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreIndoorsLocationDataSource.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Does nothing when no listener was set or the weakly held one has been collected; the int
   * sensor code is mapped through SensorRequest.fromValue.
   */
  protected void onRequestDisableSensor(int sensor) {
    RequestDisableSensorCallback callback = null;

    if (mRequestDisableSensorCallbackListener != null) {
      callback = mRequestDisableSensorCallbackListener.get();
    }

    if (callback != null) {
      callback.requestDisableSensor(SensorRequest.fromValue(sensor));
    }
  }

  protected void onRequestEnableSensor(int sensor) {
    RequestEnableSensorCallback callback = null;

    if (mRequestEnableSensorCallbackListener != null) {
      callback = mRequestEnableSensorCallbackListener.get();
    }

    if (callback != null) {
      callback.requestEnableSensor(SensorRequest.fromValue(sensor));
    }
  }

  /**
   * The error handle is wrapped before the listener is looked up. A live listener receives the
   * CoreError; otherwise the wrapper is disposed here so the native error is not leaked.
   */
  protected void onStartFinished(long errorHandle) {
    CoreError value = CoreError.createFromHandle(errorHandle);
    StartFinishedCallback callback = null;

    if (mStartFinishedCallbackListener != null) {
      callback = mStartFinishedCallbackListener.get();
    }

    if (callback != null) {
      callback.startFinished(value);
    } else if (value != null) {
      value.dispose();
    }
  }

  /**
   * Follows the same ownership rule as onStartFinished: the CoreError goes to the listener if one
   * is still reachable, and is disposed here if not.
   */
  protected void onWarningChanged(long errorHandle) {
    CoreError value = CoreError.createFromHandle(errorHandle);
    WarningChangedCallback callback = null;

    if (mWarningChangedCallbackListener != null) {
      callback = mWarningChangedCallbackListener.get();
    }

    if (callback != null) {
      callback.warningChanged(value);
    } else if (value != null) {
      value.dispose();
    }
  }

  /**
   * Each call wraps the native result in a new CoreGUID.
   */
  public CoreGUID getPositioningId() {
    long native_ret = nativeGetPositioningId(getHandle());

    CoreGUID ret = CoreGUID.createFromHandle(native_ret);
    return ret;
  }

  private static native long nativeGetPositioningId(long handle);

  public CoreFeatureTable getPositioningTable() {
    long native_ret = nativeGetPositioningTable(getHandle());

    CoreFeatureTable ret = CoreFeatureTable.createFromHandle(native_ret);
    return ret;
  }

  private static native long nativeGetPositioningTable(long handle);

  public CoreError getWarning() {
    long native_ret = nativeGetWarning(getHandle());

    CoreError ret = CoreError.createFromHandle(native_ret);
    return ret;
  }

  private static native long nativeGetWarning(long handle);

  /**
   * sensor is dereferenced, so a null sensor throws NullPointerException; ex is passed to native
   * code unchanged along with the sensor code.
   */
  public void handleDisableSensorRequest(SensorRequest sensor, Throwable ex) {
    nativeHandleDisableSensorRequest(getHandle(), sensor.getValue(), ex);
  }

  public void handleEnableSensorRequest(SensorRequest sensor, Throwable ex) {
    nativeHandleEnableSensorRequest(getHandle(), sensor.getValue(), ex);
  }

  private static native void nativePushAccelerometerReading(long handle, long timestamp, double x, double y, double z);

  /**
   * A null timestamp reaches native code as handle 0, and the three axis values pass through
   * unchanged.
   */
  public void pushAccelerometerReading(CoreDateTime timestamp, double x, double y,
      double z) {
    nativePushAccelerometerReading(getHandle(), timestamp != null ? timestamp
        .getHandle() : 0, x, y, z);
  }

  private static native void nativePushGPSLocation(long handle, long gpsLocation);

  /**
   * A null location is sent as handle 0.
   */
  public void pushGpsLocation(CoreLocation gpsLocation) {
    nativePushGPSLocation(getHandle(), gpsLocation != null ? gpsLocation
        .getHandle() : 0);
  }

  private static native void nativePushGyroscopeReading(long handle, long timestamp, double x, double y, double z);

  public void pushGyroscopeReading(CoreDateTime timestamp, double x, double y,
      double z) {
    nativePushGyroscopeReading(getHandle(), timestamp != null ? timestamp
        .getHandle() : 0, x, y, z);
  }

  private static native void nativePushiBeaconReading(long handle, long timestamp, String uuid, int proximity);

  /**
   * The uuid is passed as a Java string and proximity as a raw int, with no checks on this side.
   */
  public void pushIBeaconReading(CoreDateTime timestamp, String uuid, int proximity) {
    nativePushiBeaconReading(getHandle(), timestamp != null ? timestamp
        .getHandle() : 0, uuid, proximity);
  }

  private static native void nativePushMagnetometerReading(long handle, long timestamp, double x, double y, double z);

  public void pushMagnetometerReading(CoreDateTime timestamp, double x, double y,
      double z) {
    nativePushMagnetometerReading(getHandle(), timestamp != null ? timestamp
        .getHandle() : 0, x, y, z);
  }

  private static native void nativePushWifiScan(long handle, long timestamp, long visibleWifiAccessPointIds);

  /**
   * Either argument may be null and is then sent as handle 0.
   */
  public void pushWifiScan(CoreDateTime timestamp,
      CoreArray visibleWifiAccessPointIds) {
    nativePushWifiScan(getHandle(), timestamp != null ? timestamp
        .getHandle() : 0, visibleWifiAccessPointIds != null ? visibleWifiAccessPointIds
        .getHandle() : 0);
  }

  private static native long nativeSetRequestDisableSensorCallback(long handle, Object callback);

  /**
   * Clears any earlier registration first, so calling this again replaces the listener and passing
   * null only unregisters. Native code is given this wrapper rather than the listener, so the
   * listener itself is never handed across.
   */
  public void setRequestDisableSensorCallback(
      RequestDisableSensorCallback requestDisableSensorCallback) {
    clearRequestDisableSensorCallback();

    if (requestDisableSensorCallback != null) {
      mRequestDisableSensorCallbackListener = new WeakReference<RequestDisableSensorCallback>(requestDisableSensorCallback);
      Object blockrequestDisableSensorCallback = this;
      mRequestDisableSensorCallbackHandle = nativeSetRequestDisableSensorCallback(handle,
          blockrequestDisableSensorCallback);
    }
  }

  /**
   * Does nothing when no registration exists. Otherwise it unregisters on the native side and
   * forgets the listener, leaving the handle and listener pair in the empty state the setter
   * expects.
   */
  private void clearRequestDisableSensorCallback() {
    if (mRequestDisableSensorCallbackHandle != 0L) {
      nativeDestroyIndoorsLocationDataSourceRequestDisableSensorCallback(handle,
          mRequestDisableSensorCallbackHandle);
      mRequestDisableSensorCallbackHandle = 0L;
      mRequestDisableSensorCallbackListener = null;
    }
  }

  private static native long nativeSetRequestEnableSensorCallback(long handle, Object callback);

  /**
   * Uses the same clear-then-register pattern as setRequestDisableSensorCallback, with null
   * meaning unregister.
   */
  public void setRequestEnableSensorCallback(RequestEnableSensorCallback requestEnableSensorCallback) {
    clearRequestEnableSensorCallback();

    if (requestEnableSensorCallback != null) {
      mRequestEnableSensorCallbackListener = new WeakReference<RequestEnableSensorCallback>(requestEnableSensorCallback);
      Object blockrequestEnableSensorCallback = this;
      mRequestEnableSensorCallbackHandle = nativeSetRequestEnableSensorCallback(handle,
          blockrequestEnableSensorCallback);
    }
  }

  private void clearRequestEnableSensorCallback() {
    if (mRequestEnableSensorCallbackHandle != 0L) {
      nativeDestroyIndoorsLocationDataSourceRequestEnableSensorCallback(handle,
          mRequestEnableSensorCallbackHandle);
      mRequestEnableSensorCallbackHandle = 0L;
      mRequestEnableSensorCallbackListener = null;
    }
  }

  private static native long nativeSetStartFinishedCallback(long handle, Object callback);

  /**
   * Uses the same clear-then-register pattern; the registered listener later receives the
   * CoreError from onStartFinished.
   */
  public void setStartFinishedCallback(StartFinishedCallback startFinishedCallback) {
    clearStartFinishedCallback();

    if (startFinishedCallback != null) {
      mStartFinishedCallbackListener = new WeakReference<StartFinishedCallback>(startFinishedCallback);
      Object blockstartFinishedCallback = this;
      mStartFinishedCallbackHandle = nativeSetStartFinishedCallback(handle, blockstartFinishedCallback);
    }
  }

  private static native long nativeSetWarningChangedCallback(long handle, Object callback);

  /**
   * Uses the same clear-then-register pattern; the registered listener receives each CoreError
   * passed to onWarningChanged.
   */
  public void setWarningChangedCallback(WarningChangedCallback warningChangedCallback) {
    clearWarningChangedCallback();

    if (warningChangedCallback != null) {
      mWarningChangedCallbackListener = new WeakReference<WarningChangedCallback>(warningChangedCallback);
      Object blockwarningChangedCallback = this;
      mWarningChangedCallbackHandle = nativeSetWarningChangedCallback(handle, blockwarningChangedCallback);
    }
  }

  private void clearWarningChangedCallback() {
    if (mWarningChangedCallbackHandle != 0L) {
      nativeDestroyIndoorsLocationDataSourceWarningChangedCallback(handle,
          mWarningChangedCallbackHandle);
      mWarningChangedCallbackHandle = 0L;
      mWarningChangedCallbackListener = null;
    }
  }

  /**
   * Each clear method is a no-op for a callback that was never set, so calling all four is
   * harmless.
   */
  private void clearCallbacks() {
    clearRequestDisableSensorCallback();
    clearRequestEnableSensorCallback();
    clearStartFinishedCallback();
    clearWarningChangedCallback();

  }

  private void clearStartFinishedCallback() {
    if (mStartFinishedCallbackHandle != 0L) {
      nativeDestroyIndoorsLocationDataSourceStartFinishedCallback(handle,
          mStartFinishedCallbackHandle);
      mStartFinishedCallbackHandle = 0L;
      mStartFinishedCallbackListener = null;
    }
  }

  // Only the callbacks are released here; the native handle itself is released by the superclass.
  private void dispose() {
    // compareAndSet lets only the first caller through, so the native unregister calls cannot run
    // twice.
    if (mDisposed.compareAndSet(false, true)) {
      clearCallbacks();

    }
  }

  private static native long nativeCreateWithPositioningTable(long positioningTable, long configTable);
}
