/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

/** 由若干部分（每部分一串点）组成的几何：线的各段路径、面的各个环。 */
public abstract class Multipart extends Geometry {

    final List<List<Point>> mParts;

    Multipart(List<List<Point>> parts, SpatialReference spatialReference) {
        super(spatialReference);
        this.mParts = new ArrayList<>();
        for (List<Point> part : parts) {
            this.mParts.add(new ArrayList<>(part));
        }
    }

    @Override
    public Envelope getExtent() {
        double xMin = Double.NaN, yMin = Double.NaN, xMax = Double.NaN, yMax = Double.NaN;
        for (List<Point> part : mParts) {
            for (Point p : part) {
                if (Double.isNaN(xMin)) {
                    xMin = xMax = p.getX();
                    yMin = yMax = p.getY();
                } else {
                    xMin = Math.min(xMin, p.getX());
                    xMax = Math.max(xMax, p.getX());
                    yMin = Math.min(yMin, p.getY());
                    yMax = Math.max(yMax, p.getY());
                }
            }
        }
        return new Envelope(xMin, yMin, xMax, yMax, mSpatialReference);
    }
}
