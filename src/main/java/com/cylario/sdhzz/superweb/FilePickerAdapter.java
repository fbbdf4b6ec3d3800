/*
 * Answers a web page's file input by opening an in-app media gallery and handing the chosen files
 * back as URIs. One instance serves one request: a constructor stores the page's callback,
 * pickFile opens the picker, and the result listener turns each selected file's real path into a
 * URI through file2Uri before calling back. Both the multi-file Uri[] callback and the older
 * single-Uri callback are supported; each constructor fills one and leaves the other null, and the
 * listener answers whichever is set.
 */
package com.cylario.sdhzz.superweb;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePickerAdapter {
    private final Activity context;
    /**
     * Set only by the four-argument constructor; it is answered with every selected file.
     */
    private final ValueCallback<Uri[]> filePathCallback;
    /**
     * Set only by the three-argument constructor; it is answered with just the first selected
     * file.
     */
    private final ValueCallback<Uri> filePathCallbackSingle;
    private final WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * True restricts the gallery to videos; false shows all media types.
     */
    private final Boolean isVideo;

    /**
     * @param context 上下文
     */
    public FilePickerAdapter(Activity context, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams, boolean isVideo) {
        this.context = context;
        this.filePathCallback = filePathCallback;
        this.fileChooserParams = fileChooserParams;
        this.filePathCallbackSingle = null;
        this.isVideo = isVideo;
        LogUtils.d(fileChooserParams);
    }

    /**
     * @param context 上下文
     */
    public FilePickerAdapter(Activity context, ValueCallback<Uri> filePathCallback, boolean isVideo) {
        this.context = context;
        this.filePathCallbackSingle = filePathCallback;
        this.fileChooserParams = null;
        this.filePathCallback = null;
        this.isVideo = isVideo;
    }


    /**
     * Turns a local file into a URI the web view can read, and returns null for a file that does
     * not exist. On API 24 and up a content URI is built through FileProvider, whose authority
     * here is the package name plus ".luckProvider" and must match a provider declared in the
     * manifest or getUriForFile throws; older releases get a plain file URI.
     */
    public static Uri file2Uri(File f) {
        if (!FileUtils.isFileExists(f)) {
            return null;
        }
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = Utils.getApp().getPackageName() + ".luckProvider";
            data = FileProvider.getUriForFile(Utils.getApp(), authority, f);
        } else {
            data = Uri.fromFile(f);
        }
        return data;
    }

    public void pickFile() {
        // Allows at most 10 items, shows a camera entry, compresses images and caps recorded video
        // at 60 seconds; the listener runs once with the selection or once on cancel.
        PictureSelector.create(context)
                .openGallery(isVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofAll())
                .maxSelectNum(10)
                .imageSpanCount(4)
                .compress(true)
                .imageFormat(".png")
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .videoQuality(1)
                .recordVideoSecond(60)
                .previewEggs(true)
                .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        ArrayList<Uri> list = new ArrayList<>();
                        for (LocalMedia media : result) {
                            Uri uri = file2Uri(new File(media.getRealPath()));
                            list.add(uri);
                        }

                        // The list is copied into the array shape the multi-file callback takes,
                        // keeping selection order.
                        Uri[] array = new Uri[list.size()];
                        int index = 0;
                        for (Uri uri : list) {
                            array[index] = uri;
                            index++;
                        }

                        if (filePathCallback != null) {

                            filePathCallback.onReceiveValue(array);
                        }

                        if (filePathCallbackSingle != null) {

                            // The single-URI callback receives only the first pick; with three
                            // selected, the other two are dropped.
                            filePathCallbackSingle.onReceiveValue(array[0]);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // The page is answered on cancel too, so its pending file input is
                        // released; the multi-file form gets an empty array rather than null.
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(new Uri[]{});
                        }
                        if (filePathCallbackSingle != null) {
                            filePathCallbackSingle.onReceiveValue(null);
                        }
                    }
                });
    }

}
