/*
 * Shows a paged, pull-to-refresh list of TjXzqh.ListBean rows loaded through the presenter's
 * getXzqhEventRecordResult, filtered by the xzqh, xzcj and rvcd intent extras plus a fixed tag.
 * Requests start from four places: initData, the pull-to-refresh handler, the retry tap, and
 * scrolling down to the footer. Each reply comes back to getResult or showError. getResult routes
 * the reply by its status, and setData appends the page to myList, using the page size to decide
 * whether more pages exist. page, isHasData and isClearList are the shared paging state: a reset
 * sets page to 1 and raises isClearList, and the old rows are dropped only when the next reply
 * lands.
 */
package com.cylario.sdhzz.rivershj.activity;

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
import com.cylario.sdhzz.rivershj.adapter.JztjXzqhAdapter;
import com.cylario.sdhzz.rivershj.i.ITjXzqhRecordView;
import com.cylario.sdhzz.rivershj.presenter.TjXzqhRecordPresent;
import com.cylario.sdhzz.rivershj.vo.TjRiver;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus builds the TjXzqhRecordPresent named here, and getPresenter returns it.
 */
@RequiresPresenter(TjXzqhRecordPresent.class)
public class JztjXzqhListActivity extends BasePresentActivity<TjXzqhRecordPresent> implements ITjXzqhRecordView {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    private Unbinder unbinder;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;

    JztjXzqhAdapter adapter;

    /**
     * Holds the rows of the latest reply only. myList holds every row loaded so far and is the
     * list the adapter shows.
     */
    private List<TjXzqh.ListBean> list;
    private List<TjXzqh.ListBean> myList;
    private View footView;
    private View headerView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * The 1-based number of the next page to request, sent as a string. It moves forward only in
     * setData, when a reply carries 20 or more rows.
     */
    private int page = 1;

    /**
     * Gates loading on scroll. setData clears it when a reply has fewer than 20 rows, and only a
     * full page sets it back.
     */
    boolean isHasData = true;

    /**
     * Raised when a reset request is in flight, so that the next setData empties myList before
     * appending. Clearing on arrival instead of at request time keeps the old rows on screen until
     * the reply comes.
     */
    boolean isClearList=false;

    /**
     * These filters are overwritten from the intent in initData and passed unchanged to every
     * request and to the adapter. getStringExtra gives null for a missing extra.
     */
    private String xzqh = "";
    private String xzcj = "";
    private String rvcd = "";
    /**
     * A fixed value sent with every request and handed to the adapter through setTag.
     */
    private String tag="清违";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jztj_xzqh_list);
        // Binding fills the @BindView fields from the content view. It must follow setContentView
        // and precede initView, which uses xheader and listview.
        ButterKnife.bind(this);
        context = this;

        // initView runs first because getResult and setData touch the footer fields it assigns.
        initView();
        initData();
    }


    private void initView() {
        xheader.setTitle("界桩统计");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        setPtr();
        // The footer carries the paging indicator. loading, more and progressBar all point into
        // it, and it starts hidden.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // This fires when scrolling stops with the last row visible. getCount includes the
                // footer, so the condition means the footer is on screen. Every such stop while
                // isHasData is true sends a request for the current page number.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        view.getLastVisiblePosition() == (view.getCount() - 1)) {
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
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer's spinner and loading text for the next scroll load, and
                // hides the footer while the refresh runs.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);

                // Starts again from page 1. The rows already shown are cleared only when the reply
                // reaches setData.
                page = 1;
                isClearList = true;
                getPresenter().getXzqhEventRecordResult(page + "", xzqh, xzcj, rvcd,tag);
            }
        });
    }

    private void loadData() {
        // Shows the footer spinner. page is left as it is because setData already advanced it
        // after the last full page.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getXzqhEventRecordResult(page + "", xzqh, xzcj, rvcd,tag);
    }

    private void initData() {
        xzqh = getIntent().getStringExtra("xzqh");
        xzcj = getIntent().getStringExtra("xzcj");
        rvcd = getIntent().getStringExtra("rvcd");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // The blocking dialog is closed by dismissProgress, which both getResult and showError
        // call.
        showProgress();
        getPresenter().getXzqhEventRecordResult(page + "", xzqh, xzcj, rvcd, tag);

        // The adapter gets myList itself, and setData hands the same list back through setList
        // after each change.
        adapter = new JztjXzqhAdapter(context,xzcj,myList,rvcd);
        adapter.setTag(tag);
        listview.setAdapter(adapter);

    }


    @Override
    public void getRiverData(TjRiver riversBeanList) {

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

    @Override
    public void getResult(TjXzqh tjXzqh) {
        // Closes the dialog and ends any pull-to-refresh animation first, whatever the status.
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Resets the state view so that an earlier error or empty screen does not stay over new
        // data.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" opens the exit dialog, "0" shows the reply's message with a retry, and
        // any other value is treated as data.
        if (tjXzqh.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (tjXzqh.status.equals("0")) {
            tryAgain(tjXzqh.message);
        } else {
            setData(tjXzqh);
        }
    }

    private void tryAgain(String message) {
        // Switches to the error screen showing message. Tapping retry reloads from page 1 and
        // clears the list when the reply arrives.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();

                page = 1;
                isClearList = true;
                getPresenter().getXzqhEventRecordResult(page + "", xzqh, xzcj, rvcd, tag);

            }
        });
    }

    private void setData(TjXzqh tjXzqh) {
        // Consumes the reset flag once, so later scroll loads append instead of replacing.
        if(isClearList){
            isClearList = false;
            myList.clear();
        }
        // Example with the 20-row page size: page 1 returns 20 rows, so the full-page branch sets
        // page to 2. Page 2 then returns 7 rows, so the short-page branch ends paging with 27 rows
        // shown. If page 2 returned 0 rows instead, the third branch would fire.
        list=tjXzqh.list;
                 /*数据逻辑处理*/
        if (list.size() < 20 && list.size() > 0) {
            // A short page that is not empty is the last one. The footer shows the end text
            // without a spinner, and page does not advance.
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);

        } else if (list.size() == 0 && myList.size() == 0) {
            // Nothing has been loaded at all, so the empty state shows with its retry control
            // hidden.
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无数据");
        } else if (list.size() == 0 && myList.size() > 0) {
            // Reached when the previous page had exactly 20 rows and this one is empty. The user
            // gets a toast plus the footer end text.
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            // A full page means more may follow, so the next scroll asks for page + 1.
            isHasData = true;
            page++;
        }
        // Rows are appended in every branch. The size checks above compared myList before this
        // page was added.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }

        adapter.setList(myList);
    }




    @Override
    public void showError(String errorMessage) {
        // On a failure, ends progress and refresh, shows a notice dialog, then leaves the error
        // screen with a retry that reuses the same message.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errorMessage, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(errorMessage);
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
