/*
 * Presenter that loads one CsxkDetail by id for an ICsxkDetailView. getCsxkDetailResult stores id
 * and tag, then starts request 2. The factory registered in onCreate reads them at run time and
 * delivers the result to getResult, or the mapped error to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.ICsxkDetailView;
import com.cylario.sdhzz.works.vo.CsxkDetail;

public class CsxkDetailPresent extends BasePresenter<ICsxkDetailView> {

    private String id, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(2, () -> ApiService.getInstance()
                        .getCsxkDetailData(id, tag),
                (ICsxkDetailView view, CsxkDetail csxkDetail) -> view.getResult(csxkDetail),
                (ICsxkDetailView view, Throwable throwable) -> view.showError(getError(throwable)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the last stored tag; tag is still null if getCsxkDetailResult was never
        // called.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getCsxkDetailResult(String id,String tag) {
        this.id=id;
        this.tag=tag;
        start(2);
    }
}
