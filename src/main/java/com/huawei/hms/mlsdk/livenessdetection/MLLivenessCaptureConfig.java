/*
 * Holds the liveness detection settings, built through Builder because the constructor is
 * package-private. Builder.setOptions stores a bitmask and derives the two switches from it: bit
 * value 1 (DETECT_MASK) turns on switchMask and bit value 2 turns on switchSunglass. For example,
 * options 3 sets both switches to true and options 2 sets only switchSunglass.
 */
package com.huawei.hms.mlsdk.livenessdetection;

public final class MLLivenessCaptureConfig {

    private int type;
    private boolean switchMask;
    private boolean switchSunglass;
    private int options;
    public static final int DETECT_MASK = 1;

    MLLivenessCaptureConfig(int type, boolean switchMask, boolean switchSunglass, int options) {
        this.type = type;
        this.switchMask = switchMask;
        this.switchSunglass = switchSunglass;
        this.options = options;
    }

    public int getOptions() {
        return options;
    }

    public int getType() {
        return type;
    }

    public boolean isSwitchMask() {
        return switchMask;
    }

    public boolean isSwitchSunglass() {
        return switchSunglass;
    }

    public static final class Builder {

        private int type = 0;
        private boolean switchMask = false;
        private boolean switchSunglass = false;
        private int options;

        public MLLivenessCaptureConfig build() {

            return new MLLivenessCaptureConfig(this.type, this.switchMask,
                    this.switchSunglass, this.options);
        }

        /**
         * Both switches are recomputed on every call, so a later setOptions overwrites the
         * switches from an earlier one rather than adding to them. Options 0 turns both switches
         * off.
         */
        public MLLivenessCaptureConfig.Builder setOptions(int options) {
            this.options = options;
            switchMask = (options & DETECT_MASK) == DETECT_MASK;
            switchSunglass = (options & 2) == 2;
            return this;
        }

        /**
         * The type value is stored as given, with no range check.
         */
        public MLLivenessCaptureConfig.Builder setType(int type) {
            this.type = type;
            return this;
        }
    }
}
