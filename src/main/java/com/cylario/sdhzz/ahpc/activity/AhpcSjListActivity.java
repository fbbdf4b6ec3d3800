/*
 * Lists the issues reported under one inspection task, taken from the Intent's "taskid" extra, ten
 * rows per page. Every load path (first open, pull-to-refresh, retry and scrolling onto the
 * footer) calls the presenter's getlist with the current page, and the presenter answers through
 * getResult, which passes successful data to setData. Three shared fields steer the paging: page
 * is the next page to ask for, isClearList makes the next answer replace rather than extend
 * myList, and isHasData stops footer loads once a short or empty page arrives. Deletion takes two
 * steps: the delete click stores selId and calls the presenter after a confirm dialog, and delAhpc
 * later removes the matching row.
 */
package com.cylario.sdhzz.ahpc.activity;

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
import com.cylario.sdhzz.ahpc.adapter.AhpcListAdapter;
import com.cylario.sdhzz.ahpc.i.IAhpcView;
import com.cylario.sdhzz.ahpc.presenter.AhpcPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ITipdelDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 碍洪排查巡查记录的巡查事件：列出一次排查巡查（Intent 的 "taskid"）中上报的碍洪问题，
 * 分页、下拉刷新、滚动到底加载更多，点击进入问题详情，可删除的问题可删除。
 */
@RequiresPresenter(AhpcPresent.class)
public class AhpcSjListActivity extends BasePresentActivity<AhpcPresent> implements IAhpcView {
    private static final String TAG = AhpcSjListActivity.class.getName();
    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Footer row added after all data rows, so it is always the list's last position; the scroll
     * listener relies on this.
     */
    private View footView;
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    /**
     * 下一次请求的页码，收到满页（10 条及以上）才加一
     */
    private int page = 1;
    /**
     * Cleared by setData when a page is short or empty, which stops bottom-scroll loads; it is set
     * back to true only when a full page arrives.
     */
    boolean isHasData = true;
    /**
     * 为 true 时下一次结果替换列表而不是追加
     */
    boolean isClearList = false;
    /**
     * Stays "" when the Intent carries no "taskid" extra, and that empty value is still sent with
     * every list request.
     */
    String taskid = "";
    String selId = "";
    /**
     * Rows of the most recent page only; myList below holds every row received since the last
     * reset.
     */
    private List<AhpcListBean.RowsBean> list;
    /**
     * The same instance is given to the adapter in initData and again through setList, so it is
     * cleared and appended in place and never replaced.
     */
    private List<AhpcListBean.RowsBean> myList;
    AhpcListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        // Binding must follow setContentView because the lookups search the window's content;
        // initView then uses the bound fields.
        unbinder = ButterKnife.bind(this);
        context = this;
        // initView runs first because it creates the footer views that getResult and setData touch
        // when the request started by initData comes back.
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("巡查事件");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer is added here, before initData calls setAdapter, which older ListView
        // versions require.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // Hidden until a load-more starts or setData shows the end-of-list text.
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 停在最后一行（footer）且还有数据时加载下一页
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && isHasData) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 设置下拉刷新
     */
    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        // The same header is set as the view and registered as a UI handler, so it both shows and
        // follows the pull state.
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the spinner and loading text that setData may have switched to the
                // end-of-list state, so the footer looks right once a refresh has reset paging.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                // Paging restarts at page 1 and the answer replaces the list; the header is closed
                // in dismissProgress when the answer or error arrives.
                page = 1;
                isClearList = true;
                getPresenter().getlist("", taskid, page + "", "getSjListResult");
            }
        });
    }

    //加载更多
    private void loadData() {
        // Asks for the current page, which setData already advanced after the last full page;
        // isClearList is left false, so the rows are appended.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getlist("", taskid, page + "", "getSjListResult");
    }

    private void initData() {
        if (getIntent().hasExtra("taskid")) {
            taskid = getIntent().getStringExtra("taskid");
        }
        // The list is created before the adapter so the adapter and this activity share one
        // instance.
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        adapter = new AhpcListAdapter(context, myList, new AhpcListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String type) {
                Intent intent = new Intent(context, AhpcDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }, new AhpcListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String id, String name, String relatedId) {

            }
        }, new AhpcListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
                // selId 记下要删的行，delAhpc 收到结果后按它移除
                selId = id;
                DialogUtil.showDelDialog(context, "", "确认删除？", new ITipdelDialogListener() {
                    @Override
                    public void confirm(String content) {
                        // The text entered in the dialog is sent with the row id; delAhpc closes
                        // the progress dialog when the answer arrives.
                        showProgress();
                        getPresenter().delResult(id, content, "delResult");
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            }
        });
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
        // First load: page 1 with isClearList set, under a blocking progress dialog instead of the
        // pull-to-refresh header.
        showProgress();
        getPresenter().getlist("", taskid, page + "", "getSjListResult");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ending the refresh here means every answer (list, error or delete) closes the
        // pull-to-refresh header as well as the dialog.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(AhpcListBean data) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Any earlier error or empty view is cleared before the status is checked, so only the
        // outcome of this answer is shown.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // "-1" shows the exit dialog, "0" shows the retry view with the server message, and any
        // other status is handled as a page of rows.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            tryAgain(data.message);
        } else {
            setData(data);
        }
    }

    /**
     * 网络异常重试：从第一页重新加载
     */
    private void tryAgain(String msg) {
        // Each call sets a new retry listener in place of the previous one; retrying restarts
        // paging from page 1 and replaces the list.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getlist("", taskid, page + "", "getSjListResult");
            }
        });
    }

    private void setData(AhpcListBean data) {
        // The flag is consumed here, so only the first answer after a reset clears the list; later
        // pages append.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = data.rows;
        // 每页 10 条：不足一页说明到底了，空页且列表为空显示暂无信息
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
            page++;
        }
        // Rows are appended in every branch, including the short last page.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        // Shows the error both as a dialog and as the retry view; isHasData and page are left as
        // they were.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    @Override
    public void getDetailResult(AhpcDetailBean data) {

    }

    @Override
    public void ygfhWtGl(YgfhGlBean data) {

    }

    @Override
    public void delAhpc(AhpcDelBean data) {
        // The row is found by the selId stored when delete was clicked, not by an id in the
        // answer; other statuses leave the list unchanged without any message.
        dismissProgress();
        // 只有 status 为 "1" 才移除该行
        if (TextUtils.equals("1", data.status)) {
            for (int i = 0; i < myList.size(); i++) {
                if (TextUtils.equals(selId, myList.get(i).id)) {
                    myList.remove(i);
                    adapter.setList(myList);
                    // Stops after the first match, which also keeps the loop from running on with
                    // indices shifted by the removal.
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields, so nothing may use them after this point.
        unbinder.unbind();
    }
}
