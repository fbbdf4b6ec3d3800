package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionOutput;
import com.esri.arcgisruntime.internal.util.ElementConverter;

/**
 * Read-only wrapper around one trace function result. It has no public constructor, so instances
 * come only from createFromInternal.
 */
public final class UtilityTraceFunctionOutput {

    private final CoreUtilityTraceFunctionOutput mCoreUtilityTraceFunctionOutput;

    private UtilityTraceFunction mFunction;
    private Object mResult;

    private UtilityTraceFunctionOutput(CoreUtilityTraceFunctionOutput coreUtilityTraceFunctionOutput) {
        mCoreUtilityTraceFunctionOutput = coreUtilityTraceFunctionOutput;
    }

    /**
     * Returns an UtilityTraceFunctionOutput that wraps the given CoreUtilityTraceFunctionOutput.
     *
     * @param coreUtilityTraceFunctionOutput the internal object to wrap
     * @return an UtilityTraceFunctionOutput that wraps the given CoreUtilityTraceFunctionOutput, or null if
     * coreUtilityTraceFunctionOutput is null
     */
    public static UtilityTraceFunctionOutput createFromInternal(CoreUtilityTraceFunctionOutput coreUtilityTraceFunctionOutput) {
        return coreUtilityTraceFunctionOutput == null ? null : new UtilityTraceFunctionOutput(coreUtilityTraceFunctionOutput);
    }

    /**
     * Gets the associated UtilityTraceFunction that was calculated during a trace operation. Specifies which function
     * result is being output
     *
     * @return the associated UtilityTraceFunction that was calculated during a trace operation. Specifies which
     * function result is being output
     */
    public UtilityTraceFunction getFunction() {
        if (mFunction == null) {
            mFunction = UtilityTraceFunction.createFromInternal(mCoreUtilityTraceFunctionOutput.getFunction());
        }

        return mFunction;
    }

    /**
     * Get the internal CoreUtilityTraceFunctionOutput represented by this UtilityTraceFunctionOutput.
     *
     * @return the internal CoreUtilityTraceFunctionOutput
     */
    public CoreUtilityTraceFunctionOutput getInternal() {
        return mCoreUtilityTraceFunctionOutput;
    }

    /**
     * Gets the output result of the trace function
     *
     * @return the output result of the trace function
     */
    public Object getResult() {
        if (mResult == null) {
            // Same conversion as UtilityTraceFunctionBarrier.getValue(): convert, cache the Java
            // value, then dispose the native element.
            CoreElement coreResult = mCoreUtilityTraceFunctionOutput.getResult();
            if (coreResult != null) {
                mResult = ElementConverter.fromCoreElement(coreResult);
                coreResult.dispose();
            }
        }

        return mResult;
    }
}
