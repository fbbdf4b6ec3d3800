/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.symbology;

/** 文字符号。 */
public class TextSymbol extends Symbol {

    /**
     * Only LEFT and BOTTOM exist in this stub; the SDK's alignments also include centre, right,
     * top and middle.
     */
    public enum HorizontalAlignment {
        LEFT
    }

    public enum VerticalAlignment {
        BOTTOM
    }

    private final float mSize;
    private final String mText;
    private final int mColor;
    private final HorizontalAlignment mHorizontalAlignment;
    private final VerticalAlignment mVerticalAlignment;

    public TextSymbol(float size, String text, int color, HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
        this.mSize = size;
        this.mText = text;
        this.mColor = color;
        this.mHorizontalAlignment = horizontalAlignment;
        this.mVerticalAlignment = verticalAlignment;
    }
}
