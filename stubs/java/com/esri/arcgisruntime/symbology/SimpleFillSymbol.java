/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.symbology;

/** 面符号：样式、填充色和边线。 */
public class SimpleFillSymbol extends Symbol {

    /**
     * Only SOLID exists in this stub; the SDK also has NULL and several hatch styles.
     */
    public enum Style {
        SOLID
    }

    private final Style mStyle;
    private final int mColor;
    private final SimpleLineSymbol mOutline;

    public SimpleFillSymbol(Style style, int color, SimpleLineSymbol outline) {
        this.mStyle = style;
        this.mColor = color;
        this.mOutline = outline;
    }
}
