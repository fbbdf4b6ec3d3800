/*
 * Shows a paged list of policy items with pull-to-refresh and loading of the next page when
 * scrolling stops at the bottom. Every request asks the presenter for page `page` with size "10",
 * the device id, the logged-in user's phone number and the type "policy". getResult appends the
 * returned rows to the adapter's list and decides whether more pages exist. The callbacks share
 * three pieces of state: page, clearList, set by refresh so the next success replaces the list,
 * and noMoreData, which blocks further scroll loads.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.FileUtils;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.PolicyAdapter;
import com.cylario.sdhzz.works.i.IPolicyView;
import com.cylario.sdhzz.works.presenter.PolicyPresent;
import com.cylario.sdhzz.works.vo.NewsBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 政策法规
 */
@RequiresPresenter(PolicyPresent.class)
public class PolicyActivity extends BasePresentActivity<PolicyPresent> implements IPolicyView {
    private static final String TAG = PolicyActivity.class.getCanonicalName();
    /**
     * Spinner row inside the list footer, shown only while a scroll-triggered page load runs.
     */
    private RelativeLayout loading;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.nodata)
    TextView nodata;
    private Unbinder unbinder;
    public Context context;
    private View footView;
    private int page = 1;
    PolicyAdapter adapter;
    /**
     * Rows of the latest response only; mlist holds every row loaded so far and backs the adapter.
     */
    private List<NewsBean.RowsBean> list;
    /**
     * Stays true until a successful response arrives, so a failed refresh still clears the list on
     * the next success.
     */
    boolean clearList = false;
    private List<NewsBean.RowsBean> mlist;
    boolean noMoreData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        unbinder = ButterKnife.bind(this);
        context = this;
        xheader.setTitle("政策法规");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        initView();
        initData();
    }

    private void initView() {
        setPtr();
        // The footer is added before initData calls setAdapter, the order older ListView versions
        // require for footers.
        footView = LayoutInflater.from(context).inflate(
                R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // State 0 is SCROLL_STATE_IDLE; the count includes the footer, so with 10 rows the
                // count is 11 and a load starts once position 10, the footer, is visible.
                if (scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1 && !noMoreData) {
                    loadData();
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void initData() {
        mlist = new ArrayList<>();
        adapter = new PolicyAdapter(context, mlist, 1);
        listview.setAdapter(adapter);
        showProgress();
        // "10" is the page size, matching the full-page threshold in getResult.
        getPresenter().getNewsResult("1", page + "", "10", FileUtils.getPhoneDeviceID(getApplicationContext()), Const.userBean.telphone, "policy");
    }

    /**
     * Same request as the first load but with the footer spinner instead of a dialog; it uses the
     * page number getResult advanced.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getNewsResult("1", page + "", "10", FileUtils.getPhoneDeviceID(getApplicationContext()), Const.userBean.telphone, "policy");
    }

    public void setPtr() {

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // mlist is not emptied here, so old rows stay visible until the refreshed page
                // arrives and clearList makes getResult replace them.
                loading.setVisibility(View.GONE);
                nodata.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getNewsResult("1", page + "", "10", FileUtils.getPhoneDeviceID(getApplicationContext()), Const.userBean.telphone, "policy");
            }
        });
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);


    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(NewsBean test) {
        dismissProgress();
        // Reset first so the "-1" and "0" statuses leave scroll loading enabled for another try.
        noMoreData = false;
        loading.setVisibility(View.GONE);
        nodata.setVisibility(View.GONE);
        if (test.status.equals("-1")) {  // 需要重新登录

            DialogUtil.showExitDialog(context);

        } else if (test.status.equals("0")) { //操作异常

            DialogUtil.showNoticeDialog(context, "出错了", test.message, null);

        } else {
            list = test.rows;
            if (clearList) {
                clearList = false;
                mlist.clear();
            }
            // Example: 10 rows advance page and allow more; 4 rows set noMoreData without
            // advancing; 0 rows show the no-data text if nothing is loaded, else a toast. A last
            // page of exactly 10 rows therefore ends with one empty request and the toast.
            if (list.size() >= 10 || list.size() <= 0) {
                if (list.size() == 0 && mlist.size() == 0) {
                    nodata.setVisibility(View.VISIBLE);
                    noMoreData = true;

                } else if (list.size() == 0 && mlist.size() > 0) {
                    noMoreData = true;
                    showToast("没有更多数据了");
                } else {
                    page = page + 1;
                    noMoreData = false;
                }
            } else {
                noMoreData = true;
            }
            // Rows are appended after any clear, so a refresh shows only the new first page.
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
        }

    }

    @Override
    public void showError(String error) {
        dismissProgress();
        // page and clearList are left unchanged, so after a failed refresh the next success still
        // starts from page 1 and clears the list.
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }
}
