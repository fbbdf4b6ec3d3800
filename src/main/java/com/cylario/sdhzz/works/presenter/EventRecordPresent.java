/*
 * Presenter that loads a page of event records and deletes one event through ApiService, sending
 * each outcome to an IEventRecordView. onCreate registers two requests, id 21 for the list and id
 * 2 for the delete. getEventRecordResult and deleteEve copy their arguments into fields and then
 * start the matching id. The lambdas read those fields when they run, not when they are
 * registered, so the fields must be set before start. Both requests share the tag field.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IEventRecordView;

public class EventRecordPresent extends BasePresenter<IEventRecordView> {
    private String userid;
    private String pageno;
    private String pagesize;
    private String deviceid;
    private String telphone;
    private String status;
    private String rvcd;
    private String ismy;
    private String tag;
    private String eventid;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The list call passes nine fields in the order getEventrecordData takes them. A failure
        // goes through getError before it reaches showError, and the delete below follows the same
        // pattern.
        restartableFirst(21,
                () -> ApiService.getInstance().getEventrecordData(userid, pageno,
                        pagesize, deviceid, telphone, status, rvcd, ismy, tag),
                (eventRecordView, eventRecordBean) -> eventRecordView.getResult(eventRecordBean),
                (eventRecordView, String) -> eventRecordView.showError(getError(String)));
        restartableFirst(2,
                () -> ApiService.getInstance().deleteEvent(eventid, tag),
                (eventRecordView, StatuBean) -> eventRecordView.deleteData(StatuBean),
                (eventRecordView, String) -> eventRecordView.showError(getError(String)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag stored last is cancelled, because each public method overwrites it. It is
        // still null if no request was ever started.
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getEventRecordResult(String userid,
                                     String pageno,
                                     String pagesize,
                                     String deviceid,
                                     String telphone,
                                     String status,
                                     String rvcd,
                                     String ismy,
                                     String tag) {
        this.userid = userid;
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.status = status;
        this.rvcd = rvcd;
        this.ismy = ismy;
        this.tag = tag;
        start(21);
    }

    public void deleteEve(String eventid, String tag) {
        // The delete reads only eventid and tag, so the list fields keep their earlier values.
        this.eventid = eventid;
        this.tag = tag;
        start(2);
    }


}
