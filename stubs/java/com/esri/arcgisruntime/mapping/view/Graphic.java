/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.LinkedHashMap;
import java.util.Map;

/** 图形：几何、属性，可带自己的符号（没有时用图层的渲染器）。 */
public class Graphic implements GeoElement {

    private Geometry mGeometry;
    private Symbol mSymbol;
    private final Map<String, Object> mAttributes = new LinkedHashMap<>();

    public Graphic(Geometry geometry) {
        this.mGeometry = geometry;
    }

    public Graphic(Geometry geometry, Symbol symbol) {
        this.mGeometry = geometry;
        this.mSymbol = symbol;
    }

    @Override
    public Geometry getGeometry() {
        return mGeometry;
    }

    public void setGeometry(Geometry geometry) {
        mGeometry = geometry;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return mAttributes;
    }
}
