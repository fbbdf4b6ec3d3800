/*
 * Presenter that fetches XhdRiverJson through searchXhdRiverData for an IEventListView.
 * getXhdriverResult stores tag and starts request 23, the only one registered. The factory reads
 * tag at run time and passes the result to getResult, or the mapped error to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IEventListView;
import com.cylario.sdhzz.works.vo.XhdRiverJson;

public class EventListPresent extends BasePresenter<IEventListView> {

    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(23, () -> ApiService.getInstance()
                        .searchXhdRiverData(tag),
                (IEventListView view, XhdRiverJson zoneJson) -> view.getResult(zoneJson),
                (IEventListView view, Throwable throwable) -> view.showError(getError(throwable)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tag is still null here if getXhdriverResult was never called.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getXhdriverResult(String tag) {
        this.tag=tag;
        start(23);
    }
}
