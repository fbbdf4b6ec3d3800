package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The output of a trace function: the function and its result.
 */
public class CoreUtilityTraceFunctionOutput {

    /**
     * Guards dispose so nativeDestroy runs at most once per instance.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    static {
        // Initializes the runtime before any native method of this class runs.
        ArcGISRuntimeEnvironment.initialize();
    }

    protected long nativeHandle;

    /**
     * Create a CoreUtilityTraceFunctionOutput from a native handle.
     *
     * @param handle the native handle
     * @return a new instance of CoreUtilityTraceFunctionOutput or null if handle is zero
     */
    public static CoreUtilityTraceFunctionOutput fromHandle(final long handle) {
        CoreUtilityTraceFunctionOutput instance = null;
        if (handle != 0) {
            instance = new CoreUtilityTraceFunctionOutput();
            // Always false for the protected constructor, which creates no native object.
            if (instance.nativeHandle != 0) {
                CoreUtilityTraceFunctionOutput.nativeDestroy(instance.nativeHandle);
            }
            // This instance now owns the handle and destroys it in its finalizer.
            instance.nativeHandle = handle;
        }

        return instance;
    }

    /**
     * Clean up resources held by this object.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception ex) {
            System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceFunctionOutput.\n" + ex
                    .getMessage());
            ex.printStackTrace();
        } finally {
            // Runs whether or not dispose succeeded.
            super.finalize();
        }
    }

    protected CoreUtilityTraceFunctionOutput() {
    }

    /**
     * Disposes the resources held by this CoreUtilityTraceFunctionOutput
     */
    private void dispose() {
        if (mDisposed.compareAndSet(false, true)) {
            if (getNativeHandle() != 0) {
                nativeDestroy(getNativeHandle());
            }
            // Zeroed after destroy so getters never reach a freed native object.
            nativeHandle = 0;
        }
    }

    protected static native void nativeDestroy(long nativeHandle);

    /**
     * The function that creates the output.
     * @return function that creates the output
     */
    public CoreUtilityTraceFunction getFunction() {
        // Each call wraps a new handle; a zero handle yields null.
        return CoreUtilityTraceFunction.fromHandle(nativeGetFunction(getNativeHandle()));
    }

    /**
     * The handle used internally to identify this object during marshaling.
     *
     * @return internal handle used for marshaling
     */
    public long getNativeHandle() {
        return nativeHandle;
    }

    /**
     * The result of the function.
     * @return result of the function
     */
    public CoreElement getResult() {
        return CoreElement.fromHandle(nativeGetResult(getNativeHandle()));
    }

    private native static long nativeGetFunction(long nativeHandle);

    private native static long nativeGetResult(long nativeHandle);

}
