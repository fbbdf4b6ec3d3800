/*
 * Holds one process-wide OkHttpClient with 50-second connect, read and write timeouts, created on
 * the first getInstance call. It hands out two inner delegates that both send through that client.
 * Calls are synchronous: get and post block on execute, so they must run off the main thread, and
 * the caller gets the Response back. Each request carries the caller's tag, which is what
 * cancelTag matches to cancel calls still in flight for that tag.
 */
package com.android.mylibrary.utils;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * okhttp 同步请求封装：GET / POST(表单) 两个代理，调用方在工作线程里拿到 Response
 */
public class OkHttpClientManager {

    private static OkHttpClientManager mInstance;
    private final OkHttpClient mOkHttpClient;
    private final GetDelegate mGetDelegate = new GetDelegate();
    private final PostDelegate mPostDelegate = new PostDelegate();

    private OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient();
        //设置超时时间
        mOkHttpClient.setConnectTimeout(50, TimeUnit.SECONDS);
        mOkHttpClient.setReadTimeout(50, TimeUnit.SECONDS);
        mOkHttpClient.setWriteTimeout(50, TimeUnit.SECONDS);
    }

    /**
     * The first call creates the instance under the class lock; every later call returns that same
     * instance.
     */
    public static OkHttpClientManager getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpClientManager.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpClientManager();
                }
            }
        }
        return mInstance;
    }

    public GetDelegate getGetDelegate() {
        return mGetDelegate;
    }

    public PostDelegate getPostDelegate() {
        return mPostDelegate;
    }

    /**
     * 取消 tag 对应的所有请求
     */
    public static void cancelTag(Object tag) {
        // Goes through getInstance, so calling it before any request still creates the client.
        getInstance().mOkHttpClient.cancel(tag);
    }

    /**
     * GET 请求
     */
    public class GetDelegate {

        /**
         * 同步 GET，url 里自带参数
         */
        public Response get(String url, Object tag) throws IOException {
            // Query parameters must already be encoded in the url; a url OkHttp cannot parse makes
            // build throw.
            Request request = new Request.Builder().url(url).tag(tag).build();
            // execute blocks until the response arrives or a timeout hits, which throws
            // IOException; the caller receives the Response with its body still unread.
            return mOkHttpClient.newCall(request).execute();
        }
    }

    /**
     * POST 请求
     */
    public class PostDelegate {

        /**
         * 同步 POST，参数以表单提交
         */
        public Response post(String url, Map<String, String> params, Object tag) throws IOException {
            FormEncodingBuilder builder = new FormEncodingBuilder();
            // Entries are form-encoded in the map's iteration order. An empty map sends an empty
            // form body, and a null map throws NullPointerException here.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
            RequestBody body = builder.build();
            Request request = new Request.Builder().url(url).tag(tag).post(body).build();
            return mOkHttpClient.newCall(request).execute();
        }
    }
}
