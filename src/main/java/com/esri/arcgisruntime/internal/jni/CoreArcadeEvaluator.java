/*
 * Drives loading and evaluation of an Arcade expression held in native code under a given profile,
 * and exposes it through the Loadable2 contract. The public constructor creates the native
 * evaluator from an expression handle and a profile value. evaluateAsync and the two attribute
 * lookups return CoreTask wrappers for asynchronous native work. Each of three listener kinds is
 * kept as a weak reference plus the native handle of its registered callback, and this object is
 * handed to native code as the callback target. dispose removes every callback before it destroys
 * the native evaluator.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreArcadeEvaluator implements Loadable2
{
  /**
   * Listener and callback-handle fields come in pairs. A non-zero handle means a native callback
   * is registered. The weak reference means a listener that nothing else holds strongly can be
   * collected, and its events are then dropped.
   */
  private WeakReference<LoadStatusChangedListener2> mLoadStatusChangedCallbackListener;
  private long mLoadStatusChangedCallbackHandle;
  private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;
  private long mDoneLoadingCallbackHandle;
  private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;
  private long mRequestRequiredCallbackHandle;

  static
  {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);


  protected CoreArcadeEvaluator()
  {
  }

  private void clearDoneLoadingCallback()
  {
    // There is nothing to undo when no callback was registered. The evaluator handle is passed in
    // here, so this must run while that handle is still valid.
    if(mDoneLoadingCallbackHandle != 0)
    {
      nativeDestroyArcadeEvaluatorDoneLoadingCallback(handle, mDoneLoadingCallbackHandle);
      mDoneLoadingCallbackHandle = 0;
      mDoneLoadingCallbackListener = null;
    }
  }

  @Override
  protected void finalize() throws Throwable
  {
    try
    {
      dispose();
    }
    catch(Exception e)
    {
      System.err.println("Error - exception thrown in finalizer of CoreArcadeEvaluator.\n" + e.getMessage());
      e.printStackTrace();
    }
    finally
    {
      super.finalize();
    }
  }

  private void dispose()
  {
    // Only call the native code if the object has not been disposed
    if(mDisposed.compareAndSet(false, true))
    {
      // Callbacks are removed first because each removal passes the evaluator handle, which is
      // destroyed and set to 0 just below.
      clearCallbacks();
      if(getHandle() != 0)
      {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  private void clearLoadStatusChangedCallback()
  {
    if(mLoadStatusChangedCallbackHandle != 0)
    {
      nativeDestroyArcadeEvaluatorLoadStatusChangedCallback(handle, mLoadStatusChangedCallbackHandle);
      mLoadStatusChangedCallbackHandle = 0;
      mLoadStatusChangedCallbackListener = null;
    }
  }

  private void clearRequestRequiredCallback()
  {
    if(mRequestRequiredCallbackHandle != 0)
    {
      nativeDestroyArcadeEvaluatorRequestRequiredCallback(handle, mRequestRequiredCallbackHandle);
      mRequestRequiredCallbackHandle = 0;
      mRequestRequiredCallbackListener = null;
    }
  }

  /**
   * Evaluates an Arcade Expression with a context initialized with a variable dictionary provided to the function.
   */
  public CoreTask evaluateAsync(CoreDictionary qVariables)
  {
    // A null dictionary is sent as handle 0, and native code decides what no variables means.
    long qVariables_native = 0;
    if(qVariables != null)
    {
      qVariables_native = qVariables.getHandle();
    }
    long nativeHandle = nativeEvaluateAsync(getHandle(), qVariables_native);
    CoreTask boxedReturn = CoreTask.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  @Override
  public void cancelLoad()
  {
    nativeCancelLoad(getHandle());
  }

  @Override
  public void load()
  {
    nativeLoad(getHandle());
  }

  @Override
  public void retryLoad()
  {
    nativeRetryLoad(getHandle());
  }

  @Override
  public CoreError getLoadError()
  {
    long nativeHandle = nativeGetLoadError(getHandle());
    CoreError boxedReturn = CoreError.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  @Override
  public LoadStatus2 getLoadStatus()
  {
    // The native status arrives as an int and is mapped to LoadStatus2 through fromValue.
    int nativeHandle = nativeGetLoadStatus(getHandle());
    LoadStatus2 boxedReturn = LoadStatus2.fromValue(nativeHandle);
    return boxedReturn;
  }

  public CoreArcadeExpression getExpression()
  {
    long nativeHandle = nativeGetExpression(getHandle());
    CoreArcadeExpression boxedReturn = CoreArcadeExpression.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  public long getHandle()
  {
    return this.handle;
  }

  public boolean isStable()
  {
    boolean boxedReturn = nativeGetIsStable(getHandle());
    return boxedReturn;
  }

  public ProfileType getProfile()
  {
    int nativeHandle = nativeGetProfile(getHandle());
    ProfileType boxedReturn = ProfileType.fromValue(nativeHandle);
    return boxedReturn;
  }

  public CoreArray getProfileVariablesUsed()
  {
    long nativeHandle = nativeGetProfileVariablesUsed(getHandle());
    CoreArray boxedReturn = CoreArray.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  protected void onDoneLoading(long error)
  {
    // The native error handle is wrapped before the listener is looked up. If a live listener
    // receives the wrapper, the listener now holds it; otherwise the wrapper is disposed here
    // rather than left to the garbage collector.
    CoreError boxedError = CoreError.createFromHandle(error);
    DoneLoadingListener listener = null;
    if(mDoneLoadingCallbackListener != null)
    {
      listener = mDoneLoadingCallbackListener.get();
    }
    boolean eventHandled = false;
    if(listener != null)
    {
      listener.onDoneLoading(boxedError);
      eventHandled = true;
    }
    if (!eventHandled && boxedError != null) {
      boxedError.dispose();
    }
  }

  protected void onLoadStatusChanged(int loadStatus)
  {
    // The status is converted to LoadStatus2 only when a listener is still alive.
    LoadStatusChangedListener2 listener = null;
    if(mLoadStatusChangedCallbackListener != null)
    {
      listener = mLoadStatusChangedCallbackListener.get();
    }
    if(listener != null)
    {
      LoadStatus2 boxedLoadStatus = LoadStatus2.fromValue(loadStatus);
      listener.onLoadStatusChanged(boxedLoadStatus);
    }
  }

  protected void onRequestRequired(long qRequest)
  {
    // The same ownership rule as in onDoneLoading applies: the request wrapper goes to the
    // listener or is disposed at once.
    CoreRequest boxedQRequest = CoreRequest.createFromHandle(qRequest);
    RequestRequiredListener listener = null;
    if(mRequestRequiredCallbackListener != null)
    {
      listener = mRequestRequiredCallbackListener.get();
    }
    boolean eventHandled = false;
    if(listener != null)
    {
      listener.onRequestRequired(boxedQRequest);
      eventHandled = true;
    }
    if (!eventHandled && boxedQRequest != null) {
      boxedQRequest.dispose();
    }
  }

  public CoreTask getAttributesUsingFeatureTableAsync(String qGlobalId, CoreFeatureTable qTable)
  {
    // A null table is sent as handle 0, and qGlobalId is passed to native code as an unchanged
    // Java string.
    long qTable_native = 0;
    if(qTable != null)
    {
      qTable_native = qTable.getHandle();
    }
    long nativeHandle = nativeGetAttributesUsingFeatureTableAsync(getHandle(), qGlobalId, qTable_native);
    CoreTask boxedReturn = CoreTask.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  public CoreArcadeEvaluator(CoreArcadeExpression expression, ProfileType qProfile)
  {
    // A null expression is passed as handle 0, but a null qProfile throws NullPointerException at
    // getValue.
    long expression_native = 0;
    if(expression != null)
    {
      expression_native = expression.getHandle();
    }
    long nativeHandle = nativeCreateWithExpressionAndProfile(expression_native, qProfile.getValue());
    handle = nativeHandle;
  }

  public CoreTask getAttributesUsingGeoElementAsync(String qGlobalId, CoreElement qGeoElement)
  {
    // Arguments are handled the same way as in getAttributesUsingFeatureTableAsync, with a null
    // qGeoElement sent as handle 0.
    long qGeoElement_native = 0;
    if(qGeoElement != null)
    {
      qGeoElement_native = qGeoElement.getHandle();
    }
    long nativeHandle = nativeGetAttributesUsingGeoElementAsync(getHandle(), qGlobalId, qGeoElement_native);
    CoreTask boxedReturn = CoreTask.createFromHandle(nativeHandle);
    return boxedReturn;
  }

  @Override
  public void setDoneLoadingListener(DoneLoadingListener listener)
  {
    // Any earlier registration is removed first. Passing null therefore only unregisters, and
    // calling twice never leaves two native callbacks for the same event.
    clearDoneLoadingCallback();
    if(listener != null)
    {
      // Only a weak reference is stored, so the caller must keep its own strong reference to the
      // listener or it may stop receiving events.
      mDoneLoadingCallbackListener = new WeakReference<>(listener);
      mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(handle, this);
    }
  }

  @Override
  public void setLoadStatusChangedListener(LoadStatusChangedListener2 listener)
  {
    clearLoadStatusChangedCallback();
    if(listener != null)
    {
      mLoadStatusChangedCallbackListener = new WeakReference<>(listener);
      mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(handle, this);
    }
  }

  @Override
  public void setRequestRequiredListener(RequestRequiredListener listener)
  {
    clearRequestRequiredCallback();
    if(listener != null)
    {
      mRequestRequiredCallbackListener = new WeakReference<>(listener);
      mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(handle, this);
    }
  }

  private void clearCallbacks()
  {
    clearDoneLoadingCallback();
    clearLoadStatusChangedCallback();
    clearRequestRequiredCallback();
  }

  private static native long nativeCreateWithExpressionAndProfile(long expression, int qProfile);

  private static native void nativeCancelLoad(long handle);

  private static native long nativeEvaluateAsync(long handle, long qVariables);

  private static native long nativeGetLoadError(long handle);

  private static native int nativeGetLoadStatus(long handle);

  private static native long nativeGetExpression(long handle);

  private static native int nativeGetProfile(long handle);

  private static native long nativeGetProfileVariablesUsed(long handle);

  private static native long nativeGetAttributesUsingGeoElementAsync(long handle, String qGlobalId, long qGeoElement);

  private static native long nativeGetAttributesUsingFeatureTableAsync(long handle, String qGlobalId, long qTable);

  private static native void nativeLoad(long handle);

  private static native void nativeRetryLoad(long handle);

  protected static native void nativeDestroy(long handle);

  private static native boolean nativeGetIsStable(long handle);

  private static native long nativeSetLoadStatusChangedCallback(long handle, Object callbackObject);

  private static native void nativeDestroyArcadeEvaluatorLoadStatusChangedCallback(long handle, long callback);

  private static native long nativeSetDoneLoadingCallback(long handle, Object callbackObject);

  private static native void nativeDestroyArcadeEvaluatorDoneLoadingCallback(long handle, long callback);

  private static native long nativeSetRequestRequiredCallback(long handle, Object callbackObject);

  private static native void nativeDestroyArcadeEvaluatorRequestRequiredCallback(long handle, long callback);

}
