/*
 * Fetches one bean for an IYhydinfoBzView under request id 21: getBzResult stores bm, device id,
 * phone and tag, then starts the request, whose factory reads those fields when it runs. A success
 * reaches getResult on the view, a failure is converted by getError and passed to showError, and
 * onDestroy calls cancelRequest with the stored tag.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.IYhydinfoBzView;

public class YhydinfoBzPresent extends BasePresenter<IYhydinfoBzView> {

    private String bm;
    private String deviceid;
    private String telphone;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getBzData(bm, deviceid, telphone, tag),
                (yhydinfoBzView, yhydBzBean) -> yhydinfoBzView.getResult(yhydBzBean),
                (yhydinfoBzView, throwable) -> yhydinfoBzView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getBzResult(String bm, String deviceid, String telphone, String tag) {
        this.bm = bm;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(21);
    }
}
