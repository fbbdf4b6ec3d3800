/*
 * Shows the details of one reported problem record. It reads an id, a type and a check type from
 * the launching Intent. It asks the DcRecordPresent presenter for the record, passing a tag
 * derived from the check type, and fills the layout when the getDetail callback delivers a
 * CheckMyDetail. One AMap marker shows the event location; its info window offers navigation in
 * the external AMap app or in-app route navigation. The navigation start point comes from location
 * events, so onEventMainThread and the action sheet share start_latt and start_logt. The static
 * ST_REFRESH flag lets onResume reload the record.
 */
package com.cylario.sdhzz.dc.activity;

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
import com.cylario.sdhzz.dc.i.IDcRecordView;
import com.cylario.sdhzz.dc.presenter.DcRecordPresent;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.cadpter.AfProgressAdapter;
import com.cylario.sdhzz.works.cadpter.BcmsProgressAdapter;
import com.cylario.sdhzz.works.cadpter.ClearProgressListAdapter;
import com.cylario.sdhzz.works.cadpter.YsProgressAdapter;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Implements the marker-click and info-window callbacks itself, so init registers this activity as
 * both listeners on the map.
 */
@RequiresPresenter(DcRecordPresent.class)
public class DcAfDetailActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    private Context context;
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.tvaflb)
    TextView tvaflb;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    /**
     * Last record rendered by setBasicData; null until the first successful load, and forwarded as
     * the "data" extra when pro_hc is clicked.
     */
    CheckMyDetail checkdata;
    /**
     * eventid and type come from the Intent and go with every detail request; zcid takes the first
     * entry of data.ids, and only for check type "2".
     */
    String eventid = "", zcid = "", type = "";
    /**
     * Static, so shared by all instances of this activity; init clears it, and onResume reloads
     * once when it is set, then clears it again.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set to true when a before-photo thumbnail opens the photo preview.
     */
    public static boolean ST_LOOK_PHOTO = false;
    private AMap myMap;
    /**
     * Navigation start point, filled by onEventMainThread; both stay 0.0 until the first location
     * fix, which showAction treats as still locating.
     */
    private double start_latt, start_logt;
    private String start_address = "";
    /**
     * tag is the third argument of every detail request; it keeps "eventdetail" unless init
     * matches one of two check types.
     */
    private String videoUrl = "", videoTitle = "", videoPic = "", tag = "eventdetail";
    private AnimationDrawable animationDrawable;
    /**
     * checkType selects which optional sections setBasicData shows; hdbm is copied from the loaded
     * record.
     */
    String checkType = "", hdbm = "";
    private String audioUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_af_detail);
        // ButterKnife binds first so mapView is non-null here, and mapView.onCreate must run
        // before init calls getMap; location starts early so a start point may exist by the time
        // navigation is requested.
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        LocationService.startOutLocation(context);//启动定位

        init();

    }

    private void init() {
        // Cleared here so a flag that was already set does not make the first onResume load the
        // record a second time after loadData.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        // getMap is fetched once, and setUpMap runs only on that first fetch.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The extras must carry "id", "type" and "checkType" as Strings; a null checkType would
        // make the string switch below throw.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // Only these two check types change the tag; for example checkType "2" leaves tag as
        // "eventdetail" and only affects setBasicData.
        switch (checkType) {
            case "查看往期":
                tag = "查看往期";
                break;
            case "checkRandomHis":
                tag = "checkRandomHis";
                break;
        }
        loadData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Shows this marker's info window, then returns false so the click is not reported as
        // consumed.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Content is not built here because getInfoWindow always returns a complete custom view.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates a fresh view on each call. The label shows the address text that setBasicData
        // put in eventdz, and the button uses the marker's own position as the navigation
        // destination.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView dhbtn = (TextView) view.findViewById(R.id.tv_dh);
        dhbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coordinates are turned into strings here and parsed back with Double.valueOf
                // in showAction.
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        name.setText(eventdz.getText().toString());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    /**
     * 显示自定义的ActionSheet
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The style is applied before the sheet is built, so the sheet is created under it.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Item 0 hands off to the external AMap app if MapUtil reports it installed,
                // passing whatever start values are current. Item 1 starts RouteNaviActivity with
                // NaviLatLng start and end points.
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Both coordinates at exactly 0.0 means no fix has arrived yet, as before
                        // onEventMainThread first runs; the notice is shown and nothing is
                        // launched.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.pro_ys, R.id.pro_hc, R.id.pro_xg, R.id.pro_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_ys:

                break;
            case R.id.pro_hc:
                // Opens DcSameProActivity with the latitude read back from the wd label, the
                // longitude from the jd label, the address and the whole record; before the first
                // load checkdata is still null.
                Intent intent = new Intent(context, DcSameProActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("lttd", wd.getText().toString());
                intent.putExtra("lgtd", jd.getText().toString());
                intent.putExtra("address", eventdz.getText().toString());
                intent.putExtra("data", checkdata);
                startActivity(intent);
                break;
            case R.id.pro_xg:

                break;
            case R.id.pro_txt:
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
    public void getDetail(CheckMyDetail data) {
        dismissProgress();
        // A status of "-1" shows the exit dialog, "0" shows the server message in an error dialog,
        // and any other value renders the record.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
        }
    }

    @Override
    public void getYgDetail(CheckMyDetail data) {

    }

    @Override
    public void getHfDetail(CheckMyDetail data) {

    }

    @Override
    public void getResult(CheckMyList data) {

    }

    @Override
    public void getDel(SubmitResult data) {

    }

    @Override
    public void getNearRiver(ClearRiverBean data) {

    }

    private void setBasicData(CheckMyDetail data) {
        // Keeps the record for the pro_hc click; the three checkType blocks below test different
        // values, so at most one of them runs.
        checkdata = data;
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {
                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("2", checkType)) {
            // The re-check section shows if the record still needs re-checking (isHc "0") or
            // already has ids. For example, isHc "1" with ids ["a"] shows linCc, hides proHc and
            // sets zcid to "a".
            if (TextUtils.equals("0", data.isHc) || (data.ids != null && data.ids.size() > 0)) {
                linCc.setVisibility(View.VISIBLE);
            } else {
                linCc.setVisibility(View.GONE);
            }
            if (TextUtils.equals("0", data.isHc)) {
                proHc.setVisibility(View.VISIBLE);
            } else {
                proHc.setVisibility(View.GONE);
            }
            if (data.ids != null && data.ids.size() > 0) {
                zcid = data.ids.get(0);
            }
        }
        if (TextUtils.equals("3", checkType)) {
            if (TextUtils.equals("0", data.isYs)) {
                linYanshou.setVisibility(View.VISIBLE);
            } else {
                linYanshou.setVisibility(View.GONE);
            }
        }
        // A video value of "0" shows the linXtx row; any other value hides the row and its
        // divider.
        if (TextUtils.equals("0", data.qwzzbean.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
            viewXtx.setVisibility(View.GONE);
        }
        // hhlx values 1 to 4 each set a matching pair of section and water-body labels; any other
        // value leaves both labels as they were.
        if (TextUtils.equals("1", data.qwzzbean.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", data.qwzzbean.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", data.qwzzbean.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", data.qwzzbean.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }
        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));
        tvReporterValue.setText(StringUtil.setNulltostr(data.qwzzbean.createuser));
        eventname.setText(data.qwzzbean.wtlxnm);
        eventlx.setText(data.qwzzbean.wtlx_xlnm);
        eventdz.setText(data.qwzzbean.addr);
        eventms.setText(StringUtil.setNulltostr(data.qwzzbean.wt_descr));
        tvaflb.setText(StringUtil.setNulltostr(data.qwzzbean.type));
        // The yzgwxh row stays visible only when the value is "是"; anything else hides the row and
        // its divider.
        if (TextUtils.equals("是", StringUtil.setNulltostr(data.qwzzbean.yzgwxh))) {
            sfzgxh.setText(StringUtil.setNulltostr(data.qwzzbean.yzgwxh));
        } else {
            linYzgwxh.setVisibility(View.GONE);
            vwYzgwxh.setVisibility(View.GONE);
        }
        tvTime.setText(StringUtil.setNulltostr(data.qwzzbean.wttime));
        syaxcd.setText(StringUtil.setNulltostr(data.qwzzbean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(data.qwzzbean.axmj));
        wd.setText(StringUtil.setNulltostr(data.qwzzbean.lttd));
        jd.setText(StringUtil.setNulltostr(data.qwzzbean.lgtd));
        tj.setText(StringUtil.setNulltostr(data.qwzzbean.tj));
        // The marker is placed at gdlttd and gdlgtd, which are separate fields from the lttd and
        // lgtd values shown in the wd and jd labels.
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.qwzzbean.gdlttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.qwzzbean.gdlgtd))), StringUtil.setNulltonullstr(data.isWt));
        hlmc.setText(StringUtil.setNulltostr(data.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwzzbean.bak));
        // "1" shows "是" and any other value shows "否"; the sfzddc and zzhxh rows below follow the
        // same rule.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.sfhf))) {
            sfhf.setText("是");
        } else {
            sfhf.setText("否");
        }
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.sfzddc))) {
            sfzddc.setText("是");
        } else {
            sfzddc.setText("否");
        }
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qwzzbean.zzhxh))) {
            sfxh.setText("是");
        } else {
            sfxh.setText("否");
        }
        // afterurl is a comma-separated list of file URLs; for example "x/a.JPG,x/b.pdf" gives a
        // thumbnail for a.JPG and a document row for b.pdf.
        if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(data.qwzzbean.afterurl))) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            final String[] fjurl = data.qwzzbean.afterurl.split(",");
            // Cleared first so a reload from onResume does not add a second copy of the
            // attachments.
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < fjurl.length; i++) {
                LogUtil.printE("EEE", fjurl[i].substring(fjurl[i].lastIndexOf("."), fjurl[i].length()) + "***");
                // Each iteration captures its own final index, so every click listener opens its
                // own URL.
                final int j = i;
                // The extension is the text after the last dot, so "x/a.JPG" gives "JPG", which
                // isImag accepts without regard to case.
                if (isImag(StringUtil.setNulltonullstr(fjurl[i].substring(fjurl[i].lastIndexOf(".") + 1, fjurl[i].length())))) {
                    final ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    imageView.setLayoutParams(params);
                    imageView.setBackgroundResource(R.drawable.noimage);
                    // The image is resized and center-cropped to the same size as the view; if
                    // loading fails, the square placeholder is shown.
                    Picasso.get().load(fjurl[i]).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().error(R.drawable.noimage_square).into(imageView);
                    imgContinterZzh.addView(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArrayList<String> ccscpic = new ArrayList<>();
                            // The preview gets a one-item list, so "child" is 0.
                            ccscpic.add(fjurl[j]);
                            Intent intentccsc = new Intent(context, ViewPagerActivityforPreview.class);
                            intentccsc.putStringArrayListExtra("photos", ccscpic);
                            intentccsc.putExtra("child", 0);
                            context.startActivity(intentccsc);
                        }
                    });
                } else {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    TextView textView = (TextView) view.findViewById(R.id.tv_doc);
                    textView.setVisibility(View.GONE);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent();
                            // The document name is the text after the last slash; for example
                            // "x/files/report.docx" gives "report.docx".
                            i.putExtra("docName", fjurl[j].substring(fjurl[j].lastIndexOf("/") + 1, fjurl[j].length()));
                            i.putExtra("docUrl", fjurl[j]);
                            i.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(i);
                        }
                    });
                    imgContinterZzh.addView(view);
                }
            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }
        // These URLs decide whether the video and audio rows show the "未上传" text or an icon.
        videoUrl = StringUtil.setNulltonullstr(data.qwzzbean.videoUrl);
        videoPic = StringUtil.setNulltonullstr(data.qwzzbean.videoPicUrl);
        audioUrl = StringUtil.setNulltonullstr(data.qwzzbean.voiceUrl);
        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            Picasso.get().load(data.qwzzbean.videoPicUrl).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(ivVideoSlt);
        }
        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }
        hdbm = data.qwzzbean.hdbm;
        // Cleared for the same reason as the attachment strip; beforeImg must be non-null, because
        // its size is read directly.
        imgContinter.removeAllViews();
        for (int i = 0; i < data.qwzzbean.beforeImg.size(); i++) {
            final ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.qwzzbean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
            imgContinter.addView(imageView);
            final int j = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    // The whole list goes to the preview with the tapped index, so the third
                    // thumbnail opens at child 2; the cast needs beforeImg to be an ArrayList at
                    // runtime.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.beforeImg);
                    intent.putExtra("child", j);
                    startActivity(intent);
                }
            });
        }
        //安辅
        if (data.aflist.size() > 0) {
            // This section and the acceptance section below are only switched on here, never
            // hidden, so when a list is empty the layout's own visibility applies.
            linAf.setVisibility(View.VISIBLE);
            lvAf.setAdapter(new AfProgressAdapter(context, data.aflist));
        }
        //验收
        if (data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new YsProgressAdapter(context, data.yslist));
        }
        //事件进度
        if (data.list.size() == 0) {
            // Unlike the sections above, an empty progress list explicitly hides its section.
            stateLay.setVisibility(View.GONE);
        } else {
            stateLay.setVisibility(View.VISIBLE);
            ClearProgressListAdapter adapter = new ClearProgressListAdapter(context, data.list);
            progresslistview.setAdapter(adapter);
        }
        // The supplementary notes appear only for checkType "2" with a non-empty bcsm list.
        if (TextUtils.equals("2", checkType) && data.bcsm != null && data.bcsm.size() > 0) {
            linBcsm.setVisibility(View.VISIBLE);
            lvCcsm.setAdapter(new BcmsProgressAdapter(context, data.bcsm));
        }
    }

    /**
     * Lowercases the extension and matches it against five image types, so "PNG" gives true and
     * "tiff" or "" gives false.
     */
    public static boolean isImag(String bit) {
        boolean flage = false;
        List<String> yy = new ArrayList<String>();
        yy.addAll(Arrays.asList("jpg", "jpeg", "png", "bmp", "gif"));
        if (yy.contains(bit.toLowerCase())) {
            flage = true;
        }
        return flage;
    }

    /**
     * Unlike isImag, it compares without lowercasing, so "mp3" gives true but "MP3" gives false.
     */
    public static boolean isAudio(String bit) {
        boolean flage = false;
        List<String> yy = new ArrayList<String>();
        yy.addAll(Arrays.asList("mp3", "wav", "mpeg", "wma"));
        if (yy.contains(bit)) {
            flage = true;
        }
        return flage;
    }

    /**
     * 添加中心标记
     */
    private void drawPoint(LatLng center, String meagess) {
        // Adds a marker without clearing earlier ones, then centers the camera on it at zoom level
        // 18.
        myMap.addMarker(new MarkerOptions()
                .position(center)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.marker_event))
                .title("事件点"));

        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center,
                18));
    }

    public void render(Marker marker, View view) {
    }

    @Override
    public void showError(String error) {
        // Closes the progress dialog opened by loadData or onResume before showing the error
        // message.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs each lifecycle call passed on to it; onPause, onSaveInstanceState and
        // onDestroy do the same.
        mapView.onResume();
        if (ST_REFRESH) {
            showProgress();
            // Reloads with the same eventid, type and tag as the first load, then clears the flag
            // so the next resume does not reload again.
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        showProgress();
        getPresenter().getQwDetialResult(eventid, type, tag);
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

    // 定位成功后
    public void onEventMainThread(CommonBean bean) {
        // Only locatePointBean events are used: eY becomes the longitude and eX the latitude.
        // Location stops after the first fix, so later movement does not update the start point.
        if (bean instanceof locatePointBean) {
            locatePointBean locatePointBean = (locatePointBean) bean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(locatePointBean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(locatePointBean.eX));
            start_address = locatePointBean.address;
            LocationService.stopOutLocation(context);//停止定位
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops audio playback, unregisters from the event bus and stops location, which may
        // already have stopped after a fix. The map is destroyed before the views are unbound.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

    private void setUpMap() {

    }

}
