/*
 * Loads a page of data filtered by lx through getNewsData under request id 21. The page goes to
 * IPolicyView.getResult, or a getError message goes to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IPolicyView;

public class PolicyPresent extends BasePresenter<IPolicyView> {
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
                () -> ApiService.getInstance().getNewsData(lx,pageno,pagesize,deviceid,telphone,tag),
                (policyView, eventRecordBean) -> policyView.getResult(eventRecordBean),
                (policyView, String) -> policyView.showError(getError(String)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * All six arguments, including pageno and pagesize, are stored before start(21). getNewsData
     * takes them in this same order.
     */
    public void getNewsResult(String lx, String pageno, String pagesize,String deviceid, String telphone, String tag) {
        this.lx = lx;
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(21);
    }
}
