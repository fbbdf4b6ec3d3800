/*
 * Runs the river patrol map: it lists rivers near the first location fix, starts, pauses, resumes,
 * ends or discards a patrol through presenter requests, and draws the walked track over the chosen
 * river's outline. Task state lives in static Const fields (taskId, taskStatus with "1" running
 * and "3" paused, the parallel inspTrackList and inspTrackStateList, inspTotalSecs,
 * inspTotalMeters), so it outlives this activity. Fixes from onEventMainThread are appended by
 * updateTrackPointList and uploaded by uploadEvent. A one-second timer counts time and redraws the
 * smoothed track every third second. Starting chains getRiverDistance, getDisVerAndHeadUrl,
 * startTask and getRiverValid.
 */
package com.cylario.sdhzz.hgy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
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
import com.cylario.sdhzz.hgy.adapter.RiverListAdapter;
import com.cylario.sdhzz.hgy.i.IPutLocatePointHgyView;
import com.cylario.sdhzz.hgy.presenter.PutLocatePointHgyPresent;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.StatusRiverDistanceRes;
import com.cylario.sdhzz.home.vo.StatusXhRes;
import com.cylario.sdhzz.listener.IThreeTipDialogListener;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.cylario.sdhzz.my.activity.MyNewActivity;
import com.cylario.sdhzz.my.activity.UserHeaderActivity;
import com.cylario.sdhzz.my.vo.PersionalInfoBean;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.service.PathSaveData;
import com.cylario.sdhzz.service.PathSmoothTool;
import com.cylario.sdhzz.util.CircleTransform;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.GPSManager;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.util.ShowTopTips;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.util.TimeUtil;
import com.cylario.sdhzz.works.activity.DaiylRecordEditActivity;
import com.cylario.sdhzz.works.activity.DaiylRecordHisActivity;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.EventRecordListActivity;
import com.cylario.sdhzz.works.activity.InspectionReportActivity;
import com.cylario.sdhzz.works.activity.RiverwayHisListActivity;
import com.cylario.sdhzz.works.activity.RiverwayReportActivity;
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
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.squareup.picasso.Picasso;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import nucleus.factory.RequiresPresenter;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;

/**
 * Nucleus creates the PutLocatePointHgyPresent named in the annotation, and getPresenter() returns
 * it. Each request passes a string tag such as "getMyriver", "RiverJson" or "START". The activity
 * is also the map's marker-click, info-window and gesture listener and the weather search
 * listener.
 */
