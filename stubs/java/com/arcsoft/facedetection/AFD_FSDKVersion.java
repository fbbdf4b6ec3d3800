package com.arcsoft.facedetection;

/**
 * Plain stand-in for ArcSoft ArcFace 1.x's AFD_FSDKVersion: the holder AFD_FSDK_GetVersion
 * fills in. With no engine there is no version to fill in.
 */
public class AFD_FSDKVersion {
}
