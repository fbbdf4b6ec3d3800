/*
 * Plain stand-in for AMap navigation (com.amap.api.navi; the only served jar, navi-3dmap 10.0.800, bundles
 * its own map and location classes that clash with the served 3dmap/location jars): only the members the app
 * calls. There is no navigation engine: routes are straight legs between the given points (AMapNavi) and nothing is guided.
 */
package com.amap.api.navi;

/** 导航界面上的操作回调。 */
public interface AMapNaviViewListener {

    void onNaviSetting();

    void onNaviCancel();

    boolean onNaviBackClick();

    void onNaviMapMode(int mode);

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean locked);

    void onNaviViewLoaded();

    void onMapTypeChanged(int type);

    void onNaviViewShowMode(int mode);
}
