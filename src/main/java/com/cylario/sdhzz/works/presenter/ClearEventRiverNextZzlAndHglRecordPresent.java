/*
 * Loads one page of data for a river code for an IClearEventRiverZzlAndHglRecordView.
 * getEventRecordResult stores the page, rvcd and tag, then starts request 21. That request reads
 * those fields and hands its first result to getResult, or hands error text to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventRiverZzlAndHglRecordView;

public class ClearEventRiverNextZzlAndHglRecordPresent extends BasePresenter<IClearEventRiverZzlAndHglRecordView> {

    private String rvcd, pageno, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().riverNextZZlAndHGLData(rvcd, pageno, tag),
                (clearEventRecordView, getList) -> clearEventRecordView.getResult(getList),
                (view, throwable) -> view.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * 分页获取下级统计数据
     *
     * @param pageno
     * @param rvcd
     */
    public void getEventRecordResult(String pageno, String rvcd, String tag) {
        // The public method takes pageno first, but riverNextZZlAndHGLData receives rvcd first, so
        // the two orders must not be confused.
        this.rvcd = rvcd;
        this.pageno = pageno;
        this.tag = tag;
        start(21);
    }

}
