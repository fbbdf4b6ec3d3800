/*
 * Presenter with two requests for an ICsxkListView: 2 loads a page of Csxk list data filtered by
 * the stored values, and 23 loads area data into getArea. Both public methods set fields and then
 * start their id, and failures from either go to showError through getError. The two requests
 * share xzqh and tag, so getAreaResult changes the xzqh that a later run of request 2 would read.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.ICsxkListView;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.CsxkListBean;

public class CsxkListPresent extends BasePresenter<ICsxkListView>{

    private String rvcd,pageNo,lgtd,lttd,xzqh,kcqmc,rvnm,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(2, () -> ApiService.getInstance()
                        .getCsxkListData(rvcd,pageNo,lgtd,lttd,xzqh,kcqmc,rvnm,tag),
                (ICsxkListView view, CsxkListBean csxkListBean) -> view.getResult(csxkListBean),
                (ICsxkListView view, Throwable throwable) -> view.showError(getError(throwable)));

        restartableFirst(23, () -> ApiService.getInstance()
                        .getClearAreaData(xzqh,tag),
                (ICsxkListView view, CityBean cityBean) -> view.getArea(cityBean),
                (ICsxkListView view, Throwable throwable) -> view.showError(getError(throwable)));

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Parameters arrive in the same order the request passes them to getCsxkListData. The order of
     * assignments in the body has no effect, since all of them finish before start(2).
     */
    public void getCsxkResult( String rvcd,String pageNo,String lgtd,String lttd,String xzqh,String kcqmc,String rvnm,String tag) {
        this.pageNo=pageNo;
        this.xzqh=xzqh;
        this.rvcd=rvcd;
        this.kcqmc=kcqmc;
        this.rvnm=rvnm;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.tag=tag;
        start(2);
    }

    public void getAreaResult(String xzqh, String tag) {
        this.xzqh=xzqh;
        this.tag=tag;
        start(23);
    }

}
