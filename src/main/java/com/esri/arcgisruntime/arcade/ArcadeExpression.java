package com.esri.arcgisruntime.arcade;

import com.esri.arcgisruntime.internal.jni.CoreArcadeExpression;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.io.JsonSerializable;

import java.util.Collections;
import java.util.Map;

/**
 * An Arcade expression.
 */
public final class ArcadeExpression implements JsonSerializable {

    /**
     * Caches for getUnsupportedJson and getUnknownJson; null means "not yet built".
     */
    private Map<String, Object> mUnsupportedJson;
    private Map<String, Object> mUnknownJson;
    /**
     * Native expression. Every getter, equals and toJson read from it.
     */
    private final CoreArcadeExpression mCoreArcadeExpression;

    /**
     * Creates a new Arcade expression from the given {@code expression} string.
     *
     * @param expression The Arcade expression
     */
    public ArcadeExpression(String expression) {
        // Validation lives in a static helper because the this(...) call must be the first
        // statement.
        this(ArcadeExpression.createCoreExpression(expression));
    }

    private static CoreArcadeExpression createCoreExpression(String expression) {
        // Only the expression string is required for this form.
        ArgumentChecks.checkNotNull(expression, "expression");
        return new CoreArcadeExpression(expression);
    }

    /**
     * Creates a new Arcade expression from the given {@code expression} string, a {@code title} and {@code name} of the
     * Arcade expression.
     *
     * @param expression The Arcade expression
     * @param title      The Arcade expression title
     * @param name       The Arcade expression name
     */
    public ArcadeExpression(String expression, String title, String name) {
        this(ArcadeExpression.createCoreExpression(expression, title, name));
    }

    private static CoreArcadeExpression createCoreExpression(String expression, String title, String name) {
        // Title and name must be non-null here; use the one-argument constructor when they are not
        // available.
        ArgumentChecks.checkNotNull(expression, "expression");
        ArgumentChecks.checkNotNull(title, "title");
        ArgumentChecks.checkNotNull(name, "name");
        return new CoreArcadeExpression(expression, title, name);
    }

    /**
     * Creates a new Arcade expression from the given {@code expression} string, a {@code title} and {@code name} of the
     * Arcade expression and the expected result type.
     *
     * @param expression The Arcade expression
     * @param title      The Arcade expression title
     * @param name       The Arcade expression name
     * @param returnType The Arcade expression return type
     */
    public ArcadeExpression(String expression, String title, String name, ArcadeExpressionReturnType returnType) {
        this(ArcadeExpression.createCoreExpression(expression, title, name, returnType));
    }

    private static CoreArcadeExpression createCoreExpression(String expression, String title, String name, ArcadeExpressionReturnType returnType) {
        ArgumentChecks.checkNotNull(expression, "expression");
        ArgumentChecks.checkNotNull(title, "title");
        ArgumentChecks.checkNotNull(name, "name");
        // The return type is also required, so this form cannot take a null type.
        ArgumentChecks.checkNotNull(returnType, "returnType");
        return new CoreArcadeExpression(expression, title, name,
              CoreEnumConverter.toCoreArcadeExpressionReturnType(returnType));
    }

    /**
     * Private. Every public constructor, createFromInternal and fromJson end here.
     */
    private ArcadeExpression(CoreArcadeExpression arg) {
        mCoreArcadeExpression = arg;
    }

    /**
     * Creates an {@link ArcadeExpression} object from the internal identifier, where the internal identifier is
     * obtained from a CoreArcadeExpression.
     *
     * @param arg the internal identifier from a CoreArcadeExpression
     * @return an ArcadeExpression object
     */
    public static ArcadeExpression createFromInternal(CoreArcadeExpression arg) {
        return (arg == null) ? null : new ArcadeExpression(arg);
    }

    /**
     * Creates an ArcadeExpression object from a JSON string.
     *
     * @param json the Arcade expression in the form of a JSON string
     * @return an ArcadeExpression object corresponding to the JSON string
     */
    public static ArcadeExpression fromJson(String json) {
        // Rejects an empty string as well as null, unlike the constructors, which reject only
        // null.
        ArgumentChecks.checkNotEmpty(json, "json");
        // Goes through createFromInternal, so a null native result becomes null instead of a
        // wrapper.
        return createFromInternal(CoreArcadeExpression.fromJSON(json));
    }

    /**
     * Checks if the current Arcade expression is equal to the given Arcade expression.
     *
     * @param arcadeExpression The other Arcade expression to compare
     * @return true if the current Arcade expression is equal to the given Arcade
     * expression.
     */
    public boolean equals(ArcadeExpression arcadeExpression) {
        // This overload does not override equals(Object), so hash-based collections keep identity
        // semantics. A null argument gives false.
        if (arcadeExpression != null) {
            return mCoreArcadeExpression.isEqualTo(arcadeExpression.mCoreArcadeExpression);
        }
        return false;
    }

    /**
     * Gets the Arcade expression string.
     *
     * @return Arcade expression
     */

    public String getExpression() {
        return mCoreArcadeExpression.getExpression();
    }

    /**
     * Gets an internal identifier containing state from a native object.
     *
     * @return the internal identifier
     */
    public CoreArcadeExpression getInternal() {
        return mCoreArcadeExpression;
    }

    /**
     * Gets the title of the expression.
     *
     * @return a title
     */
    public String getTitle() {
        return mCoreArcadeExpression.getTitle();
    }

    /**
     * Gets the name of the expression.
     *
     * @return a name
     */
    public String getName() {
        return mCoreArcadeExpression.getName();
    }

    /**
     * Gets the return type of the expression.
     *
     * @return a return type
     */
    public ArcadeExpressionReturnType getReturnType() {
        return CoreEnumConverter.toArcadeExpressionReturnType(mCoreArcadeExpression.getReturnType());
    }

    /**
     * Gets the JSON that was unsupported by the ArcGIS Runtime SDK during deserialization.
     *
     * @return an unmodifiable Map containing unsupported JSON
     */
    @Override
    public Map<String, Object> getUnsupportedJson() {
        // Built on first call and cached, so repeated calls return the same unmodifiable instance.
        if (mUnsupportedJson == null) {
            mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(
                  mCoreArcadeExpression.getUnsupportedJSON()));
        }

        return mUnsupportedJson;
    }

    /**
     * Returns properties found in the JSON that do not match any known properties.
     *
     * @return an unmodifiable Map containing unknown properties
     */
    @Override
    public Map<String, Object> getUnknownJson() {
        if (mUnknownJson == null) {
            mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(
                  mCoreArcadeExpression.getUnknownJSON()));
        }
        return mUnknownJson;
    }

    /**
     * Serializes the ArcadeExpression object to Json.
     *
     * @return Json string.
     */
    @Override
    public String toJson() {
        // Serialized from native state on each call; the result is not cached.
        return mCoreArcadeExpression.toJSON();
    }
}
