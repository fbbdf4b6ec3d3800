/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 * Written with the same field-id scheme as the in-tree LivenessDetectionParcel.
 */
package com.huawei.hms.mlkit.livenessdetection.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

/** 送去检测的一帧：字节、宽高、旋转象限、格式和图片。 */
public class LivenessDetectionFrameParcel extends AbstractSafeParcelable {

    public byte[] bytes;
    public int width;
    public int height;
    public int rotation;
    public int format;
    public Bitmap bitmap;

    public LivenessDetectionFrameParcel(byte[] bytes, int width, int height, int rotation, int format, Bitmap bitmap) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        this.bitmap = bitmap;
    }

    public static final Parcelable.Creator<LivenessDetectionFrameParcel> CREATOR =
            new Parcelable.Creator<LivenessDetectionFrameParcel>() {
        @Override
        public LivenessDetectionFrameParcel createFromParcel(Parcel parcel) {
            ParcelReader reader = new ParcelReader(parcel);
            LivenessDetectionFrameParcel frame = new LivenessDetectionFrameParcel(
                    reader.readByteArray(2, null),
                    reader.readInt(3, 0),
                    reader.readInt(4, 0),
                    reader.readInt(5, 0),
                    reader.readInt(6, 0),
                    reader.readParcelable(7, Bitmap.CREATOR, null));
            reader.finish();
            return frame;
        }

        @Override
        public LivenessDetectionFrameParcel[] newArray(int size) {
            return new LivenessDetectionFrameParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = new ParcelWriter(parcel);
        int header = writer.beginObjectHeader();
        writer.writeByteArray(2, bytes, false);
        writer.writeInt(3, width);
        writer.writeInt(4, height);
        writer.writeInt(5, rotation);
        writer.writeInt(6, format);
        writer.writeParcelable(7, bitmap, flags, false);
        writer.finishObjectHeader(header);
    }
}
