/*
 * Fetches one of five data sets for a single id, four of them paged. Each public method stores id,
 * page and tag in shared fields and starts the restartable with the matching number from 1 to 5,
 * and that restartable's factory reads the fields to build the request. Each data set has its own
 * view callback, and errors go to showError. onDestroy cancels requests under the last stored tag.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.IriverSsjcView;

public class RiverSsjcPresent extends BasePresenter<IriverSsjcView> {
    /**
     * Shared by all five requests; each public method overwrites all three, so the fields hold
     * only the latest caller's values.
     */
    private String id, page, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ApiService.getInstance().getSsjcSqData(id, page, tag),
                (xView, resultBean) -> xView.getSqData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(2, () -> ApiService.getInstance().getSsjcYqData(id, page, tag),
                (xView, resultBean) -> xView.getYqData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(3, () -> ApiService.getInstance().getSsjcPwkData(id, page, tag),
                (xView, resultBean) -> xView.getPwkData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        // getSzCzData takes no page, so the page stored by getSzResult stays in the field but is
        // not sent by this request.
        restartableFirst(4, () -> ApiService.getInstance().getSzCzData(id, tag),
                (xView, resultBean) -> xView.getSzczResult(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(5, () -> ApiService.getInstance().getSsjcVideoData(id, page, tag),
                (xView, resultBean) -> xView.getVideoData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * The fields must be set before start because the factory reads them rather than this method's
     * parameters.
     */
    public void getSqResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(1);
    }

    public void getYqResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(2);
    }

    public void getPwkResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(3);
    }

    public void getSzResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(4);
    }

    public void getVideoResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(5);
    }
}
