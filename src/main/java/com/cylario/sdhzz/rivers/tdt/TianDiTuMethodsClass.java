/*
 * Builds a ready-made WebTiledLayer for one of three TianDiTu layers in the 4490 geographic frame.
 * CreateTianDiTuTiledLayer maps the enum to a layer code and generates levels 1 to 18 by halving
 * the level-1 resolution and scale at each step. It uses the same origin, tile size and global
 * extent as TianDiTuLayerInfo. Unlike TianDiTuLayerInfo, it uses a single host and leaves {level},
 * {row} and {col} placeholders for WebTiledLayer to fill for each tile.
 */
package com.cylario.sdhzz.rivers.tdt;

import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.WebTiledLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 天地图（国家）CGCS2000 经纬度切片图层，1~18 级，按 URL 模板取切片。
 */
public class TianDiTuMethodsClass {

    public enum LayerType {
        /**
         * 天地图影像 2000
         */
        TIANDITU_IMAGE_2000,
        /**
         * 天地图矢量 2000
         */
        TIANDITU_VECTOR_2000,
        /**
         * 天地图矢量中文注记 2000
         */
        TIANDITU_VECTOR_ANNOTATION_CHINESE_2000
    }

    private static final String TDT_TOKEN = "YOUR_TIANDITU_KEY";
    /**
     * Has two %s slots, both filled with the layer code. The braces are left for WebTiledLayer,
     * and only host t0 is ever used.
     */
    private static final String URL_TEMPLATE = "http://t0.tianditu.gov.cn/%s_c/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0"
            + "&LAYER=%s&STYLE=default&TILEMATRIXSET=c&FORMAT=tiles&TILEMATRIX={level}&TILEROW={row}&TILECOL={col}&tk=" + TDT_TOKEN;
    private static final int DPI = 96;
    private static final int TILE_SIZE = 256;
    private static final int MIN_LEVEL = 1;
    private static final int MAX_LEVEL = 18;
    /**
     * 第 1 级的分辨率（度/像素）和比例尺，每下一级减半
     */
    private static final double RESOLUTION_LEVEL1 = 0.703125;
    /**
     * The level-1 scale, paired with RESOLUTION_LEVEL1. Both are divided by the same factor at
     * each level, so their ratio stays the same at every level.
     */
    private static final double SCALE_LEVEL1 = 2.95497593058800E8;

    public static WebTiledLayer CreateTianDiTuTiledLayer(LayerType layerType) {
        String layerName;
        // A null layerType throws NullPointerException at this switch.
        switch (layerType) {
            case TIANDITU_IMAGE_2000:
                layerName = "img";
                break;
            case TIANDITU_VECTOR_2000:
                layerName = "vec";
                break;
            // Any value other than the first two cases, including
            // TIANDITU_VECTOR_ANNOTATION_CHINESE_2000, gets cva.
            default://TIANDITU_VECTOR_ANNOTATION_CHINESE_2000
                layerName = "cva";
                break;
        }
        SpatialReference sr = SpatialReference.create(4490);
        List<LevelOfDetail> levels = new ArrayList<>();
        for (int i = MIN_LEVEL; i <= MAX_LEVEL; i++) {
            // div is 2^(i-1). Level 1 keeps 0.703125 degrees per pixel, level 2 gets 0.3515625,
            // and level 18 gets 0.703125/131072, about 5.36e-6.
            double div = Math.pow(2, i - MIN_LEVEL);
            levels.add(new LevelOfDetail(i, RESOLUTION_LEVEL1 / div, SCALE_LEVEL1 / div));
        }
        Point origin = new Point(-180, 90, sr);
        // At level 1, 0.703125 degrees per pixel makes a 256-pixel tile span 180 degrees, so two
        // tiles cover the 360-degree width starting at (-180, 90).
        TileInfo tileInfo = new TileInfo(DPI, TileInfo.ImageFormat.PNG24, levels, origin, sr, TILE_SIZE, TILE_SIZE);
        Envelope fullExtent = new Envelope(-180, -90, 180, 90, sr);
        WebTiledLayer layer = new WebTiledLayer(String.format(URL_TEMPLATE, layerName, layerName), tileInfo, fullExtent);
        // The layer is named by its code: img, vec or cva.
        layer.setName(layerName);
        return layer;
    }
}
