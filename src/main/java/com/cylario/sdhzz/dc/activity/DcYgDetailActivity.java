/*
 * Shows the detail record of one reported problem, with a map marker, attachments, processing
 * result and progress log. onCreate binds the views, starts the map and a location service, and
 * init reads the intent extras "id", "type" and "checkType" before loadData asks DcRecordPresent
 * for the record. The presenter answers in getYgDetail, which hands a successful result to
 * setBasicData to fill the screen. Location events arriving through the event bus fill the start
 * coordinates that the navigation action sheet needs; that sheet opens from the marker's info
 * window. The static ST_REFRESH flag lets another screen request a reload the next time this one
 * resumes.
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
import com.cylario.sdhzz.util.HtmlUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.EventDetailActivity;
import com.cylario.sdhzz.works.activity.OfficePreviewActivity;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.cadpter.BcmsProgressAdapter;
import com.cylario.sdhzz.works.cadpter.DailyManageProgressListAdapter;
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
 * Nucleus creates a DcRecordPresent for this activity, and getPresenter() returns it; its
 * getYgDetialResult call is answered through the IDcRecordView callbacks below.
 */
@RequiresPresenter(DcRecordPresent.class)
public class DcYgDetailActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * Holds the ButterKnife binding made in onCreate so onDestroy can release it.
     */
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.tv_wtfj_tab)
    TextView tvWtfjTab;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.yqzgwcsx)
    TextView yqzgwcsx;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.scolall)
    HorizontalScrollView scolall;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.eventxz)
    TextView eventxz;
    @BindView(R.id.xzqh)
    TextView xzqh;
    @BindView(R.id.zgwcyq)
    TextView zgwcyq;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.pro_gl)
    TextView proGl;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.sjshzt)
    TextView sjshzt;
    @BindView(R.id.xjshzt)
    TextView xjshzt;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.lin_jwd)
    LinearLayout linJwd;
    @BindView(R.id.tv_sfss)
    TextView tvSfss;
    @BindView(R.id.tv_lxfs)
    TextView tvLxfs;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.vw_jdw)
    View vwJdw;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.lin_cljg)
    LinearLayout linCljg;
    @BindView(R.id.lin_afzp)
    LinearLayout linAfzp;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    private Context context;

    /**
     * Public and static, so any other class can set it to true; onResume then reloads the record
     * and clears it again. init resets it so a value left over from an earlier instance cannot
     * cause a second load on the first resume.
     */
    public static boolean ST_REFRESH = false;
    public static boolean ST_LOOK_PHOTO = false;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;


    // 地图相关数据
    private AMap myMap;//Amap地图
    @BindView(R.id.map)
    MapView mapView;
    /**
     * Start point for navigation, written only by onEventMainThread; 0.0 for both latitude and
     * longitude means no location has arrived yet.
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";
    /**
     * eventid and type come from the intent extras and are sent unchanged to the presenter on
     * every load.
     */
    String eventid = "";//问题id
    String type = "";//状态
    /**
     * Set to the first entry of data.ids, and only when checkType is "2" and that list is
     * non-empty.
     */
    String zcid = "";//核查id
    /**
     * Chooses which panels setBasicData shows ("1", "2" or "3") and, for two other values,
     * replaces the request tag.
     */
    String checkType = "";

    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";

    String hdbm = "";
    /**
     * Third argument of getYgDetialResult; it stays "eventdetail" unless checkType is "查看往期" or
     * "checkRandomHis", which are then used as the tag.
     */
    private String tag = "eventdetail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_yg_detail);
        // Binding must come before mapView.onCreate, because mapView is one of the bound fields
        // and is still null until bind runs.
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView needs the saved state here, and the later lifecycle methods forward
        // onResume, onPause, onSaveInstanceState and onDestroy to it.
        mapView.onCreate(savedInstanceState);
        // Registering here lets onEventMainThread receive the located point that navigation needs.
        registerEventBus(context);
        //开启定位服务
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        // myMap is null only on the first call; setUpMap currently adds no settings to the map.
        if (myMap == null) {
            //初始化地图
            myMap = mapView.getMap();
            setUpMap();
        }
        // The intent must carry these extras. checkType must not be null, because a switch on a
        // null String throws NullPointerException.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");

        // Marker clicks and info-window views are both handled by this activity.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // Values that match neither case, including "1", "2" and "3", keep the default tag.
        switch (checkType) {
            case "查看往期":
                tag = "查看往期";
                break;
            case "checkRandomHis":
                tag = "checkRandomHis";
                break;
        }
        // The first load happens here, so onResume only reloads when ST_REFRESH was set later.
        loadData();
    }

    /**
     * 对marker标注点点击响应事件
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Returning false tells the map that the click was not consumed, so the map's default
        // marker handling runs as well.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // The map uses this view as the whole info window, so getInfoContents returns null. The
        // layout holds a name label and a navigation button.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView textView = (TextView) view.findViewById(R.id.name);
        TextView textView1 = (TextView) view.findViewById(R.id.tv_dh);

        // The marker position is converted to strings because showAction takes strings and parses
        // them back with Double.valueOf. The address is read from eventdz when the button is
        // clicked.
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, eventdz.getText().toString());
            }
        });
        // The window's title is the address currently shown in eventdz, not the marker title set
        // in drawPoint.
        textView.setText(eventdz.getText().toString());
        if (marker != null) {
            render(marker, view);
        }

        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {

    }

    /**
     * 弹出选择框
     *
     * @param lttd   纬度
     * @param lgtd   经度
     * @param endstr 终点地址
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is applied to the activity before the sheet is built with the activity as its
        // context, so the sheet is drawn in that style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(DcYgDetailActivity.this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Item 0 is the external Gaode app and item 1 is in-app navigation, in the order
                // the items were added.
                switch (itemPosition) {
                    case 0:
                        // This branch does not check whether a location has arrived, so it may
                        // pass 0.0 as the start coordinates.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // start_latt and start_logt stay 0.0 until the first located point
                            // arrives through onEventMainThread; openGaoDeNavi then leaves the
                            // start to Gaode's own position.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // In-app route planning needs a real start point. For example, if no
                        // locatePointBean has arrived, both values are 0.0, a notice dialog
                        // appears and nothing is started.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // RouteNaviActivity reads the "start" and "end" extras as NaviLatLng
                        // objects; the end point is parsed from the strings taken from the marker.
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * All four buttons are routed here, but only pro_hc has a case; clicks on the other three
     * match nothing and do nothing.
     */
    @OnClick({R.id.pro_hc, R.id.pro_xg, R.id.pro_gl, R.id.pro_ys})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_hc:
                Intent intent = new Intent(context, DcSameProActivity.class);
                intent.putExtra("type", type);
                // The coordinates sent are the displayed texts of the wd and jd fields, not the
                // marker position. checkdata is still null if the detail has not loaded yet.
                intent.putExtra("lttd", wd.getText().toString());
                intent.putExtra("lgtd", jd.getText().toString());
                intent.putExtra("address", eventdz.getText().toString());
                intent.putExtra("data", checkdata);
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

    /**
     * Set by setBasicData each time the record arrives, and read when the pro_hc button forwards
     * it.
     */
    CheckMyDetail checkdata;

    /**
     * Each checkType shows its own panel. "1" shows linZc when isTb is "0". "2" controls linCc,
     * proHc and zcid. "3" shows linYanshou when isYs is "0". Panels for other types keep their
     * layout default. The method then fills the fields, attachments, result, log and bcsm list.
     */
    private void setBasicData(final CheckMyDetail data) {
        checkdata = data;
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {

                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("2", checkType)) {
            // linCc is hidden only when isHc is not "0" and there are no ids. For example, isHc
            // "1" with no ids hides it, isHc "1" with one id shows it, and isHc "0" always shows
            // it.
            if (!TextUtils.equals("0", data.isHc) && (data.ids == null || data.ids.size() <= 0)) {
                linCc.setVisibility(View.GONE);

            } else {
                linCc.setVisibility(View.VISIBLE);
            }
            if (TextUtils.equals("0", data.isHc)) {
                proHc.setVisibility(View.VISIBLE);
            } else {
                proHc.setVisibility(View.GONE);
            }
            if (!(data.ids == null || data.ids.size() <= 0)) {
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
        //绘制地图和gps
        if (!TextUtils.isEmpty(data.bean.gdlttd)) {
            // Both coordinates pass through setNulltoIntstr before Double.valueOf; drawPoint
            // receives isWt but does not read it.
            drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.bean.gdlttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.bean.gdlgtd))), StringUtil.setNulltonullstr(data.isWt));
        } else {
            mapView.setVisibility(View.GONE);
            linJwd.setVisibility(View.GONE);
            vwJdw.setVisibility(View.GONE);
        }

        // The two source parts are joined with no separator between them.
        tvReporterValue.setText(StringUtil.setNulltonullstr(data.bean.wtly_dl) + StringUtil.setNulltonullstr(data.bean.wtly_xl));

        eventname.setText(StringUtil.setNulltostr(data.bean.wtlx_dl));
        eventlx.setText(StringUtil.setNulltostr(data.bean.wtlx_xl));
        eventdz.setText(StringUtil.setNulltostr(data.bean.wt_addr));
        eventms.setText(StringUtil.setNulltostr(data.bean.wt_desc));
        tvTime.setText(StringUtil.setNulltostr(data.bean.wtfxsj));
        syaxcd.setText(StringUtil.setNulltostr(data.bean.zyax_leg));
        syaxmj.setText(StringUtil.setNulltostr(data.bean.zyax_area));
        wd.setText(StringUtil.setNulltostr(data.bean.lttd));
        jd.setText(StringUtil.setNulltostr(data.bean.lgtd));

        tj.setText(StringUtil.setNulltostr(data.bean.tj));
        hlmc.setText(StringUtil.setNulltostr(data.bean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.bean.hhlx));
        tvXh.setText(StringUtil.setNulltostr(data.bean.xh));

        eventxz.setText(StringUtil.setNulltostr(data.bean.wtxz));
        xzqh.setText(StringUtil.setNulltostr(data.bean.xzqh));
        xzjhzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.xjhzmc_zw)));
        zjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.zjhzmc_zw)));
        cjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.cjhzmc_zw)));
        yqzgwcsx.setText(StringUtil.setNulltostr(data.bean.yqzgwc_sx));
        zgwcyq.setText(StringUtil.setNulltostr(data.bean.zgyq));
        tvBz.setText(StringUtil.setNulltostr(data.bean.bak));

        // A telephone-complaint source relabels the attachment tab as recordings; all other
        // sources keep the generic attachment label.
        if (TextUtils.equals("电话投诉", StringUtil.setNulltostr(data.bean.wtly_xl))) {
            tvWtfjTab.setText("问题录音");
        } else {
            tvWtfjTab.setText("问题附件");
        }

        // The container is cleared first, so a reload triggered by ST_REFRESH does not add a
        // second copy of every attachment.
        imgContinter.removeAllViews();
        if (data.fj != null) {
            for (int i = 0; i < data.fj.size(); i++) {
                // Types are matched exactly against lowercase extension lists, so "JPG" is not an
                // image and falls through to the document branch.
                if (isImag(StringUtil.setNulltonullstr(data.fj.get(i).type))) {
                    // A comma-separated url is treated as several images, each with its own
                    // thumbnail. For example, "a.jpg,b.jpg" gives two thumbnails, and each one
                    // previews only its own photo.
                    if (data.fj.get(i).url != null && data.fj.get(i).url.contains(",")) {
                        final String[] imurls = data.fj.get(i).url.split(",");
                        for (int j = 0; j < imurls.length; j++) {
                            ImageView imageView = new ImageView(context);
                            // Each thumbnail is an 80dp square with a 3dp right gap. Picasso
                            // resizes the image to the same pixel size and center-crops it,
                            // showing noimage while loading and noimage_square on error.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80f), DipPixUtil.dip2px(context, 80f));
                            layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3f), 0);
                            imageView.setLayoutParams(layoutParams);
                            // 设置背景图片
                            imageView.setBackgroundResource(R.drawable.noimage);
                            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(imurls[j])).resize(DipPixUtil.dip2px(context, 80f), DipPixUtil.dip2px(context, 80f)).centerCrop().error(R.drawable.noimage_square).into(imageView);

                            // 调用LinearLayout
                            imgContinter.addView(imageView);
                            // The loop index is copied into a final local because the anonymous
                            // click listener can only capture effectively final variables.
                            final int finalJ = j;
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ArrayList<String> photolist = new ArrayList<>();
                                    photolist.add(StringUtil.setNulltoErrorUrlstr(imurls[finalJ]));
                                    // This sets the flag on EventDetailActivity, not the
                                    // ST_LOOK_PHOTO field of this class.
                                    EventDetailActivity.ST_LOOK_PHOTO = true;
                                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                    intent.putStringArrayListExtra("photos", photolist);
                                    // The list holds a single photo, so "child" is 0.
                                    intent.putExtra("child", 0);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    } else {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80f), DipPixUtil.dip2px(context, 80f));
                        layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3f), 0);
                        imageView.setLayoutParams(layoutParams);
                        // 设置背景图片
                        imageView.setBackgroundResource(R.drawable.noimage);
                        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.fj.get(i).url)).resize(DipPixUtil.dip2px(context, 80f), DipPixUtil.dip2px(context, 80f)).centerCrop().error(R.drawable.noimage_square).into(imageView);

                        // 调用LinearLayout
                        imgContinter.addView(imageView);
                        final int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<String> photolist = new ArrayList<>();
                                // The preview receives the raw url, while the thumbnail above was
                                // loaded through setNulltoErrorUrlstr.
                                photolist.add(data.fj.get(finalI).url);
                                EventDetailActivity.ST_LOOK_PHOTO = true;
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", photolist);
                                // photolist has one entry, so "child" is 0.
                                intent.putExtra("child", 0);
                                context.startActivity(intent);
                            }
                        });
                    }

                } else if (isAudio(StringUtil.setNulltonullstr(data.fj.get(i).type))) {
                    // An audio item reuses the document row layout, hides its text and shows the
                    // play_anim drawable. That drawable must be an animation list for this cast to
                    // work.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_fj);
                    TextView textView = (TextView) view.findViewById(R.id.tv_doc);
                    textView.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.play_anim);
                    final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                    final int audio_i = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty url only shows a toast. Otherwise the shared
                            // AudioPlaybackManager plays the file, and the icon animates from
                            // onStart until onStop or onComplete.
                            if (TextUtils.isEmpty(data.fj.get(audio_i).url)) {
                                showToast("文件无法播放");
                            } else {
                                AudioPlaybackManager.getInstance().playAudio(data.fj.get(audio_i).url, new AudioPlaybackManager.OnPlayingListener() {
                                    @Override
                                    public void onStart() {
                                        animationDrawable.start();
                                    }

                                    @Override
                                    public void onStop() {
                                        animationDrawable.stop();
                                    }

                                    @Override
                                    public void onComplete() {
                                        animationDrawable.stop();
                                    }
                                });
                            }

                        }
                    });
                    imgContinter.addView(view);
                } else {
                    // Any other type becomes a named document row; a click passes its name and url
                    // to OfficePreviewActivity as "docName" and "docUrl".
                    View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);  //获取布局文件布局资源
                    TextView textView = (TextView) view.findViewById(R.id.tv_doc);
                    textView.setText(StringUtil.setNulltonullstr(data.fj.get(i).name));
                    final int con_i = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent localIntent = new Intent();
                            localIntent.putExtra("docName", data.fj.get(con_i).name);
                            localIntent.putExtra("docUrl", data.fj.get(con_i).url);
                            localIntent.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(localIntent);
                        }
                    });
                    imgContinter.addView(view);
                }
            }
        }
        //处理结果
        if (data.param != null) {
            linCljg.setVisibility(View.VISIBLE);
            // Only sfwwt "1" is shown as untrue. Any other value, including a missing one, is
            // shown as true.
            tvSfss.setText(TextUtils.equals("1", StringUtil.setNulltonullstr(data.param.sfwwt)) ? "不属实" : "属实");
            tvLxfs.setText(StringUtil.setNulltonullstr(data.param.sbrdh));
            tvRemark.setText(StringUtil.setNulltonullstr(data.param.bz));
            // Both review states pass through getSjzt, which turns codes 0 to 3 into labels.
            sjshzt.setText(getSjzt(StringUtil.setNulltostr(data.param.sjzt)));
            xjshzt.setText(getSjzt(StringUtil.setNulltostr(data.param.xjzt)));
            // Cleared before refilling, for the same reload reason as the problem attachments.
            linAfzp.removeAllViews();
            if (data.param.clfj != null) {
                for (int i = 0; i < data.param.clfj.size(); i++) {
                    // These result attachments use the same three branches. Here comma-separated
                    // urls are not split, urls go to Picasso without setNulltoErrorUrlstr, and no
                    // ST_LOOK_PHOTO flag is set.
                    if (isImag(StringUtil.setNulltonullstr(data.param.clfj.get(i).type))) {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80f), DipPixUtil.dip2px(context, 80f));
                        layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3f), 0);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setBackgroundResource(R.drawable.noimage);
                        Picasso.get().load(data.param.clfj.get(i).url).resize(DipPixUtil.dip2px(context, 80f), DipPixUtil.dip2px(context, 80f)).centerCrop().error(R.drawable.noimage_square).into(imageView);
                        linAfzp.addView(imageView);
                        final int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<String> photolist = new ArrayList<>();
                                photolist.add(data.param.clfj.get(finalI).url);
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", photolist);
                                intent.putExtra("child", 0);
                                context.startActivity(intent);
                            }
                        });
                    } else if (isAudio(StringUtil.setNulltonullstr(data.param.clfj.get(i).type))) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_fj);
                        imageView.setImageResource(R.drawable.play_anim);
                        final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                        TextView textView = (TextView) view.findViewById(R.id.tv_doc);
                        textView.setVisibility(View.GONE);
                        final int audio_i = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TextUtils.isEmpty(data.param.clfj.get(audio_i).url)) {
                                    showToast("文件无法播放");
                                } else {
                                    AudioPlaybackManager.getInstance().playAudio(data.param.clfj.get(audio_i).url, new AudioPlaybackManager.OnPlayingListener() {
                                        @Override
                                        public void onStart() {
                                            animationDrawable.start();
                                        }

                                        @Override
                                        public void onStop() {
                                            animationDrawable.stop();
                                        }

                                        @Override
                                        public void onComplete() {
                                            animationDrawable.stop();
                                        }

                                    });
                                }

                            }
                        });
                        linAfzp.addView(view);
                    } else {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);  //获取布局文件布局资源
                        TextView textView = (TextView) view.findViewById(R.id.tv_doc);
                        textView.setText(StringUtil.setNulltonullstr(data.param.clfj.get(i).name));
                        final int con_i = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent localIntent = new Intent();
                                localIntent.putExtra("docName", data.param.clfj.get(con_i).name);
                                localIntent.putExtra("docUrl", data.param.clfj.get(con_i).url);
                                localIntent.setClass(context, OfficePreviewActivity.class);
                                context.startActivity(localIntent);
                            }
                        });
                        linAfzp.addView(view);
                    }
                }
            }

        }
        // data.log must not be null here. An empty log hides the whole progress section instead of
        // showing an empty list.
        if (data.log.size() == 0) {
            stateLay.setVisibility(View.GONE);
        } else {
            stateLay.setVisibility(View.VISIBLE);
            //=========绘制主列表==========
            DailyManageProgressListAdapter adapter = new DailyManageProgressListAdapter(context, data.log);
            progresslistview.setAdapter(adapter);
        }
        // The supplementary list appears only for checkType "2" with at least one bcsm entry;
        // otherwise linBcsm is left as it is.
        if (TextUtils.equals("2", checkType) && !(data.bcsm == null || data.bcsm.size() <= 0)) {
            linBcsm.setVisibility(View.VISIBLE);
            BcmsProgressAdapter bcmsProgressAdapter = new BcmsProgressAdapter(context, data.bcsm);
            lvCcsm.setAdapter(bcmsProgressAdapter);
        }
    }

    /**
     * Codes "0" to "3" become status labels; for example "3" shows "已驳回". Any other value is
     * returned through setNulltostr unchanged.
     */
    private String getSjzt(String sr) {
        switch (sr) {
            case "0":
                return "未提交";
            case "1":
                return "已提交";
            case "2":
                return "已通过";
            case "3":
                return "已驳回";
        }
        return StringUtil.setNulltostr(sr);
    }


    /**
     * The extension list is rebuilt on every call, and the match is exact and case-sensitive.
     */
    public static boolean isImag(final String type) {
        List fileTypes = Arrays.asList("jpg", "jpeg", "png", "bmp", "gif");
        if (fileTypes.contains(type)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Used after isImag fails; a type in neither list is shown as a document.
     */
    public static boolean isAudio(String type) {
        List fileAudio = Arrays.asList("mp3", "wav", "mpeg", "wma");
        if (fileAudio.contains(type)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 画点
     */
    private void drawPoint(LatLng latLng, String isWt) {
        // Adds a marker at the record's point and moves the camera there at zoom level 18 without
        // animation. Markers added by earlier loads are not removed here.
        myMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @Override
    public void showError(String msg) {
        // The progress dialog is closed first, so the error dialog is not left behind a spinner.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Reloads only when another screen has set ST_REFRESH; the flag is cleared after the
        // request is sent, so each request causes one reload.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getYgDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        showProgress();
        getPresenter().getYgDetialResult(eventid, type, tag);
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
     * Left empty because this screen only requests the Yg detail; getHfDetail, getResult, getDel
     * and getNearRiver below are empty for the same reason.
     */
    @Override
    public void getDetail(CheckMyDetail data) {

    }

    @Override
    public void getHfDetail(CheckMyDetail data) {

    }

    @Override
    public void getYgDetail(CheckMyDetail data) {
        // The progress dialog shown by loadData or onResume is closed before the status is
        // checked.
        dismissProgress();
        // status must not be null here. "-1" shows the re-login dialog, "0" shows the server
        // message, and any other value fills the screen.
        if (data.status.equals("-1")) {
            //二次登录操作
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
        }
    }

    @Override
    public void getResult(CheckMyList result) {

    }

    @Override
    public void getDel(SubmitResult submitResult) {

    }

    @Override
    public void getNearRiver(ClearRiverBean bean) {

    }

    /**
     * Called on the main thread for events posted to the bus registered in onCreate; only
     * locatePointBean events are used.
     */
    public void onEventMainThread(CommonBean bean) {
        if (bean instanceof locatePointBean) {
            locatePointBean dataBean = (locatePointBean) bean;
            // eY becomes the longitude and eX the latitude. Both pass through setNulltoIntstr
            // before Double.valueOf.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(dataBean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(dataBean.eX));
            // The location service is stopped after the first point, so navigation always starts
            // from that first fix.
            start_address = dataBean.address;
            //停止定位服务
            LocationService.stopOutLocation(context);
        }

    }

    @Override
    protected void onDestroy() {
        // Audio is stopped so playback does not continue after the screen closes. The bus and the
        // location service are released because no fix may have arrived to stop it. The map is
        // destroyed before unbinding, because mapView is a bound field.
        super.onDestroy();
        //停止音频播放
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

    private void setUpMap() {
    }

}
