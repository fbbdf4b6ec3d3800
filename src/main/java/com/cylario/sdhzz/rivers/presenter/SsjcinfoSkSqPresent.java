/*
 * Requests two data sets under ids 21 and 35. getSqResult needs only bm and tag, while
 * getSqChartResult stores stCd, type, deviceid and telphone for the chart request. Each method
 * sets its fields before calling start because the factories read fields, not arguments. Results
 * go to getResult or getSqChartResult, failures go to showError, and onDestroy cancels under the
 * last tag.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.ISsjcinfoSkSqView;

public class SsjcinfoSkSqPresent extends BasePresenter<ISsjcinfoSkSqView> {
    private String bm, tag, stCd, type, deviceid, telphone;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().getSksqData(bm, tag),
                (xView, resultBean) -> xView.getResult(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));

        // Apart from tag, request 35 reads none of the fields request 21 uses.
        restartableFirst(35, () -> ApiService.getInstance().getSqChartData(stCd, type,
                deviceid, telphone, tag),
                (xView, resultBean) -> xView.getSqChartResult(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Does not touch stCd, type, deviceid or telphone; they keep the values from any earlier chart
     * call.
     */
    public void getSqResult(String bm, String tag) {
        this.bm = bm;
        this.tag = tag;

        start(21);
    }

    public void getSqChartResult(String stCd, String type, String deviceid, String telphone,
                                 String tag) {
        this.stCd = stCd;
        this.type = type;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;

        start(35);
    }
}
