/*
 * Shows a paged, searchable list of records that all come from the presenter's getListResult call
 * tagged "getMyPcListHisResult". Four triggers start a fresh load: the first load, pressing Enter
 * in the search box, pull-to-refresh and the retry tap. Each sets page to 1 and isClearList to
 * true, and scrolling to the footer requests the next page. Replies come back through getResult,
 * which sends them on to an exit dialog, the retry state or setData; setData merges the rows into
 * myList and advances page. A delete stores selId, confirms in a dialog and calls delResult, and
 * getDel then removes the matching row.
 */
package com.cylario.sdhzz.dc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.adapter.DcListAdapter;
import com.cylario.sdhzz.dc.i.IDcRecordView;
import com.cylario.sdhzz.dc.presenter.DcRecordPresent;
import com.cylario.sdhzz.listener.ITipdelDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.CheckHfDetailActivity;
import com.cylario.sdhzz.works.activity.MapPointSelectActivity;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The annotation names DcRecordPresent as the presenter that getPresenter() returns. Every list
 * and delete request goes through it, and its answers return through the IDcRecordView callbacks
 * below.
 */
@RequiresPresenter(DcRecordPresent.class)
public class PcRandomListHisActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView {
    private static final String TAG =PcRandomListHisActivity.class.getName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private Unbinder unbinder;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Backed by myList; setList is called after every change to that list so the rows on screen
     * follow it.
     */
    DcListAdapter adapter;
    /**
     * myList holds the rows from every page loaded since the last fresh load, while list holds
     * only the rows of the most recent reply.
     */
    private List<CheckMyList.RowsBean> myList,list;
    public Context context;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.lin_sx)
    LinearLayout linSx;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.lin_g)
    LinearLayout linG;
    @BindView(R.id.lin_city)
    LinearLayout linCity;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    /**
     * Footer row added below the list in initView; loading, more and progressBar are its children
     * and switch it between "loading" and "no more content".
     */
    private View footView;//加载更多
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    /**
     * Next page number to request; it only grows in setData, and only when a reply held at least
     * 10 rows.
     */
    private int page = 1;
    /**
     * Gates the scroll listener; cleared once a reply has fewer than 10 rows, so the footer stops
     * asking for pages that aren't there.
     */
    boolean isHasData = true;//可以加载更多
    /**
     * Set by each fresh-load trigger and consumed once in setData, so the first reply replaces the
     * old rows instead of being appended to them.
     */
    boolean isClearList = false;
    /**
     * Sent with every request; this class never reassigns it, so requests carry an empty string.
     */
    String xzqh = "";//行政区划
    String sfxh="";
    String rvcd="";
    private double start_logt,start_latt;
    private String start_address = "";//当前位置坐标
    /**
     * Private and never assigned after this line, so every request sends empty coordinates.
     */
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";//选择位置坐标
    String dwxzqh="";
    /**
     * Id of the row being deleted; getDel finds the row to remove by comparing against it.
     */
    String selId="";
    boolean isfirst = true;
    /**
     * ButterKnife binding must come before initView, which uses the bound views. initView must
     * also come before initData, because the footer has to be added before setAdapter (older
     * Android versions throw otherwise), and initData's reply reaches the footer views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        unbinder = ButterKnife.bind(this);
        context=this;
        initView();
        initData();
    }



    private void initView() {
        xheader.setTitle("排查记录");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setVisibility(View.VISIBLE);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        layTosearch.setVisibility(View.VISIBLE);
        etSearch.setHint("查询序号、问题描述");
        // Enter in the search box reloads page 1 filtered by the typed text.
        etSearch.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter delivers both a down and an up event; checking ACTION_DOWN sends the query
                // once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //执行查询
                    showProgress();

                    // Resets the footer so an earlier "no more content" text doesn't stay after a
                    // new search.
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);

                    page = 1;
                    isClearList = true;
                    getPresenter().getListResult(etSearch.getText().toString(),"","5", page + "",dwxzqh,sel_logt,sel_latt,"getMyPcListHisResult");
                }

                // Returning false lets the EditText handle the key as well.
                return false;
            }
        });
        setPtr();
        //添加foot view
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

                // getCount includes the footer row, so this fires when the footer comes into view
                // after scrolling stops; with 10 rows the count is 11 and position 10 is the
                // footer.
                if (i==SCROLL_STATE_IDLE && absListView.getLastVisiblePosition()==absListView.getCount()-1){
                    if (isHasData) {
                       // Requests the current value of page, which setData has already advanced
                       // past the last page received.
                       loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
    }
    /**
     * The classic header is also registered as a UI handler so it animates with the pull;
     * dismissProgress calls refreshComplete to close it.
     */
    private void setPtr() {
        PtrClassicDefaultHeader headerView = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(headerView);
        storeHousePtrFrame.addPtrUIHandler(headerView);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Same reset as a search, but without the progress dialog, since the pull header
                // shows progress.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);

                page = 1;
                isClearList = true;
                PcRandomListHisActivity.this.getPresenter().getListResult(etSearch.getText().toString(),"","5", page + "",dwxzqh,sel_logt,sel_latt,"getMyPcListHisResult");
            }
        });
    }

    private void loadData() {
        // Shows the footer while the next page loads; getResult and showError hide it again.
        loading.setVisibility(View.VISIBLE);
        PcRandomListHisActivity.this.getPresenter().getListResult(etSearch.getText().toString(),"","5", page + "",dwxzqh,sel_logt,sel_latt,"getMyPcListHisResult");
    }

    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        adapter = new DcListAdapter(context, myList, new DcListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String carid, String booktype) {
                // Records whose type is "4" open CheckHfDetailActivity and every other type opens
                // EventMergeDetailActivity; both receive the id, the type and checkType
                // "checkRandomHis".
                if (TextUtils.equals("4",booktype)) {
                    Intent intent = new Intent(context, CheckHfDetailActivity.class);
                    intent.putExtra("id", carid);
                    intent.putExtra("type", booktype);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, EventMergeDetailActivity.class);
                    intent.putExtra("id", carid);
                    intent.putExtra("type", booktype);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                }

            }
        }, new DcListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String carid, String booktype, String point) {

            }
        }, new DcListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
                // Kept so getDel can find the row, since the delete reply is matched by this id.
                selId = id;
                DialogUtil.showDelDialog(context, "", "确认删除？", new ITipdelDialogListener() {
                    @Override
                    public void confirm(String msg) {
                        showProgress();
                        // The text returned by the confirm dialog goes to the presenter with the
                        // id.
                        getPresenter().delResult(id, msg, "delResult");
                    }

                    @Override
                    public void cancle(View v) {

                    }
                }) ;
            }
        });

        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
        // Initial load: page is 1 and isClearList is true, so the first reply fills an empty list.
        showProgress();
        PcRandomListHisActivity.this.getPresenter().getListResult(etSearch.getText().toString(),"","5", page + "",dwxzqh,sel_logt,sel_latt,"getMyPcListHisResult");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * Runs before every reply is handled, so both the progress dialog and any pull-to-refresh
     * header close.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // The state returns to CONTENT first so an earlier error view doesn't stay over a
        // successful reply.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" opens the exit dialog, "0" shows the message with a retry, and any other
        // status is taken as rows.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {
            setData(result);
        }
    }


    /**
     * The error view's retry reloads page 1 and clears the list, like pull-to-refresh.
     */
    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                PcRandomListHisActivity.this.getPresenter().getListResult(etSearch.getText().toString(),"","5", page + "",dwxzqh,sel_logt,sel_latt,"getMyPcListHisResult");
            }
        });
    }

    /**
     * Takes 10 rows as a full page. With 10 rows, page goes from 1 to 2 and more can load. With 7
     * rows, paging stops and the footer shows "no more content". An empty reply with no rows
     * loaded shows the empty-state text and hides retry. An empty reply after earlier pages shows
     * a toast instead. In every case the rows are appended afterwards.
     */
    private void setData(CheckMyList result) {
        if (isClearList) {
            isClearList = false;
            // Clearing here rather than at request time keeps the old rows visible until the new
            // reply arrives.
            myList.clear();
        }
        list = result.rows;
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
        loading.setVisibility(View.GONE);
        tryAgain(msg);
    }

    /**
     * These IDcRecordView callbacks aren't used by this screen and do nothing.
     */
    @Override
    public void getDetail(CheckMyDetail result) {

    }

    @Override
    public void getHfDetail(CheckMyDetail result) {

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

        // Nulls every bound view field and detaches the click listeners.
        unbinder.unbind();
    }

    /**
     * Tapping tv_wz after a failed location attempt restarts location and shows "fetching";
     * otherwise it opens the map point picker with request code 2. tv_add has no case and does
     * nothing.
     */
    @OnClick({R.id.tv_wz, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wz:
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(this);
                } else {
                    Intent intent = new Intent(context, MapPointSelectActivity.class);
                    intent.putExtra("check", "check");
                    startActivityForResult(intent,2);
                }


                break;

        }
    }

    @Override
    public void getDel(SubmitResult result) {
        dismissProgress();
        if (TextUtils.equals("1", result.status)) {
            for (int i = 0; i < myList.size(); i++) {
                if (TextUtils.equals(selId, myList.get(i).id)) {
                    myList.remove(i);
                    adapter.setList(myList);
                    break;
                }
            }
        }
    }

    @Override
    public void getNearRiver(ClearRiverBean result) {

    }

    @Override
    public void getYgDetail(CheckMyDetail result) {

    }
}
