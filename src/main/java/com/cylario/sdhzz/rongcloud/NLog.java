/*
 * Keeps a process-wide debug flag for the messaging module, false until setDebug changes it.
 */
package com.cylario.sdhzz.rongcloud;

/**
 * 融云模块的日志开关
 */
public class NLog {

    private static boolean isDebug = false;

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }
}
