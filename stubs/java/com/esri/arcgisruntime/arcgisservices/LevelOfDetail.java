/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.arcgisservices;

/** 切片的一个级别：级别号、分辨率（地图单位/像素）和比例尺。 */
public class LevelOfDetail {

    private final int mLevel;
    private final double mResolution;
    private final double mScale;

    public LevelOfDetail(int level, double resolution, double scale) {
        this.mLevel = level;
        this.mResolution = resolution;
        this.mScale = scale;
    }

    public int getLevel() {
        return mLevel;
    }

    public double getResolution() {
        return mResolution;
    }

    public double getScale() {
        return mScale;
    }
}
