/*
 * Loads twelve data sets for one river or station code under ids 1 to 12, each with its own view
 * callback; all failures go to showError. Every public method writes its arguments into the shared
 * id, page and tag fields and starts its id, and the factories read those fields. Ids 1 and 9 send
 * no page, and their methods leave page as it was. The methods for ids 10 to 12 take their
 * arguments in the order page, code, tag and store the code in id, so callers must mind the order.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.IriverYhydView;

public class RiverYhydPresent extends BasePresenter<IriverYhydView> {
    /**
     * id holds the river id or, for ids 10 to 12, the station code. page stays null until a paged
     * method runs, and only paged requests read it.
     */
    private String id, page, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(1, () -> ApiService.getInstance().getYhydBasicData(id, tag),
                (xView, resultBean) -> xView.getResult(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        // The second argument of getYhydHzinfoData is always an empty string; only id, page and
        // tag vary.
        restartableFirst(2, () -> ApiService.getInstance().getYhydHzinfoData(id, "",
                page, tag),
                (xView, resultBean) -> xView.getHzinfoData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(3, () -> ApiService.getInstance().getYhydHelpData(id, page, tag),
                (xView, resultBean) -> xView.getZlbhData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(4, () -> ApiService.getInstance().getYhydQskData(id, page, tag),
                (xView, resultBean) -> xView.getQskData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(5, () -> ApiService.getInstance().getYhydSzData(id, page, tag),
                (xView, resultBean) -> xView.getSzData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(6, () -> ApiService.getInstance().getYhydBzData(id, page, tag),
                (xView, resultBean) -> xView.getBzData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(7, () -> ApiService.getInstance().getYhydShxmData(id, page, tag),
                (xView, resultBean) -> xView.getShxmData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(8, () -> ApiService.getInstance().getYhydSydData(id, page, tag),
                (xView, resultBean) -> xView.getSydData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(9, () -> ApiService.getInstance().getYhydRiverintroData(id, tag),
                (xView, resultBean) -> xView.getIntroData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(10, () -> ApiService.getInstance().riverNextZZlAndHGLData(id, page, tag),
                (xView, resultBean) -> xView.getQwkcData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(11, () -> ApiService.getInstance().riverDailyManageData(id, page, tag),
                (xView, resultBean) -> xView.getRcjgData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(12, () -> ApiService.getInstance().hjjdByRvcdData(id, page, tag),
                (xView, resultBean) -> xView.getHjjdData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tag holds only the value from the latest request method, and that is the tag cancelled
        // here.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Only id and tag are set here; page keeps whatever an earlier call stored, and request 1 does
     * not read it.
     */
    public void getBasicResult(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(1);
    }

    public void getHzinfoResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(2);
    }

    public void getZlbhResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(3);
    }

    public void getQskResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(4);
    }

    public void getSzResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(5);
    }

    public void getBzResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(6);
    }

    public void getShxmResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(7);
    }

    public void getSydResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(8);
    }

    /**
     * Like getBasicResult, this leaves page untouched because request 9 sends only id and tag.
     */
    public void getRiverIntroResult(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(9);
    }

    /**
     * The argument order is page first, then the station code. For example, getQwkcResult("2",
     * "A01", t) leaves id = "A01" and page = "2", so swapping the two would send the code as the
     * page.
     */
    public void getQwkcResult(String page, String stcd, String tag) {
        this.id = stcd;
        this.page = page;
        this.tag = tag;
        start(10);
    }

    /**
     * Same argument order as getQwkcResult; the station code is stored in id.
     */
    public void getRcjgResult(String page, String stcd, String tag) {
        this.id = stcd;
        this.page = page;
        this.tag = tag;
        start(11);
    }

    /**
     * Same argument order as getQwkcResult; the station code is stored in id, which request 12
     * reads as its first argument.
     */
    public void getHjjdResult(String page, String stcd, String tag) {
        this.id = stcd;
        this.page = page;
        this.tag = tag;
        start(12);
    }

}
