/*
 * Fetches one item by key: getDmResult stores the key and tag, then starts request 2, whose
 * factory reads them when it runs.
 */
package com.cylario.sdhzz.home.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.home.i.IDmView;
import com.cylario.sdhzz.home.vo.HomeDmszBean;
import com.cylario.sdhzz.network.ApiService;

public class DmPresent extends BasePresenter<IDmView> {
    private String Id;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(2,
                () -> ApiService.getInstance().getDm(Id, tag),
                (presenter, bean) -> presenter.getResult(bean),
                (presenter, e) -> presenter.showError(getError(e)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels network work for the tag of the latest getDmResult call; before any call, tag is
        // still null.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getDmResult(String dmkey,String tag){
        this.Id = dmkey;
        this.tag = tag;
        start(2);
    }
}
