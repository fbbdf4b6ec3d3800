/*
 * Loads one record's detail by id: queryZaiJianAfRecordDetail stores id and tag and starts request
 * 224. The result is passed to getResult, and an error goes through getError to showError.
 */
package com.cylario.sdhzz.home.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.home.i.IZjxmRecordDetailView;
import com.cylario.sdhzz.home.vo.ZjxmafRecordDetailBean;
import com.cylario.sdhzz.network.ApiService;

public class ZjxmafRecordDetailPresenter extends BasePresenter<IZjxmRecordDetailView> {

    private String id;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // id is read when the request runs, not when it is registered here.
        restartableFirst(224,
                () -> ApiService.getInstance().queryZjxmRecordDetail(id,tag),
                (presenter, bean) -> presenter.getResult(bean),
                (presenter, e) -> presenter.showError(getError(e)));

    }

    public void queryZaiJianAfRecordDetail(String id, String tag){
        this.id = id;
        this.tag = tag;
        start(224);
    }
}
