/*
 * Shows a paged, pull-to-refresh task list loaded through TaskListPresent and removes tasks after
 * a confirm dialog. Six paths start a load: the activity's filter callback, pull-down, scroll to
 * bottom, error retry, the visibility hint and resume with a stored flag. Each calls
 * getTaskListNew with the current page and the shared filter fields. getResult then appends the
 * returned rows to mlist, first clearing it when isClearList was set, and advances page only when
 * a full page came back. A delete stores eventId, calls deleteEve, and deleteData drops the
 * matching row before notifying the static DelListener.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
public class TaskDoingFragmentNew extends BasePresentFragment<TaskListPresent> implements ITaskListView {

    /**
     * Also sent as the last argument of every getTaskListNew call, so the presenter always
     * receives this class's canonical name.
     */
    private static final String TAG = TaskDoingFragmentNew.class.getCanonicalName();
    @BindView(R.id.listView)
    ListView listView;
    private Unbinder unbinder;

    private RelativeLayout loading;
    private View footView;
    private ProgressBar progressBar;
    private TextView more;
    private Context context;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    TasklistAdapterNew adapter;
    @BindView(R.id.multiview)
    MultiStateView multiview;

    /**
     * list holds only the rows of the latest response; mlist accumulates every loaded page and is
     * the list the adapter shows.
     */
    List<TaskListResult.RowsEntity> list = new ArrayList<>();
    List<TaskListResult.RowsEntity> mlist = new ArrayList<>();
    //加载页码
    private int page = 1;
    /**
     * Set by each reload-from-page-1 path and consumed once in getResult, so old rows stay on
     * screen until the fresh first page actually arrives.
     */
    boolean isClearList = false;
    /**
     * Gates scroll-triggered loading; cleared when a response shows there are no further pages,
     * set again when a response returns 10 or more rows.
     */
    boolean isHasData = true;
    private String selectEventStatus = "";
    private String selectRiverCode = "";
    private String eventId = "";
    /**
     * Read from the arguments in initData and passed unchanged with every list request.
     */
    private String clfs = "";
    /**
     * Updated only while isVisible() is true; onResume reloads immediately only when this is true.
     */
    private boolean isVisToUser = false;

    public static TaskDoingFragmentNew newInstance() {
        TaskDoingFragmentNew fragment = new TaskDoingFragmentNew();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_task_todo, container, false);
        // Must run before the three init calls, since they use listView, storeHousePtrFrame and
        // multiview.
        unbinder = ButterKnife.bind(TaskDoingFragmentNew.this, rootView);
        context = getContext();
        initListener();

        initView();
        initData();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("doing", "onActivityCreated");
        // Replays a visible hint that may have arrived before the view existed, when the
        // isVisible() guard in setUserVisibleHint would have skipped the reload check.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    private void initListener() {
        // The activity holds this callback statically; a filter change replaces the list from page
        // 1 rather than appending.
        TaskActivityNew.setDoingListener(new TaskActivityNew.RefreshTaskListener2() {
            @Override
            public void getData(String status, String riverCode) {
                showProgress();
                selectEventStatus = status;
                selectRiverCode = riverCode;
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page = 1;
                isClearList = true;
                //获取事件列表
                getPresenter().getTaskListNew("" + page, "", "wfq", selectEventStatus, selectRiverCode, clfs, TAG);
            }
        });
    }

    private void initView() {
        setPtr();
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.footview_loadmore, null);
        listView.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        //注册滚动事件
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                //当前屏幕可见item数量+起始可见项角标firstVisibleItem与总项数totalItemCount相等时
                if (scrollState == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {

                    if (isHasData) {
                        // Uses the page getResult already advanced after the previous full page,
                        // so the next page is requested.
                        loadData();
                    }


                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

    }


    private void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        storeHousePtrFrame.setHeaderView(header);
        // The header is also registered as a UI handler so it receives the pull and refresh states
        // it draws.
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page = 1;
                isClearList = true;
                //获取事件列表
                getPresenter().getTaskListNew("" + page, "", "wfq", selectEventStatus, selectRiverCode, clfs, TAG);

            }
        });
    }

    //滚动加载更多
    private void loadData() {
        // The footer stays visible while the request runs; getResult and showError hide it again.
        loading.setVisibility(View.VISIBLE);
        //获取事件列表
        getPresenter().getTaskListNew("" + page, "", "wfq", selectEventStatus, selectRiverCode, clfs, TAG);
    }

    private void initData() {
        // Requires arguments supplied by whoever creates the fragment; newInstance itself sets
        // none.
        clfs = getArguments().getString("clfs");
        //获取设备码
        deviceid = FileUtils.getPhoneDeviceID(getActivity());
        adapter = new TasklistAdapterNew(getActivity(), mlist, new TasklistAdapterNew.delListener() {
            @Override
            public void delete(final String eventid) {
                LogUtil.printE("onclick", "fragment");
                DialogUtil.TaskDialog(getActivity(), "", "确定要删除该事件吗？", "删除", "取消",
                        new ITipDialogListener() {
                            @Override
                            public void confirm(View v) {
                                showProgress();
                                // Kept so deleteData, which receives only a status result, knows
                                // which row to remove.
                                eventId = eventid;
                                getPresenter().deleteEve(eventid, "delete");
                            }

                            @Override
                            public void cancle(View v) {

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
        // Stops the pull-to-refresh animation, the progress dialog and the footer on every outcome
        // before the status is examined.
        storeHousePtrFrame.refreshComplete();
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the server message with a retry button, and
        // any other status is treated as success.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else {
            if (result.status.equals("0")) {
                multiview.setCustomErrorString(result.message);
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.VISIBLE);
                multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        isClearList = true;
                        //获取事件列表
                        getPresenter().getTaskListNew("" + page, "", "wfq", selectEventStatus, selectRiverCode, clfs, TAG);
                    }
                });
            } else {
                if (isClearList) {
                    isClearList = false;
                    mlist.clear();
                }
                list = result.rows;

                // Example: page 3 returns 7 rows, so isHasData becomes false, the footer shows the
                // end text and page stays 3; 10 rows instead would make page 4.
                if (list.size() < 10 && list.size() > 0) {
                    //最后一页了，size<限制的size 说明数据全部加载完了
                    isHasData = false;
                    loading.setVisibility(View.VISIBLE);
                    more.setText("没有更多内容了...");
                    progressBar.setVisibility(View.GONE);
                } else if (list.size() == 0 && mlist.size() == 0) {
                    isHasData = false;
                    multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                    multiview.setCustomReTryVisible(View.INVISIBLE);
                    multiview.setCustomErrorString("暂无数据");
                } else if (list.size() == 0 && mlist.size() > 0) {
                    //当总的数据集合中有数据时,无需加载
                    isHasData = false;
                    showToast("没有更多数据了");
                    loading.setVisibility(View.VISIBLE);
                    more.setText("没有更多内容了...");
                    progressBar.setVisibility(View.GONE);
                } else {
                    isHasData = true;//可以继续加载
                    //页码加一
                    page = page + 1;
                }
                // Appending happens after the branch, so the rows of a short last page are still
                // shown.
                for (int i = 0; i < list.size(); i++) {
                    mlist.add(list.get(i));
                }
                adapter.setList(mlist);
            }
        }
    }

    @Override
    public void showError(String error) {
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        dismissProgress();

        multiview.setCustomErrorString(error);
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomReTryVisible(View.VISIBLE);
        // Replaces any earlier retry listener; like the one set in getResult, it reloads from page
        // 1.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isClearList = true;
                //获取事件列表
                getPresenter().getTaskListNew("" + page, "", "wfq", selectEventStatus, selectRiverCode, clfs, TAG);
            }
        });
    }

    @Override
    public void deleteData(ChangePhoneNumResult result) {
        dismissProgress();
        // Uses the same status codes as getResult: "-1" exit, "0" server message, otherwise
        // success.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else {
            if (result.status.equals("0")) {
                DialogUtil.showNoticeDialog(getActivity(), "", result.message, null);

            } else {
                // Compares each row's id with the eventId stored when the delete was confirmed.
                for (int i = 0; i < mlist.size(); i++) {
                    if (mlist.get(i).id.equals(eventId)) {
                        mlist.remove(i);
                    }
                }
                adapter.notifyDataSetChanged();
                // The listener is optional and set only through setListener, hence the null check.
                if (mydelListener != null) {
                    mydelListener.getDelLis();
                }
            }
        }

    }


    /**
     * Static, so one listener is shared by all instances, the latest setListener call wins, and it
     * outlives the fragment.
     */
    static DelListener mydelListener;

    public interface DelListener {
        public void getDelLis();
    }

    public static void setListener(DelListener myListener) {
        mydelListener = myListener;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtil.printE("doing", "setUserVisibleHint");
        // Before the view is attached isVisible() is false, so the hint only reaches super and
        // isVisToUser keeps its old value.
        if (isVisible()) {//是否可见
            if (isVisibleToUser) {
                //可见
                isVisToUser = true;
                //加载更改的数据
                if (TaskActivityNew.ISLOADING_task2) {
                    showProgress();
                    page = 1;
                    isClearList = true;
                    //获取事件列表
                    getPresenter().getTaskListNew("" + page, "", "wfq", selectEventStatus, selectRiverCode, clfs, TAG);
                    TaskActivityNew.ISLOADING_task2 = false;
                }
            } else {
                //不可见
                isVisToUser = false;

            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.printE(TAG, "onresume");
        // A stored "toRefresh2" value of true marks a pending refresh and is copied into the
        // activity flag, so a fragment that isn't visible yet reloads once it becomes visible.
        boolean isLoading = (boolean) SPUtil.get(getActivity().getApplicationContext(), "toRefresh2", false);
        if (isLoading) {
            TaskActivityNew.ISLOADING_task2 = true;
        }
        // The stored value is cleared only when this visible fragment reloads now; otherwise it
        // stays true for the next resume.
        if (isVisToUser && isLoading) {
            SPUtil.putAndApply(getActivity().getApplicationContext(), "toRefresh2", false);
            multiview.setState(MultiStateView.ContentState.CONTENT);
            page = 1;
            isClearList = true;
            //获取事件列表
            getPresenter().getTaskListNew("" + page, "", "wfq", selectEventStatus, selectRiverCode, clfs, TAG);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound view fields; they stay null until the next onCreateView binds
        // again.
        unbinder.unbind();
    }
}
