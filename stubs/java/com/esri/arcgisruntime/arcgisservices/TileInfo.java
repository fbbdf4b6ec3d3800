/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;

import java.util.ArrayList;
import java.util.List;

/** 切片方案：DPI、图片格式、各级别、原点、空间参考和切片大小。 */
public class TileInfo {

    public enum ImageFormat {
        PNG24
    }

    private final int mDpi;
    private final ImageFormat mFormat;
    private final List<LevelOfDetail> mLevelsOfDetail;
    private final Point mOrigin;
    private final SpatialReference mSpatialReference;
    private final int mTileHeight;
    private final int mTileWidth;

    public TileInfo(int dpi, ImageFormat format, List<LevelOfDetail> levelsOfDetail, Point origin,
                    SpatialReference spatialReference, int tileHeight, int tileWidth) {
        this.mDpi = dpi;
        this.mFormat = format;
        this.mLevelsOfDetail = new ArrayList<>(levelsOfDetail);
        this.mOrigin = origin;
        this.mSpatialReference = spatialReference;
        this.mTileHeight = tileHeight;
        this.mTileWidth = tileWidth;
    }

    public int getDpi() {
        return mDpi;
    }

    public ImageFormat getFormat() {
        return mFormat;
    }

    public List<LevelOfDetail> getLevelsOfDetail() {
        return mLevelsOfDetail;
    }

    public Point getOrigin() {
        return mOrigin;
    }

    public SpatialReference getSpatialReference() {
        return mSpatialReference;
    }

    public int getTileHeight() {
        return mTileHeight;
    }

    public int getTileWidth() {
        return mTileWidth;
    }
}
