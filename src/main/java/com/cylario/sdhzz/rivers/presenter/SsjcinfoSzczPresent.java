/*
 * Fetches chart data for an ISsjcSzCzView under request id 39: getSzChartResult stores station
 * code, device id, phone and tag, then starts the request, whose factory reads those fields when
 * invoked. A success goes to getSzChartResult on the view, a failure through getError to
 * showError.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.ISsjcSzCzView;

public class SsjcinfoSzczPresent extends BasePresenter<ISsjcSzCzView> {
    private String bm;
    private String stCd;
    private String type;
    private String deviceid;
    private String telphone;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(39,
                () -> ApiService.getInstance().getSzChartData(stCd, deviceid, telphone, tag),
                (ssjcSzczView, szChartBean) -> ssjcSzczView.getSzChartResult(szChartBean),
                (ssjcSzczView, throwable) -> ssjcSzczView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag from the last getSzChartResult call; before any such call it is still
        // null.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getSzChartResult(String stCd, String deviceid, String telphone, String tag) {
        this.stCd = stCd;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(39);
    }
}
