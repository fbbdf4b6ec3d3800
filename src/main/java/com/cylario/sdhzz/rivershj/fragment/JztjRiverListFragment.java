/*
 * Drives a paged list of per-river marker statistics through TjXzqhRecordPresent. Every request
 * carries the user's saved region and level, the current search text and the fixed tag. First
 * load, Enter in the search box, pull-to-refresh and error retry all reset to page 1 and set
 * isClearList, while scrolling onto the footer fetches the next page without resetting. Results
 * come back through getRiverData, which routes on status. setData appends rows to myList, advances
 * page only after a full page of 20, and stops paging once a short or empty page arrives.
 */
package com.cylario.sdhzz.rivershj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.rivershj.adapter.JztRiverAdapter;
import com.cylario.sdhzz.rivershj.i.ITjXzqhRecordView;
import com.cylario.sdhzz.rivershj.presenter.TjXzqhRecordPresent;
import com.cylario.sdhzz.rivershj.vo.TjRiver;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;
import com.cylario.sdhzz.util.DialogUtil;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 界桩统计"河湖"页：按用户自己的区划和层级分页列出各河道的界桩统计，可按河道名称搜索，下拉刷新，滑到底加载下一页。
 */
@RequiresPresenter(TjXzqhRecordPresent.class)
public class JztjRiverListFragment extends BasePresentFragment<TjXzqhRecordPresent> implements ITjXzqhRecordView {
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

    /**
     * Released in onDestroyView.
     */
    private Unbinder unbinder;
    public Context context;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * list is only the latest page; myList accumulates every page and is the list the adapter is
     * built on and handed again in setData.
     */
    private List<TjRiver.ListBean> list;
    private List<TjRiver.ListBean> myList;
    JztRiverAdapter adapter;
    /**
     * The next page to request. It is raised only in setData after a full page, so a failed load
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * Cleared once a short or empty page arrives. The scroll listener then stops requesting until
     * a later full page sets it again.
     */
    boolean isHasData = true;//是否有数据
    /**
     * Set by every reset path so the next setData empties myList before appending, which replaces
     * the rows instead of extending them.
     */
    boolean isClearList = false;//列表数据是否清空
    /**
     * The last submitted search text. Refresh, retry and paging reuse it, so a search stays in
     * force until Enter is pressed with new text.
     */
    private String rvnm = "";
    private String tag = "河湖";
    private String userxzqh = "";
    private String userxzcj = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jztj_river_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        initAction();
        initData();
        return view;
    }

    private void initView() {
        linSearch.setVisibility(View.VISIBLE);
        setPtr();
        // The footer is added before initData sets the adapter, which older ListView versions
        // require.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        // getCount includes the footer. With 20 rows the count is 21, so a last visible position
        // of 20 means the footer is on screen.
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 停在最后一行（脚布局）时加载下一页
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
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

    private void initAction() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of Enter triggers, so one key press sends one search. Returning
                // false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    rvnm = etSearch.getText().toString();
                    showProgress();
                    // Resets the footer to its loading look but keeps it hidden, so an earlier
                    // end-of-list note doesn't linger over new results.
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    // page + "" turns the number into the String the presenter takes, here "1".
                    getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, rvnm, tag);
                    Const.closeSoftInput(getActivity());
                }
                return false;
            }
        });
    }

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        // The header is both the view and a UI handler so it animates with the pull;
        // dismissProgress later calls refreshComplete to close it.
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, rvnm, tag);
            }
        });
    }

    private void loadData() {
        // Asks for the current page, which setData already moved past the last full page;
        // isClearList stays false, so the rows are appended.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, rvnm, tag);
    }

    private void initData() {
        // 用户自己的区划和层级
        userxzqh = (String) SPUtil.get(context, "xzqh", "");
        userxzcj = (String) SPUtil.get(context, "xzcj", "");
        myList = new ArrayList<>();
        adapter = new JztRiverAdapter(context, myList);
        adapter.setTag(tag);
        listview.setAdapter(adapter);
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, rvnm, tag);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Closes both the dialog and any pull-to-refresh header, so every response path ends the
        // visible loading state through this one call.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getRiverData(TjRiver river) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Switches back to content first so an earlier error or empty screen is cleared before
        // routing on status.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" shows the exit dialog, "0" shows the server message with a retry, and
        // any other value is handled as data.
        if (river.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (river.status.equals("0")) {
            tryAgain(river.message);
        } else {
            setData(river);
        }
    }

    @Override
    public void getResult(TjXzqh tjXzqh) {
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
                getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, rvnm, tag);
            }
        });
    }

    private void setData(TjRiver result) {
        // Clears only on the first response after a reset, then drops the flag so later pages
        // append.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = result.list;
        // 不足一页（20 条）即最后一页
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
        // Runs in every case, adding nothing when the page is empty, and hands the accumulated
        // list back to the adapter.
        myList.addAll(list);
        adapter.setList(myList);
    }

    @Override
    public void showError(String msg) {
        // Shows the message both as a dialog and in the error view, whose retry restarts from page
        // 1.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        loading.setVisibility(View.GONE);
        tryAgain(msg);
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields, so nothing in the fragment may touch them after
        // this.
        super.onDestroyView();
        unbinder.unbind();
    }
}
