/*
 * Shows the detail of one daily-management problem record, loaded by the id in the launching
 * intent, and offers actions on it. onCreate binds the views and starts the map. initData then
 * asks the presenter for the record, and the answer arrives in getResult. getResult sends status
 * "-1" to the exit dialog and "0" to an error notice; any other status goes to setBasicData, which
 * fills the text fields, the attachment strips, the map marker and the action buttons.
 * setBasicData also stores record ids in fields, and onViewClicked later passes them to the deal
 * and update screens. The "协派" button asks the presenter for XpResult, which is answered in
 * xpData, and a location fix from the event bus becomes the start point for navigation from the
 * marker's popup.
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
import com.cylario.sdhzz.dc.adapter.RcjgBcdcAdapter;
import com.cylario.sdhzz.dc.adapter.RcjgYsXzProgressAdapter;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.HtmlUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ClearEventGzRecordDetailAdapter;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.i.DailyManageDetailView;
import com.cylario.sdhzz.works.presenter.DailyManageDetailPresent;
import com.cylario.sdhzz.works.vo.DailyManageDetailBean;
import com.cylario.sdhzz.works.vo.DailyManageReportBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation lets getPresenter() return a DailyManageDetailPresent tied to this
 * activity. The map interfaces let the activity handle marker clicks and build the marker's popup
 * itself.
 */
