/*
 * Shows a paged list of problem records for the "fhid" passed in the intent, and asks the
 * presenter for each page using the selected longitude and latitude. The first request waits for a
 * location event from the event bus. Pull-to-refresh, retry, a map pick, and a resume with the
 * static refresh flag all restart from page 1 with isClearList set, while scrolling to the footer
 * fetches the next page. Each response returns through getResult, which either shows an exit
 * dialog, shows an error state, or passes the rows to setData. setData appends the rows to myList,
 * advances page and decides whether more pages remain.
 */
package com.cylario.sdhzz.ygfh.activity;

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
import com.cylario.sdhzz.ygfh.adapter.HhslAhwtListAdapter;
import com.cylario.sdhzz.ygfh.presenter.HhslAndAhWtListPresent;
import com.cylario.sdhzz.ygfh.vo.SlwtAhwtListBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates an HhslAndAhWtListPresent for this view, and getPresenter() returns that
 * instance.
 */
@RequiresPresenter(HhslAndAhWtListPresent.class)
public class HhslAndAhWtListActivity extends BasePresentActivity<HhslAndAhWtListPresent> implements IBaseView<SlwtAhwtListBean> {

    private final static String TAG = HhslAndAhWtListActivity.class.getCanonicalName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    private Unbinder unbinder;
    /**
     * Next page number sent to the presenter; it is reset to 1 for a fresh load and incremented in
     * setData only after a full page arrives.
     */
    private int page = 1;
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
     * Rows of the latest response only; myList below accumulates every row shown and is the list
     * handed to the adapter.
     */
    private List<SlwtAhwtListBean.RowsBean> list;
    private List<SlwtAhwtListBean.RowsBean> myList;
    HhslAhwtListAdapter adapter;
    /**
     * Gates scroll-triggered loads; it becomes false once a short or empty page arrives.
     */
    boolean isHasData = true;
    /**
     * Set before a page-1 request so that setData empties myList before appending, then cleared
     * there.
     */
    boolean isClearList = false;

    String xzqh = "";   //行政区划为次级单位时，可进行筛选 xzqh(行政区划),rvcd(河流代码),sfxh(是否巡河)
    String sfxh = "";
    String rvcd = "";

