/*
 * Downloads a document named by the "docName" and "docUrl" extras, shows its progress on a
 * SaleProgressView, then hands the saved file to another app chosen by its extension and closes
 * itself. initData reads the extras, and downFile starts ShxmFileDownLoadManager with progress and
 * finish listeners. downfinish sets isDownFinish, rebuilds the local path and calls openFile.
 * While the download is unfinished, the back button asks for confirmation before leaving.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.IntentDocumentView;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.officeutil.ShxmFileDownLoadManager;
import com.cylario.sdhzz.util.officeutil.WordUtil;
import com.cylario.sdhzz.widget.SaleProgressView;
import com.cylario.sdhzz.widget.XHeader;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;

public class OfficePreviewActivity extends BasePresentActivity {
    private static final String TAG="com.cylario.sdhzz.works.activity.OfficePreviewActivity";
    /**
     * initData prefixes the name with the current time so each download gets a distinct local
     * name; the name stays empty if the extra is absent, which makes downFile return without
     * starting anything.
     */
    private String docName = "";
    private String docUrl = "";
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    private Unbinder unbinder;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.spv)
    SaleProgressView spv;
    /**
     * Only downfinish sets this; the back-button handler reads it.
     */
    boolean isDownFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office);
        unbinder = ButterKnife.bind(this);
        context = this;
        xheader.setTitle("文档预览");
        xheader.setLeft(R.drawable.nav_icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the download runs, back opens a confirm dialog: confirm finishes the
                // activity and cancel keeps it open.
                if (!isDownFinish) {
                    DialogUtil.showSelectDialog(context, "下载提醒", "文件还没有下载完成，现在退出可能会导致文件下载失败", new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {
                            finish();
                        }

                        @Override
                        public void cancle(View v) {
                        }
                    });
                }
            }
        });
        initData();

    }

    private void initData() {
        if (getIntent().hasExtra("docName")) {
            // For example, the extra "report.pdf" read at time 123 ms gives docName
            // "123report.pdf" and the title "123report".
            docName = System.currentTimeMillis() + getIntent().getStringExtra("docName");
            if (docName.contains(".")) {
                // Splitting on a literal dot keeps only the text before the first dot, so
                // "123a.b.pdf" gives the title "123a".
                xheader.setTitle(docName.split("\\.")[0]);
            }
        }
        if (getIntent().hasExtra("docUrl")) {
            docUrl = getIntent().getStringExtra("docUrl");
        }
        downFile();
    }

    private void downFile() {
        // Without both a URL and a name no download starts, and the screen shows only its header.
        if (TextUtils.isEmpty(docUrl) || TextUtils.isEmpty(docName)) {
            return;
        } else {
            ShxmFileDownLoadManager.getUpdateManage(
                    context, docUrl, docName, new ShxmFileDownLoadManager.ProgressListener() {

                public void downing(int pos) {
                    // The null check covers callbacks that arrive after unbind has cleared spv;
                    // pos is shown as the current count out of a total of 100.
                    if (spv != null)
                        spv.setTotalAndCurrentCount(100, pos);
                }
            }, new ShxmFileDownLoadManager.CancleListener() {

                public void cancle() {
                }
            }, new ShxmFileDownLoadManager.DownCancleListener() {

                public void downcancle() {
                }
            }, new ShxmFileDownLoadManager.DownFinshListener() {

                public void downfinish() {
                    // If the views are already unbound, this callback does nothing, so no file is
                    // opened and isDownFinish stays false.
                    if (spv != null) {
                        isDownFinish = true;
                        spv.setVisibility(View.GONE);
                        // Rebuilds the saved file's path from the external storage root, the
                        // fencerdownload folder and docName.
                        String localFile = Environment.getExternalStorageDirectory()
                                + "/fencerdownload/" + docName;
                        openFile(localFile);
                    }
                }
            }).showNoticeDialog(docName);
        }

    }


    /**
     * Renders a local PDF in pdfView with vertical swiping, double-tap, page 0 first, pages fitted
     * to width, no password and no annotation rendering.
     */
    private void showPdf(File file) {
        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .pageFitPolicy(FitPolicy.WIDTH)
                .load();
    }


    //暂不使用
    private void showDoc(String docName) {
        // Turns on wide-viewport, overview and zoom settings, then converts the downloaded Word
        // file with WordUtil and loads the resulting HTML path as a file URL in the WebView.
        WebSettings ws = webview.getSettings();
        ws.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
        ws.setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题
        ws.setSupportZoom(true);// 是否支持缩放，默认为true。是下面那个的前提。
        ws.setBuiltInZoomControls(true);// 设置内置的缩放控件
        ws.setUseWideViewPort(true);

        String localFile;
        localFile = Environment.getExternalStorageDirectory() + "/fencerdownload/" + docName;
        LogUtil.printE("文件", "path=" + localFile);
        WordUtil worldUtil = new WordUtil(localFile);
        LogUtil.printE("文件", "htmlPath=" + worldUtil.htmlPath);
        webview.loadUrl("file:///" + worldUtil.htmlPath);
    }

    protected void openFile(String filePath) {
        // The extension is the text after the last dot and is compared case-sensitively. "x.pdf"
        // and "x.PDF" open as PDF, but "x.DOC" falls through to the unknown-type toast, and a path
        // with no dot yields the whole path.
        String end = filePath.substring(filePath.lastIndexOf(".") + 1);

        if (end.equals("doc") || end.equals("docx") || end.equals("txt")) {
            startActivity(IntentDocumentView.getWordFileIntent(context, filePath));
        } else if (end.equals("xls") || end.equals("xlsx")) {
            startActivity(IntentDocumentView.getExcelFileIntent(context, filePath));
        } else if (end.equals("zip") || end.equals("rar")) {
            startActivity(IntentDocumentView.getZipRarFileIntent(context, filePath));
        } else if (end.equals("pdf") || end.equals("PDF")) {
            startActivity(IntentDocumentView.getPdfFileIntent(context, filePath));
        } else if (end.equals("ppt")) {
            startActivity(IntentDocumentView.getPptFileIntent(context, filePath));
        } else if (end.equals("mp3") || end.equals("wav")) {
            startActivity(IntentDocumentView.getAudioFileIntent(context, filePath));
        } else if (end.equals("mp4") || end.equals("3gp")) {
            startActivity(IntentDocumentView.getVideoFileIntent(context, filePath));
        } else {
            showToast("未知文件类型，请联系软件开发商");
        }
        // Runs after every branch, unknown type included, so the preview screen closes once the
        // file has been handed off.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the activity is destroyed.
        unbinder.unbind();
        super.onDestroy();
    }
}
