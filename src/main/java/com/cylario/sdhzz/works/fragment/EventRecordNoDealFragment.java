/*
 * Shows a paged list of event records in a pull-to-refresh list, asking the presenter for ten rows
 * per request and appending each page to myList, which backs the adapter. The first visible load,
 * pull-down, scroll to the bottom, the activity's filter callback, the error retry and the resume
 * flag all call getEventRecordResult with the current page, river code and status. Answers come
 * back through getResult or showError. Paths that start over set page to 1 and isClearList to
 * true, so setData empties myList before adding rows, and setData advances page only after a full
 * page. A delete goes through a confirm dialog and stores its id in eventId, and deleteData then
 * drops the matching rows.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.FileUtils;
import com.cylario.sdhzz.works.activity.EventRecordListActivity;
import com.cylario.sdhzz.works.adapter.EventRecordAdapter;
import com.cylario.sdhzz.works.i.IEventRecordView;
import com.cylario.sdhzz.works.presenter.EventRecordPresent;
import com.cylario.sdhzz.works.vo.EventRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Implements IEventRecordView so the presenter can hand list results, errors and delete results
 * back to this fragment.
 */
@RequiresPresenter(EventRecordPresent.class)
public class EventRecordNoDealFragment extends BasePresentFragment<EventRecordPresent> implements IEventRecordView {
    private static final String TAG = EventRecordListActivity.class.getName();


    private Unbinder unbinder;
    @BindView(R.id.listview)
    ListView listview;
    private View headerView, footView;
    private TextView more;
    private TextView tvNotice;
    private RelativeLayout loading;
    /**
     * Holds only the rows of the latest response, while myList accumulates every page shown.
     */
    private List<EventRecordBean.RowsBean> list;
    public Context context;
    /**
     * Number of the next page to request; setData increments it only after a page of ten or more
     * rows.
     */
    private int page = 1;
    /**
     * Cleared by setData on a short or empty page, which stops scroll-triggered loads until a
     * restart path gets a full page again.
     */
    boolean isHasData = true;//是否还有数据
    /**
     * Set by each restart path and consumed once by setData, so only the first response after a
     * restart clears the old rows.
     */
    boolean isClearList = false;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private ProgressBar progressBar;
    @BindView(R.id.main)
    LinearLayout main;
    private List<EventRecordBean.RowsBean> myList;
    EventRecordAdapter adapter;
    /**
     * When non-empty, sent as the status filter in place of selectEventStatus.
     */
    private String ismy = "";
    private String selectEventStatus = "";
    private String selectRiverCode = "";
    /**
     * Id of the event whose delete is pending, read by deleteData when the server answers.
     */
    private String eventId = "";

    public static EventRecordNoDealFragment newInstance() {
        EventRecordNoDealFragment fragment = new EventRecordNoDealFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        // Registers on the activity so a filter change reloads from page 1; the getView check
        // skips the reload while this fragment has no view.
        EventRecordListActivity.setTodoListener(new EventRecordListActivity.RefreshTaskListener1() {
            @Override
            public void getData(String eventStatus, String riverCode) {
                if (getView() == null) {
                    return;
                }
                selectEventStatus = eventStatus;
                selectRiverCode = riverCode;
                showProgress();
                page = 1;
                multiview.setState(MultiStateView.ContentState.CONTENT);
                isClearList = true;
                // Unlike the other reload paths, this one sends selectEventStatus even when ismy
                // is set.
                getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(getActivity()), Const.userBean.telphone, "0", selectRiverCode, selectEventStatus, "eventrecord");
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("todo", "onActivityCreated");
    }

    private void initView() {
        setPtr();
        headerView = LayoutInflater.from(context).inflate(R.layout.item_headerview, null);
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // Header and footer are added here, before initData sets the adapter, and both count in
        // the list's getCount.
        listview.addFooterView(footView);
        listview.addHeaderView(headerView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        tvNotice = (TextView) headerView.findViewById(R.id.tv_notice_header);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // The footer stays hidden until a load-more starts or setData shows the end-of-list text.
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_FLING:
                        break;
                    case SCROLL_STATE_IDLE:
                        // 1.2.获取最后一个可见条目的索引
                        // 1.3.判断是否是最后一个条目
                        if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                            if (isHasData) {//需要判断是否还有更多数据
                                loadData();
                            }
                        }
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void setPtr() {
        // header
        final PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(getActivity());
        // The same classic header is both the shown view and a UI handler, so it follows the pull
        // and refresh states.
        storeHousePtrFrame.setHeaderView(ptrClassicDefaultHeader);
        storeHousePtrFrame.addPtrUIHandler(ptrClassicDefaultHeader);
        // 下拉刷新 / 释放后刷新
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                progressBar.setVisibility(View.VISIBLE);
                // Restores the footer spinner and text that setData may have switched to the
                // end-of-list message.
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "0", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            }
        });
    }


