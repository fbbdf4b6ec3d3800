package com.huawei.hms.mlsdk.livenessdetection;

/**
 * Error codes passed to Callback.onFailure and OnMLLivenessDetectCallback.onError.
 */
public final class MLLivenessCaptureError {

    /**
     * no permission error
     */
    public static final int CAMERA_NO_PERMISSION = 11401;

    /**
     * start camera fail
     */
    public static final int CAMERA_START_FAILED = 11402;

    /**
     * cancel test
     */
    public static final int USER_CANCEL = 11403;

    /**
     * time out error
     */
    public static final int DETECT_FACE_TIME_OUT = 11404;
}
