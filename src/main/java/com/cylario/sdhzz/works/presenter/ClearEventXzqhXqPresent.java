/*
 * Loads one page of statistics for a given area for an IClearEventXzqhRecordView.
 * getEventRecordResult stores pageno, xzqh and tag and starts request 21. That request reads these
 * fields, calls xzqhZzlData, and hands its first result to getResult or the error text to
 * showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventXzqhRecordView;

public class ClearEventXzqhXqPresent extends BasePresenter<IClearEventXzqhRecordView> {

    private String xzqh, pageno, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().xzqhZzlData(pageno, xzqh, tag),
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
     */
    public void getEventRecordResult(String pageno, String xzqh, String tag) {
        // Unlike ClearEventXzqhRecordPresent, this class passes xzqh to xzqhZzlData along with the
        // page number.
        this.pageno = pageno;
        this.xzqh = xzqh;
        this.tag = tag;
        start(21);
    }

}
