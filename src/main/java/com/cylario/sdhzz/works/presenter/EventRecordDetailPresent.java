/*
 * Presenter for an IEventRecordDetailView with three requests about one record id: 21 loads the
 * detail into getResult, 22 loads Gz data into getGzData, and 23 loads Gzts data into getGztsData.
 * The public methods set id and tag, plus deviceid and telphone for 21 and 23, then start their
 * id. These fields are shared, so the last call decides what a factory reads. Every failure goes
 * to showError via getError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IEventRecordDetailView;
import com.cylario.sdhzz.works.vo.EventGzResult;
import com.cylario.sdhzz.works.vo.EventRecordDetailBean;

public class EventRecordDetailPresent extends BasePresenter<IEventRecordDetailView>{

    private String id,deviceid,telphone,pageno,pagesize,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance()
                        .getEventrecordDetailData(id,deviceid,telphone,tag),
                (IEventRecordDetailView view, EventRecordDetailBean zoneJson) -> view.getResult(zoneJson),
                (IEventRecordDetailView view, Throwable throwable) -> view.showError(getError(throwable)));

        restartableFirst(22, () -> ApiService.getInstance()
                        .getGzData(id,tag),
                (IEventRecordDetailView view, EventGzResult eventGzResult) -> view.getGzData(eventGzResult),
                (IEventRecordDetailView view, Throwable throwable) -> view.showError(getError(throwable)));
        // The success lambda here declares no parameter types. Java infers them from the view type
        // and getGztsData's result, unlike the explicitly typed lambdas of 21 and 22.
        restartableFirst(23, () -> ApiService.getInstance()
                        .getGztsData(id,deviceid,telphone,tag),
                (view, zoneJson) -> view.getGztsData(zoneJson),
                (IEventRecordDetailView view, Throwable throwable) -> view.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordDetailResult( String id,String deviceid,String telphone,String tag){
        this.id=id;
        this.deviceid=deviceid;
        this.telphone=telphone;
        this.tag=tag;
        start(21);
    }
    public void getGzResult(String id,String tag){
        this.id=id;
        this.tag=tag;
        start(22);
    }
    public void getGztsDetailResult(String id,String deviceid,String telphone,String tag){
        this.id=id;
        this.deviceid=deviceid;
        this.telphone=telphone;
        this.tag=tag;
        start(23);
    }
}
