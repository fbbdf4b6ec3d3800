/*
 * Shows a paged list of history records, filtered by the start and end date texts, the search box,
 * and the "ismy" and "userid" intent extras. Each request asks the presenter for one page of 20.
 * page and isClearList decide whether a reply replaces or extends mlist, and setData sets
 * isHasData and advances page. Creation, pull-to-refresh, the OK button and the retry tap all load
 * page 1. Scrolling the list's end into view while idle loads the next page through the footer.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.RiverwayHislistAdapter;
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
import java.util.Date;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RiverwayHisPresent.class)
public class RiverwayHisListActivity extends BasePresentActivity<RiverwayHisPresent> implements IRiverwayHisView {
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * Footer parts reused both for the loading state and for the end-of-list notice.
     */
    private View footView;
    private TextView more;
    private ProgressBar progressBar;
    private RelativeLayout loading;

    /**
     * The next page to request; it starts at 1 and only setData advances it. The "20" sent with
     * each request and the 20 tested in setData must stay equal, or the full-page check loses its
     * meaning.
     */
    private int page = 1;
    private String personType = "";
    private RiverwayHislistAdapter adapter;
    private List<RiverwayHisBean.RowsBean> mlist;
    private String userid = "";
    /**
     * isClearList marks a reply as a fresh first page, so setData empties mlist before adding
     * rows. isHasData gates the load triggered by scrolling.
     */
    boolean isClearList = false;
    boolean isHasData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_his_list);
        ButterKnife.bind(this);
        getUnbinder(this);


        context = this;

        // initView adds the footer before initData sets the adapter, an order that older ListView
        // versions require.
        initView();

        setPtr();

        initData();

    }

    private void initView() {

        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        tvStart.setText(DateUtil.getTime2(new Date()) + "-01");

        tvEnd.setText(DateUtil.getTime(new Date()));

        //滚动到底部加载更多
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = footView.findViewById(R.id.loadmore_lay);
        more = footView.findViewById(R.id.more);
        progressBar = footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // State 0 is AbsListView.SCROLL_STATE_IDLE, so loading waits until scrolling
                // stops.
                if (scrollState == 0) {
                    // getCount includes the footer, so this holds when the footer row is visible.
                    // With 20 rows the count is 21, and the test passes once position 20 is shown.
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        if (!isHasData)
                            return;
                        loadData();
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void setPtr() {

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);

        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Resets the footer text and spinner for the next scroll load, but keeps the
                // footer hidden during the refresh.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);

                page = 1;
                isClearList = true;
                getPresenter().getRiverwayHis(tvStart.getText().toString(), tvEnd.getText().toString(), page + "", "20", etSearch.getText().toString(), personType, userid, "riverwayhis");

            }
        });
    }

    private void initData() {

        // Missing extras leave personType and userid empty, and those empty strings are still
        // sent.
        if (getIntent().hasExtra("ismy")) {

            personType = getIntent().getStringExtra("ismy");

        }

        if (getIntent().hasExtra("userid")) {

            userid = getIntent().getStringExtra("userid");

        }

        // mlist is created once here; later replies clear or add to this same list.
        mlist = new ArrayList<>();
        adapter = new RiverwayHislistAdapter(context, mlist);
        listview.setAdapter(adapter);
        showProgress();
        getPresenter().getRiverwayHis(tvStart.getText().toString(), tvEnd.getText().toString(), page + "", "20", etSearch.getText().toString(), personType, userid, "riverwayhis");

    }

    /**
     * Requests the current page, which setData has already advanced. After a first reply of 20
     * rows page is 2, so this fetches page 2 with unchanged filters.
     */
    private void loadData() {

        loading.setVisibility(View.VISIBLE);
        getPresenter().getRiverwayHis(tvStart.getText().toString(), tvEnd.getText().toString(), page + "", "20", etSearch.getText().toString(), personType, userid, "riverwayhis");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {

        // Also hides the footer. In getResult this runs before setData, so an end-of-list notice
        // that setData shows is not hidden again.
        DialogUtil.hideDialog();

        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getDailyRecord(DailyRecDetBean bean) {

    }

    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean bean) {

    }

    @Override
    public void getResult(RiverwayHisBean info) {
        dismissProgress();

        // Reset before the status check, so scroll loading stays enabled after a "-1" or "0"
        // reply; setData recomputes it for successful replies.
        isHasData = true;

        multiview.setState(MultiStateView.ContentState.CONTENT);

        if (info.status.equals("-1")) {

            DialogUtil.showExitDialog(context);

        } else if (info.status.equals("0")) {

            DialogUtil.showNoticeDialog(context, "出错了", info.message, null);
            tryAgain(info.message);

        } else {

            setData(info.rows);
        }

    }

    private void tryAgain(String msg) {

        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);

        multiview.setCustomErrorString(msg);

        // A retry always restarts from page 1 and clears the list, unlike loadData.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                multiview.setState(MultiStateView.ContentState.CONTENT);

                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getRiverwayHis(tvStart.getText().toString(), tvEnd.getText().toString(), page + "", "20", etSearch.getText().toString(), personType, userid, "riverwayhis");
            }
        });

    }

    @Override
    public void queryReportPhoto(RiverPhotoBean bean) {

    }

    @Override
    public void updateBzInfo(DaiylRecordReportBean bean) {
    }

    /**
     * Trace of the branches: 1 to 19 rows is the last page, so the footer shows the end notice. 0
     * rows with an empty list leaves the footer alone and falls to the empty page below. 0 rows
     * after earlier pages also shows a toast. 20 rows advance page, so a last page of exactly 20
     * rows is only found by the next, empty reply.
     */
    private void setData(List<RiverwayHisBean.RowsBean> rows) {

        // Clearing comes before the checks below, so on a refresh mlist.size() already reflects
        // only the new result.
        if (isClearList) {
            isClearList = false;
            mlist.clear();
        }
        //是否还有更多
        if (rows.size() < 20 && rows.size() > 0) {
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
        for (int i = 0; i < rows.size(); i++) {
            mlist.add(rows.get(i));
        }
        adapter.setList(mlist);

        // Whatever branch ran, an empty list switches to the empty page without a retry button;
        // getResult returns it to content on the next reply.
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

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.tv_start, R.id.tv_end, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:

                // The picker is given the TextView itself, and the chosen value is read back from
                // its text when OK is pressed.
                DateUtil.selectDateAndTime(context, tvStart);

                break;
            case R.id.tv_end:

                DateUtil.selectDateAndTime(context, tvEnd);

                break;
            case R.id.tv_ok:

                // Compares the first four characters of each date text and refuses the query when
                // they differ, so start and end must fall in the same year.
                String start = tvStart.getText().toString().substring(0, 4);
                String end = tvEnd.getText().toString().substring(0, 4);

                if (!TextUtils.equals(start, end)) {

                    showToast("请选择同一年份查询");
                    return;
                }

                // The same reset as a pull refresh, but it shows the dialog instead of the pull
                // header.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);

                page = 1;
                isClearList = true;
                showProgress();
                getPresenter().getRiverwayHis(tvStart.getText().toString(), tvEnd.getText().toString(), page + "", "20", etSearch.getText().toString(), personType, userid, "riverwayhis");

                break;
        }
    }
}
