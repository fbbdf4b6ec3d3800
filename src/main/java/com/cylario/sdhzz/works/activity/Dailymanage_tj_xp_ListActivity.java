/*
 * Shows a paged list of statistics rows for the region code passed in the "xzqh" intent extra,
 * fetched through DailyManagTjPresent. Every request goes through getEventRecordResult with the
 * current page, and replies come back to getResult. getResult either shows the exit dialog, shows
 * an error view with retry, or hands the batch to setData. setData appends batches to myList,
 * first clearing it when the initial load, pull-to-refresh or retry set isClearList, and advances
 * page only after a full batch. Stopping the scroll on the footer requests the next page while
 * isHasData is true.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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
import com.cylario.sdhzz.works.adapter.DailyManageXpTjAdapter;
import com.cylario.sdhzz.works.i.IDailyManageXzqhRecordView;
import com.cylario.sdhzz.works.presenter.DailyManagTjPresent;
import com.cylario.sdhzz.works.vo.DailyManageXzqhBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DailyManagTjPresent.class)
public class Dailymanage_tj_xp_ListActivity extends BasePresentActivity<DailyManagTjPresent> implements IDailyManageXzqhRecordView {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    /**
     * Reads from myList; setData hands the same list back after each append.
     */
    DailyManageXpTjAdapter adapter;
    public Context context;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;
    private View footView;
    private TextView more;
    private ProgressBar progressBar;
    private RelativeLayout loading;
    private View headerView;
    private Unbinder unbinder;
    /**
     * Next page to request: starts at 1, goes back to 1 on refresh or retry, and is raised in
     * setData only after a batch of at least 20 rows.
     */
    private int page = 1;
    /**
     * Gate for load-more: setData sets it false once a batch is short or empty, and true again
     * after a full batch.
     */
    boolean isHasData = true;
    /**
     * Set just before every page-1 request so the next setData empties myList before appending,
     * which replaces the rows instead of extending them.
     */
    boolean isClearList = false;
    private String rvcd = "";
    /**
     * Rows accumulated across pages and shown by the adapter; list holds only the latest batch.
     */
    private List<DailyManageXzqhBean.ListBean> myList;
    private List<DailyManageXzqhBean.ListBean> list;
    private String xzqh = "";
    private String xzcj = "";
    /**
     * Sent with every request and also given to the adapter.
     */
    private String tag = "日常监管统计";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcjgtj_list);
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {

        xheader.setTitle("河湖问题统计");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // The footer is added to the ListView, so getCount includes it and the footer is the last
        // position the scroll check compares against.
        footView = LayoutInflater.from(context)
                .inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // The footer stays hidden until a load-more starts or the end of the data is reached.
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Checks only when scrolling stops. With 20 rows plus the footer, getCount is 21,
                // so the request fires when position 20, the footer, is the last visible one.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 最后的条目标示
                    int lastPosition = view.getLastVisiblePosition();
                    if (lastPosition == view.getCount() - 1 && isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView bsListView, int i, int i1, int i2) {

            }
        });
    }

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", "2", xzqh, tag);
            }
        });
    }

    private void loadData() {
        // Requests the current page, which setData has already moved past the last full batch;
        // getResult or showError hides the footer again.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(page + "", "2", xzqh, tag);
    }

    private void initData() {
        xzqh = getIntent().getStringExtra("xzqh");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        // The request goes out before the adapter is built; setData calls adapter.setList, so this
        // relies on the reply arriving after initData returns.
        getPresenter().getEventRecordResult(page + "", "2", xzqh, tag);
        adapter = new DailyManageXpTjAdapter(context, myList, rvcd);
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
        // Also ends any pull-to-refresh, so every result and error path retracts the header
        // through this call.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(DailyManageXzqhBean data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // The content state is restored first so an earlier error view is cleared before the
        // status is checked.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" leads to the exit dialog, "0" to the error view with the server message, and
        // anything else is treated as data.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }

    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        // Tapping retry restarts from page 1 with the list cleared, the same as a pull-to-refresh.
        multiview
                .setOnTapToRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        multiview
                                .setState(MultiStateView.ContentState.CONTENT);
                        showProgress();
                        page = 1;
                        isClearList = true;
                        getPresenter().getEventRecordResult(page + "", "2", xzqh, tag);
                    }
                });
    }
    private void setData(DailyManageXzqhBean data) {

        if (isClearList) {
            isClearList = false;
            myList.clear();
        }

        list = data.list;
        // A batch of 1 to 19 rows ends paging. For example, page 1 returns 20 rows and page
        // becomes 2; page 2 returns 7, the footer shows the end text and isHasData blocks more
        // loads. An empty batch with rows already shown gives a toast and the same footer; an
        // empty batch with nothing shown switches to the no-data state with the retry button
        // hidden.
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

        // Rows are appended on the end-of-data branches too, so a short last batch is still shown.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        // Besides the dialog, the list area switches to the error view with a retry action.
        tryAgain(error);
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
