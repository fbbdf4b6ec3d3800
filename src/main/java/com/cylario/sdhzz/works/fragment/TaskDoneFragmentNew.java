/*
 * Shows a paged, pull-to-refresh list of tasks that a presenter loads and hands back through
 * getResult or showError. Every reload sets page to 1 and isClearList, so the next result replaces
 * mlist. Scrolling to the footer requests the current page, and getResult appends rows and
 * advances page only when a full batch arrives. Reloads come from the pull header, the retry tap,
 * a filter callback registered on TaskActivityNew, the shared ISLOADING_task3 flag when the tab
 * becomes visible, and the toRefresh3 preference on resume. Views are bound in onCreateView before
 * any of these paths run.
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
public class TaskDoneFragmentNew extends BasePresentFragment<TaskListPresent> implements ITaskListView{

    private static final String TAG = TaskDoneFragmentNew.class.getCanonicalName();

    private Unbinder unbinder;

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;

    @BindView(R.id.multiview)
    MultiStateView multiview;

    /**
     * Rows of the most recent response only; reassigned on each successful result.
     */
    List<TaskListResult.RowsEntity> list = new ArrayList<>();
    /**
     * All rows loaded so far across pages; the adapter shows this list, so it is cleared only when
     * a page-1 result arrives.
     */
    List<TaskListResult.RowsEntity> mlist = new ArrayList<>();
     TasklistAdapterNew adapter;
    private Context context;

    public static TaskDoneFragmentNew newInstance() {
        return new TaskDoneFragmentNew();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_todo,container,false);
        // Binding must come first because the init methods below use listView, storeHousePtrFrame
        // and multiview.
        unbinder = ButterKnife.bind(this, view);
        context = getContext();
        initListener();
        initView();
        // initData runs after initView so the footer is added before setAdapter, which ListView
        // required on older Android releases.
        initData();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("todo","onActivityCreated");
        // If this tab was already marked visible before the view existed, the hint is replayed so
        // setUserVisibleHint can now pass its isVisible check and load data.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    private void initListener() {
        // Registered as a static callback on TaskActivityNew. When the activity reports a new
        // status or river filter, the filters are stored so later paging and refreshes reuse them,
        // and page 1 is requested with a progress dialog shown.
        TaskActivityNew.setDoneListener(new TaskActivityNew.RefreshTaskListener3(){
            @Override
            public void getData(String eventStatus, String riverCode) {
                selectRiverCode = riverCode;
                selectEventStatus = eventStatus;
                showProgress();
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page = 1;
                isClearList = true;
                getPresenter().getTaskListNew(page+"","","wzj",selectEventStatus,selectRiverCode,clfs,TAG);
            }
        });
    }

    private void initView(){
        setPtr();

        footView = LayoutInflater.from(getActivity()).inflate(R.layout.footview_loadmore, null);
        listView.addFooterView(footView);

        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // The footer stays hidden until a page is loading or the end of data is reached.
        loading.setVisibility(View.GONE);

        // 绑定滚动事件
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //滚动到底
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        view.getLastVisiblePosition() == view.getCount() - 1) {

                    // getCount includes the footer, so this fires once the footer row is on
                    // screen. isHasData stays false until a full batch arrives and again after the
                    // last page, which keeps idle scrolls from re-requesting.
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

    /**
     * 更换ptr刷新
     */
    private void setPtr() {
        //给PtrFrameLayout设置一个默认的Header
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);

        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh resets the footer to its loading look and asks for page 1;
                // refreshComplete in getResult or showError closes the header.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page = 1;
                isClearList = true;
                getPresenter().getTaskListNew(page+"","","wzj",selectEventStatus,selectRiverCode,clfs,TAG);
            }
        });
    }
    private TextView more;
    private ProgressBar progressBar;
    private RelativeLayout loading;
    private View      footView;
    /**
     * Next 1-based page to request; advanced only in getResult after a full batch.
     */
    private int page = 1;
    /**
     * Set by each page-1 request so the next result replaces mlist instead of appending to it.
     */
    boolean isClearList = false;
    boolean isHasData = false;
    /**
     * Last visible state seen by setUserVisibleHint; onResume reloads immediately only when this
     * is true.
     */
    private boolean isVisToUser = false;
    private  String selectRiverCode = "";
    private  String selectEventStatus = "";


    private String clfs = "";

    /**
     * Requests page, which getResult has already advanced past the last full batch; for example,
     * after page 1 returned 10 rows this asks for page 2.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getTaskListNew(page+"","","wzj",selectEventStatus,selectRiverCode,clfs,TAG);
    }

    private void initData() {

        // clfs is passed unchanged in every list request.
        clfs = getArguments().getString("clfs");

        deviceid = FileUtils.getPhoneDeviceID(getActivity());
         adapter = new TasklistAdapterNew(getActivity(), mlist, null);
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
    public void getResult(TaskListResult entity) {
        // The header, dialog and footer spinner are all closed first, whatever the status.
        storeHousePtrFrame.refreshComplete();
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status -1 shows the exit dialog and leaves the list untouched.
        if (entity.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
            return;
        }

        if (entity.status.equals("0")) {
            multiview.setCustomErrorString(entity.message);
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.VISIBLE);
            // Retry reloads from page 1 with the current filters.
            multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    page = 1;
                    isClearList = true;
                    getPresenter().getTaskListNew(page+"","","wzj",selectEventStatus,selectRiverCode,clfs,TAG);
                }
            });
        } else{


            if (isClearList) {
                isClearList = false;
                mlist.clear();
            }

            list = entity.rows;

            // A batch of fewer than 10 rows is taken as the last page. For example, page 1 returns
            // 10 rows, so isHasData becomes true and page becomes 2; page 2 returns 4 rows, so the
            // end footer shows and page stays 2. Ten or more rows go to the final branch.
            if (list.size() < 10 && list.size() > 0) {
                isHasData = false;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size() == 0 && mlist.size() == 0){
                isHasData = false;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("暂无数据");

            }else if (list.size() == 0 && mlist.size() > 0) {

                isHasData = false;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                // A full batch means more pages may follow, so the next scroll to the footer
                // requests the next page.
                isHasData = true;
                page++;
            }

            // Rows are appended in every non-error branch, after the optional clear for a page-1
            // result.
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }

            adapter.setList(mlist);


        }
    }

    @Override
    public void showError(String e) {
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        dismissProgress();
        multiview.setCustomErrorString(e);
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomReTryVisible(View.VISIBLE);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                isClearList = true;
                getPresenter().getTaskListNew(page+"","","wzj",selectEventStatus,selectRiverCode,clfs,TAG);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtil.printE("done","setUserVisibleHint");
        // isVisible is false before the view is attached, so early hints skip loading here and are
        // replayed by onActivityCreated.
        if (isVisible()) {
            if (isVisibleToUser) {
                isVisToUser = true;
                if (TaskActivityNew.ISLOADING_task3) {
                    showProgress();
                    page = 1;
                    isClearList = true;
                    getPresenter().getTaskListNew(page+"","","wzj",selectEventStatus,selectRiverCode,clfs,TAG);
                    // The flag is shared with TaskActivityNew and cleared once used, so each
                    // setting of it triggers one reload.
                    TaskActivityNew.ISLOADING_task3 = false;
                }
            } else {
                isVisToUser = false;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.printE(TAG,"onresume");
        // toRefresh3 is a stored boolean that defaults to false.
        boolean isToRefresh = (boolean) SPUtil.get(getActivity().getApplicationContext(), "toRefresh3", false);
        if (isToRefresh) {
            // Setting the shared flag makes a later visibility change reload, even if this tab is
            // hidden now.
            TaskActivityNew.ISLOADING_task3 = true;
        }
        if (isVisToUser) {
            if (isToRefresh) {
                // The preference is cleared only when this tab reloads right away; otherwise it
                // stays set for the next resume.
                SPUtil.putAndApply(getActivity().getApplicationContext(),"toRefresh3",false);
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page = 1;
                isClearList = true;
                getPresenter().getTaskListNew(page+"","","wzj",selectEventStatus,selectRiverCode,clfs,TAG);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so the fragment's views must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void deleteData(ChangePhoneNumResult result) {

    }
}
