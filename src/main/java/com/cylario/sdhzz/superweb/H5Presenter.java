/*
 * Runs the exit request for H5HandleUI: onCreate registers restartable 21, getExitResult stores
 * the tag and starts it, and the first result goes to exitOk or an error to showError. The same
 * tag cancels the request on destroy.
 */
package com.cylario.sdhzz.superweb;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;

public class H5Presenter extends BasePresenter<IH5View> {

    private String tag;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21, () -> ApiService.getInstance().getExitData(tag),

                (view, result) -> view.exitOk(result),

                (view, throwable) -> view.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
    public void getExitResult(String tag) {
        this.tag = tag;
        start(21);
    }
}
