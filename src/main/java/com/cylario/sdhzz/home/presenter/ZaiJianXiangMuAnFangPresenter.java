/*
 * Fetches detail for one record by id and coordinates: queryZaiJianAfDetail stores the values and
 * starts request 224, which passes them to queryAnFangZaiJianXiangMuDetail.
 */
package com.cylario.sdhzz.home.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.home.i.IZjxmAnFangDetilView;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.network.ApiService;

public class ZaiJianXiangMuAnFangPresenter extends BasePresenter<IZjxmAnFangDetilView> {
    private String tag;
    private String id;
    String lgtd;
    String lttd;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(224,
                () -> ApiService.getInstance().queryAnFangZaiJianXiangMuDetail(id,lttd,lgtd,tag),
                (presenter, bean) -> presenter.getResult(bean),
                (presenter, e) -> presenter.showError(getError(e)));

    }

    /**
     * Parameters come lttd before lgtd, the same order the server call uses; swapping them at the
     * call site would send the coordinates reversed.
     */
    public void queryZaiJianAfDetail(String id,String lttd,String lgtd,String tag){
        this.id = id;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(224);
    }

}
