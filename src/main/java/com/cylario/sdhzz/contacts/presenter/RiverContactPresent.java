/*
 * Presenter for three tiers of river contact lookups, registered in onCreate under ids 21, 22 and
 * 23, each delivering a RiverContactFirResult to the view's getResult. Each public method stores
 * its arguments in shared fields and then starts its id. The request lambdas read those fields
 * when they run, so a later call overwrites the values for any request not yet started.
 */
package com.cylario.sdhzz.contacts.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.contacts.i.IRiverContactView;
import com.cylario.sdhzz.contacts.vo.RiverContactFirResult;
import com.cylario.sdhzz.network.ApiService;

public class RiverContactPresent extends BasePresenter<IRiverContactView> {
    private String tag;
    private String searchname;
    private String hdbm;
    private String pageNo;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance().getFirRivCon(searchname, pageNo, tag),
                (iv, data) -> iv.getResult(data),
                (iv, error) -> iv.showError(getError(error)));
        restartableFirst(22, () -> ApiService.getInstance().getSecRivCon(searchname, pageNo, hdbm, tag),
                (iv, data) -> iv.getResult(data),
                (iv, error) -> iv.showError(getError(error)));
        restartableFirst(23, () -> ApiService.getInstance().getThiRivCon(searchname, pageNo, hdbm, tag),
                (iv, data) -> iv.getResult(data),
                (iv, error) -> iv.showError(getError(error)));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    /**
     * Leaves hdbm unchanged, since request 21 sends no hdbm.
     */
    public void getfirContact(String searchname, String pageNo, String tag) {
        this.tag = tag;
        this.pageNo = pageNo;
        this.searchname = searchname;
        start(21);
    }

    /**
     * Arguments arrive as (searchname, hdbm, pageNo, tag) while getSecRivCon takes pageNo before
     * hdbm; the fields carry each value to its right slot.
     */
    public void getSecContact(String searchname, String hdbm, String pageNo, String tag) {
        this.searchname = searchname;
        this.hdbm = hdbm;
        this.pageNo = pageNo;
        this.tag = tag;
        start(22);
    }

    public void getThiContact(String searchname, String hdbm, String pageNo, String tag) {
        this.searchname = searchname;
        this.hdbm = hdbm;
        this.pageNo = pageNo;
        this.tag = tag;
        start(23);
    }
}
