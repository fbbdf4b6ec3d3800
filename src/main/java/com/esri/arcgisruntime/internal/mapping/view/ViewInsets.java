package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreInsets;

/**
 * Insets of a view, backed by a CoreInsets
 */
public final class ViewInsets {

  private final CoreInsets mCoreInsets;

  /**
   * Create a set of insets
   *
   * @param left the distance from the left boundary of the view
   * @param top the distance from the top boundary of the view
   * @param right the distance from the right boundary of the view
   * @param bottom the distance from the bottom boundary of the view
   */
  public ViewInsets(double left, double top, double right, double bottom) {
    mCoreInsets = new CoreInsets(left, top, right, bottom);
  }

  private ViewInsets(CoreInsets insets) {
    mCoreInsets = insets;
  }

  /**
   * Null in gives null out, so an absent core value needs no check at the call site.
   */
  public static ViewInsets create(CoreInsets insets) {
    if (insets != null) {
      return new ViewInsets(insets);
    }
    return null;
  }

  /**
   * The distance from the left edge of the view
   */
  public double getLeft() {
    return mCoreInsets.getLeft();
  }

  /**
   * The distance from the top edge of the view
   */
  public double getTop() {
    return mCoreInsets.getTop();
  }

  /**
   * The distance from the right edge of the view
   */
  public double getRight() {
    return mCoreInsets.getRight();
  }

  /**
   * Returns the backing object itself, not a copy.
   */
  public CoreInsets getCoreInsets() {
    return mCoreInsets;
  }
}
