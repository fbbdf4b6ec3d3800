/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 * The format is this stand-in's own (read back by its ParcelReader): an object is an int length followed by
 * fields, each written as int id, int payload length, payload.
 */
package com.huawei.hms.base.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** 按字段编号写 Parcel。 */
public class ParcelWriter {

    private final Parcel mParcel;

    public ParcelWriter(Parcel parcel) {
        this.mParcel = parcel;
    }

    /** 开始一个对象：先占一个长度位置，返回它的位置，写完字段后交给 finishObjectHeader。 */
    public int beginObjectHeader() {
        int start = mParcel.dataPosition();
        mParcel.writeInt(0);
        return start;
    }

    /** 结束对象：回填对象长度。 */
    public void finishObjectHeader(int start) {
        int end = mParcel.dataPosition();
        mParcel.setDataPosition(start);
        mParcel.writeInt(end - start - 4);
        mParcel.setDataPosition(end);
    }

    public void writeBoolean(int id, boolean value) {
        int payload = beginField(id);
        mParcel.writeInt(value ? 1 : 0);
        endField(payload);
    }

    public void writeInt(int id, int value) {
        int payload = beginField(id);
        mParcel.writeInt(value);
        endField(payload);
    }

    public void writeFloat(int id, float value) {
        int payload = beginField(id);
        mParcel.writeFloat(value);
        endField(payload);
    }

    /** 写字节数组；null 且 writeNull 为 false 时不写这个字段。 */
    public void writeByteArray(int id, byte[] value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        int payload = beginField(id);
        if (value != null) {
            mParcel.writeByteArray(value);
        }
        endField(payload);
    }

    /** 写 Bundle；null 且 writeNull 为 false 时不写这个字段。 */
    public void writeBundle(int id, Bundle value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        int payload = beginField(id);
        if (value != null) {
            mParcel.writeBundle(value);
        }
        endField(payload);
    }

    /** 写 Parcelable；null 且 writeNull 为 false 时不写这个字段（null 写成空字段）。 */
    public void writeParcelable(int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        int payload = beginField(id);
        if (value != null) {
            value.writeToParcel(mParcel, flags);
        }
        endField(payload);
    }

    private int beginField(int id) {
        mParcel.writeInt(id);
        mParcel.writeInt(0);
        return mParcel.dataPosition();
    }

    private void endField(int payloadStart) {
        int end = mParcel.dataPosition();
        mParcel.setDataPosition(payloadStart - 4);
        mParcel.writeInt(end - payloadStart);
        mParcel.setDataPosition(end);
    }
}
