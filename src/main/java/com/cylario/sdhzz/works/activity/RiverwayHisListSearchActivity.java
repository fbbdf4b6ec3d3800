/*
 * Shows a searchable, pull-to-refresh list of river-way history rows that loads 20 rows per page.
 * Every request goes to the presenter's getRiverwayHis with the current page, page size 20, the
 * search box text, and the personType and userid taken from the intent. getResult handles a
 * returned RiverwayHisBean, and showError handles a failure message. The search button,
 * pull-to-refresh and retry reset page to 1 and set isClearList so the next result replaces the
 * list, while a scroll to the bottom appends the next page. setData advances page only after a
 * full page and sets isHasData, which gates further scroll loads.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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

@RequiresPresenter(RiverwayHisPresent.class)
public class RiverwayHisListSearchActivity extends BasePresentActivity<RiverwayHisPresent> implements IRiverwayHisView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fra)
    FrameLayout fra;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private Context context;
    /**
     * Footer row added to the list; rlLoading, tvMore and progressBar are its children and show
     * either the loading state or the end-of-list message.
     */
    private View footView;
    private TextView tvMore;
    private RelativeLayout rlLoading;
    private ProgressBar progressBar;
    private List<RiverwayHisBean.RowsBean> riverWayLists;
    private RiverwayHislistAdapter adapter;
    /**
     * Next page to request, starting at 1; it is reset to 1 on a new search, a refresh or a retry,
     * and setData increments it only after a full page.
     */
    private int page = 1;
    /**
     * Both start empty and are replaced in initData from the "ismy" and "userid" intent extras;
     * every request sends them unchanged.
     */
    private String personType = "";
    private String userid = "";
    /**
     * When true, the next setData empties riverWayLists before adding rows, so a fresh query
     * replaces the list instead of appending to it; setData then clears the flag.
     */
    boolean isClearList = false;
    /**
     * Gates scroll-triggered loading; setData clears it once a short or empty page shows there is
     * no more data.
     */
    boolean isHasData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_his_serarch);
        getUnbinder(this);
        // initView, setPtr and initData use the @BindView fields, so they run after setContentView
        // and getUnbinder; initView also has to add the footer before initData sets the adapter.
        initView();
        setPtr();
        initData();
    }

    private void initView() {
        context = this;
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Search starts over: it hides the footer, goes back to page 1, marks the list for
        // replacement and shows the progress dialog before requesting.
        xheader.setRightText("搜索",new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                rlLoading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                showProgress();
                getPresenter().getRiverwayHis("", "", page + "", "20", etSearch.getText().toString(),personType,userid,"riverwayhis");
            }
        });
        // The footer is added here, before initData calls setAdapter, which older Android versions
        // require for addFooterView.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        rlLoading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        tvMore = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        rlLoading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load the next page once scrolling stops at the last item
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // getCount includes the footer, so the check above matches when the footer row
                    // is reached; isHasData then stops requests once setData has seen the end.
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
        // Pull-to-refresh reloads page 1 with the current search text and replaces the list.
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The footer is reset to its loading look here because setData may have switched
                // it to the end-of-list text and hidden the progress bar.
                progressBar.setVisibility(View.VISIBLE);
                tvMore.setText("加载中...");
                rlLoading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getRiverwayHis("", "", page + "", "20", etSearch.getText().toString(),personType,userid,"riverwayhis");
            }
        });
    }


    /**
     * Uses the current page, which setData has already advanced past the last full page;
     * isClearList stays false, so the rows are appended.
     */
    private void loadData() {
        rlLoading.setVisibility(View.VISIBLE);
        getPresenter().getRiverwayHis( "", "", page + "", "20", etSearch.getText().toString(),
                 personType, userid,"riverwayhis");
    }

    private void initData() {
        if (getIntent().hasExtra("ismy")) {
            personType = getIntent().getStringExtra("ismy");
        }
        if (getIntent().hasExtra("userid")) {
            userid = getIntent().getStringExtra("userid");
        }
        riverWayLists = new ArrayList<>();
        adapter = new RiverwayHislistAdapter(context, riverWayLists);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Ends every loading indicator at once (dialog, pull-to-refresh header and footer), so a
        // single call in getResult or showError covers any request source.
        DialogUtil.hideDialog();
        ptr.refreshComplete();
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(RiverwayHisBean bean) {
        dismissProgress();
        isHasData = true;
        // Content state is restored first so that an earlier error or empty view is cleared before
        // the outcome is shown.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" opens the exit dialog, and "0" shows bean.message and switches to the retry
        // state. Any other status passes bean.rows to setData.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context,"出错了",bean.message,null);
            tryAgain(bean.message);
        } else {
            setData(bean.rows);
        }
    }

    private void tryAgain(String msg){
        // Shows msg in multiview's error state; a tap restores content, shows the progress dialog
        // and issues the reload below.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                // Retry reloads page 1 with the current search text.
                getPresenter().getRiverwayHis("", "", page + "", "20", etSearch.getText().toString(),personType,userid,"riverwayhis");
            }
        });
    }

    /**
     * Example with page size 20: a page of 20 rows leaves isHasData true and moves page from 1 to
     * 2. A page of 1 to 19 rows, or an empty page after earlier rows, ends paging and shows the
     * end-of-list footer. An empty first page ends paging without touching the footer. The rows
     * are then appended and the adapter gets the whole list.
     */
    private void setData(List<RiverwayHisBean.RowsBean> t) {
        // Clearing happens before the size checks, so riverWayLists.size() below counts only rows
        // kept for the current query.
        if (isClearList) {
            isClearList = false;
            riverWayLists.clear();
        }
        if (t.size() < 20 && t.size() > 0) {
            isHasData = false;
            rlLoading.setVisibility(View.VISIBLE);
            tvMore.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (t.size() == 0 && riverWayLists.size() == 0) {
            isHasData = false;
        } else if (t.size() == 0 && riverWayLists.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            rlLoading.setVisibility(View.VISIBLE);
            tvMore.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }
        for (int i = 0; i < t.size(); i++) {
            riverWayLists.add(t.get(i));
        }
        adapter.setList(riverWayLists);
        // An empty list after appending switches to a no-data error state with the retry button
        // hidden.
        if (riverWayLists.size() == 0){
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString("暂无数据");
            multiview.setCustomReTryVisible(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        // Failures take the same path as a status "0" result: a notice dialog followed by the
        // retry state.
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",msg,null);
        tryAgain(msg);
    }

    /**
     * This screen ignores the daily-record, detail, photo and report callbacks; all four overrides
     * do nothing.
     */
    @Override
    public void getDailyRecord(DailyRecDetBean bean) {

    }

    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean bean) {

    }

    @Override
    public void queryReportPhoto(RiverPhotoBean bean) {

    }

    @Override
    public void updateBzInfo(DaiylRecordReportBean bean) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
