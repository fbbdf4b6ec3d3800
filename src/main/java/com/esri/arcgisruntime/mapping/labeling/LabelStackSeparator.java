package com.esri.arcgisruntime.mapping.labeling;

import com.esri.arcgisruntime.internal.jni.CoreLabelStackSeparator;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

/**
 * The LabelStackSeparator defines how stacked labels are separated.
 * <p>
 * It is possible to define the separator as a string made from multiple characters.
 */
public final class LabelStackSeparator implements JsonSerializable {

    /**
     * Every property lives in this core object; the wrapper adds only the two cached JSON map
     * views.
     */
    private final CoreLabelStackSeparator mCoreLabelStackSeparator;
    private Map<String, Object> mUnknownJson;
    private Map<String, Object> mUnsupportedJson;

    /**
     * Used by the public no-argument constructor, which must build the core object inside its
     * this(...) call.
     */
    private static CoreLabelStackSeparator createCoreSeparator() {
        return new CoreLabelStackSeparator();
    }

    public static LabelStackSeparator createFromInternal(CoreLabelStackSeparator coreLabelStackSeparator) {
        // A null core object yields a null wrapper, so fromJson can return null.
        return coreLabelStackSeparator != null ? new LabelStackSeparator(coreLabelStackSeparator) : null;
    }

    private LabelStackSeparator(CoreLabelStackSeparator separator) {
        mCoreLabelStackSeparator = separator;
    }

    /**
     * Creates a LabelStackSeparator from a JSON string.
     *
     * @param json The JSON representation of the label stack separator.
     * @return The label stack separator.
     */
    public static LabelStackSeparator fromJson(String json) {
        // Both null and empty JSON are rejected before the core parser is called.
        ArgumentChecks.checkNotNullOrEmpty(json, "json");
        return createFromInternal(CoreLabelStackSeparator.fromJson(json));
    }

    /**
     * Retrieves the configuration of the separator placement of a stacked label.
     *
     * @return The break position.
     */
    public LabelStackSeparatorBreakPosition getBreakPosition() {
        // The core enum value is converted on each call; nothing is cached, so setBreakPosition
        // takes effect at once.
        return CoreEnumConverter.fromCoreLabelStackSeparatorBreakPosition(mCoreLabelStackSeparator.getBreakPosition());
    }

    public CoreLabelStackSeparator getInternal() {
        return mCoreLabelStackSeparator;
    }

    /**
     * Retrieves the text to be used as the separator.
     *
     * @return The separator.
     */
    public String getSeparator() {
        return mCoreLabelStackSeparator.getSeparator();
    }

    // inherited
    @Override
    public Map<String, Object> getUnknownJson() {
        // The map view is created on first use and reused; it cannot be modified, so the unknown
        // JSON is read-only here.
        if (mUnknownJson == null) {
            mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreLabelStackSeparator.getUnknownJson()));
        }
        return mUnknownJson;
    }

    // inherited
    @Override
    public Map<String, Object> getUnsupportedJson() {
        // Cached in the same way as the unknown JSON, and equally read-only.
        if (mUnsupportedJson == null) {
            mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreLabelStackSeparator.getUnsupportedJson()));
        }
        return mUnsupportedJson;
    }

    /**
     * When true, a separator is always placed between the stacked labels.
     *
     * @return true if the separator is forced else false.
     */
    public boolean isForced() {
        return mCoreLabelStackSeparator.isForced();
    }

    /**
     * When true the separator is drawn between labels in the stack.
     *
     * @return true if the separator is visible else false.
     */
    public boolean isVisible() {
        return mCoreLabelStackSeparator.isVisible();
    }

    /**
     * Sets the configuration of the separator placement of a stacked label.
     *
     * @param breakPosition The separator placement.
     */
    public void setBreakPosition(LabelStackSeparatorBreakPosition breakPosition) {
        ArgumentChecks.checkNotNull(breakPosition, "breakPosition");
        mCoreLabelStackSeparator.setBreakPosition(CoreEnumConverter.toCoreLabelStackSeparatorBreakPosition(breakPosition));
    }

    /**
     * When true, a separator is always placed between the stacked labels.
     *
     * @param forced Whether the separator is forced or not.
     */
    public void setForced(boolean forced) {
        mCoreLabelStackSeparator.setForced(forced);
    }

    /**
     * Sets the text that will be used as the separator.
     *
     * @param separator String to be used as the separator.
     */
    public void setSeparator(String separator) {
        // Null is rejected; an empty or multi-character string is passed straight to the core
        // object.
        ArgumentChecks.checkNotNull(separator, "separator");
        mCoreLabelStackSeparator.setSeparator(separator);
    }

    /**
     * Sets whether the separator is visible or not.
     * When true the separator is drawn between labels in the stack.
     *
     * @param visible true if the separator should be visible, else false
     */
    public void setVisible(boolean visible) {
        mCoreLabelStackSeparator.setVisible(visible);
    }

    // inherited
    @Override
    public String toJson() {
        return mCoreLabelStackSeparator.toJson();
    }

    /**
     * Constructs a blank LabelStackSeparator object.
     *
     */
    public LabelStackSeparator() {
        this(createCoreSeparator());
    }
}
