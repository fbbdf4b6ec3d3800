/*
 * Fetches one bean for an IYhydinfoSydView under request id 21: getSydResult saves bm, device id,
 * phone and tag into fields before starting the request, because its factory reads them only when
 * invoked. Success is delivered to the view's getResult, failure goes through getError to
 * showError, and onDestroy passes the stored tag to cancelRequest.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.IYhydinfoSydView;

public class YhydinfoSydPresent extends BasePresenter<IYhydinfoSydView> {

    private String bm;
    private String deviceid;
    private String telphone;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getSydData(bm, deviceid, telphone, tag),
                (yhydinfoSydView, yhydSydBean) -> yhydinfoSydView.getResult(yhydSydBean),
                (yhydinfoSydView, throwable) -> yhydinfoSydView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getSydResult(String bm, String deviceid, String telphone, String tag) {
        this.bm = bm;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(21);
    }
}
