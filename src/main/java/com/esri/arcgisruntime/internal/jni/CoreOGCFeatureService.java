/*
 * Wraps a native OGC feature service handle created from a URL and exposes loading (start, retry,
 * cancel), load status and error, custom parameters, service info and the URL. Three callback
 * slots (done-loading, load-status-changed, request-required) each keep a weak reference to a Java
 * listener plus a native callback handle. Registering replaces any earlier registration in that
 * slot, and the protected on* methods turn native arguments into wrappers and forward them to the
 * listener if it is still reachable. The finalizer clears all three callbacks and then destroys
 * the service handle, with an atomic flag making that happen once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.lang.ref.WeakReference;

/**
 * Connects to an OGC feature service.
 */
public class CoreOGCFeatureService implements f6 {

  static {
    // Ensures runtime environment setup has run before any native method of this class is invoked.
    ArcGISRuntimeEnvironment.initialize();
  }

  private native static void nativeCancelLoad(long handle);

  private native static long nativeCreateWithURL(String url);

  private native static void nativeDestroyOGCFeatureServiceDoneLoadingCallback(
      long handle, long callbackHandle);

  private native static void nativeDestroyOGCFeatureServiceLoadStatusChangedCallback(
      long handle, long callbackHandle);

  private native static void nativeDestroyOGCFeatureServiceRequestRequiredCallback(
      long handle, long callbackHandle);

  private native static long nativeGetCustomParameters(long handle);

  private native static long nativeGetLoadError(long handle);

  private native static int nativeGetLoadStatus(long handle);

  private native static long nativeGetServiceInfo(long handle);

  private native static byte[] nativeGetURL(long handle);

  private native static void nativeLoad(long handle);

  private native static void nativeRetryLoad(long handle);

  private native static long nativeSetDoneLoadingCallback(long handle,
      Object javaListener);

  private native static long nativeSetLoadStatusChangedCallback(long handle,
      Object javaListener);

  private native static long nativeSetRequestRequiredCallback(long handle,
      Object javaListener);

  protected native static void nativeDestroy(long handle);

  /**
   * Native service handle; zero for an instance from the protected constructor or after disposal.
   */
  protected long a;

  public long i() {
    return a;
  }

  private final java.util.concurrent.atomic.AtomicBoolean mDisposed = new java.util.concurrent.atomic.AtomicBoolean(
      false);

  private void c() {
    if (this.mDisposed.compareAndSet(false, true)) {
      // Callbacks are unregistered first, while a is still valid, because each callback destroy
      // call takes the service handle as its first argument.
      a();
      if (i() != 0)
        nativeDestroy(i());
      // Zeroing a makes later native calls receive zero instead of a freed handle.
      a = 0;
    }
  }

  /** Registered listener for loadStatusChanged callbacks */
  private WeakReference<e6> mLoadStatusChangedCallbackListener;

  /** Registered callback instance for loadStatusChanged callbacks */
  private long mLoadStatusChangedCallbackHandle;

  private void d() {
    // A zero callback handle means nothing is registered, so the call does nothing; resetting both
    // fields makes a second call a no-op too.
    if (mLoadStatusChangedCallbackHandle != 0) {
      nativeDestroyOGCFeatureServiceLoadStatusChangedCallback(a,
          mLoadStatusChangedCallbackHandle);
      mLoadStatusChangedCallbackHandle = 0;
      mLoadStatusChangedCallbackListener = null;
    }
  }

  /** Registered listener for requestRequired callbacks */
  private WeakReference<r8> mRequestRequiredCallbackListener;

  /** Registered callback instance for requestRequired callbacks */
  private long mRequestRequiredCallbackHandle;

  /**
   * Same release pattern as d(), for the request-required slot.
   */
  private void g() {
    if (mRequestRequiredCallbackHandle != 0) {
      nativeDestroyOGCFeatureServiceRequestRequiredCallback(a,
          mRequestRequiredCallbackHandle);
      mRequestRequiredCallbackHandle = 0;
      mRequestRequiredCallbackListener = null;
    }
  }

  /** Registered listener for doneLoading callbacks */
  private WeakReference<d1> mDoneLoadingCallbackListener;

  /** Registered callback instance for doneLoading callbacks */
  private long mDoneLoadingCallbackHandle;

  /**
   * Same release pattern, for the done-loading slot.
   */
  private void b() {
    if (mDoneLoadingCallbackHandle != 0) {
      nativeDestroyOGCFeatureServiceDoneLoadingCallback(a,
          mDoneLoadingCallbackHandle);
      mDoneLoadingCallbackHandle = 0;
      mDoneLoadingCallbackListener = null;
    }
  }

