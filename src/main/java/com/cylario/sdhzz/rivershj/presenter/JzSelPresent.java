/*
 * Requests one page of nearby rivers, filtered by region, coordinates and river name, and passes
 * the list or the error to the view. getNearRiverList stores all six arguments in fields and then
 * starts id 26, whose factory reads them. The page is a string that the caller supplies on each
 * call.
 */
package com.cylario.sdhzz.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivershj.i.IRiversSelView;
import com.cylario.sdhzz.rivershj.vo.AddJzBean;
import com.cylario.sdhzz.rivershj.vo.NearRiversBean;

import java.io.File;
import java.util.List;

public class JzSelPresent extends BasePresenter<IRiversSelView> {
    private AddJzBean addJzBean;
    private String dwxzqh;
    private List<File> files;
    private String lgtd;
    private String lttd;
    //请求页数
    private String pageNo;
    //河流名
    private String rvnm;

    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The field order must match ApiService's parameter order: dwxzqh, pageNo, lgtd, lttd,
        // rvnm, tag, with lgtd before lttd.
        restartableFirst(26,
                () -> ApiService.getInstance().getNearRiverList(dwxzqh, pageNo,lgtd,lttd,rvnm, tag),
                (view, jzRecordBean) -> view.getNearRiverResult(jzRecordBean),
                (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 附近河流列表
     *  @param pageNo  @param dwxzqh  @param lgtd  @param lttd  @param rvnm  @param tag
     */
    public void getNearRiverList(String dwxzqh, String pageNo,String lgtd, String lttd,String rvnm, String tag) {
        // Each call replaces the previous filter and page, so paging depends on the caller passing
        // the next pageNo.
        this.tag = tag;
        this.pageNo = pageNo;
        this.dwxzqh = dwxzqh;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.rvnm=rvnm;
        start(26);
    }
}
