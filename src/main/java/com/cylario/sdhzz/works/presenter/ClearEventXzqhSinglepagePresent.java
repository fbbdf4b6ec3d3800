/*
 * Requests one page of data filtered by river code and area for an IClearEventXzqhRecordView,
 * using yhydxzqhZzlData. getEventRecordResult fills pageno, rvcd, xzqh and tag before it starts
 * request 21, because that request's factory reads the fields. Results reach getResult, and error
 * text reaches showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventXzqhRecordView;

public class ClearEventXzqhSinglepagePresent extends BasePresenter<IClearEventXzqhRecordView> {

    private String pageno, rvcd, xzqh, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().yhydxzqhZzlData(pageno, rvcd, xzqh, tag),
                (clearEventRecordView, getList) -> clearEventRecordView.getResult(getList),
                (clearEventRecordView, throwable) -> clearEventRecordView.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * 分页获取行政区划统计数据
     *
     * @param pageno
     */
    public void getEventRecordResult(String pageno, String rvcd, String xzqh, String tag) {
        // The four values are sent in this same order: page, river code, area, tag.
        this.pageno = pageno;
        this.rvcd = rvcd;
        this.xzqh = xzqh;
        this.tag = tag;
        start(21);
    }

}
