/*
 * Drives an in-app upgrade from server data. checkUpdate or checkHomeUpdate compares a server
 * version code with the installed one and, if the server's is larger, shows a notice dialog.
 * Confirming the notice opens a progress dialog and starts a background thread that streams the
 * apk to disk, posting progress and the final result back through a main-looper Handler. On
 * success the file is kept in apkFile and checkInstallPremisson either starts the system installer
 * or hands off to IInstallListener. The volatile cancelUpdate flag links the dialog's cancel
 * button to the download thread.
 */
package com.cylario.sdhzz.welcome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.mylibrary.utils.OkHttpClientManager;
import com.cylario.sdhzz.listener.IInstallListener;
import com.cylario.sdhzz.util.LogUtil;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 版本更新：比较服务端版本号与本机 versionCode，弹出更新提示；
 * 确认后下载 apk（带进度框，可取消），下载完成检查“安装未知应用”权限后调起安装。
 */
public class UpdateManager {

    private static final String TAG = "UpdateManager";

    /**
     * 下载的 apk 存放目录
     */
    private static final String SAVE_PATH = Environment.getExternalStorageDirectory().getPath() + "/xunhe/download";

    /**
     * Used for the dialogs, for reading the version code and, after the download, as the context
     * that starts the installer.
     */
    public final Context mContext;
    /**
     * apk 下载地址
     */
    private final String downloadUrl;
    /**
     * apk 文件名
     */
    private final String apkName;
    private final CancleListener cancleListener;
    private final DownCancleListener downCancleListener;
    private final IInstallListener installListener;

    /**
     * The download runs on a plain Thread; every touch of the dialogs and the progress views is
     * posted through this handler so it runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private AlertDialog downloadDialog;
    private ProgressBar mProgress;
    private TextView mProgressText;
    /**
     * 是否取消下载
     */
    private volatile boolean cancelUpdate = false;
    /**
     * Set only on the main thread after a finished download; until then it is null, so installApk
     * returns without doing anything.
     */
    private File apkFile;

    /**
     * 取消更新（提示框点“以后再说”）
     */
    public interface CancleListener {
        void cancle();
    }

    /**
     * 下载过程中取消
     */
    public interface DownCancleListener {
        void downcancle();
    }

    /**
     * Private, so instances come from getUpdateManage; all three listeners may be null and each
     * call site checks before using them.
     */
    private UpdateManager(Context context, String url, String name, CancleListener cancleListener,
                          DownCancleListener downCancleListener, IInstallListener installListener) {
        this.mContext = context;
        this.downloadUrl = url;
        this.apkName = name;
        this.cancleListener = cancleListener;
        this.downCancleListener = downCancleListener;
        this.installListener = installListener;
    }

    public static UpdateManager getUpdateManage(Context context, String url, String name, CancleListener cancleListener,
                                                DownCancleListener downCancleListener, IInstallListener installListener) {
        return new UpdateManager(context, url, name, cancleListener, downCancleListener, installListener);
    }

    /**
     * 服务端版本号是否大于本机版本号
     */
    public static boolean isUpdate(Context context, int serviceCode) {
        // Strictly greater: a server code of 12 against an installed 12 gives false, and only 13
        // or more prompts.
        return serviceCode > getVersionCode(context);
    }

    /**
     * 获取本机软件版本号
     */
    private static int getVersionCode(Context context) {
        // Returns 0 when the package lookup fails, so any positive server code then counts as
        // newer.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 检测更新（欢迎页、版本页）
     *
     * @param version  服务端版本号
     * @param remark   更新说明
     * @param isupdate "1" 强制更新
     */
    public void checkUpdate(int version, String remark, String isupdate) {
        if (isUpdate(mContext, version)) {
            // Only the exact text "1" forces the update; null, "0" or anything else gives the
            // optional dialog with a 以后再说 button.
            showNoticeDialog(remark, TextUtils.equals("1", isupdate));
        }
    }

    /**
     * 检测更新（定时检查）
     *
     * @param version 服务端版本号
     * @param content 提示内容
     * @param force   "1" 强制更新
     */
    public void checkHomeUpdate(int version, String content, String force) {
        if (isUpdate(mContext, version)) {
            // Behaves the same as checkUpdate; only the parameter names differ.
            showNoticeDialog(content, TextUtils.equals("1", force));
        }
    }

    /**
     * 检查安装未知应用权限：有权限直接安装，没有则交给 IInstallListener 去打开设置页
     */
    public void checkInstallPremisson(Context context) {
        // Below Android O there is no per-app install permission, so installation goes ahead
        // directly; from O on, without the permission, control passes to the listener, and if it
        // is null nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
            if (installListener != null) {
                installListener.CheckPremission();
            }
        } else {
            installApk(context);
        }
    }

