/*
 * Searches the user's river sections by name and adds the results to a list, one page at a time.
 * Three triggers request page 1 with the list marked for clearing: the header's search button,
 * pull-to-refresh and the retry tap on the error view. Scrolling to the footer requests the
 * current page without clearing. The presenter answers through getResult or showError. setData
 * appends the rows, advances page and decides from the row count whether more pages exist. The
 * adapter type is chosen once, in initData, from the SOURCE extra.
 */
package com.cylario.sdhzz.rivers.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.mylibrary.base.BaseListAdapter;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.rivers.adapter.RiverSelectListAdapter;
import com.cylario.sdhzz.rivers.adapter.RiverhhListAdapter;
import com.cylario.sdhzz.rivers.i.ISearchMyriverListView;
import com.cylario.sdhzz.rivers.presenter.SearchMyriverPresent;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 按河段名称搜索我的河段，每页 10 条。
 * SOURCE 为 "INSPECTION"（选河巡河）时行点击开始巡河，其它（"RIVERINFO" 我的河湖）行点击打开河湖档案。
 */
@RequiresPresenter(SearchMyriverPresent.class)
public class MyRiverListSearchActivity extends BasePresentActivity<SearchMyriverPresent> implements ISearchMyriverListView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.multiview)
    MultiStateView multiview;

    private static final String TAG = "searchMyRiver";
    private View footView;
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private List<RiverBean.RowsBean> mlist;
    private BaseListAdapter<RiverBean.RowsBean> adapter;
    private String source = "";
    /**
     * The next page to request. It starts at 1, and setData raises it only after a full page
     * arrives.
     */
    private int page = 1;//页数
    /**
     * Set by the page-1 triggers so that the next setData empties mlist before adding rows.
     * setData resets it after use.
     */
    boolean isClearList = false;//是否清空缓存
    /**
     * Guards loading on scroll. setData sets it to false after a short or empty page, and every
     * getResult sets it back to true before setData decides again.
     */
    boolean isHasData = true;//是否有数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myriver_search);
        getUnbinder(this);
        initView();
        setPtr();
        initData();
    }

    private void initView() {
        context = this;
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("搜索河段");
        xheader.setRightText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                showProgress();
                // Requests page size "10", the size setData relies on when it treats fewer rows as
                // the last page.
                getPresenter().searchMyriverResult(etSearch.getText().toString(), page + "", "10", TAG);
            }
        });
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 停在最后一行（脚布局）时加载下一页
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // Once setData has marked the last page, scrolling to the footer sends no more
                    // requests.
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
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restores the footer's spinner and loading text, which setData replaces
                // with the end-of-list message.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().searchMyriverResult(etSearch.getText().toString(), page + "", "10", TAG);
            }
        });
    }

    /**
     * Sends the current page without clearing, so the answer is appended. page was already
     * advanced when the previous full page arrived.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().searchMyriverResult(etSearch.getText().toString(), page + "", "10", TAG);
    }

    private void initData() {
        if (getIntent().hasExtra("SOURCE")) {
            source = getIntent().getStringExtra("SOURCE");
        }
        mlist = new ArrayList<>();
        // The adapter stays fixed for the life of the activity. Without a SOURCE extra, source
        // stays "" and RiverhhListAdapter is used.
        if (TextUtils.equals("INSPECTION", source)) {
            adapter = new RiverSelectListAdapter(context, mlist);
        } else {
            adapter = new RiverhhListAdapter(context, mlist);
        }
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends any pull-to-refresh and hides the footer, so every response path returns the
        // list to its idle state.
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(RiverBean result) {
        dismissProgress();
        isHasData = true;
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // status "-1" shows the exit dialog, and "0" shows the error view with retry. Any other
        // value counts as success and passes the rows to setData.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
            tryAgain(result.message);
        } else {
            setData(result.rows);
        }
    }

    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().searchMyriverResult(etSearch.getText().toString(), page + "", "10", TAG);
            }
        });
    }

    private void setData(List<RiverBean.RowsBean> rows) {
        // Clearing happens here, after the response arrives, so the old rows stay visible while a
        // new search is in progress.
        if (isClearList) {
            isClearList = false;
            mlist.clear();
        }
        // 不足一页（10 条）即最后一页
        if (rows.size() < 10 && rows.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (rows.size() == 0 && mlist.size() == 0) {
            isHasData = false;
        } else if (rows.size() == 0 && mlist.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }
        mlist.addAll(rows);
        adapter.setList(mlist);
        // An empty result shows the "暂无数据" message and hides retry. A new search or
        // pull-to-refresh is then the way to try again.
        if (mlist.size() == 0) {
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString("暂无数据");
            multiview.setCustomReTryVisible(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        // Handles failures reported by the presenter the same way as status "0": a dialog plus the
        // retry view.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        tryAgain(msg);
    }
}
