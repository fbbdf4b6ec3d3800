/*
 * Loads the option lists for an IAhpcReportView form, submits the filled-in AhpcReportbean, and
 * looks up AhpcRiverXzqh data for a hdbm and CityBean data for an xzqh. Each public method stores
 * its arguments and calls start with an id registered in onCreate, whose factory reads the fields
 * when it runs. Submission (id 26) passes the same object the caller gave to sub, not a copy. Any
 * change made to that object before the factory runs is therefore sent.
 */
package com.cylario.sdhzz.ahpc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.ahpc.i.IAhpcReportView;
import com.cylario.sdhzz.ahpc.vo.AhpcReportbean;
import com.cylario.sdhzz.ahpc.vo.AhpcRiverXzqh;
import com.cylario.sdhzz.ahpc.vo.AhpcWtlxBean;
import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

/**
 * Ids 23, 24 and 25 (getShxmLx, getShxmLb, getAfLb) load the 涉河项目 type / category and 暗访
 * category dictionaries; the screen has no callback for them, so a result only closes the progress
 * dialog (getShxmLx also keeps its answer in Const.shxmEventTypeBean).
 */
public class AhpcReportPresent extends BasePresenter<IAhpcReportView> {
    private String tag;
    private String hdbm;//标准河段码
    private String xzqh;
    /**
     * Package-private, unlike the other fields; holds the bean from the last sub call.
     */
    AhpcReportbean data;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 21 hands the AhpcWtlxBean to the inherited getResult; no ids 22 or 28 are registered.
        restartableFirst(21, () -> ApiService.getInstance().getWtlxData(tag),
                (IAhpcReportView view, AhpcWtlxBean data) -> view.getResult(data),
                (IAhpcReportView view, Throwable throwable) -> view.showError(getError(throwable)));

        restartableFirst(23, () -> ApiService.getInstance().getShxmLx(tag),
                (view, result) -> view.dismissProgress(),
                (IAhpcReportView view, Throwable throwable) -> view.showError(getError(throwable)));
        restartableFirst(24, () -> ApiService.getInstance().getShxmLb(tag),
                (view, result) -> view.dismissProgress(),
                (IAhpcReportView view, Throwable throwable) -> view.showError(getError(throwable)));
        restartableFirst(25, () -> ApiService.getInstance().getAfLb(tag),
                (view, result) -> view.dismissProgress(),
                (IAhpcReportView view, Throwable throwable) -> view.showError(getError(throwable)));

        // The success lambda's parameter named data shadows the field data, so the view receives
        // the SubmitResult, not the submitted bean.
        restartableFirst(26, () -> ApiService.getInstance().subAhpcData(data,tag),
                (IAhpcReportView view,  SubmitResult data) -> view.getSubResult(data),
                (IAhpcReportView view, Throwable throwable) -> view.showError(getError(throwable)));

        // Id 27 sends only hdbm and tag.
        restartableFirst(27, () -> ApiService.getInstance().getRvXzqhData(hdbm,tag),
                (IAhpcReportView view, AhpcRiverXzqh  xzqh) -> view.getRiverXzqh(xzqh),
                (IAhpcReportView view, Throwable throwable) -> view.showError(getError(throwable)));

        // Ids 29 and 30 send the same request with the same xzqh field and differ only in their
        // callback. Whether the result reaches getFirstCityBean or getSecondCityBean depends only
        // on whether getFirstXzqh or getSecondXzqh started it.
        restartableFirst(29, () -> ApiService.getInstance().getXzqhData(xzqh,tag),
                (IAhpcReportView view, CityBean data) -> view.getFirstCityBean(data),
                (IAhpcReportView view, Throwable throwable) -> view.showError(getError(throwable)));

        restartableFirst(30, () -> ApiService.getInstance().getXzqhData(xzqh,tag),
                (IAhpcReportView view, CityBean data) -> view.getSecondCityBean(data),
                (IAhpcReportView view, Throwable throwable) -> view.showError(getError(throwable)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only under the tag of the most recent call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventLx(String tag) {
        this.tag=tag;
        start(21);
    }

    public void getShxmLx(String tag) {
        this.tag=tag;
        start(23);
    }
    public void getShxmLb(String tag) {
        this.tag=tag;
        start(24);
    }
    public void getAfLb(String tag) {
        this.tag=tag;
        start(25);
    }
    public void sub(AhpcReportbean data,String tag) {
        this.tag=tag;
        this.data=data;
        start(26);
    }
    public void getRvXzqh(String hdbm,String tag) {
        this.hdbm=hdbm;
        this.tag=tag;
        start(27);
    }
    public void getFirstXzqh(String xzqh,String tag) {
        this.xzqh=xzqh;
        this.tag=tag;
        start(29);
    }
    public void getSecondXzqh(String xzqh,String tag) {
        this.xzqh=xzqh;
        this.tag=tag;
        start(30);
    }

}
