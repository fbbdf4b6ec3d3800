/*
 * Downloads one attachment after the user confirms in a dialog, and reports progress, failure or
 * completion through listeners. Callers build an instance with getUpdateManage and call
 * showNoticeDialog; its positive button starts downloadFile, which runs on a new thread and
 * streams the response body to fencerdownload/fileName on external storage. Every callback is
 * posted through mHandler, which is bound to the main looper, so listeners always run on the UI
 * thread. All four listeners are called without null checks, so callers must pass real ones.
 */
package com.cylario.sdhzz.util.officeutil;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.android.mylibrary.utils.OkHttpClientManager;
import com.cylario.sdhzz.util.LogUtil;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 附件下载：提示确认后下载到 SD 卡 fencerdownload/文件名，进度（0-100）、取消、失败、完成都通过监听回调到主线程。
 */
public class ShxmFileDownLoadManager {

    /**
     * Serves both as the log tag and as the request tag handed to OkHttpClientManager.
     */
    private static final String TAG = "ShxmFileDownLoadManager";

    private final Context mContext;
    private final String fileUrl;
    private final String fileName;
    private final ProgressListener progressListener;
    private final CancleListener cancleListener;
    private final DownCancleListener downCancleListener;
    private final DownFinshListener downFinshListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 下载进度（百分比）
     */
    public interface ProgressListener {
        void downing(int pos);
    }

    /**
     * 提示框点了取消
     */
    public interface CancleListener {
        void cancle();
    }

    /**
     * 下载中断（失败）
     */
    public interface DownCancleListener {
        void downcancle();
    }

    /**
     * 下载完成
     */
    public interface DownFinshListener {
        void downfinish();
    }

    private ShxmFileDownLoadManager(Context context, String url, String name, ProgressListener progressListener,
                                    CancleListener cancleListener, DownCancleListener downCancleListener,
                                    DownFinshListener downFinshListener) {
        this.mContext = context;
        this.fileUrl = url;
        this.fileName = name;
        this.progressListener = progressListener;
        this.cancleListener = cancleListener;
        this.downCancleListener = downCancleListener;
        this.downFinshListener = downFinshListener;
    }

    /**
     * Returns a new instance on each call; nothing is cached or shared between downloads.
     */
    public static ShxmFileDownLoadManager getUpdateManage(Context context, String url, String name,
                                                          ProgressListener progressListener, CancleListener cancleListener,
                                                          DownCancleListener downCancleListener,
                                                          DownFinshListener downFinshListener) {
        return new ShxmFileDownLoadManager(context, url, name, progressListener, cancleListener,
                downCancleListener, downFinshListener);
    }

    /**
     * 下载提示框，确认后开始下载
     *
     * @param name 显示的文件名
     */
    public void showNoticeDialog(String name) {
        // The name argument only appears in the message; the saved file always uses the fileName
        // given to the factory.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("文件下载");
        builder.setMessage("是否下载文件：" + name);
        // With back key and outside taps disabled, the dialog ends only through a button, so
        // exactly one of downloadFile or cancle follows.
        builder.setCancelable(false);
        builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                downloadFile();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                cancleListener.cancle();
            }
        });
        builder.create().show();
    }

    /**
     * 在子线程下载
     */
    private void downloadFile() {
        new Thread() {
            @Override
            public void run() {
                try {
                    // The call returns the Response directly, so it waits on this thread, which is
                    // why it runs off the main thread; a non-2xx status becomes an exception so it
                    // reaches the same catch as I/O errors.
                    Response response = OkHttpClientManager.getInstance().getGetDelegate().get(fileUrl, TAG);
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("下载失败：" + response.code());
                    }
                    // contentLength is -1 when the server sends no length; then no in-between
                    // progress is posted and the listener only sees the final 100.
                    long length = response.body().contentLength();
                    // 下载目录，预览页按同一路径打开文件
                    File dir = new File(Environment.getExternalStorageDirectory() + "/fencerdownload/");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file = new File(dir, fileName);
                    InputStream is = response.body().byteStream();
                    FileOutputStream fos = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long count = 0;
                    int lastProgress = -1;
                    int numread;
                    while ((numread = is.read(buf)) != -1) {
                        fos.write(buf, 0, numread);
                        count += numread;
                        if (length > 0) {
                            // Truncated percent of bytes so far: with length 1,000,000 and 16384
                            // bytes read, progress is 1. lastProgress starting at -1 makes the
                            // first value always post, and reads that leave the integer unchanged
                            // post nothing, so there are at most 101 posts.
                            final int progress = (int) (count * 100 / length);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                postProgress(progress);
                            }
                        }
                    }
                    fos.close();
                    is.close();
                    // Posted whatever happened in the loop, so with an unknown length the listener
                    // still gets 100, and with a known one it can get 100 twice.
                    postProgress(100);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downFinshListener.downfinish();
                        }
                    });
                } catch (Exception e) {
                    // Any failure, including a non-2xx status or a directory that could not be
                    // made, ends here; only downcancle runs and downfinish never does.
                    LogUtil.printE(TAG, "下载失败：" + e.getMessage());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downCancleListener.downcancle();
                        }
                    });
                }
            }
        }.start();
    }

    private void postProgress(final int progress) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                progressListener.downing(progress);
            }
        });
    }
}
