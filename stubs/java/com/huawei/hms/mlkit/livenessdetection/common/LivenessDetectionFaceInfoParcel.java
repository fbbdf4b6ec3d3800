/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 * Written with the same field-id scheme as the in-tree LivenessDetectionParcel.
 */
package com.huawei.hms.mlkit.livenessdetection.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

/** 一帧里的人脸信息：位置、角度、大小，以及是否戴口罩、墨镜、是否居中。 */
public class LivenessDetectionFaceInfoParcel extends AbstractSafeParcelable {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public float yaw;
    public float pitch;
    public float roll;
    public float width;
    public float height;
    public float rotation;
    public boolean isMask;
    public boolean isSunglass;
    public boolean isCenter;
    public float faceRotation;

    public static final Parcelable.Creator<LivenessDetectionFaceInfoParcel> CREATOR =
            new Parcelable.Creator<LivenessDetectionFaceInfoParcel>() {
        @Override
        public LivenessDetectionFaceInfoParcel createFromParcel(Parcel parcel) {
            ParcelReader reader = new ParcelReader(parcel);
            LivenessDetectionFaceInfoParcel face = new LivenessDetectionFaceInfoParcel();
            face.left = reader.readInt(2, 0);
            face.top = reader.readInt(3, 0);
            face.right = reader.readInt(4, 0);
            face.bottom = reader.readInt(5, 0);
            face.yaw = reader.readFloat(6, 0f);
            face.pitch = reader.readFloat(7, 0f);
            face.roll = reader.readFloat(8, 0f);
            face.width = reader.readFloat(9, 0f);
            face.height = reader.readFloat(10, 0f);
            face.rotation = reader.readFloat(11, 0f);
            face.isMask = reader.readBoolean(12, false);
            face.isSunglass = reader.readBoolean(13, false);
            face.isCenter = reader.readBoolean(14, false);
            face.faceRotation = reader.readFloat(15, 0f);
            reader.finish();
            return face;
        }

        @Override
        public LivenessDetectionFaceInfoParcel[] newArray(int size) {
            return new LivenessDetectionFaceInfoParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = new ParcelWriter(parcel);
        int header = writer.beginObjectHeader();
        writer.writeInt(2, left);
        writer.writeInt(3, top);
        writer.writeInt(4, right);
        writer.writeInt(5, bottom);
        writer.writeFloat(6, yaw);
        writer.writeFloat(7, pitch);
        writer.writeFloat(8, roll);
        writer.writeFloat(9, width);
        writer.writeFloat(10, height);
        writer.writeFloat(11, rotation);
        writer.writeBoolean(12, isMask);
        writer.writeBoolean(13, isSunglass);
        writer.writeBoolean(14, isCenter);
        writer.writeFloat(15, faceRotation);
        writer.finishObjectHeader(header);
    }
}
