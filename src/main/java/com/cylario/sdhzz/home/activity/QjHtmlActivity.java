/*
 * Shows the page named by the "url" extra in a WebView, under a header titled from the "title"
 * extra. initView enables JavaScript and file access, turns off built-in zoom, and loads the URL
 * exactly as given, with no scheme check. Load progress feeds a thin SlowlyProgressBar. Every link
 * the page follows is loaded in this same WebView.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.os.Bundle;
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

public class QjHtmlActivity extends BasePresentActivity {
    private Unbinder unbinder;
    public Context context;
    private static final String TAG = QjHtmlActivity.class.getName();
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
        String title = getIntent().getStringExtra("title");
        xheader.setTitle(title);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The bar is attached to the view with id view, spans the display width and is 3 high.
        final SlowlyProgressBar slowlyProgressBar = new SlowlyProgressBar(findViewById(R.id.view), getWindowManager().getDefaultDisplay().getWidth()).setViewHeight(3);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        webview.loadUrl(getIntent().getStringExtra("url"));
        webview.setWebViewClient(new webViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                slowlyProgressBar.setProgress(newProgress);
            }
        });
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is reloaded here and reported as handled, so links stay in this
            // WebView.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        // Bindings are released before the base class tears down; unbind throws if called a second
        // time.
        unbinder.unbind();
        super.onDestroy();
    }
}
