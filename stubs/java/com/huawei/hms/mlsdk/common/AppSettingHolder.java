/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 */
package com.huawei.hms.mlsdk.common;

/** 把应用的唯一键和一份设置绑在一起，用作缓存的键（两者都相等才相等）。 */
public final class AppSettingHolder<T> {

    private final String mAppKey;
    private final T mSetting;

    private AppSettingHolder(String appKey, T setting) {
        this.mAppKey = appKey;
        this.mSetting = setting;
    }

    public static <T> AppSettingHolder<T> create(String appKey, T setting) {
        return new AppSettingHolder<>(appKey, setting);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppSettingHolder)) {
            return false;
        }
        AppSettingHolder<?> other = (AppSettingHolder<?>) o;
        return java.util.Objects.equals(mAppKey, other.mAppKey) && java.util.Objects.equals(mSetting, other.mSetting);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mAppKey, mSetting);
    }
}
