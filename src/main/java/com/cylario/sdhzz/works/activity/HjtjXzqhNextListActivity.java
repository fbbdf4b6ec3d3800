/*
 * Shows a paged list of TjXzqh.ListBean rows for the area given by the "xzqh" and "xzcj" intent
 * extras. Every request goes through the presenter's getXzqhEventRecordResult with the current
 * page, both extras, an empty string and tag. Answers come back through the getResult or showError
 * callbacks. The first load, pull-to-refresh and tap-to-retry all reset page to 1 and set
 * isClearList, so the next answer replaces the list. Scrolling to the bottom asks for the current
 * page again without clearing, so its rows are appended. setData decides from each page's size
 * whether more pages exist and whether page advances.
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
import com.cylario.sdhzz.rivershj.i.IHjXzqhRecordView;
import com.cylario.sdhzz.rivershj.presenter.HjXzqhRecordPresent;
import com.cylario.sdhzz.rivershj.vo.HjdetailXzqh;
import com.cylario.sdhzz.rivershj.vo.TjRiver;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.hjtjXzqhAdapter;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 行政区划细化列表
 */
@RequiresPresenter(HjXzqhRecordPresent.class)
public class HjtjXzqhNextListActivity extends BasePresentActivity<HjXzqhRecordPresent> implements IHjXzqhRecordView {

    private Unbinder unbinder;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;

    /**
     * myList collects every row fetched so far and backs the adapter, while list holds only the
     * rows of the latest answer.
     */
    private List<TjXzqh.ListBean> myList;
    private List<TjXzqh.ListBean> list;
    private View headerView, footView;
    public Context context;

    /**
     * The next page to request, sent as a string; it only advances in setData, when an answer
     * brings 20 or more rows.
     */
    private int page = 1;

    /**
     * isHasData gates the scroll-triggered load, and isClearList tells the next setData to empty
     * myList before appending.
     */
    boolean isHasData = true;
    boolean isClearList = false;
    boolean isRefreshPage = false;

    hjtjXzqhAdapter adapter;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;
    /**
     * Sent with every request and also handed to the adapter, so both always see the same value.
     */
    private String tag = "清违";

    String type = "0";
    private String userxzqh = "";
    private String userxzcj = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hjtj_xzqh_list);
        unbinder = ButterKnife.bind(this);
        context = this;

        initView();
        initData();

    }

    private void initView() {
        xheader.setTitle("农村河湖划界进展统计");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // The footer is the "load more" row; it stays hidden until a bottom load starts or setData
        // reports the end of the data.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only when scrolling stops and the last position is on screen; after
                // addFooterView, getCount includes the footer, so the footer itself has to come
                // into view.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        if (isHasData) {
                            loadData();
                        }

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    /**
     * Pull-to-refresh restarts at page 1 and flags the list for clearing; the spinner is stopped
     * in dismissProgress through refreshComplete.
     */
    private void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer's loading look, which setData may have switched to the
                // end-of-data text.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getXzqhEventRecordResult(page + "", userxzqh, userxzcj, "",tag);
            }
        });
    }

    /**
     * Asks for the current page without setting isClearList, so setData appends the new rows after
     * the ones already shown.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getXzqhEventRecordResult(page + "", userxzqh, userxzcj, "",tag);
    }


    /**
     * getStringExtra returns null for a missing extra, and that null is then passed to both the
     * presenter and the adapter.
     */
    private void initData() {
        userxzqh = getIntent().getStringExtra("xzqh");
        userxzcj = getIntent().getStringExtra("xzcj");

        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getXzqhEventRecordResult(page + "", userxzqh, userxzcj, "",tag);
        adapter = new hjtjXzqhAdapter(context, userxzcj, myList,"");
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
        storeHousePtrFrame.refreshComplete();
    }

    /**
     * Status "-1" shows the exit dialog, "0" shows the error view with the server message, and any
     * other status is treated as data.
     */
    @Override
    public void getResult(TjXzqh tjXzqh) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (tjXzqh.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (tjXzqh.status.equals("0")) {
            //出错
            tryAgain(tjXzqh.message);
        } else {

            setData(tjXzqh);
        }

    }

    /**
     * Puts the error view up with a retry tap that reloads from page 1 and replaces whatever list
     * was there.
     */
    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getXzqhEventRecordResult(page + "", userxzqh, userxzcj, "",tag);
            }
        });
    }

    /**
     * Example: a first page of 20 rows hits the last branch, so page becomes 2; the next page of 7
     * rows is under 20, so isHasData turns false, the footer shows the end text, and myList holds
     * 27 rows.
     */
    private void setData(TjXzqh tjXzqh) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = tjXzqh.list;
        // A short but non-empty page is taken as the last one, and page is not advanced.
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

        // The rows are appended in every branch, including the last-page ones; the adapter then
        // gets the whole accumulated list.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void getDetailData(HjdetailXzqh detailXzqh) {

    }

    @Override
    public void getRiverData(TjRiver tjRiver) {

    }

    /**
     * A failed request shows a notice dialog and also leaves the error view with retry in place of
     * the list.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(msg);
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
