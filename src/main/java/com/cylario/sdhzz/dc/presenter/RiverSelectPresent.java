/*
 * Loads river lists for an IRiverSelectView: a paged name search (23), the same search narrowed by
 * coordinates, region code, rvcd and hdbm (24), and the child rivers of a river (25). The two
 * getRiverResult overloads store their arguments and the tag, then start 23 or 24. Both ids report
 * to view.getResult, so the overload picks the query while the view receives one callback.
 */
package com.cylario.sdhzz.dc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.IRiverSelectView;
import com.cylario.sdhzz.network.ApiService;

public class RiverSelectPresent extends BasePresenter<IRiverSelectView> {
    private String tag;

    /**
     * Page number and size are kept as Strings and passed to getClearRiverData as given.
     */
    String pageno;
    String pagesize;

    String rvnm;
    /*坐标*/
    String lttd;
    String lgtd;

    String xzqhcode;
    String rvcd;
    String hdbm;

    String xzqh;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        //获取河道数据
        restartableFirst(23, () -> ApiService.getInstance().getClearRiverData(pageno,pagesize,rvnm,tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });

        //按位置获取河道数据
        restartableFirst(24, () -> ApiService.getInstance().getClearRiverData(pageno,pagesize,rvnm,lttd,lgtd,xzqhcode,rvcd,hdbm,tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });

        //获取子河道数据
        restartableFirst(25, () -> ApiService.getInstance().getChildClearRiverData(hdbm,xzqh,rvcd,rvnm,tag),
                (view, result) -> view.getChildRiver(result),
                (view, throwable) -> {
                    view.showError(getError(throwable));
                });



    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getRiverResult(String pageno,String pagesize, String rvnm, String reqtag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.rvnm=rvnm;
        tag = reqtag;

        start(23);
    }

    public void getRiverResult(String pageno,String pagesize, String rvnm,String lttd, String lgtd,String xzqhcode,String rvcd,String hdbm, String reqtag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.rvnm=rvnm;
        this.lttd=lttd;
        this.lgtd=lgtd;
        this.xzqhcode=xzqhcode;
        this.rvcd=rvcd;
        this.hdbm=hdbm;
        tag = reqtag;

        start(24);
    }

    public void getChildRiverResult(String hdbm,String xzqh,String rvcd,String rvnm, String reqtag) {
        this.hdbm=hdbm;
        this.xzqh=xzqh;
        this.rvcd=rvcd;
        this.rvnm=rvnm;
        tag = reqtag;

        start(25);
    }


}
