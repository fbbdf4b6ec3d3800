/*
 * Loads the detail of one record by id and passes it to a generic view's getResult, or shows the
 * error. getJzDetailResult stores id and tag before start(21), because the factory reads the
 * fields rather than arguments. onDestroy then cancels with the stored tag.
 */
package com.cylario.sdhzz.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivershj.vo.JzDetailBean;

public class RiversJzRecordDetailPresent extends BasePresenter<IBaseView> {
    private String id;
    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Typed to the base view, so any IBaseView can receive the detail bean through getResult.
        restartableFirst(21,
                () -> ApiService.getInstance().getJzDetailResult(id,tag),
                (view, bean) -> view.getResult(bean),
                (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 获得警长记录详情
     *
     * @param id
     * @param tag
     */
    public void getJzDetailResult(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(21);
    }
}
