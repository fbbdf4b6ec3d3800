/*
 * Holds a name together with a growable list of recognition face features registered under it.
 */
package com.cylario.sdhzz.facefr;

import com.arcsoft.facerecognition.AFR_FSDKFace;

import java.util.ArrayList;
import java.util.List;

public class FaceRegist {
    public FaceRegist(String name) {
        mName = name;
        mFaceList = new ArrayList<>();
    }

    String mName;
    List<AFR_FSDKFace> mFaceList;
}
