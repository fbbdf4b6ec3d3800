/*
 * Shows a paged list of RiverwayHisBean rows in a ListView, with pull-to-refresh and a footer row
 * for loading more. Every request goes through the presenter's getAhPcRiverwayHis with the current
 * page, a page size of 20, ismy and "riverwayhis"; replies arrive in getResult or showError. The
 * callbacks share three pieces of state: page, clearList and noMoreData. The first request fires
 * when the fragment first becomes visible. Pull-to-refresh and retry reset page to 1 and set
 * clearList so the reply replaces the list, while scrolling to the end appends the next page.
 */
package com.cylario.sdhzz.ahpc.fragment;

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
public class RiverwayAhpcListFragment extends BasePresentFragment<RiverwayHisPresent> implements IRiverwayHisView {
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * mlist is the list the adapter shows and it accumulates every page received. list holds only
     * the rows from the latest reply.
     */
    private List<RiverwayHisBean.RowsBean> mlist;
    private List<RiverwayHisBean.RowsBean> list;
    RiverwayDcHislistAdapter adapter;
    public Context context;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * 1-based page number, sent as a string. It advances only after a reply with a full page of
     * rows.
     */
    private int page = 1;
    private String ismy = "my";

    public RiverwayAhpcListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView dereferences listview and
        // ptr.
        View view = inflater.inflate(R.layout.fragment_riverway_his_list, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        // initData only attaches an adapter over the empty mlist. The first request waits for
        // setUserVisibleHint.
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        setPtr();
        // The footer holds the progress bar and the status text, and it starts hidden.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);

        loading.setVisibility(View.GONE);


        // load the next page once scrolling stops at the last row
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // getCount includes the footer, so this fires when the footer row is reached.
                // Example: 20 rows plus the footer give a count of 21, so the load triggers when
                // position 20 is visible. noMoreData blocks further loads once the last page has
                // arrived.
                if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1&&!noMoreData  ) {
                    loadData();

                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }



    /**
     * Set by refresh and retry so the next successful reply empties mlist before appending. It is
     * reset as soon as it is used.
     */
    boolean clearList = false;
    boolean noMoreData = false;
    private void initData() {
        mlist = new ArrayList<>();
        adapter = new RiverwayDcHislistAdapter(context, mlist);
        adapter.setType("1");
        listview.setAdapter(adapter);
    }

    /**
     * Shows the footer and requests the current page without the progress dialog.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getAhPcRiverwayHis("","",page+"","20","",ismy,"riverwayhis");
    }


    public void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // An earlier reply may have switched the footer to the end-of-list text. This
                // resets it to its loading look before hiding it.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getAhPcRiverwayHis("","",page+"","20","",ismy,"riverwayhis");
            }

        });
    }



    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Each reply path calls this: it closes the dialog, ends the pull-to-refresh animation and
        // hides the footer.
        DialogUtil.hideDialog();
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(RiverwayHisBean result) {
        dismissProgress();
        noMoreData=false;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" opens the exit dialog, and "0" shows the message and the retry view. Any
        // other status is treated as success carrying rows.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
            tryAgain(result.message);
        } else {
            list=result.rows;
            if (clearList){
                clearList=false;
                mlist.clear();
            }

            // The new page's size is checked before appending. With 1–19 rows this was the last
            // page: the footer shows the end text, and page stays put. With 0 rows and nothing
            // shown, loading simply stops; with 0 rows after earlier pages, a toast is added. Only
            // a page of 20 or more rows advances page. Example: page 1 returns 20 rows, so page
            // becomes 2; page 2 returns 7 rows, so noMoreData is set and page stays 2.
            if (list.size()<20&&list.size()>0) {
                noMoreData = true;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            }else if(list.size()==0&&mlist.size()==0){
                noMoreData=true;
            }else if(list.size()==0&&mlist.size()>0){
                noMoreData=true;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            }else{
                noMoreData=false;
                page++;
            }
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }

            adapter.setList(mlist);
            // If the list is still empty after merging, the error state shows a no-data text with
            // the retry button hidden.
            if(mlist.size()==0){
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无数据");
                multiview.setCustomReTryVisible(View.GONE);
            }
        }
    }

    /**
     * Switches to the error view with the message. A tap there shows the dialog and reloads page 1
     * with clearList set.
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
                clearList=true;
                getPresenter().getAhPcRiverwayHis("","",page+"","20","",ismy,"riverwayhis");
            }
        });
    }

    /**
     * These callbacks belong to IRiverwayHisView; this fragment handles only list results, so they
     * do nothing here.
     */
    @Override
    public void getDailyRecord(DailyRecDetBean result) {

    }

    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean result) {

    }

    @Override
    public void showError(String errorMsg) {
        // Performs the same cleanup as a reply, then shows the error notice and the retry view.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errorMsg, null);
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(errorMsg);

    }

    @Override
    public void updateBzInfo(DaiylRecordReportBean result) {

    }

    @Override
    public void queryReportPhoto(RiverPhotoBean result) {

    }

    private boolean isFirst=true;
    // first load is deferred until the fragment becomes visible
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&isFirst){
            // Waits 500 ms, then shows the dialog and requests the current page, which is 1 on the
            // first call.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showProgress();
                    getPresenter().getAhPcRiverwayHis("","",page+"","20","",ismy,"riverwayhis");
                    isFirst=false;
                }
            },500);
        }
    }
}
