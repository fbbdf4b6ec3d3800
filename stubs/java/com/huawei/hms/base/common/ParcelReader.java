/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 * It reads the format written by this stand-in's ParcelWriter.
 */
package com.huawei.hms.base.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

/** 按字段编号读 Parcel：缺的字段返回给定的默认值。 */
public class ParcelReader {

    private final Parcel mParcel;
    private final int mEnd;
    /** 字段编号 → 内容起始位置。 */
    private final SparseIntArray mPositions = new SparseIntArray();
    /** 字段编号 → 内容长度。 */
    private final SparseIntArray mLengths = new SparseIntArray();

    public ParcelReader(Parcel parcel) {
        this.mParcel = parcel;
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        this.mEnd = start + size;
        while (parcel.dataPosition() < mEnd) {
            int id = parcel.readInt();
            int length = parcel.readInt();
            mPositions.put(id, parcel.dataPosition());
            mLengths.put(id, length);
            parcel.setDataPosition(parcel.dataPosition() + length);
        }
    }

    public boolean readBoolean(int id, boolean defaultValue) {
        return seek(id) ? mParcel.readInt() != 0 : defaultValue;
    }

    public int readInt(int id, int defaultValue) {
        return seek(id) ? mParcel.readInt() : defaultValue;
    }

    public float readFloat(int id, float defaultValue) {
        return seek(id) ? mParcel.readFloat() : defaultValue;
    }

    public byte[] readByteArray(int id, byte[] defaultValue) {
        return seek(id) ? mParcel.createByteArray() : defaultValue;
    }

    public Bundle readBundle(int id, Bundle defaultValue) {
        return seek(id) ? mParcel.readBundle(getClass().getClassLoader()) : defaultValue;
    }

    public <T extends Parcelable> T readParcelable(int id, Parcelable.Creator<T> creator, T defaultValue) {
        return seek(id) ? creator.createFromParcel(mParcel) : defaultValue;
    }

    /** 读完：位置移到对象末尾。 */
    public void finish() {
        mParcel.setDataPosition(mEnd);
    }

    /** 字段存在且非空时移到它的内容处。 */
    private boolean seek(int id) {
        if (mLengths.get(id, 0) <= 0) {
            return false;
        }
        mParcel.setDataPosition(mPositions.get(id));
        return true;
    }
}
