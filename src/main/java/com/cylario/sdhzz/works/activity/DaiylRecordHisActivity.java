/*
 * Shows a paged list of daily log records, ten per request, with pull-to-refresh and load-more on
 * scroll. Every request goes through the presenter's getDaiylRecordResult with the same arguments
 * apart from the page. Results come back through getResult or showError. Three fields coordinate
 * paging: page is the next page to ask for, icClearList makes the next result replace the list
 * rather than extend it, and isHasData gates loading on scroll. The list footer shows loading or
 * end-of-list text, and the MultiStateView shows the error and empty states.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.DaiylAdapter;
import com.cylario.sdhzz.works.i.IDaiylRecordView;
import com.cylario.sdhzz.works.presenter.DaiylRecordPresent;
import com.cylario.sdhzz.works.vo.DaiylRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DaiylRecordPresent.class)
public class DaiylRecordHisActivity extends BasePresentActivity<DaiylRecordPresent> implements IDaiylRecordView {

    /**
     * Kept from onCreate so that onDestroy can release the bound view fields.
     */
    private Unbinder unbinder;
    private Context context;
    private List<DaiylRecordBean.RowsBean> mlist;
    private DaiylAdapter adapter;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private View footView;
    private String personType = "";//空为巡河日志，否则为我的日志

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_record_his);
        unbinder = ButterKnife.bind(this);
        initView();
        setPtr();
        initData();
    }

    private void initView() {
        context = this;
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("写日志", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    openActivity(DaiylRecordEditActivity.class, null);
                }
            }
        });
        // Inflated with a null parent and added as the list footer. The loading, more and
        // progressBar views live inside it, so initView must run before any method that touches
        // them.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore,null);
        listview.addFooterView(footView);
        loading = footView.findViewById(R.id.loadmore_lay);
        loading.setVisibility(View.GONE);
        more = footView.findViewById(R.id.more);
        progressBar = footView.findViewById(R.id.progress_bar);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires once scrolling stops with the last row visible. getCount includes the
                // footer, so the footer itself must be on screen. isHasData blocks further
                // requests once a short or empty page has arrived.
                if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount()-1 && isHasData){
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    /**
     * Pull-to-refresh resets the footer and requests page 1. It sets icClearList so the rows that
     * arrive replace the current list instead of being appended.
     */
    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                icClearList = true;
                getPresenter().getDaiylRecordResult(Const.userBean.id, page + "", "10", Const.userBean.telphone, Const.deviceId, personType, "daiyllog");
            }
        });
    }

    /**
     * Next page number to request. It advances only in setData, when a full page of ten rows
     * arrives.
     */
    private int page = 1;
    /**
     * Set before each page-1 reload, and consumed and cleared by setData on the next data result.
     */
    boolean icClearList = false;
    /**
     * Cleared when a page comes back short or empty. This stops loading on scroll until getResult
     * sets it again.
     */
    boolean isHasData = true;
    /**
     * The optional ismy extra fills personType, which picks the title and is also passed with
     * every request.
     */
    private void initData() {
        if (getIntent().hasExtra("ismy")){
            personType = getIntent().getStringExtra("ismy");
        }
        if (TextUtils.isEmpty(personType)){
            xheader.setTitle("巡河日志");
        }else {
            xheader.setTitle("我的日志");
        }
        mlist = new ArrayList<>();
        adapter = new DaiylAdapter(context, mlist);
        listview.setAdapter(adapter);
        showProgress();
        // This first request does not set icClearList, so its rows are appended to the new empty
        // list.
        getPresenter().getDaiylRecordResult(Const.userBean.id, page + "", "10", Const.userBean.telphone, Const.deviceId, personType, "daiyllog");
    }

    /**
     * Requests the current page value, which setData has already moved past the last full page
     * loaded.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getDaiylRecordResult(Const.userBean.id,page + "","10",Const.userBean.telphone, Const.deviceId,personType,"daiyllog");
    }

    @Override
    public void showProgress() {
       DialogUtil.showProcessDialog(context);
    }

    /**
     * Shared by the success and error paths. It also ends the pull-to-refresh animation and hides
     * the footer; setData may show the footer again afterwards.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(DaiylRecordBean res) {
        dismissProgress();
        // Reset here so that a non-data status leaves loading on scroll enabled; setData overrides
        // it for data results.
        isHasData = true;
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog. Status "0" shows the message both as a dialog and in
        // the retryable error state. Any other value is treated as data. res.status must not be
        // null.
        if (res.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (res.status.equals("0")) {
            DialogUtil.showNoticeDialog(context,"出错了",res.message,null);
            tryAgain(res.message);
        }else {
            setData(res.rows);
        }
    }

    private void setData(List<DaiylRecordBean.RowsBean> rows) {
        if (icClearList){
            icClearList = false;
            mlist.clear();
        }
        // Example: 4 rows end the list and show the end text. 10 rows take the last branch and
        // move page from 1 to 2. 0 rows with an empty list only stop loading, leaving the empty
        // state below to show.
        if (rows.size() < 10 && rows.size() > 0){
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        }else if (rows.size() == 0 && mlist.size() == 0){
            isHasData = false;
        }else if (rows.size() == 0 && mlist.size() > 0){
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        }else {
            isHasData = true;
            page ++;
        }
        for (int i = 0; i < rows.size(); i++) {
            mlist.add(rows.get(i));
        }
        adapter.setList(mlist);
        // Reached only when nothing has been loaded. The error view is reused as an empty state,
        // without its retry button.
        if (mlist.size() == 0){
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString("暂无数据");
            multiview.setCustomReTryVisible(View.GONE);
        }

    }

    @Override
    public void showError(String res) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",res,null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(res);
    }

    /**
     * Retry shows the progress dialog and reloads page 1 with clearing, the same reset as
     * pull-to-refresh.
     */
    private void tryAgain(String res) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(res);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                icClearList = true;
                getPresenter().getDaiylRecordResult(Const.userBean.id,page + "","10",Const.userBean.telphone, Const.deviceId,personType,"daiyllog");
            }
        });
    }

    /**
     * Runs after onCreate and each time the screen returns, for example from the editor opened by
     * the header button. It reloads from page 1 and replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        loading.setVisibility(View.GONE);
        page = 1;
        icClearList = true;
        getPresenter().getDaiylRecordResult(Const.userBean.id,page + "","10",Const.userBean.telphone, Const.deviceId,personType,"daiyllog");
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
