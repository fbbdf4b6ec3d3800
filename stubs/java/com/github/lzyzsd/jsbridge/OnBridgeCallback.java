package com.github.lzyzsd.jsbridge;

/**
 * Part of the JsBridge stand-in (see BridgeWebView): receives the page's answer to a
 * BridgeWebView.callHandler.
 */
public interface OnBridgeCallback {
    void onCallBack(String data);
}
