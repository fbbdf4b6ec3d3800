/*
 * Shows a paged list of TjXzqh records in a pull-to-refresh ListView, fetched through the
 * presenter with the stored "xzqh" and "xzcj" values and the current tag. The first load,
 * pull-to-refresh, retry and a tag change sent from ClearViolationListSumVpActivity all reset page
 * to 1 and set isClearList, so the next result replaces the shown rows. Scrolling to the footer
 * requests the current page and appends to them. Each response reaches getResult, which routes it
 * by status to an exit dialog, a retry view or setData, and page advances only when a full page
 * arrives.
 */
package com.cylario.sdhzz.rivershj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.listener.IClearSelectListener;
import com.cylario.sdhzz.rivershj.adapter.JztjXzqhAdapter;
import com.cylario.sdhzz.rivershj.i.ITjXzqhRecordView;
import com.cylario.sdhzz.rivershj.presenter.TjXzqhRecordPresent;
import com.cylario.sdhzz.rivershj.vo.TjRiver;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.works.activity.ClearViolationListSumVpActivity;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(TjXzqhRecordPresent.class)
public class JztjXzqhListFragment extends BasePresentFragment<TjXzqhRecordPresent> implements
        ITjXzqhRecordView {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;

    /**
     * Holds only the latest response's items, while myList accumulates every page and is the list
     * the adapter shows.
     */
    private List<TjXzqh.ListBean> list;
    JztjXzqhAdapter adapter;
    /**
     * Next page number to request. Every reload resets it to 1, and setData increments it only
     * after a response with 20 or more items.
     */
    private int page = 1;
    /**
     * Gates scroll-triggered loading. setData clears it once a short or empty page shows there is
     * nothing further to fetch.
     */
    boolean isHasData = true;
    /**
     * Set before every page-1 request so that setData empties myList exactly once before appending
     * the new results.
     */
    boolean isClearList = false;
    boolean isRefreshPage = false;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Overwritten in initView by the "type" argument.
     */
    String type = "0";

    private View footView;
    private RelativeLayout loading;
    private View headerView;
    private List<TjXzqh.ListBean> myList;
    private Unbinder unbinder;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_jztj_xzqh_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        context = getActivity();
        initView();
        initData();
        // Registered on the activity so a selection switches tag between "暗访" and "清違"; any value
        // other than "暗访" maps to "清违". It then reloads from page 1 with the progress dialog
        // shown.
        ClearViolationListSumVpActivity.setListener1(new IClearSelectListener() {
            @Override
            public void selectType(String select) {
                if (TextUtils.equals("暗访", select)){
                    tag = "暗访";
                }else {
                    tag = "清违";
                }
                adapter.setTag(tag);
                showProgress();
                // Puts the footer back into its loading look, because an earlier short page may
                // have left it reading "no more".
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getXzqhEventRecordResult(page + "", userxzqh, userxzcj, "", tag);
            }
        });
        return rootView;
    }

    /**
     * Sent with every request and passed to the adapter. It starts as "清违" until the activity
     * reports a selection.
     */
    private String tag = "清违";
    private void initView() {

        // Needs the fragment to have been given arguments, because a null bundle would throw here.
        type = getArguments().getString("type");

        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer is added here, before initData sets the adapter, which is the order older
        // ListView versions require.
        listview.addFooterView(footView);

        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so this fires when the footer is the last visible
                // row. For example, with 20 rows plus the footer the count is 21 and the last
                // position is 20.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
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
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same reset as a tag change, but without the progress dialog, since the pull
                // header already shows progress.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getXzqhEventRecordResult(page + "", userxzqh, userxzcj, "", tag);
            }
        });
    }

    private void loadData() {
        // Requests the current page without setting isClearList, so setData appends the results to
        // the existing rows.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getXzqhEventRecordResult(page + "", userxzqh, userxzcj, "", tag);
    }

    private String userxzqh="";
    private String userxzcj="";
    private void initData() {
        // Defaults to an empty string when nothing is stored, and that empty value is then sent
        // with every request.
        userxzqh = (String) SPUtil.get(context, "xzqh", "");
        userxzcj = (String) SPUtil.get(context, "xzcj", "");

        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getXzqhEventRecordResult(page + "", userxzqh, userxzcj, "", tag);
        // The adapter wraps myList itself, so the rows that setData adds to myList are the rows
        // the adapter shows.
        adapter = new JztjXzqhAdapter(context, userxzcj, myList, "");
        adapter.setTag(tag);
        listview.setAdapter(adapter);
    }

    @Override
    public void getRiverData(TjRiver result) {

    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ending the pull-to-refresh here means every result and error path stops the header
        // animation.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(TjXzqh result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Resets to content first, so an error view left by an earlier call is cleared before the
        // status is checked.
        multiview.setState(MultiStateView.ContentState.CONTENT);

        // A status of "-1" opens the exit dialog, "0" shows the server message with retry, and any
        // other value is treated as data.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {
            setData(result);
        }
    }

    /**
     * Switches to the error view with msg. A tap on retry restores the content view and reloads
     * from page 1.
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
                isClearList = true;
                getPresenter().getXzqhEventRecordResult(page + "", userxzqh, userxzcj, "", tag);
            }
        });
    }

    private void setData(TjXzqh result) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = result.list;
        // For a 12-item page, the list ends and the footer reads "no more". A 20-item page makes
        // page advance. An empty first page shows "暂无数据" with retry hidden, and an empty later
        // page shows a toast.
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
        // Items are appended in every branch, including a short final page.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String msg) {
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
        // Releases the bound views. The fragment can outlive its view, so they must not be used
        // after this.
        unbinder.unbind();
    }

}
