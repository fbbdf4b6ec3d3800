/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.geometry.Envelope;

/** 切片图层的基类：切片方案和全图范围。 */
public abstract class ImageTiledLayer extends Layer {

    private final TileInfo mTileInfo;
    private final Envelope mFullExtent;

    protected ImageTiledLayer(TileInfo tileInfo, Envelope fullExtent) {
        this.mTileInfo = tileInfo;
        this.mFullExtent = fullExtent;
    }

    public TileInfo getTileInfo() {
        return mTileInfo;
    }

    public Envelope getFullExtent() {
        return mFullExtent;
    }
}
