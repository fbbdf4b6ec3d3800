/*
 * Plain stand-in for MPAndroidChart v3.0.3 (com.github.PhilJay:MPAndroidChart, not served by the registry):
 * only the members the app calls. Charts keep their data and settings and draw nothing.
 */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.os.Build;

/** 工具类。 */
public abstract class Utils {

    /** 原库在这里读取屏幕密度供绘制换算；这里的图表不绘制，没有要准备的。 */
    public static void init(Context context) {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
