/*
 * Shows a pull-to-refresh, pageable list of rivers to pick from, and opens
 * RiverwayInspectionDcActivity for the picked one. onCreate builds the views and starts
 * LocationService. The location fix arrives through the event bus in onEventMainThread, which
 * stores the coordinates and asks the presenter for nearby rivers. Pressing Enter in the search
 * box, pulling down, or scrolling to the footer sends further requests. River-list replies come
 * back to getResult, which appends rows to mlist, or clears it first when isClearList is set. When
 * the launching intent carries an rvcd extra, search and refresh send the child-river request
 * instead.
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
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.adapter.RiverSelectDcAdapter;
import com.cylario.sdhzz.dc.i.IRiverSelectView;
import com.cylario.sdhzz.dc.presenter.RiverSelectPresent;
import com.cylario.sdhzz.dc.vo.RiverListActiviyBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.vo.ClearRiverBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus factory creates a RiverSelectPresent for this activity, and getPresenter() returns
 * it for every request made below.
 */
@RequiresPresenter(RiverSelectPresent.class)
public class RiverSelectListDcActivity extends BasePresentActivity<RiverSelectPresent> implements IRiverSelectView {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout ptr;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.xheader)
    XHeader xheader;
    RiverSelectDcAdapter adapter;
    /**
     * mlist holds every row shown so far across pages and backs the adapter, while list holds only
     * the rows of the last reply.
     */
    private List<ClearRiverBean.ListBean> mlist;
    private List<ClearRiverBean.ListBean> list;
    ClearRiverBean.ListBean listBean;
    public Context context;
    @BindView(R.id.multiview)
    MultiStateView multiview;


    private View footView;
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    /**
     * page is the next page number to request. It restarts at 1 on search or refresh, and
     * getResult advances it only after a full page of 10 rows.
     */
    private int page = 1;
    boolean isHasData = true;//数据源中是否有数据
    boolean isClearList = false;//是否清除list

    /**
     * rvcd, hdbm and xzqh are filled from the launching intent only when it carries an rvcd extra,
     * and they form the filter of the child-river request.
     */
    String rvcd = "";
    String hdbm = "";
    String xzqh = "";
    String rvnm = "";
    /**
     * lttd and lgtd are set from the location event; an empty lttd is what lets loadData page
     * through the name-based request.
     */
    String lttd = "";
    String lgtd = "";
    /**
     * xzqhcode is derived from the located region code and is also passed on to the inspection
     * screen.
     */
    String xzqhcode = "";
    String type = "near";//请求类型
    private static final String TAG = "com.cylario.sdhzz.dc.activity.RiverSelectListDcActivity";
    private Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);
        context = this;
        unbinder = ButterKnife.bind(this);
        registerEventBus(this);
        xheader.setTitle("河湖选择");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // initView has to run before initData because it adds the footer view, and older ListView
        // versions reject addFooterView once setAdapter has been called.
        initView();
        initAction();
        initData();
    }


    private void initView() {
        layTosearch.setVisibility(View.VISIBLE);
        setPtr();
        // The footer holds the load-more row, which stays hidden until a page request starts or
        // the end of the data is reached.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);//初始化时不显示
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires when scrolling stops with the last position visible, which is the footer
                // since getCount includes it; isHasData blocks further requests after a short or
                // empty page.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (isHasData) {
                        loadData();//请求数据
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

    }

    /**
     * Requests the next page only for the name-based river query, which is the one in use when
     * lttd is empty; while coordinates are set, reaching the end just hides the footer, so nearby
     * results are not paged. Example: an Enter search without rvcd clears lttd, the first reply
     * holds 10 rows, page becomes 2, and scrolling down here asks for page 2 with 10 rows.
     */
    private void loadData() {
        if (TextUtils.isEmpty(lttd)) {//根据经纬度是否为空,判断是根据地图定位还是根据地方代码和名称查询
            loading.setVisibility(View.VISIBLE);
            getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "", "", "river");//根据地方代码加载数据
        } else {
            loading.setVisibility(View.GONE);
        }

    }

    private void initAction() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting on key down only means the matching key-up event does not send a second
                // request.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    rvnm = etSearch.getText().toString();
                    showProgress();
                    page = 1;
                    // Resetting page and setting isClearList make getResult replace the current
                    // rows instead of appending to them.
                    isClearList = true;
                    if (getIntent().hasExtra("rvcd")) {//传入rvcd时查询下属河流,否则清空lttd,lgtd,xzqhcode后按名称查询
                        getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");//获取下属河流
                    } else {
                        // Clearing the coordinates switches the screen to name search, which also
                        // lets loadData page through its results.
                        lttd = "";
                        lgtd = "";
                        xzqhcode = "";
                        getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "", "", "river");
                    }
                    Const.closeSoftInput(RiverSelectListDcActivity.this);
                    listBean = null;
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as well.
                return false;
            }
        });

    }

    private void initData() {
        if (getIntent().hasExtra("rvcd")) {//传入rvcd时读取下属河流的查询条件
            rvcd = getIntent().getStringExtra("rvcd");
            hdbm = getIntent().getStringExtra("hdbm");
            xzqh = getIntent().getStringExtra("xzqh");
        }
        // The location fix requested here reaches onEventMainThread later, and that handler sends
        // the first river request, so the list starts out empty.
        LocationService.startOutLocation(context);
        mlist = new ArrayList<ClearRiverBean.ListBean>();
        adapter = new RiverSelectDcAdapter(context, mlist, new RiverSelectDcAdapter.OnItemClickListener() {
            @Override
            public void onClick(String title, String hdmc, String rvcode, String hdbm, String rvlength,
                                String rvnm, String cityid, String areaid, String townid, String villid, String riverlx) {//item点击事件
                // A non-empty Const.rvReachCode limits the choice to the river whose hdbm equals
                // it; picking any other river only shows a toast.
                if (!TextUtils.isEmpty(Const.rvReachCode)) {
                    if (Const.rvReachCode.equals(hdbm)) {
                        Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);

                        bundle.putString("hdmc", hdmc);
                        // hdbm and rvnm here are the callback parameters for the clicked row,
                        // which hide the activity fields of the same names, while xzqhcode is the
                        // activity's own located region code.
                        bundle.putString("hdbm", hdbm + "");
                        bundle.putString("rvcode", rvcode + "");
                        bundle.putString("rvlength", rvlength + "");
                        bundle.putString("xzqhcode", xzqhcode + "");
                        bundle.putString("rvnm", rvnm + "");
                        bundle.putString("cityid", cityid + "");
                        bundle.putString("areaid", areaid + "");
                        bundle.putString("townid", townid + "");
                        bundle.putString("villid", villid + "");

                        bundle.putString("riverlx", riverlx + "");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        showToast("请结束当前的巡河任务");
                    }
                } else {
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("hdmc", hdmc);
                    bundle.putString("rvcode", rvcode + "");
                    bundle.putString("hdbm", hdbm + "");
                    bundle.putString("rvlength", rvlength + "");
                    bundle.putString("xzqhcode", xzqhcode + "");
                    bundle.putString("rvnm", rvnm + "");
                    bundle.putString("cityid", cityid + "");
                    bundle.putString("areaid", areaid + "");
                    bundle.putString("townid", townid + "");
                    bundle.putString("villid", villid + "");

                    bundle.putString("riverlx", riverlx + "");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }

            }
        });
        listview.setAdapter(adapter);

    }

    /**
     * Pull-to-refresh restarts from page 1 and marks the list for clearing. It picks the request
     * the same way the search does: child rivers when an rvcd extra was given, otherwise the
     * nearby query with the current coordinates and type.
     */
    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                isClearList = true;
                if (getIntent().hasExtra("rvcd")) {//传入rvcd时用下属河流接口
                    getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");//获取下属河流
                } else if (TextUtils.equals("nearnoaddress", type)) {//附近河流(未进行地址解析)
                    getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, "", "", "", "nearnoaddress");
                } else {//否则根据xzqhcode
                    getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "", "", "near");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Releases the view bindings, stops location updates in case no fix has arrived yet, and
        // unregisters from the event bus so that no later event reaches this finished activity.
        unbinder.unbind();
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ending the refresh here closes the pull-down header on every reply path that goes
        // through dismissProgress.
        ptr.refreshComplete();
    }

    @Override
    public void getResult(ClearRiverBean bean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // The content state is restored first, so an earlier empty-result error view is replaced
        // when new data arrives.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog and status "0" shows the server message; any other
        // status is treated as data.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {


            // The clear requested by a search or refresh happens only now, so the old rows stay
            // visible until the reply arrives.
            if (isClearList) {
                isClearList = false;
                mlist.clear();
            }
            list = bean.list;
            // Worked cases with a page size of 10: 10 rows keep isHasData and advance page; 1 to 9
            // rows mark the end and show the footer text; 0 rows on an empty list show the
            // no-river error state; 0 rows after earlier pages show a toast and the end footer.
            if (list.size() < 10 && list.size() > 0) {
                isHasData = false;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size() == 0 && mlist.size() == 0) {
                isHasData = false;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("暂无河流信息");
            } else if (list.size() == 0 && mlist.size() > 0) {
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
                mlist.add(list.get(i));
            }
            adapter.setList(mlist);
        }
    }


    @Override
    public void showError(String errorMessage) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errorMessage, null);
        ptr.refreshComplete();
    }


    @Override
    public void getChildRiver(ClearRiverBean bean) {

    }

    /**
     * Handles events posted to the event bus, on the main thread. A locatePointBean carries the
     * location fix: eY goes to lgtd and eX to lttd, and the region code is converted with
     * Const.get17CityCode before the nearby query is sent. Location updates are then stopped. A
     * RiverListActiviyBean closes this screen.
     */
    public void onEventMainThread(CommonBean object) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (object instanceof locatePointBean) {//更新经纬度
            locatePointBean bean = (locatePointBean) object;
            lgtd = bean.eY;
            lttd = bean.eX;
            showProgress();
            xzqhcode = Const.get17CityCode(bean.xzqhcode);
            if (TextUtils.equals("nearnoaddress", type)) {
                getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, "", "", "", "nearnoaddress");
            } else {
                getPresenter().getRiverResult(page + "", "10", rvnm, lttd, lgtd, xzqhcode, "", "", "near");//获取附近河流
            }
            LocationService.stopOutLocation(context);
        } else if (object instanceof RiverListActiviyBean) {
            finish();
        }
    }
}
