/*
 * Read-only wrapper around a native contingency, giving its id, retired flag, subtype and
 * dictionary of values. Each one is fetched from native code on every call, and object results are
 * wrapped through the matching fromHandle. The wrapper owns its handle, which it gets only through
 * fromHandle and frees in dispose when it is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreContingency
{
    protected long handle;

    static
    {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * A 0 handle gives null; any other handle is adopted and later destroyed by this wrapper's
     * finalizer.
     */
    public static CoreContingency fromHandle(long handle)
    {
        CoreContingency ret = null;
        if (handle != 0)
        {
            ret = new CoreContingency();
            if (ret.handle != 0)
                nativeDestroy(ret.handle);
            ret.handle = handle;
        }
        return ret;
    }

    protected CoreContingency()
    {
    }

    public long getHandle()
    {
        return handle;
    }

    public int getContingencyId()
    {
        return nativeGetContingencyId(getHandle());
    }

    public boolean isRetired()
    {
        return nativeGetIsRetired(getHandle());
    }

    /**
     * Object results are not cached here; each call asks native code again.
     */
    public CoreFeatureSubtype getSubtype()
    {
        long handleOfResult = nativeGetSubtype(getHandle());
        CoreFeatureSubtype ret = CoreFeatureSubtype.fromHandle(handleOfResult);
        return ret;
    }

    public CoreDictionary getValues()
    {
        long handleOfResult = nativeGetValues(getHandle());
        CoreDictionary ret = CoreDictionary.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetValues(long handle);

    private static native long nativeGetSubtype(long handle);

    private static native boolean nativeGetIsRetired(long handle);

    private static native int nativeGetContingencyId(long handle);


    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            dispose();
        }
        catch (Exception e)
        {
            System.err.println("Error - exception thrown in finalizer of CoreContingency.\n" + e.getMessage());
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
     * compareAndSet lets only the first call release the handle, and later calls find the flag set
     * and do nothing. Zeroing handle afterwards means any getter called later passes 0 to native
     * code.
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
