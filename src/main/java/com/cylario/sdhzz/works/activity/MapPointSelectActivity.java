/*
 * Lets the user choose a point on the map and returns address, latitude, longitude and xzqhcode
 * strings to the caller. A single high-accuracy location fix centres the camera, then a POI search
 * within 500 metres of the centre fills the list, and row 0 stands for the centre point itself.
 * Dragging the map repeats the search around the new centre, while picking a row moves the camera
 * without a new search, and each of these steps overwrites the four shared strings. The header's
 * confirm button returns them with result code 3 when the launching intent has a "type" extra,
 * otherwise 2, and closes the screen.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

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
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地图点
 */
public class MapPointSelectActivity extends BasePresentActivity implements
        AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.locbtn)
    Button locbtn;
    //高德相关
    private AMap aMap;
    //定位
    private AMapLocationClient mlocationClient;
    LatLng mlocation;
    /**
     * Together with latt, logt and xzqhcode, this is the current choice. Location fixes, search
     * results and row clicks overwrite it, and the confirm button sends it back.
     */
    private String address = "";
    private String latt = "";
    private String logt = "";
    private String xzqhcode = "";
    /**
     * Pinned to screen pixels by addMarkerInScreenCenter so it marks the centre the searches use.
     */
    private Marker locationMarker;
    private Marker checkinMarker;
    //poi搜索
    private PoiSearch poisearch;
    private List<PoiItem> resultData;
    SearchResultAdapter searchResultAdapter;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mappoint);
        ButterKnife.bind(this);
        context = this;
        // MapView needs each lifecycle call forwarded; the rest are passed on in onResume,
        // onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        // Created before init, which hands this list to the adapter.
        resultData = new ArrayList<>();
        init();
        initLocation();
        // initLocation must run first, because startLocation uses the client it creates.
        startLocation();
    }

    private void destroyLocation() {
        if (null != mlocationClient) {
            /**
             * 如果AMapLocationClient是在当且Activity中创建的，
             * 也需要在这里销毁定位client。
             */
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    private void init() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("地图选点");
        xheader.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // A "type" extra selects result code 3; otherwise the same four extras go back
                // with code 2.
                if (getIntent().hasExtra("type")){
                    intent = new Intent(context,HandPhotoActivity.class);
                    intent.putExtra("addr", address);
                    intent.putExtra("lat", latt);
                    intent.putExtra("log", logt);
                    intent.putExtra("xzqhcode",xzqhcode);
                    setResult(3,intent);
                }else {
                    intent = new Intent(context,RiverwayReportActivity.class);
                    intent.putExtra("addr", address);
                    intent.putExtra("lat", latt);
                    intent.putExtra("log", logt);
                    intent.putExtra("xzqhcode",xzqhcode);
                    setResult(2,intent);
                }
                finish();
            }
        });
        // The AMap is fetched once and reused by every later call.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        searchResultAdapter = new SearchResultAdapter(context);
        searchResultAdapter.setData(resultData);
        listview.setAdapter(searchResultAdapter);
        listview.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void onCameraChange(CameraPosition position) {

    }

    /**
     * Skips the first camera-finish event so no drag search runs before the first location fix is
     * handled.
     */
    boolean firstshow = true;
    /**
     * Set to false by a row click so the camera move it causes does not search again; it is then
     * reset here for the next real drag.
     */
    boolean isHandMove = true;

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        if (firstshow) { //初次启动，未完成定位
            firstshow = false;
            return;
        }
        //代码移动地图时不重新搜索
        if (isHandMove) {
            // The centre row's title holds the coordinates in longitude, latitude order.
            getData(new LatLonPoint(position.target.latitude, position.target.longitude),
                    "我的位置(" + position.target.longitude + "," + position.target.latitude + ")", true);
        } else {
            isHandMove = true;
        }
    }

    @Override
    public void onMapLoaded() {
        addMarkerInScreenCenter();
    }

    private void addMarkerInScreenCenter() {
        LatLng latLng = aMap.getCameraPosition().target;
        // The marker is placed at the centre's pixel position rather than a coordinate, so it
        // stays at the screen centre while the map pans under it.
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.purple_pin)));
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    //定位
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
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setHttpTimeOut(100000);//设置网络请求超时时间
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setLocationCacheEnable(false);
        // A single fix per start; the locate button starts a new one.
        mOption.setOnceLocation(true);//单次定位

        return mOption;
    }

    private void startLocation() {
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(getOption() );
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means a usable fix; anything else is only logged and changes nothing.
            if (aMapLocation.getErrorCode() == 0) {
                mlocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                LatLonPoint log_lat = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                logt = log_lat.getLongitude() + "";
                latt = log_lat.getLatitude() + "";
                address = aMapLocation.getAddress();
                xzqhcode = aMapLocation.getAdCode();
                // Selects row 0, the centre entry that getData is about to add.
                searchResultAdapter.setSelectedPosition(0);
                //定到我的位置
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mlocation, 16));

                // Clears the list, adds the centre row titled with the address, and starts the
                // nearby search.
                getData(log_lat, "我的位置(" + aMapLocation.getAddress() + ")", true);
                mlocationClient.stopLocation();//停止定位
            } else {
                //定位失败
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Every shown call passes addSelf as true, so row 0 is always the centre entry that
     * onPoiSearched depends on.
     */
    void getData(LatLonPoint latLonPoint, String title, boolean addSelf) {
        resultData.clear();
        if (addSelf) {
            // A placeholder item for the centre itself, with id "ID" and the point's text form as
            // its snippet.
            PoiItem item = new PoiItem("ID", latLonPoint, title, latLonPoint.toString());
            resultData.add(item);
        }
        // The search runs asynchronously, so the notify below first shows only the centre row.
        doSearchQuery(latLonPoint);

        searchResultAdapter.notifyDataSetChanged();
    }

    private void doSearchQuery(LatLonPoint latLonPoint) {
        // Keyword, type and city are left empty, so only the distance bound limits the search.
        String keyWord = "";
        String ctype = "";
        String city = "";
        PoiSearch.Query query = new PoiSearch.Query(keyWord, ctype, city);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页

        final PoiSearch search = new PoiSearch(this, query);
        // poisearch always points to the newest search; the listener compares it with its captured
        // search, so results from an earlier drag are dropped.
        poisearch = search;
        poisearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // 只处理最近一次搜索的结果
                if (search == poisearch) {
                    MapPointSelectActivity.this.onPoiSearched(poiResult, rCode);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // 设置搜索区域为以lp点为圆心，其周围500米范围
        poisearch.setBound(new PoiSearch.SearchBound(latLonPoint, 500, true));
        poisearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getPois().size() > 0) {
                LogUtil.printE("code", "%%%%" + poiResult.getPois().size());
                ArrayList<PoiItem> pois = poiResult.getPois();
                // Coordinates come from the centre row, not from a POI.
                LatLng latt = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(),
                        resultData.get(0).getLatLonPoint().getLongitude());
                resultData.addAll(pois);
                // The centre row takes its city and district names from the first POI at row 1.
                resultData.get(0).setCityName(resultData.get(1).getCityName());
                resultData.get(0).setAdName(resultData.get(1).getAdName());
                searchResultAdapter.setSelectedPosition(0);
                searchResultAdapter.notifyDataSetChanged();
                // Coordinates stay at the centre, while the area code and the address text come
                // from the first POI.
                xzqhcode = resultData.get(1).getAdCode();
                logt = latt.longitude + "";
                this.latt = latt.latitude + "";
                this.address = resultData.get(1).getCityName() + resultData.get(1).getAdName() +
                        resultData.get(1).getSnippet();
            } else {//空
                // No POIs nearby: the area code is cleared and the address becomes the centre's
                // coordinates, for example "116.4,39.9".
                resultData.get(0).setCityName("");
                resultData.get(0).setAdName("");
                LatLng latt = new LatLng(resultData.get(0).getLatLonPoint().getLatitude(),
                        resultData.get(0).getLatLonPoint().getLongitude());
                logt = latt.longitude + "";
                this.latt = latt.latitude + "";
                xzqhcode = "";
                address = latt.longitude + "," + latt.latitude;
            }
        } else {
            // On a failed search the previous choice is kept.
            showToast("搜索失败");
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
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
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Releases the location client after the map view is destroyed.
        destroyLocation();
    }


    @OnClick(R.id.locbtn)
    public void onClick() {
        // Starts a new single fix; its result re-centres the map and searches again through
        // onLocationChanged.
        mlocationClient.startLocation();
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clicking the row that is already selected does nothing.
            if (position != searchResultAdapter.getSelectedPosition()) {//和选中的不是同一个
                PoiItem poiItem = (PoiItem) searchResultAdapter.getItem(position);
                LatLng latt = new LatLng(poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude());
                // Marks the next camera move as caused by code so onCameraChangeFinish skips its
                // search.
                isHandMove = false;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latt));
                searchResultAdapter.setSelectedPosition(position);
                searchResultAdapter.notifyDataSetChanged();
                logt = latt.longitude + "";
                MapPointSelectActivity.this.latt = latt.latitude + "";
                // The address joins the city, district and snippet text of the chosen item.
                MapPointSelectActivity.this.address = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                xzqhcode = poiItem.getAdCode();
                LogUtil.printE("定位点2",logt + "***" + MapPointSelectActivity.this.latt);
            }
        }
    };
}
