/*
 * Shows a paged, pull-to-refresh list of event records, ten per page. The presenter fetches them
 * with type argument "2" and reports back through getResult or showError. Fetches come from
 * several places: the first visible load, a pull-down, a scroll to the bottom, tap-to-retry, a
 * filter listener on the activity, and a preference flag checked in onResume. These share the page
 * counter and the clearList flag; each reset sets page to 1 and clearList to true, so setData
 * empties mlist before appending. setData advances page only after a full page, and noMoreData
 * stops scroll loading once a short or empty page arrives.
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
 * Tells the Nucleus base class which presenter to create; getPresenter() returns that
 * EventRecordPresent.
 */
@RequiresPresenter(EventRecordPresent.class)
public class EventRecordDealedFragment extends BasePresentFragment<EventRecordPresent> implements IEventRecordView {

    private static final String TAG = EventRecordListActivity.class.getName();
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;

    @BindView(R.id.multiview)
    MultiStateView multiview;
    EventRecordAdapter adapter;

    public Context context;


    @BindView(R.id.main)
    LinearLayout main;

    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * One-based page sent with each request; the refresh paths reset it to 1, and setData
     * increments it only after a full page of ten.
     */
    private int page = 1;
    /**
     * When true, the next setData empties mlist before appending, so a refreshed first page
     * replaces the list instead of extending it.
     */
    boolean clearList = false;
    /**
     * Set once a page returns fewer than ten rows, which blocks the scroll listener's loadData
     * until a full page arrives again.
     */
    boolean noMoreData = false;
    boolean isRefreshPage = false;
    /**
     * Status filter read from the "ismy" argument; when non-empty it is sent in place of
     * selectEventStatus on every request.
     */
    private String ismy = "";
    private List<EventRecordBean.RowsBean> list;
    /**
     * mlist accumulates every row shown by the adapter across pages, while list holds only the
     * latest page.
     */
    private List<EventRecordBean.RowsBean> mlist;
    private Unbinder unbinder;
    private String selectEventStatus = "";
    private String selectRiverCode = "";
    /**
     * Makes setUserVisibleHint schedule initData only for the first visible hint.
     */
    private boolean isFirst = true;
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_list, container, false);
        // Binding must come before initView, which uses listview and storeHousePtrFrame.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();

        // Registers a listener on the activity, so a filter change there reloads page 1 with the
        // chosen status and river code.
        EventRecordListActivity.setDoneListener(new EventRecordListActivity.RefreshTaskListener3() {
            @Override
            public void getData(String eventStatus,String riverCode) {
                // The listener can be called after this fragment's view is gone; without this
                // check, multiview below would already be null after unbind.
                if (getView() == null) {
                    return;
                }
                selectEventStatus=eventStatus;
                selectRiverCode=riverCode;
                page = 1;
                multiview.setState(MultiStateView.ContentState.CONTENT);
                clearList = true;
                showProgress();
                // Arguments: user id, page, page size "10", device id, phone, "2", river code,
                // then the status (ismy takes priority when set) and the "eventrecord" tag.
                getPresenter().getEventRecordResult(Const.userBean.id, page + "",
                        "10", FileUtils.getPhoneDeviceID(getActivity()),
                        Const.userBean.telphone,
                        "2", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("todo", "onActivityCreated");
    }

    public static EventRecordDealedFragment newInstance() {
        EventRecordDealedFragment fragment = new EventRecordDealedFragment();


        return fragment;
    }

    private void initView() {
        setPtr();
        // The footer either shows a spinner while a page loads or a no-more-content message; it
        // starts hidden.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Loads the next page when scrolling stops with the last row visible and more data
                // is expected; the footer counts in getCount, so it is that last row.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && //滚动停止时
                        absListView.getLastVisiblePosition() == absListView.getCount() - 1 //最后一个item可见
                        && !noMoreData) { //还有更多数据时
                    loadData();

                }
            }


            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        // Pull-down restarts at page 1 and restores the footer's loading look, since setData may
        // have switched it to the no-more-content text.
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getEventRecordResult(Const.userBean.id, page + "",
                        "10", FileUtils.getPhoneDeviceID(context),
                        Const.userBean.telphone,
                        "2", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            }
        });
    }


    /**
     * Requests the current page value, which setData already advanced after the previous full
     * page; getResult or showError hides the footer again.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(Const.userBean.id, page + "",
                "10", FileUtils.getPhoneDeviceID(getActivity()),
                Const.userBean.telphone,
                "2", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
    }


    private void initData() {
        // ismy is read only here, so any request made before the first visible load sends an empty
        // ismy and falls back to selectEventStatus.
        ismy = getArguments().getString("ismy");
        DialogUtil.showProcessDialog(getActivity());
        page = 1;
        clearList = true;

        getPresenter().getEventRecordResult(Const.userBean.id, page + "",
                "10", Const.deviceId,
                Const.userBean.telphone,
                "2", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
        // The adapter is attached after the request is started; setData also creates one if it is
        // still null when rows arrive.
        mlist = new ArrayList<>();
        adapter = new EventRecordAdapter(context, mlist, null);
        listview.setAdapter(adapter);


    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(getActivity());
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends any pull-to-refresh animation, so the result and error paths both stop the
        // header.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(EventRecordBean result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);

        // Status "-1" shows the exit dialog, "0" shows the message in the retry view, and anything
        // else is treated as data.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {
            setData(result);
        }
    }

    @Override
    public void deleteData(ChangePhoneNumResult result) {

    }

    private void setData(EventRecordBean result) {
        if (adapter == null) {
            mlist = new ArrayList<>();
            adapter = new EventRecordAdapter(context, mlist, null);
            listview.setAdapter(adapter);
        }
        if (clearList) {
            clearList = false;
            mlist.clear();
        }
        list = result.rows;
        // Example: page 2 returning 4 rows sets noMoreData and shows the no-more-content footer;
        // 10 rows move page to 3 so scrolling can load again. Zero rows with an empty mlist shows
        // the empty state with the retry button hidden.
        if (list.size() < 10 && list.size() > 0) {
            noMoreData = true;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && mlist.size() == 0) {
            noMoreData = true;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("还没有已处理事件");
        } else if (list.size() == 0 && mlist.size() > 0) {
            noMoreData = true;
            showToast("没有更多数据了");

            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            noMoreData = false;
            page++;
        }

        // Rows are appended only after the checks above, so the empty-state test sees mlist
        // without this page (already cleared if clearList was set).
        for (int i = 0; i < list.size(); i++) {
            mlist.add(list.get(i));
        }
        // Hands the adapter the whole accumulated list, all pages so far, each time.
        adapter.setList(mlist);

    }

    @Override
    public void showError(String errorMessage) {
        dismissProgress();

        DialogUtil.showNoticeDialog(context, "出错了", errorMessage, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        // tryAgain puts multiview into its error state, so the message replaces the list until the
        // user taps retry.
        tryAgain(errorMessage);
    }

    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        // Retry reloads from page 1 and clears the list, keeping the current river and status
        // filters.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                clearList = true;
                getPresenter().getEventRecordResult(Const.userBean.id, page + "",
                        "10", FileUtils.getPhoneDeviceID(context),
                        Const.userBean.telphone,
                        "2", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // initData runs 500 ms after the first visible hint; isFirst is cleared inside the
        // runnable, after initData returns.
        if (isVisibleToUser && isFirst) {
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    initData();
                    isFirst=false;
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
        // When the "toRefreshEvent3" preference is true, the fragment reloads page 1 on resume and
        // resets the flag to false, so each setting triggers one reload.
        boolean toRefreshEvent3 = (boolean) SPUtil.get(getActivity().getApplicationContext(), "toRefreshEvent3", false);
        if (!isRefreshPage && toRefreshEvent3) {
            page = 1;
            clearList = true;
            showProgress();
            getPresenter().getEventRecordResult(Const.userBean.id, page + "",
                    "10", FileUtils.getPhoneDeviceID(context),
                    Const.userBean.telphone,
                    "2", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            SPUtil.putAndApply(context, "toRefreshEvent3", false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending initData post so it cannot run after the views are unbound.
        handler.removeCallbacksAndMessages(null);
        // Nulls the bound fields; listview, multiview and the ptr frame must not be used after
        // this.
        unbinder.unbind();
    }
}
