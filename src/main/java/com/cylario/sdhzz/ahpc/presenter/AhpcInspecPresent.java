/*
 * Drives one inspection task for an IAhpcInspecView screen: starting, pausing, continuing,
 * stopping and deleting it, uploading location points, and fetching river, track, event and
 * getDisVerAndHeadUrl data. Each public method copies its arguments into the shared fields and
 * calls start with the id whose factory, registered in onCreate, reads those fields only when it
 * runs. Each method sets every field its own request reads, so no request depends on values left
 * by another call. Keep that true when adding a parameter, or a value left by an earlier call will
 * be sent.
 */
package com.cylario.sdhzz.ahpc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.ahpc.i.IAhpcInspecView;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.vo.RiverHjJson;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.vo.FaceReqBean;
import com.cylario.sdhzz.works.vo.PutLocatePointResult;
import com.cylario.sdhzz.works.vo.RiverJson;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.TrackValid;
import com.cylario.sdhzz.works.vo.startResult;
import com.cylario.sdhzz.works.vo.stopResult;

public class AhpcInspecPresent extends BasePresenter<IAhpcInspecView> {
    private String tel;
    private String userid;
    private String deviceid;
    private String taskid;
    private String rvcd;//河道代码
    private String hdbm;//标准河段码
    /**
     * Only putLocatePoint sets and sends datatime.
     */
    private String datatime;
    private String lgtd;
    private String lttd;
    /**
     * starttime is set by startTask and continueTask; endtime is set by startTask, stoptask and
     * pauseTask.
     */
    private String starttime;
    private String endtime;
    /**
     * zongtime and zonglength are set by both stop and pause, zonglength also by getTrackValid,
     * and zongtimestr only by stop.
     */
    private String zongtime;
    private String zonglength;
    private String zongtimestr;
    private String weather;
    /**
     * Every public method overwrites this; onDestroy cancels under whatever value the last call
     * left.
     */
    private String tag;
    private String city;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Id 21: the location upload sends hdbm rather than rvcd, and its answer goes to the
        // inherited getResult.
        restartableFirst(21, () -> ApiService.getInstance().putLocationPoint(taskid,userid,hdbm,lgtd,lttd,datatime,deviceid,tel,tag),
                (IAhpcInspecView view, PutLocatePointResult data) -> view.getResult(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));

        // Id 22 starts a task without a taskid; every later task call takes the task id as an
        // argument instead.
        restartableFirst(22, () -> ApiService.getInstance().startAhpcTask(userid,rvcd,hdbm,weather,starttime,endtime,lgtd,lttd,tag),
                (IAhpcInspecView view, startResult data) -> view.startTask(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));

        // Id 23 sends the same values as pause (id 26) plus zongtimestr.
        restartableFirst(23, () -> ApiService.getInstance().stoptask(taskid,endtime,zongtime,zonglength,zongtimestr,lgtd,lttd,tag),
                (IAhpcInspecView view, stopResult data) -> view.stopTask(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));

        // Id 25 reads only lgtd, lttd and tag; its AhpcListBean goes to getProcessingpoint.
        restartableFirst(25, () -> ApiService.getInstance().getAhpcYczListDataMap(lgtd,lttd,tag),
                (IAhpcInspecView view, AhpcListBean data) -> view.getProcessingpoint(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));

        restartableFirst(26, () -> ApiService.getInstance().pausetask(taskid,endtime,zongtime,zonglength,lgtd,lttd,tag),
                (IAhpcInspecView view, stopResult data) -> view.pauseTask(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));

