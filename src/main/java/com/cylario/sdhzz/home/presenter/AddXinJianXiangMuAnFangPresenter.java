/*
 * Loads reference data by type and submits a new bean, each as a request registered under an id in
 * onCreate. Both public methods copy their arguments into fields and then call start. The
 * registered lambdas read those fields only when the request runs, so the fields must be assigned
 * before start. Both requests read the shared tag field.
 */
package com.cylario.sdhzz.home.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.home.i.IAddXinJianXiangMuAnFangView;
import com.cylario.sdhzz.home.vo.AddXinJianXiangMuAnFangBean;
import com.cylario.sdhzz.home.vo.DitRes;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.network.ApiService;

public class AddXinJianXiangMuAnFangPresenter extends BasePresenter<IAddXinJianXiangMuAnFangView> {
    private String type;
    private String tag;
    private AddXinJianXiangMuAnFangBean bean;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(224,
                () -> ApiService.getInstance().queryDitData(type, tag),
                (presenter, res) -> presenter.getResult(res),
                (presenter, e) -> presenter.showError(getError(e)));

        restartableFirst(225,
                () -> ApiService.getInstance().addXiangMuAnFang(bean, tag),
                (presenter, res) -> presenter.showAddResult(res),
                (presenter, e) -> presenter.showError(getError(e)));
    }

    public void queryZaiJianAfDetail(String type, String tag) {
        this.type = type;
        this.tag = tag;
        start(224);
    }

    public void addBean(AddXinJianXiangMuAnFangBean bean, String tag) {
        this.bean = bean;
        this.tag = tag;
        // tag is shared with request 224, so this overwrites the value the lookup read.
        start(225);
    }
}
