/*
 * Fetches two kinds of data through ApiService and hands each result, or the error mapped by
 * getError, to the attached ITaskNewView. onCreate registers two restartable requests under ids 21
 * and 22. Each public method stores its arguments in fields and then starts its id, so the factory
 * reads the values just stored. Both requests share one tag field, and onDestroy passes it to
 * cancelRequest.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.ITaskNewView;

public class TaskNewPresent extends BasePresenter<ITaskNewView> {

    private String userid;
    private String telphone;
    private String tag;
    private String time,length;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The factory lambda reads userid, telphone and tag when the request starts, not when it
        // is registered, which is why getGzNumberResult must set them before start(21).
        restartableFirst(21,
                ()-> ApiService.getInstance().getGzNumberData(this.userid,this.telphone,tag),
                (iTaskNewView, task) -> iTaskNewView.getResult(task),
                (iTaskNewView, throwable) -> iTaskNewView.showError(getError(throwable)));

        restartableFirst(22,
                ()-> ApiService.getInstance().getLoginTaskData(this.time,this.length,tag),
                (iTaskNewView, task) -> iTaskNewView.getTask(task),
                (iTaskNewView, throwable) -> iTaskNewView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getGzNumberResult(String userid, String phone,  String tag) {
        this.userid = userid;
        this.telphone = phone;
        this.tag = tag;
        start(21);
    }

    public void getTaskResult(String time, String length,  String tag) {
        this.time = time;
        this.length = length;
        this.tag = tag;
        start(22);
    }
}
