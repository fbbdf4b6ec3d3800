/*
 * Runs the map screen of one river inspection task: it starts, pauses, resumes, validates and
 * deletes the task through presenter requests and their callbacks, and records the walked track
 * from location events. Task state lives in static fields of Const (taskId, taskStatus "1" running
 * or "3" paused, IsRecordTrack, isPausing, the totals and the track lists), so it outlives this
 * activity and is read back in onCreate and onResume. A one-second timer feeds the handler, which
 * advances the time, saves the totals to preferences and every 3 seconds redraws the smoothed
 * track. Location events arrive in onEventMainThread, are buffered, filtered and appended to
 * Const.inspTrackList. Starting is a chain of calls: getRiverDistance, then getDisVerAndHeadUrl,
 * then startTask, then getRiverValid.
 */
package com.cylario.sdhzz.works.activity;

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
import com.cylario.sdhzz.dc.vo.RiverHjJson;
import com.cylario.sdhzz.home.vo.StatusRiverDistanceRes;
import com.cylario.sdhzz.listener.IThreeTipDialogListener;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.service.PathSaveData;
import com.cylario.sdhzz.service.PathSmoothTool;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.GPSManager;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.util.TimeUtil;
import com.cylario.sdhzz.works.i.IPutLocatePointView;
import com.cylario.sdhzz.works.presenter.PutLocatePointPresent;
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PutLocatePointPresent.class)
public class RiverwayInspectionActivity extends BasePresentActivity<PutLocatePointPresent> implements IPutLocatePointView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, AMapGestureListener, WeatherSearch.OnWeatherSearchListener {
    private static final int MSG_CODE = 0x10000;
    private static final int MSG_EVENT_REG = 0x10001;
    private static final int MSG_EVENT_NO_FACE = 0x10002;
    private static final int MSG_EVENT_NO_FEATURE = 0x10003;
    private static final int MSG_EVENT_FD_ERROR = 0x10004;
    private static final int MSG_EVENT_FR_ERROR = 0x10005;
    private static final int MSG_EVENT_FD_NUMS = 0x10006;

