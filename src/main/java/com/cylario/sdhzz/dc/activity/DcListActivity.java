/*
 * Shows a paged list of records fetched through the presenter for a chosen position and region
 * code. It also lets the user open a record's detail screen or start navigation to a record's
 * coordinates. The position comes from the first usable locatePointBean event received after
 * LocationService is started, or from the map picker result. Every request sends page, dwxzqh,
 * sel_logt and sel_latt to getListResult, and the answer returns through getResult into setData.
 * setData appends rows to myList and advances page. The page, isClearList and isHasData fields are
 * shared by pull-to-refresh, scroll loading, retry, onResume and the picker result, and each of
 * these sets them before it calls the presenter.
 */
package com.cylario.sdhzz.dc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.navi.model.NaviLatLng;
import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.adapter.DcListAdapter;
import com.cylario.sdhzz.dc.i.IDcRecordView;
import com.cylario.sdhzz.dc.presenter.DcRecordPresent;
import com.cylario.sdhzz.listener.IClearSelectListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.fragment.ClearHtkRiverListFragment;
import com.cylario.sdhzz.works.fragment.ClearHtkXzqhListFragment;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the DcRecordPresent named in this annotation, and getPresenter() returns it. The
 * activity implements IDcRecordView so that the presenter can hand back progress, result and error
 * callbacks.
 */
@RequiresPresenter(DcRecordPresent.class)
public class DcListActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView {

