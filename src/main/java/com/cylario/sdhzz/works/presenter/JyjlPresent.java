/*
 * Submits a Jyjl entry (userid, title, type and content) through subJyjl under request id 2. The
 * response goes to IJyjlView.getResult, or a getError message goes to showError. getSubResult
 * fills the fields first, and onDestroy cancels by the stored tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IJyjlView;

public class JyjlPresent extends BasePresenter<IJyjlView> {
    private String userid;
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
                () -> ApiService.getInstance().subJyjl(userid, title, type, content, deviceid, telphone, tag),
                (view, listBean) -> view.getResult(listBean),
                (view, String) -> view.showError(getError(String)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * The arguments are matched to fields by name. The order of the subJyjl call in onCreate, not
     * the order of this signature, decides what ApiService receives.
     */
    public void getSubResult(String userid, String title, String type, String content,
                             String deviceid, String telphone, String tag) {
        this.userid = userid;
        this.title = title;
        this.type = type;
        this.content = content;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(2);
    }
}
