/*
 * Fetches three detail variants of a record and deletes records through ApiService for an
 * ICheckMyRecordView. onCreate registers the four requests. Each public method stores id, tag and,
 * for details, tbType, then starts the matching id so that the request factory reads those fields.
 * Results go to getDetail, getYgDetail, getHfDetail or getDel, and getError turns any failure into
 * text for showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.ICheckMyRecordView;

/**
 * Ids 22 to 24 each load one kind of detail, id 25 deletes a record. All four share the id and tag
 * fields, the details also tbType.
 */
public class CheckMyRecordPresent extends BasePresenter<ICheckMyRecordView> {

    private String lttd, lgtd, xzqh, eventid, pageno, pagesize, tag;
    /**
     * These fields are package-private, unlike the ones above. The request factories read id and
     * tbType when they run, not when they are registered.
     */
    String id, sType, tbType;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(22, () -> ApiService.getInstance().getCheckQwData(id, tbType, tag),
                (CheckMyRecordView, getCheckReporteResultBean) -> CheckMyRecordView.getDetail(getCheckReporteResultBean),
                (CheckMyRecordView, throwable) -> CheckMyRecordView.showError(getError(throwable))
        );

        restartableFirst(23, () -> ApiService.getInstance().getCheckYgData(id, tbType, tag),
                (CheckMyRecordView, getCheckReporteYgResultBean) -> CheckMyRecordView.getYgDetail(getCheckReporteYgResultBean),
                (CheckMyRecordView, throwable) -> CheckMyRecordView.showError(getError(throwable))
        );

        restartableFirst(24, () -> ApiService.getInstance().getCheckHfData(id, tbType, tag),
                (CheckMyRecordView, getCheckMyDetailBeanResult) -> CheckMyRecordView.getHfDetail(getCheckMyDetailBeanResult),
                (CheckMyRecordView, throwable) -> CheckMyRecordView.showError(getError(throwable))
        );

        // delResult gives no deletion reason, so an empty one is sent.
        restartableFirst(25, () -> ApiService.getInstance().getDcDelData(id, "", tag),
                (CheckMyRecordView, submitResult) -> CheckMyRecordView.getDel(submitResult),
                (CheckMyRecordView, throwable) -> CheckMyRecordView.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by whichever tag the last request method stored.
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * 查询详情
     *
     * @param id
     * @param tbType
     */
    public void getQwDetialResult(String id, String tbType, String tag) {
        // All four requests read this one id field, so a later detail or delete call replaces the
        // id that an earlier request would send if it ran again.
        this.id = id;
        this.tbType = tbType;
        this.tag = tag;
        start(22);
    }

    /**
     * 查询详情
     *
     * @param id
     * @param tbType
     */
    public void getYgDetialResult(String id, String tbType, String tag) {
        this.id = id;
        this.tbType = tbType;
        this.tag = tag;
        start(23);
    }


    /**
     * 查询详情
     *
     * @param id
     * @param tbType
     */
    public void getHfDetialResult(String id, String tbType, String tag) {
        this.id = id;
        this.tbType = tbType;
        this.tag = tag;
        start(24);
    }

    /**
     * 删除上报记录
     *
     * @param id
     */
    public void delResult(String id, String tag) {
        // tbType is left as it was because the delete request does not read it.
        this.id = id;
        this.tag = tag;
        start(25);
    }
}
