package com.huawei.hms.mlsdk.livenessdetection;

/**
 * Identifiers for the info argument of OnMLLivenessDetectCallback.onInfo.
 */
public final class MLLivenessDetectInfo {

    /**
     * This flag indicates that no face was detected.
     */
    public static final int NO_FACE_WAS_DETECTED = 1;

    /**
     * This flag indicates that a mask was detected.
     */
    public static final int MASK_WAS_DETECTED = 2;

    /**
     * This flag indicates that a sunglass  was detected.
     */
    public static final int SUNGLASS_WAS_DETECTED = 3;

    /**
     * This flag indicates that a face rotation.
     */
    public static final int FACE_ROTATION = 4;
}
