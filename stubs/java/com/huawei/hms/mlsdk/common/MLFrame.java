/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 */
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** 待分析的一帧：原始字节（如相机的 NV21）和它的属性。 */
public class MLFrame {

    /** 帧属性：宽、高、格式、旋转象限（0～3 对应 0°～270°）。 */
    public static class Property {

        private final int mWidth;
        private final int mHeight;
        private final int mFormatType;
        private final int mQuadrant;

        private Property(int width, int height, int formatType, int quadrant) {
            this.mWidth = width;
            this.mHeight = height;
            this.mFormatType = formatType;
            this.mQuadrant = quadrant;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getFormatType() {
            return mFormatType;
        }

        public int getQuadrant() {
            return mQuadrant;
        }

        public static class Creator {

            private int mWidth;
            private int mHeight;
            private int mFormatType = ImageFormat.NV21;
            private int mQuadrant;

            public Creator setWidth(int width) {
                mWidth = width;
                return this;
            }

            public Creator setHeight(int height) {
                mHeight = height;
                return this;
            }

            public Creator setFormatType(int formatType) {
                mFormatType = formatType;
                return this;
            }

            public Creator setQuadrant(int quadrant) {
                mQuadrant = quadrant;
                return this;
            }

            public Property create() {
                return new Property(mWidth, mHeight, mFormatType, mQuadrant);
            }
        }
    }

    private final ByteBuffer mByteBuffer;
    private final Property mProperty;
    private Bitmap mBitmap;

    private MLFrame(ByteBuffer byteBuffer, Property property) {
        this.mByteBuffer = byteBuffer;
        this.mProperty = property;
    }

    public static MLFrame fromByteArray(byte[] data, Property property) {
        return new MLFrame(ByteBuffer.wrap(data), property);
    }

    public Property acquireProperty() {
        return mProperty;
    }

    public ByteBuffer getByteBuffer() {
        return mByteBuffer;
    }

    /** 这一帧的图片：NV21 / YUY2 字节转成 Bitmap（只转一次）；其他格式为 null。 */
    public Bitmap readBitmap() {
        if (mBitmap == null && mByteBuffer != null
                && (mProperty.getFormatType() == ImageFormat.NV21 || mProperty.getFormatType() == ImageFormat.YUY2)) {
            YuvImage yuv = new YuvImage(mByteBuffer.array(), mProperty.getFormatType(), mProperty.getWidth(), mProperty.getHeight(), null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (yuv.compressToJpeg(new Rect(0, 0, mProperty.getWidth(), mProperty.getHeight()), 100, out)) {
                byte[] jpeg = out.toByteArray();
                mBitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            }
        }
        return mBitmap;
    }

    /** 取用于分析的帧：这里的帧已是原始数据，直接用它本身。 */
    public MLFrame getFrame(boolean needBitmap, boolean needByteBuffer) {
        return this;
    }
}
