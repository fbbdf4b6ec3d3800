/*
 * Runs two requests: a keyword or location search (id 2) and a load of top tabs for a code (id 3).
 * Each public method stores its arguments and starts its id, and the factories read the fields
 * when they run. Both requests share tag, which onDestroy cancels.
 */
package com.cylario.sdhzz.home.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.home.i.ISearchView;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.SearchTabBean;
import com.cylario.sdhzz.network.ApiService;

public class MapSearchPresent extends BasePresenter<ISearchView> {

    private String zbType;
    private String lgtd;
    private String lttd;
    private String rvnm;
    private String flag;
    private String dxzqh;
    private String dis;
    private String tag;
    private String code;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Takes the same eight arguments, in the same order, as MapPresent's search request;
        // results are passed to getSearchResult.
        restartableFirst(2,
                () -> ApiService.getInstance().searchKeyData(zbType,lgtd, lttd, rvnm, flag, dxzqh, dis,tag),
                (presenter, result) -> presenter.getSearchResult(result),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(3,
                () -> ApiService.getInstance().getTopTabData(code, tag),
                (presenter, bean) -> presenter.getTopTabResult(bean),
                (presenter, e) -> presenter.showError(getError(e)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
    public void search(String zbType,String lgtd, String lttd, String rvnm, String flag, String dxzqh, String dis, String tag){
        this.zbType = zbType;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.rvnm = rvnm;
        this.flag = flag;
        this.dxzqh = dxzqh;
        this.dis = dis;
        this.tag = tag;
        start(2);
    }

    /**
     * Only code and tag change; the search fields keep their values.
     */
    public void getTab(String code, String tag) {
        this.code = code;
        this.tag = tag;
        start(3);
    }
}
