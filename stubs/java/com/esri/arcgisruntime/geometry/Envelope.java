/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.geometry;

/** 矩形范围。 */
public class Envelope extends Geometry {

    private final double mXMin;
    private final double mYMin;
    private final double mXMax;
    private final double mYMax;

    /** 两个角的坐标，顺序不限。 */
    public Envelope(double x1, double y1, double x2, double y2, SpatialReference spatialReference) {
        super(spatialReference);
        this.mXMin = Math.min(x1, x2);
        this.mYMin = Math.min(y1, y2);
        this.mXMax = Math.max(x1, x2);
        this.mYMax = Math.max(y1, y2);
    }

    public double getXMin() {
        return mXMin;
    }

    public double getYMin() {
        return mYMin;
    }

    public double getXMax() {
        return mXMax;
    }

    public double getYMax() {
        return mYMax;
    }

    public double getWidth() {
        return mXMax - mXMin;
    }

    public double getHeight() {
        return mYMax - mYMin;
    }

    public Point getCenter() {
        return new Point((mXMin + mXMax) / 2, (mYMin + mYMax) / 2, mSpatialReference);
    }

    @Override
    public Envelope getExtent() {
        return this;
    }
}
