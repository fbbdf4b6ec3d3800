/*
 * Shows one problem record as a marker on a map and as a list, and lets the user link it to
 * another record. On creation it binds views, starts the map, registers for event-bus messages and
 * starts the outside location service. It then reads "id" and "fhid" from the intent and asks the
 * presenter for the detail, which getDetailResult turns into a marker and list rows. Location
 * messages store the start point that the marker's navigate action uses. Tapping pro_txt asks the
 * presenter to link the records, and ygfhWtGl reports the result and closes this screen and
 * possibly two others through their static activity fields.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.cylario.sdhzz.ahpc.presenter.AhpcPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.vo.EventMergeBean;
import com.cylario.sdhzz.listener.ITipDialogListener;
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
 * Nucleus creates the AhpcPresent returned by getPresenter(), and this activity receives its
 * results through the IAhpcView callbacks.
 */
@RequiresPresenter(AhpcPresent.class)
public class YgfhAhpcDetailActivity extends BasePresentActivity<AhpcPresent> implements IAhpcView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.lin_queren)
    LinearLayout linQueRen;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    private Unbinder unbinder;
    String eventid = "";
    private Context context;
    private AMap myMap;
    /**
     * Start point for navigation, taken from location messages; both stay 0.0 until one arrives,
     * which showAction reads as still locating.
     */
    private double start_logt, start_latt;
    private String start_address = "";
    EventMergeBean.BeanBean checkdata;//页面上传递的内容数据
    String fhid;//案件相关ID

    /**
     * Static, so it is shared by every instance: init clears it, and onResume reloads the detail
     * only while it is true.
     */
    public static boolean ST_REFRESH = false;//页面是否刷新
    public static boolean ST_LOOK_PHOTO = false;//是否查看大图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ygfh_ahpc_detail);
        unbinder = ButterKnife.bind(this);
        context = this;

        // The MapView must get each lifecycle call; the same forwarding is done in onResume,
        // onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        // Locating starts here so a start point is likely ready by the time the user asks for
        // navigation; onEventMainThread stops it after the first fix.
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The intent must carry extras with String values for "id" and "fhid"; without extras
        // getExtras() is null and this line throws.
        eventid = (String) getIntent().getExtras().get("id");
        fhid = (String) getIntent().getExtras().get("fhid");
        // isShow defaults to true, so the link button is hidden only when the caller passes false.
        if (!getIntent().getExtras().getBoolean("isShow", true)) {
            proTxt.setVisibility(View.GONE);
        }
        // Listeners are attached before loading, so the marker from the first result already
        // reacts to taps.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        loadData();

    }

    /**
     * Sent with every presenter request made by this screen.
     */
    private String tag = "eventrecorddetail";

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        final View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView dh = (TextView) view.findViewById(R.id.tv_dh);
        dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkdata is never assigned in this class, so the address passed here is empty.
                showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, StringUtil.setNulltostr(checkdata == null ? null : checkdata.addr));

            }
        });
        name.setText(StringUtil.setNulltostr(checkdata == null ? null : checkdata.addr));
        return view;
    }

    /**
     * lttd and lgtd are parsed back with Double.valueOf, so they must be numeric strings. Item 0
     * opens the external Gaode app and item 1 opens RouteNaviActivity in the app.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // 使用iOS7风格
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet sheet = new ActionSheet(this);
        sheet.setCancelButtonTitle("取消");
        sheet.addItems("高德地图导航", "应用内导航");
        sheet.setCancelableOnTouchMenuOutside(true);
        sheet.showMenu();
        sheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {

                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", "" + start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd),
                                    Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Both coordinates at 0.0 means no location message has arrived yet. In
                        // that case a notice is shown and no route screen is started.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        NaviLatLng start = new NaviLatLng(start_latt, start_logt);
                        NaviLatLng end = new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd));
                        intent.putExtra("start", start);
                        intent.putExtra("end", end);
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

    private void setUpMap() {

    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private void setBasicData(AhpcDetailBean bean) {
        // Both coordinates pass through StringUtil.setNulltoIntstr before parsing; text that is
        // not a number makes Double.valueOf throw NumberFormatException.
        LatLng latLng = new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(bean.pczzAppBean.lttd)),
                Double.valueOf(StringUtil.setNulltoIntstr(bean.pczzAppBean.lgtd)));
        drawPoint(latLng);
        // A new adapter is set on each load, replacing the rows shown before.
        listViewContent.setAdapter(new AhpcDetailAdapter(context, bean.list1));
    }

    private void drawPoint(final LatLng latLng) {
        myMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.marker_event))
                .title("事件点"));
        // Zoom level 18 centres the camera closely on the event point.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @Override
    public void getResult(AhpcListBean bean) {

    }

    @Override
    public void getDetailResult(AhpcDetailBean bean) {
        dismissProgress();
        // Status "-1" shows the exit dialog and "0" shows the server message. Any other value
        // counts as success and draws the data.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            setBasicData(bean);
        }
    }

    @Override
    public void showError(String errorMsg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errorMsg,
                null);
    }

    @Override
    public void delAhpc(AhpcDelBean bean) {
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The flag is cleared right after the request, so later resumes do not reload again unless
        // it is set once more.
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

    /**
     * 定位信息回调
     */
    public void onEventMainThread(CommonBean msg) {
        // Only locatePointBean messages are used: eY becomes the longitude and eX the latitude.
        if (msg instanceof locatePointBean) {
            final locatePointBean result = (locatePointBean) msg;
            start_logt = Double
                    .valueOf(StringUtil.setNulltoIntstr(result.eY));
            start_latt = Double
                    .valueOf(StringUtil.setNulltoIntstr(result.eX));
            start_address = result.address;
            // Locating stops after the first fix, so the start point keeps that first position.
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup runs after super.onDestroy: audio, event bus, location and map first, and view
        // unbinding last.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();

    }

    @Override
    public void ygfhWtGl(YgfhGlBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            // Marks that a link has been made; onClick reads this to warn that another link will
            // overwrite it.
            Const.YGFH_AHPC = "1";
            // When the type is "2" and YGFH_HHWT is empty, the user is asked whether to keep
            // linking. "是" closes only this screen, while "否" also closes the list and detail
            // screens when they exist.
            if (TextUtils.equals("2", Const.YGFH_TYPE) && TextUtils.isEmpty(Const.YGFH_HHWT)) {
                DialogUtil.TaskDialog(context, "关联结果", bean.message + ",是否继续关联四乱问题",
                        "是", "否", new ITipDialogListener() {


                            @Override
                            public void confirm(View v) {
                                finish();
                            }

                            @Override
                            public void cancle(View v) {
                                finish();
                                if (HhslAndAhWtListActivity.activity != null){
                                    HhslAndAhWtListActivity.activity.finish();
                                }
                                if (YgfhDetailActivity.activity != null){
                                    YgfhDetailActivity.activity.finish();
                                }

                            }
                        });
            } else {
                // Otherwise a plain notice is shown, and its confirm button closes this screen
                // plus the list and detail screens.
                DialogUtil.showNoticeDialog(context, "关联结果", bean.message,
                        new ITipDialogListener() {

                            @Override
                            public void confirm(View v) {
                                finish();
                                if (HhslAndAhWtListActivity.activity != null){
                                    HhslAndAhWtListActivity.activity.finish();
                                }
                                if (YgfhDetailActivity.activity != null){
                                    YgfhDetailActivity.activity.finish();
                                }
                            }

                            @Override
                            public void cancle(View v) {

                            }

                        });
            }
        }
    }
    @OnClick(R.id.pro_txt)
    public void onClick(){
        // An empty YGFH_AHPC means nothing has been linked yet; otherwise the text warns that the
        // earlier link will be overwritten.
        String msg = TextUtils.isEmpty(Const.YGFH_AHPC)?"确认为同一问题，是否继续关联？":"已确认过相同类型问题，继续关联则会覆盖之前关联问题？";
        DialogUtil.TaskDialog(context, "", msg,
                "确认", "取消", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        // The request is posted 100 ms after confirm, on a Handler created on the
                        // main thread, so the progress dialog and request start there.
                        new Handler()
                                .postDelayed(new Runnable() {
                                    public void run() {
                                        showProgress();
                                        getPresenter()
                                                .getYgfhGlWtData(fhid, "", "", "1",
                                                        eventid, tag);
                                    }
                                }, 100);
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
    }
}
