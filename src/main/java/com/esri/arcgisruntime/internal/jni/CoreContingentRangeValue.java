/*
 * Subclass that CoreContingentValue.fromHandle returns for CONTINGENTRANGEVALUE objects. It
 * exposes the minimum and maximum of the range as elements, fetched from native code on each call.
 * It inherits handle ownership, and release on finalization, from CoreContingentValue.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreContingentRangeValue extends CoreContingentValue
{
    private CoreContingentRangeValue()
    {
    }

    /**
     * Called by the parent factory once the native type is known; a 0 handle gives null.
     */
    public static CoreContingentRangeValue fromHandle3(long handle)
    {
        CoreContingentRangeValue ret = null;
        if (handle != 0)
        {
            ret = new CoreContingentRangeValue();
            if (ret.handle != 0)
                CoreContingentValue.nativeDestroy(ret.handle);
            ret.handle = handle;
        }
        return ret;
    }

    public CoreElement getMaxValue()
    {
        long handleOfResult = nativeGetMaxValue(getHandle());
        CoreElement ret = CoreElement.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetMaxValue(long handle);

    public CoreElement getMinValue()
    {
        long handleOfResult = nativeGetMinValue(getHandle());
        CoreElement ret = CoreElement.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetMinValue(long handle);

}
