/*
 * Shows the events recorded for one task, using the id from the "taskid" intent extra. The
 * presenter's getRiverWayEventRecordResult runs on creation, on pull-to-refresh and on a retry
 * tap. It answers through getResult or showError, and both first call dismissProgress to close the
 * dialog and end any refresh. getResult branches on the status string: "-1" opens the exit dialog,
 * "0" shows an error with a retry, and any other value fills a new adapter.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.RiverWayHisEventRecordAdapter;
import com.cylario.sdhzz.works.i.IRiverwayHisEventRecordView;
import com.cylario.sdhzz.works.presenter.RiverwayHisEventRecordPresent;
import com.cylario.sdhzz.works.vo.ComplaintBean;
import com.cylario.sdhzz.works.vo.RiverwayEventRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RiverwayHisEventRecordPresent.class)
public class RiverwayEventListActivity extends BasePresentActivity<RiverwayHisEventRecordPresent> implements IRiverwayHisEventRecordView {

    /**
     * Assigned in initView. showProgress passes it to the dialog, so initView must run before
     * initData.
     */
    private Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;

    /**
     * Stays empty when the intent has no "taskid" extra, and the empty id is still sent to the
     * presenter.
     */
    private String taskid = "";
    private RiverWayHisEventRecordAdapter adapter;
    @BindView(R.id.multiview)
    MultiStateView multiview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_event_list);
        getUnbinder(this);
        // Order matters: initView sets context and the refresh handler before initData opens the
        // dialog and sends the first request.
        initView();
        initData();
    }

    private void initView() {

        context = this;

        xheader.setTitle("巡河事件");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);


        setPtr();

    }


    private void setPtr() {

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);

        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        // A pull refresh opens no dialog; the header's own indicator is stopped by refreshComplete
        // in dismissProgress.
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {


                getPresenter().getRiverWayEventRecordResult(taskid, "eventlist");
            }
        });
    }

    private void initData() {

        if (getIntent().hasExtra("taskid")) {
            taskid = getIntent().getStringExtra("taskid");
        }

        showProgress();

        getPresenter().getRiverWayEventRecordResult(taskid, "eventlist");

    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {

        DialogUtil.hideDialog();
        ptr.refreshComplete();


    }

    /**
     * Required by the view interface; this screen does nothing with complaint results.
     */
    @Override
    public void getComplaint(ComplaintBean info) {

    }

    @Override
    public void getResult(RiverwayEventRecordBean bean) {

        dismissProgress();

        // Resets any earlier error state first, so a successful reload after a failure shows the
        // list again.
        multiview.setState(MultiStateView.ContentState.CONTENT);

        if (bean.status.equals("-1")) {

            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {

            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
            tryAgain(bean.message);
        } else {

            // An empty list switches to the error page with a message and no retry button, but the
            // empty adapter is still installed below.
            if (bean.eventList.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("没有巡河事件");
            }

            // A new adapter is built on every success, so each reply replaces the previous list
            // instead of adding to it.
            adapter = new RiverWayHisEventRecordAdapter(context, bean.eventList);
            listview.setAdapter(adapter);

        }

    }

    @Override
    public void showError(String error) {

        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        tryAgain(error);

    }

    private void tryAgain(String msg) {

        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);

        // Each call replaces the retry listener. A retry shows the dialog but leaves the error
        // page in place until getResult resets it.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                getPresenter().getRiverWayEventRecordResult(taskid, "eventlist");
            }
        });

    }
}
