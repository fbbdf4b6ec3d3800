/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 */
package com.huawei.hms.mlsdk.common;

import android.util.SparseArray;

import java.io.IOException;

/** 分析器的基类：分析一帧，返回按编号排列的结果。 */
public abstract class MLAnalyzer<T> {

    public abstract SparseArray<T> analyseFrame(MLFrame frame);

    /** 停止分析器：基类没有占用资源，子类按需释放。 */
    public void stop() throws IOException {
    }
}
