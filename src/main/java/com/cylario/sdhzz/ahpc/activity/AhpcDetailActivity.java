/*
 * Shows the detail of one record whose id comes from the launching intent. onCreate binds the
 * views, starts the external location service and asks the presenter for the detail. The reply
 * reaches getDetailResult, which either shows a dialog or fills the content list, the map marker
 * and the link to the related record. Location events arrive in onEventMainThread and set the
 * start point that the navigation menu uses; that menu opens from a marker's info window. The
 * MapView gets each lifecycle callback it needs forwarded from the matching activity callback.
 */
package com.cylario.sdhzz.ahpc.activity;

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
public class AhpcDetailActivity extends BasePresentActivity<AhpcPresent> implements IAhpcView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    // 是否需要刷新界面
    public static boolean ST_REFRESH = false;
    public static boolean ST_LOOK_PHOTO = false;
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
    /**
     * Set to this activity in onCreate and used for dialogs, view inflation and the location
     * service calls.
     */
    private Context context;
    private Unbinder unbinder;
    private AMap myMap;
    EventMergeBean.BeanBean checkdata;
    @BindView(R.id.lin_queren)
    LinearLayout linQueRen;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    //key确认流程
    private String qlgxlx;
    /**
     * Id of the related record, taken from the detail reply and passed as the "id" extra when the
     * related screen is opened in onClick.
     */
    private String yid;
    String eventid = "";
    /**
     * Sent together with eventid on every getDetail request.
     */
    private String tag = "eventrecorddetail";
    /**
     * 起始点
     */
    private double start_logt, start_latt;
    private String start_address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ahpc_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // MapView must receive the saved state here, before init calls getMap on it.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        //注册EventBus
        registerEventBus(context);
        //开启定位
        LocationService.startOutLocation(context);
        init();
    }

    /**
     * Clears the refresh flag so the first onResume does not fetch a second time, gets the map
     * once, reads the record id, then starts the first load.
     */
    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);


        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // Requires the intent to carry extras with a String under "id"; otherwise this line
        // throws.
        eventid = (String) this.getIntent().getExtras().get("id");

        //设置点击监听
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        loadData();
    }

    /**
     * Opens the info window directly; returning false also lets the map run its default marker
     * handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Called when a marker's info window is shown. checkdata is never assigned in this class, so
     * the window's address reads as empty.
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);

        TextView tv_name = ((TextView) view.findViewById(R.id.name));
        TextView tv_dh = ((TextView) view.findViewById(R.id.tv_dh));
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marker coordinates are turned into strings here and parsed back with
                // Double.valueOf inside showAction.
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", StringUtil.setNulltostr(checkdata == null ? null : checkdata.addr));
            }
        });

        tv_name.setText(StringUtil.setNulltostr(checkdata == null ? null : checkdata.addr));
        return view;
    }

    /**
     * Offers two ways to navigate to (lttd, lgtd): the external Gaode app, which also gets the
     * current start address, or RouteNaviActivity, which gets both points as NaviLatLng extras.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menu = new ActionSheet(AhpcDetailActivity.this);
        menu.setCancelButtonTitle("取消");
        menu.addItems("高德地图导航", "应用内导航");
        menu.setCancelableOnTouchMenuOutside(true);
        menu.showMenu();
        menu.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address,
                                    Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 1:
                        // Both coordinates being 0 means no location event has been handled yet,
                        // so the user is told to retry instead of navigating from (0, 0).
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

    private void setUpMap() {

    }

    @Override
    public void getResult(AhpcListBean result) {

    }

    @Override
    public void ygfhWtGl(YgfhGlBean bean) {

    }

    @Override
    public void delAhpc(AhpcDelBean result) {

    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Each qlgxlx code "1" to "4" gets its own label, any other non-empty code gets a generic
     * label, and an empty code hides the link row. onClick uses the same codes to pick the screen
     * to open.
     */
    private void setBasicData(AhpcDetailBean bean) {
        yid = bean.pczzAppBean.qlgxid;
        qlgxlx = bean.pczzAppBean.qlgxlx;
        if (!TextUtils.isEmpty(qlgxlx)) {
            linQueRen.setVisibility(View.VISIBLE);
            if (TextUtils.equals("1", qlgxlx)) {
                proTxt.setText("原桥梁信息");
            } else if (TextUtils.equals("2", qlgxlx)) {
                proTxt.setText("原管线信息");
            } else if (TextUtils.equals("3", qlgxlx)) {
                proTxt.setText("原合法项目信息");
            } else if (TextUtils.equals("4", qlgxlx)) {
                proTxt.setText("原河湖问题信息");
            } else {
                proTxt.setText("查看详情");
            }
        } else {
            linQueRen.setVisibility(View.GONE);
        }
        // Latitude comes from lttd and longitude from lgtd. Each one goes through
        // StringUtil.setNulltoIntstr before Double.valueOf parses it.
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(bean.pczzAppBean.lttd)),
                Double.valueOf(StringUtil.setNulltoIntstr(bean.pczzAppBean.lgtd))));
        listViewContent.setAdapter(new AhpcDetailAdapter(context, bean.list1));
    }

    /**
     * Adds a marker without removing earlier ones, so each refetch from onResume adds one more
     * marker. The camera then jumps to the point at zoom 18.
     */
    private void drawPoint(LatLng latLng) {
        myMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    /**
     * Closes the progress dialog first in every case. Status "-1" shows the exit dialog, "0" shows
     * the server message, and any other status fills the screen.
     */
    @Override
    public void getDetailResult(AhpcDetailBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            setBasicData(bean);
        }
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    /**
     * If ST_REFRESH is true on resume, the detail is requested again and the flag is cleared right
     * after, so one setting of the flag causes one refetch.
     */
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

    /**
     * Shows progress before the request; getDetailResult or showError closes it.
     */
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
     * Only locatePointBean events are used: eY becomes the start longitude and eX the start
     * latitude. Location is then stopped, so later menu uses keep this first point.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            locatePointBean eventlct = (locatePointBean) event;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(eventlct.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(eventlct.eX));

            start_address = eventlct.address;
            LocationService.stopOutLocation(context);
        }

    }

    /**
     * Stops audio, EventBus and location before destroying the MapView. unbind comes last because
     * it nulls the bound view fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止语音播放
        AudioPlaybackManager.getInstance().stopAudio();
        //注销EventBus
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

    /**
     * Codes "1" and "2" open the same screen and also pass the code as "flag" so that screen can
     * tell them apart. Codes "3" and "4" each open their own screen, and any other code does
     * nothing.
     */
    @OnClick(R.id.pro_txt)
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putString("id", yid);
        bundle.putBoolean("isShow", true);
        if (TextUtils.equals("1", qlgxlx)) {
            bundle.putString("flag",qlgxlx);
            openActivity(AhpcQueRenDetailActivity.class, bundle);
        } else if (TextUtils.equals("2", qlgxlx)) {
            bundle.putString("flag",qlgxlx);
            openActivity(AhpcQueRenDetailActivity.class, bundle);
        } else if (TextUtils.equals("3", qlgxlx)) {
            openActivity(AhpcQueRenDetail3Activity.class, bundle);
        }else if (TextUtils.equals("4", qlgxlx)) {
            openActivity(AhpcQueRenDetail2Activity.class, bundle);
        }
    }
}
