package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionBarrier;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.ElementConverter;

/**
 * A barrier that compares the output of a {@link UtilityTraceFunction} with a value using a
 * {@link UtilityAttributeComparisonOperator}.
 */
public final class UtilityTraceFunctionBarrier {

    /**
     * Wraps a core barrier that pairs a trace function, a comparison operator and a value. The
     * function and value are cached on the Java side.
     */
    private final CoreUtilityTraceFunctionBarrier mCoreUtilityTraceFunctionBarrier;

    private UtilityTraceFunction mUtilityTraceFunction;
    private Object mValue;

    private UtilityTraceFunctionBarrier(CoreUtilityTraceFunctionBarrier coreUtilityTraceFunctionBarrier) {
        mCoreUtilityTraceFunctionBarrier = coreUtilityTraceFunctionBarrier;
    }

    /**
     * Create a UtilityTraceFunctionBarrier.
     *
     * @param traceFunction      the trace function to set
     * @param comparisonOperator the comparison operator to set
     * @param value              the value to set
     */
    public UtilityTraceFunctionBarrier(UtilityTraceFunction traceFunction,
            UtilityAttributeComparisonOperator comparisonOperator,
            Object value) {

        ArgumentChecks.notNull(traceFunction, "traceFunction");
        ArgumentChecks.notNull(comparisonOperator, "comparisonOperator");
        // The null check runs before notNullOrEmpty so a null value reports the plain null error
        // first.
        ArgumentChecks.notNull(value, "value");
        ArgumentChecks.notNullOrEmpty(value, "value");

        // The value is converted to a CoreElement for the native barrier. The original Java object
        // is kept in mValue so getValue() returns it unchanged.
        mCoreUtilityTraceFunctionBarrier = new CoreUtilityTraceFunctionBarrier(traceFunction.getInternal(),
                CoreEnumConverter.toCoreAttributeComparisonOperator(comparisonOperator),
                ElementConverter.toCoreElement(value));

        mUtilityTraceFunction = traceFunction;
        mValue = value;
    }

    /**
     * Returns an UtilityTraceFunctionBarrier that wraps the given CoreUtilityTraceFunctionBarrier.
     *
     * @param coreUtilityTraceFunctionBarrier the internal object to wrap
     * @return an UtilityTraceFunctionBarrier that wraps the given CoreUtilityTraceFunctionBarrier, or null if
     * coreUtilityTraceFunctionBarrier is null
     */
    public static UtilityTraceFunctionBarrier createFromInternal(CoreUtilityTraceFunctionBarrier coreUtilityTraceFunctionBarrier) {
        return coreUtilityTraceFunctionBarrier != null ? new UtilityTraceFunctionBarrier(coreUtilityTraceFunctionBarrier) : null;
    }

    /**
     * Gets the comparison operator that will evaluate between the function barrier value property and trace calculated
     * value
     *
     * @return the comparison operator that will evaluate between the function barrier value property and trace
     * calculated value
     *
     * @see UtilityAttributeComparisonOperator
     */
    public UtilityAttributeComparisonOperator getComparisonOperator() {
        return CoreEnumConverter.toAttributeComparisonOperator(mCoreUtilityTraceFunctionBarrier.getComparisonOperator());
    }

    /**
     * Gets internal UtilityTraceFunctionBarrier's CoreUtilityTraceFunctionBarrier object
     *
     * @return internal UtilityTraceFunctionBarrier's CoreUtilityTraceFunctionBarrier object
     */
    public CoreUtilityTraceFunctionBarrier getInternal() {
        return mCoreUtilityTraceFunctionBarrier;
    }

    /**
     * Gets the trace function to be configured as a barrier.
     *
     * @return the trace function to be configured as a barrier.
     */
    public UtilityTraceFunction getTraceFunction() {
        if (mUtilityTraceFunction == null) {
            mUtilityTraceFunction = UtilityTraceFunction.createFromInternal(mCoreUtilityTraceFunctionBarrier.getTraceFunction());
        }

        return mUtilityTraceFunction;
    }

    /**
     * Gets the value that will be compared to an output value from the trace function
     *
     * @return the value that will be compared to an output value from the trace function
     */
    public Object getValue() {
        if (mValue == null) {
            // The CoreElement is disposed right after conversion. Only the converted Java value is
            // kept, so the native element is not held by this wrapper.
            CoreElement coreValue = mCoreUtilityTraceFunctionBarrier.getValue();
            if (coreValue != null) {
                // If conversion yields null, the result is not cached and the next call asks the
                // core again.
                mValue = ElementConverter.fromCoreElement(coreValue);
                coreValue.dispose();
            }
        }

        return mValue;
    }
}
