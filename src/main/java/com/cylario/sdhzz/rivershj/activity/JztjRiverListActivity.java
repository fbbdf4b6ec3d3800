/*
 * Shows a paged, searchable list of river statistics rows, with pull-to-refresh and a footer that
 * loads the next page on scroll. Every request goes through the presenter's getEventRecordResult
 * with the current page, the "xzqh" and "xzcj" intent extras, the search text and tag, and the
 * answer arrives in getRiverData or showError. The fields page, isClearList and isHasData are
 * shared by all paths: the first load, refresh, search and retry reset page to 1 and set
 * isClearList so setData empties myList before appending, while a short or empty page clears
 * isHasData so scrolling stops loading. A result status of "-1" opens the exit dialog and "0"
 * shows the retry view.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivershj.adapter.JztRiverAdapter;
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

@RequiresPresenter(TjXzqhRecordPresent.class)
public class JztjRiverListActivity extends BasePresentActivity<TjXzqhRecordPresent> implements ITjXzqhRecordView {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;
    private Unbinder unbinder;
    private View footView;
    private View headerView;
    private int page = 1;
    private TextView more;
    private RelativeLayout loading;
    /**
     * True while another full page may follow; the scroll listener loads only while it is set.
     */
    boolean isHasData = true;
    /**
     * Set by every page-1 request and consumed once by setData, which then empties myList before
     * adding the new rows.
     */
    boolean isClearList = false;
    boolean isRefreshPage = false;

    @BindView(R.id.main)
    LinearLayout main;
    JztRiverAdapter adapter;
    /**
     * myList holds all rows loaded so far and is what the adapter shows; list is only the page
     * just received.
     */
    private List<TjRiver.ListBean> myList, list;
    String type = "0";

    public Context context;
    String rvnm = "";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    /**
     * Sent with every request and handed to the adapter.
     */
    private String tag = "下转";
    private String userxzqh = "";
    private String userxzcj = "";
    private String dxzqh = "";
    private ProgressBar progressBar;
    private boolean isFirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_jztj_river_list);
        unbinder = ButterKnife.bind(this);
        context = this;

        initView();
        initData();
        initAction();
    }

    private void initView() {
        xheader.setVisibility(View.VISIBLE);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("界桩统计");
        setPtr();

        // Added as a list footer, so it takes the last adapter position and is counted by getCount
        // in the scroll check.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // getCount includes the footer: with 20 rows the count is 21, so the next page
                    // loads when position 20 (the footer) is visible and scrolling stops.
                    if (view.getLastVisiblePosition() == view.getCount() - 1 && isHasData) {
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
                // Acting only on ACTION_DOWN keeps one Enter press, which also sends ACTION_UP,
                // from sending two requests.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    rvnm = etSearch.getText().toString();

                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    // The footer stays hidden until the first page of the new search arrives.
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    // The search text is read again from the field at each request, so later
                    // refreshes and page loads keep the same filter.
                    getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, etSearch.getText().toString(), tag);
                    Const.closeSoftInput(JztjRiverListActivity.this);
                }
                // Returning false lets the EditText handle the key as well.
                return false;
            }
        });
    }

    private void setPtr() {
        // The classic header is both the header view and a UI handler, so it follows the pull and
        // refresh progress.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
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
                getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, etSearch.getText().toString(), tag);
            }
        });
    }

    /**
     * Does not reset the page: setData has already moved it past the last full page, so this asks
     * for the next one and setData appends it.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, etSearch.getText().toString(), tag);
    }

    private void initData() {
        // Both are null when the launching intent has no such extra, and are passed on as they
        // are.
        userxzqh = getIntent().getStringExtra("xzqh");
        userxzcj = getIntent().getStringExtra("xzcj");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, etSearch.getText().toString(), tag);
        // The adapter gets the same myList, and setData hands it over again after each page.
        adapter = new JztRiverAdapter(context, myList);
        adapter.setTag(tag);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * Also ends the pull-to-refresh animation, so whichever path started the request stops its
     * spinner here.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    /**
     * Puts the list into its error state with the message; tapping retry restores the content view
     * and requests page 1 again with the list set to clear.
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
                // The retry passes userxzcj as the level argument.
                getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, etSearch.getText().toString(), tag);
            }
        });
    }

    private void setData(TjRiver result) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }

        list = result.list;
        // A page size of 20 is assumed: 7 rows mean this is the last page, 20 rows take the last
        // branch and move page from 1 to 2, and an empty page shows either the no-data state or a
        // no-more toast, depending on whether rows are already shown.
        if (list.size() < 20 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            // Hides the retry button, so the empty state cannot start a new request from this
            // view.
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

        // Runs after every branch, so a final short page is still appended before loading stops.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String msg) {
        // Stops the dialog and refresh spinner and hides the footer before showing the error, so
        // no loading indicator stays on screen.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(msg);
    }

    @Override
    public void getRiverData(TjRiver river) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Only a status other than "-1" or "0" is treated as data and passed to setData.
        if (river.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (river.status.equals("0")) {
            tryAgain(river.message);
        } else {
            setData(river);
        }
    }

    /**
     * Left empty; this screen only uses TjRiver results.
     */
    @Override
    public void getResult(TjXzqh tjXzqh) {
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
        // Clears the bound view fields after the activity is destroyed.
        unbinder.unbind();
    }
}
