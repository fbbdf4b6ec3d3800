/*
 * Shows a pull-to-refresh list of district records for the region read from preferences (or the
 * intent's "xzqh" extra) and the optional "rvcd" extra. Each request goes through the presenter's
 * getXzqhResult, and the answer comes back in getXzqhList, which routes status -1 to an exit
 * dialog, status 0 to a retry screen and any other status to setData. Every request path sets
 * isClearList, so setData empties myList first, while isHasData decides whether reaching the list
 * bottom starts another load. The list footer serves both as the loading indicator and as the
 * end-of-list notice.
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

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ClearHtkXzqhItemAdapter;
import com.cylario.sdhzz.works.i.IClearHtkRecordView;
import com.cylario.sdhzz.works.presenter.ClearHtkRecordPresent;
import com.cylario.sdhzz.works.vo.HtkListBean;
import com.cylario.sdhzz.works.vo.HtkRiverBean;
import com.cylario.sdhzz.works.vo.HtkXzqhBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(value = ClearHtkRecordPresent.class)
public class ClearHtkXzqhListActivity extends BasePresentActivity<ClearHtkRecordPresent> implements IClearHtkRecordView {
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

    public Context context;
    private Unbinder unbinder;
    ClearHtkXzqhItemAdapter adapter;
    private View headerView;
    private View footView;
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    /**
     * Reset to 1 on each fresh load and raised by one after a full page of 20 or more rows.
     */
    private int page = 1;
    /**
     * Cleared once a short or empty page arrives; after that, scrolling to the bottom no longer
     * calls loadData.
     */
    boolean isHasData = true;
    /**
     * Set before every request and consumed once by setData, which then empties myList before
     * appending.
     */
    boolean isClearList = false;
    boolean isRefreshPage = false;
    String type = "0";
    /**
     * Passed as the third argument of every getXzqhResult call.
     */
    private String tag = "清违";
    private String userxzqh = "";
    private String rvcd = "";
    /**
     * Accumulates the shown rows and is the list handed to the adapter; list holds only the latest
     * batch.
     */
    private List<HtkXzqhBean.ListcBean> myList;
    private List<HtkXzqhBean.ListcBean> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_htk_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setVisibility(View.VISIBLE);
        xheader.setTitle("清违清障回头看");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linSearch.setVisibility(View.GONE);
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // Adding the footer makes it the last adapter position, so getCount() includes it.
        listview.addFooterView(footView);
        // Looked up inside the footer, so this is the footer's layout and not loadmoreLay, which
        // is bound from the activity's layout under the same id.
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads only when scrolling has stopped with the last position, the footer, in
                // view; for example, 20 rows plus the footer give a count of 21, so the check
                // fires when position 20 is visible.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    if (isHasData) {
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
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer's loading look, which an earlier end-of-list notice may have
                // changed, while keeping the footer hidden during the pull.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                showProgress();
                getPresenter().getXzqhResult(rvcd, userxzqh, tag);
            }
        });
    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // The request takes no page number, so isClearList is set and the result replaces the
        // list.
        isClearList = true;
        getPresenter().getXzqhResult(rvcd, userxzqh, tag);
    }

    private void initData() {
        // The saved region is the default; an intent extra with the same key replaces it.
        userxzqh = (String) SPUtil.get(context, "xzqh", "");
        if (getIntent().hasExtra("xzqh")) {
            userxzqh = getIntent().getStringExtra("xzqh");
        }
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
        }
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getXzqhResult(rvcd, userxzqh, tag);

        // The adapter is built on myList itself, the same list that setData fills before calling
        // setList.
        adapter = new ClearHtkXzqhItemAdapter(context, myList, rvcd);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends the pull-to-refresh animation, so the header collapses whichever path started
        // the request.
        storeHousePtrFrame.refreshComplete();
    }

    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        // Retry resets the paging state the same way a pull-to-refresh does and reissues the same
        // request.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getXzqhResult(rvcd, userxzqh, tag);
            }
        });
    }

    private void setData(HtkXzqhBean movies) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = movies.listc;
        // a short page means the last page has been reached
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
            // A page of 20 or more rows keeps paging enabled.
            isHasData = true;
            page = page + 1;
        }
        // Every branch, including the end-of-list ones, still appends the batch before the adapter
        // is updated.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);

    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        storeHousePtrFrame.refreshComplete();
        // Hides the footer; tryAgain then switches the list area to the error state with a retry
        // handler.
        loading.setVisibility(View.GONE);
        tryAgain(msg);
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
        unbinder.unbind();
    }

    /**
     * Only the district-list callback is used on this screen; the record and river callbacks do
     * nothing.
     */
    @Override
    public void getResult(HtkListBean result) {

    }

    @Override
    public void getRiverList(HtkRiverBean result) {

    }

    @Override
    public void getXzqhList(HtkXzqhBean result) {
        dismissProgress();
        // The footer is hidden first; setData shows it again if this page ends the list.
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status -1 opens the exit dialog and 0 shows the server message on the retry screen; any
        // other status is treated as data.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {
            setData(result);
        }
    }


}
