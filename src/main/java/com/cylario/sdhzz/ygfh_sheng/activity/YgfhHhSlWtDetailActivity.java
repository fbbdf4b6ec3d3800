/*
 * Shows the detail of one record fetched through DcMergeRecordPresent: its position as a marker on
 * an AMap map, and two result lists in listViewContent and listViewLct. At creation it reads id,
 * fhid and MenuTag from the intent, starts location updates and requests the detail; getDetail
 * then stores checkdata and draws the marker. Location events from the event bus set the
 * navigation start point. The marker's info window uses that point to offer external or in-app
 * navigation. The pro_hc button asks for confirmation and sends a link request. Its answer, in
 * ygfhWtGl, closes this screen and possibly YgfhDetailActivity and HhslAndAhWtListActivity through
 * their static activity fields.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.adapter.EventDetailAdapter;
import com.cylario.sdhzz.dc.adapter.EventDetailLctAdapter;
import com.cylario.sdhzz.dc.i.IDcMergeRecordView;
import com.cylario.sdhzz.dc.presenter.DcMergeRecordPresent;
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
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DcMergeRecordPresent.class)
public class YgfhHhSlWtDetailActivity extends BasePresentActivity<DcMergeRecordPresent> implements IDcMergeRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    public static boolean ST_LOOK_PHOTO = false;
    private Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    private AMap myMap;

    EventMergeBean.BeanBean mData;
    @BindView(R.id.list_view_lct)
    MyListView listViewLct;
    @BindView(R.id.pro_hc)
    TextView proHc;
    /**
     * Record id from the intent extra "id". It is sent with every detail request and handed to the
     * process-list adapter.
     */
    String eventid = "";
    /**
     * Never reassigned here, so detail requests always send an empty type.
     */
    String type = "";
    /**
     * Navigation start point. Both coordinates stay 0 until the first locatePointBean arrives, and
     * the in-app navigation option treats 0,0 as not located yet.
     */
    private double start_latt;
    private double start_logt;
    private String start_address="";
    /**
     * Passed as the last argument of every presenter request made here.
     */
    private String tag = "eventrecorddetail";
    @BindView(R.id.afcc)
    TextView afcc;
    /**
     * From the intent extra "fhid". It is the first argument of the link request and is also
     * passed on to YgAfccReportActivity.
     */
    String fhid;
    /**
     * Static, so another screen can set it while this one is in the background. onResume then
     * reloads the detail and clears it. init also clears it at creation, so a value left over from
     * earlier is dropped.
     */
    public static boolean ST_REFRESH = false;
    String MenuTag = "";

    /**
     * Set only on a successful getDetail, just before the marker is drawn, so any info window
     * built from a marker can read it.
     */
    EventMergeBean.BeanBean checkdata;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind. mapView.onCreate must get the saved
        // state before init uses the map.
        setContentView(R.layout.activity_merge_detail_ygfh);
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        // Registering before starting location lets onEventMainThread receive the first position
        // event.
        registerEventBus(context);

        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // getMap() is called once. The marker listener and info window adapter set below need
        // myMap to exist.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The launching intent must carry extras, with id, fhid and MenuTag stored as strings,
        // because of the casts.
        eventid = (String) getIntent().getExtras().get("id");
        fhid = (String) getIntent().getExtras().get("fhid");
        MenuTag = (String) getIntent().getExtras().get("MenuTag");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

        // pro_hc starts hidden, and the isShow branch below makes it visible.
        proHc.setVisibility(View.GONE);
        proHc.setText("关联");
        boolean isShowRe = getIntent().getExtras().getBoolean("isShow", false);
        if (isShowRe)  proHc.setVisibility(View.VISIBLE);

        // afcc is visible only when the stored userrole string contains "94" and MenuTag is
        // exactly "218". TextUtils.equals returns false for a null MenuTag instead of throwing.
        if (((String) SPUtil.get(MyApplication.get(), "userrole", "")).contains("94") && TextUtils.equals("218",MenuTag))
            afcc.setVisibility(View.VISIBLE);
        else
            afcc.setVisibility(View.GONE);
        // Runs last, so the request starts with eventid already read.
        loadData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Opens the custom window from getInfoWindow. Returning false also leaves the map's
        // default marker click handling in place.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A non-null view here replaces the whole info window, so getInfoContents is not
        // consulted. The address text comes from checkdata. The tv_dh label opens the navigation
        // menu with the marker's own position as the destination.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView nameView = (TextView) view.findViewById(R.id.name);
        TextView tvDh = (TextView) view.findViewById(R.id.tv_dh);
        tvDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates are turned into strings here and parsed back with Double.valueOf in
                // showAction.
                showAction("" + marker.getPosition().latitude,
                        "" + marker.getPosition().longitude, StringUtil.setNulltostr(checkdata.addr));
            }
        });
        nameView.setText(StringUtil.setNulltostr(checkdata.addr));
        return view;
    }
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Item 0 hands the start point and destination to the external map app through
                // MapUtil when it is installed, and otherwise shows a toast. Item 1 opens
                // RouteNaviActivity with the NaviLatLng extras "start" and "end", but only once a
                // start position has been received.
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD",start_latt+"?"+start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Both coordinates at zero means no locatePointBean has arrived yet, for
                        // example right after opening the screen. The user is told location is
                        // still in progress, and nothing starts.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent_map = new Intent(context, RouteNaviActivity.class);
                        intent_map.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent_map.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent_map);
                        break;
                }
            }
        });
    }

    @Override
    public void ygfhWtGl(YgfhGlBean ygfhGlBean) {
        dismissProgress();
        // Status "-1" shows the exit dialog and "0" shows the server message as an error. Any
        // other status counts as success.
        if (ygfhGlBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (ygfhGlBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", ygfhGlBean.message, null);
        } else {
            // Marks a link as done, so the next pro_hc confirmation shows the overwrite warning
            // text.
            Const.YGFH_HHWT = "1";
            // When YGFH_TYPE is "2" and YGFH_AHPC is empty, the user chooses. Confirming closes
            // only this screen, while declining also closes HhslAndAhWtListActivity and
            // YgfhDetailActivity. Otherwise a notice is shown, and its confirm button closes all
            // three.
            if (TextUtils.equals("2", Const.YGFH_TYPE) && TextUtils.isEmpty(Const.YGFH_AHPC)) {
                DialogUtil.TaskDialog(context, "关联结果", ygfhGlBean.message + ",是否继续关联碍洪问题", "是", "否", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        finish();
                    }

                    @Override
                    public void cancle(View v) {
                        finish();
                        // The static references are checked because they may be null when those
                        // screens are not open.
                        if (HhslAndAhWtListActivity.activity != null)
                            HhslAndAhWtListActivity.activity.finish();
                        if (YgfhDetailActivity.activity != null)
                            YgfhDetailActivity.activity.finish();
                    }
                });
            } else {
                DialogUtil.showNoticeDialog(context, "关联结果", ygfhGlBean.message, new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        finish();
                        if (HhslAndAhWtListActivity.activity != null)
                            HhslAndAhWtListActivity.activity.finish();
                        if (YgfhDetailActivity.activity != null)
                            YgfhDetailActivity.activity.finish();
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            }
        }
    }




    @OnClick({R.id.pro_hc, R.id.afcc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_hc:
                String str = "确认为同一问题，是否继续关联？";
                // Any non-empty YGFH_HHWT, such as the "1" set after a successful link, switches
                // the prompt to the overwrite warning.
                if (!TextUtils.isEmpty(Const.YGFH_HHWT)) {
                    str = "已确认过相同类型问题，继续关联则会覆盖之前关联问题？";
                }
                DialogUtil.TaskDialog(context, "", str, "确认", "取消", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        // The progress dialog and the request start 100 ms after confirmation. The
                        // request passes fhid, "1", eventid and two empty strings, and its answer
                        // comes back through ygfhWtGl.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showProgress();
                                getPresenter().getYgfhGlWtData(fhid, "1", eventid, "", "", tag);
                            }
                        }, 100);
                    }

                    @Override
                    public void cancle(View v) {
                    }
                });
                break;
            case R.id.afcc:
                // Opens YgAfccReportActivity with fhid and sfwt "0" under request code 200.
                // onActivityResult closes this screen when that activity returns result 201.
                Bundle bundle5 = new Bundle();
                bundle5.putString("fhid", fhid);
                bundle5.putString("sfwt", "0");
                Intent in5 = new Intent(this, YgAfccReportActivity.class);
                in5.putExtras(bundle5);
                startActivityForResult(in5, 200);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result is ignored, and the screen stays open.
        if (requestCode == 200) {
            if (resultCode == 201) {
                finish();
            }
        }
    }

    @Override
    public void getResult(CheckMyList myList) {
    }

    @Override
    public void getDel(SubmitResult del) {

    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    private void setBasicData(EventMergeBean bean) {
        // Expects bean.bean to be non-null. Its gdlttd and gdlgtd are passed through
        // StringUtil.setNulltoIntstr and parsed with Double.valueOf, so a value that is still not
        // numeric throws NumberFormatException. list1 fills the content list and list2 fills the
        // process list, whose adapter also receives eventid.
        mData = bean.bean;
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(bean.bean.gdlttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.bean.gdlgtd))));
        listViewContent.setAdapter(new EventDetailAdapter(context, bean.list1));
        EventDetailLctAdapter detailLctAdapter = new EventDetailLctAdapter(context, bean.list2);
        detailLctAdapter.setWtid( eventid);
        listViewLct.setAdapter(detailLctAdapter);

    }

    @Override
    public void getNearRiver(ClearRiverBean b) {

    }

    private void drawPoint(LatLng latLng) {
        // Each call adds one more marker without removing earlier ones, and centers the camera on
        // it at zoom level 18.
        myMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @Override
    public void showError(String msg) {
        // Clears the progress dialog opened before the request, then shows msg.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs onResume, onPause, onSaveInstanceState and onDestroy passed on from the
        // activity lifecycle, as these overrides do.
        mapView.onResume();
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            // The flag is cleared after the request is sent, so one ST_REFRESH causes exactly one
            // reload.
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        // Shows the progress dialog first; getDetail or showError dismisses it.
        showProgress();
        getPresenter().getQwDetialResult(eventid, type, tag);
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
    public void getDetail(EventMergeBean eventDetailBean) {
        dismissProgress();
        // Uses the same status rules as ygfhWtGl. On success, checkdata is stored before
        // setBasicData draws the marker.
        if (eventDetailBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (eventDetailBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", eventDetailBean.message, null);
        } else {
            checkdata = eventDetailBean.bean;
            setBasicData(eventDetailBean);
        }
    }

    @Override
    public void getHfDetail(CheckMyDetail checkMyDetail) {

    }

    @Override
    public void getYgDetail(CheckMyDetail checkMyDetail) {

    }

    //响应事件总线的方法
    public void onEventMainThread(CommonBean event) {

        // Only locatePointBean events are handled. eX becomes the latitude and eY the longitude,
        // and location updates stop after the first accepted event.
        if (event instanceof locatePointBean) {
            //已经成功拿到定位点，记录为导航起点
            locatePointBean b = (locatePointBean) event;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(b.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(b.eX));
            start_address= b.address;
            LocationService.stopOutLocation(context);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping location here covers the case where no position arrived before the screen
        // closed. Unbinding runs last, after the bus and map are released.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

    private void setUpMap() {

    }
}
