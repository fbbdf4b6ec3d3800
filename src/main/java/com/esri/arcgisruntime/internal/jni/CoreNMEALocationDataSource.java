package com.esri.arcgisruntime.internal.jni;

import java.lang.ref.WeakReference;

/**
 * A data source of location and satellite information from an NMEA GNSS
 * receiver.
 */
public class CoreNMEALocationDataSource extends CoreLocationDataSource {

  /**
   * Gets an instance of NMEALocationDataSource from a Pointer. For internal use
   * only.
   */
  public static CoreNMEALocationDataSource c(long handle) {
    // A zero handle yields null rather than a wrapper, so callers must null-check the result.
    if (handle != 0) {
      // The no-arg constructor calls nativeCreate, so a native object already exists here and must
      // be destroyed before the given handle is adopted.
      CoreNMEALocationDataSource nmeaLocationDataSource = new CoreNMEALocationDataSource();
      // delete the existing handle if we are replacing it
      if (nmeaLocationDataSource.a_3 != 0)
        CoreLocationDataSource.nativeDestroy(nmeaLocationDataSource.a_3);
      // The wrapper now owns this handle; disposal and any native calls go through it.
      nmeaLocationDataSource.a_3 = handle;
      return nmeaLocationDataSource;
    }
    return null;
  }

  private native static void nativeDestroyNMEALocationDataSourceSatellitesChangedCallback(
      long handle, long callbackHandle);

  private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(
      false);

  /**
   * The compareAndSet makes disposal run at most once even if it is reached from more than one
   * thread or path.
   */
  private void e() {
    // This clears the satellites-changed callback but does not destroy the data source handle
    // itself.
    if (this.mDisposed.compareAndSet(false, true)) {
      a();
    }
  }

  /**
   * This unregisters the native satellites-changed callback and forgets the listener; it does
   * nothing when no callback is registered.
   */
  private void r() {
    if (mSatellitesChangedCallbackHandle != 0) {
      // The callback is released against a_3, so this must run while that handle is still valid.
      nativeDestroyNMEALocationDataSourceSatellitesChangedCallback(a_3,
          mSatellitesChangedCallbackHandle);
      mSatellitesChangedCallbackHandle = 0;
      mSatellitesChangedCallbackListener = null;
    }
  }

  /**
   * Pushes NMEA data to the data source.
   * 
   * @param buffer NMEA data buffer.
   */
  public void a(byte[] buffer) {
    nativePushData(k(), buffer);
  }

  private native static long nativeCreate();

  private native static long nativeCreateWithDatumTransformation(
      long receiverSpatialReferenceHandle, long outputSpatialReferenceHandle,
      long outputDatumTransformationHandle);

  private native static long nativeCreateWithOutputSpatialReference(
      long receiverSpatialReferenceHandle,
      long outputSpatialReferenceHandle);

  private native static long nativeCreateWithReceiverSpatialReference(
      long receiverSpatialReferenceHandle);

