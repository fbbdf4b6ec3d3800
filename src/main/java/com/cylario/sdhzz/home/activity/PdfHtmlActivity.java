/*
 * Displays a remote document in a WebView through a bundled asset page, and offers a download
 * action that hands the same URL to OfficePreviewActivity. onCreate sets the layout and binds the
 * views before initView runs. initView reads the "title" and "url" extras, configures the header
 * and WebView settings, and drives a thin progress bar from WebChromeClient progress. Only http or
 * https URLs are loaded; any other value leaves the WebView empty. Links followed inside the page
 * stay in this WebView.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.widget.SlowlyProgressBar;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;

public class PdfHtmlActivity extends BasePresentActivity {
    private Unbinder unbinder;
    public Context context;
    private static final String TAG = PdfHtmlActivity.class.getName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.view)
    TextView view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_policy_detail_new);

        unbinder = ButterKnife.bind(this);
        context = this;
        initView();

    }

    private void initView() {
        final String title = getIntent().getStringExtra("title");
        xheader.setTitle(title);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mFileUrl = getIntent().getStringExtra("url");
                Intent intent = new Intent();
                intent.putExtra("docName", System.currentTimeMillis() + "_" + mFileUrl.substring(mFileUrl.lastIndexOf("/") + 1, mFileUrl.length()));
                intent.putExtra("docUrl", mFileUrl);
                intent.setClass(context, OfficePreviewActivity.class);
                context.startActivity(intent);
            }
        });
        final SlowlyProgressBar slowlyProgressBar = new SlowlyProgressBar(findViewById(R.id.view), getWindowManager().getDefaultDisplay().getWidth()).setViewHeight(3);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setBuiltInZoomControls(true);// 设置支持缩放
        settings.setSupportZoom(true); // 放大缩小
        settings.setDisplayZoomControls(true);
        String fileUrl = getIntent().getStringExtra("url");
        if (isRemoteUrl(fileUrl)) {
            // The document URL becomes the query string of the asset page, so the WebView opens
            // the local page and that page receives the remote address.
            webview.loadUrl("file:///android_asset/index.html?" + fileUrl);
        }
        webview.setWebViewClient(new webViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                slowlyProgressBar.setProgress(newProgress);
            }

        });
    }

    private static boolean isRemoteUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A file: URL outside the asset prefix is consumed by returning true without loading
            // it; asset URLs and every other scheme fall through to the load below.
            if (url != null && "file".equalsIgnoreCase(Uri.parse(url).getScheme())
                    && !url.startsWith("file:///android_asset/")) {
                return true;
            }
            // Loading here and returning true keeps navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
