/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.layers;

/** 一张切片的位置：级别、列号、行号。 */
public class TileKey {

    private final int mLevel;
    private final int mColumn;
    private final int mRow;

    public TileKey(int level, int column, int row) {
        this.mLevel = level;
        this.mColumn = column;
        this.mRow = row;
    }

    public int getLevel() {
        return mLevel;
    }

    public int getColumn() {
        return mColumn;
    }

    public int getRow() {
        return mRow;
    }
}
