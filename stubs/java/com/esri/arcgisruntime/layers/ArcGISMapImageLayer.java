/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * A map image layer reads no service description, so it has no sublayers.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.util.ListenableArrayList;
import com.esri.arcgisruntime.util.ListenableList;

/** 动态地图服务图层（MapServer URL）。 */
public class ArcGISMapImageLayer extends Layer {

    /** 服务出图的图片格式。 */
    public enum ImageFormat {
        PNG32
    }

    private final String mUri;
    private final SublayerList mSublayers = new SublayerList();
    private long mRefreshInterval;
    private ImageFormat mImageFormat;

    public ArcGISMapImageLayer(String uri) {
        this.mUri = uri;
    }

    public String getUri() {
        return mUri;
    }

    /** 服务的子图层（没有读取服务，所以为空）。 */
    public SublayerList getSublayers() {
        return mSublayers;
    }

    /** 子图层，作为图层内容。 */
    public ListenableList<LayerContent> getSubLayerContents() {
        ListenableList<LayerContent> contents = new ListenableArrayList<>();
        contents.addAll(mSublayers);
        return contents;
    }

    /** 自动刷新间隔（毫秒）。 */
    public void setRefreshInterval(long refreshInterval) {
        // Only stored: nothing refreshes, unlike the SDK, which redraws the layer at this
        // interval.
        mRefreshInterval = refreshInterval;
    }

    public void setImageFormat(ImageFormat imageFormat) {
        mImageFormat = imageFormat;
    }
}
