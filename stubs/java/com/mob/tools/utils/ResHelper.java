package com.mob.tools.utils;

import java.io.File;

/**
 * Stand-in for MobTools' ResHelper (not served): getFileSize gives the size in bytes of a file,
 * or of everything under a folder.
 */
public class ResHelper {

    public static long getFileSize(String path) {
        return getFileSize(new File(path));
    }

    private static long getFileSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}
