package com.cylario.sdhzz.ygfh.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.ygfh.i.IYgfhJiluView;

/**
 * Pages through records, filtered by key and fhzt.
 */
public class YgfhJiluListPresent extends BasePresenter<IYgfhJiluView> {
    private static final int REQUEST_LIST_DATA = 21;

    /**
     * lttd is never assigned or sent; only key, pageno, fhzt, type and tag reach the request.
     */
    private String pageno,fhzt,tag,key,lttd,type;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The argument order here is key, pageno, fhzt, type, tag, which differs from the field
        // declaration order.
        restartableFirst(REQUEST_LIST_DATA,
                () -> ApiService.getInstance().getYgfhJlListData(key,pageno,fhzt,type,tag),
                (view, feApiResult) -> view.getResult(feApiResult),
                (view, throwable) -> view.showError(getError(throwable))
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Assigns every field the factory reads before start, since the factory reads them lazily.
     */
    public void getListResult(String key,String pageno,String fhzt,String type,String tag){
        this.pageno = pageno;
        this.type = type;
        this.fhzt = fhzt;
        this.key = key;
        this.tag = tag;
        start(REQUEST_LIST_DATA);
    }

}
