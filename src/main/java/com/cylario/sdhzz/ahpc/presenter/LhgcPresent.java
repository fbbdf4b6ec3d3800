/*
 * Uses the same three-request layout as LhgcAfPresent for an ILhgcView screen, with ids 1 to 3 for
 * list, detail and deletion. The list factory calls getAhafListData with no type, and the deletion
 * factory calls delAhpcAfData. The detail factory uses getLhgcDetailData with id and type. Each
 * public method stores its arguments and then calls start, and the registered factory reads those
 * fields when it runs.
 */
package com.cylario.sdhzz.ahpc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.ahpc.i.ILhgcView;
import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;

public class LhgcPresent extends BasePresenter<ILhgcView> {
    private String searchparam;
    private String pageNo;
    private String id;
    private String tag;  //activity标签
    /**
     * Read only by the id 2 detail factory; getlist does not set it.
     */
    private String type;
    private String des;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().getAhafListData(searchparam, "", pageNo, tag),
                (view, queryPageRes) -> view.getResult(queryPageRes),
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(2, () -> ApiService.getInstance().getLhgcDetailData(id,type, tag),
                (view, queryPageRes) -> view.getDetailResult(queryPageRes),
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(3, () -> ApiService.getInstance().delAhpcAfData(id, des, tag),
                (view, queryPageRes) -> view.delAhpc(queryPageRes),
                (view, throwable) -> view.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getlist(String searchparam, String pageNo, String tag) {
        this.searchparam = searchparam;
        this.pageNo = pageNo;
        this.tag = tag;
        start(1);
    }

    public void getDetail(String id, String type,String tag) {
        this.id = id;
        this.type = type;
        this.tag = tag;
        start(2);
    }

    /**
     * Leaves type as any earlier getDetail call set it; the deletion factory does not use it.
     */
    public void delResult(String id, String des, String tag) {
        this.id = id;
        this.tag = tag;
        this.des = des;
        start(3);
    }
}
