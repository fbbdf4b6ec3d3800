/*
 * Shows the detail of one event record. It reads the record id from the launching intent, asks the
 * presenter for the detail, and on a successful result fills labels, visibility flags, thumbnail
 * strips, progress lists and one map marker. Tapping the marker shows a custom info window whose
 * button offers navigation, either through the external AMap app or through an in-app route
 * screen. The in-app route needs a device fix, which arrives as location events and is stored in
 * the local_* fields. Action buttons open an update screen or a linked record in this same
 * activity, and the static ST_REFRESH flag makes onResume reload the detail.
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
 * The presenter is attached through the annotation, so getPresenter() is usable from onCreate
 * onward. The class also serves as the map's marker-click listener and info-window adapter.
 */
@RequiresPresenter(ClearEventRecordDetailPresent.class)
public class ClearEventAfDetailActivity extends BasePresentActivity<ClearEventRecordDetailPresent> implements
        IClearEventRecordDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.lv_ys)
    MyListView lvYs;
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
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tvaflb)
    TextView tvaflb;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    //xhx 查看
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.pro_xh)
    TextView proXh;
    @BindView(R.id.pro_sh)
    TextView proSh;
    @BindView(R.id.pro_bh)
    TextView proBh;
    @BindView(R.id.pro_gl)
    TextView proGl;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.pro_txt)
    TextView proTxt;


    /**
     * Set to the activity itself in onCreate and used as the Context for dialogs, intents, dp
     * conversion and the location service.
     */
    private Context context;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private Unbinder unbinder;
    private AMap myMap;
    /**
     * Event address from the detail. It is the marker title and the destination name for external
     * navigation, and must be set before drawPoint runs.
     */
    String address;
    /**
     * Device address from the latest location event. It stays null until a fix arrives.
     */
    String local_address;

    private ClearProgressListAdapter progressListAdapter;
    /**
     * Record id read from the "id" extra. It is sent to the presenter and forwarded to the update
     * screens.
     */
    String eventid = "";
    /**
     * Linked record id taken from glid. It is only filled when glid is non-empty, and it becomes
     * the "id" of the linked-record screen.
     */
    String bindid = "";
    /**
     * Event coordinates parsed from the detail. They are the navigation destination.
     */
    double lgtd, lttd;
    double local_lttd = 0.0;
    double local_lgtd = 0.0;
    String hdbm = "";
    String strlength = "";
    String strarea = "";
    String strtj = "";
    String strsfhf = "";
    /**
     * Value from the detail that is passed unchanged as the "zzhzp" extra to each of the three
     * update screens.
     */
    String zzhzp = "";
    /**
     * Media fields default to empty strings. After a load, an empty audioUrl keeps the audio
     * button inactive and shows the not-uploaded label.
     */
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";


    /**
     * Static flag read in onResume. When it is true the detail is reloaded once and the flag is
     * cleared. init also clears it, so a value left over from another instance does not trigger an
     * extra load.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set to true whenever a thumbnail opens the photo preview. Nothing in this class reads or
     * resets it.
     */
    public static boolean ST_LOOK_PHOTO = false;
    /**
     * Animation of the audio icon while a clip plays. It is replaced on each play click.
     */
    private AnimationDrawable animationDrawable;

    /**
     * ButterKnife binding must run before mapView is touched, because mapView is a bound field.
     * MapView.onCreate must receive the saved state before the map is used in init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_af_event_detail);
        // The Unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        // Registration lets location events reach onEventMainThread. It is cancelled in onDestroy.
        registerEventBus(this);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Obtains the map once; later calls to init would reuse it.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }

        // Requires the launching intent to carry extras with a String under "id"; without extras
        // this line throws.
        eventid = (String) getIntent().getExtras().get("id");

        // Listeners are attached before loadData, so the marker that drawPoint adds later already
        // uses this adapter.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

        loadData();

        // Until a location event arrives, local_lttd and local_lgtd stay 0.0 and local_address
        // stays null, so in-app navigation waits for a fix.
        LocationService.startOutLocation(context);

    }

    private void setUpMap() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false leaves the map's own marker-click handling in place after the info
        // window is shown.
        return false;
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        // Returns null here because getInfoWindow supplies the whole window.
        return null;

    }

    /**
     * 监听自定义infowindow窗口的infowindow事件回调
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh window view is inflated on each call. Its navigation button opens the choice
        // sheet, and its name label shows the marker title, which is the event address.
        View infoWindow = LayoutInflater.from(this).inflate(
                R.layout.popwindow_mark_dh, null);
        TextView mName = (TextView) infoWindow.findViewById(R.id.name);
        TextView mDh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        mDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAction();
            }
        });
        mName.setText(marker.getTitle());
        if (marker != null) {
            render(marker, infoWindow);
        }
        return infoWindow;
    }

    public void render(Marker marker, View view) {

    }

    /**
     * One handler serves all six bound buttons and branches on the view id.
     */
    @OnClick({R.id.iv_video,R.id.pro_gl, R.id.pro_xh,R.id.pro_sh, R.id.pro_bh, R.id.iv_audio})
    public void onClick(View v){
        switch (v.getId()) {
            // The three action buttons open the same update screen and differ only in "type":
            // pro_xh sends "1", pro_sh sends "2" and pro_bh sends "3". Each also sends this
            // record's id and zzhzp.
            case R.id.pro_xh:
                Intent intent = new Intent(context,QwzzUpdateActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("eventid",eventid);
                intent.putExtra("zzhzp",zzhzp);
                startActivity(intent);
                break;
            case R.id.pro_sh:
                Intent intent1 = new Intent(context,QwzzUpdateActivity.class);
                intent1.putExtra("type","2");
                intent1.putExtra("eventid",eventid);
                intent1.putExtra("zzhzp",zzhzp);
                startActivity(intent1);
                break;
            case R.id.pro_bh:
                Intent intent2 = new Intent(context,QwzzUpdateActivity.class);
                intent2.putExtra("type","3");
                intent2.putExtra("eventid",eventid);
                intent2.putExtra("zzhzp",zzhzp);
                startActivity(intent2);
                break;
            case R.id.iv_video:
                // Media values pass through setNulltonullstr before being sent. videoTitle is
                // never assigned in this class, so the title extra keeps its initial empty value.
                Intent intent3 = new Intent(context, VideoPlayerNewActivity.class);
                intent3.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
                intent3.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
                intent3.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
                startActivity(intent3);
                break;
            case R.id.iv_audio:
                // Does nothing until a loaded detail provides a voice URL.
                if (!TextUtils.isEmpty(audioUrl)) {
                    // Swapping in the animation resource is what makes getDrawable return an
                    // AnimationDrawable; the cast depends on that order.
                    ivAudio.setImageResource(R.drawable.play_anim);
                    animationDrawable = (AnimationDrawable) ivAudio.getDrawable();
                    animationDrawable.start();
                    AudioPlaybackManager.getInstance().playAudio(audioUrl, new AudioPlaybackManager.OnPlayingListener() {
                        @Override
                        public void onStart() {
                        }

                        // On completion the current drawable is stopped and the static icon is
                        // restored, so the next click starts a fresh animation.
                        @Override
                        public void onComplete() {
                            // 播放完停止动画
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
            case R.id.pro_gl:
                // The click only opens a screen when the button shows the label that setBasicData
                // sets when glid is present.
                if (TextUtils.equals("查看关联事件",proGl.getText().toString())) {
                    // Opens another instance of this activity for the linked record. The ids are
                    // swapped: "id" is the linked id and "bindid" is this record's id, and
                    // "isglevent" is "1". Only "id" is read in this class.
                    Intent intent4 = new Intent(context, ClearEventAfDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bindid);
                    bundle.putString("bindid", eventid);
                    bundle.putString("isglevent","1");
                    intent4.putExtras(bundle);
                    startActivity(intent4);
                }

                break;

        }
    }


    /**
     * Builds a two-item sheet when the info window's navigation button is tapped. The theme is set
     * before the sheet is constructed so that the sheet picks up that style.
     */
    private void showAction() {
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
                    // Item 0 hands both end points and their names to the external AMap app if it
                    // is installed; otherwise a toast is shown. This path has no fix check, so it
                    // may be called with 0.0 coordinates and a null start name.
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(context, local_lttd, local_lgtd, local_address, lttd, lgtd, address);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Both local coordinates still being 0.0 is treated as having no fix, and
                        // the in-app route is refused with a notice dialog.
                        if (local_lttd == 0 && local_lgtd == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        // Item 1 opens the in-app route screen with the device position as start
                        // and the event position as end.
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(local_lttd, local_lgtd));
                        intent.putExtra("end", new NaviLatLng(lttd, lgtd));
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Shows the progress dialog before the request; getResult or showError dismisses it.
     */
    private void loadData() {
        showProgress();
        getPresenter().getEventRecordDetailResult(eventid, "eventrecorddetail");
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
     * Branches on the status string. "-1" shows the exit dialog, "0" shows the server message, and
     * any other value fills the screen.
     */
    @Override
    public void getResult(ClearDetail data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
        }

    }

    private void setBasicData(final ClearDetail datas) {
        // A non-empty glid stores the linked id and shows the linked-record button with the label
        // that onClick checks; otherwise the button is hidden.
        if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(datas.qwzzbean.glid))) {
            bindid = StringUtil.setNulltonullstr(datas.qwzzbean.glid);
            proGl.setVisibility(View.VISIBLE);
            proGl.setText("查看关联事件");
        } else {
            proGl.setVisibility(View.GONE);
        }
        // Each flag shows its action button only when it equals "1"; null counts as "not 1".
        if (TextUtils.equals(StringUtil.setNulltonullstr(datas.qwzzbean.tjxh), "1")) {
            proXh.setVisibility(View.VISIBLE);
        } else {
            proXh.setVisibility(View.GONE);
        }
        if (TextUtils.equals(StringUtil.setNulltonullstr(datas.qwzzbean.shtg), "1")) {
            proSh.setVisibility(View.VISIBLE);
        } else {
            proSh.setVisibility(View.GONE);
        }
        if (TextUtils.equals(StringUtil.setNulltonullstr(datas.qwzzbean.bh), "1")) {
            proBh.setVisibility(View.VISIBLE);
        } else {
            proBh.setVisibility(View.GONE);
        }

        // The row and its divider are hidden unless video is exactly "0". The divider is not
        // re-shown on the visible path, so it keeps its layout state.
        if (TextUtils.equals("0", datas.qwzzbean.video)) {
            linXtx.setVisibility(View.VISIBLE);

        } else {
            linXtx.setVisibility(View.GONE);
            viewXtx.setVisibility(View.GONE);

        }
        // The two name labels depend on hhlx values 1 to 4. Any other value leaves the labels from
        // the layout.
        if (TextUtils.equals("1", datas.qwzzbean.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", datas.qwzzbean.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", datas.qwzzbean.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", datas.qwzzbean.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }
        // These strings are kept in fields but are not read again in this class.
        strlength = StringUtil.setNulltostr(datas.qwzzbean.axcd);
        strarea = StringUtil.setNulltostr(datas.qwzzbean.axmj);
        strtj = StringUtil.setNulltostr(datas.qwzzbean.tj);
        strsfhf = StringUtil.setNulltostr(datas.qwzzbean.sfhf);
        zzhzp = StringUtil.setNulltostr(datas.qwzzbean.zzhzp);
        tvReporterValue.setText(StringUtil.setNulltostr(datas.qwzzbean.createuser));
        eventname.setText(datas.qwzzbean.wtlxnm);
        eventlx.setText(datas.qwzzbean.wtlx_xlnm);
        eventdz.setText(datas.qwzzbean.addr);
        eventms.setText(StringUtil.setNulltostr(datas.qwzzbean.wt_descr));
        tvaflb.setText(StringUtil.setNulltostr(datas.qwzzbean.type));
        // The row is kept only when the value equals the yes string; otherwise the row and its
        // divider are hidden. Nothing in this method shows them again on a later load.
        if (TextUtils.equals("是", StringUtil.setNulltostr(datas.qwzzbean.yzgwxh))) {
            String sfzgxh_Str = StringUtil.setNulltostr(datas.qwzzbean.yzgwxh);
            sfzgxh.setText(sfzgxh_Str);
        } else {
            linYzgwxh.setVisibility(View.GONE);
            vwYzgwxh.setVisibility(View.GONE);
        }
        tvTime.setText(StringUtil.setNulltostr(datas.qwzzbean.wttime));
        syaxcd.setText(StringUtil.setNulltostr(datas.qwzzbean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(datas.qwzzbean.axmj));
        wd.setText(StringUtil.setNulltostr(datas.qwzzbean.lttd));
        jd.setText(StringUtil.setNulltostr(datas.qwzzbean.lgtd));
        tj.setText(StringUtil.setNulltostr(datas.qwzzbean.tj));
        // The coordinates must parse as doubles. They are stored for navigation before the marker
        // is drawn.
        lttd = Double.valueOf(datas.qwzzbean.lttd);
        lgtd = Double.valueOf(datas.qwzzbean.lgtd);
        // address is assigned before drawPoint because the marker title is read from this field.
        address = datas.qwzzbean.addr;

        drawPoint(new LatLng(Double.valueOf(datas.qwzzbean.lttd), Double.valueOf(datas.qwzzbean.lgtd)));
        hlmc.setText(StringUtil.setNulltostr(datas.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(datas.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(datas.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(datas.qwzzbean.bak));
        // Each flag shows the yes text for "1" and the no text for any other value, including
        // null.
        if (TextUtils.equals("1", StringUtil.setNulltostr(datas.qwzzbean.sfhf))) {
            sfhf.setText("是");
        } else {
            sfhf.setText("否");
        }
        if (TextUtils.equals("1", StringUtil.setNulltostr(datas.qwzzbean.sfzddc))) {
            sfzddc.setText("是");
        } else {
            sfzddc.setText("否");
        }
        if (TextUtils.equals("1", StringUtil.setNulltostr(datas.qwzzbean.zzhxh))) {
            sfxh.setText("是");
        } else {
            sfxh.setText("否");
        }
        // The after-image strip is shown only when afterImg has entries; otherwise its row and
        // divider are hidden.
        if (datas.qwzzbean.afterImg.size() > 0) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);

            // The strip is cleared first so that a reload from onResume does not append duplicate
            // thumbnails.
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < datas.qwzzbean.afterImg.size(); i++) {
                ImageView iv_img = new ImageView(context);
                // Each thumbnail is an 80dp square with a 3dp right gap. Picasso resizes and
                // center-crops to the same pixel size, and the placeholder background stays until
                // the image loads.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(context, 80),
                        DipPixUtil.dip2px(context, 80));

                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);

                iv_img.setLayoutParams(layoutParams);
                iv_img.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(datas.qwzzbean.afterImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(iv_img);
                imgContinterZzh.addView(iv_img);
                // The loop index is copied into a final local so each click opens the preview at
                // its own photo. For example, the third thumbnail sends child 2.
                final int finalI = i;
                iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast requires the bean to hold an ArrayList; any other List type
                        // would throw here.
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) datas.qwzzbean.afterImg);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });

            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);

        }
        videoUrl = StringUtil.setNulltonullstr(datas.qwzzbean.videoUrl);
        videoPic = StringUtil.setNulltonullstr(datas.qwzzbean.videoPicUrl);
        audioUrl = StringUtil.setNulltonullstr(datas.qwzzbean.voiceUrl);

        // An empty video URL keeps the text and shows the not-uploaded label. Otherwise the text
        // is replaced by the play icon and a thumbnail loaded from videoPicUrl.
        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            Picasso.get().load(datas.qwzzbean.videoPicUrl).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(ivVideoSlt);

        }
        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }
        hdbm = datas.qwzzbean.hdbm;
        // The before-image strip is also cleared on each load. It has no visibility toggle, so
        // with an empty list it simply stays empty.
        imgContinter.removeAllViews();
        for (int i = 0; i < datas.qwzzbean.beforeImg.size(); i++) {
            ImageView iv_img = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    DipPixUtil.dip2px(context, 80),
                    DipPixUtil.dip2px(context, 80));

            layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);

            iv_img.setLayoutParams(layoutParams);
            iv_img.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(datas.qwzzbean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(iv_img);
            imgContinter.addView(iv_img);
            final int finalI = i;
            iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) datas.qwzzbean.beforeImg);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });

        }
        // The two process lists are only made visible when they have items. An empty list leaves
        // the section in its layout state.
        if (datas.aflist.size() > 0) {
            linAf.setVisibility(View.VISIBLE);
            lvAf.setAdapter(new AfProgressAdapter(context, datas.aflist));
        }

        if (datas.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new YsProgressAdapter(context, datas.yslist));
        }

        // The general progress section is hidden when its list is empty and gets a new adapter on
        // every load otherwise.
        if (datas.list.size() == 0) {
            stateLay.setVisibility(View.GONE);
        } else {
            stateLay.setVisibility(View.VISIBLE);
            progressListAdapter = new ClearProgressListAdapter(context, datas.list);
            progresslistview.setAdapter(progressListAdapter);
        }
    }

    /**
     * Handles only location beans. An empty eY is ignored and keeps the previous fix.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) event;
            if (TextUtils.isEmpty(bean.eY))
                return;
            // eY is stored as longitude and eX as latitude. Location updates stop after the first
            // usable fix, so the start point is not refreshed while the screen stays open.
            local_lgtd = Double.valueOf(bean.eY);
            local_lttd = Double.valueOf(bean.eX);
            local_address = bean.address;
            LocationService.stopOutLocation(context);
        }
    }

    /**
     * Adds a marker with the event icon and titles it with the current address. The camera jumps
     * without animation to zoom level 18 centred on the point.
     */
    private void drawPoint(LatLng ll) {
        myMap.addMarker(new MarkerOptions()
                .position(ll)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.marker_event))
                .title(address));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 18));
    }

    @Override
    public void showError(String msg) {
        // The progress dialog is closed before the error is shown so the two dialogs do not stack.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The map's resume is forwarded on every resume, whether or not a reload follows.
        mapView.onResume();
        if (ST_REFRESH) {
            showProgress();
            // Repeats the loadData request, then clears the flag so later resumes do not reload
            // again.
            getPresenter().getEventRecordDetailResult(eventid, "eventrecorddetail");
            ST_REFRESH = false;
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

    @Override
    protected void onDestroy() {
        // Teardown stops audio playback and location updates, destroys the map, and leaves the
        // event bus before unbinding views. The views are released last, after everything that
        // could still refer to them has stopped.
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        cancelEventBus(this);
        unbinder.unbind();
    }
}
