/*
 * Sets up a face-detection engine and provides static helpers that turn an image file into NV21
 * bytes for that engine. Data flows from decodeImage, which decodes a file and rotates it by its
 * EXIF orientation, to ConvertBitmapNV21, which trims it to even dimensions through ImageCropWith
 * and then converts it. ImageCropWithRect offers a centred 3:4 crop. The engine and its version
 * live in static fields, so each new instance replaces them and destroy releases whichever engine
 * is current.
 */
package com.cylario.sdhzz.facefr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import com.arcsoft.facedetection.AFD_FSDKEngine;
import com.arcsoft.facedetection.AFD_FSDKError;
import com.arcsoft.facedetection.AFD_FSDKVersion;
import com.cylario.sdhzz.util.LogUtil;
import com.guo.android_extend.image.ImageConverter;

import java.util.ArrayList;
import java.util.List;

public class FaceDB {
    //**授权相关信息 ,在arcsoft注册***
    public static String appid = "YOUR_ARCSOFT_APP_ID";
    public static String fd_key = "YOUR_ARCSOFT_FD_KEY";
    public static String fr_key = "YOUR_ARCSOFT_FR_KEY";
    public static String ft_key = "YOUR_ARCSOFT_FT_KEY";
    public static final String TAG = "FaceDB";
    String mDBPath;
    boolean mUpgrade = false;
    List<FaceRegist> mRegister = new ArrayList<>();
    /**
     * Shared by every instance; the most recent constructor call overwrites it.
     */
    public static AFD_FSDKEngine mFDEngine = null;
    public static AFD_FSDKVersion mFDVersion = null;


    public FaceDB() {
        mFDVersion = new AFD_FSDKVersion();
        mUpgrade = false;
        mFDEngine = new AFD_FSDKEngine();
        AFD_FSDKError err1;
        // orientation priority 5, scale 16, max faces 5
        err1 = mFDEngine.AFD_FSDK_InitialFaceEngine(appid, fr_key, 5, 16, 5);
        // Construction completes even when initialisation fails: the error is only logged, and the
        // version is queried only after a MOK result.
        if (err1.getCode() != AFD_FSDKError.MOK) {
            LogUtil.printE(TAG, "AFR_FSDK_InitialEngine fail! error code :" + err1.getCode());
        } else {
            mFDEngine.AFD_FSDK_GetVersion(mFDVersion);
            LogUtil.printE(TAG, "AFR_FSDK_GetVersion=" + mFDVersion.toString());
        }
    }

    public void destroy() {
        if (mFDEngine != null) {
            mFDEngine.AFD_FSDK_UninitialFaceEngine();
        }
    }

    /**
     * 方法注解, 根据存储的角度获取旋转后的bitmap
     */
    public static Bitmap decodeImage(String path) {
        Bitmap res;
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag falls back to normal, which leaves the matrix as identity.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inSampleSize = 1;
            op.inJustDecodeBounds = false;
            res = BitmapFactory.decodeFile(path, op);
            //rotate.
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                // A rotation of -90 is the same as 270 clockwise.
                matrix.postRotate(-90);
            }
            Bitmap temp = res;
            // Width and height swap for quarter turns, e.g. 4000x3000 under ROTATE_90 becomes
            // 3000x4000.
            res = Bitmap.createBitmap(res, 0, 0, res.getWidth(), res.getHeight(), matrix, true);
            Log.d("com.arcsoft", "check target Image:" + res.getWidth() + "X" + res.getHeight());
            // createBitmap can hand back its source unchanged, so the original is recycled only
            // when it is a distinct object.
            if (!temp.equals(res)) {
                temp.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return res;
    }

    /**
     * 方法注解,根据bitmap转换为nv21数据
     */
    public static byte[] ConvertBitmapNV21(Bitmap src) {
        // NV21 keeps chroma at half resolution on both axes, so odd edges are trimmed first. This
        // may recycle src.
        Bitmap b = ImageCropWith(src);
        // Y plane plus interleaved VU makes 1.5 bytes per pixel, e.g. 640x478 needs 458880 bytes.
        byte[] nv21 = new byte[b.getWidth() * b.getHeight() * 3 / 2];
        ImageConverter convert = new ImageConverter();
        convert.initial(b.getWidth(), b.getHeight(), ImageConverter.CP_PAF_NV21);
        // The buffer is returned whether or not conversion succeeded.
        if (convert.convert(b, nv21)) {
            Log.d(TAG, "convert ok!");
        }
        convert.destroy();
        return nv21;
    }

    /**
     * 方法注解 ,将某个bitmap裁剪为指定格式
     */
    public static Bitmap ImageCropWithRect(Bitmap src) {
        if (src == null)
            return null;
        int wid = src.getWidth();
        int hig = src.getHeight();
        int clipWid = 0;
        int clipHig = 0;
        int xStart = 0;
        int yStart = 0;
        // Landscape example: 640x480 gives a 360x480 crop starting at x=140, y=0.
        if (wid > hig) {
            clipWid = hig * 3 / 4;
            clipHig = hig;
            xStart = (wid - clipWid) / 2;
            yStart = 0;
        } else {
            // Portrait example: 480x640 gives a 360x480 crop starting at x=60, y=80.
            clipWid = wid * 3 / 4;
            clipHig = wid;
            xStart = (wid - clipWid) / 2;
            yStart = (hig - clipHig) / 2;//默认考虑居中位置
        }

        Bitmap bitmap = Bitmap.createBitmap(src, xStart, yStart, clipWid, clipHig, null, false);
        // When a new bitmap was produced, src is recycled, so callers must use only the returned
        // bitmap.
        if (src != null && !src.equals(bitmap)
                && !src.isRecycled()) {
            src.recycle();
        }
        return bitmap;
    }

    /**
     * 方法注解 ,裁剪奇数宽度的bitmap
     */
    public static Bitmap ImageCropWith(Bitmap src) {
        if (src == null)
            return null;
        int wid = src.getWidth();
        int hig = src.getHeight();
        int clipWid = wid;
        int clipHig = hig;
        // For example, 641x479 becomes 640x478; even sizes pass through untouched.
        if (clipWid % 2 != 0) {
            clipWid--;
        }
        if (clipHig % 2 != 0) {
            clipHig--;
        }
        LogUtil.printE("w/h", clipWid + "/" + clipHig);
        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, clipWid, clipHig, null, false);
        if (src != null && !src.equals(bitmap)
                && !src.isRecycled()) {
            src.recycle();
        }
        return bitmap;
    }

}
