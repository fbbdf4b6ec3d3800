package com.esri.arcgisruntime.internal.jni;

/**
 * A utility trace OR condition combining a left and a right trace expression.
 */
public class CoreUtilityTraceOrCondition extends TraceExpression {

    /**
     * Create a CoreUtilityTraceOrCondition from a native handle.
     *
     * @param handle the native handle
     * @return a new instance of CoreUtilityTraceOrCondition or null if handle is zero
     */
    public static CoreUtilityTraceOrCondition fromOrConditionHandle(final long handle) {
        CoreUtilityTraceOrCondition instance = null;
        if (handle != 0) {
            instance = new CoreUtilityTraceOrCondition();
            // The private constructor sets no handle, so this destroy branch does not run at
            // present.
            if (instance.handle != 0) {
                CoreUtilityTraceCondition.nativeDestroy(instance.handle);
            }
            // Ownership of the handle passes to this instance.
            instance.handle = handle;
        }

        return instance;
    }

    private CoreUtilityTraceOrCondition() {
    }

    /**
     * Gets the left trace expression of the trace OR condition.
     * @return left trace expression of the trace OR condition
     */
    public TraceExpression getLeftExpression() {
        // Returns null when the native side gives handle 0.
        return (TraceExpression) (CoreUtilityTraceCondition.fromHandle(nativeGetLeftExpression(getHandle())));
    }

    /**
     * Gets the right trace expression of the trace OR condition.
     * @return right trace expression of the trace OR condition
     */
    public TraceExpression getRightExpression() {
        return (TraceExpression) (CoreUtilityTraceCondition.fromHandle(nativeGetRightExpression(getHandle())));
    }

    private static native long nativeGetLeftExpression(long handle);

    private static native long nativeGetRightExpression(long handle);

    private static native long nativeCreateWithTraceConditions(long leftHandle, long rightHandle);

    /**
     * Initializes a new trace Or condition with traceExpressions as the left and right nodes.
     *
     * @param leftExpression the left trace expression
     * @param rightExpression the right trace expression
     */
    public CoreUtilityTraceOrCondition(TraceExpression leftExpression, TraceExpression rightExpression) {
        // A null side is passed as handle 0 instead of failing in Java.
        this.handle = nativeCreateWithTraceConditions(leftExpression != null ? leftExpression.getHandle() : 0, rightExpression != null ? rightExpression.getHandle() : 0);
    }

}
