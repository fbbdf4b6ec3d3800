/*
 * Presenter for a searchable list with detail and delete actions, each under its own request id.
 * Public methods store their arguments in shared fields and then start the id, and the factories
 * read the fields at run time. Detail (2), delete (3) and the second detail query (6) all read the
 * single id field, so the latest call decides which record they use.
 */
package com.cylario.sdhzz.ygfh_sheng.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh_sheng.i.IYgfhAfListView;

/**
 * function:安防查册
 */
public class YgAfccListPresent extends BasePresenter<IYgfhAfListView> {
    private String searchparam;
    private String pageNo;
    private String tag;
    private String id;
    private String des;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The second argument is always an empty string here; only searchparam, pageNo and tag
        // vary.
        restartableFirst(1,
                () -> ApiService.getInstance().getYgAfccListData_sheng(searchparam, "", pageNo, tag),
                (v, r) -> v.getResult(r),
                (ye, e) -> ye.showError(getError(e)));

        restartableFirst(2,
                () -> ApiService.getInstance().getDetailData(id, tag),
                (v, r) -> v.getDetailResult(r),
                (v, e) -> v.showError(getError(e)));

        restartableFirst(3,
                () -> ApiService.getInstance().delAhpcAfData(id, des, tag),
                (v, r) -> v.delAhpc(r),
                (v, e) -> v.showError(getError(e)));

        restartableFirst(6,
                () -> ApiService.getInstance().getDetailAfData(id, tag),
                (v, r) -> v.getDetailAfData(r),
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
        start(1);
    }

    public void getDetail(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(2);
    }

    /**
     * The parameter is delinfo, but it is stored as des, which request 3 sends as its second
     * argument.
     */
    public void delResult(String id, String delinfo, String tag) {
        this.id = id;
        this.tag = tag;
        this.des = delinfo;
        start(3);
    }


    public void getDetailAfData(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(6);
    }
}
