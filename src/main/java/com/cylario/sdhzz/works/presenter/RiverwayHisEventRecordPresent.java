/*
 * Loads one task's event list detail and a paged complaint list for IRiverwayHisEventRecordView.
 * Each public method stores its arguments in fields and then starts the request registered in
 * onCreate under id 21 or 22, whose factory reads those fields.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IRiverwayHisEventRecordView;

public class RiverwayHisEventRecordPresent extends BasePresenter<IRiverwayHisEventRecordView> {
    private String taskid, tag, pageNo, pageSize, ismy;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21,
                () -> ApiService.getInstance().getRiverwayEventListDetail(taskid, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(22,
                () -> ApiService.getInstance().getComplaintList(pageNo, pageSize, ismy),
                (view, result) -> view.getComplaint(result),
                (view, throwable) -> view.showError(getError(throwable)));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only getRiverWayEventRecordResult sets tag. If only complaint requests have run, this
        // passes a tag that is still null.
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getRiverWayEventRecordResult(String id, String tag) {
        this.taskid = id;
        this.tag = tag;
        start(21);
    }

    /**
     * Sets no tag. The complaint call takes only the paging values and ismy.
     */
    public void getComlpaintResult(String pageNo, String pageSize, String ismy) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.ismy = ismy;
        start(22);
    }

}
