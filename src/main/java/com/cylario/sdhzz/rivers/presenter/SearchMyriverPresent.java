/*
 * Runs a paged search through searchMyRiverData. searchMyriverResult stores hdmc, pageno, pagesize
 * and tag, then starts request 21, whose factory reads those fields and hands the result to
 * getResult or the error, through getError, to showError. onDestroy cancels under the stored tag.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.ISearchMyriverListView;

public class SearchMyriverPresent extends BasePresenter<ISearchMyriverListView> {
    private String hdmc, pageno, pagesize, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().searchMyRiverData(hdmc,
                pageno, pagesize, tag),
                (xView, resultBean) -> xView.getResult(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the tag from the latest searchMyriverResult call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void searchMyriverResult(String hdmc, String pageno, String pagesize, String tag) {
        this.hdmc = hdmc;
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.tag = tag;

        start(21);
    }

}
