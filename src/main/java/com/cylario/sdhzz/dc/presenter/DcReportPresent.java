/*
 * Drives the report screen of an IDcReportView by registering numbered ApiService requests in
 * onCreate and starting them from the public methods. Each public method first copies its
 * arguments into fields and sets the shared tag, then calls start with an id. The registered
 * factory reads those fields only when it runs, so every assignment must come before start.
 * Results go to a matching view callback, every failure goes to showError through getError, and
 * onDestroy cancels requests under whichever tag was set last.
 */
package com.cylario.sdhzz.dc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.IDcReportView;
import com.cylario.sdhzz.network.ApiService;

import java.io.File;
import java.util.List;

public class DcReportPresent extends BasePresenter<IDcReportView> {
    /**
     * Request tag shared by all calls. Each public method overwrites it, so it holds only the most
     * recent caller's tag, which both the next started request and the cancellation in onDestroy
     * use.
     */
    private String tag;
    private String deviceid;

    /**
     * Sent together with deviceid by both problem-type lookups, ids 21 and 11, so whichever of
     * getEventLx or getSkEventLx ran last decides the value.
     */
    private String tele;
    /**
     * lttd, lgtd and rvcd feed both the nearby-record query (22) and the submission (26), so sub
     * overwrites the values getNearClearEventrecordList stored, and the reverse.
     */
    String lttd;
    String lgtd;
    String rvcd;
    String sfffpw;
    String sfmywr;
    String sfyzwr;
    String sfhcst;
    String zrr;

    String zczgqx;
    String hhlx;
    String rvnm;
    /**
     * 桩号
     */
    String hdbm;
    /**
     * 问题性质
     */
    String wtlx;
    /**
     * 问题小类
     */
    String wtlxXl;
    /**
     * 地址
     */
    String addr;
    /**
     * 问题描述
     */
    String wtDescr;
    /**
     * 案发面积
     */
    String axmj;

    String axcd;

    String tj;

    String sfzddc;

    String gsphdjgname;

    String bak;

    String wtxz;

    String wtly;

    String ifsbslb;

    String cityId;
    String areaId;
    String townId;
    String villId;
    String tabtype;
    String odlId;
    String input;
    String ishc;

    String taskid;
    /**
     * 河段类型
     */
    String hdlx;

    private String xzqh;

    /**
     * Photo files for submission; the caller's list reference is kept here, not a copy.
     */
    List<File> files;

    List<File> gspfiles;

