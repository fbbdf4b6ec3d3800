/*
 * Wraps a native contingent values result, which offers the values two ways: as one array for all
 * groups and as a dictionary by field group. Both are fetched from native code on each call and
 * wrapped through CoreArray.fromHandle and CoreDictionary.fromHandle. The wrapper owns its handle
 * from fromHandle onward and frees it once, from the finalizer.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreContingentValuesResult
{
    protected long handle;

    static
    {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * Returns null for a 0 handle; a nonzero handle becomes owned by the new wrapper.
     */
    public static CoreContingentValuesResult fromHandle(long handle)
    {
        CoreContingentValuesResult ret = null;
        if (handle != 0)
        {
            ret = new CoreContingentValuesResult();
            if (ret.handle != 0)
                nativeDestroy(ret.handle);
            ret.handle = handle;
        }
        return ret;
    }

    protected CoreContingentValuesResult()
    {
    }

    public long getHandle()
    {
        return handle;
    }

    public CoreArray getContingentValuesAllGroups()
    {
        long handleOfResult = nativeGetContingentValuesAllGroups(getHandle());
        CoreArray ret = CoreArray.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetContingentValuesAllGroups(long handle);

    public CoreDictionary getContingentValuesByFieldGroup()
    {
        long handleOfResult = nativeGetContingentValuesByFieldGroup(getHandle());
        CoreDictionary ret = CoreDictionary.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetContingentValuesByFieldGroup(long handle);


    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            dispose();
        }
        catch (Exception e)
        {
            System.err.println("Error - exception thrown in finalizer of CoreContingentValuesResult.\n" + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            super.finalize();
        }
    }

    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    protected static native void nativeDestroy(long ptr);

    /**
     * The atomic flag makes the release happen only once. Setting handle to 0 afterwards means any
     * later getter passes 0 to native code rather than a freed pointer.
     */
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
