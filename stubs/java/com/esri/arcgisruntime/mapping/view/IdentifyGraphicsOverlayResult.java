/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.mapping.GeoElement;

import java.util.List;

/** 一个图形图层里点中的图形。 */
public class IdentifyGraphicsOverlayResult {

    /**
     * Kept but never returned in this stub, which lacks the SDK's getGraphicsOverlay().
     */
    private final GraphicsOverlay mGraphicsOverlay;
    private final List<GeoElement> mGraphics;

    public IdentifyGraphicsOverlayResult(GraphicsOverlay graphicsOverlay, List<GeoElement> graphics) {
        this.mGraphicsOverlay = graphicsOverlay;
        this.mGraphics = graphics;
    }

    public List<GeoElement> getGraphics() {
        return mGraphics;
    }
}
