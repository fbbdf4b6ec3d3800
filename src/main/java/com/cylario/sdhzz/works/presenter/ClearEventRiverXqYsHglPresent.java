/*
 * Fetches one page of data for a river code and area for an IClearEventRiverYsHglRecordView.
 * getEventRecordResult stores pageno, rvcd, xzqh and tag, then starts request 21. That request's
 * factory reads these fields, delivers its first result to getResult and turns errors into text
 * for showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventRiverYsHglRecordView;

public class ClearEventRiverXqYsHglPresent extends BasePresenter<IClearEventRiverYsHglRecordView> {

    private String rvcd, xzqh, pageno, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().riverYsHglData(pageno, rvcd, xzqh, tag),
                (clearEventRecordYsHglView, getList) -> clearEventRecordYsHglView.getResult(getList),
                (view, throwable) -> view.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * 分页获取河流统计数据
     */
    public void getEventRecordResult(String pageno, String rvcd, String xzqh, String tag) {
        // Fields are filled in the same order that riverYsHglData receives them: page, river code,
        // area.
        this.pageno = pageno;
        this.rvcd = rvcd;
        this.xzqh = xzqh;
        this.tag = tag;
        start(21);
    }

}
