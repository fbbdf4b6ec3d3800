package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreExpressionPopupElement;

/**
 * A popup element that is used to display the results of an Arcade
 * expression.
 */
public final class ExpressionPopupElement extends PopupElement {

  private final CoreExpressionPopupElement mCoreExpressionPopupElement;
  /**
   * Cached wrapper for the expression; it stays null until first read or set and is kept in step
   * by setPopupExpression.
   */
  private PopupExpression mPopupExpression;

  private ExpressionPopupElement(CoreExpressionPopupElement coreExpressionPopupElement) {
    super(coreExpressionPopupElement);

    mCoreExpressionPopupElement = coreExpressionPopupElement;
  }

  /**
   * Unlike the other elements, a null expression is allowed and passed to the core as null.
   */
  private static CoreExpressionPopupElement createCoreElement(PopupExpression popupExpression) {

    return new CoreExpressionPopupElement(popupExpression == null ? null : popupExpression.getInternal());
  }

  /**
   * Creates a ExpressionPopupElement instance from CoreExpressionPopupElement object.
   *
   * @param coreExpressionPopupElement the core ExpressionPopupElement object
   */
  public static ExpressionPopupElement createFromInternal(CoreExpressionPopupElement coreExpressionPopupElement) {
    if (coreExpressionPopupElement == null) {
      return null;
    }

    return new ExpressionPopupElement(coreExpressionPopupElement);
  }

  /**
   * Gets the PopupExpression in the popup element.
   *
   * @return the popup expression in the popup element
   */
  public PopupExpression getPopupExpression() {
    // If the core holds no expression the cache stays null, so each later call asks the core
    // again.
    if (mPopupExpression == null) {
      mPopupExpression = PopupExpression.createFromInternal(mCoreExpressionPopupElement.getPopupExpression());
    }
    return mPopupExpression;
  }

  /**
   * Sets the PopupExpression in the popup element.
   *
   * @param popupExpression the popup expression in the popup element
   */
  public void setPopupExpression(PopupExpression popupExpression) {
    // The cache is updated together with the core, so getPopupExpression returns the same instance
    // the caller passed in.
    mPopupExpression = popupExpression;
    mCoreExpressionPopupElement.setPopupExpression(popupExpression == null ? null : popupExpression.getInternal());
  }

  @Override
  public CoreExpressionPopupElement getInternal() {
    return mCoreExpressionPopupElement;
  }

  /**
   * Creates a ExpressionPopupElement instance with the given popup expression.
   *
   * @param expression the PopupExpression instance
   */
  public ExpressionPopupElement(PopupExpression expression) {
    this(createCoreElement(expression));

    // Seeds the cache so the getter returns the caller's object instead of a fresh wrapper around
    // the core expression.
    mPopupExpression = expression;
  }

}
