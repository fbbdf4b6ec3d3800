/*
 * Shows the detail of one inspection record: a map marker, text fields, attachment strips and
 * follow-up lists. init reads the id, type and checkType extras, picks a request tag, then
 * loadData asks the presenter for the record. A successful result arrives in getDetail, which
 * stores it in checkdata and fills the screen through setBasicData. Location events from the event
 * bus fill the start coordinates that the marker's navigation menu later uses. The public static
 * ST_REFRESH flag makes onResume request the same record again.
 */
package com.cylario.sdhzz.pcreport.activity;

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
import com.cylario.sdhzz.dc.activity.CkwqListActivity;
import com.cylario.sdhzz.dc.activity.DcSameProActivity;
import com.cylario.sdhzz.dc.adapter.BcdcAdapter;
import com.cylario.sdhzz.dc.adapter.DcYsXzProgressAdapter;
import com.cylario.sdhzz.pcreport.i.IWtpcRecordView;
import com.cylario.sdhzz.pcreport.presenter.WtPcRecordPresent;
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
import com.cylario.sdhzz.works.activity.VideoPlayerNewActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the WtPcRecordPresent for this screen. The class is also the marker click
 * listener and the info window adapter for the map.
 */
@RequiresPresenter(WtPcRecordPresent.class)
public class HcPcDetailActivity extends BasePresentActivity<WtPcRecordPresent> implements IWtpcRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.lin_jwd)
    LinearLayout linJwd;
    @BindView(R.id.vw_jwd)
    View vwJwd;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.lin_zrr)
    LinearLayout linZrr;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.tv_zrr)
    TextView tvZrr;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_zgqx)
    TextView tvZgqx;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.dclx)
    TextView dclx;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    /**
     * The last successful detail. It stays null until getDetail accepts a result, and the pro_hc
     * button passes it on as the "data" extra.
     */
    CheckMyDetail checkdata;
    @BindView(R.id.wtxz)
    TextView wtxz;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.yqzgwcsx)
    TextView yqzgwcsx;
    @BindView(R.id.zgwcyq)
    TextView zgwcyq;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.gsphd)
    TextView gsphd;
    @BindView(R.id.sfsbslb)
    TextView sfsbslb;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.pro_ckwq2)
    TextView proCkwq2;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.xheader)
    XHeader xheader;
    /**
     * Filled from the launching intent in init, then sent to the presenter and to
     * CkwqListActivity.
     */
    String eventid = "";
    String type = "";
    String checkType = "";
    String hdbm = "";
    @BindView(R.id.vw_gsp)
    View vwGsp;
    @BindView(R.id.lin_gsp)
    LinearLayout linGsp;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.lin_zcxhxx)
    LinearLayout linZcxhxx;
    @BindView(R.id.lin_ccxx)
    LinearLayout linCcxx;
    @BindView(R.id.lin_video)
    LinearLayout linVideo;
    @BindView(R.id.view_video)
    View viewVideo;
    @BindView(R.id.lin_cc_zp)
    LinearLayout linCcZp;
    @BindView(R.id.tv_cc_xhzt)
    TextView tvCcXhzt;
    @BindView(R.id.tv_cc_remark)
    TextView tvCcRemark;
    @BindView(R.id.lin_zc_zp)
    LinearLayout linZcZp;
    @BindView(R.id.tv_zc_xhzt)
    TextView tvZcXhzt;
    @BindView(R.id.tv_zc_remark)
    TextView tvZcRemark;
    @BindView(R.id.img_gsp_continter)
    LinearLayout imgGspContinter;
    @BindView(R.id.view_sfzddc)
    View viewSfzddc;
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;
    @BindView(R.id.cc_scolall)
    HorizontalScrollView ccScolall;
    @BindView(R.id.zc_scolall)
    HorizontalScrollView zcScolall;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    /**
     * Kept so onDestroy can release the ButterKnife bindings as its final step.
     */
    private Unbinder unbinder;
    /**
     * 地图控制器
     */
    private AMap myMap;
    /**
     * 为true时在onResume中重新加载数据
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set to true each time the GSP, ZC or CC photo strips open the preview. The fjlist image
     * strip sets EventDetailActivity.ST_LOOK_PHOTO instead.
     */
    public static boolean ST_LOOK_PHOTO = false;
    private Context context;
    /**
     * Third argument of every detail request. init replaces this default for some checkType
     * values.
     */
    private String tag = "eventrecorddetail";
    /**
     * Read only by the iv_video tap, which wraps each value with StringUtil before putting it into
     * the player intent.
     */
    private String videoUrl = "";//视频文件地址
    private String videoTitle = "";//视频名称
    private String videoPic = "";//视频缩略图

    private String audioUrl = "";//音频文件地址

    /**
     * setContentView must come before ButterKnife.bind, which looks up the views it inflates. The
     * MapView needs its own onCreate before init calls getMap. The event bus is registered before
     * location starts so the first fix reaches onEventMainThread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        LocationService.startOutLocation(context);
        init();
    }

    /**
     * Clears ST_REFRESH before loadData runs. onResume follows onCreate straight away, so a flag
     * left true would send a second, duplicate request.
     */
    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);

        // The AMap controller is fetched once and kept in myMap. Every marker and listener call
        // below depends on it.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }


        // The intent must carry extras. A missing checkType reaches the switch below as null, and
        // switching on a null String throws NullPointerException.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);


        //区分类型
        switch (checkType) {
            case "checkYsHis":
                tag = "checkYsHis";
                break;
            case "查看往期":
                tag = "查看往期";
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
            case "checkRandomHis":
                tag = "checkRandomHis";
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
            case "checkHis":
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        loadData();
    }

    /**
     * Opens this marker's info window. Returning false leaves the map's default click handling in
     * place as well.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }


    /**
     * Builds a new custom window on every call. Because it returns a view, getInfoContents is not
     * consulted. The title is the address currently shown in eventdz, and the tv_dh button opens
     * the navigation menu for this marker.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView titleUi = ((TextView) view.findViewById(R.id.name));

        ((TextView) view.findViewById(R.id.tv_dh)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker position is read when the button is tapped, then turned into strings
                // that showAction parses back. For example, latitude 30.5 becomes "30.5".
                LatLng endLatlng;
                endLatlng = marker.getPosition();
                showAction(endLatlng.latitude + "", endLatlng.longitude + "", eventdz.getText().toString());
            }
        });
        titleUi.setText(eventdz.getText().toString());
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    @Override
    public View getInfoContents(final Marker marker) {

        return null;
    }

    /**
     * Receives each inflated window after the title is set. It adds nothing to the view.
     */
    public void render(final Marker marker, View view) {

    }

    /**
     * The ActionSheet style must be applied with setTheme before the sheet is built. lttd and lgtd
     * come from doubles turned into text, so Double.valueOf parses them back without error.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet mActionSheet = new ActionSheet(this);
        mActionSheet.setCancelButtonTitle("取消");
        mActionSheet.addItems("高德地图导航", "应用内导航");
        mActionSheet.setCancelableOnTouchMenuOutside(true);

        mActionSheet.showMenu();
        mActionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Item 0 opens the external map app and item 1 opens in-app routing. Both start
                // from the last location received in onEventMainThread, which stays at 0,0 until
                // the first fix arrives (in-app routing waits for it).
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
                        // An exact 0,0 start means no location event has arrived yet, so the
                        // in-app route is not started.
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

    /**
     * ButterKnife routes taps on all six listed views here. Only three of them match a case below.
     */
    @OnClick({R.id.pro_txt, R.id.pro_xg, R.id.pro_hc, R.id.pro_ys, R.id.pro_ckwq2, R.id.iv_video})
    public void onClick(View view) {
        switch (view.getId()) {
//            查看往期
            case R.id.pro_ckwq2:
                // Opens the list of earlier records for the same event id.
                Intent intent4 = new Intent(context, CkwqListActivity.class);
                intent4.putExtra("id", StringUtil.setNulltonullstr(eventid));
                startActivity(intent4);
                break;
            case R.id.pro_hc:
                // Opens DcSameProActivity with the coordinates and address exactly as displayed:
                // wd holds lttd and jd holds lgtd. checkdata is passed as the "data" extra.
                Intent intent5 = new Intent(context, DcSameProActivity.class);
                intent5.putExtra("type", type);
                intent5.putExtra("lttd", wd.getText().toString());
                intent5.putExtra("lgtd", jd.getText().toString());
                intent5.putExtra("address", eventdz.getText().toString());
                intent5.putExtra("data", checkdata);
                startActivity(intent5);
                break;
//            播放
            case R.id.iv_video:
                // Opens the player with the activity-level video fields.
                Intent intent2 = new Intent(context, VideoPlayerNewActivity.class);
                intent2.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
                intent2.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
                intent2.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
                startActivity(intent2);
                break;

        }
    }


    /**
     * Paired with dismissProgress, which getDetail and showError both call before showing
     * anything.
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
     * The start address from the latest location event, passed to the external map app with the
     * start coordinates.
     */
    private String start_address = "";

    /**
     * Fills every section from one detail result. It can run more than once, since onResume
     * reloads when ST_REFRESH is set. Strips that it rebuilds are cleared first so their views are
     * not duplicated.
     */
    private void setBasicData(final CheckMyDetail data) {
        //有往期记录时显示查看往期
        if (data.gllist != null && data.gllist.size() > 0) {
            proCkwq2.setVisibility(View.VISIBLE);
        } else {
            proCkwq2.setVisibility(View.GONE);
        }

        // checkType "2" is handled only here, not in init's switch. It re-shows the pro_hc button.
        if (TextUtils.equals("2", checkType)) {
            proHc.setVisibility(View.VISIBLE);
        }

        // linCc is the container for those three buttons. It is shown only if at least one of them
        // is visible, so the buttons must be set before this check.
        if (proCkwq2.getVisibility() == View.VISIBLE
                || proHc.getVisibility() == View.VISIBLE
                || proYs.getVisibility() == View.VISIBLE) {
            linCc.setVisibility(View.VISIBLE);
        } else {
            linCc.setVisibility(View.GONE);
        }

        if (proTxt.getVisibility() == View.VISIBLE) {
            linZc.setVisibility(View.VISIBLE);
        } else {
            linZc.setVisibility(View.GONE);
        }


        // Joins the major and minor source names with no separator. Each part is null-guarded
        // first.
        tvReporterValue.setText(StringUtil.setNulltonullstr(data.bean.wtly_dlmc) + StringUtil.setNulltonullstr(data.bean.wtly_xlmc));//问题来源
        tvHhname.setText("河湖名称");
        // The responsible-person row is hidden when there is no name and shown with the name
        // otherwise.
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(data.bean.zrr))) {
            linZrr.setVisibility(View.GONE);
        } else {
            linZrr.setVisibility(View.VISIBLE);
            tvZrr.setText(StringUtil.setNulltostr(data.bean.zrr));
        }
        eventname.setText(StringUtil.setNulltostr(data.bean.wtlx_dlmc));//问题大类
        eventlx.setText(StringUtil.setNulltostr(data.bean.wtlx_xlmc));//问题小类
        eventdz.setText(StringUtil.setNulltostr(data.bean.addr));//地址
        eventms.setText(StringUtil.setNulltostr(data.bean.wt_descr));//描述
        tvTime.setText(StringUtil.setNulltostr(data.bean.apptime));//上报时间
        syaxcd.setText(StringUtil.setNulltostr(data.bean.axcd));//岸线长度
        syaxmj.setText(StringUtil.setNulltostr(data.bean.axmj));//岸线面积
        wtxz.setText(StringUtil.setNulltostr(data.bean.wtxz_name));//问题性质
        sfsbslb.setText(StringUtil.setNulltostr(data.bean.sfsbslb));
        gsphd.setText(StringUtil.setNulltostr(data.bean.gsphdjg_name));
        // The three head-of-river fields may contain markup, so HTML tags are stripped before
        // display.
        xzjhzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.hz_zw_xj)));
        zjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.hz_zw_zj)));
        cjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.hz_zw_cj)));
        yqzgwcsx.setText(StringUtil.setNulltostr(data.bean.zgqx));//要求整改完成时限
        zgwcyq.setText(StringUtil.setNulltostr(data.bean.zgyq));//整改要求
        // The GSP block and its divider appear only when gsphdjg is exactly "2".
        if (TextUtils.equals("2", data.bean.gsphdjg)) {
            linGsp.setVisibility(View.VISIBLE);
            vwGsp.setVisibility(View.VISIBLE);
        } else {
            linGsp.setVisibility(View.GONE);
            vwGsp.setVisibility(View.GONE);
        }


        dclx.setText(getDclx(StringUtil.setNulltostr(data.bean.dcType)));//调查类型
        wd.setText(StringUtil.setNulltostr(data.bean.lttd));//纬度
        jd.setText(StringUtil.setNulltostr(data.bean.lgtd));//经度
        tj.setText(StringUtil.setNulltostr(data.bean.tj));//体积
        // The marker uses gdlttd and gdlgtd, not the lttd and lgtd shown in wd and jd.
        // Double.valueOf throws NumberFormatException if either text is not numeric.
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.bean.gdlttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.bean.gdlgtd))), StringUtil.setNulltonullstr(data.isWt));//问题点位置
        hlmc.setText(StringUtil.setNulltostr(data.bean.rvnm));//河流名称
        hdmc.setText(StringUtil.setNulltostr(data.bean.hdmc));//名称

        tvXh.setText(StringUtil.setNulltostr(data.bean.xh));//序号
        tvRemark.setText(StringUtil.setNulltostr(data.bean.bak));//备注


        //河湖类型
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.bean.hhlx))) {
            hdmc.setText("河流");
        } else if (TextUtils.equals("2", StringUtil.setNulltostr(data.bean.hhlx))) {
            hdmc.setText("湖泊");
        } else if (TextUtils.equals("3", StringUtil.setNulltostr(data.bean.hhlx))) {
            hdmc.setText("水库");
        } else if (TextUtils.equals("4", StringUtil.setNulltostr(data.bean.hhlx))) {
            hdmc.setText("湿地");
        }


        //附件
        if (data.bean.fjlist.size() > 0) {
            imgContinter.removeAllViews();
            if (data.bean.fjlist.size() > 0) {
                imgContinter.removeAllViews();
                final ArrayList<String> urls = new ArrayList<String>();
                for (int i = 0; i < data.bean.fjlist.size(); i++) {
                    // Dispatches on the attachment type code: "1" image, "2" audio, "3" video, and
                    // anything else, including a null type, is a document.
                    if (TextUtils.equals("1", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type))) {
                        //是图片
                        final ImageView iv = new ImageView(context);
                        // Thumbnails are 80dp squares with a 3dp gap on the right. Picasso resizes
                        // to the same pixel size and center-crops, so images of any aspect ratio
                        // fill the box.
                        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                        ll.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        iv.setLayoutParams(ll);
                        iv.setBackgroundResource(R.drawable.noimage);
                        Picasso.get().load(data.bean.fjlist.get(i).url).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().error(R.drawable.noimage_square).into(iv);
                        imgContinter.addView(iv);
                        final int index = i;
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Image attachments open the preview with a one-element list,
                                // starting at its only entry.
                                ArrayList<String> urls = new ArrayList<String>();
                                urls.add(data.bean.fjlist.get(index).url);
                                EventDetailActivity.ST_LOOK_PHOTO = true;
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", urls);
                                intent.putExtra("child", 0);
                                context.startActivity(intent);
                            }
                        });
                    } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type))) {
                        //音频
                        View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        ImageView iv = (ImageView) view.findViewById(R.id.iv_fj);
                        TextView tv_doc = (TextView) view.findViewById(R.id.tv_doc);
                        tv_doc.setVisibility(View.GONE);
                        iv.setImageResource(R.drawable.play_anim);
                        // The cast only works if play_anim is an animation-list drawable;
                        // otherwise it throws ClassCastException. The playback callbacks start and
                        // stop this animation.
                        final AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
                        final int index = i;
                        //点击播放
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(data.bean.fjlist.get(index).url)) {
                                    showToast("文件无法播放");
                                } else {
                                    // Playback goes through the shared AudioPlaybackManager
                                    // instance. onDestroy stops it so audio does not continue
                                    // after the screen closes.
                                    AudioPlaybackManager.getInstance().playAudio(data.bean.fjlist.get(index).url,
                                            new AudioPlaybackManager.OnPlayingListener() {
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
                    } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type))) {
                        //视频
                        View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        //播放
                        final int index = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(data.bean.fjlist.get(index).url)) {
                                    showToast("文件无法播放");
                                } else {
                                    Intent intent2 = new Intent(context, VideoPlayerNewActivity.class);
                                    intent2.putExtra("url", StringUtil.setNulltonullstr(data.bean.fjlist.get(index).url));
                                    intent2.putExtra("urlimg", StringUtil.setNulltonullstr(""));
                                    intent2.putExtra("title", StringUtil.setNulltonullstr(data.bean.fjlist.get(index).filename));
                                    startActivity(intent2);
                                }
                            }
                        });
                        imgContinter.addView(view);
                    } else {
                        //文档
                        View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        final TextView tv_doc = (TextView) view.findViewById(R.id.tv_doc);
                        tv_doc.setText(StringUtil.setNulltonullstr(data.bean.fjlist.get(i).filename));
                        final int index = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent();
                                intent.putExtra("docName", data.bean.fjlist.get(index).filename);
                                intent.putExtra("docUrl", data.bean.fjlist.get(index).url);
                                intent.setClass(context, OfficePreviewActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        imgContinter.addView(view);


                    }
                }

            }
        }

        // Every gsplist entry is treated as a photo and added to urls. The position i is therefore
        // also the photo's position in urls, so a tap on the second of three photos opens the
        // preview at child 1. All listeners share the same list, which is complete before any tap
        // can happen.
        if (data.bean.gsplist.size() > 0) {
            imgGspContinter.removeAllViews();
            final ArrayList<String> urls = new ArrayList<String>();
            for (int i = 0; i < data.bean.gsplist.size(); i++) {
                //是图片
                urls.add(data.bean.gsplist.get(i).url);
                final ImageView iv = new ImageView(context);
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                ll.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                iv.setLayoutParams(ll);
                iv.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.bean.gsplist.get(i).url).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(iv);
                imgGspContinter.addView(iv);
                final int index = i;
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", urls);
                        intent.putExtra("child", index);
                        startActivity(intent);
                    }
                });
            }

        }


        // The explanation and acceptance lists are only made visible here, never hidden.
        // Visibility when the lists are empty comes from the layout.
        if (data.bclist != null && data.bclist.size() > 0) {
            linBcsm.setVisibility(View.VISIBLE);
            lvCcsm.setAdapter(new BcdcAdapter(context, data.bclist));
        }
        if (data.yslist != null && data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new DcYsXzProgressAdapter(context, data.yslist));
        }

        // Builds the ZC strip. Type "1" entries are 80dp photos and type "4" entries are 40dp
        // attachment icons. Other types are skipped.
        if (data.qwhtkXhBean != null
                && data.qwhtkXhBean.fjlist.size() > 0) {
            linZcZp.removeAllViews();
            final ArrayList<String> urls = new ArrayList<String>();
            for (int i = 0; i < data.qwhtkXhBean.fjlist.size(); i++) {
                if (TextUtils.equals("1", data.qwhtkXhBean.fjlist.get(i).type)) {
                    // Only images go into urls, and index counts images only, so it matches the
                    // position of the photo in urls.
                    urls.add(data.qwhtkXhBean.fjlist.get(i).url);
                    final ImageView iv = new ImageView(context);
                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    ll.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    iv.setLayoutParams(ll);
                    iv.setBackgroundResource(R.drawable.noimage_square);
                    Picasso.get().load(data.qwhtkXhBean.fjlist.get(i).url).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(iv);
                    linZcZp.addView(iv);
                    // For example, with entry types "4","1","1", the photo at i=2 gets index 1.
                    final int index = urls.size() - 1;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //                图片放大功能
                            ST_LOOK_PHOTO = true;
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", urls);
                            intent.putExtra("child", index);
                            startActivity(intent);
                        }
                    });
                } else if (TextUtils.equals("4", data.qwhtkXhBean.fjlist.get(i).type)) {
                    final ImageView iv = new ImageView(context);
                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40));
                    ll.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    iv.setLayoutParams(ll);
                    Picasso.get().load(R.drawable.icon_fj).resize(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40)).centerCrop().into(iv);
                    linZcZp.addView(iv);
                    final int index = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // docName is the URL text after the last '/'. For example,
                            // "a/b/report.pdf" gives "report.pdf". A URL with no '/' gives
                            // lastIndexOf -1 + 1 = 0, so the whole URL is used.
                            intent.putExtra("docName", data.qwhtkXhBean.fjlist.get(index).url.substring(data.qwhtkXhBean.fjlist.get(index).url.lastIndexOf("/") + 1, data.qwhtkXhBean.fjlist.get(index).url.length()));
                            intent.putExtra("docUrl", data.qwhtkXhBean.fjlist.get(index).url);
                            intent.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }
            }
        }

        // Builds the CC strip with the same rules as the ZC strip: photos indexed within their own
        // urls list, and type "4" entries opening the document preview.
        if (data.qwhtkCcBean != null
                && data.qwhtkCcBean.fjlist.size() > 0) {
            linCcZp.removeAllViews();
            final ArrayList<String> urls = new ArrayList<String>();
            for (int i = 0; i < data.qwhtkCcBean.fjlist.size(); i++) {
                if (TextUtils.equals("1", data.qwhtkCcBean.fjlist.get(i).type)) {
                    urls.add(data.qwhtkCcBean.fjlist.get(i).url);
                    final ImageView iv = new ImageView(context);
                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    ll.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    iv.setLayoutParams(ll);
                    iv.setBackgroundResource(R.drawable.noimage_square);
                    Picasso.get().load(data.qwhtkCcBean.fjlist.get(i).url).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(iv);
                    linCcZp.addView(iv);
                    final int index = urls.size() - 1;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //                图片放大功能
                            ST_LOOK_PHOTO = true;
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", urls);
                            intent.putExtra("child", index);
                            startActivity(intent);
                        }
                    });
                } else if (TextUtils.equals("4", data.qwhtkCcBean.fjlist.get(i).type)) {
                    final ImageView iv = new ImageView(context);
                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40));
                    ll.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    iv.setLayoutParams(ll);
                    Picasso.get().load(R.drawable.icon_fj).resize(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40)).centerCrop().into(iv);
                    linCcZp.addView(iv);
                    // The document listener keeps the fjlist position, because it reads the entry
                    // back from fjlist rather than from urls.
                    final int index = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("docName", data.qwhtkCcBean.fjlist.get(index).url.substring(data.qwhtkCcBean.fjlist.get(index).url.lastIndexOf("/") + 1, data.qwhtkCcBean.fjlist.get(index).url.length()));
                            intent.putExtra("docUrl", data.qwhtkCcBean.fjlist.get(index).url);
                            intent.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(intent);
                        }
                    });
                }
            }
        }

        // Each section is shown only when its bean exists, even if that bean has no attachments.
        if (data.qwhtkXhBean != null) {
            linZcxhxx.setVisibility(View.VISIBLE);
        } else {
            linZcxhxx.setVisibility(View.GONE);
        }

        if (data.qwhtkCcBean != null) {
            linCcxx.setVisibility(View.VISIBLE);
        } else {
            linCcxx.setVisibility(View.GONE);
        }

        if (data.qwhtkXhBean != null) {
            tvZcXhzt.setText(StringUtil.setNulltostr(data.qwhtkXhBean.shzt));
        }
        if (data.qwhtkCcBean != null) {
            tvCcXhzt.setText(StringUtil.setNulltostr(data.qwhtkCcBean.shzt));
        }
        if (data.qwhtkXhBean != null) {
            tvZcRemark.setText(StringUtil.setNulltostr(data.qwhtkXhBean.bz));
        }
        if (data.qwhtkCcBean != null) {
            tvCcRemark.setText(StringUtil.setNulltostr(data.qwhtkCcBean.bz));
        }

    }

    /**
     * Maps the survey type code to a label: "0" gives 核查, "1" gives 抽查, and any other code gives
     * "-".
     */
    private String getDclx(String dcType) {
        switch (dcType) {
            case "0":
                return "核查";
            case "1":
                return "抽查";
            default:
                return "-";
        }
    }

    /**
     * Adds a marker at the given point and centers the camera on it at zoom level 18.
     */
    private void drawPoint(final LatLng point, String isWt) {
        myMap.addMarker(new MarkerOptions().
                position(point).
                icon(BitmapDescriptorFactory.
                        fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 18));
    }

    /**
     * status "-1" shows the exit dialog and "0" shows the server message. Any other status is
     * treated as success. status must not be null, because equals is called on it.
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

    /**
     * The remaining view callbacks have empty bodies here, so their results change nothing on this
     * screen.
     */
    @Override
    public void getDel(SubmitResult data) {

    }

    @Override
    public void getResult(CheckMyList data) {

    }

    @Override
    public void getYgDetail(CheckMyDetail data) {

    }

    @Override
    public void getHfDetail(CheckMyDetail data) {

    }

    @Override
    public void getNearRiver(ClearRiverBean clearRiverBean) {

    }


    /**
     * Hides the progress dialog first so the error dialog is not covered.
     */
    @Override
    public void showError(String content) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", content, null);
    }


    /**
     * The MapView must receive each lifecycle call. This class only ever writes false to
     * ST_REFRESH, so a true value here was set by other code. The flag is cleared after the
     * request so one request is sent per setting.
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
     * Makes the first request with the extras read in init. The outcome arrives in getDetail or
     * showError.
     */
    private void loadData() {
        showProgress();
        getPresenter().getQwDetialResult(eventid, type, tag);
    }

    /**
     * Forwards the pause to the MapView, as its lifecycle requires.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Lets the MapView store its state in the same bundle that onCreate later hands back to it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Start point for navigation. It stays 0,0 until a location event arrives.
     */
    private double start_latt = 0;
    private double start_logt = 0;

    /**
     * Only locatePointBean events are used: eX becomes the latitude and eY the longitude. Location
     * stops after the first fix, so later navigation uses that single position.
     */
    public void onEventMainThread(CommonBean event) {
        if (event instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) event;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eX));
            start_address = bean.address;
            LocationService.stopOutLocation(context);
        }
    }

    /**
     * Stops audio, the event bus subscription and location updates, since no fix may ever have
     * arrived. Then the map is destroyed, and the view bindings are released last.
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

    /**
     * Called once from init, right after myMap is first obtained. Its body is empty.
     */
    private void setUpMap() {

    }
}
