/*
 * Shows a paged, pull-to-refresh list of problem rows tied to a location, each page fetched
 * through the presenter's getListResult with the page number and the selected longitude and
 * latitude. The first location fix from the event bus fills the selected position and starts the
 * first load. Picking a map point, tapping retry, pulling down, or resuming with the static
 * refresh flag set each request page 1 with isClearList set, so the next result replaces the rows
 * instead of adding to them. Results reach getResult, which routes by status to the exit dialog,
 * the error view or setData. setData appends to myList, advances page, and decides from the batch
 * size whether scrolling to the footer may load more.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.activity.MapPointDcSelectActivity;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.ygfh_sheng.adapter.HhslAhwtListAdapter;
import com.cylario.sdhzz.ygfh_sheng.presenter.HhslAndAhWtListPresent;
import com.cylario.sdhzz.ygfh_sheng.vo.SlwtAhwtListBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus supplies HhslAndAhWtListPresent as this screen's presenter, which reports back through
 * getResult, showError and the progress methods of IBaseView.
 */
@RequiresPresenter(HhslAndAhWtListPresent.class)
public class HhslAndAhWtListActivity extends BasePresentActivity<HhslAndAhWtListPresent> implements IBaseView<SlwtAhwtListBean> {
    private static final String TAG = "com.cylario.sdhzz.ygfh_sheng.activity.HhslAndAhWtListActivity";
    @BindView(R.id.xheader)
    XHeader xheader;         //头部
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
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
    private Unbinder unbinder;
    HhslAhwtListAdapter adapter;
    /**
     * list holds only the latest batch, while myList gathers every page loaded and is the list the
     * adapter shows.
     */
    private List<SlwtAhwtListBean.RowsBean> list;
    private List<SlwtAhwtListBean.RowsBean> myList;

