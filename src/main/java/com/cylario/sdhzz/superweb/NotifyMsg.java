/*
 * Holds data only; both fields are strings, so extras reaches the page as text rather than as
 * nested JSON.
 */
package com.cylario.sdhzz.superweb;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 发给 H5 页面的通知消息（经 EventBus 发出，H5HandleUI 原样转成 JSON 交给页面的 "fromNative"），
 * 与 onNewIntent 里发给页面的消息同样形状：action 动作，extras 推送附带的数据。
 */
public class NotifyMsg extends CommonBean {
    public String action;
    public String extras;
}
