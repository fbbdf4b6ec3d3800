/*
 * Fetches a single record's detail through getClearEventrecordGzDetailData for an
 * IClearEventRecordGzDetailView. The public method must set id and tag before it calls start(21),
 * because the factory reads the fields and not parameters. A success goes to getResult, a failure
 * goes through getError to showError, and onDestroy cancels by the stored tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventRecordGzDetailView;

public class ClearEventRecordGzDetailPresent extends BasePresenter<IClearEventRecordGzDetailView> {

    private String id, bindid, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // 详情
        restartableFirst(21, () -> ApiService.getInstance().getClearEventrecordGzDetailData(id, tag),
                (clearEventDetailView, clearDetailResult) -> clearEventDetailView.getResult(clearDetailResult),
                (getReportDetialView, throwable) -> getReportDetialView.showError(getError(throwable)));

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
