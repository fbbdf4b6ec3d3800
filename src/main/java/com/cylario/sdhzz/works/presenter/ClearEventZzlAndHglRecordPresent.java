/*
 * Presenter that loads one page of records from ApiService.xzqhZZlAndHGLData for an
 * IClearEventZzlAndHglRecordView. getEventRecordResult stores the query values in fields and
 * starts request 21. The factory registered in onCreate reads those fields when it runs, not when
 * it is registered. It then passes the bean to view.getResult, or the mapped error to
 * view.showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearEventZzlAndHglRecordView;
import com.cylario.sdhzz.works.vo.ZzlAndHglBean;

public class ClearEventZzlAndHglRecordPresent extends BasePresenter<IClearEventZzlAndHglRecordView>{
    private String pageno,xzqh,tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance()
                .xzqhZZlAndHGLData(pageno,xzqh,tag),
                (IClearEventZzlAndHglRecordView view, ZzlAndHglBean zzlAndHglBean) -> view.getResult(zzlAndHglBean),
                (IClearEventZzlAndHglRecordView view, Throwable throwable) -> view.showError(getError(throwable)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag cancelled here is whatever the last getEventRecordResult call stored; it is
        // still null if no call was made.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getEventRecordResult(String pageno,String xzqh,String tag){
        this.pageno=pageno;
        this.xzqh=xzqh;
        this.tag=tag;
        start(21);
    }
}
