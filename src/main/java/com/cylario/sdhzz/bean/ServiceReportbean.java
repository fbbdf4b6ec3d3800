/*
 * Adds only a getter and a setter for the status field inherited from CommonBean.
 */
package com.cylario.sdhzz.bean;

/**
 * 后台补传离线事件的返回，经 EventBus 通知上传状态。
 */
public class ServiceReportbean extends CommonBean {

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
