/*
 * Presenter behind an IDaiylRecordReportView with six requests: 21 sends getDaiylRecordReportData,
 * 22 getRiverValid, 23 reportRiverPhoto with a position and files, 24 queryRiverphoto, 25 stoptask
 * with its totals and files, and 26 deletePhoto. Each public method writes its arguments into
 * fields and starts its id. Each result goes to its own view callback, and every failure goes to
 * showError via getError. taskid, lgtd, lttd, files, title, des and tag are read by several
 * requests, so the last call to set one decides what a later run reads.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IDaiylRecordReportView;
import com.cylario.sdhzz.works.vo.DaiylRecordReportBean;
import com.cylario.sdhzz.works.vo.ReportBean;
import com.cylario.sdhzz.works.vo.RiverPhotoBean;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.stopResult;

import java.io.File;
import java.util.List;

public class DaiylRecordReportPresent extends BasePresenter<IDaiylRecordReportView> {

    /**
     * taskId and taskid are separate fields: only request 21 reads taskId, while requests 22 to 26
     * read taskid.
     */
    private String time, title, des, taskId, tag,taskid,hdbm,stand,endtime,zongtime,zonglength,zongtimestr,
    lgtd,lttd,updateTime,ishg,distance;
    private List<File> files;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance()
                        .getDaiylRecordReportData(time, title, des, taskId, tag),
                (IDaiylRecordReportView view, DaiylRecordReportBean reportBean) -> view.getResult(reportBean),
                (IDaiylRecordReportView view, Throwable throwable) -> view.showError(getError(throwable)));
        restartableFirst(22, () -> ApiService.getInstance()
                        .getRiverValid(taskid, hdbm, tag),
                (IDaiylRecordReportView view, RiverValid riverValid) -> view.getRiverStand(riverValid),
                (IDaiylRecordReportView view, Throwable throwable) -> view.showError(getError(throwable)));
        restartableFirst(23, () -> ApiService.getInstance()
                        .reportRiverPhoto(taskid,lgtd,lttd, files, tag),
                (IDaiylRecordReportView view, ReportBean photoBean) -> view.getReportPhoto(photoBean),
                (IDaiylRecordReportView view, Throwable throwable) -> view.showError(getError(throwable)));
        restartableFirst(24, () -> ApiService.getInstance()
                        .queryRiverphoto(taskid, tag),
                (IDaiylRecordReportView view, RiverPhotoBean photoBean) -> view.queryReportPhoto(photoBean),
                (IDaiylRecordReportView view, Throwable throwable) -> view.showError(getError(throwable)));
        restartableFirst(25, () -> ApiService.getInstance()
                        .stoptask(stand,files,taskid,endtime,zongtime,zonglength,zongtimestr,lgtd,lttd,
                                updateTime,title,des,ishg,distance,tag),
                (IDaiylRecordReportView view, stopResult result) -> view.stopTask(result),
                (IDaiylRecordReportView view, Throwable throwable) -> view.showError(getError(throwable)));
        restartableFirst(26, () -> ApiService.getInstance()
                        .deletePhoto(taskid,des,tag),
                (IDaiylRecordReportView view, ReportBean result) -> view.deleResult(result),
                (IDaiylRecordReportView view, Throwable throwable) -> view.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag cancelled is the one stored by whichever of the six public methods ran last.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Sets taskId, not taskid, so the task id used by the other five requests stays unchanged.
     */
    public void getEventRecordResult(String time, String title, String des, String taskId, String tag) {
        this.time = time;
        this.title = title;
        this.des = des;
        this.taskId = taskId;
        this.tag = tag;
        start(21);
    }
    public void getRiverValid(String taskid, String hdbm, String tag){
        this.taskid=taskid;
        this.hdbm=hdbm;
        this.tag=tag;
        start(22);
    }
    /**
     * lgtd, lttd and files set here are also read by request 25, and stopTask overwrites them in
     * turn.
     */
    public void getReportRiver(String taskid,String lgtd,String lttd, List<File> files, String tag){
        this.taskid=taskid;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.files=files;
        this.tag=tag;
        start(23);
    }
    public void queryReportPhoto(String taskid, String tag){
        this.taskid=taskid;
        this.tag=tag;
        start(24);
    }
    /**
     * Sets every field request 25 reads, including title and des, which request 21 also reads;
     * request 26 also reads des.
     */
    public void stopTask(String stand,List<File> files, String taskid, String endtime, String zongtime,
                         String zonglength, String zongtimestr, String lgtd, String lttd,
                         String updateTime, String title, String des, String ishg, String distance, String tag){
        this.stand=stand;
        this.taskid=taskid;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.endtime=endtime;
        this.zongtime=zongtime;
        this.zonglength=zonglength;
        this.zongtimestr=zongtimestr;
        this.updateTime=updateTime;
        this.title=title;
        this.des=des;
        this.ishg=ishg;
        this.distance=distance;
        this.tag=tag;
        this.files=files;
        start(25);
    }
    /**
     * des here carries the value passed to deletePhoto, replacing any des stored by
     * getEventRecordResult or stopTask.
     */
    public void delePhoto( String taskid, String des, String tag ){
        this.taskid=taskid;
        this.des=des;
        this.tag=tag;
        start(26);
    }

}
