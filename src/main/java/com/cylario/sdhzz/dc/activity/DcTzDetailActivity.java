/*
 * Shows the details of one reported water-body problem and offers navigation to where it was
 * reported. onCreate binds the views, starts the location service and calls init. init reads the
 * id, type and checkType extras, picks a request tag and asks the presenter for the record. The
 * presenter answers through getDetail, which keeps the result in checkdata and has setBasicData
 * fill the labels, photo strips and lists and put a marker on the AMap map. A location fix arrives
 * separately through the event bus into start_latt/start_logt, and the marker's info window uses
 * it to start either Gaode navigation or the in-app route screen.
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
import com.cylario.sdhzz.works.activity.CheckXzDetailActivity;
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

import nucleus.factory.RequiresPresenter;

/*问题详情页面*/
@RequiresPresenter(DcRecordPresent.class)
public class DcTzDetailActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    private Unbinder unbinder;
    private Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ckzc)
    TextView proCkzc;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;//验收
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.lin_fj)
    LinearLayout linFj;
    @BindView(R.id.vw_fj)
    View vwFj;
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;
    /*验收*/
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;//村级河长
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.horizontalScrollView_fj)
    HorizontalScrollView horizontalScrollViewFj;
    @BindView(R.id.fj_continter)
    LinearLayout fjContinter;
    private AMap myMap;
    /**
     * Record id from the "id" extra; it is sent with type and tag on every detail request, both
     * the first load and refreshes from onResume.
     */
    String eventid = "";
    /**
     * First entry of data.ids, set in setBasicData when checkType is "2", and passed as "id" when
     * the pro_ckzc button opens the rectification task.
     */
    String zcid = "";
    /**
     * Value of the "type" extra; it goes into every detail request and is forwarded unchanged to
     * the same-problem screen.
     */
    String type = "";
    /**
     * Chooses the request tag in init and, in setBasicData, which of the optional sections ("1",
     * "2", "3") is shown.
     */
    String checkType = "";
    String hdbm = "";
    private AnimationDrawable animationDrawable;
    private String start_address = "";
    /**
     * Static so other screens can set it; onResume reloads the record once while it is true and
     * then clears it. init clears it first so a leftover true does not trigger a second load right
     * after loadData.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Raised just before a photo preview is launched from either photo strip.
     */
    public static boolean ST_LOOK_PHOTO;
    CheckMyDetail checkdata;
    private String videoUrl = "";
    private String videoTitle = "";
    /**
     * Third argument of getQwDetialResult; it stays "eventdetail" unless checkType is one of the
     * two values matched in init.
     */
    private String tag = "eventdetail";
    private String audioUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gz_check_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // MapView must receive each lifecycle call from its host; this one and the calls in
        // onResume, onPause, onSaveInstanceState and onDestroy keep the map in step with the
        // activity.
        mapView.onCreate(savedInstanceState);
        // Registers for event bus delivery so onEventMainThread can receive the location fix
        // started on the next line; cancelEventBus in onDestroy undoes it.
        registerEventBus(context);
        LocationService.startOutLocation(context);
        init();
    }

    /*页面初始化*/
    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);

        // The map object is fetched only once, so a second init call would reuse the same AMap and
        // its listeners.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

        // Only two checkType values change the tag; any other value, such as "1", "2" or "3",
        // keeps the default "eventdetail".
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

    /*地图处理*/
    private void setUpMap() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false keeps the map's own marker-click handling in place alongside the info
        // window shown above.
        return false;
    }

    /**
     * Builds the whole info window from popwindow_mark_dh, so getInfoContents can return null. The
     * title shows the address text taken from eventdz, and tapping tv_dh starts navigation to the
     * marker's position with that same address as the destination name.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View popview = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        final TextView nameView = popview.findViewById(R.id.name);
        TextView contentView = popview.findViewById(R.id.tv_dh);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        nameView.setText(eventdz.getText().toString());
        if (marker != null) {
            render(marker, popview);
        }

        return popview;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View contentView) {
    }

    /**
     * Opens a two-item menu for navigating to (lttd, lgtd). Both coordinates arrive as decimal
     * strings and are parsed with Double.valueOf only after an item is picked, so a non-numeric
     * value fails at that moment, not when the menu opens.
     */
    private void showAction(String lttd, String lgtd, String endstr) {
        // The theme is set before the ActionSheet is built so the sheet is created with this
        // style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet mActionSheet = new ActionSheet(this);
        mActionSheet.setCancelButtonTitle("取消");
        mActionSheet.addItems("高德地图导航", "应用内导航");
        mActionSheet.setCancelableOnTouchMenuOutside(true);
        mActionSheet.showMenu();
        mActionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Positions follow the addItems order: 0 is Gaode app navigation, 1 is in-app
                // navigation; the cancel button gets neither.
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            // If no location fix has arrived yet, start_latt and start_logt are
                            // still 0.0, and openGaoDeNavi leaves the start to Gaode's position.
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // A (0, 0) start means onEventMainThread has not delivered a fix yet, so
                        // the user is asked to retry instead of routing from that point.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        // RouteNaviActivity receives both ends as NaviLatLng extras; for example,
                        // a fix of (36.6, 117.0) and a marker at "36.65", "117.12" give start
                        // (36.6, 117.0) and end (36.65, 117.12).
                        Intent driveIntent = new Intent(context, RouteNaviActivity.class);
                        driveIntent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        driveIntent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(driveIntent);
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.pro_ys, R.id.pro_xg, R.id.pro_hc, R.id.pro_ckzc, R.id.pro_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            // zcid is empty until setBasicData has stored the first id for checkType "2".
            case R.id.pro_ckzc://查看整改任务
                Intent chwtintent = new Intent(context, CheckXzDetailActivity.class);
                chwtintent.putExtra("id", zcid);
                chwtintent.putExtra("type", "5");
                chwtintent.putExtra("checkType", "2");
                startActivity(chwtintent);
                break;
            case R.id.pro_hc://同类问题
                // The shown latitude and longitude texts, the address and the whole loaded record
                // are passed on, so this screen should be opened only after getDetail has filled
                // checkdata and those views.
                Intent thintent = new Intent(context, DcSameProActivity.class);
                thintent.putExtra("type", type);
                thintent.putExtra("lttd", wd.getText().toString());
                thintent.putExtra("lgtd", jd.getText().toString());
                thintent.putExtra("address", eventdz.getText().toString());
                thintent.putExtra("data", checkdata);
                startActivity(thintent);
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
    public void getResult(CheckMyList checkMyList) {
    }

    @Override
    public void getNearRiver(ClearRiverBean data) {
    }

    /**
     * Status "-1" shows the exit dialog and "0" shows the server message; any other status counts
     * as success, and the data is kept and shown.
     */
    @Override
    public void getDetail(CheckMyDetail data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            checkdata = data;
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
    public void getDel(SubmitResult submit) {

    }

    /**
     * Fills the screen from one loaded record. The checkType blocks only decide visibility: for
     * example, with checkType "2", isHc "1" and ids ["a", "b"], linCc is shown because ids is
     * non-empty, proHc is hidden, proCkzc is shown and zcid becomes "a". Sections for other
     * checkType values keep their layout visibility.
     */
    private void setBasicData(CheckMyDetail data) {
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {
                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }
        }

        if (TextUtils.equals("2", checkType)) {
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
                proCkzc.setVisibility(View.VISIBLE);
                zcid = data.ids.get(0);
            } else {
                proCkzc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("3", checkType)) {
            if (TextUtils.equals("0", data.isYs)) {
                linYanshou.setVisibility(View.VISIBLE);
            } else {
                linYanshou.setVisibility(View.GONE);
            }
        }
        // hhlx selects the water-body kind that both labels describe (1 river, 2 lake, 3
        // reservoir, 4 wetland); any other value leaves the labels as the layout sets them.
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
        // The rectification-completed row appears only when yzgwxh is exactly "是"; otherwise the
        // row and its divider are hidden.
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

        // The marker uses gdlttd/gdlgtd, which are separate from the lttd/lgtd values shown in wd
        // and jd. Both strings are parsed with Double.valueOf, so text that is not numeric throws
        // NumberFormatException here.
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.qwzzbean.gdlttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.qwzzbean.gdlgtd))), StringUtil.setNulltostr(data.isWt));
        hlmc.setText(StringUtil.setNulltostr(data.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwzzbean.bak));
        // The three yes/no fields are stored as "1" for yes; every other value, null included,
        // shows "否".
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
        // The after-treatment strip and its divider appear only when afterImg has entries.
        // removeAllViews runs before filling, so a reload from onResume replaces the thumbnails
        // and does not add to them.
        if (data.qwzzbean.afterImg.size() > 0) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < data.qwzzbean.afterImg.size(); i++) {
                /*创建图片对象*/
                ImageView img = new ImageView(context);
                // Each thumbnail is 80dp square with a 3dp right gap. Picasso resizes and
                // center-crops to the same size, and noimage_square stays visible as the
                // background until the image loads.
                LinearLayout.LayoutParams imgparams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                imgparams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                img.setLayoutParams(imgparams);
                img.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.qwzzbean.afterImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(img);
                imgContinterZzh.addView(img);
                // The index is copied into a final local so each listener opens the preview on its
                // own photo; the full list goes along so the user can page through the rest.
                final int finalI = i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ST_LOOK_PHOTO = true;
                        Intent etintent = new Intent(context, ViewPagerActivityforPreview.class);
                        etintent.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.afterImg);
                        etintent.putExtra("child", finalI);
                        startActivity(etintent);
                    }
                });
            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }
        hdbm = data.qwzzbean.hdbm;
        imgContinter.removeAllViews();
        // The before-treatment strip is always rebuilt and never hidden, even when beforeImg is
        // empty.
        for (int i = 0; i < data.qwzzbean.beforeImg.size(); i++) {
            /*创建图片对象*/
            ImageView img = new ImageView(context);
            LinearLayout.LayoutParams imgparams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            imgparams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            img.setLayoutParams(imgparams);
            img.setBackgroundResource(R.drawable.noimage_square);
            // 提供可以加载网络图片的URL
            Picasso.get().load(data.qwzzbean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(img);
            imgContinter.addView(img);
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ST_LOOK_PHOTO = true;
                    Intent etintent = new Intent(context, ViewPagerActivityforPreview.class);
                    etintent.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.beforeImg);
                    etintent.putExtra("child", finalI);
                    startActivity(etintent);
                }
            });
        }
        // The acceptance list is only ever shown here, never hidden, so it stays visible after a
        // reload that returns no entries.
        if (data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            YsProgressAdapter ysAdapter = new YsProgressAdapter(context, data.yslist);
            lvYs.setAdapter(ysAdapter);
        }
        // Supplementary notes are shown only in the checkType "2" view and only when the list
        // exists and is non-empty.
        if (TextUtils.equals("2", checkType) && data.bcsm != null && data.bcsm.size() > 0) {
            linBcsm.setVisibility(View.VISIBLE);
            BcmsProgressAdapter ccsmAdapter = new BcmsProgressAdapter(context, data.bcsm);
            lvCcsm.setAdapter(ccsmAdapter);
        }

    }

    /**
     * Adds the event marker and jumps the camera to it at zoom level 18 without animation.
     */
    private void drawPoint(LatLng latLng, String iswt) {
        myMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    /**
     * Receives bus events on the main thread and acts only on locatePointBean. eY is taken as
     * longitude and eX as latitude. The location service is stopped after the first fix, so later
     * navigation uses that single start point.
     */
    public void onEventMainThread(CommonBean commonBean) {
        if (commonBean instanceof locatePointBean) {
            locatePointBean pointBean = (locatePointBean) commonBean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(pointBean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(pointBean.eX));
            start_address = pointBean.address;
            LocationService.stopOutLocation(context);
        }
    }

    /**
     * Both stay 0.0 until the first fix arrives; showAction treats (0, 0) as "no fix yet".
     */
    private double start_latt;
    private double start_logt;

    @Override
    public void showError(String message) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", message, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (ST_REFRESH) {
            showProgress();
            // Uses the same id, type and tag as loadData, so the refreshed record replaces the one
            // shown; the flag is cleared after the request is made so that only one reload
            // happens.
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any audio still playing through the shared playback manager, then stops location,
        // unregisters from the bus and releases the map before the views are unbound.
        AudioPlaybackManager.getInstance().stopAudio();
        LocationService.stopOutLocation(context);
        cancelEventBus(context);
        mapView.onDestroy();
        unbinder.unbind();
    }
}
