/*
 * Presenter for an IDcRecordView that registers seven requests, each turning one service call into
 * one view callback, with getError's result passed to showError on failure. Public methods store
 * their arguments in shared fields and then start the matching id; the lambdas read the fields
 * when they run, so the arguments must be set before start. Fields such as id, tbType, pageno,
 * lgtd, lttd and tag are shared, so each call overwrites what other requests read.
 */
package com.cylario.sdhzz.dc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.IDcRecordView;
import com.cylario.sdhzz.network.ApiService;

public class DcRecordPresent extends BasePresenter<IDcRecordView> {
    String taskid;
    String keyword;
    String tbType;
    String sType;
    private String pageno;
    private String tag;
    private String scyy;
    private String lgtd;
    private String xzqh;
    private String lttd,rvnm;
    String xzqhcode;
    String id;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () ->
                        ApiService.getInstance().getDcListData(keyword,taskid, sType,pageno,xzqh,lgtd,lttd,tag),
                (v, list) -> {
                    v.getResult(list);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });
        // Requests 22, 23 and 24 make the same getDcQwData call with id and tbType and differ only
        // in the callback they reach (getDetail, getYgDetail or getHfDetail), so which callback
        // fires depends only on which public method was called.
        restartableFirst(22, () ->
                        ApiService.getInstance().getDcQwData(id, tbType, tag),
                (v, result) -> {
                    v.getDetail(result);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });

        restartableFirst(23, () ->
                        ApiService.getInstance().getDcQwData(id, tbType, tag),
                (v, result) -> {
                    v.getYgDetail(result);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });
        restartableFirst(24, () ->
                        ApiService.getInstance().getDcQwData(id, tbType, tag),
                (v, result) -> {
                    v.getHfDetail(result);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });
        // Deletion takes id and scyy; scyy is written only by delResult, so otherwise it keeps its
        // previous value.
        restartableFirst(25, () ->
                        ApiService.getInstance().getDcDelData(id, scyy,  tag),
                (v, result) -> {
                    v.getDel(result);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });
        restartableFirst(26, () ->
                        ApiService.getInstance().get17CityData( tag),
                (v, result) -> {
                    v.getDel(result);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });
        // Uses pageno, lgtd and lttd, which getListResult also writes; lttd comes before lgtd in
        // this call.
        restartableFirst(201, () ->
                        ApiService.getInstance().getClearRiverData(pageno,"20",rvnm,lttd,lgtd,xzqhcode,"","",tag),
                (v, list) -> {
                    v.getNearRiver(list);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the tag from the most recent public call.
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getListResult(String keyword,String taskid, String sType, String pageno, String xzqh, String lgtd, String lttd, String tag){
        this.taskid=taskid;
        this.keyword=keyword;
        this.sType=sType;
        this.pageno=pageno;
        this.lgtd=lgtd;
        this.xzqh=xzqh;
        this.lttd=lttd;
        this.tag=tag;
        start(21);
    }
    /**
     * Sets only id, tbType and tag; the other fields keep their earlier values.
     */
    public void getQwDetialResult(String id, String tbType, String tag){
        this.id=id;
        this.tbType=tbType;
        this.tag=tag;
        start(22);
    }
    public void getYgDetialResult(String id, String tbType, String tag){
        this.id=id;
        this.tbType=tbType;
        this.tag=tag;
        start(23);
    }
    public void getHfDetialResult(String id, String tbType, String tag){
        this.id=id;
        this.tbType=tbType;
        this.tag=tag;
        start(24);
    }
    public void delResult(String id, String scyy, String tag){
        this.id=id;
        this.scyy=scyy;
        this.tag=tag;
        start(25);
    }
    public void CityResult(String tag){
        this.tag = tag;
        start(26);
    }

    /**
     * Example: getListResult with pageno "1" followed by getRiverResult with pageno "2" leaves
     * pageno "2" for any later run of request 21.
     */
    public void getRiverResult(String pageno,String rvnm,String lttd,String lgtd,String xzqhcode,String tag) {
        this.pageno = pageno;
        this.rvnm = rvnm;
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.xzqhcode = xzqhcode;
        this.tag = tag;
        start(201);
    }
}
