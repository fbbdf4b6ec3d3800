/*
 * Holds the page's web view and its loading overlay, spinner icon and refresh control, looked up
 * by id from the activity's layout. findView must run after the activity's content view is set, or
 * every lookup comes back null.
 */
package com.cylario.sdhzz.superweb;

import android.app.Activity;
import android.view.View;

import com.cylario.sdhzz.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ActivityH5HandleUiBinding {

    BridgeWebView webView;

    View loadingPage;
    View loadingIcon;
    View refreshView;

    public BridgeWebView getWebView() {
        return webView;
    }

    public void setWebView(BridgeWebView webView) {
        this.webView = webView;
    }

    /**
     * Called once from onCreate; refreshView has no accessor and is read directly by the activity
     * in the same package.
     */
    public void findView(Activity activity) {
        webView = activity.findViewById(R.id.webView);
        loadingPage = activity.findViewById(R.id.loading_page);
        loadingIcon = activity.findViewById(R.id.loading_icon);
        refreshView = activity.findViewById(R.id.refresh);
    }

    public View getLoadingPage() {
        return loadingPage;
    }

    public void setLoadingPage(View loadingPage) {
        this.loadingPage = loadingPage;
    }

    public View getLoadingIcon() {
        return loadingIcon;
    }

    public void setLoadingIcon(View loadingIcon) {
        this.loadingIcon = loadingIcon;
    }
}
