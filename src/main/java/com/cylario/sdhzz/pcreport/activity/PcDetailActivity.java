/*
 * Shows the detail of one reported record. On creation it reads an id and a type code from the
 * launching intent and asks the PcRecordPresent presenter for the detail. When getDetail receives
 * a successful result, setBasicData fills the common fields, marks the point on an AMap map,
 * builds photo thumbnails and shows the section of fields for that type code. Meanwhile a location
 * service runs: a locatePointBean event from the event bus stores a start position and stops the
 * service, and the navigation sheet opened from the marker's info window uses that position. The
 * static ST_REFRESH flag makes onResume load the detail again once.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdhzz.pcreport.i.IPcRecordView;
import com.cylario.sdhzz.pcreport.presenter.PcRecordPresent;
import com.cylario.sdhzz.pcreport.vo.PcDetailResult;
import com.cylario.sdhzz.pcreport.vo.PcListResult;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.activity.VideoPlayerNewActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 问题详情页面
 */
@RequiresPresenter(PcRecordPresent.class)
public class PcDetailActivity extends BasePresentActivity<PcRecordPresent> implements IPcRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {


    @BindView(R.id.xheader)
    XHeader xheader;


    /**
     * The activity forwards onCreate, onResume, onPause, onSaveInstanceState and onDestroy to this
     * view, as the AMap MapView expects.
     */
    @BindView(R.id.map)
    MapView mapView;

