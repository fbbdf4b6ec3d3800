/*
 * Builds absolute paths for captured images and local recordings, placed in a per-type app folder
 * and named after the current time. Both public methods go through getDir, which picks and creates
 * the folder, and getFileName, which stamps the name to the millisecond.
 */
package com.cylario.sdhzz.rivers.live;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 视频预览的抓图、录像文件路径：放在应用外部文件目录（没有外部存储时用内部目录）下，按时间命名。
 */
public class MyUtils {

    /**
     * 抓图保存路径，如 .../files/Pictures/20240101123000123.jpg
     */
    public static String getCaptureImagePath(Context context) {
        return new File(getDir(context, "Pictures"), getFileName() + ".jpg").getAbsolutePath();
    }

    /**
     * 录像保存路径，如 .../files/Movies/20240101123000123.mp4
     */
    public static String getLocalRecordPath(Context context) {
        return new File(getDir(context, "Movies"), getFileName() + ".mp4").getAbsolutePath();
    }

    /**
     * Falls back to a same-named subfolder of the internal files directory when
     * getExternalFilesDir returns null. It creates the folder, with any missing parents, if it
     * does not exist.
     */
    private static File getDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String getFileName() {
        // Produces a 17-digit stamp (4+2+2+2+2+2+3 digits). Calls made within the same millisecond
        // produce the same name.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }
}
