/*
 * Shows a paged, searchable list of history records that it loads through the presenter under the
 * request name "getPcListHisResult". Every load is started in one of five ways: the first load in
 * initData, Enter in the search box, pull to refresh, reaching the end of the list, or retry from
 * the error view. Every load reports back through getResult and then setData. Three fields shared
 * by these paths control paging: page is the next page number, isClearList means the next result
 * replaces the list instead of being appended, and isHasData allows further scroll loads. Deleting
 * an item opens a confirmation dialog, and getDel removes the row once the server accepts the
 * deletion.
 */
package com.cylario.sdhzz.dc.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.dc.activity.EventMergeDetailActivity;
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
 * The nucleus presenter annotation makes getPresenter return a DcRecordPresent, which calls back
 * into the IDcRecordView methods below.
 */
@RequiresPresenter(DcRecordPresent.class)
public class PcRandomListHisFragment extends BasePresentFragment<DcRecordPresent> implements IDcRecordView {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.lin_city)
    LinearLayout linCity;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    @BindView(R.id.lin_g)
    LinearLayout linG;
    @BindView(R.id.lin_sx)
    LinearLayout linSx;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;

    private static final String TAG = PcRandomListHisFragment.class.getName();
    private Unbinder unbinder;

    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.listview)
    ListView listview;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Page number sent with the next request; it is reset to 1 for fresh loads and advanced only
     * after a full page arrives.
     */
    private int page = 1;
    /**
     * All rows shown so far, accumulated across pages; the adapter is given this same list.
     */
    private List<CheckMyList.RowsBean> myList;
    private List<CheckMyList.RowsBean> list;
    DcListAdapter adapter;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * Cleared as soon as a short or empty page arrives, which stops the scroll listener from
     * requesting more.
     */
    boolean isHasData = true;
    /**
     * Set by every fresh load so that the next setData empties myList before appending the new
     * rows.
     */
    boolean isClearList = false;

    String xzqh = "";
    String sfxh = "";
    String rvcd = "";


    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    private double start_latt;
    private double start_logt;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_check_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The context must be set before initView, because initView inflates the footer with it.
        context = getActivity();
        // initView runs before initData so that the footer and the listeners exist before the
        // adapter is attached and the first request is sent.
        initView();
        initData();
        return view;
    }

    private void initView() {
        xheader.setTitle("督查历史");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The header, the location row and the add button are hidden here, leaving only the search
        // bar and the list visible.
        xheader.setVisibility(View.GONE);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        layTosearch.setVisibility(View.VISIBLE);
        etSearch.setHint("查询序号、问题描述");
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    // Pressing Enter starts a fresh search from page 1 with the current query. The
                    // footer is reset to its loading state and hidden.
                    getPresenter().getListResult(etSearch.getText().toString(), "", "5", page + "", dwxzqh, sel_logt,sel_latt,"getPcListHisResult");
                }
                // Returning false lets the key event continue to the EditText's default handling.
                return false;
            }
        });


        setPtr();


        // 设置底部更多控件的加载
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer is added before listview.setAdapter in initData, because older ListView
        // versions reject addFooterView once an adapter is set.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so this condition holds when scrolling stops with
                // the footer in view. For example, with 10 rows plus the footer, getCount is 11
                // and the last visible position must be 10.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == (view.getCount() - 1) && isHasData) {
                    //加载更多功能的代码
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void setPtr() {


        PtrClassicDefaultHeader mPtrClassicHeader = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(mPtrClassicHeader);
        storeHousePtrFrame.addPtrUIHandler(mPtrClassicHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                // A pull to refresh repeats the first-page request. The header collapses when
                // dismissProgress calls refreshComplete after the response.
                getPresenter().getListResult(etSearch.getText().toString(), "", "5", page + "", dwxzqh, sel_logt, sel_latt,"getPcListHisResult");
            }
        });


    }

    /**
     * Passed unchanged with every list request, together with sel_logt and sel_latt.
     */
    String dwxzqh = "";

    /**
     * A scroll load keeps isClearList false and uses the current page value, so its rows are
     * appended after the existing ones.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult(etSearch.getText().toString(), "", "5", page + "", dwxzqh, sel_logt, sel_latt,"getPcListHisResult");
    }


    boolean isfirst = true;

    private String start_address = "";
    private String sel_latt = "";

    private String sel_logt = "";
    private String sel_address = "";

    private void initData() {
        myList = new ArrayList<>();

        page = 1;
        isClearList = true;


        adapter = new DcListAdapter(context, myList, new DcListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String status) {
                // A status of "4" opens the reply detail screen; every other status opens the
                // merged event detail. Both screens receive the id, the status and the same
                // checkType.
                if (TextUtils.equals("4", status)) {
                    Intent intent = new Intent(context, CheckHfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", status);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, EventMergeDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", status);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                }

            }
        }, new DcListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String url, String bottom, String top) {

            }
        }, new DcListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
                // The id is saved so that getDel can find the row to remove after the server
                // responds.
                selId = id;
                DialogUtil.showDelDialog(context, "", "确认删除？", new ITipdelDialogListener() {
                    @Override
                    public void cancle(View view) {

                    }

                    @Override
                    public void confirm(String content) {
                        showProgress();
                        // The text from the confirmation dialog is sent along with the id of the
                        // item to delete.
                        getPresenter().delResult(id, content, "delResult");

                    }
                });
            }
        });

        adapter.setVisTab(false);
        adapter.setDisVisTab(false);

        listview.setAdapter(adapter);

        showProgress();

        // The initial load fetches page 1 with an empty search string, because the search box has
        // not been filled yet.
        getPresenter().getListResult(etSearch.getText().toString(), "", "5", page + "", dwxzqh, sel_logt, sel_latt,"getPcListHisResult");
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Both the blocking dialog and the pull-to-refresh header are closed here, so every
        // response path clears both indicators.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getDetail(CheckMyDetail result) {

    }


    @Override
    public void getHfDetail(CheckMyDetail result) {

    }

    @Override
    public void getNearRiver(ClearRiverBean result) {

    }

    @Override
    public void getYgDetail(CheckMyDetail result) {

    }

    @Override
    public void getResult(CheckMyList result) {
        // The view is switched back to its content state first, so an earlier error screen does
        // not remain once a new response arrives.
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);


        // A status of "-1" shows the exit dialog and "0" shows the server message with a retry
        // option; any other status is treated as a list result.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {
            setData(result);
        }


    }

    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;

                getPresenter().getListResult(etSearch.getText().toString(), "", "5", page + "", dwxzqh, sel_logt, sel_latt,"getPcListHisResult");
            }
        });

    }

    private void setData(CheckMyList result) {
        // The flag is consumed here, so only the first response after a fresh load replaces the
        // list.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = result.rows;

        // A page of 10 or more rows counts as full. For example, page 1 returns 10 rows, so page
        // becomes 2 and scrolling may continue. Page 2 then returns 4 rows, so isHasData becomes
        // false and the footer shows "no more".
        if (list.size() < 10&&list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0&&myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");


        }else if (list.size() == 0&&myList.size() > 0) {
            // An empty page after earlier rows ends paging and keeps the rows that are already
            // shown. An empty first page instead shows the no-data message without a retry button.
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);

        } else {
            isHasData = true;
            // The page number advances only when a full page arrives, so the next scroll load
            // requests the following page.
            page++;
        }

        // New rows are appended in server order, and only after the clear above has run.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }

        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        // After the notice dialog, the error view with a retry button is shown. The retry restarts
        // the load from page 1.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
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
        // The bindings are released in onDestroy, so the bound view fields stay set until the
        // fragment itself is destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_wz, R.id.tv_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_wz) {
            // If the location text shows the failure message, tapping it restarts the location
            // service. Otherwise it opens map point selection with request code 2.
            if (tvWz.getText().toString().contains("位置信息获取失败")) {
                tvWz.setText("位置信息获取中...");
                LocationService.startOutLocation(context);

            } else {
                Intent intent = new Intent(context, MapPointSelectActivity.class);
                intent.putExtra("check", "check");
                startActivityForResult(intent, 2);
            }
        }

    }

    public Context context;

    String selId = "";

    @Override
    public void getDel(SubmitResult result) {
        dismissProgress();
        // Only a status of "1" removes a row. Only the first row whose id matches selId is
        // removed, and the adapter is refreshed before returning.
        if (TextUtils.equals("1", result.status)) {
            for (int i = 0; i < myList.size(); i++) {

                if (TextUtils.equals(selId, myList.get(i).id)) {
                    myList.remove(i);
                    adapter.setList(myList);
                    return;
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
