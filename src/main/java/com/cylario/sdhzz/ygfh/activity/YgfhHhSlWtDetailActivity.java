/*
 * Shows the details of one reported problem and lets the user link it to another record or open a
 * follow-up report. onCreate binds the views and starts the map and location tracking; init then
 * reads the id, fhid and MenuTag extras and asks the DcMergeRecordPresent presenter for details.
 * getDetail receives the reply, places a marker and fills the two lists. Location events arrive in
 * onEventMainThread and supply the start point for navigation offered from the marker's info
 * window. A link request answers in ygfhWtGl, which may also finish other open screens, and the
 * static ST_REFRESH flag triggers a reload on resume.
 */
package com.cylario.sdhzz.ygfh.activity;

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

/**
 * Description:    隐患问题详细界面
 */
@RequiresPresenter(DcMergeRecordPresent.class)
public class YgfhHhSlWtDetailActivity extends BasePresentActivity<DcMergeRecordPresent>
        implements IDcMergeRecordView, AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    @BindView(R.id.list_view_lct)
    MyListView listViewLct;
    @BindView(R.id.pro_hc)
    TextView proHc;
    /**
     * Detail bean from the last successful response. setBasicData sets it at the same moment
     * getDetail sets checkdata.
     */
    EventMergeBean.BeanBean mData;
    /**
     * eventid comes from the "id" extra and is sent with both detail and link requests. type is
     * not reassigned in this class, so detail requests send an empty string.
     */
    String eventid = "", type = "";
    @BindView(R.id.afcc)
    TextView afcc;
    private Unbinder unbinder;
    private AMap myMap;
    private Context context;
    /**
     * Comes from the "fhid" extra. It is passed to the link request and forwarded to
     * YgAfccReportActivity.
     */
    String fhid;
    public static boolean ST_LOOK_PHOTO = false;
    /**
     * Set only when getDetail receives a success status. getInfoWindow reads its addr for the
     * label.
     */
    EventMergeBean.BeanBean checkdata;
    /**
     * Current position from the latest location event. It stays 0.0 until one arrives, and
     * showAction treats both values being zero as "no fix yet".
     */
    private double start_logt;
    private double start_latt;
    private String start_address = "";
    String MenuTag = "";
    /**
     * Static, so code outside this instance can request a reload. init clears it, and onResume
     * reloads once and clears it when it is set.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Passed with every presenter request from this screen.
     */
    private String tag = "eventrecorddetail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_detail_ygfh);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView must get onCreate with the saved state before init calls getMap. The
        // forwards in onResume, onPause, onSaveInstanceState and onDestroy keep it in step with
        // the activity.
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        // Starts location so that a locatePointBean event can fill the navigation start point.
        // onEventMainThread stops it after the first such event.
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
        // Requires the launching Intent to carry extras; a key that is absent gives a null string.
        eventid = (String) getIntent().getExtras().get("id");
        fhid = (String) getIntent().getExtras().get("fhid");
        MenuTag = (String) getIntent().getExtras().get("MenuTag");

        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

        // proHc is hidden by default and shows only when the "isShow" extra is true.
        proHc.setVisibility(View.GONE);
        proHc.setText("关联");
        if (getIntent().getExtras().getBoolean("isShow", false)) {
            proHc.setVisibility(View.VISIBLE);
        }

        // afcc shows only when the stored userrole string contains "94" as a substring and MenuTag
        // equals "218". For example, role "12,94" with MenuTag "218" shows it, while MenuTag "21"
        // hides it.
        if (((String) SPUtil.get(MyApplication.get(), "userrole", "")).contains("94") &&
                TextUtils.equals("218", MenuTag)) {
            afcc.setVisibility(View.VISIBLE);
        } else {
            afcc.setVisibility(View.GONE);
        }
        loadData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Opens the custom window built in getInfoWindow. Returning false leaves the click
        // unconsumed, so the map's own handling still runs.
        marker.showInfoWindow();
        return false;
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        // Not used for contents, because getInfoWindow returns a full view for every marker.
        return null;
    }

    /**
     * 监听自定义infowindow窗口的infowindow事件回调
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        // Inflates a new view on each call. checkdata is needed here, and it is always set before
        // any marker exists, because getDetail assigns it before setBasicData calls drawPoint.
        View infoWindow = LayoutInflater.from(context).inflate(
                R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination is the tapped marker's own position, turned into strings, with
                // checkdata.addr as its label.
                showAction(marker.getPosition().latitude + "",
                        marker.getPosition().longitude + "", StringUtil.setNulltostr(checkdata.addr));
            }
        });
        name.setText(StringUtil.setNulltostr(checkdata.addr));
        return infoWindow;
    }

    /*
    行动选择
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // Set before the ActionSheet is constructed so the sheet picks up that style.
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Positions follow the addItems order: 0 hands off to the installed Gaode map app,
                // and 1 opens RouteNaviActivity inside the app.
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // Latitude comes before longitude in each pair. lttd and lgtd arrive
                            // as strings and are parsed back with Double.valueOf.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address,
                                    Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Before any location event both values are still 0.0, for example right
                        // after the screen opens. In that case a notice is shown instead of
                        // routing from (0,0).
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent mapIntent = new Intent(context, RouteNaviActivity.class);
                        mapIntent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        mapIntent.putExtra("end",
                                new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(mapIntent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Handles the link result. Status "-1" shows the exit dialog, "0" shows the server message as
     * an error, and any other value counts as success: it sets Const.YGFH_HHWT to "1" and then
     * picks a dialog.
     */
    @Override
    public void ygfhWtGl(YgfhGlBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            if (bean.status.equals("0")) {
                DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
            } else {
                Const.YGFH_HHWT = "1";
                // When Const.YGFH_TYPE is "2" and Const.YGFH_AHPC is empty, the user is asked
                // whether to go on linking. 是 closes only this screen; 否 also closes the list and
                // detail screens through their static activity references.
                if (TextUtils.equals("2", Const.YGFH_TYPE) && TextUtils.isEmpty(Const.YGFH_AHPC)) {
                    DialogUtil.TaskDialog(context, "关联结果", bean.message + ",是否继续关联碍洪问题", "是", "否", new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {
                            finish();
                        }

                        @Override
                        public void cancle(View v) {
                            finish();
                            if (HhslAndAhWtListActivity.activity != null) {
                                HhslAndAhWtListActivity.activity.finish();
                            }
                            if (YgfhDetailActivity.activity != null) {
                                YgfhDetailActivity.activity.finish();
                            }
                        }
                    });
                } else {
                    // In every other success case, confirming the notice closes this screen and,
                    // when still referenced, HhslAndAhWtListActivity and YgfhDetailActivity.
                    // cancle does nothing.
                    DialogUtil.showNoticeDialog(context, "关联结果", bean.message, new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {
                            finish();
                            if (HhslAndAhWtListActivity.activity != null) {
                                HhslAndAhWtListActivity.activity.finish();
                            }
                            if (YgfhDetailActivity.activity != null) {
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
    }


    /**
     * These view callbacks have empty bodies here, so such responses change nothing on this
     * screen.
     */
    @Override
    public void getHfDetail(CheckMyDetail bean) {

    }

    @Override
    public void getYgDetail(CheckMyDetail bean) {

    }

    @Override
    public void getDel(SubmitResult bean) {
    }

    @Override
    public void getNearRiver(ClearRiverBean bean) {
    }

    @Override
    public void getResult(CheckMyList bean) {
    }

    @OnClick({R.id.pro_hc, R.id.afcc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_hc:
                // The prompt depends on Const.YGFH_HHWT. Empty means nothing has been linked yet;
                // any value, such as the "1" set by ygfhWtGl, warns that linking again replaces
                // the earlier link.
                String st = TextUtils.isEmpty(Const.YGFH_HHWT) ? "确认为同一问题，是否继续关联？" : "已确认过相同类型问题，继续关联则会覆盖之前关联问题？";
                DialogUtil.TaskDialog(context, "", st, "确认", "取消", new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        // The request starts 100 ms after confirm through a Handler created on the
                        // main thread, so showProgress and the presenter call run on that thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showProgress();
                                // Sends fhid, the fixed "1", this problem's eventid and two empty
                                // values. The reply is handled in ygfhWtGl.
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
                // Opens YgAfccReportActivity with fhid and sfwt "0", and waits for its result
                // under request code 200.
                Bundle bundle = new Bundle();
                bundle.putString("fhid", fhid);
                bundle.putString("sfwt", "0");
                Intent intent = new Intent(YgfhHhSlWtDetailActivity.this, YgAfccReportActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 200);
                break;
        }
    }

    /*
     * 接收返回数据
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 201 for request 200 closes this screen. Any other code, such as
        // RESULT_CANCELED, leaves it open.
        if (requestCode == 200 && resultCode == 201) {
            finish();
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

    /*
    获取详情页数据
     */
    @Override
    public void getDetail(EventMergeBean bean) {
        dismissProgress();
        // Uses the same status rule as ygfhWtGl. On success bean.bean is stored in checkdata
        // before the screen is filled, so the marker's window has an address to show.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            if (bean.status.equals("0")) {
                DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
            } else {
                checkdata = bean.bean;
                setBasicData(bean);
            }
        }
    }

    /*
    设置详情数据
     */
    private void setBasicData(EventMergeBean bean) {
        mData = bean.bean;
        // The coordinates are gdlttd and gdlgtd passed through StringUtil.setNulltoIntstr.
        // Double.valueOf throws NumberFormatException if the result is not numeric.
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(bean.bean.gdlttd)),
                Double.valueOf(StringUtil.setNulltoIntstr(bean.bean.gdlgtd))));
        // list1 feeds the content list and list2 the second list, whose adapter also receives
        // eventid.
        listViewContent.setAdapter(new EventDetailAdapter(context, bean.list1));
        EventDetailLctAdapter detailLctAdapter = new EventDetailLctAdapter(context, bean.list2);
        detailLctAdapter.setWtid(eventid);
        listViewLct.setAdapter(detailLctAdapter);
    }

    /*
        在地图上添加事件点坐标
         */
    private void drawPoint(LatLng latLng) {
        myMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        // Jumps without animation to zoom level 18, centred on the event point.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }


    /*
   网络异常提示
    */
    @Override
    public void showError(String s) {
        // Closes the progress dialog from loadData, onResume or a link request before showing the
        // message.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", s, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Checked after the map has resumed. The flag is cleared after the request, so later
        // resumes do not reload unless it is set again.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

    /**
     * The initial load. getDetail and showError both dismiss the progress dialog shown here.
     */
    private void loadData() {
        showProgress();
        getPresenter().getQwDetialResult(eventid, type, tag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    private void setUpMap() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Receives events on the bus registered in onCreate and uses only locatePointBean. eY is taken
     * as longitude and eX as latitude, and location tracking is stopped after the first such
     * event.
     */
    public void onEventMainThread(CommonBean commonBean) {
        if (commonBean instanceof locatePointBean) {
            locatePointBean locate_point_bean = (locatePointBean) commonBean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(locate_point_bean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(locate_point_bean.eX));
            start_address = locate_point_bean.address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The order is stop audio, unregister events, stop location, destroy the map, then
        // unbind. The map is still bound when mapView.onDestroy runs.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

}
