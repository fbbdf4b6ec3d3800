package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceOrCondition;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/**
 * This class represents a "logical or" condition of two {@link UtilityTraceConditionalExpression}s.
 *
 * @see com.esri.arcgisruntime.utilitynetworks.UtilityTraceCondition
 */
public final class UtilityTraceOrCondition extends UtilityTraceConditionalExpression {

    /**
     * Kept alongside the superclass's reference so the left and right accessors can be called
     * without a cast.
     */
    private final CoreUtilityTraceOrCondition mCoreUtilityTraceOrCondition;

    private UtilityTraceConditionalExpression mLeftExpression;
    private UtilityTraceConditionalExpression mRightExpression;

    /**
     * Create a UtilityTraceOrCondition.
     *
     * @param leftExpression  the left expression to set
     * @param rightExpression the right expression to set
     */
    public UtilityTraceOrCondition(UtilityTraceConditionalExpression leftExpression,
            UtilityTraceConditionalExpression rightExpression) {

        // The arguments are validated and converted inside a static helper because this(...) must
        // be the first statement. The cache fields are filled only after the core condition
        // exists.
        this(toCoreOrCondition(leftExpression, rightExpression));

        mLeftExpression = leftExpression;
        mRightExpression = rightExpression;
    }

    /**
     * Creates a "logical or" condition from the given left and right conditional expressions
     *
     * @param leftExpression  the left conditional expression to transform
     * @param rightExpression the right conditional expression to transform
     * @return the wrapped CoreUtilityTraceOrCondition
     */
    private static CoreUtilityTraceOrCondition toCoreOrCondition(UtilityTraceConditionalExpression leftExpression,
            UtilityTraceConditionalExpression rightExpression) {
        ArgumentChecks.notNull(leftExpression, "leftExpression");
        ArgumentChecks.notNull(rightExpression, "rightExpression");

        // Each side is passed as a core object, so nested conditions build a tree of core
        // conditions.
        return new CoreUtilityTraceOrCondition(leftExpression.getInternal(), rightExpression.getInternal());
    }

    /**
     * Returns an UtilityTraceOrCondition that wraps the given CoreUtilityTraceOrCondition.
     *
     * @param coreUtilityTraceOrCondition the internal object to wrap
     * @return an UtilityTraceOrCondition that wraps the given CoreUtilityTraceOrCondition, or null if
     * coreUtilityTraceOrCondition is null
     */
    public static UtilityTraceOrCondition createFromInternal(CoreUtilityTraceOrCondition coreUtilityTraceOrCondition) {
        return coreUtilityTraceOrCondition != null ? new UtilityTraceOrCondition(coreUtilityTraceOrCondition) : null;
    }

    /**
     * Gets the left UtilityTraceConditionalExpression in the "logical or" condition
     *
     * @return the left UtilityTraceConditionalExpression in the "logical or" condition
     */
    public UtilityTraceConditionalExpression getLeftExpression() {
        if (mLeftExpression == null) {
            // The cast assumes the converter returns a conditional expression for an
            // or-condition's operand. Any other subtype would throw ClassCastException here.
            mLeftExpression = (UtilityTraceConditionalExpression) CoreEnumConverter.convertUtilityTraceCondition(mCoreUtilityTraceOrCondition.getLeftExpression());
        }

        return mLeftExpression;
    }

    /**
     * Gets the right UtilityTraceConditionalExpression in the "logical or" condition
     *
     * @return the right UtilityTraceConditionalExpression in the "logical or" condition
     */
    public UtilityTraceConditionalExpression getRightExpression() {
        if (mRightExpression == null) {
            mRightExpression = (UtilityTraceConditionalExpression) CoreEnumConverter.convertUtilityTraceCondition(mCoreUtilityTraceOrCondition.getRightExpression());
        }

        return mRightExpression;
    }

    /**
     * Wraps the given CoreUtilityTraceOrCondition.
     *
     * @param coreUtilityTraceOrCondition a CoreUtilityTraceOrCondition
     */
    private UtilityTraceOrCondition(CoreUtilityTraceOrCondition coreUtilityTraceOrCondition) {
        // The superclass gets the same core object, so its getInternal() and this class's field
        // refer to one native condition.
        super(coreUtilityTraceOrCondition);
        mCoreUtilityTraceOrCondition = coreUtilityTraceOrCondition;
    }
}
