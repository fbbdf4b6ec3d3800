/*
 * Runs one request: getResult stores userid, ismy, hlbm and tag, then starts id 21. That id's
 * factory reads those fields to call getTaskNumData. It passes the result to the view's getResult,
 * or the error mapped by getError to showError. onDestroy cancels requests under the stored tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.ITaskNumView;

public class TaskNumPresenter extends BasePresenter<ITaskNumView> {

    private String userid;
    private String ismy;
    private String hlbm;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fields are read only when start(21) runs the factory, so getResult must assign them
        // first.
        restartableFirst(21,
                ()-> ApiService.getInstance().getTaskNumData(this.userid,this.ismy,this.hlbm,tag),
                (iTaskNumView, task) -> iTaskNumView.getResult(task),
                (iTaskNumView, throwable) -> iTaskNumView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getResult(String userid, String ismy, String hlbm, String tag) {
        this.userid = userid;
        this.ismy = ismy;
        this.hlbm = hlbm;
        this.tag = tag;
        start(21);
    }
}
