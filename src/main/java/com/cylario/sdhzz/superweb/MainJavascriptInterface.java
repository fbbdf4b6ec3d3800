/*
 * Receives bridge calls from the H5 page and turns each one into native work on the H5HandleUI
 * activity that owns the BridgeWebView. Methods that only read state, such as getLocation, reply
 * at once through webView.sendResponse. Methods that start a UI flow switch to the UI thread with
 * runOnUiThread, because @JavascriptInterface methods run on a WebView background thread. scan
 * keeps its callback id in callbackIdForScan so the activity's result handler can answer later.
 * faceVerify hands its id to an MCaptureCallBack, which replies to the page itself.
 */
package com.cylario.sdhzz.superweb;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.OnBridgeCallback;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;

import java.util.HashMap;
import java.util.Map;

/**
 * H5 页面调用原生的接口，以 "WebViewJavascriptBridge" 注入 H5HandleUI 的 BridgeWebView：
 * 页面 JsBridge.callHandler(方法名, data, 回调) 调到这里同名的方法 (data, callbackId)，
 * 结果用 webView.sendResponse(结果, callbackId) 回给页面。
 */
public class MainJavascriptInterface {

    //扫码请求码，扫码结果在 H5HandleUI.onActivityResult 里回给页面
    static final int REQUEST_CODE_SCAN = 10020;

    private final BridgeWebView webView;
    private final H5HandleUI activity;

    //等待扫码结果的页面回调 id
    public String callbackIdForScan;

    /**
     * @param callbacks 原生调页面（callHandler）等待回复的回调，由 BridgeWebView 自己按 id 派发
     */
    public MainJavascriptInterface(Map<String, OnBridgeCallback> callbacks, BridgeWebView webView) {
        this.webView = webView;
        // The WebView's context is cast to H5HandleUI, so this class works only with a
        // BridgeWebView created with that activity as its context; any other context throws
        // ClassCastException here.
        this.activity = (H5HandleUI) webView.getContext();
    }

    /**
     * 退出：登录进来的采砂用户注销登录，其它入口关闭页面
     */
    @JavascriptInterface
    public void exit(String data, String callbackId) {
        activity.runOnUiThread(activity::exit);
    }

    /**
     * 扫码（华为扫码），结果 {"data": 码的内容}，取消时 {"data": ""}
     */
    @JavascriptInterface
    public void scan(String data, String callbackId) {
        // Only one scan id is kept: a second scan call before the result returns overwrites it, so
        // onActivityResult sees only the latest caller's id.
        callbackIdForScan = callbackId;
        activity.runOnUiThread(() -> ScanUtil.startScan(activity, REQUEST_CODE_SCAN, new HmsScanAnalyzerOptions.Creator().create()));
    }

    /**
     * 当前位置，结果 {"data": {eX 纬度, eY 经度, address 地址, xzqhcode 行政区划}}
     */
    @JavascriptInterface
    public void getLocation(String data, String callbackId) {
        HashMap<String, Object> map = new HashMap<>();
        // No location is requested here; the page gets whatever currentPointBean holds at the
        // moment of the call.
        map.put("data", activity.currentPointBean);
        webView.sendResponse(map, callbackId);
    }

    /**
     * 人脸核验：活体检测通过后把照片带页面的 token、userId 上传，服务器的返回原样回给页面
     */
    @JavascriptInterface
    public void faceVerify(String data, String callbackId) {
        // data must be a JSON object string; a missing token or userId key just gives null from
        // getString.
        JSONObject params = JSON.parseObject(data);
        // onStart and onFinished wrap the capture in the activity's progress dialog, and the
        // setters below give the callback everything it needs to upload and reply without coming
        // back to this class.
        MCaptureCallBack callBack = new MCaptureCallBack() {
            @Override
            void onStart() {
                activity.showProgress();
            }

            @Override
            void onFinished() {
                activity.dismissProgress();
            }
        };
        callBack.setCallBackId(callbackId);
        callBack.setToken(params.getString("token"));
        callBack.setUserId(params.getString("userId"));
        callBack.setBridgeWebView(webView);
        // Liveness detection opens camera UI, so it is started on the UI thread.
        activity.runOnUiThread(() -> MLLivenessCapture.getInstance().startDetect(activity, callBack));
    }
}
