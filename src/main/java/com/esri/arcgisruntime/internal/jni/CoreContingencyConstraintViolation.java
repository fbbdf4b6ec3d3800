/*
 * Wraps a native contingency constraint violation, reporting its field group and the kind of
 * violation. The type comes back from native code as an int and is mapped through
 * CoreContingencyConstraintViolationType.fromValue. The field group is wrapped through
 * CoreFieldGroup.fromHandle. The wrapper owns the native handle it adopts in fromHandle and frees
 * it once, in dispose, which the finalizer runs.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreContingencyConstraintViolation
{
    protected long handle;

    static
    {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * Adopts a nonzero handle; a 0 handle gives null, so callers can test for no result.
     */
    public static CoreContingencyConstraintViolation fromHandle(long handle)
    {
        CoreContingencyConstraintViolation ret = null;
        if (handle != 0)
        {
            ret = new CoreContingencyConstraintViolation();
            if (ret.handle != 0)
                nativeDestroy(ret.handle);
            ret.handle = handle;
        }
        return ret;
    }

    protected CoreContingencyConstraintViolation()
    {
    }

    public long getHandle()
    {
        return handle;
    }

    public CoreFieldGroup getFieldGroup()
    {
        long handleOfResult = nativeGetFieldGroup(getHandle());
        CoreFieldGroup ret = CoreFieldGroup.fromHandle(handleOfResult);
        return ret;
    }

    public CoreContingencyConstraintViolationType getType()
    {
        int valueOfCaller = nativeGetType(getHandle());
        CoreContingencyConstraintViolationType ret = CoreContingencyConstraintViolationType.fromValue(valueOfCaller);
        return ret;
    }

    private static native long nativeGetFieldGroup(long handle);

    private static native int nativeGetType(long handle);


    /**
     * Any exception from dispose is printed rather than thrown, and super.finalize runs in the
     * finally block either way.
     */
    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            dispose();
        }
        catch (Exception e)
        {
            System.err.println("Error - exception thrown in finalizer of CoreContingencyConstraintViolation.\n" + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            super.finalize();
        }
    }

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    protected static native void nativeDestroy(long ptr);

    private void dispose()
    {
        if (mDisposed.compareAndSet(false, true))
        {
            if (getHandle() != 0)
                nativeDestroy(getHandle());
            handle = 0;
        }
    }
}
