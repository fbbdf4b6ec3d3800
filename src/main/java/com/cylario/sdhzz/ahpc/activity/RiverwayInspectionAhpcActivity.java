/*
 * Runs the map screen for walking an inspection of one river reach. It reads the reach details
 * from the launching intent, draws the reach line, nearby check-point markers and live weather,
 * and lets the user start, pause, resume, end or discard a task through presenter requests whose
 * answers come back through the view callbacks. Task state lives in static Const fields (task id,
 * status "1" running or "3" paused, track points, total seconds and meters), so it outlives this
 * activity when it is finished and reopened. Location events from the location service are
 * deduplicated, stored and uploaded while recording. A one-second timer counts time and, every
 * third second, redraws a smoothed track and recomputes the distance.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.i.IAhpcInspecView;
import com.cylario.sdhzz.ahpc.presenter.AhpcInspecPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.vo.RiverHjJson;
import com.cylario.sdhzz.listener.IThreeTipDialogListener;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.my.activity.UserHeaderActivity;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.service.PathSaveData;
import com.cylario.sdhzz.service.PathSmoothTool;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.GPSManager;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.util.TimeUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.works.activity.DaiylRecordEditActivity;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.vo.FaceReqBean;
import com.cylario.sdhzz.works.vo.InspectionLocation;
import com.cylario.sdhzz.works.vo.PutLocatePointResult;
import com.cylario.sdhzz.works.vo.RiverJson;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.TrackValid;
import com.cylario.sdhzz.works.vo.startResult;
import com.cylario.sdhzz.works.vo.stopResult;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates an AhpcInspecPresent for this activity and getPresenter() returns it. The
 * marker-click, info-window, gesture and weather listener interfaces are all registered on myMap
 * or the weather search by this class itself, in setMapStyle and setFirstShow.
 */
