/*
 * Shows the detail of one inspection record: the reporter, problem type, location, river or lake,
 * photos, video, audio, attachments and progress lists, with a map marker for the spot. onCreate
 * binds the views, starts the map, registers for events and starts location, then init reads the
 * intent extras and asks the presenter for the detail. The presenter answers through getDetail or
 * showError, and a successful detail goes to setBasicData, which fills every section and draws the
 * marker. Location events fill the start point that the marker's navigation sheet uses, and the
 * static ST_REFRESH flag makes onResume reload the record.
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
import com.cylario.sdhzz.util.HtmlUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.cadpter.AfProgressAdapter;
import com.cylario.sdhzz.works.cadpter.BcmsProgressAdapter;
import com.cylario.sdhzz.works.cadpter.ClearProgressListAdapter;
import com.cylario.sdhzz.works.cadpter.YsProgressAdapter;
import com.cylario.sdhzz.works.i.ICheckMyRecordView;
import com.cylario.sdhzz.works.presenter.CheckMyRecordPresent;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus builds a CheckMyRecordPresent for this activity, and getPresenter() returns that
 * instance for the detail requests.
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckQwDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.xheader)
    XHeader xheader;
    private Unbinder unbinder;
    /**
     * eventid and type are passed unchanged to the presenter; checkType chooses which of the "1",
     * "2" or "3" sections setBasicData may show, and it also picks the request tag.
     */
    String eventid = "", type = "", checkType = "";
    /**
     * Holds the last detail whose status passed the checks in getDetail.
     */
    CheckMyDetail checkdata;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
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
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    private Context context;
    private AMap myMap;
    /**
     * Static and public, so it outlives this instance; onResume reloads the detail when it is true
     * and then clears it.
     */
    public static boolean ST_REFRESH = false;
    /**
     * These stay 0 until onEventMainThread receives a location, and the in-app navigation item
     * reads 0,0 as "not located yet".
     */
    private double start_latt, start_logt;
    private String start_address = "";
    private AnimationDrawable animationDrawable;
    /**
     * Set to true when a before-image is opened; being static, it keeps that value across
     * instances and nothing here resets it.
     */
    public static boolean ST_LOOK_PHOTO = false;
    private String videoUrl = "", videoTitle = "";
    /**
     * Sent as the third argument of every detail request; init replaces it only for the
     * "checkRandomHis" check type.
     */
    private String tag = "eventdetail";
    private String audioUrl = "";
    String hdbm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView has to receive onCreate with the saved state before init calls getMap on it.
        mapView.onCreate(savedInstanceState);
        // Registering here lets onEventMainThread receive the location beans; onDestroy
        // unregisters.
        registerEventBus(context);
        // Starts the location updates that later arrive as a locatePointBean and fill the
        // navigation start point.
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        // Clearing the flag before loadData keeps the onResume that follows creation from sending
        // a second request.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        // The map is fetched only once per instance.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // getExtras() must be non-null, and "id", "type" and "checkType" must hold Strings.
        // Switching on a null checkType throws NullPointerException.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // Only "checkRandomHis" changes the tag; every other value, such as "1" to "3", keeps
        // "eventdetail".
        switch (checkType) {
            case "checkRandomHis":
                tag = "checkRandomHis";
                break;
        }
        // The answer comes back asynchronously through getDetail or showError, and both of them
        // close the progress dialog.
        loadData();
    }

    private void setUpMap() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false leaves the click unconsumed, so the map also runs its default marker
        // handling after the info window is shown.
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null here makes the map show the full custom view built in getInfoWindow.
        return null;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // A new view is inflated each time the map asks for the window.
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        // The navigation button passes the marker position as strings, and showAction parses them
        // back with Double.valueOf. The address shown comes from the eventdz text that
        // setBasicData filled.
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckQwDetailActivity.this.showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        name.setText(eventdz.getText().toString());

        if (marker != null) {
            render(marker, infoWindow);
        }
        return infoWindow;
    }

    public void render(Marker marker, View view) {

    }

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is applied to the activity before the sheet is built, so the sheet is created
        // under that style.
        CheckQwDetailActivity.this.setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(CheckQwDetailActivity.this);

        actionSheet.setCancelButtonTitle("取消");
        // The order of the items sets itemPosition in the listener: 0 is the Gaode app and 1 is
        // in-app navigation.
        actionSheet.addItems("高德地图导航", "应用内导航");
        //设置外部可触摸
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();

        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            // The start point stays 0,0 until a location event has arrived;
                            // openGaoDeNavi then leaves the start to Gaode's own position.
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // A start of exactly 0,0 means no location has arrived, so a notice is
                        // shown and no route is started.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        // RouteNaviActivity receives both ends as NaviLatLng. The end is the
                        // marker position that getInfoWindow converted to strings and back.
                        Intent intent = new Intent(context, RouteNaviActivity.class);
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

    private void setBasicData(final CheckMyDetail data) {
        // Each check type "1", "2" or "3" shows its own section only when its flag (isTb, isHc or
        // isYs) is "0". For other check types those sections keep the visibility set in the
        // layout.
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {
                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("2", checkType)) {
            if (TextUtils.equals("0", data.isHc)) {
                linCc.setVisibility(View.VISIBLE);
            } else {
                linCc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("3", checkType)) {
            if (TextUtils.equals("0", data.isYs)) {
                linYanshou.setVisibility(View.VISIBLE);
            } else {
                linYanshou.setVisibility(View.GONE);
            }
        }
        // A video flag of "0" shows the row; any other value, null included, hides both the row
        // and its divider.
        if (TextUtils.equals("0", data.qwzzbean.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
            viewXtx.setVisibility(View.GONE);
        }

        // hhlx picks the labels for river, lake, reservoir or wetland; any other value keeps the
        // layout's own text.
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
        eventdz.setText(data.qwzzbean.addr);//位置
        eventms.setText(StringUtil.setNulltostr(data.qwzzbean.wt_descr));//描述
        // The row stays only when the value is exactly "是"; anything else, null included, hides
        // the row and its divider.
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
        // The three names are passed through HtmlUtil.delHTMLTag before display, so any markup
        // tags in them are stripped.
        xzjhzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.xjHz)));
        zjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.zjHz)));
        cjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.cjHz)));
        // lttd and lgtd must parse as numbers: Double.valueOf throws NumberFormatException on
        // other text and NullPointerException on null.
        drawPoint(new LatLng(Double.valueOf(data.qwzzbean.lttd), Double.valueOf(data.qwzzbean.lgtd)), StringUtil.setNulltostr(data.isWt));
        hlmc.setText(StringUtil.setNulltostr(data.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qwzzbean.bak));
        // Only "1" shows "是"; every other value, null included, shows "否". The same rule holds for
        // the next two fields.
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
        if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(data.qwzzbean.afterurl))) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            final String[] fjurl = data.qwzzbean.afterurl.split(",");
            for (int i = 0; i < fjurl.length; i++) {
                LogUtil.printE("EEE", fjurl[i].substring(fjurl[i].lastIndexOf("."), fjurl[i].length()) + "***");
                // isImag compares exactly, so the suffix must be one of its lowercase entries;
                // "JPG" takes the document path.
                if (isImag(StringUtil.setNulltonullstr(fjurl[i].substring(fjurl[i].lastIndexOf(".") + 1, fjurl[i].length())))) {

                    ImageView img = new ImageView(context);
                    // Each thumbnail is an 80dp square with a 3dp gap on its right, laid out in
                    // the horizontal strip.
                    LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    ps.setMargins(0, 0, DipPixUtil.dip2px(context, 3f), 0);
                    img.setLayoutParams(ps);
                    img.setBackgroundResource(R.drawable.noimage);
                    // Picasso resizes and center-crops the image to the cell; noimage shows behind
                    // it while it loads, and noimage_square replaces it on error.
                    Picasso.get().load(fjurl[i]).resize(DipPixUtil.dip2px(context, 80)
                            , DipPixUtil.dip2px(context, 80)).centerCrop().error(R.drawable.noimage_square).into(img);
                    imgContinterZzh.addView(img);
                    // The index is copied to a final local because the anonymous listener can
                    // capture only effectively final variables.
                    final int finalI = i;
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> imgs = new ArrayList<String>();
                            imgs.add(fjurl[finalI]);
                            Intent intent = new Intent(CheckQwDetailActivity.this.context,
                                    ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", imgs);
                            // The preview list holds only this one URL, so it starts at 0.
                            intent.putExtra("child", 0);
                            CheckQwDetailActivity.this.context.startActivity(intent);
                        }
                    });
                } else {
                    // Any entry without an image suffix becomes a document item with its tv_doc
                    // label hidden.
                    View docs = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    TextView file = (TextView) docs.findViewById(R.id.tv_doc);
                    file.setVisibility(View.GONE);
                    final int finalI = i;
                    docs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("docName", fjurl[finalI].substring(fjurl[finalI].lastIndexOf("/") + 1, fjurl[finalI].length()));
                            intent.putExtra("docUrl", fjurl[finalI]);
                            intent.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    imgContinterZzh.addView(docs);
                }

            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }
        // An empty video URL leaves the text "未上传". Otherwise the play icon and a thumbnail loaded
        // from videoPicUrl replace it.
        videoUrl = StringUtil.setNulltonullstr(data.qwzzbean.videoUrl);
        audioUrl = StringUtil.setNulltonullstr(data.qwzzbean.voiceUrl);
        if (TextUtils.isEmpty(videoUrl)) {
            tvVideo.setText("未上传");
        } else {
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            Picasso.get().load(data.qwzzbean.videoPicUrl).resize(DipPixUtil.dip2px(context, 80)
                    , DipPixUtil.dip2px(context, 80)).centerCrop().into(ivVideoSlt);
        }
        // The audio row follows the same rule: "未上传" when empty, otherwise the audio icon in place
        // of the text.
        if (TextUtils.isEmpty(audioUrl)) {
            tvAudio.setText("未上传");
        } else {
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }
        hdbm = data.qwzzbean.hdbm;
        // Clearing first means a reload triggered from onResume replaces the before-images instead
        // of adding a second set.
        imgContinter.removeAllViews();
        // beforeImg must be non-null. Each tap passes the whole list with the tapped index, so the
        // preview opens on that image; the cast requires the list to be an ArrayList at runtime.
        for (int i = 0; i < data.qwzzbean.beforeImg.size(); i++) {
            ImageView img = new ImageView(context);
            LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            ps.setMargins(0, 0, DipPixUtil.dip2px(context, 3f), 0);
            img.setLayoutParams(ps);
            img.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.qwzzbean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80)
                    , DipPixUtil.dip2px(context, 80)).centerCrop().into(img);
            imgContinter.addView(img);
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.qwzzbean.beforeImg);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }
        // aflist, yslist and list must be non-null because size() is called on them. The first two
        // sections are only made visible here, never hidden.
        if (data.aflist.size() > 0) {
            linAf.setVisibility(View.VISIBLE);
            lvAf.setAdapter(new AfProgressAdapter(context, data.aflist));
        }
        if (data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new YsProgressAdapter(context, data.yslist));
        }

        // An empty progress list hides the whole state section; otherwise its adapter is replaced
        // with the new data.
        if (data.list.size() == 0) {
            stateLay.setVisibility(View.GONE);
        } else {
            stateLay.setVisibility(View.VISIBLE);
            ClearProgressListAdapter clearProgressListAdapter = new ClearProgressListAdapter(context, data.list);
            progresslistview.setAdapter(clearProgressListAdapter);
        }
        // Only the list for check type "2" is null-checked, and it is shown only when it has at
        // least one entry.
        if (TextUtils.equals("2", checkType)) {
            if (data.bcsm != null && data.bcsm.size() > 0) {
                linBcsm.setVisibility(View.VISIBLE);
                lvCcsm.setAdapter(new BcmsProgressAdapter(context, data.bcsm));
            }
        }

    }

    /**
     * Returns true only for an exact, case-sensitive match with one of the five lowercase
     * suffixes; null or an empty string returns false.
     */
    public static boolean isImag(String suffix) {
        String[] a = new String[]{"jpg", "jpeg", "png", "bmp", "gif"};
        List<String> list = Arrays.asList(a);
        if (list.contains(suffix)) {
            return true;
        }
        return false;
    }


    /**
     * Adds a marker at the event point and moves the camera there at zoom 18 at once, without
     * animation. Each call adds another marker.
     */
    private void drawPoint(LatLng lng, String isWt) {
        myMap.addMarker(new MarkerOptions()
                .position(lng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 18));

    }

    @Override
    public void getResult(CheckMyList result) {

    }

    @Override
    public void getDetail(CheckMyDetail result) {
        // A status of "-1" opens the exit dialog and "0" shows the server message. Any other
        // status counts as success and fills the screen. status must be non-null.
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            checkdata = result;
            setBasicData(result);
        }
    }

    @Override
    public void getHfDetail(CheckMyDetail result) {

    }

    @Override
    public void getDel(SubmitResult result) {

    }

    @Override
    public void getYgDetail(CheckMyDetail result) {

    }

    @Override
    public void showError(String err) {
        // The progress dialog is closed before the error notice, so the two dialogs never overlap.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", err, null);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The MapView must receive the activity's lifecycle calls, and the same holds in onPause,
        // onSaveInstanceState and onDestroy.
        mapView.onResume();
        // The same request as loadData is sent again, and the flag is cleared after it so the
        // reload runs once.
        if (ST_REFRESH) {
            showProgress();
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
        // The map's state goes into the same Bundle that onCreate later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * EventBus delivers this method on the main thread because of its name. Only locatePointBean
     * is handled, and all other beans are ignored.
     */
    public void onEventMainThread(CommonBean bean) {
        if (bean instanceof locatePointBean) {
            locatePointBean tpb = (locatePointBean) bean;
            // eY gives the longitude and eX the latitude. Both pass through
            // StringUtil.setNulltoIntstr before Double.valueOf parses them.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(tpb.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(tpb.eX));
            start_address = tpb.address;
            // Location stops after the first fix, so the start point stays at the position where
            // the screen first located the device.
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any audio still playing through the shared AudioPlaybackManager so that it does
        // not go on after the screen closes.
        AudioPlaybackManager.getInstance().stopAudio();
        // Stopping again here covers the case where no location fix arrived to stop it earlier.
        LocationService.stopOutLocation(context);
        cancelEventBus(context);
        mapView.onDestroy();
        // The views are unbound last because the calls above still use mapView.
        unbinder.unbind();
    }
}
