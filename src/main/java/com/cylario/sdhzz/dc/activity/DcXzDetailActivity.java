/*
 * Shows the detail of one record and the files attached to it. The activity reads id, type and
 * checkType from the launching intent and picks a request tag from checkType. It then asks the
 * DcRecordPresent presenter for the detail; the answer comes back through getDetail, which on
 * success stores it and fills the screen in setBasicData. That fill writes the text rows, puts a
 * marker on the AMap view and builds attachment strips whose taps open photo, audio, video or
 * document viewers. A one-shot location fix arrives over EventBus and becomes the start point for
 * navigation from the marker's info window.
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
import com.cylario.sdhzz.dc.adapter.BcdcAdapter;
import com.cylario.sdhzz.dc.adapter.DcYsXzProgressAdapter;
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
 * Nucleus creates DcRecordPresent for this activity, and getPresenter() returns it. The class is
 * also the view callback target (IDcRecordView), the map's marker-click listener and the map's
 * info-window adapter.
 */
@RequiresPresenter(DcRecordPresent.class)
public class DcXzDetailActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.lin_video)
    LinearLayout linVideo;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.wtxz)
    TextView wtxz;
    @BindView(R.id.gsphd)
    TextView gsphd;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.zgwcyq)
    TextView zgwcyq;
    @BindView(R.id.sfsbslb)
    TextView sfsbslb;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.yqzgwcsx)
    TextView yqzgwcsx;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.img_gsp_continter)
    LinearLayout imgGspContinter;
    @BindView(R.id.lin_gsp)
    LinearLayout linGsp;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.pro_hc)
    TextView proHc;
    /**
     * Set to this in onCreate before anything else uses it; used for dialogs, inflation, Picasso
     * sizing and intents.
     */
    private Context context;

    /**
     * Comes from the "id" extra in init. It is sent to the presenter on every load and forwarded
     * to CkwqListActivity.
     */
    String eventid = "";
    /**
     * Comes from the "type" extra. It is sent to the presenter and forwarded unchanged to
     * DcSameProActivity.
     */
    String type = "";
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.tv_cc_remark)
    TextView tvCcRemark;
    @BindView(R.id.tv_cc_xhzt)
    TextView tvCcXhzt;
    @BindView(R.id.lin_cc_zp)
    LinearLayout linCcZp;
    @BindView(R.id.tv_zc_remark)
    TextView tvZcRemark;
    @BindView(R.id.tv_zc_xhzt)
    TextView tvZcXhzt;
    @BindView(R.id.lin_zcxhxx)
    LinearLayout linZcxhxx;
    @BindView(R.id.lin_ccxx)
    LinearLayout linCcxx;
    @BindView(R.id.lin_zc_zp)
    LinearLayout linZcZp;

    @BindView(R.id.tv_zgqx)
    TextView tvZgqx;
    @BindView(R.id.dclx)
    TextView dclx;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.lin_zrr)
    LinearLayout linZrr;
    @BindView(R.id.tj)
    TextView tj;

    @BindView(R.id.tv_zrr)
    TextView tvZrr;

    @BindView(R.id.zc_scolall)
    HorizontalScrollView zcScolall;
    @BindView(R.id.cc_scolall)
    HorizontalScrollView ccScolall;
    @BindView(R.id.pro_ckwq2)
    TextView proCkwq2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.view_video)
    View viewVideo;
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;
    @BindView(R.id.view_sfzddc)
    View viewSfzddc;
    @BindView(R.id.lin_jwd)
    LinearLayout linJwd;
    @BindView(R.id.vw_jwd)
    View vwJwd;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
/**
 * Holds the last detail whose status was neither "-1" nor "0". It stays null until such a result
 * arrives, so the pro_hc tap forwards null before then.
 */
