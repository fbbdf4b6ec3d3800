/*
 * Holds an immutable liveness result: the live flag, captured bitmap, score and yaw, pitch and
 * roll angles. The constructor is private, so results are made only through Builder. Each build
 * call copies the builder's current values into a new object, which lets one builder produce
 * several results. Fields never set keep Java defaults: false, 0 or null for the bitmap.
 */
package com.huawei.hms.mlsdk.livenessdetection;

import android.graphics.Bitmap;

public final class MLLivenessCaptureResult {

    private boolean isLive;
    private Bitmap bitmap;
    private float score;
    private float yaw;
    private float pitch;
    private float roll;

    /**
     * Whether the detected face is live
     * @return
     */
    public boolean isLive() {
        return isLive;
    }

    /**
     * get bitmap
     * @return
     */
    public Bitmap getBitmap() {
        // Returns the same Bitmap object that was passed to setBitmap, not a copy.
        return bitmap;
    }

    /**
     * Get confidence
     * @return
     */
    public float getScore() {
        return score;
    }

    /**
     * get left and right face degree
     * @return
     */
    public float getYaw() {
        return yaw;
    }

    /**
     *  Get the degree of up and down face movement
     * @return
     */
    public float getPitch() {
        return pitch;
    }

    /**
     * Get the degree of face rotation
     * @return
     */
    public float getRoll() {
        return roll;
    }

    /**
     * The bitmap is left out, so the output shows only the flag and the four numbers.
     */
    @Override
    public String toString() {
        return "MLLivenessCaptureResult{" +
                "isLive=" + isLive +
                ", score=" + score +
                ", yaw=" + yaw +
                ", pitch=" + pitch +
                ", roll=" + roll +
                '}';
    }

    private MLLivenessCaptureResult() {
    }

    /**
     * Every setter returns this for chaining and accepts any value, including a null bitmap.
     */
    public static final class Builder {
        private boolean isLive;
        private Bitmap bitmap;
        private float score;
        private float yaw;
        private float pitch;
        private float roll;

        public MLLivenessCaptureResult.Builder setLive(boolean live) {
            isLive = live;
            return this;
        }

        public MLLivenessCaptureResult.Builder setRoll(float roll) {
            this.roll = roll;
            return this;
        }

        public MLLivenessCaptureResult.Builder setScore(float score) {
            this.score = score;
            return this;
        }

        public MLLivenessCaptureResult.Builder setYaw(float yaw) {
            this.yaw = yaw;
            return this;
        }

        public MLLivenessCaptureResult.Builder setBitmap(Bitmap bitmap){
            this.bitmap = bitmap;
            return this;
        }

        public MLLivenessCaptureResult.Builder setPitch(float pitch){
            this.pitch = pitch;
            return this;
        }

        /**
         * Later setter calls on this builder do not change results already built, since the values
         * are copied field by field at this point.
         */
        public MLLivenessCaptureResult build() {
            MLLivenessCaptureResult career = new MLLivenessCaptureResult();
            career.isLive = this.isLive;
            career.bitmap = this.bitmap;
            career.score = this.score;
            career.yaw = this.yaw;
            career.pitch = this.pitch;
            career.roll = this.roll;
            return career;
        }
    }
}
