/*
 * Shows the details of one record passed in the launching intent under "data". setBasicData copies
 * the record's text fields into bound TextViews, converts its coordinates and drops one marker on
 * an AMap view, then hands four attachment URL lists to MapUtil.showFjContent, one for each image
 * container. onCreate must inflate the layout and bind the views before the MapView gets its
 * onCreate. onResume, onPause, onSaveInstanceState and onDestroy are each forwarded to the
 * MapView. The activity is also the map's marker-click listener and info-window adapter, so a
 * tapped marker shows a window inflated from popwindow_mark.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;

import java.util.ArrayList;
import java.util.List;

public class SslGspDetailActivity extends BasePresentActivity implements  AMap.OnMarkerClickListener, AMap.InfoWindowAdapter{
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.xzqh)
    TextView xzqh;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.hhlx)
    TextView hhlx;
    @BindView(R.id.hhmc)
    TextView hhmc;
    @BindView(R.id.gspmc)
    TextView gspmc;
    @BindView(R.id.gspbh)
    TextView gspbh;
    @BindView(R.id.img_continter_gspzm)
    LinearLayout imgContinterGspzm;
    @BindView(R.id.img_continter_gspfm)
    LinearLayout imgContinterGspfm;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.gcmc)
    TextView gcmc;
    @BindView(R.id.spjg)
    TextView spjg;
    @BindView(R.id.cssxq)
    TextView cssxq;
    @BindView(R.id.cssxz)
    TextView cssxz;
    @BindView(R.id.jdjbdh)
    TextView jdjbdh;
    @BindView(R.id.qysjfs)
    TextView qysjfs;
    @BindView(R.id.img_continter_zpmbzt)
    LinearLayout imgContinterZpmbzt;
    @BindView(R.id.img_continter_spwj)
    LinearLayout imgContinterSpwj;
    @BindView(R.id.gcnr)
    TextView gcnr;
    @BindView(R.id.xznr)
    TextView xznr;
    @BindView(R.id.jzsx)
    TextView jzsx;
    @BindView(R.id.qysjfw)
    TextView qysjfw;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.gz)
    TextView gz;
    @BindView(R.id.attention_lay)
    LinearLayout attentionLay;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.bz)
    TextView bz;
    /**
     * Returned by ButterKnife.bind; its unbind sets every bound view field to null, so onDestroy
     * calls it last.
     */
    private Unbinder unbinder;
    /**
     * Fetched once from mapView in init; drawPoint adds its marker and moves the camera through
     * it, so it must be set before setBasicData runs.
     */
    private AMap myMap;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sslgsp_detail);
        // Binding must follow setContentView directly: every @BindView field, mapView included,
        // stays null until this call, and the next line needs mapView.
        unbinder = ButterKnife.bind(this);
        this.context=this;
        // The map gets the same bundle it wrote into in onSaveInstanceState, so it can restore
        // that state.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        init();
    }

    private void init() {

        xheader.setTitle("公示牌详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // On a fresh activity myMap is null, so the map is fetched here; the listener and adapter
        // below are set on it in either case.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // Precondition: the intent must carry a MapjcsjMergeBean.Bean22Bean under "data", because
        // setBasicData reads its fields and attachment lists without a null check.
        MapjcsjMergeBean.Bean22Bean bean = (MapjcsjMergeBean.Bean22Bean) getIntent().getSerializableExtra("data");
        setBasicData(bean);
    }
    private void setUpMap() {
    }
    @Override
    public View getInfoWindow(final Marker marker) {
        // R.layout.popwindow_mark是自定义的弹出框
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark, null);
        // A new view is inflated for each call, with no parent; the title that drawPoint gave the
        // marker ends up in the name TextView.
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(marker.getTitle());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    @Override
    public View getInfoContents(final Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {

    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }
    /**
     * Each text field passes through StringUtil.setNulltostr before setText, so the views get that
     * helper's output instead of a raw null.
     */
    private void setBasicData( MapjcsjMergeBean.Bean22Bean bean){
        xzqh.setText(StringUtil.setNulltostr(bean.xzqhName));
        hhlx.setText(StringUtil.setNulltostr(bean.flag));
        hhmc.setText(StringUtil.setNulltostr(bean.rvnm));
        gspmc.setText(StringUtil.setNulltostr(bean.name));
        gspbh.setText(StringUtil.setNulltostr(bean.bh));
        eventdz.setText(StringUtil.setNulltostr(bean.address));
        gcmc.setText(StringUtil.setNulltostr(bean.gcna));
        spjg.setText(StringUtil.setNulltostr(bean.spjg));
        cssxq.setText(StringUtil.setNulltostr(bean.stime));
        cssxz.setText(StringUtil.setNulltostr(bean.etime));
        jdjbdh.setText(StringUtil.setNulltostr(bean.jbdh));
        qysjfs.setText(StringUtil.setNulltostr(bean.gcfs));
        qysjfw.setText(StringUtil.setNulltostr(bean.gcfw));
        gcnr.setText(StringUtil.setNulltostr(bean.gcnr));
        xznr.setText(StringUtil.setNulltostr(bean.xznr));
        jzsx.setText(StringUtil.setNulltostr(bean.jzsx));
        bz.setText(StringUtil.setNulltostr(bean.bak));

        // The record's coordinates are WGS-84 and the map uses GCJ-02, so they go through wgs2GCJ,
        // which takes latitude first and returns {lat, lng}; index 1 is longitude, index 0
        // latitude. Null coordinates go through setNulltoIntstr before parsing, so Double.valueOf
        // only sees its output.
        double lgtd = CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)))[1];//经度
        double lttd = CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)))[0];//纬度
        // LatLng takes latitude first, so lttd comes before lgtd; the marker and the camera both
        // use this converted point.
        drawPoint( new LatLng(lttd,lgtd));
        List<String> urlList0=new ArrayList<>();//正面
        List<String> urlList1=new ArrayList<>();//反面
        List<String> urlList2=new ArrayList<>();//张贴模板
        List<String> urlList3=new ArrayList<>();//审批文件
        // Each loop keeps only the url of each attachment, in list order; an empty list gives an
        // empty URL list. All four lists are read directly, so the bean must carry each one.
        for (int i=0;i<bean.zList.size();i++){
            urlList0.add(bean.zList.get(i).url);
        }
        for (int i=0;i<bean.fList.size();i++){
            urlList1.add(bean.fList.get(i).url);
        }
        for (int i=0;i<bean.bztList.size();i++){
            urlList2.add(bean.bztList.get(i).url);
        }
        for (int i=0;i<bean.spwjList.size();i++){
            urlList3.add(bean.spwjList.get(i).url);
        }
        // Lists and containers pair by position: zList goes to gspzm, fList to gspfm, bztList to
        // zpmbzt and spwjList to spwj.
        MapUtil.showFjContent(context,urlList0,imgContinterGspzm);
        MapUtil.showFjContent(context,urlList1,imgContinterGspfm);
        MapUtil.showFjContent(context,urlList2,imgContinterZpmbzt);
        MapUtil.showFjContent(context,urlList3,imgContinterSpwj);
    }


    /**
     * Adds a marker with the marker_event icon and the title that getInfoWindow shows later. It
     * then jumps the camera, without animation, to centre on the point at zoom level 18.
     */
    private void drawPoint( LatLng latLng) {
        myMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }
    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after the matching super call so that map rendering resumes and pauses along
        // with the activity.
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
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped through the shared AudioPlaybackManager instance before the map is
        // torn down.
        AudioPlaybackManager.getInstance().stopAudio();
        // Must run before unbind: unbind sets mapView to null, so swapping these two lines would
        // throw a NullPointerException.
        mapView.onDestroy();
        unbinder.unbind();
    }
}
