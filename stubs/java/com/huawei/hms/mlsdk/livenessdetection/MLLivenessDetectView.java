/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 * The detect view has no camera: once resumed it reports CAMERA_START_FAILED to its callback (once).
 */
package com.huawei.hms.mlsdk.livenessdetection;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** 活体检测的相机预览和检测界面。 */
public class MLLivenessDetectView extends FrameLayout {

    public static class Builder {

        private Context mContext;
        private int mOptions;
        private Rect mFaceFrameRect;
        private OnMLLivenessDetectCallback mDetectCallback;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        /** 检测选项（MLLivenessCaptureConfig 的 options）。 */
        public Builder setOptions(int options) {
            mOptions = options;
            return this;
        }

        /** 屏幕上人脸框的位置。 */
        public Builder setFaceFrameRect(Rect faceFrameRect) {
            mFaceFrameRect = faceFrameRect;
            return this;
        }

        public Builder setDetectCallback(OnMLLivenessDetectCallback detectCallback) {
            mDetectCallback = detectCallback;
            return this;
        }

        public MLLivenessDetectView build() {
            return new MLLivenessDetectView(this);
        }
    }

    /**
     * Options and face frame are stored but never read, since no detection runs in this view.
     */
    private final int mOptions;
    private final Rect mFaceFrameRect;
    private final OnMLLivenessDetectCallback mDetectCallback;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mErrorReported;

    private MLLivenessDetectView(Builder builder) {
        super(builder.mContext);
        this.mOptions = builder.mOptions;
        this.mFaceFrameRect = builder.mFaceFrameRect;
        this.mDetectCallback = builder.mDetectCallback;
    }

    /** 生命周期：相机在 onResume 打开。 */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** 打开相机：没有相机，随后在主线程回调 onError(CAMERA_START_FAILED)（只报一次）。 */
    public void onResume() {
        // The flag is never cleared, so after onPause a second onResume reports nothing.
        if (mErrorReported || mDetectCallback == null) {
            return;
        }
        mErrorReported = true;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mDetectCallback.onError(MLLivenessCaptureError.CAMERA_START_FAILED);
            }
        });
    }

    /** 关闭相机：没有打开的相机，无事可做。 */
    public void onPause() {
    }

    public void onDestroy() {
        mMainHandler.removeCallbacksAndMessages(null);
    }

    /** 屏幕方向变化后重新计算预览方向：没有预览，无事可做。 */
    public void refreshOrientation() {
    }

    /** 相机传感器的方向（度）：没有相机，为 0。 */
    public int getCameraOrientation() {
        return 0;
    }

    /** 把预览转 180°：没有预览，无事可做。 */
    public void rotatePreview() {
    }
}
