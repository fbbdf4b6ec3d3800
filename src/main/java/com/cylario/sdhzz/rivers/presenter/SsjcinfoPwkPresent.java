/*
 * Requests two data sets under ids 21 and 37. getPwkResult sends bm, and getPwkChartResult sends
 * stCd, each along with deviceid, telphone and tag stored in shared fields before its start call.
 * Results go to getResult and getPwkChartResult on the view, and errors go to showError. onDestroy
 * cancels requests under the last stored tag.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.ISsjcinfoPwkView;

public class SsjcinfoPwkPresent extends BasePresenter<ISsjcinfoPwkView> {
    /**
     * deviceid, telphone and tag are shared by both requests, so whichever method ran last sets
     * the values either factory reads.
     */
    private String bm, deviceid, telphone, tag, stCd;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().getPwkData(bm, deviceid,
                telphone, tag),
                (xView, resultBean) -> xView.getResult(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));

        // Request 37 reads stCd instead of bm; everything else comes from the shared fields.
        restartableFirst(37, () -> ApiService.getInstance().getPwkChartData(stCd, deviceid, telphone, tag),
                (xView, resultBean) -> xView.getPwkChartResult(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getPwkResult(String bm, String deviceid, String telphone, String tag) {
        this.bm = bm;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;

        start(21);
    }

    public void getPwkChartResult(String stCd, String deviceid, String telphone, String tag) {
        this.stCd = stCd;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;

        start(37);
    }
}
