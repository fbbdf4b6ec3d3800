/*
 * Loads one page of area statistics for an IClearEventXzqhRecordView. getEventRecordResult stores
 * the page number and tag and then starts request 21, which reads both fields. The first result
 * goes to getResult, and a failure goes through getError to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventXzqhRecordView;

public class ClearEventXzqhRecordPresent extends BasePresenter<IClearEventXzqhRecordView> {

    private String pageno, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().xzqhZzlData(pageno, tag),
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
    public void getEventRecordResult(String pageno, String tag) {
        // Only the page number is sent along with tag; no area or river filter is stored.
        this.pageno = pageno;
        this.tag = tag;
        start(21);
    }

}
