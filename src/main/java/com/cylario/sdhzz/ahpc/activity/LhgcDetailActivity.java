/*
 * Shows one problem record on a map and in two lists, and offers navigation to it. onCreate starts
 * location tracking, and init reads the id and type extras and asks the presenter for the details.
 * getDetailResult hands a successful reply to setBasicData, which stores it in checkdata, drops a
 * marker and fills the lists. The type extra ("1" to "6") picks which sub-record of checkdata
 * supplies coordinates, address and ids, in setBasicData, getInfoWindow and onClick alike. Tapping
 * the marker's info window opens a sheet that routes with the external map app or with in-app
 * navigation, starting from the point the location event stored.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.adapter.LhgcDetailAdapter;
import com.cylario.sdhzz.ahpc.i.ILhgcView;
import com.cylario.sdhzz.ahpc.presenter.LhgcPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.ahpc.vo.LhgcDetailBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.adapter.EventDetailLctAdapter;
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
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;

import nucleus.factory.RequiresPresenter;

/**
 * 事件详情
 */
@RequiresPresenter(LhgcPresent.class)
public class LhgcDetailActivity extends BasePresentActivity<LhgcPresent> implements ILhgcView,AMap.OnMarkerClickListener, AMap.InfoWindowAdapter{
    @BindView(R.id.xheader)
    XHeader xheader;
    /**
     * Both are read from the launching intent in init and passed unchanged to the presenter; type
     * also selects the sub-record used everywhere below.
     */
    String eventid ="";
    String type="";
    private Unbinder unbinder;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    @BindView(R.id.list_view_lct)
    MyListView listViewLct;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.lin_queren)
    LinearLayout linQueRen;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    private Context context;
    private AMap myMap;
    /**
     * A public static flag: setting it true from anywhere makes this screen reload its detail on
     * the next onResume, after which it is reset.
     */
    public static boolean ST_REFRESH = false;
    private String tag = "eventrecorddetail";
    /**
     * Start point for navigation, filled from the first location event; both coordinates stay 0
     * until then, and the in-app option treats 0,0 as not located yet.
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";


    public static boolean ST_LOOK_PHOTO;
    /**
     * Null until a successful detail reply arrives; the marker's info window and the pro_txt click
     * both rely on it being set first.
     */
    LhgcDetailBean checkdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lhgc_detail);
        unbinder = ButterKnife.bind(this);

        context = this;
        // The map view must receive each of the activity's lifecycle calls (create, resume, pause,
        // save, destroy) to render and release correctly.
        mapView.onCreate(savedInstanceState);
        // Registering before location starts means the first locatePointBean cannot be posted
        // before this screen is listening.
        registerEventBus(context);

        // Location is started here and stopped in onEventMainThread after the first point arrives;
        // the start coordinates stay 0 until then, so in-app navigation waits for that point.
        LocationService.startOutLocation(context);
        init();


    }

    private void init() {
        // Reset before the first onResume, so a flag left true earlier does not trigger a second
        // load on top of loadData.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
        }
        // Both values are cast to String, so the caller must put them as strings; an Integer extra
        // would fail the cast here.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");

        //增加自定义监听
        myMap.setOnMarkerClickListener(this);// 设置自定义点标记点击监听
        myMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow
        loadData();
        //判断是否能确认问题
        String roles = (String) SPUtil.get(MyApplication.get(), "userrole", "");
        // isShow defaults to true, so the confirm panel appears whenever the stored role string
        // contains "94", unless the caller passes false.
        boolean show = getIntent().getExtras().getBoolean("isShow", true);//页面进来判断是否展示确认问题按钮
        if (roles.contains("94") && show) {
            linQueRen.setVisibility(View.VISIBLE);
        } else
            linQueRen.setVisibility(View.GONE);

    }


    private void loadData() {
        // The progress dialog opened here is closed by getDetailResult or by showError.
        showProgress();
        getPresenter().getDetail(eventid, type, tag);

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false leaves the map's own marker-click handling in effect after the info
        // window is shown.
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = infoWindow.findViewById(R.id.tv_dh);
        String finalAddress = "";
        // Markers come only from drawPoint, which setBasicData calls after setting checkdata, so
        // checkdata is non-null here; a type outside "1" to "6" draws no marker, so this method is
        // not reached for it.
        switch (type) {
            case "1":
                finalAddress = StringUtil.setNulltostr(checkdata.hzztjbsz.address);
                break;
            case "2":
                finalAddress = StringUtil.setNulltostr(checkdata.hzztjblhb.address);
                break;
            case "3":
                finalAddress = StringUtil.setNulltostr(checkdata.hzztjbxjb.address);
                break;
            case "4":
                finalAddress = StringUtil.setNulltostr(checkdata.hzztjbsk.address);
                break;
            case "5":
            case "6":
                finalAddress = StringUtil.setNulltostr(checkdata.qlBean.address);
                break;

        }

        // The click listener needs an effectively final copy of the address chosen by the switch.
        final String finalAddress1 = finalAddress;
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coordinates are passed as decimal strings and parsed back with Double.valueOf in
                // showAction; a latitude of 30.25 becomes "30.25" and then 30.25 again.
                showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, finalAddress1);
            }
        });
        name.setText(finalAddress);

        return infoWindow;
    }

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet sheet = new ActionSheet(LhgcDetailActivity.this);
        sheet.setCancelButtonTitle("取消");
        sheet.addItems("高德地图导航", "应用内导航");
        sheet.setCancelableOnTouchMenuOutside(true);
        sheet.showMenu();
        sheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            public void onItemClick(int index) {
                switch (index) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()){
                            LogUtil.printE("DDD", start_latt+"?"+start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        }else
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();


                        break;
                    case 1:
                        // 0,0 is the unset value from the fields, so in-app navigation is refused
                        // with a notice until onEventMainThread has stored a fix; the break leaves
                        // the switch without starting RouteNaviActivity.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent navi = new Intent(context, RouteNaviActivity.class);
                        navi.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        navi.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(navi);
                        break;
                }

            }
        });

    }


    @Override
    public void getResult(AhpcListBean bean) {

    }

    @Override
    public void delAhpc(AhpcDelBean bean) {

    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    private void drawPoint(LatLng point) {
        myMap.addMarker(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("事件点"));

        // Zoom level 18 centres the camera close in on the single event point.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 18));
    }

    @Override
    public void showError(String menssage) {
        // Closes the dialog opened by loadData or onResume before showing the message, so the two
        // do not overlap.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", menssage, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();//实现地图生命周期管理
        // Reloads only when the flag was raised while this screen was away; clearing it afterwards
        // keeps later resumes from reloading again.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getDetail(eventid, type, tag);
            ST_REFRESH = false;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * EventBus delivers this on the main thread for each posted CommonBean, and only location
     * points are used: eY becomes the longitude and eX the latitude, each passed through
     * setNulltoIntstr before parsing.
     */
    public void onEventMainThread(CommonBean bean) {
        if (bean instanceof locatePointBean) {
            locatePointBean bean1 = (locatePointBean) bean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(bean1.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(bean1.eX));
            start_address = bean1.address;
            //停止定位
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped again here because the screen may close before any point arrived.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        // Unbinding comes last, clearing the view fields after the map, event bus and location
        // have been released.
        unbinder.unbind();
    }

    @Override
    public void getDetailResult(LhgcDetailBean checkdata1) {
        dismissProgress();
        // A status of "-1" shows the exit dialog, "0" shows the server's message, and any other
        // value is treated as success.
        if (checkdata1.status.equals("-1"))
            DialogUtil.showExitDialog(context);
        else if (checkdata1.status.equals("0"))
            DialogUtil.showNoticeDialog(context, "出错了", checkdata1.message, null);
        else
            setBasicData(checkdata1);
    }

    private void setBasicData(LhgcDetailBean checkdata1) {
        // Stored before drawing, since the info window and onClick read it once a marker exists.
        checkdata = checkdata1;
        // Coordinates arrive as strings on the chosen sub-record, for example hzztjblhb for type
        // "2", and types "5" and "6" share qlBean. Any other type draws no marker but still fills
        // both lists.
        switch (type) {
            case "1":
                drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(checkdata1.hzztjbsz.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(checkdata1.hzztjbsz.lgtd))));
                break;
            case "2":
                drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(checkdata1.hzztjblhb.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(checkdata1.hzztjblhb.lgtd))));
                break;
            case "3":
                drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(checkdata1.hzztjbxjb.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(checkdata1.hzztjbxjb.lgtd))));
                break;
            case "4":
                drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(checkdata1.hzztjbsk.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(checkdata1.hzztjbsk.lgtd))));
                break;
            case "5":
            case "6":
                drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(checkdata1.qlBean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(checkdata1.qlBean.lgtd))));
                break;


        }
        LhgcDetailAdapter adapter = new LhgcDetailAdapter(context, checkdata1.list1);
        listViewContent.setAdapter(adapter);
        EventDetailLctAdapter adapter1 = new EventDetailLctAdapter(context, checkdata1.list2);
        // The process-list adapter also receives the record id taken from the intent.
        adapter1.setWtid(eventid);
        listViewLct.setAdapter(adapter1);

    }

    @Override
    public View getInfoContents(Marker marker) {
        // The map consults this only when getInfoWindow returns null, which it does not, so the
        // custom window above is used.
        return null;
    }

    @Override
    public void ygfhWtGl(YgfhGlBean bean) {

    }

    /**
     * Does nothing until the detail has loaded. After that it opens the same-problem screen with
     * the record's position, address and ids, taken from the sub-record matching type; for an
     * unrecognised type only the type extra is passed.
     */
    @OnClick(R.id.pro_txt)
    public void onClick() {
        if (checkdata != null) {
            Intent intent = new Intent(context, DcSameProLhgcActivity.class);
            intent.putExtra("type", type);
            switch (type) {
                case "1":
                    intent.putExtra("lttd", checkdata.hzztjbsz.lttd);
                    intent.putExtra("lgtd", checkdata.hzztjbsz.lgtd);
                    intent.putExtra("address", checkdata.hzztjbsz.address);
                    intent.putExtra("wtid", checkdata.hzztjbsz.id);
                    intent.putExtra("areaid", checkdata.hzztjbsz.areaid);
                    intent.putExtra("cityid", checkdata.hzztjbsz.cityid);
                    break;
                case "2":
                    intent.putExtra("lttd", checkdata.hzztjblhb.lttd);
                    intent.putExtra("lgtd", checkdata.hzztjblhb.lgtd);
                    intent.putExtra("address", checkdata.hzztjblhb.address);
                    intent.putExtra("wtid", checkdata.hzztjblhb.id);
                    intent.putExtra("areaid", checkdata.hzztjblhb.areaid);
                    intent.putExtra("cityid", checkdata.hzztjblhb.cityid);
                    break;
                case "3":
                    intent.putExtra("lttd", checkdata.hzztjbxjb.lttd);
                    intent.putExtra("lgtd", checkdata.hzztjbxjb.lgtd);
                    intent.putExtra("address", checkdata.hzztjbxjb.address);
                    intent.putExtra("wtid", checkdata.hzztjbxjb.id);
                    intent.putExtra("areaid", checkdata.hzztjbxjb.areaid);
                    intent.putExtra("cityid", checkdata.hzztjbxjb.cityid);
                    break;
                case "4":
                    intent.putExtra("lttd", checkdata.hzztjbsk.lttd);
                    intent.putExtra("lgtd", checkdata.hzztjbsk.lgtd);
                    intent.putExtra("address", checkdata.hzztjbsk.address);
                    intent.putExtra("wtid", checkdata.hzztjbsk.id);
                    intent.putExtra("areaid", checkdata.hzztjbsk.areaid);
                    intent.putExtra("cityid", checkdata.hzztjbsk.cityid);
                    break;
                case "5":
                case "6":
                    intent.putExtra("lttd", checkdata.qlBean.lttd);
                    intent.putExtra("lgtd", checkdata.qlBean.lgtd);
                    intent.putExtra("address", checkdata.qlBean.address);
                    intent.putExtra("wtid", checkdata.qlBean.id);
                    intent.putExtra("areaid", checkdata.qlBean.areaid);
                    intent.putExtra("cityid", checkdata.qlBean.cityid);
                    break;

            }


            startActivity(intent);
        }
    }

}
