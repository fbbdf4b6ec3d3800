/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.geometry;

/** 空间参考，只按 WKID 区分（如 4490 = CGCS2000 经纬度）。 */
public class SpatialReference {

    private final int mWkid;

    private SpatialReference(int wkid) {
        this.mWkid = wkid;
    }

    public static SpatialReference create(int wkid) {
        return new SpatialReference(wkid);
    }

    public int getWkid() {
        return mWkid;
    }

    /** 经纬度坐标系（坐标单位是度）：EPSG 的地理坐标系编号在 4000～4999。 */
    public boolean isGeographic() {
        // Decided by the WKID range alone, not from the coordinate system's definition as in the
        // SDK.
        return mWkid >= 4000 && mWkid < 5000;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpatialReference && ((SpatialReference) o).mWkid == mWkid;
    }

    @Override
    public int hashCode() {
        return mWkid;
    }
}
