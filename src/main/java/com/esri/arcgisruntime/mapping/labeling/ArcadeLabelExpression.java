package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.arcade.ArcadeExpression;
import com.esri.arcgisruntime.internal.jni.CoreArcadeLabelExpression;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;

/**
 * A LabelExpression that contains an ArcadeExpression as its source.
 */
public final class ArcadeLabelExpression extends LabelExpression {

    /**
     * Kept alongside the superclass field so getInternal can return the narrower core type without
     * a cast; both refer to the same core object.
     */
    private final CoreArcadeLabelExpression mCoreArcadeLabelExpression;

    private ArcadeLabelExpression(CoreArcadeLabelExpression coreExpression) {
        super(coreExpression);
        mCoreArcadeLabelExpression = coreExpression;
    }

    /**
     * Static helpers let the public constructors build the core object before the this(...) call,
     * since Java allows no statements ahead of it.
     */
    private static CoreArcadeLabelExpression createCoreExpression() {
        return new CoreArcadeLabelExpression();
    }

    public static ArcadeLabelExpression createFromInternal(CoreArcadeLabelExpression coreExpression) {
        // A null core object maps to a null wrapper rather than an exception.
        return coreExpression != null ? new ArcadeLabelExpression(coreExpression) : null;
    }

    @Override
    public CoreArcadeLabelExpression getInternal() {
        return mCoreArcadeLabelExpression;
    }

    /**
     * Constructs a LabelExpression with an empty ArcadeExpression source expression.
     */
    public ArcadeLabelExpression() {
        this(createCoreExpression());
    }

    private static CoreArcadeLabelExpression createCoreExpression(ArcadeExpression arcadeExpression) {
        // Checked here because the constructor must call this(...) first, so it cannot validate
        // before delegating.
        ArgumentChecks.checkNotNull(arcadeExpression, "arcadeExpression");
        return new CoreArcadeLabelExpression(arcadeExpression.getInternal());
    }

    /**
     * Constructs an ArcadeLabelExpression using the provided ArcadeExpression as its source expression.
     *
     * @param arcadeExpression to use as the base for this LabelExpression
     */
    public ArcadeLabelExpression(ArcadeExpression arcadeExpression) {
        this(createCoreExpression(arcadeExpression));
    }

    /**
     * Only null is rejected; an empty string is passed on to the core object.
     */
    private static CoreArcadeLabelExpression createCoreExpression(String arcadeString) {
        ArgumentChecks.checkNotNull(arcadeString, "arcadeString");
        return new CoreArcadeLabelExpression(arcadeString);
    }

    /**
     * Constructs an ArcadeLabelExpression using the provided String as its source expression.
     *
     * @param arcadeString to use as the base for this LabelExpression
     */
    public ArcadeLabelExpression(String arcadeString) {
        this(createCoreExpression(arcadeString));
    }
}
