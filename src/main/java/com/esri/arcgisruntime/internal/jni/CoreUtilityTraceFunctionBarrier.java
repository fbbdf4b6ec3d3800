package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A barrier that compares the output of a trace function with a constant element using a comparison operator.
 */
public class CoreUtilityTraceFunctionBarrier {

    /**
     * Set once by dispose so the native object is destroyed at most once, even if dispose is
     * reached again or from another thread.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    static {
        // Runs before any native method of this class can be called, so the runtime is set up
        // first.
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * Zero means no native object; every getter passes this value to native code as is.
     */
    protected long nativeHandle;

    /**
     * Create a CoreUtilityTraceFunctionBarrier from a native handle.
     *
     * @param handle the native handle
     * @return a new instance of CoreUtilityTraceFunctionBarrier or null if handle is zero
     */
    public static CoreUtilityTraceFunctionBarrier fromHandle(final long handle) {
        CoreUtilityTraceFunctionBarrier instance = null;
        if (handle != 0) {
            instance = new CoreUtilityTraceFunctionBarrier();
            // The protected constructor never assigns a handle, so this check is false here; it
            // only matters if that constructor starts creating a native object.
            if (instance.nativeHandle != 0) {
                CoreUtilityTraceFunctionBarrier.nativeDestroy(instance.nativeHandle);
            }
            // The wrapper takes ownership of the given handle and destroys it when finalized.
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
            System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceFunctionBarrier.\n" + ex
                    .getMessage());
            ex.printStackTrace();
        } finally {
            // Always chained, even if dispose throws.
            super.finalize();
        }
    }

    protected CoreUtilityTraceFunctionBarrier() {
    }

    /**
     * Disposes the resources held by this CoreUtilityTraceFunctionBarrier
     */
    private void dispose() {
        if (mDisposed.compareAndSet(false, true)) {
            if (getNativeHandle() != 0) {
                // A zero handle is never passed to nativeDestroy.
                nativeDestroy(getNativeHandle());
            }
            // Cleared after destroy so later getters pass zero instead of a freed handle.
            nativeHandle = 0;
        }
    }

    protected static native void nativeDestroy(long nativeHandle);

    /**
     * Gets the comparison operator applied to the barrier.
     * @return comparison operator applied to the barrier
     */
    public ComparisonOperator getComparisonOperator() {
        return ComparisonOperator.fromValue(nativeGetComparisonOperator(getNativeHandle()));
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
     * Gets the trace function used by the barrier.
     * @return trace function used by the barrier
     */
    public CoreUtilityTraceFunction getTraceFunction() {
        return CoreUtilityTraceFunction.fromHandle(nativeGetTraceFunction(getNativeHandle()));
    }

    /**
     * Gets the value to apply to the barrier.
     * @return value to apply to the barrier
     */
    public CoreElement getValue() {
        return CoreElement.fromHandle(nativeGetValue(getNativeHandle()));
    }

    private native static int nativeGetComparisonOperator(long nativeHandle);

    private native static long nativeGetTraceFunction(long nativeHandle);

    private native static long nativeGetValue(long nativeHandle);

    private static native long nativeCreateWithTraceFunction(long traceFunctionHandle, int comparisonOperatorHandle, long valueHandle);

    /**
     * Initializes a new trace function barrier with the provided trace function, comparison operator and value.
     *
     * @param traceFunction trace function used by the barrier
     * @param comparisonOperator comparison operator applied to the barrier
     * @param value value to apply to the barrier
     */
    public CoreUtilityTraceFunctionBarrier(CoreUtilityTraceFunction traceFunction, ComparisonOperator comparisonOperator, CoreElement value) {
        // A null trace function or value is sent as handle 0; a null comparison operator throws
        // NullPointerException before any native call.
        this.nativeHandle = nativeCreateWithTraceFunction(traceFunction != null ? traceFunction.getHandle() : 0, comparisonOperator.getValue(), value != null ? value.getHandle() : 0);
    }

}
