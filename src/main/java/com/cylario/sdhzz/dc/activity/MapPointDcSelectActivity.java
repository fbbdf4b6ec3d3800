/*
 * Lets the user pick a map point and returns it to the caller. A single location fix centres the
 * map, and a pin held at the screen centre marks the chosen spot. Each finished camera move runs a
 * nearby POI search whose results fill the list, while keyword searches and list taps move the
 * camera and refresh the selection. The selection is kept in the string fields address, latt, logt
 * and adcode, and the header's right button sends them back with setResult(2, ...). When the
 * intent carries "clear" or "ys", the presenter is also asked for nearby events, which are drawn
 * as markers whose info windows open detail screens or navigation. The isHandMove flag tells user
 * drags apart from camera moves the code makes, so that list taps and keyword hits do not start a
 * new nearby search.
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
import com.cylario.sdhzz.dc.presenter.DcNearAfPresent;
import com.cylario.sdhzz.dc.vo.NearAfEventBean;
import com.cylario.sdhzz.dc.vo.NearHtkEventBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.RiverwayReportActivity;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates a DcNearAfPresent from this annotation and getPresenter() returns it; this class
 * calls only its getNearAf, to ask for nearby events.
 */
@RequiresPresenter(DcNearAfPresent.class)

public class MapPointDcSelectActivity extends BasePresentActivity<DcNearAfPresent> implements AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, AMapLocationListener, PoiSearch.OnPoiSearchListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, INearAfView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_maptype)
    TextView tvMaptype;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.locbtn)
    Button locbtn;
    /**
     * Fetched once from mapView in init(); every camera and marker call below depends on it being
     * set before the first callback arrives.
     */
    private AMap aMap;
    private Context context;
    private PoiSearch poisearch;
    /**
     * The adapter holds this same list instance, so clearing or appending here and then calling
     * notifyDataSetChanged is how the list view is refreshed. During a nearby search, index 0
     * holds the synthetic "my position" item.
     */
    private List<PoiItem> resultData;
    SearchResultAdapter searchResultAdapter;
    LatLng mlocation;
    private double moveLgtd;
    private double moveLttd;
    /**
     * Navigation origin and the second coordinate pair sent to getNearAf; both stay 0.0 until the
     * first successful fix.
     */
    private double start_latt;
    private double start_logt;
    /**
     * The current selection, sent back by the confirm button. Coordinates are stored as strings by
     * concatenation, e.g. 36.651216 + "" becomes "36.651216", and are passed through
     * Const.take6number on return.
     */
    private String address = "";
    private String xzqhcode = "";
    private String adcode = "";
    private String latt = "";
    private String logt = "";
    /**
     * Taken from the launching intent and forwarded unchanged to getNearAf and to most detail
     * screens.
     */
    private String checkType = "";
    private String start_address = "";
    /**
     * The marker whose info window the camera and map-click handlers show or hide; it points to
     * the centre pin or to the last tapped event marker.
     */
    private Marker cusMarker;
    /**
     * The screen-centre pin; it stays null until onMapLoaded runs.
     */
    private Marker locationMarker;
    private Marker checkinMarker;
    private AMapLocationClient mlocationClient;

    /**
     * Time in milliseconds of the last event or centre-pin tap, checked with Const.isTrueTime
     * before info windows are shown or hidden.
     */
    private long lastClickTime = 0;
    /**
     * The first onCameraChangeFinish is ignored, so the initial camera settle triggers no search.
     */
    boolean firstshow = true;
    /**
     * Keeps the first empty event result from showing the "no events nearby" toast.
     */
    boolean firstload = true;

    /**
     * True means the next finished camera move came from the user. Code paths that move the camera
     * themselves set it to false, and onCameraChangeFinish resets it to true. onLocationChanged
     * and onMarkerClick move the camera without clearing it.
     */
    boolean isHandMove = true;


    /**
     * Order matters: views are bound before init() uses them, mapView.onCreate runs before getMap,
     * and resultData exists before the adapter receives it. init() also runs before location
     * starts, because onLocationChanged uses aMap and the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dc_mappoint);
        ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        resultData = new ArrayList<>();
        if (getIntent().hasExtra("checkType")) {
            checkType = getIntent().getStringExtra("checkType");
        }
        init();
        initLocation();
        startLocation();
        initAction();


    }

    /**
     * Pressing Enter in the search box closes the keyboard and runs a keyword search. The listener
     * returns false, so the key event still reaches the EditText.
     */
    private void initAction() {
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Const.closeSoftInput(MapPointDcSelectActivity.this);
                    getData(null, search.getText().toString(), false);
                }
                return false;
            }
        });
    }

    /**
     * Setting the field to null makes repeated calls do nothing.
     */
    private void destroyLocation() {
        if (null != mlocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * Sets up the header, the map listeners and the result list. It must run before any location
     * or search callback.
     */
    private void init() {
        tvMaptype.setSelected(true);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("地图选点");
        // The Intent built here is only handed to setResult, so its target class starts nothing.
        // The caller receives the extras under result code 2.
        xheader.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the "clear" mode also returns the adcode, under the key "code".
                if (getIntent().hasExtra("clear")) {
                    Intent intent = new Intent(context, DcListActivity.class);
                    intent.putExtra("addr", address);
                    intent.putExtra("lat", Const.take6number(latt));
                    intent.putExtra("log", Const.take6number(logt));
                    intent.putExtra("code", adcode);
                    setResult(2, intent);

                } else {
                    Intent intent = new Intent(context, RiverwayReportActivity.class);
                    intent.putExtra("addr", address);
                    intent.putExtra("lat", Const.take6number(latt));
                    intent.putExtra("log", Const.take6number(logt));
                    setResult(2, intent);

                }

                finish();
            }
        });
        // Obtains the map only if it is not already set, so init() reuses an existing instance.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        //对amap添加单击地图事件监听器
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {
                if (aMap != null && cusMarker != null && Const.isTrueTime(lastClickTime)) {
                    if (cusMarker.isInfoWindowShown()) {
                        cusMarker.hideInfoWindow();
                    }
                }
            }
        });

        // Shares resultData with the adapter so later list edits show up after
        // notifyDataSetChanged.
        searchResultAdapter = new SearchResultAdapter(context);
        searchResultAdapter.setData(resultData);
        listview.setAdapter(searchResultAdapter);
        listview.setOnItemClickListener(onItemClickListener);
    }

    /**
     * A tap on a row moves the camera to that POI and makes it the selection. The address is city
     * + district + snippet, e.g. "CityA" + "DistB" + "Road 1" becomes "CityADistBRoad 1".
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tapping the row that is already selected does nothing.
            if (position != searchResultAdapter.getSelectedPosition()) {
                PoiItem poiItem = (PoiItem) searchResultAdapter.getItem(position);
                LatLng la = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                // Cleared before moveCamera so the resulting onCameraChangeFinish does not start a
                // nearby search, which would clear the list.
                isHandMove = false;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(la));
                searchResultAdapter.setSelectedPosition(position);
                searchResultAdapter.notifyDataSetChanged();
                logt = la.longitude + "";
                latt = la.latitude + "";
                address = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                xzqhcode = poiItem.getCityName();
                adcode = poiItem.getAdCode();

            }
        }
    };


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * After a user drag, runs a nearby search at the new map centre, which the centre pin marks.
     * In "clear" or "ys" mode it then reopens an info window.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        if (firstshow) {
            firstshow = false;
            return;
        }
        //手动移动地图才周边搜索
        if (isHandMove) {
            // The label puts longitude first, e.g. centre (36.6, 117.0) gives "我的位置(117.0,36.6)".
            getData(new LatLonPoint(position.target.latitude, position.target.longitude), "我的位置(" + position.target.longitude + "," + position.target.latitude + ")", true);
        } else {
            isHandMove = true;
        }

        // In these modes both marker kinds carry a snippet, so the equals call below sees a
        // non-null value. If an event marker's window has closed, focus returns to the centre pin
        // and its window opens.
        if (getIntent().hasExtra("clear") || getIntent().hasExtra("ys")) {
            if (aMap != null && cusMarker != null && Const.isTrueTime(lastClickTime)) {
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

    /**
     * The pin is added here rather than in onCreate because it needs the map's projection to turn
     * the camera target into screen pixels.
     */
    @Override
    public void onMapLoaded() {
        addMarkerInScreenCenter();
    }

    /**
     * Converts the current camera target to screen pixels and fixes the new marker at that pixel
     * position, so it stays at the screen centre while the map pans. The point under it is then
     * the camera target that onCameraChangeFinish reads.
     */
    private void addMarkerInScreenCenter() {
        LogUtil.printI("centerMarker", "創建中心坐標點");
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.purple_pin)));
        // Only these modes tag the pin "centermarker", which onMarkerClick needs before it will
        // react to the pin. In other modes the snippet is not set, so taps on the pin are consumed
        // without any action.
        if (getIntent().hasExtra("clear") || getIntent().hasExtra("ys")) {
            locationMarker.setSnippet("centermarker");
        }
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // Makes the centre pin the initial target for the info-window logic.
        cusMarker = locationMarker;

    }
    //------------------------------
    //                               定位start
    //------------------------------
    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位监听
        mlocationClient.setLocationListener(this);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getOption() {
        // Requests high-accuracy mode with address lookup, an HTTP timeout of 100000 ms and no
        // cached fixes.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setHttpTimeOut(100000);
        mOption.setNeedAddress(true);
        mOption.setLocationCacheEnable(false);
        // One fix per startLocation call; the locate button calls startLocation again to get
        // another.
        mOption.setOnceLocation(true);

        return mOption;
    }


    /**
     * 开始定位
     */
    private void startLocation() {
        // The option must be set before startLocation so the single-fix setting applies.
        mlocationClient.setLocationOption(getOption());
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * On a fix with error code 0, makes the current position the selection and the navigation
     * origin. It then centres the map at zoom 16, runs a nearby search there and, in "clear" or
     * "ys" mode, requests nearby events.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            mlocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            LatLonPoint latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
            logt = latLonPoint.getLongitude() + "";
            latt = latLonPoint.getLatitude() + "";
            start_latt = latLonPoint.getLatitude();//导航时用作起点
            start_logt = latLonPoint.getLongitude();
            moveLttd = latLonPoint.getLatitude();
            moveLgtd = latLonPoint.getLongitude();
            address = amapLocation.getAddress();//地址信息
            start_address = amapLocation.getAddress();
            xzqhcode = amapLocation.getCity();
            adcode = amapLocation.getAdCode();
            // Preselects row 0, the synthetic "my position" item that getData is about to insert.
            searchResultAdapter.setSelectedPosition(0);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mlocation, 16f));


            // The label uses the address when one was returned, e.g. "我的位置(Main St 1)", and
            // otherwise falls back to "我的位置(lon,lat)".
            if (TextUtils.isEmpty(address)) {
                getData(latLonPoint, "我的位置(" + amapLocation.getLongitude() + "," + amapLocation.getLatitude() + ")", true);
            } else {
                getData(latLonPoint, "我的位置(" + address + ")", true);
            }


            // Stops the client after the fix is used; a later startLocation from the locate button
            // starts it again.
            mlocationClient.stopLocation();
            if (getIntent().hasExtra("clear") || getIntent().hasExtra("ys")) {
                // Sends the fix twice, first as the string fields and then as the start_* numbers,
                // so both pairs describe the same point here.
                getPresenter().getNearAf(logt, latt, start_logt + "", start_latt + "", checkType, "getNearAf");
            }
        } else {
            //ErrCode是错误码，errInfo是错误信息
            amapLocation.getErrorCode();
            amapLocation.getErrorInfo();
        }
    }
