/*
 * Handles the result of a liveness capture started from the web page and answers the page's bridge
 * callback. The setters must be called before capture ends, since onSuccess reads the web view,
 * callback id, token and user id. A non-live result is answered at once with a status-0 error; a
 * live one uploads the captured bitmap as a PNG and forwards the server's reply. Subclasses supply
 * onStart and onFinished, which bracket the upload.
 */
package com.cylario.sdhzz.superweb;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.OkHttpUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cylario.sdhzz.api.ApiConfig;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class MCaptureCallBack implements MLLivenessCapture.Callback {

    private BridgeWebView bridgeWebView;
    private String callBackId;
    private volatile String token;
    private volatile String userId = "";

    public void setCallBackId(String callBackId) {
        this.callBackId = callBackId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        // A null user id is stored as an empty string so the upload form never carries null.
        this.userId = (userId == null) ? "" : userId;
    }

    public void setBridgeWebView(BridgeWebView bridgeWebView) {
        this.bridgeWebView = bridgeWebView;
    }

    @Override
    public void onSuccess(MLLivenessCaptureResult result) {

        // Failed liveness check: a toast plus {"status":"0","message":"verify-error"} to the page,
        // and no upload.
        if (!result.isLive()) {
            ToastUtils.showLong("核验对象存在错误信息，可重新操作");

            Map<String, Object> map = new HashMap<>();
            map.put("status", "0");
            map.put("message", "verify-error");
            String data =  JSON.toJSONString(map);
            bridgeWebView.sendResponse(data, callBackId);
            return;
        }

        onStart();

        // Upload goes to the WX base address with kind ".png", the user id and the token; the file
        // part is named with the current time in milliseconds.
        String url = ApiConfig.BASEURL_WX + "appcs-CsFile-upLoadFileNew.do";

        Map<String, String> param = new HashMap<>();
        param.put("kind", ".png");
        param.put("userId", userId);

        Observable<String> observable = Observable.create(subscriber1 -> {
            OkHttpUtil.sendPostFileRequest(url, "sendFile", ConvertUtils.bitmap2Bytes(result.getBitmap()),
                    "fileData", "识别" + System.currentTimeMillis() + ".png", param,token, new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {

                    // A network failure becomes the same status-0 error JSON rather than an Rx
                    // error, so the page sees one reply shape.
                    Map<String, Object> map = new HashMap<>();
                    map.put("status", "0");
                    map.put("message", "verify-error");
                    String data =  JSON.toJSONString(map);
                    subscriber1.onNext(data);
                    subscriber1.onCompleted();
                }

                @Override
                public void onResponse(com.squareup.okhttp.Response response) throws IOException {
                    // Any HTTP response body is passed through to the page unchanged, whatever its
                    // status code.
                    String data = response.body().string();
                    subscriber1.onNext(data);
                    subscriber1.onCompleted();
                }
            });
        });

                // Results are delivered on the main thread, where onFinished runs before the reply
                // is sent to the page; an Rx error also produces the status-0 error JSON.
                observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    onFinished();
                            bridgeWebView.sendResponse(s, callBackId);
                            }, throwable -> {
                    onFinished();
                            Map<String, Object> map = new HashMap<>();
                            map.put("status", "0");
                            map.put("message", "verify-error");
                            bridgeWebView.sendResponse(JSON.toJSONString(map), callBackId);
                            }, () -> {

                        });
    }

    @Override
    public void onFailure(int errorCode) {

    }

    abstract void onStart();

    abstract void onFinished();
}
