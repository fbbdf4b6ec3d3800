/*
 * Shows the detail of one reported water-body problem inside a check workflow and offers
 * navigation to its location. On creation it reads the id, type and checkType extras and asks the
 * presenter for the record. When getDetail reports success, setBasicData fills the text fields,
 * the before and after photo strips, the attachment list, the progress lists and a single map
 * marker. checkType decides which action sections are visible. Tapping the marker's info window
 * offers external or in-app navigation, and in-app navigation needs the device position that
 * onEventMainThread fills from a one-shot location event.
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
import java.util.Arrays;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckGzDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    /**
     * eventid and type come from the intent and are sent with every detail request. checkType
     * selects the visible sections. zcid and hdbm are filled by setBasicData.
     */
    String eventid = "";
    String zcid = "";
    String type = "";
    String checkType = "";
    String hdbm = "";
    private Unbinder unbinder;
    private Context context;
    /**
     * Static, so any screen can set it to force one reload on this screen's next onResume. init
     * clears it so the first onResume does not repeat the load that init already starts.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set when a before or after photo is opened for preview. Attachment image taps set the flag
     * on EventDetailActivity instead.
     */
    public static boolean ST_LOOK_PHOTO = false;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.sfxh)
    TextView sfxh;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    private AMap myMap;
    /**
     * Device longitude and latitude from the first location event. Both stay 0.0 until it arrives,
     * and showAction reads that pair as "not located yet".
     */
    private double start_logt;
    private double start_latt;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    /**
     * Kept only when getDetail receives a successful status. Error replies leave the previous
     * value in place.
     */
    CheckMyDetail checkdata;
    @BindView(R.id.lin_fj)
    LinearLayout linFj;
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.fj_continter)
    LinearLayout fjContinter;
    @BindView(R.id.horizontalScrollView_fj)
    HorizontalScrollView horizontalScrollViewFj;
    @BindView(R.id.vw_fj)
    View vwFj;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.textView)
    TextView textView;
    private AnimationDrawable animationDrawable;
    /**
     * Address text from the location event, passed as the start label to external navigation.
     */
    private String start_address = "";
    private String videoUrl = "";
    private String videoTitle = "";
    /**
     * Extra selector sent with every detail request. It stays "eventdetail" unless checkType is
     * "checkRandomHis".
     */
    private String tag = "eventdetail";
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    private String audioUrl = "";
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    com.cylario.sdhzz.widget.MyListView lvAf;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lv_ccsm)
    com.cylario.sdhzz.widget.MyListView lvCcsm;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.pro_ys)
    android.widget.TextView proYs;
    @BindView(R.id.pro_hc)
    android.widget.TextView proHc;
    @BindView(R.id.pro_ckzc)
    android.widget.TextView proCkzc;
    @BindView(R.id.progresslistview)
    com.cylario.sdhzz.widget.MyListView progresslistview;
    @BindView(R.id.tv_reporterKey)
    android.widget.TextView tvReporterKey;
    @BindView(R.id.eventdz)
    android.widget.TextView eventdz;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.tv_dhtype)
    android.widget.TextView tvDhtype;
    @BindView(R.id.tv_xh)
    TextView tvXh;

    /**
     * Binding must come before mapView.onCreate because mapView is a bound field. The event bus is
     * registered before location starts so onEventMainThread is subscribed when the fix is posted.
     * init runs last because it uses both the map and the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gz_check_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        // Starts a one-shot location request. onEventMainThread stops it after the first fix.
        // Until then start_latt and start_logt stay 0.0, and in-app navigation waits for it.
        LocationService.startOutLocation(context);
        init();
    }

    /**
     * getExtras() must be non-null and checkType must be present. A switch on a null String throws
     * NullPointerException.
     */
    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);

        // The map object is fetched only once per instance, so a repeated init keeps the same
        // AMap.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        // Both listeners are attached before loadData, so the marker later added by drawPoint
        // already uses this class's click handling and info window.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // Only "checkRandomHis" changes the tag. The numeric checkType values "1" to "3" fall
        // through and keep the default.
        switch (checkType) {
            case "checkRandomHis":
                tag = "checkRandomHis";
                break;
        }
        loadData();
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView tvName = (TextView) view.findViewById(R.id.name);
        TextView tvDh = (TextView) view.findViewById(R.id.tv_dh);
        tvDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        tvName.setText(eventdz.getText().toString());
        // marker is only dereferenced lazily inside the click handler above, so this check guards
        // the render call alone.
        if (marker != null) {
            render(marker, view);
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * lttd and lgtd arrive as text built from doubles, so Double.valueOf restores them exactly.
     * For example, 36.5 becomes "36.5" and then 36.5 again. setTheme runs before the sheet is
     * built so the sheet picks up that style.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(CheckGzDetailActivity.this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // The external app receives both start and end. The start may still be
                        // 0.0, 0.0 here because, unlike the in-app choice, this branch does not
                        // wait for a fix.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // A position of exactly 0.0, 0.0 counts as "no fix yet". The user sees a
                        // notice and must retry after onEventMainThread has stored a location.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // Start and end travel as NaviLatLng extras under the keys "start" and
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
        // Paired with dismissProgress. Every request path shows the dialog first, and getDetail or
        // showError hides it.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * data.qslInfo and the three lists zlh_imgUrls, zlq_imgUrls and opin_imgUrls are dereferenced
     * without null checks. lttd and lgtd must parse as numbers, or Double.valueOf throws before
     * the marker is drawn.
     */
    private void setBasicData(final CheckMyDetail data) {
        if (TextUtils.equals("1", checkType)) {
            if (TextUtils.equals("0", data.isTb)) {
                linZc.setVisibility(View.VISIBLE);
            } else {
                linZc.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals("2", checkType)) {
            // The section is hidden only when isHc is not "0" and there are no ids. For example,
            // isHc "1" with ids [] hides it. isHc "1" with ids ["a"] shows it, shows proCkzc and
            // sets zcid to "a".
            if (!TextUtils.equals("0", data.isHc) && (data.ids == null || data.ids.size() <= 0)) {
                linCc.setVisibility(View.GONE);
            } else {
                linCc.setVisibility(View.VISIBLE);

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
        // hhlx "1" to "4" picks the pair of labels. Any other value, including null, leaves the
        // labels from the layout.
        if (TextUtils.equals("1", data.qslInfo.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", data.qslInfo.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", data.qslInfo.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", data.qslInfo.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }
        tvReporterValue.setText(StringUtil.setNulltostr(data.qslInfo.createuser));
        eventname.setText(data.qslInfo.wtlx_name);
        eventlx.setText(data.qslInfo.wtlx_xl_name);
        eventdz.setText(data.qslInfo.addr);
        eventms.setText(StringUtil.setNulltostr(data.qslInfo.wt_descr));
        // The row appears only when the value is exactly "是". Otherwise the row and its divider
        // are hidden, and nothing here shows them again on a reload.
        if (TextUtils.equals("是", StringUtil.setNulltostr(data.qslInfo.yzgwxh))) {
            sfzgxh.setText(StringUtil.setNulltostr(data.qslInfo.yzgwxh));
        } else {
            linYzgwxh.setVisibility(View.GONE);
            vwYzgwxh.setVisibility(View.GONE);
        }
        tvTime.setText(StringUtil.setNulltostr(data.qslInfo.wttime));
        syaxcd.setText(StringUtil.setNulltostr(data.qslInfo.axcd));
        syaxmj.setText(StringUtil.setNulltostr(data.qslInfo.axmj));
        wd.setText(StringUtil.setNulltostr(data.qslInfo.lttd));
        jd.setText(StringUtil.setNulltostr(data.qslInfo.lgtd));
        tj.setText(StringUtil.setNulltostr(data.qslInfo.tj));

        xzjhzw.setText(StringUtil.setNullHhtostr(data.xjHz));
        zjhzzw.setText(StringUtil.setNullHhtostr(data.zjHz));
        cjhzzw.setText(StringUtil.setNullHhtostr(data.cjHz));
        // Places the event marker and zooms the camera onto it.
        drawPoint(new LatLng(Double.valueOf(data.qslInfo.lttd), Double.valueOf(data.qslInfo.lgtd)), StringUtil.setNulltostr(data.isWt));

        hlmc.setText(StringUtil.setNulltostr(data.qslInfo.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.qslInfo.hdmc));
        tvXh.setText(StringUtil.setNulltostr(data.qslInfo.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.qslInfo.bak));
        // Only "1" maps to "是". Null, empty or any other value shows "否". The same rule applies to
        // the next two flags.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qslInfo.sfhf))) {
            sfhf.setText("是");
        } else {
            sfhf.setText("否");
        }
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qslInfo.sfzddc))) {
            sfzddc.setText("是");
        } else {
            sfzddc.setText("否");
        }
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.qslInfo.zzhxh))) {
            sfxh.setText("是");
        } else {
            sfxh.setText("否");
        }

        // The strip is cleared before it is rebuilt, so a reload through onResume does not
        // duplicate thumbnails. Each thumbnail is an 80 dp square with a 3 dp right margin, and
        // Picasso resizes and center-crops the image to that size.
        if (data.zlh_imgUrls.size() > 0) {
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            imgContinterZzh.removeAllViews();
            for (int i = 0; i < data.zlh_imgUrls.size(); i++) {
                final ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageView.setLayoutParams(layoutParams);
                imageView.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.zlh_imgUrls.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
                imgContinterZzh.addView(imageView);
                // The loop index is captured so a tap opens the preview at this photo's position
                // in the full list.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast requires zlh_imgUrls to be an ArrayList at runtime. Any other
                        // List type throws ClassCastException when tapped.
                        intent.putStringArrayListExtra("photos", (ArrayList<String>) data.zlh_imgUrls);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });

            }
        } else {
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }

        hdbm = data.qslInfo.hdbm;
        imgContinter.removeAllViews();

        // Unlike the strip above, this one has no hide branch. With an empty list it is just
        // cleared.
        for (int i = 0; i < data.zlq_imgUrls.size(); i++) {
            final ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.zlq_imgUrls.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
            imgContinter.addView(imageView);
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.zlq_imgUrls);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }

        // Each attachment is routed by its type. Image types become thumbnails, and anything else
        // becomes a document row that opens OfficePreviewActivity with the attachment's name and
        // url.
        fjContinter.removeAllViews();
        for (int i = 0; i < data.opin_imgUrls.size(); i++) {
            if (isImag(StringUtil.setNulltonullstr(data.opin_imgUrls.get(i).type))) {
                // One image entry may hold several comma-separated URLs. For example,
                // "a.jpg,b.jpg" yields two thumbnails, and each tap previews only its own URL at
                // index 0.
                if (data.opin_imgUrls.get(i).url != null && data.opin_imgUrls.get(i).url.contains(",")) {
                    final String[] imurls = data.opin_imgUrls.get(i).url.split(",");
                    for (int i1 = 0; i1 < imurls.length; i1++) {

                        final ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                        layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setBackgroundResource(R.drawable.noimage);
                        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(imurls[i1])).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().error(R.drawable.noimage_square).into(imageView);
                        fjContinter.addView(imageView);
                        final int finalI1 = i1;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<String> list = new ArrayList<String>();
                                list.add(StringUtil.setNulltoErrorUrlstr(imurls[finalI1]));
                                EventDetailActivity.ST_LOOK_PHOTO = true;
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", list);
                                intent.putExtra("child", 0);
                                context.startActivity(intent);
                            }
                        });
                    }
                } else {
                    final ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setBackgroundResource(R.drawable.noimage);
                    Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.opin_imgUrls.get(i).url)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().error(R.drawable.noimage_square).into(imageView);

                    fjContinter.addView(imageView);
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArrayList<String> list = new ArrayList<String>();
                            list.add(data.opin_imgUrls.get(finalI).url);
                            EventDetailActivity.ST_LOOK_PHOTO = true;
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", list);
                            intent.putExtra("child", 0);
                            context.startActivity(intent);
                        }
                    });
                }

            } else {
                // Document rows are inflated without a parent and take the container's default
                // layout params.
                View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                TextView tv_doc = (TextView) view.findViewById(R.id.tv_doc);
                tv_doc.setText(StringUtil.setNulltonullstr(data.opin_imgUrls.get(i).name));
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("docName", data.opin_imgUrls.get(finalI).name);
                        intent.putExtra("docUrl", data.opin_imgUrls.get(finalI).url);
                        intent.setClass(context, OfficePreviewActivity.class);
                        context.startActivity(intent);

                    }
                });
                fjContinter.addView(view);
            }

        }

        // The section is only made visible when entries exist. This method never hides it.
        if (data.yslist.size() > 0) {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new YsProgressAdapter(context, data.yslist));
        }

        if (TextUtils.equals("2", checkType)) {
            // Unlike the other lists, bcsm is null-checked, so a missing list simply leaves the
            // section as laid out.
            if (data.bcsm != null && data.bcsm.size() > 0) {
                linBcsm.setVisibility(View.VISIBLE);
                lvCcsm.setAdapter(new BcmsProgressAdapter(context, data.bcsm));
            }
        }

    }

    /**
     * Matching is exact and case-sensitive, so "JPG" or a null type returns false and the entry is
     * shown as a document row.
     */
    public static boolean isImag(String type) {
        List<String> wordList = Arrays.asList("jpg", "jpeg", "png", "bmp", "gif");
        if (wordList.contains(type)) {
            return true;
        }
        return false;
    }

    private void drawPoint(LatLng latLng, String isWt) {
        // The position is zoomed to level 18, a street-level view, so the camera centers tightly
        // on the event point.
        myMap.addMarker((new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点")));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type,tag);
            ST_REFRESH = false;
        }

    }

    private void loadData() {
        showProgress();
        getPresenter().getQwDetialResult(eventid, type,tag);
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

    /**
     * Required by ICheckMyRecordView. This screen only calls getQwDetialResult, so these other
     * result callbacks have no work.
     */
    @Override
    public void getResult(CheckMyList checkdata) {

    }

    @Override
    public void getYgDetail(CheckMyDetail checkdata) {

    }

    @Override
    public void getHfDetail(CheckMyDetail checkdata) {

    }

    @Override
    public void getDel(SubmitResult checkdata) {

    }

    /**
     * Called on the main thread by the event bus for every posted CommonBean, but only location
     * results are used. eY is stored as longitude and eX as latitude. Location is then stopped, so
     * only the first fix is kept.
     */
    public void onEventMainThread(CommonBean bean) {
        if (bean instanceof locatePointBean) {
            locatePointBean data = (locatePointBean) bean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(data.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(data.eX));
            start_address = data.address;
            LocationService.stopOutLocation(context);
        }

    }

    @Override
    protected void onDestroy() {
        // Location is stopped again in case no fix ever arrived. mapView.onDestroy must run before
        // unbinder.unbind, because unbinding clears the bound view fields.
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }

    public void render(Marker marker, View view) {

    }

    private void setUpMap() {
    }


}
