/*
 * Sends six backend requests through ApiService and passes each reply to the matching view
 * callback, using nucleus restartables with ids 21 to 26. Each public method first copies its
 * arguments into fields and then calls start with a fixed id. The registered factory lambda reads
 * those fields only when the restartable runs, so they must be set before start. Every request's
 * failure is turned into a message by getError and sent to showError.
 */
package com.cylario.sdhzz.beautiful.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.beautiful.i.IBeautifulView;
import com.cylario.sdhzz.beautiful.vo.BeautifulSubBean;
import com.cylario.sdhzz.network.ApiService;

public class BeautifulPresent extends BasePresenter<IBeautifulView> {
    /**
     * These fields are shared between requests: lgtd and lttd feed both 22 and 23, and rvcd and
     * xzqh feed 21 and 22. A later call therefore overwrites values that an earlier restartable
     * may still read. tag is overwritten by every starter.
     */
    private String lgtd, lttd, rvcd, xzqh, tag, type;
    String pageNo, rvnm, status, startx, starty, endx, endy, year;
    BeautifulSubBean data;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The id 21 must match start(21) in getDetailResult. restartableFirst delivers only the
        // first emission to the attached view.
        restartableFirst(21,
                () -> ApiService.getInstance().getBeautifulData(rvcd, xzqh, tag)
                , (view, bean) -> view.getResult(bean)
                , (view, throwable) -> view.showError(getError(throwable))
        );
        restartableFirst(22,
                () -> ApiService.getInstance().searchWzData(lgtd, lttd, rvcd, xzqh, tag)
                , (view, bean) -> view.getWzMc(bean)
                , (view, throwable) -> view.showError(getError(throwable))
        );
        restartableFirst(23,
                () -> ApiService.getInstance().getBeautifulListData(rvnm, pageNo, lgtd, lttd, status, tag)
                , (view, bean) -> view.getList(bean)
                , (view, throwable) -> view.showError(getError(throwable))
        );
        restartableFirst(24,
                () -> ApiService.getInstance().getBeautifulTrackData(startx, starty, endx, endy, year, tag)
                , (view, bean) -> view.getTrack(bean)
                , (view, throwable) -> view.showError(getError(throwable))
        );
        restartableFirst(25,
                () -> ApiService.getInstance().subData(data, tag)
                , (view, bean) -> view.subRes(bean)
                , (view, throwable) -> view.showError(getError(throwable))
        );
        restartableFirst(26,
                () -> ApiService.getInstance().getGspData(type, tag)
                , (view, bean) -> view.getLx(bean)
                , (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag stored by the most recent call is cancelled, because each starter
        // overwrites tag.
        ApiService.getInstance().cancelRequest(tag);
    }
    /**
     * The third argument becomes the request tag that onDestroy uses when it cancels.
     */
    public void getDetailResult(String rvcd, String xzqh, String id) {
        this.xzqh=xzqh;
        this.rvcd=rvcd;
        this.tag=id;
        start(21);
    }
    public void getWzResult(String lgtd, String lttd, String rvcd, String xzqh, String tag) {
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.rvcd=rvcd;
        this.xzqh=xzqh;
        this.tag=tag;
        start(22);
    }
    /**
     * rvcd and xzqh are left as they were, because request 23 does not read them.
     */
    public void getListResult(String rvnm, String pageNo, String lgtd, String lttd, String status, String id) {
        this.pageNo=pageNo;
        this.rvnm=rvnm;
        this.lgtd=lgtd;
        this.lttd=lttd;
        this.status=status;
        this.tag=id;
        start(23);
    }
    public void getTrackResult(String startx,String starty,String endx,String endy,String year ,String tag) {
        this.startx=startx;
        this.starty=starty;
        this.endx=endx;
        this.endy=endy;
        this.year=year;
        this.tag=tag;
        start(24);
    }
    public void subResult(BeautifulSubBean data,String tag) {
        this.data = data;
        this.tag = tag;
        start(25);
    }
    public void getLxResult( String type,String tag) {
        this.type = type;
        this.tag = tag;
        start(26);
    }
}
