/*
 * Presenter for a hand-photo list. Id 21 loads a page, while id 22 calls setHandPhotoZan and id 23
 * calls cancleHandPhotoZan for one xmhhid; each result goes to its own IHandPhotoView callback.
 * Each public method copies its arguments into fields and then starts its id, and the lambdas read
 * those fields at run time. All three requests share userid, deviceid, telphone and tag, so the
 * last method called decides what any later run reads. onDestroy cancels only the tag stored last.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IHandPhotoView;

public class HandPhotoPresent extends BasePresenter<IHandPhotoView> {
    private String deviceid;
    private String telphone;
    private String xmhhid;
    private String tag;
    private String userid;
    private String pageno;
    private String pagesize;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getHandPhotoListData(userid, pageno, pagesize
                        , deviceid, telphone, tag),
                (view, listBean) -> view.getResult(listBean),
                (view, String) -> view.showError(getError(String)));
        // Ids 22 and 23 take the same five inputs and differ only in the ApiService method and the
        // view callback. The caller picks a direction by choosing getHandPhootZanResult or
        // cancleHandPhootZanResult.
        restartableFirst(22,
                () -> ApiService.getInstance().setHandPhotoZan(userid, xmhhid, deviceid,
                        telphone, tag),
                (view, listBean) -> view.getZanResult(listBean),
                (view, String) -> view.showError(getError(String)));
        restartableFirst(23,
                () -> ApiService.getInstance().cancleHandPhotoZan(userid, xmhhid, deviceid,
                        telphone, tag),
                (view, listBean) -> view.cancleZanResult(listBean),
                (view, String) -> view.showError(getError(String)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getHandPhootListResult(String userid,
                                       String pageno,
                                       String pagesize,
                                       String deviceid,
                                       String telphone,
                                       String tag) {
        this.userid = userid;
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(21);
    }

    /**
     * This call leaves pageno and pagesize as the last list call set them.
     */
    public void getHandPhootZanResult(String userid, String xmhhid, String deviceid,
                                      String telphone, String tag) {
        this.userid = userid;
        this.xmhhid = xmhhid;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(22);
    }

    public void cancleHandPhootZanResult(String userid, String xmhhid, String deviceid,
                                         String telphone, String tag) {
        this.userid = userid;
        this.xmhhid = xmhhid;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(23);
    }
}
