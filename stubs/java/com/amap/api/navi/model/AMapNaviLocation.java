/*
 * Plain stand-in for AMap navigation (com.amap.api.navi; the only served jar, navi-3dmap 10.0.800, bundles
 * its own map and location classes that clash with the served 3dmap/location jars): only the members the app
 * calls. There is no navigation engine: routes are straight legs between the given points (AMapNavi) and nothing is guided.
 * The app only receives this type in listener methods, which the stand-in never calls with it.
 */
package com.amap.api.navi.model;

/** 导航中的定位点。 */
public class AMapNaviLocation {
}