@RequiresPresenter(PutLocatePointHgyPresent.class)
public class RiverwayInspectionHgyActivity extends BasePresentActivity<PutLocatePointHgyPresent> implements
        IPutLocatePointHgyView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter,
        AMapGestureListener, WeatherSearch.OnWeatherSearchListener {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_gps)
    ImageView ivGps;
    @BindView(R.id.iv_event_report)
    TextView ivEventReport;
    /**
     * Formats the start, pause, continue and end timestamps built on the main thread. uploadEvent
     * creates its own formatter inside its worker thread instead of using this one.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @BindView(R.id.tv_events)
    TextView tvEvents;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    /**
     * Event rows from the last successful getProcessingpoint answer; each such answer replaces the
     * whole list.
     */
    private List<GetProcessingPointResult.RowsBean> rowsEntities = new ArrayList<>();

    private Context context;
    private RiverListAdapter adapter;
    /**
     * Meters between lastpoint and the newest fix, recomputed by updateTrackPointList. It is zero
     * for the first point after a start, pause or resume, because lastpoint is null at those
     * moments.
     */
    private float distance = 0.0f;
    /**
     * True until setFirstShow handles the first fix. That first fix runs the nearby-river search,
     * the weather query and the initial camera move once.
     */
    private boolean firstshow = true;
    /**
     * Set while a start chain is in flight, so startTaskRequest ignores repeated taps. Cleared by
     * startTask, getDisVerAndHeadUrl and showError, by a failed getRiverDistance, or by declining
     * its confirmation dialog.
     */
    private boolean isStartingTask = false;
    private boolean tapEndBtn = false;
    /**
     * Gate for track recording in onEventMainThread. drawLine sets it true after redrawing the
     * stored track, so fixes that arrive before that first redraw are not recorded.
     */
    private boolean startLoc = false;
    /**
     * Set by endTask. Once true, onResume no longer clears the map and redraws track, events and
     * outline.
     */
    private boolean stopTask = false;
    /**
     * Marker whose info window onMarkerClick opened last; the map click listener hides that
     * window.
     */
    private Marker cusMarker;

    private MyLocationStyle myLocationStyle;
    private Marker myOriginStartMarker;
    private Marker myOriginEndMarker;

    /**
     * Newest point fed to updateTrackPointList and the origin of the next distance. It is set to
     * null on start, pause, resume and end, so the first point afterwards is not measured across
     * the gap.
     */
    private LatLng lastpoint = null;
    /**
     * Current position. setFirstShow sets it on the first fix, and each recorded track point
     * replaces it. It is used for river searches, recentering and report coordinates, and it stays
     * null until the first fix.
     */
    private LatLng point = null;
    /**
     * Map location captured when start is tapped; startTaskRequest copies it into startLg and
     * startLt.
     */
    private LatLng checkDistancePoint = null;
    private PolylineOptions myPolyoptions = null;

    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.lin_tap)
    LinearLayout linTap;
    @BindView(R.id.tv_paus_goon)
    TextView tvPausGoon;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_zsj)
    TextView tvZsj;
    @BindView(R.id.tv_zjl)
    TextView tvZjl;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_local)
    ImageView ivLocal;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.iv_photo_report)
    ImageView ivPhotoReport;
    @BindView(R.id.lin_insp_info)
    LinearLayout linInspInfo;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    TextView tvNoData;
    @BindView(R.id.tv_hdmc)
    TextView tvHdmc;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_near_rivers)
    TextView tvNearRivers;
    @BindView(R.id.lin_operate)
    LinearLayout linOperate;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_gps)
    LinearLayout linGps;
    @BindView(R.id.iv_hand_service)
    ImageView ivHandService;


    private String strAddress = "";
    private String totaltimeStr = "";
    private String title = "";
    private String rvcode = "";
    private String hdbm = "";
    private String hdmcStr = "";
    private String rvlength = "";
    private String tel = Const.userBean.telphone;
    private String userId = (String) SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * Sent with startTask. It is "1" for a normal start and "2" when the user confirmed a start
     * that getDisVerAndHeadUrl answered with status "-2".
     */
    private String standard = "1";
    private String dailyWeather = "";
    private String dailyLength = "";
    private String dailyTime = "";
    private String dailytvHlmc = "";
    private String dailyHdmc = "";
    private String[] dailyEvent;
    private String strDailyEvent = "";
    private String dailyId = "";
    private String userName = "";
    private String password = "";

    private static final int MSG_CODE = 1 << 16;
    private static final int MSG_EVENT_REG = MSG_CODE + 1;
    private static final int MSG_EVENT_NO_FACE = MSG_CODE + 2;
    private static final int MSG_EVENT_NO_FEATURE = MSG_CODE + 3;
    private static final int MSG_EVENT_FD_ERROR = MSG_CODE + 4;
    private static final int MSG_EVENT_FR_ERROR = MSG_CODE + 5;
    private static final int MSG_EVENT_FD_NUMS = MSG_CODE + 6;
    /**
     * Time of the last marker click. The map click listener passes it to Const.isTrueTime before
     * hiding an info window.
     */
    private long lastClickTime = 0;

    private String headURL = "";
    /**
     * Set before an event request tagged "ProcessingEvent" and cleared by showError.
     */
    private boolean isGettingEve;
    private Polyline mpolyline;
    List<MapSearchResult.ListBean> myRiverList = new ArrayList<>();
    private long lastBackTime = 0;
    private long currentBackTime = 0;
    /**
     * Forces the personal info request on the first onResume. Later resumes load it only when the
     * headRefreshXh flag is stored as true.
     */
    private boolean isLoadPersonInfo = true;
    private Unbinder unbinder;
    private AMap myMap;
    private static final int MSG_DOWN_DONE = 8193;
    private static final int MSG_DOWN_ERROR = 8194;
    private String urlpath;
    private String dXzqh = "";
    /**
     * Static, so a newer instance of this screen can find the previous instance and unregister it
     * from the event bus in initEventBus.
     */
    private static Context eventbusContext;
    private MediaPlayer mediaPlayerStart;
    private MediaPlayer mediaPlayerPause;
    private MediaPlayer mediaPlayerContinue;
    private MediaPlayer mediaPlayerStop;

    View footView_nodata;

    /**
     * True after the last-task request failed or returned an unexpected status. While it is set,
     * tapping start shows the retry dialog instead of starting.
     */
    private boolean getLastXhTaskError = false;
    /**
     * Records that start was tapped during such a failure. setRiverInfo then tells the user to tap
     * start again once a retry succeeds.
     */
    private boolean isClickStartXh = false;

    // number of distance checks sent while the start point is not yet confirmed on the river
    int hgcount = 0;

    @Override
    public void setXhNotice(StatusXhRes res) {

    }

    /**
     * Hides the progress dialog and opens UserHeaderActivity, passing the current avatar URL in
     * the "userUrl" extra.
     */
    private void reUploadHeadImg() {
        dismissProgress();
        Intent intent = new Intent(context, UserHeaderActivity.class);
        intent.putExtra("userUrl", headURL);
        startActivity(intent);
    }

    /**
     * Views are bound before mapView.onCreate because mapView is a bound field, and initData
     * already uses both views and the map. Const.REQUEST_TASK is cleared here, so getSearchResult
     * does not preselect a river until getLastXhTask succeeds. The last-task request runs at once,
     * while the patrol notice request waits one second.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_insp_hgy);
        unbinder = ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        context = this;
        Const.REQUEST_TASK = false;
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        initEventBus();
        initMediaPlayer();
        initData();
        initAnim();
        getLastXhTaskM();

        new Handler().postDelayed(() -> getPresenter().getXhNotice("getXhNotice"), 1000);

    }

    /**
     * Shows the task-loading dialog and asks for the user's latest task. It sends the seconds and
     * meters that the timer handler persisted under the account's KillTime and KillLength keys,
     * with "" as the read fallback. getLastXhTask or getLastXhTaskError hides the dialog again.
     */
    private void getLastXhTaskM() {
        DialogUtil.showXhTakDialog(context);
        String account = (String) SPUtil.get(context, "USERACCOUNT", "");
        String killTime = (String) SPUtil.get(context, account + "KillTime", "");
        String killLength = (String) SPUtil.get(context, account + "KillLength", "");

        getPresenter().getLastXhTask(killTime, killLength, "getLastXhTask");
    }

    /**
     * Keeps a single registered instance. Any previous instance held in eventbusContext is
     * unregistered first; both branches then register this one and store it.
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
     * Loads the voice prompts that play after start, pause, continue and stop succeed. onDestroy
     * stops and releases the players that are placed in mediaList.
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
     * Prepares the slide-in and slide-out animations for the river list panel. Slide-in makes the
     * panel visible as it starts. Both animations clear themselves when done, so the filled-after
     * transform is not left on the view, and slide-out then hides the panel.
     */
    private void initAnim() {
        riverSlideInAnimation = AnimationUtils.loadAnimation(context, R.anim.pp_bottom_in);
        riverSlideInAnimation.setFillAfter(true);
        riverSlideInAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
                scrollDownLayout.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
                scrollDownLayout.clearAnimation();
                scrollDownLayout.invalidate();
            }
        });
        riverSlideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.pp_bottom_out);
        riverSlideOutAnimation.setFillAfter(true);
        riverSlideOutAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {

            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                scrollDownLayout.clearAnimation();
                scrollDownLayout.invalidate();
                scrollDownLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads the stored account name, which prefixes the persisted time and length keys. It then
     * checks GPS and permissions, starts the one-second timer, shows counters restored from a
     * background run, sets up the map, starts the location service and wires the river list.
     */
    private void initData() {
        userName = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
        password = (String) SPUtil.get(MyApplication.get(), "PASSWORD", "");
        Const.isRefreshMapEvent = true;
        checkGps();
        setTimeSum();
        setTimeAndDistance();
        setMapStyle();
        startService();
        setNearRivers();
    }

    /**
     * Builds the nearby-river panel. A list footer serves as both the empty message and the error
     * message. Tapping the footer repeats the search around point with no keyword, and pressing
     * Enter in the search box searches with the typed keyword; both need a known position.
     */
    private void setNearRivers() {
        footView_nodata = LayoutInflater.from(context).inflate(R.layout.footview_river_nodata, null);
        tvNoData = (TextView) footView_nodata.findViewById(R.id.tv_tip_content);
        listView.addFooterView(footView_nodata);
        footView_nodata.setVisibility(View.GONE);
        tvNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                if (point != null)
                    getPresenter().search("" + point.longitude, "" + point.latitude, "", "1,2,3,4", dXzqh, "5", "getMyriver");
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (point != null) {
                        showProgress();
                        getPresenter().search("" + point.longitude, "" + point.latitude, etSearch.getText().toString(), "1,2,3,4", dXzqh, "5", "getMyriver");
                    }
                    Const.closeSoftInput(RiverwayInspectionHgyActivity.this);
                    footView_nodata.setVisibility(View.GONE);
                }
                return false;
            }
        });
        adapter = new RiverListAdapter(context, myRiverList, new RiverListAdapter.RiverClick() {

            @Override
            public void onClick(String rvName, String rvCode, String hdmcName, String hdbmCode, String rvLength) {
                rvcode = StringUtil.setNulltonullstr(rvCode);
                hdbm = StringUtil.setNulltonullstr(hdbmCode);
                title = StringUtil.setNulltonullstr(rvName);
                tvHlmc.setText(title);

                hdmcStr = StringUtil.setNulltonullstr(hdmcName);
                tvHdmc.setText(StringUtil.setNulltonullstr(hdmcStr));
                rvlength = StringUtil.setNulltonullstr(rvLength);
                // An empty length is stored as "0" and shown as blank text. Any other value is
                // shown with a prefix and the kilometer unit.
                if (TextUtils.isEmpty(rvlength)) {
                    rvlength = "0";
                    tvLength.setText("");
                } else {
                    tvLength.setText("长" + rvlength + "公里");
                }
                adapter.notifyDataSetChanged();
                // Clearing removes every overlay, including the previous river outline and event
                // markers, before the new river's data is drawn.
                myMap.clear();
                getPresenter().getEvent("", hdbm, "getEvent");
                // The outline request is delayed 600 ms after the event request. It shows the
                // progress dialog that getRiverData dismisses.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showProgress();
                        getPresenter().getRiverData(rvcode, hdbm, "RiverJson");
                    }
                }, 600);

                scrollDownLayout.startAnimation(riverSlideOutAnimation);
                scrollDownLayout.setVisibility(View.GONE);
            }
        });
        listView.setAdapter(adapter);
    }

    /**
     * With location switched off, the dialog sends the user to the system location settings with
     * request code 666. onActivityResult runs this check again on return, so the permission
     * request follows once location is on. Cancelling requests nothing.
     */
    private void checkGps() {
        if (GPSManager.isOPen(getApplicationContext())) {
            requestPermission();
        } else {
            DialogUtil.showGPSNoticeDialog(this, "您的定位开关未打开\n打开后可以获取位置信息", new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 666);
                }

                @Override
                public void cancle(View view) {
                }
            });
        }
    }

    /**
     * When coarse location, fine location or camera permission is missing, an explanatory dialog
     * comes first. Granting or denying both continue to the background-location step, while
     * cancelling the dialog stops here.
     */
    private void requestPermission() {
        String[] permissions = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, CAMERA};
        boolean hasLocAndCAM = PermissionsUtil.hasPermission(context, permissions);
        if (!hasLocAndCAM) {
            DialogUtil.showGPSNoticeDialog(context, "为避免巡河轨迹异常、轨迹点遗漏、距离不准确、轨迹点漂移等问题，建议您为河长制设置位置定位权限为允许。", new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    PermissionsUtil.requestPermission(context, new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permissions) {
                            requestBLPermission();
                        }

                        @Override
                        public void permissionDenied(String[] permissions) {
                            requestBLPermission();
                        }
                    }, permissions, false, null);
                }

                @Override
                public void cancle(View view) {

                }
            });
        } else {
            requestBLPermission();
        }
    }

    /**
     * Background location is a separate permission only from Android 10 (API 29), so older
     * versions skip this step. A top banner explains the request and is hidden whichever way the
     * user answers.
     */
    private void requestBLPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionsUtil.hasPermission(this, ACCESS_BACKGROUND_LOCATION)) {
                ShowTopTips.showTopTip(this, "提醒", "为避免巡河轨迹异常、轨迹点遗漏、距离不准确、轨迹点漂移等问题，建议您为河长制设置位置定位权限为始终允许。");
                String[] perms = {ACCESS_BACKGROUND_LOCATION};
                PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        ShowTopTips.hideTopTip(context);
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        ShowTopTips.hideTopTip(context);


                    }
                }, perms, true, new PermissionsUtil.TipInfo("温馨提示",
                        "为避免巡河轨迹异常、轨迹点遗漏、距离不准确、轨迹点漂移等问题，建议您为河长制设置位置定位权限为始终允许。", "取消", "确定"));
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the location settings screen opened with request code 666 repeats the GPS
        // check.
        if (requestCode == 666) {
            checkGps();
        }
    }

    /**
     * Fills the river name, reach name and length from the last task; a null result or null
     * taskBean does nothing. With an active taskId the river panel slides away. Without one, the
     * panel opens, and if the nearby list has already arrived, its first entry replaces the task's
     * river and its events and outline are requested. getSearchResult covers the case where the
     * list arrives later.
     */
    private void setRiverInfo(TaskResult getLastesResult) {
        if (getLastesResult != null && getLastesResult.taskBean != null) {
            rvcode = StringUtil.setNulltonullstr(getLastesResult.taskBean.rvcd);
            hdbm = StringUtil.setNulltonullstr(getLastesResult.taskBean.hdbm);
            title = StringUtil.setNulltonullstr(getLastesResult.taskBean.rvnm);
            tvHlmc.setText(title);

            hdmcStr = StringUtil.setNulltonullstr(getLastesResult.taskBean.hdmc);
            tvHdmc.setText(hdmcStr);
            rvlength = StringUtil.setNulltonullstr(getLastesResult.taskBean.rvlength);
            if (TextUtils.isEmpty(rvlength)) {
                rvlength = "0";
                tvLength.setText("");
            } else {
                tvLength.setText("长" + rvlength + "公里");
            }
            if (!TextUtils.isEmpty(Const.taskId)) {
                scrollDownLayout.startAnimation(riverSlideOutAnimation);
                scrollDownLayout.setVisibility(View.GONE);
            } else {
                // The panel is reopened when it is hidden or when the scroll layout reports EXIT
                // status, which counts as closed here.
                if (scrollDownLayout.getVisibility() != View.VISIBLE || scrollDownLayout.getCurrentStatus() == ScrollLayout.Status.EXIT) {
                    scrollDownLayout.startAnimation(riverSlideInAnimation);
                    scrollDownLayout.setVisibility(View.VISIBLE);
                    scrollDownLayout.setToOpen();
                }
                if (myRiverList != null && myRiverList.size() > 0) {
                    myRiverList.get(0).isSelect = true;
                    rvcode = StringUtil.setNulltonullstr(myRiverList.get(0).rvcd);
                    hdbm = StringUtil.setNulltonullstr(myRiverList.get(0).hdbm);
                    title = StringUtil.setNulltonullstr(myRiverList.get(0).name);

                    tvHlmc.setText(title);
                    // hdmcStr takes the list entry's name, the same value as title.
                    hdmcStr = StringUtil.setNulltonullstr(myRiverList.get(0).name);
                    tvHdmc.setText(StringUtil.setNulltonullstr(hdmcStr));
                    rvlength = StringUtil.setNulltonullstr(myRiverList.get(0).length);
                    if (TextUtils.isEmpty(rvlength)) {
                        rvlength = "0";
                        tvLength.setText("");
                    } else {
                        tvLength.setText("长" + rvlength + "公里");
                    }
                    adapter.setList(myRiverList);
                    getPresenter().getEvent("", hdbm, "getEvent");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showProgress();
                            getPresenter().getRiverData(rvcode, hdbm, "RiverJson");
                        }
                    }, 600);
                    // A start tap made while the last-task request was failing was not acted on,
                    // so the user is asked to tap start again.
                    if (isClickStartXh) {
                        showLToast("请重新点击开始巡河按钮");
                    }
                }
            }
        }
    }

    /**
     * Created with the activity on the main thread; it receives the timer's what=1 ticks. While
     * recording and not paused, each tick adds one second and persists the seconds and meters
     * under the account-keyed KillTime and KillLength entries. Every third second pathSmoothDeal
     * redraws the track and recomputes its length. Every 120th second the location service is
     * started again if it stopped. At inspTotalSecs 360 both happen, because 360 divides by 3 and
     * by 120.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (Const.IsRecordTrack && !Const.isPausing) {
                        Const.inspTotalSecs = Const.inspTotalSecs + (long) 1;
                        tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
                        SPUtil.putAndApply(context, userName + "KillTime", Const.inspTotalSecs + "");
                        SPUtil.putAndApply(context, userName + "KillLength", Const.inspTotalMeters + "");
                        if (Const.inspTotalSecs % 3 == 0) {
                            pathSmoothDeal(false);
                        }
                        if (Const.inspTotalSecs % 120 == 0) {
                            startHandService(context);
                        }

                    }
                    break;
            }
            return false;
        }
    });
    /**
     * Daemon timer thread that posts one tick per second; setTimeSum creates it once and onDestroy
     * cancels it.
     */
    private Timer myTimer;
    private TimerTask myTtask;
    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;


    /**
     * Schedules the tick task with no initial delay and a 1000 ms period. The null checks stop a
     * second call from creating another timer or rescheduling the task, which a TimerTask does not
     * allow.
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
     * When setBackService sent the patrol to the background, it stored Const.toBackgroundDate. The
     * time since then, as returned by TimeUtil.getDatePoor, is added to the seconds counter, and
     * the date is cleared so it is counted once. Meters are shown with one decimal, for example
     * 1234.56 becomes 1234.6.
     */
    private void setTimeAndDistance() {
        if (Const.toBackgroundDate != null) {
            long range = TimeUtil.getDatePoor(new Date(), Const.toBackgroundDate);
            Const.inspTotalSecs = Const.inspTotalSecs + range;
            Const.toBackgroundDate = null;
        }
        tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String p = decimalFormat.format(Const.inspTotalMeters);
        tvZjl.setText(p + "米");
    }

    /**
     * Derives the controls from the global task state. No taskId shows the start button and the
     * river toggle. Status "1" turns recording on and shows the task controls. Status "3" shows
     * the continue icon and keeps recording off. A taskId with any other status leaves the views
     * as they are.
     */
    private void setViewState() {
        if (TextUtils.isEmpty(Const.taskId)) {
            showView(false);
        }
        if (TextUtils.equals(Const.taskStatus, "1")) {
            Const.IsRecordTrack = true;
            linOperate.setVisibility(View.VISIBLE);
            showView(true);
        }
        if (TextUtils.equals(Const.taskStatus, "3")) {
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);
            tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
            Const.IsRecordTrack = false;
            showView(true);
            linOperate.setVisibility(View.VISIBLE);
            ivEventReport.setVisibility(View.VISIBLE);
            ivPhotoReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches between the task-controls layout (true) and the pre-start layout (false). Each
     * layout hides the other's views, and the start button and nearby-rivers toggle belong to the
     * pre-start layout.
     */
    private void showView(boolean show) {
        if (show) {
            ivEventReport.setVisibility(View.VISIBLE);
            ivPhotoReport.setVisibility(View.VISIBLE);
            linOperate.setVisibility(View.VISIBLE);
            linInspInfo.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.GONE);
            tvNearRivers.setVisibility(View.GONE);
        } else {
            ivPhotoReport.setVisibility(View.INVISIBLE);
            ivEventReport.setVisibility(View.GONE);
            linOperate.setVisibility(View.INVISIBLE);
            linInspInfo.setVisibility(View.GONE);
            tvStart.setVisibility(View.VISIBLE);
            tvNearRivers.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the location arrow without its accuracy circle, since both circle colors are fully
     * transparent. It hides the built-in locate and zoom controls, zooms to level 18 and registers
     * this activity as marker, info-window and gesture listener. LOCATION_TYPE_LOCATION_ROTATE
     * keeps the camera on the user, and onFling and onScroll switch it to FOLLOW_NO_CENTER.
     */
    private void setMapStyle() {
        if (myMap == null) {
            myMap = mapView.getMap();
        }
        myMap.clear();

        myLocationStyle = new MyLocationStyle();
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
                // Photo markers (snippet "zan") carry a RowsBean and open nothing. Event markers
                // carry the event id as a String, which is passed to EventDetailActivity.
                if (!marker.getSnippet().equals("zan")) {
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
            public void onMapClick(LatLng latLngpoint) {
                // Tapping the map hides the open info window. The check is gated by
                // Const.isTrueTime on the time of the last marker click.
                if (myMap != null && cusMarker != null && Const.isTrueTime(lastClickTime)) {
                    if (cusMarker.isInfoWindowShown()) {
                        cusMarker.hideInfoWindow();
                    }
                }
            }
        });
    }

    /**
     * Starts the location service by its action, restricted to this package, when the
     * running-service check says it is not running. startHandService does the same from a static
     * method, so the timer handler can call it with any Context.
     */
    private void startService() {
        boolean runningService = LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationService");
        if (!runningService) {
            Intent intent = new Intent();
            intent.setAction("com.cylario.locationservice");
            intent.setPackage(getPackageName());
            startService(intent);
        }
    }

    public static void startHandService(Context context) {
        boolean runningService = LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationService");
        if (!runningService) {
            Intent intent = new Intent();
            intent.setAction("com.cylario.locationservice");
            intent.setPackage(context.getPackageName());
            context.startService(intent);
        }
    }

    /**
     * The pause/continue, end and event-report buttons need a network connection and stop with a
     * toast without one. The hand-service button restarts tracking: it stops both services, starts
     * the location service again and keeps the progress dialog up for one second.
     */
    @OnClick({R.id.iv_back, R.id.tv_events, R.id.iv_event_report, R.id.tv_paus_goon, R.id.tv_address,
            R.id.tv_end, R.id.iv_local, R.id.iv_photo_report, R.id.tv_near_rivers, R.id.tv_notes,
            R.id.tv_record, R.id.tv_start, R.id.iv_header, R.id.iv_hand_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setBackService();
                break;
            case R.id.tv_address:
                autoMoveMap();
                break;
            case R.id.tv_paus_goon:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                pauseOrGoRequest();
                break;
            case R.id.tv_end:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                endTaskRequest();
                break;
            case R.id.iv_event_report:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                openReportActivity();
                break;
            case R.id.iv_local:
                // Recentering needs both a first fix (point) and the map's own location, and it
                // uses the latter.
                if (point != null && myMap.getMyLocation() != null)
                    myMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(myMap.getMyLocation().getLatitude(), myMap.getMyLocation().getLongitude())));
                break;
            case R.id.iv_photo_report:
                Intent intent = new Intent(context, InspectionReportActivity.class);
                intent.putExtra("taskid", Const.taskId);
                intent.putExtra("hdbm", hdbm);
                startActivity(intent);
                break;
            case R.id.tv_events:
                intent = new Intent(context, EventRecordListActivity.class);
                intent.putExtra("ismy", "");
                startActivity(intent);
                break;
            case R.id.tv_record:
                intent = new Intent(context, RiverwayHisListActivity.class);
                intent.putExtra("ismy", "my");
                startActivity(intent);
                break;
            case R.id.tv_notes:
                intent = new Intent(context, DaiylRecordHisActivity.class);
                intent.putExtra("ismy", "my");
                startActivity(intent);
                break;
            case R.id.tv_near_rivers:
                // The river panel toggles. When it is visible and not in EXIT status it slides
                // out; in every other state it slides in and opens.
                if (scrollDownLayout.getVisibility() == View.VISIBLE && (scrollDownLayout.getCurrentStatus() != ScrollLayout.Status.EXIT)) {
                    scrollDownLayout.startAnimation(riverSlideOutAnimation);
                    scrollDownLayout.setVisibility(View.GONE);
                } else {
                    scrollDownLayout.startAnimation(riverSlideInAnimation);
                    scrollDownLayout.setVisibility(View.VISIBLE);
                    scrollDownLayout.setToOpen();
                }
                break;
            case R.id.tv_start:
                checkNetStateOrStart();
                break;
            case R.id.iv_header:
                openActivity(MyNewActivity.class, null);
                break;
            case R.id.iv_hand_service:
                showProgress();
                stopService();
                startHandService(context);
                new Handler().postDelayed(() -> dismissProgress(), 1000);
                break;
        }
    }

    /**
     * Passes the current task, river codes, reach name and address to the event report screen. The
     * coordinates come from point and are empty strings before the first fix.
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

    /**
     * The pause request reports the last track coordinates, so pausing needs lastpoint; without a
     * point since the last start or resume it refuses with a toast. Const.isPausing is set before
     * the request so timer ticks and queued track points stop at once, and pauseTask or showError
     * clears it. Status "3" sends a continue request instead, and any other status is reported as
     * an error.
     */
    private void pauseOrGoRequest() {
        if (Const.taskStatus.equals("1")) {
            if (lastpoint != null) {
                showProgress();
                Const.isPausing = true;
                getPresenter().pauseTask(StringUtil.setNulltonullstr(Const.taskId), df.format(new Date()),
                        Const.inspTotalSecs + "", Const.inspTotalMeters + "", lastpoint.longitude + "",
                        lastpoint.latitude + "", "pause");
            } else {
                showToast("当前定位精度较低，无法暂停");
            }
        } else if (Const.taskStatus.equals("3")) {
            showProgress();
            getPresenter().continueTask(StringUtil.setNulltonullstr(Const.taskId),
                    df.format(new Date()), "pause");
        } else {
            showToast("巡河状态出现错误");
        }
    }

    /**
     * Offers three choices. Ending validates the track through getTrackValid, which leads to the
     * daily record or to discarding. Deleting discards the task at once, and cancelling keeps the
     * patrol running.
     */
    private void endTaskRequest() {
        DialogUtil.riverBackDialog(this, "确认", "确定结束当前巡河任务吗\n", "结束巡河", "继续巡河", new IThreeTipDialogListener() {
            @Override
            public void confirm(View view) {
                getPresenter().getTrackValid(Const.taskId, Const.inspTotalMeters + "", "TrackValid");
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
     * With no network only a notice appears. On mobile data the user first confirms the data use,
     * and on Wi-Fi the start goes ahead directly.
     */
    private void checkNetStateOrStart() {
        if (!NetStateUtil.hasNetWorkConnection(this)) {
            DialogUtil.showGPSNoticeDialog(this, "当前无可用网络\n请检查网络设置", null);
        } else {
            if (!NetStateUtil.hasWifiConnection(this) && NetStateUtil.hasNetWorkConnection(this)) {
                DialogUtil.TaskDialog(this, "流量提醒", "正在使用移动网络，将产生流量", "继续巡河", "取消", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        authLastXhTask();
                    }

                    @Override
                    public void cancle(View view) {
                    }
                });
            } else {
                authLastXhTask();
            }
        }
    }

    /**
     * After a failed last-task request, start is blocked and the retry dialog is shown, with the
     * tap remembered in isClickStartXh.
     */
    private void authLastXhTask() {
        if (getLastXhTaskError) {
            isClickStartXh = true;
            showLastXhTaskError();
        } else
            startTaskRequest();
    }

    /**
     * First restarts the location services, then requires a chosen river (rvcode). The start chain
     * runs only when no task is active, no start is in flight and no reach code is stored;
     * otherwise the tap does nothing more. The captured position becomes startLg and startLt,
     * which every later request of the chain reuses.
     */
    private void startTaskRequest() {
        stopService();
        startHandService(context);
        if (TextUtils.isEmpty(rvcode)) {
            showToast("请选择要巡查的附近河湖");
            return;
        }
        if (TextUtils.isEmpty(Const.taskId) && !isStartingTask && TextUtils.isEmpty(Const.rvReachCode)) {
            // getMyLocation() comes from the map and is null before the first fix, which leads to
            // the else branch below.
            checkDistancePoint = myMap.getMyLocation() == null ? null : new LatLng(myMap.getMyLocation().getLatitude(), myMap.getMyLocation().getLongitude());
            if (checkDistancePoint != null) {
                DialogUtil.showProcessDialog(context);
                isStartingTask = true;
                startLg = checkDistancePoint.longitude;
                startLt = checkDistancePoint.latitude;
                getPresenter().getRiverDistance(rvcode, hdbm, startLg + "", startLt + "", "getRiverDistance");
            } else {
                DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
            }
        }
    }

    /**
     * Stores isHg and the distance for the daily record that is opened when the patrol ends.
     * Status "1" with isHg "1" continues straight to getDisVerAndHeadUrl. Status "1" with another
     * isHg asks the user, showing the server message, and declining clears isStartingTask. Any
     * other status ends the attempt and shows the message.
     */
    @Override
    public void getRiverDistance(StatusRiverDistanceRes resultRiverDistance) {
        dismissProgress();
        SPUtil.putAndApply(context, "isHg", StringUtil.setNulltonullstr(resultRiverDistance.isHg));
        SPUtil.putAndApply(context, "disTance", StringUtil.setNulltonullstr(resultRiverDistance.distance));
        if (TextUtils.equals("1", resultRiverDistance.status)) {
            if (TextUtils.equals("1", resultRiverDistance.isHg)) {
                getPresenter().getDisVerAndHeadUrl(rvcode, hdbm,
                        startLg + "", startLt + "", "getDisVerAndHeadUrl");
            } else {
                DialogUtil.TaskDialog(this, "确认", resultRiverDistance.message,
                        "继续开始", "放弃巡河", new ITipDialogListener() {
                            @Override
                            public void confirm(View view) {
                                getPresenter().getDisVerAndHeadUrl(rvcode, hdbm,
                                        startLg + "", startLt + "", "getDisVerAndHeadUrl");
                            }

                            @Override
                            public void cancle(View view) {
                                isStartingTask = false;
                            }
                        });
            }
        } else {
            isStartingTask = false;
            DialogUtil.showNoticeDialog(this, "", resultRiverDistance.message, null);
        }
    }

    /**
     * Each entry of point is one polyline whose vertices are [longitude, latitude] string pairs,
     * so index 1 becomes the latitude. Each polyline is drawn as a thin red line over the river
     * outline; a status other than "1" draws nothing.
     */
    @Override
    public void getRiverHj(RiverHjJson riverHjJson) {
        if (TextUtils.equals("1", riverHjJson.status)) {
            for (int i = 0; i < riverHjJson.point.size(); i++) {
                List<LatLng> latLngs = new ArrayList<>();
                for (int j = 0; j < riverHjJson.point.get(i).size(); j++) {
                    latLngs.add(new LatLng(Double.valueOf(riverHjJson.point.get(i).get(j).get(1)), Double.valueOf(riverHjJson.point.get(i).get(j).get(0))));
                }
                drawRiverHjLine(latLngs);
            }
        }
    }

    /**
     * Updates the stored isHg and distance from the checks that uploadEvent sends during the
     * patrol. Once isHg is "1", uploadEvent sends no more checks.
     */
    @Override
    public void checkRiverDistance(StatusRiverDistanceRes res) {
        SPUtil.putAndApply(context, "isHg", StringUtil.setNulltonullstr(res.isHg));
        SPUtil.putAndApply(context, "disTance", StringUtil.setNulltonullstr(res.distance));
    }

    /**
     * Width 8 in red, narrower than the width-20 outline drawn by drawRiverLine, so it stays
     * visible on top.
     */
    private void drawRiverHjLine(List<LatLng> latLngs) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(8);
        polylineOptions.color(getResources().getColor(R.color.red));
        polylineOptions.addAll(latLngs);
        myMap.addPolyline(polylineOptions);
    }

    /**
     * Start coordinates captured by startTaskRequest. getRiverDistance, getDisVerAndHeadUrl,
     * isNeedFaceDetc and the recognize path in onResume all reuse them.
     */
    private double startLg, startLt;

    /**
     * Returns to follow-and-rotate mode after a gesture turned it off and recenters on point. The
     * address bar goes back to showing the address and stops acting as a button until the next
     * fling or scroll.
     */
    private void autoMoveMap() {
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        myMap.setMyLocationStyle(myLocationStyle);
        myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
        if (!TextUtils.isEmpty(strAddress))
            tvAddress.setText(strAddress);
        else
            tvAddress.setText("正在获取定位信息...");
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
     * Status "-1" shows the exit dialog and "0" only logs the failed upload. Other statuses are
     * ignored.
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
     * Shared failure path: hides progress and clears the in-flight start, event and pause flags,
     * so each can be tried again.
     */
    @Override
    public void showError(String errorMessage) {
        dismissProgress();
        isStartingTask = false;
        if (isGettingEve) {
            isGettingEve = false;
        }
        Const.isPausing = false;
    }

    /**
     * Loads the avatar resized to a 50 dp square, center-cropped and made round. The default
     * header image is used as placeholder and on error. Status "-1" shows the exit dialog, and
     * other failures show the server message.
     */
    @Override
    public void getPersonInfo(PersionalInfoBean bean) {
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(this);
        } else if (bean.status.equals("1")) {
            int width = DipPixUtil.dip2px(context, 50);
            Picasso.get().load(bean.assessBean.headUrl).placeholder(R.drawable.ic_header_img)
                    .resize(width, width).error(R.drawable.ic_header_img)
                    .centerCrop().transform(new CircleTransform()).into(ivHeader);
        } else {
            DialogUtil.showNoticeDialog(this, "获取个人信息出错了", bean.message, null);
        }
    }

    /**
     * Status "1" clears the failure flag and stores the returned task globally. It then fills the
     * river info, restores the views of a running or paused task and draws the saved track, events
     * and outline. Setting REQUEST_TASK lets getSearchResult preselect the first river. Any status
     * other than "-1" or "1" counts as a failure and offers a retry.
     */
    @Override
    public void getLastXhTask(TaskResult getLastesResult) {
        DialogUtil.hideXhDialog();
        if (getLastesResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (getLastesResult.status.equals("1")) {
            getLastXhTaskError = false;
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, getLastesResult);
            setRiverInfo(getLastesResult);
            setViewState();
            getEventAndRiverPoints();
        } else {
            getLastXhTaskError = true;
            showLastXhTaskError();
        }
    }

    @Override
    public void getLastXhTaskError(String errorMessage) {
        DialogUtil.hideXhDialog();
        getLastXhTaskError = true;
        showLastXhTaskError();
    }

    /**
     * Confirming retries the last-task request after 500 ms. Until a retry succeeds,
     * getLastXhTaskError stays true and start stays blocked.
     */
    private void showLastXhTaskError() {
        DialogUtil.showXhTaskNoticeDialog(this, "获取巡河任务失败！", new ITipDialogListener() {
            @Override
            public void confirm(View view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLastXhTaskM();
                    }
                }, 500);
            }

            @Override
            public void cancle(View view) {
            }
        });
    }

    /**
     * Clears the map and redraws the stored track. It then requests events for the task and reach,
     * and 700 ms later the river outline. Both requests need a reach code, and the event request
     * also needs a network connection. An empty or null taskId is set to "".
     */
    private void getEventAndRiverPoints() {
        myMap.clear();
        drawLine();
        if (TextUtils.isEmpty(Const.taskId)) {
            Const.taskId = "";
        }
        if (NetStateUtil.hasNetWorkConnection(context)) {
            isGettingEve = true;
            if (!TextUtils.isEmpty(hdbm))
                getPresenter().getEvent(Const.taskId, hdbm, "ProcessingEvent");
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(hdbm))
                    getPresenter().getRiverData(rvcode, hdbm, "RiverJson");
            }
        }, 700);
    }

    /**
     * Status "0" or any unknown status shows the retry footer; "0" also shows the server message.
     * Status "1" replaces the river list and refreshes the adapter.
     */
    @Override
    public void getSearchResult(MapSearchResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tvNoData.setText("获取河湖数据失败\n点击重新获取");
            footView_nodata.setVisibility(View.VISIBLE);
            DialogUtil.showNoticeDialog(context, "获取附近的河湖出错了", result.message, null);
        } else if (result.status.equals("1")) {
            myRiverList.clear();
            myRiverList = result.list;
            // The first river is preselected only after the last-task answer (REQUEST_TASK) and
            // while no task status is set, so a running or paused task keeps its own river.
            if (Const.REQUEST_TASK && result.list.size() > 0 && TextUtils.isEmpty(Const.taskStatus)) {
                result.list.get(0).isSelect = true;
                rvcode = StringUtil.setNulltonullstr(result.list.get(0).rvcd);
                hdbm = StringUtil.setNulltonullstr(result.list.get(0).hdbm);
                title = StringUtil.setNulltonullstr(result.list.get(0).name);
                tvHlmc.setText(title);
                hdmcStr = StringUtil.setNulltonullstr(result.list.get(0).name);
                tvHdmc.setText(StringUtil.setNulltonullstr(hdmcStr));
                rvlength = StringUtil.setNulltonullstr(result.list.get(0).length);
                if (TextUtils.isEmpty(rvlength)) {
                    rvlength = "0";
                    tvLength.setText("");
                } else {
                    tvLength.setText("长" + rvlength + "公里");
                }

                getPresenter().getEvent("", hdbm, "getEvent");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showProgress();
                        getPresenter().getRiverData(rvcode, hdbm, "RiverJson");
                    }
                }, 600);
            }
            adapter.setList(myRiverList);
            // An empty result shows the no-rivers text in the footer; a non-empty one hides the
            // footer.
            if (myRiverList.size() == 0) {
                tvNoData.setText("暂无管辖河流信息");
                footView_nodata.setVisibility(View.VISIBLE);
            } else {
                footView_nodata.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setText("获取河湖数据失败\n点击重新获取");
            footView_nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed search leaves the current list and shows the footer as a retry button.
     */
    @Override
    public void getSearchResultError(String errorMessage) {
        dismissProgress();
        tvNoData.setText("获取河湖数据失败\n点击重新获取");
        footView_nodata.setVisibility(View.VISIBLE);
    }

    /**
     * Success resets the track lists, lastpoint and the start marker, marks the task running ("1")
     * and copies task and river identity into Const. uploadEvent reads rvReachCode and rvCode from
     * there. The non-empty rvReachCode also blocks a new start in startTaskRequest until
     * deleteTask or endTask clears it.
     */
    @Override
    public void startTask(startResult result) {
        dismissProgress();
        isStartingTask = false;
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            Const.IsRecordTrack = false;
            DialogUtil.showNoticeDialog(context, "出错了", result.message + "\n请稍后再试", null);
            linOperate.setVisibility(View.GONE);
        } else {
            tvPausGoon.setBackgroundResource(R.drawable.task_pause_ic);
            Const.inspTrackList.clear();
            Const.inspTrackStateList.clear();
            showView(true);
            Const.IsRecordTrack = true;
            Const.inspLastPoint = null;
            myOriginStartMarker = null;
            lastpoint = null;
            Const.taskStatus = "1";
            Const.taskId = result.taskid;
            Const.rvName = title;
            Const.rvCode = rvcode;
            Const.rvReachCode = hdbm;
            Const.rvReachName = hdmcStr;
            Const.rvLength = rvlength;
            getPresenter().getRiverValid(result.taskid, hdbm, "RiverValid");
            if (mediaPlayerStart != null) {
                mediaPlayerStart.start();
            }
        }
    }

    /**
     * Success sets the last track point's state to "1", which pathSmoothDeal treats as the end of
     * a segment, so the walk after resuming is drawn as a separate line. For example, with five
     * points stored at the pause and three added after resuming, the segments are indices 0–4 and
     * 5–7. isPausing is cleared for every status.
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
            tvPausGoon.setBackgroundResource(R.drawable.task_goon_ic);
            showToast("已暂停");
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

    /**
     * Success resumes recording. lastpoint is cleared, so the first point after the pause is added
     * with zero distance and is not measured against the 500 m jump limit.
     */
    @Override
    public void conTask(stopResult result) {
        DialogUtil.hideDialog();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            lastpoint = null;
            Const.IsRecordTrack = true;
            Const.taskStatus = "1";
            tvPausGoon.setBackgroundResource(R.drawable.task_pause_ic);
            showToast("已恢复上次巡河任务");
            ivEventReport.setVisibility(View.VISIBLE);
            ivPhotoReport.setVisibility(View.VISIBLE);
            if (mediaPlayerContinue != null) {
                mediaPlayerContinue.start();
            }
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
    }

    @Override
    public void stopTask(stopResult result) {
        DialogUtil.hideDialog();
    }

    /**
     * Stops the helper service and the location service when each one is reported running,
     * addressing both by action within this package.
     */
    private void stopService() {
        boolean runningLocationHelperService = LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationHelperService");
        if (runningLocationHelperService) {
            Intent intent = new Intent();
            intent.setAction("com.cylario.locationhelperservice");
            intent.setPackage(getPackageName());
            stopService(intent);
        }
        boolean runningLocationService = LocationService.isServiceRunning("com.cylario.sdhzz.service.LocationService");
        if (runningLocationService) {
            Intent intent = new Intent();
            intent.setAction("com.cylario.locationservice");
            intent.setPackage(getPackageName());
            stopService(intent);
        }
    }

    /**
     * Discarding a task clears the persisted time and length, stops location tracking and resets
     * the Const task fields and lastpoint. It then returns to the pre-start layout with an empty
     * map. Unlike endTask, it keeps Const.rvCode and leaves stopTask false, so the next onResume
     * still redraws.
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
            lastpoint = null;
            Const.inspLastPoint = null;

            showView(false);
            myMap.clear();
        } else {
            showToast(result.message);
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {
    }

    /**
     * Shows the live weather text and falls back to a fixed text on an error or empty result. The
     * shown text is cached in Const.weather, so setFirstShow skips the query when weather is
     * known, and startTask sends the displayed text.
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

    /**
     * Event status "0" gets the none icon and snippet "event", and any other status gets the doing
     * icon and "event2"; the event id is attached as the marker object. Photo entries get the zan
     * icon, their description as title and a RowsBean object. The snippet later picks the info
     * window label and whether a click opens it.
     */
    @Override
    public void getProcessingpoint(GetProcessingPointResult result) {
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            rowsEntities = result.rows;
            if (rowsEntities.size() > 0) {
                for (int i = 0; i < rowsEntities.size(); i++) {
                    double latitude = Double.parseDouble(rowsEntities.get(i).lttd);
                    double longitude = Double.parseDouble(rowsEntities.get(i).lgtd);
                    String eventname = rowsEntities.get(i).eventname;
                    LatLng latLng = new LatLng(latitude, longitude);
                    Marker myEvent = myMap.addMarker(new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource
                                    (StringUtil.setNulltonullstr(rowsEntities.get(i).status).equals("0") ? R.drawable.icon_event_none : R.drawable.icon_event_doing))
                            .title(eventname)
                            .snippet(StringUtil.setNulltonullstr(rowsEntities.get(i).status).equals("0") ? "event" : "event2"));
                    myEvent.setObject(rowsEntities.get(i).id);
                }
            }
            if (result.list.size() > 0) {
                for (int i = 0; i < result.list.size(); i++) {
                    HandPhotoBean.RowsBean rowsEntity = new HandPhotoBean.RowsBean();
                    rowsEntity.xingming = result.list.get(i).xingming;
                    rowsEntity.address = result.list.get(i).address;
                    rowsEntity.createtime = result.list.get(i).createtime;
                    rowsEntity.decription = result.list.get(i).decription;
                    rowsEntity.photoArrays = result.list.get(i).photoArrays;
                    rowsEntity.id = result.list.get(i).id;
                    double latitude = Double.parseDouble(result.list.get(i).lttd);
                    double longitude = Double.parseDouble(result.list.get(i).lgtd);
                    LatLng latLng = new LatLng(latitude, longitude);
                    Marker myEvent = myMap.addMarker(new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource
                                    (R.drawable.icon_map_zan))
                            .title(StringUtil.setNulltostr(result.list.get(i).decription))
                            .snippet("zan"));
                    myEvent.setObject(rowsEntity);
                }
            }
        }
    }

    /**
     * Draws each outline segment, whose points are [longitude, latitude] pairs, and requests the
     * getRiverHj overlay for the same reach. The start and end markers come from hdBean when the
     * first segment has points.
     */
    @Override
    public void getRiverData(RiverJson riverJson) {
        dismissProgress();
        if (riverJson.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (riverJson.status.equals("1")) {
            getPresenter().getRiverHj(hdbm, "getRiverHj");
            for (int i = 0; i < riverJson.point.size(); i++) {
                List<LatLng> latLngs = new ArrayList<>();
                for (int j = 0; j < riverJson.point.get(i).size(); j++) {
                    latLngs.add(new LatLng(Double.valueOf(riverJson.point.get(i).get(j).get(1)), Double.valueOf(riverJson.point.get(i).get(j).get(0))));
                }
                drawRiverLine(latLngs);
            }
            if (riverJson.point.size() > 0) {
                if (riverJson.point.get(0).size() > 0) {
                    myMap.addMarker(new MarkerOptions().position
                            (new LatLng(Double.valueOf(riverJson.hdBean.starty), Double.valueOf(riverJson.hdBean.startx))).
                            icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_rv_start))
                            .anchor(0.5f, 1));
                    myMap.addMarker(new MarkerOptions().position
                            (new LatLng(Double.valueOf(riverJson.hdBean.endy), Double.valueOf(riverJson.hdBean.endx))).
                            icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_rv_end)).anchor(0.5f, 1));
                }
                // The name label sits at the middle vertex of the middle segment, found by integer
                // division. With three segments it uses segment 1; if that segment has seven
                // vertices it uses vertex 3. A single segment of one vertex gives index 0, 0.
                LatLng latLng = new LatLng(Double.valueOf(riverJson.
                        point.get(riverJson.point.size() / 2).get(riverJson.point.get(riverJson.point.size() / 2).size() / 2).get(1)),
                        Double.valueOf(riverJson.
                                point.get(riverJson.point.size() / 2).get(riverJson.point.get(riverJson.point.size() / 2).size() / 2).get(0)));
                myMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(getMyView(
                        StringUtil.setNulltonullstr(riverJson.hdBean.rvnm) + StringUtil.setNulltonullstr(riverJson.hdBean.hdmc)))));
            }
        }
    }

    /**
     * Inflates the river label layout; BitmapDescriptorFactory.fromView renders it as the marker
     * image.
     */
    protected View getMyView(String name) {
        View view = getLayoutInflater().inflate(R.layout.popwindow_mark_riverlable, null);
        TextView riverName = (TextView) view.findViewById(R.id.name);
        riverName.setText(name);
        return view;
    }

    /**
     * After a start, shows the server's info text when param.img is "0" and info is not empty.
     * Other valid answers show nothing.
     */
    @Override
    public void getRiverValid(RiverValid riverValid) {
        dismissProgress();
        if (riverValid.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (riverValid.status.equals("1")) {
            if (TextUtils.equals("0", StringUtil.setNulltonullstr(riverValid.param.img)) && !TextUtils.isEmpty(riverValid.param.info)) {
                DialogUtil.showNoticeDialog(context, "", riverValid.param.info, null);
            }
        }
    }

    /**
     * Status "-2" means the track is too short and offers discarding the task. Status "1" prepares
     * the daily record editor. Its title joins river, reach and today's month and day. Its content
     * joins weather, river, shown length, duration and an event summary.
     */
    @Override
    public void getTrackValid(TrackValid trackValid) {
        dismissProgress();
        if (trackValid.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (trackValid.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", trackValid.message, null);
        } else if (trackValid.status.equals("-2")) {
            DialogUtil.TaskDialog(this, "确认", "无法保存本次任务\n巡河里程太短", "丢弃", "继续", new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    showProgress();
                    getPresenter().deleteTask(Const.taskId, "delete");
                }

                @Override
                public void cancle(View view) {
                }
            });
        } else if (trackValid.status.equals("1")) {
            dailyWeather = tvWeather.getText().toString();
            dailyTime = Const.inspTotalSecs + "";
            dailyLength = Const.inspTotalMeters + "";
            dailytvHlmc = tvHlmc.getText().toString();
            dailyHdmc = StringUtil.setNulltonullstr(hdmcStr);
            dailyId = StringUtil.setNulltonullstr(Const.taskId);
            // Events are read as a comma-separated string stored under the task id. For example,
            // "a,b" gives a count of 2 with each event on its own line.
            String events = (String) SPUtil.get(context, dailyId, "");
            dailyEvent = events.split(",");
            // The raw string is checked instead of the array length, because splitting "" still
            // yields one empty element.
            if (TextUtils.isEmpty(events)) {
                strDailyEvent = "没有发现任何问题";
            } else {
                strDailyEvent = "共发现" + dailyEvent.length + "个问题，包含：\n";
                for (int i = 0; i < dailyEvent.length; i++) {
                    strDailyEvent = strDailyEvent + dailyEvent[i] + "\n";
                }
            }
            String isHgStr = (String) SPUtil.get(context, "isHg", "");
            String disTanceStr = (String) SPUtil.get(context, "disTance", "");
            SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日");
            Intent intent = new Intent(context, DaiylRecordEditActivity.class);
            intent.putExtra("isHg", isHgStr);
            intent.putExtra("distance", disTanceStr);
            intent.putExtra("autorecord", "1");
            intent.putExtra("title", dailytvHlmc + dailyHdmc + sdf2.format(new Date()) + "巡河");
            intent.putExtra("content", "今天天气" + dailyWeather + "，巡查了"
                    + dailytvHlmc + dailyHdmc + "，巡查里程" + tvZjl.getText() + "，历时"
                    + TimeUtil.transformStr(Long.valueOf(dailyTime)) + "，" + strDailyEvent);

            intent.putExtra("taskId", Const.taskId);
            intent.putExtra("hdbm", hdbm);
            intent.putExtra("dailyTime", dailyTime);
            intent.putExtra("dailyLength", dailyLength);
            // The last stored track point supplies the end coordinates. With no track points the
            // task cannot be saved, and only discarding or continuing is offered.
            if (Const.inspTrackList.size() > 0) {
                LatLng latLng = Const.inspTrackList.get(Const.inspTrackList.size() - 1);
                intent.putExtra("lttd", latLng.latitude + "");
                intent.putExtra("lgtd", latLng.longitude + "");
                intent.putExtra("endTime", df.format(new Date()));
                // A standard of "1" opens the editor at once. Otherwise a deviation warning
                // appears: its second button ends the patrol with stand "2", and its first keeps
                // patrolling.
                if (TextUtils.equals("1", trackValid.standard)) {
                    intent.putExtra("stand", "1");
                    startActivity(intent);
                } else {
                    DialogUtil.TaskDialog(this, "确认", "当前巡河轨迹与实际偏差较大是否继续巡河", "继续巡河", "结束巡河", new ITipDialogListener() {
                        @Override
                        public void confirm(View view) {
                        }

                        @Override
                        public void cancle(View view) {
                            intent.putExtra("stand", "2");
                            intent.putExtra("taskId", Const.taskId);
                            startActivity(intent);
                        }
                    });
                }
            } else {
                DialogUtil.TaskDialog(this, "确认", "无法保存本次任务\n巡河里程太短", "丢弃", "继续", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {

                        showProgress();
                        getPresenter().deleteTask(Const.taskId, "delete");
                    }

                    @Override
                    public void cancle(View view) {
                    }
                });
            }
        }
    }

    /**
     * isStartingTask is cleared first and set again by isNeedFaceDetc when the start request goes
     * out. Status "0" ends the attempt with a message. Status "-2" either blocks the start
     * (faceParam.sfkqxh is "0") or lets the user confirm, marking the start with standard "2". Any
     * other status apart from "-1" starts with standard "1".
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
                DialogUtil.TaskDialog(this, "确认", data.faceParam.xhts, "继续开始", "放弃巡河", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        standard = "2";
                        isNeedFaceDetc(data.faceParam.sfyzrl, data.headUrl, data.faceParam.rlts, data.faceParam.xsd + "");
                    }

                    @Override
                    public void cancle(View view) {
                    }
                });
            }
        } else {
            standard = "1";
            isNeedFaceDetc(data.faceParam.sfyzrl, data.headUrl, data.faceParam.rlts, data.faceParam.xsd + "");
        }
    }

    // the face verification parameters are not used; the task is started directly
    private void isNeedFaceDetc(String b, String headUrl,
                                String maxReg, String similar) {
        // Sends startTask with the current standard, the river codes, the displayed weather, the
        // current time and the captured start coordinates.
        showProgress();
        isStartingTask = true;
        String startTime = df.format(new Date());
        getPresenter().startTask(standard, rvcode, hdbm, tvWeather.getText().toString(), startTime, "", startLg + "", startLt + "", "START");
    }

    /**
     * With no task, back stops location tracking, resets the global counters and closes the
     * screen. A paused task just closes, and its state stays in Const. For a running task the user
     * chooses: background run keeps recording and stamps toBackgroundDate for setTimeAndDistance;
     * ending validates the track.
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
                DialogUtil.TaskDialog(this, "确认", "您要结束巡河任务吗？\n", "后台运行", "结束", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        Const.IsRecordTrack = true;
                        Const.toBackgroundDate = new Date();
                        finish();
                    }

                    @Override
                    public void cancle(View view) {
                        getPresenter().getTrackValid(Const.taskId, Const.inspTotalMeters + "", "TrackValid");
                    }
                });
            }
        }
    }

    /**
     * Message code "0" ends the task. Otherwise a fix marked isWellPoint is buffered and applied
     * only when startLoc is true, recording is on and no pause is pending. The address and GPS
     * icon update on every message, and the first message also triggers setFirstShow.
     */
    public void onEventMainThread(InspectionLocation msg) {
        if (TextUtils.equals("0", msg.code)) {
            endTask();
            return;
        }
        AMapLocation location = msg.aMapLocation;
        // While not recording, buffered fixes are dropped, so stale points are not added after
        // recording resumes.
        if (!Const.IsRecordTrack) {
            if (pathSaveData != null && pathSaveData.mAmaps != null)
                pathSaveData.mAmaps.clear();
        }
        if (startLoc) {
            if (Const.IsRecordTrack && !Const.isPausing && msg.isWellPoint) {
                if (pathSmoothTool == null) pathSmoothTool = new PathSmoothTool();
                if (pathSaveData == null) {
                    pathSaveData = new PathSaveData();
                    pathSaveData.mAmaps = new ArrayList<>();
                }
                pathSaveData.mAmaps.add(location);
                // setList returns a new list, so clearing the buffer below does not touch the list
                // that the posted runnables read.
                if (pathSaveData.mAmaps.size() >= 1) {
                    List<AMapLocation> mAmaps = setList(pathSaveData.mAmaps);
                    for (int i = 0; i < mAmaps.size(); i++) {
                        int finalI = i;
                        // Points are applied 100 ms apart in order. Each runnable checks the pause
                        // and record flags again, because they may change before it runs.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!Const.isPausing && Const.IsRecordTrack) {
                                    point = new LatLng(mAmaps.get(finalI).getLatitude(), mAmaps.get(finalI).getLongitude());
                                    updateTrackPointList(point, mAmaps.get(finalI).getBearing());

                                    updateTrackLength();

                                    uploadEvent("" + mAmaps.get(finalI).getLongitude(), "" + mAmaps.get(finalI).getLatitude());
                                }
                            }
                        }, i * 100);
                    }
                    pathSaveData.mAmaps.clear();
                }
            }
        }
        strAddress = location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNum();
        if (tvAddress != null) tvAddress.setText(strAddress);
        setGpsIcon(location.getGpsAccuracyStatus());
        setFirstShow(location);
    }

    /**
     * Handles the end message: plays the stop prompt, stops location tracking, clears the
     * persisted counters and the Const task fields, and resets the screen to the pre-start layout
     * with zeroed time and distance. stopTask makes later onResume calls skip the redraw. When a
     * reach is still selected, its outline is requested again.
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
        Const.inspLastPoint=null;
        strAddress = "";
        lastpoint = null;
        myOriginStartMarker = null;
        Const.taskId = "";
        showToast("巡河已结束");

        ivEventReport.setVisibility(View.INVISIBLE);
        ivPhotoReport.setVisibility(View.INVISIBLE);
        linOperate.setVisibility(View.INVISIBLE);
        linInspInfo.setVisibility(View.VISIBLE);
        tvStart.setVisibility(View.INVISIBLE);
        showView(false);
        myMap.clear();
        tvZsj.setText(TimeUtil.transform(Const.inspTotalSecs));
        tvZjl.setText("0.0");
        if (!TextUtils.isEmpty(hdbm))
            getPresenter().getRiverData(rvcode, hdbm, "RiverJson");
    }

    /**
     * Sets point and the address text from a location without any other side effects.
     */
    private void initLocatInfo(AMapLocation location) {
        point = new LatLng(location.getLatitude(), location.getLongitude());
        strAddress = location.getCity() + location.getDistrict() + location.getStreet() + location.getStreetNum();
    }

    /**
     * Runs once, on the first fix. With no active task it searches nearby rivers, using the
     * district code that Const.get17CityCode derives from the fix's adCode. The live weather is
     * queried only when no weather is cached. The camera then centers on the fix.
     */
    private void setFirstShow(AMapLocation location) {
        if (firstshow) {
            point = new LatLng(location.getLatitude(), location.getLongitude());
            if (TextUtils.isEmpty(Const.taskId) && location != null) {
                dXzqh = Const.get17CityCode(location.getAdCode());
                showProgress();
                getPresenter().search("" + location.getLongitude(), "" + location.getLatitude(), "", "1,2,3,4", dXzqh, "5", "getMyriver");
            }
            if (TextUtils.isEmpty(Const.weather)) {
                WeatherSearchQuery mquery = new WeatherSearchQuery(location.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
                WeatherSearch weatherSearch = new WeatherSearch(this);
                weatherSearch.setOnWeatherSearchListener(this);
                weatherSearch.setQuery(mquery);
                weatherSearch.searchWeatherAsyn();
            } else {
                tvWeather.setText(Const.weather);
            }
            myMap.moveCamera(CameraUpdateFactory.newLatLng(point));
            firstshow = false;
        }
    }

    /**
     * Maps the three accuracy values 0, 1 and -1 to icons; any other value leaves the current
     * icon.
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
     * Builds the info window for every marker. The title is the event name or photo description,
     * and the label is chosen by the snippet "zan", "event2" or "event".
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.popwindow_mark_event_doing, null);
        TextView clzSituation = (TextView) infoWindow.findViewById(R.id.clz);
        TextView reportName = (TextView) infoWindow.findViewById(R.id.name);
        reportName.setText(marker.getTitle());
        if (marker.getSnippet().equals("zan")) {
            clzSituation.setText("详情");
        }
        if (marker.getSnippet().equals("event2")) {
            clzSituation.setText("处理中");
        }
        if (marker.getSnippet().equals("event")) {
            clzSituation.setText("未处理");
        }
        if (marker != null) {
            render(marker, infoWindow);
        }
        return infoWindow;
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
    public void onDown(float x, float y) {

    }

    @Override
    public void onUp(float x, float y) {

    }

    @Override
    public void onSingleTap(float x, float y) {

    }

    /**
     * A fling stops the camera from recentering on the user. The address bar turns into a button
     * that calls autoMoveMap.
     */
    @Override
    public void onFling(float velocityX, float velocityY) {
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        myMap.setMyLocationStyle(myLocationStyle);
        tvAddress.setText("点击跟随轨迹移动");
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setClickable(true);
    }

    /**
     * Same switch as onFling, so any drag also releases the camera from following the user.
     */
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
    public void onMapStable() {

    }

    /**
     * Only markers with snippet "event" or "zan" open their info window here. Returning true
     * consumes the click for every marker, including "event2", river and start markers.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if ("event".equals(marker.getSnippet()) || "zan".equals(marker.getSnippet())) {
            cusMarker = marker;
            lastClickTime = System.currentTimeMillis();
            marker.showInfoWindow();
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView needs the activity lifecycle forwarded: onCreate, onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Keeps the screen on while this window shows. Unless endTask ran, the map is rebuilt as in
     * getEventAndRiverPoints, with a 500 ms outline delay. A stored recognize flag, cleared here,
     * starts the task at once with the saved start coordinates. The avatar loads on the first
     * resume or when headRefreshXh is set.
     */
    @Override
    public void onResume() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (!stopTask) {
            myMap.clear();
            drawLine();
            if (TextUtils.isEmpty(Const.taskId)) {
                Const.taskId = "";
            }
            if (NetStateUtil.hasNetWorkConnection(context)) {
                isGettingEve = true;
                if (!TextUtils.isEmpty(hdbm))
                    getPresenter().getEvent(Const.taskId, hdbm, "ProcessingEvent");
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(hdbm))
                        getPresenter().getRiverData(rvcode, hdbm, "RiverJson");
                }
            }, 500);
        }
        if ((boolean) SPUtil.get(getApplicationContext(), "recognize", false)) {
            SPUtil.putAndApply(MyApplication.get(), "recognize", false);
            showToast("正在开启任务...");
            String startTime = df.format(new Date());
            isStartingTask = true;
            getPresenter().startTask(standard, rvcode, hdbm,
                    tvWeather.getText().toString(), startTime, "", startLg + "", startLt + "", "START");
        }
        if (((boolean) SPUtil.get(context.getApplicationContext(), "headRefreshXh", false) || isLoadPersonInfo)) {
            isLoadPersonInfo = false;
            SPUtil.putAndApply(context.getApplicationContext(), "headRefreshXh", false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getPersionResult("my", "persion");
                }
            }, 100);
        }
        super.onResume();
        mapView.onResume();
    }

    /**
     * Redraws the stored track with its start marker. For a running task the last stored point
     * becomes lastpoint, so the next fix is measured from it; a paused task keeps lastpoint as it
     * was. startLoc ends true on both paths, which enables recording in onEventMainThread.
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
     * River outline drawn 20 wide in the chart color, under the thinner red getRiverHj lines added
     * afterwards.
     */
    private void drawRiverLine(List<LatLng> latLngs) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(20);
        polylineOptions.color(getResources().getColor(R.color.chart));
        polylineOptions.addAll(latLngs);
        myMap.addPolyline(polylineOptions);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    /**
     * Cancels the timer so no ticks reach a destroyed screen, and releases the players in
     * mediaList. It then forwards destroy to the map before unbinding the views.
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

    /**
     * Buffer of accepted fixes waiting in onEventMainThread; it is emptied right after each batch
     * is scheduled.
     */
    PathSaveData pathSaveData;
    /**
     * Smoother shared by onEventMainThread and pathSmoothDeal, created lazily by either one.
     */
    PathSmoothTool pathSmoothTool;
    private List<MediaPlayer> mediaList = new ArrayList<>();

    /**
     * The first point after a start, pause or resume gets zero distance. A start marker is added
     * only when the track is empty and no marker exists. Every point becomes lastpoint, even one
     * dropped as a jump. Each kept point adds an empty state string, keeping inspTrackStateList as
     * long as inspTrackList, which pathSmoothDeal relies on. For example, fixes 20 m and then 600
     * m from lastpoint: the first is kept and the second is not.
     */
    private void updateTrackPointList(LatLng latLng, float bear) {
        if (lastpoint != null) {
            distance = AMapUtils.calculateLineDistance(lastpoint, latLng);
        } else {
            if (Const.inspTrackList.size() == 0 && myOriginStartMarker == null) {
                myOriginStartMarker = myMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
                myOriginStartMarker.setInfoWindowEnable(false);
            }
            distance = 0f;
        }
        lastpoint = latLng;
        Const.inspLastPoint = latLng;
        Const.inspLastBear = bear;

        // jumps of more than 500 meters are dropped from the track
        if (distance > 500) {
            distance = 0f;

        } else {
            Const.inspTrackList.add(lastpoint);
            String tp = "";
            Const.inspTrackStateList.add(tp);

        }
    }

    private void updateTrackLength() {
    }

    /**
     * Rebuilds the whole track drawing from the stored points. It cuts the track into segments at
     * pause marks and at the last point. Each segment is deduplicated, smoothed, drawn and
     * measured, and the summed meters replace Const.inspTotalMeters. The polylines from the
     * previous call are then removed. isStart also adds the start marker at the first point.
     */
    private void pathSmoothDeal(boolean isStart) {
        if (Const.inspTrackList.size() > 0) {
            if (pathSmoothTool == null) {
                pathSmoothTool = new PathSmoothTool();
            }
            List<List<LatLng>> latLngs = new ArrayList<>();
            LogUtil.printE("巡河过程中保存的点", Const.inspTrackList.size() + "%%%%%%%%%%%%%");
            for (int i = 0; i < Const.inspTrackList.size(); i++) {
                // A segment ends at each index with a non-empty state (a pause) and at the final
                // index. For example, ten points with state "1" at index 3 give sublists 0–3 and
                // then, starting at getIndex, 4, sublist 4–9.
                if (!TextUtils.isEmpty(Const.inspTrackStateList.get(i)) || i == Const.inspTrackList.size() - 1) {
                    List<LatLng> latLngs1 = new ArrayList<>();
                    latLngs1 = Const.inspTrackList.subList(getIndex(latLngs), i + 1);
                    latLngs.add(latLngs1);
                }
            }
            float meters = 0;
            LogUtil.printE("巡河过程中保存的点分段数", latLngs.size() + "*********");
            for (int i = 0; i < latLngs.size(); i++) {
                List<LatLng> latLngs1 = new ArrayList<>();
                // Consecutive duplicate points are removed before smoothing, and the smoothed copy
                // is what gets drawn and measured.
                latLngs1.addAll(pathSmoothTool.pathOptimize(removeRepetData(latLngs.get(i))));
                LogUtil.printE("巡河过程中保存的点优化后", latLngs1.size() + "%%%%%%%%%%%%%");
                myPolyoptions = new PolylineOptions();
                myPolyoptions.width(30);
                myPolyoptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
                myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                myPolyoptions.addAll(latLngs1);
                mpolyline = myMap.addPolyline(myPolyoptions);
                mpolylineList.add(mpolyline);
                float meter = Const.getTrackLength(latLngs1);
                meters += meter;
            }
            // The total is recomputed from scratch over all segments, replacing the previous
            // value. It is shown here with two decimals, against one decimal in
            // setTimeAndDistance.
            Const.inspTotalMeters = meters;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String p = decimalFormat.format(Const.inspTotalMeters);
            LogUtil.printE("巡河里程", p);
            if (tvZjl != null) {
                tvZjl.setText(p + "米");
            }
            // The new polylines are drawn before the old set is removed, so the track never
            // vanishes between redraws.
            clearBeforeTrack();
            if (isStart) {
                myOriginStartMarker = myMap.addMarker(new MarkerOptions().position(Const.inspTrackList.get(0))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
                myOriginStartMarker.setInfoWindowEnable(false);
            }
        }
    }

    /**
     * Keeps the first point and every point whose exact coordinates differ from the one kept
     * before it. For example, [A, A, B, A] becomes [A, B, A].
     */
    private List<LatLng> removeRepetData(List<LatLng> startLatLngList) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < startLatLngList.size(); i++) {
            if (i == 0) {
                latLngList.add(startLatLngList.get(i));
            } else {
                if (latLngList.get(latLngList.size() - 1).latitude != startLatLngList.get(i).latitude ||
                        latLngList.get(latLngList.size() - 1).longitude != startLatLngList.get(i).longitude)
                    latLngList.add(startLatLngList.get(i));
            }
        }
        return latLngList;
    }

    /**
     * Polylines added by the current pathSmoothDeal call.
     */
    List<Polyline> mpolylineList = new ArrayList<>();
    /**
     * Polylines from the previous call, removed from the map at the next call.
     */
    List<Polyline> mpolylineZzhList = new ArrayList<>();

    /**
     * Removes the previously drawn set from the map, then moves the current set into
     * mpolylineZzhList for removal next time. For example, the first call draws A and keeps A; the
     * second draws B, removes A and keeps B.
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
     * Returns the total size of the segments built so far, which is the start index of the next
     * segment, or 0 when none exist. For example, segments of 4 and 3 points give 7.
     */
    private int getIndex(List<List<LatLng>> latLngs) {
        if (latLngs.size() > 0) {
            int index = 0;
            for (int i = 0; i < latLngs.size(); i++) {
                index += latLngs.get(i).size();
            }
            return index;
        }
        return 0;
    }

    /**
     * While a task runs, back goes through setBackService. Otherwise two presses within 2000 ms
     * close the screen. lastBackTime starts at 0, so the first press always shows the toast. With
     * presses at 0 ms and 1500 ms the second one closes; at 0 ms and 2500 ms the toast shows
     * again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Const.taskStatus.equals("1")) {
                setBackService();
                return true;
            } else {
                currentBackTime = System.currentTimeMillis();
                if (currentBackTime - lastBackTime > 2000) {
                    showToast("再按一次返回键退出");
                    lastBackTime = currentBackTime;
                } else {
                    finish();
                }
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies the buffered fixes, drops consecutive duplicates, and drops the first fix when it
     * equals the last stored track point. For example, with the track ending at P and a buffer of
     * [P, P, Q], the result is [Q].
     */
    List<AMapLocation> setList(List<AMapLocation> locationlistid) {
        List<AMapLocation> aMapLocations = new ArrayList<>();
        for (int i = 0; i < locationlistid.size(); i++) {
            aMapLocations.add(locationlistid.get(i));
        }
        // Walking backwards lets remove(i) shift only positions already checked, and index 0 is
        // never removed in this loop.
        for (int i = aMapLocations.size() - 1; i > 0; i--) {
            if (aMapLocations.get(i).getLatitude() == aMapLocations.get(i - 1).getLatitude()
                    && aMapLocations.get(i).getLongitude() == aMapLocations.get(i - 1).getLongitude()) {
                aMapLocations.remove(i);
            }
        }
        if (aMapLocations.size() > 0 && Const.inspTrackList != null) {
            if (Const.inspTrackList.size() == 0) {
                return aMapLocations;
            }
            if (Const.inspTrackList.size() > 0) {
                // locationlistid.get(0) is the same fix as aMapLocations.get(0), because the loop
                // above keeps index 0.
                if (Const.inspTrackList.get(Const.inspTrackList.size() - 1).latitude == locationlistid.get(0).getLatitude() &&
                        Const.inspTrackList.get(Const.inspTrackList.size() - 1).longitude == locationlistid.get(0).getLongitude()) {
                    aMapLocations.remove(0);
                }
            }
        }
        return aMapLocations;
    }

    /**
     * Runs on a new thread for each point. Until the stored isHg is "1", it also sends a
     * river-distance check, and these checks stop once hgcount reaches 5. The point is then
     * uploaded with the user id, task id, the current time and the reach and river codes held in
     * Const.
     */
    private void uploadEvent(String lgtt, String lttt) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (TextUtils.equals("1", (String) SPUtil.get(MyApplication.get(), "isHg", "")) != true &&
                        hgcount < 5) {
                    getPresenter().checkRiverDistance(rvcode, hdbm, lgtt + "", lttt + "", "checkRiverDistance");
                    hgcount++;
                }
                ApiService.putLocatePont((String) SPUtil.get(MyApplication.get(), "userid", ""),
                        Const.taskId, lgtt + "", lttt + "", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                        StringUtil.setNulltonullstr(Const.rvReachCode), StringUtil.setNulltonullstr(Const.rvCode),
                        Const.deviceId, Const.userBean.telphone, false);
            }
        }.start();
    }

    /**
     * When res.remind is "1", shows the notice message after 500 ms. The dialog's callback sends
     * the notice back through setXhNotice with remind set to "1".
     */
    @Override
    public void getXhNotice(StatusXhRes res) {
        if (TextUtils.equals("1", res.remind)) {
            new Handler().postDelayed(() -> DialogUtil.showXhtipDialog(context, res.message, () -> {
                res.remind = "1";
                getPresenter().setXhNotice(res, "setXhNotice");
            }), 500);
        }
    }

}
