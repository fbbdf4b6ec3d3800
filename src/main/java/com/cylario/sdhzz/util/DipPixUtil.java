/*
 * Converts between dp and px using the display density; adding 0.5 before the int cast rounds
 * positive values to the nearest integer.
 */
package com.cylario.sdhzz.util;

import android.content.Context;

/**
 * dp 与 px 互转
 */
public class DipPixUtil {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 5 dp at density 1.5 gives 7.5 + 0.5 = 8.0, which becomes 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dp（四舍五入）
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