    /**
     * 更新提示框
     */
    private void showNoticeDialog(String remark, boolean force) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发现新版本");
        builder.setMessage(remark);
        // Not cancelable, so back or an outside tap cannot close it; in force mode the only button
        // left is 立即更新.
        builder.setCancelable(false);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showDownloadDialog();
            }
        });
        if (!force) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (cancleListener != null) {
                        cancleListener.cancle();
                    }
                }
            });
        }
        builder.create().show();
    }

    /**
     * 下载进度框
     */
    private void showDownloadDialog() {
        // 16dp converted to pixels for this screen, for example 32px at a density of 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                mContext.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        mProgress = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        // The maximum of 100 matches the percentage the download loop computes.
        mProgress.setMax(100);
        layout.addView(mProgress, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mProgressText = new TextView(mContext);
        mProgressText.setText("0%");
        layout.addView(mProgressText);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("正在更新");
        builder.setView(layout);
        builder.setCancelable(false);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The flag is set before cancelTag so that when the cut request makes the thread
                // stop or throw, the thread sees the cancel and skips its own dismiss and
                // callback; downcancle then fires once, from here.
                cancelUpdate = true;
                OkHttpClientManager.cancelTag(TAG);
                if (downCancleListener != null) {
                    downCancleListener.downcancle();
                }
            }
        });
        downloadDialog = builder.create();
        downloadDialog.show();
        // Started after the dialog is shown, so the views the progress posts touch already exist.
        downloadApk();
    }

    /**
     * 在子线程下载 apk
     */
    private void downloadApk() {
        // Reset on each download, so a fresh attempt after an earlier cancel is not stopped at
        // once.
        cancelUpdate = false;
        new Thread() {
            @Override
            public void run() {
                try {
                    // A blocking call on this worker thread, tagged with TAG, the same tag the
                    // cancel button passes to cancelTag.
                    Response response = OkHttpClientManager.getInstance().getGetDelegate().get(downloadUrl, TAG);
                    if (!response.isSuccessful()) {
                        // A non-2xx reply is turned into an exception so it takes the same path as
                        // network errors: the dialog is closed and downcancle is called.
                        throw new IllegalStateException("下载失败：" + response.code());
                    }
                    // OkHttp reports -1 when the length is unknown; the length > 0 guard below
                    // then skips progress, so the bar stays at 0 until the download finishes.
                    long length = response.body().contentLength();
                    File dir = new File(SAVE_PATH);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Named from apkName, so a second download with the same name overwrites the
                    // earlier file.
                    final File file = new File(dir, apkName + ".apk");
                    InputStream is = response.body().byteStream();
                    FileOutputStream fos = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long count = 0;
                    int numread;
                    // The flag is tested before each read, so a cancel stops the loop after at
                    // most one more 8192-byte chunk.
                    while (!cancelUpdate && (numread = is.read(buf)) != -1) {
                        fos.write(buf, 0, numread);
                        count += numread;
                        if (length > 0) {
                            // Computed in long to avoid overflow: 4,194,304 bytes of 8,388,608
                            // gives 419,430,400 / 8,388,608 = 50.
                            final int progress = (int) (count * 100 / length);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mProgress.setProgress(progress);
                                    mProgressText.setText(progress + "%");
                                }
                            });
                        }
                    }
                    fos.close();
                    is.close();
                    // After a cancel the dialog is already gone and downcancle has already run, so
                    // the thread just ends.
                    if (cancelUpdate) {
                        return;
                    }
                    // The dismiss, the apkFile assignment and the permission check all run in one
                    // posted task, so apkFile is set before checkInstallPremisson reads it.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloadDialog.dismiss();
                            apkFile = file;
                            checkInstallPremisson(mContext);
                        }
                    });
                } catch (final Exception e) {
                    LogUtil.printE(TAG, "下载失败：" + e.getMessage());
                    // An exception caused by the user's cancel is only logged, because the cancel
                    // button has already closed the dialog and told the listener.
                    if (cancelUpdate) {
                        return;
                    }
                    // A real failure ends with the same downcancle callback as a user cancel, so
                    // the caller cannot tell the two apart.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloadDialog.dismiss();
                            if (downCancleListener != null) {
                                downCancleListener.downcancle();
                            }
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * 安装 apk
     */
    private void installApk(Context context) {
        if (apkFile == null || !apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", apkFile);
            // Lets the installer read the content URI without holding storage permission itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        // The apk MIME type is what routes the ACTION_VIEW intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