    /**
     * Becomes non-empty once a location event with an address is handled, after which further
     * location events are ignored.
     */
    private String start_address = "";
    /**
     * Coordinates sent with every list request; they start empty and are filled from the location
     * event or the map picker.
     */
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";
    public Context context;
    String fhid;
    String dwxzqh = "";
    String selId = "";
    boolean isfirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        unbinder = ButterKnife.bind(this);
        activity = this;
        context = this;
        initView();
        initData();
        registerEventBus(this);
        LocationService.startOutLocation(context);
    }

    /**
     * When onResume finds this true, it reloads from page 1 and clears it.
     */
    public static boolean refresh = false;  //刷新
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static Activity activity;

    private void initView() {
        xheader.setTitle("问题列表");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setVisibility(View.VISIBLE);
        linWz.setVisibility(View.VISIBLE);
        tvAdd.setVisibility(View.VISIBLE);
        layTosearch.setVisibility(View.GONE);

        setPtr();
        // The footer is added here, before initData calls setAdapter, and it serves as both the
        // load-more spinner and the end-of-list label.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = footView.findViewById(R.id.loadmore_lay);
        more = footView.findViewById(R.id.more);
        progressBar = footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                if (i == SCROLL_STATE_IDLE) {
                    // getCount includes the footer, so this fires when the footer itself is the
                    // last visible row and the scroll has stopped.
                    if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                        //加载数据
                        if (isHasData) {
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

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
                // Resets the footer and requests page 1 with clearing; dismissProgress later ends
                // the pull animation.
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
     * 上拉加载
     */
    private void loadData() {
        // Requests the current page, which setData has already advanced past the last full page.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult(page + "", sel_logt, sel_latt, "getSlAhResult");
    }

    private void initData() {
        // Clears the shared Const values; YGFH_TYPE is recomputed on every successful response in
        // setData.
        Const.YGFH_AHPC = "";
        Const.YGFH_HHWT = "";
        Const.YGFH_TYPE = "";

        fhid = getIntent().getStringExtra("fhid");

        myList = new ArrayList<>();
        page = 1;
        isClearList = true;

        adapter = new HhslAhwtListAdapter(context, myList, new HhslAhwtListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String type) {
                // Type "4" opens YgfhHhSlWtDetailActivity and "5" opens YgfhAhpcDetailActivity,
                // both with the row id and fhid; any other type does nothing.
                if (TextUtils.equals("4", type)) {
                    Intent intent = new Intent(context, YgfhHhSlWtDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("fhid", fhid);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (TextUtils.equals("5", type)) {
                    Intent intent = new Intent(context, YgfhAhpcDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("fhid", fhid);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }, new HhslAhwtListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String line, String lat, String logt) {

            }
        }, new HhslAhwtListAdapter.OnDelClickListener() {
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
        // Every response path calls this, so the pull-to-refresh header is always reset, even
        // after an error.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(SlwtAhwtListBean slwtListBean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the error view with the server message, and
        // any other value is treated as data.
        if (slwtListBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (slwtListBean.status.equals("0")) { //请求出错
            tryAgain(slwtListBean.message);
        } else {
            setData(slwtListBean);
        }
    }

    private void tryAgain(String message) {
        // Tapping retry restarts from page 1 and clears the list, whichever page failed.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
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

    /**
     * Classifies the page, updates paging state and appends the rows.
     */
    private void setData(SlwtAhwtListBean slwtListBean) {
        boolean b4 = false;
        boolean b5 = false;

        //查询是否含有 4、5 类别的问题
        for(int i =0;i<slwtListBean.rows.size();i++){
            if(TextUtils.equals("4",slwtListBean.rows.get(i).flag)){
                b4 = true;
            }
            if(TextUtils.equals("5",slwtListBean.rows.get(i).flag)){
                b5 = true;
            }
        }
        // Counts which of flags 4 and 5 appear, not how many rows carry them: rows flagged 4, 4, 5
        // give 2; only 4s give 1; neither gives 0.
        int type = (b4 ? 1 : 0) +(b5?1:0);   //获取项目类型
        Const.YGFH_TYPE = type+"";

        // Clearing happens before the branches below, so myList.size() there counts only rows kept
        // from earlier pages.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = slwtListBean.rows;
        // A page of 1 to 9 rows is treated as the last one and page is not advanced. For example,
        // page 2 returning 10 rows makes page 3, and a following page of 4 rows stops loading with
        // page still 3.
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
    public void showError(String message) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", message, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(message);
    }

    /**
     * Receives bus events on the main thread; only locatePointBean is handled.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            //已取得位置时不再处理
            if (!TextUtils.isEmpty(start_address)) {
                return;
            }

            locatePointBean eventBean = (locatePointBean) event;
            String logt = StringUtil.setNulltoIntstr(eventBean.eY);   //经度
            String latt = StringUtil.setNulltoIntstr(eventBean.eX);       //纬度
            start_logt = Double.valueOf(logt);
            start_latt = Double.valueOf(latt);
            String address = eventBean.address;
            start_address = address;
            sel_address = address;
            // The values pass through double, so an input like "117" is sent as "117.0".
            sel_logt = start_logt + "";
            sel_latt = start_latt + "";

            tvWz.setText("当前位置："+ "\n" +address);

            // Location is stopped after the first event, whether or not it carried an address.
            LocationService.stopOutLocation(context);

            // With an empty address, start_address stays empty, so tapping tv_wz can restart
            // location and a later event is still processed.
            if (TextUtils.isEmpty(start_address)) {
                tvWz.setText("位置信息获取失败，点击重新获取");
            }else{
                showProgress();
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
        if (refresh) {
            page = 1;
            isClearList = true;
            getPresenter().getListResult(page + "", sel_logt, sel_latt, "getSlAhResult");
            refresh = false;
        }
    }

    private double start_logt;    //经度
    private double start_latt;    //纬度

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        cancelEventBus(this);
        // Location is stopped again here in case no event arrived before the screen closed.
        LocationService.stopOutLocation(context);
    }

    @OnClick({R.id.tv_wz, R.id.tv_add, R.id.lin_wz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_wz:
                // Opens the map picker with request code 2; the chosen point comes back in
                // onActivityResult.
                Intent i = new Intent(context, MapPointDcSelectActivity.class);
                i.putExtra("checkType", "2");
                if (getIntent().hasExtra("pagetype")) {
                    i.putExtra("pagetype", "排查");
                }
                startActivityForResult(i, 2);

                break;
            case R.id.tv_wz:
                // Location is restarted only while the label shows the failure text.
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                }
                break;
            case R.id.tv_add:  //问题上报
                Bundle bundle = new Bundle();
                bundle.putString("fhid", fhid);
                openActivity(FhYesWtReportActivity.class, bundle);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data for request code 2, whatever the resultCode, replaces the selected
        // location and reloads from page 1.
        if (requestCode == 2) {
            if (data != null) {
                String addr = data.getStringExtra("addr");
                String logt = data.getStringExtra("log");
                String latt = data.getStringExtra("lat");
                sel_address = addr;
                sel_latt = latt;
                sel_logt = logt;
                // An empty address keeps the old label, but the coordinates are still replaced and
                // used.
                if (!TextUtils.isEmpty(sel_address)) {
                    tvWz.setText(sel_address);
                }

                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult(page + "", sel_logt, sel_latt, "getSlAhResult");
            }
        }
    }


}
