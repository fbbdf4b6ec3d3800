/*
 * Shows a paged, pull-to-refresh list of records for one region code taken from the launching
 * intent, and every request carries the same fixed tag. Page requests go to the presenter from
 * first load, pull-down refresh, scrolling to the footer and the retry tap. Results come back
 * through getResult, which opens the exit dialog, shows a retry state or hands the page to
 * setData. The fields page, isClearList and isHasData are shared by all these paths: refresh and
 * retry reset page to 1 and set isClearList so that the next result replaces the list, while
 * setData advances page and decides whether more pages may be requested.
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
import com.cylario.sdhzz.works.adapter.ClearEventRecordXzqhYshglAdapter;
import com.cylario.sdhzz.works.i.IClearEventXzqhYsHglRecordView;
import com.cylario.sdhzz.works.presenter.ClearEventXzqhXqYsHglPresent;
import com.cylario.sdhzz.works.vo.YsHglSumBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ClearEventXzqhXqYsHglPresent.class)
public class ClearViolationXzqhList_yshglActivity extends BasePresentActivity<ClearEventXzqhXqYsHglPresent> implements IClearEventXzqhYsHglRecordView {


    @BindView(R.id.listview)
    ListView listview;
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


    /**
     * Set to this activity in onCreate and used for dialogs, inflating the footer and building the
     * adapter.
     */
    public Context context;
    ClearEventRecordXzqhYshglAdapter adapter;

    private RelativeLayout loading;
    private ProgressBar progressBar;
    private View footView, headerView;
    private TextView more;
    private Unbinder unbinder;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;

    /**
     * One-based page number, sent as a string; setData increments it only after a full page, so it
     * names the next page to fetch.
     */
    private int page = 1;
    /**
     * isHasData gates the scroll-triggered load; isClearList tells the next setData to empty
     * myList before appending, so a refresh replaces the rows instead of extending them.
     */
    boolean isHasData = true, isClearList = false;
    private String xzqh = "";
    private String tag = "验收";
    /**
     * list holds the latest page as returned, while myList accumulates all pages and is the list
     * handed to the adapter.
     */
    private List<YsHglSumBean.ListBean> list, myList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwkc_list_ys);
        // Binding must come before initView, which dereferences the bound header, list and refresh
        // frame.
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
        // The footer supplies the loading and no-more row; loading, more and progressBar all come
        // from it and are toggled by setData, getResult and the refresh handler.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // The footer is the last position, so with 20 rows getCount() is 21 and a load
                // fires when index 20 is visible as scrolling stops, unless setData has cleared
                // isHasData.
                if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1 && isHasData) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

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

                // Restart from page one and flag the list for clearing; the old rows stay on
                // screen until the new page arrives.
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", xzqh, tag);

            }
        });
    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);//底部提示
        getPresenter().getEventRecordResult(page + "", xzqh, tag);
    }

    private void initData() {
        // Region code used by every request on this screen; if the extra is absent this is null
        // and is passed on as is.
        xzqh = getIntent().getStringExtra("xzqh");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getEventRecordResult(page + "", xzqh, tag);

        // The adapter starts on the empty myList, which setData later fills and pushes through
        // setList.
        adapter = new ClearEventRecordXzqhYshglAdapter(context, myList, "");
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

    @Override
    public void getResult(YsHglSumBean recordBean) {
        // Closes both the progress dialog and any running pull-to-refresh before branching, so
        // every outcome stops the spinners.
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" opens the exit dialog and leaves the list as it is, and "0" switches to
        // the error view with the server message; any other status is treated as data.
        if (recordBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        } else if (recordBean.status.equals("0")) {
            tryAgain(recordBean.message);
            return;
        } else {
            setData(recordBean);
        }
    }

    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        // A tap on retry reloads page one and flags the list for replacement.
        multiview.setOnTapToRetryClickListener( view -> {
            multiview.setState(MultiStateView.ContentState.CONTENT);
            showProgress();
            page = 1;
            isClearList = true;
            getPresenter().getEventRecordResult(page + "", xzqh, tag);

        });
    }

    private void setData(YsHglSumBean recordBean) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = recordBean.list;

        // The page size of 20 decides what comes next: 20 rows move page from 1 to 2 and allow
        // another scroll load, and 1 to 19 rows end paging and show the no-more footer. An empty
        // page shows the empty state if nothing is loaded yet, or a toast plus the footer text if
        // earlier pages exist, for example when the first page had exactly 20 rows.
        if (list.size() < 20 && list.size() > 0) {
            isHasData = false;//不加载数据
            loading.setVisibility(View.VISIBLE);//底部提示
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);

        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;//不加载数据
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无数据");
        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;//不加载数据
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);//底部提示
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }
        // Rows are appended in order after the branch, and the adapter is given the same myList
        // instance each time.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        // Besides the notice dialog, the list is put into the retry state, whose tap reloads from
        // page one.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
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
