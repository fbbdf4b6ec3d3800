/*
 * Shows the detail of one reported river, lake or reservoir problem on a map-backed screen. init
 * reads the id, type and checkType extras, picks a request tag and asks DcRecordPresent for the
 * detail. getDetail then either reports a failure or stores the result and fills every section
 * through setBasicData, which also drops the event marker. Tapping the marker opens a custom info
 * window whose link offers Gaode or in-app navigation, starting from the position delivered by
 * onEventMainThread. The static ST_REFRESH flag makes onResume fetch the detail again, and each
 * MapView lifecycle call is forwarded from the matching activity callback.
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
 * The nucleus annotation makes the base activity create a DcRecordPresent, which getPresenter
 * returns. The class also serves as the map's marker-click listener and info window adapter.
 */
@RequiresPresenter(DcRecordPresent.class)
public class DcQwDetailActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * ButterKnife fills these view fields in onCreate right after setContentView. They stay usable
     * until unbinder.unbind() runs at the end of onDestroy.
     */
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    /**
     * wd shows the latitude text and jd the longitude. onClick forwards these displayed strings as
     * lttd and lgtd, not the marker's map position.
     */
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    /**
     * The text of eventdz doubles as the address in three places: the info window title, the
     * navigation destination label and the extra passed to DcSameProActivity.
     */
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * 主地图
     */
    @BindView(R.id.map)
    MapView mapView;

    /**
     * Kept from ButterKnife.bind so onDestroy can release the bound views.
     */
    private Unbinder unbinder;
    /**
     * Set to this in onCreate. The anonymous listeners and the dialogs use it in place of the
     * outer activity.
     */
    private Context context;
    /**
     * Fetched from mapView only once, in init, after mapView.onCreate has run.
     */
    private AMap myMap;
    String eventid = "";//上个页面传过来的事件id
    String type = "";//上个页面传过来的区分几个巡河的type
    /**
     * Must be present in the extras, because init switches on it and a switch on a null String
     * throws NullPointerException. setBasicData compares it with "1", "2" and "3" to choose which
     * optional sections may appear.
     */
    String checkType = "";//上个页面传过来的区分几个巡河 的checkType
    /**
     * Null until getDetail receives a response that is neither "-1" nor "0". Until then onClick
     * passes null as the "data" extra.
     */
    CheckMyDetail checkdata;
    private AnimationDrawable animationDrawable;
    String hdbm = "";

    /**
     * The location events in onEventMainThread fill start_latt, start_logt and start_address. The
     * coordinates keep their default of 0 until the first fix.
     */
    private double start_latt;//导航位置
    private double start_logt;
    private String start_address = "";
    private String videoUrl = "";//暂存url
    private String videoTitle = "";//暂存视频title
    /**
     * Sent as the third argument of every getQwDetialResult call. It stays "eventdetail" unless
     * init sees one of the two checkType values that override it.
     */
    private String tag = "eventdetail";
    /**
     * Holds the value from setBasicData. An empty value makes the audio row read "未上传" instead of
     * showing the icon.
     */
    private String audioUrl = "";

    /**
     * Public and static, so the value outlives this instance. This class only ever sets it true,
     * just before a before-image preview opens.
     */
    public static boolean ST_LOOK_PHOTO;//查看图片
    /**
     * When this is true at onResume, the detail is fetched again and the flag is cleared. init
     * resets it first, so a leftover true from an earlier screen cannot add a second fetch on top
     * of loadData at the first resume.
     */
    public static boolean ST_REFRESH;

    /**
     * The order matters. The layout must be set before ButterKnife binds, and mapView.onCreate
     * must receive the saved state before init calls getMap. Event registration comes before the
     * location service starts, so an early location event can reach onEventMainThread. init runs
     * last because it needs both the bound views and the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        LocationService.startOutLocation(context);
        init();
    }

    /**
     * Prepares the header and the map, reads the launch extras and starts the first detail
     * request.
     */
    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);

        // The guard keeps getMap and setUpMap to a single call per activity instance.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // Each extra is cast straight to String. The intent must therefore carry an extras bundle,
        // and these keys must hold String values; otherwise the cast throws ClassCastException.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

        // Only these two values replace the tag. For example, checkType "2" leaves tag as
        // "eventdetail", and the request for it is sent with that tag.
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


    /**
     * Shows the custom window built by getInfoWindow. Returning false leaves the map's default
     * marker handling in place as well.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    /**
     * getInfoWindow always returns a full view, so this content-only hook supplies nothing.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Inflates a new window view on each call. The navigation link reads the marker position and
     * the eventdz text only when it is tapped, and it passes the coordinates on as strings.
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) view.findViewById(R.id.name);

        TextView tv_dh = (TextView) view.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, eventdz.getText().toString());

            }
        });
        name.setText(eventdz.getText().toString());
        // 渲染Marker
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    public void render(Marker marker, View view) {
    }

    /**
     * lttd and lgtd arrive as strings from the marker position and are parsed back with
     * Double.valueOf. The start point stays 0,0 until a location event arrives, so in-app
     * navigation waits for the first fix.
     */
    private void showAction(String lttd, String lgtd, final String endstr) {
        // The theme is applied before the ActionSheet is constructed so that the sheet is built
        // with the iOS7 style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        // The order of these items fixes the positions used in onItemClick below: 0 is Gaode
        // navigation and 1 is in-app navigation.
        actionSheet.addItems("高德地图导航", "应用内导航");

        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // The Gaode route starts at the last stored position and ends at the
                        // parsed marker coordinates, with endstr as the destination label. If the
                        // Gaode app is missing, the user only gets a toast.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd),Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        // The start and end coordinates go to RouteNaviActivity as NaviLatLng
                        // extras under the keys "start" and "end".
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
     * One handler is bound to four views, but only pro_hc starts a screen. It hands
     * DcSameProActivity the type, the coordinates and address as they are displayed, and the last
     * loaded detail.
     */
    @OnClick({R.id.pro_hc, R.id.hf_tab1, R.id.hf_tab2, R.id.pro_ys})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_hc:
                Intent intent = new Intent(context, DcSameProActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("lttd", wd.getText().toString());
                intent.putExtra("lgtd", jd.getText().toString());
                intent.putExtra("address", eventdz.getText().toString());
                intent.putExtra("data", checkdata);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getResult(CheckMyList checkData) {

    }

    /**
     * Reads the status string. "-1" shows the exit dialog, "0" shows the server message, and any
     * other value counts as success. For example, status "1" stores the detail and renders it. The
     * status field must be non-null, because equals is called on it. The progress dialog is
     * dismissed before any outcome is shown.
     */
    @Override
    public void getDetail(CheckMyDetail checkdata) {
        dismissProgress();
        if (checkdata.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (checkdata.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", checkdata.message, null);
        } else {
            this.checkdata = checkdata;
            setBasicData(checkdata);
        }
    }

    @Override
    public void getHfDetail(CheckMyDetail checkdetail) {

    }

    @Override
    public void getYgDetail(CheckMyDetail checkMyDetail) {

    }


    @Override
    public void getDel(SubmitResult submitResult) {

    }

    @Override
    public void getNearRiver(ClearRiverBean clearRiverBean) {

    }

    /**
     * Paired with dismissProgress. loadData and the refresh in onResume open the dialog, and
     * getDetail or showError closes it.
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
     * Fills every section from one detail object. It is called again on each refresh, so
     * containers that gain child views are cleared before they are rebuilt.
     */
    private void setBasicData(CheckMyDetail data) {
        // Only the block that matches checkType runs, and in each block a flag of "0" shows the
        // section. For example, checkType "2" with isHc "0" makes linCc visible, while linZc and
        // linYanshou keep their layout visibility.
        if (TextUtils.equals("1", checkType)) {//展示图斑查看按钮
            if (TextUtils.equals("0", data.isTb)) {
                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("2", checkType)) {//展示河槽查看按钮
            if (TextUtils.equals("0", data.isHc)) {
                linCc.setVisibility(View.VISIBLE);
            } else {
                linCc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("3", checkType)) {//展示验收查看按钮
            if (TextUtils.equals("0", data.isYs)) {
                linYanshou.setVisibility(View.VISIBLE);
            } else {
                linYanshou.setVisibility(View.GONE);
            }
        }

        // A video flag of "0" shows the audio/video row. Any other value hides both the row and
        // its divider.
        if (TextUtils.equals("0", data.qwzzbean.video)) {//有视听讯息链接
            linXtx.setVisibility(View.VISIBLE);
        } else {//无视听讯息链接
            linXtx.setVisibility(View.GONE);
            viewXtx.setVisibility(View.GONE);
        }

        // hhlx values 1 to 4 relabel the two name rows for a river, lake, reservoir or wetland.
        // Any other value keeps the labels from the layout.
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

        tvReporterValue.setText(StringUtil.setNulltostr(data.qwzzbean.createuser));
        eventname.setText(data.qwzzbean.wtlxnm);
        eventlx.setText(data.qwzzbean.wtlx_xlnm);
        eventdz.setText(data.qwzzbean.addr);
        eventms.setText(StringUtil.setNulltostr(data.qwzzbean.wt_descr));
        // The row stays only when the value is exactly "是". Otherwise both the row and its divider
        // view are hidden.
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

        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));
        // The marker uses the gd-prefixed coordinates, which are separate from the lttd and lgtd
        // values shown in wd and jd. Double.valueOf needs each converted string to be numeric.
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.qwzzbean.gdlttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.qwzzbean.gdlgtd))), StringUtil.setNulltostr(data.isWt));

        hlmc.setText(StringUtil.setNulltostr(data.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwzzbean.bak));

        // Each of these three yes/no fields shows "是" only for "1". Every other value, including a
        // missing one, reads "否".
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
        // afterurl is a comma-separated list of attachment URLs. Each entry is classed as an image
        // or a document from the text after its last dot.
        if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(data.qwzzbean.afterurl))) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            // Like imgContinter, this container is cleared first, so a refresh from onResume does
            // not append a second copy of these attachments.
            final String[] fjurl = data.qwzzbean.afterurl.split(",");
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < fjurl.length; i++) {
                LogUtil.printE("EEE", fjurl[i].substring(fjurl[i].lastIndexOf("."), fjurl[i].length()) + "***");
                // For example, ".../a.JPG" yields "JPG", which isImag accepts, so it gets an 80 dp
                // thumbnail. ".../r.pdf" falls to the document branch.
                if (isImag(StringUtil.setNulltonullstr(fjurl[i].substring(fjurl[i].lastIndexOf(".") + 1, fjurl[i].length())))) {
                    ImageView imageView = new ImageView(context);
                    // Each thumbnail is an 80 dp square with a 3 dp right margin. noimage shows as
                    // the background while Picasso loads, and noimage_square replaces the picture
                    // if loading fails.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setBackgroundResource(R.drawable.noimage);
                    Picasso.get().load(fjurl[i])
                            .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                            .centerCrop().error(R.drawable.noimage_square).into(imageView);
                    imgContinterZzh.addView(imageView);
                    // The index is copied into a final local because the anonymous listener can
                    // only capture effectively final variables.
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArrayList<String> urls = new ArrayList<String>();
                            urls.add(fjurl[finalI]);
                            Intent intent1 = new Intent(context, ViewPagerActivityforPreview.class);
                            intent1.putStringArrayListExtra("photos", urls);
                            // Only the tapped URL goes into the list, so "child" is always the
                            // first and only position.
                            intent1.putExtra("child", 0);
                            context.startActivity(intent1);

                        }
                    });
                } else {
                    // Non-image attachments become item_event_fj rows with the tv_doc text hidden.
                    // A tap opens OfficePreviewActivity, and docName is the text after the last
                    // slash, so "a/b/plan.docx" gives "plan.docx".
                    View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    TextView tv_doc = view.findViewById(R.id.tv_doc);
                    tv_doc.setVisibility(View.GONE);
                    final int finalI1 = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.putExtra("docName", fjurl[finalI1].substring(fjurl[finalI1].lastIndexOf("/") + 1, fjurl[finalI1].length()));
                            intent.putExtra("docUrl", fjurl[finalI1]);
                            intent.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    imgContinterZzh.addView(view);
                }
            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }

        // Both URLs are kept in fields. An empty value shows "未上传"; otherwise the text is hidden
        // and the icon shown, with the video thumbnail loaded from videoPicUrl.
        videoUrl = StringUtil.setNulltonullstr(data.qwzzbean.videoUrl);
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


        // Before-images are rebuilt from scratch. Unlike the after-attachments, each tap passes
        // the whole list together with the tapped index, so tapping the third image opens the
        // preview at child 2.
        imgContinter.removeAllViews();
        for (int j = 0; j < data.qwzzbean.beforeImg.size(); j++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.qwzzbean.beforeImg.get(j))
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop().into(imageView);
            imgContinter.addView(imageView);
            final int finalJ = j;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    // The cast needs beforeImg to be an ArrayList at runtime, not just a List.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.beforeImg);
                    intent.putExtra("child", finalJ);
                    startActivity(intent);

                }
            });

        }

        // aflist, yslist and list are read without null checks, so the detail must carry them,
        // even if they are empty. Only bcsm is null-checked. The af and ys sections appear only
        // when their lists have entries.
        if (data.aflist.size() > 0) {
            linAf.setVisibility(View.VISIBLE);
            lvAf.setAdapter(new AfProgressAdapter(context, data.aflist));
        }
        if (data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new YsProgressAdapter(context, data.yslist));
        }

        // An empty progress list hides the whole state block. Otherwise the block is shown and a
        // new adapter is set.
        if (data.list.size() == 0) {
            stateLay.setVisibility(View.GONE);
        } else {
            stateLay.setVisibility(View.VISIBLE);
            ClearProgressListAdapter clearProgressListAdapter = new ClearProgressListAdapter(context, data.list);
            progresslistview.setAdapter(clearProgressListAdapter);
        }

        // The bcsm entries are shown only when checkType is "2". They fill lvCcsm inside linBcsm.
        if (TextUtils.equals("2", checkType)) {
            if (data.bcsm != null && data.bcsm.size() > 0) {
                linBcsm.setVisibility(View.VISIBLE);
                lvCcsm.setAdapter(new BcmsProgressAdapter(context, data.bcsm));
            }
        }
    }

    /**
     * Either value of isYg gives the same marker_event icon and "事件点" title. The camera then
     * jumps, without animation, to the point at zoom level 18.
     */
    private void drawPoint(LatLng latLng, String isYg) {
        BitmapDescriptor bitmap;
        if (TextUtils.equals("0", isYg)) {
            bitmap = BitmapDescriptorFactory.fromResource(R.drawable.marker_event);
            myMap.addMarker(new MarkerOptions().position(latLng).icon(bitmap).title("事件点"));
        } else {
            bitmap = BitmapDescriptorFactory.fromResource(R.drawable.marker_event);
            myMap.addMarker(new MarkerOptions().position(latLng).icon(bitmap).title("事件点"));
        }
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    /**
     * Closes the progress dialog before showing the error text, just as getDetail does on failure.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    /**
     * The map's resume is forwarded on every call, while the detail is fetched again only when
     * ST_REFRESH is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

    /**
     * Shows progress, then requests the detail. The answer arrives later through getDetail or
     * showError.
     */
    private void loadData() {
        showProgress();
        getPresenter().getQwDetialResult(eventid, type, tag);
    }

    /**
     * Forwards the pause so the MapView follows the activity lifecycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * The map saves its state into the same bundle that onCreate later hands back to
     * mapView.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    private void setUpMap() {

    }

    /**
     * This EventBus-style callback acts only on locatePointBean events. eY becomes the start
     * longitude and eX the latitude. The outer location service is stopped once a fix is stored.
     */
    public void onEventMainThread(CommonBean commonBean) {
        if (commonBean instanceof locatePointBean) {
            locatePointBean readMessage = ((locatePointBean) commonBean);
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(readMessage.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(readMessage.eX));
            start_address = readMessage.address;
            LocationService.stopOutLocation(context);
        }
    }

    /**
     * Matches the extension, lowercased, against five image types. For example, "PNG" gives true
     * and "pdf" gives false. str must be non-null because toLowerCase is called on it.
     */
    public static boolean isImag(String str) {
        final List<String> imgesufix = Arrays.asList("jpg", "jpeg", "png", "bmp", "gif");
        if (imgesufix.contains(str.toLowerCase())) {
            return true;
        }
        return false;
    }

    /**
     * Stops audio playback, unregisters events and stops location, which may still be running if
     * no fix arrived. It then destroys the map and unbinds the views last, because the earlier
     * steps come before the bound fields are cleared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }


}
