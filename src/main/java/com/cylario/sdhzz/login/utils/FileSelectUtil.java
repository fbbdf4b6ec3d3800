/*
 * Opens the PictureSelector gallery from an Activity so the user can choose images or take new
 * ones. The selected files are returned to that Activity's onActivityResult under the request code
 * PictureConfig.CHOOSE_REQUEST.
 */
package com.cylario.sdhzz.login.utils;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.GlideEngine;

public class FileSelectUtil {

    /**
     * The Context must be an Activity, or the cast throws ClassCastException. The gallery lists
     * only images and allows up to 5 in a 4-column grid. Picks are compressed, imageFormat is set
     * to .png, and a camera entry is offered.
     */
    public static void addView(Context context) {
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(5)
                .imageSpanCount(4)
                .compress(true)
                .imageFormat(".png")
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .videoQuality(1)
                .recordVideoSecond(10)
                .previewEggs(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);//其它详细配置可参考学习PictureConfig配置项
    }

}
