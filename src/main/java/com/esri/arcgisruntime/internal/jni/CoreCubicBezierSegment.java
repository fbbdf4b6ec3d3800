/*
 * Cubic Bézier segment wrapper built on CoreSegment. It can adopt an existing native segment
 * through fromHandle, or ask native code to create one from four points and a spatial reference.
 * It then reads back its two control points. Release of the handle is inherited from CoreSegment.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreCubicBezierSegment extends CoreSegment
{
    private CoreCubicBezierSegment()
    {
    }

    public static CoreCubicBezierSegment fromHandle(long handle)
    {
        CoreCubicBezierSegment ret = null;
        if (handle != 0)
        {
            ret = new CoreCubicBezierSegment();
            // Frees the handle through CoreSegment.nativeDestroy, the parent's release path.
            if (ret.handle != 0)
                CoreSegment.nativeDestroy(ret.handle);
            ret.handle = handle;
        }
        return ret;
    }

    public CoreCubicBezierSegment(CorePoint arg0, CorePoint arg1, CorePoint arg2, CorePoint arg3, CoreSpatialReference arg4)
    {
        // Each null argument is sent to native code as handle 0 instead of throwing, leaving
        // native code to deal with the missing point or spatial reference.
        long arg0Data = 0;
        if (arg0 != null)
        {
            arg0Data = arg0.getHandle();
        }
        long arg1Data = 0;
        if (arg1 != null)
        {
            arg1Data = arg1.getHandle();
        }
        long arg2Data = 0;
        if (arg2 != null)
        {
            arg2Data = arg2.getHandle();
        }
        long arg3Data = 0;
        if (arg3 != null)
        {
            arg3Data = arg3.getHandle();
        }
        long arg4Data = 0;
        if (arg4 != null)
        {
            arg4Data = arg4.getHandle();
        }
        long handleOfCaller = nativeCreate(arg0Data, arg1Data, arg2Data, arg3Data, arg4Data);
        handle = handleOfCaller;
    }

    private static native long nativeCreate(long arg0, long arg1, long arg2, long arg3, long arg4);

    /**
     * Control points are not cached; each call fetches the point from native code and wraps it
     * again.
     */
    public CorePoint getControlPoint1()
    {
        long handleOfResult = nativeGetControlPoint1(getHandle());
        CorePoint ret = CorePoint.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetControlPoint1(long handle);

    public CorePoint getControlPoint2()
    {
        long handleOfResult = nativeGetControlPoint2(getHandle());
        CorePoint ret = CorePoint.fromHandle(handleOfResult);
        return ret;
    }

    private static native long nativeGetControlPoint2(long handle);

}
