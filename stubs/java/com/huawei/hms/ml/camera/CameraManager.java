/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 * With no camera, preview never starts and no frame is delivered.
 */
package com.huawei.hms.ml.camera;

import android.graphics.Point;

/** 相机管理：预览、取帧、对焦。没有相机：各操作无事可做，也不会有帧回调。 */
public class CameraManager {

    /** 预览帧回调。 */
    public interface FrameCallback {
        void onFrame(byte[] data);
    }

    private FrameCallback mFrameCallback;

    public void setFrameCallback(FrameCallback frameCallback) {
        mFrameCallback = frameCallback;
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void requestPreviewFrame() {
    }

    public void requestFocus(int intervalMillis) {
    }

    /** 预览尺寸：没有相机，为 0×0。 */
    public Point getCameraSize() {
        return new Point(0, 0);
    }
}
