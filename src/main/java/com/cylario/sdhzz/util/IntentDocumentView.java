/*
 * Builds ACTION_VIEW intents that let another app open a downloaded file. Each public method only
 * picks a MIME type and passes it to getFileIntent, which turns the path into a Uri and sets the
 * flags. Callers still have to start the intent, and startActivity throws
 * ActivityNotFoundException when no app handles the type.
 */
package com.cylario.sdhzz.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 用外部应用打开下载好的附件
 */
public class IntentDocumentView {

    /**
     * Word 文档（doc、docx、txt）
     */
    public static Intent getWordFileIntent(Context context, String param) {
        // One MIME type covers all Word-like files, so a .docx or .txt file is offered to apps
        // that accept application/msword.
        return getFileIntent(context, param, "application/msword");
    }

    /**
     * Excel 表格
     */
    public static Intent getExcelFileIntent(Context context, String param) {
        return getFileIntent(context, param, "application/vnd.ms-excel");
    }

    /**
     * 压缩包（zip、rar）
     */
    public static Intent getZipRarFileIntent(Context context, String param) {
        // rar files are also sent as application/zip.
        return getFileIntent(context, param, "application/zip");
    }

    /**
     * PDF
     */
    public static Intent getPdfFileIntent(Context context, String param) {
        return getFileIntent(context, param, "application/pdf");
    }

    /**
     * PPT
     */
    public static Intent getPptFileIntent(Context context, String param) {
        return getFileIntent(context, param, "application/vnd.ms-powerpoint");
    }

    /**
     * 音频
     */
    public static Intent getAudioFileIntent(Context context, String param) {
        return getFileIntent(context, param, "audio/*");
    }

    /**
     * 视频
     */
    public static Intent getVideoFileIntent(Context context, String param) {
        return getFileIntent(context, param, "video/*");
    }

    /**
     * Android 7.0 起文件要经 FileProvider（与选图库共用的 包名.luckProvider）给出 content:// 地址并授权读取
     */
    private static Intent getFileIntent(Context context, String param, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the intent be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(param);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie inside one of its configured paths; otherwise getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // setDataAndType is used because calling setData and setType separately would make each
        // clear the other.
        intent.setDataAndType(uri, type);
        return intent;
    }
}
