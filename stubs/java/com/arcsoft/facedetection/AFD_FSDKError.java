package com.arcsoft.facedetection;

/**
 * Plain stand-in for ArcSoft ArcFace 1.x's AFD_FSDKError (vendor SDK with native engines, not
 * served): the result code of an engine call, MOK (0) meaning success.
 */
public class AFD_FSDKError {

    public static final int MOK = 0;

    private final int code;

    AFD_FSDKError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
