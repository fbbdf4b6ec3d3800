/*
 * Runs three server requests for an ILhgcAfView screen: a list request by type, searchparam and
 * pageNo, a detail request by id and type, and a deletion by id with a des value. onCreate
 * registers them with restartableFirst under ids 1, 2 and 3. getlist, getDetail and delResult
 * store their arguments in fields and start the matching id, and that id's factory reads the
 * fields when it runs. The fields are shared: id feeds both detail and deletion, type feeds list
 * and detail, and tag holds whatever the last call set.
 */
package com.cylario.sdhzz.ahpc.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.ahpc.i.ILhgcAfView;
import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;

public class LhgcAfPresent extends BasePresenter<ILhgcAfView> {
    private String searchparam;
    private String pageNo;
    private String id;
    private String tag;  //activity标签
    private String type;
    private String des;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().getLhgcafListData(type,searchparam, "", pageNo, tag),
                (view, queryPageRes) -> view.getResult(queryPageRes),
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(2, () -> ApiService.getInstance().getLhgcDetailData(id,type, tag),
                (view, queryPageRes) -> view.getDetailResult(queryPageRes),
                (view, throwable) -> view.showError(getError(throwable)));
        restartableFirst(3, () -> ApiService.getInstance().delLhgcAfData(id, des, tag),
                (view, queryPageRes) -> view.delAhpc(queryPageRes),
                (view, throwable) -> view.showError(getError(throwable)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only under the most recently stored tag, or null if no request method was
        // called.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getlist(String type,String searchparam, String pageNo, String tag) {
        this.type = type;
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

    public void delResult(String id, String des, String tag) {
        this.id = id;
        this.tag = tag;
        this.des = des;
        start(3);
    }
}
