/*
 * Shows the details of one recorded route from its id: the map track, event markers, text fields
 * and photo thumbnails. onCreate binds the views, sets up the map and its marker and info-window
 * handlers, then reads the "id" extra into taskid and asks the presenter for the detail. The
 * presenter answers through the IRiverwayHisView callbacks. Each callback treats status "-1" as a
 * signal to show the exit dialog, "0" as an error message, and anything else as success. A
 * successful detail then triggers the photo query, fills the fields, draws the track split at
 * suspend points, and places event markers. Click handlers reuse taskid for the phone dialog, the
 * daily log, the note edit and the event list, and the MapView receives every lifecycle call this
 * activity gets.
 */
package com.cylario.sdhzz.works.activity;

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
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.IEditTextDialogListener;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.PathSmoothTool;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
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
 * 巡河记录详情
 */
@RequiresPresenter(RiverwayHisPresent.class)
public class RiverwayDetailActivity extends BasePresentActivity<RiverwayHisPresent> implements IRiverwayHisView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.icon_phone)
    ImageView iconPhone;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.xh_username)
    TextView xhUsername;
    @BindView(R.id.xh_eventnumber)
    TextView xhEventnumber;
    @BindView(R.id.map)
    MapView mapView;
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
    @BindView(R.id.xh_dailyRecord)
    TextView xhDailyRecord;
    @BindView(R.id.xh_yxcd)
    TextView xhYxcd;
    @BindView(R.id.xh_bz)
    TextView xhBz;
    @BindView(R.id.edit_bz)
    TextView editBz;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.lin_inspection)
    LinearLayout linInspection;
    @BindView(R.id.tv_photo_opera)
    TextView tvPhotoOpera;
    @BindView(R.id.lin_inspection_photo)
    LinearLayout linInspectionPhoto;
     /**
      * Created on first use in drawLine and then reused to smooth every track segment.
      */
     PathSmoothTool pathSmoothTool;
     /**
      * Both are overwritten for each segment that drawLine adds, so they only ever refer to the
      * last polyline drawn.
      */
     private Polyline mpolyline;
     private PolylineOptions myPolyoptions = null;


    private AMap maMap;
    /**
     * Holds the last event marker added by showEventPoint, or the marker last tapped in
     * onMarkerClick; a map tap may hide its info window.
     */
    private  Marker cusMarker;
    /**
     * taskid stays "" when the intent has no "id" extra, and every presenter call and the
     * event-list intent still receive it.
     */
    private   String taskid = "", xhrTel = "";
    private Context context;
    private LatLng lastpoint = null;
    /**
     * Set in onMarkerClick and passed to Const.isTrueTime by the map-click listener before it
     * hides an info window.
     */
    private  long lastClickTime = 0;
    /**
     * Keeps the note typed in the edit dialog until updateBzInfo confirms success, and only then
     * is it copied into xhBz.
     */
    private String bzInfo="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_insp_his);
        ButterKnife.bind(this);
        getUnbinder(this);

        // The MapView has to receive the saved state before getMap is used in initView; the
        // remaining lifecycle methods below forward the rest.
        mapView.onCreate(savedInstanceState);//地图生命周期管理

        initView();
        // Runs after initView, so the click listener and info-window adapter are already in place
        // when the detail callback adds markers.
        loadData();

    }

    private void initView(){
        context=this;
        xheader.setTitle("巡河记录详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if(maMap==null){
            maMap = mapView.getMap();
        }
        // This fixed position at zoom 14 only applies until setLineShowStyle moves the camera to
        // the end of a drawn track.
        LatLng latLng = new LatLng(36.689555, 117.158578);
        maMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
        maMap.setOnMarkerClickListener(this);
        maMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if(maMap!=null&&cusMarker!=null){
                    // The window is hidden only when Const.isTrueTime accepts the last
                    // marker-click time and the window is currently shown; otherwise the tap
                    // leaves it open.
                    if(Const.isTrueTime(lastClickTime)&&cusMarker.isInfoWindowShown()){
                        cusMarker.hideInfoWindow();
                    }
                }
            }
        });
        maMap.setInfoWindowAdapter(this);
    }

    private void loadData(){
        if(getIntent().hasExtra("id")){
            taskid=getIntent().getStringExtra("id");
        }
        showProgress();
        // The result comes back in getRiverwayHisDetail, which also dismisses the progress dialog
        // opened here.
        getPresenter().getRiverwayHisDetail(taskid,"riverwayhisDetail");
    }


    @OnClick({R.id.icon_phone, R.id.xh_username, R.id.tv_photo_opera, R.id.xh_dailyRecord, R.id.edit_bz,R.id.xh_eventnumber})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_phone:
            case R.id.xh_username:
                // The phone icon and the user name share this path; ACTION_DIAL only opens the
                // dialer with the number filled in, and the user places the call.
                if (!TextUtils.isEmpty(xhrTel)) {
                    DialogUtil.showNoticeDialog(context, "拨打电话:\n" + xhrTel, new ITipDialogListener() {
                        @Override
                        public void confirm(View view) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + xhrTel);
                            intent.setData(data);
                            startActivity(intent);
                        }

                        @Override
                        public void cancle(View view) {

                        }
                    });
                }else{
                    showToast("无法获取巡河人电话");
                }
                break;
            case R.id.tv_photo_opera:
                // The label text acts as the toggle state: "展开" shows the photo strip and changes
                // the label to "收起", and any other text hides the strip again.
                if(TextUtils.equals(tvPhotoOpera.getText().toString(),"展开")){
                    linInspectionPhoto.setVisibility(View.VISIBLE);
                    tvPhotoOpera.setText("收起");
                }else{
                    linInspectionPhoto.setVisibility(View.GONE);
                    tvPhotoOpera.setText("展开");
                }
                break;
            case R.id.xh_dailyRecord:
                // setBaseData writes "查看" only when hasDailyRecord is "true", so this text test
                // decides whether the log request is sent.
                if("查看".equals(xhDailyRecord.getText().toString())){
                    showProgress();
                    getPresenter().getRecordDetail(taskid,"record");
                }else{
                   showToast("暂无巡河日志");
                }
                break;
            case R.id.edit_bz:
                    // The dialog starts with the current note; the typed text is saved in bzInfo,
                    // and the view only changes after the server reply reaches updateBzInfo.
                    DialogUtil.showProcessDialog(this, "备注", xhBz.getText().toString(), new IEditTextDialogListener() {
                        @Override
                        public void confirm(View view, String content) {
                            bzInfo=content;
                            showProgress();
                            getPresenter().updateBzInfo(taskid, content, "bzUpdate");
                        }
                    });
                break;
            case R.id.xh_eventnumber:
                // The event list receives the same taskid under the extra key "taskid".
                Intent intent = new Intent(context,RiverwayEventListActivity.class);
                intent.putExtra("taskid",taskid);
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
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",error,null);
    }

    @Override
    public void getRiverwayHisDetail(RiverwayHisDetailBean data) {
        dismissProgress();
        // Order inside the success branch: the photo request is sent first, then the fields, the
        // track, and finally the event markers; cusMarker ends up as the last event marker placed.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context,"出错了",data.message,null);
        } else {
            // The photo reply arrives later in queryReportPhoto, which calls dismissProgress
            // again.
            getPresenter().queryReportPhoto(taskid,"queryReportPhoto");
            setBaseData(data);
            showLine(data.taskBean.userPosition);
            showEventPoint(data.taskBean.event);
        }

    }

    @Override
    public void getResult(RiverwayHisBean data) {

    }

    @Override
    public void getDailyRecord(DailyRecDetBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context,"",data.message,null);
        } else {
            // The extras pass the log's time, text, title and author; the author is prefixed with
            // "来自", and null username or title values go through StringUtil.setNulltostr.
            Intent intent= new Intent();
            intent.putExtra("date",data.XhLogBean.updatetime);
            intent.putExtra("content",data.XhLogBean.description);
            intent.putExtra("taskid",taskid);
            intent.putExtra("username","来自"+ StringUtil.setNulltostr(data.XhLogBean.username));
            intent.putExtra("title",StringUtil.setNulltostr(data.XhLogBean.title));
            intent.setClass(this,DaiylRecordDetailActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void updateBzInfo(DaiylRecordReportBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context,"",data.message,null);
        } else {
            // A toast appears only when the server sends a non-empty message, and the new note
            // shown comes from bzInfo, not from the response.
            if(!TextUtils.isEmpty(data.message)){
                showToast(data.message);
            }
            xhBz.setText(bzInfo);
        }
    }

    @Override
    public void queryReportPhoto(RiverPhotoBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context,"出错了",data.message,null);
        } else {
            // The inspection section becomes visible only when at least one image exists; with
            // none, no thumbnails are added.
            if(data.img.size()>0){
                linInspection.setVisibility(View.VISIBLE);
            }
            // Each thumbnail is an 80dp square with a 3dp right margin and a placeholder
            // background; Picasso loads the URL at that same pixel size and center-crops it.
            for (int i = 0; i < data.img.size(); i++) {
                 ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context,80), DipPixUtil.dip2px(context,80));
                    params2.setMargins(0, 0, DipPixUtil.dip2px(context,3), 0);
                    imageView.setLayoutParams(params2);
                    imageView.setBackgroundResource(R.drawable.noimage_square);
                    Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.img.get(i))).resize(DipPixUtil.dip2px(context,80),DipPixUtil.dip2px(context,80)).centerCrop().into(imageView);
                    linInspectionPhoto.addView(imageView);

                    // Copying i into a final variable lets each click open the preview on its own
                    // index, e.g. the third thumbnail sends child 2 along with the whole list.
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent1 = new Intent(context, ViewPagerActivityforPreview.class);
                            intent1.putStringArrayListExtra("photos", (ArrayList<String>) data.img);
                            intent1.putExtra("child", finalI);
                            startActivity(intent1);
                        }
                    });
                }
        }
    }

    private void setBaseData(RiverwayHisDetailBean data) {
        RiverwayHisDetailBean.TaskBeanBean taskBean = data.taskBean;
        // The stored userid is compared with the record's owner: the owner gets the note-edit
        // control, and everyone else gets the phone icon.
        String userid = (String) SPUtil.get(getApplicationContext(), "userid", "");
        if (TextUtils.equals(userid, taskBean.userid)) {
            iconPhone.setVisibility(View.GONE);
            editBz.setVisibility(View.VISIBLE);
        } else {
            iconPhone.setVisibility(View.VISIBLE);
            editBz.setVisibility(View.GONE);
        }
        xhrTel = taskBean.telphone;
        xhUsername.setText(taskBean.username);
        // The count is shown with the suffix "条", e.g. sbsjnum 3 becomes "3条".
        xhEventnumber.setText(taskBean.sbsjnum+"条");
        xhXdmc.setText(taskBean.rvnm + StringUtil.setNulltonullstr(taskBean.hdmc));
        xhXdcd.setText(StringUtil.setNulltoIntstr(taskBean.rvlength) + "km");
        xhXcsj.setText(taskBean.starttime + "至" + taskBean.endtime);
        xhTqzk.setText(taskBean.weather);
        // setNulltoIntstr turns the total time string into a numeric string, which Integer.valueOf
        // parses before DateUtil formats it for display.
        String zongtime =DateUtil.formatLongToTimeStr(Integer.valueOf((StringUtil.setNulltoIntstr(taskBean.zongtimestr))));
        xhXcys.setText(zongtime);
        xhXclc.setText(taskBean.zonglength + "km");
        xhDailyRecord.setText(TextUtils.equals(taskBean.hasDailyRecord, "true") ? "查看" : "无");
        xhBz.setText(StringUtil.setNulltonullstr(taskBean.xhbz));
    }




    /**
     * Builds two lists in step, so index i refers to the same position in both: lttd is used as
     * latitude and lgtd as longitude, and a null suspend becomes the value from setNulltonullstr.
     */
    private void showLine(List<RiverwayHisDetailBean.TaskBeanBean.UserPositionBean> userPositionBeanList) {
        List<LatLng> latLngList = new ArrayList<>();
        List<String> susspendList = new ArrayList<>();
        for (int i = 0; i < userPositionBeanList.size(); i++) {
            LatLng latLng = new LatLng(Double.valueOf(userPositionBeanList.get(i).lttd), Double.valueOf(userPositionBeanList.get(i).lgtd));
            latLngList.add(latLng);
            susspendList.add(StringUtil.setNulltonullstr(userPositionBeanList.get(i).suspend));
        }
        drawLine(latLngList,susspendList);

    }

    /**
     * Adds one marker per raw position, titled with its datatime and using the start icon.
     */
    private void drawPoi(List<RiverwayHisDetailBean.TaskBeanBean.UserPositionBean> userPositionBeanList) {
        for (int i = 0; i < userPositionBeanList.size(); i++) {
            //添加全部定位点
            LatLng latLng = new LatLng(Double.valueOf(userPositionBeanList.get(i).lttd), Double.valueOf(userPositionBeanList.get(i).lgtd));
            maMap.addMarker(new MarkerOptions().position(latLng).title((userPositionBeanList.get(i).datatime)).icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
        }
    }
    /**
     * Splits the track at suspend points and at the last point. Example with 6 points and a
     * suspend flag at index 2: at i=2, getIndex gives 0 and the segment is points 0 to 2; at i=5,
     * getIndex gives 3 and the segment is points 3 to 5. Each segment has repeated points removed,
     * is smoothed, and is drawn as its own textured polyline. All smoothed points are collected in
     * optlatlist for the start and end markers.
     */
    private void drawLine(List<LatLng> listLatLng,List<String> susspendList) {
        if(pathSmoothTool==null){
            pathSmoothTool=new PathSmoothTool();
        }


        List<List<LatLng>> indexList = new ArrayList<>();
        List<LatLng> optlatlist = new ArrayList<>();
        LogUtil.printE("CCC",listLatLng.size()+"*****");
        for (int i=0;i<listLatLng.size();i++) {
           //点是开始或暂停点或最后一个点，那么就进行分类
            if(!TextUtils.isEmpty(susspendList.get(i))||i==listLatLng.size()-1){
                List<LatLng > itemList=new ArrayList<>();
                // subList returns a view of listLatLng, so each segment reflects the original list
                // rather than a copy.
                itemList=listLatLng.subList(getIndex(indexList),i+1);
                indexList.add(itemList);
            }
        }
        LogUtil.printE("BBB",indexList.size()+"*****");
        //平滑路线
        for (int i = 0; i <indexList.size(); i++) {
            //去除相同点
            List<LatLng > finalList= new ArrayList<LatLng>(pathSmoothTool.pathOptimize(removeRepetData(indexList.get(i))));
            LogUtil.printE("DDD",finalList.size()+"*****");
            myPolyoptions = new PolylineOptions();
            myPolyoptions.width(30.f);
            // Round joins keep the thick 30-pixel line continuous where its direction changes.
            myPolyoptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound); //线段的转角类型  让线段完整
            myPolyoptions.setCustomTexture(BitmapDescriptorFactory
                    .fromResource(R.drawable.grasp_trace_line));
            myPolyoptions.addAll(finalList);   //绘制点集合
            mpolyline = maMap.addPolyline(myPolyoptions);
            //整体路径
            for (int j = 0; j < finalList.size(); j++) {
                optlatlist.add(finalList.get(j));
            }
        }

        LogUtil.printE("AAA",optlatlist.size()+"*****");
        setLineShowStyle(optlatlist);
    }

    /**
     * Removes only consecutive repeats by comparing each point with the last one kept, e.g.
     * A,A,B,A becomes A,B,A.
     */
    private List<LatLng> removeRepetData(final List<LatLng> mLocTrail) {
        List<LatLng> pathList = new ArrayList<>();

        for (int i = 0; i < mLocTrail.size(); i++) {
            LatLng point = mLocTrail.get(i);
            if (i == 0) {
                pathList.add(point);
                continue;
            }
            LatLng lastPoint = pathList.get(pathList.size() - 1);
            if (lastPoint.latitude != point.latitude || lastPoint.longitude != point.longitude) {
                pathList.add(point);
            }
        }
        return pathList;
    }

    /**
     * 截取长度
     * @param indexList  每一段数据
     * @return
     */
    private int getIndex(final List<List<LatLng>> indexList){  //用于分段截取 数据
        // Adds up the sizes of the segments collected so far, which gives the start index of the
        // next segment; an empty list gives 0.
        int index=0;
        if(indexList.size()>0){
            for (int i = 0; i <indexList.size(); i++) {
                List<LatLng > finalList= new ArrayList<LatLng>(indexList.get(i));
                index+=finalList.size();
            }
        }
        return index;
    }

    /**
     * 起始点 设置
     * @param list
     */
    private void setLineShowStyle(List<LatLng> list){
        /**
         * 赋值目的点的起始点
         */
        if(list.size()>0){
            // The start and end markers go on the first and last points of the combined smoothed
            // path, so an empty path adds no markers and leaves the camera where it is.
            Marker marker_start = maMap.addMarker(new MarkerOptions().position(list.get(0)).icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
            Marker marker_end = maMap.addMarker(new MarkerOptions().position(list.get(list.size()-1)).icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
            //跳跳
            startJumpAnimation(marker_start);
            startJumpAnimation(marker_end);
            //关闭infowindow点击事件
            marker_end.setInfoWindowEnable(false);
            marker_start.setInfoWindowEnable(false);
            // The camera centres on the end of the track at zoom 14.
            maMap.moveCamera(CameraUpdateFactory.newLatLngZoom(list.get(list.size()-1), 14));
        }
    }

    public void startJumpAnimation(Marker screenMarker) {
        if (screenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = screenMarker.getPosition();
            // The target is found by projecting the marker to screen pixels, moving it 125dp up,
            // and converting it back to a map position.
            Point point =maMap.getProjection().toScreenLocation(latLng);
            point.y -= DipPixUtil.dip2px(this,125);
            LatLng target = maMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一個需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // The curve goes 0 at the start, 0.5 at the midpoint and 0 again at the end; e.g.
            // input 0.75 gives about 0.067. So over 600ms the marker rises toward the target and
            // comes back to where it started.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                    }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            screenMarker.setAnimation(animation);
            //开始动画
            screenMarker.startAnimation();
        } else {
            // A null marker only logs an error and is not animated.
            Log.e("amap", "screenMarker is null");
        }
    }

    /**
     * 展示事件 点
     * @param eventBeans
     */
    private void showEventPoint(List<RiverwayHisDetailBean.TaskBeanBean.EventBean> eventBeans) {
        // Events with an empty longitude or latitude are skipped; each placed marker stores its
        // event id as its object for the info window's detail button.
        for (int i = 0; i < eventBeans.size(); i++) {
            String lgtd= StringUtil.setNulltonullstr(eventBeans.get(i).lgtd);
            String lttd=StringUtil.setNulltonullstr(eventBeans.get(i).lttd);
            if(!TextUtils.isEmpty(lgtd)&&!TextUtils.isEmpty(lttd)){
                LatLng pointCenter= new LatLng(Double.valueOf(eventBeans.get(i).lttd), Double.valueOf(eventBeans.get(i).lgtd));
                cusMarker=maMap.addMarker(new MarkerOptions().position(pointCenter).title(eventBeans.get(i).eventname).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)));
                cusMarker.setObject(StringUtil.setNulltonullstr(eventBeans.get(i).id));
                cusMarker.showInfoWindow();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Storing the marker and the click time lets the map-click listener decide whether to hide
        // this window; returning true consumes the tap, so only the explicit showInfoWindow runs.
        cusMarker =marker;
        lastClickTime=System.currentTimeMillis();
        marker.showInfoWindow();
        return true;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new popup view is inflated for each marker; its guide area opens EventDetailActivity
        // with the marker's stored object as the "id" and fixed flags.
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_xhjl,  null);
        TextView name = (TextView) infoWindow.findViewById(R.id.name);
        LinearLayout lin_guide=(LinearLayout)infoWindow.findViewById(R.id.lin_guide);

        name.setText("" + marker.getTitle());
        lin_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putBoolean("processed",true);
                bundle.putBoolean("toprocess",false);
                bundle.putString("id", (String) marker.getObject());
                bundle.putBoolean("fromxhy",false);
                Intent intent=new Intent(context,EventDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        if(marker!=null){
            render(marker, infoWindow);
        }
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow already supplies the whole window, so no separate contents view is
        // returned.
        return null;
    }


    private void render(Marker marker, View view) {
    }



    /**
    * 重新绘制加载地图
    */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's state is saved together with the activity's state, so onCreate can hand it
        // back to the map later.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        // The map is destroyed before the activity's own teardown runs.
        super.onDestroy();
    }
}
