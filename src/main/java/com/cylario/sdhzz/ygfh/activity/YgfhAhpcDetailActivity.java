/*
 * Shows the detail screen for one problem record: it puts a marker at the record's coordinates on
 * an AMap view, lists its items, and can link the record to the current one through pro_txt.
 * onCreate binds the views, registers for events, starts LocationService and calls init, which
 * reads the "id", "fhid" and "isShow" extras and starts the detail request. The presenter answers
 * through getDetailResult or ygfhWtGl, and each of them closes the progress dialog first. Location
 * events fill the start_* fields, and showAction uses them as the navigation start.
 */
package com.cylario.sdhzz.ygfh.activity;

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

@RequiresPresenter(AhpcPresent.class)
public class YgfhAhpcDetailActivity extends BasePresentActivity<AhpcPresent> implements IAhpcView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {


    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    @BindView(R.id.content)
    LinearLayout content; //内容
    @BindView(R.id.lin_queren)
    LinearLayout linQueRen;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    private Unbinder unbinder;
    private Context context;

    /**
     * Static, so the value outlives this instance. onResume reloads the detail when it is true and
     * then clears it. init also resets it, so the first onResume after onCreate does not repeat
     * the load that loadData has just started.
     */
    public static boolean ST_REFRESH = false;//返回时是否需要重新加载详情
    public static boolean ST_LOOK_PHOTO = false;//查看图片标记

    private AMap myMap;
    /**
     * The three start_* fields stay at 0, 0 and "" until onEventMainThread gets a location.
     * showAction treats 0, 0 as "still locating".
     */
    private double start_logt; //起点经度
    private double start_latt; //起点纬度
    private String start_address; //起点地址
    EventMergeBean.BeanBean checkdata;

