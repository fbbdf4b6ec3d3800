/*
 * Loads one page of river data filtered by rvnm for an IClearEventRiverRecordView.
 * getEventRecordResult writes the name, page and tag into fields and starts request 21. That
 * request reads the fields, passes its first result to getResult and sends failures through
 * getError to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventRiverRecordView;

public class ClearEventRiverRecordPresent extends BasePresenter<IClearEventRiverRecordView> {

    private String rvnm, pageno, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().riverZzlData(rvnm, pageno, tag),
                (clearEventRecordView, getList) -> clearEventRecordView.getResult(getList),
                (view, throwable) -> view.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * 分页获取河流统计数据
     *
     * @param rvnm, pageno
     */
    public void getEventRecordResult(String rvnm, String pageno, String tag) {
        // The argument order is the same as in riverZzlData: river name, then page number.
        this.rvnm = rvnm;
        this.pageno = pageno;
        this.tag = tag;
        start(21);
    }

}
