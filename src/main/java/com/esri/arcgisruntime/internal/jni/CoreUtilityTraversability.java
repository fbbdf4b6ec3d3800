package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Defines traversability constraints for a trace analysis.
 */
public class CoreUtilityTraversability {

    /**
     * Ensures the native object is destroyed only once.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    static {
        // Runtime setup must come before nativeCreate in the public constructor.
        ArcGISRuntimeEnvironment.initialize();
    }

    protected long nativeHandle;

    /**
     * Create a CoreUtilityTraversability from a native handle.
     *
     * @param handle the native handle
     * @return a new instance of CoreUtilityTraversability or null if handle is zero
     */
    public static CoreUtilityTraversability fromHandle(final long handle) {
        CoreUtilityTraversability instance = null;
        if (handle != 0) {
            instance = new CoreUtilityTraversability();
            // Unlike the sibling classes, the public constructor here has already created a native
            // object, so it is destroyed before the handle is replaced; without this it would
            // leak.
            if (instance.nativeHandle != 0) {
                CoreUtilityTraversability.nativeDestroy(instance.nativeHandle);
            }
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
            System.err.println("Error - exception thrown in finalizer of CoreUtilityTraversability.\n" + ex
                    .getMessage());
            ex.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    public CoreUtilityTraversability() {
        // Creates a new native object owned by this instance.
        nativeHandle = nativeCreate();
    }

    /**
     * Disposes the resources held by this CoreUtilityTraversability
     */
    private void dispose() {
        if (mDisposed.compareAndSet(false, true)) {
            if (getNativeHandle() != 0) {
                nativeDestroy(getNativeHandle());
            }
            nativeHandle = 0;
        }
    }

    private static native long nativeCreate();

    protected static native void nativeDestroy(long nativeHandle);

    /**
     * The trace condition that defines where trace traversal is prohibited.
     * @return trace condition that defines where trace traversal is prohibited
     */
    public CoreUtilityTraceCondition getBarriers() {
        return CoreUtilityTraceCondition.fromHandle(nativeGetBarriers(getNativeHandle()));
    }

    /**
     * An array of function barriers (CoreUtilityTraceFunctionBarrier) used by the traversability object.
     * @return an array of function barriers (CoreUtilityTraceFunctionBarrier) used by the traversability object
     */
    public CoreVector getFunctionBarriers() {
        // Returns null when the native side gives handle 0.
        return CoreVector.fromVectorHandle(nativeGetFunctionBarriers(getNativeHandle()));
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
     * The scope of junctions that can be traversed.
     * @return scope of junctions that can be traversed
     */
    public CoreUtilityTraversabilityScope getScope() {
        return CoreUtilityTraversabilityScope.fromValue(nativeGetScope(getNativeHandle()));
    }

    private native static long nativeGetBarriers(long nativeHandle);

    private native static long nativeGetFunctionBarriers(long nativeHandle);

    private native static int nativeGetScope(long nativeHandle);

    private native static void nativeSetBarriers(long nativeHandle, long barriersHandle);

    /**
     * The trace condition that defines where trace traversal is prohibited.
     * @param barriers prohibited condition for trace traversal
     */
    public void setBarriers(final CoreUtilityTraceCondition barriers) {
        // Passing null clears the barriers by sending handle 0.
        nativeSetBarriers(getNativeHandle(), barriers != null ? barriers.getHandle() : 0);
    }

    private native static void nativeSetScope(long nativeHandle, int scope);

    /**
     * The scope of junctions that can be traversed.
     * @param scope scope of junctions that can be traversed
     */
    public void setScope(final CoreUtilityTraversabilityScope scope) {
        // A null scope throws NullPointerException.
        nativeSetScope(getNativeHandle(), scope.getValue());
    }

}
