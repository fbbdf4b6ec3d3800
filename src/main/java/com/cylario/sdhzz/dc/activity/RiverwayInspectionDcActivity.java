/*
 * Shows a map for patrolling one river reach and drives the patrol's start, pause, resume, end and
 * discard through the presenter, drawing the recorded track as it grows. A separate location
 * service posts InspectionLocation events over EventBus. While recording, onEventMainThread
 * de-duplicates these fixes, replays them 100 ms apart into the shared Const.inspTrackList, and
 * uploads each point on its own thread. A one-second Timer posts to a main-thread Handler, which
 * advances Const.inspTotalSecs, persists time and length under user-prefixed SPUtil keys, and
 * every third second re-smooths and redraws the whole track. Patrol state lives in static Const
 * fields (taskId, taskStatus, IsRecordTrack, isPausing, totals), so it outlives this activity and
 * is read back in onCreate and onResume. Many presenter callbacks branch on a status string and
 * show the exit dialog for "-1".
 */
package com.cylario.sdhzz.dc.activity;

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
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.i.IPutDcLocatePointView;
import com.cylario.sdhzz.dc.presenter.PutDcLocatePointPresent;
import com.cylario.sdhzz.dc.vo.NearHtkEventBean;
import com.cylario.sdhzz.dc.vo.RiverHjJson;
import com.cylario.sdhzz.dc.vo.RiverListActiviyBean;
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
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.FaceReqBean;
import com.cylario.sdhzz.works.vo.GetProcessingPointResult;
import com.cylario.sdhzz.works.vo.HandPhotoBean;
import com.cylario.sdhzz.works.vo.InspectionLocation;
import com.cylario.sdhzz.works.vo.PutLocatePointResult;
import com.cylario.sdhzz.works.vo.RiverJson;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.TrackValid;
import com.cylario.sdhzz.works.vo.startResult;
import com.cylario.sdhzz.works.vo.stopResult;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import nucleus.factory.RequiresPresenter;

/**
 * 河道巡查
 * 排查，巡查 ，暂停/开始， 结束
 */
