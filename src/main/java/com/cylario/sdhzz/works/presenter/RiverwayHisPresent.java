/*
 * Fetches river patrol history for IRiverwayHisView. This covers a filtered, paged list from one
 * of four endpoints, plus one record's detail, its daily record, a remark update and its photos.
 * onCreate registers each request with a factory that reads this presenter's fields, and each
 * public method fills the fields its request uses before calling start with that id. The four list
 * requests, ids 21 and 201 to 203, all deliver to view.getResult, so the callback alone does not
 * show which endpoint answered. Errors pass through getError to showError, and onDestroy cancels
 * using the most recently stored tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IRiverwayHisView;
import com.cylario.sdhzz.works.vo.DaiylRecordReportBean;

public class RiverwayHisPresent extends BasePresenter<IRiverwayHisView> {
    /**
     * taskId and taskid are separate fields. Ids 22 to 24 read taskId, while id 25 reads taskid,
     * which only queryReportPhoto sets.
     */
    private String start_tm, end_tm, pageno, userId, pagesize, keyword, tag, taskId, my, bzInfo,taskid;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Id 21 is the only list request that also sends userId.
        restartableFirst(21,
                () -> ApiService.getInstance().getRiverwayHis(start_tm, end_tm, keyword, pageno, pagesize, my, userId, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Ids 201, 202 and 203 take the same seven values in the same order and differ only in the
        // ApiService method they call.
        restartableFirst(201,
                () -> ApiService.getInstance().getDcRiverwayHis(start_tm, end_tm, keyword, pageno, pagesize, my, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(202,
                () -> ApiService.getInstance().getPcRiverwayHis(start_tm, end_tm, keyword, pageno, pagesize, my,  tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(203,
                () -> ApiService.getInstance().getAhPcRiverwayHis(start_tm, end_tm, keyword, pageno, pagesize, my,  tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(22,
                () -> ApiService.getInstance().getRiverwayHisDetail(taskId, tag),
                (view, result) -> view.getRiverwayHisDetail(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(23,
                () -> ApiService.getInstance().getDaiylRecordDet(taskId, tag),
                (view, result) -> view.getDailyRecord(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(24,
                () -> ApiService.getInstance().updateBzInfo(taskId, bzInfo, tag),
                (view, result) -> view.updateBzInfo(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(25,
                () -> ApiService.getInstance().queryRiverphoto(taskid, tag),
                (view, result) -> view.queryReportPhoto(result),
                (view, throwable) -> view.showError(getError(throwable)));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * The argument order differs from the request order: pageno and pagesize come before keyword
     * here, while the factory passes keyword first. For example, getRiverwayHis(s, e, "1", "20",
     * "k", ...) sends keyword k, pageno 1 and pagesize 20.
     */
    public void getRiverwayHis(String start_tm, String end_tm, String pageno, String pagesize, String keyword, String my, String userId, String tag) {
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.pagesize = pagesize;
        this.pageno = pageno;
        this.keyword = keyword;
        this.my = my;
        this.userId = userId;
        this.tag = tag;
        start(21);
    }

    /**
     * Sets the same fields as getRiverwayHis except userId. userId keeps any earlier value, but id
     * 201 does not read it.
     */
    public void getDcRiverwayHis(String start_tm, String end_tm, String pageno, String pagesize, String keyword, String my, String tag) {
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.pagesize = pagesize;
        this.pageno = pageno;
        this.keyword = keyword;
        this.my = my;
        this.tag = tag;
        start(201);
    }

    public void getPcRiverwayHis(String start_tm, String end_tm, String pageno, String pagesize, String keyword, String my, String tag) {
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.pagesize = pagesize;
        this.pageno = pageno;
        this.keyword = keyword;
        this.my = my;
        this.tag = tag;
        start(202);
    }

    public void getAhPcRiverwayHis(String start_tm, String end_tm, String pageno, String pagesize, String keyword, String my, String tag) {
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.pagesize = pagesize;
        this.pageno = pageno;
        this.keyword = keyword;
        this.my = my;
        this.tag = tag;
        start(203);
    }

    public void getRiverwayHisDetail(String taskId, String tag) {
        this.taskId = taskId;
        this.tag = tag;
        start(22);
    }

    /**
     * Starts id 23, whose reply goes to view.getDailyRecord.
     */
    public void getRecordDetail(String taskId, String tag) {
        this.taskId = taskId;
        this.tag = tag;
        start(23);
    }

    /**
     * Id 24 sends bzInfo together with taskId, and the reply goes to the view's updateBzInfo.
     */
    public void updateBzInfo(String taskId, String bzInfo, String tag) {
        this.taskId = taskId;
        this.bzInfo = bzInfo;
        this.tag = tag;
        start(24);
    }

    /**
     * Stores id in taskid, not taskId, so it does not change the record used by the detail, daily
     * record or remark requests.
     */
    public void queryReportPhoto(String id, String tag) {
        this.taskid = id;
        this.tag = tag;
        start(25);
    }


}
