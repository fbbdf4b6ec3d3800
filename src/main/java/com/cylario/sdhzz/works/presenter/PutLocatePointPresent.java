/*
 * Sends the network calls for a task's life cycle (start, pause, continue, stop, delete), its
 * location points and river lookups, and routes each reply to a matching method on
 * IPutLocatePointView. onCreate registers each request under a numeric id with a factory lambda
 * that reads this presenter's fields. Each public method copies its arguments into those fields
 * and then calls start with the matching id, so the fields are always filled before the request is
 * started. All requests share one set of fields, and each call overwrites what earlier calls left.
 * Each failure is turned into a message by getError and passed to showError, and onDestroy cancels
 * requests using the last stored tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IPutLocatePointView;

public class PutLocatePointPresent extends BasePresenter<IPutLocatePointView> {
    /**
     * Parameters shared by all registered requests. Each holds the value from the most recent
     * public call that set it, and stays null until some call does. zongtime and zonglength are
     * filled from the camtotaltime and camtotallong arguments of stoptask and pauseTask, and also
     * from getTrackValid for zonglength.
     */
    private String taskid, userid, lttd, lgtd, hdbm, rvcd, starttime, endtime, weather, zongtime, zonglength, datatime, deviceid, tel, tag, zongtimestr, city;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Id 21 sends one location point. The factory passes lgtd before lttd, the same order in
        // which putLocatePoint takes them.
        restartableFirst(21,
                () -> ApiService.getInstance().putLocationPoint(taskid, userid, hdbm, lgtd, lttd, datatime, deviceid, tel, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Id 22 starts a task from the user, the river codes, the weather and the start and end
        // times. The reply goes to view.startTask.
        restartableFirst(22,
                () -> ApiService.getInstance().startTask(userid, rvcd, hdbm, weather, starttime, endtime, lgtd, lttd, tag),
                (view, result) -> view.startTask(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Id 23 is the only request that sends zongtimestr alongside the totals in zongtime and
        // zonglength.
        restartableFirst(23,
                () -> ApiService.getInstance().stoptask(taskid, endtime, zongtime, zonglength, zongtimestr, lgtd, lttd, tag),
                (view, result) -> view.stopTask(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(25,
                () -> ApiService.getInstance().getProcessingEvent(taskid, hdbm, tag),
                (view, result) -> view.getProcessingpoint(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Id 26 sends the same fields as id 23 except zongtimestr. pauseTask refreshes all of
        // them, so totals left by an earlier stoptask are never sent here.
        restartableFirst(26,
                () -> ApiService.getInstance().pausetask(taskid, endtime, zongtime, zonglength, lgtd, lttd, tag),
                (view, result) -> view.pauseTask(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Continue results are delivered as stopResult, the type continuetask returns and conTask takes.
        restartableFirst(27,
                () -> ApiService.getInstance().continuetask(taskid, starttime, tag),
                (view, result) -> view.conTask(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(28,
                () -> ApiService.getInstance().deletetask(taskid, tag),
                (view, result) -> view.deleteTask(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(29,
                () -> ApiService.getInstance().getRiverPoint(rvcd, hdbm, tag),
                (view, result) -> view.getRiverData(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(30,
                () -> ApiService.getInstance().getRiverValid(taskid, hdbm, tag),
                (view, result) -> view.getRiverValid(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Id 31 sends zonglength, the same field the stop and pause requests use for their totals.
        restartableFirst(31,
                () -> ApiService.getInstance().getTrackvalid(taskid, zonglength, tag),
                (view, result) -> view.getTrackValid(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(32,
                () -> ApiService.getInstance().getRiverHjPoint(hdbm, tag),
                (view, result) -> view.getRiverHj(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Id 2001 lies outside the 21 to 32 range used above. The rvcd and hdbm fields it sends
        // come from getDisVerAndHeadUrl's rvcd and hdbm arguments.
        restartableFirst(2001,
                () -> ApiService.getInstance().getDisVerAndHeadUrl(rvcd, hdbm, lgtd, lttd, tag),
                (view, result) -> view.getDisVerAndHeadUrl(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // 2002 and 2004 send the same TaskApp-queryRiverDistance.do request; only the view
        // callback differs.
        restartableFirst(2002,
                () -> ApiService.getInstance().getRiverDistance(rvcd, hdbm, lgtd, lttd, tag),
                (view, result) -> view.getRiverDistance(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(2004,
                () -> ApiService.getInstance().getRiverDistance(rvcd, hdbm, lgtd, lttd, tag),
                (view, result) -> view.checkRiverDistance(result),
                (view, throwable) -> view.showError(getError(throwable)));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels using whatever tag the most recent public call stored. If requests were started
        // with different tags, only the last tag is passed here.
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * Copies all nine values id 21 reads before calling start(21), so the factory sends this
     * call's arguments rather than those of an earlier request.
     */
    public void putLocatePoint(String taskid, String userid, String hdbm, String lgtd, String lttd, String datatime, String deviceid, String tel, String tag) {
        this.taskid = taskid;
        this.userid = userid;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.hdbm = hdbm;
        this.datatime = datatime;
        this.deviceid = deviceid;
        this.tel = tel;
        this.tag = tag;
        start(21);
    }

    public void startTask(String userid, String rvcd, String hdbm, String weather, String starttime, String endtime, String lgtd, String lttd, String tag) {
        this.userid = userid;
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.weather = weather;
        this.starttime = starttime;
        this.endtime = endtime;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(22);
    }


    /**
     * camtotaltime and camtotallong go into zongtime and zonglength, the names the id 23 factory
     * reads. For example, stoptask("7", end, "3600", "1500", ...) sends zongtime 3600 and
     * zonglength 1500.
     */
    public void stoptask(String taskid, String endtime, String camtotaltime, String camtotallong, String zongtimestr, String lgtd, String lttd, String tag) {
        this.taskid = taskid;
        this.endtime = endtime;
        this.zongtime = camtotaltime;
        this.zonglength = camtotallong;
        this.zongtimestr = zongtimestr;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(23);
    }


    /**
     * Starts id 25. The view receives the reply in getProcessingpoint.
     */
    public void getEvent(String taskid, String hdbm, String tag) {
        this.hdbm = hdbm;
        this.taskid = taskid;
        this.tag = tag;
        start(25);
    }


    /**
     * Uses the same field mapping as stoptask but leaves zongtimestr untouched, because id 26
     * never reads it.
     */
    public void pauseTask(String taskid, String endtime, String camtotaltime, String camtotallong, String lgtd, String lttd, String tag) {
        this.zongtime = camtotaltime;
        this.zonglength = camtotallong;
        this.taskid = taskid;
        this.endtime = endtime;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(26);
    }


    /**
     * Only taskid, starttime and tag change. Id 27 reads no other fields, so values left by
     * earlier calls do not reach this request.
     */
    public void continueTask(String taskid, String starttime, String tag) {
        this.taskid = taskid;
        this.starttime = starttime;
        this.tag = tag;
        start(27);
    }

    public void deleteTask(String taskid, String tag) {
        this.taskid = taskid;
        this.tag = tag;
        start(28);
    }

    public void getRiverData(String rvcd, String hdbm, String tag) {
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.tag = tag;
        start(29);
    }

    public void getRiverValid(String taskid, String hdbm, String tag) {
        this.taskid = taskid;
        this.hdbm = hdbm;
        this.tag = tag;
        start(30);
    }

    /**
     * Overwrites zonglength. Both pauseTask and stoptask always pass their own total, so this
     * value does not leak into them.
     */
    public void getTrackValid(String taskid, String zonglength, String tag) {
        this.taskid = taskid;
        this.zonglength = zonglength;
        this.tag = tag;
        start(31);
    }

    public void getRiverHj(String hdbm, String tag) {
        this.hdbm = hdbm;
        this.tag = tag;
        start(32);
    }

    /**
     * The codes are stored into rvcd and hdbm. Any river request sent afterwards reuses these
     * values until it is given new ones.
     */
    public void getDisVerAndHeadUrl(String rvcd, String hdbm, String lgtd, String lttd, String tag) {
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(2001);
    }

    /**
     * Stores the same fields as checkRiverDistance but starts id 2002, so the reply goes to
     * view.getRiverDistance.
     */
    public void getRiverDistance(String rvcd, String hdbm, String lgtd, String lttd, String tag) {
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(2002);
    }

    /**
     * Stores the same fields as getRiverDistance but starts id 2004, so the reply goes to
     * view.checkRiverDistance.
     */
    public void checkRiverDistance(String rvcd, String hdbm, String lgtd, String lttd, String tag) {
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(2004);
    }

}
