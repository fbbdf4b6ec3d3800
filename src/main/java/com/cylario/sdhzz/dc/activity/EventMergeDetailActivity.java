/*
 * Shows the detail of one merged problem record. init reads an id, type and checkType from the
 * launching intent, asks the presenter for the detail, and getDetail then fills two lists and puts
 * a marker at the record's coordinates on an AMap. checkType picks the request tag and which
 * action buttons show, and setBasicData works out the visibility of both button rows again once
 * data arrives. A location fix arriving over the event bus sets the start point for the Gaode or
 * in-app navigation offered from the marker's info window. The static ST_REFRESH flag lets another
 * screen ask for a reload on the next onResume.
 */
package com.cylario.sdhzz.dc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.adapter.EventDetailAdapter;
import com.cylario.sdhzz.dc.adapter.EventDetailLctAdapter;
import com.cylario.sdhzz.dc.i.IDcMergeRecordView;
import com.cylario.sdhzz.dc.presenter.DcMergeRecordPresent;
import com.cylario.sdhzz.dc.vo.EventMergeBean;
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
public class EventMergeDetailActivity extends BasePresentActivity<DcMergeRecordPresent>
        implements IDcMergeRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * Static, so any screen in the process can set it to true. onResume then requests the detail
     * again and clears it, and init clears it on each new launch.
     */
    public static boolean ST_REFRESH = false;
    public static boolean ST_LOOK_PHOTO;

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    @BindView(R.id.list_view_lct)
    MyListView listViewLct;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.pro_txt)
    TextView proTxt;

    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.pro_ckwq2)
    TextView proCkwq2;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;

    private Unbinder unbinder;
    /**
     * eventid, type and checkType are filled from the "id", "type" and "checkType" intent extras
     * in init. eventid and type go into every detail request.
     */
    String eventid = "";
    String type = "";
    String checkType = "";
    String hdbm = "";

    private AMap myMap;
    private Context context;

    private AnimationDrawable animationDrawable;
    private String videoUrl = "", videoTitle = "", videoPic = "";
    private String audioUrl = "";
    /**
     * Request tag passed to getQwDetialResult. init replaces this default only for "查看往期",
     * "checkRandomHis" and "checkYsHis", so "checkHis" and any other checkType keep it.
     */
    private String tag = "eventrecorddetail";

    /**
     * Navigation start point, written by onEventMainThread from a location fix. Both stay 0 until
     * one arrives, and the in-app navigation branch treats exactly 0,0 as no fix yet.
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before mapView.onCreate because mapView is a bound field. The MapView
        // gets its onCreate before init calls getMap and draws on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_detail_new);
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        // The AMap instance is fetched once and kept in myMap; later calls reuse it.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The extras must hold String values under these three keys, or the casts throw
        // ClassCastException.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // A checkType not listed here leaves tag and the button rows as they are. For example,
        // "checkYsHis" changes only the tag, and "checkHis" changes only the buttons.
        switch (checkType) {
            case "查看往期":
                tag = "查看往期";
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
            case "checkRandomHis":
                tag = "checkRandomHis";
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
            case "checkYsHis":
                tag = "checkYsHis";
                break;
            case "checkHis":
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
        }

        loadData();
    }

    /**
     * Set from a successful response in getDetail. The info window, its navigation button and the
     * pro_hc handler all read it, so they assume a detail has been received first.
     */
    EventMergeBean.BeanBean checkdata;

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false lets AMap go on with its default marker-click handling after the info
        // window has been shown.
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // Inflates a fresh view each time a window is shown. Because getInfoContents returns null,
        // AMap uses this whole view as the window.
        View infoContent = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) infoContent.findViewById(R.id.name);
        TextView dh = (TextView) infoContent.findViewById(R.id.tv_dh);
        dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker position is turned into strings here, showAction parses it back with
                // Double.valueOf, and the record address becomes the destination name.
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "",
                        StringUtil.setNulltostr(checkdata.addr));
            }
        });
        name.setText(StringUtil.setNulltostr(checkdata.addr));
        if (marker != null) {
            render(marker, infoContent);
        }
        return infoContent;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {
    }

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The style is applied to the activity before the ActionSheet is built, so the sheet is
        // created under it.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        // Item 0 hands off to the external Gaode app, and item 1 opens RouteNaviActivity. The item
        // positions below follow this order.
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // If no location fix has arrived yet, openGaoDeNavi leaves the start to
                            // Gaode's own position.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address,
                                    Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // 0,0 is the field default, so the user gets a notice and no route is
                        // started until a fix has arrived.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // Start and end are passed as NaviLatLng extras under "start" and "end".
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.pro_txt, R.id.pro_xg, R.id.pro_hc, R.id.pro_ys, R.id.pro_ckwq2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_ckwq2:
                // Opens the list of earlier records for this event, with the id passed through
                // StringUtil.setNulltonullstr.
                Intent i = new Intent(context, CkwqListActivity.class);
                i.putExtra("id", StringUtil.setNulltonullstr(eventid));
                startActivity(i);
                break;
            case R.id.pro_hc:
                // Forwards the type, the record's lttd, lgtd and address, and the whole checkdata
                // bean as "data". checkdata must therefore be a type that Intent.putExtra accepts,
                // such as Serializable or Parcelable.
                Intent intent = new Intent(context, DcSameProNewActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("lttd", checkdata.lttd);
                intent.putExtra("lgtd", checkdata.lgtd);
                intent.putExtra("address", checkdata.addr);
                intent.putExtra("data", checkdata);
                startActivity(intent);
                break;
        }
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
    public void getDetail(EventMergeBean detail) {
        dismissProgress();
        // Status "-1" opens the exit dialog, and "0" shows the server message as an error. Any
        // other status counts as success and fills the screen.
        if (detail.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (detail.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", detail.message, null);
        } else {
            checkdata = detail.bean;
            setBasicData(detail);
        }

    }

    private void setBasicData(EventMergeBean detail) {

        // Visibility is worked out in order. proCkwq2 follows isgl, proHc is forced visible when
        // checkType is "2", and then each row shows only if one of its buttons is visible.
        if (TextUtils.equals("1", detail.isgl)) {
            proCkwq2.setVisibility(View.VISIBLE);
        } else {
            proCkwq2.setVisibility(View.GONE);
        }
        if (TextUtils.equals("2", checkType)) {
            proHc.setVisibility(View.VISIBLE);
        }
        // Reads the visibilities set just above, so it must stay after them. Example: isgl "1"
        // with checkType "checkYsHis" makes proCkwq2 visible, so linCc shows even though init left
        // it alone.
        if (proCkwq2.getVisibility() == View.VISIBLE || proHc.getVisibility() == View.VISIBLE || proYs.getVisibility() == View.VISIBLE) {
            linCc.setVisibility(View.VISIBLE);
        } else {
            linCc.setVisibility(View.GONE);
        }
        if (proTxt.getVisibility() == View.VISIBLE) {
            linZc.setVisibility(View.VISIBLE);
        } else {
            linZc.setVisibility(View.GONE);
        }

        // When appsfss is "不属实", proHc is relabelled "不属实确认为问题".
        if (TextUtils.equals("不属实", detail.bean.appsfss)) {
            proHc.setText("不属实确认为问题");
        }

        // The marker uses gdlttd and gdlgtd, while the pro_hc handler forwards lttd and lgtd. Each
        // string goes through StringUtil.setNulltoIntstr before Double.valueOf.
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(detail.bean.gdlttd)),
                Double.valueOf(StringUtil.setNulltoIntstr(detail.bean.gdlgtd))));
        listViewContent.setAdapter(new EventDetailAdapter(context, detail.list1));
        listViewLct.setAdapter(new EventDetailLctAdapter(context, detail.list2));
    }

    private void drawPoint(LatLng latLng) {
        // Adds one marker per call and removes none, then centres the camera on it at zoom level
        // 18.
        myMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
    }

    /**
     * The callbacks from here to showError belong to IDcMergeRecordView and have empty bodies in
     * this screen. Only getDetail and showError act on results.
     */
    @Override
    public void getResult(CheckMyList errorBean) {

    }

    @Override
    public void getYgDetail(CheckMyDetail checkMyDetail) {

    }

    @Override
    public void getDel(SubmitResult errorBean) {

    }

    @Override
    public void ygfhWtGl(YgfhGlBean bean) {

    }

    @Override
    public void getHfDetail(CheckMyDetail workResultHfDetail) {

    }

    @Override
    public void getNearRiver(ClearRiverBean bean) {

    }

    @Override
    public void showError(String error) {
        // The progress dialog shown before each request is closed on failure as well as on
        // success.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs every lifecycle call passed on to it. A reload here sends the same
        // request as loadData, and the flag is cleared only after the request is issued.
        mapView.onResume();
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        showProgress();
        // Shows progress first, and getDetail or showError closes it when the presenter answers.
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
        // Lets the MapView save its own state into the activity's bundle.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Event bus subscriber called on the main thread for each posted CommonBean, and only
     * locatePointBean is used. Its eY becomes the longitude and eX the latitude. The location
     * service is stopped once a fix has been taken.
     */
    public void onEventMainThread(CommonBean bean) {
        if (bean instanceof locatePointBean) {
            locatePointBean vo = (locatePointBean) bean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(vo.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(vo.eX));
            start_address = vo.address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        // Tear-down order: stop audio, leave the event bus, stop location, destroy the map, and
        // unbind the views last. The map view is still bound when its onDestroy runs.
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

    private void setUpMap() {
    }
}
