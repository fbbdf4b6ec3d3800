/*
 * Loads a person list for one id through getPersonListData under request id 21, passing the result
 * to IEventUpdateView.getResult or a getError message to showError. getPersonResult stores id and
 * tag before it starts the request, and onDestroy cancels by that tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IEventUpdateView;

public class EventUpdatePresent extends BasePresenter<IEventUpdateView> {
    private String id;
    private String telphone;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21,
                () -> ApiService.getInstance().getPersonListData(id, tag),
                (eventUpdateView, listBean) -> eventUpdateView.getResult(listBean),
                (eventUpdateView, String) -> eventUpdateView.showError(getError(String)));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getPersonResult(String id, String tag) {
        this.id = id;
        this.tag = tag;
        start(21);
    }
}
