/*
 * Loads one detail record for IShxmBridgeDetailView. getEventRecordDetailResult stores id, lx and
 * tag, then starts request 21, whose factory passes those fields to getShxmXlDetailData. The reply
 * goes to getResult, or on failure through getError to showError, and onDestroy cancels using the
 * stored tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IShxmBridgeDetailView;

public class ShxmBridgeDetailPresent extends BasePresenter<IShxmBridgeDetailView> {
    private String id, lx, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21,
                () -> ApiService.getInstance().getShxmXlDetailData(id, lx, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getEventRecordDetailResult(String id, String lx, String tag) {
        this.id = id;
        this.lx = lx;
        this.tag = tag;
        start(21);
    }


}
