/*
 * Loads the list of responsible persons. getResult stores the query parameters in fields and
 * starts restartable 21. Its factory reads those fields when it runs, calls ApiService.getZrrData,
 * and hands the result to the view's getResult or a readable error to showError.
 */
package com.cylario.sdhzz.dc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.IZrrView;
import com.cylario.sdhzz.network.ApiService;

/**
 * 责任人
 */
public class ZrrPresent extends BasePresenter<IZrrView> {
    private String id;
    /**
     * 责任人类型
     */
    private String zrrlx;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory reads id, zrrlx and tag only when started, which is why getResult assigns
        // them before start(21).
        restartableFirst(21, () ->
                        ApiService.getInstance().getZrrData(id, zrrlx, tag),
                (v, result) -> v.getResult(result),
                (v, error) -> v.showError(getError(error)));
    }

    /**
     * Cancels the pending request filed under the tag from the last getResult call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 获取责任人
     */
    public void getResult(String id, String zrrlx, String tag) {
        this.id = id;
        this.zrrlx = zrrlx;
        this.tag = tag;
        start(21);
    }
}
