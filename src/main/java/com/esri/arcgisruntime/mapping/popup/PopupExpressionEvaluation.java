package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.CorePopupExpressionEvaluation;
import com.esri.arcgisruntime.internal.util.ElementConverter;

/**
 * An object that represents results of evaluating an Arcade
 * expression.
 */
public final class PopupExpressionEvaluation {

  private final CorePopupExpressionEvaluation mCorePopupExpressionEvaluation;

  /**
   * The cached fields are filled lazily on first access from the core evaluation.
   */
  private ArcGISRuntimeException mError;
  private PopupExpression mPopupExpression;
  private Object mResult;

  private PopupExpressionEvaluation(CorePopupExpressionEvaluation corePopupExpressionEvaluation) {
    mCorePopupExpressionEvaluation = corePopupExpressionEvaluation;
  }

  /**
   * Creates a PopupExpressionEvaluation instance from CorePopupExpressionEvaluation object.
   *
   * @param popupExpressionEvaluation the core PopupExpressionEvaluation object
   */
  public static PopupExpressionEvaluation createFromInternal(CorePopupExpressionEvaluation popupExpressionEvaluation) {
    if (popupExpressionEvaluation != null) {
      return new PopupExpressionEvaluation(popupExpressionEvaluation);
    } else {
      return null;
    }
  }

  /**
   * An exception raised while evaluating the expression.
   *
   * @return The exception object that represents the errors in evaluation stage
   */
  public ArcGISRuntimeException getError() {
    // A null core error leaves the cache null, so the core is queried again on each call.
    if (mError == null) {
      mError = ArcGISRuntimeException.createFromInternal(mCorePopupExpressionEvaluation.getError());
    }

    return mError;
  }

  /**
   * Gets the core PopupExpressionEvaluation instance for internal use.
   *
   * @return the core PopupExpressionEvaluation instance for internal use
   */
  public CorePopupExpressionEvaluation getInternal() {
    return mCorePopupExpressionEvaluation;
  }

  /**
   * The expression associated with this result of evaluation.
   *
   * @return The popup expression object
   */
  public PopupExpression getPopupExpression() {
    if (mPopupExpression == null) {
      mPopupExpression = PopupExpression.createFromInternal(mCorePopupExpressionEvaluation.getPopupExpression());
    }
    return mPopupExpression;
  }

  /**
   * The evaluation result.
   *
   * @return The expression evaluation result
   */
  public Object getResult() {
    // A null result is never cached, so evaluations without a result reconvert on every call.
    if (mResult == null) {
      // Converts the core value to a Java object; the caller must check its runtime type.
      mResult = ElementConverter.fromCoreElement(mCorePopupExpressionEvaluation.getResult());
    }
    return mResult;
  }

}
