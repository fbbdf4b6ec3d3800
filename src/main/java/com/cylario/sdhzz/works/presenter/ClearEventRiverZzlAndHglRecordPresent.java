/*
 * Requests one page of data for a river name for an IClearEventRiverZzlAndHglRecordView.
 * getEventRecordResult writes rvname, pageno and tag and then starts request 21. That request
 * reads the written fields, calls riverZZlAndHGLData and forwards either the first result to
 * getResult or the error text to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventRiverZzlAndHglRecordView;

public class ClearEventRiverZzlAndHglRecordPresent extends BasePresenter<IClearEventRiverZzlAndHglRecordView> {

    private String rvname, pageno, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().riverZZlAndHGLData(rvname, pageno, tag),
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
     * @param rvname, pageno
     */
    public void getEventRecordResult(String rvname, String pageno, String tag) {
        // The name and page are passed to riverZZlAndHGLData in the same order this method takes
        // them.
        this.rvname = rvname;
        this.pageno = pageno;
        this.tag = tag;
        start(21);
    }

}
