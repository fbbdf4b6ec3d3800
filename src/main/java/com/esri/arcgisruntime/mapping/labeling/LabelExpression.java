package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.internal.jni.CoreLabelExpression;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/**
 * Defines the text to be placed as a label.
 * <p>
 * It may contain:
 * <ul>
 * <li>static text</li>
 * <li>field values</li>
 * <li>a combination of static text and field values</li>
 * <li>expressions</li>
 * </ul>
 */
public abstract class LabelExpression {

    /**
     * Subclasses pass their own core expression here; it is the object that getExpression and
     * setExpression act on.
     */
    private final CoreLabelExpression mCoreLabelExpression;

    protected LabelExpression(CoreLabelExpression expression) {
        mCoreLabelExpression = expression;
    }

    public static LabelExpression createFromInternal(CoreLabelExpression coreExpression) {
        // Picks the concrete subclass for the given core expression; the choice is made by the
        // converter, not by this class.
        return CoreEnumConverter.convertLabelExpression(coreExpression);
    }

    /**
     * Retrieves the label expression to be used for evaluating the label text.
     *
     * @return The expression as a string.
     */
    public String getExpression() {
        return mCoreLabelExpression.getExpression();
    }

    /**
     * Sets the label expression to be used for evaluating the label text.
     *
     * @param expression The expression to be used to generate the label text.
     */
    public void setExpression(String expression) {
        // Null is rejected, but an empty string is forwarded to the core object.
        ArgumentChecks.checkNotNull(expression, "expression");
        mCoreLabelExpression.setExpression(expression);
    }

    public CoreLabelExpression getInternal() {
        return mCoreLabelExpression;
    }
}
