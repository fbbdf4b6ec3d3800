/*
 * Loads the detail panels of a river map screen. Thirteen remote queries are registered in
 * onCreate, one under each id from 21 to 33, and each public method stores its arguments in fields
 * and then starts its id. Each query factory reads those fields when it builds the request, so a
 * request uses whatever values the latest caller set. Each result goes to its own view callback,
 * and every failure goes through getError to showError. onDestroy cancels pending requests using
 * the last tag stored.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.IArcgisRiverView;

public class ArcgisRiverDetailPresent extends BasePresenter<IArcgisRiverView> {
    /**
     * Request arguments shared by the queries: rvcd feeds ids 21 and 22, xzqh only 21, eventId
     * only 23, stationId ids 24 to 33, and tag every query as well as the cancel in onDestroy.
     */
    private String rvcd, xzqh, stationId, tag, eventId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Each registration pairs a factory that builds the request with a success callback and an
        // error callback that both receive the view. The id given here is the one the matching
        // public method passes to start, so the two numbers must stay in step.
        restartableFirst(21, () -> ApiService.getInstance().getHlDetailCon(rvcd, xzqh, tag),
                (xView, resultBean) -> xView.getResult(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(22, () -> ApiService.getInstance().getHlCzCon(rvcd, tag),
                (xView, resultBean) -> xView.getCzinfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        // Besides eventId, this factory reads Const.deviceId and Const.userBean.telphone when it
        // runs. Const.userBean must therefore be set before getEventResult starts id 23, or
        // dereferencing it throws a NullPointerException.
        restartableFirst(23, () -> ApiService.getInstance().getEventrecordDetailData(eventId,
                Const.deviceId, Const.userBean.telphone, tag),
                (xView, resultBean) -> xView.getEventInfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(24, () -> ApiService.getInstance().getYqMapData(stationId, tag),
                (xView, resultBean) -> xView.getYqInfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        // The two middle arguments of getSqMapData are always empty strings here; only stationId
        // and tag vary.
        restartableFirst(25, () -> ApiService.getInstance().getSqMapData(stationId, "",
                "", tag),
                (xView, resultBean) -> xView.getHdsqInfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(26, () -> ApiService.getInstance().getSzData(stationId, tag),
                (xView, resultBean) -> xView.getSzInfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(27, () -> ApiService.getInstance().getSksqData(stationId, tag),
                (xView, resultBean) -> xView.getSksqInfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(28, () -> ApiService.getInstance().getMapPopData(stationId, tag),
                (xView, resultBean) -> xView.getMapPopInfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(29, () -> ApiService.getInstance().getSgnqData(stationId, tag),
                (xView, resultBean) -> xView.getSgnqInfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(30, () -> ApiService.getInstance().getDmszData(stationId, tag),
                (xView, resultBean) -> xView.getDmszInfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(31, () -> ApiService.getInstance().getPwkData(stationId, tag),
                (xView, resultBean) -> xView.getPwkInfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(32, () -> ApiService.getInstance().getWryData(stationId, tag),
                (xView, resultBean) -> xView.getWryInfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(33, () -> ApiService.getInstance().getSydData(stationId, tag),
                (xView, resultBean) -> xView.getSydInfo(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request method overwrites tag, so this cancel uses the tag from the most recent
        // call only.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * The fields are assigned before start(21) because the factory reads the fields, not this
     * method's arguments; setting them afterwards would leave the request built from the previous
     * values.
     */
    public void getRiverDetailResult(String rvcd, String xzqh, String tag) {
        this.rvcd = rvcd;
        this.xzqh = xzqh;
        this.tag = tag;
        start(21);
    }

    public void getCzInfoResult(String rvcd, String tag) {
        this.rvcd = rvcd;
        this.tag = tag;
        start(22);
    }

    public void getEventResult(String id, String tag) {
        this.eventId = id;
        this.tag = tag;
        start(23);
    }

    /**
     * stationId is shared by ids 24 to 33. If two of these methods are called with different
     * stations, the later one replaces the value in the field, and any request built after that
     * reads the newer station.
     */
    public void getYqResult(String stationid, String tag) {
        this.stationId = stationid;
        this.tag = tag;
        start(24);
    }

    public void getHdsqResult(String stationid, String tag) {
        this.stationId = stationid;
        this.tag = tag;
        start(25);
    }

    public void getSzResult(String stationid, String tag) {
        this.stationId = stationid;
        this.tag = tag;
        start(26);
    }

    public void getSksqResult(String stationid, String tag) {
        this.stationId = stationid;
        this.tag = tag;
        start(27);
    }

    public void getMapPopResult(String stationid, String tag) {
        this.stationId = stationid;
        this.tag = tag;
        start(28);
    }

    public void getSgnqResult(String stationid, String tag) {
        this.stationId = stationid;
        this.tag = tag;
        start(29);
    }

    public void getDmszResult(String stationid, String tag) {
        this.stationId = stationid;
        this.tag = tag;
        start(30);
    }

    public void getPwkResult(String stationid, String tag) {
        this.stationId = stationid;
        this.tag = tag;
        start(31);
    }

    public void getWryResult(String stationid, String tag) {
        this.stationId = stationid;
        this.tag = tag;
        start(32);
    }

    public void getSydResult(String stationid, String tag) {
        this.stationId = stationid;
        this.tag = tag;
        start(33);
    }
}
