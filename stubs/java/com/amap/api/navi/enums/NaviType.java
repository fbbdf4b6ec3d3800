/*
 * Plain stand-in for AMap navigation (com.amap.api.navi; the only served jar, navi-3dmap 10.0.800, bundles
 * its own map and location classes that clash with the served 3dmap/location jars): only the members the app
 * calls. There is no navigation engine: routes are straight legs between the given points (AMapNavi) and nothing is guided.
 */
package com.amap.api.navi.enums;

/** 导航方式。 */
public class NaviType {

    /** 实时导航（按 GPS 定位）。 */
    public static final int GPS = 1;

    /** 模拟导航（沿路线模拟行驶）。 */
    public static final int EMULATOR = 2;
}
