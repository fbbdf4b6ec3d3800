/*
 * Plain stand-in for AMap navigation (com.amap.api.navi; the only served jar, navi-3dmap 10.0.800, bundles
 * its own map and location classes that clash with the served 3dmap/location jars): only the members the app
 * calls. There is no navigation engine: routes are straight legs between the given points (AMapNavi) and nothing is guided.
 * RouteOverLay draws its path as one plain polyline on the served AMap map (no traffic textures).
 */
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;

/** 把一条导航路线画到地图上。 */
public class RouteOverLay {

    private final AMap mAMap;
    private final AMapNaviPath mAMapNaviPath;
    private RouteOverlayOptions mOptions;
    private Polyline mPolyline;
    private float mTransparency = 1f;
    private int mZIndex;

    public RouteOverLay(AMap amap, AMapNaviPath path, Context context) {
        this.mAMap = amap;
        this.mAMapNaviPath = path;
    }

    public AMapNaviPath getAMapNaviPath() {
        return mAMapNaviPath;
    }

    public void setRouteOverlayOptions(RouteOverlayOptions options) {
        mOptions = options;
    }

    /** 画上路线（一条折线）。 */
    public void addToMap() {
        PolylineOptions po = new PolylineOptions();
        for (NaviLatLng p : mAMapNaviPath.getCoordList()) {
            po.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        if (mOptions != null && mOptions.getLineWidth() > 0) {
            po.width(mOptions.getLineWidth());
        }
        po.transparency(mTransparency);
        po.zIndex(mZIndex);
        // Only the line is added here, while AMap's RouteOverLay also puts start, end and
        // way-point markers on the map.
        mPolyline = mAMap.addPolyline(po);
    }

    public void removeFromMap() {
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
    }

    /** 清除路线上的红绿灯图标：这里不画红绿灯，无事可做。 */
    public void clearTrafficLights() {
    }

    public void setTransparency(float transparency) {
        mTransparency = transparency;
        if (mPolyline != null) {
            mPolyline.setTransparency(transparency);
        }
    }

    public void setZindex(int zIndex) {
        mZIndex = zIndex;
        if (mPolyline != null) {
            mPolyline.setZIndex(zIndex);
        }
    }
}