@RequiresPresenter(AhpcInspecPresent.class)
public class RiverwayInspectionAhpcActivity extends BasePresentActivity<AhpcInspecPresent> implements IAhpcInspecView,
        AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMapGestureListener, WeatherSearch.OnWeatherSearchListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_local)
    ImageView ivLocal;
    @BindView(R.id.iv_gps)
    ImageView ivGps;
    @BindView(R.id.lin_gps)
    LinearLayout linGps;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_event_report)
    ImageView ivEventReport;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_zsj)
    TextView tvZsj;
    @BindView(R.id.tv_zjl)
    TextView tvZjl;
    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_paus_goon)
    TextView tvPausGoon;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.lin_operate)
    LinearLayout linOperate;
    @BindView(R.id.lin_tap)
    LinearLayout linTap;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_hdmc)
    TextView tvHdmc;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.lin_insp_info)
    LinearLayout linInspInfo;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    /**
     * Set just before the event query in onResume. showError then swallows one error dialog
     * instead of showing it, and resets this flag.
     */
    private boolean isGettingEve;
    /**
     * Problem names read from preferences under the task id and split on commas; getTrackValid
     * turns them into the summary text of the daily record.
     */
    private String[] dailyEvent;
    /**
     * Fires every 1000 ms on the timer's own thread and only posts message 1 to handler, so all
     * counting and view updates happen on the main thread.
     */
    private TimerTask myTtask;
    private Timer myTimer;
    private AMap myMap;
    /**
     * Formats the timestamps sent with the start, pause and continue requests and with the
     * record's end time.
     */
    private SimpleDateFormat df = new SimpleDateFormat
            ("yyyy-MM-dd HH:mm:ss");
    /**
     * Longitude and latitude of the fix taken when the user asked to start. isNeedFaceDetc and
     * onResume reuse them for the actual start request.
     */
    private double startLg;
    private double startLt;
    private List<AhpcListBean.RowsBean> rowsEntities = new ArrayList<>();
    /**
     * Meters between the previous and the newest accepted fix, set by updateTrackPointList; 0 for
     * the first fix of a segment.
     */
    private float distance = 0;
    /**
     * True until the first location event has centred the map, queried nearby events and looked up
     * weather in setFirstShow.
     */
    private boolean firstshow = true;//是否是首次加载地图并定位
    /**
     * Blocks a second start request while one is in flight. startTaskRequest checks it; startTask,
     * getDisVerAndHeadUrl and showError clear it.
     */
    private boolean isStartingTask = false;//是否正在开行巡河任务
    private boolean tapEndBtn = false;
    /**
     * Location events are only recorded while this is true. drawLine turns it off at the start of
     * each redraw and back on at the end.
     */
    private boolean startLoc = false;//是否开启了地图定位
    /**
     * Set by endTask so onResume no longer clears and redraws the map or reloads events for a
     * finished task.
     */
    private boolean stopTask = false;//任务已结束
    private MyLocationStyle myLocationStyle;
    /**
     * Last check-point marker whose info window was opened; the map-click listener hides that
     * window.
     */
    private Marker cusMarker;
    private Polyline mGuidepolyline;
    private Unbinder unbinder;
    /**
     * Last accepted track point; null means the next fix begins a new segment with distance 0. It
     * is cleared on start, pause and continue so no distance is measured across a gap.
     */
    private LatLng lastpoint = null;
    /**
     * Position of the latest fix, used for camera moves, nearby-event queries and start
     * coordinates. It stays null until the first location event.
     */
    private LatLng point = null;
    private PolylineOptions myPolyoptions = null;
    private PolylineOptions myGuidePolyoptions = null;
    List<LatLng> myGuideList = new ArrayList<>();
    private Marker myOriginStartMarker;//巡河起点轨迹点
    private Marker myOriginEndMarker;//巡河终点轨迹点
    /**
     * Polylines drawn in the current pathSmoothDeal pass. clearBeforeTrack moves them into
     * mpolylineZzhList, which holds the previous pass and is removed from the map on the next
     * pass.
     */
    List<Polyline> mpolylineList = new ArrayList<>();
    List<Polyline> mpolylineZzhList = new ArrayList<>();
    private Polyline mpolyline;
    private MediaPlayer mediaPlayerStart;
    private MediaPlayer mediaPlayerPause;
    private MediaPlayer mediaPlayerContinue;
    private MediaPlayer mediaPlayerStop;
    /**
     * Players that onDestroy stops, resets and releases.
     */
    private List<MediaPlayer> mediaList = new ArrayList<>();

    /**
     * City, district, street and number of the latest fix; shown in the address bar and passed to
     * the event report screen.
     */
    private String strAddress = "";
    private String totaltimeStr = "";
    private static final int MSG_CODE = 0x10000;
    private String title = "";
    private String rvcode = "";
    private String hdbm = "";
    private String hdmcStr = "";
    private String rvlength = "";
    private String riverlx = "";
    private String cityid = "";
    private String areaid = "";
    private String townid = "";
    private String villid = "";
    private String tel = Const.userBean.telphone;
    private String userId = (String) SPUtil.get(MyApplication.get(), "userid", "");
    private static final int MSG_EVENT_REG = MSG_CODE + 1;
    private static final int MSG_EVENT_NO_FACE = MSG_CODE + 2;
    private static final int MSG_EVENT_NO_FEATURE = MSG_CODE + 3;
    private static final int MSG_EVENT_FD_ERROR = MSG_CODE + 4;
    private static final int MSG_EVENT_FR_ERROR = MSG_CODE + 5;
    private static final int MSG_EVENT_FD_NUMS = MSG_CODE + 6;
    private String faceConfidence;
    /**
     * Static so a new instance of this activity can unregister the previously registered one; only
     * the latest instance then receives location events.
     */
    private static Context eventbusContext;
    private static final int MSG_DOWN_DONE = 8193;
    private static final int MSG_DOWN_ERROR = 8194;
    /**
     * Sent with the start request: "1" normally, "2" when the user chose to start despite the
     * warning returned with status "-2".
     */
    private String standard = "1";//1代表符合标准 2代表不符合标准
    private String dailyWeather = "";
    private String dailyLength = "";
    private String dailyTime = "";
    private String dailytvHlmc = "";
    private String dailyHdmc = "";
    private String strDailyEvent = "";
    private String dailyId = "";
    private String userName = "";//用户名
    private String password = "";//用户密码
    private Context context;
    /**
     * Administrative code, latitude, longitude and full address of the latest fix. showAction uses
     * the latitude and longitude as the navigation start.
     */
    private String dxzqh = "";
    private String dlttd = "";
    private String dlgtd = "";
    private String daddr = "";
    private String headURL = "";

    /**
     * Closes any progress dialog first so it does not stay over the header screen, then opens it
     * with headURL as the "userUrl" extra.
     */
    private void reUploadHeadImg() {
        dismissProgress();
        Intent intent = new Intent(context, UserHeaderActivity.class);
        intent.putExtra("userUrl", headURL);
        startActivity(intent);
    }


    /**
     * Views are bound before mapView.onCreate because mapView is a bound field, and the map must
     * receive the saved state before initData reads its AMap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_insp_ahpc);
        unbinder = ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initEventBus();
        initMediaPlayer();
        initData();
    }

    /*
    * 注册EventBus，先注销之前注册的页面
     */
    private void initEventBus() {
        // Both branches register this instance and remember it. The first branch also unregisters
        // the instance remembered earlier, so events are not delivered to two screens.
        if (eventbusContext != null) {
            cancelEventBus(eventbusContext);
            registerEventBus(this);
            eventbusContext = this;
        } else {
            registerEventBus(this);
            eventbusContext = this;
        }
    }

    /*
    * 初始化提示音
     */
    private void initMediaPlayer() {
        // MediaPlayer.create returns null when a sound cannot be loaded, which is why each start
        // call elsewhere checks for null.
        mediaPlayerStart = MediaPlayer.create(this, R.raw.starttask);
        mediaPlayerPause = MediaPlayer.create(this, R.raw.pausetask);
        mediaPlayerContinue = MediaPlayer.create(this, R.raw.continuetask);
        mediaPlayerStop = MediaPlayer.create(this, R.raw.stoptask);
        mediaList.add(mediaPlayerStart);
        mediaList.add(mediaPlayerPause);
        mediaList.add(mediaPlayerContinue);
    }

    /**
     * Order matters: the reach details come from the intent before the views are filled, time
     * spent in the background is added before the totals are shown, and the map is set up before
     * the location service starts so that myMap exists when events arrive.
     */
    private void initData() {
        context=this;
        // Account name read from preferences; it prefixes the "KillTime" and "KillLength" keys
        // that hold the running totals.
        userName = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");//用户名
        password = (String) SPUtil.get(MyApplication.get(), "PASSWORD", "");
        Const.isRefreshMapEvent = true;
        checkGps();//检查GPS
        setRiverInfo();//设置河道信息
        setTimeSum();//设置时间总数
        setTimeAndDistance();
        setViewState();//根据Const.taskStatus是否显示信息
        setMapStyle();//设置地图样式
        startService();//启动定位服务
    }


    /*
    *检查GPS是否打开
    */
    private void checkGps() {
        if (!GPSManager.isOPen(getApplicationContext())) {
            DialogUtil.showGPSNoticeDialog(this, "您的GPS未打开\n打开后可以获取精确位置", null);
        }
    }

    private void setRiverInfo() {
        /*
         * 得到河道编号 河道名称 河道编码 河道名称
         */
        rvcode = getIntent().getExtras().getString("rvcode");
        hdbm = getIntent().getExtras().getString("hdbm");
        title = getIntent().getExtras().getString("title");
        tvHlmc.setText(title);
        hdmcStr = getIntent().getExtras().getString("hdmc");
        tvHdmc.setText(StringUtil.setNulltonullstr(hdmcStr));
        rvlength = getIntent().getExtras().getString("rvlength");
        riverlx = getIntent().getExtras().getString("riverlx");
        cityid = getIntent().getExtras().getString("cityid");
        areaid = getIntent().getExtras().getString("areaid");
        townid = getIntent().getExtras().getString("townid");
        villid = getIntent().getExtras().getString("villid");
        // A null or empty length becomes "0" with a blank label; "3.2", for example, shows as the
        // length text with 3.2 and the km unit.
        if (TextUtils.isEmpty(rvlength)) {
            rvlength = "0";
            tvLength.setText("");
        } else {
            tvLength.setText("长" + rvlength + "公里");//长度
        }
    }

    /**
     * 设置计时总时间
     */
    private void setTimeSum() {
        // Both objects are created only when null, so a second call does not schedule a second
        // tick. Timer(true) runs as a daemon thread, and the first tick fires at once.
        if (myTtask == null) {
            myTtask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
        }
        if (myTimer == null) {
            myTimer = new Timer(true);
            myTimer.schedule(myTtask, 0, 1000);
        }
    }

    /**
     * 设置巡河总时间和总距离
     */
    private void setTimeAndDistance() {
        // Const.toBackgroundDate is stamped when the user sends a running task to the background.
        // The gap returned by TimeUtil.getDatePoor is added to the elapsed total, and the date is
        // cleared so the gap is not counted twice.
        if (Const.toBackgroundDate != null) {
            long offsetTime = TimeUtil.getDatePoor(new Date(), Const.toBackgroundDate);
            Const.inspTotalSecs += offsetTime;
            Const.toBackgroundDate = null;
        }
        tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
        // One decimal place, so a total of 1234.56 shows as "1234.6" followed by the meter unit.
        DecimalFormat decimal = new DecimalFormat("0.0");
        String length = decimal.format(Const.inspTotalMeters);
        tvZjl.setText(length + "米");
    }


    /**
     * 根据设置界面状态
     */
    private void setViewState() {
        //初始页
        if (TextUtils.isEmpty(Const.taskId)) {
            showView(false);
        }
        //巡查中页面
        if (TextUtils.equals(Const.taskStatus, "1")) {
            Const.IsRecordTrack = true;
            linOperate.setVisibility(View.VISIBLE);
            showView(true);
        }
        //暂停页面
        if (TextUtils.equals(Const.taskStatus, "3")) {
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);
            tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
            Const.IsRecordTrack = false;
            showView(true);
            linOperate.setVisibility(View.VISIBLE);
            ivEventReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows the report button, controls and reach info and hides Start; false does the
     * reverse, with the controls kept INVISIBLE so they still take up space.
     */
    private void showView(boolean isshow) {
        if (isshow) {
            ivEventReport.setVisibility(View.VISIBLE);
            linOperate.setVisibility(View.VISIBLE);
            linInspInfo.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.GONE);
        } else {
            ivEventReport.setVisibility(View.INVISIBLE);
            linOperate.setVisibility(View.INVISIBLE);
            linInspInfo.setVisibility(View.GONE);
            tvStart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置地图
     */
    private void setMapStyle() {
        if (myMap == null) {
            myMap = mapView.getMap();
        }
        // clear() removes every marker and polyline on the map, so anything drawn earlier must be
        // redrawn after this.
        myMap.clear();//清除地图之前的样式
        myLocationStyle = new MyLocationStyle();
        // Fully transparent stroke and fill hide the accuracy circle; only the rotating location
        // icon is shown.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myMap.setMyLocationStyle(myLocationStyle);
        myMap.getUiSettings().setMyLocationButtonEnabled(false);
        myMap.getUiSettings().setZoomControlsEnabled(false);
        myMap.setMyLocationEnabled(true);
        myMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        myMap.setAMapGestureListener(this);
        myMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {

            }
        });
        myMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (myMap != null && cusMarker != null) {
                    // The info window is hidden only when Const.isTrueTime accepts the time of the
                    // last marker click, so the tap that opened a window does not close it
                    // straight away.
                    if (Const.isTrueTime(lastClickTime)) {
                        if (cusMarker.isInfoWindowShown()) {
                            cusMarker.hideInfoWindow();
                        }
                    }
                }
            }
        });
    }

    /**
     * 定位服务未运行时启动定位服务
     */
    private void startService() {
        // Starts the location service only when it is not already running. The action plus this
        // package name make the intent resolve inside this app.
        if (!LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationService")) {
            Intent intentLocation = new Intent();
            intentLocation.setAction("com.cylario.locationservice");
            intentLocation.setPackage(getPackageName());
            startService(intentLocation);
        }
    }

    PathSaveData pathSaveData;
    PathSmoothTool pathSmoothTool;

    @OnClick({R.id.iv_back, R.id.iv_local, R.id.iv_event_report, R.id.tv_address, R.id.tv_start, R.id.tv_paus_goon, R.id.tv_end, R.id.iv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setBackService();
                break;
            case R.id.iv_local:
                // Needs a fix; before the first location event there is no position to centre on.
                if (point != null) {
                    myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
                }
                break;
            case R.id.iv_refresh:
                if (point != null) {
                    // Reloads the nearby check-point events around the current fix, with a
                    // progress dialog while the request runs.
                    showProgress();
                    getPresenter().getEvent(point.latitude + "", point.longitude + "", "ProcessingEvent");
                }
                break;
            case R.id.tv_address:
                autoMoveMap();
                break;
            case R.id.iv_event_report:
                // Reporting, pausing and ending all reach the server, so each first checks for a
                // network and stops with a toast when there is none.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                openReportActivity();
                break;
            case R.id.tv_start:
                //开始按钮,判断网络状态
                checkNetStateOrStart();
                break;
            case R.id.tv_paus_goon://继续暂停判断网络状态
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                pauseOrGoRequest();
                break;
            case R.id.tv_end:
                //结束河道巡查
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                endTaskRequest();
                break;

        }
    }

    /*
    *生成事件
     */
    private void openReportActivity() {
        // The same river and reach codes go out both as rvcode/hdbm and as selrvcode/selhdbm. The
        // name is the river title followed by the reach name.
        Bundle bundle = new Bundle();
        bundle.putString("type", "eventreport");
        bundle.putString("address", strAddress);
        bundle.putString("taskid", Const.taskId);
        bundle.putString("name", title + hdmcStr);
        bundle.putString("rvcode", rvcode);
        bundle.putString("hdbm", hdbm);
        bundle.putString("selrvcode", rvcode);
        bundle.putString("selhdbm", hdbm);
        bundle.putString("rvnm", StringUtil.setNulltonullstr(title));
        bundle.putString("hdmc", StringUtil.setNulltonullstr(hdmcStr));
        bundle.putString("riverlx", StringUtil.setNulltonullstr(riverlx));
        Const.isRefreshMapEvent = true;
        openActivity(AhpcYczSjListActivity.class, bundle);
    }

    /**
     * 暂停或者继续任务
     */
    private void pauseOrGoRequest() {
        // Pausing needs lastpoint, because the pause request carries the last track point as its
        // coordinates. Const.isPausing is raised at once so the timer and the location handler
        // stop recording while the request runs; pauseTask or showError lowers it.
        if (Const.taskStatus.equals("1")) {
            if (lastpoint != null) {
                showProgress();
                Const.isPausing = true;
                getPresenter().pauseTask(StringUtil.setNulltonullstr(Const.taskId), df.format(new Date()), "" + Const.inspTotalSecs, "" + Const.inspTotalMeters, "" + lastpoint.longitude, "" + lastpoint.latitude, "pause");
            } else {
                showToast("当前定位精度较低，无法暂停");
            }
        } else if (Const.taskStatus.equals("3")) {
            showProgress();
            getPresenter().continueTask(StringUtil.setNulltonullstr(Const.taskId), df.format(new Date()), "pause");
        } else {
            showToast("巡河状态出现错误");
        }
    }

    /**
     * 结束任务
     */
    private void endTaskRequest() {
        // The dialog has three outcomes: confirm validates the track with the current distance
        // before ending, delete discards the task on the server, and cancel leaves the task
        // running.
        DialogUtil.riverBackDialog(this, "确认", "确定结束当前巡河任务吗\n", "结束巡河", "继续巡河", new IThreeTipDialogListener() {
            @Override
            public void confirm(View view) {
               getPresenter().getTrackValid(Const.taskId,""+Const.inspTotalMeters,"TrackValid");
            }

            @Override
            public void delete(View view) {
                showProgress();
                getPresenter().deleteTask(Const.taskId, "delete");
            }

            @Override
            public void cancle(View view) {

            }
        });
    }

    /**
     * 点击开始执行的事件
     */
    private void checkNetStateOrStart() {
        // With no network only a notice appears. On mobile data the user must confirm data use
        // first; on Wi-Fi the start request goes straight out.
        if (!NetStateUtil.hasNetWorkConnection(this)) {
            DialogUtil.showGPSNoticeDialog(this, "当前无可用网络\n请检查网络设置", null);
        } else {
            if (!NetStateUtil.hasWifiConnection(this) && NetStateUtil.hasNetWorkConnection(this)) {
                DialogUtil.TaskDialog(this, "流量提醒", "正在使用移动网络，将产生流量", "继续巡河", "取消", new ITipDialogListener() {
                    @Override
                    public void cancle(View view) {

                    }

                    @Override
                    public void confirm(View view) {
                        startTaskRequest();
                    }
                });

            } else {
                startTaskRequest();
            }
        }
    }

    /**
     * 开始巡查的请求
     */
    private void startTaskRequest() {
        //taskId为空说明没有正在进行的任务
        if (TextUtils.isEmpty(Const.taskId)) {
            if (!isStartingTask && TextUtils.isEmpty(Const.rvReachCode)) {
                if (point != null) {
                    DialogUtil.showProcessDialog(context);
                    isStartingTask = true;
                    startLg = point.longitude;
                    startLt = point.latitude;
                    getPresenter().getDisVerAndHeadUrl(rvcode, hdbm, startLg + "", startLt + "", "getDisVerAndHeadUrl");
                } else {
                    DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                }
            }
        }
    }

    /**
     * Switches back to rotate-and-follow after a pan or fling had stopped following. The address
     * bar stops being clickable until the next gesture makes it a follow button again.
     */
    private void autoMoveMap() {
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myMap.setMyLocationStyle(myLocationStyle);
        myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
        if (!TextUtils.isEmpty(strAddress)) {
            tvAddress.setText(strAddress);
        } else {
            tvAddress.setText("正在获取定位信息...");
        }
        tvAddress.setClickable(false);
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
     * Across the callbacks, status "-1" opens the exit dialog. Here status "0" is only logged, and
     * any other status does nothing.
     */
    @Override
    public void getResult(PutLocatePointResult result) {
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            LogUtil.printI("inspectionPage", "上传失败，保存至数据库");
        }
    }

    /**
     * Besides the message, this resets the in-flight flags for pause and start so both buttons
     * work again after a failed request.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        if (!isGettingEve) {
            DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        } else {
            isGettingEve = false;
        }
        Const.isPausing = false;
        isStartingTask = false;
    }

    /**
     * On success the old track lists are emptied and lastpoint and the start marker are cleared,
     * so the first fix starts a new track at distance 0 and places a new start marker. The new
     * task id and reach details go into Const for other screens and later openings.
     */
    @Override
    public void startTask(startResult result) {
        DialogUtil.hideDialog();
        isStartingTask = false;
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            Const.IsRecordTrack = false;
            DialogUtil.showNoticeDialog(context, "出错了", result.message + "\n请稍后再试", null);
            linOperate.setVisibility(View.GONE);
        } else {
            Const.inspTrackList.clear();
            Const.inspTrackStateList.clear();
            showView(true);
            lastpoint = null;//置空最后点 使总里程为0
            Const.IsRecordTrack = true;
            Const.inspLastPoint = null;
            myOriginStartMarker = null;
            Const.IsRecordTrack = true;
            Const.taskStatus = "1";
            Const.taskId = result.taskid;
            Const.rvName = title;
            Const.rvCode = rvcode;
            Const.rvReachCode = hdbm;
            Const.rvReachName = hdmcStr;
            Const.rvLength = rvlength;
            Const.taskXjLx = "5";
            // Right after the start, the reach is checked; getRiverValid may show a notice from
            // the server.
            getPresenter().getRiverValid(result.taskid,hdbm,"RiverValid");
            if (mediaPlayerStart != null) {
                mediaPlayerStart.start();
            }
        }
    }

    /**
     * 暂停巡查
     */
    @Override
    public void pauseTask(stopResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            if (Const.inspTrackStateList.size() > 0) {
                Const.inspTrackStateList.set(Const.inspTrackStateList.size() - 1, "1");
            }
            lastpoint = null;
            Const.IsRecordTrack = false;
            Const.taskStatus = "3";
            Const.taskXjLx = "5";
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);
            showToast("已暂停");
            ivEventReport.setVisibility(View.VISIBLE);
            if (mediaPlayerPause != null) {
                mediaPlayerPause.start();
            }
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
        Const.isPausing = false;
    }

    /**
     * 暂停后继续巡查
     */
    @Override
    public void conTask(stopResult result) {
        DialogUtil.hideDialog();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            startService();
            lastpoint = null;
            Const.IsRecordTrack = true;
            Const.taskStatus = "1";
            tvPausGoon.setBackgroundResource(R.drawable.task_pause_ic);
            showToast("已恢复上次碍洪排查任务");
            ivEventReport.setVisibility(View.VISIBLE);
            Const.taskXjLx = "5";
            if (mediaPlayerContinue != null) {
                mediaPlayerContinue.start();
            }
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
    }

    /**
     * 停止巡查
     */
    @Override
    public void stopTask(stopResult result) {
        DialogUtil.hideDialog();
    }

    /**
     * Each service is stopped only if it is running, using the same action-plus-package intents as
     * startService.
     */
    private void stopService() {
        if (LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationHelperService")) {
            Intent locationHelper = new Intent();
            locationHelper.setAction("com.cylario.locationhelperservice");
            locationHelper.setPackage(getPackageName());
            stopService(locationHelper);
        }

        if (LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationService")) {
            Intent intentLocation = new Intent();
            intentLocation.setAction("com.cylario.locationservice");
            intentLocation.setPackage(getPackageName());
            stopService(intentLocation);
        }
    }

    /**
     * 删除巡查任务
     */
    @Override
    public void deleteTask(stopResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            if (mediaPlayerStop != null) {
                mediaPlayerStop.start();
            }
            SPUtil.putAndApply(context, userName + "KillTime", "");
            SPUtil.putAndApply(context, userName + "KillLength", "");
            stopService();
            Const.rvReachCode = "";
            Const.inspTrackList.clear();
            Const.inspTrackStateList.clear();
            Const.inspStartTime = "";
            Const.inspTotalSecs = 0;
            Const.inspTotalMeters = 0;
            Const.IsRecordTrack = false;
            Const.taskStatus = "";
            Const.toBackgroundDate = null;
            Const.taskId = "";
            Const.taskXjLx = "";
            lastpoint = null;
            finish();
        } else {
            showToast(result.message);
        }
    }


    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                tvWeather.setText(weatherlive.getWeather());
                LogUtil.printE("天气", weatherlive.getWeather());
            } else {
                tvWeather.setText("多云");
            }
        } else {
            tvWeather.setText("多云");
        }
        Const.weather = tvWeather.getText().toString();
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }

    @Override
    public void getProcessingpoint(AhpcListBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            clearMarkers();
            rowsEntities = result.rows;
            if (rowsEntities.size() > 0) {
                for (int m = 0; m < rowsEntities.size(); m++) {
                    double lat = Double.parseDouble(StringUtil.setNulltoIntstr(rowsEntities.get(m).lttd));
                    double lon = Double.parseDouble(StringUtil.setNulltoIntstr(rowsEntities.get(m).lgtd));
                    String wtlxname = rowsEntities.get(m).wtlxname;
                    LatLng maker = new LatLng(lat, lon);
                    Marker markert = myMap.addMarker(new MarkerOptions().position(maker).
                            icon(getPic(StringUtil.setNulltonullstr(rowsEntities.get(m).flag))).title(wtlxname).snippet("checkpoint"));
                    markert.setObject(rowsEntities.get(m));
                }
            }
        }
    }

    /**
     * Flags "1" to "5" pick their own icons; any other flag, null included, gets the same icon as
     * "5".
     */
    private BitmapDescriptor getPic(String flag) {
        BitmapDescriptor bd = null;
        if (TextUtils.equals("1", flag)) {
            bd = BitmapDescriptorFactory.
                    fromResource(R.drawable.ic_ql);
        } else if (TextUtils.equals("2", flag)) {
            bd = BitmapDescriptorFactory.
                    fromResource(R.drawable.ic_gx);
        } else if (TextUtils.equals("3", flag)) {
            bd = BitmapDescriptorFactory.
                    fromResource(R.drawable.ic_map_2_h);
        } else if (TextUtils.equals("4", flag)) {
            bd = BitmapDescriptorFactory.
                    fromResource(R.drawable.ic_wt);
        } else if (TextUtils.equals("5", flag)) {
            bd = BitmapDescriptorFactory.
                    fromResource(R.drawable.ic_ahpc);
        } else {
            bd = BitmapDescriptorFactory.
                    fromResource(R.drawable.ic_ahpc);
        }
        return bd;
    }

    /**
     * Works on the markers AMap returns from getMapScreenMarkers and removes only those tagged
     * "checkpoint", leaving river start, end and label markers and track markers in place.
     */
    private void clearMarkers() {
        List<Marker> mapScreenMarkers = myMap.getMapScreenMarkers();
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            Marker mMarker = mapScreenMarkers.get(i);
            String snippet = mMarker.getSnippet();
            if (TextUtils.equals("checkpoint", snippet)) {
                mMarker.remove();
            }
        }
        mapView.invalidate();
    }

    /**
     * Time of the last check-point marker click, used by the map-click listener.
     */
    private long lastClickTime = 0;


    /**
     * result.point is a list of segments, and each segment a list of string pairs with longitude
     * at index 0 and latitude at index 1. Each segment is drawn as its own line, and the standard
     * track is requested at the same time.
     */
    @Override
    public void getRiverData(RiverJson result) {
        //获取到多段 循环绘制多次
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            getPresenter().getRiverHj(hdbm,"getRiverHj");
            for (int i = 0; i < result.point.size(); i++) {
                List<LatLng> listHd = new ArrayList<>();
                for (int j = 0; j < result.point.get(i).size(); j++) {
                    double lat = Double.valueOf(result.point.get(i).get(j).get(1));
                    double lon = Double.valueOf(result.point.get(i).get(j).get(0));
                    LatLng latLng = new LatLng(lat, lon);
                    listHd.add(latLng);
                }
                drawRiverLine(listHd);
            }
            // Start and end markers come from hdBean and are only added when the first segment has
            // points; the anchor (0.5, 1) puts the icon's bottom centre on the point.
            if (result.point.size() > 0) {
                if (result.point.get(0).size() > 0) {
                    double starty = Double.valueOf(result.hdBean.starty);
                    double startx = Double.valueOf(result.hdBean.startx);
                    LatLng startPoint = new LatLng(starty, startx);
                    myMap.addMarker(new MarkerOptions().
                            position(startPoint).icon(BitmapDescriptorFactory.
                            fromResource(R.drawable.icon_rv_start)).anchor(0.5f, 1f));
                    double endy = Double.valueOf(result.hdBean.endy);
                    double endx = Double.valueOf(result.hdBean.endx);
                    LatLng endPoint = new LatLng(endy, endx);
                    myMap.addMarker(new MarkerOptions().
                            position(endPoint).icon(BitmapDescriptorFactory.
                            fromResource(R.drawable.icon_rv_end)).anchor(0.5f, 1f));

                }
                //文字点只加一个，不用加多个
                double middleLaty = Double.valueOf(result.point.get(result.point.size() / 2).get(result.point.get(result.point.size() / 2).size() / 2).get(1));
                double middleLatx = Double.valueOf(result.point.get(result.point.size() / 2).get(result.point.get(result.point.size() / 2).size() / 2).get(0));
                LatLng middlePoint = new LatLng(middleLaty, middleLatx);
                myMap.addMarker(new MarkerOptions().
                        position(middlePoint).icon(BitmapDescriptorFactory.
                        fromView(getMyView(StringUtil.setNulltonullstr(result.hdBean.rvnm) + StringUtil.setNulltonullstr(result.hdBean.hdmc)))));
            }
        }
    }

    /**
     * Builds the label view that BitmapDescriptorFactory.fromView turns into the reach-name marker
     * icon.
     */
    protected View getMyView(String hdname) {
        View view = getLayoutInflater().inflate(R.layout.popwindow_mark_riverlable, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(hdname);
        return view;
    }

    @Override
    public void getRiverValid(RiverValid result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")){
            // A notice is shown only when img is "0" and info has text; otherwise success is
            // silent.
            if (TextUtils.equals("0", StringUtil.setNulltonullstr(result.param.img))
                    && !TextUtils.isEmpty(result.param.info)) {
            DialogUtil.showNoticeDialog(context,"",result.param.info,null);
            }
        }
    }

    /**
     * Status "0" shows the server message. "-2" means the track is too short and offers to discard
     * the task. "1" builds the daily record and opens the record editor.
     */
    @Override
    public void getTrackValid(TrackValid result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
        else if (result.status.equals("-2")) {
            DialogUtil.TaskDialog(this, "确认", "无法保存本次任务\n排查里程太短", "丢弃", "继续", new ITipDialogListener() {
                @Override
                public void cancle(View view) {

                }

                @Override
                public void confirm(View view) {
                    showProgress();
                    getPresenter().deleteTask(Const.taskId, "delete");
                }
            });
        } else if (result.status.equals("1")) {
            dailyWeather = tvWeather.getText().toString();
            dailyTime = Const.inspTotalSecs + "";
            dailyLength = Const.inspTotalMeters + "";
            dailytvHlmc = tvHlmc.getText().toString();
            dailyHdmc = StringUtil.setNulltonullstr(hdmcStr);
            dailyId = StringUtil.setNulltonullstr(Const.taskId);
            String event = (String) SPUtil.get(context, dailyId, "");
            // The count uses every stored name, while the list shows each name once. Stored
            // "A,B,A" gives a count of 3 and lists A and B. An empty value takes the no-problems
            // text instead.
            dailyEvent = event.split(",");
            if (!TextUtils.isEmpty(event)) {
                strDailyEvent = "共发现" + dailyEvent.length + "个问题，包含：" + "\n";
                List<String> arrayList = new ArrayList<>();
                for (int i = 0; i < dailyEvent.length; i++) {
                    if (!arrayList.contains(dailyEvent[i])) {
                        arrayList.add(dailyEvent[i]);
                    }
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    strDailyEvent = strDailyEvent + arrayList.get(i) + "\n";
                }
            } else {
                strDailyEvent = "没有发现任何问题";
            }
            Intent intent = new Intent(context, DaiylRecordEditActivity.class);
            intent.putExtra("autorecord", "1");
            // Title is river name, reach name, today's month and day, then a fixed suffix.
            intent.putExtra("title", dailytvHlmc + dailyHdmc + new SimpleDateFormat("MM月dd日").format(new Date()) + "碍洪排查");
            intent.putExtra("content", "今天天气" + dailyWeather + "，巡查了" + dailytvHlmc + dailyHdmc + "，巡查里程" + tvZjl.getText() + "，历时" + TimeUtil.transformStr(Long.valueOf(dailyTime)) + "，" + strDailyEvent);
            intent.putExtra("taskId", Const.taskId);
            intent.putExtra("hdbm", this.hdbm);
            intent.putExtra("dailyTime", dailyTime);
            intent.putExtra("dailyLength", dailyLength);
            // An end point is needed for the record. With no stored track points, the only choice
            // offered is to discard the task.
            if (Const.inspTrackList.size() > 0) {
                LatLng endPoint = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
                intent.putExtra("lttd", "" + endPoint.latitude);
                intent.putExtra("lgtd", "" + endPoint.longitude);
                intent.putExtra("endTime", df.format(new Date()));
                // Standard "1" opens the editor right away. Otherwise the user is warned that the
                // track differs from the reach, and only the cancel callback opens the editor,
                // with stand "2".
                if (TextUtils.equals("1",result.standard)){
                    intent.putExtra("stand", "1");
                    startActivity(intent);
                }else {
                    DialogUtil.TaskDialog(this, "确认", "当前排查轨迹与实际偏差较大是否继续排查", "继续排查", "结束排查", new ITipDialogListener() {
                        @Override
                        public void cancle(View view) {
                            intent.putExtra("stand", "2");
                            intent.putExtra("taskId", Const.taskId);
                            startActivity(intent);
                        }

                        @Override
                        public void confirm(View view) {

                        }
                    });
                }

            } else {
                DialogUtil.TaskDialog(this, "确认", "无法保存本次任务\n碍洪排查里程太短", "丢弃", "继续", new ITipDialogListener() {
                    @Override
                    public void cancle(View view) {

                    }

                    @Override
                    public void confirm(View view) {
                        showProgress();
                        getPresenter().deleteTask(Const.taskId, "delete");
                    }
                });

            }
        }
    }

    /**
     * Uses the same longitude-latitude pair layout as getRiverData and draws each segment as a
     * thin red line above the wider reach line.
     */
    @Override
    public void getRiverHj(RiverHjJson result) {
        if (TextUtils.equals("1",result.status)){
            for (int i = 0; i < result.point.size(); i++) {
                List<LatLng> listHd = new ArrayList<>();
                for (int j = 0; j < result.point.get(i).size(); j++) {
                    double lat = Double.valueOf(result.point.get(i).get(j).get(1));
                    double lon = Double.valueOf(result.point.get(i).get(j).get(0));
                    LatLng latLng = new LatLng(lat, lon);
                    listHd.add(latLng);
                }
                drawRiverHjLine(listHd);
            }
        }
    }
