/*
 * Shows the user's task notices in a pull-to-refresh list, with a multi-state wrapper for the
 * empty case. onCreate binds the views and sets up the header, then asks NoticePresent for
 * "noticetask" data. The same request runs again on each pull-down. Every reply goes through
 * getResult or showError, and both of them call dismissProgress.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.adapter.TaskNoticelistAdapter;
import com.cylario.sdhzz.home.vo.NoticeBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.i.INoticeView;
import com.cylario.sdhzz.works.presenter.NoticePresent;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(NoticePresent.class)
public class NoticeListActivity extends BasePresentActivity<NoticePresent> implements INoticeView {
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    private Context context;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    TaskNoticelistAdapter taskNoticelistAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_notice_list);
        unbinder = ButterKnife.bind(this);
        context=this;
        initView();
        initData();
    }
    private void initView() {
        xheader.setTitle("我的任务");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }
    private void initData() {
        showProgress();
        // Only the first load shows the progress dialog; pull-to-refresh depends on the ptr
        // header's own indicator.
        getPresenter().getResult("noticetask");
        setRefresh();
    }
    private void setRefresh() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh repeats the same request, and its reply goes through the same
                // getResult path as the first load.
                getPresenter().getResult("noticetask");
            }
        });
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ending the refresh here means that both a success and an error stop the pull-to-refresh
        // animation.
        ptr.refreshComplete();
    }

    @Override
    public void getResult(NoticeBean taskBean) {
        dismissProgress();
        // The state is reset to CONTENT first, so an earlier empty state does not stay after a
        // refresh that has rows.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (taskBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (taskBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", taskBean.message,null);
        } else {
            // A new adapter is built for every successful reply, replacing the previous list
            // contents outright.
            taskNoticelistAdapter = new TaskNoticelistAdapter(this, taskBean.taskRows);
            listView.setAdapter(taskNoticelistAdapter);
            if (taskBean.taskRows.size() == 0) {
                // Zero rows shows the error state with custom text and no retry button;
                // pull-to-refresh is still the way to reload.
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无任务");
                multiview.setCustomReTryVisible(View.GONE);
            }
        }
    }

    @Override
    public void showError(String err) {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
