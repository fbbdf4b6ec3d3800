/*
 * Holds a handle to a native reading object and releases it exactly once. The handle comes from
 * the two-argument constructor, which passes both values straight to native creation. finalize
 * calls dispose, which frees the native object when the instance is collected.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreWifiReading {

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    protected long nativeHandle;

    /**
     * Leaves nativeHandle at zero, so a later dispose skips nativeDestroy.
     */
    protected CoreWifiReading() {
    }

    /**
     * Disposes the resources held by this CoreWifiReading
     */
    private void dispose() {
        // compareAndSet lets only the first call through, so a repeated dispose never destroys the
        // same native object twice.
        if (mDisposed.compareAndSet(false, true)) {
            if (getNativeHandle() != 0) {
                nativeDestroy(getNativeHandle());
            }
            // Zeroing the handle makes getNativeHandle return 0 after disposal.
            nativeHandle = 0;
        }
    }

    protected static native void nativeDestroy(long nativeHandle);

    /**
     * The handle used internally to identify this object during marshaling.
     *
     * @return internal handle used for marshaling
     */
    public long getNativeHandle() {
        return nativeHandle;
    }

    /**
     * Clean up resources held by this object.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception ex) {
            // Exceptions from dispose are printed rather than thrown, and the finally block still
            // calls super.finalize.
            System.err.println("Error - exception thrown in finalizer of CoreWifiReading.\n" + ex
                    .getMessage());
            ex.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    private native static long nativeCreateWithParameters(long firstParameter, int secondParameter);

    public CoreWifiReading(long firstParameter, int secondParameter) {
        this.nativeHandle = nativeCreateWithParameters(firstParameter, secondParameter);
    }

}
