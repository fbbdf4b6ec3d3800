/*
 * Shows a list of violation-clearing progress records that refreshes on pull and loads more on
 * scroll, for the river given by the "rvcd" extra. The tag defaults to "清违" but is replaced by the
 * "tag" extra when one is present. Every request passes page, rvcd and tag to the presenter's
 * getEventRecordResult, and results arrive through getResult or showError. Reloads reset page to 1
 * and set isClearList, and setData then replaces or appends rows. page advances only after a full
 * batch.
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
import com.cylario.sdhzz.works.adapter.ClearEventRecordXzqhAdapter;
import com.cylario.sdhzz.works.i.IClearEventRiverZzlAndHglRecordView;
import com.cylario.sdhzz.works.presenter.ClearEventRiverNextZzlAndHglRecordPresent;
import com.cylario.sdhzz.works.vo.RiverZzlAndHglBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The annotation names the presenter class that the base activity creates for getPresenter().
 */
@RequiresPresenter(ClearEventRiverNextZzlAndHglRecordPresent.class)
public class ClearViolationXzqhListActivity extends BasePresentActivity<ClearEventRiverNextZzlAndHglRecordPresent> implements IClearEventRiverZzlAndHglRecordView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;
    public Context context;

    @BindView(R.id.listview)
    ListView listview;
    ClearEventRecordXzqhAdapter adapter;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    private View headerView;
    private View footView;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;

    @BindView(R.id.xheader)
    XHeader xheader;

    private Unbinder unbinder;

    /**
     * myList is the running list shared with the adapter; list is just the most recent response's
     * rows.
     */
    private List<RiverZzlAndHglBean.ListBean> myList;
    private List<RiverZzlAndHglBean.ListBean> list;

    /**
     * Moves forward only after a batch of at least 20 rows, so a short page is never requested
     * again.
     */
    private int page = 1;
    boolean isHasData = true;
    /**
     * Raised before any page-1 request so that setData drops the old rows when the new ones
     * arrive.
     */
    boolean isClearList = false;

    private String rvcd = "";
    
    private String tag = "清违";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwkc_list);

        ButterKnife.bind(this);
        context = this;

        // Read before initView and initData so that the first request and the adapter both see the
        // extra's tag.
        if (getIntent().hasExtra("tag")) {
            tag = getIntent().getStringExtra("tag");
        }

        initView();
        initData();
    }

    private void initView() {

        xheader.setTitle("清违进展");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linSearch.setVisibility(View.GONE);


        setPtr();

        // The inflated footer is separate from the bound loadmoreLay; loading, more and
        // progressBar all come from it.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        //添加滚动到底部的监听 加载更多
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // The footer counts in getCount, so the test passes only when scrolling has
                // settled with the footer visible.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    if (isHasData) {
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
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets the footer so that a later load-more shows the spinner again after an
                // earlier end-of-list state.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", rvcd, tag);
            }
        });
    }

    /**
     * page already points past the last full batch, so this fetches the next page.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(page + "", rvcd, tag);
    }

    private void initData() {
        rvcd = getIntent().getStringExtra("rvcd");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // Only the first load and retries show the blocking dialog; pull-to-refresh and load-more
        // use their own indicators.
        showProgress();
        getPresenter().getEventRecordResult(page + "", rvcd, tag);
        // The adapter is built on myList, so setData only refills that list and passes it back
        // through setList.
        adapter = new ClearEventRecordXzqhAdapter(context, myList, rvcd);
        adapter.setTag(tag);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // refreshComplete here stops the pull-to-refresh header on every result, including errors.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(RiverZzlAndHglBean s) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // "-1" leads to the exit dialog, and "0" leads to the error view with the server message
        // and a retry. Other values go to setData.
        if (s.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (s.status.equals("0")) {
            tryAgain(s.message);
        } else {
            setData(s);
        }
    }

    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        //点击重试事件
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", rvcd, tag);
            }
        });
    }

    private void setData(RiverZzlAndHglBean s) {
        // Clearing only when the response arrives keeps the old rows visible while a refresh is in
        // flight.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = s.list;
        // Example: a first batch of 20 rows falls to the last branch and sets page to 2. A second
        // batch of 5 rows lands here, shows the end text and stops loading, leaving 25 rows.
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
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);

    }

    @Override
    public void showError(String msg) {
        // After the notice dialog, tryAgain puts up the error view with a retry from page 1.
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
