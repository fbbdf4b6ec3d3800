/*
 * Fetches pages of AhpcListBean results for an IAhpcYczSjListView screen, with id 21 as its only
 * request. getListResult stores all eight arguments before start(21), since the factory reads them
 * when it runs. onDestroy cancels under the tag stored by the last call.
 */
package com.cylario.sdhzz.ahpc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.ahpc.i.IAhpcYczSjListView;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;

public class AhpcYczSjListPresent extends BasePresenter<IAhpcYczSjListView> {
    private String tag;
    String taskid;
    String keyword;
    String sType;
    private String pageno;
    private String lgtd;
    private String lttd;
    private String xzqh;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Argument order here is keyword, taskid, sType, pageno, xzqh, lgtd, lttd, tag, matching
        // getListResult's parameters even though the fields are assigned in a different order.
        restartableFirst(21, () -> ApiService.getInstance().getAhpcYczListData(keyword,taskid,sType,pageno,xzqh,lgtd,lttd,tag),
                (IAhpcYczSjListView view, AhpcListBean data) -> view.getResult(data),
                (IAhpcYczSjListView view, Throwable throwable) -> view.showError(getError(throwable)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getListResult(String keyword,String taskid,String sType,String pageno,String xzqh,String lgtd,String lttd,String tag) {
        this.taskid=taskid;
        this.keyword=keyword;
        this.sType=sType;
        this.pageno=pageno;
        this.lgtd=lgtd;
        this.xzqh=xzqh;
        this.lttd=lttd;
        this.tag=tag;
        start(21);
    }
}
