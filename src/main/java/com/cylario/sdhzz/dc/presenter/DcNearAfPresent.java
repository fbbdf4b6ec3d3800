/*
 * Presenter that asks for nearby events for an INearAfView. getNearAf stores the lgtd/lttd and
 * mylgtd/mylttd pairs, a type and a tag, then starts request 21. Its lambda passes them to the
 * service and sends the NearHtkEventBean to getResult, or getError's result to showError.
 */
package com.cylario.sdhzz.dc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.INearAfView;
import com.cylario.sdhzz.network.ApiService;

public class DcNearAfPresent extends BasePresenter<INearAfView> {
    private String tag;
    private String lgtd;
    private String lttd;
    private String mylgtd;
    private String mylttd;
    private String mType;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Argument order is lgtd, lttd, mylgtd, mylttd, mType, tag, matching getNearAf's parameter
        // order.
        restartableFirst(21, () ->
                        ApiService.getInstance().
                                getDcNearHtkData(
                                        lgtd,
                                        lttd,
                                        mylgtd,
                                        mylttd,
                                        mType,
                                        tag),
                (v, list) -> {
                    v.getResult(list);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag from the last getNearAf call; tag is still null if getNearAf never
        // ran.
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getNearAf(String lgtd, String lttd, String mylgtd, String mylttd,String mType, String tag){
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.mylgtd=mylgtd;
        this.mylttd=mylttd;
        this.mType=mType;
        this.tag=tag;
        start(21);
    }
}