    /**
     * Requests the page number that setData already advanced after the last full page.
     */
    private void loadData() {
        //上拉加载更多
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "0", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
    }


    /**
     * 初始化
     */
    private void initData() {
        // myList is created only here, so setData returns early for any response that arrives
        // before initData has run.
        myList = new ArrayList<>();
        // A fragment built only through newInstance() carries no arguments, and ismy is then
        // left empty.
        ismy = getArguments() != null ? getArguments().getString("ismy") : "";
        page = 1;
        isClearList = true;
        DialogUtil.showProcessDialog(getActivity());
        // This first request sends Const.deviceId, where the other paths compute the id with
        // FileUtils.
        getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", Const.deviceId, Const.userBean.telphone, "0", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
        adapter = new EventRecordAdapter(context, myList, new EventRecordAdapter.delListener() {
            @Override
            public void delete(final String eventid) {
                // The delete is sent only on confirm, and eventId is recorded first so the later
                // response can find the row.
                DialogUtil.TaskDialog(getActivity(), "", "确定要删除该事件吗？", "删除", "取消", new ITipDialogListener() {
                            @Override
                            public void confirm(View v) {
                                showProgress();
                                eventId = eventid;
                                getPresenter().deleteEve(eventid, "delete");
                            }

                            @Override
                            public void cancle(View v) {

                            }
                        }
                );
            }
        });
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(getActivity());
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ends the pull-to-refresh animation on every response, whether or not a pull started the
        // request.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(EventRecordBean result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" opens the exit dialog, "0" shows the message with a retry, and any other
        // status is taken as rows to show.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {
            setData(result);
        }
    }

    private void tryAgain(String message) {
        // Puts the error text in the state view and makes its retry restart from page 1.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);//界面重新加载
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "0", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            }
        });
    }

    private void setData(EventRecordBean result) {
        if (myList == null) {
            return;
        }
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = result.rows;
        // Example: page 1 returns 10 rows, so the last branch sets page to 2; page 2 returns 4
        // rows, so this branch shows the end text and page stays 2. With exactly 10 rows in all,
        // page 2 returns none and the third branch ends the list.
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("还没有未处理事件");
        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }
        // Rows are appended after the branch checks, so the checks above see myList as it was
        // before this page.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        if (myList.size() > 0) {
            // The notice header comes from the stored "eventnotice" preference and is shown only
            // when rows exist and the stored text is non-empty.
            if (!TextUtils.isEmpty((String) SPUtil.get(context, "eventnotice", ""))) {
                tvNotice.setText((String) SPUtil.get(context, "eventnotice", ""));
                tvNotice.setVisibility(View.VISIBLE);
            }
        } else {
            tvNotice.setVisibility(View.GONE);
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        // Shows both a notice dialog and the error state, whose retry reloads from page 1.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    @Override
    public void deleteData(ChangePhoneNumResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(getActivity(), "", result.message, null);
        } else {
            // Removes each row whose id equals the stored eventId, then shows the empty state if
            // nothing is left.
            for (int i = 0; i < myList.size(); i++) {
                if (myList.get(i).id.equals(eventId)) {
                    myList.remove(i);
                }
            }
            if (myList.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("还没有未处理事件");
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stays true until the delayed initData has run, so the first load is tied to visibility.
     */
    boolean isFirst = true;
    private final Handler handler = new Handler();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 首次可见时延迟加载数据
        if (isVisibleToUser && isFirst) {
            // initData runs 500 ms after the fragment first becomes visible, not when the view is
            // created. onDestroyView removes it, so it never runs on a destroyed view.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                    isFirst = false;
                }
            }, 500);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen can set "toRefreshEvent1" in shared preferences; while isRefreshPage is
        // false, a true flag reloads page 1 here.
        boolean toRefresh = (boolean) SPUtil.get(getActivity().getApplicationContext(), "toRefreshEvent1", false);
        if (!isRefreshPage && toRefresh) {
            page = 1;
            isClearList = true;
            showProgress();
            getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "0", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            // Resetting the flag makes the reload happen once per request.
            SPUtil.putAndApply(context, "toRefreshEvent1", false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        // Unbinding nulls the four views that ButterKnife set in onCreateView.
        unbinder.unbind();
    }
    boolean isRefreshPage = false;

}
