/*
 * Saves menu codes and loads the task menu and a task count. Each is a request registered by id in
 * onCreate and started by the matching public method after it stores its arguments. All three
 * requests read the shared tag field, and onDestroy cancels the latest tag.
 */
package com.cylario.sdhzz.home.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.home.i.IMenuView;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.HomeNoticeBean;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.network.ApiService;

public class MenuPresent extends BasePresenter<IMenuView> {
    private String tag;
    private String codes;
    private String type;
    private String id;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().saveMenuData(codes,tag),
                (presenter, result) -> presenter.getResult(result),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(2,
                () -> ApiService.getInstance().getTaskMenuData(tag),
                (presenter, result) -> presenter.getTaskMenu(result),
                (presenter, e) -> presenter.showError(getError(e)));
        // Request 3 calls getMyNotice but hands the notice response to the getTasNum callback.
        restartableFirst(3,
                () -> ApiService.getInstance().getMyNotice(tag),
                (presenter, bean) -> presenter.getTasNum(bean),
                (presenter, e) -> presenter.showError(getError(e)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void saveMenu( String codes, String tag){
        this.codes = codes;
        this.tag = tag;
        start(1);
    }

    /**
     * Leaves codes unchanged; request 2 does not read it.
     */
    public void getTaskMenu(String tag) {
        this.tag = tag;
        start(2);
    }
    public void getTaskNum(String tag) {
        this.tag = tag;
        start(3);
    }
}
