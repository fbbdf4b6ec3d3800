/*
 * Shows the detail of one record whose id arrives in the launching intent, on a map and in a form
 * of text fields and photo thumbnails. onCreate sets up the map, registers for event-bus events,
 * starts location updates, and then asks the presenter for the record. The presenter's answer
 * comes back through getResult, which fills the views, drops a single marker at the record's point
 * and builds the thumbnails. Location events fill the start_* fields, which the marker's info
 * window uses as the starting point when it offers external or in-app navigation to the record's
 * point. Until a location event arrives, those start coordinates stay at 0.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.rivershj.presenter.RiversJzRecordDetailPresent;
import com.cylario.sdhzz.rivershj.vo.JzDetailBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the presenter for this activity; the presenter's success and failure outcomes
 * arrive through the IBaseView methods below.
 */
@RequiresPresenter(RiversJzRecordDetailPresent.class)
public class RiverHistoryRecordDetailActivity extends BasePresentActivity<RiversJzRecordDetailPresent> implements IBaseView<JzDetailBean>, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xHeader;
    @BindView(R.id.map)
    MapView mapView;


    /**
     * Cached from mapView in initView and used only to attach the marker-click listener and the
     * info-window adapter.
     */
    private AMap myMap;
    @BindView(R.id.tv_jzbh_detail)
    TextView tvJzbhDetail;
    @BindView(R.id.tv_hhmc_detail)
    TextView tvHhmcDetail;
    /**
     * Despite the view id, getResult writes the bank side into this view, not a time.
     */
    @BindView(R.id.tv_createtime)
    TextView tvCreateTime;
    @BindView(R.id.tv_xzqh_detail)
    TextView tvXzqhDetail;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_suggest_detail)
    TextView tvSuggestDetail;
    @BindView(R.id.tv_bax_detail)
    TextView tvBaxDetail;
    @BindView(R.id.img_continter)
    LinearLayout llContentImgs;


    /**
     * Start point for navigation, set only by onEventMainThread; both stay 0 until the first
     * location event, which case 1 of showAction checks for.
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers_history_record_detail);
        getUnbinder(this);
        // The map view must get its own onCreate before initView calls getMap on it.
        mapView.onCreate(savedInstanceState);// 此方法必须调用

        // Registration comes before location starts so the first location event is not missed.
        registerEventBus(context);
        LocationService.startOutLocation(context); //首先执行定位

        // initView attaches the map listeners before initData triggers the request whose result
        // places the marker.
        initView();
        initData();

    }

    private void initView() {
        xHeader.setTitle("填报详情");
        xHeader.setLeftAsBack(R.drawable.nav_icon_back);

        if (myMap == null) {
            myMap = mapView.getMap();
        }
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);

        mapView.getMap().getUiSettings().setLogoBottomMargin(-100);
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
    }

    private void initData() {
        String jzid = getIntent().getStringExtra("jzid");
        showProgress();
        // The progress dialog shown above is closed in getResult or showError, whichever the
        // presenter calls.
        getPresenter().getJzDetailResult(jzid, "getJzDetail");
    }


    /**
     * 地图定位到该点
     */
    private void showMapPoint(String jd, String wd) {

        // LatLng takes latitude first, so wd is used as latitude and jd as longitude; getResult
        // calls this only when both strings are non-empty.
        LatLng latLng = new LatLng(Double.valueOf(wd), Double.valueOf(jd));
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
        // Clearing before adding keeps at most one marker on the map.
        mapView.getMap().clear();
        mapView.getMap().addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location)));


    }


    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Returning false leaves the map's default click handling in place after the info window
        // is shown.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // A new window view is inflated on each request; its title and the navigation destination
        // name both read the address view's current text.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView popTitle = (TextView) view.findViewById(R.id.name);
        TextView popDh = (TextView) view.findViewById(R.id.tv_dh);
        popDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coordinates are turned into strings here and parsed back with Double.valueOf
                // in showAction.
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", tvAddressDetail.getText().toString());
            }
        });
        popTitle.setText(tvAddressDetail.getText().toString());
        if (marker != null) {
            render(marker, view);
        }

        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the full custom view from getInfoWindow as the window that is
        // shown.
        return null;
    }

    /**
     * Empty body, so the call from getInfoWindow changes nothing in the view.
     */
    public void render(Marker marker, View view) {

    }


    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is set before the sheet is created so the sheet picks up that style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        // Item order matters: index 0 is the external map app and index 1 is in-app navigation,
        // matching the switch cases below.
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD",start_latt + "?" + start_logt);
                            // Hands the current start point and address plus the destination to
                            // the external map app.
                            MapUtil.openGaoDeNavi(context, start_latt,
                                    start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // A start point of exactly 0,0 means no location event has arrived yet, so
                        // in-app navigation is refused.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(RiverHistoryRecordDetailActivity.this.context, RouteNaviActivity.class);
                        // RouteNaviActivity receives both ends as NaviLatLng extras under the keys
                        // "start" and "end".
                        intent.putExtra("start",new NaviLatLng(start_latt,start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each MapView lifecycle call is forwarded from the matching activity callback.
        mapView.onResume();//在activity执行onResume时必须调用mMapView. onResume ()。
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();//在activity执行onPause时必须调用mMapView. onPause ()。
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus and stops location updates, which are also stopped once
        // the first point arrives.
        cancelEventBus(context);
        LocationService.stopOutLocation(context);

        if (mapView != null) {
            mapView.onDestroy();
        }
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void showError(String error) {
        // Only the progress dialog is closed; the error text is not shown to the user.
        dismissProgress();
    }


    @Override
    public void getResult(JzDetailBean jzDetailBean) {
        dismissProgress();
        // A status of "-1" opens the exit dialog and "0" shows the server message as an error; any
        // other value is treated as success.
        if (jzDetailBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (jzDetailBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", jzDetailBean.message, null);
        } else {
            if (jzDetailBean.bean != null) {
                JzDetailBean.JzDetail data = jzDetailBean.bean;
                // Without both coordinates, no marker is placed and the map stays where it was.
                if (!TextUtils.isEmpty(data.jd) && !TextUtils.isEmpty(data.wd)) {
                    showMapPoint(data.jd, data.wd);
                }

                tvJzbhDetail.setText(StringUtil.setNulltostr(data.jzbh));
                tvHhmcDetail.setText(StringUtil.setNulltostr(data.rvnm));
                //此处显示所在岸别（左岸/右岸）
                if(TextUtils.equals("1",data.hhzya)){
                    tvCreateTime.setText("左岸");
                }else if(TextUtils.equals("2",data.hhzya)){
                    tvCreateTime.setText("右岸");
                }else{
                    tvCreateTime.setText("--");
                }
                // The four region names are joined with no separator, in the order city, area,
                // town, village.
                tvXzqhDetail.setText(StringUtil.setNulltostr(StringUtil.setNulltonullstr(data.city_name) + StringUtil.setNulltonullstr(data.area_name) + StringUtil.setNulltonullstr(data.town_name) + StringUtil.setNulltonullstr(data.vill_name)));
                tvAddressDetail.setText(StringUtil.setNulltostr(data.dqwz));
                tvSuggestDetail.setText(StringUtil.setNulltostr(data.jy));
                tvBaxDetail.setText(StringUtil.setNulltostr(data.bz));
                // At most three photos are collected: the first entry of zpq, zph and zpy, each
                // only if its type is "1"; the order of this list sets the index passed to the
                // preview.
                List<String> imgList = new ArrayList<>();
                if (data.zpq != null && data.zpq.size() > 0) {
                    JzDetailBean.JzDetail.FileShowBean portrait = data.zpq.get(0);
                    if(TextUtils.equals("1",portrait.type)){
                        imgList.add(portrait.url);
                    }

                }
                if (data.zph != null && data.zph.size() > 0) {
                    JzDetailBean.JzDetail.FileShowBean cross = data.zph.get(0);
                    if(TextUtils.equals("1",cross.type)){
                        imgList.add(cross.url);
                    }
                }
                if (data.zpy != null && data.zpy.size() > 0) {
                    JzDetailBean.JzDetail.FileShowBean hd = data.zpy.get(0);
                    if(TextUtils.equals("1",hd.type)){
                        imgList.add(hd.url);
                    }
                }
                // Each thumbnail is a 60dp square; all but the first get a 10dp left margin, so
                // three photos have margins of 0, 10 and 10 dp.
                for (int i = 0; i < imgList.size(); i++) {
                    final String s = imgList.get(i);
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60));
                    if(i != 0){
                        layoutParams.leftMargin = DipPixUtil.dip2px(context, 10);
                    }
                    imageView.setLayoutParams(layoutParams);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The image is resized to the thumbnail's own pixel size and centre-cropped to
                    // match the CENTER_CROP scale type.
                    final int altitude = DipPixUtil.dip2px(context, 60);
                    Picasso.get()
                            .load(StringUtil.setNulltoErrorUrlstr(s))
                            .placeholder(R.drawable.noimage)
                            .resize(altitude, altitude)
                            .centerCrop()
                            .error(R.drawable.noimage)
                            .into(imageView);
                    // Capturing the loop index lets the preview open at the tapped photo, with the
                    // whole list copied as the pages.
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> photos = new ArrayList<>();
                            for (String str : imgList) {
                                photos.add(str);
                            }

                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", photos);
                            intent.putExtra("child", finalI);
                            startActivity(intent);
                        }
                    });
                    // Thumbnails are appended to the container, after any views already in it.
                    llContentImgs.addView(imageView);
                }
            }
        }
    }

    /**
     * Event-bus callback on the main thread; only locatePointBean events are used, with eY stored
     * as longitude and eX as latitude, and location is stopped once a point arrives.
     */
    public void onEventMainThread(CommonBean commonBean) {
        if (commonBean instanceof locatePointBean) {
            locatePointBean locPointBean = (locatePointBean) commonBean;
            start_logt= Double.valueOf(StringUtil.setNulltoIntstr(locPointBean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(locPointBean.eX));
            start_address = locPointBean.address;
            LocationService.stopOutLocation(context);
        }
    }

    /**
     * Empty override; pointer-capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
