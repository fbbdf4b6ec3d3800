/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 */
package com.huawei.hms.mlkit.livenessdetection;

import android.content.Context;

import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFaceInfoParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFrameParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionParcel;

/**
 * 活体检测引擎（单例）。没有检测模型：initialize 返回 -1；检测和人脸信息都只给出空结果
 * （没有人脸、不是活体、没有结束）。
 */
public class LivenessDetectionImpl {

    private static final LivenessDetectionImpl INSTANCE = new LivenessDetectionImpl();

    private LivenessDetectionImpl() {
    }

    public static LivenessDetectionImpl getInstance() {
        return INSTANCE;
    }

    /** 0 表示成功；没有模型，返回 -1。 */
    public int initialize(Context context, LivenessDetectionOptionsParcel options) {
        return -1;
    }

    public LivenessDetectionParcel detect(LivenessDetectionFrameParcel frame, LivenessDetectionOptionsParcel options) {
        return new LivenessDetectionParcel();
    }

    public LivenessDetectionFaceInfoParcel getFaceInfo(LivenessDetectionFrameParcel frame, LivenessDetectionOptionsParcel options,
                                                       float xScale, float yScale) {
        return new LivenessDetectionFaceInfoParcel();
    }

    /** 释放引擎：没有加载模型，无事可做。 */
    public void destroy() {
    }
}