@RequiresPresenter(DailyManageDetailPresent.class)
public class DailyManageDetailActivity extends BasePresentActivity<DailyManageDetailPresent>
        implements DailyManageDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    private static final String TAG = "com.cylario.sdhzz.works.activity.DailyManageDetailActivity";
    /**
     * Static reload flag read and cleared in onResume. Nothing in this class sets it true, so a
     * true value can only come from outside this class, and it makes the next resume fetch the
     * record once more.
     */
    public static boolean ST_REFRESH = false;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.tv_cl)
    TextView tvCl;
    @BindView(R.id.tv_sh)
    TextView tvSh;
    @BindView(R.id.tv_bh)
    TextView tvBh;
    @BindView(R.id.tv_xp)
    TextView tvXp;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.scolall)
    HorizontalScrollView scolall;
    /**
     * Set to this in onCreate and used for dialogs, view inflation, Picasso sizing and intents
     * throughout the class.
     */
    public Context context;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.tv_wtfj_tab)
    TextView tvWtfjTab;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.cc_scolall)
    HorizontalScrollView ccScolall;
    @BindView(R.id.lin_cc_zp)
    LinearLayout linCcZp;
    @BindView(R.id.lin_ccxx)
    LinearLayout linCcxx;
    @BindView(R.id.zc_scolall)
    HorizontalScrollView zcScolall;
    @BindView(R.id.tv_zc_remark)
    TextView tvZcRemark;
    @BindView(R.id.lin_zc_zp)
    LinearLayout linZcZp;
    @BindView(R.id.tv_zc_xhzt)
    TextView tvZcXhzt;
    @BindView(R.id.lin_zcxhxx)
    LinearLayout linZcxhxx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.vw_jdw)
    View vwJdw;
    @BindView(R.id.lin_jwd)
    LinearLayout linJwd;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sfss)
    TextView tvSfss;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_lxfs)
    TextView tvLxfs;
    @BindView(R.id.lin_afzp)
    LinearLayout linAfzp;
    @BindView(R.id.sjshzt)
    TextView sjshzt;
    @BindView(R.id.xjshzt)
    TextView xjshzt;
    @BindView(R.id.lin_cljg)
    LinearLayout linCljg;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.eventxz)
    TextView eventxz;
    @BindView(R.id.xzqh)
    TextView xzqh;
    @BindView(R.id.zgwcyq)
    TextView zgwcyq;
    @BindView(R.id.yqzgwcsx)
    TextView yqzgwcsx;
    @BindView(R.id.tv_cc_remark)
    TextView tvCcRemark;
    @BindView(R.id.tv_cc_xhzt)
    TextView tvCcXhzt;
    ClearEventGzRecordDetailAdapter adapter;
    private Unbinder unbinder;
    /**
     * Problem address from the record. It is the marker title and the destination name for
     * external navigation.
     */
    private String address;
    /**
     * Problem latitude and longitude parsed in setBasicData. They stay 0 when the record has no
     * lttd, and both navigation choices use them as the destination.
     */
    private double lttd;
    private double lgtd;
    /**
     * Taken from mapView once in initData. The marker listener, the info-window adapter and
     * drawPoint all work on this instance.
     */
    private AMap myMap;
    /**
     * Reassigned to the play animation of each audio item that setBasicData builds. The playback
     * callbacks read this field at the moment they fire, not a copy taken when the item was made.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Record id from the intent. It is sent with every detail request and with XpResult.
     */
    String id = "";
    /**
     * shid and imgid come from data.param, and wtid, islyjg and xpzt from data.bean. Until
     * setBasicData runs they hold empty strings, and onViewClicked forwards them as extras.
     */
    String shid="";
    String xpzt="";
    String islyjg="";
    String wtid="";
    String imgid="";
    /**
     * Passed as the second argument of every detail request made from initData and onResume.
     */
    private String tag = "问题详情";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailymanage_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        registerEventBus(this);
        initView();
        initData();
    }
    private void initView() {
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }
    private void initData() {
        // Guard so the map is fetched only once, even if initData is ever called again.
        if (myMap == null) {
            myMap = mapView.getMap();
        }
        // Both callbacks are registered before any marker exists, so the first marker drawn by
        // drawPoint already uses them.
        myMap.setOnMarkerClickListener(this);  //定义了Marker点击时的响应函数
        myMap.setInfoWindowAdapter(this);
        // Starts a one-off device location request. The fix becomes the navigation start point and
        // is stopped in onEventMainThread after the first usable result, or in onDestroy.
        LocationService.startOutLocation(context);
        // If the intent carries no "id" extra this is null, and it is passed on unchanged to the
        // presenter.
        id = getIntent().getStringExtra("id");
        // The dialog opened here is closed by dismissProgress in getResult or in showError,
        // whichever the presenter calls.
        showProgress();
        getPresenter().getEventRecordDetailResult(id, tag);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView tv_dhname = (TextView) view.findViewById(R.id.tv_dh);
        tv_dhname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 showAction();
            }
        });
        name.setText(marker.getTitle());
        if (marker != null) {
            // render has an empty body, so the popup holds only the title and the navigate text.
            render(marker, view);
        }
        return view;
    }
    /**
     * Offers two navigation choices. Item 0 hands both endpoints to the external Gaode map app,
     * and item 1 starts RouteNaviActivity inside the app. The theme is set before the ActionSheet
     * is built so the sheet picks up the iOS7 style.
     */
    private void showAction() {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // When the Gaode app is missing, a toast is shown and nothing else
                        // happens.
                        if (MapUtil.isGdMapInstalled()) {
                            // This path does not wait for a location fix. Until onEventMainThread
                            // runs, local_lttd and local_lgtd are still 0 and local_address is
                            // null.
                            MapUtil.openGaoDeNavi(context, local_lttd, local_lgtd, local_address, lttd, lgtd, address);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Both values at 0 means no fix has arrived, because the fields start at 0
                        // and only onEventMainThread writes them. For example, tapping item 1
                        // right after the screen opens shows the "locating" notice instead of
                        // starting navigation.
                        if (local_lttd == 0 && local_lgtd == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // The start is the device fix and the end is the record's point. Both are
                        // wrapped as NaviLatLng because the navigation screen expects that type.
                        intent.putExtra("start", new NaviLatLng(local_lttd, local_lgtd));
                        intent.putExtra("end", new NaviLatLng(lttd, lgtd));
                        startActivity(intent);
                        break;
                    default:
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

    @Override
    public void getResult(DailyManageDetailBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
        }
    }

    /**
     * Fills every section of the screen from one response. Each list section is cleared before it
     * is filled again, so a repeated load from onResume or from the xpData confirm replaces the
     * attachments instead of adding to them.
     */
    private void setBasicData(final DailyManageDetailBean data) {
        // param is optional. When it is null, shid and imgid keep their previous values, which are
        // empty strings on the first load.
        if(data.param!=null){
            shid= StringUtil.setNulltonullstr(data.param.id);
            imgid= StringUtil.setNulltonullstr(data.param.fj);
        }
        wtid=StringUtil.setNulltonullstr(data.bean.id);
        islyjg=StringUtil.setNulltonullstr(data.bean.islyjg);
        xpzt=StringUtil.setNulltonullstr(data.bean.xpzt);
        /**
         * 用于判断三个按钮是否显示
         */
        if(TextUtils.equals(StringUtil.setNulltonullstr(data.bean.sh),"0")){
            tvSh.setVisibility(View.VISIBLE);
            tvBh.setVisibility(View.VISIBLE);
        }else{
            tvSh.setVisibility(View.GONE);
            tvBh.setVisibility(View.GONE);
        }
        if(TextUtils.equals(StringUtil.setNulltonullstr(data.bean.cl),"0")){
            tvCl.setVisibility(View.VISIBLE);
        }else{
            tvCl.setVisibility(View.GONE);
        }
        if(TextUtils.equals(StringUtil.setNulltonullstr(data.bean.xp),"0")){
            tvXp.setVisibility(View.VISIBLE);
        }else{
            tvXp.setVisibility(View.GONE);
        }
        // Kept in a field so drawPoint can use it as the marker title and showAction can use it as
        // the destination name.
        address = StringUtil.setNulltostr(data.bean.wt_addr);
        // Whether lttd is empty decides between a map marker and hidden map and coordinate rows.
        // For example, lttd "36.65" with lgtd "117.12" puts a marker there at zoom 18, and an
        // empty lttd hides mapView, linJwd and vwJdw.
        if (!TextUtils.isEmpty(data.bean.lttd)) {
            lttd = Double.valueOf(StringUtil.setNulltoIntstr(data.bean.lttd));
            lgtd = Double.valueOf(StringUtil.setNulltoIntstr(data.bean.lgtd));
            // drawPoint receives values parsed again from the raw strings, not the lttd and lgtd
            // fields set just above.
            drawPoint(new LatLng(Double.valueOf(data.bean.lttd), Double.valueOf(data.bean.lgtd)));
        } else {
            mapView.setVisibility(View.GONE);
            linJwd.setVisibility(View.GONE);
            vwJdw.setVisibility(View.GONE);
        }
        // The large and small source categories are joined with no separator between them.
        tvReporterValue.setText(StringUtil.setNulltonullstr(data.bean.wtly_dl) + StringUtil.setNulltonullstr(data.bean.wtly_xl));
        eventname.setText(StringUtil.setNulltostr(data.bean.wtlx_dl));
        eventlx.setText(StringUtil.setNulltostr(data.bean.wtlx_xl));
        eventdz.setText(address);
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
        // The three names are passed through HtmlUtil.delHTMLTag before display. The other text
        // fields are shown as they come.
        xzjhzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.xjhzmc_zw)));
        zjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.zjhzmc_zw)));
        cjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.cjhzmc_zw)));
        yqzgwcsx.setText(StringUtil.setNulltostr(data.bean.yqzgwc_sx));
        zgwcyq.setText(StringUtil.setNulltostr(data.bean.zgyq));
        tvBz.setText(StringUtil.setNulltostr(data.bean.bak));
        // The tab title depends on the small source category. "电话投诉" gives "问题录音" and every other
        // value gives "问题附件".
        if (TextUtils.equals("电话投诉", StringUtil.setNulltostr(data.bean.wtly_xl))) {
            tvWtfjTab.setText("问题录音");
        } else {
            tvWtfjTab.setText("问题附件");
        }
        imgContinter.removeAllViews();
        // Attachment type codes: "1" becomes an image thumbnail, "2" an audio item with a play
        // animation, "3" a video item, and any other value a document item labelled with its
        // filename.
        if (data.bean.fjlist != null) {
            for (int i = 0; i < data.bean.fjlist.size(); i++) {
                if (TextUtils.equals("1", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type))) {
                    ImageView imageView = new ImageView(context);
                    // Each thumbnail is an 80dp square with a 3dp right margin, so the strip
                    // scrolls horizontally inside its HorizontalScrollView.
                    LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    para.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    imageView.setLayoutParams(para);
                    // The placeholder background shows until Picasso fills the view, and
                    // noimage_square is shown if the load fails.
                    imageView.setBackgroundResource(R.drawable.noimage);
                    //采用Picasso加载图片
                    Picasso.get().load(data.bean.fjlist.get(i).url).
                            resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop()
                            .error(R.drawable.noimage_square).into(imageView);
                    imgContinter.addView(imageView);
                    // The loop index is copied into a final local because the anonymous listener
                    // can only capture effectively final variables.
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> list = new ArrayList<>();
                            // The preview receives only this one image, so its "child" position is
                            // 0, the index within the list passed.
                            list.add(data.bean.fjlist.get(finalI).url);
                            // Sets a static flag on EventDetailActivity before the preview opens.
                            EventDetailActivity.ST_LOOK_PHOTO = true;
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", list);
                            intent.putExtra("child", 0);
                            context.startActivity(intent);
                        }
                    });
                } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type))) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_fj);
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_doc);
                    textView.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.play_anim);
                    // The field now points at this item's animation, replacing whatever an earlier
                    // audio item stored there.
                    animationDrawable = (AnimationDrawable) imageView.getDrawable();
                    final int finalI = i;
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty url shows a toast and playback is not attempted.
                            if (TextUtils.isEmpty(data.bean.fjlist.get(finalI).url)) {
                                showToast("文件无法播放");
                            } else {
                                // The listener ties the animation to playback: it starts on
                                // onStart and stops on both onStop and onComplete.
                                AudioPlaybackManager.getInstance()
                                        .playAudio(data.bean.fjlist.get(finalI).url, new AudioPlaybackManager.OnPlayingListener() {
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
                    imgContinter.addView(inflate);

                } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type))) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    final int finalI1 = i;
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty((data.bean.fjlist.get(finalI1).url))) {
                                showToast("文件无法播放");
                            } else {
                                // The video screen gets the url, an empty cover-image url and the
                                // filename as its title.
                                Intent intent = new Intent(context, VideoPlayerNewActivity.class);

                                intent.putExtra("url", StringUtil.setNulltonullstr(data.bean.fjlist.get(finalI1).url));
                                intent.putExtra("urlimg", StringUtil.setNulltonullstr(""));
                                intent.putExtra("title", StringUtil.setNulltonullstr(data.bean.fjlist.get(finalI1).filename));
                                startActivity(intent);
                            }
                        }
                    });
                    imgContinter.addView(inflate);
                } else {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_doc);
                    // Document items show their filename as the label, and a click opens
                    // OfficePreviewActivity with the same name and url.
                    textView.setText(StringUtil.setNulltonullstr(data.bean.fjlist.get(i).filename));
                    final int finalI2 = i;
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //打开附件
                            Intent intent = new Intent();
                            intent.putExtra("docName", data.bean.fjlist.get(finalI2).filename);
                            intent.putExtra("docUrl", data.bean.fjlist.get(finalI2).url);
                            intent.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    imgContinter.addView(inflate);
                }
            }
        }
        // The processing-result section appears only when param exists. sfwwt "0" shows "属实", and
        // every other value, including a missing one, shows "不属实".
        if (data.param != null) {
            linCljg.setVisibility(View.VISIBLE);
            tvSfss.setText(TextUtils.equals("0", StringUtil.setNulltonullstr(data.param.sfwwt)) ? "属实" : "不属实");
            tvLxfs.setText(StringUtil.setNulltonullstr(data.param.sbrdh));
            tvRemark.setText(StringUtil.setNulltonullstr(data.param.bz));
            // getSjzt turns the status codes into labels, so "3" shows "已驳回".
            sjshzt.setText(getSjzt(StringUtil.setNulltostr(data.param.sjzt)));
            xjshzt.setText(getSjzt(StringUtil.setNulltostr(data.param.xjzt)));
            linAfzp.removeAllViews();
            // Here the type is a file extension checked by isImag and isAudio, not the numeric
            // codes used for the problem attachments above. For example, "png" becomes a
            // thumbnail, "mp3" an audio item, and "pdf" a document item labelled with its name.
            if (data.param.clfj != null) {
                for (int i = 0; i < data.param.clfj.size(); i++) {
                    if(isImag(StringUtil.setNulltonullstr(data.param.clfj.get(i).type))) {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context,80), DipPixUtil.dip2px(context,80));
                        para.setMargins(0, 0, DipPixUtil.dip2px(context,3), 0);
                        imageView.setLayoutParams(para);
                        imageView.setBackgroundResource(R.drawable.noimage);
                        //采用Picasso加载图片
                             Picasso.get().load(data.param.clfj.get(i).url)
                                .resize(DipPixUtil.dip2px(context,80),DipPixUtil.dip2px(context,80)).centerCrop()
                                .error(R.drawable.noimage_square).into(imageView);
                        linAfzp.addView(imageView);

                        final int finalI2 = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> list = new ArrayList<>();
                                list.add(data.param.clfj.get(finalI2).url);
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", list);
                                intent.putExtra("child", 0);
                                context.startActivity(intent);
                            }
                        });
                    }else if(isAudio(StringUtil.setNulltonullstr(data.param.clfj.get(i).type))){
                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_fj);
                        imageView.setImageResource(R.drawable.play_anim);
                        // As in the problem attachments, this overwrites the shared field with
                        // this item's play animation.
                        animationDrawable = (AnimationDrawable) imageView.getDrawable();
                        TextView textView = (TextView) inflate.findViewById(R.id.tv_doc);
                        textView.setVisibility(View.GONE);
                        final int finalI2 = i;
                        inflate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(data.param.clfj.get(finalI2).url)) {
                                    showToast("文件无法播放");
                                } else {
                                    AudioPlaybackManager.getInstance()
                                            .playAudio(data.param.clfj.get(finalI2).url, new AudioPlaybackManager.OnPlayingListener() {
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
                        linAfzp.addView(inflate);
                    }else {
                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        TextView textView = (TextView) inflate.findViewById(R.id.tv_doc);
                        textView.setText(StringUtil.setNulltonullstr(data.param.clfj.get(i).name));
                        final int finalI2 = i;
                        inflate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //打开附件
                                Intent intent = new Intent();
                                intent.putExtra("docName", data.param.clfj.get(finalI2).name);
                                intent.putExtra("docUrl", data.param.clfj.get(finalI2).url);
                                intent.setClass(context, OfficePreviewActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        linAfzp.addView(inflate);
                    }
                }
            }
        }
        // The supplementary and acceptance lists appear only when they are non-empty. This method
        // only ever shows these sections and never hides them.
        if (data.bclist != null && data.bclist.size() > 0) {
            linBcsm.setVisibility(View.VISIBLE);
            RcjgBcdcAdapter adapter = new RcjgBcdcAdapter(context, data.bclist);
            lvCcsm.setAdapter(adapter);
        }
        if (data.yslist != null && data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            RcjgYsXzProgressAdapter adapter = new RcjgYsXzProgressAdapter(context, data.yslist);
            lvYs.setAdapter(adapter);
        }
        // Only types "1" (images) and "4" (document icons) add views, and other types are skipped.
        // When qwhtkXhBean is present its fjlist must be non-null, because size() is called on it
        // directly.
        if (data.qwhtkXhBean != null && data.qwhtkXhBean.fjlist.size() > 0) {
            linZcZp.removeAllViews();
            // Collects only the image urls so the preview can page through every image in this
            // section.
            final ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < data.qwhtkXhBean.fjlist.size(); i++) {
                if (TextUtils.equals("1", data.qwhtkXhBean.fjlist.get(i).type)) {
                    urls.add(data.qwhtkXhBean.fjlist.get(i).url);
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context,80), DipPixUtil.dip2px(context,80));
                    para.setMargins(0, 0, DipPixUtil.dip2px(context,3), 0);
                    imageView.setLayoutParams(para);
                    // Unlike the earlier strips, no error drawable is set, so the noimage_square
                    // background stays visible when a load fails.
                    imageView.setBackgroundResource(R.drawable.noimage_square);
                    Picasso.get().load(data.qwhtkXhBean.fjlist.get(i).url)
                            .resize(DipPixUtil.dip2px(context,80),DipPixUtil.dip2px(context,80)).centerCrop().into(imageView);
                    linZcZp.addView(imageView);
                    // The preview index counts images only, not loop positions. For example, types
                    // [1, 4, 1] give the second image index 1, although its loop index is 2.
                    final int finalI = urls.size() - 1;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", urls);
                            // The "child" index is this item's position in urls, which holds
                            // only the type "1" images.
                            intent.putExtra("child", finalI);
                            startActivity(intent);
                        }
                    });
                } else if (TextUtils.equals("4", data.qwhtkXhBean.fjlist.get(i).type)) {
                    ImageView imageView = new ImageView(context);
                    // Document entries use a 40dp fixed icon instead of a thumbnail of the file.
                    LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context,40), DipPixUtil.dip2px(context,40));
                    para.setMargins(0, 0, DipPixUtil.dip2px(context,3), 0);
                    imageView.setLayoutParams(para);
                    Picasso.get().load(R.drawable.icon_fj)
                            .resize(DipPixUtil.dip2px(context,40),DipPixUtil.dip2px(context,40)).centerCrop().into(imageView);
                    linZcZp.addView(imageView);
                    // Unlike the image branch, this uses the loop index, because the listener
                    // reads the entry back from fjlist itself.
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // The document name is the url text after its last "/". For example,
                            // ".../files/report.docx" gives "report.docx", and a url with no slash
                            // gives the whole url, because lastIndexOf returns -1 and -1 + 1 is 0.
                            intent.putExtra("docName", data.qwhtkXhBean.fjlist.get(finalI).url.substring(data.qwhtkXhBean.fjlist.get(finalI).url.lastIndexOf("/") + 1, data.qwhtkXhBean.fjlist.get(finalI).url.length()));
                            intent.putExtra("docUrl", data.qwhtkXhBean.fjlist.get(finalI).url);
                            intent.setClass(context, OfficePreviewActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
        // Same handling as the block above, but for qwhtkCcBean into linCcZp: images get preview
        // indexes counted among images only, and type "4" entries get document icons.
        if (data.qwhtkCcBean != null&&data.qwhtkCcBean.fjlist.size() > 0) {
            linCcZp.removeAllViews();
            final ArrayList<String> urls=new ArrayList<>();
            for (int i = 0; i < data.qwhtkCcBean.fjlist.size(); i++) {
                if (TextUtils.equals("1", data.qwhtkCcBean.fjlist.get(i).type)) {
                    urls.add(data.qwhtkCcBean.fjlist.get(i).url);
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context,80), DipPixUtil.dip2px(context,80));
                    para.setMargins(0, 0, DipPixUtil.dip2px(context,3), 0);
                    imageView.setLayoutParams(para);
                    imageView.setBackgroundResource(R.drawable.noimage_square);
                    Picasso.get().load(data.qwhtkCcBean.fjlist.get(i).url)
                            .resize(DipPixUtil.dip2px(context,80),DipPixUtil.dip2px(context,80)).centerCrop().into(imageView);
                    linCcZp.addView(imageView);
                    final int finalI = urls.size() - 1;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", urls);
                            intent.putExtra("child", finalI);
                            startActivity(intent);
                        }
                    });
                } else if (TextUtils.equals("4", data.qwhtkCcBean.fjlist.get(i).type)){
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context,40), DipPixUtil.dip2px(context,40));
                        para.setMargins(0, 0, DipPixUtil.dip2px(context,3), 0);
                        imageView.setLayoutParams(para);
                         Picasso.get().load(R.drawable.icon_fj)
                            .resize(DipPixUtil.dip2px(context,40),DipPixUtil.dip2px(context,40)).centerCrop().into(imageView);
                        linCcZp.addView(imageView);
                        final int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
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
        // Each of the two sections is shown or hidden by whether its bean exists, even when that
        // bean has no attachments.
        if(data.qwhtkXhBean!=null) {
            linZcxhxx.setVisibility(View.VISIBLE);
        }else{
            linZcxhxx.setVisibility(View.GONE);
        }
        if(data.qwhtkCcBean!=null) {
            linCcxx.setVisibility(View.VISIBLE);
        }else{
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
        // The state layout is hidden after every successful load, whatever the record holds.
        stateLay.setVisibility(View.GONE);

    }
    /**
     * 协派返回的数据
     * @param data
     */
    @Override
    public void xpData(DailyManageReportBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else if (data.status.equals("1")) {
            // Sets the static flag on DailyManageListActivity before the notice is shown.
            DailyManageListActivity.ISREFRESHCLEARLIST=true;
            DialogUtil.showNoticeDialog(context, "", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    // Confirming the notice requests the record again, with this tag instead of
                    // the tag field. No progress dialog is opened for this reload.
                    getPresenter().getEventRecordDetailResult(id, "getEventRecordDetailResult");
                }
                @Override
                public void cancle(View view) {
                }
            });
        }
    }
    /**
     * Turns a status code into its label. For example, "2" gives "已通过", and any value outside "0"
     * to "3" goes back through StringUtil.setNulltostr and is shown as it is.
     */
    private String getSjzt(String str) {

        switch (str) {
            case "0":
                return "未提交";
            case "1":
                return "已提交";
            case "2":
                return "已通过";
            case "3":
                return "已驳回";
            default:
                return StringUtil.setNulltostr(str);
        }
    }

    /**
     * Matches the extension exactly and case-sensitively, so "JPG" returns false and the item
     * falls through to the document branch. The list is built again on every call.
     */
    public static boolean isImag(String type) {
        List<String> asList = Arrays.asList(new String[]{"jpg", "jpeg", "png", "bmp", "gif"});
        if (asList.contains(type)) {
            return true;
        }
        return false;
    }
    /**
     * Same exact, case-sensitive match as isImag, so "MP3" returns false.
     */
    public static boolean isAudio(String type) {
        List<String> asList = Arrays.asList(new String[]{"mp3", "wav", "mpeg", "wma"});
        if (asList.contains(type)) {
            return true;
        }
        return false;
    }
    /**
     * Adds a marker titled with the current address and moves the camera straight to zoom level 18
     * without animation. The title must be set first, because getInfoWindow reads it.
     */
    private void drawPoint(LatLng xyLng) {
        MarkerOptions otMarkerOptions = new MarkerOptions().position(xyLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title(address);
        Marker otMarker = myMap.addMarker(otMarkerOptions);
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(xyLng, 18));
    }
    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
    public void render(Marker marker, View view) {
    }
    /**
     * Device position from the event bus. It stays 0 until the first fix arrives and is the
     * navigation start point in showAction.
     */
    double local_lttd = 0;
    double local_lgtd = 0;
    String local_address;

    /**
     * Acts only on locatePointBean events. eY is stored as the longitude and eX as the latitude.
     * An empty eY is ignored, and the first fix with a non-empty eY stops location updates, so
     * later fixes are not requested.
     */
    public void onEventMainThread(CommonBean data) {
        if (data instanceof locatePointBean) {
            locatePointBean locate = (locatePointBean) data;
            if (TextUtils.isEmpty(locate.eY))
                return;
            local_lgtd = Double.valueOf(locate.eY);
            local_lttd = Double.valueOf(locate.eX);
            local_address = locate.address;
            LocationService.stopOutLocation(context);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The flag is cleared right after the request, so one set of the flag causes exactly one
        // reload.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getEventRecordDetailResult(id, tag);
            ST_REFRESH = false;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The MapView lifecycle calls are forwarded from the matching activity callbacks, as the
        // AMap MapView requires.
        mapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
    @Override
    public void onDestroy() {
        // Stops audio playback and location updates and unregisters from the event bus before
        // destroying the map. The views are unbound last, after the steps that may still touch
        // them.
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        mapView.onDestroy();
        unbinder.unbind();
    }
    @OnClick({R.id.tv_cl, R.id.tv_sh, R.id.tv_bh, R.id.tv_xp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cl:
                Intent intent=new Intent(context,DailyManageDealActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("wtid",StringUtil.setNulltonullstr(wtid));
                intent.putExtra("shid",StringUtil.setNulltonullstr(shid));
                intent.putExtra("imgid",StringUtil.setNulltonullstr(imgid));
                startActivity(intent);
                break;
            case R.id.tv_sh:
                Intent intent1=new Intent(context, DailyManageUpdateActivity.class);
                intent1.putExtra("type","1");
                intent1.putExtra("wtid",StringUtil.setNulltonullstr(wtid));
                intent1.putExtra("shid",StringUtil.setNulltonullstr(shid));
                intent1.putExtra("xpzt",StringUtil.setNulltonullstr(xpzt));
                intent1.putExtra("islyjg","");
                startActivity(intent1);
                break;
            case R.id.tv_bh:
                Intent intent2=new Intent(context, DailyManageUpdateActivity.class);
                intent2.putExtra("type","2");
                intent2.putExtra("xpzt", StringUtil.setNulltonullstr(xpzt));
                intent2.putExtra("islyjg","");
                intent2.putExtra("wtid",StringUtil.setNulltonullstr(wtid));
                intent2.putExtra("shid",StringUtil.setNulltonullstr(shid));
                startActivity(intent2);
                break;
            case R.id.tv_xp:
                //协派操作
                showProgress();
                getPresenter().XpResult(id, "XpResult");
                break;
        }
    }
}
