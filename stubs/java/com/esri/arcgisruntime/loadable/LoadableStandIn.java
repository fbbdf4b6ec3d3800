/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * This class is the stand-in's own base of everything that loads (layers, feature tables): with no
 * service to read, loading ends at once as LOADED with empty content.
 */
package com.esri.arcgisruntime.loadable;

import java.util.ArrayList;
import java.util.List;

/** 可加载对象：loadAsync 立即完成，状态 NOT_LOADED → LOADING → LOADED。 */
public abstract class LoadableStandIn {

    private LoadStatus mLoadStatus = LoadStatus.NOT_LOADED;
    private final List<LoadStatusChangedListener> mStatusListeners = new ArrayList<>();

    public LoadStatus getLoadStatus() {
        return mLoadStatus;
    }

    /** 没有加载错误（加载总是成功）。 */
    public Exception getLoadError() {
        return null;
    }

    public void loadAsync() {
        if (mLoadStatus != LoadStatus.NOT_LOADED) {
            return;
        }
        setLoadStatus(LoadStatus.LOADING);
        setLoadStatus(LoadStatus.LOADED);
    }

    /** 加载完成后运行 listener：需要时先加载，已加载则立即运行。 */
    public void addDoneLoadingListener(Runnable listener) {
        // Starts loading by itself, which the SDK's method does not do; there the listener waits
        // until loadAsync is called.
        loadAsync();
        listener.run();
    }

    public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
        mStatusListeners.add(listener);
    }

    private void setLoadStatus(LoadStatus status) {
        mLoadStatus = status;
        LoadStatusChangedEvent event = new LoadStatusChangedEvent(this, status);
        for (LoadStatusChangedListener l : new ArrayList<>(mStatusListeners)) {
            l.loadStatusChanged(event);
        }
    }
}
