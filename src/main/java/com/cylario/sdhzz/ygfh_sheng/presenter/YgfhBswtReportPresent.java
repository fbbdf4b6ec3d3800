/*
 * Presenter for a report form with two requests. Request 26 submits the stored YgfhBswtBean and
 * returns a status result to getResult, and request 27 fetches the ZdxListBean for a key into
 * getZdxCommon. Each public method sets its fields before starting the id, because the factories
 * read them at run time.
 */
package com.cylario.sdhzz.ygfh_sheng.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh_sheng.i.IYgfhBswtView;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhBswtBean;

public class YgfhBswtReportPresent extends BasePresenter<IYgfhBswtView> {
    private String tag;
    YgfhBswtBean data;
    private String key;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(26,
                () -> ApiService.getInstance().subYgfhBswtData_sheng(data, tag),
                (v, r) -> v.getResult(r),
                (v, e) -> v.showError(getError(e)));

        restartableFirst(27,
                () -> ApiService.getInstance().getZdxCommon(key, tag),
                (v, r) -> v.getZdxCommon(r),
                (v, e) -> v.showError(getError(e)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both requests share one tag field, so this cancels by whichever call set it last.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void sub(YgfhBswtBean data, String tag) {
        this.tag = tag;
        this.data = data;
        start(26);
    }

    public void getZdxCommon(String key, String tag) {
        this.key = key;
        this.tag = tag;
        start(27);
    }


}
