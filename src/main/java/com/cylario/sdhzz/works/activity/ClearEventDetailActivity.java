/*
 * Shows the details of one reported problem record, fetched by id through the presenter, and lets
 * the user act on it. onCreate binds the views, starts the map and registers for event-bus
 * delivery. init then reads the "id" and optional "tag" extras, asks the presenter for the record
 * and starts an outside location service. The presenter answers through getResult, which fills
 * labels, photo strips, media entries, progress lists and one map marker from the returned
 * ClearDetail. Location fixes arrive through onEventMainThread and are kept for the two navigation
 * choices offered from the marker's info window, while the static ST_REFRESH flag lets other
 * screens ask for a reload on the next onResume.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.AfProgressAdapter;
import com.cylario.sdhzz.works.adapter.ClearProgressListAdapter;
import com.cylario.sdhzz.works.adapter.YsProgressAdapter;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.i.IClearEventRecordDetailView;
import com.cylario.sdhzz.works.presenter.ClearEventRecordDetailPresent;
import com.cylario.sdhzz.works.vo.ClearDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * @Description: 问题详情界面
 */

@RequiresPresenter(ClearEventRecordDetailPresent.class)
public class ClearEventDetailActivity extends BasePresentActivity<ClearEventRecordDetailPresent> implements IClearEventRecordDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * Static, so it is shared by every instance and visible to other screens. When it is true, the
     * next onResume refetches the record and sets it back to false; init also resets it on
     * creation.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set to true whenever a photo thumbnail opens the preview screen, for both the before and
     * after photo strips.
     */
    public static boolean ST_LOOK_PHOTO = false;

    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.pro_bh)
    TextView proBh;
    @BindView(R.id.pro_gl)
    TextView proGl;
    @BindView(R.id.pro_xh)
    TextView proXh;
    @BindView(R.id.pro_sh)
    TextView proSh;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;

    /**
     * Taken from mapView once in init. All marker, camera and listener calls go through it, so
     * init must run before drawPoint can be reached.
     */
    private AMap myMap;
    private ClearProgressListAdapter progressListAdapter;
    /**
     * Record id from the "id" extra. It is sent with every presenter request and forwarded to
     * QwzzUpdateActivity and, as "bindid", to the related-event screen.
     */
    String eventid = "";
    /**
     * Related record id (glid), written by setBasicData only when non-empty; the pro_gl button
     * opens this same screen with it as "id".
     */
    String bindid = "";
    /**
     * Record address, used as the marker title, and so as the info window name, and as the
     * destination name for external navigation.
     */
    String address;
    String hdbm = "";
    String strlength = "";
    String strarea = "";
    String strtj = "";
    String strsfhf = "";
    /**
     * Forwarded as the "zzhzp" extra by all three update buttons; it stays empty until the first
     * successful load.
     */
    String zzhzp = "";
    /**
     * The media values are stored after normalising through StringUtil; an empty string is what
     * the screen treats as "not uploaded", checked with TextUtils.isEmpty.
     */
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";
    /**
     * Frame animation shown on ivAudio while a clip plays, started on tap and stopped in
     * onComplete.
     */
    private AnimationDrawable animationDrawable;
    private Context context;
    /**
     * Device position taken from the location event. Both being 0 means no fix has arrived yet,
     * which the in-app navigation option checks before starting.
     */
    double local_lttd = 0;
    double local_lgtd = 0;
    String local_address;
    /**
     * The record's own coordinates, parsed in setBasicData, used as the navigation destination for
     * both options.
     */
    double lttd;
    double lgtd;

    /**
     * Defaults to "eventrecorddetail" and is replaced by the "tag" extra when present; it goes
     * with eventid in every presenter request.
     */
    private String tag = "eventrecorddetail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_event_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // MapView needs the activity lifecycle forwarded to it: onCreate here with the saved
        // state, then onResume, onPause, onSaveInstanceState and onDestroy below.
        mapView.onCreate(savedInstanceState);
        // Registration lets onEventMainThread receive location results; it is cancelled in
        // onDestroy.
        registerEventBus(this);
        // init must come after bind and mapView.onCreate because it uses bound views and the map.
        init();
    }


    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // myMap is null only on the first call, so the map is fetched and set up once.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The launching intent must carry extras with an "id" string. The related-event launch in
        // onClick provides it the same way.
        eventid = (String) getIntent().getExtras().get("id");
        if (getIntent().hasExtra("tag"))
            tag = (String) getIntent().getExtras().get("tag");
        // Listeners are set before loadData, so the marker that arrives later already responds to
        // taps.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        loadData();
        // Started here and stopped in onEventMainThread after the first good fix, or in onDestroy
        // if none arrives.
        LocationService.startOutLocation(context);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map also run its default marker handling after the info window
        // is shown.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // A new window view is inflated each time the map asks for one. Because a view is returned
        // here, getInfoContents is left returning null.
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView tv_dh = view.findViewById(R.id.tv_dh);
        // The navigation link opens showAction, which offers external or in-app navigation to the
        // record position.
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction();
            }
        });
        // The marker title is the address set in drawPoint.
        name.setText(marker.getTitle());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    @OnClick({R.id.pro_xh, R.id.pro_gl, R.id.pro_bh, R.id.pro_sh, R.id.iv_video, R.id.iv_audio})
    public void onClick(View view) {
        // One handler serves the six bound views and dispatches by view id.
        switch (view.getId()) {
            case R.id.pro_gl:
                // Acts only when the button shows the related-event text, which setBasicData sets
                // together with making it visible when glid is non-empty.
                if (TextUtils.equals("查看关联事件", proGl.getText().toString())){
                    // Opens another instance of this screen with the related id as "id" and the
                    // current id as "bindid". init reads only "id" and "tag", so the other two
                    // extras are carried but not used here.
                    Intent intent = new Intent(context, ClearEventDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bindid);
                    bundle.putString("bindid", eventid);
                    bundle.putString("isglevent", "1");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.pro_xh:
                // The three update buttons open QwzzUpdateActivity and differ only in "type":
                // pro_xh sends "1", pro_sh "2" and pro_bh "3", each with eventid and zzhzp.
                Intent hfintent1 = new Intent(context, QwzzUpdateActivity.class);
                hfintent1.putExtra("type", "1");
                hfintent1.putExtra("eventid", eventid);
                hfintent1.putExtra("zzhzp", zzhzp);
                startActivity(hfintent1);
                break;
            case R.id.pro_bh:
                Intent hfintent2 = new Intent(context, QwzzUpdateActivity.class);
                hfintent2.putExtra("type", "3");
                hfintent2.putExtra("eventid", eventid);
                hfintent2.putExtra("zzhzp", zzhzp);
                startActivity(hfintent2);
                break;
            case R.id.pro_sh:
                Intent hfintent3 = new Intent(context, QwzzUpdateActivity.class);
                hfintent3.putExtra("type", "2");
                hfintent3.putExtra("eventid", eventid);
                hfintent3.putExtra("zzhzp", zzhzp);
                startActivity(hfintent3);
                break;
            case R.id.iv_video:
                // The video screen gets url, cover and title, each passed through
                // StringUtil.setNulltonullstr again before sending.
                Intent intent = new Intent(context, VideoPlayerNewActivity.class);
                intent.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
                intent.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
                intent.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
                startActivity(intent);
                break;
            case R.id.iv_audio:
                // With no audio URL the tap does nothing.
                if (!TextUtils.isEmpty(audioUrl)) {
                    // Swapping in play_anim is what makes getDrawable return an AnimationDrawable,
                    // so the cast on the next line depends on that resource being an animation
                    // list.
                    ivAudio.setImageResource(R.drawable.play_anim);
                    animationDrawable = (AnimationDrawable) ivAudio.getDrawable();
                    animationDrawable.start();
                    // onStart and onStop leave the icon alone; only onComplete restores it.
                    AudioPlaybackManager.getInstance().playAudio(audioUrl, new AudioPlaybackManager.OnPlayingListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onStop() {

                        }

                        @Override
                        public void onComplete() {
                            // Reads the drawable currently on ivAudio, stops it and puts back the
                            // static v1 icon.
                            animationDrawable = (AnimationDrawable) ivAudio.getDrawable();
                            animationDrawable.stop();
                            ivAudio.setImageResource(R.mipmap.v1);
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

    @Override
    public void getResult(final ClearDetail result) {
        // Hiding the progress dialog first means it is gone whichever branch runs.
        dismissProgress();
        // Status "-1" shows the exit dialog, "0" shows the server message as an error, and any
        // other value is treated as success and rendered.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            setBasicData(result);

        }
    }

    private void setBasicData(final ClearDetail result) {
        //判断关联的事件Id是否为空,有就显示查看关联事件
        if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(result.qwzzbean.glid))) {
            // bindid changes only when glid is non-empty. After a reload without glid the old
            // value stays, but the button is hidden.
            bindid = StringUtil.setNulltonullstr(result.qwzzbean.glid);
            proGl.setVisibility(View.VISIBLE);
            proGl.setText("查看关联事件");
        } else {
            proGl.setVisibility(View.GONE);
        }
        //判断提交修改xh字段等于1,就显示提交修改按钮
        if (TextUtils.equals(StringUtil.setNulltonullstr(result.qwzzbean.tjxh), "1")) {
            proXh.setVisibility(View.VISIBLE);
        } else {
            proXh.setVisibility(View.GONE);
        }
        //判断审核通过字段等于1,就显示审核按钮
        if (TextUtils.equals(StringUtil.setNulltonullstr(result.qwzzbean.shtg), "1")) {
            proSh.setVisibility(View.VISIBLE);
        } else {
            proSh.setVisibility(View.GONE);
        }
        //判断是否要驳回,等于1,就显示驳回按钮
        if (TextUtils.equals(StringUtil.setNulltonullstr(result.qwzzbean.bh), "1")) {
            proBh.setVisibility(View.VISIBLE);
        } else {
            proBh.setVisibility(View.GONE);
        }
        //video字段等于0时显示该栏,否则隐藏
        if (TextUtils.equals("0", result.qwzzbean.video)) {
            // In the "0" case only linXtx is shown; viewXtx keeps whatever visibility it already
            // has.
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
            viewXtx.setVisibility(View.GONE);
        }
        //判断河湖类型
        if (TextUtils.equals("1", result.qwzzbean.hhlx)) {
            // hhlx picks the pair of labels, for example "3" gives 库段名称 and 水库名称. Any value other
            // than "1" to "4" leaves both labels as they are.
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", result.qwzzbean.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", result.qwzzbean.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", result.qwzzbean.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }
        // Scalar text fields go through StringUtil.setNulltostr, while the media URLs below use
        // setNulltonullstr.
        strlength = StringUtil.setNulltostr(result.qwzzbean.axcd);
        strarea = StringUtil.setNulltostr(result.qwzzbean.axmj);
        strtj = StringUtil.setNulltostr(result.qwzzbean.tj);
        strsfhf = StringUtil.setNulltostr(result.qwzzbean.sfhf);
        zzhzp = StringUtil.setNulltostr(result.qwzzbean.zzhzp);
        tvReporterValue.setText(StringUtil.setNulltostr(result.qwzzbean.createuser));
        //设置基本信息
        eventname.setText(result.qwzzbean.wtlxnm);
        eventlx.setText(result.qwzzbean.wtlx_xlnm);
        eventdz.setText(result.qwzzbean.addr);
        eventms.setText(StringUtil.setNulltostr(result.qwzzbean.wt_descr));
        //yzgwxh为"是"时显示,否则隐藏该行
        if (TextUtils.equals("是", StringUtil.setNulltostr(result.qwzzbean.yzgwxh)))
            sfzgxh.setText(StringUtil.setNulltostr(result.qwzzbean.yzgwxh));
        else {
            linYzgwxh.setVisibility(View.GONE);
            vwYzgwxh.setVisibility(View.GONE);
        }
        tvTime.setText(StringUtil.setNulltostr(result.qwzzbean.wttime));
        syaxcd.setText(StringUtil.setNulltostr(result.qwzzbean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(result.qwzzbean.axmj));
        wd.setText(StringUtil.setNulltostr(result.qwzzbean.lttd));
        jd.setText(StringUtil.setNulltostr(result.qwzzbean.lgtd));
        tj.setText(StringUtil.setNulltostr(result.qwzzbean.tj));
        // Latitude and longitude come from the same strings shown in wd and jd, parsed with
        // Double.valueOf. Each call adds one more marker, because drawPoint does not clear earlier
        // ones.
        lttd = Double.valueOf(result.qwzzbean.lttd);
        lgtd = Double.valueOf(result.qwzzbean.lgtd);
        // address must be set before drawPoint, which reads it as the marker title.
        address = result.qwzzbean.addr;
        drawPoint(new LatLng(Double.valueOf(result.qwzzbean.lttd), Double.valueOf(result.qwzzbean.lgtd)));
        hlmc.setText(StringUtil.setNulltostr(result.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(result.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(result.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(result.qwzzbean.bak));

        // Each of these flags shows 是 only for exactly "1". Any other value, including one
        // normalised from null, shows 否.
        if (TextUtils.equals("1", StringUtil.setNulltostr(result.qwzzbean.sfhf)))
            sfhf.setText("是");
        else
            sfhf.setText("否");
        if (TextUtils.equals("1", StringUtil.setNulltostr(result.qwzzbean.sfzddc)))
            sfzddc.setText("是");
        else
            sfzddc.setText("否");
        if (TextUtils.equals("1", StringUtil.setNulltostr(result.qwzzbean.zzhxh)))
            sfxh.setText("是");
        else
            sfxh.setText("否");
        //判断是否有整治后
        if (result.qwzzbean.afterImg.size() > 0) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            //显示整治后图片
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < result.qwzzbean.afterImg.size(); i++) {
                final ImageView iv = new ImageView(context);
                // Each thumbnail is an 80 dp square with a 3 dp right gap. Picasso resizes and
                // center-crops to the same pixel size, and the noimage_square background stays
                // visible until the image loads.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                iv.setLayoutParams(layoutParams);
                iv.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(result.qwzzbean.afterImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(iv);
                imgContinterZzh.addView(iv);
                // The index is copied into a final local for the click listener and sent as
                // "child", so tapping the third thumbnail opens the preview at position 2.
                final int finalI = i;
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ST_LOOK_PHOTO = true;
                        Intent photoIntent = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast requires afterImg to be an ArrayList at run time; the whole
                        // list is passed so the preview can page through it.
                        photoIntent.putStringArrayListExtra("photos", (ArrayList<String>) result.qwzzbean.afterImg);
                        photoIntent.putExtra("child", finalI);
                        startActivity(photoIntent);
                    }
                });
            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }

        //视频
        videoUrl = StringUtil.setNulltonullstr(result.qwzzbean.videoUrl);
        videoPic = StringUtil.setNulltonullstr(result.qwzzbean.videoPicUrl);
        audioUrl = StringUtil.setNulltonullstr(result.qwzzbean.voiceUrl);
        // An empty videoUrl shows the 未上传 text. Otherwise the text is hidden and the play icon and
        // cover are shown, with the cover loaded from the raw videoPicUrl field.
        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            Picasso.get().load(result.qwzzbean.videoPicUrl).
                    resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).
                    centerCrop().
                    into(ivVideoSlt);
        }
        //音频
        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }

        hdbm = result.qwzzbean.hdbm;
        // The before-photo strip uses the same cleared-then-rebuilt thumbnail layout and
        // tap-to-preview behaviour as the after-photo strip.
        imgContinter.removeAllViews();
        for (int i = 0; i < result.qwzzbean.beforeImg.size(); i++) {
            final ImageView iv = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            iv.setLayoutParams(layoutParams);
            iv.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(result.qwzzbean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(iv);
            imgContinter.addView(iv);
            final int finalI = i;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent photoIntent = new Intent(context, ViewPagerActivityforPreview.class);
                    photoIntent.putStringArrayListExtra("photos", (ArrayList<String>) result.qwzzbean.beforeImg);
                    photoIntent.putExtra("child", finalI);
                    startActivity(photoIntent);
                }
            });
        }
        // These two sections are only ever made visible here; when their lists are empty their
        // visibility is left unchanged.
        if (result.aflist.size() > 0) {
            linAf.setVisibility(View.VISIBLE);
            lvAf.setAdapter(new AfProgressAdapter(context, result.aflist));
        }
        if (result.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new YsProgressAdapter(context, result.yslist));
        }


        // An empty progress list hides the whole state section; otherwise a new adapter is built
        // for each load.
        if (result.list.size() == 0) {
            stateLay.setVisibility(View.GONE);
        } else {
            stateLay.setVisibility(View.VISIBLE);
            progressListAdapter = new ClearProgressListAdapter(context, result.list);
            progresslistview.setAdapter(progressListAdapter);
        }
    }

    private void drawPoint(LatLng latLng) {
        // Adds a marker with the event icon and the address as title, then jumps the camera
        // without animation to zoom level 18 centred on it.
        myMap.addMarker(new MarkerOptions().
                position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title(address));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }


    @Override
    public void showError(String error) {
        // Hides the spinner and shows the error text in the same notice dialog that getResult uses
        // for status "0".
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    private void setUpMap() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The flag is cleared as soon as the request is sent, not when its result arrives.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getEventRecordDetailResult(eventid, tag);
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        // The spinner shown here is dismissed by getResult or showError, whichever the presenter
        // calls.
        showProgress();
        getPresenter().getEventRecordDetailResult(eventid, tag);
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

    private void showAction() {
        // The theme is applied before the ActionSheet is built so the sheet picks up that style.
        // Item positions 0 and 1 match the order given to addItems.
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
                        // The external choice needs the map app installed; otherwise a short toast
                        // says it is not installed.
                        if (MapUtil.isGdMapInstalled()) {
                            // Before the first good location event arrives, local_lttd and
                            // local_lgtd are still 0 and local_address is null. In that case
                            // openGaoDeNavi leaves the start to Gaode's own position.
                            MapUtil.openGaoDeNavi(context, local_lttd, local_lgtd, local_address, lttd, lgtd, address);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 1:
                        // In-app navigation needs a fix. While both local coordinates are still 0
                        // it shows a locating notice and leaves the switch.
                        if (local_lttd == 0 && local_lgtd == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // This uses the same start point as the external navigation, once
                        // onEventMainThread has stored a fix.
                        intent.putExtra("start", new NaviLatLng(local_lttd, local_lgtd));
                        intent.putExtra("end", new NaviLatLng(lttd, lgtd));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Every CommonBean posted on the bus reaches this method, but only locatePointBean is handled.
     */
    public void onEventMainThread(CommonBean result) {
        if (result instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) result;
            // An empty eY marks a failed fix, so the previous local values are kept.
            if (TextUtils.isEmpty(bean.eY)) {//定位不成功
                return;
            } else {//定位成功
                // eY is stored as the longitude and eX as the latitude. The outside location
                // service is then stopped, so the first good fix is the one navigation uses.
                local_lgtd = Double.valueOf(bean.eY);
                local_lttd = Double.valueOf(bean.eX);
                local_address = bean.address;
                LocationService.stopOutLocation(context);
            }
        }
    }

    public void render(Marker marker, View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio and location are stopped and the map destroyed before unbind, since unbinding
        // drops the bound views, mapView among them.
        AudioPlaybackManager.getInstance().stopAudio();
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        cancelEventBus(this);
        unbinder.unbind();
    }
}
