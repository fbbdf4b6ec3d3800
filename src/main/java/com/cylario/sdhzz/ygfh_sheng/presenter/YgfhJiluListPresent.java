/*
 * Pages through a record list for a given key, fhzt and type. getListResult stores all five
 * arguments and starts request 21, whose factory reads them at run time and sends the page to
 * getResult, or the error to showError.
 */
package com.cylario.sdhzz.ygfh_sheng.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh_sheng.i.IYgfhJiluView;

public class YgfhJiluListPresent extends BasePresenter<IYgfhJiluView> {
    private String key;
    private String fhzt;
    private String pageno;
    private String tag;
    private String type;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // The API takes pageno before fhzt, unlike the field order above; getListResult's
        // parameters follow the API order.
        restartableFirst(21,
                () -> ApiService.getInstance().getYgfhJlListData_sheng(key, pageno, fhzt,type, tag),
                (v, r) -> v.getResult(r),
                (v, e) -> v.showError(getError(e)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getListResult(String key, String pageno, String fhzt, String type , String tag) {
        this.pageno = pageno;
        this.fhzt = fhzt;
        this.key = key;
        this.type = type;
        this.tag = tag;
        start(21);
    }
}
