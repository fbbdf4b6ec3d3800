/*
 * Shows a paged, pull-to-refresh list of rivers, asking the presenter for ten rows at a time with
 * the fixed "policy" argument. onCreate binds the views, adds a load-more footer and scroll
 * listener, installs the refresh header, then requests page 1. Pull-to-refresh, tap-to-retry and
 * resume with Const.isRefreshInspState set each reset page to 1 and set isClearList, so the next
 * setData empties mlist first. Results come back through getResult or showError, both of which
 * hide all progress indicators. setData appends rows, advances page only after a full page, and
 * clears isHasData to stop further scroll loads; tapping the search field opens
 * MyRiverListSearchActivity.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.rivers.activity.MyRiverListSearchActivity;
import com.cylario.sdhzz.rivers.adapter.RiverSelectListAdapter;
import com.cylario.sdhzz.rivers.i.IMyriverView;
import com.cylario.sdhzz.rivers.presenter.MyriverPresent;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

//选择河道
@RequiresPresenter(MyriverPresent.class)
public class RiverSelectListActivity extends BasePresentActivity<MyriverPresent> implements IMyriverView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.tv_num)
    TextView tvNum;
    public Context context;

    private Unbinder unbinder;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    private List<RiverBean.RowsBean> mlist;
    private RiverSelectListAdapter adapter;

    /**
     * Set before any page-1 reload; setData uses it once to clear mlist and resets it, so pages
     * loaded afterwards are appended.
     */
    boolean isClearList = false;//是否清空缓存
    /**
     * Gates the scroll-triggered loadData; getResult sets it true on every response, then setData
     * sets it false when a page comes back short or empty.
     */
    boolean isHasData = true;//是否有数据
    /**
     * Page number sent to the presenter as a string; setData increments it only after a page of
     * ten or more rows.
     */
    private int page = 1;//页数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_myriver);
        // Must run before initView, which reads the bound fields; the binding is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        initView();
        setPtr();
        initData();
    }


    private void initView() {
        context = this;
        xheader.setLeftAsBack(R.drawable.nav_icon_back);


        // The footer shows either a spinner or end-of-list text, and stays hidden until a load
        // starts or the list ends.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);


        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so a load fires when the footer is visible at
                // rest: 10 rows plus footer give count 11, last visible index 10.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    //加载更多功能的代码
                    if (isHasData)
                        loadData();

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {


            }
        });
    }

    private void loadData() {
        // dismissProgress hides the footer again when a result or an error arrives.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getMyriverResult(page + "", "10", "policy");
    }

    public void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {

                // Restores the spinner state in case setData earlier replaced it with the
                // end-of-list text.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);

                // Restarts from the first page; isClearList makes setData drop the old rows
                // instead of appending to them.
                page = 1;
                isClearList = true;
                getPresenter().getMyriverResult(page + "", "10", "policy");

            }
        });
    }

    private void initData() {
        mlist = new ArrayList<>();
        adapter = new RiverSelectListAdapter(context, mlist);
        listview.setAdapter(adapter);

        // The blocking dialog is used only for the first load; dismissProgress closes it.
        showProgress();
        getPresenter().getMyriverResult(page + "", "10", "policy");//我的河道

    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is only read here, so every resume reloads page 1 while it stays true.
        if (Const.isRefreshInspState) {
            page = 1;
            isClearList = true;
            getPresenter().getMyriverResult(page + "", "10", "policy");
        }
    }

    @OnClick(R.id.search)
    public void onClick() {
        Intent intent = new Intent(context, MyRiverListSearchActivity.class);
        intent.putExtra("SOURCE", "INSPECTION");
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(RiverBean result) {
        // Runs before the status check, so the dialog, refresh header and footer are cleared for
        // every status.
        dismissProgress();
        isHasData = true;
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" opens the exit dialog, "0" shows the server message with a retry view, and
        // anything else is treated as rows to display.
        if (result.status.equals("-1")) {
            //过期
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
            tryAgain(result.message);
        } else {
            // totalrows comes from the server and can differ from the number of rows loaded so
            // far.
            tvNum.setText("共" + result.totalrows + "条", null);
            ArrayList<RiverBean.RowsBean> rows = result.rows;
            setData(rows);

        }

    }

    /**
     * Switches to the error view; tapping retry repeats a first-page load with the list cleared.
     */
    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getMyriverResult(page + "", "10", "policy");
            }
        });

    }

    private void setData(ArrayList<RiverBean.RowsBean> rows) {
        if (isClearList) {
            isClearList = false;
            mlist.clear();
        }

        // A page of 1–9 rows is the last one, so the footer shows the end text. An empty page on
        // an empty list only stops loading. An empty page after earlier rows adds a toast. Ten or
        // more rows keep loading enabled and advance page, e.g. page 2 becomes 3.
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

        // Rows are appended after the branch, so the mlist size checks above see the list as it
        // was before this page.
        for (int i = 0; i < rows.size(); i++) {

            mlist.add(rows.get(i));
        }

        adapter.setList(mlist);


        // Nothing loaded at all shows an empty-state message, with the retry button hidden.
        if (mlist.size() == 0) {
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString("暂无数据");
            multiview.setCustomReTryVisible(View.GONE);
        }
    }


    @Override
    public void showError(String error) {
        dismissProgress();
        // Shows a dialog and also swaps in the error view with a retry action.
        DialogUtil.showNoticeDialog(RiverSelectListActivity.this, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);

    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
