/*
 * Wraps a native coded-value description, a name paired with an element value, behind a long
 * handle that this object owns. An instance gets its handle in one of two ways: fromHandle adopts
 * an existing native handle, or the public constructor asks native code to create a new object.
 * Every getter and setter then passes that handle to a static native method. The handle is
 * released once, through dispose, when the garbage collector finalizes the wrapper.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreCodedValueDescription
{
    /**
     * Native pointer for the wrapped object; 0 means there is none, either before a handle is
     * adopted or after dispose has released it.
     */
    protected long          handle;

    static
    {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * Returns null for a 0 handle instead of wrapping nothing; any other handle is adopted, and
     * this wrapper's finalizer later destroys it.
     */
    public static CoreCodedValueDescription fromHandle(long handle)
    {
        CoreCodedValueDescription ret = null;
        if (handle != 0)
        {
            ret = new CoreCodedValueDescription();
            if (ret.handle != 0)
                nativeDestroy(ret.handle);
            ret.handle = handle;
        }
        return ret;
    }

    protected CoreCodedValueDescription()
    {
    }

    public long getHandle()
    {
        return handle;
    }

    public String getName()
    {
        byte[] data;
        String ret = null;
        // Native code returns the name as raw bytes, which are decoded here as UTF-8; a null array
        // gives a null name.
        data = nativeGetName(getHandle());
        if (data != null)
        {
            try
            {
                String newString = new String(data, "UTF-8");
                ret = newString;
            }
            catch (UnsupportedEncodingException ex)
            {
                // Wraps the decoding failure in the runtime's own unchecked exception with a
                // generic failure code, and keeps the original exception as the cause.
                ErrorCode status = ErrorCode.COMMONUSERDEFINEDFAILURE;
                throw new ArcGISRuntimeException(status.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, ex);
            }
        }
        return ret;
    }

    public CoreElement getValue()
    {
        long handleOfResult = nativeGetValue(getHandle());
        CoreElement ret = CoreElement.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetValue(long handle);

    private static native byte[] nativeGetName(long handle);


    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            dispose();
        }
        catch (Exception e)
        {
            System.err.println("Error - exception thrown in finalizer of CoreCodedValueDescription.\n" + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * Guards dispose so that nativeDestroy runs at most once, even if dispose is reached more than
     * once.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    protected static native void nativeDestroy(long ptr);

    public CoreCodedValueDescription(String arg0, CoreElement arg1)
    {
        // A null value is sent to native code as handle 0 instead of throwing.
        long arg1Data = 0;
        if (arg1 != null)
        {
            arg1Data = arg1.getHandle();
        }
        long handleOfCaller = nativeCreateWithNameAndValue(arg0, arg1Data);
        handle = handleOfCaller;
    }

    private static native long nativeCreateWithNameAndValue(String arg0, long arg1);

    public void setName(String value)
    {
        nativeSetName(getHandle(), value);
    }

    private static native void nativeSetName(long handle, String value);

    public void setValue(CoreElement value)
    {
        nativeSetValue(getHandle(), (value != null) ? value.getHandle() : 0);
    }

    private static native void nativeSetValue(long handle, long value);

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
