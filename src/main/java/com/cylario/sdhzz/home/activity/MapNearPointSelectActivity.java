/*
 * Lets the user pick a point on a map and returns it to the calling screen. A one-shot location
 * fix centres the map. After that, each pan the user makes runs a 2 km nearby POI search around
 * the pin fixed at the screen centre, and pressing Enter in the search box runs a keyword search.
 * Results fill the list, and item 0 is selected as the picked point. The fields address, latt,
 * logt, adcode and xzqhcode hold the current pick. The location callback, both search callbacks
 * and list taps write them, and the header's confirm button reads them. The isHandMove flag
 * coordinates these writers: code that moves the camera clears it, so the camera event that
 * follows does not start a new search.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.vo.NearHtkEventBean;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the map's camera, load, marker-click and info-window listener, and as the
 * location and nearby-search listener. The keyword search uses its own anonymous listener instead.
 */
public class MapNearPointSelectActivity extends BasePresentActivity implements AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, AMapLocationListener, PoiSearch.OnPoiSearchListener, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.locbtn)
    Button locbtn;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.tv_maptype)
    TextView tvMaptype;
    @BindView(R.id.search)
    EditText search;
    /**
     * Pin held at the screen centre and created once the map has loaded; it marks the point that
     * pans resolve to.
     */
    private Marker locationMarker;
    /**
     * 最近点击的标点，地图点击时用于隐藏其信息窗口
     */
    private Marker cusMarker;
    /**
     * 触摸标点时的时刻，配合Const.isTrueTime判断是否处理信息窗口
     */
    private long lastClickTime = 0;
    private Marker checkinMarker;
    private Context context;
    private AMap aMap;
    /**
     * Handed to searchResultAdapter in init. The code mutates this list and then calls
     * notifyDataSetChanged. For nearby searches, index 0 holds a synthetic position item and the
     * POI results follow from index 1.
     */
    private List<PoiItem> resultData;
    private AMapLocationClient mlocationClient;
    SearchResultAdapter searchResultAdapter;
    LatLng mlocation;

    /**
     * Current pick. address, latt, logt and adcode go into the confirm Intent; xzqhcode holds a
     * city name and is not sent.
     */
    private String address = "";
    private String xzqhcode = "";
    private String adcode = "";
    private String latt = "";
    private String logt = "";
    private String checkType = "";
    /**
     * Filled from the location fix in onLocationChanged.
     */
    private double moveLgtd, moveLttd;
    private String start_address = "";
    private double start_logt, start_latt;
    /**
     * Makes onCameraChangeFinish ignore its first call.
     */
    boolean firstshow = true;
    boolean firstload = true;
    /**
     * cameraMove是否由手动挪动产生
     * 为true时，该事件由用户手动触发，需要进行搜索
     * 为false时（代码移动地图），跳过搜索并重新设置为true
     */
    boolean isHandMove=true;


    /**
     * mapView.onCreate must run before init, because init calls getMap. resultData must exist
     * before init hands it to the adapter. initLocation must precede startLocation, which
     * dereferences mlocationClient.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_addmappoint);
        ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        resultData = new ArrayList<>();
        init();
        initLocation();
        startLocation();
        initAction();
    }

    /**
     * Nulls the client after destroying it, so a repeated call does nothing.
     */
    private void destroyLocation() {
        //销毁定位客户端
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * Tapping a row makes that POI the pick without searching again; tapping the row that is
     * already selected is ignored.
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position!= searchResultAdapter.getSelectedPosition()){
                PoiItem poiItem= (PoiItem) searchResultAdapter.getItem(position);
                LatLng latLng=new LatLng(poiItem.getLatLonPoint().getLatitude(),poiItem.getLatLonPoint().getLongitude());
                // Cleared before the camera move so that onCameraChangeFinish swallows the
                // resulting event instead of running a nearby search that would replace the list.
                isHandMove=false;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                searchResultAdapter.setSelectedPosition(position);
                searchResultAdapter.notifyDataSetChanged();

                logt = "" + latLng.longitude;
                latt = "" + latLng.latitude;
                // Parts are joined with no separator: city A, district B and snippet C give "ABC".
                // xzqhcode receives the city name, not a code.
                address = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                xzqhcode = poiItem.getCityName();
                adcode = poiItem.getAdCode();
            }
        }
    };

    private void initAction() {
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter searches, so one press runs one query. Returning
                // false lets the EditText still handle the key.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {

                    Const.closeSoftInput(MapNearPointSelectActivity.this);
                    // A null point with isTransform false routes getData to the keyword search.
                    getData(null, search.getText().toString(), false);


                }
                return false;
            }
        });
    }

    /**
     * 初始化界面和地图
     */
    private void init() {
        // The selected state means the normal (non-satellite) map is shown; onViewClicked toggles
        // it.
        tvMaptype.setSelected(true);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("地图选点");
        xheader.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates pass through Const.take6number and the result code is 2. If no fix
                // or pick has happened yet, the initial empty strings are sent.
                Intent intent = new Intent(context, MapNearNewActivity.class);
                intent.putExtra("addr", address);
                intent.putExtra("lttd", Const.take6number(latt));
                intent.putExtra("lgtd", Const.take6number(logt));
                intent.putExtra("code", adcode);
                setResult(2, intent);
                finish();
            }
        });

        if (aMap == null) {
            aMap = mapView.getMap();

        }

        aMap.getUiSettings().setZoomControlsEnabled(false);

        aMap.setOnCameraChangeListener(this);

        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        /**
         * 地图点击事件
         * 地图点击时若有marker已显示在图面上，则隐藏
         */
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A map tap only hides the info window of the last tapped marker, and only when
                // Const.isTrueTime accepts lastClickTime.
                if (aMap != null && cusMarker != null) {
                    if (Const.isTrueTime(lastClickTime)) {
                        if (cusMarker.isInfoWindowShown()) {
                            cusMarker.hideInfoWindow();
                        }
                    }
                }
            }
        });

        searchResultAdapter = new SearchResultAdapter(context);
        searchResultAdapter.setData(resultData);
        listview.setAdapter(searchResultAdapter);
        listview.setOnItemClickListener(onItemClickListener);

    }

    /**
     * Intentionally empty; all work waits until the move finishes.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (firstshow) {
            firstshow = false;
            return;
        }
        // A user pan searches around the new centre, labelled "我的位置(lng,lat)". A code-driven move
        // only re-arms the flag, so the next pan searches again.
        if (isHandMove){
            getData(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), "我的位置(" + cameraPosition.target.longitude + "," + cameraPosition.target.latitude + ")", true);
        }else {
            isHandMove=true;
        }

        // With the ys extra, the last tapped marker's info window is reshown after the move. When
        // that marker is an event marker, focus switches to the centre pin instead.
        if (getIntent().hasExtra("ys") && aMap != null && cusMarker != null) {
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

    @Override
    public void onMapLoaded() {

        // Deferred until load so the projection returns real screen pixels.
        addMarkerInScreenCenter();



    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter() {
        LogUtil.printI("centerMarker", "創建中心坐标点");
        // Projects the camera target to pixels. setPositionByPixels below pins the marker there,
        // so while the map pans the pin marks whatever lies under the screen centre, which is the
        // point onCameraChangeFinish searches.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap
                .addMarker(new MarkerOptions()
                        //图标中心对准标点位置
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.purple_pin)));
        // The snippet lets onMarkerClick recognise the pin. Without the ys extra the pin has no
        // snippet, and clicks on it do nothing.
        if (getIntent().hasExtra("ys")){
            locationMarker.setSnippet("centermarker");
        }
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        cusMarker = locationMarker;
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this.getApplicationContext());
        // 设置定位监听
        mlocationClient.setLocationListener(this);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getOption() {
        // The timeout is 100000 ms (100 s). Once-location mode means each startLocation yields one
        // fix, which is why locbtn can call startLocation again to re-centre.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置为高精度定位模式
        mOption.setHttpTimeOut(100000);// 设置网络请求超时时间
        mOption.setNeedAddress(true);// 返回逆地理地址信息
        mOption.setLocationCacheEnable(false);// 不使用缓存定位
        mOption.setOnceLocation(true); // 单次定位
        return mOption;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        mlocationClient.setLocationOption(getOption());
        // 启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // On success (error code 0), the fix becomes both the current pick and the start point.
        // The map jumps to it at zoom 16, and a nearby search runs with the fix as list item 0.
        if (null != location) {
            if (location.getErrorCode() == 0) {
                mlocation = new LatLng(location.getLatitude(), location.getLongitude());
                LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                logt = "" + latLonPoint.getLongitude();
                latt = "" + latLonPoint.getLatitude();
                start_latt = latLonPoint.getLatitude();
                start_logt = latLonPoint.getLongitude();
                moveLttd = latLonPoint.getLatitude();
                moveLgtd = latLonPoint.getLongitude();
                address = location.getAddress();
                start_address = location.getAddress();
                xzqhcode = location.getCity();
                adcode = location.getAdCode();
                searchResultAdapter.setSelectedPosition(0);
                // Zoom level 16. isHandMove is cleared first so that this move does not start a
                // second nearby search; getData below runs the search.
                isHandMove=false;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mlocation, 16));
                // The list label uses the reverse-geocoded address when there is one, otherwise
                // "lng,lat".
                if (TextUtils.isEmpty(address)) {
                    getData(latLonPoint, "我的位置(" + location.getLongitude() + "," + location.getLatitude() + ")", true);
                } else {
                    getData(latLonPoint, "我的位置(" + address + ")", true);
                }
                // Stops the client, which stays idle until locbtn starts it again.
                mlocationClient.stopLocation();
            } else {
                //定位失败:
                //errCode 错误码, errInfo 错误信息
                location.getErrorCode();
                location.getErrorInfo();
            }
        }
    }

    /**
     * Replaces the event markers with one marker per src.list item. lttd and lgtd are decimal
     * strings read with Double.parseDouble, which throws on non-numeric text. Each marker keeps
     * its item as its object and gets the "event" snippet that clearMarkers and onMarkerClick
     * test.
     */
    private void drawEventPoints(NearHtkEventBean src) {
        clearMarkers();
        for (int i = 0; i < src.list.size(); i++) {
            //在地图上添加坐标点
            double lat = Double.parseDouble(src.list.get(i).lttd);
            double lnt = Double.parseDouble(src.list.get(i).lgtd);
            String name = src.list.get(i).rvnm;
            LatLng latLng = new LatLng(lat, lnt);
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(getDraw(StringUtil.setNulltonullstr(src.list.get(i).tbType), StringUtil.setNulltonullstr(src.list.get(i).isWt))))
                    .title(name));
            marker.setObject(src.list.get(i));
            marker.setSnippet("event");
        }
    }

    /**
     * Returns R.drawable.ic_xh_hong for every tbType and isWt pair.
     */
    private int getDraw(String tbType, String isWt) {
        int draw = R.drawable.ic_xh_hong;
        return draw;
    }

    /**
     * 清除地图上的事件标点
     */
    private void clearMarkers() {
        // Only markers returned by getMapScreenMarkers are checked, and only those with the
        // "event" snippet are removed, so the centre pin survives.
        List<Marker> markerList = aMap.getMapScreenMarkers();
        for (int i = 0; i < markerList.size(); i++) {
            Marker marker = markerList.get(i);
            if (TextUtils.equals("event", marker.getSnippet())) {
                marker.remove();
            }
        }
        mapView.invalidate();
    }


    /**
     * Returns true for every marker, so the click counts as handled. An event marker also animates
     * the map to itself; because isHandMove stays set, that pan ends in a nearby search at the
     * marker. Both marker kinds record cusMarker and lastClickTime for the map-click and
     * camera-finish handlers.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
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

        return true;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // render receives a null view, and the method returns null for every marker.
        View infoWindow = null;
        if (marker != null) {
            render(marker, infoWindow);
        }
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {

    }

    /**
     * 搜索从地图上获取并根据位置转化的点
     */
    void getData(LatLonPoint latLonPoint, String name, boolean isTransform) {
        // Clears the list, then does one of two things. With isTransform, it seeds index 0 with a
        // synthetic item at the point (id "ID", title name) and starts a nearby search. Otherwise
        // it runs a keyword search. The notify below shows the cleared or seeded list at once;
        // results arrive later in the search callbacks.
        resultData.clear();
        if (isTransform) {
            resultData.add(new PoiItem("ID", latLonPoint, name, ""));
            doSearchQuery(latLonPoint);
        } else {
            doSearchQuery(name);
        }
        searchResultAdapter.notifyDataSetChanged();
    }


    /**
     * Holds the PoiSearch of the most recent query; each doSearchQuery replaces it.
     */
    private PoiSearch poisearch;

    /**
     * 搜索坐标点周边的POI
     */
    private void doSearchQuery(LatLonPoint latLonPoint) {

        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);
        // 设置每页最多返回多少条poi item
        query.setPageNum(0);// 设置查第一页
        // 构造 PoiSearch 对象，并设置监听
        poisearch = new PoiSearch(this, query);
        poisearch.setOnPoiSearchListener(this);
        // 2000 m circle around the point; true asks for results sorted by distance. With an empty
        // keyword, type and city, the bound alone limits the results.
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(latLonPoint, 2000, true);
        poisearch.setBound(bound);
        poisearch.searchPOIAsyn();
    }

    /**
     * 根据关键字搜索POI
     */
    private void doSearchQuery(String keyword) {
        // Keyword search scoped to "山东省", returning the first page of up to 20 results. It uses
        // its own listener instead of onPoiSearched, because there is no seeded item 0 here for
        // that method to read.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "山东省");
        // keyWord表示搜索字符串，
        query.setPageSize(20);
        // 设置每页最多返回多少条poi item
        query.setPageNum(0);// 设置查第一页
        // 构造 PoiSearch 对象，并设置监听
        poisearch = new PoiSearch(this, query);
        poisearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }

            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // rCode 为1000 表示搜索成功
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    // The first result becomes the pick. The map centres on it with isHandMove
                    // cleared, so this move does not run a nearby search that would wipe the
                    // keyword results.
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        ArrayList<PoiItem> result = poiResult.getPois();
                        // 将搜索结果加入列表，并以第一个结果为选中点
                        resultData.addAll(result);
                        searchResultAdapter.setSelectedPosition(0);
                        searchResultAdapter.notifyDataSetChanged();
                        logt = "" + resultData.get(0).getLatLonPoint().getLongitude();
                        latt = "" + resultData.get(0).getLatLonPoint().getLatitude();
                        address = resultData.get(0).getCityName() + resultData.get(0).getAdName() + resultData.get(0).getSnippet();
                        xzqhcode = resultData.get(0).getCityName();
                        adcode = resultData.get(0).getAdCode();
                        LatLng latLng=new LatLng(resultData.get(0).getLatLonPoint().getLatitude(),resultData.get(0).getLatLonPoint().getLongitude());
                        isHandMove=false;
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    } else if (!resultData.isEmpty()) {
                        // 无结果时以坐标作为地址
                        resultData.get(0).setCityName("");
                        resultData.get(0).setAdName("");
                        LatLng latLng=new LatLng(resultData.get(0).getLatLonPoint().getLatitude(),resultData.get(0).getLatLonPoint().getLongitude());
                        logt = "" + latLng.longitude;
                        latt = "" + latLng.latitude;
                        address = latLng.longitude + "," + latLng.latitude;
                        xzqhcode = "";
                        adcode = "";
                    }
                } else {
                    // A non-success code only shows a toast; the list stays cleared.
                    showToast("关键字搜索失败，错误");
                }
            }
        });
        poisearch.searchPOIAsyn();
    }

    @Override
    public void onPoiItemSearched(PoiItem arg0, int arg1) {

    }

    /**
     * Handles nearby-search results. It assumes getData has put the synthetic item at index 0, and
     * appends results after it. Example: 3 results make a list of 4. Item 0 copies the city and
     * district names of item 1. The pick keeps item 0's coordinates (the searched centre), but its
     * address and codes come from item 1.
     */
    @Override
    public void onPoiSearched(PoiResult result, int code) {

        LogUtil.printE("code", "^^^^" + code);
        // rCode 为1000 表示搜索成功
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPois().size() > 0) {
                LogUtil.printE("code", "%%%%" + result.getPois().size());
                ArrayList<PoiItem> data = result.getPois();
                // Read before addAll, so it is the searched centre, not a POI.
                LatLng latLng = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(), resultData.get(0).getLatLonPoint().getLongitude());
                // 将搜索结果追加到列表，第一项的城市和区域名取自首个结果
                resultData.addAll(data);
                resultData.get(0).setCityName(resultData.get(1).getCityName());
                resultData.get(0).setAdName(resultData.get(1).getAdName());
                searchResultAdapter.setSelectedPosition(0);
                searchResultAdapter.notifyDataSetChanged();
                logt = "" + latLng.longitude;
                latt = "" + latLng.latitude;
                address = resultData.get(1).getCityName() + resultData.get(1).getAdName() + resultData.get(1).getSnippet();
                xzqhcode = resultData.get(1).getCityName();
                adcode = resultData.get(1).getAdCode();
            } else if (!resultData.isEmpty()) {
                // 无结果时以坐标作为地址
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
            // On a failed search only a toast is shown; the seeded item 0 stays in the list.
            showToast("搜索失败，错误");
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        // Runs after the map is destroyed so the location client is released last.
        destroyLocation();
    }

    /**
     * locbtn reruns the one-shot fix with the stored option, which re-centres the map and repeats
     * the nearby search. tv_maptype switches between satellite and normal, using the view's
     * selected state as the flag.
     */
    @OnClick({R.id.locbtn, R.id.tv_maptype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.locbtn:
                mlocationClient.startLocation();
                break;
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
        }
    }
}
