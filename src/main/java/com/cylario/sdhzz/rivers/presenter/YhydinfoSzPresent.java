/*
 * Fetches one bean for an IYhydinfoSzView under request id 21: getSzResult stores bm, device id,
 * phone and tag, then starts the request, whose factory reads those fields when it runs. A success
 * reaches getResult on the view, a failure is converted by getError and passed to showError, and
 * onDestroy calls cancelRequest with the stored tag.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.IYhydinfoSzView;

public class YhydinfoSzPresent extends BasePresenter<IYhydinfoSzView> {

    private String bm;
    private String deviceid;
    private String telphone;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getSzData(bm, deviceid, telphone, tag),
                (yhydinfoSzView, yhydSzBean) -> yhydinfoSzView.getResult(yhydSzBean),
                (yhydinfoSzView, throwable) -> yhydinfoSzView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getSzResult(String bm, String deviceid, String telphone, String tag) {
        this.bm = bm;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(21);
    }
}
