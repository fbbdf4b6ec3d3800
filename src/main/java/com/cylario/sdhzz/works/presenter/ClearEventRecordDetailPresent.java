/*
 * Loads one record's detail by id for an IClearEventRecordDetailView. getEventRecordDetailResult
 * stores id and tag and then starts request 21. That request's factory reads those fields and
 * passes the first result to getResult, or passes error text to showError. onDestroy cancels by
 * the stored tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventRecordDetailView;

public class ClearEventRecordDetailPresent extends BasePresenter<IClearEventRecordDetailView> {

    private String id, bindid, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // 详情
        restartableFirst(21, () -> ApiService.getInstance().getClearEventrecordDetailData(id, tag),
                (clearEventDetailView, clearDetailResult) -> clearEventDetailView.getResult(clearDetailResult),
                (getReportDetialView, throwable) -> getReportDetialView.showError(getError(throwable))
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * 获取事件记录详情
     *
     * @param id
     */
    public void getEventRecordDetailResult(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(21);
    }

}
