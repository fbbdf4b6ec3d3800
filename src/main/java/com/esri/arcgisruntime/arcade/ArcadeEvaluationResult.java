package com.esri.arcgisruntime.arcade;

import com.esri.arcgisruntime.internal.jni.CoreArcadeEvaluationResult;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.ElementConverter;

/**
 * Contains the results of an Arcade evaluation. The result can be primitive types (such as a number or string), a
 * Dictionary, or an array.
 */
public class ArcadeEvaluationResult {

    /**
     * Native result that castTo, equals and getResult all delegate to.
     */
    private final CoreArcadeEvaluationResult mCoreArcadeEvaluationResult;

    /**
     * Cache for getResult. A null here means "not yet converted", so a result that converts to
     * null is converted again on every call.
     */
    private Object mResult;

    private ArcadeEvaluationResult(CoreArcadeEvaluationResult coreArcadeEvaluationResult) {
        mCoreArcadeEvaluationResult = coreArcadeEvaluationResult;
    }

    /**
     * Gets an {@link ArcadeEvaluationResult} object from the internal identifier, where the internal identifier is
     * obtained from a CoreArcadeEvaluationResult.
     *
     * @param arg the internal identifier from a CoreArcadeEvaluationResult
     * @return an ArcadeEvaluationResult object
     */
    public static ArcadeEvaluationResult createFromInternal(CoreArcadeEvaluationResult arg) {
        return (arg == null) ? null : new ArcadeEvaluationResult(arg);
    }

    /**
     * Attempts to cast the result of {@link #getResult()} to the given Arcade expression
     * return type.
     *
     * @param toType an {@link ArcadeExpressionReturnType} such as NUMBER
     * @return {@link #getResult}, but now cast to 'toType'
     * @see ArcadeExpressionReturnType
     */
    public Object castTo(ArcadeExpressionReturnType toType) {
        // Rejects null before it reaches the enum conversion and the native cast.
        ArgumentChecks.checkNotNull(toType, "toType");
        return ElementConverter.fromCoreElement(mCoreArcadeEvaluationResult.castTo(
              CoreEnumConverter.toCoreArcadeExpressionReturnType(toType)));
    }

    /**
     * Checks if the current Arcade evaluation result is equal to the given Arcade evaluation result.
     *
     * @param arcadeEvaluationResult The other Arcade evaluation result to compare
     * @return true if the current Arcade evaluation result is equal to the given Arcade
     * evaluation result.
     */
    public boolean equals(ArcadeEvaluationResult arcadeEvaluationResult) {
        // This overload takes an ArcadeEvaluationResult and does not override equals(Object).
        // Collections and Object-typed calls therefore still use identity. A null argument gives
        // false.
        if (arcadeEvaluationResult != null) {
            return mCoreArcadeEvaluationResult.isEqualTo(arcadeEvaluationResult.mCoreArcadeEvaluationResult);
        }
        return false;
    }

    /**
     * Gets an internal identifier containing state from a native object.
     *
     * @return the internal identifier
     */
    public CoreArcadeEvaluationResult getInternal() {
        return mCoreArcadeEvaluationResult;
    }

    /**
     * Gets the result of the evaluation.
     *
     * @return the result of the evaluation
     */
    public Object getResult() {
        // Converted on first use and cached; castTo always converts afresh.
        if (mResult == null) {
            mResult = ElementConverter.fromCoreElement(mCoreArcadeEvaluationResult.getResult());
        }
        return mResult;
    }
}
