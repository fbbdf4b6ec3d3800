/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.mapping.GeoElement;

/** 渲染器：决定每个图形或要素用哪个符号。 */
public abstract class Renderer {

    public abstract Symbol getSymbol(GeoElement geoElement);
}
