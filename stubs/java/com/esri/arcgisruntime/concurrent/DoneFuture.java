/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 * This class is the stand-in's own: every asynchronous call here completes at once.
 */
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.TimeUnit;

/** 创建时就已完成的异步结果：监听立即运行，get 直接返回结果。 */
public final class DoneFuture<V> implements ListenableFuture<V> {

    private final V mResult;

    public DoneFuture(V result) {
        this.mResult = result;
    }

    @Override
    public void addDoneListener(Runnable listener) {
        listener.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() {
        return mResult;
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        return mResult;
    }
}
