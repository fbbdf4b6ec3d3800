/*
 * Shows a paged, pull-to-refresh list of task events that the presenter loads through
 * getTaskListNew with the fixed "dwcl" argument, and lets the user delete an event after a
 * confirmation dialog. The fragment shares page, isCleatList, isHasData and mlist across its
 * callbacks. A full reload sets page to 1 and isCleatList to true before the request. getResult
 * then clears mlist once, appends the returned rows, and advances page only when a full page
 * arrived. Reloads come from the activity's filter listener, from the tab becoming visible while
 * TaskActivityNew.ISLOADING_task1 is set, and from the "toRefresh1" preference checked in
 * onResume.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.FileUtils;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.works.activity.TaskActivityNew;
import com.cylario.sdhzz.works.adapter.TasklistAdapterNew;
import com.cylario.sdhzz.works.i.ITaskListView;
import com.cylario.sdhzz.works.presenter.TaskListPresent;
import com.cylario.sdhzz.works.vo.TaskListResult;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(TaskListPresent.class)
public class TaskTodoFragmentNew extends BasePresentFragment<TaskListPresent> implements ITaskListView {
    private static final String TAG =  TaskTodoFragmentNew.class.getName();

    private Unbinder unbinder;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private Context context;
    private View headerView;
    private TextView tvNotice;
    private View footView;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;

    private TasklistAdapterNew adapter;
    /**
     * list holds only the rows of the latest response, while mlist accumulates every loaded page
     * and is the list the adapter shows.
     */
    private List<TaskListResult.RowsEntity> list = new ArrayList<>();
    private List<TaskListResult.RowsEntity> mlist = new ArrayList<>();
    /**
     * Next page number to request, starting at 1; getResult increments it only after a response
     * with ten or more rows.
     */
    private int page = 1;
    /**
     * Set before every reload so the next successful result empties mlist before appending;
     * getResult resets it after that one use.
     */
    boolean isCleatList = false;
    /**
     * Gates scroll-triggered paging; getResult sets it false once a short or empty page comes
     * back.
     */
    boolean isHasData = true;
    private String selectEventStatus = "";
    private String selectRiverCode = "";
    private String clfs = "";
    /**
     * Latest visibility hint, read in onResume so a pending refresh runs immediately only for the
     * tab on screen.
     */
    private boolean isVisToUser = false;
    /**
     * Id of the event whose deletion was confirmed; deleteData removes rows matching it.
     */
    private String eventId = "";

    public static TaskTodoFragmentNew newInstance() {
        return new TaskTodoFragmentNew();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_todo, container, false);
        // Views are bound before the init calls, which all use the bound fields; initView adds the
        // header and footer before initData sets the adapter.
        unbinder = ButterKnife.bind(this, view);
        context =getContext();
        initListener();
        initView();
        initData();

        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.printV(TAG, "onActivityCreated");
        // setUserVisibleHint ignores calls made before the view is visible, so the hint is
        // replayed once the activity exists.
        if (this.getUserVisibleHint()) {
            this.setUserVisibleHint(true);
        }
    }
    private void initListener() {
        // The activity calls this when filters change: the new status and river code replace the
        // old ones and the list reloads from page 1.
        TaskActivityNew.setTodoListener(new TaskActivityNew.RefreshTaskListener1() {
            @Override
            public void getData(String selectEve, String selectRive) {
                selectEventStatus = selectEve;
                selectRiverCode = selectRive;
                showProgress();
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page = 1;
                isCleatList = true;
                getPresenter().getTaskListNew(page+"","", "dwcl",selectEventStatus,selectRiverCode,clfs, TAG);

            }
        });
    }

    private void initView() {
        setPtr();
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_headerview, null);
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.footview_loadmore, null);

        listView.addHeaderView(headerView);
        listView.addFooterView(footView);

        tvNotice = (TextView) headerView.findViewById(R.id.tv_notice_header);

        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The count includes the header and footer, so this fires when the footer is
                // reached; e.g. 10 rows give count 12 and last position 11.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    if (isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);


        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer's loading text and spinner, because an earlier short page
                // may have left the end-of-list text showing.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page = 1;
                isCleatList = true;
                getPresenter().getTaskListNew(page+"","", "dwcl",selectEventStatus,selectRiverCode,clfs, TAG);
            }
        });
    }


    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // page is not reset here, so getResult appends this page to mlist.
        getPresenter().getTaskListNew(page+"","", "dwcl",selectEventStatus,selectRiverCode,clfs, TAG);
    }


    private void initData() {
        // clfs is read from the fragment arguments and passed unchanged to every list request.
        clfs = getArguments().getString("clfs");
        deviceid = FileUtils.getPhoneDeviceID(getActivity());
        // The adapter is built on mlist, so later changes to mlist are what it displays.
        adapter = new TasklistAdapterNew(getActivity(), mlist, new TasklistAdapterNew.delListener() {
            @Override
            public void delete(final String eventid) {
                LogUtil.printE("onclick","fragment");
                DialogUtil.TaskDialog(getActivity(), "", "确定要删除该事件吗？", "删除", "取消", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        showProgress();
                        // Stored so deleteData knows which rows to drop once the server confirms.
                        eventId = eventid;
                        getPresenter().deleteEve(eventid,"delete");
                    }

                    @Override
                    public void cancle(View view) {
                    }
                });
            }
        });
        listView.setAdapter(adapter);

    }



    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(getActivity());
    }


    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(TaskListResult result) {
        // Every response first ends the pull-to-refresh animation and hides the dialog and footer,
        // whatever its status.
        storeHousePtrFrame.refreshComplete();
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the server message with a retry that
        // reloads page 1, and any other value is treated as success.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else if (result.status.equals("0")) {
            multiview.setCustomErrorString(result.message);
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.VISIBLE);
            multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    isCleatList = true;
                    getPresenter().getTaskListNew(page+"","", "dwcl",selectEventStatus,selectRiverCode,clfs, TAG);
                }
            });
        } else {
            if (isCleatList) {
                isCleatList = false;
                mlist.clear();
            }
            list = result.rows;
            // Worked example: page 1 returns 10 rows, so the final branch sets page to 2; page 2
            // returns 4 rows, so paging stops, the footer shows the end text and page stays 2.
            if (list.size() < 10 && list.size() > 0) {
                isHasData = false;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);

            } else if (list.size() == 0 && mlist.size() == 0) {
                isHasData = false;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("暂无数据");
            } else if (list.size() == 0 && mlist.size() >0) {
                isHasData = false;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else
            {
                isHasData = true;
                page++;
            }

            // Rows are appended in every success branch, including short pages.
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }
            // The notice header appears only when there are rows and the saved "eventnotice"
            // preference is non-empty.
            if (mlist.size() > 0) {
                if (!TextUtils.isEmpty((String) SPUtil.get(context , "eventnotice", ""))) {
                    tvNotice.setText((String) SPUtil.get(context, "eventnotice",""));
                    tvNotice.setVisibility(View.VISIBLE);
                }
            } else {
                tvNotice.setVisibility(View.GONE);
            }

            adapter.setList(mlist);
        }

    }

    @Override
    public void showError(String message) {
        // Network or other failures get the same error view as status "0", with a retry that
        // reloads from page 1.
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        dismissProgress();
        multiview.setCustomErrorString(message);
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomReTryVisible(View.VISIBLE);

        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isCleatList = true;
                getPresenter().getTaskListNew(page+"","", "dwcl",selectEventStatus,selectRiverCode,clfs, TAG);
            }
        });
    }

    @Override
    public void deleteData(ChangePhoneNumResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(getActivity(), "", result.message, null);
        } else {
            // On success every loaded row whose id matches eventId is taken out of mlist, and the
            // adapter is notified.
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i).id.equals(eventId)) {
                    mlist.remove(i);
                }
            }
            adapter.notifyDataSetChanged();
            // Forwards the deletion to the listener registered on TaskDoingFragmentNew, when one
            // is set.
            if (TaskDoingFragmentNew.mydelListener != null) {
                TaskDoingFragmentNew.mydelListener.getDelLis();
            }

        }

    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtil.printE("todo","setUserVisibleHint");
        // Before the view is shown, the hint is only stored by the superclass; onActivityCreated
        // replays it.
        if(isVisible()){
            if(isVisibleToUser){
                isVisToUser = true;
                // Loads only while the activity flag is set, then clears it so later tab switches
                // reuse the shown list.
                if(TaskActivityNew.ISLOADING_task1 ){
                    showProgress();
                    page = 1;
                    isCleatList = true;
                    getPresenter().getTaskListNew(page+"","", "dwcl",selectEventStatus,selectRiverCode,clfs, TAG);
                    TaskActivityNew.ISLOADING_task1 = false;
                }
            }else{
                isVisToUser = false;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.printE(TAG, "onresume");
        // A true "toRefresh1" preference marks the activity flag, so a hidden tab reloads when it
        // next becomes visible; a visible tab reloads now and clears the preference.
        boolean isRefresh1 = (boolean)SPUtil.get(getActivity().getApplicationContext(), "toRefresh1", false);
        if(isRefresh1){
            TaskActivityNew.ISLOADING_task1 = true;
        }
        if(isVisToUser && isRefresh1){
            SPUtil.putAndApply(getActivity().getApplicationContext(), "toRefresh1", false);
            multiview.setState(MultiStateView.ContentState.CONTENT);
            page = 1;
            isCleatList = true;
            getPresenter().getTaskListNew(page+"","", "dwcl",selectEventStatus,selectRiverCode,clfs, TAG);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields; using them after this point is not possible.
        unbinder.unbind();
    }

}
