/*
 * Shows the detail page for one reported problem record. It reads the record id, type and check
 * type from the launching intent, asks CheckMyRecordPresent for the detail, and fills the views
 * when getYgDetail receives a successful result. setBasicData does the page building: it toggles
 * sections by check type, drops a marker on an AMap view, builds tappable rows for image, audio
 * and document attachments, and lists the status log. Tapping the navigate button in the marker's
 * info window offers navigation in the external AMap app or in RouteNaviActivity, both starting
 * from a position that arrives through EventBus from LocationService. The map view's lifecycle
 * calls are forwarded from the matching activity callbacks, and a static ST_REFRESH flag makes
 * onResume reload the detail.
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
import com.cylario.sdhzz.works.cadpter.BcmsProgressAdapter;
import com.cylario.sdhzz.works.cadpter.DailyManageProgressListAdapter;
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
 * Nucleus creates a CheckMyRecordPresent for this activity; getPresenter() calls into it, and its
 * results come back through the ICheckMyRecordView callbacks such as getYgDetail.
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckYgDetailActivity extends BasePresentActivity<CheckMyRecordPresent>implements ICheckMyRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.eventxz)
    TextView eventxz;
    @BindView(R.id.xzqh)
    TextView xzqh;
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
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.pro_gl)
    TextView proGl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.scolall)
    HorizontalScrollView scolall;
    @BindView(R.id.lin_afzp)
    LinearLayout linAfzp;
    @BindView(R.id.tv_sfss)
    TextView tvSfss;
    @BindView(R.id.tv_lxfs)
    TextView tvLxfs;
    @BindView(R.id.sjshzt)
    TextView sjshzt;
    @BindView(R.id.xjshzt)
    TextView xjshzt;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.lin_jwd)
    LinearLayout linJwd;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.lin_cljg)
    LinearLayout linCljg;
    @BindView(R.id.vw_jdw)
    View vwJdw;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_wtfj_tab)
    TextView tvWtfjTab;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    /**
     * Taken from mapView once in init; every marker, listener and camera move goes through it.
     */
    private AMap myMap;
    /**
     * Holds the last detail passed to setBasicData after it has been rendered.
     */
    CheckMyDetail checkdata;
    private Context context;
    /**
     * Read from the intent extras in init. checkType selects the query tag and which sections
     * setBasicData shows, and eventid and type are passed to every detail request.
     */
    String eventid = "", type = "",checkType="";
    String hdbm="";
    /**
     * Current device position, filled by onEventMainThread; both stay 0 until the first fix
     * arrives, and in-app navigation checks for that before starting.
     */
    private double start_latt, start_logt;
    private String start_address = "";
    private Unbinder unbinder;
    private String videoUrl = "", videoTitle = "", videoPic = "",audioUrl="";
    /**
     * Static, so another screen can set ST_REFRESH to make this page reload in onResume; init
     * clears it each time the activity is created.
     */
    public static boolean ST_LOOK_PHOTO,ST_REFRESH;
    /**
     * Query tag handed to getYgDetialResult; it stays eventdetail unless checkType is
     * checkRandomHis.
     */
    private String tag = "eventdetail";//默认的查询类型
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, or the bound views would not be found.
        setContentView(R.layout.activity_my_check_yg_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The map view needs its own onCreate before init calls getMap on it.
        mapView.onCreate(savedInstanceState);
        // Registers for EventBus so onEventMainThread receives the position LocationService
        // reports; onDestroy unregisters it.
        registerEventBus(context);
		// Starts location updates; onEventMainThread stops them after the first fix, and onDestroy
		// stops them again.
		LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        ST_REFRESH=false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // getExtras() is read without a check, so the launching intent must carry extras with id,
        // type and checkType as strings.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType =(String) getIntent().getExtras().get("checkType");
        //为amap设置点标记的响应监听
        myMap.setOnMarkerClickListener(this);
        //为amap设置自定义infoWindow样式
        myMap.setInfoWindowAdapter(this);

        // Only checkRandomHis changes the tag; any other value, including 1, 2 or 3, keeps the
        // default eventdetail.
        switch (checkType){
            case "checkRandomHis":
                tag="checkRandomHis";
                break;
        }
        // Shows the progress dialog and requests the detail; the result arrives in getYgDetail.
        loadData();
    }

    private void setUpMap() {
    }

    /**
     * 监听点Marker标记
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the event unconsumed, so the map's own marker-click handling
        // still runs after the info window is shown.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // A new view is inflated on each call; its name shows the problem address from eventdz,
        // and its navigate button passes the marker's coordinates as strings to showAction.
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction(marker.getPosition().latitude+"",marker.getPosition().longitude+"",eventdz.getText().toString());
            }
        });
        name.setText(eventdz.getText().toString());//事件地址
        if (marker != null) {
            render(marker, infoWindow);
        }
        return infoWindow;
    }
    private void showAction(final String lttd,final String lgtd,final String endstr) {
        // The action sheet style is applied through the activity theme before the sheet is built.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet mAs = new ActionSheet(this);
        mAs.setCancelButtonTitle("取消");
        mAs.addItems("高德地图导航", "应用内导航");
        mAs.setCancelableOnTouchMenuOutside(true);
        mAs.showMenu();
        mAs.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {

                    // Option 0 hands the start and end points to the external AMap app through
                    // MapUtil, or shows a toast if that app is not installed.
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD",start_latt+"?"+start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // A start of exactly 0,0 means no fix has arrived yet from
                        // onEventMainThread, so in-app navigation shows a wait notice instead of
                        // routing from that point.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        // RouteNaviActivity receives both ends as NaviLatLng extras named start
                        // and end; the end strings are parsed back to doubles, e.g. "36.65"
                        // becomes 36.65.
                        Intent intent=new Intent(context,RouteNaviActivity.class);
                        intent.putExtra("start",new NaviLatLng(start_latt,start_logt));
                        intent.putExtra("end",new NaviLatLng(Double.valueOf(lttd),Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
    }
    @Override
    public void showProgress() {
        // Paired with dismissProgress, which getYgDetail and showError call when the request
        // finishes.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {
        //如果想修改自定义Infow中内容，请通过view找到它并修改
    }

    /**
     * 根据结果设置页布局
     * @param data
     */
    private void setBasicData(final CheckMyDetail data){
        // Stores the record and rebuilds every section. Both attachment containers are cleared
        // before they are refilled, so calling this again on a refresh replaces their rows instead
        // of duplicating them.
        checkdata=data;
        // Each check type shows its own extra section only when the matching flag is "0": isTb for
        // 1, isHc for 2, isYs for 3. For other check types these sections keep their layout
        // visibility.
        if(TextUtils.equals("1",checkType)){
            if(TextUtils.equals("0",data.isTb)){
                linZc.setVisibility(View.VISIBLE);
            }else {
                linZc.setVisibility(View.GONE);
            }
        }
        if(TextUtils.equals("2",checkType)){
            if(TextUtils.equals("0",data.isHc)){
                linCc.setVisibility(View.VISIBLE);
            }else {
                linCc.setVisibility(View.GONE);
            }
        }
        if(TextUtils.equals("3",checkType)){
            if(TextUtils.equals("0",data.isYs)){
                linYanshou.setVisibility(View.VISIBLE);
            }else {
                linYanshou.setVisibility(View.GONE);
            }
        }

        // Only lttd is checked for emptiness; when it is present both coordinates are parsed, e.g.
        // lttd "36.5" and lgtd "117.1" place the marker at 36.5, 117.1. Without it the map and the
        // coordinate rows are hidden.
        if (!TextUtils.isEmpty(data.bean.lttd ) ) {
            drawPoint(new LatLng(Double.valueOf(data.bean.lttd),Double.valueOf(data.bean.lgtd)),StringUtil.setNulltonullstr(data.isWt));
        } else {
            mapView.setVisibility(View.GONE);
            linJwd.setVisibility(View.GONE);
            vwJdw.setVisibility(View.GONE);
        }
        // The source text joins the major and minor source fields with no separator.
        tvReporterValue.setText(StringUtil.setNulltonullstr(data.bean.wtly_dl)+StringUtil.setNulltonullstr(data.bean.wtly_xl));//问题来源
        eventname.setText(StringUtil.setNulltostr(data.bean.wtlx_dl));// 问题名称
        eventlx.setText(StringUtil.setNulltostr(data.bean.wtlx_xl));// 问题类型
        eventdz.setText(StringUtil.setNulltostr(data.bean.wt_addr));// 问题地址
        eventms.setText(StringUtil.setNulltostr(data.bean.wt_desc)); // 问题描述
        tvTime.setText(StringUtil.setNulltostr(data.bean.wtfxsj)); // 问题发现时间

        syaxcd.setText(StringUtil.setNulltostr(data.bean.zyax_leg));
        syaxmj.setText(StringUtil.setNulltostr(data.bean.zyax_area));
        wd.setText(StringUtil.setNulltostr(data.bean.lttd));          // 纬度
        jd.setText(StringUtil.setNulltostr(data.bean.lgtd));          // 经度
        tj.setText(StringUtil.setNulltostr(data.bean.tj));
        hlmc.setText(StringUtil.setNulltostr(data.bean.rvnm));        // 河流名称
        hdmc.setText(StringUtil.setNulltostr(data.bean.hhlx));
        tvXh.setText(StringUtil.setNulltostr(data.bean.xh));
        eventxz.setText(StringUtil.setNulltostr(data.bean.wtxz));     // 问题性质
        xzqh.setText(StringUtil.setNulltostr(data.bean.xzqh));        // 行政区划
        xzjhzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.xjhzmc_zw)));        // 县级河长职务
        zjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.zjhzmc_zw)));        // 镇级河长职务
        cjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.cjhzmc_zw)));        // 村级河长职务
        yqzgwcsx.setText(StringUtil.setNulltostr(data.bean.yqzgwc_sx));        // 要求整改完成时限
        zgwcyq.setText(StringUtil.setNulltostr(data.bean.zgyq));              // 整改完成要求
        tvBz.setText(StringUtil.setNulltostr(data.bean.bak));              // 备注


        // The attachment heading switches to the recording label when the minor source equals the
        // phone-complaint value.
        if (TextUtils.equals("电话投诉", StringUtil.setNulltostr(data.bean.wtly_xl))) {//问题来源为“电话投诉”,展示字段“问题录音”
            tvWtfjTab.setText("问题录音");
        }else {
            tvWtfjTab.setText("问题附件");
        }
        //问题附件
        imgContinter.removeAllViews();
        // Each attachment is routed by its type field: image types become thumbnails, audio types
        // become play buttons, and every other type becomes a document row.
        if(data.fj!=null) {
            for (int i = 0; i < data.fj.size(); i++) {
                // The loop index is copied to a final local so each click listener reads its own
                // attachment.
                final int index = i;
                if (isImag(StringUtil.setNulltonullstr(data.fj.get(i).type))) {//图片
                    ImageView imgAdvice = new ImageView(context);
                    // Thumbnails are 80 dp square with a 3 dp right margin; Picasso loads at the
                    // same pixel size and center-crops, the noimage background shows until loading
                    // ends, and the square placeholder shows on error.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    lp.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    imgAdvice.setLayoutParams(lp);
                    imgAdvice.setBackgroundResource(R.drawable.noimage);
                    Picasso.get()
                            .load(data.fj.get(i).url)//线上地址
                            .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop()
                            .error(R.drawable.noimage_square)
                            .into(imgAdvice);
                    imgContinter.addView(imgAdvice);
                    imgAdvice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview gets a one-item list holding only the tapped URL, so it
                            // cannot page to the other images.
                            ArrayList<String> list = new ArrayList<String>();
                            list.add(data.fj.get(index).url);
                            // Sets the photo-viewing flag on EventDetailActivity, not on this
                            // class.
                            EventDetailActivity.ST_LOOK_PHOTO = true;
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", list);
                            // Only the tapped image's URL is placed in the list, so it starts at 0.
                            intent.putExtra("child", 0);
                            context.startActivity(intent);
                        }
                    });
                } else if (isAudio(StringUtil.setNulltonullstr(data.fj.get(i).type))) {//录音文件
                    View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    ImageView imgAdvice = (ImageView) view.findViewById(R.id.iv_fj);
                    TextView tv = (TextView) view.findViewById(R.id.tv_doc);
                    tv.setVisibility(View.GONE);
                    // play_anim is cast to AnimationDrawable, so that resource must be an
                    // animation list; the animation runs between the player's onStart and its
                    // onStop or onComplete callbacks.
                    imgAdvice.setImageResource(R.drawable.play_anim);
                    final AnimationDrawable animationDrawable = (AnimationDrawable) imgAdvice.getDrawable();
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty URL shows a toast instead of calling the player.
                            if (TextUtils.isEmpty(data.fj.get(index).url)) {
                                showToast("文件无法播放");
                            } else {
                                AudioPlaybackManager.getInstance().playAudio(data.fj.get(index).url, new AudioPlaybackManager.OnPlayingListener() {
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
                    // Other types open OfficePreviewActivity with the attachment's name and URL as
                    // docName and docUrl.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    TextView tv = (TextView) view.findViewById(R.id.tv_doc);
                    tv.setText(StringUtil.setNulltonullstr(data.fj.get(i).name));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.putExtra("docName", data.fj.get(index).name);
                            intent.putExtra("docUrl", data.fj.get(index).url);
                            intent.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    imgContinter.addView(view);
                }
            }
        }
        //处理结果
        if(data.param!=null){
            // The processing-result section appears only when param is present; otherwise it keeps
            // its layout visibility.
            linCljg.setVisibility(View.VISIBLE);
            // Only sfwwt equal to "0" shows the true label; any other value shows the not-true
            // label.
            tvSfss.setText(TextUtils.equals("0",StringUtil.setNulltonullstr(data.param.sfwwt))?"属实":"不属实");
            tvLxfs.setText(StringUtil.setNulltonullstr(data.param.sbrdh));
            tvRemark.setText(StringUtil.setNulltonullstr(data.param.bz)); // 备注
            // Both review states go through getSjzt, so codes 0 to 3 show labels and anything else
            // is shown as setNulltostr returns it.
            sjshzt.setText(getSjzt(StringUtil.setNulltostr(data.param.sjzt)));// 审核状态
            xjshzt.setText(getSjzt(StringUtil.setNulltostr(data.param.xjzt)));// 审核状态

            // The handling attachments follow the same three-way type split, sizes and click
            // targets as the problem attachments above.
            linAfzp.removeAllViews();
            if(data.param.clfj!=null){
                for (int i = 0; i < data.param.clfj.size(); i++) {
                    final int index = i;
                    if (isImag(StringUtil.setNulltonullstr(data.param.clfj.get(i).type))) {//图片
                        ImageView imgAdvice = new ImageView(context);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                        lp.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        imgAdvice.setLayoutParams(lp);
                        imgAdvice.setBackgroundResource(R.drawable.noimage);
                        Picasso.get()
                                .load(data.param.clfj.get(i).url)//线上地址
                                .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop()
                                .error(R.drawable.noimage_square)
                                .into(imgAdvice);
                        linAfzp.addView(imgAdvice);
                        imgAdvice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> list = new ArrayList<String>();
                                list.add(data.param.clfj.get(index).url);
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", list);
                                intent.putExtra("child", 0);
                                context.startActivity(intent);
                            }
                        });
                    }else if (isAudio(StringUtil.setNulltonullstr(data.param.clfj.get(i).type))) {//录音文件
                        View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        ImageView imgAdvice = (ImageView) view.findViewById(R.id.iv_fj);
                        imgAdvice.setImageResource(R.drawable.play_anim);
                        final AnimationDrawable animationDrawable = (AnimationDrawable) imgAdvice.getDrawable();
                        TextView tv = (TextView) view.findViewById(R.id.tv_doc);
                        tv.setVisibility(View.GONE);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(data.param.clfj.get(index).url)) {
                                    showToast("文件无法播放");
                                } else {
                                    AudioPlaybackManager.getInstance().playAudio(data.param.clfj.get(index).url, new AudioPlaybackManager.OnPlayingListener() {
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
                        View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        TextView tv = (TextView) view.findViewById(R.id.tv_doc);
                        tv.setText(StringUtil.setNulltonullstr(data.param.clfj.get(index).name));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.putExtra("docName", data.param.clfj.get(index).name);
                                intent.putExtra("docUrl", data.param.clfj.get(index).url);
                                intent.setClass(context, OfficePreviewActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        linAfzp.addView(view);
                    }
                }

            }
        }
        //状态跟踪
        if (data.log.size()==0) {
            stateLay.setVisibility(View.GONE);
        }else {
            // A non-empty log is shown through DailyManageProgressListAdapter; an empty one hides
            // the tracking section.
            stateLay.setVisibility(View.VISIBLE);
            DailyManageProgressListAdapter adapter=new DailyManageProgressListAdapter(context,data.log);
            progresslistview.setAdapter(adapter);
        }
        // The supplementary-notes list is filled only for check type 2 with a non-empty bcsm;
        // otherwise linBcsm keeps its layout visibility.
        if(TextUtils.equals("2",checkType)&&data.bcsm!=null&&data.bcsm.size()>0){
            linBcsm.setVisibility(View.VISIBLE);
            BcmsProgressAdapter adapter=new BcmsProgressAdapter(context,data.bcsm);
            lvCcsm.setAdapter(adapter);
        }
    }

    /**
     * Matches the whole type string exactly against lowercase extensions, so png is an image but
     * PNG, .png or photo.png are not.
     */
    public static boolean isImag(String fileName) {
        String[] REGEX_IMAGE_EXTENSION = {"jpg", "jpeg", "png", "bmp", "gif"};
        List<String> list = Arrays.asList(REGEX_IMAGE_EXTENSION);
        if (!list.contains(fileName)) {
            return false;
        }
        return true;
    }
    /**
     * 1代表已提交 2代表已通过  3代表已驳回 0代表未提交
     */
    private String getSjzt(String s) {
        // Example: "2" returns the passed label, while "5" falls to the default branch and comes
        // back as setNulltostr returns it.
        String sjzt="";
        switch (s){
            case "0":
                sjzt="未提交";
                break;
            case "1":
                sjzt="已提交";
                break;
            case "2":
                sjzt="已通过";
                break;
            case "3":
                sjzt="已驳回";
                break;
            default:
                sjzt= StringUtil.setNulltostr(s);
                break;
        }
        return sjzt;
    }
    /**
     * Uses the same exact lowercase match as isImag, e.g. mp3 is audio but MP3 is not; a type
     * matching neither list is treated as a document.
     */
    public static boolean isAudio(String fileName) {
        String[] REGEX_AUDIO_EXTENSION = {"mp3", "wav", "mpeg", "wma"};
        List<String> list = Arrays.asList(REGEX_AUDIO_EXTENSION);
        if (!list.contains(fileName)) {
            return false;
        }
        return true;
    }
    private void drawPoint(LatLng point,String name) {
        // Adds a marker with a fixed title and moves the camera straight to it at zoom 18, without
        // animation.
        myMap.addMarker(new MarkerOptions()
                .position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 18));
    }

    @Override
    public void showError(String msg) {
        // Closes the progress dialog from the pending request before showing the error.
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",msg,null);
    }

    @Override
    public void getResult(CheckMyList data) {
    }

    @Override
    public void getDetail(CheckMyDetail data) {

    }

    @Override
    public void getHfDetail(CheckMyDetail data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // ST_REFRESH is cleared after the reload is requested, so each time it is set it triggers
        // one reload.
        if(ST_REFRESH){//需要刷新时重新加载
            showProgress();
            getPresenter().getYgDetialResult(eventid,type,tag);
            ST_REFRESH=false;

        }
    }

    private void loadData() {
        showProgress();
        // Uses the eventid, type and tag set in init; onResume repeats the same call for
        // refreshes.
        getPresenter().getYgDetialResult(eventid,type,tag);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The map view needs the activity's pause, resume, save-state and destroy calls forwarded
        // to it.
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void getYgDetail(CheckMyDetail data) {
        dismissProgress();
        // Status "-1" opens the exit dialog, "0" shows the server message, and any other value
        // renders the detail; status is dereferenced here, so the response is expected to carry
        // it.
        if(data.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if(data.status.equals("0")){
            DialogUtil.showNoticeDialog(context,"出错了",data.message,null);
        }else {
            setBasicData(data);
        }
    }

    @Override
    public void getDel(SubmitResult data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio is stopped so a clip started from an attachment does not keep playing after the
        // page closes; unbinding the views comes last, after the other teardown calls.
        AudioPlaybackManager.getInstance().stopAudio();
        LocationService.stopOutLocation(context);
        cancelEventBus(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

    /**
     * EventBus获取坐标位置回调
     * @param data
     */
    public void onEventMainThread(CommonBean data) {
		// Only locatePointBean events are used; other CommonBean events are ignored.
		if (data instanceof locatePointBean) {
			locatePointBean bean = (locatePointBean) data;
			// eY is stored as longitude and eX as latitude, each parsed with Double.valueOf after
			// passing through setNulltoIntstr.
			start_logt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eY));
			start_latt = Double.valueOf(StringUtil.setNulltoIntstr(bean.eX));
			start_address = bean.address;
			// Location stops after the first fix, so navigation starts from where the device was
			// when that event arrived.
			LocationService.stopOutLocation(context);
		}
    }
}
