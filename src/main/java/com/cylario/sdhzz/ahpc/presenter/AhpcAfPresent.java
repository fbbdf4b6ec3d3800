/*
 * Runs the list, detail, delete and second-detail requests for an IAhpcAfView screen. Each public
 * method stores its arguments in fields and then calls start with an id registered in onCreate.
 * The factory lambda for that id reads those fields only when it runs, so the fields must be
 * stored first. The fields are shared: id serves detail, delete and id 6, and every call
 * overwrites tag.
 */
package com.cylario.sdhzz.ahpc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.ahpc.i.IAhpcAfView;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;

public class AhpcAfPresent extends BasePresenter<IAhpcAfView> {
    private String searchparam;
    private String pageNo;
    private String id;
    private String tag;
    private String des;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The list request sends an empty string as its second argument, where AhpcPresent sends
        // the caller's taskid.
        restartableFirst(1, () -> ApiService.getInstance().getAhafListData(searchparam,"",pageNo,tag),
                (IAhpcAfView view, AhpcListBean data) -> view.getResult(data),
                (IAhpcAfView view, Throwable throwable) -> view.showError(getError(throwable)));

        restartableFirst(2, () -> ApiService.getInstance().getDetailData(id,tag),
                (IAhpcAfView view, AhpcDetailBean data) -> view.getDetailResult(data),
                (IAhpcAfView view, Throwable throwable) -> view.showError(getError(throwable)));
        // Id 3 reads des, which only delResult sets.
        restartableFirst(3, () -> ApiService.getInstance().delAhpcAfData(id,des,tag),
                (IAhpcAfView view, AhpcDelBean data) -> view.delAhpc(data),
                (IAhpcAfView view, Throwable throwable) -> view.showError(getError(throwable)));

        // No ids 4 or 5 are registered here; getDetailAfData runs id 6, which answers through the
        // view's getDetailAfData.
        restartableFirst(6, () -> ApiService.getInstance().getDetailAfData(id,tag),
                (IAhpcAfView view, AhpcDetailBean data) -> view.getDetailAfData(data),
                (IAhpcAfView view, Throwable throwable) -> view.showError(getError(throwable)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes only the tag of the most recent call; if no public method ran, tag is still null.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getlist(String searchparam,String pagenumber,String tag) {
        this.searchparam=searchparam;
        this.pageNo=pagenumber;
        this.tag=tag;
        start(1);
    }
    public void getDetail(String id,String tag) {
        this.id=id;
        this.tag=tag;
        start(2);
    }
    public void delResult(String id,String des,String tag) {
        this.id=id;
        this.tag=tag;
        this.des=des;
        start(3);
    }
    public void getDetailAfData(String id,String tag) {
        this.id=id;
        this.tag=tag;
        start(6);
    }
}
