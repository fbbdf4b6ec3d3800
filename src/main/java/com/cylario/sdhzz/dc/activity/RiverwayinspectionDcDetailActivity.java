/*
 * Shows the detail of one finished patrol record, by id, on a map screen: loadData asks the
 * presenter for the detail, and its callback fills the text fields, draws the recorded track,
 * marks events and then asks for the report photos. Each presenter callback closes the progress
 * dialog and checks status: "-1" shows the exit dialog, "0" shows the server message, and any
 * other value continues. The "type" extra equal to "1" changes the event count shown, the event
 * list opened and the event detail screen opened. onMarkerClick stores the clicked marker and the
 * click time, which the map-click handler reads to decide whether to hide that marker's info
 * window. The MapView lifecycle calls are forwarded from the activity's own callbacks.
 */
package com.cylario.sdhzz.dc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.activity.AhpcDetailActivity;
import com.cylario.sdhzz.ahpc.activity.AhpcSjListActivity;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.PathSmoothTool;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.DaiylRecordDetailActivity;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.i.IRiverwayHisView;
import com.cylario.sdhzz.works.presenter.RiverwayHisPresent;
import com.cylario.sdhzz.works.vo.DailyRecDetBean;
import com.cylario.sdhzz.works.vo.DaiylRecordReportBean;
import com.cylario.sdhzz.works.vo.RiverPhotoBean;
import com.cylario.sdhzz.works.vo.RiverwayHisBean;
import com.cylario.sdhzz.works.vo.RiverwayHisDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The presenter instance comes from the nucleus factory named in the annotation; the activity also
 * serves as the map's marker-click listener and info-window adapter.
 */
