/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;

import java.util.Map;

/** 带几何和属性的地图元素（要素、图形）。 */
public interface GeoElement {

    Map<String, Object> getAttributes();

    Geometry getGeometry();
}