  @Override
  protected void finalize() throws Throwable {
    try {
      e();
    } catch (Exception e) {
      System.err
          .println("Error - exception thrown in finalizer of CoreNMEALocationDataSource.\n"
              + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * The native side calls this when satellites change, passing a handle to an array that this
   * method then owns.
   */
  protected void onSatellitesChanged(long arrayHandle) {
    CoreArray satellites = CoreArray.c(arrayHandle);
    final b9 listener = (mSatellitesChangedCallbackListener != null) ? mSatellitesChangedCallbackListener
        .get()
        : null;
    // If the listener has been collected or was never set, nobody takes the array, so it is
    // disposed here to release its native handle.
    if (listener != null) {
      listener.a(satellites);
    } else if (satellites != null) {
      satellites.a();
    }
  }

  /**
   * Gets the NMEA data output datum transformation.
   * 
   * @return NMEA data output datum transformation.
   * 
   */
  public CoreDatumTransformation s() {
    return CoreDatumTransformation
        .a(nativeGetOutputDatumTransformation(k()));
  }

  private native static long nativeGetOutputDatumTransformation(long handle);

  /**
   * Gets the NMEA data output spatial reference.
   * 
   * @return NMEA data output spatial reference.
   * 
   */
  public CoreSpatialReference t() {
    return CoreSpatialReference.a(nativeGetOutputSpatialReference(k()));
  }

  private native static long nativeGetOutputSpatialReference(long handle);

  /**
   * Gets the NMEA data receiver spatial reference.
   * 
   * @return NMEA data receiver spatial reference.
   * 
   */
  public CoreSpatialReference u() {
    return CoreSpatialReference
        .a(nativeGetReceiverSpatialReference(k()));
  }

  private native static long nativeGetReceiverSpatialReference(long handle);

  /** Registered listener for satellitesChanged callbacks */
  private WeakReference<b9> mSatellitesChangedCallbackListener;

  /** Registered callback instance for satellitesChanged callbacks */
  private long mSatellitesChangedCallbackHandle;

  private native static long nativeSetSatellitesChangedCallback(long handle,
      Object javaListener);

  /**
   * Sets a listener to be notified when the satellites change
   */
  public void a(b9 listener) {
    // Any earlier registration is removed first, so at most one native callback exists per
    // instance and passing null only unregisters.
    r();
    if (listener != null) {
      // The listener is held weakly, so the caller must keep its own strong reference or
      // notifications stop once it is collected.
      mSatellitesChangedCallbackListener = new WeakReference<b9>(
          listener);
      // The native callback targets this wrapper rather than the listener, and onSatellitesChanged
      // dispatches through the weak reference.
      mSatellitesChangedCallbackHandle = nativeSetSatellitesChangedCallback(
          a_3, this);
    }
  }

  private native static void nativePushData(long handle, byte[] buffer);

  /**
   * Clears all the registered callbacks.
   */
  private void a() {
    r();
  }

  /**
   * Returns CoreNMEALocationDataSource instance.
   */
  public CoreNMEALocationDataSource() {

    super();
    a_3 = nativeCreate();
  }

  /**
   * Returns CoreNMEALocationDataSource instance.
   * 
   * @param receiverSpatialReference NMEA data receiver spatial reference.
   * @param outputSpatialReference NMEA data output spatial reference.
   * @param outputDatumTransformation NMEA data output datum transformation.
   */
  public CoreNMEALocationDataSource(CoreSpatialReference receiverSpatialReference, CoreSpatialReference outputSpatialReference, CoreDatumTransformation outputDatumTransformation) {

    super();
    // Null arguments are sent as 0 handles.
    a_3 = nativeCreateWithDatumTransformation((receiverSpatialReference != null) ? receiverSpatialReference.c() : 0, (outputSpatialReference != null) ? outputSpatialReference.c() : 0, (outputDatumTransformation != null) ? outputDatumTransformation.b() : 0);
  }

  /**
   * Returns CoreNMEALocationDataSource instance.
   * 
   * @param receiverSpatialReference NMEA data receiver spatial reference.
   * @param outputSpatialReference NMEA data output spatial reference.
   */
  public CoreNMEALocationDataSource(CoreSpatialReference receiverSpatialReference, CoreSpatialReference outputSpatialReference) {

    super();
    a_3 = nativeCreateWithOutputSpatialReference((receiverSpatialReference != null) ? receiverSpatialReference.c() : 0, (outputSpatialReference != null) ? outputSpatialReference.c() : 0);
  }

  /**
   * Returns CoreNMEALocationDataSource instance.
   * 
   * @param receiverSpatialReference NMEA data receiver spatial reference.
   */
  public CoreNMEALocationDataSource(CoreSpatialReference receiverSpatialReference) {

    super();
    a_3 = nativeCreateWithReceiverSpatialReference((receiverSpatialReference != null) ? receiverSpatialReference.c() : 0);
  }

}
