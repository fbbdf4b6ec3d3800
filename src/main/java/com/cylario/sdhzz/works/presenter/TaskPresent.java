/*
 * Serves an ITaskView. Each public method writes its arguments into fields and then starts a
 * request id registered in onCreate. The factories read those fields only when they run. Ids 22
 * and 23 both read time and length, so a call to either replaces the values the other would use,
 * and both deliver to the view's getTask. onDestroy cancels with the tag stored by the most recent
 * start method.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.ITaskView;

/**
 * Presenter with the same two requests as TaskNewPresent, the task one also under id 23. All requests
 * share one tag field.
 */
public class TaskPresent extends BasePresenter<ITaskView> {

    private String userid;
    private String telphone;
    private String tag;
    private String time,length;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        restartableFirst(21,
                ()-> ApiService.getInstance().getGzNumberData(this.userid,this.telphone,tag),
                (iTaskView, task) -> iTaskView.getResult(task),
                (iTaskView, throwable) -> iTaskView.showError(getError(throwable)));

        restartableFirst(22,
                ()-> ApiService.getInstance().getLoginTaskData(this.time,this.length,tag),
                (iTaskView, task) -> iTaskView.getTask(task),
                (iTaskView, throwable) -> iTaskView.showError(getError(throwable)));

        // Id 23 is paired with getTaskDcResult and runs the same task request as id 22.
        restartableFirst(23,
                ()-> ApiService.getInstance().getLoginTaskData(this.time,this.length,tag),
                (iTaskView, task) -> iTaskView.getTask(task),
                (iTaskView, throwable) -> iTaskView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag here is whichever one the last start method stored; if none has run, it is still
        // null.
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

    /**
     * Takes the same arguments as getTaskResult and differs only in starting id 23 rather than 22.
     */
    public void getTaskDcResult(String time, String length,  String tag) {
        this.time = time;
        this.length = length;
        this.tag = tag;
        start(23);
    }
}
