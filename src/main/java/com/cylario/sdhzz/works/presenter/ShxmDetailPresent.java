/*
 * Loads one record's detail for ShxmDetailView. getEventRecordDetailResult stores id and tag, then
 * starts request 21, which passes id to getShxmDetailData. The reply goes to getResult, or on
 * error through getError to showError, and onDestroy cancels using that tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.ShxmDetailView;

public class ShxmDetailPresent extends BasePresenter<ShxmDetailView> {
    private String bindid, id, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21,
                () -> ApiService.getInstance().getShxmDetailData(id, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getEventRecordDetailResult(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(21);
    }


}
