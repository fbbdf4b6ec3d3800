package com.arcsoft.facerecognition;

/**
 * Plain stand-in for ArcSoft ArcFace 1.x's AFR_FSDKFace (vendor SDK, not served): the feature
 * data of one recognised face. The app only declares lists of them; with no engine none is made.
 */
public class AFR_FSDKFace {
}
