/*
 * Fetches one detail record through getDetailNewData for an IAhpcView screen and delivers it to
 * getDetailResult; no other callback of the screen is called from here. getDetail stores id and
 * tag before start(2) because the factory reads them when it runs, and onDestroy cancels under
 * that tag.
 */
package com.cylario.sdhzz.ahpc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.ahpc.i.IAhpcView;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;

public class AhpcYczPresent extends BasePresenter<IAhpcView> {
    private String id;
    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(2, () -> ApiService.getInstance().getDetailNewData(id,tag),
                (IAhpcView view, AhpcDetailBean data) -> view.getDetailResult(data),
                (IAhpcView view, Throwable throwable) -> view.showError(getError(throwable)));

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getDetail(String id,String tag) {
        this.id=id;
        this.tag=tag;
        start(2);
    }
}
