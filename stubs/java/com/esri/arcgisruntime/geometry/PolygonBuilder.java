/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.geometry;

/** 多边形构造器。 */
public class PolygonBuilder extends MultipartBuilder {

    public PolygonBuilder(SpatialReference spatialReference) {
        super(spatialReference);
    }

    public Polygon toGeometry() {
        return new Polygon(mParts, mSpatialReference);
    }
}
