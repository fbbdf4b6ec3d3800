/*
 * Camera frame callback that forwards each raw preview frame to the decode handler of a
 * DecodeThread and logs the time of the first frame once.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import android.os.Handler;

import com.huawei.hms.ml.camera.CameraManager;
import com.huawei.hms.ml.common.utils.SmartLog;

public class PreviewCallback implements CameraManager.FrameCallback {
    private DecodeThread listener;
    private boolean cameraReady;

    public PreviewCallback(DecodeThread listener) {
        this.listener = listener;
    }

    @Override
    public void onFrame(byte[] data) {
        // With no listener, frames are dropped and the first-frame log is not written.
        if (listener != null) {
            if (!cameraReady) {
                cameraReady = true;
                SmartLog.i("TimeDelay", LogHelper.createBuilder("Camera Ready: ").append(System.currentTimeMillis()).toString());
            }
            Handler handler = listener.getDecodeHandler();
            // Frames are delivered only when the thread's handler is a FrameDecodeHandler; any
            // other or null handler drops the frame.
            if (handler instanceof FrameDecodeHandler) {
                FrameDecodeHandler decodeHandler = (FrameDecodeHandler) handler;
                decodeHandler.receiveFrame(data);
            }
        }
    }

}
