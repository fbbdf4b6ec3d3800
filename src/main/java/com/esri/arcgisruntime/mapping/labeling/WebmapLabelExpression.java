package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.internal.jni.CoreWebmapLabelExpression;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;

/**
 * A LabelExpression that contains a web map expression as its source.
 */
public final class WebmapLabelExpression extends LabelExpression {

    /**
     * Shares its core object with the superclass field; it is typed as the subclass so getInternal
     * returns it directly.
     */
    private final CoreWebmapLabelExpression mCoreWebmapLabelExpression;

    private static CoreWebmapLabelExpression createCoreExpression() {
        return new CoreWebmapLabelExpression();
    }

    public static WebmapLabelExpression createFromInternal(CoreWebmapLabelExpression coreExpression) {
        // Returns null for a null core object rather than wrapping it.
        return coreExpression != null ? new WebmapLabelExpression(coreExpression) : null;
    }

    @Override
    public CoreWebmapLabelExpression getInternal() {
        return mCoreWebmapLabelExpression;
    }

    /**
     * Constructs a LabelExpression with an empty WebmapExpression source expression.
     */
    public WebmapLabelExpression() {
        this(createCoreExpression());
    }

    private static CoreWebmapLabelExpression createCoreExpression(String webmapString) {
        // The reported argument name is "webmapExpression", the name of the public constructor's
        // parameter, not this helper's.
        ArgumentChecks.checkNotNull(webmapString, "webmapExpression");
        return new CoreWebmapLabelExpression(webmapString);
    }

    /**
     * All public constructors route through here so both fields always hold the same core object.
     */
    private WebmapLabelExpression(CoreWebmapLabelExpression coreExpression) {
        super(coreExpression);
        mCoreWebmapLabelExpression = coreExpression;
    }

    /**
     * Constructs a LabelExpression using webmapExpression as its source expression.
     *
     * @param webmapExpression to use as the base for this LabelExpression
     */
    public WebmapLabelExpression(String webmapExpression) {
        this(createCoreExpression(webmapExpression));
    }
}
