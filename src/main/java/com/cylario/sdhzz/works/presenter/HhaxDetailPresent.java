package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IHhaxView;

/**
 * onCreate registers no restartables, so the ids 2 and 23 passed to start below have no registered
 * request in this class.
 */
public class HhaxDetailPresent extends BasePresenter<IHhaxView> {
    private String pageNo;
    private String xzqh;
    private String tag;
    private String rvcd;
    private String kcqmc;
    private String rvnm;
    private String lgtd;
    private String lttd;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by tag even though no request is registered here.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Stores the query fields (river code, page, coordinates, area and names) for restartable 2.
     */
    public void getCsxkResult(String rvcd, String pageNo, String lgtd, String lttd,
                              String xzqh, String kcqmc, String rvnm, String tag) {
        this.pageNo = pageNo;
        this.xzqh = xzqh;
        this.rvcd = rvcd;
        this.kcqmc = kcqmc;
        this.rvnm = rvnm;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(2);
    }

    /**
     * Stores the area code and tag for restartable 23.
     */
    public void getAreaResult(String xzqh, String tag) {
        this.xzqh = xzqh;
        this.tag = tag;
        start(23);
    }
}
