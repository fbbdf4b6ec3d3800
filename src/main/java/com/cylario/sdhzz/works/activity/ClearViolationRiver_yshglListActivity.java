/*
 * Shows a pull-to-refresh list of acceptance records that loads more pages on scroll, filtered by
 * the "rvcd" and "xzqh" intent extras and a fixed tag. Each request goes through the presenter's
 * getEventRecordResult with a page number, and each answer comes back through getResult or
 * showError. The fields page, isHasData and isClearList hold the paging state. The first load, a
 * refresh and a retry each reset page to 1 and mark the list for clearing. setData appends each
 * batch, moves page on after a full batch and stops loading after a short or empty one.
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
import com.cylario.sdhzz.works.adapter.ClearEventRecordRiverYshglAdapter;
import com.cylario.sdhzz.works.i.IClearEventRiverYsHglRecordView;
import com.cylario.sdhzz.works.presenter.ClearEventRiverXqYsHglPresent;
import com.cylario.sdhzz.works.vo.YsHglSumBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The annotation tells the base activity which presenter class to create, and getPresenter()
 * returns that instance.
 */
@RequiresPresenter(ClearEventRiverXqYsHglPresent.class)
public class ClearViolationRiver_yshglListActivity extends BasePresentActivity<ClearEventRiverXqYsHglPresent> implements IClearEventRiverYsHglRecordView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;
    public Context context;

    @BindView(R.id.listview)
    ListView listview;
    ClearEventRecordRiverYshglAdapter adapter;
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
     * myList holds every row shown so far and is the same list the adapter was built on; list
     * holds only the latest batch.
     */
    private List<YsHglSumBean.ListBean> myList;
    private List<YsHglSumBean.ListBean> list;

    /**
     * The next page to request; setData advances it only after a batch of 20 or more rows.
     */
    private int page = 1;
    /**
     * Becomes false after a short or empty batch, which stops the scroll listener from asking for
     * more.
     */
    boolean isHasData = true;
    /**
     * Set before each page-1 request so that the old rows are cleared only when the response
     * arrives.
     */
    boolean isClearList = false;

    private String rvcd = "";
    private String xzqh = "";
    
    /**
     * A fixed value for this screen, sent with every request and handed to the adapter.
     */
    private String tag = "验收";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwkc_list_ys);

        ButterKnife.bind(this);
        context = this;

        initView();
        initData();
    }

    private void initView() {
        
        xheader.setTitle("确认销号情况");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linSearch.setVisibility(View.GONE);

        setPtr();

        // The footer holds the load-more spinner and the end-of-list text; it starts hidden and is
        // shown by loadData or setData.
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
                // getCount includes the footer, so this is true only once scrolling has stopped
                // with the footer in view.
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
                // Restores the footer's loading look, since setData may have left it showing the
                // end text with the spinner hidden.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", rvcd, xzqh, tag);
            }
        });
    }

    /**
     * Sends the current page, which setData already advanced after the previous full batch, so
     * this fetches the next page.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(page + "", rvcd, xzqh, tag);
    }

    private void initData() {
        // Both extras are read before the first request because that request sends them.
        rvcd = getIntent().getStringExtra("rvcd");
        xzqh = getIntent().getStringExtra("xzqh");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // The progress dialog is used only for the first load and for retries; refresh and
        // load-more use the header and footer instead.
        showProgress();
        getPresenter().getEventRecordResult(page + "", rvcd, xzqh, tag);
        // The adapter is built on myList itself, so setData only has to fill that list and call
        // setList.
        adapter = new ClearEventRecordRiverYshglAdapter(context, myList, rvcd);
        adapter.setTag(tag);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Also ends the pull-to-refresh animation, so success and error alike stop the header
        // spinner.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(YsHglSumBean s) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" opens the exit dialog, and "0" shows the server message in the error view
        // with a retry. Any other status is treated as data.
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
                getPresenter().getEventRecordResult(page + "", rvcd, xzqh, tag);
            }
        });
    }

    private void setData(YsHglSumBean s) {
        // Clearing here, not when the request is sent, keeps the previous rows on screen during a
        // refresh.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = s.list;
        // Example: page 1 returns 20 rows, so the last branch runs and page becomes 2. Page 2
        // returns 7 rows, so this branch shows the end text and stops loading, and the list ends
        // with 27 rows.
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
        // Besides the notice dialog, the screen switches to the error view with a retry that
        // starts again from page 1.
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
