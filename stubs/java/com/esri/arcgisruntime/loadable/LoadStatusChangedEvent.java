/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.loadable;

import java.util.EventObject;

/** 加载状态变化事件。 */
public class LoadStatusChangedEvent extends EventObject {

    private final LoadStatus mNewLoadStatus;

    public LoadStatusChangedEvent(Object source, LoadStatus newLoadStatus) {
        super(source);
        this.mNewLoadStatus = newLoadStatus;
    }

    public LoadStatus getNewLoadStatus() {
        return mNewLoadStatus;
    }
}
