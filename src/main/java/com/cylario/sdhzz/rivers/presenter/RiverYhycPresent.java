/*
 * Fetches seven paged lists for one id, numbered 1 to 7. Each public method writes id, page and
 * tag into shared fields and starts the matching restartable, whose factory passes those three
 * fields to its ApiService call. Success goes to a separate view callback for each list, and
 * failure goes through getError to showError. Because the fields are shared, a request sends the
 * values from the latest method call, and onDestroy cancels under the latest tag.
 */
package com.cylario.sdhzz.rivers.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rivers.i.IriverYhycView;

public class RiverYhycPresent extends BasePresenter<IriverYhycView> {
    /**
     * Written together by every public method and read by all seven factories; they stay null
     * until the first method call.
     */
    private String id, page, tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Ids start at 1 here, and each is started by exactly one public method below. Adding a
        // list therefore needs a new id in this method and a matching start call.
        restartableFirst(1, () -> ApiService.getInstance().getYhycProblemData(id, page, tag),
                (xView, resultBean) -> xView.getProblemData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(2, () -> ApiService.getInstance().getYhycTargetData(id, page, tag),
                (xView, resultBean) -> xView.getTargetData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(3, () -> ApiService.getInstance().getYhycTaskData(id, page, tag),
                (xView, resultBean) -> xView.getTaskData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(4, () -> ApiService.getInstance().getYhycStepData(id, page, tag),
                (xView, resultBean) -> xView.getStepData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(5, () -> ApiService.getInstance().getYhycDutyData(id, page, tag),
                (xView, resultBean) -> xView.getDutyData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(6, () -> ApiService.getInstance().getYhycTargetTaskData(id, page, tag),
                (xView, resultBean) -> xView.getTargetTaskData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
        restartableFirst(7, () -> ApiService.getInstance().getYhycSsjhData(id, page, tag),
                (xView, resultBean) -> xView.getSsjhData(resultBean),
                (xView, throwable) -> xView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the tag from the last call is passed to cancelRequest.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Assigning the fields before start matters, because the factory reads the fields, not the
     * arguments.
     */
    public void getProblemResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(1);
    }

    public void getTargetResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(2);
    }

    public void getTaskResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(3);
    }

    public void getStepResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(4);
    }

    public void getDutyResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(5);
    }

    public void getTargetTaskResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(6);
    }

    public void getSsjhResult(String id, String page, String tag) {
        this.id = id;
        this.page = page;
        this.tag = tag;
        start(7);
    }
}