//------------------------------
    //                               定位end
    //------------------------------


    //------------------------------
    //                               事件start
    //------------------------------
    private void drawEventPoints(NearHtkEventBean list) {
        // Clears the previous event markers, then adds one marker per entry. Each marker keeps its
        // bean as its object and the snippet "event", which clearMarkers, onMarkerClick and
        // getInfoWindow look for.
        clearMarkers(); // 清除之前的事件标记
        // The loop condition checks for a null list, so a null list draws nothing.
        for (int i = 0; list.list != null && i < list.list.size(); i++) {
            // The coordinates are parsed from strings; a non-numeric value makes parseDouble throw
            // and stops the loop.
            double laat = Double.parseDouble(list.list.get(i).lttd);
            double logt = Double.parseDouble(list.list.get(i).lgtd);
            String name = list.list.get(i).rvnm;

            LatLng latLng = new LatLng(laat, logt);
            final Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).
                    anchor(0.5f, 0.5f).
                    icon(BitmapDescriptorFactory.fromResource(getDraw(StringUtil.setNulltonullstr(list.list.get(i).xhzt), StringUtil.setNulltonullstr(list.list.get(i).tbType))))
                    .title(name));
            marker.setObject(list.list.get(i));
            marker.setSnippet("event");
        }
    }

    /**
     * 清除marker
     */
    private void clearMarkers() {
        // Removes only markers that are currently on screen and tagged "event"; the centre pin is
        // never removed here.
        List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();//获取屏幕内的marker点
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            Marker marker = mapScreenMarkers.get(i);
            if (TextUtils.equals("event", marker.getSnippet())) {
                marker.remove();
            }
        }
        mapView.invalidate();
    }
