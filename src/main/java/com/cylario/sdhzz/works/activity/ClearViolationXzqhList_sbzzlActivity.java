/*
 * Shows a pull-to-refresh, paged list of ClearSumXzqhBean rows for the "xzqh" intent extra, and
 * every request carries the fixed tag "清违". Startup, pull-down and the retry button reset page to
 * 1 and set isClearList before calling getEventRecordResult. Reaching the footer requests the
 * current page as is. getResult routes each response on status, and setData appends rows to myList
 * for the adapter and advances page.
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
import com.cylario.sdhzz.works.adapter.ClearEventRecordXzqhSbzzlAdapter;
import com.cylario.sdhzz.works.i.IClearEventXzqhRecordView;
import com.cylario.sdhzz.works.presenter.ClearEventXzqhXqPresent;
import com.cylario.sdhzz.works.vo.ClearSumXzqhBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 整治率列表
 */
@RequiresPresenter(ClearEventXzqhXqPresent.class)
public class ClearViolationXzqhList_sbzzlActivity extends BasePresentActivity<ClearEventXzqhXqPresent> implements IClearEventXzqhRecordView {

    public Context context;
    private Unbinder unbinder;

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;

    @BindView(R.id.multiview)
    MultiStateView multiview;

    @BindView(R.id.main)
    LinearLayout main;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.lin_search)
    LinearLayout linSearch;

    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;

    private View headerView;//头部
    private View footView;//脚部
    private RelativeLayout loading;
    private TextView more;
    /**
     * Page to request next; setData advances it only for a response of 20 or more rows.
     */
    private int page = 1;
    private ProgressBar progressBar;

    /**
     * Rows gathered across pages and shown by the adapter; cleared only when a reset response
     * arrives.
     */
    private List<ClearSumXzqhBean.ListBean> myList;
    ClearEventRecordXzqhSbzzlAdapter adapter;
    private List<ClearSumXzqhBean.ListBean> list;
    /**
     * Gates load-more; becomes false after any response under 20 rows, including an empty one.
     */
    boolean isHasData = true;
    /**
     * Set by every reset path so the next successful response replaces the list instead of
     * extending it.
     */
    boolean isClearList = false;
    private String xzqh = "";
    private String tag = "清违";

    /**
     * initView precedes initData because the footer views it finds are used by every response
     * handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwkc_list_sb);
        ButterKnife.bind(this);
        context = this;

        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("整治率");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        linSearch.setVisibility(View.GONE);

        setPtr();
        // The footer's loadmore_lay is found in the footer, not in the activity layout that
        // supplies the bound loadmoreLay field.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // The footer counts in getCount, so this fires when the footer is the last
                    // visible item, e.g. position 40 of count 41 after two full pages.
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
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
     * Refresh resets the footer to its loading look before going back to page 1, clearing any
     * end-of-list text.
     */
    private void setPtr() {
        //下拉刷新
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", xzqh, tag);
            }
        });
    }

    /**
     * Sends the current page without a reset, so the result is appended after the existing rows.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(page + "", xzqh, tag);
    }

    private void initData() {
        // A missing extra yields null, which is passed on to every request.
        xzqh = getIntent().getStringExtra("xzqh");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;

        showProgress();
        getPresenter().getEventRecordResult(page + "", xzqh, tag);

         adapter = new ClearEventRecordXzqhSbzzlAdapter(context, myList, "");
        adapter.setTag(tag);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * Also finishes pull-to-refresh, so each result path stops the header.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    /**
     * "-1" opens the exit dialog, "0" opens the retry view with the message, and anything else is
     * data; the content state is set first to drop any earlier error or empty view.
     */
    @Override
    public void getResult(ClearSumXzqhBean data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        String status = data.status;
        if (status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }

    /**
     * The retry goes back to page 1 and has the next result replace the list.
     */
    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重试
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", xzqh, tag);
            }
        });
    }

    /**
     * Worked case: two pages of 20 leave page at 3; page 3 returns 0 rows while myList holds 40,
     * so a toast appears, paging stops and page stays 3.
     */
    private void setData(ClearSumXzqhBean data) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }

        list = data.list;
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
            // Reached only for 20 or more rows, which counts as a full page.
            isHasData = true;
            page++;
        }

        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    /**
     * Failures show a notice dialog, then the same retry view a status "0" response gets.
     */
    @Override
    public void showError(String message) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", message,
                null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(message);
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
