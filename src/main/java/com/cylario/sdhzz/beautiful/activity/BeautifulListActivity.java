/*
 * Shows a paged, searchable list of river and lake entries and reloads it by pull-to-refresh, by
 * scrolling to the bottom, or by pressing Enter in the search box. Every request goes through
 * getPresenter().getListResult with the search text, the current page and the lgtd/lttd values
 * from the launching intent. Each reply arrives in getList, which reads the shared page, clearList
 * and noMoreData fields to decide whether to replace or append to mlist and whether more pages may
 * be requested. Tapping a row opens BeautifulPlanActivity with that row's fields, and the
 * adapter's other callback starts map navigation to the row's start point.
 */
package com.cylario.sdhzz.beautiful.activity;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdhzz.beautiful.adapter.BeautifulAdapter;
import com.cylario.sdhzz.beautiful.i.IBeautifulView;
import com.cylario.sdhzz.beautiful.presenter.BeautifulPresent;
import com.cylario.sdhzz.beautiful.vo.BeautifulDetail;
import com.cylario.sdhzz.beautiful.vo.BeautifulList;
import com.cylario.sdhzz.beautiful.vo.BeautifulTrack;
import com.cylario.sdhzz.beautiful.vo.BeautifulWz;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 美丽河湖列表
 */
@RequiresPresenter(BeautifulPresent.class)
public class BeautifulListActivity extends BasePresentActivity<BeautifulPresent> implements IBeautifulView {

    /**
     * Assigned by ButterKnife.bind in onCreate and set back to null by unbind in onDestroy, so
     * these views must not be used after onDestroy.
     */
    @BindView(R.id.xheader)
    XHeader xheader;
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

