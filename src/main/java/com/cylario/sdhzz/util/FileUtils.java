/*
 * Returns a device identifier string, preferring the telephony device id and falling back to
 * ANDROID_ID.
 */
package com.cylario.sdhzz.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 设备相关
 */
public class FileUtils {

    /**
     * 设备号：先取 IMEI（需要 READ_PHONE_STATE，Android 10 起普通应用拿不到），拿不到用 ANDROID_ID
     *
     * @return 都拿不到时返回 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneDeviceID(Context context) {
        String deviceId = null;
        // Any exception, including a SecurityException when READ_PHONE_STATE is missing, is logged
        // and treated as no id, so the fallback below runs.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        } catch (Exception e) {
            LogUtil.printE("FileUtils", "getDeviceId: " + e.getMessage());
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Never returns null; the same device can yield different values depending on which of the
        // two sources succeeds.
        return deviceId == null ? "" : deviceId;
    }
}
