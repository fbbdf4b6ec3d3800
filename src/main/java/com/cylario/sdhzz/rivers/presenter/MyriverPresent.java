/*
 * Loads a paged list from getMyRiverData. getMyriverResult stores pageno, pagesize and tag, then
 * starts request 21, whose factory reads those fields and passes the result to getResult or the
 * error, through getError, to showError. onDestroy cancels requests under the stored tag.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.IMyriverView;

public class MyriverPresent extends BasePresenter<IMyriverView> {

    private String pageno, pagesize, rvcd, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().getMyRiverData(pageno,
                pagesize, tag),
                (xView, resultBean) -> xView.getResult(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getMyriverResult(String pageno, String pagesize, String tag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.tag = tag;
        start(21);
    }

}
