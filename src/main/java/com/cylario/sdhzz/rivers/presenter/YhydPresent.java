/*
 * Loads several kinds of data for one IYhydView through the shared ApiService, each under its own
 * request id: a menu (21), menu content (22), a content detail (23), two paged lists by id (11 and
 * 12), and paged info by id and hdbm (2). Each public method copies its arguments into fields and
 * then starts its id, since every factory reads the fields only when invoked. Each method sets
 * every field its own request reads, but tag is shared by all six and is replaced on each call, so
 * onDestroy cancels by the last one.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.IYhydView;

public class YhydPresent extends BasePresenter<IYhydView> {

    String code;
    String symbol;
    String rvcd;
    String hdbm;
    String sign;

    private String tag;
    private String id;
    private String page;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getYhydMenuData(code, tag),
                (yhydView, menu) -> yhydView.getResult(menu),
                (yhydView, throwable) -> yhydView.showError(getError(throwable)));

        restartableFirst(22,
                () -> ApiService.getInstance().getYhydMenuContentData(code, symbol, rvcd, hdbm, tag),
                (yhydView, content) -> yhydView.getMenuContent(content),
                (yhydView, throwable) -> yhydView.showError(getError(throwable)));

        restartableFirst(23,
                () -> ApiService.getInstance().getYhydDetailData(code, rvcd, hdbm, sign, symbol, tag),
                (yhydView, content) -> yhydView.getMenuContentDetail(content),
                (yhydView, throwable) -> yhydView.showError(getError(throwable)));

        restartableFirst(11,
                () -> ApiService.getInstance().riverDailyManageData(id, page, tag),
                (yhydView, data) -> yhydView.getRcjgData(data),
                (yhydView, throwable) -> yhydView.showError(getError(throwable)));
        restartableFirst(12,
                () -> ApiService.getInstance().hjjdByRvcdData(id, page, tag),
                (yhydView, data) -> yhydView.getHjjdData(data),
                (yhydView, throwable) -> yhydView.showError(getError(throwable)));

        restartableFirst(2,
                () -> ApiService.getInstance().getYhydHzinfoData(id, hdbm, page, tag),
                (yhydView, yhydHzxxBean) -> yhydView.getHzinfoData(yhydHzxxBean),
                (yhydView, throwable) -> yhydView.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getMenuResult(String code, String tag) {
        this.code = code;
        this.tag = tag;
        start(21);
    }

    public void getMenuContentResult(String code, String symbol, String rvcd, String hdbm, String tag) {
        this.code = code;
        this.symbol = symbol;
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.tag = tag;
        start(22);
    }

    public void getDetailResult(String code, String rvcd, String hdbm, String sign, String symbol, String tag) {
        this.code = code;
        this.rvcd = rvcd;
        this.hdbm = hdbm;
        this.sign = sign;
        this.symbol = symbol;
        this.tag = tag;
        start(23);
    }

    /**
     * Takes page before id, while riverDailyManageData receives id before page; callers must pass
     * page first.
     */
    public void getRcjgResult(String page, String id, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(11);
    }

    /**
     * Same argument order as getRcjgResult: page first, then id.
     */
    public void getHjjdResult(String page, String id, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(12);
    }

    /**
     * Unlike the two list methods above, id comes first here, followed by hdbm and page.
     */
    public void getHzinfoResult(String id, String hdbm, String page, String tag) {
        this.id = id;
        this.hdbm = hdbm;
        this.page = page;
        this.tag = tag;
        start(2);
    }
}
