/*
 * Stand-in for a class of the Hikvision HatomPlayer SDK (com.hikvision.hatomplayer, a vendor AAR, not served by
 * any registry) that the in-tree hatomplayer code uses but that has no source file here.
 */
package com.hikvision.hatomplayer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.hikvision.hatomplayer.core.JPEGData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** 播放器用到的文件操作：抓图、缩略图、录像文件和日志目录。 */
public class FileUtil {

    /** 缩略图的最长边（像素）。 */
    private static final int THUMBNAIL_MAX_SIDE = 320;

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** 应用的外部文件目录；没有外部存储时用内部文件目录。 */
    public static String getExternalAppFilesPath() {
        File dir = sContext.getExternalFilesDir(null);
        if (dir == null) {
            dir = sContext.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** 新建一个空文件（已有的先删掉，缺的目录先建好）；失败返回 null。 */
    public static File createNewFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        try {
            if (file.exists() && !file.delete()) {
                return null;
            }
            return file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** 把抓到的 JPEG 原样写成图片文件。 */
    public static boolean createPictureFile(String path, JPEGData jpegData) {
        if (jpegData == null || jpegData.mJpegBuffer == null || jpegData.mJpegSize <= 0) {
            return false;
        }
        File file = createNewFile(path);
        if (file == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpegData.mJpegBuffer, 0, jpegData.mJpegSize);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** 把抓到的 JPEG 缩小（最长边 320 像素）后写成缩略图文件。 */
    public static boolean createThumbnailFile(String path, JPEGData jpegData) {
        if (jpegData == null || jpegData.mJpegBuffer == null || jpegData.mJpegSize <= 0) {
            return false;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData.mJpegBuffer, 0, jpegData.mJpegSize);
        if (bitmap == null) {
            return false;
        }
        float scale = Math.min(1f, (float) THUMBNAIL_MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        File file = createNewFile(path);
        if (file == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return thumb.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
