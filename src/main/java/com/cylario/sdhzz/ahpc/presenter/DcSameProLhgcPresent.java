/*
 * Uses the same request layout as DcSameProAhpcPresent, serving an IDcSameProLhgcView: id 22
 * submits a record with files and id 23 looks up getCheckLbData by id. Its subAfSameProData method
 * starts id 22, whose factory calls subLhgcAfSameProData, so the public method name and the
 * endpoint name differ. Arguments are stored in fields before start because the factory lambdas
 * read them when they run, and one tag field serves both requests and onDestroy.
 */
package com.cylario.sdhzz.ahpc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.IDcSameProLhgcView;
import com.cylario.sdhzz.network.ApiService;

import java.io.File;
import java.util.List;

public class DcSameProLhgcPresent extends BasePresenter<IDcSameProLhgcView> {
    String wtid;
    String lttd;
    String lgtd;
    String address;
    String wt_descr;
    String sfxf;
    String zgzt;
    String area_id;
    String city_id;
    List<File> files;
    String mapflag;
    private String tag;  //activity标签
    private String id;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(22, () -> ApiService.getInstance().subLhgcAfSameProData(wtid, lttd, lgtd, address, wt_descr, sfxf, zgzt, area_id, city_id, files, mapflag, tag),
                (view, queryPageRes) -> view.getResult(queryPageRes),
                (view, throwable) -> view.showError(getError(throwable)));
        // Success goes to view.getHcLx, and errors pass through the base getError to
        // view.showError, as for id 22.
        restartableFirst(23, () -> ApiService.getInstance().getCheckLbData(id,tag),
                (view, queryPageRes) -> view.getHcLx(queryPageRes),
                (view, throwable) -> view.showError(getError(throwable)));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void subAfSameProData(String wtid, String lttd, String lgtd, String address, String wt_descr, String sfxf,
                                 String zgzt, String area_id, String city_id, List<File> files, String mapflag, String tag) {
        this.wtid = wtid;
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.address = address;
        this.wt_descr = wt_descr;
        this.sfxf = sfxf;
        this.zgzt = zgzt;
        this.area_id = area_id;
        this.city_id = city_id;
        this.files = files;
        this.mapflag = mapflag;
        this.tag = tag;
        start(22);
    }

    public void getHcLx(String id, String tag) {
        this.id = id;
        // Replacing tag here means a later onDestroy cancels under the lookup's tag, not the
        // submission's.
        this.tag = tag;
        start(23);
    }
}
