/*
 * Builds square thumbnails from local files. getLoacalBitmap decodes a file.
 * centerSquareScaleBitmap turns that bitmap upright using the file's EXIF orientation, scales its
 * short side to the target edge and crops the center. readPictureDegree and rotateBitmap are
 * private steps on that path. Nothing is cached, and every call allocates new bitmaps.
 */
package com.cylario.sdhzz.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * 上报页面选图、拍视频后生成缩略图
 */
public class BitmapUtil {

    /**
     * 读取本地图片
     *
     * @param url 文件路径
     * @return 读取失败返回 null
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            // decodeStream returns null instead of throwing when the file is not a decodable
            // image, so null can come back from either branch.
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按照片的拍摄方向转正后，从中间截取正方形并缩放到 edgeLength 边长；
     * 原图两边都不超过 edgeLength 时只截正方形不放大。
     *
     * @param path       图片文件路径（读取 EXIF 方向，视频等无方向信息的按 0 度）
     * @param bitmap     原图，为 null 时返回 null
     * @param edgeLength 目标边长（px）
     */
    public static Bitmap centerSquareScaleBitmap(String path, Bitmap bitmap, int edgeLength) {
        if (bitmap == null || edgeLength <= 0) {
            return null;
        }
        // Rotation comes first so that width and height below describe the upright image; a 90° or
        // 270° turn swaps them.
        Bitmap source = rotateBitmap(bitmap, readPictureDegree(path));
        int width = source.getWidth();
        int height = source.getHeight();
        // The result is never upscaled: edge is the smaller of the short side and edgeLength.
        int edge = Math.min(Math.min(width, height), edgeLength);
        // 短边缩放到 edge，长边按比例
        int scaledWidth;
        int scaledHeight;
        if (width > height) {
            scaledHeight = edge;
            // Example: a 4000×3000 source with edgeLength 300 gives edge 300 and scaledWidth
            // 300*4000/3000 = 400, so the crop starts at x = 50. The long multiply avoids int
            // overflow, and max keeps truncation from going below edge.
            scaledWidth = Math.max(edge, (int) ((long) edge * width / height));
        } else {
            scaledWidth = edge;
            scaledHeight = Math.max(edge, (int) ((long) edge * height / width));
        }
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        // Offsets center the crop and round down on odd differences; for example, 401 − 300 gives
        // x = 50.
        int x = (scaledWidth - edge) / 2;
        int y = (scaledHeight - edge) / 2;
        return Bitmap.createBitmap(scaled, x, y, edge, edge);
    }

    /**
     * 读取图片 EXIF 中的旋转角度
     */
    private static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // Unreadable files fall back to 0 here, and mirrored or transposed orientations fall
            // to 0 in the switch, so none of them is corrected.
            return 0;
        }
    }

    private static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (degree == 0) {
            // The same instance is returned when no rotation is needed, so callers cannot assume
            // they get a copy.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // filter=true smooths the rotated pixels; the result is a new bitmap, and the input is
        // left unchanged.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
