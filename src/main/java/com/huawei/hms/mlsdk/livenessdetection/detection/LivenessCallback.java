/*
 * Receives liveness events: error text, info and state codes with a Bundle, and the final result.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import android.os.Bundle;

/**
 * Camera回调接口
 */
public interface LivenessCallback {
    void onError(String message);

    void onInfo(int i, Bundle bundle);

    void onResult(LivenessResult livenessResult);

    void onStateChange(int i, Bundle bundle);
}
