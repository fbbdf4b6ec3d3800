/*
 * Builds a default portrait image for each user, caches it on disk and returns its file uri.
 */
package com.cylario.sdhzz.rongcloud.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;

import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 生成默认头像：按用户id取底色，中间写名字的第一个字，保存为缓存目录下的 png
 */
public class RongGenerate {

    private static final int SIZE = 120;
    private static final int[] COLORS = new int[]{
            Color.parseColor("#E97FFA"), Color.parseColor("#B07FFA"), Color.parseColor("#7F85FA"),
            Color.parseColor("#7FB6FA"), Color.parseColor("#5FD3BA"), Color.parseColor("#FAB97F")};

    /**
     * @return 头像文件的 uri 串；生成失败返回空串
     */
    public static String generateDefaultAvatar(String name, String id) {
        File dir = new File(MyApplication.get().getCacheDir(), "avatar");
        File file = new File(dir, "default_" + id + ".png");
        // Once a file exists for this id it is reused, so a later name change does not redraw the
        // letter.
        if (file.exists()) {
            return Uri.fromFile(file).toString();
        }
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        String key = TextUtils.isEmpty(id) ? "" : id;
        // The colour depends only on id, so the same user always gets the same one. For id "1",
        // hashCode is 49 and 49 % 6 is 1, which picks the second entry.
        canvas.drawColor(COLORS[Math.abs(key.hashCode()) % COLORS.length]);
        if (!TextUtils.isEmpty(name)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(SIZE / 2f);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down by half the glyph height and centres the first character vertically.
            canvas.drawText(name.substring(0, 1), SIZE / 2f, SIZE / 2f - (fm.ascent + fm.descent) / 2, paint);
        }
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return Uri.fromFile(file).toString();
        } catch (Exception e) {
            LogUtil.printE("RongGenerate", "generateDefaultAvatar " + e.getMessage());
            return "";
        }
    }
}