@RequiresPresenter(PutDcLocatePointPresent.class)
public class RiverwayInspectionDcActivity extends BasePresentActivity<PutDcLocatePointPresent> implements IPutDcLocatePointView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMapGestureListener, WeatherSearch.OnWeatherSearchListener {
    /**
     * Bound by ButterKnife; its lifecycle calls are forwarded from onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy, which the map view needs to render and free its
     * resources.
     */
    @BindView(R.id.mapview)
    MapView mapView;
    /**
     * Start button; visible only through showView(false), that is, when no taskId is held, and
     * hidden again once a patrol starts or ends.
     */
    @BindView(R.id.tv_start)
    TextView tvStart;
    /**
     * Elapsed patrol time, refreshed each second from Const.inspTotalSecs through
     * TimeUtil.transform.
     */
    @BindView(R.id.tv_zsj)
    TextView tvZsj;
    /**
     * Distance label in metres with a "米" suffix, using one decimal in setTimeAndDistance and two
     * in pathSmoothDeal; endTaskRequest strips the suffix to reuse the number.
     */
    @BindView(R.id.tv_zjl)
    TextView tvZjl;
    @BindView(R.id.tv_hdmc)
    TextView tvHdmc;
    /**
     * River title from the intent; its text is read back to build the diary title and content when
     * a patrol ends.
     */
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    /**
     * Pause/continue toggle; its background switches between the pause and continue icons in
     * pauseTask and conTask, and a click goes to pauseOrGoRequest after a network check.
     */
    @BindView(R.id.tv_paus_goon)
    TextView tvPausGoon;
    /**
     * Bar holding the pause/continue and end controls; shown while a task is running or paused and
     * hidden when starting fails.
     */
    @BindView(R.id.lin_operate)
    LinearLayout linOperate;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.lin_insp_info)
    LinearLayout linInspInfo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_river_dh)
    ImageView ivRiverDh;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_gps)
    LinearLayout linGps;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    /**
     * Normally shows the current address. After a scroll or fling it shows a follow prompt and
     * becomes clickable; a click runs autoMoveMap, which recentres the map and makes it
     * unclickable again.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lin_tap)
    LinearLayout linTap;
    @BindView(R.id.iv_local)
    ImageView ivLocal;
    @BindView(R.id.iv_event_report)
    ImageView ivEventReport;
    /**
     * Map type switch; the selected state means the normal map is showing, and each click flips
     * both the map type and this state.
     */
    @BindView(R.id.tv_maptype)
    TextView tvMaptype;
    @BindView(R.id.iv_gps)
    ImageView ivGps;
    /**
     * Reach length from the rvlength extra, left blank when the extra is empty.
     */
    @BindView(R.id.tv_length)
    TextView tvLength;
    /**
     * Live weather text, filled once from the cache or the weather search, then sent with the
     * start request and written into the diary.
     */
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    private Unbinder unbinder;
    /**
     * mpolyline is the polyline added most recently; pathSmoothDeal replaces it on each redraw.
     */
    private Polyline mpolyline, mGuidepolyline;
    private AMap myMap;
    /**
     * Short sound cues played on successful start, pause, resume and end or discard.
     */
    private MediaPlayer mediaPlayerStart;
    private MediaPlayer mediaPlayerPause;
    private MediaPlayer mediaPlayerContinue;
    private MediaPlayer mediaPlayerStop;
    /**
     * Timestamp format for the start, pause, continue and end times sent to the presenter and to
     * the diary screen.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
    /**
     * Marker whose info window was opened last in onMarkerClick; the map-click listener hides its
     * window.
     */
    private Marker cusMarker;//点击选中的marker
    private static final int MSG_CODE = 0x10000;
    private static final int MSG_EVENT_REG = 0x10001;
    private static final int MSG_EVENT_NO_FACE = 0x10002;
    private static final int MSG_EVENT_NO_FEATURE = 0x10003;
    private static final int MSG_EVENT_FD_ERROR = 0x10004;
    private static final int MSG_EVENT_FR_ERROR = 0x10005;
    private static final int MSG_EVENT_FD_NUMS = 0x10006;
    /**
     * 下载结束
     */
    private static final int MSG_DOWN_DONE = 0x2001;
    /**
     * 下载错误
     */
    private static final int MSG_DOWN_ERROR = 0x2002;
    /**
     * Set to this activity in initData and used as the Context for dialogs, intents and SPUtil.
     */
    private Context context;
    /**
     * Event rows from the last getProcessingpoint result, replaced wholesale each time.
     */
    private List<GetProcessingPointResult.RowsBean> rowsEntities = new ArrayList<>();
    /**
     * Start-of-track marker. When it is null, the next first point in updateTrackPointList adds
     * one; startTask resets it so a new patrol gets its own marker.
     */
    private Marker myOriginStartMarker, myOriginEndMarker;
    /**
     * Length in metres of the latest segment measured in updateTrackPointList; it does not feed
     * the totals, which pathSmoothDeal recomputes.
     */
    private float distance = 0;
    /**
     * True until the first location fix has been handled by setFirstShow.
     */
    private boolean firstshow = true;
    /**
     * Guard against starting twice. It is set before the presenter's startTask call and cleared by
     * the startTask callback, getDisVerAndHeadUrl and showError.
     */
    private boolean isStartingTask = false;
    private boolean tapEndBtn = false;//结束巡查按钮是否点击
    /**
     * Gate for recording fixes; drawLine holds it false while the stored track is being redrawn,
     * so onEventMainThread adds no points during that time.
     */
    private boolean startLoc = false;
    /**
     * lastpoint is the previous recorded track point; null means the next point opens a new
     * stretch with zero distance, and start, pause, resume and end reset it. point is the latest
     * fix, used for camera moves and as the start coordinates.
     */
    private LatLng lastpoint = null, point = null;
    /**
     * Set by endTask so onResume stops clearing the map and redrawing after the patrol has ended.
     */
    private boolean stopTask = false;
    private PolylineOptions myPolyoptions = null, myGuidePolyoptions = null;
    List<LatLng> myGuideList = new ArrayList<>();
    /**
     * mpolylineList holds the polylines added in the current pathSmoothDeal pass; mpolylineZzhList
     * holds the previous pass's lines, which clearBeforeTrack removes.
     */
    List<Polyline> mpolylineList = new ArrayList<>();
    List<Polyline> mpolylineZzhList = new ArrayList<>();
    /**
     * Players released in onDestroy; initMediaPlayer fills it.
     */
    private List<MediaPlayer> mediaList = new ArrayList<>();
    /**
     * Concatenated city, district, street and number from the latest fix; an empty value makes
     * autoMoveMap show a "locating" text.
     */
    private String strAddress = "";
    /**
     * Timer and task created once in setTimeSum and cancelled in onDestroy.
     */
    private Timer myTimer;
    private TimerTask myTtask;
    private String totaltimeStr = "";
    /**
     * Longitude and latitude of point taken in startTaskRequest and reused by isNeedFaceDetc, so
     * both start calls send the same position.
     */
    private double startLg, startLt;
    /**
     * Static so that a new instance of this screen can unregister the previous instance from
     * EventBus in initEventBus before registering itself.
     */
    private static Context eventbusContext;
    /**
     * Besides the "排查" value choosing the "paichastart" tag, the mere presence of this extra sets
     * Const.taskXjLx to "4" instead of "2" and changes which event detail screens open.
     */
    private String pagetype = "";//排查传过来的值为排查
    /**
     * Only ever cleared, in showError.
     */
    private boolean isGettingEve;
    private String title = "";
    private String rvcode = "";//河流编码
    private String hdbm = "";//河段编码
    private String hdmcStr = "";//河段名称
    /**
     * Replaced by getRiverData; until that callback arrives its coordinates are unset, which is
     * why navigation passes them through StringUtil.setNulltoIntstr.
     */
    private RiverJson.HdBeanBean riverHdBean = new RiverJson.HdBeanBean();//河段起终点，河道导航到起点
    private String rvlength = "";//河长
    /**
     * Read once from Const.userBean when the activity is constructed.
     */
    private String tel = Const.userBean.telphone;
    /**
     * Buffer of raw fixes awaiting replay. onEventMainThread fills it and clears it after
     * scheduling, and also empties it whenever recording is off.
     */
    PathSaveData pathSaveData;
    /**
     * 轨迹优化工具类
     */
    PathSmoothTool pathSmoothTool;
    /**
     * Shared style whose location type flips between rotate mode in autoMoveMap and
     * follow-without-centering on scroll or fling.
     */
    private MyLocationStyle myLocationStyle;
    private String userId = (String) SPUtil.get(MyApplication.get(), "userid", "");//用户Id
    private String urlpath;

    /**
     * Either "1" or "2", set in getDisVerAndHeadUrl and sent as the first argument of the
     * presenter's startTask from isNeedFaceDetc.
     */
    private String standard = "1";
    private String faceConfidence;
    private String dailyWeather = "";
    private String dailyLength = "";
    private String dailyTime = "";
    private String dailytvHlmc = "";
    private String dailyHdmc = "";
    private String strDailyEvent = "";
    private String dailyId = "";
    /**
     * Time of the last handled marker click, passed to Const.isTrueTime in the map-click listener
     * to decide whether the open info window is hidden.
     */
    private long lastClickTime = 0;
    /**
     * Prefix for the "KillTime" and "KillLength" preference keys, so the totals are kept per
     * account.
     */
    private String userName = "";
    private String password = "";
    private String cityid = "";//分区编码
    private String areaid = "";//区县编码
    private String townid = "";//乡镇编码
    private String villid = "";//行政村编码
    private String riverlx = "";//河道类型
    private String rvxzcj = "";//河流行政层级
    private String[] dailyEvent;

    /**
     * 每秒累计巡查时长并保存，每3秒重绘一次轨迹
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only messages with what == 1, posted by the timer task, are handled. Example: with
            // recording on and inspTotalSecs at 41, the tick makes it 42, and since 42 % 3 == 0
            // the track is redrawn without adding a start marker.
            switch (msg.what) {
                case 1:
                    // A paused task has IsRecordTrack false and a pause in flight has isPausing
                    // true; either stops the clock.
                    if (Const.IsRecordTrack && !Const.isPausing) {
                        Const.inspTotalSecs = Const.inspTotalSecs + 1;
                        tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
                        // Totals are written every tick; deleteTask and endTask blank these keys.
                        SPUtil.putAndApply(context, userName + "KillTime", Const.inspTotalSecs + "");
                        SPUtil.putAndApply(context, userName + "KillLength", Const.inspTotalMeters + "");
                        if (Const.inspTotalSecs % 3 == 0) {
                            pathSmoothDeal(false);
                        }
                        break;
                    }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }

    });

    /**
     * Order matters: ButterKnife must bind mapView before mapView.onCreate, and initData's
     * setMapStyle reads the map only after that call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_insp_cc);
        unbinder = ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initEventBus();
        initMediaPlayer();
        initData();
    }

    /**
     * Ensures only the newest instance of this screen receives location events; the previous
     * instance, if any, is unregistered first.
     */
    private void initEventBus() {
        if (eventbusContext != null) {//说明已经初始化，
            cancelEventBus(eventbusContext);
            registerEventBus(this);
            eventbusContext = this;
        } else {
            registerEventBus(this);
            eventbusContext = this;
        }
    }

    /**
     * Each player is created from a raw sound resource; the start, pause and continue players go
     * into mediaList for release.
     */
    private void initMediaPlayer() {
        mediaPlayerStart = MediaPlayer.create(this, R.raw.starttask);
        mediaPlayerPause = MediaPlayer.create(this, R.raw.pausetask);
        mediaPlayerContinue = MediaPlayer.create(this, R.raw.continuetask);
        mediaPlayerStop = MediaPlayer.create(this, R.raw.stoptask);
        mediaList.add(mediaPlayerStart);
        mediaList.add(mediaPlayerPause);
        mediaList.add(mediaPlayerContinue);
    }

    /**
     * Restores state from the static Const fields before the map is styled, then makes sure the
     * location service is running so fixes start arriving.
     */
    private void initData() {
        context = this;
        // Initial region code from the intent; each location fix later overwrites it with the
        // fix's adCode.
        dxzqh = getIntent().getStringExtra("xzqhcode");
        userName = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
        password = (String) SPUtil.get(MyApplication.get(), "PASSWORD", "");
        tvMaptype.setSelected(true);//地图，卫星切换默认地图
        Const.isRefreshMapEvent = true;//标记需要刷新地图上的事件点
        checkGps();//检测GPS是否打开
        setRiverInfo();//设置河流信息
        setTimeSum();//设置时间Task
        setTimeAndDistance();
        setViewState();
        setMapStyle();
        startService();//启动定位服务
    }

    /**
     * Only warns; the screen keeps working without GPS, but fixes may be coarse or missing.
     */
    private void checkGps() {
        if (!GPSManager.isOPen(getApplicationContext())) {
            DialogUtil.showGPSNoticeDialog(this, "您的GPS未打开\n打开后可以获取精确位置", null);
        }
    }

    /**
     * Reads the river and reach identifiers from the intent extras. An empty rvlength is stored as
     * "0" and blanks the label; otherwise a length of 3.5 shows as "长3.5公里".
     */
    private void setRiverInfo() {
        rvcode = getIntent().getExtras().getString("rvcode");
        hdbm = getIntent().getExtras().getString("hdbm");
        cityid = getIntent().getExtras().getString("cityid");
        areaid = getIntent().getExtras().getString("areaid");
        townid = getIntent().getExtras().getString("townid");
        villid = getIntent().getExtras().getString("villid");
        riverlx = getIntent().getExtras().getString("riverlx");
        rvxzcj = getIntent().getExtras().getString("rvxzcj");

        if (getIntent().hasExtra("pagetype")) {
            pagetype = getIntent().getExtras().getString("pagetype");
            LogUtil.printD("DDDD", pagetype + "&&&&");
        }
        LogUtil.printE("hdbm", hdbm + "****0");
        title = getIntent().getExtras().getString("title");
        tvHlmc.setText(title);
        hdmcStr = getIntent().getExtras().getString("hdmc");
        tvHdmc.setText(StringUtil.setNulltonullstr(hdmcStr));
        rvlength = getIntent().getExtras().getString("rvlength");
        if (TextUtils.isEmpty(rvlength)) {
            rvlength = "0";
            tvLength.setText("");
        } else {
            tvLength.setText("长" + rvlength + "公里");
        }

    }

    /**
     * Creates the task and timer only once, so repeated calls do not stack ticks. The timer thread
     * runs as a daemon and starts at once with a 1000 ms period; it only posts a message because
     * views must be touched on the main thread.
     */
    private void setTimeSum() {
        if (myTtask == null) {
            //子线程每秒发送一次计时消息
            myTtask = new TimerTask() {
                @Override
                public void run() {
                    // A new Message per tick with what = 1, the only code the handler acts on.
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

    private void setTimeAndDistance() {
        // setBackService stamps Const.toBackgroundDate when the user sends a recording patrol to
        // the background. The difference from TimeUtil.getDatePoor is added to the seconds
        // counter, and the date is cleared so it is not added twice.
        if (Const.toBackgroundDate != null) {
            long datePoor = TimeUtil.getDatePoor(new Date(), Const.toBackgroundDate);
            Const.inspTotalSecs += datePoor;
            Const.toBackgroundDate = null;
        }
        tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
        // Formats to one decimal, so 123.46 metres shows as "123.5米".
        DecimalFormat dccc = new DecimalFormat("0.0");
        String meters = dccc.format(Const.inspTotalMeters);
        tvZjl.setText(meters + "米");
    }

    /**
     * With no taskId only the start button shows. Status "1" resumes recording with the controls
     * visible; status "3" shows the continue icon and leaves recording off. Any other status
     * leaves the layout as it stands.
     */
    private void setViewState() {
        if (TextUtils.isEmpty(Const.taskId)) {
            showView(false);
        }
        if (TextUtils.equals(Const.taskStatus, "1")) {//正在巡查中
            Const.IsRecordTrack = true;
            linOperate.setVisibility(View.VISIBLE);
            showView(true);
        }
        if (TextUtils.equals(Const.taskStatus, "3")) {//巡查暂停
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);
            tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
            Const.IsRecordTrack = false;
            showView(true);
            linOperate.setVisibility(View.VISIBLE);
            ivEventReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows the patrol info, the operate bar and the report button and hides start; false
     * does the reverse, keeping the space of the report button and operate bar.
     */
    private void showView(boolean type) {
        if (type) {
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
     * clear removes every overlay, so river lines, markers and track must be redrawn afterwards,
     * as onResume does. The accuracy circle is made fully transparent, zoom is fixed at 18, and
     * this activity serves as marker, info-window and gesture handler.
     */
    private void setMapStyle() {
        if (myMap == null) {
            myMap = mapView.getMap();
        }
        myMap.clear();//清空地图缓存
        myLocationStyle = new MyLocationStyle();
        //定位精度圈透明
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myMap.setMyLocationStyle(myLocationStyle);//设置定位样式
        myMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置
        myMap.getUiSettings().setZoomControlsEnabled(false);//设置是否显示缩放按钮
        myMap.setMyLocationEnabled(true);//设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        myMap.moveCamera(CameraUpdateFactory.zoomTo(18));//设置缩放级别
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        myMap.setAMapGestureListener(this);
        //监听信息框点击事件
        myMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Photo markers, with snippet "zan", are ignored. For the others the marker object
                // is taken as the event id string that getProcessingpoint stores.
                if (!marker.getSnippet().equals("zan")) {
                    String id = (String) marker.getObject();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("processed", true);
                    bundle.putBoolean("toprocess", true);
                    bundle.putString("id", id);
                    bundle.putBoolean("fromxhy", true);
                    Const.isRefreshMapEvent = true;//标记需要刷新地图上的事件点
                    bundle.putString("flag", "Inspection");
                    openActivity(EventDetailActivity.class, bundle);
                }
            }
        });
        //点击地图时隐藏已显示的信息框
        myMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Before any marker has been clicked, cusMarker is null and map taps do nothing.
                if (myMap != null && cusMarker != null) {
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
     * Checks the service by class name and starts it through an implicit action limited to this
     * package with setPackage.
     */
    private void startService() {
        boolean serviceFlag = LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationService");
        if (!serviceFlag) {
            Intent intent = new Intent();
            intent.setAction("com.cylario.locationservice");
            intent.setPackage(getPackageName());
            startService(intent);
        }

    }


    @OnClick({R.id.iv_back, R.id.iv_river_dh, R.id.tv_start, R.id.iv_refresh,
            R.id.tv_end, R.id.iv_local, R.id.iv_event_report, R.id.tv_maptype, R.id.tv_address, R.id.tv_paus_goon})
    public void onClick(View view) {
        // Every case acts at once except start, end and pause, which first check the network or
        // confirm through dialogs.
        switch (view.getId()) {
            case R.id.iv_back:
                setBackService();
                break;
            case R.id.iv_river_dh://河道导航
                // Navigates to the reach start, using starty as latitude and startx as longitude.
                showAction(StringUtil.setNulltoIntstr(riverHdBean.starty), StringUtil.setNulltoIntstr(riverHdBean.startx), StringUtil.setNulltostr(hdmcStr));//打开导航选择
                break;
            case R.id.tv_start://巡查
                checkNetStateOrStart();//开始巡查前检查是否联网
                break;
            case R.id.iv_refresh:
                //刷新地图
                showProgress();
                // Refreshes nearby events using the latest fix strings stored by
                // onEventMainThread; before the first fix these are empty.
                getPresenter().getNearAf(dlgtd, dlttd, dlgtd, dlttd, "2", "getNearAf");
                break;
            case R.id.iv_local://移动至定位点
                // Nothing happens before the first fix sets point.
                if (point != null) {
                    myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
                }
                break;
            case R.id.iv_event_report://事件上报
                openReportActivity();
                break;
            case R.id.tv_end://结束巡查
                // Ending and pausing both need the server, so they stop here without a network.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                endTaskRequest();
                break;
            case R.id.tv_maptype:
                // Selected means the normal map is showing, so the click switches to satellite and
                // clears the selection.
                if (tvMaptype.isSelected()) {
                    myMap.setMapType(AMap.MAP_TYPE_SATELLITE);//卫星
                    tvMaptype.setBackground(context.getResources().getDrawable(R.drawable.map_pm));
                    tvMaptype.setSelected(false);
                } else {
                    myMap.setMapType(AMap.MAP_TYPE_NORMAL);//普通
                    tvMaptype.setBackground(context.getResources().getDrawable(R.drawable.map_wx));
                    tvMaptype.setSelected(true);
                }
                break;
            case R.id.tv_paus_goon:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                pauseOrGoRequest();
                break;
            case R.id.tv_address:
                autoMoveMap();
                break;
        }

    }

    /**
     * 高德导航/应用内导航选择弹窗
     */
    private void showAction(final String endLttd, final String endLgtd, final String endstr) {
        // The theme is set before the ActionSheet is built so the sheet uses it. Item 0 hands off
        // to the external AMap app from the last fix; item 1 opens in-app routing with NaviLatLng
        // start and end points. Both build the start from dlttd and dlgtd as stored by
        // onEventMainThread.
        this.setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet
                .setCancelableOnTouchMenuOutside(true);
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
     * 打开事件上报列表
     */
    private void openReportActivity() {
        //县级、乡镇级河流带上所选河流河段信息
        if (TextUtils.equals("4", rvxzcj) ||
                TextUtils.equals("5", rvxzcj)) {
            // For rvxzcj "4" or "5" the report list gets the full river and reach context;
            // otherwise only the selected codes and the task id, with the other fields empty. Both
            // branches forward pagetype when that extra exists.
            Intent intent = new Intent(context, DcListActivity.class);
            intent.putExtra("selrvcd", StringUtil.setNulltonullstr(rvcode));//传送所选的河流河段
            intent.putExtra("selhdbm", StringUtil.setNulltonullstr(hdbm));
            intent.putExtra("rvcd", StringUtil.setNulltonullstr(rvcode));
            intent.putExtra("hdbm", StringUtil.setNulltonullstr(hdbm));
            intent.putExtra("name", StringUtil.setNulltonullstr(title) + "(" + hdmcStr + ")");
            intent.putExtra("rvnm", StringUtil.setNulltonullstr(title));
            intent.putExtra("hdmc", StringUtil.setNulltonullstr(hdmcStr));
            intent.putExtra("cityid", StringUtil.setNulltonullstr(cityid));
            intent.putExtra("areaid", StringUtil.setNulltonullstr(areaid));
            intent.putExtra("townid", StringUtil.setNulltonullstr(townid));
            intent.putExtra("villid", StringUtil.setNulltonullstr(villid));
            intent.putExtra("riverlx", StringUtil.setNulltonullstr(riverlx));
            intent.putExtra("taskid", Const.taskId);//标记taskid
            if (getIntent().hasExtra("pagetype")) {
                intent.putExtra("pagetype", pagetype);//排查传过来的值为排查
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, DcListActivity.class);
            intent.putExtra("selrvcd", StringUtil.setNulltonullstr(rvcode));//传送所选的河流河段
            intent.putExtra("selhdbm", StringUtil.setNulltonullstr(hdbm));
            intent.putExtra("rvcd", "");
            intent.putExtra("hdbm", "");
            intent.putExtra("name", "");
            intent.putExtra("rvnm", "");
            intent.putExtra("hdmc", "");
            intent.putExtra("cityid", "");
            intent.putExtra("areaid", "");
            intent.putExtra("townid", "");
            intent.putExtra("villid", "");
            intent.putExtra("riverlx", "");
            intent.putExtra("taskid", Const.taskId);//标记taskid
            if (getIntent().hasExtra("pagetype")) {
                intent.putExtra("pagetype", pagetype);//排查传过来的值为排查
            }
            startActivity(intent);
        }

    }

    /**
     * 暂停重新巡查
     */
    private void pauseOrGoRequest() {
        // Status "1" means recording, so this asks to pause. It needs lastpoint, a point recorded
        // since the last start or resume, because its coordinates go to the server. isPausing is
        // set before the request so the timer and the location handling stop at once; pauseTask or
        // showError clears it.
        if (Const.taskStatus.equals("1")) {//正在巡查，请求暂停
            if (lastpoint != null) {
                showProgress();
                Const.isPausing = true;//是否正在暂停中
                getPresenter().pauseTask(StringUtil.setNulltonullstr(Const.taskId), df.format(new Date()), "" + Const.inspTotalSecs, "" + Const.inspTotalMeters, "" + lastpoint.longitude, "" + lastpoint.latitude, "pause");
            } else {
                showToast("当前定位精度较低，无法暂停");
            }
        } else {
            // Status "3" means paused, so this asks to continue; any other status only shows an
            // error toast.
            if (Const.taskStatus.equals("3")) {
                showProgress();
                getPresenter().continueTask(StringUtil.setNulltonullstr(Const.taskId), df.format(new Date()), "pause");
            } else {
                showToast("巡查状态出现错误");
            }

        }
    }

    /**
     * 请求结束巡查任务
     */
    private void endTaskRequest() {
        // Three outcomes: cancel keeps patrolling; confirm opens the diary editor prefilled from
        // the current totals, names and weather; delete discards the task through the presenter.
        // The diary end point is the last track point, or the last fix when the track is empty.
        DialogUtil.riverBackDialog(this, "确认", "确定结束当前巡查任务吗\n", "结束巡查", "继续巡查", new IThreeTipDialogListener() {
            @Override
            public void cancle(View view) {

            }

            @Override
            public void confirm(View view) {
                dailyWeather = tvWeather.getText().toString();
                dailyTime = Const.inspTotalSecs + "";
                dailyLength = Const.inspTotalMeters + "";
                dailytvHlmc = tvHlmc.getText().toString();
                dailyHdmc = StringUtil.setNulltonullstr(hdmcStr);
                dailyId = StringUtil.setNulltonullstr(Const.taskId);
                Intent intent = new Intent(context, DaiylRecordEditActivity.class);
                intent.putExtra("autorecord", "1");//自动生成日志
                intent.putExtra("title", dailytvHlmc + dailyHdmc + new SimpleDateFormat("MM月dd日").format(new Date()) + "巡查");
                // The content joins the weather, river and reach names, the distance label and the
                // elapsed time as formatted by TimeUtil.transformStr from the seconds total.
                intent.putExtra("content", "今天天气" + dailyWeather + "，巡查了" + dailytvHlmc + dailyHdmc + "，巡查里程" + tvZjl.getText() + "，历时" + TimeUtil.transformStr(Long.valueOf(dailyTime)));
                intent.putExtra("taskId", Const.taskId);
                intent.putExtra("hdbm", hdbm);
                intent.putExtra("dailyTime", dailyTime);
                intent.putExtra("dailyLength", tvZjl.getText().toString().replace("米", ""));
                if (Const.inspTrackList.size() > 0) {
                    LatLng latLng = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
                    intent.putExtra("lttd", "" + latLng.latitude);
                    intent.putExtra("lgtd", "" + latLng.longitude);
                } else {
                    intent.putExtra("lttd", "" + dlttd);
                    intent.putExtra("lgtd", "" + dlgtd);
                }
                intent.putExtra("endTime", df.format(new Date()));
                intent.putExtra("stand", "1");
                startActivity(intent);
            }

            @Override
            public void delete(View view) {
                showProgress();
                getPresenter().deleteTask(Const.taskId, "delete");
            }
        });
    }

    /**
     * 开始任务之前检测网络状态
     */
    private void checkNetStateOrStart() {
        // No network shows a notice and stops. Mobile data asks for confirmation before starting.
        // Wi-Fi starts at once.
        if (!NetStateUtil.hasNetWorkConnection(this)) {
            DialogUtil.showGPSNoticeDialog(this, "当前无可用网络\n请检查网络设置", null);
        } else {
            if (!NetStateUtil.hasWifiConnection(this) && NetStateUtil.hasNetWorkConnection(this)) {
                DialogUtil.TaskDialog(this, "流量提醒", "正在使用移动网络，将产生流量", "继续巡查", "取消", new ITipDialogListener() {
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
     * 开始任务
     */
    private void startTaskRequest() {
        // Acts only with no taskId and no start in flight. If Const.rvReachCode is set, another
        // reach is already being patrolled and the tap does nothing.
        if (TextUtils.isEmpty(Const.taskId) && !isStartingTask) {//当无taskId且不是开始任务中才进行操作
            if (!TextUtils.isEmpty(Const.rvReachCode)) {//已经开启了另一个河段巡查
            } else {
                if (point != null) {
                    // A start needs a fix, since its coordinates are stored in startLg and startLt
                    // and sent with the request.
                    DialogUtil.showProcessDialog(context);
                    isStartingTask = true;
                    startLg = point.longitude;
                    startLt = point.latitude;
                    showProgress();
                    isStartingTask = true;
                    String startTime = df.format(new Date());
                    // The same request is sent with standard "1" and a tag that depends only on
                    // whether the screen was opened for 排查.
                    if (TextUtils.equals(pagetype, "排查")) {
                        getPresenter().startTask("1", rvcode, hdbm, tvWeather.getText().toString(), startTime, "", "" + startLg,
                                "" + startLt, "paichastart");
                    } else {
                        getPresenter().startTask("1", rvcode, hdbm, tvWeather.getText().toString(), startTime, "", "" + startLg,
                                "" + startLt, "checkstart");
                    }
                } else {
                    DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                }

            }
        }
    }

    /**
     * 移动至当前定位
     */
    private void autoMoveMap() {
        // Restores the rotating follow mode that onScroll and onFling switched off, recentres on
        // point and turns the address bar back into a plain label.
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

    /**
     * 显示加载进度条
     */
    @Override
    public void showProgress() {
        // Each request shows the shared process dialog, and each presenter callback is expected to
        // hide it again.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * The result of a point upload: "-1" shows the exit dialog and "0" is only logged.
     */
    @Override
    public void getResult(PutLocatePointResult data) {
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {//没有上传
            LogUtil.printI("inspectionPage", "上传失败，保存至数据库");
        }
    }

    /**
     * Any presenter error clears the in-flight flags, so a failed start or pause can be tried
     * again.
     */
    @Override
    public void showError(String message) {
        dismissProgress();
        if (isGettingEve) {
            isGettingEve = false;
        }
        isStartingTask = false;
        Const.isPausing = false;
    }

    /**
     * On success the old track is cleared and the task identity is copied into Const, so other
     * screens and later instances see an active patrol. A river validity check follows, and its
     * callback hides the progress dialog. Status "0" stops recording and hides the operate bar.
     */
    @Override
    public void startTask(final startResult result) {
        dismissProgress();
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
            lastpoint = null;
            Const.IsRecordTrack = true;//开始记录轨迹
            Const.inspLastPoint = null;
            myOriginStartMarker = null;//重置起点标记
            Const.taskStatus = "1";
            Const.taskId = result.taskid;
            Const.rvName = title;
            Const.rvCode = rvcode;
            Const.rvReachCode = hdbm;
            Const.rvReachName = hdmcStr;
            Const.rvLength = rvlength;
            if (getIntent().hasExtra("pagetype")) {
                // "4" when the screen was opened with a pagetype extra, "2" otherwise; pause and
                // resume set the same value.
                Const.taskXjLx = "4";
            } else {
                Const.taskXjLx = "2";
            }
            getPresenter().getRiverValid(result.taskid, hdbm, "RiverValid");
            if (mediaPlayerStart != null) {
                mediaPlayerStart.start();
            }
        }
    }

    /**
     * On success the last state entry is marked "1", so pathSmoothDeal splits the track there.
     * Example: states ["", "", "1", "", ""] give segments 0–2 and 3–4, so no line joins the pause
     * and resume points. lastpoint is nulled so the first point after resuming adds no distance.
     */
    @Override
    public void pauseTask(stopResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            if (Const.inspTrackStateList.size() > 0) {
                Const.inspTrackStateList.set(Const.inspTrackStateList.size() - 1, "1");//状态进行赋值，标记为暂停点
            }
            lastpoint = null;
            Const.IsRecordTrack = false;
            Const.taskStatus = "3";//已暂停
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);
            showToast("已暂停");
            if (getIntent().hasExtra("pagetype")) {
                Const.taskXjLx = "4";
            } else {
                Const.taskXjLx = "2";
            }

            ivEventReport.setVisibility(View.VISIBLE);
            if (mediaPlayerPause != null) {
                mediaPlayerPause.start();
            }
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
        // Cleared on every result so the timer and the location handling run again, whether or not
        // the pause succeeded.
        Const.isPausing = false;
    }

    /**
     * On success the location service is started again if it is not running, recording restarts,
     * and lastpoint is nulled so the first fix after resuming opens a fresh stretch.
     */
    @Override
    public void conTask(stopResult result) {
        DialogUtil.hideDialog();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            startService();//确保定位服务在运行
            lastpoint = null;
            Const.IsRecordTrack = true;
            Const.taskStatus = "1";
            tvPausGoon.setBackgroundResource(R.drawable.task_pause_ic);
            showToast("已恢复上次巡查任务");
            if (getIntent().hasExtra("pagetype")) {
                Const.taskXjLx = "4";
            } else {
                Const.taskXjLx = "2";
            }

            ivEventReport.setVisibility(View.VISIBLE);
            if (mediaPlayerContinue != null) {
                mediaPlayerContinue.start();
            }
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }

    }

    /**
     * Only hides the dialog; ending is handled by endTask when the location service reports code
     * "0".
     */
    @Override
    public void stopTask(stopResult result) {
        DialogUtil.hideDialog();

    }

    /**
     * 停止服务
     */
    private void stopService() {
        // Stops the helper service, then the location service, each only if it is found running by
        // class name.
        boolean locationHelperServiceFlag = LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationHelperService");
        if (locationHelperServiceFlag) {
            Intent intent = new Intent();
            intent.setAction("com.cylario.locationhelperservice");
            intent.setPackage(getPackageName());
            stopService(intent);
        }
        boolean serviceFlag = LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationService");
        if (serviceFlag) {
            Intent intent = new Intent();
            intent.setAction("com.cylario.locationservice");
            intent.setPackage(getPackageName());
            stopService(intent);
        }
    }

    /**
     * On success the persisted totals and the static patrol state are cleared, both location
     * services stop, and the screen closes; otherwise the server message is shown.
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
            Const.inspTotalSecs = 0l;
            Const.inspTotalMeters = 0.0f;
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
    public void getNearPoint(CheckMyList data) {

    }


    private void drawTrack() {
    }

    private void updateTrackLength() {
    }

    /**
     * Inflates the label view that getRiverData turns into a bitmap marker for the reach name.
     */
    protected View getMyView(String coun) {
        View view = getLayoutInflater().inflate(R.layout.popwindow_mark_riverlable, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(coun);
        return view;
    }

    /**
     * River course lines, 10 px wide in the chart colour, one polyline per segment from
     * getRiverData.
     */
    private void drawRiverLine(List<LatLng> points) {
        PolylineOptions bouds = new PolylineOptions();
        bouds.width(10);
        bouds.color(getResources().getColor(R.color.chart));
        bouds.addAll(points);
        myMap.addPolyline(bouds);
    }

    /**
     * Red 8 px lines for the getRiverHj geometry, drawn over the course lines.
     */
    private void drawRiverHjLine(List<LatLng> points) {
        PolylineOptions bouds = new PolylineOptions();
        bouds.width(8);
        bouds.color(getResources().getColor(R.color.red));
        bouds.addAll(points);
        myMap.addPolyline(bouds);
    }

    /**
     * With lastpoint null it starts a fresh options object; a lone point draws nothing because a
     * polyline needs at least two. Later calls append the point and either update the existing
     * polyline or add it once there are two points.
     */
    private void initPolyline(LatLng point) {
        if (lastpoint == null) {
            mpolyline = null;
            myPolyoptions = new PolylineOptions();
            myPolyoptions.width(30);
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

    /**
     * 退出活动
     */
    private void setBackService() {
        // With no task, services stop, all totals reset and the screen closes. A paused task just
        // closes and keeps its state.
        if (TextUtils.isEmpty(Const.taskId)) {
            stopService();//关闭巡查服务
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
            if (Const.taskStatus.equals("3")) {//巡查暂停中
                finish();
            } else if (Const.taskStatus.equals("1")) {
                // For a recording task: the confirm callback keeps recording in the background,
                // stamps toBackgroundDate so the elapsed time is added on return, and posts
                // RiverListActiviyBean. The cancle callback asks the server to validate the track
                // length, and getTrackValid decides what follows.
                DialogUtil.TaskDialog(this, "确认", "您要结束巡查任务吗？\n", "后台运行", "结束", new ITipDialogListener() {
                    @Override
                    public void cancle(View view) {
                        getPresenter().getTrackValid(Const.taskId, "" + Const.inspTotalMeters, "TrackValid");
                    }

                    @Override
                    public void confirm(View view) {
                        Const.IsRecordTrack = true;
                        Const.toBackgroundDate = new Date();
                        finish();
                        EventBus.getDefault().post(new RiverListActiviyBean());
                    }
                });
            }
        }
    }

    /**
     * 接收定位服务传来的定位点
     */
    public void onEventMainThread(InspectionLocation data) {
        // Delivered on the main thread by EventBus's onEventMainThread naming convention. Code "0"
        // means the service has ended the task. Any other code is a fix: it may be recorded and
        // always updates the address, the GPS icon and the stored location strings.
        if (TextUtils.equals("0", data.code)) {
            endTask();//任务已结束
        } else {
            AMapLocation bean = data.aMapLocation;
            if (!Const.IsRecordTrack) {
                if (pathSaveData != null) {
                    if (pathSaveData.mAmaps != null)
                        pathSaveData.mAmaps.clear();
                }
            }
            // Recording needs all four: startLoc true (the redraw is done), recording on, no pause
            // in flight, and a fix the service marked as good.
            if (startLoc && Const.IsRecordTrack && !Const.isPausing && data.isWellPoint) {
                if (pathSmoothTool == null) {
                    pathSmoothTool = new PathSmoothTool();
                }
                if (pathSaveData == null) {
                    pathSaveData = new PathSaveData();
                    pathSaveData.mAmaps = new ArrayList<>();
                }
                pathSaveData.mAmaps.add(bean);

                if (pathSaveData.mAmaps.size() >= 1) {
                    // setList returns a new list, so clearing the buffer below does not affect the
                    // runnables scheduled here.
                    List<AMapLocation> mAmaps = setList(pathSaveData.mAmaps);
                    for (int i = 0; i < mAmaps.size(); i++) {
                        final int finalI = i;
                        // Points are replayed 100 ms apart, so three fixes run at 0, 100 and 200
                        // ms. Each runnable checks the pause and record flags again when it runs,
                        // so a pause in between drops the remaining points.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (!Const.isPausing && Const.IsRecordTrack) {
                                    point = new LatLng(mAmaps.get(finalI).getLatitude(), mAmaps.get(finalI).getLongitude());
                                    updateTrackPointList(point, mAmaps.get(finalI).getBearing());
                                    updateTrackLength();//更新距离
                                    uploadEvent("" + mAmaps.get(finalI).getLongitude(), "" + mAmaps.get(finalI).getLatitude());
                                }
                            }
                        }, i * 100);//每个点间隔100毫秒依次处理
                    }
                    pathSaveData.mAmaps.clear();
                }
            }
            // Each part is taken as the fix returns it, with no separators.
            strAddress = bean.getCity() + bean.getDistrict() + bean.getStreet() + bean.getStreetNum();
            int gpsAccuracyStatus = bean.getGpsAccuracyStatus();
            setGpsIcon(gpsAccuracyStatus);
            dxzqh = "" + bean.getAdCode();
            dlttd = "" + bean.getLatitude();
            dlgtd = "" + bean.getLongitude();
            daddr = "" + bean.getAddress();
            setFirstShow(bean);
            if (tvAddress != null) {
                tvAddress.setText(strAddress);
            }
        }
    }

    /**
     * 去掉相邻的重复点，以及与已记录轨迹末点重复的首点
     *
     * @param list
     */
    List<AMapLocation> setList(List<AMapLocation> list) {
        List<AMapLocation> smallList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            smallList.add(list.get(i));
        }
        for (int i = smallList.size() - 1; i > 0; i--) {
            AMapLocation currentAMap = smallList.get(i);
            //位置叠加
            if (currentAMap.getLatitude() == smallList.get(i - 1).getLatitude() && currentAMap.getLongitude() == smallList.get(i - 1).getLongitude()) {
                smallList.remove(i);
            }
        }
        if (smallList.size() > 0) {
            if (Const.inspTrackList != null && Const.inspTrackList.size() == 0) {
            } else {
                if (Const.inspTrackList != null && Const.inspTrackList.size() > 0) {
                    if (Const.inspTrackList.get(Const.inspTrackList.size() - 1).latitude == list.get(0).getLatitude()
                            && Const.inspTrackList.get(Const.inspTrackList.size() - 1).longitude == list.get(0).getLongitude()) {
                        smallList.remove(0);
                    }
                }
            }

        }
        return smallList;
    }

    /**
     * 上传相关信息
     */
    private void uploadEvent(final String longt, final String latt) {
        // Each point is uploaded on its own new thread to keep network work off the main thread.
        // The time sent is the moment of upload, not of the fix, and the user id is read fresh
        // each time.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
                ApiService.putLocatePont(userid,
                        Const.taskId, "" + longt,
                        "" + latt, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                        StringUtil.setNulltonullstr(Const.rvReachCode), StringUtil.setNulltonullstr(Const.rvCode), Const.deviceId, Const.userBean.telphone, false);
            }
        }.start();
    }


    /**
     * 结束巡查任务
     */
    private void endTask() {
        // Runs when the location service reports the task over. It plays the stop sound, clears
        // the persisted and static patrol state and hides the patrol controls while keeping the
        // info panel.
        if (mediaPlayerStop != null) {
            mediaPlayerStop.start();
        }
        stopService();
        // Stops onResume from clearing the map and redrawing the track from now on.
        stopTask = true;
        SPUtil.putAndApply(context, userName + "KillTime", "");
        SPUtil.putAndApply(context, userName + "KillLength", "");
        stopService();
        Const.rvReachCode = "";
        Const.rvCode = "";
        Const.inspTrackList.clear();
        Const.inspTrackStateList.clear();
        Const.inspStartTime = "";
        Const.inspTotalSecs = 0l;
        Const.inspTotalMeters = 0.0f;
        Const.IsRecordTrack = false;
        Const.taskStatus = "";
        Const.toBackgroundDate = null;
        Const.inspLastPoint = null;
        strAddress = "";
        lastpoint = null;
        Const.taskId = "";
        Const.taskXjLx = "";
        showToast("巡查已结束");
        ivEventReport.setVisibility(View.INVISIBLE);
        linOperate.setVisibility(View.INVISIBLE);
        linInspInfo.setVisibility(View.VISIBLE);
        tvStart.setVisibility(View.INVISIBLE);
        //绘制结束图标
        if (Const.inspTrackList.size() > 0) {
            LatLng latLng = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
            myOriginEndMarker = myMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
            myOriginEndMarker.setInfoWindowEnable(false);
        }
    }

    /**
     * 填充基础信息
     *
     * @param data 获取到的bean
     */
    private void initLocatInfo(AMapLocation data) {
        // Sets point and strAddress from a fix the same way onEventMainThread does.
        point = new LatLng(data.getLatitude(), data.getLongitude());
        strAddress = data.getCity() + data.getDistrict() + data.getStreet() + data.getStreetNum();
    }

    /**
     * 首次定位后刷新事件点、地址和天气
     *
     * @param bean AMapLocation 刷新点
     */
    private void setFirstShow(AMapLocation bean) {
        // Runs once per instance. It asks for nearby events, shows the address, and fills the
        // weather from Const.weather or, if that is empty, starts a live search by the fix's city;
        // onWeatherLiveSearched handles the answer. The camera then moves to the first fix.
        if (firstshow) {
            point = new LatLng(bean.getLatitude(), bean.getLongitude());
            getPresenter().getNearAf(dlgtd, dlttd, dlgtd, dlttd, "2", "getNearAf");//请求巡查事件
            if (!TextUtils.isEmpty(strAddress)) {
                tvAddress.setText(strAddress);
            }
            //获取天气
            if (TextUtils.isEmpty(Const.weather)) {
                WeatherSearchQuery mquery = new WeatherSearchQuery(bean.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
                WeatherSearch mweathersearch = new WeatherSearch(RiverwayInspectionDcActivity.this);
                mweathersearch.setOnWeatherSearchListener(RiverwayInspectionDcActivity.this);
                mweathersearch.setQuery(mquery);
                mweathersearch.searchWeatherAsyn(); //异步搜索
            } else {
                tvWeather.setText(Const.weather);
            }
            myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
            firstshow = false;
        }

    }

    //更新轨迹点集
    private void updateTrackPointList(LatLng point, float bearing) {
        // Measures from lastpoint in metres. With no lastpoint and an empty track, the first point
        // also gets the start marker. Each accepted point appends to both static lists together,
        // so inspTrackStateList stays as long as inspTrackList, which pathSmoothDeal relies on.
        if (lastpoint != null) {
            distance = AMapUtils.calculateLineDistance(lastpoint, point);
        } else {
            if (Const.inspTrackList.size() == 0) {
                if (myOriginStartMarker == null) {
                    myOriginStartMarker = myMap.addMarker(new MarkerOptions()
                            .position(point)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
                    myOriginStartMarker.setInfoWindowEnable(false);
                }
            }
            distance = 0;
        }
        lastpoint = point;
        Const.inspLastPoint = lastpoint;
        Const.inspLastBear = bearing;
        // A jump over 500 m is not added to the track, yet lastpoint has already moved to it.
        // Example: lastpoint A and a fix B 620 m away leave B out of the list, and the next fix is
        // measured from B.
        if (distance > 500) {//属于极端值
            distance = 0;
        } else {
            Const.inspTrackList.add(lastpoint);
            Const.inspTrackStateList.add("");

        }
    }

    /**
     * Only event checkpoints and the reach start and end markers open info windows. Returning true
     * marks the click as handled, so AMap applies no default action for any marker.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (TextUtils.equals("checkpoint", marker.getSnippet()) ||
                TextUtils.equals("起点", marker.getSnippet()) ||
                TextUtils.equals("终点", marker.getSnippet())) {
            cusMarker = marker;//传递选择的marker
            lastClickTime = System.currentTimeMillis();
            marker.showInfoWindow();
        }
        return true;
    }

    /**
     * Checkpoint markers get a detail window whose body opens an event detail screen and whose
     * navigation row routes to the marker. Every other marker gets a single "去这里" button that
     * opens the navigation choice.
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        View v = null;
        if (TextUtils.equals("checkpoint", marker.getSnippet())) {
            v = LayoutInflater.from(this).inflate(R.layout.popwindow_mark_clear, null);
            TextView name = (TextView) v.findViewById(R.id.name);
            TextView time = (TextView) v.findViewById(R.id.time);
            TextView xh = (TextView) v.findViewById(R.id.xh);
            TextView xzqh = (TextView) v.findViewById(R.id.xzqh);
            TextView dis = (TextView) v.findViewById(R.id.dis);
            LinearLayout linContent = (LinearLayout) v.findViewById(R.id.lin_content);
            LinearLayout linDh = (LinearLayout) v.findViewById(R.id.lin_dh);
            // The cast relies on drawEventPoints storing a NearHtkEventBean.ListBean on every
            // checkpoint marker.
            final NearHtkEventBean.ListBean nearAfEventBean = (NearHtkEventBean.ListBean) marker.getObject();
            name.setText(marker.getTitle());
            time.setText(StringUtil.setNulltostr(nearAfEventBean.wttime));
            xh.setText("序号：" + StringUtil.setNulltostr(nearAfEventBean.xh));
            xzqh.setText(StringUtil.setNulltostr(nearAfEventBean.xzqhnm));
            dis.setText("距您约" + StringUtil.setNulltostr(nearAfEventBean.distaStr));
            linContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When opened with a pagetype extra, only tbType "4" opens DcHfDetailActivity
                    // with an empty checkType; any other type opens EventMergeDetailActivity.
                    if (getIntent().hasExtra("pagetype")) {
                        if (TextUtils.equals("4", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                            Intent intent = new Intent(context, DcHfDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", "");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, EventMergeDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", "2");
                            startActivity(intent);
                        }
                    } else {
                        // Otherwise tbType "1" to "7" each open their own detail screen, and "0"
                        // or an empty type opens DcXzDetailActivity; any other value opens
                        // nothing.
                        if (TextUtils.equals("1", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                            Intent intent = new Intent(context, DcQwDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", "2");
                            startActivity(intent);
                        } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                            Intent intent = new Intent(context, DcAfDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", "2");
                            startActivity(intent);
                        } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                            Intent intent = new Intent(context, DcYgDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", "2");
                            startActivity(intent);
                        } else if (TextUtils.equals("4", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                            Intent intent = new Intent(context, DcHfDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", "");
                            startActivity(intent);
                        } else if (TextUtils.equals("5", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                            Intent intent = new Intent(context, CcXzOldDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", "2");
                            startActivity(intent);
                        } else if (TextUtils.equals("6", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                            Intent intent = new Intent(context, DcGzDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", "2");
                            startActivity(intent);
                        } else if (TextUtils.equals("7", StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                            Intent intent = new Intent(context, DcTzDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", "2");
                            startActivity(intent);
                        } else if (TextUtils.equals("0", StringUtil.setNulltonullstr(nearAfEventBean.tbType))
                                || TextUtils.isEmpty(StringUtil.setNulltonullstr(nearAfEventBean.tbType))) {
                            Intent intent = new Intent(context, DcXzDetailActivity.class);
                            intent.putExtra("id", StringUtil.setNulltonullstr(nearAfEventBean.id));
                            intent.putExtra("type", StringUtil.setNulltonullstr(nearAfEventBean.tbType));
                            intent.putExtra("checkType", "2");
                            startActivity(intent);
                        }
                    }
                }
            });
            linDh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, StringUtil.setNulltostr(nearAfEventBean.addr));//打开导航选择
                }
            });
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.popwindow_centermark_clear, null);
            TextView name = (TextView) v.findViewById(R.id.name);
            name.setText("去这里");
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAction(StringUtil.setNulltoIntstr("" + marker.getPosition().latitude), StringUtil.setNulltoIntstr("" + marker.getPosition().longitude), StringUtil.setNulltostr(marker.getTitle()));//打开导航选择
                }
            });
        }
        if (marker != null)
            render(marker, v);
        return v;
    }

    /**
     * Returns null because getInfoWindow already supplies the whole window.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {
    }

    @Override
    public void onMapStable() {

    }

    @Override
    public void onDoubleTap(float v, float v1) {

    }

    @Override
    public void onSingleTap(float v, float v1) {

    }

    @Override
    public void onDown(float v, float v1) {

    }

    @Override
    public void onUp(float v, float v1) {

    }

    /**
     * The user moved the map, so the location layer stops recentring and stops fighting the pan.
     * The address bar becomes a follow button that autoMoveMap handles.
     */
    @Override
    public void onFling(float v, float v1) {
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        myMap.setMyLocationStyle(myLocationStyle);
        tvAddress.setText("点击跟随轨迹移动");
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setClickable(true);
    }

    /**
     * Same switch as onFling, applied on drag-scrolls.
     */
    @Override
    public void onScroll(float v, float v1) {
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        myMap.setMyLocationStyle(myLocationStyle);
        tvAddress.setText("点击跟随轨迹移动");
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setClickable(true);
    }

    @Override
    public void onLongPress(float v, float v1) {

    }

    /**
     * Any failure or empty result shows "多云" instead. The text is cached in Const.weather so later
     * instances reuse it in setFirstShow without searching again.
     */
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

    /**
     * Event rows become markers: status "0" gets the icon_event_none icon and snippet "event", and
     * any other status gets icon_event_doing and "event2". Each marker stores the event id string
     * used by the info-window click. Photo entries become "zan" markers carrying a
     * HandPhotoBean.RowsBean.
     */
    @Override
    public void getProcessingpoint(GetProcessingPointResult data) {
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            rowsEntities = data.rows;
            if (rowsEntities.size() > 0) {//获取周边事件点
                for (int i = 0; i < rowsEntities.size(); i++) {
                    // Coordinates arrive as strings and are parsed with Double.parseDouble, which
                    // throws on empty or malformed values.
                    double lat = Double.parseDouble(rowsEntities.get(i).lttd);
                    double lon = Double.parseDouble(rowsEntities.get(i).lgtd);
                    String count = rowsEntities.get(i).eventname;
                    LatLng latLng2 = new LatLng(lat, lon);
                    Marker addMarker = null;
                    if (StringUtil.setNulltonullstr(rowsEntities.get(i).status).equals("0")) {
                        addMarker = myMap.addMarker(new MarkerOptions()
                                .position(latLng2)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_event_none)).title(count).snippet("event"));
                    } else {
                        addMarker = myMap.addMarker(new MarkerOptions()
                                .position(latLng2)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_event_doing)).title(count).snippet("event2"));
                    }
                    addMarker.setObject(rowsEntities.get(i).id);//传id过去
                }

            }
            if (data.list.size() > 0) {
                //在地图上显示拍照点
                for (int i = 0; i < data.list.size(); i++) {
                    HandPhotoBean.RowsBean rows = new HandPhotoBean.RowsBean();
                    rows.xingming = data.list.get(i).xingming;
                    rows.address = data.list.get(i).address;
                    rows.createtime = data.list.get(i).createtime;
                    rows.decription = data.list.get(i).decription;
                    rows.photoArrays = data.list.get(i).photoArrays;
                    rows.id = data.list.get(i).id;
                    double lat = Double.parseDouble(data.list.get(i).lttd);
                    double lon = Double.parseDouble(data.list.get(i).lgtd);
                    LatLng latLng2 = new LatLng(lat, lon);
                    Marker addMarker = myMap.addMarker(new MarkerOptions()
                            .position(latLng2)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_zan))
                            .title(StringUtil.setNulltostr(data.list.get(i).decription))
                            .snippet("zan"));
                    addMarker.setObject(rows);
                }

            }
        }
    }

    /**
     * Stores the reach bean, chains the getRiverHj request and draws every segment. Each
     * coordinate pair is stored as [longitude, latitude], so index 1 is read as latitude.
     */
    @Override
    public void getRiverData(RiverJson data) {
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            riverHdBean = data.hdBean;
            getPresenter().getRiverHj(hdbm, "getRiverHj");

            for (int i = 0; i < data.point.size(); i++) {
                List<LatLng> xPoints = new ArrayList<>();
                for (int j = 0; j < data.point.get(i).size(); j++) {
                    xPoints.add(new LatLng(Double.valueOf(data.point.get(i).get(j).get(1)),
                            Double.valueOf(data.point.get(i).get(j).get(0))));
                }
                drawRiverLine(xPoints);
            }
            // Start and end markers come from hdBean and appear only when the first segment has
            // points. The name label sits at the middle point of the middle segment: with 5
            // segments, segment 2, and if it holds 9 points, point 4.
            if (data.point.size() > 0) {
                if (data.point.get(0).size() > 0) {
                    //起点
                    myMap.addMarker(new MarkerOptions().
                            position(new LatLng(Double.valueOf(data.hdBean.starty), Double.valueOf(data.hdBean.startx))).
                            icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_rv_start)).
                            anchor(0.5f, 1.0f).title(StringUtil.setNulltonullstr(data.hdBean.rvnm) + "起点").snippet("起点"));

                    //终点
                    myMap.addMarker(new MarkerOptions().
                            position(new LatLng(Double.valueOf(data.hdBean.endy), Double.valueOf(data.hdBean.endx))).
                            icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_rv_end)).
                            anchor(0.5f, 1.0f).title(StringUtil.setNulltonullstr(data.hdBean.rvnm) + "终点").snippet("终点"));
                }
                LatLng latLng = new LatLng(Double.valueOf(data.point.get(data.point.size() / 2).get(data.point.get(data.point.size() / 2).size() / 2).get(1)),
                        Double.valueOf(data.point.get(data.point.size() / 2).get(data.point.get(data.point.size() / 2).size() / 2).get(0)));
                myMap.addMarker(new MarkerOptions().position(latLng).
                        icon(BitmapDescriptorFactory.fromView(getMyView(StringUtil.setNulltonullstr(data.hdBean.rvnm) + StringUtil.setNulltonullstr(data.hdBean.hdmc)))));
            }


        }
    }

    /**
     * A validity check after a start: only status "1" with img "0" and non-empty info shows a
     * notice.
     */
    @Override
    public void getRiverValid(RiverValid data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            if(TextUtils.equals("0",StringUtil.setNulltonullstr(data.param.img))){
                if(!TextUtils.isEmpty(data.param.info)){
                    DialogUtil.showNoticeDialog(context,"",data.param.info,null);
                }
            }
        }
    }

    /**
     * Answers the length check asked for when leaving a recording patrol. "-2" means too short and
     * offers to discard. "1" prepares the diary; if no points exist the same discard dialog
     * appears, otherwise standard "1" opens the diary at once and any other standard first asks
     * whether to keep patrolling.
     */
    @Override
    public void getTrackValid(TrackValid data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else if (data.status.equals("-2")) {
            DialogUtil.TaskDialog(this, "确认", "无法保存本次任务\n巡查里程太短", "丢弃", "继续", new ITipDialogListener() {
                @Override
                public void cancle(View view) {

                }

                @Override
                public void confirm(View view) {
                    showProgress();
                    getPresenter().deleteTask(Const.taskId, "delete");
                }
            });
        } else if (data.status.equals("1")) {
            dailyWeather = tvWeather.getText().toString();
            dailyTime = Const.inspTotalSecs + "";
            dailyLength = Const.inspTotalMeters + "";
            dailytvHlmc = tvHlmc.getText().toString();
            dailyHdmc = StringUtil.setNulltonullstr(hdmcStr);
            dailyId = StringUtil.setNulltonullstr(Const.taskId);
            Intent intent = new Intent(context, DaiylRecordEditActivity.class);
            intent.putExtra("autorecord", "1");//自动生成日志
            intent.putExtra("title", dailytvHlmc + dailyHdmc + new SimpleDateFormat("MM月dd日").format(new Date()) + "巡查");
            intent.putExtra("content", "今天天气" + dailyWeather + "，巡查了" + dailytvHlmc + dailyHdmc + "，巡查里程" + tvZjl.getText() + "，历时" + TimeUtil.transformStr(Long.valueOf(dailyTime)));
            intent.putExtra("taskId", Const.taskId);
            intent.putExtra("hdbm", hdbm);
            intent.putExtra("dailyTime", dailyTime);
            // Unlike endTaskRequest, the length sent here is the raw Const.inspTotalMeters value
            // rather than the formatted label.
            intent.putExtra("dailyLength", dailyLength);
            if (Const.inspTrackList.size() > 0) {
                LatLng latLng = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
                intent.putExtra("lttd", "" + latLng.latitude);
                intent.putExtra("lgtd", "" + latLng.longitude);
                intent.putExtra("endTime", df.format(new Date()));
                if (TextUtils.equals("1", data.standard)) {
                    intent.putExtra("stand", "1");
                    startActivity(intent);
                } else {
                    DialogUtil.TaskDialog(this, "确认", "当前巡查轨迹与实际偏差较大是否继续巡查", "继续巡查", "结束巡查", new ITipDialogListener() {
                        @Override
                        public void cancle(View view) {
                            // Chosen through the cancle callback: the diary opens with stand "2";
                            // the confirm callback does nothing and patrolling continues.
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
                DialogUtil.TaskDialog(this, "确认", "无法保存本次任务\n巡查里程太短", "丢弃", "继续", new ITipDialogListener() {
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
     * Draws the red overlay lines; pairs use the same [longitude, latitude] order as the reach
     * course.
     */
    @Override
    public void getRiverHj(RiverHjJson data) {
        if (TextUtils.equals("1", data.status)) {
            for (int i = 0; i < data.point.size(); i++) {
                List<LatLng> xPoints = new ArrayList<>();
                for (int j = 0; j < data.point.get(i).size(); j++) {
                    xPoints.add(new LatLng(Double.valueOf(data.point.get(i).get(j).get(1)),
                            Double.valueOf(data.point.get(i).get(j).get(0))));
                }
                drawRiverHjLine(xPoints);
            }
        }
    }

    /**
     * Decides whether and how a start goes ahead. "-2" with sfkqxh "0" only shows xhts and does
     * not start. "-2" otherwise asks, and confirming starts with standard "2". Any other status
     * that is not "-1" or "0" starts with standard "1".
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
                DialogUtil.TaskDialog(this, "确认", data.faceParam.xhts, "继续开始", "放弃巡查", new ITipDialogListener() {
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

    /**
     * A status other than "1" leaves the existing checkpoint markers in place.
     */
    @Override
    public void getNearEvent(NearHtkEventBean listBean) {
        dismissProgress();
        if (TextUtils.equals("1", listBean.status)) {
            drawEventPoints(listBean);
        }
    }

    /**
     * Old checkpoint markers are cleared first so a refresh does not stack duplicates. Each new
     * marker is centred on its point, carries its bean and has the snippet "checkpoint" that the
     * click and window code look for. The loop stops at once when the list is null.
     */
    private void drawEventPoints(NearHtkEventBean listBean) {
        clearMarkers();
        for (int i = 0; listBean.list != null && i < listBean.list.size(); i++) {
            double lat = Double.parseDouble(listBean.list.get(i).lttd);
            double lon = Double.parseDouble(listBean.list.get(i).lgtd);
            String count = listBean.list.get(i).rvnm;
            LatLng latLng2 = new LatLng(lat, lon);
            Marker addMarker = null;
            addMarker = myMap.addMarker(new MarkerOptions()
                    .position(latLng2)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(getDraw(StringUtil.setNulltonullstr(listBean.list.get(i).xhzt), StringUtil.setNulltonullstr(listBean.list.get(i).tbType))))
                    .title(count));
            addMarker.setObject(listBean.list.get(i));
            addMarker.setSnippet("checkpoint");
        }
    }

    /**
     * xhzt "1" gives ic_xh_hong and "2" gives ic_xh_lv. Anything else, "3" included, gives
     * ic_map_2_h when tbType is "4" and ic_xh_huang otherwise.
     */
    private int getDraw(String xhzt, String tbType) {
        switch (xhzt) {
            case "1":
                return R.drawable.ic_xh_hong;
            case "2":
                return R.drawable.ic_xh_lv;
            case "3":
            default:
                return tbType.equals("4") ? R.drawable.ic_map_2_h:R.drawable.ic_xh_huang;
        }
    }

    /**
     * Removes checkpoint markers among those getMapScreenMarkers returns; all other markers stay.
     */
    private void clearMarkers() {
        List<Marker> mapScreenMarkers = myMap.getMapScreenMarkers();
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            Marker marker = mapScreenMarkers.get(i);
            String snippet = marker.getSnippet();
            if (TextUtils.equals("checkpoint", snippet)) {
                marker.remove();
            }

        }
        mapView.invalidate();
    }

    /**
     * Latest fix as strings (region code, latitude, longitude, address), empty until the first
     * fix. They feed navigation starts, nearby event requests and the diary's fallback end point.
     */
    private String dxzqh = "";
    private String dlttd = "";
    private String dlgtd = "";
    private String daddr = "";

    /**
     * 开始巡查任务（人脸核验参数未使用）
     *
     * @param sfyzrl 是否人脸核验
     * @param rlts   弹框提示
     */
    private void isNeedFaceDetc(String sfyzrl, String headUrl, final String rlts, final String xsd) {
        // Sends the start request with the current standard and tag "START", reusing startLg and
        // startLt from startTaskRequest; the startTask callback clears isStartingTask.
        showProgress();
        isStartingTask = true;
        String startTime = df.format(new Date());
        getPresenter().startTask(standard, rvcode, hdbm, tvWeather.getText().toString(), startTime, "", "" + startLg, "" + startLt, "START");
    }

    /**
     * Passed to UserHeaderActivity by reUploadHeadImg.
     */
    private String headURL = "";

    /**
     * 重新上传头像
     */
    private void reUploadHeadImg() {
        // Hides any progress dialog and opens the avatar screen with headURL.
        dismissProgress();
        Intent intent = new Intent(context, UserHeaderActivity.class);
        intent.putExtra("userUrl", headURL);
        startActivity(intent);//重新上传照片
    }


    /**
     * Back is routed to setBackService and consumed, so it never closes the screen directly while
     * a patrol is recording.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setBackService();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //实现onSaveInstanceState方法来保存地图状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Keeps the screen on during patrols. Unless the patrol has ended here, the map is cleared and
     * the track redrawn, the reach geometry is requested after a 1 s delay, and nearby events are
     * requested at once, since the clear also removed those overlays.
     */
    @Override
    public void onResume() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮
        if (!stopTask) {//任务未结束时刷新地图
            myMap.clear();//清空地图缓存
            drawLine();//绘制巡查轨迹
            // isEmpty is also true for null, so this turns a null taskId into an empty string.
            if (TextUtils.isEmpty(Const.taskId)) {
                Const.taskId = "";
            }

            new Handler().postDelayed(new Runnable(){
                public void run() {
                    getPresenter().getRiverData(rvcode, hdbm, "RiverJson");
                }
            }, 1000);
            getPresenter().getNearAf(dlgtd, dlttd, dlgtd, dlttd, "2", "getNearAf");


        }
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mapView.onResume();
    }

    /**
     * 绘制巡查轨迹
     */
    private void drawLine() {
        // Points held in Const survive leaving and returning, so the whole track is redrawn with a
        // start marker.
        startLoc = false;//轨迹绘制结束前不接收新的定位点
        if (Const.inspTrackList.size() > 0) {
            pathSmoothDeal(true);
            if (TextUtils.equals("1", Const.taskStatus)) {
                // Only while recording is lastpoint restored from the track's end, so the next fix
                // measures from the last recorded point; a paused task keeps it null.
                lastpoint = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
                Const.inspLastPoint = lastpoint;
            }
            startLoc = true;
        } else {
            startLoc = true;
        }
    }

    /**
     * Splits the track at every point whose state is not empty, plus the last point. Each segment
     * is de-duplicated, smoothed by PathSmoothTool, drawn as its own textured polyline and
     * measured. The total replaces Const.inspTotalMeters, so distance is always recomputed from
     * the smoothed track, not accumulated.
     */
    private void pathSmoothDeal(boolean isStart) {
        if (Const.inspTrackList.size() > 0) {
            if (pathSmoothTool == null) {
                pathSmoothTool = new PathSmoothTool();
            }
            List<List<LatLng>> fastlist = new ArrayList<>();
            //以暂停点为界把轨迹点集分段
            LogUtil.printE("巡河过程中保存的点", Const.inspTrackList.size() + "%%%%%%%%%%%%%");
            for (int i = 0; i < Const.inspTrackList.size(); i++) {
                // Example: 6 points with state "1" at index 2 give the sublist 0–2 (size 3), then
                // at i = 5 getIndex returns 3 and the sublist is 3–5. The sublists are views into
                // the static list and are used before it changes.
                if (!TextUtils.isEmpty(Const.inspTrackStateList.get(i)) || i == Const.inspTrackList.size() - 1) {
                    List<LatLng> strings = Const.inspTrackList.subList(getIndex(fastlist), i + 1);
                    fastlist.add(strings);
                }
            }
            LogUtil.printE("巡河过程中保存的点分段数", fastlist.size() + "*********");
            float distance = 0;
            for (int a = 0; a < fastlist.size(); a++) {
                List<LatLng> optimizedList = new ArrayList<>(pathSmoothTool.pathOptimize(removeRepetData(fastlist.get(a))));
                LogUtil.printE("巡河过程中保存的点优化后", optimizedList.size() + "%%%%%%%%%%%%%");
                myPolyoptions = new PolylineOptions();
                myPolyoptions.width(30);
                myPolyoptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
                myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                myPolyoptions.addAll(optimizedList);
                mpolyline = myMap.addPolyline(myPolyoptions);
                mpolylineList.add(mpolyline);
                distance = distance + Const.getTrackLength(optimizedList);
            }
            Const.inspTotalMeters = distance;
            DecimalFormat dcc = new DecimalFormat("0.00");
            String disStr = dcc.format(Const.inspTotalMeters);
            LogUtil.printE("巡河里程", disStr);
            if (tvZjl != null)
                tvZjl.setText(disStr + "米");
            // The new polylines are already on the map, so the previous pass's lines can be
            // removed without a gap.
            clearBeforeTrack();
            if (isStart) {
                myOriginStartMarker = myMap.addMarker(new MarkerOptions()
                        .position(Const.inspTrackList.get(0))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
                myOriginStartMarker.setInfoWindowEnable(false);//初始化默认不显示infowindow，点击标点时再显示
            }
        }
    }

    /**
     * 去掉相邻的重复点
     */
    private List<LatLng> removeRepetData(List<LatLng> list) {
        // Compares each point only with the last one kept, so [A, A, B, A] becomes [A, B, A]; an
        // empty list yields an empty result.
        List<LatLng> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                result.add(list.get(i));
            } else if (result.get(result.size() - 1).latitude != list.get(i).latitude
                    || result.get(result.size() - 1).longitude != list.get(i).longitude) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    /**
     * 清除上一次绘制的轨迹，并记下本次绘制的轨迹
     */
    private void clearBeforeTrack() {
        // Removes the lines from the previous pass, then moves the current pass's lines into
        // mpolylineZzhList so the next call removes them.
        if (mpolylineZzhList != null) {
            for (int a = 0; a < mpolylineZzhList.size(); a++) {
                mpolylineZzhList.get(a).remove();
            }
            mpolylineZzhList.clear();
        }
        if (mpolylineList != null) {
            for (int a = 0; a < mpolylineList.size(); a++) {
                mpolylineZzhList.add(mpolylineList.get(a));
            }
            mpolylineList.clear();
        }
    }

    /**
     * Start index of the next segment, equal to the total size of the segments already cut; an
     * empty list gives 0.
     */
    private int getIndex(List<List<LatLng>> list) {
        int index = 0;
        if (list.size() > 0) {
            int a = 0;
            for (int i = 0; i < list.size(); i++) {
                a = a + list.get(i).size();
            }
            index = a;
        }
        return index;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.printE("EEEEE", "页面stop");
    }

    /**
     * Stops the timer first so no more ticks reach the handler, then stops, resets and releases
     * each player in mediaList before tearing down the map and the view bindings.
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
        //在activity执行onDestroy时执行mMapView. onDestroy ()，实现地图生命周期管理
        mapView.onDestroy();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * AMapLocation reports 1 for good GPS accuracy, 0 for bad and -1 for unknown, shown as
     * gps_three, gps_two and gps_one; any other value keeps the current icon.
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

}
