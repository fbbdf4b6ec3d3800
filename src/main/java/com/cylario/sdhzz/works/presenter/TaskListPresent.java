/*
 * Fetches a paged task list for ITaskListView from either of two endpoints, and deletes events.
 * Request 2 filters by user, device, phone and ismy, while request 22 filters by remark,
 * taskStatus, rvcd and clfs. Both list requests deliver to view.getResult. Each public method
 * copies its arguments into the shared fields and starts its id, and onDestroy cancels using the
 * most recently stored tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.ITaskListView;

public class TaskListPresent extends BasePresenter<ITaskListView> {

    /**
     * pageNo, pageSize, taskStatus and rvcd are read by both list requests. Each list method sets
     * all four before starting, so neither request reuses the other's values.
     */
    private String userId, pageNo, pageSize, deviceid, telphone, taskStatus, ismy, tag, eventid, rvcd, remark, clfs;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(2,
                () -> ApiService.getInstance().getTaskListData(userId, pageNo, pageSize, deviceid, telphone, taskStatus, ismy, rvcd, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // The delete result is delivered as ChangePhoneNumResult, a type from the "my" package.
        restartableFirst(21,
                () -> ApiService.getInstance().deleteEvent(eventid, tag),
                (view, result) -> view.deleteData(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Sends pageNo, pageSize, remark, taskStatus, rvcd and clfs in that order, which is the
        // same order getTaskListNew takes them.
        restartableFirst(22,
                () -> ApiService.getInstance().getTaskListNew(pageNo, pageSize, remark,taskStatus,rvcd,clfs,tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If getTaskList, getTaskListNew and deleteEve were called with different tags, only the
        // last tag is passed here.
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getTaskList(String userId, String pageNo, String pageSize, String deviceid, String telphone, String taskStatus, String ismy, String rvcd, String tag) {
        this.userId = userId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.deviceid = deviceid;
        this.telphone = telphone;
        this.taskStatus = taskStatus;
        this.ismy = ismy;
        this.rvcd = rvcd;
        this.tag = tag;
        start(2);
    }

    /**
     * The fields are assigned in a different order from the arguments, but each field takes the
     * argument with the same name.
     */
    public void getTaskListNew(String pageNo, String pageSize,  String remark, String taskStatus,String rvcd, String clfs,String tag) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.taskStatus = taskStatus;
        this.remark = remark;
        this.clfs = clfs;
        this.rvcd = rvcd;
        this.tag = tag;
        start(22);
    }


    /**
     * The event id is stored as eventid and sent to deleteEvent.
     */
    public void deleteEve(String eventid, String tag) {
        this.eventid = eventid;
        this.tag = tag;
        start(21);
    }

}
