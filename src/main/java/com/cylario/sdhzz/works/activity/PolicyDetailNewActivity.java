/*
 * Shows a detail page by loading the "url" extra in a WebView under a titled header, with a thin
 * progress bar driven by the page's load progress. The title is chosen from the "type" extra: 1
 * gives 政策法规, any other int gives 新闻动态, and without the extra no title is set. Links the page
 * follows are loaded in the same WebView.
 */
package com.cylario.sdhzz.works.activity;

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

/**
 * 政策法规详细描述
 */

public class PolicyDetailNewActivity extends BasePresentActivity {
    private static final String TAG = PolicyDetailNewActivity.class.getCanonicalName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.main)
    LinearLayout main;
    private Unbinder unbinder;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_detail_new);
        unbinder = ButterKnife.bind(this);
        context = this;
        // getIntExtra's default of 1 applies only when "type" is present but not an int, which
        // then gets the 政策法规 title.
        if (getIntent().hasExtra("type")) {
            if (getIntent().getIntExtra("type", 1) == 1)
                xheader.setTitle("政策法规");
            else
                xheader.setTitle("新闻动态");
        }
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        initView();
    }

    private void initView() {

        // The bar spans the screen width at height 3 over the R.id.view TextView; the local must
        // stay effectively final because the anonymous WebChromeClient captures it.
        SlowlyProgressBar slowlyProgressBar = new SlowlyProgressBar(findViewById(R.id.view), getWindowManager().getDefaultDisplay().getWidth()).setViewHeight(3);
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setBuiltInZoomControls(false);
        webview.loadUrl(getIntent().getStringExtra("url"));
        webview.setWebViewClient(new webViewClient());
        webview.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 as the page loads and is passed straight to the
                // bar.
                slowlyProgressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Loads each requested URL in this same WebView and returns true, so links stay inside the
     * screen instead of going to an external browser.
     */
    private class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
