/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * The touch listener recognises gestures and calls the overridable handlers; a drag pans the
 * map's viewpoint as the SDK's does (no zoom gestures).
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.esri.arcgisruntime.geometry.Point;

/** MapView 的触摸监听：识别手势，子类重写要处理的手势。 */
public class DefaultMapViewOnTouchListener implements View.OnTouchListener {

    protected final MapView mMapView;
    private final GestureDetector mGestureDetector;

    public DefaultMapViewOnTouchListener(Context context, MapView mapView) {
        this.mMapView = mapView;
        // Double tap, fling and long press have no handlers here, though the SDK's listener offers
        // overridable handlers for them.
        this.mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return DefaultMapViewOnTouchListener.this.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return DefaultMapViewOnTouchListener.this.onScroll(e1, e2, distanceX, distanceY);
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            handled = onUp(event) || handled;
        }
        return handled;
    }

    /** 拖动：地图跟着手指走，中心移到视图中心反向挪过拖动距离的那一点。 */
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Point center = mMapView.screenToLocation(new android.graphics.Point(
                Math.round(mMapView.getWidth() / 2f + distanceX), Math.round(mMapView.getHeight() / 2f + distanceY)));
        if (center == null) {
            return false;
        }
        mMapView.setViewpointCenterAsync(center);
        return true;
    }

    /** 手指抬起。 */
    public boolean onUp(MotionEvent e) {
        return false;
    }

    /** 单击（确认不是双击）。 */
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }
}
