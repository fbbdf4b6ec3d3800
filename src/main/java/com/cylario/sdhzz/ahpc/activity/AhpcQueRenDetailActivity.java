/*
 * Shows one record's detail screen: it reads an id and flags from the launching intent, asks the
 * presenter for the detail, then puts the record's point on an AMap map and its items in a list.
 * Tapping the marker opens an info window whose navigation button offers external or in-app
 * driving navigation. Navigation starts from the device location, which arrives as a
 * locatePointBean event after LocationService is started in onCreate. The confirm button passes
 * the loaded record to AhpcReportActivity and closes this screen when that activity returns result
 * 301.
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
import com.cylario.sdhzz.ahpc.adapter.AhpcDetailAdapter;
import com.cylario.sdhzz.ahpc.i.IAhpcView;
import com.cylario.sdhzz.ahpc.presenter.AhpcYczPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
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
 * The nucleus annotation ties AhpcYczPresent to this activity, so getPresenter() returns it and
 * its detail callback comes back through IAhpcView.
 */
@RequiresPresenter(AhpcYczPresent.class)
public class AhpcQueRenDetailActivity extends BasePresentActivity<AhpcYczPresent> implements IAhpcView,AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {


    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.content)
    LinearLayout content;

    String eventid="";
    /**
     * Holds the loaded record and stays null until the first successful detail response; the info
     * window and the confirm click both read it.
     */
    AhpcDetailBean.PczzAppBeanBean mData;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;

    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    @BindView(R.id.list_view_lct)
    MyListView listViewLct;
    @BindView(R.id.lin_queren)
    LinearLayout linQueRen;

    private AMap myMap;

    /**
     * Passed with every detail request, together with eventid.
     */
    private String tag="eventrecorddetail";
    /**
     * Static, so any other screen can set it; onResume then reloads the detail once and clears it.
     */
    public static boolean ST_REFRESH = false;
    private Context context;
    public static boolean ST_LOOK_PHOTO = false;
    private Unbinder unbinder;
    /**
     * The start coordinates stay 0 until the first location event arrives; in-app navigation
     * treats 0,0 as "still locating".
     */
    private double start_logt;//发起人地址经度
    private double start_latt;//发起人地址纬度
    private String start_address = "";//发起人地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ahpc_detail_queren);
        unbinder=ButterKnife.bind(this);
        context = this;
        // The MapView must get onCreate before init() calls getMap(), and the bind above must run
        // first so that mapView is not null.
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        // Location updates arrive in onEventMainThread, which stops the service after the first
        // point, so the start of navigation is one fixed reading.
        LocationService.startOutLocation(context);
        init();
    }


    /**
     * Assumes the intent has extras; a launch without them throws here.
     */
    private void init() {
        ST_REFRESH = false;
        String flag = getIntent().getExtras().getString("flag");
        // A flag of "1" or "2" selects one of two specific titles, and any other value, including
        // a missing one, gives the generic title.
        if(TextUtils.equals("1", flag)){
            xheader.setTitle("原桥梁信息");
        }else if(TextUtils.equals("2", flag)){
            xheader.setTitle("原管线信息");
        }else {
            xheader.setTitle("详情");
        }
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linQueRen.setVisibility(View.VISIBLE);

        if(myMap==null){
            myMap = mapView.getMap();
            setUpMap();

        }
        // eventid is the key for every detail request, both here and in onResume.
        eventid = (String) getIntent().getExtras().get("id");
        taskid = (String) getIntent().getExtras().get("taskid");
        // When the caller passes isShow=true, the confirm bar shown just above is hidden again, so
        // the record is read-only.
        if(getIntent().getExtras().getBoolean("isShow", false)){
            linQueRen.setVisibility(View.GONE);
        }
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        loadData();

    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false keeps the map's own marker click handling in addition to showing the
        // info window.
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {

        // A new view is inflated each time the window is shown; it reads mData, which is set
        // before any marker is drawn, so it is not null here.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);

        TextView name = (TextView) view.findViewById(R.id.name);

        TextView tvDh = (TextView) view.findViewById(R.id.tv_dh);

        tvDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination is the marker's position turned into strings; showAction parses
                // them back with Double.valueOf.
                showAction(marker.getPosition().latitude+"",marker.getPosition().longitude+"",StringUtil.setNulltostr(mData.address));
            }
        });

        name.setText(StringUtil.setNulltostr(mData.address));

        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    /*判断是否选择地图并驾车导航*/
    private void showAction(final String lttd,final String lgtd,final String addr){
        /*设置主题样式*/
        setTheme(R.style.ActionSheetStyleIOS7);
        /*创建ActionSheet对象*/
        ActionSheet actionSheet = new ActionSheet(this);
        /*设置取消按钮文字*/
        actionSheet.setCancelButtonTitle("取消");
        /*添加按钮*/
        actionSheet.addItems("高德地图导航","应用内导航");
        /*允许点击外部消失*/
        actionSheet.setCancelableOnTouchMenuOutside(true);
        /*显示ActionSheet*/
        actionSheet.showMenu();
        /*添加监听事件*/
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {

                switch (itemPosition){

                    case 0:

                        if (MapUtil.isGdMapInstalled()){
                            LogUtil.printE("DDD",start_latt+"?"+start_logt);
                            // Unlike in-app navigation, this branch does not check whether a
                            // location has arrived, so the start can still be 0,0.
                            MapUtil.openGaoDeNavi(context,start_latt,start_logt,start_address,Double.valueOf(lttd),Double.valueOf(lgtd),addr);
                        }else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }


                        break;
                    case 1:
                        // Example: if the screen opens and this is tapped before the first
                        // locatePointBean, both values are 0 and only the notice is shown.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start",new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end",new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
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


    /**
     * lttd becomes the latitude and lgtd the longitude of the marker; both are first passed
     * through StringUtil.setNulltoIntstr and then parsed as doubles.
     */
    private void setBasicData(AhpcDetailBean data) {
        mData = data.pczzAppBean;
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.pczzAppBean.lttd)),Double.valueOf(StringUtil.setNulltoIntstr(data.pczzAppBean.lgtd))));
        AhpcDetailAdapter adapter = new AhpcDetailAdapter(context, data.list1);
        listViewContent.setAdapter(adapter);
    }

    private void drawPoint(LatLng point) {
        // Each call adds a new marker and does not remove earlier ones, so a refresh from onResume
        // draws the point again.
        myMap.addMarker(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("事件点"));
        // Zoom 18 centres the camera closely on the record's point.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 18f));
    }

    private void setUpMap() {

    }



    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg,null);
    }



    /**
     * Fills the bundle with the record's fields only once the detail has loaded; before that only
     * taskid is sent. rvcd and hdbm go under both their plain and "sel" keys.
     */
    @OnClick(R.id.pro_txt)
    public void onClick() {

        Bundle bb = new Bundle();
        bb.putString("taskid",taskid);
        if(mData!=null){
            bb.putString("address", mData.address);
            bb.putString("rvcode", mData.rvcd);
            bb.putString("hdbm", mData.hdbm);
            bb.putString("selrvcode", mData.rvcd);
            bb.putString("selhdbm", mData.hdbm);
            bb.putString("hdmc",mData.hdmc);
            bb.putString("rvnm",mData.rvnm);
            bb.putString("riverlx",mData.hhlx);
            bb.putSerializable("data", mData);
        }
        // Sets the global Const.isRefreshMapEvent flag before launching the report screen.
        Const.isRefreshMapEvent=true;
        Intent i = new Intent(this, AhpcReportActivity.class);
        i.putExtras(bb);
        startActivityForResult(i,300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the report screen's result 301 for request 300 closes this screen; any other result
        // leaves it open.
        if(requestCode==300&&resultCode==301){
            finish();
        }

    }

    @Override
    public void delAhpc(AhpcDelBean result) {

    }

    @Override
    public void getDetailResult(AhpcDetailBean result) {

        dismissProgress();
        // Status "-1" shows the exit dialog, "0" shows the server message, and any other status is
        // treated as success and rendered.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message,null);
        } else {

            setBasicData(result);

        }
    }

    private void loadData() {
        showProgress();
        getPresenter().getDetail(eventid, tag);

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if(ST_REFRESH){
            showProgress();
            getPresenter().getDetail(eventid, tag);
            ST_REFRESH= false;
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

    @Override
    public void getResult(AhpcListBean result) {

    }

    @Override
    public void ygfhWtGl(YgfhGlBean result) {

    }


    public void onEventMainThread(CommonBean info) {
        if(info instanceof locatePointBean){
            locatePointBean bean = (locatePointBean)info;
            start_logt=Double.valueOf(StringUtil.setNulltoIntstr(bean.eY));//发起人地址经度
            start_latt=Double.valueOf(StringUtil.setNulltoIntstr(bean.eX));//发起人地址纬度
            start_address = bean.address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: audio is stopped, the event bus is unregistered so no location event
        // reaches a dying activity, location is stopped, the map is destroyed, and finally the
        // views are unbound.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }
    /**
     * Read from the intent in init() and forwarded to the report screen as "taskid".
     */
    String taskid="";
}
