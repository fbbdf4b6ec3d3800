/*
 * Fetches data for an ISsjcinfoYqView through the shared ApiService: a data bean under request id
 * 21 and a chart bean under id 36. getYqResult and getYqChartResult write their arguments into
 * fields before starting the matching id, because each factory reads the fields only when it runs.
 * deviceid, telphone and tag are shared, so a later call of either method replaces them.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.ISsjcinfoYqView;

public class SsjcinfoYqPresent extends BasePresenter<ISsjcinfoYqView> {

    private String bm;
    private String deviceid;
    private String telphone;
    private String tag;
    private String stCd;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getYqData(bm, deviceid, telphone, tag),
                (ssjcinfoYqView, yhydYqBean) -> ssjcinfoYqView.getResult(yhydYqBean),
                (ssjcinfoYqView, throwable) -> ssjcinfoYqView.showError(getError(throwable)));
        restartableFirst(36,
                () -> ApiService.getInstance().getYqChartData(stCd, deviceid, telphone, tag),
                (ssjcinfoYqView, yqChartBean) -> ssjcinfoYqView.getYqChartResult(yqChartBean),
                (ssjcinfoYqView, throwable) -> ssjcinfoYqView.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag cancelled here is whichever one the most recent of the two public methods
        // stored.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getYqResult(String bm, String deviceid, String telphone, String tag) {
        this.bm = bm;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(21);
    }

    public void getYqChartResult(String stCd, String deviceid, String telphone, String tag) {
        this.stCd = stCd;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(36);
    }
}
