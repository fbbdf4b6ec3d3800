/*
 * Lists ClearSumXzqhBean entries page by page for the river and region codes from the launching
 * Intent, using ClearEventXzqhSinglepagePresent with a fixed tag. Each request passes the page
 * number as a string to getEventRecordResult; results come back through getResult and failures
 * through showError. The fields page, isHasData and isClearList keep paging state across calls.
 * First load, pull-to-refresh and retry all request page 1 and set isClearList so setData starts a
 * fresh list, while reaching the list's end appends the following page. initView has to run first,
 * since initData sets the adapter on the ListView that already carries the footer.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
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
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ClearEventRecordRiverSbzzlAdapter;
import com.cylario.sdhzz.works.i.IClearEventXzqhRecordView;
import com.cylario.sdhzz.works.presenter.ClearEventXzqhSinglepagePresent;
import com.cylario.sdhzz.works.vo.ClearSumXzqhBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ClearEventXzqhSinglepagePresent.class)
public class ClearViolationRiver_sbzzlListActivity extends BasePresentActivity<ClearEventXzqhSinglepagePresent> implements IClearEventXzqhRecordView {

    /**
     * Assigned in onCreate ahead of initView, which inflates the footer and creates the refresh
     * header with it.
     */
    public Context context;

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
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;

    ClearEventRecordRiverSbzzlAdapter adapter;


    /**
     * Next page to fetch; begins at 1 and only a full page of 20 items in setData moves it on.
     */
    private int page = 1;
    /**
     * Controls whether reaching the end of the list fires loadData; setData turns it off when a
     * response proves the data is exhausted.
     */
    boolean isHasData = true;
    /**
     * Any page-1 request sets this so setData first empties myList and the old rows are replaced
     * rather than extended.
     */
    boolean isClearList = false;

    private String rvcd = "";
    private String xzqh = "";
    /**
     * Passed with each request and to the adapter; unlike rvcd and xzqh it does not come from the
     * Intent.
     */
    private String tag = "清违";

    /**
     * Footer row built in initView; more, progressBar and loading belong to it and show a spinner
     * or the end-of-list text.
     */
    private View footView;
    private TextView more;
    private ProgressBar progressBar;

    private View headerView;
    private RelativeLayout loading;


    private Unbinder unbinder;

    /**
     * Items from the most recent response alone; myList gathers all rows displayed and backs the
     * adapter.
     */
    private List<ClearSumXzqhBean.ListBean> list;

    private List<ClearSumXzqhBean.ListBean> myList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwkc_list_sb);
        // Must come after setContentView so the bound ids are found in the layout.
        ButterKnife.bind(this);
        this.context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("整治率");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linSearch.setVisibility(View.GONE);

        setPtr();

        // Added before initData sets the adapter, as older Android versions do not accept
        // addFooterView after setAdapter.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);

        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);

        loading.setVisibility(View.GONE);


        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // The count includes the footer, so this is true only when the footer is
                    // visible; with 40 rows plus the footer, count is 41 and the last visible
                    // position must be 40.
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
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
                // Puts the footer back to its spinner state while hiding it, so the next load-more
                // does not show an old end-of-list text.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                // isHasData is not touched; setData decides it again from this page-1 response.
                page = 1;

                isClearList = true;


                getPresenter().getEventRecordResult(page + "", rvcd, xzqh, tag);
            }
        });
    }

    /**
     * Fetches the page number currently in page, already advanced by setData past the last full
     * page.
     */
    private void loadData() {

        loading.setVisibility(View.VISIBLE);


        getPresenter().getEventRecordResult(page + "", rvcd, xzqh, tag);

    }

    private void initData() {
        // null when the extra is missing, and is then forwarded as is to the presenter and the
        // adapter.
        rvcd = getIntent().getStringExtra("rvcd");
        xzqh = getIntent().getStringExtra("xzqh");

        myList = new ArrayList<>();

        page = 1;

        isClearList = true;

        showProgress();

        getPresenter().getEventRecordResult(page + "", rvcd, xzqh, tag);

        // myList is handed over directly, so the adapter sees the list setData clears and fills.
        adapter = new ClearEventRecordRiverSbzzlAdapter(context, myList, rvcd);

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
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Stops the refresh header too, letting any response path call this whatever started the
        // request.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(ClearSumXzqhBean clearSumXzqhBean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Clears any earlier error or empty view before the response is handled.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (clearSumXzqhBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (clearSumXzqhBean.status.equals("0")) {
            tryAgain(clearSumXzqhBean.message);
        } else {
            setData(clearSumXzqhBean);
        }
    }

    /**
     * Shows the message in the error state; the retry tap reloads page 1 under the progress dialog
     * and drops the earlier rows.
     */
    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", rvcd, xzqh, tag);
            }
        });
    }

    /**
     * Adds one response to myList. Example: 20 items on page 1 set page to 2; the next scroll
     * requests "2", and a reply of 12 items stops paging at 32 rows with page left at 2.
     */
    private void setData(ClearSumXzqhBean clearSumXzqhBean) {
        if (isClearList) {

            isClearList = false;

            myList.clear();

        }

        list = clearSumXzqhBean.list;

        // A null list would fail here on size().
        if (list.size() < 20 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);

        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            // Only reached with no rows loaded at all, which after any page-1 request always holds
            // since myList was just cleared; the retry control is hidden for this empty state.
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
            isHasData = true;
            page++;

        }
        // Executes whichever branch ran, so a short final page is still displayed; an empty one
        // adds nothing.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the notice dialog, hides the footer and replaces the list with the retry error view,
     * even when only a load-more request failed.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        storeHousePtrFrame.refreshComplete();

        loading.setVisibility(View.GONE);

        tryAgain(msg);
    }
}
