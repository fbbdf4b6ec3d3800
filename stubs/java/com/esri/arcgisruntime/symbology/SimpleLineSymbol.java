/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.symbology;

/** 线符号：样式、颜色、宽度。 */
public class SimpleLineSymbol extends Symbol {

    /**
     * Only SOLID exists in this stub; the SDK also has dashed, dotted and NULL styles.
     */
    public enum Style {
        SOLID
    }

    private final Style mStyle;
    private final int mColor;
    private final float mWidth;

    public SimpleLineSymbol(Style style, int color, float width) {
        this.mStyle = style;
        this.mColor = color;
        this.mWidth = width;
    }
}
