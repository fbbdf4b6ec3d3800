/*
 * Presenter that loads a contact listing for a given xzqh and the city choices for an
 * ICurrentCityContactView. onCreate registers the requests under ids 2 and 3, and the public
 * methods launch them after storing their arguments in fields. The request lambdas read those
 * fields only when a request runs, and each result or mapped error goes to the view.
 */
package com.cylario.sdhzz.contacts.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.contacts.i.ICurrentCityContactView;
import com.cylario.sdhzz.contacts.vo.CityChooseBean;
import com.cylario.sdhzz.contacts.vo.CurrentCityContactbean;
import com.cylario.sdhzz.network.ApiService;

public class CurrentCityContactPresent extends BasePresenter<ICurrentCityContactView> {
    private String tag;
    private String xzqh;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(2, () -> ApiService.getInstance().getCurrentCityContact(xzqh, tag),
                (iv, data) -> iv.getResult(data),
                (iv, error) -> iv.showError(getError(error)));

        restartableFirst(3, () -> ApiService.getInstance().getCurrentCity(tag),
                (iv, data) -> iv.getXzqh(data),
                (iv, error) -> iv.showError(getError(error)));


    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getCurrentCityContact(String xzqh, String tag) {
        this.tag = tag;
        this.xzqh = xzqh;
        start(2);
    }

    /**
     * Only tag is stored here; xzqh keeps whatever getCurrentCityContact last set, since request 3
     * does not use it.
     */
    public void getXzqh(String tag) {
        this.tag = tag;
        start(3);
    }
}