  @Override
  public void a(d1 listener) {
    // Releasing the old registration first keeps at most one native callback per slot; passing
    // null only clears the slot.
    b();
    if (listener != null) {
      // Held weakly, so this wrapper does not keep the listener alive; once it is collected,
      // onDoneLoading finds no listener.
      mDoneLoadingCallbackListener = new WeakReference<d1>(
          listener);
      // this object, not the listener, is passed to native code, so events arrive at onDoneLoading
      // and are forwarded from there.
      mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(a, this);
    }
  }

  /**
   * Cancels loading this resource.
   */
  @Override
  public void cancelLoad() {
    nativeCancelLoad(i());
  }

  /**
   * Loads the object asynchronously.
   */
  @Override
  public void e() {
    nativeLoad(i());
  }

  @Override
  public void f() {
    nativeRetryLoad(i());
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      // Exceptions during disposal are printed and swallowed so super.finalize in the finally
      // block always runs.
      c();
    } catch (Exception e) {
      System.err
          .println("Error - exception thrown in finalizer of CoreOGCFeatureService.\n"
              + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Gets the custom parameters for server connection.
   * 
   * @return custom parameters for server connection.
   * 
   */
  public CoreDictionary h() {
    return CoreDictionary.a(nativeGetCustomParameters(i()));
  }

  @Override
  public CoreError getLoadError() {
    return CoreError.a(nativeGetLoadError(i()));
  }

  @Override
  public d6 getLoadStatus() {
    return d6.a(nativeGetLoadStatus(i()));
  }

  /**
   * Gets information about the service, such as title and description.
   * 
   * @return information about the service.
   * 
   */
  public CoreOGCFeatureServiceInfo j() {
    return CoreOGCFeatureServiceInfo
        .a(nativeGetServiceInfo(i()));
  }

  /**
   * Gets the service URL.
   * 
   * @return service URL.
   * 
   */
  public String k() {
    byte[] ret_buf = nativeGetURL(i());

    String ret = null;

    try {
      ret = ret_buf != null ? new String(ret_buf,
          "UTF-8") : null;
    } catch (java.io.UnsupportedEncodingException e) {
      throw new ArcGISRuntimeException(x1.COMMONUSERDEFINEDFAILURE.a(),
          ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
    }
    return ret;
  }

  protected void onDoneLoading(long errorHandle) {

    // The error wrapper is handed to the listener when one is reachable; otherwise its own a() is
    // called, so a wrapper built here is never simply dropped.
    CoreError error = CoreError.a(errorHandle);
    final d1 listener = (mDoneLoadingCallbackListener != null) ? mDoneLoadingCallbackListener
        .get()
        : null;
    if (listener != null) {
      listener.a(error);
    } else if (error != null) {
      error.a();
    }
  }

  protected void onLoadStatusChanged(int newLoadStatus) {

    // The status arrives as an int and is converted with d6.a only when a listener exists; no
    // wrapper is created, so nothing needs handling when there is none.
    final e6 listener = (mLoadStatusChangedCallbackListener != null) ? mLoadStatusChangedCallbackListener
        .get()
        : null;
    if (listener != null) {
      listener.a(d6.a(newLoadStatus));
    }
  }

  protected void onRequestRequired(long requiredRequestHandle) {

    // Follows the same pattern as onDoneLoading: the request goes to a reachable listener,
    // otherwise its a() is called.
    CoreRequest requiredRequest = CoreRequest.b(requiredRequestHandle);
    final r8 listener = (mRequestRequiredCallbackListener != null) ? mRequestRequiredCallbackListener
        .get()
        : null;
    if (listener != null) {
      listener.a(requiredRequest);
    } else if (requiredRequest != null) {
      requiredRequest.a();
    }
  }

  /**
   * Returns CoreOGCFeatureService instance.
   * 
   * @param url the URL of the service.
   */
  public CoreOGCFeatureService(String url) {

    super();
    // This is the only constructor that creates a native object; the protected one leaves a at
    // zero.
    a = nativeCreateWithURL(url);
  }

  /**
   * Returns CoreOGCFeatureService instance.
   */
  protected CoreOGCFeatureService() {

    super();
  }  

  /**
   * Sets a listener to be notified when a load status changes.
   */
  @Override
  public void a(e6 listener) {

    // Drops any earlier load-status registration before storing the new weak reference and native
    // callback.
    d();
    if (listener != null) {
      mLoadStatusChangedCallbackListener = new WeakReference<e6>(
          listener);
      mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(
          a, this);
    }
  }

  @Override
  public void a(r8 listener) {
    // Same replace-then-register sequence as the other two setters, for request-required
    // callbacks.
    g();
    if (listener != null) {
      mRequestRequiredCallbackListener = new WeakReference<r8>(
          listener);
      mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(a,
          this);
    }
  }

  /**
   * Clears all the registered callbacks.
   */
  private void a() {
    // Each release is a no-op when its slot is empty, so this is safe to call with any mix of
    // registered callbacks.
    b();
    d();
    g();
  }

}
