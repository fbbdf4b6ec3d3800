/*
 * Fetches Khpm detail for one userId and date via getKHPMDetail under request id 2. The result
 * goes to IKhpmView.getResult, or a getError message goes to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IKhpmView;

public class KhpmPresent extends BasePresenter<IKhpmView> {
    private String pageNo;
    private String pageSize;
    private String deviceid;
    private String telphone;
    private String tag;
    private String userId;
    private String taskStatus;
    private String date;


    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(2,
                () -> ApiService.getInstance().getKHPMDetail(userId, date,
                        deviceid, telphone, tag),
                (khpmView, listBean) -> khpmView.getResult(listBean),
                (view, String) -> view.showError(getError(String)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * The five values are stored before start(2) so that the lambda registered in onCreate reads
     * them. The tag also decides what onDestroy cancels.
     */
    public void getKhpm(String userId, String date,
                        String deviceid, String telphone, String tag) {
        this.userId = userId;
        this.date = date;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.tag = tag;
        start(2);
    }
}
