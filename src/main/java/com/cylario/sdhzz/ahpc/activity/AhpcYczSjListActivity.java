/*
 * Shows a paged list of records near a location, loaded through AhpcYczSjListPresent, with
 * pull-to-refresh, load-more on scroll, and links to detail, report and navigation screens.
 * onCreate starts the location service, and the first usable locatePointBean event stores the
 * start coordinates and region code, then asks for page 1. Each response goes through getResult
 * into setData, which appends rows to myList or replaces them and moves page forward.
 * Pull-to-refresh, retry, onResume with the static refresh flag, and a point picked on the map all
 * reset page to 1 and set isClearList before requesting again. Every request sends the same fixed
 * arguments plus dwxzqh, sel_logt and sel_latt.
 */
package com.cylario.sdhzz.ahpc.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.navi.model.NaviLatLng;
import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.adapter.AhpcYczSjListAdapter;
import com.cylario.sdhzz.ahpc.i.IAhpcYczSjListView;
import com.cylario.sdhzz.ahpc.presenter.AhpcYczSjListPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.activity.MapPointDcSelectActivity;
import com.cylario.sdhzz.listener.IClearSelectListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus factory builds AhpcYczSjListPresent for this activity, which is the object
 * getPresenter() returns in every request below.
 */
@RequiresPresenter(AhpcYczSjListPresent.class)
public class AhpcYczSjListActivity extends BasePresentActivity<AhpcYczSjListPresent> implements IAhpcYczSjListView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.lin_city)
    LinearLayout linCity;
    @BindView(R.id.lin_sx)
    LinearLayout linSx;
    @BindView(R.id.lin_g)
    LinearLayout linG;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    /**
     * Holds the result of ButterKnife.bind in onCreate and is released in onDestroy.
     */
    private Unbinder unbinder;
    public Context context;
    AhpcYczSjListAdapter adapter;
    /**
     * list holds only the rows of the latest response, while myList collects rows across pages and
     * is the same list object the adapter shows.
     */
    private List<AhpcListBean.RowsBean> list;
    private List<AhpcListBean.RowsBean> myList;
    /**
     * The next page number to request; it starts at 1 and setData advances it only when a response
     * brings 10 or more rows.
     */
    private int page = 1;
    /**
     * Gates load-more on scroll and is cleared by setData once a response shows there is nothing
     * more to fetch.
     */
    boolean isHasData = true;
    /**
     * Set before every page-1 request so that setData empties myList before it appends, letting a
     * refresh replace the list instead of extending it.
     */
    boolean isClearList = false;
    public static boolean refresh = false;
    /**
     * Static region code sent with each request; initData resets it because a static value
     * outlives an earlier instance of this screen.
     */
    public static String dwxzqh = "";

    static IClearSelectListener IClearSelectListener1;
    static IClearSelectListener IClearSelectListener2;

    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    /**
     * selxzqh and xzcj are read from SPUtil in onCreate; only xzcj changes behaviour here,
     * deciding whether the city and lin_sx panels stay visible.
     */
    String selxzqh = "";
    String xzcj = "";
    String sfxh = "";//是否校核
    String rvcd = "";
    String hdbm = "";
    String rvnm = "";
    String hdmc = "";
    String taskid = "";
    String name = "";
    String address = "";
    String cityid="";
    String areaid="";
    String townid="";
    String villid="";
    String riverlx="";
    String pagetype="";


    String selrvcd="";
    String selhdbm="";
    /**
     * The start_* values are filled once from the first location event, and showAction uses them
     * as the navigation origin; 0 in both coordinates means no fix yet.
     */
    private String start_address = "";
    private String sel_address = "";
    private double start_logt;
    private double start_latt;
    /**
     * The coordinates sent with list requests; they begin as the device position and are replaced
     * by the point picked on the map.
     */
    private String sel_logt;
    private String sel_latt;
    boolean isfirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        // Binding must come before the visibility changes below, which touch bound views.
        unbinder = ButterKnife.bind(this);
        context = this;
        refresh = false;
        selxzqh=(String) SPUtil.get(this,"xzqh","");
        xzcj=(String) SPUtil.get(context,"xzcj","");

        // Any xzcj other than "1", including the empty default, hides the city selector and lin_sx
        // panel.
        if (!TextUtils.equals("1",xzcj)){
            linCity.setVisibility(View.GONE);
            linSx.setVisibility(View.GONE);
        }

        // Registering for events before starting location ensures the locate event that triggers
        // the first load can be delivered.
        registerEventBus(this);
        initView();
        initData();

        //开始定位
        LocationService.startOutLocation(context);
    }

    private void initView() {
        xheader.setTitle("碍洪排查");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // The footer is inflated without a parent and added here, before initData calls
        // setAdapter.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // The footer stays hidden until a load-more request or an end-of-list message needs it.
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //如果滑动了,加载更多
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int
                    visibleItemCount, int totalItemCount) {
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
                // Resets the footer to its loading text and hides it, because a refresh shows its
                // own header and the old end-of-list text no longer applies.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                // The three leading constants, page as a string, the region code, longitude,
                // latitude and the method name string are passed the same way in every request of
                // this class.
                getPresenter().getListResult("", "", "2",page +"", dwxzqh,sel_logt, sel_latt,"getListResult");
            }
        });
    }

    /**
     * page was already advanced by the last setData, so this fetches the following page;
     * isClearList stays false so rows are appended.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult("", "", "2",page +"", dwxzqh,sel_logt, sel_latt,"getListResult");
    }

    private void initData() {
        // Each extra is optional; a missing one leaves the field at "".
        if (getIntent().hasExtra("taskid")) {
            taskid = getIntent().getStringExtra("taskid");
        }
        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name");
        }
        if (getIntent().hasExtra("rvcode")) {
            rvcd = getIntent().getStringExtra("rvcode");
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
        if (getIntent().hasExtra("address")) {
            address = getIntent().getStringExtra("address");
        }

        dwxzqh = "";
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;

        // The adapter gets myList itself, so setData and the adapter work on the same rows.
        adapter = new AhpcYczSjListAdapter(context, myList, new AhpcYczSjListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id,String flag) {
                // The flag picks the screen: "3" opens AhpcQueRenDetail3Activity with type "4",
                // "4" opens AhpcQueRenDetail2Activity, "5" opens AhpcDetailActivity without
                // taskid, and any other value opens AhpcQueRenDetailActivity and passes the flag
                // on.
                if(TextUtils.equals("3",flag)){
                    Intent intent = new Intent(context, AhpcQueRenDetail3Activity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type","4");
                    intent.putExtra("taskid",taskid);
                    context.startActivity(intent);
                }else  if (TextUtils.equals("4",flag)){
                    Intent intent=new Intent(context,AhpcQueRenDetail2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    bundle.putString("taskid", taskid);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if (TextUtils.equals("5",flag)){
                    Intent intent=new Intent(context,AhpcDetailActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(context,AhpcQueRenDetailActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    bundle.putString("taskid", taskid);
                    bundle.putString("flag",flag);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            }
        }, new AhpcYczSjListAdapter.OnDhClickListener() {//导航
            @Override
            public void onClick( String lgtd,String lttd,String endstr) {
                // The adapter supplies lgtd first, but showAction takes lttd first, so the order
                // is swapped here.
                showAction(lttd,lgtd,endstr);
            }
        }, new AhpcYczSjListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String taskid) {

            }
        });
        listview.setAdapter(adapter);



    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Besides closing the dialog this ends the pull-to-refresh animation, so every result path
        // that calls it stops the header spinner.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(AhpcListBean result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // "-1" shows the exit dialog, "0" shows the error view with the server message and a retry
        // tap, and any other status is treated as data.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {
            setData(result);
        }
    }

    /**
     * Puts the error view on screen with the message; a tap restores the content view and reloads
     * page 1 with the list cleared.
     */
    private void tryAgain(String result) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(result);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult("", "", "2",page +"", dwxzqh,sel_logt, sel_latt,"getListResult");
            }
        });
    }

    /**
     * Example: page 1 returns 10 rows, so the last branch sets page to 2; scrolling then asks for
     * page 2, which returns 4 rows, so the first branch shows the end text, stops load-more and
     * leaves page at 2.
     */
    private void setData(AhpcListBean result) {
        if (isClearList) {
            isClearList = false;
            // Clearing happens before the size checks, so after a refresh myList is empty and an
            // empty response reaches the no-data branch.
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
            multiview.setCustomErrorString(result.message);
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
        // Rows are appended after the branch, so an empty response adds nothing and the adapter
        // still gets its refresh call.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String errorMsg) {
        // A failed request shows both a notice dialog and the error view with retry, and hides the
        // load-more footer.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errorMsg, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(errorMsg);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static, so it can be set while this screen is in the background; it is
        // cleared here after triggering a page-1 reload.
        if (refresh) {
            page = 1;
            isClearList = true;
            showProgress();
            getPresenter().getListResult("", "", "2",page +"", dwxzqh,sel_logt, sel_latt,"getListResult");
            refresh = false;
        }
    }

    /**
     * Handles only locatePointBean; once start_address is non-empty later fixes are ignored, so
     * the first fix with an address sets the origin and starts the load.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            if (!TextUtils.isEmpty(start_address)) return;
            locatePointBean msg = (locatePointBean) event;
            // eY is read as longitude and eX as latitude, and both become the request coordinates
            // as strings.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(msg.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(msg.eX));
            start_address = msg.address;

            dwxzqh = msg.xzqhcode;

            sel_address = start_address;
            sel_logt = start_logt + "";
            sel_latt = start_latt + "";

            tvCity.setText(StringUtil.setNulltonullstr(msg.xzqhcode));
            tvWz.setText("当前位置：\n" + start_address);

            // Location stops even when the address came back empty; the failure text then lets a
            // tap on tv_wz restart it, and since start_address stays empty the next event is
            // processed again.
            LocationService.stopOutLocation(context);
            if (TextUtils.isEmpty(start_address)) {
                tvWz.setText("位置信息获取失败，点击重新获取");
                return;
            }
            showProgress();
            // On the first fix page is still 1 from initData, so this fetches the first page.
            getPresenter().getListResult("", "", "2", page +"", dwxzqh,sel_logt, sel_latt,"getListResult");
        }
    }

    /**
     * Both setters store the listener in a static field, shared by every instance of this
     * activity.
     */
    public static void setListener1(IClearSelectListener listener) {
        IClearSelectListener1 = listener;
    }

    public static void setListener2(IClearSelectListener listener) {
        IClearSelectListener2 = listener;
    }

    private void showAction(String lttd,String lgtd,String endstr){
        // The theme is set before the sheet is built so that ActionSheet picks up that style.
        this.setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet as = new ActionSheet(this);
        as.setCancelButtonTitle("取消");
        as.addItems("高德地图导航", "应用内导航"
        );
        as.setCancelableOnTouchMenuOutside(true);
        as.showMenu();
        as.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            public void onItemClick(int itemPosition) {

                if (itemPosition==0) {

                    // Item 0 hands the route to an external map app if MapUtil finds it installed,
                    // starting from the device position rather than any picked point.
                    if (MapUtil.isGdMapInstalled()){
                        LogUtil.printE("DDD",start_latt+"?"+ start_logt);
                        MapUtil.openGaoDeNavi(context,start_latt,start_logt,start_address,Double.valueOf(lttd),Double.valueOf(lgtd),endstr);
                    }else{
                        Toast.makeText(context,"尚未安装高德地图",Toast.LENGTH_SHORT).show();
                    }
                }else if(itemPosition==1){//应用内导航
                    // Item 1 refuses to navigate while both start coordinates are still 0, because
                    // no location fix has arrived yet.
                    if (start_latt == 0 && start_logt == 0) {
                        DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                        return;
                    }

                    Intent intent=new Intent(context, RouteNaviActivity.class);
                    // NaviLatLng takes latitude first, so start_latt and lttd go before the
                    // longitudes.
                    intent.putExtra("start",new NaviLatLng(start_latt, start_logt));
                    intent.putExtra("end",new NaviLatLng(Double.valueOf(lttd),Double.valueOf(lgtd)));
                    startActivity(intent);

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases bindings, stops event delivery and stops location, mirroring what onCreate
        // started.
        unbinder.unbind();
        cancelEventBus(this);
        LocationService.stopOutLocation(context);
    }


    @OnClick({R.id.lin_wz, R.id.lin_city, R.id.tv_add, R.id.tv_city, R.id.tv_ok, R.id.tv_wz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the map point picker with request code 2, which onActivityResult matches;
            // pagetype is forwarded only as a fixed value, and only when this screen received one.
            case R.id.lin_wz:
                //排查
                Intent intent = new Intent(context, MapPointDcSelectActivity.class);
                intent.putExtra("checkType", "2");
                if (getIntent().hasExtra("pagetype")){
                    intent.putExtra("pagetype","排查");
                }
                startActivityForResult(intent, 2);

                break;
            case R.id.tv_city:
                // Shows the city overlay and its inner panel with a scale-in animation.
                linCity.setVisibility(View.VISIBLE);
                linG.setVisibility(View.VISIBLE);
                linG.setAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_scale_in));

                break;
            case R.id.lin_city:
                // Hiding linCity waits for the fade-out to end, so the overlay stays on screen
                // until the animation has finished.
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
            case R.id.tv_add:

                // Passes the intent-derived river and task values to the report screen, with rvcd
                // and hdbm sent both as selected and as original codes.
                Bundle bundle = new Bundle();
                bundle.putString("type", "eventreport");
                bundle.putString("address", address);
                bundle.putString("taskid", taskid);
                bundle.putString("name", hdmc);
                bundle.putString("rvcode", rvcd);
                bundle.putString("hdbm", hdbm);

                bundle.putString("selrvcode", rvcd);
                bundle.putString("selhdbm", hdbm);
                bundle.putString("hdmc", hdmc);
                bundle.putString("rvnm", rvnm);
                bundle.putString("riverlx", StringUtil.setNulltonullstr(riverlx));

                Const.isRefreshMapEvent = true;
                openActivity(AhpcReportActivity.class, bundle);
                break;
            case R.id.tv_wz:
                //定位失败时点击重新定位
                if (tvWz.getText().toString().contains("位置信息获取失败")) {
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                    return;
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as leaving the picker without choosing, keeps the current location
        // and list.
        if (requestCode == 2) {
            if (data != null) {
                sel_address = data.getStringExtra("addr");
                sel_logt = data.getStringExtra("log");
                sel_latt = data.getStringExtra("lat");
                dwxzqh = data.getStringExtra("code");


                //地址不为空时显示所选地址
                if (!TextUtils.isEmpty(sel_address)) {
                    tvWz.setText(sel_address);
                }
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getListResult("", "", "2", page +"", dwxzqh, sel_logt, sel_latt, "getListResult");
            }
        }
    }

    private void initSmartTab() {
    }


}
