/*
 * Subclass that CoreContingentValue.fromHandle returns for native objects of type
 * CONTINGENTCODEDVALUE; it adds access to the coded value. It inherits handle ownership and
 * release from CoreContingentValue.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreContingentCodedValue extends CoreContingentValue
{
    private CoreContingentCodedValue()
    {
    }

    public static CoreContingentCodedValue fromHandle2(long handle)
    {
        CoreContingentCodedValue ret = null;
        if (handle != 0)
        {
            ret = new CoreContingentCodedValue();
            // Uses the parent's nativeDestroy, so release goes through the same path as the base
            // class.
            if (ret.handle != 0)
                CoreContingentValue.nativeDestroy(ret.handle);
            ret.handle = handle;
        }
        return ret;
    }

    public CoreCodedValue getCodedValue()
    {
        long handleOfResult = nativeGetCodedValue(getHandle());
        CoreCodedValue ret = CoreCodedValue.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetCodedValue(long handle);

}
