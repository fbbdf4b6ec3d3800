/*
 * Loads one detail record. getDetail stores id and tag, then starts request 2, whose factory reads
 * them when it runs and passes the response to getResult, or the error to showError. onDestroy
 * cancels under the stored tag.
 */
package com.cylario.sdhzz.ygfh_sheng.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.network.ApiService;

public class YgfhBswtDetailPresent extends BasePresenter<IBaseView> {
    private String id;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(2,
                () -> ApiService.getInstance().getYgfhBswtDetailData_sheng(id, tag),
                (v, r) -> v.getResult(r),
                (v, e) -> v.showError(getError(e)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getDetail(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(2);
    }
}
