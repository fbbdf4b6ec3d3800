/*
 * Plain stand-in for AMap navigation (com.amap.api.navi; the only served jar, navi-3dmap 10.0.800, bundles
 * its own map and location classes that clash with the served 3dmap/location jars): only the members the app
 * calls. There is no navigation engine: routes are straight legs between the given points (AMapNavi) and nothing is guided.
 */
package com.amap.api.navi.model;

/** 算路结果：错误码和说明。 */
public class AMapCalcRouteResult {

    private final int mErrorCode;
    private final String mErrorDescription;

    public AMapCalcRouteResult(int errorCode, String errorDescription) {
        this.mErrorCode = errorCode;
        this.mErrorDescription = errorDescription;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorDescription() {
        return mErrorDescription;
    }
}
