/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 * Written with the same field-id scheme as the in-tree LivenessDetectionParcel.
 */
package com.huawei.hms.mlkit.livenessdetection.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

/** 检测参数：应用参数包和口罩、墨镜开关。 */
public class LivenessDetectionOptionsParcel extends AbstractSafeParcelable {

    public Bundle bundle;
    public boolean switchMask;
    public boolean switchSunglass;

    public LivenessDetectionOptionsParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final Parcelable.Creator<LivenessDetectionOptionsParcel> CREATOR =
            new Parcelable.Creator<LivenessDetectionOptionsParcel>() {
        @Override
        public LivenessDetectionOptionsParcel createFromParcel(Parcel parcel) {
            ParcelReader reader = new ParcelReader(parcel);
            LivenessDetectionOptionsParcel options = new LivenessDetectionOptionsParcel(reader.readBundle(2, null));
            options.switchMask = reader.readBoolean(3, false);
            options.switchSunglass = reader.readBoolean(4, false);
            reader.finish();
            return options;
        }

        @Override
        public LivenessDetectionOptionsParcel[] newArray(int size) {
            return new LivenessDetectionOptionsParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = new ParcelWriter(parcel);
        int header = writer.beginObjectHeader();
        writer.writeBundle(2, bundle, false);
        writer.writeBoolean(3, switchMask);
        writer.writeBoolean(4, switchSunglass);
        writer.finishObjectHeader(header);
    }
}
