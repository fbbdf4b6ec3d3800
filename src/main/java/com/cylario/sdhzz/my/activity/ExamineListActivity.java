/*
 * Paged list of the user's assessment history with pull-to-refresh and load-on-scroll. Every
 * request, whether the first load, a refresh or a scroll to the end, goes through the presenter
 * with the current page number and the user from Const.userBean, and every answer comes back
 * through getResult or showError. Rows are appended to mlist, which backs the adapter; page
 * advances only after a page of at least ten rows arrives. isHasData stops scroll loading once a
 * short or empty page arrives, and isClearList makes the next result replace the list rather than
 * append to it.
 */
package com.cylario.sdhzz.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.my.adapter.ExaminelistAdapter;
import com.cylario.sdhzz.my.i.IPersionalAssessHisView;
import com.cylario.sdhzz.my.presenter.PersionalAssessHisPresent;
import com.cylario.sdhzz.my.vo.PersionalAssessHisBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 我的考核
 */
@RequiresPresenter(PersionalAssessHisPresent.class)
public class ExamineListActivity extends BasePresentActivity<PersionalAssessHisPresent> implements IPersionalAssessHisView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.noTask_image)
    TextView noTaskImage;
    private Unbinder unbinder;
    private Context context;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Holds only the rows of the latest response; setData copies them into mlist.
     */
    private List<PersionalAssessHisBean.RowsEntity> list = new ArrayList<>();
    /**
     * All rows shown so far; this is the list given to the adapter.
     */
    private List<PersionalAssessHisBean.RowsEntity> mlist = new ArrayList<>();
    /**
     * Page number for the next request, starting at 1; setData raises it only after a page of ten
     * or more rows.
     */
    private int page = 1;
    private ExaminelistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
    }

    /**
     * Set by pull-to-refresh so that setData clears mlist before adding the new first page.
     */
    boolean isClearList = false;

    private void initView() {
        xheader.setTitle(getResources().getString(R.string.tv_wdkh));
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // The footer serves as the load-more indicator and as the "no more data" line; it starts
        // hidden.
        footView = LayoutInflater.from(this).inflate(R.layout.footview_loadmore, null);
        listView.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loading starts only when scrolling stops with the last adapter position visible,
                // which counts the footer, and only while isHasData is true.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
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
        adapter = new ExaminelistAdapter(context, mlist);
        listView.setAdapter(adapter);
        // First load shows the blocking progress dialog; later loads show the footer instead.
        showProgress();
        getPresenter().getPersionResult(page + "", "", Const.userBean.telphone, Const.userBean.id, "assessList");
    }

    /**
     * Pull-to-refresh resets to page 1 and sets isClearList, and puts the footer's spinner and
     * loading text back, because setData may have swapped them for the "no more data" message.
     */
    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                noTaskImage.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getPersionResult(page + "", "", Const.userBean.telphone, Const.userBean.id, "assessList");
            }
        });
    }

    /**
     * Requests the current page value, which setData has already raised past the last full page.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getPersionResult(page + "", "", Const.userBean.telphone, Const.userBean.id, "assessList");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * True while more pages may exist; setData sets it from the size of each response.
     */
    boolean isHasData = true;

    /**
     * The refresh header, dialog, footer and empty text are all reset before the status is
     * checked. Status "-1" shows the exit dialog, "0" shows the message with a hint to refresh
     * later, and any other status passes the rows to setData.
     */
    @Override
    public void getResult(PersionalAssessHisBean data) {
        ptr.refreshComplete();
        dismissProgress();
        loading.setVisibility(View.GONE);
        noTaskImage.setVisibility(View.GONE);
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message + ",稍后下拉刷新试试", null);
        } else {
            setData(data);
        }
    }

    /**
     * Page size is judged against 10. Example: page 1 returns 10 rows, so isHasData stays true and
     * page becomes 2; page 2 returns 4 rows, so they are appended, isHasData turns false and the
     * footer shows "no more data". If page 2 returned 0 rows instead, the third branch gives the
     * same footer. If the first page returns 0 rows, the empty text appears.
     */
    private void setData(PersionalAssessHisBean data) {
        if (isClearList) {
            isClearList = false;
            mlist.clear();
        }
        list = data.rows;
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText(getResources().getString(R.string.no_moredata));
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && mlist.size() == 0) {
            isHasData = false;
            noTaskImage.setVisibility(View.VISIBLE);
            noTaskImage.setText("暂无考核数据");
        } else if (list.size() == 0 && mlist.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText(getResources().getString(R.string.no_moredata));
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }
        // New rows are appended after the branch, so a refresh that cleared mlist above ends up
        // showing just the new page.
        for (int i = 0; i < list.size(); i++) {
            mlist.add(list.get(i));
        }
        adapter.setList(mlist);
    }

    /**
     * Leaves page and isHasData unchanged, so the next scroll or refresh asks for the same page
     * again; the error is shown both in a dialog and in the empty-list text.
     */
    @Override
    public void showError(String error) {
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error + ",稍后下拉刷新试试", null);
        noTaskImage.setVisibility(View.VISIBLE);
        noTaskImage.setText(error + ",稍后下拉刷新试试");
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
