/*
 * Static logging front end: each method checks isLoggable and, if that passes, forwards to the
 * shared printer under a fixed tag.
 */
package com.hikvision.hatomplayer.log;

import android.util.Log;

/**
 * Desc : hplayer内部日志工具
 */
public final class Logger {
    private static String TAG = "HPlayerLog";
    private static boolean enabled;
    /**
     * Threshold against android.util.Log priorities; the default 10 exceeds all of them (ASSERT is
     * 7), so nothing prints until setLevel lowers it.
     */
    private static int level = 10;
    private static LogPrinter printer = new LogcatPrinter();

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static void setLevel(int level) {
        Logger.level = level;
    }

    public static void info(String message) {
        if (isLoggable(Log.INFO)) {
            printer.print(Log.INFO, TAG, message, null);
        }
    }

    public static void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            printer.print(Log.DEBUG, TAG, message, null);
        }
    }

    public static void error(String message) {
        if (isLoggable(Log.ERROR)) {
            printer.print(Log.ERROR, TAG, message, null);
        }
    }

    /**
     * Also false until setEnabled(true) is called.
     */
    private static boolean isLoggable(final int level) {
        return printer != null && enabled && level >= Logger.level;
    }
}
