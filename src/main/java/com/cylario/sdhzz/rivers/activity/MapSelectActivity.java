/*
 * Opens an AMap map centred on one point passed in the intent and marks that point. onCreate sets
 * up the header and the map, then reads the coordinates, converts them and adds a single marker.
 * The lifecycle overrides pass each activity event on to the MapView.
 */
package com.cylario.sdhzz.rivers.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

/**
 * 在地图上显示一个测站/工程的位置：intent 带 "x"（经度）、"y"（纬度）、"addr"（名称）。
 */
public class MapSelectActivity extends BasePresentActivity {
    XHeader xheader;
    MapView mapView;
    private AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_select);
        xheader = (XHeader) findViewById(R.id.xheader);
        mapView = (MapView) findViewById(R.id.map);
        // This call comes before initView and showMapPoint, because both use the map from this
        // view.
        mapView.onCreate(savedInstanceState);// 此方法必须调用
        initView();
        showMapPoint();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("位置");
        // getMap() is fetched once and kept in aMap. showMapPoint depends on initView having set
        // it.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    /**
     * 地图定位到该点：服务端坐标是 WGS-84，高德地图用 GCJ-02，先转换再打点。
     */
    private void showMapPoint() {
        String x = getIntent().getStringExtra("x");
        String y = getIntent().getStringExtra("y");
        String addr = getIntent().getStringExtra("addr");
        // y is passed first and x second. The converter takes latitude then longitude and returns
        // them in the same order, so point[0] is latitude and point[1] is longitude for LatLng.
        double[] point = CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(y)),
                Double.valueOf(StringUtil.setNulltoIntstr(x)));
        LatLng latLng = new LatLng(point[0], point[1]);
        // Zoom level 14 centres the camera on the converted point. clear() then removes any
        // earlier markers, so only this marker remains.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
        aMap.clear();
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title(StringUtil.setNulltonullstr(addr))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location)));
        // Opens the marker's info window at once, so the addr title shows without a tap.
        marker.showInfoWindow();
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
    }
}
