/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.mapping.view;

/** 没有底图数据处显示的网格背景。 */
public class BackgroundGrid {

    private int mColor;
    private int mGridLineColor;
    private float mGridLineWidth;

    public void setColor(int color) {
        mColor = color;
    }

    public void setGridLineColor(int gridLineColor) {
        mGridLineColor = gridLineColor;
    }

    public void setGridLineWidth(float gridLineWidth) {
        mGridLineWidth = gridLineWidth;
    }
}
