/*
 * Presenter that fetches a paged list for an IDcKcwqView. getListResult stores the task id, page
 * and tag, then starts request 21, whose lambda sends the CheckMyList to getResult or passes
 * getError's result to showError. onDestroy cancels requests under the last stored tag.
 */
package com.cylario.sdhzz.dc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.IDcKcwqView;
import com.cylario.sdhzz.network.ApiService;

public class DcCkwqPresent extends BasePresenter<IDcKcwqView> {
    String taskid;
    String tbType;
    String sType;
    private String pageno;
    private String tag;
    private String scyy;
    private String lgtd;
    private String xzqh;
    private String lttd,rvnm;
    String xzqhcode;
    String id;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Only taskid, pageno and tag feed this request; the other stored fields do not affect it.
        restartableFirst(21, () ->
                        ApiService.getInstance().getWqListData(taskid, pageno,tag),
                (v, list) -> {
                    v.getResult(list);
                },
                (v, error) -> {
                    v.showError(getError(error));
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getListResult(String taskid, String pageno, String tag){
        this.taskid=taskid;
        this.sType=sType;
        this.pageno=pageno;
        this.lgtd=lgtd;
        this.xzqh=xzqh;
        this.lttd=lttd;
        this.tag=tag;
        start(21);
    }
}
