/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.geometry;

/** 点：x 是经度（或东向坐标），y 是纬度（或北向坐标）。 */
public class Point extends Geometry {

    private final double mX;
    private final double mY;

    public Point(double x, double y) {
        this(x, y, null);
    }

    public Point(double x, double y, SpatialReference spatialReference) {
        super(spatialReference);
        this.mX = x;
        this.mY = y;
    }

    public double getX() {
        return mX;
    }

    public double getY() {
        return mY;
    }

    @Override
    public Envelope getExtent() {
        return new Envelope(mX, mY, mX, mY, mSpatialReference);
    }
}
