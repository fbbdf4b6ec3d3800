/*
 * Loads one page of a list by page number and two coordinate strings. The result goes to the
 * view's getResult. Requests carry the caller's tag, and the tag stored last is cancelled on
 * destroy.
 */
package com.cylario.sdhzz.ygfh.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.network.ApiService;

public class HhslAndAhWtListPresent extends BasePresenter<IBaseView> {

    private static final int REQUEST_LIST_DATA = 21;

    /**
     * All four values are Strings passed through unchanged; getListResult sets every one before
     * starting.
     */
    private String pageno,lgtd,lttd,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_LIST_DATA,
                () -> ApiService.getInstance().getSlWtHhWtListData( pageno,lgtd,lttd, tag),
                (view, feApiResult) -> view.getResult(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getListResult(String pageno,String lgtd,String lttd,String tag){
        this.pageno = pageno;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(REQUEST_LIST_DATA);
    }

}
