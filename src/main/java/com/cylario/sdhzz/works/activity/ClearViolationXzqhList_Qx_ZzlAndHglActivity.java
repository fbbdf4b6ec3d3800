/*
 * Shows a paged list of ZzlAndHglBean rows for the district code passed in the intent, loaded
 * through ClearEventZzlAndHglRecordPresent with a fixed tag. The initial load, pull-to-refresh,
 * retry and scroll-to-bottom each request the current page, and the presenter replies through
 * getResult or showError. setData appends each page to myList, which the adapter shares. page,
 * isClearList and isHasData decide whether a response replaces the rows, advances paging or ends
 * loading.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ClearEventRecordQx_ZzlAndHglAdapter;
import com.cylario.sdhzz.works.i.IClearEventZzlAndHglRecordView;
import com.cylario.sdhzz.works.presenter.ClearEventZzlAndHglRecordPresent;
import com.cylario.sdhzz.works.vo.ZzlAndHglBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 渠务-三违及占、围、堵沟-各县区三违及占、围、堵沟统计情况,不可点击
 */
@RequiresPresenter(ClearEventZzlAndHglRecordPresent.class)
public class ClearViolationXzqhList_Qx_ZzlAndHglActivity extends BasePresentActivity<ClearEventZzlAndHglRecordPresent> implements IClearEventZzlAndHglRecordView {
    /**
     * Set to this activity in onCreate; dialogs, the adapter and the refresh header all use it.
     */
    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.listview)
    ListView listview;
    private View headerView;
    private View footView;

    ClearEventRecordQx_ZzlAndHglAdapter adapter;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;

    /**
     * Rows of the latest response only, replaced on every setData call.
     */
    private List<ZzlAndHglBean.ListBean> list;

    /**
     * Accumulated rows; the adapter is created on this same list and setData appends to it.
     */
    private List<ZzlAndHglBean.ListBean> myList;
    /**
     * Footer views, taken from the inflated footer layout rather than the activity layout.
     */
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * Next page number to request; setData increments it only after a page of 20 or more rows, so
     * pages 1 and 2 of 20 rows leave it at 3.
     */
    private int page = 1;
    /**
     * Blocks scroll-triggered loads once setData sees a short or empty page; a full page turns it
     * back on.
     */
    boolean isHasData = true;
    /**
     * Tells the next setData to clear myList first, so page-1 responses from initial load, refresh
     * or retry replace the rows.
     */
    boolean isClearList = false;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.et_search)
    EditText etSearch;
    //搜索框
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;
    //下钻区县
    private String xzqh = "";
    /**
     * Fixed value sent with each request and given to the adapter; this screen reads no tag extra
     * from the intent.
     */
    private String tag = "清违";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwkc_list);
        ButterKnife.bind(this);
        // context has to be assigned before initView, because setPtr creates the refresh header
        // with it.
        context = this;
        //初始化页面控件
        initView();
        //初始化数据
        initData();

    }

    private void initView() {
        xheader.setTitle("清违进展");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linSearch.setVisibility(View.GONE);
        //页面监听
        setPtr();
        // The footer joins the list before the adapter is set and counts in getCount, so the
        // footer being the last visible item means the bottom is reached.
        footView = LayoutInflater.from(ClearViolationXzqhList_Qx_ZzlAndHglActivity.this)
                .inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // Hidden until a load-more begins or setData shows the end-of-list text.
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Triggers a load only when scrolling has stopped on the last position and isHasData
            // is true; with 5 rows plus the footer, position 5 must be visible.
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 当不滚动时
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (view.getLastVisiblePosition() == view.getCount() - 1 && isHasData) {
                        loadData();
                    }
                }

            }

            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 设置下拉刷新事件
     */
    private void setPtr() {
        final PtrClassicDefaultHeader rotateHeaderView = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(rotateHeaderView);
        storeHousePtrFrame.addPtrUIHandler(rotateHeaderView);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Puts the footer back to its loading look after any earlier end text, then
                // reloads page 1 with isClearList set; setData recomputes isHasData from the
                // response.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult("" + page, xzqh, tag);

            }
        });

    }

    //页面上拉加载
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // Uses page as already advanced by setData after the last full page.
        getPresenter().getEventRecordResult("" + page, xzqh, tag);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A missing xzqh extra makes getStringExtra return null, replacing the empty default.
        xzqh = getIntent().getStringExtra("xzqh");//下钻区县
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        // The first request goes out before the adapter is created; both rely on the same myList
        // instance.
        getPresenter().getEventRecordResult("" + page, xzqh, tag);

        adapter = new ClearEventRecordQx_ZzlAndHglAdapter(context, myList, "");
        adapter.setTag(tag);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ends the pull-to-refresh animation as well, so the header collapses on every response.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(ZzlAndHglBean v) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Status -1 opens the exit dialog, 0 shows the message with retry, and anything else is
        // handed to setData.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (v.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (v.status.equals("0")) {
            tryAgain(v.message);
        } else {
            setData(v);

        }
    }

    /**
     * Shows message f in the error state and makes retry start a fresh page-1 load that replaces
     * the rows.
     */
    private void tryAgain(String f) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(f);

        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult("" + page, xzqh, tag);
            }
        });
    }

    private void setData(ZzlAndHglBean v) {
        //清空集合
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        // 区域
        list = v.list;
        // Four cases by page size. 1 to 19 rows ends paging with the footer's end text. 0 rows and
        // an empty list shows the empty state with retry hidden. 0 rows after earlier pages toasts
        // and shows the end text. 20 or more rows keeps paging on and increments page. Pages of 20
        // then 3 rows end with 23 rows and page 2.
        if (list.size() < 20 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);

            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无数据");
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

        // Appending happens after every branch, so the rows of a short last page are still added.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);

    }


    @Override
    public void showError(String e) {
        // Closes the dialog, shows the error in a notice dialog, hides the footer, then offers
        // retry through the error state.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(e);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
