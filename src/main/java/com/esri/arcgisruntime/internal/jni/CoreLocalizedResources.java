/*
 * Owns a native localized-resources object created in the constructor, and accepts three optional
 * listeners: decimal separator, current language and supported languages. Each setter clears any
 * earlier registration, keeps the new listener only through a WeakReference and registers this
 * object with native code, saving the callback handle that comes back. The protected on... methods
 * wrap each result handle and either pass it to the live listener or dispose it. Teardown runs
 * only from the finalizer, because dispose is private. It unregisters every callback before it
 * destroys the object handle, and an atomic flag limits it to one run.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLocalizedResources
{
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  protected long handle;
  /**
   * Held weakly, so the caller must keep its own strong reference to the listener. Once the
   * listener is collected, its results are disposed here instead of delivered.
   */
  private WeakReference<GetCurrentDecimalSeparatorCallbackListener> mGetCurrentDecimalSeparatorCallbackListener;
  /**
   * Nonzero only while a native registration exists; the clear methods use it as their
   * "registered" test.
   */
  private long mGetCurrentDecimalSeparatorCallbackHandle;
  private WeakReference<GetCurrentLanguageCallbackListener> mGetCurrentLanguageCallbackListener;
  private long mGetCurrentLanguageCallbackHandle;
  private WeakReference<GetSupportedLanguagesCallbackListener> mGetSupportedLanguagesCallbackListener;
  private long mGetSupportedLanguagesCallbackHandle;

  static
  {
    ArcGISRuntimeEnvironment.initialize();
  }

  public CoreLocalizedResources()
  {
    this.handle = nativeCreate();
  }

  public long getHandle() {
    return this.handle;
  }

  // Invoked from native code; the result is disposed when no listener is alive.
  protected void onGetCurrentDecimalSeparator(long result) {
    CoreLocalizedResource coreLocalizedResource = CoreLocalizedResource.createFromHandle(result);
    // A listener field that was never set and a reference that was cleared both lead to the
    // dispose branch. When a listener exists it receives the wrapper, and so takes over disposing
    // it; a zero result reaches it as null.
    GetCurrentDecimalSeparatorCallbackListener callbackListener = this.mGetCurrentDecimalSeparatorCallbackListener != null ? this.mGetCurrentDecimalSeparatorCallbackListener.get() : null;
    if (callbackListener != null)
      callbackListener.onGetCurrentDecimalSeparator(coreLocalizedResource);
    else if (coreLocalizedResource != null)
      coreLocalizedResource.dispose();
  }

  protected void onGetCurrentLanguage(long result)
  {
    CoreLocalizedResource coreLocalizedResource = CoreLocalizedResource.createFromHandle(result);
    GetCurrentLanguageCallbackListener callbackListener = this.mGetCurrentLanguageCallbackListener != null ? this.mGetCurrentLanguageCallbackListener.get() : null;
    if (callbackListener != null)
      callbackListener.onGetCurrentLanguage(coreLocalizedResource);
    else if (coreLocalizedResource != null)
      coreLocalizedResource.dispose();
  }

  protected void onGetSupportedLanguages(long result)
  {
    CoreLocalizedResource coreLocalizedResource = CoreLocalizedResource.createFromHandle(result);
    GetSupportedLanguagesCallbackListener callbackListener = this.mGetSupportedLanguagesCallbackListener != null ? this.mGetSupportedLanguagesCallbackListener.get() : null;
    if (callbackListener != null)
      callbackListener.onGetSupportedLanguages(coreLocalizedResource);
    else if (coreLocalizedResource != null)
      coreLocalizedResource.dispose();
  }

  /**
   * Passing null only removes the current registration and leaves none in place.
   */
  public void setDecimalSeparatorListener(GetCurrentDecimalSeparatorCallbackListener callbackListener)
  {
    clearDecimalSeparatorCallback();
    if (callbackListener != null) {
      this.mGetCurrentDecimalSeparatorCallbackListener = new WeakReference<>(callbackListener);

      // Native code receives this object, not the listener, so the listener is reached only
      // through the weak reference.
      this.mGetCurrentDecimalSeparatorCallbackHandle = nativeSetGetCurrentDecimalSeparatorCallback(this.handle, this);
    }
  }

  public void setCurrentLanguageListener(GetCurrentLanguageCallbackListener callbackListener) {
    clearCurrentLanguageCallback();
    if (callbackListener != null) {
      this.mGetCurrentLanguageCallbackListener = new WeakReference<>(callbackListener);

      this.mGetCurrentLanguageCallbackHandle = nativeSetGetCurrentLanguageCallback(this.handle, this);
    }
  }

  public void setSupportedLanguagesListener(GetSupportedLanguagesCallbackListener callbackListener) {
    clearSupportedLanguagesCallback();
    if (callbackListener != null) {
      this.mGetSupportedLanguagesCallbackListener = new WeakReference<>(callbackListener);

      this.mGetSupportedLanguagesCallbackHandle = nativeSetGetSupportedLanguagesCallback(this.handle, this);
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
      System.err.println("Error - exception thrown in finalizer of CoreLocalizedResources.\n" + ex.getMessage());
      ex.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }

  /**
   * Callbacks are cleared first because each clear method passes this.handle together with its
   * callback handle; destroying the object first would leave those calls pointing at a released
   * object.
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

  private void disposeCallbacks() {
    clearDecimalSeparatorCallback();
    clearCurrentLanguageCallback();
    clearSupportedLanguagesCallback();
  }

  private void clearDecimalSeparatorCallback() {
    // A zero callback handle means nothing is registered, so clearing twice, or before any set,
    // does nothing. The listener field is reset only inside this branch.
    if (this.mGetCurrentDecimalSeparatorCallbackHandle != 0L) {
      nativeDestroyLocalizedResourcesGetCurrentDecimalSeparatorCallback(this.handle, this.mGetCurrentDecimalSeparatorCallbackHandle);

      this.mGetCurrentDecimalSeparatorCallbackHandle = 0L;
      this.mGetCurrentDecimalSeparatorCallbackListener = null;
    }
  }

  private void clearCurrentLanguageCallback() {
    if (this.mGetCurrentLanguageCallbackHandle != 0L) {
      nativeDestroyLocalizedResourcesGetCurrentLanguageCallback(this.handle, this.mGetCurrentLanguageCallbackHandle);

      this.mGetCurrentLanguageCallbackHandle = 0L;
      this.mGetCurrentLanguageCallbackListener = null;
    }
  }

  private void clearSupportedLanguagesCallback() {
    if (this.mGetSupportedLanguagesCallbackHandle != 0L) {
      nativeDestroyLocalizedResourcesGetSupportedLanguagesCallback(this.handle, this.mGetSupportedLanguagesCallbackHandle);

      this.mGetSupportedLanguagesCallbackHandle = 0L;
      this.mGetSupportedLanguagesCallbackListener = null;
    }
  }

  private static native long nativeCreate();

  private static native void nativeDestroy(long paramLong);

  private static native long nativeSetGetCurrentDecimalSeparatorCallback(long paramLong, Object paramObject);

  private static native long nativeSetGetCurrentLanguageCallback(long paramLong, Object paramObject);

  private static native long nativeSetGetSupportedLanguagesCallback(long paramLong, Object paramObject);

  private static native void nativeDestroyLocalizedResourcesGetCurrentDecimalSeparatorCallback(long paramLong1, long paramLong2);

  private static native void nativeDestroyLocalizedResourcesGetCurrentLanguageCallback(long paramLong1, long paramLong2);

  private static native void nativeDestroyLocalizedResourcesGetSupportedLanguagesCallback(long paramLong1, long paramLong2);
}
