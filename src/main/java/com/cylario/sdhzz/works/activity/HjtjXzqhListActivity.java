/*
 * Shows a paged, pull-to-refresh list of statistics rows for the user's stored region, fetched
 * through HjXzqhRecordPresent. Requests go out from four places: the first load, pull-down
 * refresh, scrolling to the footer, and the error view's retry. Results come back through
 * getResult or showError. Shared state decides how each page is merged: page is the next page to
 * ask for, isClearList makes the next result replace the list instead of adding to it, and
 * isHasData turns load-more on or off. myList holds every row loaded so far and is handed to the
 * adapter after each merge.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivershj.i.IHjXzqhRecordView;
import com.cylario.sdhzz.rivershj.presenter.HjXzqhRecordPresent;
import com.cylario.sdhzz.rivershj.vo.HjdetailXzqh;
import com.cylario.sdhzz.rivershj.vo.TjRiver;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.hjtjXzqhAdapter;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Tells the nucleus library which presenter class to create for this activity; getPresenter
 * returns that instance.
 */
@RequiresPresenter(HjXzqhRecordPresent.class)
public class HjtjXzqhListActivity extends BasePresentActivity<HjXzqhRecordPresent> implements IHjXzqhRecordView{

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;
    private View footView;       // 上拉加载footview
    private View headerView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    hjtjXzqhAdapter adapter;
    /**
     * Accumulates rows from every page loaded since the last reset; the adapter is given this list
     * after each merge.
     */
    private List<TjXzqh.ListBean> myList;
    /**
     * Holds only the rows from the most recent response.
     */
    private List<TjXzqh.ListBean> list;
    private Unbinder unbinder;
    /**
     * Next page number to request, starting at 1 and moving forward only after a page that is not
     * short.
     */
    private int page = 1;
    /**
     * Gates load-more; it becomes false once a response is short or empty, and true again after a
     * page of 20 or more rows.
     */
    boolean isHasData = true;
    /**
     * Set just before a first-page request, so the matching result clears myList before adding
     * rows, and reset once it has been used.
     */
    boolean isClearList = false;
    boolean isRefreshPage = false;
    String type = "0";
    /**
     * The same tag goes into every presenter request and into the adapter.
     */
    private String tag="清违";
    /**
     * Filled from SPUtil in initData, defaulting to an empty string when nothing is stored.
     */
    private String userxzqh="";
    private String userxzcj="";
    public Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hjtj_xzqh_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        // initView adds the list footer before initData sets the adapter; on older Android
        // versions addFooterView throws once an adapter is set.
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("农村河湖划界进展统计");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // The footer row stays in the list but is hidden until a load-more starts or the end of
        // the data is reached.
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Checks only when scrolling stops, so a fling triggers at most one check per
                // stop.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // getCount includes the footer row, so the last position equals getCount()
                        // - 1 only when the footer is on screen.
                        if (isHasData) {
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

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                progressBar.setVisibility(View.VISIBLE);
                // Resets the footer to its loading look, because a prior end-of-data state may
                // have changed its text and hidden the spinner.
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                // A refresh always starts again from page 1 and replaces the current rows.
                page = 1;
                isClearList = true;
                getPresenter().getXzqhEventRecordResult(page+"",userxzqh,userxzcj,"",tag);

            }
        });
    }
    //加载更多
    private void loadData() {
        // isClearList is left as it is, so this result is added to myList, and page already points
        // past the last full page.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getXzqhEventRecordResult(page+"",userxzqh,userxzcj,"",tag);

    }

    private void initData() {
        userxzqh = (String) SPUtil.get(context, "xzqh", "");
        userxzcj = (String) SPUtil.get(context, "xzcj", "");
        myList=new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        // Issues the first-page request with the region values read above and an empty third
        // argument.
        getPresenter().getXzqhEventRecordResult(page+"",userxzqh,userxzcj,"",tag);
        // The adapter wraps myList, which setData fills and then passes back through setList.
        adapter=new hjtjXzqhAdapter(context,userxzcj,myList,"");
        adapter.setTag(tag);
        listview.setAdapter(adapter);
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
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends the pull-to-refresh animation, so the header does not stay open after a reply
        // or an error.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(TjXzqh result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Resets any earlier error state before the new result is handled.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (result.status.equals("-1")) {
            //登录过期
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            //提示，请重试
            tryAgain(result.message);
        } else {
            // Any status other than "-1" or "0" is handled as a successful page.
            setData(result);
        }

    }

    private void tryAgain(String msg) {
        // Switches to the error view with the message and a tap-to-retry handler.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                // Retry restarts from page 1 with clearing, the same as a pull-down refresh.
                page = 1;
                isClearList = true;
                getPresenter().getXzqhEventRecordResult(page+"",userxzqh,userxzcj,"",tag);
            }
        });
    }
    private void setData(TjXzqh result) {
        if (isClearList) {
            isClearList=false;
            myList.clear();
        }
        list=result.list;
        // For example, 7 rows stops load-more, adds the 7 rows and shows the end-of-data footer. A
        // page of 20 or more rows instead falls to the last branch.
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
            // A page of 20 or more rows means there may be more, so with page at 2 and 20 rows
            // returned, the next request asks for page 3.
            page = page + 1;
            isHasData = true;
        }
        // Appends the new rows after the branch above, so short pages are shown as well.
        for (int i = 0; i <list.size() ; i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String e) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(e);

    }

    @Override
    public void getDetailData(HjdetailXzqh data) {

    }

    @Override
    public void getRiverData(TjRiver data) {

    }

}
