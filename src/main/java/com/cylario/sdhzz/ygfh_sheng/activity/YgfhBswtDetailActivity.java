/*
 * Shows the detail screen titled "不是问题详情" for the id passed in the launching intent. It asks
 * YgfhBswtDetailPresent for the detail, and the presenter reports back through getResult or
 * showError. A good result puts one marker at the record's coordinates and fills the content list.
 * Location events delivered on the main thread store the start point, which the marker's info
 * window uses to offer navigation. Users with a matching role and menu tag also get the afcc
 * button, which opens YgAfccReportActivity and closes this screen when that returns result 201.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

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
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.base.IBaseView;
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
import com.cylario.sdhzz.ygfh_sheng.adapter.YgfhDetailAdapter;
import com.cylario.sdhzz.ygfh_sheng.presenter.YgfhBswtDetailPresent;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean;

import nucleus.factory.RequiresPresenter;

/**
 * 不是问题详情
 */
@RequiresPresenter(YgfhBswtDetailPresent.class)
public class YgfhBswtDetailActivity extends BasePresentActivity<YgfhBswtDetailPresent> implements IBaseView<YgfhDetailBean>, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    /**
     * Detail id read from the "id" intent extra in init; it is sent to the presenter and forwarded
     * to the report screen as "fhid".
     */
    String eventid = "";
    String MenuTag = "";
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * Static flag that other code can set so the next onResume reloads the detail once; init
     * clears it because onCreate already loads.
     */
    public static boolean ST_REFRESH = false;
    private AMap myMap;
    private Unbinder unbinder;
    private Context context;
    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    @BindView(R.id.list_view_lct)
    MyListView listViewLct;
    @BindView(R.id.afcc)
    TextView afcc;
    /**
     * Start point filled by onEventMainThread; the 0,0 pair means no fix has arrived yet, and
     * in-app navigation refuses to start until one does.
     */
    private double start_latt, start_logt;
    private String start_address = "";

    public static boolean ST_LOOK_PHOTO=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ygfh_bswt_detail);
        // Views must be bound before mapView is used on the next line, since ButterKnife sets that
        // field.
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        registerEventBus(context);
        // Starts the location request whose result comes back as a locatePointBean event;
        // registering first keeps that event from being missed.
        LocationService.startOutLocation(context);
        init();
    }

    private String tag = "eventrecorddetail";

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("不是问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }

        // getExtras() is read without a null check, so this screen must be started with extras
        // containing "id" and "MenuTag".
        eventid = (String) getIntent().getExtras().get("id");
        MenuTag = (String) getIntent().getExtras().get("MenuTag");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);//必须要写

        // The button shows only when the stored "userrole" string contains "94" and MenuTag is
        // exactly "218" or "219"; a missing role falls back to "" and hides it.
        if (((String) SPUtil.get(MyApplication.get(), "userrole", "")).contains("94") && (TextUtils.equals("218", MenuTag) || TextUtils.equals("219", MenuTag))) {
            //检测核查不是问题
            afcc.setVisibility(View.VISIBLE);
        } else {
            afcc.setVisibility(View.GONE);
        }
        loadData();

    }


    @Override
    public boolean onMarkerClick(final Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // Markers are added only in setBasicData, so mData is already set whenever this window is
        // built for a marker.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);

        TextView name = (TextView) view.findViewById(R.id.name);
        TextView tv_dh = (TextView) view.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", StringUtil.setNulltostr(mData.address));
            }
        });

        name.setText(StringUtil.setNulltostr(mData.address));// 地址
        return view;
    }

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is switched before the ActionSheet is constructed so the sheet picks up that
        // style.
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0://高德地图
                        // Item 0 hands off to MapUtil.openGaoDeNavi only when
                        // MapUtil.isGdMapInstalled() reports the app is installed, otherwise a
                        // toast is shown; the current start point is passed even if it is still
                        // 0,0.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1://应用内导航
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
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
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
    public void getResult(YgfhDetailBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            setBasicData(bean);
        }
    }

    YgfhDetailBean.YgfhxxBean mData;

    private void setBasicData(YgfhDetailBean bean) {
        mData = bean.ygfhxxBean;
        //地图定位
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(bean.ygfhxxBean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.ygfhxxBean.lgtd))));
        listViewContent.setAdapter(new YgfhDetailAdapter(context, bean.list1));
    }

    private void drawPoint(LatLng lng) {
        // Each call adds a new marker without removing earlier ones, then centres the camera on it
        // at zoom level 18.
        myMap.addMarker(new MarkerOptions().position(lng).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 18));
    }

    @Override
    public void showError(String errorMsg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errorMsg, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Reloads only when the flag was raised while this screen was in the background, then
        // lowers it so later resumes do not reload again.
        if (ST_REFRESH) {
            showProgress();
            // 获取详细
            getPresenter().getDetail(eventid, tag);
            ST_REFRESH = false;
        }

    }

    private void loadData() {
        showProgress();
        // 获取详细
        getPresenter().getDetail(eventid, tag);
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

    public void onEventMainThread(CommonBean commonBean) {
        // Only locatePointBean events are handled; eY becomes the longitude and eX the latitude,
        // and location is stopped after the first fix is stored.
        if (commonBean instanceof locatePointBean) {
            locatePointBean point = (locatePointBean) commonBean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(point.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(point.eX));
            start_address=point.address;
            // 停止定位
            LocationService.stopOutLocation(context);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any audio still playing through the shared AudioPlaybackManager is stopped when this
        // screen goes away.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        // The MapView is destroyed before unbind, because unbind sets the mapView field to null.
        mapView.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 200 comes from the afcc click; result 201 from the report screen closes
        // this detail screen as well.
        if (requestCode == 200 && resultCode == 201) {
            finish();
        }
    }

    @OnClick(R.id.afcc)
    public void onClick(View view) {
        if (view.getId() == R.id.afcc) {
            //核查不是问题
            Bundle bd = new Bundle();
            bd.putString("fhid", eventid);
            // The report screen receives this detail's id as "fhid" and "sfwt" fixed to "1".
            bd.putString("sfwt", "1");
            Intent intent = new Intent(YgfhBswtDetailActivity.this, YgAfccReportActivity.class);
            intent.putExtras(bd);
            startActivityForResult(intent, 200);
        }
    }

    private void setUpMap() {
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}
