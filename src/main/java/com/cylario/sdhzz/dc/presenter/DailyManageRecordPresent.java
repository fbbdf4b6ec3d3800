/*
 * Presenter that fetches a paged daily-management record list and a region list for an
 * IDailyManageRecordView. Each public method copies its arguments into fields and then starts a
 * registered request. The request lambdas read those fields only when they run, so the fields
 * serve as request parameters. Both requests share one tag field, which onDestroy uses to cancel
 * pending calls.
 */
package com.cylario.sdhzz.dc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IDailyManageRecordView;

public class DailyManageRecordPresent extends BasePresenter<IDailyManageRecordView> {
    private String pageno;
    private String tag;
    String sfdc;
    String shzt;
    private String rvcd;
    String xpzt;
    String searchxzqh;
    private String wtms;
    private String rvnm;
    private String xh;
    private final static int RIVER_LEVEL=23;

    private final static int ALL_RECORD_OPTION = 22;
    private String xzqh;
    private String id;
    private String isXh;
    private String isSh;
    private String zzhxh;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Arguments reach the service in this order, which differs from the order the fields are
        // declared in; success goes to getResult, and on failure getError's result goes to
        // showError.
        restartableFirst(ALL_RECORD_OPTION, () ->
                        ApiService.getInstance().getDailyManageListData(
                                sfdc,
                                rvcd,
                                shzt,
                                xpzt,
                                searchxzqh,
                                rvnm,
                                xh,
                                wtms,
                                pageno,
                                tag),
                (v, list) -> {
                    v.getResult(list);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });
        restartableFirst(RIVER_LEVEL, () ->
                        ApiService.getInstance().getClearAreaData(
                                xzqh,
                                tag),
                (v, list) -> {
                    v.getArea(list);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the requests under the tag from the most recent public call, since both
        // public methods overwrite tag.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getAllEventRecordResult(String sfdc, String rvcd, String shzt, String xpzt, String searchxzqh,
                                        String rvnm, String xh, String wtms, String pageno, String tag){
        this.sfdc = sfdc;
        this.shzt = shzt;
        this.rvcd = rvcd;
        this.xpzt = xpzt;
        this.searchxzqh = searchxzqh;
        this.rvnm = rvnm;
        this.xh = xh;
        this.wtms = wtms;
        this.pageno = pageno;
        this.tag = tag;
        // All fields are assigned before start because the request lambda reads them only when it
        // runs.
        start(ALL_RECORD_OPTION);
    }

    public void getAreaResult(String qh, String tag) {
        this.xzqh=qh;
        this.tag = tag;
        start(RIVER_LEVEL);
    }
}