    List<File> videofiles;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().getClearLx(deviceid, tele, tag),
                (view, submitResult) -> {
                    view.getResult(submitResult);
                },
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });

        restartableFirst(22, () -> ApiService.getInstance().getNearrecordData(lttd, lgtd, rvcd, tag),
                (view, result) -> view.getNearClearRecordList(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(23, () -> ApiService.getInstance().getShxmLx(tag),
                (view, result) -> view.getShxmLx(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(24, () -> ApiService.getInstance().getShxmLb(tag),
                (view, result) -> view.getShxmLb(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(25, () -> ApiService.getInstance().getAfLb(tag),
                (view, result) -> view.getAfLb(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Submission request: the factory reads 39 values, all set by sub. Argument order must
        // match subDcProData's parameter list, and most values are Strings, so a swapped pair
        // would still compile. Note that lgtd comes before lttd here, while request 22 sends lttd
        // first.
        restartableFirst(26, () -> ApiService.getInstance().
                        subDcProData(zrr,zczgqx,hhlx,rvnm, rvcd, hdbm, wtlx, wtlxXl, addr, lgtd, lttd
             , wtDescr, axmj, axcd, tj
             , sfzddc, gsphdjgname, bak, cityId, areaId
             , townId, villId, tabtype, odlId, input, files, gspfiles, videofiles, taskid,ishc,wtxz,ifsbslb,wtly,
                                sfffpw,sfmywr,sfyzwr,sfhcst,hdlx,tag)
                , (view, result) -> view.getSubResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(27, () -> ApiService.getInstance().getCheckDateData(tag),
                (view, result) -> view.getDateResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Sends the fixed key "gsphd" with the tag, so nothing the caller passes changes this
        // query.
        restartableFirst(28, () -> ApiService.getInstance().getGspData("gsphd",tag),
                (view, result) -> view.getGspResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Ids 21 and 11 both deliver to view.getResult; the id passed to start picks getClearLx or
        // getSkClearLx as the source.
        restartableFirst(11, () -> ApiService.getInstance().getSkClearLx(deviceid, tele, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(29, () -> ApiService.getInstance().queryDitData(tag),
                (view, result) -> view.getHdLxResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Ids 31 and 32 send the same getPcAreaData query on xzqh and differ only in the view
        // callback, getXzqh or getNextXzqh, so the caller chooses where the answer lands by which
        // public method it calls.
        restartableFirst(31, () -> ApiService.getInstance().getPcAreaData(xzqh, tag),
                (view, result) -> view.getXzqh(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(32, () -> ApiService.getInstance().getPcAreaData(xzqh, tag),
                (view, result) -> view.getNextXzqh(result),
                (view, throwable) -> view.showError(getError(throwable)));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the current value of tag only, which is the tag of the last public method
        // called; requests started earlier under another tag are not named here.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Stores deviceid and tele, which request 11 also reads, then starts request 21.
     */
    public void getEventLx(String deviceid, String tele, String reqtag) {
        this.deviceid = deviceid;
        this.tele = tele;
        tag = reqtag;
        start(21);
    }

    /**
     * 水库河流的问题类型
     */
    public void getSkEventLx(String deviceid, String tele, String reqtag) {
        this.deviceid = deviceid;
        this.tele = tele;
        tag = reqtag;
        start(11);
    }

    /**
     * 获取河段类型
     */
    public void getDit(String reqtag) {
        tag = reqtag;
        start(29);
    }

    /**
     * 获取行政区划（第一级）
     */
    public void getXzqh(String xzqh, String reqtag) {
        this.xzqh = xzqh;
        tag = reqtag;
        start(31);
    }

    /**
     * 获取下一级行政区划
     */
    public void getNextXzqh(String xzqh, String reqtag) {
        this.xzqh = xzqh;
        tag = reqtag;
        start(32);
    }

    /**
     * 获取附近清障记录
     */
    public void getNearClearEventrecordList(String lttd,String lgtd,String rvcd,String reqtag) {
        this.lttd=lttd;
        this.lgtd=lgtd;
        this.rvcd=rvcd;
        this.tag = reqtag;
        start(22);
    }

    /**
     * 获取违章类型
     */
    public void getShxmLx(String reqtag) {

        tag = reqtag;
        start(23);
    }

    /**
     * 获取违章小类
     */
    public void getShxmLb(String reqtag) {

        tag = reqtag;
        start(24);
    }


    /**
     * 获取AF级别
     */
    public void getAfLb(String reqtag) {

        tag = reqtag;
        start(25);
    }


    /**
     *  提交
     */
    public void sub(String zrr,String zczgqx,String hhlx,String rvnm,String rvcd,String hdbm,String wtlx
                    ,String wtlxXl,String addr,String lgtd,String lttd
                    , String wtDescr, String axmj, String axcd, String tj
                    , String sfzddc, String gsphdjgname, String bak, String cityId, String areaId
                    , String townId, String villId, String tabtype, String odlId, String input,
                    List<File> files,List<File> gspfiles,List<File> videofiles,String taskid,String ishc,String wtxz,String ifsbslb,String wtly,
                    String sfffpw,String sfmywr,String sfyzwr,String sfhcst,String hdlx,
                    String reqtag) {
        // Every field request 26 reads is assigned before start(26); a field left out here would
        // be sent with whatever an earlier call stored, for example rvcd from
        // getNearClearEventrecordList.
        this.tag = reqtag;
        this.sfffpw=sfffpw;
        this.sfmywr=sfmywr;
        this.sfyzwr=sfyzwr;
        this.sfhcst=sfhcst;
        this.zrr=zrr;
        this.zczgqx=zczgqx;
        this.hhlx=hhlx;
        this.rvnm=rvnm;
        this.rvcd=rvcd;
        this.hdbm=hdbm;
        this.wtlx=wtlx;
        this.wtlxXl=wtlxXl;
        this.addr=addr;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.wtDescr=wtDescr;
        this.axmj=axmj;
        this.axcd=axcd;
        this.tj=tj;
        this.sfzddc=sfzddc;
        this.gsphdjgname=gsphdjgname;
        this.bak=bak;
        this.cityId=cityId;
        this.areaId=areaId;
        this.townId=townId;
        this.villId=villId;
        this.tabtype=tabtype;
        this.odlId=odlId;
        this.input=input;
        this.ishc=ishc;
        this.files = files;
        this.gspfiles=gspfiles;
        this.videofiles = videofiles;
        this.taskid = taskid;
        this.wtxz = wtxz;
        this.wtly = wtly;
        this.ifsbslb=ifsbslb;
        this.hdlx=hdlx;
        // Started last, so the factory sees every assignment above.
        start(26);
    }


    /**
     * Only the tag is set, because request 27 sends nothing else.
     */
    public void getDate(String reqtag) {

        tag = reqtag;
        start(27);
    }


    /**
     * Starts request 28, whose query key is fixed in onCreate.
     */
    public void getGsp(String reqtag) {

        tag = reqtag;
        start(28);
    }
}
