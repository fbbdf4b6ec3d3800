/*
 * Shows a paged, searchable list of rows for the values passed in the intent extras xzqh and
 * status, fetched through HjXzqhRecordPresent, with results coming back through getDetailData.
 * Page 1 is requested on start, pull-to-refresh, search Enter and error retry, and each of these
 * sets isClearList so the next result replaces the list. Scrolling to the footer requests the
 * current page and appends to the list. The fields page, isHasData and isClearList are shared
 * between these triggers and setData, which decides whether more pages exist and updates the
 * footer, the empty state and the adapter.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivershj.i.IHjXzqhRecordView;
import com.cylario.sdhzz.rivershj.presenter.HjXzqhRecordPresent;
import com.cylario.sdhzz.rivershj.vo.HjdetailXzqh;
import com.cylario.sdhzz.rivershj.vo.TjRiver;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.hjtjXzqhDetailAdapter;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(HjXzqhRecordPresent.class)
public class HjtjXzqhListDetailActivity extends BasePresentActivity<HjXzqhRecordPresent> implements IHjXzqhRecordView{
    @BindView(R.id.listview)
    ListView listview;
    private Unbinder unbinder;
    public Context context;
    hjtjXzqhDetailAdapter adapter;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;
    /**
     * Next page number to request; reset to 1 for fresh loads and advanced in setData only after a
     * full page.
     */
    private int page = 1;
    private List<HjdetailXzqh.ListBean> list;
    /**
     * Turns false once a page comes back with fewer than 20 rows or none; while it is false,
     * scrolling to the end requests nothing.
     */
    boolean isHasData = true;
    boolean isClearList = false; // 是否需要清空列表中的数据
    boolean isRefreshPage = false;
    String type = "0";

    /**
     * All rows shown so far; the adapter is given this list, and setData appends each new page to
     * it.
     */
    private List<HjdetailXzqh.ListBean> myList;
    private View footView;
    private View headerView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    // "0" 应划界 "1" 已划界 "2" 未划界
    private String status = "";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    private String userxzqh="";
    private String userxzcj="";
    private String tag= "清违";

    /**
     * Binding must come before initView and initData, since both read the bound views; initView
     * runs first so the footer views exist before any result reaches setData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hjtj_xzqh_list2);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();

    }

    private void initView() {
        xheader.setTitle("农村河湖划界进展统计");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // As a footer this view counts in getCount, so the scroll check below sees it as the last
        // position.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Example: 20 rows plus the footer give a count of 21; when the list rests with
                // position 20 visible and isHasData is true, the current page is requested and
                // appended, since isClearList stays false.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == (view.getCount() - 1) && isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter starts a search, so one press sends one request;
                // returning false lets the edit text still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showProgress();
                    page = 1;
                    isClearList = true;
                    getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, etSearch.getText().toString(), status, tag);
                }
                return false;
            }
        });
    }


    private void setPtr() {
        //刷新
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", userxzqh, userxzcj, etSearch.getText().toString(), status, tag);
            }
        });
    }
    /**
     * Sets neither isClearList nor the progress dialog, so the results are appended below the
     * existing rows.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(page +"", userxzqh, userxzcj, etSearch.getText().toString(), status, tag);
    }

    private void initData() {
        userxzqh = getIntent().getStringExtra("xzqh");
        status = getIntent().getStringExtra("status");
        // The status extra picks the title suffix; any other value, including a missing extra,
        // leaves only the name.
        if(TextUtils.equals("0",status)){
            xheader.setTitle(getIntent().getStringExtra("xzqhnm")+"(应划界)");
        }else if(TextUtils.equals("1",status)){
            xheader.setTitle(getIntent().getStringExtra("xzqhnm")+"(已划界)");
        }else if(TextUtils.equals("2",status)){
            xheader.setTitle(getIntent().getStringExtra("xzqhnm")+"(未划界)");
        }else{
            xheader.setTitle(getIntent().getStringExtra("xzqhnm"));
        }
        myList = new ArrayList<>();
        page = 1;
        isClearList =true;
        showProgress();
        getPresenter().getEventRecordResult(page +"", userxzqh, userxzcj, etSearch.getText().toString(), status, tag);
        adapter = new hjtjXzqhDetailAdapter(context,userxzcj,myList,"");
        adapter.setTag(tag);
        listview.setAdapter(adapter);
    }

    public void showProgress() {

        DialogUtil.showProcessDialog(context);
    }

    /**
     * Also ends any running pull-to-refresh, so every result or error path that calls this stops
     * the header animation.
     */
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }
    /**
     * Retry returns the view to content and requests page 1 again with the list marked to be
     * cleared.
     */
    private void tryAgain(String msg){
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page +"", userxzqh, userxzcj, etSearch.getText().toString(), status, tag);
            }
        });
    }
    private void setData(HjdetailXzqh riverInfos) {
        // Clearing here rather than when the request is sent keeps the old rows visible until the
        // new first page arrives.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = riverInfos.list;
        // Pages are taken as 20 rows long, so a shorter non-empty page is the last one. Example:
        // page 1 has 20 rows, so page becomes 2; page 2 then has 7, so isHasData turns false, the
        // footer says there is no more, and 27 rows are shown.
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
            this.showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            // Only a full page advances the counter, so the next scroll asks for the following
            // page.
            page++;
        }
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    public void showError(String message) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", message, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(message);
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
    public void getRiverData(TjRiver river) {

    }

    @Override
    public void getResult(TjXzqh xzqh) {

    }

    /**
     * Resets the multi-state view to content first, so an earlier error or empty state is hidden.
     * Status "-1" opens DialogUtil's exit dialog, "0" shows the returned message with retry, and
     * any other value is handled as data.
     */
    @Override
    public void getDetailData(HjdetailXzqh hjdetailXzqh) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if(hjdetailXzqh.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if(hjdetailXzqh.status.equals("0")){
            tryAgain(hjdetailXzqh.message);

        }else {
            setData(hjdetailXzqh);
        }
    }
}
