/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.util.ListenableArrayList;
import com.esri.arcgisruntime.util.ListenableList;

/** 地图：底图加业务图层。 */
public class ArcGISMap {

    private Basemap mBasemap = new Basemap();
    private final ListenableList<Layer> mOperationalLayers = new ListenableArrayList<>();

    public Basemap getBasemap() {
        return mBasemap;
    }

    public void setBasemap(Basemap basemap) {
        mBasemap = basemap;
    }

    public ListenableList<Layer> getOperationalLayers() {
        return mOperationalLayers;
    }

    /** 地图的空间参考取自第一个切片底图图层的切片方案；没有这样的图层时为 null。 */
    public SpatialReference getSpatialReference() {
        for (Layer layer : mBasemap.getBaseLayers()) {
            if (layer instanceof ImageTiledLayer && ((ImageTiledLayer) layer).getTileInfo() != null) {
                return ((ImageTiledLayer) layer).getTileInfo().getSpatialReference();
            }
        }
        return null;
    }
}
