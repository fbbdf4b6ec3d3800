/*
 * Presenter that fetches a contact's details and a second user-info record for an
 * IContactDetailView through ApiService. onCreate registers both requests under ids 21 and 22. The
 * public methods store tag and userId and then start one id, and the registered lambdas read those
 * fields only when a request runs. Both requests share the two fields, so the latest call's values
 * win.
 */
package com.cylario.sdhzz.contacts.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.contacts.i.IContactDetailView;
import com.cylario.sdhzz.contacts.vo.CalluserinfoBean;
import com.cylario.sdhzz.contacts.vo.ContactDetailBean;
import com.cylario.sdhzz.network.ApiService;

public class ContactDetailPresent extends BasePresenter<IContactDetailView> {
    private String tag;
    private String userId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance().getContactData(tag, userId),
                (iv, data) -> iv.getResult(data),
                (iv, error) -> iv.showError(getError(error)));
        restartableFirst(22, () -> ApiService.getInstance().getUserInfoData(userId, tag),
                (iv, data) -> iv.getRongDetail(data),
                (iv, error) -> iv.showError(getError(error)));

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getDetailResult(String tag, String userId) {
        this.tag = tag;
        this.userId = userId;
        start(21);
    }

    public void getUserInfo(String userId, String tag) {
        this.tag = tag;
        this.userId = userId;
        start(22);
    }
}
