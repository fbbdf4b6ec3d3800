/*
 * Looks up area data for an xzqh code through getClearAreaData and hands the CityBean to
 * IHhaxView.getArea. Failures are passed through getError to showError. getAreaResult stores xzqh
 * and tag, then starts id 23. getCsxkResult stores eight query fields, and xzqh and tag are among
 * them.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IHhaxView;
import com.cylario.sdhzz.works.vo.CityBean;

/**
 * onCreate registers the area lookup (id 23) only, so the id 2 passed to start below has no registered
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

        restartableFirst(23, () -> ApiService.getInstance()
                        .getClearAreaData(xzqh, tag),
                (IHhaxView view, CityBean cityBean) -> view.getArea(cityBean),
                (IHhaxView view, Throwable throwable) -> view.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag may have been set by either public method, whichever ran last.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Besides its own fields, this call overwrites xzqh and tag, which a later area request reads.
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

    public void getAreaResult(String xzqh, String tag) {
        this.xzqh = xzqh;
        this.tag = tag;
        start(23);
    }
}
