/*
 * Fetches one page of data for an area through xzqhYsHglData for an
 * IClearEventXzqhYsHglRecordView. getEventRecordResult assigns pageno, xzqh and tag and then
 * starts request 21, whose factory reads those fields. A success is passed to getResult, and a
 * failure passes through getError to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventXzqhYsHglRecordView;

public class ClearEventXzqhXqYsHglPresent extends BasePresenter<IClearEventXzqhYsHglRecordView> {

    private String xzqh, pageno, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().xzqhYsHglData(pageno, xzqh, tag),
                (clearEventRecordYsHglView, getList) -> clearEventRecordYsHglView.getResult(getList),
                (clearEventRecordYsHglView, throwable) -> clearEventRecordYsHglView.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * 分页获取行政区划统计数据
     */
    public void getEventRecordResult(String pageno, String xzqh, String tag) {
        // The page number comes before xzqh, matching the order in which xzqhYsHglData receives
        // them.
        this.pageno = pageno;
        this.xzqh = xzqh;
        this.tag = tag;
        start(21);
    }

}
