/*
 * Serves an ITaskXjgjView with two requests. Id 21 calls getXjgjData with only the tag and
 * delivers to getResult. Id 22 calls getUserInfoData for a user and delivers to getRongDetail.
 * Each public method stores tag, and userid where needed, before start, because the factories read
 * the fields when they run. Errors from either request go through getError to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.ITaskXjgjView;

public class TaskXjgjPresent extends BasePresenter<ITaskXjgjView> {

    private  String tag;
    private String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        restartableFirst(21,
                ()-> ApiService.getInstance().getXjgjData(tag),
                (ITaskXjgjView, task) -> ITaskXjgjView.getResult(task),
                (ITaskXjgjView, throwable) -> ITaskXjgjView.showError(getError(throwable)));

        restartableFirst(22,
                ()-> ApiService.getInstance().getUserInfoData(this.userid,tag),
                (ITaskXjgjView, task) -> ITaskXjgjView.getRongDetail(task),
                (ITaskXjgjView, throwable) -> ITaskXjgjView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
      ApiService.getInstance().cancelRequest(tag);
    }
    public void getXjgjResult(String tag) {
        this.tag = tag;
        start(21);
    }

    public void getUserInfo(String userid, String tag) {
        this.tag = tag;
        this.userid = userid;
        start(22);
    }
}
