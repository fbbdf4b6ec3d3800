/*
 * Shows the detail of one record, identified by the "id" intent extra, on a map and in two lists.
 * onCreate binds the views, starts the map and the location service and registers for bus events;
 * init then asks the presenter for the detail. getDetailResult passes a successful bean to
 * setBasicData, which stores it in checkdata, draws its point and fills both lists. Tapping the
 * marker's info window offers external or in-app navigation, using the start position that
 * onEventMainThread fills in from location events. checkdata is shared by the info window and the
 * pro_txt click, and the static ST_REFRESH flag makes onResume reload the detail.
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
import com.cylario.sdhzz.ahpc.adapter.AhpcDetailAdapter;
import com.cylario.sdhzz.ahpc.i.IAhpcAfView;
import com.cylario.sdhzz.ahpc.presenter.AhpcAfPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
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
 * The presenter is attached from this annotation and reached through getPresenter(); its results
 * come back through the IAhpcAfView methods such as getDetailResult.
 */
@RequiresPresenter(AhpcAfPresent.class)
public class AhpcDetailForAfActivity extends BasePresentActivity<AhpcAfPresent> implements IAhpcAfView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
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
    @BindView(R.id.lin_queren)
    LinearLayout linQueRen;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    private Unbinder unbinder;

    private AMap myMap;


    private Context context;

    String eventid = "";
    /**
     * Static so another screen can set it: onResume then reloads once and clears it. init also
     * clears it on creation, so a flag left over from an earlier instance does not cause a second
     * load.
     */
    public static boolean ST_REFRESH = false;//重新拉取数据
    public static boolean ST_LOOK_PHOTO = false;
    private String yid;
    private String qlgxlx;
    /**
     * Passed with every getDetail request to the presenter.
     */
    private String tag = "eventrecorddetail";
    private String start_address = "";
    /**
     * Start coordinates stay 0.0 until the first locatePointBean event arrives, so in-app
     * navigation waits for a fix.
     */
    private double start_logt;
    private double start_latt;//起点坐标


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ahpc_af_detail);
        unbinder = ButterKnife.bind(this);
        this.context = this;
        // The MapView must receive each lifecycle call; onResume, onPause, onSaveInstanceState and
        // onDestroy below forward the rest.
        mapView.onCreate(savedInstanceState);
        // Registering before starting location lets the first locatePointBean reach
        // onEventMainThread.
        registerEventBus(context);
        LocationService.startOutLocation(context);

        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
        }
        // The "id" extra keys every detail request, both here and on a refresh in onResume.
        eventid = (String) getIntent().getExtras().get("id");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        loadData();
        String role = (String) SPUtil.get(MyApplication.get(), "userrole", "");
        // The panel is shown only when the stored role contains "94" and isShow is true, which is
        // its default when absent; for example, role "12,94" with no isShow extra makes it
        // visible.
        boolean isShow = getIntent().getExtras().getBoolean("isShow", true);
        if (role.contains("94") && isShow) {
            linQueRen.setVisibility(View.VISIBLE);
        } else {
            linQueRen.setVisibility(View.GONE);
        }

    }

    private void loadData() {
        showProgress();
        getPresenter().getDetail(eventid, tag);
    }

    @Override
    public boolean onMarkerClick(com.amap.api.maps.model.Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final com.amap.api.maps.model.Marker marker) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View infoWindow = inflater.inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, StringUtil.setNulltostr(checkdata.pczzAppBean.address));

            }
        });
        name.setText(StringUtil.setNulltostr(checkdata.pczzAppBean.address));
        return infoWindow;

    }

    @Override
    public View getInfoContents(com.amap.api.maps.model.Marker arg0) {
        return null;
    }


    /**
     * The end coordinates arrive as strings and are parsed with Double.valueOf only when an item
     * is chosen. The theme is set before the ActionSheet is built so that it picks up the style.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        int theme = R.style.ActionSheetStyleIOS7;
        setTheme(theme);
        ActionSheet as = new ActionSheet(this);
        as.setCancelButtonTitle("取消");
        as.addItems("高德地图导航", "应用内导航");
        as.setCancelableOnTouchMenuOutside(true);
        as.showMenu();
        as.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    // Item 0 hands both ends to the external map app through MapUtil, or shows a
                    // toast when that app is not installed.
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Both values still being exactly 0 means no locatePointBean has arrived
                        // yet, so in-app routing is refused with a notice.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;

                }
            }
        });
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
    public void showError(String msg) {
        // Closes the progress dialog opened by loadData or onResume before showing the message.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    private void drawPoint(LatLng latLng) {
        //画点

        MarkerOptions options = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("事件点");

        myMap.addMarker(options);
        // Centers on the point at zoom level 18.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Each set of the flag triggers exactly one reload, because it is cleared right after the
        // request.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getDetail(eventid, tag);
            ST_REFRESH = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Receives every CommonBean posted on the bus, but acts only on locatePointBean. Note that eY
     * goes to longitude and eX to latitude. Location is stopped after this first fix, so the start
     * point stays at that fix.
     */
    public void onEventMainThread(CommonBean commonBean) {
        if (commonBean instanceof locatePointBean) {
            locatePointBean locatePointBean = (com.cylario.sdhzz.bean.locatePointBean) commonBean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(locatePointBean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(locatePointBean.eX));
            start_address = locatePointBean.address;
            LocationService.stopOutLocation(context);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops audio, unregisters from the bus and stops location in case no fix ever arrived.
        // The map is destroyed next and the views are unbound last.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void getDetailResult(AhpcDetailBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            setBasicData(bean);
        }
    }

    @Override
    public void getDetailAfData(AhpcDetailBean bean) {

    }

    /**
     * Null until the first successful detail; onClick checks it before use.
     */
    AhpcDetailBean checkdata;

    private void setBasicData(AhpcDetailBean data) {
        checkdata = data;
        yid = data.pczzAppBean.qlgxid;
        qlgxlx = data.pczzAppBean.qlgxlx;

        // Latitude comes from lttd and longitude from lgtd.
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.pczzAppBean.lttd)),
                Double.valueOf(StringUtil.setNulltoIntstr(data.pczzAppBean.lgtd))));


        listViewContent.setAdapter(new AhpcDetailAdapter(context, data.list1));
        EventDetailLctAdapter adapter = new EventDetailLctAdapter(context, data.list2);
        // The event id is also given to the flow list adapter.
        adapter.setWtid(eventid);
        listViewLct.setAdapter(adapter);
    }


    @Override
    public void delAhpc(AhpcDelBean rib) {

    }

    @Override
    public void getResult(AhpcListBean rib) {

    }

    @Override
    public void ygfhWtGl(YgfhGlBean rib) {

    }

    @OnClick(R.id.pro_txt)
    public void onClick() {
        if (checkdata != null) {
            Intent intent = new Intent(context, DcSameProAhpcActivity.class);
            intent.putExtra("lttd", checkdata.pczzAppBean.lttd);
            intent.putExtra("lgtd", checkdata.pczzAppBean.lgtd);
            intent.putExtra("address", checkdata.pczzAppBean.address);
            intent.putExtra("wtid", checkdata.pczzAppBean.id);
            intent.putExtra("area_id", checkdata.pczzAppBean.area_id);
            intent.putExtra("city_id", checkdata.pczzAppBean.city_id);
            startActivity(intent);
        }
    }
}
