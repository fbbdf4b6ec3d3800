/*
 * Loads two kinds of data for one record by id. getDetail starts request 2 for the detail and
 * getAfccData starts request 3 for the Afcc data, and each delivers to its own view callback. Both
 * store id and tag first because the factories read those fields at run time. Both share these
 * fields, so the latest call's id is used.
 */
package com.cylario.sdhzz.ygfh_sheng.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh_sheng.i.IYgfhDetailView;

public class YgfhDetailPresent extends BasePresenter<IYgfhDetailView> {

    private String id;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(2,
                () -> ApiService.getInstance().getYgfhDetailData_Sheng(id, tag),
                (v, r) -> v.getResult(r),
                (v, e) -> v.showError(getError(e)));

        restartableFirst(3,
                () -> ApiService.getInstance().getYgfhAfccData_sheng(id, tag),
                (v, r) -> v.getAfccData(r),
                (v, e) -> v.showError(getError(e)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getDetail(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(2);
    }

    public void getAfccData(String id, String tag){
        this.id = id;
        this.tag = tag;
        start(3);
    }
}
