package com.arcsoft.facedetection;

/**
 * Plain stand-in for ArcSoft ArcFace 1.x's face-detection engine (vendor SDK with native
 * libArcSoft_FDEngine.so, not served). There is no engine here: AFD_FSDK_InitialFaceEngine
 * answers with an error code (not MOK), so the app logs the failure and detects no faces.
 */
public class AFD_FSDKEngine {

    /**
     * ArcSoft's "engine not initialised" style failure: there is no native engine.
     */
    private static final int MERR_NO_ENGINE = 1;

    public AFD_FSDKError AFD_FSDK_InitialFaceEngine(String appId, String sdkKey, int orientPriority, int scale, int maxFaceNum) {
        return new AFD_FSDKError(MERR_NO_ENGINE);
    }

    /**
     * The version holder is left untouched, whereas ArcSoft's engine fills it with its version.
     */
    public AFD_FSDKError AFD_FSDK_GetVersion(AFD_FSDKVersion version) {
        return new AFD_FSDKError(MERR_NO_ENGINE);
    }

    public AFD_FSDKError AFD_FSDK_UninitialFaceEngine() {
        return new AFD_FSDKError(AFD_FSDKError.MOK);
    }
}
