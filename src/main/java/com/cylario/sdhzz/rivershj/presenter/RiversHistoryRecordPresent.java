/*
 * Backs a history list. It pages through records filtered by river name, river code, bz, jzbh and
 * region, deletes a record by id, and loads the region list. Three requests are registered under
 * ids 26, 27 and 28, and each is fed by fields that the matching public method sets before calling
 * start. Every method also overwrites the single tag field, so onDestroy cancels by the tag of the
 * most recent call.
 */
package com.cylario.sdhzz.rivershj.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivershj.i.IRiversHistoryView;
import com.cylario.sdhzz.rivershj.vo.JzRecordBean;
import com.cylario.sdhzz.rivershj.vo.JzXzqhResult;
import com.cylario.sdhzz.rivershj.vo.SaveJzInfoResult;

public class RiversHistoryRecordPresent extends BasePresenter<IRiversHistoryView> {
    private String rvnm;
    private String rvcd;
    private String bz;
    private String jzbh;
    private String xzqh;
    private String id;
    /**
     * Sent as an int, unlike the string page values in the other presenters.
     */
    private int pageNo;
    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The factory reads all seven fields when it is invoked, so getRiversJzRecord must set
        // them first.
        restartableFirst(26,
                () -> ApiService.getInstance().getRiversJzRecord(rvnm,rvcd,bz, jzbh, xzqh,pageNo,tag),
                (view, jzRecordBean) -> view.getResult(jzRecordBean),
                (view, throwable) -> view.showError(getError(throwable))
        );
        // deleteJzResult receives the server reply; this presenter does not reload the list after
        // a delete.
        restartableFirst(27,
                () -> ApiService.getInstance().deleteJzInfo(id, tag),
                (view, result) -> view.deleteJzResult(result),
                (view, throwable) -> view.showError(getError(throwable))
        );
        restartableFirst(28,
                () -> ApiService.getInstance().getXzqhList(tag),
                (view, result) -> view.getXzqhListResult(result),
                (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * 河流警长记录
     *
     * @param rvnm
     * @param tag
     */
    public void getRiversJzRecord(String rvnm, String rvcd,String bz,String jzbh, String xzqh, int pageNo,String tag) {
        // Setting tag here ties this request to the tag that onDestroy will cancel with, until
        // another method replaces it.
        this.tag = tag;
        this.rvnm = rvnm;
        this.rvcd = rvcd;
        this.bz = bz;
        this.jzbh=jzbh;
        this.xzqh=xzqh;
        this.pageNo=pageNo;
        start(26);
    }

    /**
     * 删除警长记录
     *
     * @param id
     * @param tag
     */
    public void deleteJzInfo(String id, String tag) {
        this.tag = tag;
        this.id = id;
        start(27);
    }

    /**
     * 获得行政区划列表
     *
     * @param tag
     */
    public void getXzqhList(String tag) {
        this.tag = tag;
        start(28);
    }
}
