/*
 * Serves a tabbed home view with nine server reads: news, personal notices, warnings, several list
 * feeds, event notices and two task lookups. Each public method copies its arguments into fields
 * and starts the matching id registered in onCreate. The factories read the fields when they run,
 * so a call that leaves a field untouched reuses its earlier value. pagesize is shared by ids 1, 3
 * and 5, pageno by 3 and 5, and time and length by 8 and 9.
 */
package com.cylario.sdhzz.home.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.home.i.IHomeTabView;
import com.cylario.sdhzz.home.vo.EventNoticeBean;
import com.cylario.sdhzz.home.vo.HomeHzxxBean;
import com.cylario.sdhzz.home.vo.HomeMfhhBean;
import com.cylario.sdhzz.home.vo.HomeNoticeBean;
import com.cylario.sdhzz.home.vo.HomeRiverBean;
import com.cylario.sdhzz.home.vo.WarnListBean;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.vo.NewsListBean;

public class HomeTabPresent extends BasePresenter<IHomeTabView> {

    /**
     * Page size read by requests 1, 3 and 5; whichever of getNewsResult, getYjxx or getHzxx ran
     * last sets it.
     */
    private String pagesize;
    private String deviceid;
    private String telphone;
    /**
     * Every request reads this tag, and onDestroy cancels only its latest value, so requests
     * started earlier under another tag are not cancelled there.
     */
    private String tag;
    private String pageno;
    private String time;
    private String length;
    private String rvcd;
    private String lx;
    private String tabindex;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getNewsListData(pagesize,deviceid,telphone,tag),
                (presenter, bean) -> presenter.getNews(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(2,
                () -> ApiService.getInstance().getMyNotice(tag),
                (presenter, bean) -> presenter.getMynotice(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(3,
                () -> ApiService.getInstance().getWarnListData(pageno, pagesize, tag),
                (presenter, bean) -> presenter.getYjxx(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(4,
                () -> ApiService.getInstance().getMfhh(tag),
                (presenter, bean) -> presenter.getMfhh(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(5,
                () -> ApiService.getInstance().getHzxx(pageno, pagesize, tag),
                (presenter, bean) -> presenter.getHzxx(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(6,
                () -> ApiService.getInstance().getHh(tag),
                (presenter, bean) -> presenter.getHh(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(7,
                () -> ApiService.getInstance().getEventNotice(tag),
                (presenter, bean) -> presenter.getEventNotice(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        // Requests 8 and 9 make the same getLoginTaskData call with the same fields. They differ
        // only in the callback, getTask or getClickTask, so which public method started the
        // request decides where the result goes.
        restartableFirst(8,
                () -> ApiService.getInstance().getLoginTaskData(time, length, tag),
                (presenter, result) -> presenter.getTask(result),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(9,
                () -> ApiService.getInstance().getLoginTaskData(time, length, tag),
                (presenter, result) -> presenter.getClickTask(result),
                (presenter, e) -> presenter.showError(getError(e)));

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }



    /**
     * pageno is not set here; the news request does not read it.
     */
    public void getNewsResult(String pagesize,String deviceid,String telphone,String tag){
        this.pagesize = pagesize;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(1);
    }
    public void getMyNotice(String tag){
        this.tag = tag;
        start(2);
    }

    public void getYjxx(String pageno, String pagesize, String tag) {
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.tag = tag;
        start(3);
    }
    public void getMfhh(String tag){
        this.tag = tag;
        start(4);
    }
    /**
     * Same parameters as getYjxx, but request 5 calls getHzxx and delivers there.
     */
    public void getHzxx(String pageno, String pagesize,String tag){
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.tag = tag;
        start(5);
    }
    public void getHh(String tag){
        this.tag = tag;
        start(6);
    }
    public void getEventNotice(String tag){
        this.tag = tag;
        start(7);
    }
    /**
     * Stores the time window for request 8. getClickTask writes the same fields, so whichever call
     * came later sets the values any subsequent task request reads.
     */
    public void getTask(String time, String length, String tag){
        this.time =time;
        this.length =length;
        this.tag = tag;
        start(8);
    }
    public void getClickTask(String time, String length, String tag){
        this.time =time;
        this.length =length;
        this.tag = tag;
        start(9);
    }
}
