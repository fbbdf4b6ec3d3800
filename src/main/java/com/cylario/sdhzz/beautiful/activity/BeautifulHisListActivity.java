/*
 * Shows a paged list that is fetched through BeautifulPresent.getListResult and collected page by
 * page in mlist. The first load, pull-to-refresh, pressing Enter in the search box and tapping
 * retry all reset page to 1 and set clearList, so the next response replaces the list. Scrolling
 * to the bottom asks for the current page unless noMoreData is set. getList is the response
 * callback: it handles status "-1" and "0", and otherwise appends rows and advances page only when
 * a full batch arrives. Tapping a row opens one of two plan screens, chosen by the row's status.
 */
package com.cylario.sdhzz.beautiful.activity;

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
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.beautiful.adapter.BeautifulHisAdapter;
import com.cylario.sdhzz.beautiful.i.IBeautifulView;
import com.cylario.sdhzz.beautiful.presenter.BeautifulPresent;
import com.cylario.sdhzz.beautiful.vo.BeautifulDetail;
import com.cylario.sdhzz.beautiful.vo.BeautifulList;
import com.cylario.sdhzz.beautiful.vo.BeautifulTrack;
import com.cylario.sdhzz.beautiful.vo.BeautifulWz;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 美丽河湖历史列表
 */
@RequiresPresenter(BeautifulPresent.class)
public class BeautifulHisListActivity extends BasePresentActivity<BeautifulPresent> implements IBeautifulView {

    /**
     * Fields marked with BindView are filled by ButterKnife.bind in onCreate through the generated
     * binding class, and unbind in onDestroy nulls them again.
     */
    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;

    @BindView(R.id.multiview)
    MultiStateView multiview;

    /**
     * Footer row inflated in initView; loading, more and progressBar are views inside it, used to
     * show either loading progress or an end-of-list message.
     */
    private View footView;
    private Unbinder unbinder;
    private Context context;

    private RelativeLayout loading; // 加载更多页面，默认不显示
    private TextView more;
    private ProgressBar progressBar;

    @BindView(R.id.main)
    LinearLayout main;

