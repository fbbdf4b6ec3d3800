/*
 * Carries one liveness-detection frame result across a Parcel: a camera bitmap with the liveness
 * score, head pose angles and face-state flags. writeToParcel wraps the fields in an object header
 * and writes each one under a fixed numeric id, and CREATOR reads them back by the same ids into a
 * new instance. The ids 2 through 12 are the contract between the two sides, so each field must
 * keep the same id and type in both methods.
 */
package com.huawei.hms.mlkit.livenessdetection.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

/**
 * All fields are public and mutable, and no range or null checks are made before they are written.
 */
public class LivenessDetectionParcel extends AbstractSafeParcelable {

    /**
     * bitmap
     */
    public Bitmap bitmap;

    /**
     * liveness confidence
     */
    public float score;

    /**
     * left and right
     */
    public float yaw;

    /**
     * top and bottom
     */
    public float pitch;

    /**
     * Facial Tilt
     */
    public float roll;

    /**
     * Whether liveNess
     */
    public boolean isLive;

    /**
     * Whether the test is over
     */
    public boolean isEnd;

    /**
     * Whether there is a face
     */
    public boolean isFace;

    /**
     * Whether part of the face is missing in the frame
     */
    public boolean isPartFace;

    /**
     * Whether the face is too large in the frame
     */
    public boolean isBigFace;

    /**
     * Whether the face is too small in the frame
     */
    public boolean isSmallFace;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read names the field id to
     * look up and a fallback value, so a flag with no value reads as false, an angle or score as 0
     * and the bitmap as null.
     */
    public static final Parcelable.Creator<LivenessDetectionParcel> CREATOR =
        new Parcelable.Creator<LivenessDetectionParcel>() {
        @Override
        public LivenessDetectionParcel createFromParcel(Parcel parcel) {
            ParcelReader reader = new ParcelReader(parcel);
            LivenessDetectionParcel livenessDetectionParcel = new LivenessDetectionParcel();
            livenessDetectionParcel.bitmap = reader.readParcelable(2, Bitmap.CREATOR, null);
            livenessDetectionParcel.isLive = reader.readBoolean(3, false);
            livenessDetectionParcel.isEnd = reader.readBoolean(4, false);
            livenessDetectionParcel.isFace = reader.readBoolean(5, false);
            livenessDetectionParcel.isPartFace = reader.readBoolean(6, false);
            livenessDetectionParcel.isBigFace = reader.readBoolean(7, false);
            livenessDetectionParcel.isSmallFace = reader.readBoolean(8, false);
            livenessDetectionParcel.score = reader.readFloat(9, 0.0f);
            livenessDetectionParcel.yaw = reader.readFloat(10, 0.0f);
            livenessDetectionParcel.pitch = reader.readFloat(11, 0.0f);
            livenessDetectionParcel.roll = reader.readFloat(12, 0.0f);
            // finish is called only after the last field is read, mirroring the finishObjectHeader
            // call that closes the writing side.
            reader.finish();
            return livenessDetectionParcel;
        }

        @Override
        public LivenessDetectionParcel[] newArray(int i) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return new LivenessDetectionParcel[i];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter writer = new ParcelWriter(parcel);
        // The header value returned here must be handed back to finishObjectHeader after the last
        // field, so every field write has to stay between these two calls.
        int header = writer.beginObjectHeader();
        // The bitmap goes under id 2, the same id CREATOR reads it from. The booleans follow as
        // ids 3 to 8 and the floats as ids 9 to 12, and changing any id here without changing it
        // in CREATOR breaks decoding.
        writer.writeParcelable(2, bitmap, flags, false);
        writer.writeBoolean(3, isLive);
        writer.writeBoolean(4, isEnd);
        writer.writeBoolean(5, isFace);
        writer.writeBoolean(6, isPartFace);
        writer.writeBoolean(7, isBigFace);
        writer.writeBoolean(8, isSmallFace);
        writer.writeFloat(9, score);
        writer.writeFloat(10, yaw);
        writer.writeFloat(11, pitch);
        writer.writeFloat(12, roll);
        writer.finishObjectHeader(header);
    }
}
