/*
 * Loads two views of one record by id: its detail, delivered to getResult, and a second dataset,
 * delivered to getAfccData. The two requests share the id and tag fields, so a call to one method
 * changes what a later restart of the other would send.
 */
package com.cylario.sdhzz.ygfh.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh.i.IYgfhDetailView;

public class YgfhDetailPresent extends BasePresenter<IYgfhDetailView> {

    private static final int REQUEST_DETAIL_DATA = 2;
    private static final int REQUEST_AFCC_DATA = 3;

    /**
     * Shared by both requests. getDetail and getAfccData each overwrite both values.
     */
    private String id,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_DETAIL_DATA,
                () -> ApiService.getInstance().getYgfhDetailData( id, tag),
                (view, feApiResult) -> view.getResult(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
        restartableFirst(REQUEST_AFCC_DATA,
                () -> ApiService.getInstance().getYgfhAfccData(id, tag),
                (view, feApiResult) -> view.getAfccData(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getDetail(String id,String tag){
        this.id = id;
        this.tag = tag;
        start(REQUEST_DETAIL_DATA);
    }

    /**
     * Reuses the id field, so calling this with a different id also changes what
     * REQUEST_DETAIL_DATA sends if it is started again.
     */
    public void getAfccData(String id,String tag){
        this.id = id;
        this.tag = tag;
        start(REQUEST_AFCC_DATA);
    }

}
