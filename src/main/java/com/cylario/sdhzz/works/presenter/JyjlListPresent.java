/*
 * Loads a page of Jyjl list data with getJyjlList under request id 2 and sends it to
 * IJyjlListView.getResult, or sends a getError message to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IJyjlListView;

public class JyjlListPresent extends BasePresenter<IJyjlListView> {
    private String pageNo;
    private String pageSize;
    private String deviceid;
    private String telphone;
    private String tag;
    private String title;
    private String type;
    private String content;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(2,
                () -> ApiService.getInstance().getJyjlList(pageNo, pageSize, deviceid, telphone, tag),
                (view, listBean) -> view.getResult(listBean),
                (view, String) -> view.showError(getError(String)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag from the last getJyjlResult call; the tag is null if that method
        // never ran.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * The fields are assigned before start(2) because the lambda registered in onCreate reads
     * pageNo, pageSize, deviceid, telphone and tag when it runs.
     */
    public void getJyjlResult(String pageNo, String pageSize,
                              String deviceid, String telphone, String tag) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(2);
    }
}
