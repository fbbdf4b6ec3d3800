/*
 * Lists one person's river patrol records in pages of 20, with pull-to-refresh, load-more on
 * scroll and a retry view on errors. onCreate binds views, initView adds the footer and scroll
 * listener, setPtr wires the refresh header, and initData reads the "ismy" and "userid" extras
 * before the first request. The presenter answers through getResult or showError, and both call
 * dismissProgress. getResult hands successful rows to setData, which uses page, isClearList and
 * isHasData, state shared with the scroll and refresh paths.
 */
package com.cylario.sdhzz.works.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.RiverwayHislistAdapter;
import com.cylario.sdhzz.works.i.IRiverwayHisView;
import com.cylario.sdhzz.works.presenter.RiverwayHisPresent;
import com.cylario.sdhzz.works.vo.DailyRecDetBean;
import com.cylario.sdhzz.works.vo.DaiylRecordReportBean;
import com.cylario.sdhzz.works.vo.RiverPhotoBean;
import com.cylario.sdhzz.works.vo.RiverwayHisBean;
import com.cylario.sdhzz.works.vo.RiverwayHisDetailBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 巡河人员的巡河记录（地图上点巡河人员 → 巡河记录）：按 "userid" 查这个人的全部巡河记录，
 * 下拉刷新，滑到底部加载下一页（每页20条），点一条进入巡河详情。
 */
@RequiresPresenter(RiverwayHisPresent.class)
public class RiverwayMapListActivity extends BasePresentActivity<RiverwayHisPresent> implements IRiverwayHisView {
    private XHeader xheader;
    private PtrFrameLayout ptr;
    private ListView listview;
    private MultiStateView multiview;
    private TextView more;
    private ProgressBar progressBar;
    private RelativeLayout loading;

    /**
     * 下一次请求的页码
     */
    private int page = 1;
    /**
     * personType and userid come from the "ismy" and "userid" extras in initData; each stays empty
     * when its extra is absent and is sent with every request.
     */
    private String personType = "";
    private String userid = "";
    private RiverwayHislistAdapter adapter;
    private List<RiverwayHisBean.RowsBean> mlist;
    /**
     * 刷新时置 true，结果回来后先清空列表
     */
    boolean isClearList = false;
    /**
     * 还有没有下一页
     */
    boolean isHasData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_map_list);
        xheader = (XHeader) findViewById(R.id.xheader);
        ptr = (PtrFrameLayout) findViewById(R.id.ptr);
        listview = (ListView) findViewById(R.id.listView);
        multiview = (MultiStateView) findViewById(R.id.multiview);
        initView();
        setPtr();
        initData();
    }

    private void initView() {
        xheader.setTitle("巡河记录");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        //滚动到底部加载更多
        View footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = footView.findViewById(R.id.loadmore_lay);
        more = footView.findViewById(R.id.more);
        progressBar = footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so this fires once the footer row is on screen and
                // the list has stopped.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (!isHasData)
                        return;
                    loading.setVisibility(View.VISIBLE);
                    loadData();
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
                // Restores the footer's loading look, which setData may have replaced with the
                // end-of-list text, and restarts from page 1 with the list to be cleared.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                loadData();
            }
        });
    }

    private void initData() {
        if (getIntent().hasExtra("ismy")) {
            personType = getIntent().getStringExtra("ismy");
        }
        if (getIntent().hasExtra("userid")) {
            userid = getIntent().getStringExtra("userid");
        }
        mlist = new ArrayList<>();
        adapter = new RiverwayHislistAdapter(context, mlist);
        listview.setAdapter(adapter);
        showProgress();
        loadData();
    }

    private void loadData() {
        // Empty strings fill the other filters, the page size is the literal "20" that setData
        // compares against, and the last argument names the request.
        getPresenter().getRiverwayHis("", "", page + "", "20", "", personType, userid, "riverwaymaplist");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        ptr.refreshComplete();
        // Unlike showProgress, this also hides the footer, so every reply or error starts from a
        // hidden load-more row.
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(RiverwayHisBean info) {
        dismissProgress();
        // Reset before the status check so an error reply leaves load-more enabled; setData sets
        // it false again when a short page arrives.
        isHasData = true;
        // Returns the multi-state view to content on every reply, clearing any earlier error or
        // empty state before the branches below set a new one.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (TextUtils.equals("-1", info.status)) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("0", info.status)) {
            DialogUtil.showNoticeDialog(context, "出错了", info.message, null);
            // Shows both a dialog and the retry state in the multi-state view.
            tryAgain(info.message);
        } else {
            setData(info.rows);
        }
    }

    /**
     * 例：第一页20条 → 页码加1，可继续加载；不足20条 → 没有更多；一条都没有 → 暂无数据
     */
    private void setData(List<RiverwayHisBean.RowsBean> rows) {
        if (isClearList) {
            isClearList = false;
            mlist.clear();
        }
        //是否还有更多
        if (rows.size() < 20) {
            isHasData = false;
            if (mlist.size() + rows.size() > 0) {
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            }
        } else {
            // A short page leaves page unchanged; load-more stops because isHasData is now false.
            page++;
        }
        mlist.addAll(rows);
        adapter.setList(mlist);
        // An empty list, after a refresh or on a first empty page, shows "暂无数据" in the error state
        // without the retry button.
        if (mlist.size() == 0) {
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString("暂无数据");
            multiview.setCustomReTryVisible(View.GONE);
        }
    }

    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setCustomReTryVisible(View.VISIBLE);
        // Each call replaces the retry listener; a tap reloads page 1 and clears the list when the
        // reply arrives.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                loadData();
            }
        });
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        // Network or presenter errors go through the same retry view as a "0" status.
        tryAgain(error);
    }

    /**
     * This screen only requests the list through getRiverwayHis, so the other IRiverwayHisView
     * callbacks do nothing here.
     */
    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean des) {
    }

    @Override
    public void getDailyRecord(DailyRecDetBean des) {
    }

    @Override
    public void queryReportPhoto(RiverPhotoBean des) {
    }

    @Override
    public void updateBzInfo(DaiylRecordReportBean des) {
    }
}
