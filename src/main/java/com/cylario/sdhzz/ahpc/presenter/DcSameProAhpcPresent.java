/*
 * Runs two server requests for an IDcSameProAhpcView screen: a submission with files through
 * subAfSameProData, and a lookup through getCheckLbData by id. onCreate registers them with
 * restartableFirst under ids 22 and 23. The public methods store their arguments in fields and
 * then call start with the matching id. The factory lambdas read those fields when they run, and
 * the single tag field is shared by both requests and by onDestroy.
 */
package com.cylario.sdhzz.ahpc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.i.IDcSameProAhpcView;
import com.cylario.sdhzz.network.ApiService;

import java.io.File;
import java.util.List;

public class DcSameProAhpcPresent extends BasePresenter<IDcSameProAhpcView> {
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
        // Success goes to view.getResult. A failure is turned into a message by the base class's
        // getError and shown with view.showError.
        restartableFirst(22, () -> ApiService.getInstance().subAfSameProData(wtid, lttd, lgtd, address, wt_descr, sfxf, zgzt, area_id, city_id, files, mapflag, tag),
                (view, queryPageRes) -> view.getResult(queryPageRes),
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(23, () -> ApiService.getInstance().getCheckLbData(id,tag),
                (view, queryPageRes) -> view.getHcLx(queryPageRes),
                (view, throwable) -> view.showError(getError(throwable)));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the tag stored by the latest subAfSameProData or getHcLx call, or null if
        // neither was called.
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
        // Must follow the assignments, since the id 22 factory reads these fields.
        start(22);
    }

    public void getHcLx(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(23);
    }
}
