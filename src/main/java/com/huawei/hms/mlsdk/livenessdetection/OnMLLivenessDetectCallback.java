package com.huawei.hms.mlsdk.livenessdetection;

import android.os.Bundle;

/**
 * Listener for a detection session: onInfo and onStateChange report progress, while onCompleted or
 * onError carries the outcome.
 */
public interface OnMLLivenessDetectCallback {

    /**
     * Send a detection information callback.
     *
     * <p>Obtain the detection information identifier in the {@link MLLivenessDetectInfo}.
     *
     * @param info : This parameter is the detection information identifier.
     * @param bundle : This parameter is Additional information.
     */
    void onInfo(int info, Bundle bundle);

    /**
     * Send the callback for the detection status change.
     *
     * <p>To obtain the detection status identifier, use the identifiers in {@link MLLivenessDetectStates}.
     *
     * @param state : This parameter indicates the detection status identifier.
     * @param bundle : This parameter is Additional information.
     */
    void onStateChange(int state, Bundle bundle);

    /**
     * Callback that the detection is complete
     *
     * @param result : Liveness detection results. For details, see {@link MLLivenessCaptureResult}.
     */
    void onCompleted(MLLivenessCaptureResult result);

    /**
     * Callback that the detection is Failed
     *
     * @param errCode The identifier field is stored in the {@link MLLivenessCaptureError}.
     */
    void onError(int errCode);
}
