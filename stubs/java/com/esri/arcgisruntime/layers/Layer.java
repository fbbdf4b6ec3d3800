/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * Layers load at once (nothing is read from their services).
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.loadable.LoadableStandIn;

/** 图层的基类：名称、可见性和透明度。 */
public abstract class Layer extends LoadableStandIn implements LayerContent {

    private String mName = "";
    private boolean mVisible = true;
    private float mOpacity = 1f;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void setOpacity(float opacity) {
        mOpacity = opacity;
    }
}
