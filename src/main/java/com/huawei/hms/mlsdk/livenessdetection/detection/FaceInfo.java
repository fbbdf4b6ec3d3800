/*
 * Mutable holder for one detected face, filled field by field in FrameAnalyzer.analyseFaceInfo
 * from the detector's face info parcel, with faceWidth and faceHeight taken from the parcel's
 * width and height. Numeric fields start at 0 and the three flags at false until they are
 * assigned.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

public class FaceInfo {
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;
    public float yaw = 0;
    public float pitch = 0;
    public float roll = 0;
    public float faceWidth = 0;
    public float faceHeight = 0;
    public float rotation = 0;
    public boolean isMask;
    public boolean isSunglass;
    public boolean isCenter;
    public float faceRotation = 0;

    /**
     * Print liveness detection result information
     *
     * @return liveness detection face information string
     */
    @Override
    public String toString() {
        // The bounds are printed under the labels leftBound, topBound, rightBound and bottomBound
        // rather than the field names, and the whole string is wrapped in the
        // MLLivenessDetectionFaceInfo prefix.
        return LogHelper.createBuilder("MLLivenessDetectionFaceInfo{leftBound=").append(left).append(", topBound=").append(top)
                .append(", rightBound=").append(right).append(", bottomBound=").append(bottom).append(", yaw=")
                .append(yaw).append(", pitch=").append(pitch).append(", roll=").append(roll).append(", faceWidth=")
                .append(faceWidth).append(", faceHeight=").append(faceHeight).append(", rotation=").append(rotation)
                .append(", isMask=").append(isMask).append(", isSunglass=").append(isSunglass)
                .append(", isCenter=").append(isCenter).append(", faceRotation=").append(faceRotation).append('}')
                .toString();
    }
}
