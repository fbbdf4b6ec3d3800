/*
 * Measures and empties the app's cache and files directories for the settings screen.
 * getTotalCacheSize sums the internal and external cache trees with getFolderSize. Each clean
 * method empties one directory through deleteFilesByDirectory, which deletes contents depth-first
 * but keeps the directory itself. External storage is touched only when its state is
 * MEDIA_MOUNTED. The files directory is cleaned by cleanFiles but not counted in the size.
 */
package com.cylario.sdhzz.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 清除缓存（设置页）：内部缓存、外部缓存、files 目录
 */
public class DataCleanManager {

    /**
     * 缓存大小（内部缓存 + 外部缓存），以 M 为单位保留一位小数，如 "12.3M"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        // Converts bytes to MiB with one decimal; for example, 12,897,485 / 1024 / 1024 ≈ 12.30
        // gives "12.3M". DecimalFormat rounds half-even and uses the default locale's decimal
        // separator.
        return new DecimalFormat("0.0").format(cacheSize / 1024.0 / 1024.0) + "M";
    }

    /**
     * 清除内部缓存 /data/data/包名/cache
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 清除外部缓存 /mnt/sdcard/Android/data/包名/cache
     */
    public static void cleanExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * 清除 /data/data/包名/files
     */
    public static void cleanFiles(Context context) {
        deleteFilesByDirectory(context.getFilesDir());
    }

    /**
     * 删除目录下的内容（保留目录本身）
     */
    private static void deleteFilesByDirectory(File directory) {
        // The null check covers a missing external cache directory; a plain file passed here is
        // left alone.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File item : files) {
                    if (item.isDirectory()) {
                        // Subdirectories are emptied first because File.delete fails on a
                        // non-empty directory; the delete result is ignored, so any file that
                        // cannot be removed is kept without notice.
                        deleteFilesByDirectory(item);
                    }
                    item.delete();
                }
            }
        }
    }

    /**
     * 目录总大小（字节）
     */
    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or on an I/O error, so the file's own length is
        // counted instead.
        if (files == null) {
            return file.length();
        }
        for (File item : files) {
            size += item.isDirectory() ? getFolderSize(item) : item.length();
        }
        return size;
    }
}
