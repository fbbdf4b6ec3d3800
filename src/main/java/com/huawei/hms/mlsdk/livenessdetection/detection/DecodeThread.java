/*
 * Runs a dedicated looper thread that owns the frame-decoding handler; callers start the thread,
 * then fetch the handler to post frames and quit messages to it.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ml.common.utils.SmartLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 解码线程
 */
public class DecodeThread extends Thread {
    private final Handler callbackHandler;
    private final Context context;
    private CameraSizeProvider cameraSizeProvider;
    private Handler decodeHandler;
    private final CountDownLatch readyLatch;

    public DecodeThread(Context context, Handler handler) {
        super("LivenessDecodeThread");
        this.callbackHandler = handler;
        this.context = context;
        this.readyLatch = new CountDownLatch(1);
    }

    /**
     * Must be set before start(), since run() hands the provider to the handler it builds.
     */
    public void setCameraSizeProvider(CameraSizeProvider cameraSizeProvider) {
        this.cameraSizeProvider = cameraSizeProvider;
    }

    @Override
    public void run() {
        Looper.prepare();
        this.decodeHandler = new FrameDecodeHandler(this.context, this.callbackHandler, this.cameraSizeProvider);
        // Opened only after the handler exists, so getDecodeHandler() can return it once the latch
        // opens.
        this.readyLatch.countDown();
        Looper.loop();
    }

    public Handler getDecodeHandler() {
        try {
            // Waits at most one second; on timeout or interruption it returns the field as it
            // stands, which may still be null.
            this.readyLatch.await(1L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            SmartLog.e("DecodeThread", LogHelper.createBuilder("InterruptedException e = ").append(e.getMessage()).toString());
        }
        return this.decodeHandler;
    }
}