/*
    *绘制河道标准轨迹
 */
    private void drawRiverHjLine(List<LatLng> listHd) {
        PolylineOptions options = new PolylineOptions();
        options.width(8);
        options.color(this.getResources().getColor(R.color.red));
        options.addAll(listHd);
        myMap.addPolyline(options);
    }

    /*
   * 人脸验证参数返回后开始任务
    */
    @Override
    public void getDisVerAndHeadUrl(FaceReqBean data) {
        dismissProgress();
        isStartingTask = false;
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            Const.IsRecordTrack = false;
            DialogUtil.showNoticeDialog(context, "", data.message + "\n请稍后再试", null);
            linOperate.setVisibility(View.GONE);
        } else if (data.status.equals("-2")) {
            if (TextUtils.equals(data.faceParam.sfkqxh, "0")) {
                DialogUtil.showNoticeDialog(this, "", data.faceParam.xhts, null);
            } else {
                DialogUtil.TaskDialog(this, "确认", data.faceParam.xhts, "继续开始", "放弃排查", new ITipDialogListener() {
                    @Override
                    public void cancle(View view) {

                    }

                    @Override
                    public void confirm(View view) {
                        standard = "2";
                        isNeedFaceDetc(data.faceParam.sfyzrl, data.headUrl, data.faceParam.rlts, data.faceParam.xsd + "");
                    }
                });
            }
        } else {
            standard = "1";
            isNeedFaceDetc(data.faceParam.sfyzrl, data.headUrl, data.faceParam.rlts, data.faceParam.xsd + "");
        }
    }

    /*
    *延时200毫秒后开始任务
    */
    private void isNeedFaceDetc(String needFace, String headUrl, String detectnums, String checkRate) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showProgress();
                isStartingTask = true;
                String time = df.format(new Date());
                getPresenter().startTask(standard, rvcode, hdbm, tvWeather.getText().toString(), time, "", startLg + "", startLt + "", "START");
            }
        }, 200);

    }

    /**
     * Without a task, services are stopped, Const totals are reset and the screen closes. A paused
     * task simply closes and stays in Const. A running task asks the user: one choice validates
     * and ends the task, the other keeps recording and stamps the time so setTimeAndDistance can
     * add the gap on return.
     */
    private void setBackService() {
        if (TextUtils.isEmpty(Const.taskId)) {
            stopService();
            Const.inspTotalMeters = 0;
            Const.inspTotalSecs = 0;
            Const.inspStartTime = "";
            Const.inspTrackList.clear();
            Const.taskStatus = "";
            Const.inspTrackStateList.clear();
            Const.toBackgroundDate = null;
            Const.IsRecordTrack = false;
            finish();
        } else {
            if (Const.taskStatus.equals("3")) {
                finish();
            } else if (Const.taskStatus.equals("1")) {
                DialogUtil.TaskDialog(this, "确认", "您要结束碍洪排查任务吗？\n", "后台运行", "结束", new ITipDialogListener() {
                    @Override
                    public void cancle(View view) {
                        getPresenter().getTrackValid(Const.taskId,""+Const.inspTotalMeters,"TrackValid");
                    }

                    @Override
                    public void confirm(View view) {
                        Const.IsRecordTrack = true;
                        Const.toBackgroundDate = new Date();
                        finish();
                    }
                });
            }
        }
    }

    //监听事件实时刷新界面
    public void onEventMainThread(InspectionLocation aMapLocation) {
        if (TextUtils.equals("0", aMapLocation.code)) {//code为0时结束任务
            endTask();
            return;
        }
        AMapLocation myAmap = aMapLocation.aMapLocation;
        // When not recording, buffered fixes are dropped so stale points are not replayed after a
        // resume.
        if (!Const.IsRecordTrack) {
            if (pathSaveData != null && pathSaveData.mAmaps != null) {
                pathSaveData.mAmaps.clear();
            }
        }
        if (startLoc) {
            if (Const.IsRecordTrack&&!Const.isPausing) {//巡查中并且暂停为false
                // Only fixes flagged isWellPoint are buffered and recorded, and only while
                // startLoc is set, recording is on and no pause request is in flight.
                if (aMapLocation.isWellPoint){//高精度点
                    if (pathSmoothTool == null) {
                        pathSmoothTool = new PathSmoothTool();
                    }
                    if (pathSaveData == null) {
                        pathSaveData = new PathSaveData();
                        pathSaveData.mAmaps = new ArrayList<>();
                    }
                    pathSaveData.mAmaps.add(myAmap);
                    if (pathSaveData.mAmaps.size() >= 1) {
                        List<AMapLocation> afterlocs = setList(pathSaveData.mAmaps);
                        for (int i = 0; i < afterlocs.size(); i++) {
                            final int finalI = i;
                            final List<AMapLocation> mAmaps = afterlocs;
                            // The deduplicated fixes are replayed 100 ms apart (0, 100, 200 ms and
                            // so on). Each one checks the pause and record flags again when it
                            // runs, because a pause may arrive in between.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!Const.isPausing) {
                                        if (Const.IsRecordTrack) {
                                            point = new LatLng(mAmaps.get(finalI).getLatitude(), mAmaps.get(finalI).getLongitude());//新点
                                            updateTrackPointList(point, mAmaps.get(finalI).getBearing());
                                            updateTrackLength();
                                            uploadEvent(mAmaps.get(finalI).getLongitude() + "", mAmaps.get(finalI).getLatitude() + "");
                                        }
                                    }
                                }
                            }, i * 100);
                        }
                        pathSaveData.mAmaps.clear();
                    }
                }

            }
        }
        strAddress = myAmap.getCity() + myAmap.getDistrict() + myAmap.getStreet() + myAmap.getStreetNum();
        dxzqh = myAmap.getAdCode() + "";
        dlttd = myAmap.getLatitude() + "";
        dlgtd = myAmap.getLongitude() + "";
        daddr = myAmap.getAddress() + "";
        if (tvAddress != null) {
            tvAddress.setText(strAddress);
        }
        setGpsIcon(myAmap.getGpsAccuracyStatus());
        setFirstShow(myAmap);
    }

    /**
     * Works on a copy. Consecutive equal fixes are removed from the end backwards, so removals do
     * not shift the indices still to be checked. The first fix is dropped if it equals the last
     * stored track point: [A, A, B] after a stored A becomes [B].
     */
    List<AMapLocation> setList(List<AMapLocation> list) {
        List<AMapLocation> listin = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            listin.add(list.get(i));
        }
        for (int m = listin.size() - 1; m > 0; m--) {
            if (listin.get(m).getLatitude() == listin.get(m - 1).getLatitude() && listin.get(m).getLongitude() == listin.get(m - 1).getLongitude()) {
                listin.remove(m);
            }
        }
        if (listin.size() > 0) {
            if (Const.inspTrackList != null) {
                if (Const.inspTrackList.size() == 0) {

                } else if (Const.inspTrackList.size() > 0) {
                    if (Const.inspTrackList.get(Const.inspTrackList.size() - 1).latitude == list.get(0).getLatitude() && Const.inspTrackList.get(Const.inspTrackList.size() - 1).longitude == list.get(0).getLongitude()) {
                        listin.remove(0);
                    }
                }
            }
        }
        return listin;
    }

    /**
     * Each point is uploaded on a new thread so the network call stays off the main thread, with
     * the task id, reach and river codes, device id and phone number of the moment the thread
     * runs.
     */
    private void uploadEvent(String longt, String latt) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                //上传定位点
                ApiService.putLocatePont((String) SPUtil.get(MyApplication.get(), "userid", ""),
                        Const.taskId, "" + longt, "" + latt, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                        StringUtil.setNulltonullstr(Const.rvReachCode), StringUtil.setNulltonullstr(Const.rvCode), Const.deviceId, Const.userBean.telphone, false);
            }
        }.start();
    }

    /**
     * Runs when the location service reports code "0". It plays the stop sound, stops the
     * services, blanks the persisted totals and resets every Const task field, and stopTask keeps
     * onResume from redrawing afterwards.
     */
    private void endTask() {
        if (mediaPlayerStop != null) {
            mediaPlayerStop.start();
        }
        stopService();
        stopTask = true;
        SPUtil.putAndApply(context, userName + "KillTime", "");
        SPUtil.putAndApply(context, userName + "KillLength", "");
        stopService();
        Const.rvReachCode = "";
        Const.rvCode = "";
        Const.inspTrackList.clear();
        Const.inspTrackStateList.clear();
        Const.inspStartTime = "";
        Const.inspTotalSecs = 0;
        Const.inspTotalMeters = 0;
        Const.IsRecordTrack = false;
        Const.taskStatus = "";
        Const.toBackgroundDate = null;
        Const.inspLastPoint = null;
        strAddress = "";
        lastpoint = null;
        Const.taskId = "";
        Const.taskXjLx = "";
        showToast("碍洪排查已结束");
        ivEventReport.setVisibility(View.INVISIBLE);
        linOperate.setVisibility(View.INVISIBLE);
        linInspInfo.setVisibility(View.VISIBLE);
        tvStart.setVisibility(View.INVISIBLE);
        if (Const.inspTrackList.size() > 0) {
            LatLng endPoint = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
            myOriginEndMarker = myMap.addMarker(new MarkerOptions().position(endPoint).icon(BitmapDescriptorFactory.
                    fromResource(R.drawable.end)));
            myOriginEndMarker.setInfoWindowEnable(false);//设置气泡不显示
        }

    }

    private void initLocatInfo(AMapLocation myAmap) {
        point = new LatLng(myAmap.getLatitude(), myAmap.getLongitude());
        strAddress = myAmap.getCity() + myAmap.getDistrict() + myAmap.getStreet() + myAmap.getStreetNum();
    }


    /**
     * Runs once per activity instance. It sets the first position, queries nearby events, fetches
     * live weather by city only when Const.weather is empty, and centres the map.
     */
    private void setFirstShow(AMapLocation myAmap) {
        if (firstshow) {
            point = new LatLng(myAmap.getLatitude(), myAmap.getLongitude());
            getPresenter().getEvent(point.latitude + "", point.longitude + "", "ProcessingEvent");
            if (!TextUtils.isEmpty(strAddress)) {
                tvAddress.setText(strAddress);
            }
            if (TextUtils.isEmpty(Const.weather)) {
                WeatherSearchQuery mquery = new WeatherSearchQuery(myAmap.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
                WeatherSearch mweathersearch = new WeatherSearch(this);
                mweathersearch.setOnWeatherSearchListener(this);
                mweathersearch.setQuery(mquery);
                mweathersearch.searchWeatherAsyn();
            } else {
                tvWeather.setText(Const.weather);
            }
            myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
            firstshow = false;
        }
    }

    /**
     * Handles the timer's message 1 on the main thread. Time is counted only while recording with
     * no pause request pending, and the totals are saved each second under the account-prefixed
     * keys. Returning false leaves the message to the Handler's own handling.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (Const.IsRecordTrack) {
                        if (!Const.isPausing) {
                            Const.inspTotalSecs++;
                            tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
                            SPUtil.putAndApply(context, userName + "KillTime", Const.inspTotalSecs + "");
                            SPUtil.putAndApply(context, userName + "KillLength", Const.inspTotalMeters + "");
                            // Redraws every third counted second (3, 6, 9 …), not every tick.
                            if (Const.inspTotalSecs % 3 == 0) {
                                pathSmoothDeal(false);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * 逐点绘制轨迹线
     */
    private void initPolyline(LatLng point) {
        if (lastpoint == null) {
            mpolyline = null;
            myPolyoptions = new PolylineOptions();
            myPolyoptions.width(30f);
            myPolyoptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
            myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
            myPolyoptions.add(point);
            if (myPolyoptions.getPoints().size() > 1) {
                if (mpolyline != null) {
                    mpolyline.setPoints(myPolyoptions.getPoints());
                } else {
                    mpolyline = myMap.addPolyline(myPolyoptions);
                }
            }
        } else {
            myPolyoptions.add(point);
            if (myPolyoptions.getPoints().size() > 1) {
                if (mpolyline != null) {
                    mpolyline.setPoints(myPolyoptions.getPoints());
                } else {
                    mpolyline = myMap.addPolyline(myPolyoptions);
                }
            }
        }
    }


    private void updateTrackLength() {

    }

    /**
     * Distance to the previous point is measured only when a previous point exists. The first
     * point of an empty track also places the start marker.
     */
    private void updateTrackPointList(LatLng latlng, float bear) {
        if (lastpoint != null) { //判断是否移动过
            distance = AMapUtils.calculateLineDistance(lastpoint, latlng);
        } else { //若还没有轨迹点，则添加本点为轨迹以及起始点
            if (Const.inspTrackList.size() == 0) {
                if (myOriginStartMarker == null) {
                    myOriginStartMarker = myMap.addMarker(new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.
                            fromResource(R.drawable.start)));
                    myOriginStartMarker.setInfoWindowEnable(false);//设置气泡不显示
                }
            }
            distance = 0;
        }
        lastpoint = latlng;
        Const.inspLastPoint = lastpoint;
        Const.inspLastBear = bear;
        // A jump over 500 m is not stored, yet lastpoint has already moved, so the next fix is
        // measured from the jumped position. A point 620 m from the last one is skipped in this
        // way.
        if (distance > 500) {
            distance = 0;//舍弃500米跳动
        } else {
            // Every stored point gets an empty state string, keeping inspTrackStateList the same
            // length as inspTrackList, which pathSmoothDeal indexes in step.
            Const.inspTrackList.add(lastpoint);
            Const.inspTrackStateList.add("");
        }
    }

    /**
     * 轨迹平滑优化
     */
    private void pathSmoothDeal(boolean isFirst) {
        if (Const.inspTrackList.size() > 0) {
            if (pathSmoothTool == null) {
                pathSmoothTool = new PathSmoothTool();
            }
            List<List<LatLng>> segmentedPaths = new ArrayList<>();//图源数据
            LogUtil.printE("巡河过程中保存的点", Const.inspTrackList.size() + "%%%%%%%%%%%%%");
            for (int i = 0; i < Const.inspTrackList.size(); i++) {
                if (!TextUtils.isEmpty(Const.inspTrackStateList.get(i)) || i == Const.inspTrackList.size() - 1) {
                    List<LatLng> list = new ArrayList<>();
                    int index = getIndex(segmentedPaths);
                    // getIndex gives the start as the number of points already taken by earlier
                    // segments. subList returns a view over Const.inspTrackList, not a copy.
                    list = Const.inspTrackList.subList(index, i + 1);
                    segmentedPaths.add(list);
                }
            }
            LogUtil.printE("巡河过程中保存的点分段数", segmentedPaths.size() + "*********");
            float totalLength = 0;
            for (int j = 0; j < segmentedPaths.size(); j++) {
                List<LatLng> optemizeOptions = new ArrayList<>(pathSmoothTool.pathOptimize(removeRepetData(segmentedPaths.get(j))));
                LogUtil.printE("巡河过程中保存的点优化后", optemizeOptions.size() + "%%%%%%%%%%%%%");
                myPolyoptions = new PolylineOptions();
                myPolyoptions.width(30f);
                myPolyoptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
                myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                myPolyoptions.addAll(optemizeOptions);
                mpolyline = myMap.addPolyline(myPolyoptions);
                mpolylineList.add(mpolyline);
                totalLength += Const.getTrackLength(optemizeOptions);
            }
            Const.inspTotalMeters = totalLength;//重新计算之后的里程值
            DecimalFormat decimal = new DecimalFormat("0.00");
            String myLength = decimal.format(Const.inspTotalMeters);
            LogUtil.printE("巡河里程", myLength);
            if (tvZjl != null) {
                tvZjl.setText(myLength + "米");
            }
            // Only after the new lines are on the map is the previous set removed, so the track
            // does not blink out between passes.
            clearBeforeTrack();
            // isFirst is passed by drawLine after the map was cleared, so the start marker has to
            // be placed again at the first stored point.
            if (isFirst) {
                myOriginStartMarker = myMap.addMarker(new MarkerOptions().position(Const.inspTrackList.get(0)).icon(BitmapDescriptorFactory.
                        fromResource(R.drawable.start)));
                myOriginStartMarker.setInfoWindowEnable(false);//设置气泡不显示
            }
        }
    }

    /**
     * Removes only consecutive repeats: A, A, B, A becomes A, B, A.
     */
    private List<LatLng> removeRepetData(List<LatLng> latLngs) {
        List<LatLng> repetList = new ArrayList<>();
        for (int i = 0; i < latLngs.size(); i++) {
            if (i == 0) {
                repetList.add(latLngs.get(i));
            } else {
                if (repetList.get(repetList.size() - 1).latitude != latLngs.get(i).latitude || repetList.get(repetList.size() - 1).longitude != latLngs.get(i).longitude) {
                    repetList.add(latLngs.get(i));
                }
            }
        }
        return repetList;
    }

    /**
     * Removes the polylines of the previous pass from the map, then keeps the current pass's lines
     * as the set to remove next time.
     */
    private void clearBeforeTrack() {
        if (mpolylineZzhList != null) {
            for (int i = 0; i < mpolylineZzhList.size(); i++) {
                mpolylineZzhList.get(i).remove();
            }
            mpolylineZzhList.clear();
        }
        if (mpolylineList != null) {
            for (int i = 0; i < mpolylineList.size(); i++) {
                mpolylineZzhList.add(mpolylineList.get(i));
            }
            mpolylineList.clear();
        }
    }

    /**
     * The sum of the segment sizes so far equals the index where the next segment begins.
     */
    private int getIndex(List<List<LatLng>> segmentedPaths) {
        int num = 0;
        if (segmentedPaths.size() > 0) {
            for (int i = 0; i < segmentedPaths.size(); i++) {
                num += segmentedPaths.get(i).size();
            }
        }
        return num;
    }


    /**
     * Maps the three GPS accuracy values of AMapLocation to three icons; any other value leaves
     * the current icon.
     */
    private void setGpsIcon(int status) {
        if (ivGps != null) {
            if (status == 0) {
                ivGps.setImageResource(R.drawable.gps_two);
            } else if (status == 1) {
                ivGps.setImageResource(R.drawable.gps_three);
            } else if (status == -1) {
                ivGps.setImageResource(R.drawable.gps_one);
            }
        }
    }

    /**
     * 界面气泡窗口显示配置
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        View view = LayoutInflater.from(RiverwayInspectionAhpcActivity.this).inflate(R.layout.popwindow_mark_clear, null);
        TextView tv_name = (TextView) view.findViewById(R.id.name);//name
        TextView tv_time = (TextView) view.findViewById(R.id.time);//time
        TextView tv_bh = (TextView) view.findViewById(R.id.xh);//xh
        TextView tv_xzqh = (TextView) view.findViewById(R.id.xzqh);//xzqh
        TextView tv_dis = (TextView) view.findViewById(R.id.dis);//dis
        LinearLayout lin_content = (LinearLayout) view.findViewById(R.id.lin_content);//lin_content
        LinearLayout lin_dh = (LinearLayout) view.findViewById(R.id.lin_dh);//lin_dh
        /*
        *定义点击事件总对象
         */
        final AhpcListBean.RowsBean nearAfEventBean = (AhpcListBean.RowsBean) marker.getObject();
        tv_name.setText(StringUtil.setNulltostr(nearAfEventBean.rvnm));
        tv_time.setText(StringUtil.setNulltostr(nearAfEventBean.createtime));
        tv_bh.setText("序号：" + StringUtil.setNulltostr(nearAfEventBean.xh));
        tv_bh.setVisibility(View.GONE);
        tv_xzqh.setText(StringUtil.setNulltostr(nearAfEventBean.address));
        tv_dis.setVisibility(View.GONE);
        lin_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("3", nearAfEventBean.flag)) {
                    Intent intent = new Intent(RiverwayInspectionAhpcActivity.this.context, AhpcQueRenDetail3Activity.class);
                    intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                    intent.putExtra("type", "4");
                    intent.putExtra("taskid", Const.taskId);
                    RiverwayInspectionAhpcActivity.this.startActivity(intent);
                } else if (TextUtils.equals("4", nearAfEventBean.flag)) {
                    Intent intent = new Intent(RiverwayInspectionAhpcActivity.this.context, AhpcQueRenDetail2Activity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                    bundle.putString("taskid", Const.taskId);
                    intent.putExtras(bundle);
                    RiverwayInspectionAhpcActivity.this.startActivity(intent);
                } else if (TextUtils.equals("5", nearAfEventBean.flag)) {
                    Intent intent = new Intent(RiverwayInspectionAhpcActivity.this.context, AhpcDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                    intent.putExtras(bundle);
                    RiverwayInspectionAhpcActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(RiverwayInspectionAhpcActivity.this.context, AhpcQueRenDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                    bundle.putString("taskid", Const.taskId);
                    bundle.putString("flag",nearAfEventBean.flag);
                    intent.putExtras(bundle);
                    RiverwayInspectionAhpcActivity.this.startActivity(intent);
                }
            }
        });
        // The navigation area offers routes from the latest fix to this marker.
        lin_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", StringUtil.setNulltostr(nearAfEventBean.address));
            }
        });
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    public void render(Marker marker, View view) {
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onDown(float x, float y) {
    }

    @Override
    public void onUp(float x, float y) {
    }

    @Override
    public void onFling(float velocityX, float velocityY) {
        //拖动地图后定位不再跟随 地址栏显示为可点击的跟随按钮
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        myMap.setMyLocationStyle(myLocationStyle);
        tvAddress.setText("点击跟随轨迹移动");
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setClickable(true);
    }

    @Override
    public void onScroll(float distanceX, float distanceY) {
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        myMap.setMyLocationStyle(myLocationStyle);
        tvAddress.setText("点击跟随轨迹移动");
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setClickable(true);
    }

    @Override
    public void onLongPress(float x, float y) {

    }

    @Override
    public void onDoubleTap(float x, float y) {

    }

    @Override
    public void onSingleTap(float x, float y) {
    }

    @Override
    public void onMapStable() {

    }

    /**
     * 点击检查点标记时显示气泡
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (TextUtils.equals("checkpoint", marker.getSnippet())) {
            cusMarker = marker;
            lastClickTime = System.currentTimeMillis();
            marker.showInfoWindow();
        }
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackService();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!stopTask) {
            myMap.clear();
            drawLine();
            // TextUtils.isEmpty also treats null as empty, so a null task id becomes "".
            if (TextUtils.isEmpty(Const.taskId)) {
                Const.taskId = "";
            }
            if (NetStateUtil.hasNetWorkConnection(context)) {
                isGettingEve = true;
                if (point != null) {
                    getPresenter().getEvent(point.latitude + "", point.longitude + "", "ProcessingEvent");
                }
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getRiverData(rvcode,hdbm,"RiverJson");
                }
            },1000);
        }
        boolean isSigned = (boolean) SPUtil.get(getApplicationContext(), "recognize", false);
        if (isSigned) {
            //清空标志位
            SPUtil.putAndApply(MyApplication.get(), "recognize", false);
            showToast("正在开启任务...");
            String time = df.format(new Date());
            isStartingTask = true;
            getPresenter().startTask(standard, rvcode, hdbm, tvWeather.getText().toString(), time, "", startLg + "", startLt + "", "START");
        }
        super.onResume();
        mapView.onResume();
    }

    /**
     * The theme is set before the ActionSheet is built so its style applies. Item 0 hands off to
     * the external AMap app if it is installed; item 1 opens in-app routing, both from the latest
     * fix to the given point.
     */
    private void showAction(String endLttd, String endLgtd, String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(context, Double.valueOf(dlttd), Double.valueOf(dlgtd), daddr, Double.valueOf(endLttd), Double.valueOf(endLgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(Double.valueOf(dlttd), Double.valueOf(dlgtd)));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(endLttd), Double.valueOf(endLgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * When a track exists, it is redrawn with its start marker. Only for a running task does
     * lastpoint resume from the last stored point, so the next fix is measured from there.
     * startLoc ends up true either way.
     */
    private void drawLine() {
        startLoc = false;
        if (Const.inspTrackList.size() > 0) {
            pathSmoothDeal(true);
            if (TextUtils.equals("1", Const.taskStatus)) {
                lastpoint = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
                Const.inspLastPoint = lastpoint;
            }
            startLoc = true;
        } else {
            startLoc = true;
        }
    }

    /**
     * The reach line is 20 px wide, under the 8 px standard track line and the 30 px textured
     * walked track.
     */
    private void drawRiverLine(List<LatLng> listHd) {
        PolylineOptions options = new PolylineOptions();
        options.width(20);
        options.color(this.getResources().getColor(R.color.chart));
        options.addAll(listHd);
        myMap.addPolyline(options);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mapView.onPause();
    }

    /**
     * The timer is cancelled first so no tick reaches the handler during teardown. The players in
     * mediaList are then released, and the map view is destroyed before the views are unbound.
     */
    @Override
    protected void onDestroy() {
        if (myTtask != null) {
            myTtask.cancel();
            myTtask = null;
        }
        if (myTimer != null) {
            myTimer.cancel();
            myTimer.purge();
            myTimer = null;
        }
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                mediaList.get(i).stop();
                mediaList.get(i).reset();
                mediaList.get(i).release();
            }
        }
        mediaPlayerStart = null;
        mediaPlayerPause = null;
        mediaPlayerContinue = null;
        mediaPlayerStop = null;
        mapView.onDestroy();
        unbinder.unbind();
        super.onDestroy();
    }
}
