/*
 * Shows a paged, searchable list of river records fetched through
 * ClearEventRiverZzlAndHglRecordPresent, which answers through getResult or showError. Every
 * request passes the search text rvnm, the page number as a string and tag. A fresh load (first
 * show, search, pull-to-refresh, retry or type switch) sets page to 1 and isClearList, so setData
 * replaces the old rows; scrolling to the footer requests the next page and appends it. setData
 * reads the size of each reply to decide whether more pages exist, and page, isHasData and
 * isClearList are the state all these paths share. Type switches arrive through a listener
 * registered with ClearViolationListSumVpActivity.setListener2.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.listener.IClearSelectListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.works.activity.ClearViolationListSumVpActivity;
import com.cylario.sdhzz.works.adapter.ClearEventRecordRiverAdapter;
import com.cylario.sdhzz.works.i.IClearEventRiverZzlAndHglRecordView;
import com.cylario.sdhzz.works.presenter.ClearEventRiverZzlAndHglRecordPresent;
import com.cylario.sdhzz.works.vo.RiverZzlAndHglBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the named presenter for this fragment, and getPresenter() returns it.
 */
@RequiresPresenter(ClearEventRiverZzlAndHglRecordPresent.class)
public class ClearViolationRiverListFragment extends BasePresentFragment<ClearEventRiverZzlAndHglRecordPresent> implements IClearEventRiverZzlAndHglRecordView {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;

    ClearEventRecordRiverAdapter adapter;
    public Context context;
    private View footView;
    private View headerView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * list holds only the rows of the latest reply; myList accumulates every row shown and is the
     * list the adapter was built over.
     */
    private List<RiverZzlAndHglBean.ListBean> list;
    private List<RiverZzlAndHglBean.ListBean> myList;

    /**
     * Next page to request; it goes up by one only after a reply of 20 or more rows.
     */
    private int page = 1;
    private Unbinder unbinder;

    /**
     * isHasData gates the scroll-triggered next-page load; isClearList marks that the next reply
     * starts a new list instead of appending.
     */
    boolean isHasData = true;
    boolean isClearList = false;
    boolean isRefreshPage = false;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;

    String type = "0";
    /**
     * Search text sent with every request; it stays empty until the user presses Enter in
     * etSearch.
     */
    String rvnm = "";
    /**
     * Sent with each request and handed to the adapter; only "暗访" or "清违" are ever assigned to it.
     */
    private String tag = "清违";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qwkc_river_list, container, false);
        // ButterKnife fills the @BindView fields here, so they must be set before initView uses
        // them; the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();

        // Order matters: initView creates the footer views (loading, more, progressBar) that every
        // load handler touches, and initData creates myList and the adapter that setData fills.
        initView();
        initAction();
        initData();

        // Picking a type in the activity reloads page 1 with the new tag; the adapter gets the tag
        // first, and the old rows are cleared when the reply arrives.
        ClearViolationListSumVpActivity.setListener2(new IClearSelectListener() {
            @Override
            public void selectType(String s) {
                if(TextUtils.equals("暗访",s)){
                    tag = "暗访";
                }else {
                    tag = "清违";
                }
                adapter.setTag(tag);
                showProgress();
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(rvnm,page + "",tag);
            }
        });
        return view;
    }

    private void initView() {
        linSearch.setVisibility(View.VISIBLE);
        // getArguments() must be non-null here, or this call throws a NullPointerException.
        type = getArguments().getString("type");
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer is counted by getCount(), so the scroll check below fires once the footer
        // itself comes into view.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // State 0 is SCROLL_STATE_IDLE, so the check runs only after scrolling stops;
                // getCount() - 1 is the footer's position.
                if (scrollState == 0) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        //加载更多
                        if (isHasData) {
                            //执行加载方法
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

    private void initAction() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press sends one request;
                // returning false lets the EditText still handle the key.
                if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    // The new text stays in rvnm and is also used for later pages, refreshes and
                    // type switches.
                    rvnm = etSearch.getText().toString();
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    getPresenter().getEventRecordResult(rvnm,page + "",tag);
                    Const.closeSoftInput(getActivity());
                }
                return false;
            }
        });
    }
    private void setPtr() {
        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(ptrClassicDefaultHeader);
        storeHousePtrFrame.addPtrUIHandler(ptrClassicDefaultHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //刷新事件
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                // Pull-to-refresh resets paging without the progress dialog; the header's spinner
                // stops when dismissProgress calls refreshComplete.
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(rvnm, page + "",tag);
            }
        });
    }

    private void loadData() {
        // Requests the current page, which setData has already advanced past the last full page;
        // the footer stays visible until the reply hides it.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(rvnm, page + "",tag);
    }

    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        // The first load sends an empty rvnm and the default tag.
        getPresenter().getEventRecordResult(rvnm, page + "",tag);
        // The adapter is built over myList, the same list setData clears and appends to.
        adapter = new ClearEventRecordRiverAdapter(context, myList);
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
        // Also ends a running pull-to-refresh, so every reply path stops the header spinner.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(RiverZzlAndHglBean bean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Content state is restored first, so an earlier error or "暂无数据" screen is cleared before
        // the new outcome is shown.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            tryAgain(bean.message);
        } else {
            setData(bean);
        }
    }
    /**
     * Switches to the error view with the given text; tapping retry reloads page 1 with the
     * current rvnm and tag and replaces the rows.
     */
    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(rvnm, page + "",tag);
            }
        });
    }

    private void setData(RiverZzlAndHglBean bean) {
        // Consumed once, so only the first reply after a reset clears the rows and later pages
        // append.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = bean.list;
        // 20 rows is the full-page mark. Example: page 1 returns 20 rows, so the last branch sets
        // page to 2 and keeps isHasData; page 2 then returns 7 rows, this branch shows the end
        // footer and stops loads, and myList ends with 27 rows.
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
        }else {
            isHasData = true;
            page++;
        }
        // Rows are appended in every branch; on the empty branches this adds nothing.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String msg) {
        // Ends the dialog and the refresh, shows the message in a notice dialog, and also switches
        // to the retry view.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the bound view fields are null
        // afterwards.
        unbinder.unbind();
    }
}
