/*
 * Result of one liveness check, assembled by the nested Builder in FrameAnalyzer.analyseFrame from
 * the detector's parcel. Only the bitmap can change after build, through setBitmap, and equality
 * and hashing consider only the live flag.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import android.graphics.Bitmap;

import com.huawei.hms.mlsdk.internal.client.Objects;

public class LivenessResult {
    private boolean live;
    private float score;
    private float yaw;
    private float pitch;
    private float roll;
    private boolean isEnd;
    private boolean hasFace;
    private Bitmap bitmap;

    private LivenessResult() {
    }

    public float getYaw() {
        return yaw;
    }

    @Override
    public boolean equals(Object anObject) {
        if (anObject == this) {
            return true;
        }

        if (!(anObject instanceof LivenessResult)) {
            return false;
        }

        LivenessResult other = (LivenessResult) anObject;
        // Only the live flag is compared, so results that differ in score, angles, flags or bitmap
        // can still be equal.
        return Objects.equal(this.live, other.isLive());
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean isLive() {
        return live;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(live);
    }

    /**
     * Print liveness detection result information
     *
     * @return liveness detection result information string
     */
    @Override
    public String toString() {
        // Prints every field except the bitmap.
        return LogHelper.createBuilder("MLLivenessDetection{isLive=").append(live).append(", score=").append(score).append(", yaw=")
                .append(yaw).append(", pitch=").append(pitch).append(", roll=").append(roll).append(", isEnd=")
                .append(isEnd).append(", hasFace=").append(hasFace).append('}').toString();
    }

    public float getScore() {
        return score;
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The only mutator on a built result; it replaces the bitmap reference.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    /**
     * Fields left unset keep Java defaults in the built result: false for the flags, 0 for the
     * numbers and null for the bitmap.
     */
    public static final class Builder {
        private boolean live;
        private float score;
        private float yaw;
        private float pitch;
        private float roll;
        private boolean isEnd;
        private boolean hasFace;
        private Bitmap bitmap;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setRoll(float roll) {
            this.roll = roll;
            return this;
        }

        public Builder setLive(boolean live) {
            this.live = live;
            return this;
        }

        public Builder setScore(float score) {
            this.score = score;
            return this;
        }

        public Builder setPitch(float pitch) {
            this.pitch = pitch;
            return this;
        }

        public Builder setHasFace(boolean hasFace) {
            this.hasFace = hasFace;
            return this;
        }

        public Builder setYaw(float yaw) {
            this.yaw = yaw;
            return this;
        }

        public Builder setEnd(boolean end) {
            isEnd = end;
            return this;
        }

        public LivenessResult build() {
            // Each build creates a new result, so one builder can produce several results, each a
            // snapshot of the setters called so far.
            LivenessResult livenessResult = new LivenessResult();
            livenessResult.live = this.live;
            livenessResult.bitmap = this.bitmap;
            livenessResult.score = this.score;
            livenessResult.yaw = this.yaw;
            livenessResult.pitch = this.pitch;
            livenessResult.roll = this.roll;
            livenessResult.isEnd = this.isEnd;
            livenessResult.hasFace = this.hasFace;
            return livenessResult;
        }
    }

}
