/*
 * Shows a paged, searchable history list of supervision records and routes each tapped record to a
 * detail screen chosen by its type. Every list request goes through DcRecordPresent.getListResult
 * with the search text and the current page. Results return through the IDcRecordView callbacks:
 * getResult hands rows to setData, showError shows a retry state, and getDel drops a deleted row.
 * The fields page, isClearList, isHasData and myList are shared by every load path. Refresh,
 * search and retry reset page to 1 and set isClearList so the next response replaces the list,
 * while scrolling to the footer appends the next page.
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
import com.cylario.sdhzz.dc.activity.CcXzOldDetailActivity;
import com.cylario.sdhzz.dc.activity.DcXzDetailActivity;
import com.cylario.sdhzz.dc.adapter.DcListAdapter;
import com.cylario.sdhzz.dc.i.IDcRecordView;
import com.cylario.sdhzz.dc.presenter.DcRecordPresent;
import com.cylario.sdhzz.listener.ITipdelDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.CheckAfDetailActivity;
import com.cylario.sdhzz.works.activity.CheckHfDetailActivity;
import com.cylario.sdhzz.works.activity.CheckQwDetailActivity;
import com.cylario.sdhzz.works.activity.CheckYgDetailActivity;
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

@RequiresPresenter(DcRecordPresent.class)
public class DcRandomListHisFragment extends BasePresentFragment<DcRecordPresent> implements IDcRecordView{

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.lin_city)
    LinearLayout linCity;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.lin_sx)
    LinearLayout linSx;
    @BindView(R.id.lin_g)
    LinearLayout linG;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    private Unbinder unbinder;
    public Context context;
    DcListAdapter adapter;
    /**
     * myList holds every row shown so far and is the list given to the adapter; list holds only
     * the rows of the latest response.
     */
    private List<CheckMyList.RowsBean> myList, list;
    /**
     * Page number sent with the next request. setData advances it only after a response with 10 or
     * more rows, so a short or empty page leaves it unchanged.
     */
    private int page = 1;

    /**
     * Gates load-more on scroll; setData clears it once a response has fewer than 10 rows.
     */
    boolean isHasData = true;
    /**
     * When set, the next setData empties myList before adding rows, so that response becomes a
     * fresh first page instead of an append.
     */
    boolean isClearList = false;

    private RelativeLayout loading;
    private TextView more;
    private View footView;
    private ProgressBar progressBar;
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";

    private double start_logt;
    private double start_latt;
    private String start_address = "";
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";

    /**
     * dwxzqh, sel_logt and sel_latt are sent with every list request, and none of them is
     * reassigned in this class, so each request carries their initial values.
     */
    String dwxzqh = "";
    /**
     * Id of the row whose delete was last requested. getDel uses it to find the row to remove.
     */
    String selId = "";
    boolean isfirst = true;
    private static final String TAG = "com.cylario.sdhzz.dc.fragment.DcRandomListHisFragment";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_check_list, container, false);
         unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // initView must run first: it creates the footer views (loading, more, progressBar) that
        // getResult and setData update when a response arrives.
        initView();
        initData();
        return view;
    }


    private void initView() {
        xheader.setTitle("督查历史");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setVisibility(View.GONE);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        layTosearch.setVisibility(View.VISIBLE);

        etSearch.setHint("查询序号、问题描述");
        // Pressing Enter starts a new search from page 1 with the current text. Returning false
        // lets the key event continue to normal handling.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    getPresenter().getListResult(etSearch.getText().toString(), "","5", page + "",dwxzqh,  sel_logt, sel_latt, "getListHisResult");
                }
                return false;
            }
        });

        setPtr();
        // The footer row serves as both the load-more indicator and the end-of-list message. It
        // stays hidden until a page load or the last page shows it.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so the last visible position equals getCount() - 1
                // only when the footer is on screen. For example, 10 rows plus the footer give a
                // count of 11, and the load triggers at position 10.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && isHasData) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }


    private void setPtr() {
        //初始化StoreHeaderView
        PtrClassicDefaultHeader storeHeaderView = new PtrClassicDefaultHeader(context);
        //设置头部局部刷新
        storeHousePtrFrame.setHeaderView(storeHeaderView);
        //添加PtrUIHandler监听,为了完成下拉刷新
        storeHousePtrFrame.addPtrUIHandler(storeHeaderView);
        // A pull-down refresh reloads from page 1 and marks the list to be cleared.
        // refreshComplete in dismissProgress ends the pull animation when the response or error
        // arrives.
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getListResult(etSearch.getText().toString(), "","5", page + "",dwxzqh,  sel_logt, sel_latt, "getListHisResult");
            }
        });
    }


    /**
     * Requests the page stored in page without resetting it, so setData appends the returned rows
     * to myList.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult(etSearch.getText().toString(), "","5", page + "",dwxzqh,  sel_logt, sel_latt, "getListHisResult");
    }

    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // The item callback maps the record type to a detail screen: "1" to "5" each open their
        // own activity, "0" or an empty type opens DcXzDetailActivity, and any other value opens
        // nothing. Each intent carries the id, the type and checkType "checkRandomHis".
        adapter = new DcListAdapter(context, myList, new DcListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String prjid, String type) {
                if (TextUtils.equals("1", type)) {
                    Intent intent = new Intent(context, CheckQwDetailActivity.class);
                    intent.putExtra("id", prjid);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                } else if (TextUtils.equals("2", type)) {
                    Intent intent = new Intent(context, CheckAfDetailActivity.class);
                    intent.putExtra("id", prjid);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                } else if (TextUtils.equals("3", type)) {
                    Intent intent = new Intent(context, CheckYgDetailActivity.class);
                    intent.putExtra("id", prjid);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                } else if (TextUtils.equals("4", type)) {
                    Intent intent = new Intent(context, CheckHfDetailActivity.class);
                    intent.putExtra("id", prjid);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                }else if (TextUtils.equals("5", type)){
                    Intent intent = new Intent(context, CcXzOldDetailActivity.class);
                    intent.putExtra("id", prjid);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                }else if (TextUtils.equals("0", type)||TextUtils.isEmpty(type)){
                    Intent intent = new Intent(context, DcXzDetailActivity.class);
                    intent.putExtra("id", prjid);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                }
            }
        }, new DcListAdapter.OnDhClickListener() {
            // This callback is left empty, so that adapter action does nothing on this screen.
            @Override
            public void onClick(String prjid, String type, String status) {

            }
        }, new DcListAdapter.OnDelClickListener() {
            @Override
            public void onClick(final String id) {
                // The id is kept in selId before the dialog opens so that getDel can find the row.
                // The delete request itself runs only after the user confirms, and it passes the
                // text the dialog returns as review.
                selId = id;
                DialogUtil.showDelDialog(context, "", "确认删除？", new ITipdelDialogListener() {
                    @Override
                    public void confirm(String review) {
                        showProgress();
                        getPresenter().delResult(id, review, "delResult");
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });

            }
        });

        // Both adapter tab flags are turned off for this list before it is attached.
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
        // The initial load shows the progress dialog; getResult or showError dismisses it.
        showProgress();
        getPresenter().getListResult(etSearch.getText().toString(), "","5", page + "",dwxzqh,  sel_logt, sel_latt, "getListHisResult");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList result) {
        // Every response first dismisses the progress dialog, ends any pull refresh and hides the
        // footer loader, then resets the state view to content.
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" opens the exit dialog, "0" shows the server message as a retryable error,
        // and any other status hands the rows to setData.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {
            setData(result);
        }
    }

    /**
     * Puts the state view into its error state with the given text. Tapping retry restores the
     * content view and reloads from page 1, clearing the old rows.
     */
    private void tryAgain(String state) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(state);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult(etSearch.getText().toString(), "","5", page + "",dwxzqh,  sel_logt, sel_latt, "getListHisResult");
            }
        });

    }

    private void setData(CheckMyList result) {
        // The flag is consumed here, so only the first response after a reset clears the list.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = result.rows;
        // There are four cases by the size of the new page. With 1 to 9 rows, it is the last page
        // and the end footer shows. With 0 rows and nothing shown yet, the empty state appears
        // without a retry. With 0 rows after earlier pages, a toast and the end footer show. With
        // 10 or more rows, another load is allowed and page advances. For example, page 1
        // returning 10 rows moves page to 2, and then 4 rows on page 2 stop further loads.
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
        // Rows are appended in every case, including the last page, and the adapter then receives
        // the whole accumulated list.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String errString) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errString, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(errString);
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
       // Releases the ButterKnife bindings made in onCreateView.
       unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_wz,  R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wz:
                // The location text also works as a retry. If it shows the location-failure
                // message, the location service is restarted; otherwise the map point picker opens
                // with request code 2.
                if (tvWz.getText().toString().contains("位置信息获取失败")){
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                }else {
                    Intent mapIntent = new Intent(context, MapPointSelectActivity.class);
                    mapIntent.putExtra("check", "check");
                    startActivityForResult(mapIntent, 2);
                }
                break;
            case R.id.tv_ok:
                break;
        }
    }

    @Override
    public void getDel(SubmitResult result) {
        dismissProgress();
        // Only status "1" removes anything, and then only the first row whose id equals selId. The
        // loop returns right after the removal, so the shifted indices are never visited.
        if (TextUtils.equals("1",result.status)){
            for (int i =0;i<myList.size();i++){
                if (TextUtils.equals(selId,myList.get(i).id)){
                    myList.remove(i);
                    adapter.setList(myList);
                    return;
                }
            }
        }
    }

    /**
     * The detail and river callbacks of IDcRecordView are left empty; this screen uses only the
     * list and delete callbacks.
     */
    @Override
    public void getDetail(CheckMyDetail result) {

    }

    @Override
    public void getYgDetail(CheckMyDetail result) {

    }

    @Override
    public void getHfDetail(CheckMyDetail result) {

    }
    @Override
    public void getNearRiver(ClearRiverBean result) {

    }
}
