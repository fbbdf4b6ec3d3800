/*
 * Thin static wrappers that pass a tag and message straight to android.util.Log at verbose, debug,
 * info or error level.
 */
package com.cylario.sdhzz.util;

import android.util.Log;

/**
 * 日志工具：按级别输出到 android.util.Log
 */
public class LogUtil {

    public static void printV(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void printD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void printI(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void printE(String tag, String msg) {
        Log.e(tag, msg);
    }
}
