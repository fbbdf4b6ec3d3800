/*
 * Holds what a TianDiTu WMTS tile layer needs: a layer code chosen from the enum arguments, the
 * matrix set, and a TileInfo and full extent built from the caller's levels of detail. Either
 * initwithlayerType overload sets the code, then calls initTiles, then returns this so calls can
 * chain. getTileInfo and getFullExtent return null until one of the overloads has run. getTileUrl
 * joins the stored code and matrix set with a host number and tile position to form one GetTile
 * request.
 */
package com.cylario.sdhzz.rivers.tdt;

import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;

import java.util.List;

/**
 * 天地图 WMTS 图层信息：服务地址、图层名、切片矩阵集，以及按给定级别建好的切片方案和全图范围。
 * 不带语言的 initwithlayerType 得到底图（vec 矢量 / img 影像），带语言的得到对应的注记图层（cva / cia）。
 */
public class TianDiTuLayerInfo {

    /**
     * 天地图图层类型
     */
    public enum TianDiTuLayerType {
        TDT_VECTOR,//矢量
        TDT_IMAGE//影像
    }

    /**
     * 注记语言
     */
    public enum TianDiTuLanguageType {
        TDT_CN//中文注记
    }

    /**
     * 坐标系
     */
    public enum TianDiTuSpatialReferenceType {
        TDT_2000//CGCS2000 经纬度，切片矩阵集 c
    }

    /**
     * Format pattern with a single %d slot for the host number.
     */
    private static final String TDT_BASE_URL = "http://t%d.tianditu.gov.cn/";
    /**
     * 天地图服务许可（tk）
     */
    private static final String TDT_TOKEN = "YOUR_TIANDITU_KEY";
    /**
     * Tiles are 256 by 256 pixels at 96 dpi, and both values go into the TileInfo.
     */
    private static final int DPI = 96;
    private static final int TILE_SIZE = 256;

    /**
     * Stays empty until an initwithlayerType overload runs. Until then, getTileUrl builds the path
     * and LAYER parameter with an empty code.
     */
    private String layerName = "";
    private String tileMatrixSet = "";
    private TileInfo tileInfo;
    private Envelope fullExtent;

    /**
     * 底图（矢量 vec / 影像 img）
     */
    public TianDiTuLayerInfo initwithlayerType(TianDiTuLayerType layerType, TianDiTuSpatialReferenceType srType, List<LevelOfDetail> lods) {
        // Any type other than TDT_VECTOR, which here means TDT_IMAGE, maps to img.
        layerName = layerType == TianDiTuLayerType.TDT_VECTOR ? "vec" : "img";
        initTiles(srType, lods);
        return this;
    }

    /**
     * 注记图层（矢量注记 cva / 影像注记 cia）
     */
    public TianDiTuLayerInfo initwithlayerType(TianDiTuLayerType layerType, TianDiTuLanguageType languageType, TianDiTuSpatialReferenceType srType, List<LevelOfDetail> lods) {
        // 中文注记：矢量 cva，影像 cia
        layerName = layerType == TianDiTuLayerType.TDT_VECTOR ? "cva" : "cia";
        initTiles(srType, lods);
        return this;
    }

    /**
     * Always uses WKID 4490 and matrix set c. lods is taken exactly as given, and getTileUrl
     * passes the level it receives straight into TILEMATRIX.
     */
    private void initTiles(TianDiTuSpatialReferenceType srType, List<LevelOfDetail> lods) {
        SpatialReference sr = SpatialReference.create(4490);
        tileMatrixSet = "c";
        // 经纬度切片原点在左上角 (-180, 90)，全图范围为全球
        Point origin = new Point(-180, 90, sr);
        // The whole globe in degrees: 360 wide and 180 tall.
        fullExtent = new Envelope(-180, -90, 180, 90, sr);
        // Each tile spans 256 pixels times the level's resolution. For example, at 0.703125
        // degrees per pixel one tile covers 180 degrees, so two tiles span the full width from the
        // origin.
        tileInfo = new TileInfo(DPI, TileInfo.ImageFormat.PNG24, lods, origin, sr, TILE_SIZE, TILE_SIZE);
    }

    public TileInfo getTileInfo() {
        return tileInfo;
    }

    public Envelope getFullExtent() {
        return fullExtent;
    }

    /**
     * 一张切片的地址；server 为 0~7，天地图用 t0~t7 八个子域名分担请求
     */
    public String getTileUrl(int server, int level, int row, int col) {
        // Example: server 3, level 5, row 7, col 12 with code vec gives host t3, path vec_c/wmts,
        // and TILEMATRIX=5&TILEROW=7&TILECOL=12. server is not range-checked, so callers must keep
        // it within 0 to 7.
        return String.format(TDT_BASE_URL, server) + layerName + "_" + tileMatrixSet + "/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0"
                + "&LAYER=" + layerName + "&STYLE=default&TILEMATRIXSET=" + tileMatrixSet + "&FORMAT=tiles"
                + "&TILEMATRIX=" + level + "&TILEROW=" + row + "&TILECOL=" + col + "&tk=" + TDT_TOKEN;
    }
}
