/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 */
package com.huawei.hms.base.common;

import android.os.Parcelable;

/** 按字段编号读写的 Parcelable 基类（见 ParcelWriter / ParcelReader）。 */
public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