//------------------------------
    //                               事件end
    //------------------------------


    //------------------------------
    //                               markstart
    //------------------------------

    //根据状态设置不同标记
    private int getDraw(String state, String tbType) {
        // State "1" and state "2" each select a fixed icon. Any other state picks by tbType, e.g.
        // state "3" with tbType "4" gives ic_map_2_h, and state "3" with tbType "1" gives
        // ic_xh_huang.
        switch (state) {
            case "1":
                return R.drawable.ic_xh_hong;
            case "2":
                return R.drawable.ic_xh_lv;
            default:
                if (TextUtils.equals("4", tbType)) {
                    return R.drawable.ic_map_2_h;
                } else
                    return R.drawable.ic_xh_huang;
        }
    }

    /**
     * marker点击时显示信息窗口
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {

        // For an event marker it pans to the marker, makes it cusMarker, records the tap time and
        // opens its window. The pan ends in onCameraChangeFinish with isHandMove still true, so a
        // nearby search runs at the marker.
        if (TextUtils.equals("event", marker.getSnippet())) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(marker.getPosition()));
            cusMarker = marker;
            lastClickTime = System.currentTimeMillis();
            marker.showInfoWindow();
        } else if (TextUtils.equals("centermarker", marker.getSnippet())) {
            cusMarker = marker;
            lastClickTime = System.currentTimeMillis();
            marker.showInfoWindow();
        }

        // Returns true for every marker, so the map's default marker-click behaviour never runs.
        return true;
    }

    /**
     * Builds the whole info window, which is why getInfoContents can return null. Event markers
     * get a card built from their bean, and any other marker gets the centre-pin popup.
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        View infoContent = null;
        if (TextUtils.equals("event", marker.getSnippet())) {
            infoContent = LayoutInflater.from(this).inflate(R.layout.popwindow_mark_clear, null);
            TextView name = (TextView) infoContent.findViewById(R.id.name);
            TextView time = (TextView) infoContent.findViewById(R.id.time);
            TextView xh = (TextView) infoContent.findViewById(R.id.xh);
            TextView xzqh = (TextView) infoContent.findViewById(R.id.xzqh);
            TextView dis = (TextView) infoContent.findViewById(R.id.dis);
            LinearLayout lin_content = (LinearLayout) infoContent.findViewById(R.id.lin_content);
            LinearLayout lin_dh = (LinearLayout) infoContent.findViewById(R.id.lin_dh);
            // The bean attached by drawEventPoints; only markers tagged "event" reach this cast.
            final NearHtkEventBean.ListBean nearAfEventBean = (NearHtkEventBean.ListBean) marker.getObject();
            name.setText(marker.getTitle());
            time.setText(StringUtil.setNulltostr(nearAfEventBean.wttime));
            xh.setText("序号：" + StringUtil.setNulltostr(nearAfEventBean.xh));
            xzqh.setText(StringUtil.setNulltostr(nearAfEventBean.xzqhnm));
            dis.setText("距您约" + StringUtil.setNulltostr(nearAfEventBean.distaStr));

            // Tapping the card opens a detail screen chosen by tbType, passing id, tbType and
            // checkType.
            lin_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a "pagetype" extra, only two targets are possible: tbType "4" opens
                    // DcHfDetailActivity with an empty checkType, and any other tbType opens
                    // EventMergeDetailActivity.
                    if (getIntent().hasExtra("pagetype")) {
                        if (TextUtils.equals("4", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                            Intent intent = new Intent(MapPointDcSelectActivity.this.context, DcHfDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", "");
                            startActivity(intent);
                        } else {

                            Intent intent = new Intent(MapPointDcSelectActivity.this.context, EventMergeDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", checkType);
                            startActivity(intent);

                        }
                        return;
                    }
                    // Without "pagetype", tbType values "1" to "7" each map to their own screen,
                    // and "0" or an empty value opens DcXzDetailActivity. Any other value opens
                    // nothing.
                    if (TextUtils.equals("1", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointDcSelectActivity.this.context, DcQwDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        startActivity(intent);
                    } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointDcSelectActivity.this.context, DcAfDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        startActivity(intent);
                    } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointDcSelectActivity.this.context, DcYgDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        startActivity(intent);
                    } else if (TextUtils.equals("4", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointDcSelectActivity.this.context, DcHfDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        // tbType "4" sends an empty checkType in both branches.
                        intent.putExtra("checkType", "");
                        startActivity(intent);
                    } else if (TextUtils.equals("5", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointDcSelectActivity.this.context, CcXzOldDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        startActivity(intent);
                    } else if (TextUtils.equals("6", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointDcSelectActivity.this.context, DcGzDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        startActivity(intent);
                    } else if (TextUtils.equals("7", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointDcSelectActivity.this.context, DcTzDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        startActivity(intent);
                    } else if (TextUtils.equals("0", StringUtil.setNulltonullstr(nearAfEventBean.tbType)) || TextUtils.isEmpty(StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                        Intent intent = new Intent(MapPointDcSelectActivity.this.context, DcXzDetailActivity.class);
                        intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                        intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                        intent.putExtra("checkType", checkType);
                        startActivity(intent);
                    }
                }
            });
            // The navigation row offers route choices from the last fix to this marker.
            lin_dh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAction(marker, StringUtil.setNulltostr(nearAfEventBean.addr));
                }
            });
        } else {
            // Centre-pin popup: tapping its text clears on-screen markers whose object is a
            // NearAfEventBean.ListBean, shows progress and, in "clear" or "ys" mode, asks for
            // events around the pin.
            infoContent = LayoutInflater.from(this).inflate(R.layout.popwindow_centermark_clear, null);
            TextView searchview = (TextView) infoContent.findViewById(R.id.name);
            searchview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
                    for (int i = 0; i < mapScreenMarkers.size(); i++) {
                        Object object = mapScreenMarkers.get(i).getObject();
                        if (object instanceof NearAfEventBean.ListBean) {
                            mapScreenMarkers.get(i).remove();
                        }
                    }
                    showProgress();
                    if (getIntent().hasExtra("clear") || getIntent().hasExtra("ys")) {
                        // Uses the pin's map position as the search point and the last fix as the
                        // second pair. The progress dialog opened above is closed in getResult or
                        // showError.
                        getPresenter().getNearAf(marker.getPosition().longitude + "", marker.getPosition().latitude + "", start_logt + "", start_latt + "", checkType, "getNearAf");
                    }
                }
            });
        }

        // render is an empty hook that receives the marker and the built view.
        if (marker != null) {
            render(marker, infoContent);

        }

        return infoContent;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here means the view from getInfoWindow is used as the whole window.
        return null;
    }

    public void render(Marker marker, View view) {


    }

    /**
     * Offers two routes from the last fix to the marker: the external Gaode app, or in-app
     * navigation. The theme is set before the sheet is built.
     */
    private void showAction(final Marker marker, final String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosi) {
                switch (itemPosi) {
                    case 0:
                        // If the Gaode app is missing, only a toast is shown.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?"+start_logt );
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, marker.getPosition().latitude, marker.getPosition().longitude, endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Passes start and end as NaviLatLng extras. The start is 0,0 if no fix
                        // has arrived yet.
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(marker.getPosition().latitude, marker.getPosition().longitude));
                        startActivity(intent);

                        break;
                }

            }

        });
    }
    //------------------------------
    //                               markend
    //------------------------------


    //------------------------------
    //                               poilistsearchstart
    //------------------------------
    void getData(LatLonPoint latLonPoint, String name, boolean isNeari) {
        // Clears the shared list, then chooses the search mode. In nearby mode a synthetic item
        // with id "ID" is placed at index 0, holding the point and label; onPoiSearched relies on
        // it. Keyword mode starts with an empty list.
        resultData.clear();
        if (isNeari) {
            resultData.add(new PoiItem("ID", latLonPoint, name, ""));
            doSearchQuery(latLonPoint);
        } else {
            doSearchQuery(name);
        }

        // Refreshes the list at once so it shows only the synthetic item, or nothing, until the
        // asynchronous results arrive.
        searchResultAdapter.notifyDataSetChanged();

    }

    /**
     * Searches with no keyword, type or city, returning up to 20 POIs from the first page. The
     * search is bounded to a 2000 m radius around the point and sorted by distance, and results go
     * to this class's onPoiSearched.
     */
    private void doSearchQuery(LatLonPoint latLonPoint) {
        PoiSearch.Query poiQuery = new PoiSearch.Query("", "", "");
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(0);// 设置查第一页
        poisearch = new PoiSearch(this, poiQuery);
        poisearch.setOnPoiSearchListener(this);
        // 设置搜索区域为以latLonPoint为圆心，其周围2000米范围
        poisearch.setBound(new PoiSearch.SearchBound(latLonPoint, 2000, true));
        poisearch.searchPOIAsyn();// 异步搜索

    }

    private void doSearchQuery(String keyWord) {
        // Keyword search limited by the city argument "山东省", with up to 20 results from the first
        // page. Results go to the anonymous listener below, not to onPoiSearched.
        PoiSearch.Query poiQuery = new PoiSearch.Query(keyWord, "", "山东省");
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(0);// 设置查第一页
        poisearch = new PoiSearch(this, poiQuery);
        poisearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // On success with hits, it appends them, selects the first and copies its
                // coordinates, address and codes into the selection. It then moves the camera
                // there with isHandMove cleared, so no nearby search follows.
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        List<PoiItem> poiItems = poiResult.getPois();
                        resultData.addAll(poiItems);
                        searchResultAdapter.setSelectedPosition(0);
                        searchResultAdapter.notifyDataSetChanged();
                        logt = resultData.get(0).getLatLonPoint().getLongitude() + "";
                        latt = resultData.get(0).getLatLonPoint().getLatitude() + "";
                        address = resultData.get(0).getCityName() + resultData.get(0).getAdName() + resultData.get(0).getSnippet();
                        xzqhcode = resultData.get(0).getCityName();
                        adcode = resultData.get(0).getAdCode();
                        LatLng la = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                        isHandMove = false;
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(la));
                    } else if (!resultData.isEmpty()) {
                        resultData.get(0).setCityName("");
                        resultData.get(0).setAdName("");
                        LatLng la = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                        logt = la.longitude + "";
                        latt = la.latitude + "";
                        address = la.longitude + "," + la.latitude;
                        xzqhcode = "";
                        adcode = "";
                    }
                } else {
                    showToast("关键字搜索失败");
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poisearch.searchPOIAsyn();// 异步搜索

    }

    /**
     * Handles the nearby search started by doSearchQuery(LatLonPoint). The synthetic item at index
     * 0 keeps the searched point as the selected coordinates, while the address and codes come
     * from the first real hit, the closest one under distance sorting.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        LogUtil.printE("code", "^^^^" + i);
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getPois().size() > 0) {
                LogUtil.printE("code", "%%%%" + poiResult.getPois().size());

                List<PoiItem> poiItems = poiResult.getPois();
                // The point is read from index 0 before addAll, so it is the searched centre
                // rather than any POI's position.
                LatLng la = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                resultData.addAll(poiItems);
                // The synthetic item takes the city and district of index 1. For example, centre
                // (117.0, 36.6) with first hit "CityA", "DistB", "Road 1" gives logt "117.0", latt
                // "36.6" and address "CityADistBRoad 1".
                resultData.get(0).setCityName(resultData.get(1).getCityName());
                resultData.get(0).setAdName(resultData.get(1).getAdName());
                searchResultAdapter.setSelectedPosition(0);
                searchResultAdapter.notifyDataSetChanged();
                logt = la.longitude + "";
                latt = la.latitude + "";
                address = resultData.get(1).getCityName() + resultData.get(1).getAdName() + resultData.get(1).getSnippet();
                xzqhcode = resultData.get(1).getCityName();
                adcode = resultData.get(1).getAdCode();
            } else if (!resultData.isEmpty()) {
                resultData.get(0).setCityName("");
                resultData.get(0).setAdName("");
                LatLng la = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                logt = la.longitude + "";
                latt = la.latitude + "";
                address = la.longitude + "," + la.latitude;
                xzqhcode = "";
                adcode = "";
            }
        } else {
            // On a failure code only a toast is shown, and the selection keeps its previous
            // values.
            showToast("搜索失败");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }


    //------------------------------
    //                               poilistsearchend
    //------------------------------

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // The MapView must receive each lifecycle call to manage its rendering.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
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
        // Lets the MapView save its own state into the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map, then the location client.
        mapView.onDestroy();
        destroyLocation();
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @OnClick({R.id.tv_maptype, R.id.locbtn})
    public void onViewClicked(View view) {

        // Toggles between satellite and normal map. The selected state means the normal map is
        // showing, as set in init(). The locate button requests a new single fix, which goes
        // through onLocationChanged again.
        switch (view.getId()) {
            case R.id.tv_maptype:
                if (tvMaptype.isSelected()) {
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                    tvMaptype.setBackground(context.getResources().getDrawable(R.drawable.map_pm));
                    tvMaptype.setSelected(false);
                } else {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                    tvMaptype.setBackground(context.getResources().getDrawable(R.drawable.map_wx));
                    tvMaptype.setSelected(true);
                }
                break;
            case R.id.locbtn:
                //重新定位
                mlocationClient.startLocation();
                break;
        }
    }

    @Override
    public void showProgress() {
        // Shows a dialog, closed through dismissProgress by getResult, showError or other callers.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    //周边事件
    @Override
    public void getResult(NearHtkEventBean bean) {
        // Closes the progress dialog first. Only status "1" redraws the event markers. An empty
        // list shows a toast, except for the first empty result: firstload flips only on that
        // result, so non-empty results leave it unchanged.
        dismissProgress();
        if (TextUtils.equals("1", bean.status)) {
            drawEventPoints(bean);
            if (bean.list != null && bean.list.size() == 0) {
                if (!firstload) {
                    showToast("附近未发现事件");
                } else {
                    firstload = false;
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Only closes the progress dialog; msg is not shown and the markers stay as they were.
        dismissProgress();

    }

}
