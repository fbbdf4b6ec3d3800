/*
 * Shows a paged list of CheckMyList.ListBean entries for the event id passed in the "id" extra,
 * fetched through DcCkwqPresent. Every full reload (first open, pull-to-refresh, retry tap,
 * onResume with refresh set) requests page 1 and sets isClearList; scrolling to the bottom while
 * isHasData holds requests the current page. The presenter answers through getResult or showError.
 * getResult sends status "-1" to an exit dialog, "0" to the error view, and anything else to
 * setData. setData merges the page into myList, updates the footer and advances page. Tapping a
 * row opens a detail screen chosen by the row's type.
 */
package com.cylario.sdhzz.dc.activity;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.adapter.DcwqListAdapter;
import com.cylario.sdhzz.dc.i.IDcKcwqView;
import com.cylario.sdhzz.dc.presenter.DcCkwqPresent;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.vo.CheckMyList;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DcCkwqPresent.class)
public  class CkwqListActivity extends BasePresentActivity<DcCkwqPresent> implements IDcKcwqView {
    private static final String TAG = "com.cylario.sdhzz.dc.activity.CkwqListActivity";
    private Unbinder unbinder;
    /**
     * Holds this activity once onCreate runs; used for inflating, dialogs and intents.
     */
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;//刷新
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    private View footView;

    /**
     * The next page number to request. It starts at 1 and is advanced only by setData, when a page
     * has 10 or more rows.
     */
    private int page = 1;
    /**
     * Gates the scroll-triggered load; setData clears it on a short or empty page.
     */
    boolean isHasData = true;
    /**
     * Tells setData to empty myList before appending; every page-1 reload sets it.
     */
    boolean isClearList = false;
    /**
     * list is the page just returned; myList accumulates all pages and is the list the adapter
     * shows.
     */
    private List<CheckMyList.ListBean> list, myList;
    DcwqListAdapter adapter;
    /**
     * Static, so it stays set across instances; onResume reloads from page 1 when it is true and
     * then clears it.
     */
    public static boolean refresh = false;
    boolean isfirst = true;
    /**
     * Stays empty unless the intent carries "id"; it is sent with every request.
     */
    String eventid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kawq_list);
        // Must precede initView, which uses the bound views.
        unbinder = ButterKnife.bind(this);
        context = this;
        refresh = false;
        initView();
        initData();
    }


    private void initView() {
        xheader.setTitle("查看往期");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();//刷新控件
        // The footer holds the loading row, whose text and spinner setData switches to an
        // end-of-list message.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (SCROLL_STATE_IDLE == scrollState) {
                    // With 10 rows plus the footer, getCount() is 11, so the load fires when
                    // position 10 (the footer) is visible after scrolling stops.
                    if (view.getLastVisiblePosition() == (view.getCount() - 1) & isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 设置刷新控件
     */
    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        // The header is both the frame's header view and a UI handler, so it follows the pull
        // state.
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Restores the spinner and loading text that setData may have replaced with the
                // end-of-list message.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getListResult(eventid,"" + page, "getListResult");
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // page already points at the next unfetched page, because setData advanced it after the
        // last full page.
        getPresenter().getListResult(eventid,"" + page, "getListResult");
    }

    private void initData() {
        // Without an "id" extra no request is made and the list stays empty.
        if(getIntent().hasExtra("id")){
            eventid = getIntent().getStringExtra("id");
            showProgress();
            getPresenter().getListResult(eventid,"" + page, "getListResult");
        }
        // The adapter keeps myList, and setData later fills it in place.
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        adapter = new DcwqListAdapter(context, myList, new DcwqListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id,String type) {
                // Types "1" to "7" each open their own detail activity with the same id, type and
                // checkType extras; any other type does nothing.
                if (TextUtils.equals("1", type)) {
                    Intent intent = new Intent(context,DcQwDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "查看往期");
                    startActivity(intent);
                } else if (TextUtils.equals("2", type)) {
                    Intent intent = new Intent(context,DcAfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "查看往期");
                    startActivity(intent);
                } else if (TextUtils.equals("3", type)) {
                    Intent intent = new Intent(context,DcYgDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "查看往期");
                    startActivity(intent);
                } else if (TextUtils.equals("4", type)) {
                    Intent intent = new Intent(context,DcHfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "查看往期");
                    startActivity(intent);
                } else if (TextUtils.equals("5", type)) {
                    Intent intent = new Intent(context,CcXzOldDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "查看往期");
                    startActivity(intent);
                } else if (TextUtils.equals("6", type)) {
                    Intent intent = new Intent(context,DcGzDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "查看往期");
                    startActivity(intent);
                }else if (TextUtils.equals("7", type)) {
                    Intent intent = new Intent(context,DcTzDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "查看往期");
                    startActivity(intent);
                }
            }
        }, new DcwqListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String taskid,String wtid,String type) {
            }
        }, new DcwqListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
            }
        });
        listview.setAdapter(adapter);

    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ending the pull-to-refresh here means every result or error path stops both the dialog
        // and the refresh animation.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList data) {
        dismissProgress();
        // Hides the footer row for this response; setData shows it again if the list has ended.
        loading.setVisibility(View.GONE);
        // Resets a previous error state before the status is checked.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {//错误0
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }


    private void tryAgain(final String message) {
        // The error view shows the server or error message, and its retry button restarts from
        // page 1.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult(eventid,page + "", "getListResult");
            }
        });
    }


    private void setData(CheckMyList data) {
        // Clearing here, and not when the request is made, keeps the old rows visible until the
        // new page arrives.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.list;
        // Example: page 1 returns 10 rows, so the last branch runs and page becomes 2. Page 2 then
        // returns 4 rows, this branch runs, the footer says no more, and page stays 2.
        if (list.size() < 10 && list.size() > 0) {//数据不足10条
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {//空页面
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString(data.message);
        } else if (list.size() == 0 && myList.size() > 0) {//底部没有更多数据
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {//正常情况，可以加载更多
            isHasData = true;
            page++;
        }
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        // myList is passed again so the adapter picks up the appended rows.
        adapter.setList(myList);
    }


    @Override
    public void showError(String message) {
        dismissProgress();
        // Shows a dialog and also switches the list to the retryable error view.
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
        // Resets paging, shows the progress dialog and reloads the list from page 1.
        if (refresh) {
            page = 1;
            isClearList = true;
            showProgress();
            refresh = false;
            getPresenter().getListResult(eventid,"" + page, "getListResult");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; done after super.onDestroy().
        unbinder.unbind();
        cancelEventBus(this);
    }
}
