/*
 * Presenter that runs a contact search for an ISearchContactView. searchContact stores loginname,
 * xzqh and tag, then starts request 2, whose lambda was registered in onCreate. That lambda reads
 * the fields and routes either the SearchContactBean or a mapped error to the view.
 */
package com.cylario.sdhzz.contacts.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.contacts.i.ISearchContactView;
import com.cylario.sdhzz.contacts.vo.SearchContactBean;
import com.cylario.sdhzz.network.ApiService;

public class SearchContactPresent extends BasePresenter<ISearchContactView> {

    private String tag;
    private String loginname;
    private String xzqh;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(2, () -> ApiService.getInstance().searchContact(loginname, xzqh, tag),
                (iv, data) -> iv.getResult(data),
                (iv, error) -> iv.showError(getError(error)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the tag from the last searchContact call; before any call it is still null.
        ApiService.getInstance().cancelRequest(tag);
    }


    public void searchContact(String loginname, String xzqh, String tag) {
        this.loginname = loginname;
        this.xzqh = xzqh;
        this.tag = tag;
        start(2);
    }


}
