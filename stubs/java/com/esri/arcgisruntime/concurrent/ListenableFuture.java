/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

/** 可以挂“完成”监听的异步结果。 */
public interface ListenableFuture<V> extends Future<V> {

    /** 完成后运行 listener；已完成时立即运行。 */
    void addDoneListener(Runnable listener);
}
