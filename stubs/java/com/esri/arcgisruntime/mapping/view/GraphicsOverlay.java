/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.util.ListenableArrayList;
import com.esri.arcgisruntime.util.ListenableList;

/** 图形图层：一组图形和它们的渲染器。 */
public class GraphicsOverlay {

    /** 绘制方式。 */
    public enum RenderingMode {
        STATIC, DYNAMIC
    }

    private final RenderingMode mRenderingMode;
    /**
     * Adding or removing graphics fires no change events in this stub, unlike the SDK's
     * ListenableList, which notifies its registered ListChangedListeners.
     */
    private final ListenableList<Graphic> mGraphics = new ListenableArrayList<>();
    private Renderer mRenderer;
    private boolean mVisible = true;

    public GraphicsOverlay() {
        this(RenderingMode.DYNAMIC);
    }

    public GraphicsOverlay(RenderingMode renderingMode) {
        this.mRenderingMode = renderingMode;
    }

    public ListenableList<Graphic> getGraphics() {
        return mGraphics;
    }

    public Renderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(Renderer renderer) {
        mRenderer = renderer;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }
}
