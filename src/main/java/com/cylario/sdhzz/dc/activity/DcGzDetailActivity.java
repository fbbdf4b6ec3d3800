/*
 * Shows the details of one record on a map-backed screen, with actions that depend on the
 * checkType passed in the launching intent. init reads the intent extras id, type and checkType,
 * picks the request tag and calls loadData. loadData asks the DcRecordPresent presenter for the
 * detail, which arrives through getDetail and is drawn by setBasicData into labels, thumbnail
 * strips, attachment rows and a map marker. Location fixes arrive over EventBus in
 * onEventMainThread and feed the navigation choices offered from the marker's info window. A
 * static ST_REFRESH flag makes onResume repeat the request, and the MapView gets the activity's
 * lifecycle calls forwarded to it.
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
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.cylario.sdhzz.works.activity.CheckXzDetailActivity;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.cadpter.BcmsProgressAdapter;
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
 * Nucleus builds a DcRecordPresent for this view from the annotation, and getPresenter() returns
 * that instance.
 */
@RequiresPresenter(DcRecordPresent.class)
public class DcGzDetailActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * Holds this activity. onCreate sets it before init runs, so every later dialog, inflater and
     * intent can use it.
     */
    private Context context;

    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_xg)
    TextView proXg;

    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ckzc)
    TextView proCkzc;

    /**
     * eventid comes from the "id" extra and is sent with every detail request. zcid is filled from
     * the first entry of data.ids and is handed to CheckXzDetailActivity.
     */
    String eventid = "";
    String zcid = "";
    private Unbinder unbinder;

    @BindView(R.id.content)
    LinearLayout content;

    @BindView(R.id.state_lay)
    LinearLayout stateLay;

    @BindView(R.id.map)
    MapView mapView;

    private AMap myMap;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;

    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;

    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    /**
     * Both come from the intent extras. type is passed to the presenter and to DcSameProActivity.
     * checkType chooses which action section setBasicData reveals and which request tag init
     * picks.
     */
    String type = "";
    String checkType = "";
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;

    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.horizontalScrollView_fj)
    HorizontalScrollView horizontalScrollViewFj;
    @BindView(R.id.lin_fj)
    LinearLayout linFj;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.vw_fj)
    View vwFj;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.fj_continter)
    LinearLayout fjContinter;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;

    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.view_xhx)
    View viewXhx;

    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xtx)
    View viewXtx;

    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    String hdbm="";
    /**
     * Static, so code outside this instance can ask for a reload. onResume re-requests the detail
     * when it is true and then resets it. init also resets it, so a flag left over from an earlier
     * instance does not cause an extra request.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set to true before the preview screen opens for a thumbnail in imgContinter or
     * imgContinterZzh.
     */
    public static boolean ST_LOOK_PHOTO = false;
    private AnimationDrawable animationDrawable;
    private String videoUrl = "";
    private String videoTitle = "";
    /**
     * Passed as the third argument of getQwDetialResult. It stays "eventdetail" unless init
     * matches one of the two checkType values in its switch.
     */
    private String tag="eventdetail";
    private String audioUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds the views. mapView.onCreate must receive
        // the saved state before init calls getMap.
        setContentView(R.layout.activity_my_gz_check_detail);
        unbinder = ButterKnife.bind(this);
        context = DcGzDetailActivity.this;
        mapView.onCreate(savedInstanceState);
        // The activity registers on the bus before location starts, so the first fix can reach
        // onEventMainThread.
        registerEventBus(context);
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The launching intent must carry extras. getExtras() returning null, or a null checkType,
        // would throw here or at the switch, because switching on a null String throws a
        // NullPointerException.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");

        // The click listener and the info-window adapter are in place before loadData, so the
        // marker that drawPoint adds later uses them.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // For example, checkType "checkRandomHis" gives tag "checkRandomHis", while "1", "2" or
        // "3" fall to default and keep "eventdetail".
        switch (checkType){
            case "查看往期":
                tag = "查看往期";
                break;
            case "checkRandomHis":
                tag = "checkRandomHis";
                break;
            default:
                break;
        }
        loadData();

    }

    /**
     * 监听marker点击
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the event unconsumed, so the map's own marker handling still runs
        // after the info window is shown.
        marker.showInfoWindow();
        return false;
    }

    /**
     * Filled by onEventMainThread from the first location fix and used as the route start in
     * showAction.
     */
    private double start_latt, start_logt;
    private String start_address = "";

    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh view is inflated on every call. Its navigation link turns the marker position
        // into strings, which showAction parses back with Double.valueOf. The label uses the
        // eventdz text, which setBasicData fills from qslInfo.addr.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView tv_dh = (TextView) view.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        name.setText(eventdz.getText().toString());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    public void render(Marker marker, View view) {


    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Offers navigation in the installed Gaode Map app or in-app routing. Until a location event
     * arrives, start_latt and start_logt are still 0.0, so in-app routing waits for a fix.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is set before the ActionSheet is constructed, so it is already in place when
        // the sheet is built.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // The positions follow the order of addItems: 0 is the external Gaode app and 1 is
                // in-app routing.
                if (itemPosition == 0) {
                    if (MapUtil.isGdMapInstalled()) {
                        LogUtil.printE("DDD", start_latt + "" + "?" + start_logt + "");
                        MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                    } else {
                        Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                    }
                } else if (itemPosition == 1) {
                    if (start_latt == 0 && start_logt == 0) {
                        DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                        return;
                    }
                    // RouteNaviActivity receives two NaviLatLng extras, "start" from the last
                    // location fix and "end" from the marker position.
                    Intent intent = new Intent(context, RouteNaviActivity.class);
                    NaviLatLng start = new NaviLatLng(start_latt, start_logt);
                    intent.putExtra("start", start);
                    NaviLatLng end = new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd));
                    intent.putExtra("end", end);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Only the pro_hc and pro_ckzc ids start a screen here. The other bound ids reach the default
     * branch.
     */
    @OnClick({R.id.pro_txt, R.id.pro_xg, R.id.pro_hc, R.id.pro_ys, R.id.pro_ckzc})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {


            case R.id.pro_hc:
                // The coordinates are the texts of the wd and jd labels, which come from
                // qslInfo.lttd and lgtd. The marker is placed from gdlttd and gdlgtd instead.
                // checkdata is whatever getDetail last stored.
                intent = new Intent(context, DcSameProActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("lttd", wd.getText().toString());
                intent.putExtra("lgtd", jd.getText().toString());
                intent.putExtra("address", eventdz.getText().toString());
                intent.putExtra("data", checkdata);
                startActivity(intent);
                break;
            case R.id.pro_ckzc:
                // The target screen gets zcid, the first entry of data.ids, together with the
                // fixed values "5" for type and "2" for checkType.
                intent = new Intent(context, CheckXzDetailActivity.class);
                intent.putExtra("id", zcid);
                intent.putExtra("type", "5");
                intent.putExtra("checkType", "2");
                startActivity(intent);
                break;
            default:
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
     * Holds the last detail whose status was neither "-1" nor "0". It is forwarded unchanged to
     * DcSameProActivity.
     */
    CheckMyDetail checkdata;


    /**
     * Each of checkType "1", "2" and "3" controls its own section. For example, checkType "2" with
     * isHc "1" and ids ["a","b"] shows linCc, hides proHc, shows proCkzc and sets zcid to "a".
     */
    private void setBasicData(final CheckMyDetail data) {
        if (TextUtils.equals("1",checkType)) {
            if (TextUtils.equals("0", data.isTb)) {
                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("2",checkType)) {
            // The container stays visible whenever at least one of the two buttons below it will
            // be visible.
            if (TextUtils.equals("0", data.isHc)||(data.ids != null && data.ids.size() > 0)) {
                linCc.setVisibility(View.VISIBLE);
            }else {
                linCc.setVisibility(View.GONE);
            }
            if (TextUtils.equals("0", data.isHc)) {
                proHc.setVisibility(View.VISIBLE);
            } else {
                proHc.setVisibility(View.GONE);
            }
            if (data.ids != null && data.ids.size() > 0) {
                proCkzc.setVisibility(View.VISIBLE);
                zcid = data.ids.get(0);
            } else {
                proCkzc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("3",checkType)) {
            if (TextUtils.equals("0", data.isYs)) {
                linYanshou.setVisibility(View.VISIBLE);
            } else {
                linYanshou.setVisibility(View.GONE);
            }
        }
        // hhlx picks the pair of labels: "1" for river sections, "2" for lakes, "3" for
        // reservoirs, "4" for wetlands. Any other value leaves the layout's own text.
        if(TextUtils.equals("1",data.qslInfo.hhlx)){
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        }else if(TextUtils.equals("2",data.qslInfo.hhlx)){
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");

        }else if(TextUtils.equals("3",data.qslInfo.hhlx)){
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");

        }else if(TextUtils.equals("4",data.qslInfo.hhlx)){
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }


        tvReporterValue.setText(StringUtil.setNulltostr(data.qslInfo.createuser));


        // These three fields are set without setNulltostr, unlike their neighbours.
        eventname.setText(data.qslInfo.wtlx_name);
        eventlx.setText(data.qslInfo.wtlx_xl_name);
        eventdz.setText(data.qslInfo.addr);
        eventms.setText(StringUtil.setNulltostr(data.qslInfo.wt_descr));
        // The row is filled only when the value is exactly "是". Any other value, including null,
        // hides both the row and its divider.
        if (TextUtils.equals("是", StringUtil.setNulltostr(data.qslInfo.yzgwxh))) {
            sfzgxh.setText(StringUtil.setNulltostr(data.qslInfo.yzgwxh));
        } else {
            linYzgwxh.setVisibility(View.GONE);
            vwYzgwxh.setVisibility(View.GONE);
        }

        tvTime.setText(StringUtil.setNulltostr(data.qslInfo.wttime));
        syaxcd.setText(StringUtil.setNulltostr(data.qslInfo.axcd));
        syaxmj.setText(StringUtil.setNulltostr(data.qslInfo.axmj));
        wd.setText(StringUtil.setNulltostr(data.qslInfo.lttd));
        jd.setText(StringUtil.setNulltostr(data.qslInfo.lgtd));
        tj.setText(StringUtil.setNulltostr(data.qslInfo.tj));

        // The three fields go through setNullHhtostr rather than setNulltostr.
        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));
//地图定位
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.qslInfo.gdlttd)),
                Double.valueOf(StringUtil.setNulltoIntstr(data.qslInfo.gdlgtd))), StringUtil.setNulltostr(data.isWt));
        hlmc.setText(StringUtil.setNulltostr(data.qslInfo.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qslInfo.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qslInfo.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qslInfo.bak));

        // Each of the three flags shows "是" only for "1". Any other value, including null, shows
        // "否".
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qslInfo.sfhf))) {
            sfhf.setText("是");
        } else {
            sfhf.setText("否");
        }

        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qslInfo.sfzddc))) {
            sfzddc.setText("是");
        } else {
            sfzddc.setText("否");
        }

        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qslInfo.zzhxh))) {
            sfxh.setText("是");
        } else {
            sfxh.setText("否");
        }

        // zlh_imgUrls must not be null. Each thumbnail is 80dp square with a 3dp right margin. A
        // tap sends the whole list plus the tapped index, so tapping the third photo opens the
        // previewer at child 2.
        if (data.zlh_imgUrls.size() > 0) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            // Cleared first so a reload from onResume does not duplicate thumbnails. fjContinter
            // is cleared likewise before its attachments are added.
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < data.zlh_imgUrls.size(); i++) {
                ImageView noPaddingImageView = new ImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                lp.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                noPaddingImageView.setLayoutParams(lp);
                noPaddingImageView.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.zlh_imgUrls.get(i))
                        .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                        .centerCrop()
                        .into(noPaddingImageView);
                //添加view添加图片
                imgContinterZzh.addView(noPaddingImageView);
                // The anonymous listener can capture only an effectively final copy of the loop
                // index.
                final int finalI = i;
                noPaddingImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast needs the runtime list to be an ArrayList. Any other List type
                        // throws a ClassCastException on tap.
                        intent.putStringArrayListExtra("photos",(ArrayList<String>)(data.zlh_imgUrls));
                        intent.putExtra("child", finalI);
                        startActivity(intent);

                    }
                });

            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }


        hdbm = data.qslInfo.hdbm;

        // Cleared so that a reload does not append a second set of thumbnails. This strip has no
        // visibility toggle, unlike the zlh strip above.
        imgContinter.removeAllViews();

        for (int i = 0; i < data.zlq_imgUrls.size(); i++) {
            ImageView noPaddingImageView = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            lp.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            noPaddingImageView.setLayoutParams(lp);
            noPaddingImageView.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.zlq_imgUrls.get(i))
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop()
                    .into(noPaddingImageView);
            //添加view添加图片
            imgContinter.addView(noPaddingImageView);
            final int finalI = i;
            noPaddingImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos",(ArrayList<String>)(data.zlq_imgUrls));
                    intent.putExtra("child", finalI);
                    startActivity(intent);

                }
            });
        }
        fjContinter.removeAllViews();
        // Each attachment becomes either thumbnails or a document row, depending on isImag. An
        // image url containing commas is split, so "a.jpg,b.jpg" yields two thumbnails, and each
        // one opens only itself.
        for (int i = 0; i < data.opin_imgUrls.size(); i++) {
            // The match is exact and case-sensitive, so a type of "JPG" takes the document branch.
            if (isImag(StringUtil.setNulltonullstr(data.opin_imgUrls.get(i).type))) {

                if (data.opin_imgUrls.get(i).url != null && data.opin_imgUrls.get(i).url.contains(",")) {
                    final String[] imurls = data.opin_imgUrls.get(i).url.split(",");
                    for (int j = 0; j < imurls.length; j++) {
                        ImageView noPaddingImageView = new ImageView(context);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                        lp.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        noPaddingImageView.setLayoutParams(lp);
                        // noimage shows while loading. The error drawable replaces it when the
                        // load fails.
                        noPaddingImageView.setBackgroundResource(R.drawable.noimage);
                        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(imurls[j]))
                                .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                                .centerCrop()
                                .error(R.drawable.noimage_square)
                                .into(noPaddingImageView);
                        //添加view添加图片
                        fjContinter.addView(noPaddingImageView);
                        final int finalJ = j;
                        noPaddingImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> list = new ArrayList<String>();
                                // The previewer gets a one-element list, so "child" is 0.
                                list.add(StringUtil.setNulltoErrorUrlstr(imurls[finalJ]));
                                EventDetailActivity.ST_LOOK_PHOTO = true;
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos",list);
                                intent.putExtra("child", 0);
                                context.startActivity(intent);

                            }
                        });

                    }
                } else {
                    ImageView noPaddingImageView = new ImageView(context);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    lp.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    noPaddingImageView.setLayoutParams(lp);
                    noPaddingImageView.setBackgroundResource(R.drawable.noimage);
                    Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.opin_imgUrls.get(i).url))
                            .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                            .centerCrop()
                            .error(R.drawable.noimage_square)
                            .into(noPaddingImageView);
                    //添加view添加图片
                    fjContinter.addView(noPaddingImageView);
                    final int finalI = i;
                    noPaddingImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> imss = new ArrayList<String>();
                            imss.add(data.opin_imgUrls.get(finalI).url);
                            EventDetailActivity.ST_LOOK_PHOTO = true;
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos",imss);
                            // Same pattern: the list holds one url, so "child" is 0.
                            intent.putExtra("child", 0);
                            context.startActivity(intent);

                        }
                    });
                }
            } else {
                // A non-image attachment becomes a name row. Tapping it hands the attachment's
                // name and url to OfficePreviewActivity.
                View convertView = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                TextView textView = (TextView) convertView.findViewById(R.id.tv_doc);
                textView.setText(StringUtil.setNulltonullstr(data.opin_imgUrls.get(i).name));
                final int finalI = i;
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent();
                        intent.putExtra("docName", data.opin_imgUrls.get(finalI).name);
                        intent.putExtra("docUrl", data.opin_imgUrls.get(finalI).url);
                        intent.setClass(context, OfficePreviewActivity.class);
                        context.startActivity(intent);
                    }
                });
                fjContinter.addView(convertView);
            }

        }

        // yslist must not be null. The section is shown when the list has entries, and nothing
        // here hides it again.
        if (data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new YsProgressAdapter(context, data.yslist));
        }
        // Only checkType "2" shows this section. bcsm is checked for null first, unlike yslist.
        if (TextUtils.equals("2",checkType)&&data.bcsm!=null&&data.bcsm.size()>0) {
            linBcsm.setVisibility(View.VISIBLE);
            lvCcsm.setAdapter(new BcmsProgressAdapter(context, data.bcsm));
        }
    }
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    /**
     * Returns true only for an exact lowercase match with one of five extensions. A null type
     * gives false, because List.contains compares null safely.
     */
    public static boolean isImag(String type) {
        List<String> types = Arrays.asList("jpg", "jpeg", "png", "bmp", "gif");
        if (types.contains(type)) {
            return true;
        }
        return false;
    }

    /**
     * Adds a marker at the given point and moves the camera there at zoom 18. The caller converts
     * the coordinates with setNulltoIntstr and Double.valueOf, so a non-numeric string would throw
     * a NumberFormatException before this runs.
     */
    private void drawPoint(LatLng wt, String type) {
        BitmapDescriptor bitmap;
        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.marker_event);
        myMap.addMarker(new MarkerOptions().position(wt).icon(bitmap).title("事件点"));
        myMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(wt, 18));
    }

    private void setUpMap() {
    }

    //事件列表
    @Override
    public void getResult(CheckMyList data) {

    }

    @Override
    public void showError(String err) {
        // The progress dialog is dismissed first, so the error notice is not left under the
        // spinner.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", err, null);
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // When the flag is set, the same request as loadData is sent again and the flag is cleared
        // right after the request goes out.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type,tag);
            ST_REFRESH = false;
            return;
        }

    }

    /**
     * Shows the progress dialog before the request. getDetail or showError later dismisses it.
     */
    private void loadData() {
        showProgress();
        getPresenter().getQwDetialResult(eventid, type,tag);
    }

    /**
     * MapView needs the host's lifecycle calls forwarded to it, so onPause, onSaveInstanceState
     * and onDestroy each call the matching MapView method.
     */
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
    public void getDetail(CheckMyDetail checkdata) {
        dismissProgress();
        // A status of "-1" opens the exit dialog, "0" shows the server message, and any other
        // value counts as success. A null status would throw at equals.
        if (checkdata.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (checkdata.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", checkdata.message, null);
        } else {
            // The detail is stored before the views are filled, so the pro_hc button can forward
            // it.
            this.checkdata = checkdata;
            setBasicData(checkdata);//基础数据
        }
    }

    @Override
    public void getDel(SubmitResult result) {

    }

    @Override
    public void getHfDetail(CheckMyDetail data) {

    }

    /**
     * EventBus delivers posts on the main thread through this method name. Only locatePointBean is
     * handled: eY becomes the longitude and eX the latitude. Location is then stopped, so only the
     * first fix is used.
     */
    public void onEventMainThread(CommonBean data) {
        if (data instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) data;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eX));
            start_address = bean.address;
            LocationService.stopOutLocation(context);
        }


    }

    @Override
    public void getNearRiver(ClearRiverBean data) {

    }

    @Override
    public void getYgDetail(CheckMyDetail result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio stops and the bus is unregistered first. Location is stopped again in case no fix
        // ever arrived. The views are unbound last, after the map is destroyed.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

}
