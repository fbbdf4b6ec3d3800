/*
 * Shows a paged list of river-way history records, asking RiverwayHisPresent's getPcRiverwayHis
 * for 20 rows per page. Setting up the views attaches the adapter but makes no request. The first
 * page is requested only the first time the fragment is reported visible, 200 ms after that
 * report. Scrolling to the bottom loads the next page unless noMoreData is set. A pull-to-refresh
 * or a retry tap resets page to 1 and sets clearList so that the next result replaces the list.
 * getResult appends the rows, moves page forward only after a full page of 20, and sets noMoreData
 * and the footer.
 */
package com.cylario.sdhzz.dc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.dc.adapter.RiverwayDcHislistAdapter;
import com.cylario.sdhzz.util.DialogUtil;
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
public class RiverwayPcHisListFragment extends BasePresentFragment<RiverwayHisPresent> implements IRiverwayHisView {
    public Context context;
    /**
     * One-based page number, sent as a string; getResult advances it after each full page.
     */
    private int page = 1;
    /**
     * mlist holds every row shown and is the list the adapter displays; list is only the rows of
     * the latest successful response.
     */
    private List<RiverwayHisBean.RowsBean> mlist, list;
    RiverwayDcHislistAdapter adapter;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * Sent unchanged as the same argument of every request.
     */
    private String ismy = "my";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_riverway_his_list, container, false);
        ButterKnife.bind(this, rootView);
        // context has to be set before initView, which inflates the footer through it.
        context = getActivity();
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount() includes the footer, so with 20 rows the count is 21 and a load fires
                // once position 20, the footer, is visible while the list is idle.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == (view.getCount() - 1) && !noMoreData) {
                    //滚动到了最后
                    loadData();//加载数据
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void initData() {
        mlist = new ArrayList<>();
        // The adapter is built on mlist itself, so later changes to mlist are what it shows.
        adapter = new RiverwayDcHislistAdapter(context, mlist);
        listview.setAdapter(adapter);
    }

    /**
     * Becomes false on the first visible report, so the delayed first load is posted only once per
     * fragment instance.
     */
    boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            // The request is posted 200 ms later on the calling thread's looper rather than run at
            // once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showProgress();
                    getPresenter().getPcRiverwayHis("", "", "" + page, "20", "", ismy, "riverwayhis");
                }
            }, 200);
        }
    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);//加载中 显示
        // Asks for the current page and shows the footer as loading, without the progress dialog.
        getPresenter().getPcRiverwayHis("", "", "" + page, "20", "", ismy, "riverwayhis");
    }

    boolean clearList = false;//下拉刷新的时候需要把先前数据清楚掉
    boolean noMoreData = false;//没有更多数据了

    public void setPtr() {
        //下拉刷新
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer's spinner and loading text, which an earlier end-of-data
                // result may have replaced.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;//初始化一些参数
                clearList = true;//下拉刷新的时候需要把先前数据清楚掉
                getPresenter().getPcRiverwayHis("", "", "" + page, "20", "", ismy, "riverwayhis");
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
        // Also ends the pull-to-refresh animation and hides the footer, so any response resets
        // both.
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(RiverwayHisBean riverBean) {
        dismissProgress();
        // noMoreData is only set again in the success branch; after a "-1" or "0" status it stays
        // false.
        noMoreData = false;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" shows the exit dialog and "0" shows the server message with a retry
        // view. Any other status counts as success.
        if (riverBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (riverBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", riverBean.message, null);
            tryAgain(riverBean.message);//重新刷新
        } else {
            list = riverBean.rows;
            // The clear runs before the size checks, so the mlist.size() tests see only the rows
            // kept from before this response.
            if (clearList) {//下拉刷新需要清空先前数据
                clearList = false;
                mlist.clear();
            }
            // Example: page 1 returns 20 rows, which falls to the last branch and sets page to 2.
            // Page 2 then returns 5 rows, which land here, so the footer shows the end text and
            // page stays 2.
            if (list.size() < 20 && list.size() > 0) {
                noMoreData = true;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size() == 0 && mlist.size() == 0) {//空页面
                noMoreData = true;
            } else if (list.size() == 0 && mlist.size() > 0) {
                noMoreData = true;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                noMoreData = false;
                // The page only advances on 20 or more rows, so a short page is never skipped
                // past.
                page++;
            }
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
            // When nothing is shown after merging, the error state reads "暂无数据" with its retry
            // button hidden.
            if (mlist.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无数据");
                multiview.setCustomReTryVisible(View.GONE);
            }
        }
    }

    /**
     * Switches to the error state with the message and sets a retry tap that reloads page 1 with
     * the progress dialog and replaces the old rows.
     */
    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);//错误重试
        multiview.setCustomErrorString(error);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                clearList = true;//下拉刷新的时候需要把先前数据清楚掉
                getPresenter().getPcRiverwayHis("", "", "" + page, "20", "", ismy, "riverwayhis");
            }
        });
    }

    @Override
    public void showError(String error) {
        // Besides the notice dialog, the error view's retry tap is armed through tryAgain.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);//重新刷新
    }

    /**
     * The remaining view callbacks are not used by this list and do nothing.
     */
    @Override
    public void getDailyRecord(DailyRecDetBean beann) {

    }

    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean riverBean) {

    }

    @Override
    public void queryReportPhoto(RiverPhotoBean riverPhotoBean) {

    }

    @Override
    public void updateBzInfo(DaiylRecordReportBean beann) {

    }
}
