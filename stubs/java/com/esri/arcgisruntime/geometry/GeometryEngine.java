/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.geometry;

/** 几何运算。 */
public final class GeometryEngine {

    private GeometryEngine() {
    }

    /** 两个几何是否相交（按外包矩形判断）。 */
    public static boolean intersects(Geometry geometry1, Geometry geometry2) {
        Envelope a = geometry1.getExtent();
        Envelope b = geometry2.getExtent();
        // Tests only the two bounding boxes, whereas the SDK tests the shapes themselves.
        return a.getXMin() <= b.getXMax() && b.getXMin() <= a.getXMax()
                && a.getYMin() <= b.getYMax() && b.getYMin() <= a.getYMax();
    }
}
