/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.mapping.GeoElement;

/** 所有元素都用同一个符号。 */
public class SimpleRenderer extends Renderer {

    private final Symbol mSymbol;

    public SimpleRenderer(Symbol symbol) {
        this.mSymbol = symbol;
    }

    @Override
    public Symbol getSymbol(GeoElement geoElement) {
        return mSymbol;
    }
}
