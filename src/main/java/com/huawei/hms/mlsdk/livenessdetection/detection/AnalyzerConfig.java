/*
 * Settings for a liveness analyzer, made of an integer type plus mask and sunglass switches, set
 * through the nested builder and read by FrameAnalyzer when it asks for face info. Equality and
 * hashing use only the type, so two configs that differ only in their switches compare equal and
 * hash alike.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import java.util.Arrays;

/**
 * @description analyzer config
 */
public class AnalyzerConfig {

    private final int type;
    private boolean switchMask = false;
    private boolean switchSunglass = false;

    private AnalyzerConfig(int type, boolean switchMask, boolean switchSunglass) {
        this.type = type;
        this.switchMask = switchMask;
        this.switchSunglass = switchSunglass;
    }

    public boolean getSwitchMask() {
        return this.switchMask;
    }

    public boolean getSwitchSunglass() {
        return this.switchSunglass;
    }

    @Override
    public boolean equals(Object anObject) {
        if (!(anObject instanceof AnalyzerConfig)) {
            return false;
        }
        AnalyzerConfig other = (AnalyzerConfig) anObject;
        // The switches are ignored here, matching hashCode, which also hashes only the type.
        return other.type == this.type;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{type});
    }

    public static class AnalyzerConfigBuilder {
        /**
         * The type defaults to 0 when setType is never called, and both switches default to false,
         * so a builder with no setters called yields a config equal to any other type-0 config.
         */
        private int type = 0;
        private boolean switchMask;
        private boolean switchSunglass;

        public AnalyzerConfigBuilder() {

        }

        public AnalyzerConfigBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public AnalyzerConfigBuilder setSwitchSunglass(boolean switchIsSunglass) {
            this.switchSunglass = switchIsSunglass;
            return this;
        }

        public AnalyzerConfigBuilder setSwitchMask(boolean switchIsMask) {
            this.switchMask = switchIsMask;
            return this;
        }

        public AnalyzerConfig build() {
            return new AnalyzerConfig(type, switchMask, switchSunglass);
        }
    }
}
