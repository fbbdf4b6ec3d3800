/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * The callout shows its content view inside the MapView (added as a child while showing), its lower
 * middle at the location's screen point when shown.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.geometry.Point;

/** 地图上的气泡：内容 View、位置、样式。 */
public class Callout {

    /** 气泡样式。 */
    public static class Style {

        /** 气泡三角指向的位置。 */
        public enum LeaderPosition {
            LOWER_MIDDLE
        }

        private int mBorderWidth;
        private int mCornerRadius;
        private LeaderPosition mLeaderPosition = LeaderPosition.LOWER_MIDDLE;
        private int mBorderColor;
        private int mBackgroundColor;
        private int mMaxWidth;
        private int mMaxHeight;

        public Style(Context context) {
        }

        public void setBorderWidth(int borderWidth) {
            mBorderWidth = borderWidth;
        }

        public void setCornerRadius(int cornerRadius) {
            mCornerRadius = cornerRadius;
        }

        public void setLeaderPosition(LeaderPosition leaderPosition) {
            mLeaderPosition = leaderPosition;
        }

        public void setBorderColor(int borderColor) {
            mBorderColor = borderColor;
        }

        public void setBackgroundColor(int backgroundColor) {
            mBackgroundColor = backgroundColor;
        }

        public void setMaxWidth(int maxWidth) {
            mMaxWidth = maxWidth;
        }

        public void setMaxHeight(int maxHeight) {
            mMaxHeight = maxHeight;
        }
    }

    /** 显示时的动画选项。 */
    public static class ShowOptions {

        private boolean mAnimateCallout;
        private boolean mAnimateRecenter;

        public void setAnimateCallout(boolean animateCallout) {
            mAnimateCallout = animateCallout;
        }

        public void setAnimateRecenter(boolean animateRecenter) {
            mAnimateRecenter = animateRecenter;
        }
    }

    private final MapView mMapView;
    private View mContent;
    private Point mLocation;
    private Style mStyle;
    private ShowOptions mShowOptions;
    private boolean mShowing;

    Callout(MapView mapView) {
        this.mMapView = mapView;
    }

    public View getContent() {
        return mContent;
    }

    /** 换内容；正在显示时新内容立即替换旧内容。 */
    public void setContent(View content) {
        boolean wasShowing = mShowing;
        if (wasShowing) {
            dismiss();
        }
        mContent = content;
        if (wasShowing) {
            show();
        }
    }

    public Point getLocation() {
        return mLocation;
    }

    public void setLocation(Point location) {
        // Only stored: a callout that is already showing stays where it was placed, whereas the
        // SDK moves it to the new location.
        mLocation = location;
    }

    /**
     * Style and show options are only stored: the content is added bare, with none of the border,
     * leader or animation the SDK draws.
     */
    public void setStyle(Style style) {
        mStyle = style;
    }

    public void setShowOptions(ShowOptions showOptions) {
        mShowOptions = showOptions;
    }

    public boolean isShowing() {
        return mShowing;
    }

    /** 把内容 View 放进 MapView 显示：下沿中点对着气泡位置。 */
    public void show() {
        if (mContent != null && mContent.getParent() != mMapView) {
            if (mContent.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContent.getParent()).removeView(mContent);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The screen position is worked out once, here; unlike the SDK's callout, it does not
            // follow the map when the viewpoint changes later.
            android.graphics.Point at = mLocation == null ? null : mMapView.locationToScreen(mLocation);
            if (at != null) {
                mContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                params.leftMargin = at.x - mContent.getMeasuredWidth() / 2;
                params.topMargin = at.y - mContent.getMeasuredHeight();
            }
            mMapView.addView(mContent, params);
        }
        mShowing = true;
    }

    public void dismiss() {
        if (mContent != null && mContent.getParent() == mMapView) {
            mMapView.removeView(mContent);
        }
        mShowing = false;
    }
}
