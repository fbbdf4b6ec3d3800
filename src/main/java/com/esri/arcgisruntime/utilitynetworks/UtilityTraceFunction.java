package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunction;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/**
 * This class represents a trace function of a given {@link UtilityTraceFunctionType}, calculated on a
 * {@link UtilityNetworkAttribute}, optionally triggered by a {@link UtilityTraceCondition}.
 *
 * @see com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunctionType
 */
public final class UtilityTraceFunction {

    private final CoreUtilityTraceFunction mCoreUtilityTraceFunction;

    private UtilityTraceCondition mCondition;
    private UtilityNetworkAttribute mUtilityNetworkAttribute;

    /**
     * Wraps an existing core function, for example one read from a trace output or a barrier. The
     * caches start empty and fill on first read.
     */
    private UtilityTraceFunction(CoreUtilityTraceFunction coreUtilityTraceFunction) {
        mCoreUtilityTraceFunction = coreUtilityTraceFunction;
    }

    /**
     * Create a UtilityTraceFunction.
     *
     * @param functionType     the function type to set
     * @param networkAttribute the network attribute to set
     */
    public UtilityTraceFunction(UtilityTraceFunctionType functionType, UtilityNetworkAttribute networkAttribute) {
        // Both arguments are checked before getInternal() is called, so a null gives an argument
        // error rather than a NullPointerException.
        ArgumentChecks.notNull(functionType, "functionType");
        ArgumentChecks.notNull(networkAttribute, "networkAttribute");
        mCoreUtilityTraceFunction = new CoreUtilityTraceFunction(
                CoreEnumConverter.toCoreTraceFunctionType(functionType), networkAttribute.getInternal());
    }

    /**
     * Create a UtilityTraceFunction.
     *
     * @param functionType     the function type to set
     * @param networkAttribute the network attribute to set
     * @param condition        the condition to set
     */
    public UtilityTraceFunction(UtilityTraceFunctionType functionType,
            UtilityNetworkAttribute networkAttribute,
            UtilityTraceCondition condition) {
        ArgumentChecks.notNull(functionType, "functionType");
        ArgumentChecks.notNull(networkAttribute, "networkAttribute");
        // This overload requires a condition. To build a function with no condition, use the
        // two-argument constructor, or pass null later to setCondition.
        ArgumentChecks.notNull(condition, "condition");
        mCoreUtilityTraceFunction = new CoreUtilityTraceFunction(
                CoreEnumConverter.toCoreTraceFunctionType(functionType), networkAttribute.getInternal(),
                condition.getInternal());
    }

    /**
     * Returns an UtilityTraceFunction that wraps the given CoreUtilityTraceFunction.
     *
     * @param coreUtilityTraceFunction the internal object to wrap
     * @return an UtilityTraceFunction that wraps the given CoreUtilityTraceFunction, or null if coreUtilityTraceFunction
     * is null
     */
    public static UtilityTraceFunction createFromInternal(CoreUtilityTraceFunction coreUtilityTraceFunction) {
        return coreUtilityTraceFunction != null ? new UtilityTraceFunction(coreUtilityTraceFunction) : null;
    }

    /**
     * Gets the condition on which the trace function is triggered
     *
     * @return the condition on which the trace function is triggered
     */
    public UtilityTraceCondition getCondition() {
        if (mCondition == null) {
            // Null when the core function has no condition. In that case the lookup repeats on
            // each call.
            mCondition = CoreEnumConverter.convertUtilityTraceCondition(mCoreUtilityTraceFunction.getCondition());
        }

        return mCondition;
    }

    /**
     * Gets the trace function type
     *
     * @return the trace function type
     *
     * @see UtilityTraceFunctionType
     */
    public UtilityTraceFunctionType getFunctionType() {
        return CoreEnumConverter.toPublicTraceFunctionType(mCoreUtilityTraceFunction.getFunctionType());
    }

    /**
     * Gets internal UtilityTraceFunction's CoreUtilityTraceFunction object
     *
     * @return internal UtilityTraceFunction's CoreUtilityTraceFunction object
     */
    public CoreUtilityTraceFunction getInternal() {
        return mCoreUtilityTraceFunction;
    }

    /**
     * Gets the network attribute the trace function is calculated on
     *
     * @return the network attribute the trace function is calculated on
     */
    public UtilityNetworkAttribute getNetworkAttribute() {
        if (mUtilityNetworkAttribute == null) {
            mUtilityNetworkAttribute = UtilityNetworkAttribute.createFromInternal(mCoreUtilityTraceFunction.getNetworkAttribute());
        }

        return mUtilityNetworkAttribute;
    }

    /**
     * Sets the condition on which the trace function is triggered
     *
     * @param condition the condition on which the trace function is triggered to set which is nullable
     */
    public void setCondition(UtilityTraceCondition condition) {
        // The cache is set before the core update. Passing null clears the trigger condition on
        // both sides.
        mCondition = condition;

        mCoreUtilityTraceFunction.setCondition(condition != null ? condition.getInternal() : null);
    }
}
