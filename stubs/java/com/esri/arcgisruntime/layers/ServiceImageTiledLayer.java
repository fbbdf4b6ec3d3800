/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * Nothing requests tiles here, so getTileUrl is only called by code that asks for a URL itself.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.geometry.Envelope;

/** 自定义切片服务图层：子类按切片位置给出切片的 URL。 */
public abstract class ServiceImageTiledLayer extends ImageTiledLayer {

    protected ServiceImageTiledLayer(TileInfo tileInfo, Envelope fullExtent) {
        super(tileInfo, fullExtent);
    }

    protected abstract String getTileUrl(TileKey tileKey);
}