@RequiresPresenter(RiverwayHisPresent.class)
public class RiverwayinspectionDcDetailActivity extends BasePresentActivity<RiverwayHisPresent> implements IRiverwayHisView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * taskid stays "" when the intent has no "id" extra, and the requests still run with it;
     * xhrTel is set in setBaseData and stays empty until then, which makes the phone click show a
     * toast instead of a dialog.
     */
    private String taskid = "", xhrTel = "";
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.xh_username)
    TextView xhUsername;
    @BindView(R.id.xh_eventnumber)
    TextView xhEventnumber;
    @BindView(R.id.xh_xdmc)
    TextView xhXdmc;
    @BindView(R.id.xh_xdcd)
    TextView xhXdcd;
    @BindView(R.id.xh_xcsj)
    TextView xhXcsj;
    @BindView(R.id.xh_tqzk)
    TextView xhTqzk;
    @BindView(R.id.xh_xcys)
    TextView xhXcys;
    @BindView(R.id.xh_xclc)
    TextView xhXclc;
    @BindView(R.id.map)
    MapView mapView;
    /**
     * Taken from mapView once in initView; every drawing method assumes it is already set.
     */
    private AMap maMap;
    private LatLng lastpoint = null;
    @BindView(R.id.icon_phone)
    ImageView iconPhone;
    private Context context;
    /**
     * Written in onMarkerClick and passed to Const.isTrueTime by the map-click handler.
     */
    private long lastClickTime = 0L;
    /**
     * Holds the last event marker added by showEventPoint or the last marker clicked, whichever
     * came later; the map-click handler hides its info window.
     */
    private Marker cusMarker;
    private String bzInfo = "";
    /**
     * Both are replaced for every track segment drawn, so after drawLine they refer only to the
     * last segment.
     */
    private PolylineOptions myPolyoptions = null;
    private Polyline mpolyline;
    @BindView(R.id.xh_dailyRecord)
    TextView xhDailyRecord;
    @BindView(R.id.lin_inspection)
    LinearLayout linInspection;
    @BindView(R.id.lin_inspection_photo)
    LinearLayout linInspectionPhoto;
    /**
     * Null when the extra is missing; TextUtils.equals("1", null) is false, so every type check
     * then takes its non-"1" branch.
     */
    private String type;
    @BindView(R.id.tv_photo_opera)
    TextView tvPhotoOpera;
    @BindView(R.id.content)
    LinearLayout content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_insp_dc_his);
        ButterKnife.bind(this);
        getUnbinder(this);
        // mapView.onCreate must run before initView, because initView calls getMap and moves the
        // camera.
        mapView.onCreate(savedInstanceState);
        initView();
        loadData();
    }

    private void initView() {
        // context must be set before loadData, since showProgress and every dialog helper use it.
        context = this;
        xheader.setTitle("巡查记录详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Camera starts at a fixed point at zoom 14; setLineShowStyle moves it to the track end
        // once a track is drawn.
        if (maMap == null) maMap = mapView.getMap();
        LatLng lat = new LatLng(36.689555, 117.158578);
        maMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lat, 14.0F));
        maMap.setOnMarkerClickListener(this);
        maMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Hides the info window only when a marker has been recorded and Const.isTrueTime
                // accepts the time of the last marker click.
                if (maMap != null && cusMarker != null && Const.isTrueTime(lastClickTime)) {
                    if (cusMarker.isInfoWindowShown()) {
                        cusMarker.hideInfoWindow();
                    }
                }
            }
        });
        // getInfoWindow returns a full custom view, so the null from getInfoContents is not what
        // is shown.
        maMap.setInfoWindowAdapter(this);
    }

    private void loadData() {
        if (getIntent().hasExtra("id"))
            taskid = getIntent().getStringExtra("id");
        if (getIntent().hasExtra("type"))
            type = getIntent().getStringExtra("type");
        // This progress dialog is closed by getRiverwayHisDetail or by showError.
        showProgress();
        getPresenter().getRiverwayHisDetail(taskid, "riverwayhisDetail");
    }


    @OnClick({R.id.icon_phone, R.id.xh_username, R.id.xh_eventnumber, R.id.xh_dailyRecord, R.id.tv_photo_opera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xh_eventnumber:
                // Type "1" opens AhpcSjListActivity, any other type opens DcRandomListHisActivity;
                // both receive the record id under "taskid".
                if (TextUtils.equals("1", type)) {
                    Intent intent = new Intent(context, AhpcSjListActivity.class);
                    intent.putExtra("taskid", taskid);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(context, DcRandomListHisActivity.class);
                    intent2.putExtra("taskid", taskid);
                    startActivity(intent2);
                }
                break;
            case R.id.xh_username:
            case R.id.icon_phone:
                // TextUtils.isEmpty also covers a null telphone copied from the bean.
                if (!TextUtils.isEmpty(xhrTel)) {
                    DialogUtil.showNoticeDialog(context, "", "拨打电话:\n" + xhrTel, new ITipDialogListener() {
                        @Override
                        public void confirm(View view) {
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call is placed without the user confirming there.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + xhrTel);
                            intent.setData(data);
                            startActivity(intent);
                        }

                        @Override
                        public void cancle(View view) {
                        }
                    });
                } else {
                    showToast("无法获取巡查人电话");
                }
                break;
            case R.id.xh_dailyRecord:
                // The label text doubles as a flag: setBaseData writes "查看" when hasDailyRecord is
                // "true", so changing that text also breaks this check.
                if ("查看".equals(xhDailyRecord.getText().toString())) {
                    showProgress();
                    getPresenter().getRecordDetail(taskid, "record");
                } else {
                    showToast("暂无巡查日志");
                }
                break;
            case R.id.tv_photo_opera:
                // The label text holds the open/closed state of the photo strip; the first click
                // acts on whatever text the layout sets.
                if (TextUtils.equals(tvPhotoOpera.getText().toString(), "展开")) {
                    linInspectionPhoto.setVisibility(View.VISIBLE);
                    tvPhotoOpera.setText("收起");
                } else {
                    linInspectionPhoto.setVisibility(View.GONE);
                    tvPhotoOpera.setText("展开");
                }
                break;
        }
    }

    @Override
    public void getResult(RiverwayHisBean data) {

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
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean data) {
        dismissProgress();
        // Comparison is against the string values, for example status "1" falls to the success
        // branch.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // The photo request is sent before the fields are filled; its result arrives later
            // through queryReportPhoto.
            getPresenter().queryReportPhoto(taskid, "queryReportPhoto");
            setBaseData(data);
            // The track is drawn before the events, so the event markers are added after the start
            // and end markers and cusMarker ends up as the last event marker.
            showLine(data.taskBean.userPosition);
            showEventPoint(data.taskBean.event);
        }
    }

    @Override
    public void getDailyRecord(DailyRecDetBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "", data.message, null);
        } else {
            Intent intent = new Intent();
            // Extras for the log screen; username gets the "来自" prefix and both it and title go
            // through StringUtil.setNulltostr first.
            intent.putExtra("date", data.XhLogBean.updatetime);
            intent.putExtra("content", data.XhLogBean.description);
            intent.putExtra("taskid", taskid);
            intent.putExtra("username", "来自" + StringUtil.setNulltostr(data.XhLogBean.username));
            intent.putExtra("title", StringUtil.setNulltostr(data.XhLogBean.title));
            intent.setClass(this, DaiylRecordDetailActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void updateBzInfo(DaiylRecordReportBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "", data.message, null);
        } else {
            // On success a toast appears only when the server sent a non-empty message.
            if (!TextUtils.isEmpty(data.message))
                showToast(data.message);
        }
    }

    @Override
    public void queryReportPhoto(RiverPhotoBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // The section stays hidden when there are no photos; each photo becomes an 80dp square
            // with a 3dp right margin and a placeholder background, loaded by Picasso resized and
            // center-cropped to the same pixel size.
            if (data.img.size() > 0) {
                linInspection.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < data.img.size(); i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageView.setLayoutParams(params);
                imageView.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.img.get(i)))
                        .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
                linInspectionPhoto.addView(imageView);
                // The loop index is copied into a final local so the click listener can capture
                // it; with three photos, tapping the second passes child 1.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast requires data.img to be an ArrayList at runtime, otherwise it
                        // throws ClassCastException.
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) data.img);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        }
    }


    private void setBaseData(RiverwayHisDetailBean data) {
        RiverwayHisDetailBean.TaskBeanBean bean = data.taskBean;
        // The phone icon is hidden when the stored login userid equals the record's userid, so
        // people do not get a dial option for their own record.
        if (TextUtils.equals((String) SPUtil.get(getApplicationContext(), "userid", ""), bean.userid)) {
            iconPhone.setVisibility(View.GONE);
        } else {
            iconPhone.setVisibility(View.VISIBLE);
        }
        xhrTel = bean.telphone;
        xhUsername.setText(bean.username);
        // Type "1" shows wtNum, other types show htknum, each followed by "条".
        if (!TextUtils.equals("1", type)) {
            xhEventnumber.setText(StringUtil.setNulltonullstr(bean.htknum) + "条");
        } else {
            xhEventnumber.setText(StringUtil.setNulltonullstr(bean.wtNum) + "条");
        }
        xhXdmc.setText(bean.rvnm + StringUtil.setNulltonullstr(bean.hdmc));
        xhXdcd.setText(StringUtil.setNulltoIntstr(bean.rvlength) + "km");
        xhXcsj.setText(bean.starttime + "至" + bean.endtime);
        xhTqzk.setText(bean.weather);
        // zongtimestr goes through StringUtil.setNulltoIntstr and then Integer.valueOf, which
        // throws NumberFormatException for a non-integer string.
        String time = DateUtil.formatLongToTimeStr(Integer.valueOf(StringUtil.setNulltoIntstr(bean.zongtimestr)));
        xhXcys.setText(time);
        xhXclc.setText(bean.zonglength + "km");
        // This label is the flag read by the xh_dailyRecord click branch.
        xhDailyRecord.setText(TextUtils.equals(bean.hasDailyRecord, "true") ? "查看" : "无");
    }

    /**
     * 轨迹回放
     */
    private void showLine(List<RiverwayHisDetailBean.TaskBeanBean.UserPositionBean> data) {
        List<LatLng> latLngs = new ArrayList<>();
        List<String> pauseList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // LatLng takes latitude first, so lttd is latitude and lgtd is longitude;
            // Double.valueOf throws on a non-numeric value. pauseList is filled in step, so index
            // i of both lists describes the same point.
            LatLng rvRiverway = new LatLng(Double.valueOf(data.get(i).lttd), Double.valueOf(data.get(i).lgtd));
            latLngs.add(rvRiverway);
            pauseList.add(StringUtil.setNulltonullstr(data.get(i).suspend));
        }
        drawLine(latLngs, pauseList);
    }

    /**
     * 绘制点
     */
    private void drawPoi(List<RiverwayHisDetailBean.TaskBeanBean.UserPositionBean> data) {
        // Adds one start-icon marker per position, titled with its datatime.
        for (int i = 0; i < data.size(); i++) {
            LatLng rvRiverway = new LatLng(Double.valueOf(data.get(i).lttd), Double.valueOf(data.get(i).lgtd));
            maMap.addMarker(new MarkerOptions().position(rvRiverway).title(data.get(i).datatime)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        }
    }

    /**
     * Created lazily by the first drawLine call and reused after that.
     */
    PathSmoothTool pathSmoothTool;

    /**
     * 绘制线
     */
    private void drawLine(List<LatLng> latLngs, List<String> pauseList) {
        if (pathSmoothTool == null) {
            pathSmoothTool = new PathSmoothTool();
        }
        List<List<LatLng>> allLatLngs = new ArrayList<List<LatLng>>();

        List<LatLng> mOptimizeList = new ArrayList<LatLng>();
        LogUtil.printE("CCC", latLngs.size() + "*****");
        // A point with a non-empty suspend value, or the last point, closes a segment. Example
        // with six points and suspend at index 2: i=2 gives subList(0,3), and i=5 gives
        // subList(3,6). An empty list produces no segments.
        for (int i = 0; i < latLngs.size(); i++) {
            if (!TextUtils.isEmpty(pauseList.get(i)) || i == latLngs.size() - 1) {
                List<LatLng> latLngList = new ArrayList<LatLng>();
                // getIndex returns how many points earlier segments hold, which is the start of
                // this one. The subList is a view backed by latLngs, so latLngs must not be
                // changed while these segments are in use.
                latLngList = latLngs.subList(getIndex(allLatLngs), i + 1);
                allLatLngs.add(latLngList);
            }
        }
        LogUtil.printE("BBB", allLatLngs.size() + "*****");
        for (int i = 0; i < allLatLngs.size(); i++) {
            // Each segment drops consecutive duplicate points, is smoothed by
            // PathSmoothTool.pathOptimize and becomes its own polyline, so no line is drawn across
            // a pause between segments.
            List<LatLng> pathoptimizeList = new ArrayList<LatLng>(
                    pathSmoothTool.pathOptimize(removeRepetData(allLatLngs.get(i))));
            LogUtil.printE("DDD", pathoptimizeList.size() + "*****");
            myPolyoptions = new PolylineOptions();
            myPolyoptions.width(30);
            myPolyoptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
            myPolyoptions.setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.grasp_trace_line));
            myPolyoptions.addAll(pathoptimizeList);
            mpolyline = maMap.addPolyline(myPolyoptions);
            // Smoothed points of all segments are collected in order, so the first is the track
            // start and the last is the track end for setLineShowStyle.
            for (int j = 0; j < pathoptimizeList.size(); j++) {

                mOptimizeList.add(pathoptimizeList.get(j));
            }

        }
        LogUtil.printE("AAA", mOptimizeList.size() + "*****");
        setLineShowStyle(mOptimizeList);
    }

    private List<LatLng> removeRepetData(List<LatLng> list) {
        List<LatLng> latLngList = new ArrayList<LatLng>();
        // Only consecutive duplicates are removed, by exact coordinate equality: A, A, B, A
        // becomes A, B, A; an empty list stays empty.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                latLngList.add(list.get(i));
            } else {
                if (!(latLngList.get(latLngList.size() - 1).latitude == list.get(i).latitude
                        && latLngList.get(latLngList.size() - 1).longitude == list.get(i).longitude)) {
                    latLngList.add(list.get(i));
                }
            }
        }
        return latLngList;
    }

    private int getIndex(List<List<LatLng>> allLatLngs) {
        // Sums the sizes of the segments so far; segments are contiguous from index 0, so after
        // [0..2] the sum is 3, the next start index.
        int index = 0;
        if (allLatLngs.size() > 0) {
            for (int i = 0; i < allLatLngs.size(); i++) {
                index = index + allLatLngs.get(i).size();
            }
            return index;
        } else {
            return 0;
        }
    }

    /**
     * 设置线路显示样式
     *
     * @param info path点
     */
    private void setLineShowStyle(List<LatLng> info) {
        // An empty list adds no markers and leaves the camera at its initial position; a single
        // point puts the start and end markers on the same spot.
        if (info.size() > 0) {
            Marker m = maMap.addMarker(new MarkerOptions().position(info.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));

            Marker m2 = maMap.addMarker(new MarkerOptions().position(info.get(info.size() - 1))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
            startJumpAnimation(m);
            startJumpAnimation(m2);
            // Info windows are turned off for the start and end markers, so the showInfoWindow
            // call in onMarkerClick shows nothing for them.
            m2.setInfoWindowEnable(false);
            m.setInfoWindowEnable(false);
            // Centers on the track end at zoom 14.
            maMap.moveCamera(CameraUpdateFactory.newLatLngZoom(info.get(info.size() - 1), 14.0F));
        }
    }

    /**
     * 添加跳动动画
     */
    public void startJumpAnimation(Marker marker) {

        if (marker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = marker.getPosition();
            // The marker's current screen position is moved 125dp up and converted back to map
            // coordinates to form the animation target; the result depends on the camera position
            // at the time of the call.
            Point point = maMap.getProjection().toScreenLocation(latLng);
            point.y -= DipPixUtil.dip2px(this, 125);
            LatLng target = maMap
                    .getProjection()
                    .fromScreenLocation(point);
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // The curve gives 0 at input 0, 0.5 at input 0.5 and 0 again at input 1,
                        // since 0.5 - sqrt(0.5 * 0.5) = 0. The marker rises halfway toward the
                        // target and falls back to where it started over the 600 ms.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            marker.setAnimation(animation);
            //开始动画
            marker.startAnimation();

        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    private void showEventPoint(List<RiverwayHisDetailBean.TaskBeanBean.EventBean> data) {
        // Events whose longitude or latitude string is empty get no marker.
        for (int i = 0; i < data.size(); i++) {
            String londs = StringUtil.setNulltonullstr(data.get(i).lgtd);
            String latds = StringUtil.setNulltonullstr(data.get(i).lttd);
            if (!TextUtils.isEmpty(londs) && !TextUtils.isEmpty(latds)) {
                LatLng rvRiverway = new LatLng(Double.valueOf(data.get(i).lttd), Double.valueOf(data.get(i).lgtd));
                cusMarker = maMap.addMarker(new MarkerOptions().position(rvRiverway).title(data.get(i).eventname)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)));
                // The event id stored here is read back in getInfoWindow as the id for the detail
                // screen.
                cusMarker.setObject(StringUtil.setNulltonullstr(data.get(i).id));
                cusMarker.showInfoWindow();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true marks the click as handled, so the map does not run its own default click
        // handling for the marker.
        cusMarker = marker;
        lastClickTime = System.currentTimeMillis();
        marker.showInfoWindow();
        return true;
    }


    @Override
    public View getInfoContents(final Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // A new view is inflated for each call, with the marker title prefixed by "" so a null
        // title prints as "null".
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_xhjl, null);
        TextView tv_title = (TextView) view.findViewById(R.id.name);
        LinearLayout guide = (LinearLayout) view.findViewById(R.id.lin_guide);
        tv_title.setText("" + marker.getTitle());
        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg) {
                // Type "1" opens AhpcDetailActivity with only the id; other types open
                // EventDetailActivity with processed true, toprocess false and fromxhy false.
                if (TextUtils.equals("1", type)) {
                    Intent intent = new Intent(context, AhpcDetailActivity.class);
                    Bundle bd = new Bundle();
                    bd.putString("id", (String) marker.getObject());
                    intent.putExtras(bd);
                    startActivity(intent);
                } else {
                    Bundle bd = new Bundle();
                    bd.putBoolean("processed", true);
                    bd.putBoolean("toprocess", false);
                    bd.putString("id", (String) marker.getObject());
                    bd.putBoolean("fromxhy", false);
                    Intent intent = new Intent(context, EventDetailActivity.class);
                    intent.putExtras(bd);
                    startActivity(intent);
                }
            }
        });
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    /**
     * 自定义view并且绑定数据方法
     *
     * @param marker 点击的地图上的标记
     * @param view   infowindow布局
     */
    private void render(Marker marker, View view) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passing the bundle to the MapView lets mapView.onCreate restore the map state when the
        // activity is recreated.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在activity执行onResume时必须调用mMapView. onResume ()
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 在activity执行onPause时必须调用mMapView. onPause ()
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // 在activity执行onDestroy时必须调用mMapView.onDestroy()
        mapView.onDestroy();
        super.onDestroy();
    }
}
