/*
 * Manages a task for an IPutDcLocatePointView: starting, pausing, continuing, stopping and
 * deleting it, uploading location points, and fetching river paths, validity checks and nearby
 * events. onCreate registers each ApiService request under a numeric id. Each public method writes
 * its arguments into shared fields and the tag, then starts one id, whose factory reads those
 * fields when it runs. Each method sets every field its own request reads, so values left by
 * earlier calls are overwritten before use. Failures all go to view.showError.
 */
package com.cylario.sdhzz.dc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.IPutDcLocatePointView;
import com.cylario.sdhzz.network.ApiService;

public class PutDcLocatePointPresent extends BasePresenter<IPutDcLocatePointView> {
    /**
     * Shared request tag; every method overwrites it, and onDestroy cancels only the last one set.
     */
    private String tag;

    /**
     * Sent by requests 21, 23, 25 to 28, 30 and 31; startTask neither sets nor sends it.
     */
    private String taskid;
    private String userid;
    private String lgtd;
    private String lttd;
    private String hdbm;
    private String datatime;
    private String deviceid;
    private String tel;
    private String rvcd;
    private String weather;
    private String starttime;
    /**
     * zongtime and zonglength are sent by both stop (23) and pause (26); zongtimestr is sent only
     * by stop; zonglength is also sent by the track check (31).
     */
    private String zongtime;
    private String zongtimestr;
    private String endtime;
    private String zonglength;
    /**
     * mylgtd, mylttd and mType are read only by request 2003.
     */
    private String mylgtd;
    private String mylttd;
    private String mType;
    private String xzqh;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        //putpointdata
        restartableFirst(21, () -> ApiService.getInstance().putLocationPoint(taskid, userid, hdbm, lgtd, lttd, datatime, deviceid, tel, tag),
                (view, submitResult) -> view.getResult(submitResult),
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });

        //starttask
        restartableFirst(22, () -> ApiService.getInstance().startDctask(userid,rvcd,hdbm,weather,starttime,endtime,
                lgtd, lttd, tag),
                (view, result) -> view.startTask(result),
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });

        //stoptask
        restartableFirst(23, () -> ApiService.getInstance().stoptask(taskid, endtime,zongtime,zonglength,zongtimestr,lgtd, lttd, tag),
                (view, result) -> view.stopTask(result),
                (view, throwable) -> view.showError(getError(throwable)));

        //getPointdata
        restartableFirst(25, () -> ApiService.getInstance().getProcessingEvent(taskid,hdbm,tag),
                (view, result) -> view.getProcessingpoint(result),
                (view, throwable) -> view.showError(getError(throwable)));

        //pausetask
        restartableFirst(26, () -> ApiService.getInstance().pausetask(taskid, endtime, zongtime, zonglength, lgtd, lttd, tag),
                (view, result) -> view.pauseTask(result),
                (view, throwable) -> view.showError(getError(throwable)));

        //continuetask
        restartableFirst(27, () -> ApiService.getInstance().continuetask(taskid, starttime, tag),
                (view, result) -> view.conTask(result),
                (view, throwable) -> view.showError(getError(throwable)));

        //deletetask
        restartableFirst(28, () -> ApiService.getInstance().deletetask(taskid, tag),
                (view, result) -> view.deleteTask(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // 获取河道的path值
        restartableFirst(29, () -> ApiService.getInstance().getRiverPoint(rvcd,hdbm,tag),
                (view, result) -> view.getRiverData(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // 获取河道轨迹合法性
        restartableFirst(30, () -> ApiService.getInstance().getRiverValid(taskid,hdbm,tag),
                (view, result) -> view.getRiverValid(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // 获取巡河轨迹合法性
        restartableFirst(31, () -> ApiService.getInstance().getTrackvalid(taskid,zonglength,tag),
                (view, result) -> view.getTrackValid(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // 获取河道划界的path值
        restartableFirst(32, () -> ApiService.getInstance().getRiverHjPoint(hdbm,tag),
                (view, result) -> view.getRiverHj(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Reads rvcd, hdbm, lgtd and lttd, the same coordinate fields the task requests use.
        restartableFirst(2001, () -> ApiService.getInstance().getDisVerAndHeadUrl(rvcd,hdbm,lgtd,lttd,tag),
                (view, result) -> view.getDisVerAndHeadUrl(result),
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });

        //附近
        restartableFirst(2003, () -> ApiService.getInstance().getDcNearHtkData(lgtd,lttd,mylgtd,mylttd,mType,tag),
            (view, bean) -> view.getNearEvent(bean),
            (view, throwable) -> {
                view.showError(getError(throwable));
            });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag of the last method called, which may differ from the tags of
        // requests still running.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void putLocatePoint(String taskid, String userid, String hdbm, String lgtd
            , String lttd, String datatime, String deviceid, String tel, String reqtag) {
        this.taskid = taskid;
        this.userid = userid;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.hdbm = hdbm;
        this.datatime = datatime;
        this.deviceid = deviceid;
        this.tel = tel;
        tag = reqtag;

        start(21);
    }


    //开始
    public void startTask(String userid,String rvcd,String hdbm, String weather, String starttime, String endtime
             ,String lgtd, String lttd, String reqlag) {
        this.userid = userid;
        this.rvcd=rvcd;
        this.hdbm=hdbm;
        this.weather=weather;
        this.starttime=starttime;
        this.endtime=endtime;
        this.lgtd = lgtd;
        this.lttd = lttd;
        tag = reqlag;

        start(22);
    }

    //结束
    public void stoptask(String taskid, String endtime,String zongtime,String zonglength,String zongtimestr
            ,String lgtd, String lttd,String reqlag) {
        this.taskid = taskid;
        this.endtime=endtime;
        this.zongtime=zongtime;
        this.zonglength=zonglength;
        this.zongtimestr=zongtimestr;
        this.lgtd = lgtd;
        this.lttd = lttd;
        tag = reqlag;

        start(23);
    }

    //获取处理中的事件
    public void getEvent(String taskid,String hdbm, String reqlag) {
        this.hdbm = hdbm;
        this.taskid = taskid;
        tag = reqlag;

        start(25);
    }


    //暂停
    public void pauseTask(String taskid, String endtime, String zongtime, String zonglength
            ,String lgtd, String lttd,String reqlag) {
        // Stores the same fields as stoptask apart from zongtimestr, which request 26 does not
        // send.
        this.zongtime = zongtime;
        this.zonglength = zonglength;
        this.taskid=taskid;
        this.endtime = endtime;
        this.lgtd = lgtd;
        this.lttd = lttd;
        tag = reqlag;

        start(26);
    }


    //继续
    public void continueTask(String taskid, String starttime, String reqlag) {
        // Sends only taskid and the new starttime; the endtime stored by pause stays in its field,
        // but request 27 does not read it.
        this.taskid = taskid;
        this.starttime = starttime;
        tag = reqlag;

        start(27);
    }

    //删除
    public void deleteTask(String taskid, String reqlag) {
        this.taskid = taskid;
        tag = reqlag;

        start(28);
    }

    //获取河道轨迹
    public void getRiverData(String rvcd,String hdbm, String reqlag) {
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        tag = reqlag;

        start(29);
    }

    //获取河道轨迹合法性
    public void getRiverValid(String taskid,String hdbm, String reqlag) {
        this.taskid=taskid;
        this.hdbm = hdbm;
        tag = reqlag;

        start(30);
    }

    //获取巡河轨迹合法性
    public void getTrackValid(String taskid,String zonglength, String reqlag) {
        this.taskid=taskid;
        this.zonglength = zonglength;
        tag = reqlag;

        start(31);
    }


    //获取河道划界轨迹
    public void getRiverHj(String hdbm, String reqlag) {
        this.hdbm = hdbm;
        tag = reqlag;


        start(32);
    }

    public void getDisVerAndHeadUrl(String rvcd,String hdbm,String lgtd, String lttd,String reqtag){
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.lgtd = lgtd;
        this.lttd = lttd;
        tag = reqtag;

        start(2001);
    }

    //联网查附近的afList
    public void getNearAf(String x1, String y1, String x2,String y2,String type, String reqtag){
        // x1 and y1 go into lgtd and lttd, and x2 and y2 go into mylgtd and mylttd; request 2003
        // sends them in that order, followed by type and the tag.
        lgtd=x1;
        lttd=y1;
        mylgtd=x2;
        mylttd=y2;
        tag = reqtag;
        mType=type;

        start(2003);
    }

}
