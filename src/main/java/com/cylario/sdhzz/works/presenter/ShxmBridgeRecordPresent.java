/*
 * Loads a paged, filtered list of records and a list of areas for ShxmBridgeRecordView. Each
 * public method copies its arguments into fields and then starts request 21 or 23, whose factory
 * is registered in onCreate and reads those fields. Failures go through getError to showError. The
 * two requests share xzqh and tag, but each method sets both, so neither request reuses the
 * other's values.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.ShxmBridgeRecordView;

import java.util.List;

public class ShxmBridgeRecordPresent extends BasePresenter<ShxmBridgeRecordView> {
    private String id, lx, name, rvnm, xzqh, rvcd, isSh, isXh, zzhxh, tag, pageno;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21,
                () -> ApiService.getInstance().getShxmXlListData(pageno, id, lx, name, rvnm, xzqh, rvcd, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));


        // The area result is delivered as CityBean, the type getClearAreaData returns and getArea takes.
        restartableFirst(23,
                () -> ApiService.getInstance().getClearAreaData(xzqh, tag),
                (view, result) -> view.getArea(result),
                (view, throwable) -> view.showError(getError(throwable)));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels using the tag stored by whichever of the two public methods ran last.
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * Sets every field id 21 reads, with pageno sent first and ahead of the filters, matching this
     * method's argument order.
     */
    public void getEventRecordResult(String pageno, String id, String lx, String name, String rvnm, String xzqh, String rvcd, String tag) {
        this.pageno = pageno;
        this.id = id;
        this.lx = lx;
        this.name = name;
        this.rvnm = rvnm;
        this.xzqh = xzqh;
        this.rvcd = rvcd;
        this.tag = tag;
        start(21);
    }


    /**
     * Only xzqh and tag are read by id 23, so the list filters stay as the last list call left
     * them.
     */
    public void getAreaResult(String xzqh, String tag) {
        this.xzqh = xzqh;
        this.tag = tag;
        start(23);
    }

}
