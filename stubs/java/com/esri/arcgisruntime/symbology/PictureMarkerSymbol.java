/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

/** 图片点符号：图片和显示宽高（dp）。 */
public class PictureMarkerSymbol extends Symbol {

    private final BitmapDrawable mDrawable;
    private float mWidth;
    private float mHeight;

    public PictureMarkerSymbol(BitmapDrawable drawable) {
        this.mDrawable = drawable;
        if (drawable != null && drawable.getBitmap() != null) {
            mWidth = drawable.getBitmap().getWidth();
            mHeight = drawable.getBitmap().getHeight();
        }
    }

    public float getWidth() {
        return mWidth;
    }

    public void setWidth(float width) {
        mWidth = width;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setHeight(float height) {
        mHeight = height;
    }
}
