/*
 * Shows a paged, searchable history list of check records. The activity asks WtPcRecordPresent for
 * pages through getListResult, and the presenter answers through the IWtpcRecordView callbacks
 * getResult, showError and getDel. Four triggers restart at page 1 with isClearList set: the first
 * load, Enter in the search box, pull-to-refresh and tap-to-retry. Scrolling to the bottom instead
 * asks for the current page without clearing. setData merges each page into myList, moves page
 * forward and sets isHasData, which gates further scroll loads; a delete stores the row id in
 * selId so getDel can drop that row once the server confirms.
 */
package com.cylario.sdhzz.pcreport.activity;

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
import com.cylario.sdhzz.listener.ITipdelDialogListener;
import com.cylario.sdhzz.pcreport.i.IWtpcRecordView;
import com.cylario.sdhzz.pcreport.presenter.WtPcRecordPresent;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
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
 * The nucleus annotation makes the base class create a WtPcRecordPresent for getPresenter(); every
 * list and delete request goes through it.
 */
@RequiresPresenter(WtPcRecordPresent.class)
public class HhPcListHisActivity extends BasePresentActivity<WtPcRecordPresent> implements IWtpcRecordView {

    private static final String TAG = "com.cylario.sdhzz.pcreport.activity.HhPcListHisActivity";
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    DcListAdapter adapter;

    /**
     * Rows of the most recent page only; setData replaces this reference on each response.
     */
    private List<CheckMyList.RowsBean> list;
    /**
     * All rows shown so far; the adapter is built on this list, and both setData and getDel pass
     * it back through setList after changing it.
     */
    private List<CheckMyList.RowsBean> myList;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Next page to request, counted from 1; setData advances it only when a page comes back with
     * 10 or more rows.
     */
    private int page = 1;
    public Context context;
    /**
     * Set to false after a short or empty page so the scroll listener stops asking for more; only
     * a later full page in setData sets it back to true.
     */
    boolean isHasData = true;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_wz)
    TextView tvWz;

    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private Unbinder unbinder;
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
     * Set by each reload path so the next setData empties myList before appending; setData resets
     * it, so pages loaded by scrolling append.
     */
    boolean isClearList = false;

    String xzqh = "", sfxh = "", rvcd = "";//筛选类别


    private double start_latt, start_logt;
    private String start_address = "";

    /**
     * dwxzqh, sel_logt and sel_latt are sent with every list request, and nothing in this class
     * assigns them afterwards, so they go out as empty strings.
     */
    private String sel_latt = "", sel_logt = "", sel_address = "";
    String dwxzqh = "";

    /**
     * Id of the row the user last chose to delete; getDel searches myList for it.
     */
    String selId = "";

    boolean isfirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        // Binding has to come before initView and initData because both use the bound views.
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        xheader.setTitle("问题排查");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        layTosearch.setVisibility(View.VISIBLE);
        etSearch.setHint("查询序号、问题描述");

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter triggers a search, so one press sends one request;
                // returning false still lets the EditText handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //回车键触发搜索
                    showProgress();
                    // Resets the footer to its loading look and hides it, so a "no more" footer
                    // from the previous query does not carry over.
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    // A search always starts again from page 1 and replaces the shown rows.
                    page = 1;
                    isClearList = true;
                    getPresenter().getListResult(etSearch.getText().toString(), "", "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
                }
                return false;
            }
        });

        setPtr();
        //设置加载更多
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer counts as one more item in the ListView, so the scroll check below is true
        // when the footer itself becomes visible.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fetches the next page only when scrolling stops with the last item in view and
                // the previous page was full.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && isHasData) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }


    /**
     * refreshComplete in dismissProgress is what ends the pull animation started by this header.
     */
    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getListResult(etSearch.getText().toString(), "", "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
            }
        });
    }

    /**
     * Requests the current value of page, which setData has already moved past the last full page,
     * and isClearList stays false so rows append. Example: after a first page of 10 rows page is
     * 2, so this asks for page 2.
     */
    private void loadData() {
        //加载更多
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult(etSearch.getText().toString(), "", "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");

    }

    /**
     * Builds the adapter over myList and sends the first request; the showProgress here is closed
     * by dismissProgress in getResult or showError.
     */
    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        adapter = new DcListAdapter(context, myList, new DcListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String type) {
                // The detail screen gets the row id and type plus a fixed checkType marking it as
                // opened from this history list.
                Intent intent = new Intent(context, HcPcDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", type);
                intent.putExtra("checkType", "checkRandomHis");
                startActivity(intent);
            }
        }, new DcListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String zb, String wcwz, String clwz) {

            }
        }, new DcListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
                // The id is saved before the dialog opens so getDel can find the row; the text
                // entered in the dialog is passed on to delResult.
                selId = id;
                DialogUtil.showDelDialog(context, "", "确认删除？", new ITipdelDialogListener() {
                    @Override
                    public void confirm(String tipstring) {
                        showProgress();
                        getPresenter().delResult(id, tipstring, "delResult");
                    }

                    @Override
                    public void cancle(View myDialog) {

                    }
                });
            }
        });
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
        showProgress();//初始数据加载

        getPresenter().getListResult(etSearch.getText().toString(), "", "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * Called at the start of every result path, so both the progress dialog and any pull refresh
     * end whatever the outcome.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getResult(CheckMyList bean) {
        dismissProgress();

        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (bean.status.equals("-1")) {
            //退出重新登录
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            tryAgain(bean.message);
        } else {
            setData(bean);
        }
    }

    /**
     * Switches to the error state with the given text; a tap goes back to content and reloads page
     * 1 of the current search.
     */
    private void tryAgain(String tipstring) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(tipstring);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult(etSearch.getText().toString(), "", "5", page + "", dwxzqh, sel_logt, sel_latt, "getListHisResult");
            }
        });
    }

    /**
     * Example: a reload returning 10 rows clears myList, takes the last branch, sets page to 2 and
     * appends all 10; a following scroll returning 4 rows takes the first branch, keeps page at 2,
     * shows the "no more" footer and appends them.
     */
    private void setData(CheckMyList bean) {
        //刷新内容
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = bean.rows;

        // Fewer than 10 rows is read as the last page; an empty page is handled according to
        // whether any rows are already shown.
        if (list.size() < 10 && list.size() > 0) {
            //加载完了
            isHasData = false;
            //有数据没有更多数据
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            //没数据
            isHasData = false;
            // With nothing to show, the error view doubles as the empty message, and its retry
            // control is hidden.
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");
        } else if (list.size() == 0 && myList.size() > 0) {
            //有数据数据加载完成 多个
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);

        } else {
            // A full page keeps scroll loading on and moves to the next page number.
            isHasData = true;
            page++;
        }

        // Appending happens in every branch; for an empty page it adds nothing, but the adapter is
        // still refreshed.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String result) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", result, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(result);
    }

    @OnClick({R.id.tv_wz, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wz:
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);

                } else {
                    //移动到地图
                    Intent intent = new Intent(context, MapPointSelectActivity.class);
                    intent.putExtra("check", "check");
                    startActivityForResult(intent, 2);

                }
                break;

        }
    }


    /**
     * These interface callbacks are left empty because this screen requests only lists and
     * deletes.
     */
    @Override
    public void getDetail(CheckMyDetail bean) {

    }

    @Override
    public void getHfDetail(CheckMyDetail bean) {

    }

    @Override
    public void getYgDetail(CheckMyDetail bean) {

    }

    @Override
    public void getDel(SubmitResult bean) {
        dismissProgress();

        if (TextUtils.equals("1", bean.status)) {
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
    public void getNearRiver(ClearRiverBean bean) {

    }
}
