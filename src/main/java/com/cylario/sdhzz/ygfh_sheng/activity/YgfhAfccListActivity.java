/*
 * Shows a paged, searchable list of spot-check records. initData builds the adapter on myList and
 * requests page 1. A search from the Enter key, a pull-to-refresh and a retry all reset page to 1
 * and set isClearList, while scrolling to the end with isHasData true asks for the current page.
 * Every request goes through the presenter's getlist with the search text and a fixed tag. The
 * reply arrives in getResult, which passes a good page to setData to update page, isHasData and
 * the rows.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;
import com.cylario.sdhzz.ygfh_sheng.adapter.YgfhAfccListAdapter;
import com.cylario.sdhzz.ygfh_sheng.i.IYgfhAfListView;
import com.cylario.sdhzz.ygfh_sheng.presenter.YgAfccListPresent;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccListBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 省遥感复核暗访记录（工作台 327）：分页列表，可按序号搜索、下拉刷新、滚到底部加载下一页；
 * 点击条目打开省遥感复核详情（MenuTag "219"）。
 */
@RequiresPresenter(YgAfccListPresent.class)
public class YgfhAfccListActivity extends BasePresentActivity<YgAfccListPresent> implements
        IYgfhAfListView {
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    private Unbinder unbinder;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;
    private List<YgfhAfccListBean.YgfhAfccResult> myList;
    YgfhAfccListAdapter adapter;
    /**
     * 下一次请求的页码，从 1 开始；收到满 10 条的一页后才加 1。
     */
    private int page = 1;
    /**
     * 收到不足 10 条或空页后为 false，滚到底部不再加载，直到刷新。
     */
    boolean isHasData = true;
    /**
     * 为 true 时下一次结果先清空 myList，刷新或新搜索替换原有行。
     */
    boolean isClearList = false;
    /**
     * Id stored by the adapter's delete callback; delAhpc removes the row carrying it when the
     * reply's status is "1".
     */
    String selId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        // initView runs first because it creates the footer views that getResult and setData write
        // to, and initData sends the first request.
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("暗访记录");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        layTosearch.setVisibility(View.VISIBLE);
        etSearch.setHint("查询序号、地物对象");
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter searches, so the key's UP event does not send a
                // second request; returning false leaves the key to the EditText as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    // The footer is hidden, so only the progress dialog shows while page 1 of the
                    // new search loads.
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    loadData();
                }
                return false;
            }
        });

        setPtr();
        View footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer is added before initData calls setAdapter, the order older ListView versions
        // need for footers.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so the test passes when the footer is the last
                // visible item. For example, 10 rows give a count of 11, and last position 10
                // loads the stored page, which is 2 after a full first page.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() -
                        1 && isHasData) {
                    loading.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
                    totalItemCount) {

            }
        });
    }

    private void setPtr() {
        //设置刷新
        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(ptrClassicDefaultHeader);
        storeHousePtrFrame.addPtrUIHandler(ptrClassicDefaultHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same reset as a search, but the pull-to-refresh header replaces the dialog as
                // the progress sign; dismissProgress ends it.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                loadData();
            }
        });
    }

    //根据页码加载列表
    private void loadData() {
        // page is sent as text, such as "2", and the search box text goes with every page, so
        // paging continues the current search.
        getPresenter().getlist(etSearch.getText().toString(), page + "", "getListHisResult");
    }

    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        adapter = new YgfhAfccListAdapter(context, myList, new YgfhAfccListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String wtid, String flag) {
                //查看详情：wtid 是省遥感复核图斑的 id
                Intent intent = new Intent(context, YgfhDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", wtid);
                bundle.putString("MenuTag", "219");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }, new YgfhAfccListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String lat, String longtitu, String unsubParam) {

            }
        }, new YgfhAfccListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
                selId = id;
            }
        });
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
        // The dialog opened here closes in dismissProgress, which both getResult and showError
        // call.
        showProgress();
        loadData();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends a pull-to-refresh, so every reply path resets the header whether or not a
        // refresh was running.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(YgfhAfccListBean date) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Every reply must carry status: "-1" opens the exit dialog, "0" shows message with a
        // retry, and any other value is read as a page of data.
        if (date.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (date.status.equals("0")) {
            //查询接口返回错误
            tryAgain(date.message);
        } else {
            setData(date);
        }
    }

    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        // Retry restores the content state and restarts from page 1, with the rows cleared when
        // the next result arrives.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                loadData();
            }
        });
    }

    @Override
    public void delAhpc(AhpcDelBean date) {
        dismissProgress();
        // 删除成功时移除 id 等于 selId 的第一行
        if (TextUtils.equals("1", date.status)) {
            // Breaking right after remove avoids reading indexes shifted by the removal.
            for (int i = 0; i < myList.size(); i++) {
                if (TextUtils.equals(selId, myList.get(i).id)) {
                    myList.remove(i);
                    adapter.setList(myList);
                    break;
                }
            }
        }
    }

    @Override
    public void getDetailAfData(AhpcDetailBean date) {

    }

    @Override
    public void getDetailResult(AhpcDetailBean date) {

    }

    @Override
    public void ygfhWtGl(YgfhGlBean date) {

    }

    private void setData(YgfhAfccListBean date) {
        if (isClearList) {
            isClearList = false;
            // Clearing comes before the size checks, so after a refresh myList.size() is 0 below,
            // and an empty reply shows the empty state rather than the toast.
            myList.clear();
        }
        List<YgfhAfccListBean.YgfhAfccResult> list = date.data;
        // 1~9 条为最后一页，满 10 条页码加 1
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");
        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page = page + 1;
        }
        // Rows are appended in every branch, including the end-of-data ones, and date.data must be
        // non-null since its size is read first.
        myList.addAll(list);
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        // Besides the dialog, the list switches to the error state with retry, so any rows already
        // loaded stay hidden until a retry.
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bound fields are null after this, so later callbacks must not touch them once the
        // activity is destroyed.
        unbinder.unbind();
    }
}
