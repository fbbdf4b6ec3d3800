package com.huawei.hms.mlsdk.livenessdetection;

/**
 * Identifiers for the state argument of OnMLLivenessDetectCallback.onStateChange; 3 is unused.
 */
public final class MLLivenessDetectStates {

    /**
     * This condition identifier indicates the initial state for detecting faces.
     */
    public static final int START_DETECT_FACE = 1;

    /**
     * This state indicates that the liveness status is being detected.
     */
    public static final int START_DETECT_LIVENESS = 2;

    /**
     * This state identifies the state of angle.
     */
    public static final int FACE_ROTATION = 4;
}
