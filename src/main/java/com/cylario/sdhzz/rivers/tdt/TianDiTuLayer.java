/*
 * An ArcGIS Runtime ServiceImageTiledLayer whose tile addresses come from a TianDiTuLayerInfo. The
 * tile scheme and full extent are fixed at construction. setLayerInfo must be called before any
 * tile is requested, because getTileUrl reads layerInfo without checking it.
 */
package com.cylario.sdhzz.rivers.tdt;

import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.layers.ServiceImageTiledLayer;
import com.esri.arcgisruntime.layers.TileKey;

/**
 * 天地图切片图层：切片地址由 TianDiTuLayerInfo 按级别、行、列给出。
 */
public class TianDiTuLayer extends ServiceImageTiledLayer {

    private TianDiTuLayerInfo layerInfo;

    public TianDiTuLayer(TileInfo tileInfo, Envelope fullExtent) {
        super(tileInfo, fullExtent);
    }

    public void setLayerInfo(TianDiTuLayerInfo layerInfo) {
        this.layerInfo = layerInfo;
    }

    @Override
    protected String getTileUrl(TileKey tileKey) {
        // 按行列轮流使用 t0~t7
        int server = (tileKey.getColumn() + tileKey.getRow()) % 8;
        // Example: column 5 and row 10 give (5+10)%8 = 7, so that tile is fetched from host t7.
        // Neighbouring tiles therefore go to different hosts.
        return layerInfo.getTileUrl(server, tileKey.getLevel(), tileKey.getRow(), tileKey.getColumn());
    }
}
