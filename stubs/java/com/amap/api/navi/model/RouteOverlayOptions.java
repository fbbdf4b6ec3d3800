/*
 * Plain stand-in for AMap navigation (com.amap.api.navi; the only served jar, navi-3dmap 10.0.800, bundles
 * its own map and location classes that clash with the served 3dmap/location jars): only the members the app
 * calls. There is no navigation engine: routes are straight legs between the given points (AMapNavi) and nothing is guided.
 */
package com.amap.api.navi.model;

import android.graphics.Bitmap;

/** 路线图层的样式：各路况的纹理和线宽。 */
public class RouteOverlayOptions {

    /**
     * These bitmaps are only stored and never drawn, whereas AMap's route overlay textures its
     * line with them by traffic.
     */
    private Bitmap mUnknownTraffic;
    private Bitmap mSmoothTraffic;
    private Bitmap mSlowTraffic;
    private Bitmap mJamTraffic;
    private Bitmap mVeryJamTraffic;
    private float mLineWidth;

    public void setUnknownTraffic(Bitmap bitmap) {
        mUnknownTraffic = bitmap;
    }

    public void setSmoothTraffic(Bitmap bitmap) {
        mSmoothTraffic = bitmap;
    }

    public void setSlowTraffic(Bitmap bitmap) {
        mSlowTraffic = bitmap;
    }

    public void setJamTraffic(Bitmap bitmap) {
        mJamTraffic = bitmap;
    }

    public void setVeryJamTraffic(Bitmap bitmap) {
        mVeryJamTraffic = bitmap;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }
}
