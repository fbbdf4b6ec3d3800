/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.mapping.GeoElement;

import java.util.LinkedHashMap;
import java.util.Map;

/** 要素表里的一个要素：属性、几何和所属的表。 */
public class Feature implements GeoElement {

    private final ServiceFeatureTable mFeatureTable;
    private final Map<String, Object> mAttributes = new LinkedHashMap<>();
    private final Geometry mGeometry;

    public Feature(ServiceFeatureTable featureTable, Map<String, Object> attributes, Geometry geometry) {
        this.mFeatureTable = featureTable;
        this.mAttributes.putAll(attributes);
        this.mGeometry = geometry;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return mAttributes;
    }

    @Override
    public Geometry getGeometry() {
        return mGeometry;
    }

    public ServiceFeatureTable getFeatureTable() {
        return mFeatureTable;
    }
}