    private static final String TAG = DcListActivity.class.getName();
    /**
     * Region code sent with every list request. It is static, so its value is shared by all
     * instances; initData resets it to "", and the location event or the picker result fills it.
     */
    public static String dwxzqh = "";
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.lin_sx)
    LinearLayout linSx;
    @BindView(R.id.lin_city)
    LinearLayout linCity;
    @BindView(R.id.lin_g)
    LinearLayout linG;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    /**
     * Assigned to this in onCreate; the click handlers, the dialogs and LocationService all use
     * it.
     */
    public Context context;
    private Unbinder unbinder;
    /**
     * Holds only the rows of the latest response, while myList holds every row shown so far.
     */
    private List<CheckMyList.RowsBean> list;
    DcListAdapter adapter;
    /**
     * Number of the next page to request. It starts at 1 and setData raises it only when a
     * response holds 10 or more rows. For example, a first answer of 10 rows makes it 2, and a
     * following answer of 4 rows leaves it at 2.
     */
    private int page = 1;
    /**
     * When false, reaching the bottom of the list no longer starts loadData; setData clears it
     * after a short or empty page.
     */
    boolean isHasData = true;
    /**
     * When true, the next setData empties myList before appending, so the response replaces the
     * list instead of extending it.
     */
    boolean isClearList = false;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Coordinates of the selected position, as strings. They stay null until a location event or a
     * picker result sets them.
     */
    private String sel_logt;
    private String sel_latt;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Handles taps on the city and position controls and on the add button.
     */
    @OnClick({R.id.lin_city, R.id.tv_city, R.id.lin_wz, R.id.tv_add, R.id.tv_wz, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_city:
                // linG gets the fade-out animation and is hidden at once, but linCity is only
                // hidden when the animation ends, and then the animation is cleared from linG.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.alpha_scale_out);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        linCity.setVisibility(View.GONE);
                        linG.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                linG.setAnimation(animation);
                linG.setVisibility(View.GONE);
                break;
            case R.id.lin_wz:
                // Opens the map picker with request code 2; onActivityResult reads the address,
                // coordinates and region code it returns.
                Intent intent = new Intent(context, MapPointDcSelectActivity.class);
                intent.putExtra("clear", "clear");
                intent.putExtra("checkType", "2");
                // Only the presence of the pagetype extra matters here; a fixed value is
                // forwarded, whatever the incoming value was.
                if (getIntent().hasExtra("pagetype")) {
                    intent.putExtra("pagetype", "排查");
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_city:
                // Reverses the lin_city case: both views are shown and linG plays the fade-in
                // animation.
                linCity.setVisibility(View.VISIBLE);
                linG.setVisibility(View.VISIBLE);
                Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.alpha_scale_in);
                linG.setAnimation(animation1);
                break;
            case R.id.tv_add:
                Intent intent1 = new Intent(context, DcReportActivity.class);
                // Forwards the values copied from the launching intent in initData. The selection
                // and region ids pass through StringUtil.setNulltonullstr, and the other fields
                // are sent as they are.
                intent1.putExtra("selrvcd", StringUtil.setNulltonullstr(selrvcd));
                intent1.putExtra("selhdbm", StringUtil.setNulltonullstr(selhdbm));
                intent1.putExtra("taskid", taskid);
                intent1.putExtra("name", name);
                intent1.putExtra("rvcd", rvcd);
                intent1.putExtra("hdbm", hdbm);
                intent1.putExtra("rvnm", rvnm);
                intent1.putExtra("hdmc", hdmc);
                intent1.putExtra("cityid", StringUtil.setNulltonullstr(cityid));
                intent1.putExtra("areaid", StringUtil.setNulltonullstr(areaid));
                intent1.putExtra("townid", StringUtil.setNulltonullstr(townid));
                intent1.putExtra("villid", StringUtil.setNulltonullstr(villid));
                intent1.putExtra("riverlx", StringUtil.setNulltonullstr(riverlx));
                if (getIntent().hasExtra("pagetype")) {
                    intent1.putExtra("pagetype", "排查");
                }
                startActivity(intent1);
                break;
            case R.id.tv_wz:
                // Location is restarted only when the label shows the failure text set in
                // onEventMainThread; in any other state this tap does nothing.
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                }
                break;
        }
    }

    FragmentPagerItemAdapter fragmentPagerItemAdapter;
    FragmentPagerItems.Creator creator;
    /**
     * Public flag that asks the next onResume to reload from page 1; onResume clears it once used.
     */
    public static boolean refresh = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        unbinder = ButterKnife.bind(this);
        context = this;
        // Because the flag is static, it may still be true from an earlier instance; clearing it
        // here stops the first onResume from sending a second request.
        refresh = false;
        selxzqh = (String) SPUtil.get(this, "xzqh", "");
        xzcj = (String) SPUtil.get(context, "xzcj", "");
        // Unless the stored xzcj equals "1", the city selector and linSx stay hidden.
        if (!TextUtils.equals("1", xzcj)) {
            linCity.setVisibility(View.GONE);
            linSx.setVisibility(View.GONE);
        }
        // Registration comes before startOutLocation so that onEventMainThread is subscribed to
        // receive the locatePointBean.
        registerEventBus(this);
        // initView adds the footer before initData sets the adapter; ListView before API 19
        // requires addFooterView to precede setAdapter.
        initView();
        initData();
        LocationService.startOutLocation(context);
    }

    private void initView() {
        xheader.setTitle("督查");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        initSmartTab();
        //创建footview以及相关控件的初始化
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer stays in the list for good, but its loadmore_lay stays hidden until a load is
        // running or the end of the data is reached.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                //判断，如果滚动到最后一行
                if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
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

    /**
     * Builds two tabs over the same empty bundle. The creator receives only the class and bundle
     * of each fragment, so the pages come from those two values.
     */
    private void initSmartTab() {
        creator = FragmentPagerItems.with(context);
        checkXzqhFragment1 = new ClearHtkXzqhListFragment();
        checkXzqhFragment2 = new ClearHtkRiverListFragment();
        Bundle bundle = new Bundle();
        checkXzqhFragment1.setArguments(bundle);
        checkXzqhFragment2.setArguments(bundle);
        creator.add("行政区划", checkXzqhFragment1.getClass(), bundle).add("河湖", checkXzqhFragment2.getClass(), bundle);
        fragmentPagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewpager.setVisibility(View.VISIBLE);
        viewpager.setAdapter(fragmentPagerItemAdapter);
        // A limit of 2 keeps both tab pages alive while the user switches between them.
        viewpager.setOffscreenPageLimit(2);
        viewpagertab.setViewPager(viewpager);
    }

    /**
     * Static listeners assigned through setListener1 and setListener2; being static, they outlive
     * any one activity instance.
     */
    static IClearSelectListener IClearSelectListener1, IClearSelectListener2;
    ClearHtkXzqhListFragment checkXzqhFragment1;
    ClearHtkRiverListFragment checkXzqhFragment2;

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Puts the footer back into its loading look and hides it, so that a "no more"
                // state from an earlier page does not stay on screen after a refresh.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                // Restarts at page 1 with isClearList set, so the response replaces the rows
                // instead of being added after them.
                page = 1;
                isClearList = true;
                getPresenter().getListResult("", "", "2", page + "", dwxzqh, sel_logt,sel_latt,"getListResult");
            }
        });
    }

    /**
     * Requests the current page, which setData has already advanced past the last page received;
     * the footer stays visible until getResult or showError hides it.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult("", "", "2", page + "", dwxzqh, sel_logt,sel_latt,"getListResult");
    }

    String pagetype = "";
    String taskid = "", name = "", rvcd = "", rvnm = "", hdbm = "", hdmc = "", cityid = "", areaid = "", townid = "", villid = "", riverlx = "";
    String selrvcd = "", selhdbm = "";

    /**
     * Copies each known extra when present; a missing key keeps the field's "" default. The
     * pagetype extra also replaces the title set in initView.
     */
    private void initData() {
        if (getIntent().hasExtra("taskid")) {
            taskid = getIntent().getStringExtra("taskid");
        }
        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
        }
        if (getIntent().hasExtra("hdbm")) {
            hdbm = getIntent().getStringExtra("hdbm");
        }
        if (getIntent().hasExtra("hdmc")) {
            hdmc = getIntent().getStringExtra("hdmc");
        }
        if (getIntent().hasExtra("rvnm")) {
            rvnm = getIntent().getStringExtra("rvnm");
        }
        if (getIntent().hasExtra("cityid")) {
            cityid = getIntent().getStringExtra("cityid");
        }
        if (getIntent().hasExtra("areaid")) {
            areaid = getIntent().getStringExtra("areaid");
        }
        if (getIntent().hasExtra("townid")) {
            townid = getIntent().getStringExtra("townid");
        }
        if (getIntent().hasExtra("villid")) {
            villid = getIntent().getStringExtra("villid");
        }
        if (getIntent().hasExtra("riverlx")) {
            riverlx = getIntent().getStringExtra("riverlx");
        }
        if (getIntent().hasExtra("selrvcd")) {
            selrvcd = getIntent().getStringExtra("selrvcd");
        }
        if (getIntent().hasExtra("selhdbm")) {
            selhdbm = getIntent().getStringExtra("selhdbm");
        }
        if (getIntent().hasExtra("pagetype")) {
            pagetype = getIntent().getStringExtra("pagetype");
            xheader.setTitle(pagetype);
        }
        // Cleared because the field is static and would otherwise carry the region of an earlier
        // instance into the first request.
        dwxzqh = "";
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // Chooses a detail screen from the row's lx. With a pagetype extra, "4" opens
        // DcHfDetailActivity with an empty checkType and every other value opens
        // EventMergeDetailActivity. Without it, "0" to "7" and empty each map to one activity, and
        // any other value opens nothing. For example, lx "3" opens DcYgDetailActivity with
        // checkType "2".
        adapter = new DcListAdapter(context, myList, new DcListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String lx) {
                if (getIntent().hasExtra("pagetype")) {
                    if (TextUtils.equals("4", lx)) {
                        Intent intent = new Intent(context, DcHfDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", lx);
                        intent.putExtra("checkType", "");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, EventMergeDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", lx);
                        intent.putExtra("checkType", "2");
                        startActivity(intent);
                    }
                } else {
                    if (TextUtils.equals("1", lx)) {
                        Intent intent = new Intent(context, DcQwDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", lx);
                        intent.putExtra("checkType", "2");
                        startActivity(intent);
                    } else if (TextUtils.equals("2", lx)) {
                        Intent intent = new Intent(context, DcAfDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", lx);
                        intent.putExtra("checkType", "2");
                        startActivity(intent);
                    } else if (TextUtils.equals("3", lx)) {
                        Intent intent = new Intent(context, DcYgDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", lx);
                        intent.putExtra("checkType", "2");
                        startActivity(intent);
                    } else if (TextUtils.equals("4", lx)) {
                        Intent intent = new Intent(context, DcHfDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", lx);
                        intent.putExtra("checkType", "");
                        startActivity(intent);
                    } else if (TextUtils.equals("5", lx)) {
                        Intent intent = new Intent(context, CcXzOldDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", lx);
                        intent.putExtra("checkType", "2");
                        startActivity(intent);
                    } else if (TextUtils.equals("6", lx)) {
                        Intent intent = new Intent(context, DcGzDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", lx);
                        intent.putExtra("checkType", "2");
                        startActivity(intent);
                    } else if (TextUtils.equals("7", lx)) {
                        Intent intent = new Intent(context, DcTzDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", lx);
                        intent.putExtra("checkType", "2");
                        startActivity(intent);
                    } else if (TextUtils.equals("0", lx) || TextUtils.isEmpty(lx)) {
                        Intent intent = new Intent(context, DcXzDetailActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", lx);
                        intent.putExtra("checkType", "2");
                        startActivity(intent);
                    }
                }
            }
        }, new DcListAdapter.OnDhClickListener() {
            // The adapter passes longitude first, and showAction takes latitude first, so the two
            // arguments are swapped on purpose in this call.
            @Override
            public void onClick(String lg, String lt, String name) {
                showAction(lt, lg, name);
            }
        }
                , new DcListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {

            }
        });
        listview.setAdapter(adapter);
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * Also ends the pull-to-refresh header, so every path that finishes a request stops its
     * spinner.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList taskDetail) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (taskDetail.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (taskDetail.status.equals("0")) {
            tryAgain(taskDetail.message);
        } else {
            setData(taskDetail);
        }
    }

    /**
     * Puts the view into its error state; a tap on retry restores the content, shows the progress
     * dialog and reloads from page 1 with the list cleared.
     */
    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult("", "", "2", page + "", dwxzqh, sel_logt,sel_latt,"getListResult");
            }
        });
    }

    private List<CheckMyList.RowsBean> myList;

    /**
     * Assumes pages of 10 rows. One to 9 rows marks the end and shows "no more" in the footer.
     * Zero rows with nothing shown switches to the error state with the message and no retry
     * button. Zero rows after earlier pages shows a toast and the footer text. Ten or more rows
     * keep loading enabled and advance page. For example, 20 rows on screen and an empty reply
     * leave page unchanged and stop scroll loading.
     */
    private void setData(CheckMyList taskDetail) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = taskDetail.rows;
        if (list.size() < 10 && list.size() > 0) {
            //没有更多数据了...
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            //没有数据了...
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString(taskDetail.message);
        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            //只要获取到数据集合，就需要从第二页开始加载
            isHasData = true;
            page = page + 1;
        }
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        // The same myList object is handed to the adapter after every response, whether the list
        // was replaced or extended.
        adapter.setList(myList);
    }

    /**
     * Shows the error text in a dialog and also in the error state, whose retry reloads from page
     * 1.
     */
    @Override
    public void showError(String errStr) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errStr, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(errStr);
    }

    @Override
    public void getYgDetail(CheckMyDetail bean) {

    }

    @Override
    public void getDetail(CheckMyDetail bean) {

    }

    @Override
    public void getDel(SubmitResult bean) {

    }

    @Override
    public void getNearRiver(ClearRiverBean bean) {

    }

    @Override
    public void getHfDetail(CheckMyDetail bean) {

    }
    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Reloads only when the static refresh flag was set while this screen was in the background,
     * then clears the flag so that one request is made.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refresh) {
            page=1;
            isClearList=true;
            showProgress();
            getPresenter().getListResult("", "", "2", page + "", dwxzqh, sel_logt,sel_latt,"getListResult");
            refresh = false;
        }
    }


    /**
     * Of the CommonBean events, only a locatePointBean acts here, and only until start_address
     * holds text, so the first fix with an address wins. The bean's eY is used as longitude and eX
     * as latitude. When the address is empty, start_address stays empty, so later events are still
     * handled; location is stopped anyway, and the label shows the failure text that tv_wz uses to
     * restart it.
     */
    public void onEventMainThread(CommonBean obj) {
        if (obj instanceof locatePointBean) {
            if (!TextUtils.isEmpty(start_address)) {
                return;
            }
            locatePointBean bean = (locatePointBean) obj;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eX));
            start_address = bean.address;
            dwxzqh = bean.xzqhcode;
            sel_address = start_address;
            sel_logt = start_logt + "";
            sel_latt = start_latt + "";
            // The region code itself is shown as the city label.
            tvCity.setText(StringUtil.setNulltonullstr(bean.xzqhcode));
            tvWz.setText("当前位置：\n" + start_address);
            LocationService.stopOutLocation(context);
            if (TextUtils.isEmpty(start_address)) {
                tvWz.setText("位置信息获取失败，点击重新获取");
            } else {
                showProgress();
                // Uses the current page, which initData set to 1 with isClearList true, so this
                // first load fills an empty list.
                getPresenter().getListResult("", "", "2", page + "", dwxzqh, sel_logt,sel_latt,"getListResult");
            }
        }
    }

    /**
     * Stores the listener in a static field, so the latest caller replaces any earlier one.
     */
    public static void setListener1(IClearSelectListener IClearSelect) {
        IClearSelectListener1 = IClearSelect;
    }

    public static void setListener2(IClearSelectListener IClearSelect) {
        IClearSelectListener2 = IClearSelect;
    }

    /**
     * Offers two ways to navigate to a record. The first item opens the external map app from the
     * located start point to the record, or shows a toast when that app is not installed. The
     * second item opens RouteNaviActivity, unless start_latt and start_logt are both still at
     * their 0.0 default, in which case a notice asks the user to retry once location is known.
     */
    private void showAction(String lt, String lg, String name) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        //高德导航
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lt), Double.valueOf(lg), name);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lt), Double.valueOf(lg)));
                        startActivity(intent);
                        break;

                }
            }
        });
    }

    /**
     * Reverses what onCreate set up: view bindings, the EventBus subscription and the location
     * service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        cancelEventBus(this);
        LocationService.stopOutLocation(context);
    }

    boolean isfirst = true;
    /**
     * These stay 0.0 until the first location event with an address; the in-app navigation item
     * treats 0,0 as having no fix yet.
     */
    private double start_latt, start_logt;
    private String start_address = "";
    private String sel_address = "";
    String selxzqh = "", xzcj = "", sfxh = "";

    /**
     * A result carrying data for request code 2 replaces the selected address, coordinates and
     * region code, then reloads from page 1. The position label changes only when the returned
     * address is non-empty; otherwise the previous text stays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && data != null) {
            sel_address = data.getStringExtra("addr");
            sel_logt = data.getStringExtra("log");
            sel_latt = data.getStringExtra("lat");
            dwxzqh = data.getStringExtra("code");
            if (!TextUtils.isEmpty(sel_address)) {
                tvWz.setText(sel_address);
            }
            showProgress();
            page = 1;
            isClearList = true;
            getPresenter().getListResult("", "", "2", page + "", dwxzqh, sel_logt,sel_latt,"getListResult");
        }
    }
}
