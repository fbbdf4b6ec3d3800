/*
 * Builds log messages: one helper starts a StringBuilder with a prefix, the other appends an int
 * and logs it at info level.
 */
package com.huawei.hms.mlsdk.livenessdetection.detection;

import com.huawei.hms.ml.common.utils.SmartLog;

public class LogHelper {
    public static StringBuilder createBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static void appendAndLog(StringBuilder sb, int i, String str) {
        sb.append(i);
        SmartLog.i(str, sb.toString());
    }
}