    BeautifulHisAdapter adapter;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.lin_search)
    LinearLayout linSearch;

    /**
     * list holds only the latest page's rows as delivered to getList; mlist accumulates rows
     * across pages and is what the adapter gets through setList. list is still null when it is
     * handed to the adapter constructor in initData.
     */
    private List<BeautifulList.RowsBean> list; //数据源
    private List<BeautifulList.RowsBean> mlist = new ArrayList<>(); //数据源
    /**
     * Page number for the next request. It starts at 1, is reset to 1 by refresh, search and
     * retry, and is incremented in getList only after a batch of 10 or more rows.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautiful_list);
        // Binding must run before initView, which uses the bound views, and context must be set
        // first because the footer is inflated with it.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }


    private void initView() {
        xheader.setTitle("美丽河湖");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // setPtr runs before the footer views are looked up; that works because they are read only
        // inside onRefreshBegin, after initView has finished.
        setPtr();
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);//添加到整个布局的底端
        // The footer is added here, before initData calls setAdapter; older Android versions
        // required addFooterView to come before setAdapter.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);//进度条
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer row, so with 10 rows plus the footer the count is
                // 11 and the check passes when position 10, the footer, is the last visible one.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == (view.getCount() - 1)) { // 滑动到底部时

                    if (!noMoreData) {         //还有数据未加载完
                        loadData();
                    }
                }
            }

            @Override

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

        });



        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event counts, so one Enter press, which sends both down and
                // up, starts one search; returning false still lets the EditText handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                    // A fresh search starts again at page 1, and clearList makes getList replace
                    // mlist instead of appending to it.
                    page = 1;
                    clearList = true;
                    showProgress();

                    Const.closeSoftInput(BeautifulHisListActivity.this);
                    // Every request in this class passes the search text, the page as a string,
                    // two empty strings, "1" and "getHisListResult"; only the text and the page
                    // vary.
                    getPresenter().getListResult(etSearch.getText().toString(),page+"","","","1","getHisListResult");

                }
                return false;
            }
        });


    }

    /**
     * Set in getList; while true, reaching the bottom of the list triggers no further load.
     */
    boolean noMoreData = false;

    /**
     * Set by each fresh request and consumed once in getList, which clears mlist before appending
     * the new rows.
     */
    boolean clearList = false;

    private void loadData() {
        // The footer acts as the loading indicator; getList and showError hide it again.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult(etSearch.getText().toString(),page+"","","","1","getHisListResult");
    }

    public void setPtr() {

        // 刷新
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the spinner and loading text that getList may have replaced with the
                // end-of-list message, so a later load-more shows progress again.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);

                page = 1;
                clearList = true;


                getPresenter().getListResult(etSearch.getText().toString(),page+"","","","1","getHisListResult");

            }
        });
    }

    private void initData() {

        // TextUtils.equals handles null, so a row with status "0" opens BeautifulPlanActivity and
        // any other status, null included, opens BeautifulPlanDetailActivity.
        adapter = new BeautifulHisAdapter(context,list, new BeautifulHisAdapter.INearSelectListener() {
            @Override
            public void getData(BeautifulList.RowsBean bean) {

                //0待下达计划
                Intent intent;
                if (TextUtils.equals("0",bean.status)) {

                      intent = new Intent(context, BeautifulPlanActivity.class);
                } else
                     intent = new Intent(context, BeautifulPlanDetailActivity.class);
                // rvcd, xzcj and xzqh go through StringUtil.setNulltonullstr before they are put
                // into the intent, while flag is put unchanged.
                intent.putExtra("rvcd", StringUtil.setNulltonullstr(bean.rvcd));
                intent.putExtra("xzcj", StringUtil.setNulltonullstr(bean.xzcj));
                intent.putExtra("xzqh", StringUtil.setNulltonullstr(bean.xzqh));
                intent.putExtra("type", bean.flag);

                startActivity(intent);

            }

            @Override
            public void dhData(BeautifulList.RowsBean bean) {

            }
        });
        listview.setAdapter(adapter);
        // Blocking dialog for the first page; dismissProgress, called from getList or showError,
        // closes it.
        showProgress();

        getPresenter().getListResult(etSearch.getText().toString(),page+"","","","1","getHisListResult");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends the pull-to-refresh animation, so every response path, success or error, stops
        // it.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void showError(String error) {
        // page and mlist stay unchanged and clearList keeps its value, so the next successful
        // response after a failed refresh still clears the list.
        dismissProgress();
        loading.setVisibility(View.GONE);
        showToast(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call the bound view fields are null.
        unbinder.unbind();
    }

    @Override
    public void getList(BeautifulList list2) {
        dismissProgress();
        // Each response first resets noMoreData and hides the footer; the branches below may set
        // them again.
        noMoreData = false;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Statuses "-1" and "0" leave mlist, page and clearList untouched; "0" also switches to
        // the retry view.
        if (list2.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (list2.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", list2.message, null);
            tryAgain(list2.message);
        } else {

            list = list2.rows;
            if (clearList) {
                clearList = false;
                mlist.clear();
            }
            // Worked cases: 7 rows are appended, end the list with the footer message and leave
            // page as it is; 0 rows on an empty list end it silently and show the empty state; 0
            // rows after earlier pages also show a toast; 10 or more rows advance page by one.
            if (list.size()<10&&list.size()>0) {
                noMoreData = true;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size()==0&&mlist.size()==0) {
                noMoreData = true;
            } else if(list.size()==0&&mlist.size()>0){
                noMoreData = true;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);

            }else {
                noMoreData = false;
                page++;
            }


            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);

            // When no rows are loaded at all, an error state with the empty-data text is shown and
            // its retry button is hidden.
            if (mlist.size() == 0) {
                //列表为空
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无数据");
                multiview.setCustomReTryVisible(View.GONE);
            }

        }
    }

    private void tryAgain(String error) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(error);
        // Each call installs a new listener, replacing the previous one; a tap repeats the
        // first-page request with clearList set.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                clearList = true;

                getPresenter().getListResult(etSearch.getText().toString(),page+"","","","1","getHisListResult");

            }
        });
    }


    /**
     * These IBeautifulView callbacks are left empty here; this screen reacts only to getList,
     * showError and the progress callbacks.
     */
    @Override
    public void getResult(BeautifulDetail bean) {

    }

    @Override
    public void getLx(ZdxBean bean) {

    }

    @Override
    public void getWzMc(BeautifulWz bean) {

    }

    @Override
    public void getTrack(BeautifulTrack bean) {

    }

    @Override
    public void subRes(StatusRes res) {

    }

}
