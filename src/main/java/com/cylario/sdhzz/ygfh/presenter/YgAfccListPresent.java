/*
 * Loads one page of records. getlist stores the search text, page number and tag, then starts the
 * request registered in onCreate, whose factory reads those fields when it runs. The reply goes to
 * the view's getResult, and a failure goes to showError with getError's text; onDestroy cancels
 * the request made under the last tag.
 */
package com.cylario.sdhzz.ygfh.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh.i.IYgfhAfListView;

/**
 * function:暗访抽查记录（遥感复核）
 */
public class YgAfccListPresent extends BasePresenter<IYgfhAfListView> {
    private static final int REQUEST_LIST_DATA = 1;
    private String searchparam;
    private String pageNo;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // 查询文字按序号（xtbm）过滤
        restartableFirst(REQUEST_LIST_DATA,
                () -> ApiService.getInstance().getYgAfccListData(searchparam, "", pageNo, tag),
                (v, r) -> v.getResult(r),
                (v, e) -> v.showError(getError(e)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getlist(String search, String pageNo, String tag) {
        this.searchparam = search;
        this.pageNo = pageNo;
        this.tag = tag;
        start(REQUEST_LIST_DATA);
    }
}
