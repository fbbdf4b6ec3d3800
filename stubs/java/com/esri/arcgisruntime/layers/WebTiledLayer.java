/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.geometry.Envelope;

/** 按 URL 模板（{level}、{row}、{col}）取切片的图层。 */
public class WebTiledLayer extends ImageTiledLayer {

    private final String mTemplateUri;

    public WebTiledLayer(String templateUri, TileInfo tileInfo, Envelope fullExtent) {
        super(tileInfo, fullExtent);
        this.mTemplateUri = templateUri;
    }

    public String getTemplateUri() {
        return mTemplateUri;
    }
}
