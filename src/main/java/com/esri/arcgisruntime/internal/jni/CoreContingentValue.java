/*
 * Base wrapper for native contingent values, which come in several kinds. Its fromHandle asks
 * native code for the object's type and hands the handle to the factory of the matching subclass.
 * Callers therefore get a coded, null, range or any-value wrapper, typed as this class. The class
 * also supplies the shared handle field, the instance id required by HasInstanceId, and the
 * once-only release of the handle on finalization.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreContingentValue implements HasInstanceId
{
    protected long          handle;
    /**
     * Instance id, cached after the first native lookup; it is volatile so that a value written by
     * one thread is seen by others.
     */
    private volatile Long   mInstanceId;

    static
    {
        ArcGISRuntimeEnvironment.initialize();
    }

    public static CoreContingentValue fromHandle(long handle)
    {
        CoreContingentValue ret = null;
        if (handle != 0)
        {
            {
                // wrap the handle in the subclass matching its native object type
                ContingentValueType objectType = ContingentValueType.fromValue(nativeGetObjectType(handle));
                // Example: a handle whose native type is CONTINGENTRANGEVALUE goes to
                // CoreContingentRangeValue.fromHandle3. A type with no case here throws instead of
                // returning a base wrapper.
                switch (objectType)
                {
                case CONTINGENTCODEDVALUE:
                    ret = CoreContingentCodedValue.fromHandle2(handle);
                    break;
                case CONTINGENTNULLVALUE:
                    ret = ContingentNullValue2.fromHandle(handle);
                    break;
                case CONTINGENTRANGEVALUE:
                    ret = CoreContingentRangeValue.fromHandle3(handle);
                    break;
                case CONTINGENTANYVALUE:
                    ret = ContingentAnyValue2.fromHandle(handle);
                    break;
                default:
                    throw new UnsupportedOperationException("Unable to create Java wrapper for handle of type: " + objectType.toString());
                }
            }
        }
        return ret;
    }

    protected CoreContingentValue()
    {
    }

    public long getHandle()
    {
        return handle;
    }

    public ContingentValueType getObjectType()
    {
        int valueOfCaller = nativeGetObjectType(getHandle());
        ContingentValueType ret = ContingentValueType.fromValue(valueOfCaller);
        return ret;
    }

    private static native int nativeGetObjectType(long handle);

    @Override
    public Long getInstanceId()
    {
        // Two threads making the first call at the same time may each query native code and each
        // write the result; later calls reuse the cached value.
        if (mInstanceId == null)
        {
            mInstanceId = nativeGetInstanceId(getHandle());
        }

        return mInstanceId;
    }
    private static native long nativeGetInstanceId(long arg0);

    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            dispose();
        }
        catch (Exception e)
        {
            System.err.println("Error - exception thrown in finalizer of CoreContingentValue.\n" + e.getMessage());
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
