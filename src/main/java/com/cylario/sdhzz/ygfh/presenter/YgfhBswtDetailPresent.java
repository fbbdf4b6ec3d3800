/*
 * Fetches one detail record by id and delivers it to getResult or showError. getDetail stores the
 * id and tag before starting the request.
 */
package com.cylario.sdhzz.ygfh.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.network.ApiService;

public class YgfhBswtDetailPresent extends BasePresenter<IBaseView> {

    private static final int REQUEST_DETAIL_DATA = 2;

    private String id,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(REQUEST_DETAIL_DATA,
                () -> ApiService.getInstance().getYgfhBswtDetailData(id, tag),
                (view, feApiResult) -> view.getResult(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the tag from the last getDetail call to cancel that call's request.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getDetail(String id,String tag){
        this.id = id;
        this.tag = tag;
        start(REQUEST_DETAIL_DATA);
    }

}
