/*
 * An Android screen that shows the full record of one checked problem. It reads the record id,
 * type and check type from the launching intent and asks the presenter for the detail. The result
 * comes back through getDetail, and setBasicData fills the text fields, three photo strips, the
 * progress lists, the button visibility and a map marker. Tapping the marker's info window offers
 * navigation either in the external Gaode map app or in RouteNaviActivity. Both use an origin that
 * arrives as a location event over the event bus. A static refresh flag lets other screens make
 * onResume fetch the detail again, and the MapView lifecycle calls are forwarded from the
 * activity's own.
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
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.cadpter.BcmsProgressAdapter;
import com.cylario.sdhzz.works.cadpter.CcProgressAdapter;
import com.cylario.sdhzz.works.cadpter.YsXzProgressAdapter;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the DcRecordPresent returned by getPresenter() in loadData and onResume; its
 * answers come back through the IDcRecordView callbacks such as getDetail and showError.
 */
@RequiresPresenter(DcRecordPresent.class)
public class CcXzOldDetailActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * Static, so shared across instances: another screen can set it to true so the next onResume
     * here requests the detail again; init and onResume reset it to false.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set to true each time a thumbnail is tapped, just before the photo preview opens.
     */
    public static boolean ST_LOOK_PHOTO = false;
    /**
     * Last detail accepted by getDetail; the same-problem screen gets it from onClick, so it is
     * still null if that button is tapped before any detail has arrived.
     */
    CheckMyDetail checkdata;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.dclx)
    TextView dclx;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.pro_ckwq2)
    TextView proCkwq2;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_zrr)
    TextView tvZrr;
    @BindView(R.id.vw_zrr)
    View vwZrr;
    @BindView(R.id.lin_zrr)
    LinearLayout linZrr;
    @BindView(R.id.tv_zgqx)
    TextView tvZgqx;
    @BindView(R.id.tv_zc_xhzt)
    TextView tvZcXhzt;
    @BindView(R.id.tv_cc_xhzt)
    TextView tvCcXhzt;
    @BindView(R.id.tv_zc_remark)
    TextView tvZcRemark;
    @BindView(R.id.tv_cc_remark)
    TextView tvCcRemark;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.view_sfzddc)
    View viewSfzddc;
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.tv_ys_lx)
    TextView tvYsLx;
    @BindView(R.id.tv_ysms)
    TextView tvYsms;
    @BindView(R.id.tv_ysr)
    TextView tvYsr;
    @BindView(R.id.tv_ysrdh)
    TextView tvYsrdh;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    /**
     * Record id from the "id" extra, sent with every detail request and to the past-problems
     * screen.
     */
    String eventid = "";
    String type = "";
    /**
     * Used twice: the switch in init matches text keys, while setBasicData compares it with "1",
     * "2" and "3" to decide which action button to show.
     */
    String checkType = "";
    String hdbm = "";
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";
    @BindView(R.id.lin_zcxhxx)
    LinearLayout linZcxhxx;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.imgys_continter)
    LinearLayout imgysContinter;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lin_ysqk)
    LinearLayout linYsqk;
    @BindView(R.id.lin_ccxx)
    LinearLayout linCcxx;
    @BindView(R.id.zc_scolall)
    HorizontalScrollView zcScolall;
    @BindView(R.id.cc_scolall)
    HorizontalScrollView ccScolall;
    @BindView(R.id.lin_zc_zp)
    LinearLayout linZcZp;
    @BindView(R.id.lin_cc_zp)
    LinearLayout linCcZp;
    /**
     * Set to this activity in onCreate and used as the Context for dialogs, intents, inflation and
     * the thumbnail views.
     */
    private Context context;
    private Unbinder unbinder;
    private AnimationDrawable animationDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or none of the bound views can be found.
        setContentView(R.layout.activity_my_check_xz_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView needs its own lifecycle calls; this one and the onResume, onPause,
        // onSaveInstanceState and onDestroy calls below must all be forwarded.
        mapView.onCreate(savedInstanceState);
        // 注册eventbus
        registerEventBus(context);
        // 定位
        LocationService.startOutLocation(context);
        // Runs after event bus registration and the location start, so a locatePointBean that
        // arrives while the detail is loading is already received.
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        // myMap is null only on first creation, so a single AMap instance is kept and the empty
        // setUpMap runs once.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The extras must be non-null and must hold the three keys as Strings; a null checkType
        // makes the switch below throw NullPointerException, because Java cannot switch on a null
        // String.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // Only these four keys change anything; any other value keeps tag at "DETAIL". "checkHis"
        // gets the same layout changes as the first case but keeps tag "DETAIL", and "checkYsHis"
        // changes only the tag.
        switch (checkType) {
            case "查看往期":
                tag = "查看往期";
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
            case "checkHis":// 按类型查看核查历史
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
            case "checkYsHis":
                tag = "checkYsHis";
                break;
            case "checkRandomHis":// 随机核查历史
                tag = "checkRandomHis";
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
        }
        // The tag chosen above is sent with the request, so the switch has to run before loadData.
        loadData();
    }

    /**
     * Third argument of getQwDetialResult; field initializers run at construction, so it already
     * holds "DETAIL" when init runs.
     */
    private String tag = "DETAIL";

    /**
     * 监听marker点击事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map go on with its default click handling after the info window
        // is shown.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // AMap asks for this view each time an info window opens; a fresh view is inflated on
        // every call, and its navigation link captures this marker.
        View view = LayoutInflater.from(context).inflate(
                R.layout.popwindow_mark_dh, null);
        // 标题
        TextView title = (TextView) view.findViewById(R.id.name);
        TextView tv_dh = (TextView) view.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Destination is the marker position; the origin is whatever start_latt/start_logt
                // hold when tapped; before the first location event in-app navigation waits.
                showAction(marker.getPosition().latitude+"",marker.getPosition().longitude+"",eventdz.getText().toString());
            }
        });
        // The title copies the address that setBasicData put in eventdz, so it is empty if the
        // window opens before the detail loads.
        title.setText(eventdz.getText()
                .toString());
        if (marker != null) {
            //渲染数据
            render(marker, view);
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow supplies the whole window, so no separate contents view is returned here.
        return null;
    }

    /**
     * Hook that getInfoWindow calls for a non-null marker; it adds nothing to the view.
     */
    public void render(Marker marker, View view) {

    }

    /**
     * lttd and lgtd are the destination latitude and longitude as decimal text, parsed with
     * Double.valueOf; endstr is the destination name passed to the external map app.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        // 调用actionsheet
        ActionSheet menuView = new ActionSheet(CcXzOldDetailActivity.this);
        menuView.setCancelButtonTitle("取消");
        // Item order sets itemPosition: 0 is the external Gaode app and 1 is in-app navigation.
        menuView.addItems("高德地图导航", "应用内导航");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {

            @Override
            public void onItemClick(int itemPosition) {
                // 根据点击的位置操作
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt+"?"+start_logt);
                            // The origin is passed as currently held, which is still 0,0 if no
                            // location event has come in yet.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Both coordinates still at the 0.0 default are taken to mean no fix yet,
                        // so a notice is shown and nothing is launched.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        // RouteNaviActivity receives the origin and destination as NaviLatLng
                        // extras under "start" and "end".
                        Intent i1 = new Intent(context, RouteNaviActivity.class);
                        i1.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        i1.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(i1);
                        break;
                }

            }
        });
    }

    @OnClick({2131297689, 2131297690, 2131297687, 2131297692, 2131297684})
    public void onClick(View view) {
        // Only two view ids have cases; a click from any other view does nothing.
        switch (view.getId()) {
            case R.id.pro_hc:// 发现同类问题,核查同类
                // Latitude, longitude and address are read from the displayed text views, so they
                // hold whatever setBasicData last wrote; checkdata is passed with them.
                Intent it1 = new Intent(context, DcSameProActivity.class);
                it1.putExtra("type", type);
                it1.putExtra("lttd", wd.getText().toString());
                it1.putExtra("lgtd", jd.getText().toString());
                it1.putExtra("address", eventdz.getText().toString());
                it1.putExtra("data", checkdata);
                startActivity(it1);
                break;
            case R.id.pro_ckwq2:
                // 往期问题
                Intent it = new Intent(context, CkwqListActivity.class);
                // Hands the record id to the past-problems list.
                it.putExtra("id", StringUtil.setNulltonullstr(eventid));
                startActivity(it);
                break;
        }

    }

    @Override
    public void showProgress() {
        // Each request path calls this first, and getDetail or showError closes the dialog again
        // through dismissProgress.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * 地图
     */
    private AMap myMap = null;
    /**
     * Navigation origin; both stay 0.0 until onEventMainThread stores the first location, and
     * showAction reads them.
     */
    private double start_latt, start_logt;
    private String start_address = "";

    /**
     * 设置基本数据
     */
    private void setBasicData(CheckMyDetail data) {
        // glBtn "1" shows the past-problems button; any other value, null included, hides it.
        if (TextUtils.equals("1", data.glBtn)) {//显示往期问题
            proCkwq2.setVisibility(View.VISIBLE);
        } else {
            proCkwq2.setVisibility(View.GONE);
        }
        // checkType "1", "2" and "3" each control one button. The text keys matched in init never
        // equal these values, so for those screens the three blocks leave the buttons as the
        // layout or init set them.
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {//显示填报事件按钮，否则不显示
                proTxt.setVisibility(View.VISIBLE);
            } else {//不显示
                proTxt.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("2", checkType)) {
            if (TextUtils.equals("0", data.isHc)) {//显示发现同类按钮，否则不显示
                proHc.setVisibility(View.VISIBLE);
            } else {
                proHc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("3", checkType)) {
            if (TextUtils.equals("0", data.isYs)) {//显示验收按钮，否则不显示
                proYs.setVisibility(View.VISIBLE);
            } else {
                proYs.setVisibility(View.GONE);
            }
        }
        // linCc is visible when any of the three buttons is visible. This replaces what init set,
        // so a "checkHis" screen still loses linCc when all three buttons end up hidden.
        if (proCkwq2.getVisibility() == View.VISIBLE ||
                proHc.getVisibility() == View.VISIBLE || proYs.getVisibility() == View.VISIBLE) {
            linCc.setVisibility(View.VISIBLE);
        } else {
            linCc.setVisibility(View.GONE);
        }
        // linZc follows the single fill-in button in the same way.
        if(proTxt.getVisibility() == View.VISIBLE){
            linZc.setVisibility(View.VISIBLE);
        }else{
            linZc.setVisibility(View.GONE);
        }
        // hhlx picks the label pair: "1" river, "2" lake, "3" reservoir, "4" wetland; any other
        // value keeps the layout's labels.
        if (TextUtils.equals("1", data.bean.hhlx)) {//河流
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", data.bean.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", data.bean.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", data.bean.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }
        // The responsible-person row and its divider are hidden when zrr is empty; this method
        // never makes them visible again.
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(data.bean.zrr))) {
            linZrr.setVisibility(View.GONE);
            vwZrr.setVisibility(View.GONE);
        }
        tvZrr.setText(StringUtil.setNulltostr(data.bean.zrr));
        tvZgqx.setText(StringUtil.setNulltostr(data.bean.zczgqx));
        tvReporterValue.setText(StringUtil.setNulltostr(data.bean.tbr));
        eventname.setText(StringUtil.setNulltostr(data.bean.wtlx_dlname));
        eventlx.setText(StringUtil.setNulltostr(data.bean.wtlx_xlname));
        eventdz.setText(StringUtil.setNulltostr(data.bean.addr));
        eventms.setText(StringUtil.setNulltostr(data.bean.wtDescr));
        tvTime.setText(StringUtil.setNulltostr(data.bean.wttime));
        syaxcd.setText(StringUtil.setNulltostr(data.bean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(data.bean.axmj));
        // getDclx turns dcType "0" or "1" into its label, and anything else into "-".
        dclx.setText(getDclx(StringUtil.setNulltostr(data.bean.dcType)));
        wd.setText(StringUtil.setNulltostr(data.bean.lttd));
        jd.setText(StringUtil.setNulltostr(data.bean.lgtd));
        tj.setText(StringUtil.setNulltostr(data.bean.tj));
        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));
        // The marker uses gdlttd/gdlgtd, not the lttd/lgtd shown in the text fields;
        // Double.valueOf throws NumberFormatException if the converted text is not numeric.
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.bean.gdlttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.bean.gdlgtd))), StringUtil.setNulltonullstr(data.isWt));
        hlmc.setText(StringUtil.setNulltostr(data.bean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.bean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.bean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.bean.bak));
        // Only "1" shows yes; every other value, null included, shows no.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.bean.sfhf))) {
            sfhf.setText("是");
        } else {
            sfhf.setText("否");
        }
        // Three states: "1" yes, "0" no; anything else shows "--" and also hides the row and its
        // divider.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.bean.sfzddc))) {
            sfzddc.setText("是");
        } else if (TextUtils.equals("0", StringUtil.setNulltostr(data.bean.sfzddc))) {
            sfzddc.setText("否");
        } else {
            sfzddc.setText("--");
            linSfzddc.setVisibility(View.GONE);
            viewSfzddc.setVisibility(View.GONE);
        }
        // Problem photos are built the same way as the two strips below: 80dp square views with a
        // 3dp right margin and a placeholder background, into which Picasso loads each image
        // resized and centre-cropped.
        if (data.listDt != null && data.listDt.size() > 0) {
            // Clearing first keeps a refresh from onResume from adding duplicate thumbnails; when
            // the new list is empty this block is skipped and the old thumbnails stay.
            imgContinter.removeAllViews();
            for (int i = 0; i < data.listDt.size(); i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageView.setLayoutParams(params);
                imageView.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.listDt.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
                imgContinter.addView(imageView);
                // The listener needs an effectively final copy of the index; the preview opens at
                // that position in the whole list, so tapping the third thumbnail sends child 2.
                int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        // The raw ArrayList cast succeeds only if listDt really is an ArrayList at
                        // runtime; otherwise the tap throws ClassCastException.
                        intent.putStringArrayListExtra("photos",(ArrayList) data.listDt);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        }
        // The second strip shows listZDt in linZcZp; whether its section is visible is decided
        // further down.
        if (data.listZDt != null && data.listZDt.size() > 0) {
            linZcZp.removeAllViews();
            for (int i = 0; i < data.listZDt.size(); i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageView.setLayoutParams(params);
                imageView.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.listZDt.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
                linZcZp.addView(imageView);
                int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos",(ArrayList) data.listZDt);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        }
        // The third strip shows listCDt in linCcZp; its section visibility is also set at the end
        // of the method.
        if (data.listCDt != null && data.listCDt.size() > 0) {
            linCcZp.removeAllViews();
            for (int i = 0; i < data.listCDt.size(); i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageView.setLayoutParams(params);
                imageView.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.listCDt.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
                linCcZp.addView(imageView);
                int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos",(ArrayList) data.listCDt);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        }
        tvZcXhzt.setText(StringUtil.setNulltostr(data.bean.zcName));
        tvCcXhzt.setText(StringUtil.setNulltostr(data.bean.ccName));
        tvZcRemark.setText(StringUtil.setNulltostr(data.bean.zcBz));
        tvCcRemark.setText(StringUtil.setNulltostr(data.bean.ccBz));
        // Random-check history uses bcsm with BcmsProgressAdapter, and every other screen uses
        // ccList with CcProgressAdapter. Both share lvCcsm and linBcsm, which become visible only
        // when the chosen list is non-empty.
        if (TextUtils.equals("checkRandomHis", checkType)) {
            if (data.bcsm != null && data.bcsm.size() > 0) {
                linBcsm.setVisibility(View.VISIBLE);
                BcmsProgressAdapter adapter = new BcmsProgressAdapter(context, data.bcsm);
                lvCcsm.setAdapter(adapter);
            }
        } else {
            if (data.ccList != null && data.ccList.size() > 0) {
                linBcsm.setVisibility(View.VISIBLE);
                CcProgressAdapter adapter = new CcProgressAdapter(context, data.ccList);
                lvCcsm.setAdapter(adapter);
            }
        }
        // The acceptance list is shown when yslist has entries; neither this section nor linBcsm
        // is hidden again when a later response has none.
        if (data.yslist != null && data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            YsXzProgressAdapter adapter = new YsXzProgressAdapter(context, data.yslist);
            lvYs.setAdapter(adapter);
        }
        // Unlike the thumbnail blocks, these two section visibilities are set both ways on every
        // call.
        if (data.listZDt != null && data.listZDt.size() > 0) {
            linZcxhxx.setVisibility(View.VISIBLE);
        } else {
            linZcxhxx.setVisibility(View.GONE);
        }
        if (data.listCDt != null && data.listCDt.size() > 0) {
            linCcxx.setVisibility(View.VISIBLE);
        } else {
            linCcxx.setVisibility(View.GONE);
        }
    }

    /**
     * Switching on a String needs s to be non-null.
     */
    private String getDclx(String s) {
        switch (s) {
            case "0":
                return "核查";
            case "1":
                return "抽查";
            default:
                return "-";
        }
    }

    /**
     * 初始化定位点
     */
    private void drawPoint(LatLng myPosition, String isWt) {
        // Each call adds one more marker without removing earlier ones, so every refresh adds a
        // marker at the same point. The camera moves to it at zoom level 18.
        myMap.addMarker(new MarkerOptions()
                .position(myPosition).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myPosition, 18));
    }

    private void setUpMap() {
    }

    @Override
    public void showError(String msg) {
        // Closes the request's progress dialog before showing the error text.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    @Override
    public void getDel(SubmitResult data) {

    }

    @Override
    public void getDetail(CheckMyDetail data) {
        dismissProgress();
        // status must be non-null. "-1" opens the exit dialog, "0" shows the server message, and
        // any other value stores the data and renders it.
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
    public void getNearRiver(ClearRiverBean data) {

    }

    @Override
    public void getResult(CheckMyList data) {

    }

    @Override
    public void getHfDetail(CheckMyDetail data) {
    }

    @Override
    public void getYgDetail(CheckMyDetail data) {
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // onResume also runs right after onCreate, but init has already cleared the flag, so the
        // first load comes only from loadData.
        if (ST_REFRESH) {
            showProgress();
            // Reuses the eventid, type and tag that init stored, so the refreshed detail matches
            // the first one.
            getPresenter().getQwDetialResult(eventid, type, tag);
            // Cleared after the request is sent, so later resumes do not fetch again unless
            // another screen sets the flag.
            ST_REFRESH = false;
        }
    }

    /**
     * 初始化详情
     */
    private void loadData() {
        // Opens the progress dialog that getDetail or showError closes once the presenter answers.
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

    /**
     * The event bus calls this on the main thread. Only locatePointBean is handled: eY becomes the
     * longitude and eX the latitude. Location then stops, so the origin stays at the first fix for
     * the rest of this screen.
     */
    public void onEventMainThread(CommonBean event) {

        if (event instanceof locatePointBean) {
            locatePointBean lb = (locatePointBean) event;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(lb.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(lb.eX));
            start_address = lb.address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down in the reverse order of setup: audio, event bus, location, map and view
        // bindings. The bindings are released last, after the views have been used for the final
        // time.
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }
}
