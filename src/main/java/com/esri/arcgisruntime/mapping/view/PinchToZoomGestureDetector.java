package com.esri.arcgisruntime.mapping.view;

import android.graphics.Point;
import android.view.MotionEvent;

import com.esri.arcgisruntime.internal.util.ArgumentChecks;

/**
 * A gesture detector which is used to detect pinch to zoom
 */
public final class PinchToZoomGestureDetector {

  private final float mDensity;
  private final MapView mMapView;
  private Point mFocusPoint;
  private float mCurrentSpan;
  private float mPreviousSpan;
  private float mScaleFactor;
  private float mCurrentSpanX;
  private float mCurrentSpanY;
  private float mStartSpan;
  private boolean mIsScaleInProgress;
  /**
   * Span change, in density-independent pixels, needed before a pinch counts as a scale; at
   * density 2.0 that is 20 physical pixels.
   */
  private static final float SCALE_START_THRESHOLD_DP = 10.0f;

  public PinchToZoomGestureDetector(MapView mapView) {
    ArgumentChecks.checkNotNull(mapView, "mapView");
    mMapView = mapView;
    mDensity = mapView.getResources().getDisplayMetrics().density;
  }

  /**
   * Common action when handing pinch gestures
   *
   * @return true if consumed the scale by zooming the map, false otherwise
   */
  private boolean applyZoomScale(){
    // Scale is divided by the factor: fingers spreading from span 100 to 200 give factor 2, so
    // scale 10000 becomes 5000 and the map zooms in around the focus point.
    mMapView.zoomToScale(mMapView.getMapScale()/mScaleFactor, mFocusPoint.x, mFocusPoint.y);
    return true;
  }

  /**
   * Called when detects a pointer event.
   *
   * @param motionEvent the {@link MotionEvent} that contains the touch information
   * @return true if would like to consume the {@link android.view.ScaleGestureDetector.OnScaleGestureListener} callbacks,
   * false otherwise
   */
  private boolean onPointerEvent(MotionEvent motionEvent){
    boolean consumeScale = false;
    int pointerCount = motionEvent.getPointerCount();
    if (pointerCount > 1) {
      // 1. Calculate focus point
      mFocusPoint = computeFocusPoint(motionEvent);
      // 2. Calculate current span
      mCurrentSpanX = 0;
      mCurrentSpanY = 0;
      // Span is the summed absolute offsets from the centroid on each axis, combined with hypot.
      // Two fingers at x=0 and x=100 (centroid 50) give spanX 100.
      for (int pointeIndex = 0; pointeIndex < pointerCount; ++pointeIndex) {
        mCurrentSpanX += Math.abs(motionEvent.getX(pointeIndex) - mFocusPoint.x);
        mCurrentSpanY += Math.abs(motionEvent.getY(pointeIndex) - mFocusPoint.y);
      }
      mCurrentSpan = (float) Math.hypot(mCurrentSpanX, mCurrentSpanY);
      // The first multi-touch event fixes the reference span that the start threshold is measured
      // against.
      if (mStartSpan == 0) {
        mStartSpan = mCurrentSpan;
      }
      // Dividing by density makes the threshold the same physical distance on every screen.
      float spanDelta = Math.abs(mStartSpan - mCurrentSpan) / mDensity;
      // 3. Calculate current scale factor
      mScaleFactor = mPreviousSpan > 0.0f ? mCurrentSpan / mPreviousSpan : 1.0f;
      if (!mIsScaleInProgress) {
        // No zoom is applied on the event that crosses the threshold; zooming starts on the next
        // event, once mPreviousSpan holds a real value.
        if(spanDelta > SCALE_START_THRESHOLD_DP) {
          mIsScaleInProgress = true;
          consumeScale = shouldBeginScale();
        }
      } else if(mCurrentSpan > 0.0f){
        consumeScale = applyZoomScale();
      }
      // Saved on every multi-touch event, even before scaling starts, so the first zoom step uses
      // the span from the immediately preceding event.
      mPreviousSpan = mCurrentSpan;
    } else if (mIsScaleInProgress) {
      // Dropping to one pointer ends the gesture; the state reset lets the next pinch measure its
      // threshold from a fresh start span.
      onScaleEnded();
      resetScaleState();
    }
    return consumeScale;
  }

  private void resetScaleState(){
    mIsScaleInProgress = false;
    mCurrentSpanX = 0;
    mCurrentSpanY = 0;
    mCurrentSpan = 0;
    mStartSpan = 0;
    mPreviousSpan = 0;
    mScaleFactor = 0;
  }

  /**
   * Forward the {@link MotionEvent} to a {@link PinchToZoomGestureDetector}
   *
   * @param motionEvent the {@link MotionEvent} that contains the touch information
   * @return true if consumed the event, false otherwise
   */
  public boolean onTouchEvent(MotionEvent motionEvent) {
    return onPointerEvent(motionEvent);
  }

  /**
   * Returns the center point of all touches
   *
   * @param motionEvent the {@link MotionEvent} that contains the touch information
   * @return The center point of all touches
   */
  private Point computeFocusPoint(MotionEvent motionEvent) {
    float focusX = 0f;
    float focusY = 0f;
    int count = motionEvent.getPointerCount();
    for (int i = 0; i < count; i++) {
      focusX += motionEvent.getX(i);
      focusY += motionEvent.getY(i);
    }
    focusX = focusX / count;
    focusY = focusY / count;
    // Truncated to int pixels, for example 50.7 becomes 50, because Point holds integers.
    return new Point((int) focusX, (int) focusY);
  }

  /**
   * Called when a scale operation should take place.
   *
   * @return true if would like to consume the {@link android.view.ScaleGestureDetector.OnScaleGestureListener} callbacks,
   * false otherwise
   */
  private boolean shouldBeginScale() {
    return true;
  }

  /**
   * Called when a scale operation ends.
   */
  private void onScaleEnded() {
  }
}
