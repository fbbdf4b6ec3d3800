/*
 * Issues four requests: user info, an event notice, and reading and writing a status value. Each
 * public method stores its arguments in fields and starts the id registered in onCreate, whose
 * factory reads the fields when it runs. All four requests share the tag field, so the most recent
 * call decides which tag onDestroy cancels.
 */
package com.cylario.sdhzz.home.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.contacts.vo.CalluserinfoBean;
import com.cylario.sdhzz.home.i.IHomeView;
import com.cylario.sdhzz.home.vo.EventNoticeBean;
import com.cylario.sdhzz.home.vo.StatusXhRes;
import com.cylario.sdhzz.network.ApiService;

public class HomePresent extends BasePresenter<IHomeView> {

    private String userid;
    private String tag;
    private StatusXhRes statusXhRes;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(2,
                () -> ApiService.getInstance().getUserInfoData(userid,tag),
                (presenter, bean) -> presenter.getResult(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(3,
                () -> ApiService.getInstance().getEventNotice(tag),
                (presenter, bean) -> presenter.getEventNotice(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(4,
                () -> ApiService.getInstance().getXhty(tag),
                (presenter, bean) -> presenter.getXhNotice(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        // Request 5 sends whatever statusXhRes setXhNotice stored. The result goes to a
        // one-argument setXhNotice on the callback's first argument, not to this class's
        // two-argument method of that name.
        restartableFirst(5,
                () -> ApiService.getInstance().setXhty(statusXhRes,tag),
                (presenter, bean) -> presenter.setXhNotice(bean),
                (presenter, e) -> presenter.showError(getError(e)));

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getUserInfo(String userid, String tag){
        this.userid = userid;
        this.tag = tag;
        start(2);
    }
    /**
     * Only tag changes here; userid keeps its previous value for later request 2 calls.
     */
    public void getEventNotice( String tag){
        this.tag = tag;
        start(3);
    }
    public void getXhNotice( String tag){
        this.tag = tag;
        start(4);
    }
    public void setXhNotice(StatusXhRes statusXhRes,String tag){
        this.statusXhRes = statusXhRes;
        this.tag = tag;
        start(5);
    }
}