    String eventid = "";
    String fhid;
    /**
     * Passed as the request tag on both presenter calls from this screen: getDetail and
     * getYgfhGlWtData.
     */
    private String tag = "eventrecorddetail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ygfh_ahpc_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        start_address = "";
        // MapView needs its host's lifecycle forwarded to it, so this comes before init calls
        // getMap. The matching onResume, onPause, onSaveInstanceState and onDestroy forwards are
        // below.
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        // The fix comes back as a locatePointBean in onEventMainThread, which stops the service
        // after the first one. The event bus is registered on the line above, so that event has a
        // receiver.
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
        // getExtras() must not be null and these extras must be Strings, or init throws. "isShow"
        // defaults to true, so the link button hides only when the caller passes false.
        eventid = (String) getIntent().getExtras().get("id");
        fhid = (String) getIntent().getExtras().get("fhid");
        boolean flag = getIntent().getExtras().getBoolean("isShow", true);
        if (!flag) {
            proTxt.setVisibility(View.GONE);
        }
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        loadData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map also run its default marker-click handling after the info
        // window is shown.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // Returning a full view here means the map does not ask getInfoContents for this marker.
        // The navigation target is the marker's own position, turned into strings here and parsed
        // back with Double.valueOf in showAction.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView nameTv = view.findViewById(R.id.name);
        TextView tv_dh = (TextView) view.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", StringUtil.setNulltostr(checkdata == null ? null : checkdata.addr));
            }
        });
        nameTv.setText(StringUtil.setNulltostr(checkdata == null ? null : checkdata.addr));
        return view;
    }


    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    private void setUpMap() {

    }

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is set before the ActionSheet is constructed, so the sheet is built with that
        // style.
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Item 0 hands the route to the Gaode app, if it is installed. Item 1 opens
                // RouteNaviActivity inside this app and needs a location fix first.
                if (itemPosition == 0) {
                    if (MapUtil.isGdMapInstalled()) {
                        LogUtil.printE("DDD", start_latt + "?" + start_logt);
                        // Navigation starts from the last reported location, not from the marker;
                        // if no fix has arrived yet, openGaoDeNavi leaves the start to Gaode's own
                        // position.
                        MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                    } else {
                        Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                    }
                } else if (itemPosition == 1) {
                    // 0, 0 is the unset default, so a real fix at exactly 0, 0 would also be
                    // reported as still locating.
                    if (start_latt == 0 && start_logt == 0) {
                        DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                        return;
                    }
                    Intent intent = new Intent(YgfhAhpcDetailActivity.this, RouteNaviActivity.class);
                    intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                    intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                    startActivity(intent);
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
    public void delAhpc(AhpcDelBean wtbean) {

    }

    private void setBasicData(final AhpcDetailBean bean) {
        // bean.pczzAppBean must be non-null. Each coordinate goes through
        // StringUtil.setNulltoIntstr before Double.valueOf, and a string that is not numeric
        // throws NumberFormatException.
        LatLng point = new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(bean.pczzAppBean.lttd)),
                Double.valueOf(StringUtil.setNulltoIntstr(bean.pczzAppBean.lgtd)));
        drawPoint(point);

        listViewContent.setAdapter(new AhpcDetailAdapter(context, bean.list1));
    }

    /**
     * 绘制事件点
     */
    private void drawPoint(LatLng point) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(point);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event));
        markerOptions.title("事件点");
        myMap.addMarker(markerOptions);
        // Zoom 18 centres the camera tightly on the new marker. moveCamera jumps there without
        // animating.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 18));
    }

    @Override
    public void showError(String msg) {
        // Closes the dialog opened by loadData, onResume or onClick, so a failed request does not
        // leave the spinner showing.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getDetail(eventid, tag);
            ST_REFRESH = false;
        }
    }


    //加载数据
    private void loadData() {
        showProgress();
        // The progress dialog stays open until getDetailResult or showError closes it.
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

    @Override
    public void getResult(AhpcListBean listBean) {

    }

    @Override
    public void getDetailResult(AhpcDetailBean bean) {
        dismissProgress();
        // Any status other than "-1" or "0" counts as success and renders the data. A null status
        // throws here.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            setBasicData(bean);
        }
    }


    public void onEventMainThread(CommonBean object) {
        if (object instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) object;
            // eY is stored as longitude and eX as latitude. Stopping the service after the first
            // fix keeps the navigation start at that first position.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eX));
            start_address = bean.address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        // Stopped again here in case no fix ever arrived to stop it in onEventMainThread.
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void ygfhWtGl(YgfhGlBean openBean) {
        dismissProgress();
        if (openBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (openBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", openBean.message, null);
        } else {
            // Marks that a link has been made. onClick reads this flag to switch its prompt to the
            // overwrite warning.
            Const.YGFH_AHPC = "1";
            // When YGFH_TYPE is "2" and YGFH_HHWT is empty, the user is asked whether to keep
            // linking. "是" closes only this screen. "否" also closes the list and detail screens
            // when they are open.
            if (TextUtils.equals("2", Const.YGFH_TYPE) && TextUtils.isEmpty(Const.YGFH_HHWT)) {
                DialogUtil.TaskDialog(context, "关联结果", openBean.message + ",是否继续关联四乱问题", "是", "否", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        finish();
                    }

                    @Override
                    public void cancle(View view) {
                        finish();
                        // These static references are null-checked because those screens may not
                        // be alive.
                        if (HhslAndAhWtListActivity.activity != null) {
                            HhslAndAhWtListActivity.activity.finish();
                        }
                        if (YgfhDetailActivity.activity != null) {
                            YgfhDetailActivity.activity.finish();
                        }
                    }
                });
            } else {
                // On the notice dialog, confirm closes this screen and, if they are open, the list
                // and detail screens as well.
                DialogUtil.showNoticeDialog(context, "关联结果", openBean.message, new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        finish();
                        if (HhslAndAhWtListActivity.activity != null) {
                            HhslAndAhWtListActivity.activity.finish();
                        }
                        if (YgfhDetailActivity.activity != null) {
                            YgfhDetailActivity.activity.finish();
                        }
                    }

                    @Override
                    public void cancle(View view) {

                    }
                });
            }
        }
    }

    @OnClick(R.id.pro_txt)
    public void onClick() {
        final String str;
        // An empty YGFH_AHPC means nothing has been linked yet. Otherwise the prompt warns that
        // linking again overwrites the earlier link.
        if (TextUtils.isEmpty(Const.YGFH_AHPC)) {
            str = "确认为同一问题，是否继续关联？";
        } else {
            str = "已确认过相同类型问题，继续关联则会覆盖之前关联问题？";
        }

        DialogUtil.TaskDialog(context, "", str, "确认", "取消", new ITipDialogListener() {
            @Override
            public void confirm(View view) {
                // The request is posted 100 ms later, so showProgress and the request run after
                // the confirm callback has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showProgress();
                        // Sends fhid, two empty strings, "1", eventid and tag. The result comes
                        // back through ygfhWtGl.
                        getPresenter().getYgfhGlWtData(fhid, "", "", "1", eventid, tag);
                    }
                }, 100);
            }

            @Override
            public void cancle(View view) {

            }
        });
    }
}
