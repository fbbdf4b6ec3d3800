/*
 * Gathers data for an event screen through four independent requests: event types (21), a page of
 * rivers (22), a searchXhdRiverData lookup (23) and photo URLs for one event (24). Each public
 * method sets only the fields its request reads, plus tag, and then starts its id. Results go to
 * getResult, getRiver, getXhdRiver and getChangeMedia on IPutEventView; failures go through
 * getError to showError. Because every method overwrites tag, onDestroy cancels only the requests
 * under the last tag given.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IPutEventView;

public class PutEventPresent extends BasePresenter<IPutEventView> {
    private String deviceid;
    private String tele;
    private String tag;
    private String userid;
    private String eventid;
    private String pageno;
    private String pagesize;
    private String sub;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getEventLx(deviceid, tele, tag),
                (view, eventlxBean) -> view.getResult(eventlxBean),
                (view, String) -> view.showError(getError(String)));
        restartableFirst(22,
                () -> ApiService.getInstance().getMyRiverData(pageno,pagesize,tag),
                (view, eventlxBean) -> view.getRiver(eventlxBean),
                (view, String) -> view.showError(getError(String)));
        restartableFirst(23,
                () -> ApiService.getInstance().searchXhdRiverData(tag),
                (view, eventlxBean) -> view.getXhdRiver(eventlxBean),
                (view, String) -> view.showError(getError(String)));
        restartableFirst(24,
                () -> ApiService.getInstance().getPhotoUrlsData(eventid,tag),
                (view, eventlxBean) -> view.getChangeMedia(eventlxBean),
                (view, String) -> view.showError(getError(String)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);

    }


    /**
     * deviceid and tele are read only by request 21.
     */
    public void getEventLx(String deviceid, String tele, String tag) {
        this.deviceid = deviceid;
        this.tele = tele;
        this.tag = tag;
        start(21);
    }


    public void getMyriverResult(String pageno,String pagesize,String tag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.tag = tag;
        start(22);
    }

    /**
     * searchXhdRiverData takes only the tag, so this request carries no other input.
     */
    public void getXhdriverResult(String tag) {
        this.tag = tag;
        start(23);
    }

    /**
     * eventid is read only by request 24, which returns the media for that event.
     */
    public void getMediaResult(String eventid,String tag) {
        this.eventid = eventid;
        this.tag = tag;
        start(24);
    }
}
