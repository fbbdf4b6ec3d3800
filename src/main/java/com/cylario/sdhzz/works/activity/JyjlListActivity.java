/*
 * Shows a paged list of rows fetched through the presenter ten at a time, with pull-to-refresh,
 * loading on reaching the bottom, and a footer that says when nothing more is left. Every request
 * sends the current page number, and getResult either appends the returned rows to the shared
 * mlist or first empties it when clearList was set by a refresh, retry or resume. page only
 * advances after a full page arrives, and noMoreData stops the scroll listener from asking for
 * more. Errors switch the MultiStateView to an error state whose retry restarts from page one, and
 * the static jyjlrefresh flag makes onResume reload from page one.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.JyjlAdapter;
import com.cylario.sdhzz.works.i.IJyjlListView;
import com.cylario.sdhzz.works.presenter.JyjlListPresent;
import com.cylario.sdhzz.works.vo.JyjlListBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 经验交流列表
 */
@RequiresPresenter(JyjlListPresent.class)
public class JyjlListActivity extends BasePresentActivity<JyjlListPresent> implements IJyjlListView{
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private View footView;
    private RelativeLayout loading;
    private JyjlAdapter adapter;
    /**
     * Rows gathered across all loaded pages; this one instance goes to the adapter in initData and
     * is refilled in place, so clearing it empties the list on screen as well.
     */
    private List<JyjlListBean.RowsBean> mlist;
    /**
     * Rows of the most recent successful response only.
     */
    private List<JyjlListBean.RowsBean> list;
    private Context context;
    /**
     * Next page to request, starting at 1; every reset path sets it back to 1 together with
     * clearList.
     */
    private int page = 1;
    private ProgressBar progressBar;
    private TextView more;
    /**
     * Set by each path that restarts at page one and consumed by getResult, which empties mlist
     * before appending. An error response leaves it set, so the next successful response still
     * replaces the old rows.
     */
    boolean clearList = false;
    /**
     * When true, reaching the bottom no longer requests a page.
     */
    boolean noMoreData = false;
    /**
     * Read in onResume; while it is true, every return to this screen reloads from page one.
     */
    public static boolean jyjlrefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jyjl_list);
        // Must follow setContentView so the @BindView fields resolve; initView uses them straight
        // away.
        ButterKnife.bind(this);
        context = this;
        initView();
        // initView adds the footer before initData calls setAdapter, the order older ListView
        // versions require for footers.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (jyjlrefresh){
            page = 1;
            clearList = true;
            // Page one with clearList set, so the response replaces the list instead of appending
            // to it.
            getPresenter().getJyjlResult(page + "", "10", Const.deviceId, Const.userBean.telphone, "riverwayhis");
        }
    }

    private void initView(){
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("经验交流");
        xheader.setRightText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    openActivity(ExperienceExchangeActivity.class, null);
                }
            }
        });
        setPtr();
        footView = LayoutInflater.from(context).inflate(
                R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // The footer stays hidden until a page is loading or the end of the list is reached.
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so with 10 rows the count is 11 and this fires
                // once position 10, the footer, is visible after scrolling stops.
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (!noMoreData){
                        // Uses page as already advanced by the last full response, so after one
                        // full page this asks for page 2.
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initData(){
        mlist = new ArrayList<>();
        adapter = new JyjlAdapter(context,mlist);
        listview.setAdapter(adapter);
        showProgress();
        // First request: page 1, ten rows; clearList is false and mlist is still empty.
        getPresenter().getJyjlResult(page + "", "10", Const.deviceId, Const.userBean.telphone, "riverwayhis");
    }

    private void loadData() {
        // Shows the footer as a loading indicator; dismissProgress hides it again when any
        // response arrives.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getJyjlResult(page + "", "10", Const.deviceId, Const.userBean.telphone, "riverwayhis");
    }
    public void setPtr() {
        PtrClassicDefaultHeader Header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(Header);
        ptr.addPtrUIHandler(Header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            //下拉刷新时从第一页重新加载
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets the footer from its end-of-list text back to the loading spinner and
                // text, so a later page load shows the right state.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getJyjlResult(page + "", "10", Const.deviceId, Const.userBean.telphone, "riverwayhis");
            }
        });
    }
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends the pull-to-refresh animation, so any response finishes a refresh that is in
        // progress.
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(JyjlListBean result) {
        dismissProgress();
        // Reset before the response is checked; for status "-1" or "0" it stays false, so
        // scrolling can ask again.
        noMoreData = false;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
            tryAgain(result.message);
        } else {
            list = result.rows;
            // The clear happens only once new rows have arrived, so the old rows stay visible
            // while the request is running.
            if (clearList){
                clearList = false;
                mlist.clear();
            }
            // A short page ends the list. With 7 rows the footer shows the end text, noMoreData is
            // set and page stays where it is.
            if (list.size() < 10 && list.size() > 0) {
                noMoreData = true;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size() == 0 && mlist.size() == 0) {
                noMoreData = true;
            } else if (list.size() == 0 && mlist.size() > 0) {
                noMoreData = true;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            }else {
                noMoreData = false;
                page ++;
            }
            for (int i = 0;i < list.size();i ++){
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
            // After merging, an empty list shows a no-data message with the retry button hidden.
            if (mlist.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无数据");
                multiview.setCustomReTryVisible(View.GONE);
            }
        }
    }
    /**
     * Shows msg in the error state and installs a retry that hides it, shows the progress dialog
     * and reloads from page one with clearList set.
     */
    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                clearList = true;
                getPresenter().getJyjlResult(page + "", "10", Const.deviceId, Const.userBean.telphone, "riverwayhis");
            }
        });
    }
    @Override
    public void showError(String error) {
        // Ends both loading indicators, then shows the error dialog and the retry state through
        // tryAgain.
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        tryAgain(error);
    }
}