        // Id 27 resumes with just taskid and the new starttime.
        restartableFirst(27, () -> ApiService.getInstance().continuetask(taskid,starttime,tag),
                (IAhpcInspecView view, stopResult data) -> view.conTask(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));
        // Ids 23, 26, 27 and 28 all answer with stopResult, so the callback, not the type, tells
        // them apart.
        restartableFirst(28, () -> ApiService.getInstance().deletetask(taskid,tag),
                (IAhpcInspecView view, stopResult data) -> view.deleteTask(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));
        restartableFirst(29, () -> ApiService.getInstance().getRiverPoint(rvcd,hdbm,tag),
                (IAhpcInspecView view, RiverJson data) -> view.getRiverData(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));
        // Ids 30 and 31 both key on taskid, one with hdbm and the other with zonglength.
        restartableFirst(30, () -> ApiService.getInstance().getRiverValid(taskid,hdbm,tag),
                (IAhpcInspecView view, RiverValid data) -> view.getRiverValid(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));
        restartableFirst(31, () -> ApiService.getInstance().getTrackvalid(taskid,zonglength,tag),
                (IAhpcInspecView view, TrackValid data) -> view.getTrackValid(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));
        restartableFirst(32, () -> ApiService.getInstance().getRiverHjPoint(hdbm,tag),
                (IAhpcInspecView view, RiverHjJson data) -> view.getRiverHj(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));
        // Id 2001 sits outside the 21 to 32 range and sends rvcd, hdbm, lgtd and lttd.
        restartableFirst(2001, () -> ApiService.getInstance().getDisVerAndHeadUrl(rvcd,hdbm,lgtd,lttd,tag),
                (IAhpcInspecView view, FaceReqBean data) -> view.getDisVerAndHeadUrl(data),
                (IAhpcInspecView view, Throwable throwable) -> view.showError(getError(throwable)));

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes only the most recent tag; if no public method ran, tag is still null.
        ApiService.getInstance().cancelRequest(tag);
    }
    /**
     * Takes lgtd before lttd, the reverse of getEvent.
     */
    public void putLocatePoint(String taskid,String userid,String hdbm,String lgtd,String lttd,String datatime,String deviceid,String tel, String tag) {
        this.taskid=taskid;
        this.userid=userid;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.hdbm=hdbm;
        this.datatime=datatime;
        this.deviceid=deviceid;
        this.tel=tel;
        this.tag=tag;
        start(21);
    }

    /**
     * Also stores endtime, which id 22 sends alongside starttime.
     */
    public void startTask(String userid,String rvcd,String hdbm,String weather,String starttime,String endtime,String lgtd,String lttd,String tag) {
        this.userid=userid;
        this.rvcd=rvcd;
        this.hdbm=hdbm;
        this.weather=weather;
        this.starttime=starttime;
        this.endtime=endtime;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.tag=tag;
        start(22);
    }
    /**
     * The only method that sets zongtimestr.
     */
    public void stoptask(String taskid,String endtime,String zongtime,String zonglength,String zongtimestr,String lgtd,String lttd,String tag) {
        this.taskid=taskid;
        this.endtime=endtime;
        this.zongtime=zongtime;
        this.zonglength=zonglength;
        this.zongtimestr=zongtimestr;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.tag=tag;
        start(23);
    }
    /**
     * Takes lttd before lgtd, unlike putLocatePoint and the other methods.
     */
    public void getEvent(String lttd,String lgtd,String tag) {
        this.lttd=lttd;
        this.lgtd=lgtd;
        this.tag=tag;
        start(25);
    }
    public void pauseTask(String taskid,String endtime,String zongtime,String zonglength,String lgtd,String lttd,String tag) {
        this.zongtime=zongtime;
        this.zonglength=zonglength;
        this.taskid=taskid;
        this.endtime=endtime;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.tag=tag;
        start(26);
    }

    /**
     * Leaves endtime, zongtime and zonglength as pause set them; id 27 does not read them.
     */
    public void continueTask(String taskid,String starttime, String tag) {
        this.taskid=taskid;
        this.starttime=starttime;
        this.tag=tag;
        start(27);
    }
    /**
     * Id 28 sends only taskid and tag.
     */
    public void deleteTask(String taskid, String tag) {
        this.taskid=taskid;
        this.tag=tag;
        start(28);
    }
    public void getRiverData(String rvcd,String hdbm, String tag) {
        this.rvcd=rvcd;
        this.hdbm=hdbm;
        this.tag=tag;
        start(29);
    }

    public void getRiverValid(String taskid,String hdbm, String tag) {
        this.taskid=taskid;
        this.hdbm=hdbm;
        this.tag=tag;
        start(30);
    }
    /**
     * Stores zonglength, the field stop and pause also write, before id 31 sends it.
     */
    public void getTrackValid(String taskid,String zonglength, String tag) {
        this.taskid=taskid;
        this.zonglength=zonglength;
        this.tag=tag;
        start(31);
    }
    /**
     * Sets hdbm alone; id 32 sends no rvcd.
     */
    public void getRiverHj(String hdbm, String tag) {
        this.hdbm=hdbm;
        this.tag=tag;
        start(32);
    }
    public void getDisVerAndHeadUrl(String rvcd,String hdbm,String lgtd,String lttd,String tag) {
        this.rvcd=rvcd;
        this.hdbm=hdbm;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.tag=tag;
        start(2001);
    }

}
