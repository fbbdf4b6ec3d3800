/*
 * Presenter for an IDcMergeRecordView that registers eight requests, each making one service call
 * and passing its result to one view callback, with getError's result sent to showError on
 * failure. Public methods write their arguments into shared fields and then call start with the
 * matching id; the request lambdas read those fields only when they run. Because fields such as
 * id, tbType, pageno, lgtd, lttd and tag are shared, each call overwrites values that other
 * requests read.
 */
package com.cylario.sdhzz.dc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.IDcMergeRecordView;
import com.cylario.sdhzz.network.ApiService;

public class DcMergeRecordPresent extends BasePresenter<IDcMergeRecordView> {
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
    private String slwt,slid,ahpc,ahpcid,fhid;
    String id;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // List request: keyword, task id, type, page, region and the lgtd/lttd pair, in this
        // argument order; the page goes to getResult.
        restartableFirst(21, () ->
                        ApiService.getInstance().getDcListData(keyword,taskid, sType,pageno,xzqh,lgtd,lttd,tag),
                (v, list) -> {
                    v.getResult(list);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });
        // Merged-event detail: unlike requests 23 and 24 it calls getEventMergeData and hands an
        // EventMergeBean to getDetail.
        restartableFirst(22, () ->
                        ApiService.getInstance().getEventMergeData(id,tbType, tag),
                (v, result) -> {
                    v.getDetail(result);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });

        // Requests 23 and 24 issue the same getDcQwData call with the same id and tbType; only the
        // callback differs, getYgDetail here and getHfDetail below.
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
        // Shares pageno, lgtd and lttd with request 21, and passes lttd before lgtd where request
        // 21 passes lgtd first.
        restartableFirst(201, () ->
                        ApiService.getInstance().getClearRiverData(pageno,"20",rvnm,lttd,lgtd,xzqhcode,"","",tag),
                (v, list) -> {
                    v.getNearRiver(list);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });
        // fhid, slwt, slid, ahpc and ahpcid are written only by getYgfhGlWtData, so between its
        // calls they keep their last values.
        restartableFirst(5, () ->
                        ApiService.getInstance().getYgfhGlWtData(fhid,slwt,slid,ahpc,ahpcid,tag),
                (v, result) -> {
                    v.ygfhWtGl(result);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the latest public call is cancelled, because every public method
        // overwrites it.
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * Leaves rvnm and xzqhcode untouched; those come only from getRiverResult.
     */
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
     * Example: getListResult with pageno "1" followed by getRiverResult with pageno "3" leaves
     * pageno "3", which any later run of request 21 would read.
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
    public void getYgfhGlWtData(String fhid,String slwt,String slid,String ahpc,String ahpcid,String tag) {
        this.fhid = fhid;
        this.tag = tag;
        this.slwt = slwt;
        this.slid = slid;
        this.ahpc = ahpc;
        this.ahpcid = ahpcid;
        start(5);
    }
}
