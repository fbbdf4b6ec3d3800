/*
 * Coded-value kind of domain description, created in native code from a name, a field type and an
 * array of values, and exposing those values as a vector.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreCodedValueDomainDescription extends CoreDomainDescription
{
    private CoreCodedValueDomainDescription()
    {
    }

    public CoreVector getValues()
    {
        long handleOfResult = nativeGetValues(getHandle());
        CoreVector ret = CoreVector.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetValues(long handle);

    public CoreCodedValueDomainDescription(String arg0, FieldType arg1, CoreArray arg2)
    {
        long arg2Data = 0;
        if (arg2 != null)
        {
            arg2Data = arg2.getHandle();
        }
        // The field type crosses to native code as its integer value, so a null type throws here;
        // a null array is sent as handle 0.
        long handleOfCaller = nativeCreateWithNameTypeAndValues(arg0, arg1.getValue(), arg2Data);
        handle = handleOfCaller;
    }

    private static native long nativeCreateWithNameTypeAndValues(String arg0, int arg1, long arg2);

}
