/*
 * Runs the list, detail, delete and getYgfhGlWtData requests for an IAhpcView screen. Each public
 * method stores its arguments in fields, then calls start with the id registered for that request
 * in onCreate. The factory reads the fields only when it runs, and each method sets every field
 * its own factory reads. All four requests share tag, which holds whatever value the last call
 * left.
 */
package com.cylario.sdhzz.ahpc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.ahpc.i.IAhpcView;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;

public class AhpcPresent extends BasePresenter<IAhpcView> {
    private String searchparam;
    private String pageNo;
    private String id;
    private String tag;
    private String des;
    private String taskid;
    private String fhid;
    private String slwt;
    private String slid;
    private String ahpc;
    private String ahpcid;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Unlike AhpcAfPresent's list, this one sends the caller's taskid and calls getListData
        // rather than getAhafListData.
        restartableFirst(1, () -> ApiService.getInstance().getListData(searchparam,taskid,pageNo,tag),
                (IAhpcView view, AhpcListBean data) -> view.getResult(data),
                (IAhpcView view, Throwable throwable) -> view.showError(getError(throwable)));

        restartableFirst(2, () -> ApiService.getInstance().getDetailData(id,tag),
                (IAhpcView view, AhpcDetailBean data) -> view.getDetailResult(data),
                (IAhpcView view, Throwable throwable) -> view.showError(getError(throwable)));
        // Delete calls delAhpcData here, where AhpcAfPresent calls delAhpcAfData with the same id,
        // des and tag.
        restartableFirst(3, () -> ApiService.getInstance().delAhpcData(id,des,tag),
                (IAhpcView view, AhpcDelBean data) -> view.delAhpc(data),
                (IAhpcView view, Throwable throwable) -> view.showError(getError(throwable)));
        // Id 5 sends six values, all set together by getYgfhGlWtData; no id 4 is registered.
        restartableFirst(5, () -> ApiService.getInstance().getYgfhGlWtData(fhid,slwt,slid,ahpc,ahpcid,tag),
                (IAhpcView view, YgfhGlBean data) -> view.ygfhWtGl(data),
                (IAhpcView view, Throwable throwable) -> view.showError(getError(throwable)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the latest tag; if no request method has run, tag is still null.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getlist(String searchparam,String taskid,String pagenumber,String tag) {
        this.searchparam=searchparam;
        this.taskid=taskid;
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
    public void getYgfhGlWtData(String fhid,String slwt,String slid,String ahpc,String ahpcid, String tag) {
        this.fhid=fhid;
        this.tag=tag;
        this.slwt=slwt;
        this.slid=slid;
        this.ahpc=ahpc;
        this.ahpcid=ahpcid;
        start(5);
    }

}
