/*
 * Shows a paged list of statistics rows with pull-to-refresh and loading on scroll to the bottom.
 * Every request goes through the presenter's getEventRecordResult with the current page and the
 * tag string, and the answer comes back through getResult or showError. page, isClearList and
 * isHasData are shared by all request paths. A refresh or retry resets page to 1 and sets
 * isClearList so setData empties myList first. setData advances page only after a page of 20 or
 * more rows. The adapter holds myList, which setData refills and passes back through setList.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.DailyManageTjAdapter;
import com.cylario.sdhzz.works.i.IDailyManageXzqhRecordView;
import com.cylario.sdhzz.works.presenter.DailyManagTjPresent;
import com.cylario.sdhzz.works.vo.DailyManageXzqhBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 日常监管统计列表
 */

@RequiresPresenter(DailyManagTjPresent.class)
public class Dailymanage_tj_ListActivity extends BasePresentActivity<DailyManagTjPresent> implements IDailyManageXzqhRecordView {
    private Unbinder unbinder;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.loadmore_lay)
    LinearLayout loadmoreLay;
    public Context context;//上下文
    private List<DailyManageXzqhBean.ListBean> myList, list;//整个list、临时的list
    DailyManageTjAdapter adapter;//适配器
    private View footView;//自定义去加载更多的试图
    private View headerView;
    private int page = 1;//加载更多上拉刷新时，服务器页的初始值是1
    /**
     * Cleared once a short or empty page arrives. Scroll loading then stops until a later page of
     * 20 or more rows sets the flag again.
     */
    boolean isHasData = true;//是否有数据
    /**
     * Set before each page-1 request so that the next setData replaces the rows instead of
     * appending to them.
     */
    boolean isClearList = false;

    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    private String tag="日常监管统计";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rcjgtj_list);
        unbinder = ButterKnife.bind(Dailymanage_tj_ListActivity.this);
        context = this;

        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("河湖问题统计");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // The footer is inflated without a parent and added below the rows. Its loadmore_lay, more
        // and progress_bar views show the load-more state, and the footer starts hidden.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);


        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView absListView, int i) {
                    // The footer counts in getCount, so the last position is the footer itself.
                    // With 20 rows the count is 21, and loading starts when the list comes to rest
                    // with position 20 visible.
                    if (SCROLL_STATE_IDLE == i && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                        if (isHasData) {
                            loadData();
                        }

                    }
                }

                @Override
                public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                }
            });


    }

    private void setPtr() {
        //下拉刷新
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets the footer to its loading text and spinner for later use but keeps it
                // hidden, because the pull header already shows progress.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page+"","","",tag);
            }
        });
    }

    private void loadData() {
        // The footer acts as the spinner for a next-page request; getResult hides it again.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(page+"","","",tag);
    }

    private void initData() {
        //新建整个数据list
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;

        //启动网络连接获取数据
        showProgress();
        getPresenter().getEventRecordResult(page+"","","",tag);
        //新建一个适配器
        adapter = new DailyManageTjAdapter(context, myList,"");
        adapter.setTag(tag);
        listview.setAdapter(adapter);


    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends the pull-to-refresh header, so one call stops both forms of progress.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(DailyManageXzqhBean dailyManageRecordBean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" shows the exit dialog, and "0" switches to the error state with a
        // retry. Any other value is treated as data.
        if (dailyManageRecordBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            if (dailyManageRecordBean.status.equals("0")) {
                tryAgain(dailyManageRecordBean.message);
            } else {
                setData(dailyManageRecordBean);
            }
        }
    }

    private void tryAgain(String errorString) {
        // Shows the message in the state view. Tapping retry returns to the content state and
        // reloads from page 1 with clearing.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(errorString);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page+"","","",tag);
            }
        });
    }

    private void setData(DailyManageXzqhBean dailyManageRecordBean) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        //获取本页的list对象
        list = dailyManageRecordBean.list;

        // The page size is 20. With 13 rows the list is marked finished, the footer says there is
        // no more, and page stays put. With 0 rows and nothing loaded, a "no data" state without
        // retry appears. With 0 rows after earlier pages, a toast and the footer appear. With 20
        // or more rows, page is incremented.
        if (list.size() < 20 && list.size() > 0) {
            //如果有数据但不是20条则表示这一大类事件的数据加载完毕
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            //假如全部事件的数据列表为0
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无数据");
        } else {
            if ((list.size() == 0 && myList.size() > 0)) {
                isHasData = false;
                //假如本页获取的数据是0 但全部列表>0  表示没有更多内容了

                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                //本页数据满20条，页码加1
                isHasData = true;
                page++;
            }
        }
        // The new rows are appended after the branch has been chosen; for an empty page this adds
        // nothing.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String errorInfo) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errorInfo, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        // Besides the dialog, the list switches to its error state so the user can retry from page
        // 1.
        tryAgain(errorInfo);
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

    }

}
