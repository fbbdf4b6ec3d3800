/*
 * Wraps a native contingent values definition that loads asynchronously. load, retryLoad and
 * cancelLoad go straight to native code, getLoadStatus and getLoadError report progress, and
 * getFieldGroups returns the field groups. Three kinds of listener (done loading, load status
 * changed and request required) are registered the same way. The Java listener is kept only
 * through a WeakReference, while native code is given this object and returns a callback handle
 * that must later be destroyed. Native code then calls onDoneLoading, onLoadStatusChanged or
 * onRequestRequired, each of which looks up its listener and forwards the event. dispose clears
 * every callback before it destroys the handle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreContingentValuesDefinition implements Loadable2
{
    protected long handle;

    static
    {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * A 0 handle gives null; any other handle is adopted, and the finalizer later destroys it
     * together with any registered callbacks.
     */
    public static CoreContingentValuesDefinition fromHandle(long handle)
    {
        CoreContingentValuesDefinition ret = null;
        if (handle != 0)
        {
            ret = new CoreContingentValuesDefinition();
            if (ret.handle != 0)
                nativeDestroy(ret.handle);
            ret.handle = handle;
        }
        return ret;
    }

    protected CoreContingentValuesDefinition()
    {
    }

    @Override
    public void cancelLoad()
    {
        nativeCancelLoad(getHandle());
    }

    private static native void nativeCancelLoad(long handle);

    @Override
    public void load()
    {
        nativeLoad(getHandle());
    }

    private static native void nativeLoad(long handle);

    @Override
    public void retryLoad()
    {
        nativeRetryLoad(getHandle());
    }

    private static native void nativeRetryLoad(long handle);

    public long getHandle()
    {
        return handle;
    }

    @Override
    public CoreError getLoadError()
    {
        long handleOfResult = nativeGetLoadError(getHandle());
        CoreError ret = CoreError.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetLoadError(long handle);

    @Override
    public LoadStatus2 getLoadStatus()
    {
        int valueOfCaller = nativeGetLoadStatus(getHandle());
        LoadStatus2 ret = LoadStatus2.fromValue(valueOfCaller);
        return ret;
    }

    private static native int nativeGetLoadStatus(long handle);

    public CoreArray getFieldGroups()
    {
        long handleOfResult = nativeGetFieldGroups(getHandle());
        CoreArray ret = CoreArray.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetFieldGroups(long handle);


    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            dispose();
        }
        catch (Exception e)
        {
            System.err.println("Error - exception thrown in finalizer of CoreContingentValuesDefinition.\n" + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            super.finalize();
        }
    }

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    protected static native void nativeDestroy(long ptr);

    // DoneLoadingListener
    private long mDoneLoadingCallbackHandle;
    /**
     * The listener is held weakly, so registering it does not keep it alive; once it has been
     * collected, events find null and are dropped. It pairs with mDoneLoadingCallbackHandle, which
     * is 0 while nothing is registered.
     */
    private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;

    /**
     * Called from native code with a CoreError handle; a 0 handle gives a null event. If the
     * listener is still reachable it receives the error. Otherwise the error wrapper is disposed
     * here, so its native object is freed at once rather than waiting for a finalizer.
     */
    protected void onDoneLoading(long handleOfEvent)
    {
        CoreError eventObject = CoreError.fromHandle(handleOfEvent);
        // Reads the field once into a local, so a concurrent clear cannot set it to null between
        // the check and the get.
        WeakReference<DoneLoadingListener> listenerRef = mDoneLoadingCallbackListener;
        DoneLoadingListener listener = (listenerRef != null) ? listenerRef.get() : null;
        if (listener != null)
            listener.onDoneLoading(eventObject);
        else if (eventObject != null)
            eventObject.dispose();
    }


    private static native long nativeSetDoneLoadingCallback(long handle, Object listener);

    private static native void nativeDestroyContingentValuesDefinitionDoneLoadingCallback(long handle, long eventHandlerHandle);

    /**
     * Unregisters on the native side using the definition's handle, then forgets both the callback
     * handle and the listener. Does nothing when no callback is registered.
     */
    private void clearDoneLoadingCallback()
    {
        long eventHandlerHandle = mDoneLoadingCallbackHandle;
        if (eventHandlerHandle != 0)
        {
            nativeDestroyContingentValuesDefinitionDoneLoadingCallback(handle, eventHandlerHandle);
            mDoneLoadingCallbackHandle = 0;
            mDoneLoadingCallbackListener = null;
        }
    }


    @Override
    public void setDoneLoadingListener(DoneLoadingListener newListener)
    {
        // Clearing first makes a second call replace the callback rather than add one. For
        // example, setDoneLoadingListener(a) followed by setDoneLoadingListener(b) destroys a's
        // native callback before registering b's, and passing null only unregisters.
        clearDoneLoadingCallback();

        if (newListener != null)
        {
            mDoneLoadingCallbackListener = new WeakReference<>(newListener);

            // Native code keeps this wrapper, not the listener, and calls back into onDoneLoading.
            // The returned handle is what clearDoneLoadingCallback later destroys.
            mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(handle, this);
        }
    }

    // LoadStatusChangedListener2
    private long mLoadStatusChangedCallbackHandle;
    private WeakReference<LoadStatusChangedListener2> mLoadStatusChangedCallbackListener;

    /**
     * Receives the new status as an int and converts it with LoadStatus2.fromValue. There is no
     * event object, so nothing needs disposing when the listener is gone.
     */
    protected void onLoadStatusChanged(int valueOfEvent)
    {
        WeakReference<LoadStatusChangedListener2> listenerRef = mLoadStatusChangedCallbackListener;
        LoadStatusChangedListener2 listener = (listenerRef != null) ? listenerRef.get() : null;
        if (listener != null)
            listener.onLoadStatusChanged(LoadStatus2.fromValue(valueOfEvent));

    }


    private static native long nativeSetLoadStatusChangedCallback(long handle, Object listener);

    private static native void nativeDestroyContingentValuesDefinitionLoadStatusChangedCallback(long handle, long eventHandlerHandle);

    private void clearLoadStatusChangedCallback()
    {
        long eventHandlerHandle = mLoadStatusChangedCallbackHandle;
        if (eventHandlerHandle != 0)
        {
            nativeDestroyContingentValuesDefinitionLoadStatusChangedCallback(handle, eventHandlerHandle);
            mLoadStatusChangedCallbackHandle = 0;
            mLoadStatusChangedCallbackListener = null;
        }
    }


    @Override
    public void setLoadStatusChangedListener(LoadStatusChangedListener2 newListener)
    {
        clearLoadStatusChangedCallback();

        if (newListener != null)
        {
            mLoadStatusChangedCallbackListener = new WeakReference<>(newListener);

            mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(handle, this);
        }
    }

    // RequestRequiredListener
    private long mRequestRequiredCallbackHandle;
    private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;

    /**
     * Follows the same pattern as onDoneLoading: a CoreRequest with no live listener is disposed
     * at once, while a live listener receives it without it being disposed here.
     */
    protected void onRequestRequired(long handleOfEvent)
    {
        CoreRequest eventObject = CoreRequest.fromHandle(handleOfEvent);
        WeakReference<RequestRequiredListener> listenerRef = mRequestRequiredCallbackListener;
        RequestRequiredListener listener = (listenerRef != null) ? listenerRef.get() : null;
        if (listener != null)
            listener.onRequestRequired(eventObject);
        else if (eventObject != null)
            eventObject.dispose();
    }


    private static native long nativeSetRequestRequiredCallback(long handle, Object listener);

    private static native void nativeDestroyContingentValuesDefinitionRequestRequiredCallback(long handle, long eventHandlerHandle);

    private void clearRequestRequiredCallback()
    {
        long eventHandlerHandle = mRequestRequiredCallbackHandle;
        if (eventHandlerHandle != 0)
        {
            nativeDestroyContingentValuesDefinitionRequestRequiredCallback(handle, eventHandlerHandle);
            mRequestRequiredCallbackHandle = 0;
            mRequestRequiredCallbackListener = null;
        }
    }


    @Override
    public void setRequestRequiredListener(RequestRequiredListener newListener)
    {
        clearRequestRequiredCallback();

        if (newListener != null)
        {
            mRequestRequiredCallbackListener = new WeakReference<>(newListener);

            // The returned callback handle is kept so that clearRequestRequiredCallback and
            // dispose can unregister it later.
            mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(handle, this);
        }
    }

    private void dispose()
    {
        if (mDisposed.compareAndSet(false, true))
        {
            // Callbacks are cleared while handle is still valid, because each native destroy call
            // for a callback also takes the definition's handle.
            clearCallbacks();
            if (getHandle() != 0)
                nativeDestroy(getHandle());
            handle = 0;
        }
    }

    private void clearCallbacks()
    {
        clearDoneLoadingCallback();
        clearLoadStatusChangedCallback();
        clearRequestRequiredCallback();
    }
}
