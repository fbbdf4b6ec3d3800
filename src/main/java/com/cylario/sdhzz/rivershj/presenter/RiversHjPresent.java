/*
 * Drives a screen that shows notices and a record list. Id 21 fetches notices and id 22 fetches
 * records filtered by river name, bz, jzbh and region. Each public method saves its arguments in
 * fields and starts its id, and the registered factories read those fields. Both methods share the
 * tag field, so the last method called decides what onDestroy cancels.
 */
package com.cylario.sdhzz.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivershj.i.IRiversHjView;
import com.cylario.sdhzz.rivershj.vo.JzRecordBean;
import com.cylario.sdhzz.works.vo.NewsListBean;

public class RiversHjPresent extends BasePresenter<IRiversHjView> {
    /**
     * Kept as a string and passed unchanged as the first argument of the notice request.
     */
    private String pagesize;   //公告请求页数
    private String tag;
    private String rvnm;
    private String bz;

    private int pageNo;
    private String xzqh;
    //警长
    private String jzbh;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Only pagesize and tag vary; the second and third arguments are always sent as empty
        // strings.
        restartableFirst(21,
                () -> ApiService.getInstance().getNewsListData(pagesize,"", "",tag),
                (view, newsListBean) -> view.getNews(newsListBean),
                (view, throwable) -> view.showError(getError(throwable))
        );

        // The river code is fixed to an empty string here, whereas RiversHistoryRecordPresent lets
        // callers pass rvcd.
        restartableFirst(22,
                () -> ApiService.getInstance().getRiversJzRecord(rvnm, "",bz,jzbh, xzqh,pageNo,tag),
                (view, jzRecordBean) -> view.getResult(jzRecordBean),
                (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 获取重要公告
     *
     * @param pagesize 请求页数
     * @param tag
     */
    public void getNewsResult(String pagesize, String tag) {
        this.pagesize = pagesize;
        this.tag = tag;
        start(21);
    }

    /**
     * 河流警长记录
     *  @param rvnm
     * @param bz
     * @param jzbh
     * @param tag
     */
    public void getRiversJzRecord(String rvnm,String bz,String jzbh, String xzqh, int pageNo,String tag) {
        this.tag = tag;
        this.rvnm = rvnm;
        this.bz = bz;
        this.jzbh=jzbh;
        this.xzqh=xzqh;
        this.pageNo=pageNo;
        start(22);
    }
}
