/*
 * Shows warning records as a paged list with pull-to-refresh and load-more on scroll, asking the
 * presenter for ten rows per request. The presenter answers through getResult with a parsed bean
 * or through showError with a message. setData appends rows, advances page only after a full page,
 * and marks the end when a page is short or empty. A refresh or retry sets isClearList so that the
 * next setData replaces the rows instead of extending them.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.adapter.WarnlistAdapter;
import com.cylario.sdhzz.home.i.IWarnListView;
import com.cylario.sdhzz.home.presenter.WarnListPresent;
import com.cylario.sdhzz.home.vo.WarnListBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(WarnListPresent.class)
public class WarnInfoListActivity extends BasePresentActivity<WarnListPresent> implements IWarnListView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    private View footView;

    private Context context;
    private Unbinder unbinder;

    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    /**
     * Backing list shared with the adapter. Each page's rows are appended here and the adapter
     * receives the list again after each change.
     */
    private List<WarnListBean.RowsEntity> mlist = new ArrayList<>();
    private WarnlistAdapter adapter;
    /**
     * Next page to request, starting at 1; only setData advances it, after a full page.
     */
    private int page = 1;
    boolean isClearList = false;
    /**
     * false stops the scroll listener from asking for more.
     */
    boolean isHasData = true;//标志是否有数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_list);
        unbinder = ButterKnife.bind(this);
        initView();
        setPtr();
    }

    private void initView() {
        context = this;
        xheader.setTitle("告警信息");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        footView = LayoutInflater.from(this).inflate(R.layout.footview_loadmore, null);
        listView.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Loads the next page once scrolling stops with the footer in view, since the
                // footer counts in getCount. For example, ten rows plus the footer give a count of
                // 11, so last visible position 10 triggers the load.
                if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1 && isHasData) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        adapter = new WarnlistAdapter(context, mlist);

        listView.setAdapter(adapter);

        showProgress();
        // The page size of 10 must match the 10 that setData uses to tell a full page from the
        // last one.
        getPresenter().getWarnListResult(page + "", "10", "warnlist");
    }

    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Puts the footer back into its loading look, undoing any end-of-list text, and
                // hides it until a load-more shows it again.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getWarnListResult(page + "", "10", "warnlist");
            }
        });
    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getWarnListResult(page + "", "10", "warnlist");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Ends the pull-to-refresh animation as well as the dialog, so either way of starting a
        // request is closed here.
        ptr.refreshComplete();
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(WarnListBean bean) {
        dismissProgress();
        loading.setVisibility(View.GONE);

        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status -1 opens the exit dialog and 0 reports an error with a retry; any other status
        // counts as success.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message,null);
            tryAgain(bean.message);
        } else {
            setHeaderRight(bean.totalRows);
            setData(bean.rows);
        }
        // An empty list after any result but an error shows "暂无数据" without a retry button, in
        // place of other states set above.
        if (mlist.size() == 0 && !bean.status.equals("0")) {
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString("暂无数据");
            multiview.setCustomReTryVisible(View.GONE);
        }

    }

    @Override
    public void showError(String msg) {
        ptr.refreshComplete();
        loading.setVisibility(View.GONE);
        dismissProgress();

        // With no rows shown, the error fills the page with a retry that asks for page 1. With
        // rows shown, they stay and only a dialog appears.
        if (mlist.size() == 0) {//多状态布局
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString(msg);
            multiview.setCustomReTryVisible(View.VISIBLE);
            multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    multiview.setState(MultiStateView.ContentState.CONTENT);
                    showProgress();
                    getPresenter().getWarnListResult("1", "10", "warnlist");
                }
            });
        } else {//有数据时异常对话框
            DialogUtil.showNoticeDialog(context, "", msg,null);
        }
    }

    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setCustomReTryVisible(View.VISIBLE);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                // Retrying from the error state restarts at page 1 and drops any rows held.
                page = 1;
                isClearList = true;
                getPresenter().getWarnListResult(page + "", "10", "warnlist");
            }
        });
    }

    private void setHeaderRight(String total) {
        if (!TextUtils.isEmpty(total)) {
            // For example, a total of 23 shows 共23条; an empty total leaves the earlier text.
            xheader.setRightText("共" + total + "条", null);
        }
    }


    private void setData(List<WarnListBean.RowsEntity> list) {

        // Clearing first means the size checks below see the list as it stands after a refresh.
        if (isClearList) {
            isClearList = false;
            mlist.clear();
        }
        // A short page, e.g. 4 rows, is taken as the last: the footer shows the end text and page
        // stays the same. A full page of 10 advances page, e.g. from 1 to 2, and keeps load-more
        // on.
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && mlist.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString("当前暂无告警信息");
            multiview.setCustomErrorImg(R.drawable.no_warn_img);
            multiview.setCustomReTryVisible(View.INVISIBLE);
        } else if (list.size() == 0 && mlist.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }

        // Rows are appended after the checks above, so those checks see the list's size before
        // this page.
        for (int i = 0; i < list.size(); i++) {
            mlist.add(list.get(i));
        }
        adapter.setList(mlist);

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
