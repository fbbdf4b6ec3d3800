/*
 * Loads one page of warnings: getWarnListResult stores page number, page size and tag, then starts
 * request 21, whose factory reads them at run time.
 */
package com.cylario.sdhzz.home.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.home.i.IWarnListView;
import com.cylario.sdhzz.home.vo.WarnListBean;
import com.cylario.sdhzz.network.ApiService;

public class WarnListPresent extends BasePresenter<IWarnListView> {

    private String tag;
    /**
     * pageNo and pageSize have package access, unlike tag. They stay strings and are passed
     * unchanged to getWarnListData.
     */
    String pageNo;
    String pageSize;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getWarnListData(pageNo,pageSize,tag),
                (presenter, result) -> presenter.getResult(result),
                (presenter, e) -> presenter.showError(getError(e)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getWarnListResult(String pageNo,String pageSize,String tag){
        this.pageNo = pageNo;
        this.pageSize=pageSize;
        this.tag = tag;
        start(21);
    }



}
