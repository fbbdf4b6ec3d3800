/*
 * Shows a live map of people out on river patrol. A timer asks the presenter for the current
 * patrol tracks, and getResult draws each person's track as textured polylines, with an animated
 * marker at their latest position. The timer task posts to a main-thread Handler, which calls
 * getPresenter().getXjgjResult; the presenter answers through the view callbacks getResult,
 * showError and the progress methods. Redraws share state across calls: markers holds the live
 * markers, linesMap groups polylines by the generation number lineindex, and clickUserid keeps the
 * selected person's info window open across redraws. Tapping a marker opens a custom info window
 * whose chat row can start a video call, and the MapView lifecycle follows the activity's.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.contacts.vo.CalluserinfoBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.i.ITaskXjgjView;
import com.cylario.sdhzz.works.presenter.TaskXjgjPresent;
import com.cylario.sdhzz.works.vo.TaskXjgjBean;

import io.rong.callkit.RongCallKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import nucleus.factory.RequiresPresenter;

/**
 *
 * 巡河监控
 */
@RequiresPresenter(TaskXjgjPresent.class)
public class RiverwayMonitorActivity extends BasePresentActivity<TaskXjgjPresent> implements ITaskXjgjView,
        AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnMapClickListener {
    private Context context;
    @BindView(R.id.xheader)
    XHeader xheader;//标题
    @BindView(R.id.map)
    MapView mapView;//地图

    /**
     * Fetched once in initView; every marker, polyline and camera move below goes through it.
     */
    private AMap maMap;

    /**
     * Each list holds ten animation frames for one kind of person. The images run 1 to 6 and then
     * back down through 5 to 2, so a marker playing them in a loop pulses up and down with no jump
     * between the last and first frame.
     */
    private ArrayList<BitmapDescriptor> iconsHzb=new ArrayList<BitmapDescriptor>();
    private ArrayList<BitmapDescriptor> iconsHz=new ArrayList<BitmapDescriptor>();
    private ArrayList<BitmapDescriptor> iconsXhy=new ArrayList<BitmapDescriptor>();
    //定时刷新轨迹的定时器
    private Timer timerRefresh;
    private TimerTask taskRefresh;

    /**
     * Marker whose info window was opened last, either by a tap or by a redraw that matched
     * clickUserid; onMapClick hides it.
     */
    private Marker cusMarker;
    /**
     * Time in milliseconds of the last marker tap, which onMapClick passes to Const.isTrueTime.
     */
    private long lastClickTime = 0;
    /**
     * Userid of the selected marker; the empty string means nothing is selected. It outlives
     * redraws, so drawLineStrack can reopen the window on the new marker.
     */
    private String clickUserid ="";
    /**
     * Last successful response. It stays null until the first status "1" reply, and that null is
     * what makes getResult take the first-draw path.
     */
    private TaskXjgjBean xjgjBean;//巡查告警信息
    /**
     * Generation counter for polylines. It is raised before each redraw after the first, and
     * drawLineStrack then deletes every polyline stored under a lower key.
     */
    private int lineindex=0;//多条轨迹编号
    /**
     * Maps a generation to the polylines drawn in it; normally only the current key remains after
     * drawLineStrack finishes.
     */
    private Map<Integer, List<Polyline>> linesMap = new HashMap<>();//多条轨迹集合
    /**
     * Markers of the current draw; getResult removes them from the map and empties the list before
     * redrawing.
     */
    List<Marker> markers = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_monitor);
        getUnbinder(this);
        // The MapView must receive the saved state before initView calls getMap. startTime runs
        // last, so the first query finds the map and its listeners already set up.
        mapView.onCreate(savedInstanceState);
        initData();
        initView();
        startTime();
    }

    private void initData() {
        BitmapDescriptor descriptor1 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hzb_1);
        BitmapDescriptor descriptor2 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hzb_2);
        BitmapDescriptor descriptor3 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hzb_3);
        BitmapDescriptor descriptor4 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hzb_4);
        BitmapDescriptor descriptor5 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hzb_5);
        BitmapDescriptor descriptor6 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hzb_6);
        BitmapDescriptor descriptor7 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hzb_5);
        BitmapDescriptor descriptor8 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hzb_4);
        BitmapDescriptor descriptor9 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hzb_3);
        BitmapDescriptor descriptor10 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hzb_2);
        iconsHzb.add(descriptor1);
        iconsHzb.add(descriptor2);
        iconsHzb.add(descriptor3);
        iconsHzb.add(descriptor4);
        iconsHzb.add(descriptor5);
        iconsHzb.add(descriptor6);
        iconsHzb.add(descriptor7);
        iconsHzb.add(descriptor8);
        iconsHzb.add(descriptor9);
        iconsHzb.add(descriptor10);
        BitmapDescriptor descriptor21 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hz_1);
        BitmapDescriptor descriptor22 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hz_2);
        BitmapDescriptor descriptor23 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hz_3);
        BitmapDescriptor descriptor24 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hz_4);
        BitmapDescriptor descriptor25 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hz_5);
        BitmapDescriptor descriptor26 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hz_6);
        BitmapDescriptor descriptor27 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hz_5);
        BitmapDescriptor descriptor28 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hz_4);
        BitmapDescriptor descriptor29 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hz_3);
        BitmapDescriptor descriptor30 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hz_2);
        iconsHz.add(descriptor21);
        iconsHz.add(descriptor22);
        iconsHz.add(descriptor23);
        iconsHz.add(descriptor24);
        iconsHz.add(descriptor25);
        iconsHz.add(descriptor26);
        iconsHz.add(descriptor27);
        iconsHz.add(descriptor28);
        iconsHz.add(descriptor29);
        iconsHz.add(descriptor30);


        BitmapDescriptor descriptor31 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hgy_1);
        BitmapDescriptor descriptor32 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hgy_2);
        BitmapDescriptor descriptor33 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hgy_3);
        BitmapDescriptor descriptor34 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hgy_4);
        BitmapDescriptor descriptor35 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hgy_5);
        BitmapDescriptor descriptor36 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hgy_6);
        BitmapDescriptor descriptor37 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hgy_5);
        BitmapDescriptor descriptor38 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hgy_4);
        BitmapDescriptor descriptor39 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hgy_3);
        BitmapDescriptor descriptor40 = BitmapDescriptorFactory.fromResource(R.drawable.ic_xh_hgy_2);
        iconsXhy.add(descriptor31);
        iconsXhy.add(descriptor32);
        iconsXhy.add(descriptor33);
        iconsXhy.add(descriptor34);
        iconsXhy.add(descriptor35);
        iconsXhy.add(descriptor36);
        iconsXhy.add(descriptor37);
        iconsXhy.add(descriptor38);
        iconsXhy.add(descriptor39);
        iconsXhy.add(descriptor40);
    }
    private void initView() {
        // Kept for the click listener, the progress dialog and the call start, which run outside
        // this method.
        context = this;
        xheader.setTitle("正在巡河");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("巡河记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent =new Intent(context,RiverwayHisListActivity.class);
                intent.putExtra("ismy","");
                startActivity(intent);
            }
        });
        if (maMap == null) {
            maMap = mapView.getMap();
        }
        LatLng latlng = new LatLng(36.3239771201, 117.9931640625);
        // Initial view until the first response recentres the camera at zoom 14.
        maMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 7));
        // The activity itself builds the info windows and handles marker taps and map taps.
        maMap.setInfoWindowAdapter(this);
        maMap.setOnMarkerClickListener(this);
        maMap.setOnMapClickListener(this);
    }
    //启动定时器
    private void startTime() {
        if (timerRefresh == null) {
            // Daemon timer thread, so it never keeps the process alive on its own.
            timerRefresh = new Timer(true);
        }
        // A TimerTask can be scheduled only once, so startTime may run only once per timer and
        // task pair; destoryTimer resets both to null.
        if (taskRefresh == null) {
            taskRefresh = new TimerTask() {
                @Override
                public void run() {
                    // run executes on the timer thread, so the work is handed to the main-thread
                    // handler rather than touching the map or presenter here.
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
        }
        // The period is 600000 * 1000 = 600,000,000 ms, which is about 6.9 days, so in practice
        // one query runs 2 ms after start.
        timerRefresh.schedule(taskRefresh, 2, 600000 * 1000);//延时2ms，每隔600000秒执行一次
    }
    //定时器触发后获取最新轨迹
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LogUtil.printE("timerRefresh","获取最新轨迹一次");
                    // The result arrives later through getResult, or through showError on failure.
                    getPresenter().getXjgjResult("xjgj");
                    break;

            }

        }
    };
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(TaskXjgjBean bean) {
        dismissProgress();
        // Status "1" draws the data and "-1" shows the exit dialog; any other status only
        // dismisses the progress dialog.
        if (bean.status.equals("1")) {
            // For example, three entries give the title 正在巡河(3人).
            xheader.setTitle("正在巡河("+bean.list.size()+"人)");
            //查询成功，展示告警信息
            if (xjgjBean!=null) {
                //巡查告警非首次查询，需要进行数据比对
                if (bean.list!=xjgjBean.list){



                    // Raising the generation marks all current polylines stale. They stay visible
                    // until drawLineStrack has drawn the new ones, while the markers are removed
                    // right away.
                    lineindex++;
                    for (int i = 0; i < markers.size(); i++) {
                        markers.get(i).remove();
                    }
                    markers.clear();
                    drawLineStrack( bean.list);
                }
            } else {
                //巡查告警首次查询
                mapView.getMap().clear();
                // The map was cleared just above, so the first draw starts from an empty map with
                // lineindex still 0.
                drawLineStrack( bean.list);
                // Centres on the first person's earliest track point at zoom 14; this is skipped
                // when there are no people or the first person has no points.
                if (bean.list.size()>0){
                  if (bean.list.get(0).userPositionList.size()>0){
                      // lttd and lgtd are text parsed with Double.valueOf, which throws on null or
                      // non-numeric values.
                      LatLng  cenLatng  = new LatLng(Double.valueOf(bean.list.get(0).userPositionList.get(0).lttd), Double.valueOf(bean.list.get(0).userPositionList.get(0).lgtd));
                      maMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cenLatng, 14));
                  }
                }

            }
            // Stored so that the next successful reply takes the redraw branch.
            xjgjBean = bean;
        } else if (bean.status.equals("-1")) {
            //-1，重新登录
            DialogUtil.showExitDialog(this);
        }
    }
    //绘制实时地图上的人员位置及行动轨迹
    private void drawLineStrack( List<TaskXjgjBean.ListEntity> res) {
        // Every polyline from this call goes into this one list, which drawLine files under the
        // current lineindex. Each entity gets its track plus one marker at its newest point, or at
        // its own lttd/lgtd when it has no points.
        List<Polyline> lines = new ArrayList<>();
        // Reused for each person and cleared at the top of the loop; it stays index-aligned with
        // sportPoints.
        List<String > suspendnum = new ArrayList<>();
        for (int i = 0; i < res.size(); i++) {
            List<LatLng> sportPoints = new ArrayList<>();
            suspendnum.clear();
            List<TaskXjgjBean.ListEntity> data = res;
            TaskXjgjBean.ListEntity tlistEntity = data.get(i);
            List<TaskXjgjBean.ListEntity.UserPositionListEntity> userlist = tlistEntity.userPositionList;
            for (int n = 0; n <userlist.size(); n++) {
                sportPoints.add(new LatLng(Double.valueOf(userlist.get(n).lttd), Double.valueOf(userlist.get(n).lgtd)));
                // Each suspend flag goes through StringUtil.setNulltonullstr before drawLine tests
                // it with TextUtils.isEmpty.
                suspendnum.add(StringUtil.setNulltonullstr(userlist.get(n).suspend));
            }
            // 根据点绘制轨迹线
            drawLine(sportPoints,suspendnum,lines);
            // The last point in the list is taken as the person's current position.
            if (sportPoints.size()>0){
                MarkerOptions markerOption= new MarkerOptions();
                markerOption.position(sportPoints.get(sportPoints.size() - 1));
                //根据条件设置Marker点的Title
                markerOption.title(res.get(i).username);
                markerOption.snippet(tlistEntity.hdmc);

                // hzflag "13" selects the iconsHzb frames; hzflag "2" or flag "2" selects
                // iconsXhy; anything else uses iconsHz.
                if (TextUtils.equals(tlistEntity.hzflag, "13")){
                    markerOption.icons(iconsHzb);
                }else if (TextUtils.equals(tlistEntity.hzflag, "2")||TextUtils.equals(tlistEntity.flag, "2")){
                    markerOption.icons(iconsXhy);
                }else {
                    markerOption.icons(iconsHz);
                }
                markerOption.anchor(0.5f,0.5f);
                // Makes the marker cycle through the ten frames given to icons.
                markerOption.period(8);
                Marker  addMarker = maMap.addMarker(markerOption);
                // The userid travels with the marker so onMarkerClick can read it back.
                addMarker.setObject(tlistEntity.userid);
                markers.add(addMarker);
                // Reopens the window for the person selected before the redraw, so the selection
                // is not lost on refresh.
                if (tlistEntity.userid.equals(clickUserid)) {
                    cusMarker=addMarker;
                    addMarker.showInfoWindow();
                }
            }else {
                //点的数量为0，就在实时位置画点

                MarkerOptions markerOption= new MarkerOptions();
                // No track points, so the entity's own coordinates are used.
                markerOption.position(new LatLng(Double.valueOf(res.get(i).lttd), Double.valueOf(res.get(i).lgtd)));
                //根据条件设置Marker点的Title
                markerOption.title(res.get(i).username);
                markerOption.snippet(tlistEntity.hdmc);
                if (TextUtils.equals(tlistEntity.hzflag, "13")){
                    markerOption.icons(iconsHzb);
                }else if (TextUtils.equals(tlistEntity.hzflag, "2")||TextUtils.equals(tlistEntity.flag, "2")){
                    markerOption.icons(iconsXhy);
                }else {
                    markerOption.icons(iconsHz);
                }
                markerOption.anchor(0.5f,0.5f);
                markerOption.period(8);
                Marker  addMarker = maMap.addMarker(markerOption);
                addMarker.setObject(tlistEntity.userid);
                markers.add(addMarker);
                if (tlistEntity.userid.equals(clickUserid)) {
                    cusMarker=addMarker;
                    addMarker.showInfoWindow();
                }
            }



        }
        // Deletes older generations now that the new polylines are on the map. For example, with
        // lineindex 3, key 2 is removed and key 3 is kept. If this draw produced no polylines, the
        // old ones are still deleted and nothing is stored under the new key.
        Iterator<Integer> keyIterator = linesMap.keySet().iterator();
        while (keyIterator.hasNext()) {
            Integer key = keyIterator.next();
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the key set.
            if (key.intValue() < lineindex) {
                //删除地图上的轨迹线
                for (int j = linesMap.get(key).size() - 1; j >= 0; j--) {
                    if (linesMap.get(key).get(j) != null) {
                        linesMap.get(key).get(j).remove();
                    }
                }
                //移除该编号的轨迹记录
                keyIterator.remove();
            }
        }
    }
    /**
     * Splits one person's points into polylines at flagged points. For flags ["", "", "1", "",
     * ""], points 0 to 2 form one line and points 3 to 4 another. A flag on the very first point
     * gives a one-point line.
     */
    private void drawLine(List<LatLng> latLngs,List<String> elist,List<Polyline> lines) {
        if (latLngs.size() > 0) {
            List<LatLng> pointList = new ArrayList<>();
            for (int k = 0; k < latLngs.size(); k++) {
                //普通点
                if (TextUtils.isEmpty(elist.get(k))){
                    pointList.add(latLngs.get(k));
                    // The last point closes the trailing segment, which would otherwise never be
                    // drawn.
                    if(k==latLngs.size()-1){
                        PolylineOptions pOption = new PolylineOptions();
                        pOption.width(30);//线宽
                        pOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                        pOption.addAll(pointList);
                        Polyline polyline=maMap.addPolyline(pOption);
                        lines.add(polyline);
                        // lines is the same list on every call, so repeated puts under one key
                        // just keep the same list.
                        linesMap.put(lineindex, lines);
                        pointList.clear();
                    }
                }else {
                    //开始、离岗、返回点
                    pointList.add(latLngs.get(k));
                    PolylineOptions pOption = new PolylineOptions();
                    pOption.width(30);//线宽
                    pOption.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
                    pOption.addAll(pointList);
                    Polyline polyline=maMap.addPolyline(pOption);
                    lines.add(polyline);
                    linesMap.put(lineindex, lines);
                    pointList.clear();
                }
            }
        }
    }
    @Override
    public void showError(String error) {
        // Errors also end any progress dialog opened for the query.
        dismissProgress();
        DialogUtil.showNoticeDialog(this, "", error, null);
    }
    //销毁定时器
    private void destoryTimer() {
        if (timerRefresh!=null){
            timerRefresh.cancel();
            // purge drops the cancelled tasks from the timer's queue.
            timerRefresh.purge();
            // Nulling both fields lets startTime build a new timer and task.
            timerRefresh = null;
        }
        if(taskRefresh!= null) {
            taskRefresh.cancel();
            taskRefresh= null;
        }
    }
    //在Activity执行onResume时执行mapView.onResume ()，实现地图生命周期管理
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    //在activity执行onPause时执行mapView.onPause ()，实现地图生命周期管理
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public View getInfoContents(Marker marker) {

        // Returns null because the whole window is built in getInfoWindow.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflated afresh each time a window is shown; the text comes from the title and snippet
        // set in drawLineStrack.
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark_xhjk, null);
        TextView textname = (TextView) view.findViewById(R.id.name);
        TextView textWz = (TextView) view.findViewById(R.id.wz);
        textname.setText(marker.getTitle());
        textWz.setText(marker.getSnippet());
        TextView tvCHat  = (TextView) view.findViewById(R.id.tv_chat);
        LinearLayout linChat  = (LinearLayout) view.findViewById(R.id.lin_guide);
        // The chat row is active only when the stored "xzcj" preference equals "1".
        if (TextUtils.equals((String) SPUtil.get(MyApplication.get(),"xzcj",""),"1")){
          tvCHat.setVisibility(View.VISIBLE);
            linChat.setClickable(true);
        }else {
            tvCHat.setVisibility(View.GONE);
            linChat.setClickable(false);
        }

        linChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses clickUserid, which is the shown marker's userid, because a window opens
                // only after a tap that sets it or a redraw that matched it.
                getPresenter().getUserInfo(StringUtil.setNulltonullstr(clickUserid), "userinfo");
                RongCallKit.startSingleCall(context, StringUtil.setNulltonullstr(clickUserid),
                        RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
            }
        });
        // setOnClickListener makes the view clickable again, so clickability is reset to match the
        // chat text's visibility.
        linChat.setClickable(tvCHat.getVisibility() == View.VISIBLE);
        return view;
    }



    @Override
    public void getRongDetail(CalluserinfoBean bean) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // The object is the userid set in drawLineStrack.
        clickUserid =(String) marker.getObject();
        cusMarker=marker;
        lastClickTime = System.currentTimeMillis();
        marker.showInfoWindow();
        // Returning true consumes the tap, so the window shown here is the only response to it.
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (cusMarker!=null ){
            // Hides the window only when Const.isTrueTime accepts the time of the last marker tap.
            // Clearing clickUserid keeps later redraws from reopening it.
            if (Const.isTrueTime(lastClickTime)) {
                if (cusMarker.isInfoWindowShown()==true) {
                    cusMarker.hideInfoWindow();
                    clickUserid ="";
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        // Cancelling the timer after the map is destroyed stops further refresh ticks from being
        // scheduled.
        destoryTimer();
        super.onDestroy();
    }
}