CheckMyDetail checkdata;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.vw_gsp)
    View vwGsp;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    private Unbinder unbinder;
    /**
     * Taken from mapView once in init, which works only because mapView.onCreate has already run
     * in onCreate.
     */
    private AMap myMap;

    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";
    /**
     * Static, so every instance shares it. init clears it, and onResume reloads once and clears it
     * again when another screen has set it to true.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Comes from the "checkType" extra. init picks the tag from it, and setBasicData shows pro_hc
     * when it equals "2".
     */
    String checkType = "";
    /**
     * Static flag set to true just before the gsp, Xh and Cc strips open the photo preview. The
     * fjlist strip sets the flag of the same name on EventDetailActivity instead.
     */
    public static boolean ST_LOOK_PHOTO = false;
    String hdbm = "";
    /**
     * Third argument of every getQwDetialResult call. It keeps this default unless checkType is
     * "checkRandomHis", "checkYsHis" or "查看往期", in which case init replaces it.
     */
    private String tag = "eventrecorddetail";
    /**
     * The order matters. The layout must be set before ButterKnife binds, and mapView.onCreate
     * must run before init calls getMap. EventBus is registered before location starts so the fix
     * can reach onEventMainThread. init runs last because it starts the load, which needs the
     * views and the presenter.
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
    private void init() {
        // Clears a true value left by an earlier screen; otherwise the onResume that follows
        // onCreate would fetch the data a second time.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // The launching intent must carry extras, because getExtras() is dereferenced directly,
        // and each value is cast to String.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        // With these two set, tapping the marker shows the custom window built in getInfoWindow.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

        // checkType must be non-null, because a String switch dereferences its argument.
        // "checkHis" keeps the default tag but shows linCc and hides proHc, "checkYsHis" changes
        // only the tag, and any other value changes nothing. setBasicData later works out linCc's
        // visibility again from the buttons.
        switch (checkType) {
            case "checkRandomHis":
                tag = "checkRandomHis";
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
            case "checkHis":
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
            case "checkYsHis":
                tag = "checkYsHis";
                break;
            case "查看往期":
                tag = "查看往期";
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
                break;
        }
        // Runs after the switch because the request uses the tag chosen there.
        loadData();
    }



    /**
     * Opens the info window itself. Returning false leaves the map's default marker-click handling
     * in place as well.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    /**
     * Inflates a new window on each call. The title is whatever eventdz currently shows (the
     * record's address). Tapping tv_dh hands the marker's latitude, longitude and that address to
     * showAction as the navigation destination.
     */
    @Override
    public View getInfoWindow(Marker marker) {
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


    /**
     * Returning null here is fine because getInfoWindow supplies the whole window.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {

    }

    /**
     * The destination arrives as strings and is parsed with Double.valueOf only when an item is
     * picked, so a non-numeric string throws NumberFormatException at that point. setTheme runs
     * before the ActionSheet is constructed so the sheet picks up the iOS7-style theme.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet e = new ActionSheet(this);
        e.setCancelButtonTitle("取消");
        e.addItems(new String[]{"高德地图导航", "应用内导航"});

        e.setCancelableOnTouchMenuOutside(true);
        e.showMenu();
        e.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // Item 0 hands off to the external AMap app, using the located start point
                        // and address as the origin. It shows a toast instead when that app is not
                        // installed.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);//当前位置到目的地
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Item 1 treats 0,0 as "no fix yet", because start_latt and start_logt
                        // stay 0.0 until onEventMainThread runs. Before the first fix it shows a
                        // wait notice and does not navigate.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // RouteNaviActivity receives the start and end points as NaviLatLng extras
                        // under the keys "start" and "end".
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Only iv_video, pro_ckwq2 and pro_hc have cases; the other bound ids fall through the switch.
     */
    @OnClick({R.id.iv_video, R.id.hf_tab1, R.id.hf_tab2,
            R.id.pro_ckwq2,  R.id.pro_hc, R.id.hlxj_location})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_video:
                // Each value passes through StringUtil.setNulltonullstr before it goes into the
                // player intent.
                Intent intent2 = new Intent(context, VideoPlayerNewActivity.class);
                intent2.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
                intent2.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
                intent2.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
                startActivity(intent2);
                break;
            case R.id.pro_ckwq2://查看往期
                // The history list is keyed by this record's id.
                Intent intent = new Intent(context, CkwqListActivity.class);
                intent.putExtra("id", StringUtil.setNulltonullstr(eventid));
                startActivity(intent);
                break;
            case R.id.pro_hc://核查
                intent = new Intent(context, DcSameProActivity.class);
                intent.putExtra("type", type);
                // The coordinates are read back from the wd and jd text views, so they are the
                // displayed lttd and lgtd strings. They are not the gdlttd and gdlgtd values used
                // for the map marker.
                intent.putExtra("lttd", wd.getText().toString());
                intent.putExtra("lgtd", jd.getText().toString());
                intent.putExtra("address",eventdz.getText().toString());
                // checkdata must be Serializable or Parcelable for putExtra to take it; it is null
                // if no successful detail has loaded yet.
                intent.putExtra("data",checkdata);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void showProgress() {
        // Paired with dismissProgress: loadData and onResume show the dialog, and getDetail or
        // showError hides it.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }


    /**
     * @param data 填充基本信息数据
     */

    private void setBasicData(final CheckMyDetail data) {
        // The history button shows only when gllist is non-null and has at least one entry.
        if (data.gllist != null && data.gllist.size() > 0) {
            proCkwq2.setVisibility(View.VISIBLE);
        } else {
            proCkwq2.setVisibility(View.GONE);
        }
        // The only place pro_hc is turned on. Nothing here hides it, so otherwise it keeps the
        // visibility init or the layout gave it.
        if (TextUtils.equals("2", checkType)) {
            proHc.setVisibility(View.VISIBLE);
        }
        // Must run after the two steps above, because they set the button visibilities it tests.
        // For example, a gllist with 2 entries makes proCkwq2 visible, so linCc becomes visible
        // whatever init set.
        if (proCkwq2.getVisibility() == View.VISIBLE || proHc.getVisibility() == View.VISIBLE || proYs.getVisibility() == View.VISIBLE) {
            linCc.setVisibility(View.VISIBLE);
        } else {
            linCc.setVisibility(View.GONE);
        }
        // linZc simply follows proTxt's visibility. proTxt is not changed in this class, so linZc
        // follows the layout's setting.
        if (proTxt.getVisibility() == View.VISIBLE) {
            linZc.setVisibility(View.VISIBLE);
        } else {
            linZc.setVisibility(View.GONE);
        }
        // The reporter row joins the wtly_dlmc and wtly_xlmc names with no separator.
        tvReporterValue.setText(StringUtil.setNulltonullstr(data.bean.wtly_dlmc) + StringUtil.setNulltonullstr(data.bean.wtly_xlmc));
        tvHhname.setText("河湖名称");
        // Hides the responsible-person row when zrr is null or empty; otherwise the row shows zrr.
        if (TextUtils.isEmpty(StringUtil.setNulltonullstr(data.bean.zrr))) {
            linZrr.setVisibility(View.GONE);
        } else {
            linZrr.setVisibility(View.VISIBLE);
            tvZrr.setText(StringUtil.setNulltonullstr(data.bean.zrr));
        }
        eventname.setText(StringUtil.setNulltostr(data.bean.wtlx_dlmc));
        eventlx.setText(StringUtil.setNulltostr(data.bean.wtlx_xlmc));
        eventdz.setText(StringUtil.setNulltostr(data.bean.addr));
        eventms.setText(StringUtil.setNulltostr(data.bean.wt_descr));
        tvTime.setText(StringUtil.setNulltostr(data.bean.apptime));
        syaxcd.setText(StringUtil.setNulltostr(data.bean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(data.bean.axmj));
        wtxz.setText(StringUtil.setNulltostr(data.bean.wtxz_name));
        sfsbslb.setText(StringUtil.setNulltostr(data.bean.sfsbslb));
        gsphd.setText(StringUtil.setNulltostr(data.bean.gsphdjg_name));
        // These three fields have their HTML tags stripped by HtmlUtil.delHTMLTag before display.
        xzjhzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.hz_zw_xj)));
        zjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.hz_zw_zj)));
        cjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.hz_zw_cj)));
        yqzgwcsx.setText(StringUtil.setNulltostr(data.bean.zgqx));
        zgwcyq.setText(StringUtil.setNulltostr(data.bean.zgyq));
        // The gsp photo section and its divider show only when gsphdjg equals "2".
        if (TextUtils.equals("2", data.bean.gsphdjg)) {
            linGsp.setVisibility(View.VISIBLE);
            vwGsp.setVisibility(View.VISIBLE);
        } else {
            linGsp.setVisibility(View.GONE);
            vwGsp.setVisibility(View.GONE);
        }
        // dcType is first passed through setNulltostr and then mapped to a label by getDclx.
        dclx.setText(getDclx(StringUtil.setNulltostr(data.bean.dcType)));
        wd.setText(StringUtil.setNulltostr(data.bean.lttd));
        jd.setText(StringUtil.setNulltostr(data.bean.lgtd));
        tj.setText(StringUtil.setNulltostr(data.bean.tj));

        //地图定位事件点
        LatLng latLng = new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.bean.gdlttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.bean.gdlgtd)));
        // The marker uses gdlttd and gdlgtd, not the lttd and lgtd shown in text. Each is passed
        // through setNulltoIntstr and then Double.valueOf, so a non-numeric value throws
        // NumberFormatException and stops the rest of this method.
        drawPoint(latLng, StringUtil.setNulltonullstr(data.isWt));

        hlmc.setText(StringUtil.setNulltostr(data.bean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.bean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.bean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.bean.bak));
        // hdmc first shows bean.hdmc. An hhlx of "1" to "4" then replaces it with a fixed label;
        // for example, hhlx "2" makes it show "湖泊". Any other hhlx leaves bean.hdmc in place.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.bean.hhlx)))
            hdmc.setText("河流");
        else if (TextUtils.equals("2", StringUtil.setNulltostr(data.bean.hhlx)))
            hdmc.setText("湖泊");
        else if (TextUtils.equals("3", StringUtil.setNulltostr(data.bean.hhlx)))
            hdmc.setText("水库");
        else if (TextUtils.equals("4", StringUtil.setNulltostr(data.bean.hhlx)))
            hdmc.setText("湿地");
        // fjlist must be non-null because size() is called directly. The strip is cleared first so
        // a reload from onResume does not stack a second copy. Entries with type "1" become
        // thumbnails, "2" audio rows, "3" video rows, and any other type document rows.
        if (data.bean.fjlist.size() > 0) {
            imgContinter.removeAllViews();
            if (data.bean.fjlist.size() > 0) {
                imgContinter.removeAllViews();
                final ArrayList<String> urls = new ArrayList<>();
                for (int i = 0; i < data.bean.fjlist.size(); i++) {
                    if (TextUtils.equals("1", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type))) {
                        ImageView iv_eventimg = new ImageView(context);
                        // Each thumbnail is an 80dp square converted to pixels by DipPixUtil, with
                        // a 3dp right margin between thumbnails.
                        LinearLayout.LayoutParams lp_img = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                        lp_img.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        iv_eventimg.setLayoutParams(lp_img);
                        iv_eventimg.setBackgroundResource(R.drawable.noimage);
                        // Picasso loads the image asynchronously, resized to the same pixel box
                        // and center-cropped. The noimage background shows until the image
                        // arrives, and noimage_square shows if loading fails.
                        Picasso.get()
                                .load(data.bean.fjlist.get(i).url)
                                .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop()
                                .error(R.drawable.noimage_square)
                                .into(iv_eventimg);
                        imgContinter.addView(iv_eventimg);
                        // An effectively final copy of the loop index is needed so the anonymous
                        // listener can capture it.
                        final int finalI = i;
                        iv_eventimg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the tapped photo is passed, so "child" is 0.
                                final ArrayList<String> urls = new ArrayList<>();
                                urls.add(data.bean.fjlist.get(finalI).url);
                                EventDetailActivity.ST_LOOK_PHOTO = true;
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", urls);
                                intent.putExtra("child", 0);
                                context.startActivity(intent);

                            }
                        });
                    } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type))) {
                        // Audio rows hide tv_doc and show play_anim. The cast to AnimationDrawable
                        // requires play_anim to be an animation-list drawable.
                        View rlyt = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);

                        ImageView iv_fj = (ImageView) rlyt.findViewById(R.id.iv_fj);
                        TextView tv_doc = (TextView) rlyt.findViewById(R.id.tv_doc);
                        tv_doc.setVisibility(View.GONE);
                        iv_fj.setImageResource(R.drawable.play_anim);
                        // The animation is driven by the playback listener: it starts on onStart
                        // and stops on onStop or onComplete.
                        final AnimationDrawable animationDrawable = (AnimationDrawable) iv_fj.getDrawable();
                        final int finalI = i;
                        rlyt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty URL shows a toast and does not call the playback
                                // manager.
                                if (TextUtils.isEmpty(data.bean.fjlist.get(finalI).url))
                                    showToast("文件无法播放");
                                else {
                                    AudioPlaybackManager.getInstance().playAudio(data.bean.fjlist.get(finalI).url, new AudioPlaybackManager.OnPlayingListener() {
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
                        imgContinter.addView(rlyt);

                    } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type))) {
                        // Video rows open the player with the entry's URL, an empty thumbnail and
                        // the filename as the title.
                        View rlyt = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        final int finalI = i;
                        rlyt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(data.bean.fjlist.get(finalI).url))
                                    showToast("文件无法播放");
                                else {
                                    Intent intent = new Intent(context, VideoPlayerNewActivity.class);
                                    intent.putExtra("url", StringUtil.setNulltonullstr(data.bean.fjlist.get(finalI).url));
                                    intent.putExtra("urlimg", StringUtil.setNulltonullstr(""));
                                    intent.putExtra("title", StringUtil.setNulltonullstr(data.bean.fjlist.get(finalI).filename));
                                    startActivity(intent);
                                }
                            }
                        });
                        imgContinter.addView(rlyt);
                    } else {
                        // Document rows show the filename and open OfficePreviewActivity with the
                        // filename and URL.
                        View rlyt = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        TextView tv_doc = (TextView) rlyt.findViewById(R.id.tv_doc);

                        tv_doc.setText(StringUtil.setNulltonullstr(data.bean.fjlist.get(i).filename));
                        final int finalI = i;
                        rlyt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("docName", data.bean.fjlist.get(finalI).filename);
                                intent.putExtra("docUrl", data.bean.fjlist.get(finalI).url);
                                intent.setClass(context, OfficePreviewActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        imgContinter.addView(rlyt);

                    }

                }

            }

        }
        // gsplist must be non-null. Every entry becomes a thumbnail, and all of them share one URL
        // list. For example, with 3 entries, tapping the second opens the preview with all 3 URLs
        // and "child" set to 1.
        if (data.bean.gsplist.size() > 0) {
            imgGspContinter.removeAllViews();
            final ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < data.bean.gsplist.size(); i++) {
                urls.add(data.bean.gsplist.get(i).url);
                ImageView iv_eventimg = new ImageView(context);
                LinearLayout.LayoutParams lp_img = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                lp_img.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                iv_eventimg.setLayoutParams(lp_img);
                iv_eventimg.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get()
                        .load(data.bean.gsplist.get(i).url)
                        .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop()
                        .into(iv_eventimg);
                imgGspContinter.addView(iv_eventimg);
                final int finalI = i;
                iv_eventimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", urls);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        }
        // The section is made visible only when the list has entries; it is not hidden here, so an
        // empty list leaves it as the layout set it.
        if (data.bclist != null && data.bclist.size() > 0) {
            linBcsm.setVisibility(View.VISIBLE);
            BcdcAdapter bcdcAdapter = new BcdcAdapter(context, data.bclist);
            lvCcsm.setAdapter(bcdcAdapter);
        }
        if (data.yslist != null && data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            DcYsXzProgressAdapter dcYsProgressAdapter = new DcYsXzProgressAdapter(context, data.yslist);
            lvYs.setAdapter(dcYsProgressAdapter);
        }

        // In the Xh and Cc blocks urls holds only type "1" entries, and finalI is the photo's
        // position within urls.
        if (data.qwhtkXhBean != null && data.qwhtkXhBean.fjlist.size() > 0) {
            linZcZp.removeAllViews();
            final ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < data.qwhtkXhBean.fjlist.size(); i++) {
                if (TextUtils.equals("1", data.qwhtkXhBean.fjlist.get(i).type)) {
                    urls.add(data.qwhtkXhBean.fjlist.get(i).url);
                    ImageView iv_eventimg = new ImageView(context);
                    LinearLayout.LayoutParams lp_img = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    lp_img.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    iv_eventimg.setLayoutParams(lp_img);
                    iv_eventimg.setBackgroundResource(R.drawable.noimage_square);
                    Picasso.get()
                            .load(data.qwhtkXhBean.fjlist.get(i).url)
                            .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop()
                            .into(iv_eventimg);
                    linZcZp.addView(iv_eventimg);
                    final int finalI = urls.size() - 1;
                    iv_eventimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ST_LOOK_PHOTO = true;
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", urls);
                            intent.putExtra("child", finalI);
                            startActivity(intent);
                        }
                    });
                } else if (TextUtils.equals("4", data.qwhtkXhBean.fjlist.get(i).type)) {
                    ImageView iv_eventimg = new ImageView(context);
                    LinearLayout.LayoutParams lp_img = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40));
                    lp_img.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    iv_eventimg.setLayoutParams(lp_img);

                    Picasso.get()
                            .load(R.drawable.icon_fj)
                            .resize(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40)).centerCrop()
                            .into(iv_eventimg);
                    linZcZp.addView(iv_eventimg);
                    final int finalI = i;
                    iv_eventimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // docName is the part of the URL after the last "/". For example,
                            // ".../files/a.pdf" gives "a.pdf". A URL with no "/" gets lastIndexOf
                            // -1, plus 1 gives 0, so the whole URL becomes the name.
                            intent.putExtra("docName", data.qwhtkXhBean.fjlist.get(finalI).url.substring(data.qwhtkXhBean.fjlist.get(finalI).url.lastIndexOf("/") + 1, data.qwhtkXhBean.fjlist.get(finalI).url.length()));
                            intent.putExtra("docUrl", data.qwhtkXhBean.fjlist.get(finalI).url);
                            intent.setClass(context, OfficePreviewActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
        // Follows the same rules as the Xh block above, but draws into linCcZp from qwhtkCcBean.
        if (data.qwhtkCcBean != null && data.qwhtkCcBean.fjlist.size() > 0) {
            linCcZp.removeAllViews();
            final ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < data.qwhtkCcBean.fjlist.size(); i++) {
                if (TextUtils.equals("1", data.qwhtkCcBean.fjlist.get(i).type)) {
                    urls.add(data.qwhtkCcBean.fjlist.get(i).url);
                    ImageView iv_eventimg = new ImageView(context);
                    LinearLayout.LayoutParams lp_img = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    lp_img.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    iv_eventimg.setLayoutParams(lp_img);
                    iv_eventimg.setBackgroundResource(R.drawable.noimage_square);
                    Picasso.get()
                            .load(data.qwhtkCcBean.fjlist.get(i).url)
                            .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop()
                            .into(iv_eventimg);
                    linCcZp.addView(iv_eventimg);
                    final int finalI = urls.size() - 1;
                    iv_eventimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ST_LOOK_PHOTO = true;
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", urls);
                            intent.putExtra("child", finalI);
                            startActivity(intent);
                        }
                    });
                } else if (TextUtils.equals("4", data.qwhtkCcBean.fjlist.get(i).type)) {
                    ImageView iv_eventimg = new ImageView(context);
                    LinearLayout.LayoutParams lp_img = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40));
                    lp_img.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    iv_eventimg.setLayoutParams(lp_img);

                    Picasso.get()
                            .load(R.drawable.icon_fj)
                            .resize(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40)).centerCrop()
                            .into(iv_eventimg);
                    linCcZp.addView(iv_eventimg);
                    final int finalI = i;
                    iv_eventimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("docName", data.qwhtkCcBean.fjlist.get(finalI).url.substring(data.qwhtkCcBean.fjlist.get(finalI).url.lastIndexOf("/") + 1, data.qwhtkCcBean.fjlist.get(finalI).url.length()));
                            intent.putExtra("docUrl", data.qwhtkCcBean.fjlist.get(finalI).url);
                            intent.setClass(context, OfficePreviewActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
        // Each section shows whenever its bean exists, even when that bean has no attachments.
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
        // The ternaries keep a missing bean from being dereferenced; the resulting null goes
        // through setNulltostr.
        tvZcXhzt.setText(StringUtil.setNulltostr(data.qwhtkXhBean != null ? data.qwhtkXhBean.shzt : null));
        tvCcXhzt.setText(StringUtil.setNulltostr(data.qwhtkCcBean != null ? data.qwhtkCcBean.shzt : null));
        tvZcRemark.setText(StringUtil.setNulltostr(data.qwhtkXhBean != null ? data.qwhtkXhBean.bz : null));
        tvCcRemark.setText(StringUtil.setNulltostr(data.qwhtkCcBean != null ? data.qwhtkCcBean.bz : null));

    }

    /**
     * str must be non-null for the String switch. "0" and "1" map to their two labels, and
     * anything else returns "-".
     */
    private String getDclx(String str) {
        switch (str) {
            case "0":
                return "核查";
            case "1":
                return "抽查";
            default:
                return "-";
        }
    }

    /**
     * Adds the marker with the marker_event icon, then moves the camera straight to it at zoom
     * level 18 without animation.
     */
    private void drawPoint(LatLng endpoint, String isWt) {
        myMap.addMarker(new MarkerOptions()
                .position(endpoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(endpoint, 18));
    }

    private void setUpMap() {

    }

    /**
     * Hides the progress dialog first so the error notice is not left behind a spinner.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs its lifecycle calls forwarded, here and in onPause,
        // onSaveInstanceState and onDestroy.
        mapView.onResume();
        // Reloads with the same eventid, type and tag as the first load. The flag is cleared again
        // so one request causes one reload.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;

        }
    }

    /**
     * Shows the progress dialog, then starts the presenter request. getDetail or showError later
     * closes the dialog.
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
    public void getResult(CheckMyList data) {

    }

    @Override
    public void getDetail(CheckMyDetail data) {
        // Every branch dismisses the progress dialog first. status must be non-null because equals
        // is called on it. A status of "-1" shows the exit dialog and "0" shows the server
        // message; any other value counts as success.
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // Must be stored before rendering so the pro_hc tap can forward this result.
            checkdata=data;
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
    public void getDel(SubmitResult data) {

    }

    @Override
    public void getNearRiver(ClearRiverBean data) {

    }

    /**
     * Stays 0.0 until the first fix arrives; showAction treats 0,0 as "not located yet".
     */
    private double start_latt;
    private double start_logt;
    /**
     * Passed to the external AMap app as the origin's name; stays empty until a fix arrives.
     */
    private String start_address = "";

    /**
     * EventBus callback for the one-shot location started in onCreate. eY is stored as longitude
     * and eX as latitude, and updates stop after the first fix. Until it arrives the start point
     * stays 0,0 and in-app navigation waits for it.
     */
    public void onEventMainThread(final CommonBean bean) {
        if (bean instanceof locatePointBean) {
            locatePointBean locateBean = (locatePointBean) bean;
            // Each value goes through setNulltoIntstr before Double.valueOf parses it.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(locateBean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(locateBean.eX));
            start_address = locateBean.address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any audio started from an attachment row so it does not keep playing after the
        // screen closes. Location is stopped again in case no fix ever arrived. unbind comes last,
        // after the map view is destroyed.
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

}