    /**
     * Taken from mapView only once, in init, then used for the listeners, the marker and the
     * camera move.
     */
    private AMap myMap;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    /**
     * Cleared and refilled in setBasicData with one 80dp thumbnail for each attachment of type
     * "1".
     */
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.xzqh)
    TextView xzqh;

    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    /**
     * Its label is rewritten to name the year before the record's creation year.
     */
    @BindView(R.id.nqsl_tab)
    TextView nqslTab;

    /**
     * Read from the "id" extra and sent with type on every detail request.
     */
    String eventid = "";
    /**
     * Read from the "lx" extra. Besides being sent to the presenter, it picks which block of
     * fields setBasicData shows ("1" to "13"). Any other value shows none of them.
     */
    String type = "";
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.tv_syd_ab)
    TextView tvSydAb;
    @BindView(R.id.tv_syd_qsfs)
    TextView tvSydQsfs;
    @BindView(R.id.tv_syd_sjqsll)
    TextView tvSydSjqsll;
    @BindView(R.id.tv_syd_nqsl)
    TextView tvSydNqsl;
    @BindView(R.id.tv_syd_gldw)
    TextView tvSydGldw;
    /**
     * Shown for both type "1" and type "2", filled the same way in each case.
     */
    @BindView(R.id.lin_syd)
    LinearLayout linSyd;
    @BindView(R.id.tv_syd_zyqsyt)
    TextView tvSydZyqsyt;
    @BindView(R.id.tv_syd_sfqdqsxk)
    TextView tvSydSfqdqsxk;
    @BindView(R.id.tv_syd_qsdw)
    TextView tvSydQsdw;
    @BindView(R.id.tv_hqgc_glzt)
    TextView tvHqgcGlzt;
    @BindView(R.id.tv_hqgc_sfhqph)
    TextView tvHqgcSfhqph;
    @BindView(R.id.tv_hqgc_hqxs)
    TextView tvHqgcHqxs;
    @BindView(R.id.lin_hqgc)
    LinearLayout linHqgc;
    @BindView(R.id.tv_cqgc_yhdwzgx)
    TextView tvCqgcYhdwzgx;
    @BindView(R.id.tv_cqgc_gcrw)
    TextView tvCqgcGcrw;
    @BindView(R.id.tv_cqgc_gcdb)
    TextView tvCqgcGcdb;
    @BindView(R.id.tv_cqgc_zyjzwjb)
    TextView tvCqgcZyjzwjb;
    @BindView(R.id.tv_cqgc_gldw)
    TextView tvCqgcGldw;
    @BindView(R.id.tv_kqgc_gclx)
    TextView tvKqgcGclx;
    @BindView(R.id.tv_kqgc_gcdb)
    TextView tvKqgcGcdb;
    @BindView(R.id.tv_kqgc_zyjzwjb)
    TextView tvKqgcZyjzwjb;
    @BindView(R.id.tv_kqgc_jsqk)
    TextView tvKqgcJsqk;
    @BindView(R.id.tv_kqgc_jssj)
    TextView tvKqgcJssj;
    @BindView(R.id.tv_kqgc_gldw)
    TextView tvKqgcGldw;
    @BindView(R.id.tv_lqgc_lqgc)
    TextView tvLqgcLqgc;
    @BindView(R.id.tv_lqgc_zyjzwjb)
    TextView tvLqgcZyjzwjb;
    @BindView(R.id.tv_lqgc_zksl)
    TextView tvLqgcZksl;
    @BindView(R.id.tv_lqgc_zkzjk)
    TextView tvLqgcZkzjk;
    @BindView(R.id.tv_lqgc_gzll)
    TextView tvLqgcGzll;
    @BindView(R.id.tv_lqgc_jsqk)
    TextView tvLqgcJsqk;
    @BindView(R.id.tv_lqgc_jssj)
    TextView tvLqgcJssj;
    @BindView(R.id.tv_lqgc_gldw)
    TextView tvLqgcGldw;
    @BindView(R.id.tv_lqgc_sfhjqq)
    TextView tvLqgcSfhjqq;
    @BindView(R.id.tv_lqgc_aqjdqk)
    TextView tvLqgcAqjdqk;
    @BindView(R.id.tv_lqgc_czwt)
    TextView tvLqgcCzwt;
    @BindView(R.id.lin_lqgc)
    LinearLayout linLqgc;
    @BindView(R.id.tv_xxhjs_zysb)
    TextView tvXxhjsZysb;
    @BindView(R.id.tv_xxhjs_yxqk)
    TextView tvXxhjsYxqk;
    @BindView(R.id.lin_xxhjs)
    LinearLayout linXxhjs;
    @BindView(R.id.tv_fhssdc_fhxs)
    TextView tvFhssdcFhxs;
    @BindView(R.id.tv_fhssdc_hlcd)
    TextView tvFhssdcHlcd;
    @BindView(R.id.tv_fhssdc_sfsh)
    TextView tvFhssdcSfsh;
    @BindView(R.id.lin_fhssdc)
    LinearLayout linFhssdc;
    @BindView(R.id.tv_gjqk_lb)
    TextView tvGjqkLb;
    @BindView(R.id.tv_gjqk_yxqk)
    TextView tvGjqkYxqk;
    @BindView(R.id.lin_gjqk)
    LinearLayout linGjqk;
    @BindView(R.id.tv_stlh_ab)
    TextView tvStlhAb;
    @BindView(R.id.tv_stlh_wz)
    TextView tvStlhWz;
    @BindView(R.id.tv_stlh_lhcd)
    TextView tvStlhLhcd;
    @BindView(R.id.tv_stlh_szcz)
    TextView tvStlhSzcz;
    @BindView(R.id.lin_stlh)
    LinearLayout linStlh;
    @BindView(R.id.lin_cqgc)
    LinearLayout linCqgc;
    @BindView(R.id.tv_kqgc_sfhjqq)
    TextView tvKqgcSfhjqq;
    @BindView(R.id.lin_kqgc)
    LinearLayout linKqgc;
    /**
     * Shown for type "10". Its two values go into tvXxhjsCd and tvXxhjsShcd.
     */
    @BindView(R.id.lin_gldlsh)
    LinearLayout linGldlsh;
    @BindView(R.id.tv_xxhjs_shcd)
    TextView tvXxhjsShcd;
    @BindView(R.id.tv_xxhjs_cd)
    TextView tvXxhjsCd;
    @BindView(R.id.tv_bzgc_gcdb)
    TextView tvBzgcGcdb;
    @BindView(R.id.tv_bzgc_zyjzwjb)
    TextView tvBzgcZyjzwjb;
    @BindView(R.id.tv_bzgc_zkzjk)
    TextView tvBzgcZkzjk;
    @BindView(R.id.tv_bzgc_gzll)
    TextView tvBzgcGzll;
    @BindView(R.id.tv_bzgc_jsqk)
    TextView tvBzgcJsqk;
    @BindView(R.id.tv_bzgc_jssj)
    TextView tvBzgcJssj;
    @BindView(R.id.tv_bzgc_gldw)
    TextView tvBzgcGldw;
    @BindView(R.id.tv_bzgc_sfhjqq)
    TextView tvBzgcSfhjqq;
    @BindView(R.id.tv_bzgc_aqjdqk)
    TextView tvBzgcAqjdqk;
    @BindView(R.id.tv_bzgc_czwt)
    TextView tvBzgcCzwt;
    /**
     * Shared by types "7" and "8".
     */
    @BindView(R.id.lin_bzgc)
    LinearLayout linBzgc;
    private Context context;
    /**
     * Passed unchanged as the third argument of every getDetailResult call.
     */
    private String tag = "eventdetail";
    /**
     * Stays 0.0, together with start_logt, until a locatePointBean event arrives. The in-app
     * navigation branch treats both being zero as "not located yet".
     */
    private double start_latt;//地图模块当前点位//起点纬度
    private double start_logt;
    private String start_address = "";//地图模块当前位置//当前坐标地名称
    /**
     * Holds the URL of the last type "3" attachment seen. Empty means no video, which makes the
     * screen show "未上传" instead of the thumbnail.
     */
    private String videoUrl = "";
    private String videoPic = "";
    private String videoTitle = "";
    private Unbinder unbinder;
    /**
     * Public and static, so it can be set from outside this instance. onResume reloads once when
     * it is true and then clears it.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set to true just before a photo preview is started from a thumbnail.
     */
    public static boolean ST_LOOK_PHOTO = false;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be set before ButterKnife binds the views, and
        // mapView.onCreate must run before init calls getMap. The bus is registered before the
        // location service starts, so a location event posted right away finds this activity
        // already subscribed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_detail);
        unbinder = ButterKnife.bind(this);
        context = PcDetailActivity.this;
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);//eventBus
        LocationService.startOutLocation(context);
        init();
    }

    /**
     * Sets up the header, gets the map, reads the two extras, attaches the marker listeners and
     * starts the first load. Both extras must be Strings, because they are cast directly.
     */
    private void init() {
        // Cleared here so that the first onResume after onCreate does not send a second request
        // alongside loadData's.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("lx");
        //点击事件
        myMap.setOnMarkerClickListener(this);
        //加载自定义View
        myMap.setInfoWindowAdapter(this);
        //加载事件详情、
        loadData();
    }

    /**
     * Shows the custom info window built by getInfoWindow. Returning false lets AMap continue with
     * its default marker-click handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    /**
     * Inflates a new view every time AMap asks for one. The title and the navigation button both
     * use the address text already shown in eventdz, and the marker's own position becomes the
     * navigation destination.
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coordinates become strings through "" + double, so the Double.valueOf calls
                // in showAction read them back as the same numbers.
                showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, eventdz.getText().toString());
            }
        });
        name.setText(eventdz.getText().toString());
        if (marker != null) {
            render(marker, infoWindow);
        }
        return infoWindow;
    }

    /**
     * Returns null. The custom view always comes from getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 自定义infowinfow窗口
     */
    public void render(Marker marker, View view) {

    }

    /**
     * 地图导航
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is applied before the ActionSheet is constructed.
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        // The item order defines the positions used below: 0 is the external Gaode app, 1 is
        // in-app route navigation.
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {

            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0://高德地图导航
                        // The external app is launched only if it is installed; otherwise a toast
                        // tells the user it is missing.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // start_latt and start_logt stay at 0.0 until a locatePointBean event
                            // arrives; openGaoDeNavi then leaves the start to Gaode's own position.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1://应用内导航
                        // In-app navigation needs a real start point. If no location event has
                        // arrived yet, both coordinates are still 0.0, so the user is told to
                        // retry and no activity starts.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        // RouteNaviActivity receives the start and end as NaviLatLng extras named
                        // "start" and "end". The end is parsed from the marker position strings.
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    /**
     * Paired with dismissProgress. Both getDetail and showError close the dialog, so it does not
     * stay open after a response.
     */
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }


    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Left empty. On this screen only getDetail and showError change what is displayed.
     */
    @Override
    public void getResult(PcListResult result) {

    }

    /**
     * Left empty, like getResult.
     */
    @Override
    public void del(SubmitResult result) {
    }


    /**
     * Fills the screen from result.bean. Most text fields go through StringUtil.setNulltostr
     * before display. This runs on every successful load, including reloads started from onResume.
     */
    private void setBasicData(PcDetailResult result) {
        tvReporterValue.setText(StringUtil.setNulltostr(result.bean.createuser));
        eventname.setText(result.bean.name);
        eventlx.setText(result.bean.lxname);
        eventdz.setText(result.bean.addr);
        tvTime.setText(StringUtil.setNulltostr(result.bean.createdate));
        wd.setText(StringUtil.setNulltostr(result.bean.lttd));
        jd.setText(StringUtil.setNulltostr(result.bean.lgtd));
        // The marker position is parsed from the same lttd and lgtd strings with Double.valueOf,
        // so they must hold numeric text.
        drawPoint(new LatLng(Double.valueOf(result.bean.lttd), Double.valueOf(result.bean.lgtd)));
        hlmc.setText(StringUtil.setNulltostr(result.bean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(result.bean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(result.bean.xh));
        tvRemark.setText(StringUtil.setNulltostr(result.bean.bak));
        // The city, area, town and village names are joined with no separator into a single line.
        xzqh.setText(StringUtil.setNulltostr(result.bean.city_name) + StringUtil.setNulltostr(result.bean.area_name) + StringUtil.setNulltostr(result.bean.town_name) + StringUtil.setNulltostr(result.bean.vill_name));
        //计算上一年时间
        try {
            // Parses the first four characters of createdate as the year and subtracts one. If
            // those characters are year Y, the label reads "Y-1年取水量(万m³)". A shorter or
            // non-numeric date throws; the exception is swallowed and the label keeps its layout
            // text.
            int myYearupper = Integer.valueOf(StringUtil.setNulltostr(result.bean.createdate).substring(0, 4));
            myYearupper--;
            nqslTab.setText(myYearupper + "年取水量(万m³)");
        } catch (Exception e) {

        }
        // Removes old thumbnails so a reload does not add a second set.
        imgContinter.removeAllViews();
        // All click listeners share this one list, so each preview receives every image URL.
        final ArrayList<String> imlist = new ArrayList<>();
        for (int i = 0; i < result.bean.fjlist.size(); i++) {

            // Only type "3" attachments are treated as video. If there are several, the last one
            // replaces the earlier ones.
            if (TextUtils.equals("3", result.bean.fjlist.get(i).type)) {
                videoUrl = StringUtil.setNulltonullstr(result.bean.fjlist.get(i).url);
                videoPic = StringUtil.setNulltonullstr(result.bean.fjlist.get(i).slt);
                videoTitle = StringUtil.setNulltonullstr(result.bean.fjlist.get(i).filename);
                //加载视频缩略图
                Picasso.get().load(videoPic).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(ivVideoSlt);
            }
            // Type "1" attachments become thumbnails. Attachments of other types add nothing.
            if (TextUtils.equals("1", result.bean.fjlist.get(i).type)) {
                imlist.add(result.bean.fjlist.get(i).url);
                ImageView itemImg = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                // Adds a 3dp gap to the right of each thumbnail.
                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                itemImg.setLayoutParams(layoutParams);
                // The placeholder background shows until Picasso has loaded the image.
                itemImg.setBackgroundResource(R.drawable.noimage_square);//默认方形图
                Picasso.get().load(result.bean.fjlist.get(i).url).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(itemImg);

                imgContinter.addView(itemImg);
                // This is the index within imlist, not within fjlist. For attachment types
                // ["3","1","1"], the two thumbnails get 0 and 1, matching their positions in the
                // list passed to the preview.
                final int finalI = imlist.size() - 1;
                //参观大图
                itemImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);//第二个参数是下一个Activity
                        intent.putStringArrayListExtra("photos", imlist);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });

            }

        }

        // With no video, the text stays and reads "未上传". With a video, the text is hidden and the
        // play icon and thumbnail are shown.
        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
        }
        // The section is chosen by the type code from the intent, not by any field of the result.
        // Each case only makes its own block visible and never hides another, so the blocks start
        // from their layout visibility.
        switch (type) {
            case "1":
                linSyd.setVisibility(View.VISIBLE);
                tvSydAb.setText(StringUtil.setNulltostr(result.bean.ab_name));
                tvSydQsfs.setText(StringUtil.setNulltostr(result.bean.qsfs));
                tvSydSjqsll.setText(StringUtil.setNulltostr(result.bean.sjqsl));
                tvSydNqsl.setText(StringUtil.setNulltostr(result.bean.nqsl));
                tvSydGldw.setText(StringUtil.setNulltostr(result.bean.gldw));
                tvSydZyqsyt.setText(StringUtil.setNulltostr(result.bean.zyqsyt));
                tvSydSfqdqsxk.setText(StringUtil.setNulltostr(result.bean.ywqsxk_name));
                tvSydQsdw.setText(StringUtil.setNulltostr(result.bean.qsdw));
                break;
            // Identical to case "1".
            case "2":
                linSyd.setVisibility(View.VISIBLE);
                tvSydAb.setText(StringUtil.setNulltostr(result.bean.ab_name));
                tvSydQsfs.setText(StringUtil.setNulltostr(result.bean.qsfs));
                tvSydSjqsll.setText(StringUtil.setNulltostr(result.bean.sjqsl));
                tvSydNqsl.setText(StringUtil.setNulltostr(result.bean.nqsl));
                tvSydGldw.setText(StringUtil.setNulltostr(result.bean.gldw));
                tvSydZyqsyt.setText(StringUtil.setNulltostr(result.bean.zyqsyt));
                tvSydSfqdqsxk.setText(StringUtil.setNulltostr(result.bean.ywqsxk_name));
                tvSydQsdw.setText(StringUtil.setNulltostr(result.bean.qsdw));
                break;
            case "3":
                linHqgc.setVisibility(View.VISIBLE);
                // The management-subject row shows gldw.
                tvHqgcGlzt.setText(StringUtil.setNulltostr(result.bean.gldw));
                tvHqgcSfhqph.setText(StringUtil.setNulltostr(result.bean.sfph_name));
                tvHqgcHqxs.setText(StringUtil.setNulltostr(result.bean.hqxs));
                break;
            case "4":
                linCqgc.setVisibility(View.VISIBLE);
                tvCqgcYhdwzgx.setText(StringUtil.setNulltostr(result.bean.wzgx));
                tvCqgcGcrw.setText(StringUtil.setNulltostr(result.bean.gclx));
                tvCqgcGcdb.setText(StringUtil.setNulltostr(result.bean.encl_name));
                tvCqgcZyjzwjb.setText(StringUtil.setNulltostr(result.bean.zyjzwjb_name));
                tvCqgcGldw.setText(StringUtil.setNulltostr(result.bean.gldw));
                break;
            case "5":
                linKqgc.setVisibility(View.VISIBLE);
                tvKqgcGclx.setText(StringUtil.setNulltostr(result.bean.gclx));
                tvKqgcGcdb.setText(StringUtil.setNulltostr(result.bean.encl_name));
                tvKqgcZyjzwjb.setText(StringUtil.setNulltostr(result.bean.zyjzwjb_name));
                tvKqgcJsqk.setText(StringUtil.setNulltostr(result.bean.jsqk_name));
                tvKqgcJssj.setText(StringUtil.setNulltostr(result.bean.jssj));
                tvKqgcGldw.setText(StringUtil.setNulltostr(result.bean.gldw));
                tvKqgcSfhjqq.setText(StringUtil.setNulltostr(result.bean.ywsjzz_name));
                break;
            case "6":
                linLqgc.setVisibility(View.VISIBLE);
                tvLqgcLqgc.setText(StringUtil.setNulltostr(result.bean.encl_name));
                tvLqgcZyjzwjb.setText(StringUtil.setNulltostr(result.bean.zyjzwjb_name));
                tvLqgcZksl.setText(StringUtil.setNulltostr(result.bean.zksl));
                tvLqgcZkzjk.setText(StringUtil.setNulltostr(result.bean.zkzjk));
                tvLqgcGzll.setText(StringUtil.setNulltostr(result.bean.gzll));
                tvLqgcJsqk.setText(StringUtil.setNulltostr(result.bean.jsqk_name));
                tvLqgcJssj.setText(StringUtil.setNulltostr(result.bean.jssj));
                tvLqgcGldw.setText(StringUtil.setNulltostr(result.bean.gldw));
                tvLqgcSfhjqq.setText(StringUtil.setNulltostr(result.bean.sfhjqq_name));
                tvLqgcAqjdqk.setText(StringUtil.setNulltostr(result.bean.aqjdqk));
                tvLqgcCzwt.setText(StringUtil.setNulltostr(result.bean.czwt));
                break;
            // Types "7" and "8" share one block and the same fields.
            case "7":
            case "8":
                linBzgc.setVisibility(View.VISIBLE);
                tvBzgcGcdb.setText(StringUtil.setNulltostr(result.bean.encl_name));
                tvBzgcZyjzwjb.setText(StringUtil.setNulltostr(result.bean.zyjzwjb_name));
                tvBzgcZkzjk.setText(StringUtil.setNulltostr(result.bean.zkzjk));
                tvBzgcGzll.setText(StringUtil.setNulltostr(result.bean.gzll));
                tvBzgcJsqk.setText(StringUtil.setNulltostr(result.bean.jsqk_name));
                tvBzgcJssj.setText(StringUtil.setNulltostr(result.bean.jssj));
                tvBzgcGldw.setText(StringUtil.setNulltostr(result.bean.gldw));
                tvBzgcSfhjqq.setText(StringUtil.setNulltostr(result.bean.sfhjqq_name));
                tvBzgcAqjdqk.setText(StringUtil.setNulltostr(result.bean.aqjdqk));
                tvBzgcCzwt.setText(StringUtil.setNulltostr(result.bean.czwt));
                break;
            case "9":
                linXxhjs.setVisibility(View.VISIBLE);
                tvXxhjsZysb.setText(StringUtil.setNulltostr(result.bean.zysb));
                tvXxhjsYxqk.setText(StringUtil.setNulltostr(result.bean.yxqk));
                break;
            case "10":
                linGldlsh.setVisibility(View.VISIBLE);
                tvXxhjsCd.setText(StringUtil.setNulltostr(result.bean.cd));
                tvXxhjsShcd.setText(StringUtil.setNulltostr(result.bean.shcd));
                break;

            case "11":
                linFhssdc.setVisibility(View.VISIBLE);
                tvFhssdcFhxs.setText(StringUtil.setNulltostr(result.bean.fhxs));
                // The cd field is also used for type "10" and type "13".
                tvFhssdcHlcd.setText(StringUtil.setNulltostr(result.bean.cd));
                tvFhssdcSfsh.setText(StringUtil.setNulltostr(result.bean.sfsh_name));
                break;
            case "12":
                linGjqk.setVisibility(View.VISIBLE);
                tvGjqkLb.setText(StringUtil.setNulltostr(result.bean.gjlb));
                tvGjqkYxqk.setText(StringUtil.setNulltostr(result.bean.yxqk));
                break;
            case "13":
                linStlh.setVisibility(View.VISIBLE);
                tvStlhAb.setText(StringUtil.setNulltostr(result.bean.ab_name));
                tvStlhWz.setText(StringUtil.setNulltostr(result.bean.lhwz));
                tvStlhLhcd.setText(StringUtil.setNulltostr(result.bean.cd));
                tvStlhSzcz.setText(StringUtil.setNulltostr(result.bean.szcz));
                break;

        }

    }

    //判断图片
    public static boolean isImag(String endstr) {
        // Checks for an exact, case-sensitive match against the extension without a dot. For
        // example, "png" gives true, but "PNG" and ".png" give false.
        List<String> imgeArray = Arrays.asList(
                new String[]{"jpg", "jpeg", "png", "bmp", "gif"});
        if (imgeArray.contains(endstr)) {
            return true;
        }
        return false;
    }

    /**
     * 画地点标记
     */
    private void drawPoint(LatLng latLng) {
        // Adds a marker with the marker_event icon at the record's point, then jumps the camera
        // there at zoom 18 without animation.
        MarkerOptions markerOption = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("事件点");
        myMap.addMarker(markerOption);
        //通过moveCamera修改zoom大小
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,18));
    }

    /**
     * Closes the progress dialog first so the error dialog is not left under or behind it.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    /**
     * The map must resume along with the activity. A pending ST_REFRESH triggers one new detail
     * request, and the flag is cleared so later resumes do not reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getDetailResult(type, eventid, tag);
            ST_REFRESH = false;
        }
    }

    /**
     * The first request, made from init. It shows the progress dialog that getDetail or showError
     * will close.
     */
    private void loadData() {
        //加载数据
        showProgress();
        getPresenter().getDetailResult(type, eventid, tag);

    }

    /**
     * Forwarded so the map pauses along with the activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Forwarded so the map's state is saved in the same Bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {


    }

    /**
     * The progress dialog is closed first. Status "-1" opens the exit dialog, "0" shows the server
     * message, and any other status fills the screen. The status must not be null, because equals
     * is called on it.
     */
    @Override
    public void getDetail(PcDetailResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            //加载标题信息
            setBasicData(result);
        }

    }


    //以下为导航模块方法//////////////////////////////
    public void onEventMainThread(CommonBean bean) {
        // Only locatePointBean events are handled; other CommonBean types are ignored.
        if (bean instanceof locatePointBean) {
            locatePointBean be = (locatePointBean) bean;
            // Longitude comes from eY and latitude from eX. Both go through setNulltoIntstr and
            // then Double.valueOf.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(be.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(be.eX));
            start_address = be.address;
            // Location stops after this event. The start point stays at this fix even if the user
            // moves afterwards.
            LocationService.stopOutLocation(context);
        }

    }

    @Override
    protected void onDestroy() {
        // Teardown: stops shared audio playback, unregisters from the bus, stops the location
        // service in case no fix arrived, destroys the map, and unbinds the views last.
        super.onDestroy();

        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }


    @OnClick(R.id.tv_video)
    public void onViewClicked() {
        // Opens the video player with the URL, thumbnail and title saved while reading the type
        // "3" attachment, each passed through setNulltonullstr.
        Intent intent = new Intent(context, VideoPlayerNewActivity.class);
        intent.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
        intent.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
        intent.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
        startActivity(intent);
    }


}
