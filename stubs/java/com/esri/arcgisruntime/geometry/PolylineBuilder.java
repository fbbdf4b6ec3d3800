/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.geometry;

/** 折线构造器。 */
public class PolylineBuilder extends MultipartBuilder {

    public PolylineBuilder(SpatialReference spatialReference) {
        super(spatialReference);
    }

    public Polyline toGeometry() {
        return new Polyline(mParts, mSpatialReference);
    }
}
