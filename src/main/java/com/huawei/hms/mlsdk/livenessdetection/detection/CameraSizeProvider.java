/*
 * Wraps a CameraManager so the decode handler can read the current preview size for each frame;
 * each call is forwarded to the manager.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import android.graphics.Point;

import com.huawei.hms.ml.camera.CameraManager;

/**
 * Camera大小提供器
 */
public class CameraSizeProvider {
    private CameraManager cameraManager;

    public CameraSizeProvider(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * 获取CameraSize
     *
     * @return Point
     */
    public Point getCameraSize() {
        return cameraManager.getCameraSize();
    }
}
