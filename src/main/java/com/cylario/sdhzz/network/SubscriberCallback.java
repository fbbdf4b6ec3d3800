/*
 * Adapts an OkHttp asynchronous Callback to an RxJava Subscriber. A transport failure, an
 * unreadable body or any status other than 200 ends the subscriber with onError. A 200 delivers
 * the body text through one onNext followed by onCompleted.
 */
package com.cylario.sdhzz.network;

import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.cylario.sdhzz.util.LogUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import rx.Subscriber;

class SubscriberCallback implements Callback {
    final ApiService apiService;
    final Subscriber subscriber;
    final String tag;

    SubscriberCallback(ApiService api, Subscriber subr, String tag) {
        this.apiService = api;
        this.subscriber = subr;
        this.tag = tag;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        subscriber.onError(e);
    }

    @Override
    public void onResponse(Response response) throws IOException {
        // Only 200 counts as success; other 2xx codes such as 204 fall to default.
        switch (response.code()) {
            case 200:
                String result;
                try {
                    // If reading fails, onError is sent and the return skips onNext and
                    // onCompleted.
                    result = response.body().string();
                } catch (IOException e) {
                    subscriber.onError(e);
                    return;
                }
                LogUtil.printE(tag,result);
                subscriber.onNext(result);
                subscriber.onCompleted();
                break;
            case 404:
            case 500:
                subscriber.onError(new ServerErrorException());
                // Closed after onError so the connection is released although its content is never
                // read.
                response.body().close();
                break;
            default:
                subscriber.onError(new NetworkUnknownException());
                response.body().close();
        }
    }
}
