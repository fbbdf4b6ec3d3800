/*
 * Carries the status inherited from CommonBean and a server message, both exposed through getters.
 */
package com.cylario.sdhzz.bean;

/**
 * 事件上报（带附件）接口的返回，经 EventBus 发给上报页面。
 */
public class IsReportEventbean extends CommonBean {
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
