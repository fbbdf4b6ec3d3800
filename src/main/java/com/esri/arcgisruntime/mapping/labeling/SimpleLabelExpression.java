package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.internal.jni.CoreSimpleLabelExpression;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;

/**
 * A LabelExpression that contains a SimpleExpression as its source.
 */
public final class SimpleLabelExpression extends LabelExpression {

    /**
     * Same core object as the superclass field, kept with its narrower type so getInternal needs
     * no cast.
     */
    private final CoreSimpleLabelExpression mCoreSimpleLabelExpression;

    /**
     * Builds the core object for the no-argument constructor, because nothing may run ahead of
     * this(...).
     */
    private static CoreSimpleLabelExpression createCoreExpression() {
        return new CoreSimpleLabelExpression();
    }

    public static SimpleLabelExpression createFromInternal(CoreSimpleLabelExpression coreExpression) {
        // A null core object maps to a null wrapper instead of throwing.
        return coreExpression != null ? new SimpleLabelExpression(coreExpression) : null;
    }

    @Override
    public CoreSimpleLabelExpression getInternal() {
        return mCoreSimpleLabelExpression;
    }

    /**
     * Constructs a LabelExpression with an empty Simple LabelExpression source expression.
     */
    public SimpleLabelExpression() {
        this(createCoreExpression());
    }

    private static CoreSimpleLabelExpression createCoreExpression(String simpleExpression) {
        // Validation sits in the static helper so it runs before the private constructor receives
        // the core object.
        ArgumentChecks.checkNotNull(simpleExpression, "simpleExpression");
        return new CoreSimpleLabelExpression(simpleExpression);
    }

    private SimpleLabelExpression(CoreSimpleLabelExpression coreExpression) {
        super(coreExpression);
        mCoreSimpleLabelExpression = coreExpression;
    }

    /**
     * Constructs a LabelExpression using simpleExpression as its source expression.
     *
     * @param simpleExpression to use as the base for this LabelExpression
     */
    public SimpleLabelExpression(String simpleExpression) {
        this(createCoreExpression(simpleExpression));
    }

}
