/*
 * Drives an IDcSameProView through four numbered ApiService requests: acceptance-item types (21),
 * a check submission (22), recheck categories for an id (23) and an acceptance submission (24).
 * Each public method stores its arguments and the shared tag in fields, then starts the id whose
 * registered factory reads those fields. Ids 22 and 24 both report success to view.getResult, and
 * every failure goes to showError.
 */
package com.cylario.sdhzz.dc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.IDcSameProView;
import com.cylario.sdhzz.network.ApiService;

import java.io.File;
import java.util.List;

public class DcSameProPresent extends BasePresenter<IDcSameProView> {
    private String tag;


    String tabtype;
    String odlId;
    String bcsm;
    String areaId;
    String rvcd;
    String cczt;
    String lttd;
    String lgtd;
    String addr;
    String input;
    String isxf;
    String ishc;
    /**
     * Photo list read by both submissions. subHc and subYs each replace it, so the last one called
     * decides what the next submission sends.
     */
    List<File> files;

    private String id;
    private String telphone;


    String ysr;
    String ysrdh;
    String yslb;
    String wtid;
    String bz;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().getYsLx(tag),
                (view, submitResult) -> {
                    view.getYsLx(submitResult);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });

        // Reads the thirteen fields set by subHc, plus tag; lttd comes before lgtd here, which
        // matches subHc's parameter order.
        restartableFirst(22, () -> ApiService.getInstance().
                        subSameProData(tabtype, odlId, bcsm, areaId, rvcd, cczt,
                                files, lttd, lgtd, addr, input, isxf, ishc, tag)
                , (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));


        restartableFirst(23, () -> ApiService.getInstance().getCheckLbData(id,tag),
                (view, result) -> view.getHcLx(result),
                (view, throwable) -> view.showError(getError(throwable)));


        // Shares the files field with request 22 and reports to the same getResult callback.
        restartableFirst(24, () -> ApiService.getInstance().
                        getCheckYSData(ysr, ysrdh, yslb, wtid, bz, files,tag)
                , (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only under the last tag set.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 获取验收项目
     */
    public void getEventLx(String reqtag) {
        tag = reqtag;
        start(21);
    }

    /**
     * 提交核查
     */
    public void subHc(String tabtype, String odlId, String bcsm, String areaId, String rvcd, String cczt, List<File> files, String lttd, String lgtd, String addr
            , String input, String isxf, String ishc, String reqtag) {
        this.rvcd = rvcd;
        this.areaId = areaId;
        this.bcsm = bcsm;
        this.odlId = odlId;
        this.tabtype = tabtype;
        this.cczt = cczt;
        this.files = files;
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.addr = addr;
        this.input = input;
        this.isxf = isxf;
        this.ishc = ishc;
        // tag is assigned after the other fields but before start, so the factory sends it.
        tag = reqtag;
        start(22);
    }


    /**
     * 复核验收项目
     */
    public void getHcLx(String id,String reqtag) {

        this.id = id;
        tag = reqtag;
        start(23);
    }


    /**
     * 提交验收
     */
    public void subYs(String ysr, String ysrdh, String yslb, String wtid, String bz, List<File> files,String reqtag) {
        this.ysr = ysr;
        this.ysrdh = ysrdh;
        this.yslb = yslb;
        this.wtid = wtid;
        this.bz = bz;
        this.files = files;

        tag = reqtag;
        start(24);
    }
}
