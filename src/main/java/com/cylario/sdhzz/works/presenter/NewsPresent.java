/*
 * Loads news list data with getNewsListData under request id 21 and hands it to
 * INewsView.getResult, or hands a getError message to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.INewsView;

public class NewsPresent extends BasePresenter<INewsView> {
    private String lx;
    private String pageno;
    private String pagesize;
    private String tag;
    private String deviceid;
    private String telphone;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getNewsListData(pagesize, deviceid, telphone, tag),
                (view, eventRecordBean) -> view.getResult(eventRecordBean),
                (view, String) -> view.showError(getError(String)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Stores the four values the id 21 lambda reads, then starts it. pagesize is passed on as a
     * string and is never parsed here.
     */
    public void getNewsResult(String pagesize,String deviceid, String telphone, String tag) {
        this.pagesize = pagesize;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(21);
    }

}
