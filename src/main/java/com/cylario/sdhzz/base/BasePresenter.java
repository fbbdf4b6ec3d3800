/*
 * Base presenter built on the Nucleus RxPresenter that turns a request failure into a Chinese
 * message for the user. getError tests the exception type in a fixed order and returns the first
 * match. For JSON errors the exception text is appended, and any unmatched type is logged and gets
 * a generic retry message.
 */
package com.cylario.sdhzz.base;

import com.alibaba.fastjson.JSONException;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.cylario.sdhzz.util.LogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import nucleus.presenter.RxPresenter;

/**
 * Presenter基类
 */
public class BasePresenter<View> extends RxPresenter<View> {
    /**
     * 错误匹配
     */
    public String getError(Throwable throwable) {
        if (throwable instanceof ServerErrorException) {//服务器错误
            return "服务器维护中";
        } else if (throwable instanceof NetworkUnknownException) {
            return "网络错误";
        } else if (throwable instanceof JSONException) {
            return "数据出现错误了" + throwable.toString();
        } else if (throwable instanceof UnknownHostException) {
            return "连不上服务器了";
        } else if (throwable instanceof ConnectException) {
            return "当前无可用网络";
        } else if (throwable instanceof SocketTimeoutException) {
            return "数据加载超时";
        } else {
            LogUtil.printE("异常：", throwable.toString());
            return "请求失败，请稍后再试";
        }
    }
}
