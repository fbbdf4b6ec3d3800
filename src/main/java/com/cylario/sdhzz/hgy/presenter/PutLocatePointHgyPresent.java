/*
 * Runs the network requests behind IPutLocatePointHgyView. Each public method copies its arguments
 * into fields and starts a request that onCreate registered under an int id. That request's
 * factory builds the ApiService call from those fields, and its callbacks pass the result, or the
 * error text from getError, to the view. All requests share the same fields, so a request reads
 * the values left by the latest call of any method, e.g. startTask overwrites the lgtd and lttd a
 * previous search stored. Each call also stores a tag, which is sent with the request and used by
 * onDestroy to cancel.
 */
package com.cylario.sdhzz.hgy.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.hgy.i.IPutLocatePointHgyView;
import com.cylario.sdhzz.home.vo.StatusXhRes;
import com.cylario.sdhzz.network.ApiService;

public class PutLocatePointHgyPresent extends BasePresenter<IPutLocatePointHgyView> {
    /**
     * Request ids; they and the literals 2001, 2002 and 2004 in onCreate must stay distinct, since
     * start picks the registered request by id.
     */
    private static final int GETTXHNOTICE = 17;
    private static final int SETTXHNOTICE = 18;
    private static final int GETPERSON_INFO = 19;
    private static final int GETLASTXHTASK = 20;
    private static final int SEARCH = 102;
    private static final int STARTTASK = 22;
    private static final int STOPTASK = 23;
    private static final int getPROCESSINGPOINT = 25;
    private static final int pauseTask = 26;
    private static final int continueTask = 27;
    private static final int deletetask = 28;
    private static final int getRiverPoint = 29;
    private static final int getRiverValid = 30;
    private static final int getTrackvalid = 31;
    private static final int getRiverhjPoint = 32;
    private String userid, rvcd, rvnm, hdbm, weather, starttime, endtime, lgtd, lttd, deviceid,
            flag, dis, dxzqh;
    /**
     * Holds only the tag of the most recent call.
     */
    private String tag;
    //轨迹结束时上传的参数
    private String taskid, zongtime, zonglength, zongtimestr;
    private StatusXhRes statusXhRes;
    private String tel, totalTime, totalLength;
    private String datatime, ismy;
    private String dista,pageno,pagesize,rowsize,city;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // The lambdas read the fields when the request is built, not when registered, so every
        // method sets its fields before calling start.
        restartableFirst(GETTXHNOTICE, () -> ApiService.getInstance().getXhty(tag),
                (view, result) -> view.getXhNotice(result),
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(SETTXHNOTICE, () -> ApiService.getInstance().setXhty(statusXhRes, tag),
                (view, result) -> view.setXhNotice(result),
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(GETPERSON_INFO, () -> ApiService.getInstance().getPersonalData(ismy, tag),
                (view, result) -> view.getPersonInfo(result),
                (view, throwable) -> view.showError(getError(throwable)));
        // Failure here goes to getLastXhTaskError instead of showError.
        restartableFirst(GETLASTXHTASK, () -> ApiService.getInstance().getLoginTaskData(totalTime, totalLength, tag),
                (view, result) -> view.getLastXhTask(result),
                (view, throwable) -> view.getLastXhTaskError(getError(throwable)));
        // The first search argument is always an empty string; the rest come from search.
        restartableFirst(SEARCH, () -> ApiService.getInstance().searchKeyData("", lgtd, lttd, rvnm,
                flag, dxzqh, dis, tag),  (view, result) -> view.getSearchResult(result),
                (view, throwable) -> view.getSearchResultError(getError(throwable)));
        restartableFirst(STARTTASK, () -> ApiService.getInstance().startTask(userid, rvcd, hdbm, weather, starttime, endtime,
                lgtd, lttd,tag),
                (view, result) -> view.startTask(result),
                (view, throwable) -> view.showError(getError(throwable)));
        // zongtimestr is the hszb argument of stoptask, which is the only method that sets it.
        restartableFirst(STOPTASK, () -> ApiService.getInstance().stoptask(taskid, endtime, zongtime, zonglength, zongtimestr
        , lgtd, lttd, tag),
                (view, result) -> { view.stopTask(result); },
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(getPROCESSINGPOINT, () -> ApiService.getInstance().getProcessingEvent(taskid, hdbm, tag),
                (view, result) -> view.getProcessingpoint(result),
                (view, throwable) -> view.showError(getError(throwable)));
        // Same fields as stop, minus zongtimestr.
        restartableFirst(pauseTask, () -> ApiService.getInstance().pausetask(taskid, endtime, zongtime, zonglength
        , lgtd, lttd, tag),
                (view, result) -> view.pauseTask(result),
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(continueTask, () -> ApiService.getInstance().continuetask(taskid, starttime,tag),
                (view, result) -> view.conTask(result),
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(deletetask, () -> ApiService.getInstance().deletetask(taskid,tag),
                (view, result) -> view.deleteTask(result),
                (view, throwable) -> view.showError(getError(throwable)));
        // hdbm here is the the_sort argument of getRiverData.
        restartableFirst(getRiverPoint, () -> ApiService.getInstance().getRiverPoint(rvcd,hdbm,tag),
                (view, result) -> {
                    view.getRiverData(result); },
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(getRiverValid, () -> ApiService.getInstance().getRiverValid(taskid,hdbm,tag),
                (view, result) -> { view.getRiverValid(result); },
                (view, throwable) -> view.showError(getError(throwable)));
        // Sends whatever zonglength was set last, whether by getTrackValid, stoptask or pauseTask.
        restartableFirst(getTrackvalid, () -> ApiService.getInstance().getTrackvalid(taskid,zonglength,tag),
                (view, result) -> { view.getTrackValid(result); },
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(getRiverhjPoint, () -> ApiService.getInstance().getRiverHjPoint(hdbm,tag),
                (view, result) -> {
                    view.getRiverHj(result); },
                (view, throwable) -> view.showError(getError(throwable)));

        // Ids 2001, 2002 and 2004 are literals rather than named constants.
        restartableFirst(2001, () -> ApiService.getInstance().getDisVerAndHeadUrl(rvcd,hdbm,lgtd,lttd,tag),
                (view, result) -> {
                    view.getDisVerAndHeadUrl(result);
                },
                (view, throwable) -> view.showError(getError(throwable)));

        // 2002 and 2004 make the same ApiService call with the same fields; only the view callback
        // differs.
        restartableFirst(2002, () -> ApiService.getInstance().getRiverDistance(rvcd,hdbm,lgtd,lttd,tag),
                (view, result) -> {
                    view.getRiverDistance(result);
                },
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(2004, () -> ApiService.getInstance().getRiverDistance(rvcd,hdbm,lgtd,lttd,tag),
                (view, result) -> {
                    view.checkRiverDistance(result);
                },
                (view, throwable) -> view.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the current tag only, so requests started under an earlier, different tag are
        // not named here.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getXhNotice(String tag) {
        this.tag = tag;
        start(GETTXHNOTICE);
    }

    public void setXhNotice(StatusXhRes status, String tag) {
        this.statusXhRes = status;
        this.tag = tag;
        start(SETTXHNOTICE);
    }

    public void getPersionResult(String ismy, String tag) {
        this.tag = tag;
        this.ismy = ismy;
        start(GETPERSON_INFO);
    }

    public void getLastXhTask(String totalTime, String totalLength, String tag) {
        this.totalTime = totalTime;
        this.totalLength = totalLength;
        this.tag = tag;
        start(GETLASTXHTASK);
    }

    /**
     * dis and dxzqh are stored for the search request and read by no other request.
     */
    public void search(String lgtd, String lttd, String rvnm, String flag,String dxzqh,String dis, String tag) {
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.rvnm = rvnm;
        this.flag=flag;
        this.dxzqh=dxzqh;
        this.dis=dis;
        this.tag=tag;
        start(SEARCH);
    }

    public void startTask(String userid,String rvcd,String hdbm,String weather,String starttime,String endtime,
                          String lgtd,String lttd,String tag) {
        this.userid=userid;
        this.rvcd = rvcd;
        this.hdbm=hdbm;
        this.weather = weather;
        this.starttime = starttime;
        this.endtime=endtime;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag=tag;
        start(STARTTASK);
    }
    /**
     * durations, pastlength and hszb are stored as zongtime, zonglength and zongtimestr.
     */
    public void stoptask(String taskid,String endtime,String durations,String pastlength,String hszb,String lgtd,String lttd,String tag) {
        this.taskid=taskid;
        this.endtime=endtime;
        this.zongtime = durations;
        this.zonglength=pastlength;
        this.zongtimestr=hszb;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag=tag;
        start(STOPTASK);
    }
    public void getEvent(String taskid,String hdbm,String tag) {
        this.hdbm=hdbm;
        this.taskid=taskid;
        this.tag=tag;
        start(getPROCESSINGPOINT);
    }
    /**
     * Leaves zongtimestr as the last stop set it; the pause request does not send it.
     */
    public void pauseTask(String taskid,String endtime,String durations,String pastlength,String lgtd,String lttd,String tag) {
        this.zongtime=durations;
        this.zonglength=pastlength;
        this.taskid=taskid;
        this.endtime=endtime;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag=tag;
        start(pauseTask);
    }
    public void continueTask(String taskid,String starttime,String tag) {
        this.taskid=taskid;
        this.starttime=starttime;
        this.tag=tag;
        start(continueTask);
    }
    public void deleteTask(String taskid,String tag) {
        this.taskid=taskid;
        this.tag=tag;
        start(deletetask);
    }
    /**
     * the_sort is stored in hdbm, the same field getEvent, getRiverValid and getRiverHj use.
     */
    public void getRiverData(String rvcd,String the_sort,String tag) {
        this.rvcd=rvcd;
        this.hdbm=the_sort;
        this.tag=tag;
        start(getRiverPoint);
    }
    public void getRiverValid(String taskid,String the_sort,String tag) {
        this.taskid=taskid;
        this.hdbm=the_sort;
        this.tag=tag;
        start(getRiverValid);
    }
    /**
     * Overwrites the zonglength that stoptask and pauseTask also send.
     */
    public void getTrackValid(String taskid,String trackLen,String tag) {
        this.taskid=taskid;
        this.zonglength=trackLen;
        this.tag=tag;
        start(getTrackvalid);
    }
    public void getRiverHj(String hdbm,String tag) {
        this.hdbm=hdbm;
        this.tag=tag;
        start(getRiverhjPoint);
    }
    public void getDisVerAndHeadUrl(String rvcd,String hdbm,String lgtd,String lttd,String tag) {
        this.rvcd=rvcd;
        this.hdbm=hdbm;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.tag=tag;
        start(2001);
    }
    public void getRiverDistance(String rvcd,String hdbm,String lgtd,String lttd,String tag) {
        this.rvcd=rvcd;
        this.hdbm=hdbm;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.tag=tag;
        start(2002);
    }
    /**
     * Same inputs as getRiverDistance; the result goes to checkRiverDistance instead.
     */
    public void checkRiverDistance(String rvcd,String hdbm,String lgtd,String lttd,String tag) {
        this.rvcd=rvcd;
        this.hdbm=hdbm;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.tag=tag;
        start(2004);
    }
}
