/*
 * Shows a pull-to-refresh, paged list of rows fetched through MyxjPresent, 20 per request, and
 * adds each page to one growing list that is shared with the adapter. Pull-to-refresh, the retry
 * button and scrolling to the footer all call getPresenter().getData with the current page. The
 * presenter answers through getResult or showError. The page, isClearList and isHasData fields
 * carry state between those calls: the next page to ask for, whether to wipe the list first, and
 * whether more can be loaded.
 */
package com.cylario.sdhzz.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.my.adapter.LowerLeverlistAdapter;
import com.cylario.sdhzz.my.i.IMyxjListView;
import com.cylario.sdhzz.my.presenter.MyxjPresent;
import com.cylario.sdhzz.my.vo.MyxjBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 我的下级
 */
@RequiresPresenter(MyxjPresent.class)
public class LowerleverListActivity extends BasePresentActivity<MyxjPresent> implements IMyxjListView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private Unbinder unbinder;
    private View footView;
    private RelativeLayout loading;
    private Context context;
    /**
     * One-based number of the next page to request; it only moves forward in setData, and refresh
     * or retry set it back to 1.
     */
    private int page = 1;
    /**
     * Rows from the latest response only; mlist is the accumulated list that the adapter displays.
     */
    private List<MyxjBean.RowsBean> list;
    private List<MyxjBean.RowsBean> mlist;
    private LowerLeverlistAdapter adapter;
    /**
     * Set by refresh and retry so that the next setData clears mlist before appending, rather than
     * adding page 1 after old rows.
     */
    boolean isClearList = false;
    /**
     * Guards load-more on scroll; getResult sets it true before every outcome, so after an error
     * status scrolling to the end can try again.
     */
    boolean isHasData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lowerlever_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }


    private void initView() {
        xheader.setTitle("我的下级");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The footer holds the load-more spinner and starts hidden; only loadData shows it.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so the last visible position equals getCount()-1
                // once the footer is on screen and scrolling has stopped.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && isHasData) {
                    loadData();
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }


    private void initData() {
        setPtr();
        mlist = new ArrayList<MyxjBean.RowsBean>();
        adapter = new LowerLeverlistAdapter(context, mlist);
        listview.setAdapter(adapter);
        showProgress();
        getPresenter().getData(page + "", "20","daiyllog");
    }


    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Hides the footer spinner, starts again from page 1 and flags the list to be
                // cleared when the result arrives.
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getData(page + "", "20","myxj");
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getData(page + "", "20","myxj");
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends the pull-to-refresh animation and hides the footer, so one call tidies up
        // after a refresh, a load-more or the first load, whether it succeeded or failed.
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(MyxjBean result) {
        dismissProgress();
        isHasData = true;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" opens the exit dialog, "0" shows the server message and the retry view, and
        // any other status is treated as data.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
            tryAgain(result.message);
        } else {
            setData(result);
        }

    }

    private void setData(MyxjBean result) {
        list = result.rows;
        //数据清空
        if (isClearList) {
            isClearList = false;
            mlist.clear();
        }
        // Pages of 20 are requested, but 10 or more rows count as a full page. For example, with
        // page=1 and 15 rows, the last branch runs, so page becomes 2 and isHasData stays true.
        // With 5 rows, isHasData becomes false and page stays 1.
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
        } else if (list.size() == 0 && mlist.size() == 0) {
            isHasData = false;
        } else if (list.size() == 0 && mlist.size() > 0) {
            // Only an empty page that follows rows already shown gives the "no more data" toast;
            // an empty first load ends in the empty state further down.
            isHasData = false;
            showToast(getResources().getString(R.string.no_moredata));
        } else {
            isHasData = true;
            page++;
        }
        for (int i = 0; i < list.size(); i++) {
            mlist.add(list.get(i));
        }
        adapter.setList(mlist);
        // Checked after merging, so the empty state with no retry button appears only when nothing
        // at all is loaded.
        if (mlist.size() == 0) {
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString("暂无数据");
            multiview.setCustomReTryVisible(View.GONE);
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        tryAgain(error);
    }

    /**
     * @param message:重新加载
     */
    private void tryAgain(String message) {
        // Switches to the error view with the message. Tapping retry restores the content, shows
        // the dialog and reloads page 1 with the clear flag set, as a pull-to-refresh does.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getData(page + "", "20","myxj");
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the bound view fields before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
