/*
 * Presenter for a paged list query. getListResult stores the page number, coordinates and tag,
 * then starts request 21. That request's factory reads those fields and sends the response to the
 * view's getResult, or the error to showError. onDestroy cancels requests under the last stored
 * tag.
 */
package com.cylario.sdhzz.ygfh_sheng.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.network.ApiService;

public class HhslAndAhWtListPresent extends BasePresenter<IBaseView> {
    private String pageno;
    private String lgtd;
    private String lttd;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21,
                () -> ApiService.getInstance().getSlWtHhWtListData_sheng(pageno, lgtd, lttd, tag),
                (v, r) -> v.getResult(r),
                (v, e) -> v.showError(getError(e)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getListResult(String pageno, String lgtd, String lttd, String tag) {
        this.pageno = pageno;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(21);
    }
}
