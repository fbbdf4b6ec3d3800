package com.guo.android_extend.image;

import android.graphics.Bitmap;

/**
 * Stand-in for ImageConverter of ArcSoft's demo helper module android_extend (not published; the
 * real one converts in JNI). Done here in Java: convert writes the bitmap as NV21 (a full-size Y
 * plane, then interleaved V/U at half resolution, BT.601), the format ArcSoft's engines read.
 */
public class ImageConverter {

    public static final int CP_PAF_NV21 = 0x802;

    private int mWidth;
    private int mHeight;
    private int mFormat;

    public void initial(int width, int height, int format) {
        mWidth = width;
        mHeight = height;
        mFormat = format;
    }

    /**
     * @param data 至少 width*height*3/2 字节
     */
    public boolean convert(Bitmap bitmap, byte[] data) {
        if (mFormat != CP_PAF_NV21 || bitmap.getWidth() != mWidth || bitmap.getHeight() != mHeight
                || data.length < mWidth * mHeight * 3 / 2) {
            return false;
        }
        int[] argb = new int[mWidth * mHeight];
        bitmap.getPixels(argb, 0, mWidth, 0, 0, mWidth, mHeight);
        int uvIndex = mWidth * mHeight;
        for (int y = 0; y < mHeight; y++) {
            for (int x = 0; x < mWidth; x++) {
                int c = argb[y * mWidth + x];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                int yy = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                data[y * mWidth + x] = (byte) clamp(yy);
                if ((y & 1) == 0 && (x & 1) == 0 && uvIndex + 1 < data.length) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    data[uvIndex++] = (byte) clamp(v);
                    data[uvIndex++] = (byte) clamp(u);
                }
            }
        }
        return true;
    }

    public void destroy() {
        mWidth = 0;
        mHeight = 0;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
