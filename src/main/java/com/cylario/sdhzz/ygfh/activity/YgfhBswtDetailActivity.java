/*
 * Shows the detail of one record on a map and in a list. onCreate binds the views, starts the map
 * and an out-of-app location service, and calls init. init reads the "id" and "MenuTag" extras,
 * decides whether the afcc button appears and asks the presenter for the detail. The reply comes
 * back through getResult, which either shows a dialog or hands the bean to setBasicData; that
 * method places one converted marker and fills the content list. Location events fill the start
 * fields used when the marker's info window offers Gaode or in-app navigation. Tapping afcc opens
 * YgAfccReportActivity for a result, and a 201 reply closes this screen too.
 */
package com.cylario.sdhzz.ygfh.activity;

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
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.ygfh.adapter.YgfhDetailAdapter;
import com.cylario.sdhzz.ygfh.presenter.YgfhBswtDetailPresent;
import com.cylario.sdhzz.ygfh.vo.YgfhDetailBean;

import nucleus.factory.RequiresPresenter;

/**
 *  不是问题的详情
 *
 */
@RequiresPresenter(YgfhBswtDetailPresent.class)
public class YgfhBswtDetailActivity extends BasePresentActivity<YgfhBswtDetailPresent> implements IBaseView<YgfhDetailBean>, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.map)
    MapView mapView;

    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.list_view_lct)
    MyListView listViewLct;
    @BindView(R.id.afcc)
    TextView afcc;


    private Context context;
    private Unbinder unbinder;
    /**
     * Record id read from the "id" extra; it is sent with every detail request and forwarded as
     * "fhid" to the report screen.
     */
    String eventid = "";
    String MenuTag = "";


    private AMap myMap;

    /**
     * Start point for navigation, filled by onEventMainThread; both stay 0 until a location event
     * arrives, which the in-app navigation branch reads as still locating.
     */
    private double start_latt;
    private double start_logt;

    /**
     * Static, so other screens can set it; onResume reloads the detail once while it is true and
     * then clears it.
     */
    public static boolean ST_LOOK_PHOTO = false;
    public static boolean ST_REFRESH = false;
    /**
     * Passed with eventid as the second argument of every getDetail request.
     */
    private String tag = "eventrecorddetail";
    private String start_address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ygfh_bswt_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView gets each activity lifecycle call (create, resume, pause, save state,
        // destroy), as AMap requires for the map to render and release its resources.
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        // Starts location updates; the first locatePointBean handled in onEventMainThread stops
        // them again.
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        // Cleared here so a flag left over from an earlier instance does not cause a second load
        // on the first onResume, since loadData already requests the detail below.
        ST_REFRESH = false;
        xheader.setTitle("不是问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The map is fetched once and must be set before the listeners below are attached to it.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // Extras are read as objects and cast, so the caller must put both as Strings.
        eventid = (String) getIntent().getExtras().get("id");
        MenuTag = (String) getIntent().getExtras().get("MenuTag");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        String roleCode = (String) SPUtil.get(MyApplication.get(),"userrole","");

        // A substring check on the stored role: for example, "12,94" with MenuTag "218" shows the
        // button, while MenuTag "217" hides it.
        if(roleCode.contains("94")&&TextUtils.equals("218",MenuTag)){
            // 角色包含94且MenuTag为218时显示按钮

            afcc.setVisibility(View.VISIBLE);

        }else{
            afcc.setVisibility(View.GONE);
        }

        loadData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets AMap also run its default marker click handling after the bubble is
        // shown.
        marker.showInfoWindow();//显示气泡弹窗
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow returns a view for every marker, so this content hook is not used.
        return null;
    }

    //自定义气泡图
    @Override
    public View getInfoWindow(final Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView tvName = (TextView) view.findViewById(R.id.name);
        TextView tvDh = (TextView) view.findViewById(R.id.tv_dh);
        tvDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, StringUtil.setNulltostr(mData.address));
            }
        });
        tvName.setText(StringUtil.setNulltostr(mData.address));
        return view;
    }

    /**
     * 导航选择
     *
     * @param lttd
     * @param lgtd
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {

        // The theme is switched before the ActionSheet is built so the sheet uses the iOS7 style.
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Position 0 is Gaode navigation and 1 is in-app navigation; cancel matches
                // neither case.
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // Hands the current start point and address plus the marker target to
                            // the external Gaode app; unlike case 1, this does not wait for a
                            // location fix.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Both values still 0 means no locatePointBean has arrived yet, so
                        // RouteNaviActivity is not started without a start point.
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
    public void getResult(YgfhDetailBean bean) {
        dismissProgress();
        // "-1" shows the exit dialog and "0" shows the server message as an error; any other
        // status, such as "1", is treated as success and rendered.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {

            setBasicData(bean);

        }
    }

    /**
     * Record whose address fills the info window; setBasicData sets it before drawing the marker,
     * so a tapped marker finds it set.
     */
    YgfhDetailBean.YgfhxxBean mData;

    //加载基本数据到控件
    private void setBasicData(YgfhDetailBean bean) {
        mData = bean.ygfhxxBean;
        try {
            // Stored coordinates are WGS-84 and are converted to GCJ-02, the system AMap draws in;
            // index 0 is latitude and 1 is longitude. A parse or conversion error is caught, so
            // the map shows no marker while the list still loads.
            double zb1 = CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(bean.ygfhxxBean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.ygfhxxBean.lgtd)))[0];
            double zb2 = CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(bean.ygfhxxBean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.ygfhxxBean.lgtd)))[1];
            drawPoint(new LatLng(zb1, zb2));//添加个点
        } catch (Exception e) {

        }

        // The content list is filled from list1 whether or not the marker was drawn.
        listViewContent.setAdapter(new YgfhDetailAdapter(context, bean.list1));
    }

    //画点
    private void drawPoint(LatLng latlng) {
        myMap.addMarker(new MarkerOptions().position(latlng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("事件点"));

        // Zoom level 18 centres closely on the single event point.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18));
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Reload path for when another screen set ST_REFRESH; clearing the flag after the request
        // keeps later resumes from reloading.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getDetail(eventid, tag);
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        showProgress();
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

    private void setUpMap() {
    }

    public void onEventMainThread(CommonBean bean) {
        // Only locatePointBean events are used, with eY feeding longitude and eX latitude; updates
        // stop after the first one, so the start point is the first fix taken after onCreate.
        if (bean instanceof locatePointBean) {
            locatePointBean temp = (locatePointBean) bean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(temp.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(temp.eX));
            start_address = temp.address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mapView.onDestroy must run before unbinder.unbind, because unbinding sets the bound
        // mapView field to null.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200 is the request code used when opening YgAfccReportActivity; a 201 result from it
        // closes this detail screen as well.
        if (requestCode == 200 && resultCode == 201) {
            finish();
        }
    }

    @OnClick(R.id.afcc)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.afcc:{
                Bundle bundle = new Bundle();
                bundle.putString("fhid",eventid); // 从上个页面携带过来的Id传到下个页面中
                bundle.putString("sfwt","1");
                Intent intent = new Intent(this, YgAfccReportActivity.class);
                intent.putExtras(bundle);
                // The report screen's result returns to onActivityResult with request code 200.
                startActivityForResult(intent,200);
                break;
            }
            default:{
                break;
            }
        }
    }

}
