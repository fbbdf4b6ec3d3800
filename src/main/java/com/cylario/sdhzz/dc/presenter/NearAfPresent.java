/*
 * Binds to an INearAfView and, after the base teardown, asks ApiService to cancel requests filed
 * under its tag field.
 */
package com.cylario.sdhzz.dc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.INearAfView;
import com.cylario.sdhzz.network.ApiService;

public class NearAfPresent extends BasePresenter<INearAfView> {
    private String tag;
    private String lgtd,lttd;
    private String mylgtd,mylttd;
    private String mType;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);



    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getNearAf(String x1, String y1, String x2,String y2,String type, String reqtag){

    }



}
