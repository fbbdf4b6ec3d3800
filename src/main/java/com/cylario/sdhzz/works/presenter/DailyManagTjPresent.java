/*
 * Presenter that loads one page of DailyManageXzqhBean statistics for an
 * IDailyManageXzqhRecordView. getEventRecordResult stores pageno, xzcj, xzqh and tag, then starts
 * request 21. Its factory from onCreate reads those fields when it runs and passes the bean to
 * getResult, or the mapped error to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IDailyManageXzqhRecordView;
import com.cylario.sdhzz.works.vo.DailyManageXzqhBean;

public class DailyManagTjPresent extends BasePresenter<IDailyManageXzqhRecordView> {

    private String pageno,xzcj,xzqh,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance()
                .getDailyManageTjListData(pageno,xzcj,xzqh,tag),
                (IDailyManageXzqhRecordView view, DailyManageXzqhBean dailyManageBean) -> view.getResult(dailyManageBean),
                (IDailyManageXzqhRecordView view, Throwable throwable) -> view.showError(getError(throwable)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels with the tag from the most recent getEventRecordResult call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordResult( String pageno,String xzcj,String xzqh,String tag){
        this.pageno=pageno;
        this.xzcj=xzcj;
        this.xzqh=xzqh;
        this.tag=tag;
        start(21);
    }
}
