/*
 * Shows the details of one event: the launching intent supplies the event id and context flags,
 * and each qualifying resume asks the presenter for the detail. The detail bean is passed to
 * getResult or getGztsData, which fill the text fields, map marker, photo strip, video and audio
 * controls, progress list and track button. setBtnVis then decides whether the process button
 * appears, using the event status, the caller's flag, a stored role value and the current user id.
 * Clicks open the update screen, toggle tracking (answered in getGzData), open the video player or
 * play the voice recording. Two public static flags decide whether returning to the screen
 * reloads, and the map view's lifecycle is forwarded from the activity's own.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.EventProgressListAdapter;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.i.IEventRecordDetailView;
import com.cylario.sdhzz.works.presenter.EventRecordDetailPresent;
import com.cylario.sdhzz.works.vo.EventGzResult;
import com.cylario.sdhzz.works.vo.EventRecordDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * 描 述：事件详情
 */
@RequiresPresenter(EventRecordDetailPresent.class)
public class EventDetailActivity extends BasePresentActivity<EventRecordDetailPresent> implements
        IEventRecordDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.eventcd)
    TextView eventcd;
    @BindView(R.id.eventclfs)
    TextView eventclfs;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    /**
     * Only eventid comes from the intent ("id" extra); the other id and status strings are filled
     * from the detail response and forwarded to EventUpdateActivity when pro_txt is clicked.
     */
    String eventid = "";
    String eventstatus = "";
    String reportid = "";
    String sprid = "";
    /**
     * Caller context compared in setBtnVis and loadData; the default "" matches none of the known
     * values, so the process button stays hidden.
     */
    String flag = "";
    String hdbm = "";
    /**
     * Values "2" and "3" route loadData to the complaint request, and "3" also hides the map in
     * handleEventView.
     */
    String eventsource = "";
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.attention_lay)
    LinearLayout attentionLay;
    @BindView(R.id.gz)
    TextView gz;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.vw_wz_line)
    View vwWzLine;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;

    EventProgressListAdapter progressListAdapter;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_handlePersion)
    TextView tvHandlePersion;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    /**
     * Taken from the first eventProcess entry; stays "" when that list is empty.
     */
    String handlepersion = "";
    String handlepersionid = "";
    private Context context;
    String workflowId = "";
    boolean fromxhy = false;
    /**
     * Set just before the photo preview opens so that the next onResume skips one reload and
     * clears the flag again.
     */
    public static boolean ST_LOOK_PHOTO = false;

    //视频路径
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    //音频路径
    private String audioUrl = "";
    private String clfs = "";
    private Unbinder unbinder;
    private AnimationDrawable animationDrawable;
    private AMap myMap;
    /**
     * Being public and static, it is shared by every instance and can be set from other screens;
     * init resets it to true so the first onResume always loads.
     */
    public static boolean ST_REFRESH = true;
    private String userid;

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and
     * mapView.onCreate must run before init calls mapView.getMap().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        init();


    }

    /**
     * Requires the intent to carry extras with an "id" entry: getExtras() returns null without
     * extras, and the first get on it would then throw.
     */
    private void init() {
        ST_REFRESH = true;
        xheader.setTitle("事件详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Fetches the map once and registers this activity as its marker-click listener and
        // info-window adapter.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        eventid = (String) getIntent().getExtras().get("id");
        fromxhy = getIntent().getExtras().getBoolean("fromxhy");
        if (getIntent().hasExtra("flag")) {
            flag = getIntent().getStringExtra("flag");
        }
        if (getIntent().hasExtra("eventsource")) {
            eventsource = getIntent().getStringExtra("eventsource");
        }

        // Stored user id, default ""; handleEventView compares it with the reporter and sprid of
        // the event.
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");

        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
    }

    // 当点击 marker 展示 infowindow 会被调用
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    // 设置一个默认的 marker 点击事件监听
    @Override
    public boolean onMarkerClick(Marker marker) {
        //点击marker显示infowindow
        marker.showInfoWindow();
        return false;
    }

    // 显示 infowindow （用来自定义 infowindow 的样式）
    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates the popup layout and shows the marker's title, which is "事件点" for the marker
        // added by drawPoint.
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark, null);
        TextView title = (TextView) view.findViewById(R.id.name);
        title.setText(marker.getTitle());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    private void setUpMap() {

    }

    public void render(Marker marker, View view) {

    }

    @OnClick({R.id.gz, R.id.pro_txt, R.id.iv_video, R.id.iv_audio})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_txt:
                // Null fields are normalised through StringUtil before being put into the bundle
                // for the update screen.
                Bundle bundle = new Bundle();
                bundle.putString("eventid", StringUtil.setNulltonullstr(eventid));
                bundle.putString("eventstatus", StringUtil.setNulltonullstr(eventstatus));
                bundle.putString("reportid", StringUtil.setNulltonullstr(reportid));
                bundle.putString("sprid", StringUtil.setNulltonullstr(sprid));
                bundle.putString("hdbm", StringUtil.setNulltonullstr(hdbm));
                // Builds the combined name: hlmc "A" with hdmc "B" gives "A(B)", while an empty
                // hdmc or one reading "--" gives just "A".
                if (TextUtils.isEmpty(hdmc.getText().toString())) {
                    bundle.putString("hdmc", hlmc.getText().toString());
                } else {
                    bundle.putString("hdmc", hlmc.getText().toString() + ((TextUtils.isEmpty(hdmc.getText().toString()) || hdmc.getText().toString().equals("--")) ? "" : "(" + hdmc.getText().toString() + ")"));
                }
                bundle.putString("photobefore", StringUtil.setNulltonullstr(photobefore));
                bundle.putString("clfs", clfs);
                bundle.putString("flag", flag);
                bundle.putString("eventsource", eventsource);
                bundle.putString("handlepersion", handlepersion);
                bundle.putString("handlepersionid", handlepersionid);
                bundle.putString("workflowId", workflowId);
                openActivity(EventUpdateActivity.class, bundle);
                break;
            case R.id.gz:
                // The progress dialog opened here is closed by getGzData or showError.
                showProgress();
                getPresenter().getGzResult(StringUtil.setNulltonullstr(eventid), "Gz");
                break;
            case R.id.iv_video:
                // An empty videoUrl means nothing was uploaded, so the tap does nothing.
                if (!TextUtils.isEmpty(videoUrl)) {
                    Intent intent = new Intent(context, VideoPlayerNewActivity.class);
                    intent.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
                    intent.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
                    intent.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
                    startActivity(intent);
                }
                break;
            case R.id.iv_audio:
                if (!TextUtils.isEmpty(audioUrl)) {
                    // Swaps in the animated drawable and starts it; onComplete stops the animation
                    // and restores the static v1 icon.
                    ivAudio.setImageResource(R.drawable.play_anim);
                    animationDrawable = (AnimationDrawable) ivAudio.getDrawable();
                    animationDrawable.start();
                    AudioPlaybackManager.getInstance().playAudio(audioUrl, new AudioPlaybackManager.OnPlayingListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onComplete() {
                            animationDrawable = (AnimationDrawable) ivAudio.getDrawable();
                            animationDrawable.stop();
                            ivAudio.setImageResource(R.mipmap.v1);
                        }

                        @Override
                        public void onStop() {

                        }
                    });
                }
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


    /**
     * Status "-1" shows the exit dialog, "0" shows the server message, and any other value fills
     * the screen.
     */
    @Override
    public void getResult(EventRecordDetailBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
            setBtnVis(data);
            // sfsc "1" marks the event as tracked, see setGzResult.
            setGzResult(StringUtil.setNulltostr(data.eventBean.sfsc));
        }
    }

    private void setBasicData(final EventRecordDetailBean data) {
        tvReporterValue.setText(StringUtil.setNulltostr(data.eventBean.reporter));
        tvHandlePersion.setText(StringUtil.setNulltostr(data.eventBean.handlperson));
        // Status "2" is the closed state (see setBtnVis), so the handler column shows "--" instead
        // of a name.
        if (TextUtils.equals(data.eventBean.status, "2")) {
            tvHandlePersion.setText("--");
        }
        // When the handling method is "派发", the reporter label is renamed to "派发人".
        if (TextUtils.equals("派发", StringUtil.setNulltostr(data.eventBean.clfs))) {
            tvReporterKey.setText("派发人");
        }

        eventname.setText(StringUtil.setNulltostr(data.eventBean.eventname));
        eventlx.setText(StringUtil.setNulltostr(data.eventBean.eventtype));
        eventdz.setText(StringUtil.setNulltostr(data.eventBean.address));
        eventms.setText(StringUtil.setNulltostr(data.eventBean.eventcontent));
        eventcd.setText(StringUtil.setNulltostr(data.eventBean.eventleavel));
        eventclfs.setText(StringUtil.setNulltostr(data.eventBean.clfs));
        // lttd is used as latitude and lgtd as longitude; Double.valueOf throws
        // NumberFormatException if the text is not numeric.
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.eventBean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.eventBean.lgtd))));
        photobefore = StringUtil.setNulltonullstr(data.eventBean.photobefore);
        hlmc.setText(StringUtil.setNulltostr(data.eventBean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.eventBean.hdmc));
        //视频链接
        videoUrl = StringUtil.setNulltonullstr(data.eventBean.videoUrl);

        videoPic = StringUtil.setNulltonullstr(data.eventBean.videoPicUrl);
        videoTitle = StringUtil.setNulltonullstr(data.eventBean.eventname);

        //音频链接
        audioUrl = StringUtil.setNulltonullstr(data.eventBean.voiceUrl);
        // Without a video, "未上传" is shown; otherwise the label is hidden and the play icon plus an
        // 80dp square, centre-cropped thumbnail are shown.
        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            Picasso
                    .get()
                    .load(data.eventBean.videoPicUrl)
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop()
                    .into(ivVideoSlt);
        }

        // Audio follows the same pattern, but only the play icon is revealed.
        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }
        hdbm = StringUtil.setNulltostr(data.eventBean.hdbm);
        reportid = StringUtil.setNulltostr(data.eventBean.reporterid);
        workflowId = StringUtil.setNulltostr(data.eventBean.workflowId);
        sprid = StringUtil.setNulltostr(data.eventBean.sprid);
        // Handler name and id come from the first progress entry and are later passed on to the
        // update screen.
        if (data.eventBean.eventProcess.size() > 0) {
            handlepersion = data.eventBean.eventProcess.get(0).handlperson;
            handlepersionid = data.eventBean.eventProcess.get(0).handlpersonid;
        }
        // Clearing first keeps a reload from appending a second set of thumbnails.
        imgContinter.removeAllViews();
        // Each photo gets an 80dp square view with a 3dp right margin and a placeholder background
        // until Picasso finishes loading.
        for (int i = 0; i < data.eventBean.beforeImgArray.size(); i++) {
            // 创建图片缩略图
            final ImageView picView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            layoutParams1.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            picView.setLayoutParams(layoutParams1);
            picView.setBackgroundResource(R.drawable.noimage_square);
            Picasso
                    .get()
                    .load(data.eventBean.beforeImgArray.get(i))
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop()
                    .into(picView);
            imgContinter.addView(picView);
            // The loop index is copied to a final local so the click listener opens the preview at
            // the tapped photo.
            final int finalI = i;
            picView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(EventDetailActivity.this.context, ViewPagerActivityforPreview.class);
                    // The cast requires beforeImgArray to be an ArrayList at runtime, otherwise a
                    // ClassCastException is thrown.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) (data.eventBean.beforeImgArray));
                    intent.putExtra("child", finalI);
                    EventDetailActivity.this.startActivity(intent);
                }
            });
        }

        // The adapter is rebuilt on every response, so the list always reflects the latest
        // eventProcess.
        progressListAdapter = new EventProgressListAdapter(context, data.eventBean.eventProcess);
        progresslistview.setAdapter(progressListAdapter);
    }


    /**
     * Adds the event marker and jumps the camera to it at zoom level 18 without animation.
     */
    private void drawPoint(LatLng point) {
        myMap.addMarker((new MarkerOptions()).position(point).icon(BitmapDescriptorFactory.fromResource(
                R.drawable.marker_event)).title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 18));
    }

    private String photobefore = "";

    /**
     * Both the track layout and the process button start hidden, so any flag not handled below
     * leaves them hidden.
     */
    private void setBtnVis(EventRecordDetailBean data) {
        clfs = StringUtil.setNulltonullstr(data.eventBean.clfs);

        attentionLay.setVisibility(View.GONE);
        proTxt.setVisibility(View.GONE);
        eventstatus = data.eventBean.status;
        if ("2".equals(eventstatus)) {//事件已经闭环
            proTxt.setVisibility(View.GONE);
            attentionLay.setVisibility(View.GONE);
            return;
        }
        if (flag.equals("Task") || flag.equals("Message") || flag.equals("Inspection")) {
            handleEventView(data);
            return;
        }
        if (flag.equals("eventrecord")) {
            // A stored "flag" of "13" makes the "showOperate" extra decide on its own; getBoolean
            // returns false when the extra is missing.
            if (TextUtils.equals((String) SPUtil.get(MyApplication.get(), "flag", ""), "13")) {
                // 使用额外传递参数决定是否显示处理按钮
                if (getIntent().getExtras().getBoolean("showOperate")) {
                    proTxt.setVisibility(View.VISIBLE);
                } else {
                    proTxt.setVisibility(View.GONE);
                }
            } else {
                // 其他权限用户
                handleEventView(data);
            }
            return;
        }
        // These callers keep the button hidden, as it already is.
        if (flag.equals("WayRecord") || flag.equals("Arcgis")) {
            proTxt.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * The process button is shown only when the current user is the event's reporter or its sprid;
     * for example, userid "7" with reporterid "7" shows it.
     */
    private void handleEventView(EventRecordDetailBean data) {
        if (TextUtils.equals(eventsource, "3")) {
            mapView.setVisibility(View.GONE);
        }
        if (userid.equals(data.eventBean.reporterid) || userid.equals(data.eventBean.sprid)) {
            //上报人或被派发人
            proTxt.setVisibility(View.VISIBLE);
            return;
        }
        proTxt.setVisibility(View.GONE);
    }

    /**
     * Any value other than "1", including "", is treated as not tracked.
     */
    private void setGzResult(String string) {
        Drawable drawable = context.getResources().getDrawable(string.equals("1") ? R
                .drawable.icon_ygz : R.drawable.icon_gz);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to the drawable's
        // minimum size first, otherwise the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        gz.setCompoundDrawables(null, drawable, null, null);
        gz.setText(string.equals("1") ? "已跟踪" : "跟踪");
    }

    @Override
    public void showError(String e) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
    }

    /**
     * The returned flag drives the new button state; "1" means tracking was switched on, and
     * anything else means it was switched off.
     */
    @Override
    public void getGzData(EventGzResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setGzResult(StringUtil.setNulltoIntstr(data.flag));
            if (StringUtil.setNulltoIntstr(data.flag).equals("1")) {
                showToast("跟踪成功");
            } else {
                showToast("取消跟踪");
            }
        }
    }

    /**
     * Handles the complaint-detail response with the same status rules as getResult.
     */
    @Override
    public void getGztsData(EventRecordDetailBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBtnVis(data);
            setBasicData(data);
            setGzResult(StringUtil.setNulltostr(data.eventBean.sfsc));
        }
    }

    /**
     * First resume: ST_REFRESH is true, so the data loads and the flag is cleared. Returning from
     * the photo preview: ST_LOOK_PHOTO is true, so it is reset and no reload happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ST_LOOK_PHOTO) {
            ST_LOOK_PHOTO = false;
        } else if (ST_REFRESH) {
            loadData();
            ST_REFRESH = false;
        }
        mapView.onResume();
    }

    /**
     * A "Complaint" flag or event source "2" or "3" uses the request tagged "gztsdetail"; every
     * other case uses "eventrecorddetail". Both requests send the device id and the logged-in
     * user's phone number.
     */
    private void loadData() {
        showProgress();
        if (flag.equals("Complaint")
                || TextUtils.equals(eventsource, "2")
                || TextUtils.equals(eventsource, "3")
                ) {
            getPresenter().getGztsDetailResult(eventid, Const.deviceId, Const.userBean.telphone,
                    "gztsdetail");
        } else {
            getPresenter().getEventRecordDetailResult(eventid, Const.deviceId, Const.userBean
                    .telphone, "eventrecorddetail");
        }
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
     * Stopping the shared audio manager keeps playback from continuing after the screen is gone;
     * views are unbound last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        mapView.onDestroy();
        unbinder.unbind();
    }
}
