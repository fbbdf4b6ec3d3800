/*
 * Presenter for a hand-photo detail screen. Id 21 loads a page of detail data, and id 22 sends
 * content for an xmhhid through setHandPhotoPl; each result goes to the matching
 * IHandPhotoDetailView callback. Both requests read id, deviceid, telphone and tag from the same
 * fields. Calling one public method therefore changes the values that a later run of the other id
 * would read. Each public method assigns every field its request needs before it calls start.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IHandPhotoDetailView;

public class HandPhotoDeatilPresent extends BasePresenter<IHandPhotoDetailView> {
    private String id;
    private String pageno;
    private String pagesize;
    private String deviceid;
    private String telphone;
    private String tag;
    private String xmhhid;
    private String content;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getHandPhotoDetailData(id, pageno, pagesize
                        , deviceid, telphone, tag),
                (view, listBean) -> view.getResult(listBean),
                (view, String) -> view.showError(getError(String)));
        restartableFirst(22,
                () -> ApiService.getInstance().setHandPhotoPl(id, xmhhid, content, deviceid, telphone, tag),
                (view, JlBean) -> view.getPlResult(JlBean),
                (view, String) -> view.showError(getError(String)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the tag written by the most recent public call.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getHandPhootDetailResult(String id,
                                         String pageno,
                                         String pagesize,
                                         String deviceid,
                                         String telphone,
                                         String tag) {
        this.id = id;
        this.pageno = pageno;
        this.pagesize = pagesize;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(21);
    }

    /**
     * getPlResult shares its name with the view callback for id 22, but here it only stores its
     * arguments and starts the request. pageno and pagesize keep whatever the last detail call
     * set.
     */
    public void getPlResult(String id, String xmhhid,String content,String deviceid, String telphone, String tag){
        this.id = id;
        this.xmhhid = xmhhid;
        this.content = content;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(22);
    }
}
