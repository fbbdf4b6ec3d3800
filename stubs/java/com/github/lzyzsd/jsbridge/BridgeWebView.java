package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd:jsbridge, not served; the app uses a
 * variant on Tencent's X5 WebView): a com.tencent.smtt.sdk.WebView with a JS &lt;-&gt; Java
 * message bridge. After every page load it injects window.JsBridge into the page and tells the
 * OnPageLoadListener.
 * <ul>
 * <li>Java to page: callHandler(name, data, callback) runs the handler the page registered with
 * JsBridge.registerHandler(name, function (data, respond) {...}); what the page passes to
 * respond(...) comes back to the callback (on the main thread). Messages sent before the first
 * page has loaded wait for it.</li>
 * <li>Page to Java: JsBridge.callHandler(method, data, function (answer) {...}) calls
 * method(data, callbackId) on the Java object the app added as "WebViewJavascriptBridge"
 * (addJavascriptInterface); Java answers with sendResponse(answer, callbackId), a String as it is
 * or any other object as JSON (setGson).</li>
 * </ul>
 * getCallbacks() holds the callbacks still waiting for the page's answer, by callback id.
 */
public class BridgeWebView extends WebView {

    public interface OnPageLoadListener {
        void onPageLoad();
    }

    private static final String NATIVE_NAME = "JsBridgeNative";

    private static final String BRIDGE_JS = "(function () {\n"
            + "  if (window.JsBridge) { return; }\n"
            + "  var handlers = {};\n"
            + "  var callbacks = {};\n"
            + "  var uid = 0;\n"
            + "  function text(data) { return typeof data === 'string' ? data : JSON.stringify(data); }\n"
            + "  window.JsBridge = {\n"
            + "    registerHandler: function (name, handler) { handlers[name] = handler; },\n"
            + "    callHandler: function (method, data, responseCallback) {\n"
            + "      var callbackId = '';\n"
            + "      if (responseCallback) {\n"
            + "        callbackId = 'JS_CB_' + (++uid) + '_' + new Date().getTime();\n"
            + "        callbacks[callbackId] = responseCallback;\n"
            + "      }\n"
            + "      return window.WebViewJavascriptBridge[method](text(data), callbackId);\n"
            + "    },\n"
            + "    _fromNative: function (message) {\n"
            + "      if (message.responseId) {\n"
            + "        var callback = callbacks[message.responseId];\n"
            + "        if (callback) { delete callbacks[message.responseId]; callback(message.responseData); }\n"
            + "        return;\n"
            + "      }\n"
            + "      var handler = handlers[message.handlerName];\n"
            + "      if (handler) {\n"
            + "        handler(message.data, function (responseData) {\n"
            + "          if (message.callbackId) { window." + NATIVE_NAME + ".response(text(responseData), message.callbackId); }\n"
            + "        });\n"
            + "      }\n"
            + "    }\n"
            + "  };\n"
            + "  var event = document.createEvent('Events');\n"
            + "  event.initEvent('JsBridgeReady', false, false);\n"
            + "  document.dispatchEvent(event);\n"
            + "})();";

    private final Map<String, OnBridgeCallback> callbacks = new ConcurrentHashMap<>();
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId = 0;
    private Gson gson;
    private OnPageLoadListener onPageLoadListener;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new NativeEndpoint(), NATIVE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_JS, null);
                if (startupMessages != null) {
                    List<String> waiting = startupMessages;
                    startupMessages = null;
                    for (String message : waiting) {
                        dispatch(message);
                    }
                }
                if (onPageLoadListener != null) {
                    onPageLoadListener.onPageLoad();
                }
            }
        });
    }

    public void setOnPageLoadListener(OnPageLoadListener listener) {
        onPageLoadListener = listener;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public Map<String, OnBridgeCallback> getCallbacks() {
        return callbacks;
    }

    /**
     * 调用页面用 JsBridge.registerHandler 注册的处理函数
     */
    public void callHandler(String handlerName, String data, OnBridgeCallback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callback != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + SystemClock.uptimeMillis();
                callbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        queueMessage(message.toString());
    }

    /**
     * 回复页面的一次调用
     */
    public void sendResponse(Object data, String callbackId) {
        JSONObject message = new JSONObject();
        try {
            message.put("responseId", callbackId);
            message.put("responseData", data instanceof String ? (String) data : gson.toJson(data));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        queueMessage(message.toString());
    }

    private void queueMessage(final String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    queueMessage(message);
                }
            });
            return;
        }
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatch(message);
        }
    }

    private void dispatch(String message) {
        evaluateJavascript("window.JsBridge && JsBridge._fromNative(" + message + ");", null);
    }

    /**
     * The page's answers to callHandler come in here (on the WebView's JS thread).
     */
    private class NativeEndpoint {
        @JavascriptInterface
        public void response(final String data, String responseId) {
            final OnBridgeCallback callback = callbacks.remove(responseId);
            if (callback != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCallBack(data);
                    }
                });
            }
        }
    }
}
