/*
 * Shows one problem record's detail, with a marker on an AMap map and two lists, and lets the user
 * open a report screen or navigate to the record's point. onCreate binds the views, starts
 * location updates and calls init, which reads "id" and "taskid" from the intent and asks the
 * presenter for the detail. The presenter answers through getDetail, which stores the record in
 * checkdata and mData and fills the layout via setBasicData. Location events fill start_latt,
 * start_logt and start_address, which the navigation menu uses as the route origin. The static
 * ST_REFRESH flag, when set, makes the next onResume reload the detail once.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.adapter.EventDetailAdapter;
import com.cylario.sdhzz.dc.adapter.EventDetailLctAdapter;
import com.cylario.sdhzz.dc.i.IDcMergeRecordView;
import com.cylario.sdhzz.dc.presenter.DcMergeRecordPresent;
import com.cylario.sdhzz.dc.vo.EventMergeBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DcMergeRecordPresent.class)
public class AhpcQueRenDetail2Activity extends BasePresentActivity<DcMergeRecordPresent> implements IDcMergeRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    @BindView(R.id.list_view_lct)
    MyListView listViewLct;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.pro_ckwq2)
    TextView proCkwq2;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    private AMap myMap;
    private Context context;
    String eventid = "";
    String type = "";
    String checkType = "";
    private Unbinder unbinder;
    private String tag = "eventrecorddetail";
    /**
     * Public and static, so any code can set ST_REFRESH to true to force a reload on the next
     * onResume; init and onResume reset it to false.
     */
    public static boolean ST_REFRESH = false, ST_LOOK_PHOTO;
    /**
     * Both stay 0 until the first location event arrives; showAction's in-app branch treats 0,0 as
     * still locating.
     */
    private double start_latt, start_logt;
    private String start_address = "";
    String taskid = "";
    /**
     * Both fields are set from the same result.bean: checkdata feeds the marker info window, mData
     * is passed on to the report screen.
     */
    EventMergeBean.BeanBean mData;
    EventMergeBean.BeanBean checkdata;


    private void setUpMap() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_detail_new);
        unbinder = ButterKnife.bind(this);
        context = AhpcQueRenDetail2Activity.this;
        // MapView needs every lifecycle call forwarded: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        // Location runs until onEventMainThread gets the first fix and stops it; onDestroy stops
        // it again in case no fix ever came.
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("原河湖问题信息");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        proXg.setVisibility(View.GONE);


        // The map must exist before the click listener and info window adapter are attached and
        // before getDetail draws the marker.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }


        // The activity must be started with extras, or getExtras() returns null and this line
        // throws; "id" is the record requested by loadData.
        eventid = (String) getIntent().getExtras().get("id");
        taskid = (String) getIntent().getExtras().get("taskid");

        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

        // The report button bar is shown up front; setBasicData may hide it again when the
        // "isShow" extra is true.
        linCc.setVisibility(View.VISIBLE);
        proHc.setVisibility(View.VISIBLE);
        proHc.setText("确认为碍洪问题");
        loadData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false leaves the map's default marker-click handling in place as well as the
        // explicit showInfoWindow call.
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh view is built for each info window; its text and navigation target use
        // checkdata, which is set in getDetail before drawPoint adds the only marker.
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView tv_name = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coordinates are passed as strings and parsed back with Double.valueOf in
                // showAction.
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", StringUtil.setNulltostr(checkdata.addr));
            }
        });
        tv_name.setText(StringUtil.setNulltostr(checkdata.addr));

        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Because getInfoWindow always returns a view, this fallback is not needed and returns
        // null.
        return null;
    }

    /**
     * 显示导航方式选择菜单
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is applied before the ActionSheet is built so the sheet picks up that style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Item 0 hands the trip to the external map app with the current fix as start;
                // item 1 opens the in-app route screen with NaviLatLng start and end points.
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 1:
                        // With no location fix yet both start values are still 0, so the route
                        // screen is not opened and a wait notice is shown instead.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent1 = new Intent(context, RouteNaviActivity.class);
                        intent1.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent1.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent1);
                        break;
                }

            }
        });
    }


    /**
     * All five buttons are routed here, but only pro_hc builds an intent; for the other ids
     * intent1 stays null and the click does nothing.
     */
    @OnClick({R.id.pro_txt, R.id.pro_ckwq2, R.id.pro_hc, R.id.pro_xg, R.id.pro_ys})
    public void onClick(View view) {
        Intent intent1 = null;
        Bundle bundle1 = null;
        switch (view.getId()) {
            case R.id.pro_hc:
                intent1 = new Intent(AhpcQueRenDetail2Activity.this, AhpcReportActivity.class);
                bundle1 = new Bundle();
                bundle1.putString("taskid", taskid);
                // If the detail has not loaded yet, only taskid is passed to the report screen.
                if (mData != null) {
                    bundle1.putString("address", mData.addr);
                    bundle1.putString("rvcode", mData.rvcd);
                    bundle1.putString("hdbm", mData.hdbm);
                    bundle1.putString("selrvcode", mData.rvcd);
                    bundle1.putString("selhdbm", mData.hdbm);
                    bundle1.putString("hdmc", mData.hdmc);
                    bundle1.putString("rvnm", mData.rvnm);
                    bundle1.putString("riverlx", mData.hhlx);
                    bundle1.putString("route", "河湖问题");
                    bundle1.putSerializable("data", mData);
                }
                // The shared static flag is set when the report screen is launched, whether or not
                // the report is later submitted.
                Const.isRefreshMapEvent = true;
                break;
        }
        if (intent1 != null) {
            intent1.putExtras(bundle1);
            // Request code 300 is matched in onActivityResult.
            startActivityForResult(intent1, 300);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 301 for request 300 closes this screen; any other result leaves it
        // open.
        if (requestCode == 300 && resultCode == 301) {
            finish();
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(CheckMyList result) {
    }

    @Override
    public void getDel(SubmitResult result) {

    }

    @Override
    public void ygfhWtGl(YgfhGlBean result) {

    }

    @Override
    public void getHfDetail(CheckMyDetail result) {

    }

    /**
     * 填充详情数据
     *
     * @param bean
     */
    private void setBasicData(EventMergeBean bean) {
        // Button visibility is decided in order: proCkwq2 only when isgl is "1", then the bottom
        // bar linCc if any of its three buttons is visible, then linZc following proTxt.
        mData = bean.bean;
        if (TextUtils.equals("1", bean.isgl)) {
            proCkwq2.setVisibility(View.VISIBLE);
        } else {
            proCkwq2.setVisibility(View.GONE);
        }
        if (TextUtils.equals("2", checkType)) {
            proHc.setVisibility(View.VISIBLE);
        }
        if (proCkwq2.getVisibility() == View.VISIBLE || proHc.getVisibility() == View.VISIBLE || proYs.getVisibility() == View.VISIBLE) {
            linCc.setVisibility(View.VISIBLE);
        } else {
            linCc.setVisibility(View.GONE);
        }
        if (proTxt.getVisibility() == View.VISIBLE) {
            linZc.setVisibility(View.VISIBLE);
        } else {
            linZc.setVisibility(View.GONE);
        }

        // When appsfss equals that marker text, the report button label is replaced.
        if (TextUtils.equals("不属实", bean.bean.appsfss)) {
            proHc.setText("不属实确认为问题");
        }


        // gdlttd is taken as latitude and gdlgtd as longitude.
        LatLng point = new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(bean.bean.gdlttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.bean.gdlgtd)));//左y  右x
        drawPoint(point);

        EventDetailAdapter adapter = new EventDetailAdapter(context, bean.list1);
        listViewContent.setAdapter(adapter);

        EventDetailLctAdapter adapter2 = new EventDetailLctAdapter(context, bean.list2);
        listViewLct.setAdapter(adapter2);

        // The "isShow" extra overrides all earlier visibility decisions and hides the bottom bar.
        if (getIntent().getExtras().getBoolean("isShow", false)) {
            linCc.setVisibility(View.GONE);
        }

    }

    /**
     * 添加地图上点
     */
    private void drawPoint(LatLng point) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event));
        markerOptions.title("事件点");
        //在地图上添加marker
        myMap.addMarker(markerOptions);
        //移动镜头到当前的视角
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 18));
    }

    @Override
    public void getDetail(EventMergeBean result) {
        dismissProgress();
        // Status "-1" shows the exit dialog, "0" shows the server message, and any other status is
        // treated as success.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            checkdata = result.bean;
            setBasicData(result);
        }
    }

    @Override
    public void getNearRiver(ClearRiverBean bean) {

    }

    /**
     * 定位返回
     *
     * @param result
     */
    public void onEventMainThread(CommonBean result) {
        // Only locatePointBean events are used: eY becomes the start longitude and eX the start
        // latitude; stopping location here keeps the first fix as the route origin.
        if (result instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) result;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eX));
            start_address = bean.address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The reload runs once per raised flag, since the flag is cleared right after the request.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        showProgress();
        // Both loadData and the onResume reload send the same eventid, type and tag.
        getPresenter().getQwDetialResult(eventid, type, tag);//原河湖问题接口
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行MapView.onSaveInstanceState (outState) ；
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void getYgDetail(CheckMyDetail result) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops audio playback, unregisters from EventBus and location, and destroys the
        // map; unbind runs last because it clears the bound view fields.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }
}
