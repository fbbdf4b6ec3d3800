/*
 * Lets the user pick a location on an AMap map and returns the chosen address, coordinates and
 * area codes to the calling screen. A one-shot location fix centers the camera, and a marker held
 * at the screen center marks the pick. Each pan by the user runs a 2 km nearby POI search that
 * fills the list, while the search box runs a keyword search instead. The fields address, latt,
 * logt, xzqhcode and adcode hold the current pick: the location fix, the search callbacks and list
 * taps overwrite them, and the header's confirm button reads them. With the "ys" extra, the
 * presenter also loads nearby events, which are drawn as markers tagged "event" whose info windows
 * open details or navigation.
 */
package com.cylario.sdhzz.dc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.i.INearAfView;
import com.cylario.sdhzz.dc.presenter.NearAfPresent;
import com.cylario.sdhzz.dc.vo.NearAfEventBean;
import com.cylario.sdhzz.dc.vo.NearHtkEventBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.CheckAfDetailActivity;
import com.cylario.sdhzz.works.activity.CheckHfDetailActivity;
import com.cylario.sdhzz.works.activity.CheckQwDetailActivity;
import com.cylario.sdhzz.works.activity.CheckXzDetailActivity;
import com.cylario.sdhzz.works.activity.CheckYgDetailActivity;
import com.cylario.sdhzz.works.activity.RiverwayReportActivity;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(NearAfPresent.class)
public class MapPointaddSelectActivity extends BasePresentActivity<NearAfPresent> implements
        AMap.OnCameraChangeListener, AMap.OnMapLoadedListener,
        AMapLocationListener, PoiSearch.OnPoiSearchListener, AMap.InfoWindowAdapter,AMap.OnMarkerClickListener ,INearAfView{
    /**
     * Taken from mapView in init(); every marker, camera and listener call depends on it being set
     * there.
     */
    private AMap aMap;
    private Context context;
    /**
     * Marker kept at the screen center by pixel position, so the camera target is always the
     * picked point; created once the map has loaded.
     */
    private Marker locationMarker;
    /**
     * One-shot location client; startLocation() and the locate button both need it, and
     * destroyLocation() releases it and sets it to null.
     */
    private AMapLocationClient mlocationClient;
    LatLng mlocation;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.locbtn)
    Button locbtn;

    @BindView(R.id.tv_maptype)
    TextView tvMaptype;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    SearchResultAdapter searchResultAdapter;
    /**
     * Backing list shared with searchResultAdapter; getData() clears it, and the search callbacks
     * append to it, so index 0 is the synthetic "my position" entry only after a nearby search.
     */
    private List<PoiItem> resultData;
    private PoiSearch poisearch;

    /**
     * The five fields below hold the current pick and are what the confirm button returns; they
     * are strings because they are built by concatenation.
     */
    private String address = "";//当前选择地址
    private String xzqhcode = "";//当前选择行政区划
    private String adcode = "";//当前选择区划
    private String latt = "";//当前选择纬度
    private String logt = "";//当前选择经度
    /**
     * Read from the intent and passed to the presenter and to most detail screens.
     */
    private String checkType = "";

    /**
     * Fixed at the last successful location fix; used as the navigation start and as the reference
     * point for event requests, whatever point is picked later.
     */
    private double start_latt;//定位纬度
    private double start_logt;//定位经度
    private String start_address = "";//当前地理位置
    /**
     * Marker whose info window is shown or hidden by map clicks, camera moves and marker clicks;
     * starts as locationMarker.
     */
    private Marker cusMarker;//当前显示信息窗口的图标
    private Marker checkinMarker;

    private double moveLttd;//移动后纬度
    private double moveLgtd;//移动后经度

    /**
     * Makes the first camera-finish callback do nothing, so no nearby search runs for it.
     */
    boolean firstshow = true;//第一次加载地图
    /**
     * Set to false only when an empty event list arrives, so the first empty result is silent and
     * later ones show a toast.
     */
    boolean firstload = true;//第一次加载附近事件
    /**
     * Set to false just before a camera move made by code, so the next camera-finish callback
     * skips the nearby search once and then sets it back to true.
     */
    boolean isHandMove = true;//手动移动地图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_addmappoint);
        // Views must be bound before mapView is used on the next line.
        ButterKnife.bind(this);
        context = this;
        // MapView must get onCreate before getMap() is called in init().
        mapView.onCreate(savedInstanceState);
        // Created before init() because init() gives this same list to the adapter.
        resultData = new ArrayList<>();
        if (getIntent().hasExtra("checkType")) {
            checkType = getIntent().getStringExtra("checkType");
        }
        init();
        // initLocation() must run first because startLocation() uses the client it creates.
        initLocation();//定位
        startLocation();//开始定位
        initAction();
    }

    private void initAction() {
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {//输入完后按键盘上的搜索键
                //修改回车键功能
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    Const.closeSoftInput(MapPointaddSelectActivity.this);
                    // isCurrent false sends getData() down the keyword path with no coordinates.
                    getData(null, search.getText().toString(), false);
                }
                return false;
            }
        });
    }

    private void destroyLocation() {
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    private void init() {
        tvMaptype.setSelected(true);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("地图选点");
        // The confirm button sets a result only when neither "type" nor "ys" is present: with
        // "clear" it returns address, both coordinates and both area codes; otherwise, unless
        // "Gsp" or "check" is present, it returns address and coordinates only. Result code 2 is
        // used in both cases, and every other combination just finishes without a result.
        xheader.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(getIntent().hasExtra("type")||getIntent().hasExtra("ys"))) {
                    if (getIntent().hasExtra("clear")) {
                        Intent intent = new Intent(context, DcReportActivity.class);
                        intent.putExtra("addr", address);
                        // Coordinates pass through Const.take6number before being returned.
                        intent.putExtra("lat", Const.take6number(latt));
                        intent.putExtra("log", Const.take6number(logt));
                        intent.putExtra("xzqhcode", xzqhcode);
                        intent.putExtra("code", adcode);
                        setResult(2, intent);
                    } else if (!(getIntent().hasExtra("Gsp")||getIntent().hasExtra("check"))) {
                        Intent intent = new Intent(context, RiverwayReportActivity.class);
                        intent.putExtra("addr", address);
                        intent.putExtra("lat", Const.take6number(latt));
                        intent.putExtra("log", Const.take6number(logt));
                        setResult(2, intent);
                    }
                }
                finish();
            }
        });
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        //不显示缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        // A map tap hides the current info window only when it is showing and Const.isTrueTime
        // accepts lastClickTime, the time recorded on the last marker click.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (aMap != null && cusMarker != null) {
                    if(Const.isTrueTime(lastClickTime)&&cusMarker.isInfoWindowShown()){
                        cusMarker.hideInfoWindow();
                    }
                }
            }
        });

        searchResultAdapter = new SearchResultAdapter(context);
        searchResultAdapter.setData(resultData);
        listview.setAdapter(searchResultAdapter);
        // Tapping a row moves the pick to that POI; see onItemClickListener.
        listview.setOnItemClickListener(onItemClickListener);
    }


    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {//地图移动结束
        // The first callback is ignored; after it, every camera stop counts.
        if (firstshow) {
            firstshow = false;
        } else {
            // Camera moves made by code (list tap, keyword result) reset the flag instead of
            // searching, so the list they just filled is not cleared. Tapping an event marker
            // animates the camera with the flag still true, so that stop searches around the
            // marker.
            if(isHandMove){
                //手动拖动地图才触发
                getData(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), "我的位置(" + cameraPosition.target.longitude + "," + cameraPosition.target.latitude + ")", true);
            }else {
                isHandMove = true;
            }
            // In "ys" mode an info window is shown again after each camera stop; if the current
            // marker is an event whose window has closed, focus goes back to the center marker and
            // its window is shown.
            if(getIntent().hasExtra("ys")){
                if (null != aMap) {
                    if (null != cusMarker) {
                        if (Const.isTrueTime(lastClickTime)) {
                            if (cusMarker.getSnippet().equals("event")) {
                                if (!cusMarker.isInfoWindowShown()) {
                                    cusMarker = locationMarker;
                                    cusMarker.showInfoWindow();
                                }
                            } else {
                                if (!cusMarker.isInfoWindowShown()) {
                                    cusMarker.showInfoWindow();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onMapLoaded() {
        addMarkerInScreenCenter();

    }

    private void addMarkerInScreenCenter() {
        LogUtil.printI("centerMarker", "創建中心坐标点");
        // Converts the current camera target to screen pixels so the marker can be pinned at that
        // pixel position rather than at a map coordinate.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.purple_pin)));
        if(getIntent().hasExtra("ys")){
            // The "centermarker" snippet makes marker clicks show this marker's info window;
            // without "ys" the snippet stays unset and clicks on it do nothing.
            locationMarker.setSnippet("centermarker");
        }
        //设置中心点偏移
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        cusMarker = locationMarker;
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // The application context is used so the client does not hold this activity.
        mlocationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位回调监听
        mlocationClient.setLocationListener(this);

    }

    private AMapLocationClientOption getOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        // Network timeout in milliseconds (100 s).
        option.setHttpTimeOut(100000);
        option.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        option.setLocationCacheEnable(false); //可选，设置是否使用缓存定位，默认为true
        // Single fix per start; the locate button calls startLocation() again to get another.
        option.setOnceLocation(true);//单次
        return option;
    }

    // 开始定位。
    private void startLocation() {
        // 设置定位参数
        mlocationClient.setLocationOption(getOption());
        // 启动定位
        mlocationClient.startLocation();
    }

    /**
     * 定位信息变化时回调方法
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a non-zero error code leaves all picked values unchanged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功
                mlocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // A successful fix resets the pick, the start point and the move fields to the
                // same coordinates.
                logt = "" + latLonPoint.getLongitude();
                latt = "" + latLonPoint.getLatitude();
                start_latt = latLonPoint.getLatitude();
                start_logt = latLonPoint.getLongitude();

                moveLttd = latLonPoint.getLatitude();
                moveLgtd = latLonPoint.getLongitude();

                address = aMapLocation.getAddress();
                start_address = aMapLocation.getAddress();
                xzqhcode = aMapLocation.getAdCode();
                adcode = aMapLocation.getAdCode();
                // Marks row 0, which getData() below fills with the synthetic "my position" entry.
                searchResultAdapter.setSelectedPosition(0);
                // Zoom 16 is used only for the location fix; later moves change only the center.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mlocation, 16));//移动到地图中心

                // With no reverse-geocoded address, the list title falls back to the raw
                // coordinates.
                if (TextUtils.isEmpty(address)) {
                    getData(latLonPoint, "我的位置(" + aMapLocation.getLongitude() + "," + aMapLocation.getLatitude() + ")", true);
                } else {
                    getData(latLonPoint, "我的位置(" + address + ")", true);
                }
                mlocationClient.stopLocation();
                if(getIntent().hasExtra("ys")){
                    // Right after a fix, the current and start coordinates are the same values.
                    getPresenter().getNearAf(logt, latt, "" + start_logt, "" + start_latt, checkType, "getNearAf");
                }

            } else {
                //定位失败
                aMapLocation.getErrorCode();
                aMapLocation.getErrorInfo();
            }
        }
    }

    /**
     * Redraws event markers: old "event" markers are removed first, then one marker is added per
     * list item. A null list draws nothing, and a non-numeric lttd or lgtd throws
     * NumberFormatException from Double.parseDouble.
     */
    private void drawEventPoints(NearHtkEventBean nearAfEventBean) {
        clearMarkers();
            for (int i = 0; nearAfEventBean.list != null && i < nearAfEventBean.list.size(); i++) {

                double lat = Double.parseDouble(nearAfEventBean.list.get(i).lttd);
                double lng = Double.parseDouble(nearAfEventBean.list.get(i).lgtd);
                LatLng latLng1 = new LatLng(lat, lng);
                String rvnm = nearAfEventBean.list.get(i).rvnm;
                Marker marker = aMap.addMarker(new MarkerOptions().position(latLng1)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory
                                .fromResource(getDraw(StringUtil.setNulltonullstr(nearAfEventBean.list.get(i).tbType),StringUtil.setNulltonullstr(nearAfEventBean.list.get(i).isWt))))
                        .title(rvnm));
                // The bean stored on the marker is read back in getInfoWindow(); the "event"
                // snippet is the tag used by clearMarkers(), onMarkerClick() and getInfoWindow().
                marker.setObject(nearAfEventBean.list.get(i));
                marker.setSnippet("event");
            }
    }

    /**
     * Removes only markers tagged "event" from those the map reports, so the center marker stays.
     */
    private void clearMarkers() {
        //获取地图上所有Marker
        List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            Marker marker = mapScreenMarkers.get(i);
            if (TextUtils.equals("event", marker.getSnippet())) {
                marker.remove();
            }
        }
        mapView.invalidate();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns true in every case, so the map's default marker-click handling never runs.
        // Clicks on markers that are neither events nor the center marker are ignored.
        if (TextUtils.equals("event", marker.getSnippet())) {//点击事件marker
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
            cusMarker = marker;
            // lastClickTime is recorded before the window is shown; the map-click and
            // camera-finish handlers compare against it.
            lastClickTime = System.currentTimeMillis();
            cusMarker.showInfoWindow();
        } else if(TextUtils.equals("centermarker", marker.getSnippet())){

            cusMarker = marker;
            lastClickTime = System.currentTimeMillis();
            cusMarker.showInfoWindow();
        }
        return true;
    }

    @Override
    public View getInfoContents(final Marker marker) {
        // Returns null; the whole window comes from getInfoWindow().
        return null;
    }
    /**
     * 自定义信息窗口
     */
    @Override
    public View getInfoWindow(final Marker marker) {

        View view;
        // Event markers get a detail popup built from the bean stored on the marker; every other
        // marker gets the center-marker popup.
        if (TextUtils.equals("event", marker.getSnippet())) {
            //信息窗口布局
            view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark_clear, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView time = (TextView) view.findViewById(R.id.time);
            TextView xh = (TextView) view.findViewById(R.id.xh);
            TextView xzqh = (TextView)view.findViewById(R.id.xzqh);
            TextView dis = (TextView) view.findViewById(R.id.dis);
            LinearLayout content = (LinearLayout) view.findViewById(R.id.lin_content);
            LinearLayout dh = (LinearLayout) view.findViewById(R.id.lin_dh);
            // The cast holds because drawEventPoints() stores a NearHtkEventBean.ListBean on every
            // "event" marker.
            final NearHtkEventBean.ListBean nearAfEventBean = (NearHtkEventBean.ListBean) marker.getObject();

            //动态赋值
            name.setText(marker.getTitle());
            time.setText(StringUtil.setNulltostr(nearAfEventBean.wttime));
            xh.setText("序号："+ StringUtil.setNulltostr(nearAfEventBean.xh));
            xzqh.setText(StringUtil.setNulltostr(nearAfEventBean.xzqhnm));
            dis.setText("距您约" + StringUtil.setNulltostr(nearAfEventBean.distaStr));
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tbType "1" to "5" each open a different detail screen with id, type and
                    // checkType; "4" passes an empty checkType, and any other value does nothing.
                    if(TextUtils.equals("1",StringUtil.setNulltonullstr(nearAfEventBean.tbType))){
                        Intent intent = new Intent(context, CheckQwDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        startActivity(intent);
                    }else if(TextUtils.equals("2",StringUtil.setNulltonullstr(nearAfEventBean.tbType))){
                        Intent intent = new Intent(context, CheckAfDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        startActivity(intent);
                    }else if(TextUtils.equals("3",StringUtil.setNulltonullstr(nearAfEventBean.tbType))){
                        Intent intent = new Intent(context, CheckYgDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        startActivity(intent);
                    }else if(TextUtils.equals("4",StringUtil.setNulltonullstr(nearAfEventBean.tbType))){
                        Intent intent = new Intent(context, CheckHfDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", "");
                        startActivity(intent);
                    }else if(TextUtils.equals("5",StringUtil.setNulltonullstr(nearAfEventBean.tbType))){
                        Intent intent = new Intent(context, CheckXzDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        startActivity(intent);
                    }
                }
            });

            dh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation target is the marker's position; the address string is passed
                    // only as its display name.
                    showAction(marker, StringUtil.setNulltostr(nearAfEventBean.addr));
                }
            });

        } else {
            //信息窗口布局
            view = LayoutInflater.from(this).inflate(R.layout.popwindow_centermark_clear, null);
            TextView complete = (TextView) view.findViewById(R.id.name);
            complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes markers holding a NearAfEventBean.ListBean and, when "clear" or "ys"
                    // is set, asks the presenter for events around this marker, with the last fix
                    // as the start point.
                    List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();

                    for(int i=0;i<mapScreenMarkers.size();i++){
                        if(mapScreenMarkers.get(i).getObject() instanceof NearAfEventBean.ListBean){
                            mapScreenMarkers.get(i).remove();
                        }
                    }
                    // The progress dialog is closed by getResult() or showError().
                    showProgress();
                    if (getIntent().hasExtra("clear")||getIntent().hasExtra("ys")) {
                        getPresenter().getNearAf("" + marker.getPosition().longitude, "" + marker.getPosition().latitude, "" + start_logt, "" + start_latt, checkType, "getNearAf");
                    }
                }
            });
        }

        if (marker != null) {
            render(marker, view);
        }

        return view;
    }

    private int getDraw(String tbType,String isWt) {
        // Returns the same drawable whatever tbType and isWt are.
        return R.drawable.ic_xh_hong;
    }

    /**
     * 自定义信息窗口渲染回调
     */
    public void render(Marker marker, View view) {

    }

    /**
     * 列表点击
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Tapping the row that is already selected does nothing.
            if (i != searchResultAdapter.getSelectedPosition()) {
                PoiItem poiItem = (PoiItem) searchResultAdapter.getItem(i);
                LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude());
                // Cleared before moving the camera so the following camera-finish callback does
                // not start a nearby search that would wipe this list.
                isHandMove = false;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                searchResultAdapter.setSelectedPosition(i);
                searchResultAdapter.notifyDataSetChanged();
                logt = "" + latLng.longitude;
                latt = "" + latLng.latitude;
                // The address joins city, district and snippet with no separator.
                address = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                xzqhcode = poiItem.getAdCode();
                adcode = poiItem.getAdCode();

            }

        }
    };

    /**
     * Clears the list, then either inserts a synthetic entry with id "ID" for lonPoint and runs a
     * nearby search, or runs a keyword search on the text. The adapter is refreshed at once, so
     * the list shows only that entry, or nothing, until the asynchronous result arrives.
     */
    void getData(LatLonPoint lonPoint, String address, boolean isCurrent) {
        resultData.clear();
        if (isCurrent) {
            resultData.add(new PoiItem("ID", lonPoint, address, ""));
            doSearchQuery(lonPoint);
        } else {
            doSearchQuery(address);
        }
        searchResultAdapter.notifyDataSetChanged();
    }

    /**
     * 周边查询Poi
     *
     * @param latLonPoint
     */
    private void doSearchQuery(LatLonPoint latLonPoint) {
        // Empty keyword, type and city, so results come only from the around bound set below.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");//当前经纬度查询
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查询页码
        poisearch = new PoiSearch(this, query);
        poisearch.setOnPoiSearchListener(this);
        // Searches a 2000 m radius around the point; the true flag asks for results sorted by
        // distance. Only the first page of up to 20 items is requested.
        poisearch.setBound(new PoiSearch.SearchBound(latLonPoint, 2000, true));//按照周边搜索
        poisearch.searchPOIAsyn();// 异步搜索
    }


    private void doSearchQuery(String keyword) {
        // The third argument is the city or region that limits the keyword search.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "山东省");//自定义关键字搜索
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查询页码
        poisearch = new PoiSearch(this, query);
        // This listener handles keyword results, so onPoiSearched() on the activity gets only
        // nearby results.
        poisearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        ArrayList<PoiItem> pois = poiResult.getPois();
                        resultData.addAll(pois);
                        searchResultAdapter.setSelectedPosition(0);
                        searchResultAdapter.notifyDataSetChanged();
                        // With keyword results, the first result becomes the pick and the camera
                        // moves to it.
                        logt = "" + resultData.get(0).getLatLonPoint().getLongitude();
                        latt = "" + resultData.get(0).getLatLonPoint().getLatitude();
                        address = resultData.get(0).getCityName() + resultData.get(0).getAdName() + resultData.get(0).getSnippet();
                        xzqhcode = resultData.get(0).getAdCode();
                        adcode = resultData.get(0).getAdCode();
                        LatLng latLng = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                        isHandMove = false;
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    } else if (!resultData.isEmpty()) {
                        //无数据
                        resultData.get(0).setCityName("");
                        resultData.get(0).setAdName("");
                        LatLng latLng = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                        logt = "" + latLng.longitude;
                        latt = "" + latLng.latitude;
                        address = latLng.longitude + "," + latLng.latitude;
                        xzqhcode = "";
                        adcode = "";
                    }
                } else {
                    showToast("关键字搜索失败，错误");
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poisearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * POI搜索
     *
     * @param poiResult 搜索结果
     * @param rcode     错误码
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        LogUtil.printE("code", "^^^^" + rcode);

        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getPois().size() > 0) {
                LogUtil.printE("code", "%%%%" + poiResult.getPois().size());
                ArrayList<PoiItem> pois = poiResult.getPois();
                // The pick's coordinates come from the synthetic entry at index 0, read before the
                // results are appended, so the picked point stays where the user pinned it.
                LatLng latLng = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                resultData.addAll(pois);
                // Index 1 is the nearest real POI. Its city and district are copied onto the
                // synthetic entry, and its city + district + snippet become the address. For
                // example, a pin at (36.6, 117.0) with a first POI in city X, district Y, snippet
                // Z keeps lat 36.6 and lng 117.0 with address "XYZ".
                resultData.get(0).setCityName(resultData.get(1).getCityName());
                resultData.get(0).setAdName(resultData.get(1).getAdName());
                searchResultAdapter.setSelectedPosition(0);
                searchResultAdapter.notifyDataSetChanged();
                logt = "" + latLng.longitude;
                latt = "" + latLng.latitude;
                address = resultData.get(1).getCityName() + resultData.get(1).getAdName() + resultData.get(1).getSnippet();
                xzqhcode = resultData.get(1).getAdCode();
                adcode = resultData.get(1).getAdCode();

            } else if (!resultData.isEmpty()) {
                //无数据
                resultData.get(0).setCityName("");
                resultData.get(0).setAdName("");
                LatLng latLng = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                logt = "" + latLng.longitude;
                latt = "" + latLng.latitude;
                address = latLng.longitude + "," + latLng.latitude;
                xzqhcode = "";
                adcode = "";

            }
        } else {
            showToast("搜索失败，错误");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * Read by Const.isTrueTime in the map-click and camera-finish handlers; set on each marker
     * click.
     */
    private long lastClickTime = 0;//防止快速点击

    @Override
    protected void onPause() {
        super.onPause();
        // AMap's MapView must receive each lifecycle call from its host; the overrides below
        // forward them.
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Releases the location client after the map is destroyed and sets it to null.
        destroyLocation();
    }


    @OnClick({R.id.locbtn,R.id.tv_maptype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.locbtn://定位
                // Starts another one-shot fix; on success it resets the pick, re-centers at zoom
                // 16 and rebuilds the list.
                mlocationClient.startLocation();
                break;
            case R.id.tv_maptype://切换地图类型
                // Selected means the normal map is showing, as set in init(); each tap switches
                // the map type, the icon and the selected state together.
                if (tvMaptype.isSelected()) {
                    //切换卫星地图
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                    tvMaptype.setBackground(context.getResources().getDrawable(R.drawable.map_pm));
                    tvMaptype.setSelected(false);
                } else {
                    //切换普通地图
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                    tvMaptype.setBackground(context.getResources().getDrawable(R.drawable.map_wx));
                    tvMaptype.setSelected(true);
                }
                break;

        }
    }

    /**
     * Offers external navigation in the AMap app or in-app routing; both start from the last
     * location fix, not from the current pick, and end at the marker.
     */
    private void showAction(final Marker marker,final String endstr) {
        // Theme is applied before the sheet is built so the sheet uses that style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {

            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:  //   高德地图导航
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD",start_latt+"?"+start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, marker.getPosition().latitude, marker.getPosition().longitude, endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // The route screen gets start and end as NaviLatLng extras, in
                        // latitude-longitude order.
                        intent.putExtra("start", new NaviLatLng(start_latt,start_logt));
                        intent.putExtra("end", new NaviLatLng(marker.getPosition().latitude,marker.getPosition().longitude));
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
    public void getResult(NearHtkEventBean nearAfEventBean) {
        dismissProgress();
        if (TextUtils.equals("1", nearAfEventBean.status)) {
            drawEventPoints(nearAfEventBean);
            // A null list skips the toast logic; only an empty, non-null list counts.
            if(nearAfEventBean.list!=null&&nearAfEventBean.list.size()==0){
                if(!firstload){
                    showToast("附近未发现事件");
                }else {
                    firstload = false;
                }
            }
        }
    }

    @Override
    public void showError(String resultMsg) {
        // Only closes the dialog; the message is not shown.
        dismissProgress();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
