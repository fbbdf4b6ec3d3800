/*
 * Shows the detail of one inspection record fetched by id and lets the user navigate to it.
 * onCreate binds the views, starts location and calls init, which reads the intent extras, picks
 * the request tag and asks the presenter for the record through loadData. The presenter answers
 * through getDetail, which on success stores the record and hands it to setBasicData. setBasicData
 * toggles sections by checkType and by flags, fills the text fields, drops a marker on the map and
 * builds the photo strips. Tapping the marker opens an info window whose button offers AMap or
 * in-app navigation, starting from coordinates that location events write. When the static
 * ST_REFRESH flag is true at onResume, the record is requested again.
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
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.cadpter.BcmsProgressAdapter;
import com.cylario.sdhzz.works.cadpter.YsProgressAdapter;
import com.cylario.sdhzz.works.i.ICheckMyRecordView;
import com.cylario.sdhzz.works.presenter.CheckMyRecordPresent;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckTzDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements
        ICheckMyRecordView, AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    /**
     * Needs every lifecycle call forwarded (onCreate, onResume, onPause, onSaveInstanceState,
     * onDestroy), as this class does.
     */
    @BindView(R.id.map)
    MapView mapView;
    /**
     * Taken from mapView once in init; all markers and camera moves go through it.
     */
    private AMap myMap;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.horizontalScrollView_fj)
    HorizontalScrollView horizontalScrollViewFj;
    @BindView(R.id.fj_continter)
    LinearLayout fjContinter;
    @BindView(R.id.lin_fj)
    LinearLayout linFj;
    @BindView(R.id.vw_fj)
    View vwFj;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.pro_ckzc)
    TextView proCkzc;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private Unbinder unbinder;
    private Context context;
    /**
     * Read from the "id" extra and sent to the presenter with type and tag on every request.
     */
    String eventid = "";
    /**
     * Holds the first entry of data.ids when checkType is "2" and ids is non-empty; otherwise it
     * keeps its last value.
     */
    String zcid = "";
    String type = "";
    String checkType = "";//检查类型
    /**
     * Copied from qwzzbean.hdbm each time a record is rendered.
     */
    String hdbm = "";
    private AnimationDrawable animationDrawable;
    CheckMyDetail checkdata;//接收到的数据
    /**
     * Latitude and longitude stay 0 until the first location event arrives; showAction treats the
     * pair 0/0 as "no fix yet".
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";

    /**
     * Static, so it is shared by every instance and any class can set it; init clears it, and
     * onResume clears it after a reload.
     */
    public static boolean ST_REFRESH = false;//刷新

    /**
     * Set to true just before a thumbnail opens the photo preview.
     */
    public static boolean ST_LOOK_PHOTO = false;//进入照片预览

    private String videoUrl = "";//视频播放url
    private String videoTitle = "";//视频播放标题
    /**
     * Third argument of every detail request; init replaces the default with "checkRandomHis" for
     * that check type.
     */
    private String tag = "eventdetail";//调用接口
    private String audioUrl = "";//音频播放地址


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gz_check_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView must get its onCreate before init calls getMap on it.
        mapView.onCreate(savedInstanceState);
        // Registered before location starts, so that location events can reach onEventMainThread.
        registerEventBus(context);
        // Location is requested once. onEventMainThread stops it after the first fix; until
        // then in-app navigation waits.
        LocationService.startOutLocation(context);
        // Runs after ButterKnife.bind because it writes to the bound views.
        init();

    }

    /**
     * 设置地图属性（暂无）
     */
    private void setUpMap() {

    }

    /**
     * 初始化
     */
    private void init() {
        // Cleared here because loadData already requests the record; a true value left by another
        // instance would otherwise cause a second request on the first onResume.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        linFj.setVisibility(View.GONE);
        vwFj.setVisibility(View.GONE);
        //初始化地图
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The launching intent must carry extras; "id", "type" and "checkType" are cast to String,
        // and checkType must not be null, because a switch on a null String throws
        // NullPointerException.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        // This activity handles marker clicks and builds the info windows itself.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // Only "checkRandomHis" changes the tag; values such as "1", "2" or "3" keep "eventdetail"
        // and only affect which sections setBasicData shows.
        switch (checkType) {
            case "checkRandomHis"://历史日常检查调用另一个接口
                tag = "checkRandomHis";
                break;
        }
        loadData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's default click handling in place as well.
        marker.showInfoWindow();
        return false;
    }

    //显示地图标记的pop
    @Override
    public View getInfoWindow(final Marker marker) {
        // 获取自定义的infowindow窗体
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        // A fresh layout is inflated each time the map asks for the window.
        TextView title = (TextView) view.findViewById(R.id.name);
        TextView dh = (TextView) view.findViewById(R.id.tv_dh);
        // The navigation button uses the marker position as the destination and the address shown
        // in eventdz as its name.
        dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        title.setText(eventdz.getText().toString());
        // 根据具体情况进行属性渲染
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here is fine because getInfoWindow already supplies the whole window.
        return null;
    }

    // 根据具体情况进行属性渲染
    public void render(Marker marker, View view) {

    }

    // 弹出导航方式选择菜单
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is set before the ActionSheet is built so the sheet is created with the IOS7
        // style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet sh = new ActionSheet(this);
        sh.setCancelButtonTitle("取消");
        // Item order fixes the positions in the switch below: 0 opens the external AMap app, 1
        // opens in-app navigation.
        sh.addItems("高德地图导航", "应用内导航");
        sh.setCancelableOnTouchMenuOutside(true);
        sh.showMenu();
        sh.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0://高德地图导航
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // lttd and lgtd were built by string concatenation of doubles, so they
                            // parse back: 36.5 + "" gives "36.5", which gives 36.5.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1://应用内导航
                        // A real fix at exactly 0,0 would also be taken as "still locating".
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            // Leaves the switch without starting navigation; the user must pick
                            // the item again once a fix has arrived.
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // RouteNaviActivity gets both ends as NaviLatLng extras named "start" and
                        // "end".
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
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
     * 解析数据
     *
     * @param data
     */
    private void setBasicData(final CheckMyDetail data) {
        // checkType "1" shows linZc only when isTb is "0".
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {
                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }

        }
        if (TextUtils.equals("2", checkType)) {
            // For checkType "2", linCc is shown when isHc is "0" or ids is non-empty. For example,
            // isHc "1" with ids ["a"] shows linCc and proCkzc, hides proHc and sets zcid to "a".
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
            // checkType "3" shows linYanshou only when isYs is "0".
            if (TextUtils.equals("0", data.isYs)) {
                linYanshou.setVisibility(View.VISIBLE);
            } else {
                linYanshou.setVisibility(View.GONE);
            }
        }
        // hhlx from "1" to "4" picks the label pair for the two name rows; any other value leaves
        // the labels from the layout.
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
        // Fields that may be null pass through StringUtil.setNulltostr; eventname, eventlx and
        // eventdz are set from the raw values.
        tvReporterValue.setText(StringUtil.setNulltostr(data.qwzzbean.createuser));
        eventname.setText(data.qwzzbean.wtlxnm);
        eventlx.setText(data.qwzzbean.wtlx_xlnm);
        eventdz.setText(data.qwzzbean.addr);
        eventms.setText(StringUtil.setNulltostr(data.qwzzbean.wt_descr));
        // A value of "是" (yes) shows the row; any other value, null included, hides the row and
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
        // The three officer fields use setNullHhtostr rather than setNulltostr.
        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));
        //在地图上标出事件点
        LatLng endpoint = new LatLng(Double.valueOf(data.qwzzbean.lttd), Double.valueOf(data.qwzzbean.lgtd));
        // drawPoint adds the event marker and centres the camera on it.
        drawPoint(endpoint, StringUtil.setNulltostr(data.isWt));

        hlmc.setText(StringUtil.setNulltostr(data.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwzzbean.bak));

        // Only "1" shows "是" (yes); anything else, null included, shows "否" (no). The same rule
        // holds for the next two flags.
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
        /**
         * 整治后照片
         */
        if (data.qwzzbean.afterImg.size() > 0) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);

            // Cleared first so that a reload from onResume does not stack a second set of
            // thumbnails.
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < data.qwzzbean.afterImg.size(); i++) {
                ImageView zzhimageView = new ImageView(context);
                // Each thumbnail is 80dp square with a 3dp right margin.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                lp.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                zzhimageView.setLayoutParams(lp);
                zzhimageView.setBackgroundResource(R.drawable.noimage_square);
                // Picasso resizes to the same 80dp in pixels and centre-crops; the noimage_square
                // background shows until the image loads or if it fails.
                Picasso.get().load(data.qwzzbean.afterImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(zzhimageView);
                imgContinterZzh.addView(zzhimageView);
                // Copied into a final local so the listener can use it; the preview opens at this
                // index.
                final int finalI = i;
                zzhimageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ST_LOOK_PHOTO = true;
                        Intent intent1 = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast needs the list to really be an ArrayList, otherwise it throws
                        // ClassCastException.
                        intent1.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.afterImg);
                        intent1.putExtra("child", finalI);
                        startActivity(intent1);
                    }
                });
            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }


        hdbm = data.qwzzbean.hdbm;
        // Same thumbnail building for beforeImg, cleared first for the same reason, but this strip
        // has no visibility toggle.
        imgContinter.removeAllViews();
        for (int i = 0; i < data.qwzzbean.beforeImg.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            lp.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageView.setLayoutParams(lp);
            imageView.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.qwzzbean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
            imgContinter.addView(imageView);
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent intent1 = new Intent(context, ViewPagerActivityforPreview.class);
                    intent1.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.beforeImg);
                    intent1.putExtra("child", finalI);
                    startActivity(intent1);
                }
            });
        }
        // The acceptance list is shown only when yslist has entries; yslist must be non-null.
        if (data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            YsProgressAdapter adapterYs = new YsProgressAdapter(context, data.yslist);
            lvYs.setAdapter(adapterYs);
        }
        if (TextUtils.equals("2", checkType)) {
            // Supplementary notes apply only to checkType "2" and are shown only when bcsm is
            // non-null and non-empty.
            if (data.bcsm != null && data.bcsm.size() > 0) {
                linBcsm.setVisibility(View.VISIBLE);
                BcmsProgressAdapter adapterYs = new BcmsProgressAdapter(context, data.bcsm);
                lvCcsm.setAdapter(adapterYs);
            }
        }
    }

    private void drawPoint(LatLng lng, String color) {
        // Each call adds a marker; markers added earlier are not removed here.
        myMap.addMarker(new MarkerOptions().position(lng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点")
        );
        // Jumps without animation to zoom level 18, a close street view around the event.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 18));
    }

    @Override
    public void getResult(CheckMyList checkresult) {
    }

    @Override
    public void showError(String errMsg) {
        // The spinner is dismissed before the error dialog so it does not stay over it.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errMsg, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded to the MapView so the map resumes drawing.
        mapView.onResume();
        // Reloads with the same id, type and tag as the first request.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            // Cleared after the request so the next resume does not reload again.
            ST_REFRESH = false;
        }
    }


    /**
     * 获取数据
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

    @Override
    public void getDetail(CheckMyDetail checkresult) {
        dismissProgress();
        // status must be non-null. "-1" shows the exit dialog, "0" shows the server message, and
        // any other value stores the record and renders it.
        if (checkresult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (checkresult.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", checkresult.message, null);
        } else {
            checkdata = checkresult;
            setBasicData(checkresult);
        }


    }

    @Override
    public void getDel(SubmitResult checkresult) {

    }

    @Override
    public void getHfDetail(CheckMyDetail checkresult) {

    }

    @Override
    public void getYgDetail(CheckMyDetail checkresult) {

    }

    public void onEventMainThread(CommonBean commonbean) {
        // Other CommonBean events are ignored.
        if (commonbean instanceof locatePointBean) {
            locatePointBean locatebean = (locatePointBean) commonbean;
            // eY becomes the start longitude and eX the start latitude; each passes through
            // setNulltoIntstr before Double.valueOf, which throws if the result is not numeric.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(locatebean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(locatebean.eX));
            start_address = locatebean.address;
            // Location stops after the first fix, so start_latt and start_logt keep that first
            // position.
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //添加关闭音频播放
        AudioPlaybackManager.getInstance().stopAudio();
        // Stopped again here in case no fix ever arrived to stop it earlier.
        LocationService.stopOutLocation(context);
        cancelEventBus(context);
        mapView.onDestroy();
        // Views are unbound last, after the map and the listeners that use them are shut down.
        unbinder.unbind();
    }
}
