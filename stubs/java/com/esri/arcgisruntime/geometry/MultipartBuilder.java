/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

/** 线、面构造器的公共部分：保存各部分的点。 */
public abstract class MultipartBuilder {

    protected final SpatialReference mSpatialReference;
    protected final List<List<Point>> mParts = new ArrayList<>();

    protected MultipartBuilder(SpatialReference spatialReference) {
        this.mSpatialReference = spatialReference;
    }

    /** 用给定线或面的各部分替换当前内容。 */
    public void replaceGeometry(Geometry geometry) {
        if (!(geometry instanceof Multipart)) {
            throw new IllegalArgumentException("Geometry type does not match the builder: " + geometry);
        }
        mParts.clear();
        for (List<Point> part : ((Multipart) geometry).mParts) {
            mParts.add(new ArrayList<>(part));
        }
    }
}