    private static final int MSG_DOWN_DONE = 0x2001;
    private static final int MSG_DOWN_ERROR = 0x2002;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.iv_event_capture)
    ImageView ivEventCapture;
    @BindView(R.id.iv_photo_report)
    ImageView ivPhotoReport;
    @BindView(R.id.iv_event_report)
    ImageView ivEventReport;
    @BindView(R.id.iv_hand_service)
    ImageView ivHandService;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_paus_goon)
    TextView tvPausGoon;
    @BindView(R.id.tv_zjl)
    TextView tvZjl;
    @BindView(R.id.tv_zsj)
    TextView tvZsj;
    @BindView(R.id.iv_local)
    ImageView ivLocal;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_photo_feedback)
    ImageView ivPhotoFeedBack;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_hdmc)
    TextView tvHdmc;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.lin_gps)
    LinearLayout linGps;
    @BindView(R.id.iv_gps)
    ImageView ivGps;
    @BindView(R.id.lin_operate)
    LinearLayout linOperate;
    @BindView(R.id.lin_tap)
    LinearLayout linTap;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    @BindView(R.id.lin_insp_info)
    LinearLayout linInspInfo;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy, after which the bound
     * views must not be touched.
     */
    private Unbinder unbinder;

    /**
     * Formats the timestamps sent with the pause, continue, start and end requests.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
    /**
     * Rows of the last event response; each row becomes one event marker in getProcessingpoint.
     */
    private List<GetProcessingPointResult.RowsBean> rowsEntities = new ArrayList<>();
    private Context context;
    private AMap myMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Metres between the previous and the current track point, as computed by
     * updateTrackPointList; reset to 0 for a first point or a rejected jump.
     */
    private float distance = 0;
    /**
     * True until the first location event has centred the camera and asked for the weather in
     * setFirstShow.
     */
    private boolean firstshow = true;

    private Timer myTimer;
    private TimerTask myTtask;
    private Polyline mpolyline;
    private Polyline mGuidepolyline;
    private PolylineOptions myPolyoptions = null;
    private PolylineOptions myGuidePolyoptions = null;
    /**
     * Start marker of the track; updateTrackPointList adds one only while this is null, so
     * clearing it in startTask lets the next task get its own.
     */
    private Marker myOriginStartMarker;
    private Marker myOriginEndMarker;
    /**
     * Set while a start request is in flight; startTaskRequest refuses to begin another, and the
     * start and error callbacks clear it.
     */
    private boolean isStartingTask = false;
    private boolean tapEndBtn = false;
    /**
     * Gate for recording in onEventMainThread; drawLine sets it in onResume after the stored track
     * has been redrawn.
     */
    private boolean startLoc = false;
    /**
     * Set by endTask so that onResume no longer clears and redraws the map.
     */
    private boolean stopTask = false;
    List<LatLng> myGuideList = new ArrayList<>();
    /**
     * Last point accepted into the track, the base for the next distance; nulled on pause, resume,
     * start and end so the next point opens a new stretch at distance 0.
     */
    private LatLng lastpoint = null;
    /**
     * Newest known position, used for the camera and as the coordinates attached to reports;
     * unlike lastpoint it is never cleared.
     */
    private LatLng point = null;
    /**
     * Map position taken when a start is requested; its coordinates are copied into startLg and
     * startLt for the whole start chain.
     */
    private LatLng checkDistancePoint = null;
    /**
     * Polylines drawn by the current pathSmoothDeal pass; clearBeforeTrack moves them to
     * mpolylineZzhList.
     */
    List<Polyline> mpolylineList = new ArrayList<>();
    /**
     * Polylines of the previous pass; clearBeforeTrack removes them from the map once the new pass
     * is drawn, so the track is never blank between redraws.
     */
    List<Polyline> mpolylineZzhList = new ArrayList<>();

    /**
     * Created lazily on the first recorded point or redraw; its pathOptimize smooths each track
     * segment.
     */
    PathSmoothTool pathSmoothTool;
    /**
     * Holds the well-located points of one event until they are posted into the track; cleared
     * after each batch and whenever recording is off.
     */
    PathSaveData pathSaveData;

    /**
     * 音频播放
     */
    private List<MediaPlayer> mediaList = new ArrayList<>();
    private MediaPlayer mediaPlayerStart;
    private MediaPlayer mediaPlayerPause;
    private MediaPlayer mediaPlayerContinue;
    private MediaPlayer mediaPlayerStop;

    private String urlpath;
    private String strAddress = "";
    private String totaltimeStr = "";
    private String title = "";
    private String rvcode = "";
    private String hdbm = "";
    private String hdmcStr = "";
    private String rvlength = "";
    /**
     * Read once when the activity is constructed, so Const.userBean must already be set.
     */
    private String tel = Const.userBean.telphone;
    private String userId = (String) SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * Sent with startTask: "1" after a normal check, "2" when the user chose to continue past the
     * warning in getDisVerAndHeadUrl.
     */
    private String standard = "1";
    /**
     * Set in onResume before the event request, so showError swallows one error from that request
     * instead of showing a dialog.
     */
    private boolean isGettingEve;
    private String dailyWeather = "";
    private String dailyLength = "";
    private String dailyTime = "";
    private String dailytvHlmc = "";
    private String dailyHdmc = "";
    private String strDailyEvent = "";
    private String dailyId = "";
    private String[] dailyEvent;
    /**
     * Longitude and latitude of checkDistancePoint, reused unchanged by the distance check, the
     * getDisVerAndHeadUrl request and every startTask call, including the one from onResume.
     */
    private double startLg;
    private double startLt;
    /**
     * The marker whose info window was last opened, with lastClickTime, lets a map tap close that
     * window.
     */
    private Marker cusMarker;
    private String userName="";
    private String password="";
    private long lastClickTime = 0L;
    /**
     * Receives what == 1 once a second from the timer. Time counts only while recording and not
     * pausing; the totals are written to preferences under the account name on every tick so they
     * can be read back later.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                if (Const.IsRecordTrack && !Const.isPausing) {
                    Const.inspTotalSecs++;
                    tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));

                    SPUtil.putAndApply(context,userName+"KillTime",""+Const.inspTotalSecs);
                    SPUtil.putAndApply(context,userName+"KillLength",""+Const.inspTotalMeters);

                    // Every third counted second the whole track is re-smoothed and redrawn, e.g.
                    // at 3, 6 and 9 seconds.
                    if (Const.inspTotalSecs % 3 == 0){
                        pathSmoothDeal(false);
                    }
                    // Every 120 counted seconds the location service is started again if it has
                    // stopped.
                    if (Const.inspTotalSecs % 120 == 0) {
                        startHandService(context);
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });
    private String headURL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_insp);
        unbinder = ButterKnife.bind(this);
        // MapView needs its lifecycle forwarded: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        initEventBus();
        initMediaPlayer();
        // Runs after the views are bound and the map is created, because initData reads and
        // changes both.
        initData();
    }

    /**
     * Only one instance is registered at a time: a previous activity held in the static
     * eventbusContext is unregistered before this one registers and takes its place.
     */
    private void initEventBus() {
        if (eventbusContext != null) {
            cancelEventBus(eventbusContext);
            registerEventBus(this);
            eventbusContext = this;
        } else {
            registerEventBus(this);
            eventbusContext = this;
        }
    }

    /**
     * The start, pause and continue players are kept in mediaList, which onDestroy walks to stop
     * and release them.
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
     * Order matters: the river info and the time totals must be set before setViewState decides
     * which controls show, and the map must be styled before the location service starts sending
     * points.
     */
    private void initData() {
        context = this;
        userName = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
        password = (String) SPUtil.get(MyApplication.get(), "PASSWORD", "");
        Const.isRefreshMapEvent = true;
        checkGps();
        setRiverInfo();
        setTimeSum();
        setTimeAndDistance();

        setViewState();
        setMapStyle();
        startService();

    }

    private void checkGps() {
        if (!GPSManager.isOPen(getApplicationContext())) {
            DialogUtil.showGPSNoticeDialog(this, "您的GPS未打开\n打开后可以获取精确位置", null);
        }
    }

    /**
     * Reads the river and reach from the launching intent; getExtras() must not be null. An empty
     * rvlength becomes "0" and its label is cleared, e.g. "12.5" shows as "长12.5公里".
     */
    private void setRiverInfo() {
        rvcode = getIntent().getExtras().getString("rvcode");
        hdbm = getIntent().getExtras().getString("hdbm");
        title = getIntent().getExtras().getString("title");// 河流名称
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
     * Both objects are built only once; schedule with delay 0 and period 1000 fires the first tick
     * at once and then every second on the Timer's daemon thread.
     */
    private void setTimeSum() {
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
     * When the task was sent to the background, the gap returned by TimeUtil.getDatePoor between
     * now and that moment is added to the total, and the mark is cleared so it is counted once.
     */
    private void setTimeAndDistance() {
        if (Const.toBackgroundDate != null) {
            Date currentDate = new Date();
            long dealSecs = TimeUtil.getDatePoor(currentDate, Const.toBackgroundDate);
            Const.inspTotalSecs += dealSecs;
            Const.toBackgroundDate = null;
        }
        tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));

        // One decimal here, while pathSmoothDeal later shows two, e.g. 1234.567 shows as "1234.6米"
        // now and "1234.57米" after the first redraw.
        DecimalFormat df = new DecimalFormat("0.0");
        String lengthStr = df.format(Const.inspTotalMeters);
        tvZjl.setText(lengthStr + "米");
    }

    /**
     * Picks the controls from the stored task state: no task shows only the start button, status
     * "1" resumes recording and status "3" shows the paused state with the resume icon.
     */
    private void setViewState() {
        if (TextUtils.isEmpty(Const.taskId)) {
            showView(false);
        }
        if (TextUtils.equals(Const.taskStatus,"1")) {
            Const.IsRecordTrack = true;
            linOperate.setVisibility(View.VISIBLE);
            showView(true);
        }
        if (TextUtils.equals(Const.taskStatus,"3")) {
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);
            tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
            Const.IsRecordTrack = false;
            showView(true);
            linOperate.setVisibility(View.VISIBLE);
            ivEventCapture.setVisibility(View.VISIBLE);
            ivEventReport.setVisibility(View.VISIBLE);
            ivPhotoReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles between the start button and the running controls; the two sets are never visible
     * together.
     */
    private void showView(boolean isShow) {
        if (isShow) {
            ivEventCapture.setVisibility(View.VISIBLE);
            ivEventReport.setVisibility(View.VISIBLE);
            ivPhotoReport.setVisibility(View.VISIBLE);
            linOperate.setVisibility(View.VISIBLE);
            linInspInfo.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.GONE);
        } else {
            ivEventCapture.setVisibility(View.INVISIBLE);
            ivPhotoReport.setVisibility(View.INVISIBLE);
            ivEventReport.setVisibility(View.INVISIBLE);
            linOperate.setVisibility(View.INVISIBLE);
            linInspInfo.setVisibility(View.GONE);
            tvStart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes all overlays, then shows the location point in rotate mode with a see-through
     * accuracy circle at zoom 18 and attaches this class's marker, info window and gesture
     * listeners.
     */
    private void setMapStyle() {
        if (myMap == null) {
            myMap = mapView.getMap();
        }
        myMap.clear();//清空地图上的所有覆盖物

        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//圆形区域边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//圆形区域填充颜色
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        myMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
        myMap.getUiSettings().setZoomControlsEnabled(false);//不显示缩放按钮
        myMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，设置为false表示隐藏定位蓝点并不进行定位，默认是false。
        myMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        myMap.setAMapGestureListener(this);

        //多个点气泡点击AMap.OnInfoWindowClickListener
        myMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // The snippet decides what the marker's object holds: "zan" markers carry a
                // HandPhotoBean row, all others an event id string, as set in getProcessingpoint.
                if (marker.getSnippet().equals("zan")) {
                    Intent intent = new Intent(context, HandPhotoPlActivity.class);
                    intent.putExtra("bean", ((HandPhotoBean.RowsBean) marker.getObject()));
                    intent.putExtra("type", "map");
                    startActivity(intent);
                } else {
                    String id = (String) marker.getObject();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("processed", true);
                    bundle.putBoolean("toprocess", true);
                    bundle.putString("id", id);
                    bundle.putBoolean("fromxhy", true);
                    Const.isRefreshMapEvent = true;
                    bundle.putString("flag", "Inspection");
                    openActivity(EventDetailActivity.class, bundle);
                }
            }
        });
        myMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (myMap != null){
                    if (cusMarker != null){
                        // Closes the open info window on a map tap only when Const.isTrueTime
                        // accepts the time of the last marker click.
                        if (Const.isTrueTime(lastClickTime) && cusMarker.isInfoWindowShown()){
                            cusMarker.hideInfoWindow();
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts the location service through its action name, limited to this app's package, unless
     * it already runs.
     */
    private void startService() {
        if (!LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationService")) {//false 未运行，ture正在运行
            Intent intent = new Intent();
            intent.setAction("com.cylario.locationservice");
            intent.setPackage(getPackageName());
            startService(intent);
        }
    }

    /**
     * Static twin of startService for callers holding only a Context, such as the timer handler.
     */
    public static void startHandService(Context context) {
        if (!LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationService")) {//false 未运行，ture正在运行
            Intent intent = new Intent();
            intent.setAction("com.cylario.locationservice");
            intent.setPackage(context.getPackageName());
            context.startService(intent);
        }
    }


    /**
     * Event capture, event report, end and pause/resume all need a network and stop with a toast
     * without one; the start button checks the network in its own dialogs.
     */
    @OnClick({R.id.iv_hand_service, R.id.iv_local, R.id.iv_event_capture, R.id.iv_photo_report, R.id.iv_event_report, R.id.iv_back,
            R.id.tv_paus_goon, R.id.tv_end, R.id.tv_start, R.id.tv_address,R.id.iv_photo_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setBackService();
                break;
            case R.id.iv_event_capture:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                openBeautyPhotoActivity();
                break;
            case R.id.iv_photo_feedback://任务反馈
                openActivity(InspectionFeedBackActivity.class,null);
                break;
            case R.id.iv_event_report:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                openReportActivity();
                break;
            case R.id.iv_hand_service:
                // The progress dialog only covers the call and is closed after a fixed second.
                showProgress();
                startHandService(context);
                new Handler().postDelayed(() -> dismissProgress(), 1000);
                break;
            case R.id.iv_local:
                // Moves to the map's own location once both it and point are known.
                if (point != null && myMap.getMyLocation() != null){
                    myMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(myMap.getMyLocation().getLatitude(), myMap.getMyLocation().getLongitude())));
                }
                break;
            case R.id.iv_photo_report:
                Intent intent1 = new Intent(context, InspectionReportActivity.class);
                intent1.putExtra("taskid", Const.taskId);
                intent1.putExtra("hdbm", hdbm);
                startActivity(intent1);
                break;
            case R.id.tv_address:
                autoMoveMap();
                break;
            case R.id.tv_end:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                endTaskRequest();
                break;
            case R.id.tv_paus_goon:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                pauseOrGoRequest();
                break;
            case R.id.tv_start:
                checkNetStateOrStart();
                break;
        }

    }

    /**
     * The report screen gets the current address and the task, river and reach; coordinates are
     * empty strings until a position is known.
     */
    private void openReportActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "eventreport");
        bundle.putString("address", strAddress);
        bundle.putString("taskid", Const.taskId);
        bundle.putString("rvcode", rvcode);
        bundle.putString("hdbm", hdbm);
        bundle.putString("hdmc", hdmcStr);
        if (point != null) {
            bundle.putString("lgtd", point.longitude + "");
            bundle.putString("lttd", point.latitude + "");
        } else {
            bundle.putString("lgtd", "");
            bundle.putString("lttd", "");
        }
        Const.isRefreshMapEvent = true;
        openActivity(RiverwayReportActivity.class, bundle);
    }

    private void openBeautyPhotoActivity() {
        Intent intent = new Intent(context, HandPhotoActivity.class);
        intent.putExtra("rvnm", title);
        intent.putExtra("hdmc", hdmcStr);
        intent.putExtra("hdbm", hdbm);
        intent.putExtra("address", strAddress);
        if (point != null) {
            intent.putExtra("lgtd", point.longitude + "");
            intent.putExtra("lttd", point.latitude + "");
        } else {
            intent.putExtra("lgtd", "");
            intent.putExtra("lttd", "");
        }
        // A null task id is turned into "" so the photo screen always receives a string.
        if (Const.taskId == null) {
            Const.taskId = "";
        }
        intent.putExtra("taskid", Const.taskId);
        startActivity(intent);
    }

    /**
     * 暂停和继续的网络请求
     */
    private void pauseOrGoRequest() {
        // Pause needs a tracked point because its coordinates go with the request. isPausing is
        // raised before the request so the timer and the location batches stop counting during it;
        // pauseTask and showError lower it again.
        if (Const.taskStatus.equals("1")) {
            if (lastpoint != null) {
                showProgress();
                Const.isPausing = true;
                getPresenter().pauseTask(StringUtil.setNulltonullstr(Const.taskId), df.format(new Date()), "" + Const.inspTotalSecs,
                        "" + Const.inspTotalMeters, lastpoint.longitude + "", lastpoint.latitude + "", "pause");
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
     * 结束巡河任务的网络请求
     */
    private void endTaskRequest() {
        // Three choices: confirm runs the track check that ends the task, delete discards it,
        // cancel keeps it running.
        DialogUtil.riverBackDialog(this, "确认", "确定结束当前巡河任务吗\n", "结束巡河",
                "继续巡河", new IThreeTipDialogListener() {

                    @Override
                    public void confirm(View v) {
                        getPresenter().getTrackValid(Const.taskId, "" + Const.inspTotalMeters, "TrackValid");
                    }

                    @Override
                    public void delete(View v) {
                        showProgress();
                        getPresenter().deleteTask(Const.taskId, "delete");
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
    }


    /**
     * 开启巡河任务请求网络
     */
    private void checkNetStateOrStart() {
        // No network shows a notice, mobile data asks for consent first, and Wi‑Fi starts at once.
        if (!NetStateUtil.hasNetWorkConnection(this)) {
            DialogUtil.showGPSNoticeDialog(this, "当前无可用网络\n请检查网络设置", null);
        } else if (!NetStateUtil.hasWifiConnection(this) && NetStateUtil.hasNetWorkConnection(this)) {
            DialogUtil.TaskDialog(this, "流量提醒", "正在使用移动网络，将产生流量", "继续巡河",
                    "取消", new ITipDialogListener() {

                        @Override
                        public void confirm(View v) {
                            startTaskRequest();
                        }

                        @Override
                        public void cancle(View v) {

                        }
                    });
        } else {
            startTaskRequest();
        }
    }

    private void startTaskRequest() {
        // The location service is stopped and started again so the new task begins with a fresh
        // service.
        stopService();
        startHandService(context);
        // A start is only requested when no task id, no reach code and no pending start exist, so
        // a second tap while a task runs does nothing.
        if (TextUtils.isEmpty(Const.taskId) && !isStartingTask && TextUtils.isEmpty(Const.rvReachCode)) {
            // Reads the map's own location. With no fix yet, getMyLocation may return null, and
            // the check below then asks the user to wait.
            checkDistancePoint = myMap.getMyLocation() == null ? null : new LatLng(myMap.getMyLocation().getLatitude(), myMap.getMyLocation().getLongitude());
            if (checkDistancePoint != null) {
                DialogUtil.showProcessDialog(context);
                startLg = checkDistancePoint.longitude;
                startLt = checkDistancePoint.latitude;
                getPresenter().getRiverDistance(rvcode, hdbm, "" + startLg, "" + startLt,"getRiverDistance");
            } else {
                DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
            }
        }
    }

    /**
     * 自动定位
     */
    private void autoMoveMap() {
        // Type 4 follows the location again. The camera moves only once point is set.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myMap.setMyLocationStyle(myLocationStyle);
        if (point != null) {
            myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
        }
        if (!TextUtils.isEmpty(strAddress)) {
            tvAddress.setText(strAddress);
        } else {
            tvAddress.setText("正在获取定位信息...");
        }
        // The label stays unclickable until a scroll or fling makes it clickable again.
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
     * 上传定位点
     */
    @Override
    public void getResult(PutLocatePointResult putLocatePointResult) {
        // Status "-1" opens the exit dialog, "0" is only logged; any other status is ignored.
        if (putLocatePointResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (putLocatePointResult.status.equals("0")) {
            LogUtil.printI("inspectionPage", "上传失败，保存至数据库");
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        // An error from the event request in onResume is swallowed once; any error also clears the
        // pause and start guards so the buttons work again.
        if (!isGettingEve) {
            DialogUtil.showNoticeDialog(context, "出错了", error, null);
        } else {
            isGettingEve = false;
        }
        Const.isPausing = false;
        isStartingTask = false;
    }


    @Override
    public void startTask(startResult startResult) {

        DialogUtil.hideDialog();
        isStartingTask = false;

        // On failure recording stays off and the control bar is hidden. On success the old track
        // lists and start marker are cleared, the task identity is copied into Const, the river
        // check is requested and the start sound plays.
        if (startResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (startResult.status.equals("0")) {
            Const.IsRecordTrack = false;
            DialogUtil.showNoticeDialog(context, "出错了", startResult.message + "\n请稍后再试", null);
            linOperate.setVisibility(View.GONE);
        } else {

            tvPausGoon.setBackgroundResource(R.drawable.task_pause_ic);
            Const.inspTrackList.clear();
            Const.inspTrackStateList.clear();
            showView(true);
            lastpoint = null;
            Const.IsRecordTrack = true;
            Const.inspLastPoint = null;
            myOriginStartMarker = null;
            Const.IsRecordTrack = true;
            Const.taskStatus = "1";
            Const.taskId = startResult.taskid;
            Const.rvName = title;
            Const.rvCode = rvcode;
            Const.rvReachCode = hdbm;
            Const.rvReachName = hdmcStr;
            Const.rvLength = rvlength;
            Const.taskXjLx = "1";
            getPresenter().getRiverValid(startResult.taskid,hdbm,"RiverValid");

            if (mediaPlayerStart != null) {
                mediaPlayerStart.start();
            }
        }
    }

    @Override
    public void pauseTask(stopResult result) {//暂停
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            // Marks the newest track point as a break, so pathSmoothDeal ends a segment there and
            // the stretch walked after resuming is drawn as a separate line.
            if (Const.inspTrackStateList.size() > 0) {
                Const.inspTrackStateList.set(Const.inspTrackStateList.size() - 1, "1");
            }
            // Clearing lastpoint makes the first point after resuming start at distance 0 instead
            // of measuring from where the pause happened.
            lastpoint = null;
            Const.IsRecordTrack = false;
            Const.taskStatus = "3";
            Const.taskXjLx = "1";
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);
            showToast("已暂停");
            ivEventCapture.setVisibility(View.VISIBLE);
            ivEventReport.setVisibility(View.VISIBLE);
            ivPhotoReport.setVisibility(View.VISIBLE);
            if (mediaPlayerPause != null) {
                mediaPlayerPause.start();
            }
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
        Const.isPausing = false;
    }

    @Override
    public void conTask(stopResult result) {//恢复暂停
        DialogUtil.hideDialog();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            // The location service is started again before recording resumes, in case it stopped
            // while paused.
            startService();
            lastpoint = null;
            Const.IsRecordTrack = true;
            Const.taskStatus = "1";
            tvPausGoon.setBackgroundResource(R.drawable.task_pause_ic);
            showToast("已恢复上次巡河任务");
            ivEventCapture.setVisibility(View.VISIBLE);
            ivEventReport.setVisibility(View.VISIBLE);
            ivPhotoReport.setVisibility(View.VISIBLE);
            Const.taskXjLx = "1";
            if (mediaPlayerContinue != null) {
                mediaPlayerContinue.start();
            }
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
    }

    /**
     * Only the dialog is closed; ending a task is handled by getTrackValid and the event with code
     * "0".
     */
    @Override
    public void stopTask(stopResult result) {//结束
        DialogUtil.hideDialog();

    }

    /**
     * Stops both location services by action name when they are running; used before a new start
     * and when a task is ended or deleted.
     */
    private void stopService() {
        if (LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationHelperService")) {//false 未运行，ture正在运行
            Intent intent = new Intent();
            intent.setAction("com.cylario.locationhelperservice");
            intent.setPackage(getPackageName());
            stopService(intent);
        }
        if (LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationService")) {//false 未运行，ture正在运行
            Intent intent = new Intent();
            intent.setAction("com.cylario.locationservice");
            intent.setPackage(getPackageName());
            stopService(intent);
        }
    }

    @Override
    public void deleteTask(stopResult result) {//删除
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {

            if (mediaPlayerStop != null) {
                mediaPlayerStop.start();
            }
            // A deleted task clears the saved totals and every shared task field, stops the
            // services and leaves the screen.
            SPUtil.putAndApply(context,userName+"KillTime","");
            SPUtil.putAndApply(context,userName+"KillLength","");
            stopService();
            Const.rvReachCode = "";
            Const.inspTrackList.clear();
            Const.inspTrackStateList.clear();
            Const.inspStartTime = "";
            Const.inspTotalSecs = 0;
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

    /**
     * Any failure or empty result shows the fixed text "多云"; the shown text is stored in
     * Const.weather so setFirstShow skips the query next time.
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                LocalWeatherLive weatherLive = localWeatherLiveResult.getLiveResult();
                tvWeather.setText(weatherLive.getWeather());
                LogUtil.printE("天气", weatherLive.getWeather());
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
     * Status "1" places one marker per event row and one per list item; both coordinates must
     * parse as doubles.
     */
    @Override
    public void getProcessingpoint(GetProcessingPointResult getProcessingPointResult) {
        if (getProcessingPointResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (getProcessingPointResult.status.equals("1")) {

            rowsEntities = getProcessingPointResult.rows;

            if (rowsEntities.size() > 0){
                for (int i = 0; i < rowsEntities.size(); i++) {
                    double lttd = Double.parseDouble(rowsEntities.get(i).lttd);
                    double lgtd = Double.parseDouble(rowsEntities.get(i).lgtd);
                    String name = rowsEntities.get(i).eventname;
                    LatLng latLng = new LatLng(lttd, lgtd);

                    // Status "0" gets the not-handled icon and snippet "event", any other status
                    // the in-progress icon and "event2"; the snippet later picks the info window
                    // label.
                    Marker mCircleMarker = myMap.addMarker(new MarkerOptions().position(latLng).
                            icon(BitmapDescriptorFactory.fromResource(StringUtil.setNulltonullstr(rowsEntities.get(i).status).equals("0") ? R.drawable.icon_event_none : R.drawable.icon_event_doing)).title(name).snippet(StringUtil.setNulltonullstr(rowsEntities.get(i).status).equals("0") ? "event" : "event2"));
                    mCircleMarker.setObject(rowsEntities.get(i).id);
                }
            }
            // Each list item is copied into a HandPhotoBean row so the info window click can pass
            // it to HandPhotoPlActivity.
            if (getProcessingPointResult.list.size() > 0){
                for (int i = 0; i < getProcessingPointResult.list.size(); i++) {
                    HandPhotoBean.RowsBean bean = new HandPhotoBean.RowsBean();
                    bean.xingming = getProcessingPointResult.list.get(i).xingming;
                    bean.address = getProcessingPointResult.list.get(i).address;
                    bean.createtime = getProcessingPointResult.list.get(i).createtime;
                    bean.decription = getProcessingPointResult.list.get(i).decription;
                    bean.photoArrays = getProcessingPointResult.list.get(i).photoArrays;
                    bean.id = getProcessingPointResult.list.get(i).id;
                    double lttd = Double.parseDouble(getProcessingPointResult.list.get(i).lttd);
                    double lgtd = Double.parseDouble(getProcessingPointResult.list.get(i).lgtd);
                    LatLng latLng = new LatLng(lttd, lgtd);
                    Marker mCircleMarker = myMap.addMarker(new MarkerOptions().position(latLng).
                            icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_zan)).title(StringUtil.setNulltostr(getProcessingPointResult.list.get(i).decription)).snippet("zan"));

                    mCircleMarker.setObject(bean);

                }
            }

        }
    }


    @Override
    public void getRiverData(RiverJson riverJson) {
        if (riverJson.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (riverJson.status.equals("1")) {
            // On success the second line set is requested before the reach lines are drawn.
            getPresenter().getRiverHj(hdbm,"getRiverHj");
            // Each inner list is one line; every point is [x, y], i.e. longitude first, hence the
            // swapped indices when building LatLng.
            for (int i = 0; i < riverJson.point.size(); i++) {
                List<LatLng> lineList = new ArrayList<>();
                for (int j = 0; j < riverJson.point.get(i).size(); j++) {
                    //注意，路径的 X,Y 和高德的位置是反着的，所以这里创建LatLng对象的时候，需要反着来
                    lineList.add(new LatLng(Double.valueOf(riverJson.point.get(i).get(j).get(1)), Double.valueOf(riverJson.point.get(i).get(j).get(0))));
                }
                drawRiverLine(lineList);
            }
            // Start and end markers come from hdBean and are drawn only when the first line has
            // points; anchor (0.5, 1) puts the icon's bottom centre on the coordinate.
            if (riverJson.point.size() > 0){
                if (riverJson.point.get(0).size() > 0){
                    // 创建覆盖在上面的Marker
                    myMap.addMarker(new MarkerOptions()
                            .position(new LatLng(Double.valueOf(riverJson.hdBean.starty), Double.valueOf(riverJson.hdBean.startx)))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_rv_start))
                            .anchor(0.5f, 1));

                    myMap.addMarker(new MarkerOptions()
                            .position(new LatLng(Double.valueOf(riverJson.hdBean.endy), Double.valueOf(riverJson.hdBean.endx)))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_rv_end))
                            .anchor(0.5f, 1));
                }
                LatLng flayLatLng = new LatLng(Double.valueOf(riverJson.point.get(riverJson.point.size() / 2).get(riverJson.point.get(riverJson.point.size() / 2).size() / 2).get(1)), Double.valueOf(riverJson.point.get(riverJson.point.size() / 2).get(riverJson.point.get(riverJson.point.size() / 2).size() / 2).get(0)));
                myMap.addMarker(new MarkerOptions()
                        .position(flayLatLng)
                        .icon(BitmapDescriptorFactory
                                .fromView(getMyView(StringUtil.setNulltonullstr(riverJson.hdBean.rvnm) + "" + StringUtil.setNulltonullstr(riverJson.hdBean.hdmc))))

                );
            }

        }

    }
    /**
     * Inflates the label layout with the given text so it can be turned into a marker icon.
     */
    protected View getMyView(String title) {
        View view = getLayoutInflater().inflate(R.layout.popwindow_mark_riverlable, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(title);
        return view;
    }


    @Override
    public void getRiverValid(RiverValid riverValid) {
        dismissProgress();
        if (riverValid.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (riverValid.status.equals("1")){
            // Shows the returned info only when img is "0" and info is not empty; other answers
            // are silent.
            if (TextUtils.equals("0",StringUtil.setNulltonullstr(riverValid.param.img))){
                if (!TextUtils.isEmpty(riverValid.param.info)){
                    DialogUtil.showNoticeDialog(context,"",riverValid.param.info,null);
                }
            }
        }
    }

    /**
     * Status "-2" and an empty track offer to discard the task, status "1" prepares the daily
     * record, "0" shows the message.
     */
    @Override
    public void getTrackValid(TrackValid trackValid) {

        dismissProgress();
        if (trackValid.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (trackValid.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", trackValid.message, null);
        } else if (trackValid.status.equals("-2")) {//巡河轨迹不足，提示是否删除巡河记录

            DialogUtil.TaskDialog(this, "确认", "无法保存本次任务\n巡河里程太短", "丢弃",
                    "继续", new ITipDialogListener() {

                        @Override
                        public void confirm(View v) {
                            showProgress();
                            getPresenter().deleteTask(Const.taskId, "delete");
                        }

                        @Override
                        public void cancle(View v) {

                        }
                    });

        } else if (trackValid.status.equals("1")) {

            // The record text is built from the shown weather, river and reach names, the shown
            // distance and the elapsed seconds.
            dailyWeather = tvWeather.getText().toString();
            dailyTime = "" + Const.inspTotalSecs;
            dailyLength = "" + Const.inspTotalMeters;
            dailytvHlmc = tvHlmc.getText().toString();
            dailyHdmc = StringUtil.setNulltonullstr(hdmcStr);
            dailyId = StringUtil.setNulltonullstr(Const.taskId);

            // Problems found during the task are stored under the task id as a comma-separated
            // string of event names.
            String EventString = (String) SPUtil.get(context, dailyId, "");

            dailyEvent = EventString.split(",");

            // The count includes repeats while the listing does not, e.g. "A,B,A" gives
            // "共发现3个问题，包含：\nA\nB\n".
            if (!TextUtils.isEmpty(EventString)) {
                strDailyEvent = "共发现" + dailyEvent.length + "个问题，包含：\n";
                List<String> list = new ArrayList<>();
                for (int i = 0; i < dailyEvent.length; i++) {
                    if (!list.contains(dailyEvent[i])) {
                        list.add(dailyEvent[i]);
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    strDailyEvent += list.get(i) + "\n";
                }
            } else {
                strDailyEvent = "没有发现任何问题";
            }

            // isHg and disTance were saved by getRiverDistance or checkRiverDistance.
            String isHg = (String) SPUtil.get(context, "isHg", "");
            String disTance = (String) SPUtil.get(context, "disTance", "");

            Intent intent = new Intent(context, DaiylRecordEditActivity.class);
            intent.putExtra("isHg", isHg);
            intent.putExtra("distance", disTance);
            intent.putExtra("autorecord", "1");
            intent.putExtra("title", dailytvHlmc + dailyHdmc + new SimpleDateFormat("MM月dd日").format(new Date()) + "巡河");
            intent.putExtra("content", "今天天气" + dailyWeather + "，巡查了" + dailytvHlmc + dailyHdmc +
                    "，巡查里程" + tvZjl.getText() +
                    "，历时" + TimeUtil.transformStr(Long.valueOf(dailyTime)) +
                    "，" + strDailyEvent);

            intent.putExtra("taskId", Const.taskId);
            intent.putExtra("hdbm", hdbm);
            intent.putExtra("dailyTime", dailyTime);
            intent.putExtra("dailyLength", dailyLength);
            // The last track point gives the end coordinates; with no recorded point the task
            // cannot be saved and the discard dialog below is shown.
            if (Const.inspTrackList.size() > 0) {
                LatLng endLatLng = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
                intent.putExtra("lttd", endLatLng.latitude + "");
                intent.putExtra("lgtd", endLatLng.longitude + "");
                intent.putExtra("endTime", df.format(new Date()));

                // Standard "1" opens the record editor at once; otherwise the user is warned,
                // "继续巡河" keeps the task running and "结束巡河" opens the editor with stand "2".
                if (TextUtils.equals("1", trackValid.standard)) {
                    intent.putExtra("stand", "1");
                    startActivity(intent);
                } else {
                    DialogUtil.TaskDialog(this, "确认", "当前巡河轨迹与实际偏差较大是否继续巡河", "继续巡河",
                            "结束巡河", new ITipDialogListener() {

                                @Override
                                public void confirm(View v) {
                                }

                                @Override
                                public void cancle(View v) {
                                    intent.putExtra("stand", "2");
                                    intent.putExtra("taskId", Const.taskId);
                                    startActivity(intent);
                                }
                            });
                }
            } else {
                // The confirm button here discards the task through deleteTask; cancel keeps it
                // running.
                DialogUtil.TaskDialog(this, "确认", "无法保存本次任务\n巡河里程太短", "丢弃",
                        "继续", new ITipDialogListener() {

                            @Override
                            public void confirm(View v) {
                                showProgress();
                                getPresenter().deleteTask(Const.taskId, "delete");
                            }

                            @Override
                            public void cancle(View v) {

                            }
                        });
            }


        }

    }

    /**
     * Draws the returned lines in red, width 8, with the same [x, y] point order as the reach
     * lines.
     */
    @Override
    public void getRiverHj(RiverHjJson riverJson) {
        if (TextUtils.equals("1",riverJson.status)){
            for (int i = 0; i < riverJson.point.size(); i++) {
                List<LatLng> lineList = new ArrayList<>();
                for (int j = 0; j < riverJson.point.get(i).size(); j++) {
                    //注意，路径的 X,Y 和高德的位置是反着的，所以这里创建LatLng对象的时候，需要反着来
                    lineList.add(new LatLng(Double.valueOf(riverJson.point.get(i).get(j).get(1)), Double.valueOf(riverJson.point.get(i).get(j).get(0))));
                }
                drawRiverHjLine(lineList);
            }
        }

    }
    private void drawRiverHjLine( List<LatLng> lineList) {
        PolylineOptions options = new PolylineOptions();
        options.width(8);
        options.color(getResources().getColor(R.color.red));
        options.addAll(lineList);
        myMap.addPolyline(options);
    } @Override
    public void getDisVerAndHeadUrl(FaceReqBean data) {
        // Second step of starting. Status "-2" carries a notice: when sfkqxh is "0" the start is
        // refused, otherwise the user may continue and the start runs with standard "2". Other
        // success goes on with standard "1".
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
                DialogUtil.TaskDialog(this, "确认", data.faceParam.xhts, "继续开始",
                        "放弃巡河", new ITipDialogListener() {

                            @Override
                            public void confirm(View v) {
                                standard = "2";
                                isNeedFaceDetc(data.faceParam.sfyzrl, data.headUrl, data.faceParam.rlts, data.faceParam.xsd + "");
                            }

                            @Override
                            public void cancle(View v) {

                            }
                        });
            }
        } else {
            standard = "1";
            isNeedFaceDetc(data.faceParam.sfyzrl, data.headUrl, data.faceParam.rlts, data.faceParam.xsd + "");
        }
    }


    /**
     * The isHg and distance values are saved whatever the status. With status "1", isHg "1" goes
     * on to getDisVerAndHeadUrl directly, anything else asks the user first; other statuses only
     * show the message.
     */
    @Override
    public void getRiverDistance(StatusRiverDistanceRes res) {
        dismissProgress();
        SPUtil.putAndApply(context, "isHg", StringUtil.setNulltonullstr(res.isHg));
        SPUtil.putAndApply(context, "disTance", StringUtil.setNulltonullstr(res.distance));
        if (TextUtils.equals("1",res.status)){
            if (TextUtils.equals("1",res.isHg)){
                getPresenter().getDisVerAndHeadUrl(rvcode, hdbm, "" + startLg, "" + startLt,"getDisVerAndHeadUrl");
            }else {
                DialogUtil.TaskDialog(this, "确认", res.message, "继续开始",
                        "放弃巡河", new ITipDialogListener() {

                            @Override
                            public void confirm(View v) {
                                getPresenter().getDisVerAndHeadUrl(rvcode, hdbm, "" + startLg, "" + startLt,"getDisVerAndHeadUrl");
                            }

                            @Override
                            public void cancle(View v) {

                            }
                        });
            }
        }else {
            DialogUtil.showNoticeDialog(this,"",res.message,null);
        }

    }

    /**
     * Counts checkRiverDistance calls made by uploadEvent, at most 5 per activity instance.
     */
    int hgcount = 0;
    @Override
    public void checkRiverDistance(StatusRiverDistanceRes res) {
        // Only updates the saved values that uploadEvent and getTrackValid read back.
        SPUtil.putAndApply(context, "isHg", StringUtil.setNulltonullstr(res.isHg));
        SPUtil.putAndApply(context, "disTance", StringUtil.setNulltonullstr(res.distance));
    }

    /**
     * Posts the start request 200 ms later, built from fields: standard, river, reach, shown
     * weather, now, and the saved start coordinates; isStartingTask guards it until the answer
     * arrives.
     */
    private void isNeedFaceDetc(String isCloseLive, String hearadUlr, String rlvalid, String sim) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgress();
                isStartingTask = true;
                String nowTime = df.format(new Date());
                getPresenter().startTask(standard, rvcode, hdbm, tvWeather.getText().toString(), nowTime, "", startLg + "", startLt + "", "START");
            }
        }, 200);

    }


    /**
     * 返回前检测
     */
    private void setBackService() {
        // With no task, all shared totals and lists are reset and the services stopped before
        // leaving; a paused task keeps its state.
        if (TextUtils.isEmpty(Const.taskId)) {
            stopService();
            Const.inspTotalMeters = 0.0f;
            Const.inspTotalSecs = 0;
            Const.inspStartTime = "";
            Const.inspTrackList.clear();
            Const.taskStatus = "";
            Const.inspTrackStateList.clear();
            Const.toBackgroundDate = null;
            Const.IsRecordTrack = false;
            finish();
        } else if (Const.taskStatus.equals("3")) {//已暂停
            finish();
        } else if (Const.taskStatus.equals("1")) {
            // For a running task, "后台运行" keeps recording and marks the time so setTimeAndDistance
            // can add the gap later, while "结束" runs the track check that ends the task.
            DialogUtil.TaskDialog(this, "确认", "您要结束巡河任务吗？\n", "后台运行",
                    "结束", new ITipDialogListener() {

                        @Override
                        public void confirm(View v) {
                            Const.IsRecordTrack = true;
                            Const.toBackgroundDate = new Date();
                            RiverwayInspectionActivity.this.finish();
                        }

                        @Override
                        public void cancle(View v) {
                            getPresenter().getTrackValid(Const.taskId, "" + Const.inspTotalMeters, "TrackValid");
                        }
                    });
        }
    }

    /**
     * Called on the main thread for each location event. Code "0" ends the task at once; otherwise
     * the address, GPS icon and first-show handling run for every event, while recording needs
     * startLoc, a running task, no pause and a well-located point.
     */
    public void onEventMainThread(InspectionLocation event) {

        if(TextUtils.equals("0",event.code)){
            endTask();
            return;
        }

        AMapLocation aMapLocation = event.aMapLocation;

        // When recording is off, buffered points are dropped so they can't be added after a
        // resume.
        if (!Const.IsRecordTrack){
            if (pathSaveData != null && pathSaveData.mAmaps != null)
                pathSaveData.mAmaps.clear();
        }

        if (startLoc && Const.IsRecordTrack && !Const.isPausing) {

            if (event.isWellPoint){
                if (pathSmoothTool == null)
                    pathSmoothTool = new PathSmoothTool();

                if (pathSaveData == null){
                    pathSaveData = new PathSaveData();
                    pathSaveData.mAmaps = new ArrayList<AMapLocation>();
                }

                // The point is buffered, then setList drops repeats before the batch is posted.
                pathSaveData.mAmaps.add(aMapLocation);
                if (pathSaveData.mAmaps.size() >= 1){
                    List<AMapLocation> mAmaps = setList(pathSaveData.mAmaps);
                    for (int i = 0; i < mAmaps.size(); i++) {
                        int finalI = i;
                        // Points are posted 100 ms apart in order, e.g. three points at 0, 100 and
                        // 200 ms; each one checks the pause state again when it runs.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!Const.isPausing && Const.IsRecordTrack) {
                                    point = new LatLng(mAmaps.get(finalI).getLatitude(), mAmaps.get(finalI).getLongitude());
                                    updateTrackPointList(point,mAmaps.get(finalI).getBearing());
                                    updateTrackLength();
                                    uploadEvent("" + mAmaps.get(finalI).getLongitude(), mAmaps.get(finalI).getLatitude() + "");
                                }
                            }
                        },i * 100);
                    }
                    // The buffer is cleared right after posting; setList handed back a copy, so
                    // the posted runnables still hold their points.
                    pathSaveData.mAmaps.clear();
                }
            }
        }

        // The address is rebuilt from city, district, street and street number on every event.
        strAddress = aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum();
        if (tvAddress != null)
            tvAddress.setText(strAddress);
        setGpsIcon(aMapLocation.getGpsAccuracyStatus());
        setFirstShow(aMapLocation);
    }

    /**
     * Copies the batch and removes consecutive duplicates from the back, e.g. P, P, Q becomes P,
     * Q; the first of each run stays.
     */
    List<AMapLocation> setList(List<AMapLocation> aMapLocationList) {
        List<AMapLocation> list = new ArrayList<>();
        for (int i = 0; i < aMapLocationList.size(); i++) {
            list.add(aMapLocationList.get(i));
        }
        if (list.size() > 0) {
            for (int i = list.size() - 1; i > 0; i--) {//去除连续相同的点
                if (list.get(i).getLatitude() == list.get(i - 1).getLatitude() && list.get(i).getLongitude() == list.get(i - 1).getLongitude()) {
                    list.remove(i);
                }
            }
        }
        if (list.size() > 0){
            if (Const.inspTrackList != null){
                if (Const.inspTrackList.size() > 0){
                    // If the batch's first point equals the last tracked point, it is dropped, so
                    // e.g. track ends at P and batch P, Q adds only Q.
                    if (Const.inspTrackList.get(Const.inspTrackList.size() - 1).latitude == aMapLocationList.get(0).getLatitude() && Const.inspTrackList.get(Const.inspTrackList.size() - 1).longitude == aMapLocationList.get(0).getLongitude()){
                        list.remove(0);
                    }
                }else {
                    return list;
                }
            }else {
                return list;
            }
        }
        return list;
    }

    /**
     * Runs off the main thread. While isHg is not "1", up to 5 distance checks are sent; then the
     * point is uploaded with the task, reach, river, device and phone.
     */
    private void uploadEvent(String longt, String latt) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (!TextUtils.equals("1",(String) SPUtil.get(MyApplication.get(),"isHg","")) && hgcount < 5){
                    getPresenter().checkRiverDistance(rvcode,hdbm,""+longt,""+latt,"checkRiverDistance");
                    hgcount++;
                }
                ApiService.putLocatePont((String) SPUtil.get(MyApplication.get(), "userid", ""), Const.taskId, "" + longt, "" + latt, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), StringUtil.setNulltonullstr(Const.rvReachCode), StringUtil.setNulltonullstr(Const.rvCode), Const.deviceId, Const.userBean.telphone, false);
            }
        }.start();
    }

    /**
     * Ends the task on the service's signal: sound, services stopped, saved totals and all shared
     * task fields cleared, and only the info panel left visible.
     */
    private void endTask() {
        if (mediaPlayerStop != null) {
            mediaPlayerStop.start();
        }
        stopService();
        // Keeps onResume from clearing and redrawing the map after the end.
        stopTask = true;
        SPUtil.putAndApply(context,userName+"KillTime","");
        SPUtil.putAndApply(context,userName+"KillLength","");
        stopService();
        Const.rvReachCode = "";
        Const.rvCode = "";
        Const.inspTrackList.clear();
        Const.inspTrackStateList.clear();
        Const.inspStartTime = "";
        Const.inspTotalSecs = 0;
        Const.inspTotalMeters = 0.0f;
        Const.IsRecordTrack = false;
        Const.taskStatus = "";
        Const.toBackgroundDate = null;
        Const.inspLastPoint = null;
        strAddress = "";
        lastpoint = null;
        Const.taskId = "";
        Const.taskXjLx = "";
        showToast("巡河已结束");
        ivEventCapture.setVisibility(View.INVISIBLE);
        ivEventReport.setVisibility(View.INVISIBLE);
        ivPhotoReport.setVisibility(View.INVISIBLE);
        linOperate.setVisibility(View.INVISIBLE);
        linInspInfo.setVisibility(View.VISIBLE);
        tvStart.setVisibility(View.INVISIBLE);
        if (Const.inspTrackList.size() > 0) {
            LatLng endLatLng = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
            myOriginEndMarker = myMap.addMarker(new MarkerOptions()
                    .position(endLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
            myOriginEndMarker.setInfoWindowEnable(false);
        }
    }

    /**
     * Sets point and the address text from one location.
     */
    private void initLocatInfo(AMapLocation amapLocation) {
        point = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        strAddress = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum();
    }

    /**
     * Runs on the first event only: it sets point, shows the address, fetches the live weather for
     * the city unless Const.weather is known, and centres the camera once.
     */
    private void setFirstShow(AMapLocation amapLocation) {
        if (firstshow) {
            point = new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());
            if (!TextUtils.isEmpty(strAddress)) {
                tvAddress.setText(strAddress);
            }
            if (TextUtils.isEmpty(Const.weather)){
                WeatherSearchQuery mquery = new WeatherSearchQuery(amapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
                WeatherSearch mweathersearch = new WeatherSearch(this);
                mweathersearch.setOnWeatherSearchListener(this);
                mweathersearch.setQuery(mquery);
                mweathersearch.searchWeatherAsyn();
            }else {
                tvWeather.setText(Const.weather);
            }
            myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
            firstshow = false;
        }
    }


    /**
     * Appends a point to the shared track. The first point of an empty track gets the start
     * marker; a point more than 500 m from lastpoint is not added, but still becomes lastpoint.
     */
    private void updateTrackPointList(LatLng point,float bear) {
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
            distance = 0.0f;
        }

        lastpoint = point;
        Const.inspLastPoint = lastpoint;
        Const.inspLastBear = bear;
        // E.g. a jump of 600 m is dropped and distance reset to 0, while 40 m is kept; the next
        // point is measured from the dropped one.
        if (distance > 500) {
            distance = 0.0f;
        } else {
            // Every added point gets an empty state entry, keeping the two lists the same length;
            // pathSmoothDeal reads them by the same index.
            Const.inspTrackList.add(lastpoint);
            Const.inspTrackStateList.add("");
        }
    }

    /**
     * Rebuilds the whole drawn track from Const.inspTrackList and replaces Const.inspTotalMeters
     * with the length of the smoothed segments.
     */
    private void pathSmoothDeal(boolean isToBackGround) {
        if (Const.inspTrackList.size() > 0) {
            if (pathSmoothTool == null)
                pathSmoothTool = new PathSmoothTool();
            List<List<LatLng>> newList = new ArrayList<>();
            LogUtil.printE("巡河过程中保存的点",Const.inspTrackList.size() +"%%%%%%%%%%%%%");
            for (int j = 0; j < Const.inspTrackList.size(); j++) {
                // A segment ends at each point with a non-empty state (a pause mark) and at the
                // last point. With 5 points and a mark at index 2, the segments are points 0..2
                // and 3..4.
                if (!TextUtils.isEmpty(Const.inspTrackStateList.get(j)) || j == Const.inspTrackList.size() - 1 ) {
                    List<LatLng> result = new ArrayList<>();
                    // getIndex gives the start of the next segment as the number of points already
                    // taken, e.g. 3 after a first segment of 3.
                    newList.add(Const.inspTrackList.subList(getIndex(newList), j + 1));
                } else {
                    continue;
                }

            }
            LogUtil.printE("巡河过程中保存的点分段数",newList.size() +"*********");
            List<LatLng> pathList;
            float clength = 0.0f;
            for (int i = 0; i < newList.size(); i++) {
                //去除重复点
                pathList = new ArrayList<>(pathSmoothTool.pathOptimize(removeRepetData(newList.get(i))));

                LogUtil.printE("巡河过程中保存的点优化后",pathList.size() +"%%%%%%%%%%%%%");

                // Each segment is drawn as its own textured line of width 30 with round joins and
                // its length is added to clength.
                myPolyoptions = new PolylineOptions();
                myPolyoptions.width(30f);
                myPolyoptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
                myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                myPolyoptions.addAll(pathList);
                mpolyline = myMap.addPolyline(myPolyoptions);
                mpolylineList.add(mpolyline);

                clength += Const.getTrackLength(pathList);
            }
            // The total is the sum of smoothed segment lengths, so gaps between segments count
            // nothing.
            Const.inspTotalMeters = clength;
            DecimalFormat d = new DecimalFormat("0.00");
            String lengthStr = d.format(Const.inspTotalMeters);
            LogUtil.printE("巡河里程", lengthStr);

            if (tvZjl != null) {
                tvZjl.setText(lengthStr + "" + "米");
            }

            // Runs after the new lines are added, so the old ones are removed only once the new
            // track is visible.
            clearBeforeTrack();

            // From onResume the map was cleared, so the start marker is put back on the first
            // track point.
            if (isToBackGround){
                myOriginStartMarker = myMap.addMarker(new MarkerOptions()
                        .position(Const.inspTrackList.get(0))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
                myOriginStartMarker.setInfoWindowEnable(false);
            }
        }
    }

    /**
     * Copies the list without consecutive duplicates, e.g. A, A, B, A becomes A, B, A; an empty
     * list gives an empty list.
     */
    private List<LatLng> removeRepetData(List<LatLng> oldList) {
        List<LatLng> list = new ArrayList<>();
        for (int i = 0; i < oldList.size(); i++) {
            if (i == 0) {
                list.add(oldList.get(i));
            } else if (list.get(list.size() - 1).latitude == oldList.get(i).latitude && list.get(list.size() - 1).longitude == oldList.get(i).longitude)
                continue;
            else {
                list.add(oldList.get(i));
            }
        }
        return list;
    }

    /**
     * Removes the previous generation of lines, then makes the current lines the previous
     * generation for the next call.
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
     * Sum of the sizes of the segments built so far, 0 when there are none.
     */
    private int getIndex(List<List<LatLng>> list){
        if (list.size() > 0){
            int result = 0;
            for (int i = 0; i < list.size(); i++) {
                result += list.get(i).size();
            }
            return result;
        }
        return 0;
    }

    private void updateTrackLength() {
    }

    /**
     * Appends a point to the line options and draws once they hold more than one point; with
     * lastpoint null the options are rebuilt, so a single point draws nothing.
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

    /**
     * Shows status -1, 0 and 1 with three different icons; any other value leaves the icon as it
     * is.
     */
    private void setGpsIcon(int type){
        if (ivGps != null){
            if (type == 0){
                ivGps.setImageResource(R.drawable.gps_two);
            }else if (type == 1){
                ivGps.setImageResource(R.drawable.gps_three);
            }else if (type == -1){
                ivGps.setImageResource(R.drawable.gps_one);
            }
        }
    }

    /**
     * Builds the bubble for every marker from its title, with a status label chosen by snippet:
     * "zan" details, "event2" in progress, "event" not handled.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(this).inflate(
                R.layout.popwindow_mark_event_doing, null);

        TextView name = infoWindow.findViewById(R.id.name);
        TextView clz = infoWindow.findViewById(R.id.clz);
        name.setText(marker.getTitle());
        if (marker.getSnippet().equals("zan")) {
            clz.setText("详情");
        }
        if (marker.getSnippet().equals("event2")) {
            clz.setText("处理中");
        }
        if (marker.getSnippet().equals("event")) {
            clz.setText("未处理");
        }
        if (marker != null) {
            render(marker, infoWindow);
        }
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {

    }

    @Override
    public void onDown(float v, float v1) {

    }

    @Override
    public void onUp(float v, float v1) {

    }

    @Override
    public void onSingleTap(float v, float v1) {

    }

    @Override
    public void onDoubleTap(float v, float v1) {

    }

    /**
     * A fling stops the camera from following the location and turns the address label into a
     * button; tapping it calls autoMoveMap to follow again.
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
     * Same switch as onFling, so any drag stops the map from recentring on the user.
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

    @Override
    public void onMapStable() {

    }

    /**
     * Only "event" and "zan" markers open their bubble, which also records the click time used by
     * the map tap handler. Returning true consumes every marker click, so the map does not act on
     * it.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if("event".equals(marker.getSnippet())|| "zan".equals(marker.getSnippet())) {
            cusMarker = marker;
            lastClickTime = System.currentTimeMillis();
            marker.showInfoWindow();
        }
        return true;

    }


    /**
     * The back key is routed through setBackService so a running task can be kept or ended instead
     * of being left.
     */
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
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        // The screen stays on while this screen is in front; onPause clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Unless the task was ended here, the map is cleared and rebuilt: the stored track, the
        // events (errors ignored once) and, a second later, the river lines.
        if (!stopTask) {
            myMap.clear();//清空地图上的所有覆盖物
            drawLine();
            if (TextUtils.isEmpty(Const.taskId)) {
                Const.taskId = "";
            }
            if (NetStateUtil.hasNetWorkConnection(context)) {
                isGettingEve = true;
                getPresenter().getEvent(Const.taskId, hdbm, "ProcessingEvent");
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getRiverData(rvcode,hdbm,"RiverJson");
                }
            },1000);

        }
        // A saved "recognize" flag starts the task straight away and is reset first so it fires
        // once; the request uses the standard and start coordinates kept in fields.
        if ((boolean) SPUtil.get(RiverwayInspectionActivity.this.getApplicationContext(), "recognize", false)) {
            SPUtil.putAndApply(MyApplication.get(), "recognize", false);
            showToast("正在开启任务...");
            String nowTime = df.format(new Date());
            isStartingTask = true;
            getPresenter().startTask(standard, rvcode, hdbm, tvWeather.getText().toString(), nowTime, "", startLg + "", startLt + "", "START");
        }
        super.onResume();
        mapView.onResume();
    }

    /**
     * Redraws the stored track; for a running task the last stored point becomes lastpoint so the
     * next distance continues from it. startLoc is set at the end in both cases.
     */
    private void drawLine() {
        startLoc = false;

        if (Const.inspTrackList.size() > 0) {
            pathSmoothDeal(true);
            if (TextUtils.equals("1", Const.taskStatus)) {
                Const.inspLastPoint = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
                lastpoint = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
            }
            startLoc = true;
        }else {
            startLoc = true;
        }
    }

    /**
     * Draws one reach line in the chart colour at width 20.
     */
    private void drawRiverLine( List<LatLng> lineList) {
        PolylineOptions options = new PolylineOptions();
        options.width(20);
        options.color(getResources().getColor(R.color.chart));
        options.addAll(lineList);
        myMap.addPolyline(options);
    }


    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mapView.onPause();
    }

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

        // Each player in mediaList is stopped, reset and released before the fields are nulled.
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null){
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

    /**
     * The activity last registered for events, shared by all instances so initEventBus can
     * unregister the older one.
     */
    private static Context eventbusContext;
}