    private Context context;
    /**
     * Holds only the rows of the latest reply; mlist accumulates every loaded page and is what the
     * adapter displays. It is still null when the adapter is built in initData.
     */
    private List<BeautifulList.RowsBean> list;
    private List<BeautifulList.RowsBean> mlist = new ArrayList<>();
    private Unbinder unbinder;
    BeautifulAdapter adapter;
    /**
     * Next page to request, starting at 1. Every refresh, search, retry or resume reload resets it
     * to 1, and getList increments it only after a page of 10 or more rows.
     */
    private int page = 1;
    /**
     * lgtd/lttd go out with every list request, while the gd_ pair is used only as the navigation
     * origin in dhData.
     */
    private String lgtd,lttd,gd_lttd,gd_lgtd;
    /**
     * Static, so the flag is shared across all instances; onResume reloads page 1 while it is
     * true, and initData resets it to false.
     */
    public static boolean REFRESH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautiful_list);
        // Binding must come before initView and initData, because both dereference the bound
        // views.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    /**
     * Footer widgets: loading is the footer row, which shows either the spinner with its text or
     * the "no more content" text.
     */
    private View footView;
    private ProgressBar progressBar;
    private RelativeLayout loading;
    private TextView more;

    private void initView() {
        xheader.setTitle("美丽河湖");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();

        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // Adding the footer makes getCount include it, so the bottom check in the scroll listener
        // is really testing whether the footer is visible.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Checking only when scrolling stops gives one load attempt per stop instead of
                // one per scroll callback.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // The last position equals getCount() - 1 only when the footer row is on
                    // screen.
                    if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {//当滑到底部时执行加载
                        if (noMoreData) {
                            return;
                        }
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Matching only ACTION_DOWN keeps one Enter press from searching twice, once for
                // the down event and once for the up event.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    page = 1;
                    //更新数据
                    clearList = true;
                    showProgress();
                    Const.closeSoftInput(BeautifulListActivity.this);
                    getPresenter().getListResult(etSearch.getText().toString(), page + "", lgtd, lttd, "0", "getListResult");
                }
                // Returning false leaves the key event to the EditText's own handling as well.
                return false;

            }
        });
    }

    public void setPtr() {

        // The header is installed as the header view and also registered as a UI handler, so it
        // receives pull progress and can animate.
        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(BeautifulListActivity.this);
        storeHousePtrFrame.setHeaderView(ptrClassicDefaultHeader);
        storeHousePtrFrame.addPtrUIHandler(ptrClassicDefaultHeader);

        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The footer is reset to its loading look because a previous "no more content"
                // state may still be set on it.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                //更新数据
                clearList = true;
                getPresenter().getListResult(etSearch.getText().toString(),page+"", lgtd, lttd, "0", "getListResult");
            }
        });
    }



    /**
     * Sends the current page without setting clearList, so getList appends the rows. The page was
     * already advanced by the previous full reply.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult(etSearch.getText().toString(), page + "",lgtd, lttd, "0", "getListResult");
    }

    private void initData() {
        REFRESH = false;
        // Missing extras come back as null and are passed to the presenter unchanged.
        lgtd = getIntent().getStringExtra("lgtd");
        lttd = getIntent().getStringExtra("lttd");
        gd_lttd = getIntent().getStringExtra("gd_lttd");
        gd_lgtd = getIntent().getStringExtra("gd_lgtd");
        // The adapter starts with the null list; rows appear only once getList calls
        // setList(mlist).
        adapter = new BeautifulAdapter(context, list, new BeautifulAdapter.INearSelectListener() {
            @Override
            public void getData(BeautifulList.RowsBean temp) {
                Intent intent = new Intent(context, BeautifulPlanActivity.class);
                // The row's starty is sent as lttd and its startx as lgtd, each passed through
                // setNulltonullstr first.
                intent.putExtra("lttd", StringUtil.setNulltonullstr(temp.starty));
                intent.putExtra("lgtd", StringUtil.setNulltonullstr(temp.startx));
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(temp.rvcd));
                intent.putExtra("xzcj", StringUtil.setNulltonullstr(temp.xzcj));
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(temp.xzqh));
                intent.putExtra("type",temp.flag);
                startActivity(intent);
            }

            @Override
            public void dhData(BeautifulList.RowsBean temp) {
                // The origin is the intent's gd_ pair and the destination is the row's start
                // point. Double.valueOf throws NumberFormatException if the converted origin
                // string is not numeric.
                MapLayerDataUtil.showAction(context,Double.valueOf(StringUtil.setNulltoIntstr(gd_lgtd)),Double.valueOf(StringUtil.setNulltoIntstr(gd_lttd)),StringUtil.setNulltoIntstr(temp.startx),StringUtil.setNulltoIntstr(temp.starty),"目的地");
            }
        });
        listview.setAdapter(adapter);

        // Only the first load and Enter searches show the blocking dialog; pull-to-refresh relies
        // on the header animation instead.
        showProgress();
        getPresenter().getListResult(etSearch.getText().toString(), page + "",lgtd, lttd, "0", "getListResult");
    }



    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Every reply path ends here, so the pull header is always collapsed whether the request
        // succeeded or failed.
        storeHousePtrFrame.refreshComplete();//结束上拉下拉判断
    }

    @Override
    public void showError(String message) {
        dismissProgress();
        // Hides the footer so its spinner does not keep running after a failed load-more.
        loading.setVisibility(View.GONE);
        showToast(message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * clearList is set by every page-1 request and consumed once in getList. noMoreData stops the
     * scroll listener from requesting further pages.
     */
    boolean clearList = false;
    boolean noMoreData = false;

    @Override
    public void getList(BeautifulList mdata) {
        dismissProgress();
        noMoreData = false;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" shows the exit dialog and "0" shows the message with a retry view; any
        // other status is treated as success. Each of these paths returns before page or mlist
        // change.
        if (mdata.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        } else if (mdata.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", mdata.message, null);
            tryAgain(mdata.message);
            return;
        }
        list = mdata.rows;

        if (clearList) {
            clearList = false;
            mlist.clear();
        }
        // A reply of fewer than 10 rows counts as the last page. Example: 25 rows arrive as 10, 10
        // and 5; the first two replies move page to 2 and then 3, and the reply of 5 sets
        // noMoreData and shows the footer text.
        if (list.size() < 10 && list.size() > 0) {
            noMoreData = true;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && mlist.size() == 0){
            noMoreData = true;
        } else if (list.size() == 0 && mlist.size() > 0){
            noMoreData = true;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            noMoreData = false;
            page ++;
        }
        // Rows are appended after the optional clear, so a refresh starts the list from empty.
        for (int i = 0; i < list.size(); i++) {
            mlist.add(list.get(i));
        }
        adapter.setList(mlist);

        // Nothing loaded at all: shows "暂无数据" with the retry button hidden, since a retry would
        // return the same empty result.
        if (mlist.size() == 0) {
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString("暂无数据");
            multiview.setCustomReTryVisible(View.GONE);
        }
        return;
    }

    private void tryAgain(String str) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(str);
        // The retry button repeats a page-1 request with clearList set, the same as a
        // pull-to-refresh.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                //更新数据
                clearList = true;
                getPresenter().getListResult(etSearch.getText().toString(), page + "",lgtd, lttd, "0", "getListResult");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // REFRESH is not cleared here, so every resume reloads page 1 while the flag stays true.
        if (REFRESH) {
            page = 1;
            clearList = true;
            getPresenter().getListResult(etSearch.getText().toString(), page + "", lgtd, lttd, "0", "getListResult");
        }
    }


    /**
     * No-op: this screen only acts on list replies.
     */
    @Override
    public void getLx(ZdxBean mdata) {

    }

    @Override
    public void getResult(BeautifulDetail mdata) {

    }

    @Override
    public void subRes(StatusRes mres) {

    }

    @Override
    public void getTrack(BeautifulTrack mres) {

    }

    @Override
    public void getWzMc(BeautifulWz mres) {

    }
}
