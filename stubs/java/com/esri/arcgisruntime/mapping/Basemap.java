/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.util.ListenableArrayList;
import com.esri.arcgisruntime.util.ListenableList;

/** 底图：一组底图图层。 */
public class Basemap {

    private final ListenableList<Layer> mBaseLayers = new ListenableArrayList<>();

    public Basemap() {
    }

    /** 以一个底图图层开始。 */
    public Basemap(Layer baseLayer) {
        mBaseLayers.add(baseLayer);
    }

    public ListenableList<Layer> getBaseLayers() {
        return mBaseLayers;
    }
}
