/*
 * Fetches data for an ISsjcinfoSqView through the shared ApiService: a data bean under request id
 * 21 and a chart bean under id 35. The public methods store their arguments in fields and then
 * start the matching id, because the registered factories read those fields only when invoked.
 * Both requests share deviceid, telphone and tag, so each call overwrites what the other set.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.ISsjcinfoSqView;

public class SsjcinfoSqPresent extends BasePresenter<ISsjcinfoSqView> {

    private String bm;
    private String deviceid;
    private String telphone;
    private String tag;
    private String stCd;
    private String type;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The id given here must equal the one passed to start; a result goes to the view
        // callback, and any throwable is turned into a message by getError before showError.
        restartableFirst(21,
                () -> ApiService.getInstance().getSqData(bm, deviceid, telphone, tag),
                (ssjcinfoSqView, yhydSqBean) -> ssjcinfoSqView.getResult(yhydSqBean),
                (ssjcinfoSqView, throwable) -> ssjcinfoSqView.showError(getError(throwable)));
        restartableFirst(35,
                () -> ApiService.getInstance().getSqChartData(stCd, type, deviceid, telphone, tag),
                (ssjcinfoSqView, sqChartBean) -> ssjcinfoSqView.getSqChartResult(sqChartBean),
                (ssjcinfoSqView, throwable) -> ssjcinfoSqView.showError(getError(throwable)));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getSqResult(String bm, String deviceid, String telphone, String tag) {
        this.bm = bm;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(21);
    }

    public void getSqChartResult(String stCd, String type, String deviceid, String telphone, String tag) {
        this.stCd = stCd;
        this.type = type;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(35);
    }
}
