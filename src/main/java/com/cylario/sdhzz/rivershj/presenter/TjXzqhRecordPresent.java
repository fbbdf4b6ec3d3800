/*
 * Fetches statistics grouped by administrative region (id 21) or by river (id 22) and sends each
 * result to its own view callback. The two public methods store the shared paging and region
 * fields plus either rvcd or rvnm, then start their id, and the factories read the fields when
 * they run. Because pageno, xzqh, xzcj and tag are shared, switching between the two queries
 * overwrites the previous values.
 */
package com.cylario.sdhzz.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivershj.i.ITjXzqhRecordView;
import com.cylario.sdhzz.rivershj.vo.TjRiver;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;

public class TjXzqhRecordPresent extends BasePresenter<ITjXzqhRecordView> {
    private String pageno, xzqh, xzcj, rvcd, rvnm;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The lambda's xzqh parameter is the response object and shadows the field; only the
        // factory uses the field.
        restartableFirst(21,
                () -> ApiService.getInstance().xzqhJztjData(pageno, xzqh, xzcj, rvcd, tag),
                (view, xzqh) -> view.getResult(xzqh),
                (view, throwable) -> view.showError(getError(throwable))
        );

        // Only rvnm differs from request 21's inputs; rvcd is not sent.
        restartableFirst(22,
                () -> ApiService.getInstance().riverJztjData(pageno, xzqh, xzcj, rvnm, tag),
                (view, riverJztjData) -> view.getRiverData(riverJztjData),
                (view, throwable) -> view.showError(getError(throwable))
        );

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag from the most recent call only.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 警长行政区统计记录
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
     * 警长河流统计记录
     *
     * @param rvnm
     * @param tag
     */
    public void getEventRecordResult(String pageno, String xzqh, String xzcj, String rvnm, String tag) {
        this.pageno = pageno;
        this.xzqh = xzqh;
        this.xzcj = xzcj;
        this.rvnm = rvnm;
        this.tag = tag;
        start(22);
    }
}
