/*
 * Fetches administrative-region summary statistics and their detail rows, and hands each result or
 * error to the view. onCreate registers two requests under ids 21 and 22. Each public method
 * copies its arguments into fields and then starts one id, and the request factory reads those
 * fields when it runs. Both requests share pageno, xzqh, xzcj and tag, so a later call overwrites
 * what an earlier one stored, and onDestroy cancels with whichever tag was stored last.
 */
package com.cylario.sdhzz.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivershj.i.IHjXzqhRecordView;
import com.cylario.sdhzz.rivershj.vo.HjdetailXzqh;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;

public class HjXzqhRecordPresent extends BasePresenter<IHjXzqhRecordView> {
    private String pageno, xzqh, xzcj, rvcd, rvnm, hjflag;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The lambda parameter xzqh is the response and shadows the field of the same name; only
        // the factory reads the field.
        restartableFirst(21,
                () -> ApiService.getInstance().xzqhHjtjData(pageno, xzqh, xzcj, rvcd, tag),
                (view, xzqh) -> view.getResult(xzqh),
                (view, throwable) -> view.showError(getError(throwable))
        );

        // The detail request sends rvnm and hjflag in place of rvcd, so rvcd keeps whatever the
        // summary call last stored but is not sent.
        restartableFirst(22,
                () -> ApiService.getInstance().xzqhHjtjDetailData(pageno, xzqh, xzcj, rvnm, hjflag, tag),
                (view, xzqh) -> view.getDetailData(xzqh),
                (view, throwable) -> view.showError(getError(throwable))
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent tag is cancelled, because every public method overwrites the single
        // tag field.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 巡河行政区汇总统计记录
     *
     * @param pageno
     * @param tag
     */
    public void getXzqhEventRecordResult(String pageno, String xzqh, String xzcj, String rvcd, String tag) {
        this.pageno = pageno;
        this.xzqh = xzqh;
        this.xzcj = xzcj;
        this.rvcd = rvcd;
        this.tag = tag;
        start(21);
    }

    /**
     * 巡河行政区汇总统计详情
     *
     * @param rvnm
     * @param hjflag
     * @param tag
     */
    public void getEventRecordResult(String pageno, String xzqh, String xzcj, String rvnm, String hjflag, String tag) {
        this.pageno = pageno;
        this.xzqh = xzqh;
        this.xzcj = xzcj;
        this.rvnm = rvnm;
        this.hjflag = hjflag;
        this.tag = tag;
        start(22);
    }
}