    /**
     * Next page to request; it moves forward only after a batch of 10 or more rows.
     */
    private int page = 1;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Gates footer-triggered loading; it becomes false after a short or empty batch.
     */
    boolean isHasData = true;
    /**
     * Set before a page-1 request so setData empties myList before appending; setData resets it on
     * first use.
     */
    boolean isClearList = false;
    /**
     * Read in onResume, and when true it reloads page 1 and is reset to false.
     */
    public static boolean refresh = false;
    public Context context;
    public static Activity activity;
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";
    /**
     * start_* hold the first location fix; a non-empty start_address makes later fixes ignored.
     */
    private double start_latt;//起点纬度
    private double start_logt;//起点经度
    private String start_address = "";//起点地址
    /**
     * sel_* are the strings sent with every request; the map picker can replace them.
     */
    private String sel_latt = "";//所选位置纬度
    private String sel_logt = "";//所选位置经度
    private String sel_address = "";//所选位置地址
    String dwxzqh = "";
    String selId = "";
    String fhid;
    boolean isfirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        // Binding must come before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this);
        activity = this;
        context = this;
        initView();
        initData();
        // Registration lets onEventMainThread receive location results; no list request is made in
        // onCreate, the first fix triggers it.
        registerEventBus(this);
        LocationService.startOutLocation(context);
    }


    private void initView() {
        xheader.setTitle("问题列表");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setVisibility(View.VISIBLE);
        linWz.setVisibility(View.VISIBLE);
        tvAdd.setVisibility(View.VISIBLE);
        layTosearch.setVisibility(View.GONE);
        setPtr();
        // The footer is added before initData sets the adapter, so it is always the last list
        // position and doubles as the load-more trigger.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = footView.findViewById(R.id.loadmore_lay);
        more = footView.findViewById(R.id.more);
        progressBar = footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Scroll state 0 is idle; loading starts when scrolling stops with the footer
                // visible, e.g. 10 rows plus footer gives count 11, so last visible position 10
                // triggers loadData.
                if (scrollState == 0 && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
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
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout in) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getListResult(page + "", sel_logt, sel_latt, "getSlAhResult");
            }
        });
    }

    /**
     * Requests the current page without setting isClearList, so the new rows are appended.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult(page + "", sel_logt, sel_latt, "getSlAhResult");
    }

    private void initData() {
        // These shared Const values are reset on each entry; setData recomputes YGFH_TYPE from
        // every batch.
        Const.YGFH_AHPC = "";
        Const.YGFH_HHWT = "";
        Const.YGFH_TYPE = "";
        fhid = getIntent().getStringExtra("fhid");
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        adapter = new HhslAhwtListAdapter(context, myList, new HhslAhwtListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String flag) {
                // Flag "4" and flag "5" rows open different detail screens, both given the row id
                // and fhid; any other flag does nothing.
                if (TextUtils.equals("4", flag)) {
                    Intent intent = new Intent(context, YgfhHhSlWtDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("fhid", fhid);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (TextUtils.equals("5", flag)){
                    Intent intent = new Intent(context, YgfhAhpcDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("fhid", fhid);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        },new HhslAhwtListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String first, String second, String addr) {

            }
        },new HhslAhwtListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {

            }
        });
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ending the pull-to-refresh here collapses the header no matter which path started the
        // request.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(SlwtAhwtListBean result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Content state is restored first so an earlier error view does not stay over new data.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status is compared as a string: "-1" shows the exit dialog, "0" shows the message with a
        // retry, anything else is treated as data.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {
            setData(result);
        }
    }

    private void tryAgain(String result) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(result);
        // Retry restarts from page 1 with clearing, the same reset the pull-down uses.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult(page + "", sel_logt, sel_latt, "getSlAhResult");
            }
        });
    }

    private void setData(SlwtAhwtListBean result) {
        // Counts how many of the two flags occur in this batch only: flags 4,4,5 give type 2, only
        // 4s give 1, neither gives 0.
        boolean t4 = false, t5 = false;
        for (int i = 0; i < result.rows.size(); i++) {
            if (TextUtils.equals("4", result.rows.get(i).flag)) {
                t4 = true;
            }
            if (TextUtils.equals("5", result.rows.get(i).flag)) {
                t5 = true;
            }
        }
        int type = 0;
        if (t4){
            type = type+1;
        }
        if (t5){
            type = type+1;
        }
        Const.YGFH_TYPE =type+"";

        // Clearing waits until a result arrives, so the old rows stay visible while a reload is in
        // flight.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = result.rows;
        // 10 is the full-page size: a batch of 1 to 9 marks the end and keeps page unchanged, e.g.
        // page 1 returning 7 rows stops further loads.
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
            page = page + 1;
        }
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        // The full accumulated list is handed over, not just the new batch.
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        // Besides the dialog, the list switches to the retry error state, which reloads from page
        // 1.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {//定位结果
            // Only the first fix with an address is used; later events return here.
            if (!TextUtils.isEmpty(start_address)) {
                return;
            }
            locatePointBean bean = (locatePointBean) event;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eX));
            start_address = bean.address;
            sel_address = bean.address;
            sel_logt = start_logt + "";
            sel_latt = start_latt + "";
            tvWz.setText("当前位置：\n" + start_address);
            // Location updates stop after one fix; tapping the failure label restarts them.
            LocationService.stopOutLocation(context);
            if (TextUtils.isEmpty(start_address)) {
                // This exact text is what the tv_wz click checks before restarting location.
                tvWz.setText("位置信息获取失败，点击重新获取");
            } else {
                showProgress();

                // No isClearList is set here because initData already set it and page is still 1
                // for the first load.
                getPresenter().getListResult(page + "", sel_logt, sel_latt, "getSlAhResult");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset after the request so the reload happens once per setting.
        if (refresh) {
            page = 1;
            isClearList = true;
            getPresenter().getListResult(page + "", sel_logt, sel_latt, "getSlAhResult");
            refresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        cancelEventBus(this);
        LocationService.stopOutLocation(context);
    }

    @OnClick({R.id.lin_wz, R.id.tv_wz, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the map picker with request code 2; onActivityResult handles the chosen point.
            case R.id.lin_wz:
                Intent intent1 = new Intent(context, MapPointDcSelectActivity.class);
                intent1.putExtra("checkType", "2");
                if (getIntent().hasExtra("pagetype")) {
                    intent1.putExtra("pagetype", "排查");
                }
                startActivityForResult(intent1, 2);
                break;
            case R.id.tv_wz:
                // Location restarts only when the label holds the failure text, matched by
                // substring.
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                }
                break;
            case R.id.tv_add:
                Bundle bundle = new Bundle();
                bundle.putString("fhid", fhid);
                openActivity(FhYesWtReportActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                // When the picker returns no data, the position and list stay as they were.
                if (data != null) {

                    sel_address = data.getStringExtra("addr");
                    sel_logt = data.getStringExtra("log");
                    sel_latt = data.getStringExtra("lat");
                    // The label changes only for a non-empty address, but the list reloads for the
                    // new coordinates either way.
                    if (!TextUtils.isEmpty(sel_address)) {
                        tvWz.setText(sel_address);
                    }
                    showProgress();
                    page = 1;
                    isClearList = true;
                    getPresenter().getListResult(page + "", sel_logt, sel_latt, "getSlAhResult");
                }
                break;
        }
    }
}
