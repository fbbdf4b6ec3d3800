/*
 * Shows one Yellow River shoreline project record passed in through Intent extras, filling text
 * fields, a map marker and attachment strips for each review stage. The map marker's custom info
 * window has a navigation link; it opens a menu for external Gaode navigation or in-app route
 * navigation. onCreate binds views, starts the location service and then calls init, which reads
 * the extras and calls setBasicData. Location events arrive through onEventMainThread and fill the
 * start point that navigation later reads. The lifecycle overrides forward to the MapView and
 * release audio, the event bus, location and the view bindings.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.FjlistBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HhaxDetailActivity extends BasePresentActivity implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_sm)
    TextView tvSm;
    @BindView(R.id.lin_xzjzqk)
    LinearLayout linXzjzqk;
    @BindView(R.id.tv_xmmc)
    TextView tvXmmc;
    @BindView(R.id.tv_xmlx)
    TextView tvXmlx;
    @BindView(R.id.tv_shijxzzg)
    TextView tvShijxzzg;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.tv_ywxk)
    TextView tvYwxk;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_sjxzzg)
    TextView tvSjxzzg;
    @BindView(R.id.tv_zjhhz)
    TextView tvZjhhz;
    @BindView(R.id.tv_sjhhz)
    TextView tvSjhhz;
    @BindView(R.id.tv_xjxzzg)
    TextView tvXjxzzg;
    @BindView(R.id.tv_xjhhz)
    TextView tvXjhhz;
    @BindView(R.id.tv_qlzzwcsx)
    TextView tvQlzzwcsx;
    @BindView(R.id.tv_zyzznr)
    TextView tvZyzznr;
    @BindView(R.id.tv_xysmdqtqk)
    TextView tvXysmdqtqk;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_zzjzqk)
    TextView tvZzjzqk;
    @BindView(R.id.zmclsm)
    TextView zmclsm;
    /**
     * Obtained from mapView in init, after mapView.onCreate has run in onCreate; the marker,
     * camera and listeners are all set on it.
     */
    private AMap myMap;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Required extra: setBasicData dereferences it without a null check and parses its lttd and
     * lgtd, so the caller must always send "basicdata".
     */
    MapjcsjMergeBean.Bean24Bean basicdata;
    /**
     * Optional extras; each one that is non-null makes its section visible in setBasicData.
     */
    MapjcsjMergeBean.JzqkBean jzqkdata;
    MapjcsjMergeBean.ZmclBean zmcldata;
    CheckMyDetail checkdata;
    private Unbinder unbinder;
    private Context context;

    /**
     * Initialised but never read or written again in this class.
     */
    private String videoUrl = "", videoTitle = "", videoPic = "";
    private String tag = "eventrecorddetail";

    @BindView(R.id.lin_sjxh)
    LinearLayout linSjxh;
    @BindView(R.id.lin_sjsh)
    LinearLayout linSjsh;
    @BindView(R.id.lin_xjys)
    LinearLayout linXjys;
    @BindView(R.id.lin_zmcl)
    LinearLayout linZmcl;

    /**
     * Public static flag; this class only declares it, and setFile's image click sets the flag on
     * EventDetailActivity, not this one.
     */
    public static boolean ST_LOOK_PHOTO = false;
    private String audioUrl = "";
    /**
     * Navigation start point, filled by onEventMainThread from the first location event. The pair
     * (0, 0) means no fix yet, and showAction's in-app branch checks for it.
     */
    private double start_latt, start_logt;
    private String start_address = "";//起点经纬度地址

    @BindView(R.id.xhsj)
    TextView xhsj;
    @BindView(R.id.xhr)
    TextView xhr;
    @BindView(R.id.lxfs)
    TextView lxfs;
    @BindView(R.id.xhbz)
    TextView xhbz;
    @BindView(R.id.xhcl_continter)
    LinearLayout xhclContinter;
    @BindView(R.id.shr)
    TextView shr;
    @BindView(R.id.shlxfs)
    TextView shlxfs;
    @BindView(R.id.shbz)
    TextView shbz;
    @BindView(R.id.shsj)
    TextView shsj;
    @BindView(R.id.shcl_continter)
    LinearLayout shclContinter;
    @BindView(R.id.ysr)
    TextView ysr;
    @BindView(R.id.yssj)
    TextView yssj;
    @BindView(R.id.yslxfs)
    TextView yslxfs;
    @BindView(R.id.ysbz)
    TextView ysbz;
    @BindView(R.id.yscl_continter)
    LinearLayout ysclContinter;
    @BindView(R.id.zmcl_continter)
    LinearLayout zmclContinter;

    /**
     * Optional stage records; a non-null value makes its section visible and fills its attachments
     * and contact fields.
     */
    MapjcsjMergeBean.XmysXhBean sjxh;
    MapjcsjMergeBean.XmysSjBean sjsh;
    MapjcsjMergeBean.XmysXjBean xjys;
    /**
     * Reset to false in init; nothing else in this class reads it.
     */
    public static boolean ST_REFRESH = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the bound views exist, and
        // mapView.onCreate must run before init calls mapView.getMap.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hhax_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        // The event bus is registered before location starts so the first locatePointBean reaches
        // onEventMainThread.
        registerEventBus(context);
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("黄河岸线详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The null check keeps the map and setUpMap to one call even if init runs again.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }

        basicdata = (MapjcsjMergeBean.Bean24Bean) getIntent().getSerializableExtra("basicdata");
        jzqkdata = (MapjcsjMergeBean.JzqkBean) getIntent().getSerializableExtra("zzjzqk");
        zmcldata = (MapjcsjMergeBean.ZmclBean) getIntent().getSerializableExtra("zmcl");

        sjxh = (MapjcsjMergeBean.XmysXhBean) getIntent().getSerializableExtra("sjxh");
        sjsh = (MapjcsjMergeBean.XmysSjBean) getIntent().getSerializableExtra("sjsh");
        xjys = (MapjcsjMergeBean.XmysXjBean) getIntent().getSerializableExtra("xjys");

        // Runs after myMap is set, because drawPoint adds the marker to it.
        setBasicData(basicdata, jzqkdata, zmcldata, sjxh, sjsh, xjys);

        // The listeners are attached after the marker exists; they still apply to it because AMap
        // reads them when the marker is tapped.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView wuziname = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coordinates pass as strings and showAction parses them back; for example
                // latitude 34.75 becomes "34.75" and then 34.75 again.
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        wuziname.setText(eventdz.getText().toString());

        // 设置覆盖物信息
        if (marker != null) {
            render(marker, infoWindow);
        }
        return infoWindow;
    }

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is set before the ActionSheet is built so the sheet takes the iOS-style look.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(HhaxDetailActivity.this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Item 0 hands off to the external Gaode app; item 1 opens RouteNaviActivity,
                // which needs a real start point.
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            // start_latt and start_logt stay at 0.0 until the first location event
                            // arrives; openGaoDeNavi then leaves the start to Gaode's own position.
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // (0, 0) is the unset start from the fields' default values, so in-app
                        // navigation waits for a location fix instead of routing from there.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // NaviLatLng takes latitude first, matching start_latt/start_logt and the
                        // end values parsed from lttd/lgtd.
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Called by getInfoWindow with a non-null marker; its body is empty, so the inflated view is
     * returned as it is.
     */
    public void render(Marker marker, View view) {
    }

    //添加事件样式、位置
    private void drawPoint(LatLng latlng) {
        // One marker at the record's point; zoom 18 is a fixed street-level zoom, and moveCamera
        // jumps there with no animation.
        myMap.addMarker(new MarkerOptions()
                .position(latlng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18));
    }

    /**
     * Builds one row of attachment views in layout, choosing the view by the type string: "1"
     * image, "2" audio, "3" video, anything else a document. An empty list returns at once and
     * leaves layout's existing children in place; a non-empty list clears them first, so calling
     * again replaces the row.
     */
    void setFile(final List<FjlistBean> fjlist, LinearLayout layout) {
        if (fjlist.size() > 0) {
            layout.removeAllViews();
            if (fjlist.size() > 0) {
                layout.removeAllViews();
                new ArrayList<>();
                for (int i = 0; i < fjlist.size(); i++) {
                    if (TextUtils.equals("1", StringUtil.setNulltonullstr(fjlist.get(i).type))) {
                        ImageView imageView = new ImageView(context);
                        // Each thumbnail is an 80dp square with a 3dp right gap; Picasso resizes
                        // to the same 80dp and crops to centre, showing noimage behind it and
                        // noimage_square if loading fails.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                        params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        imageView.setLayoutParams(params);
                        imageView.setBackgroundResource(R.drawable.noimage);
                        Picasso.get().
                                load(fjlist.get(i).url)
                                .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                                .centerCrop()
                                .error(R.drawable.noimage_square)
                                .into(imageView);

                        layout.addView(imageView);
                        // Anonymous listeners can only capture effectively final locals, so the
                        // loop index is copied into finalI.
                        final int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The preview receives only the tapped image's url, and "child"
                                // carries that attachment's position in fjlist.
                                ArrayList<String> datas = new ArrayList<>();
                                datas.add(fjlist.get(finalI).url);
                                EventDetailActivity.ST_LOOK_PHOTO = true;
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", datas);
                                intent.putExtra("child", finalI);
                                context.startActivity(intent);
                            }
                        });
                    } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(fjlist.get(i).type))) {
                        View videolayout = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        final ImageView imageView = (ImageView) videolayout.findViewById(R.id.iv_fj);
                        final TextView tvDoc = (TextView) videolayout.findViewById(R.id.tv_doc);
                        tvDoc.setVisibility(View.GONE);
                        // play_anim must be an animation-list drawable, because getDrawable is
                        // cast to AnimationDrawable; each audio row animates on its own.
                        imageView.setImageResource(R.drawable.play_anim);
                        final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                        final int finalI1 = i;
                        videolayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty or null url shows a toast instead of calling the
                                // player.
                                if (TextUtils.isEmpty(fjlist.get(finalI1).url)) {
                                    showToast("文件无法播放");
                                } else {
                                    //播放音频
                                    AudioPlaybackManager.getInstance().playAudio(fjlist.get(finalI1).url, new AudioPlaybackManager.OnPlayingListener() {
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
                        layout.addView(videolayout);
                    } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(fjlist.get(i).type))) {
                        // Video rows reuse the attachment layout without changing its icon or
                        // text; a tap opens VideoPlayerNewActivity with the url, an empty cover
                        // image and the file name as title.
                        View videolayout = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        final int finalI1 = i;
                        videolayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TextUtils.isEmpty(fjlist.get(finalI1).url)) {
                                    showToast("文件无法播放");
                                } else {
                                    Intent intent = new Intent(context, VideoPlayerNewActivity.class);
                                    intent.putExtra("url", StringUtil.setNulltonullstr(fjlist.get(finalI1).url));
                                    intent.putExtra("urlimg", StringUtil.setNulltonullstr(""));
                                    intent.putExtra("title", StringUtil.setNulltonullstr(fjlist.get(finalI1).filename));
                                    startActivity(intent);
                                }
                            }
                        });
                        layout.addView(videolayout);
                    } else {
                        // Any other type, null included, shows the file name and opens
                        // OfficePreviewActivity with that name and url; this branch does not check
                        // for an empty url.
                        View othertypelayout = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                        TextView docName = (TextView) othertypelayout.findViewById(R.id.tv_doc);
                        docName.setText(StringUtil.setNulltonullstr(fjlist.get(i).filename));
                        final int finalI2 = i;
                        othertypelayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.putExtra("docName", fjlist.get(finalI2).filename);
                                intent.putExtra("docUrl", fjlist.get(finalI2).url);
                                intent.setClass(context, OfficePreviewActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        layout.addView(othertypelayout);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // AMap's MapView needs the activity lifecycle forwarded by hand; onResume, onPause,
        // onSaveInstanceState and onDestroy each call the matching MapView method.
        mapView.onResume();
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
    public View getInfoContents(Marker marker) {
        return null;
    }

    private void setBasicData(MapjcsjMergeBean.Bean24Bean basicdata, MapjcsjMergeBean.JzqkBean jzqkdata, MapjcsjMergeBean.ZmclBean zmcldata,
                              MapjcsjMergeBean.XmysXhBean sjxh, MapjcsjMergeBean.XmysSjBean sjsh, MapjcsjMergeBean.XmysXjBean xjys) {
        // Each text field goes through StringUtil.setNulltostr before display, so null bean values
        // do not reach setText directly.
        tvXh.setText(StringUtil.setNulltostr(basicdata.xh));
        hlmc.setText(StringUtil.setNulltostr(basicdata.rvnm));
        tvXmmc.setText(StringUtil.setNulltostr(basicdata.xmmc));
        tvXmlx.setText(StringUtil.setNulltostr(basicdata.xmlx));
        eventdz.setText(StringUtil.setNulltostr(basicdata.addr));
        // jd shows longitude (lgtd) and wd shows latitude (lttd); LatLng below takes latitude
        // first.
        jd.setText(StringUtil.setNulltostr(basicdata.lgtd));
        wd.setText(StringUtil.setNulltostr(basicdata.lttd));
        tvSjhhz.setText(StringUtil.setNulltostr(basicdata.hzZwSj));
        tvXjhhz.setText(StringUtil.setNulltostr(basicdata.hzZwXj));
        tvZjhhz.setText(StringUtil.setNulltostr(basicdata.hzZwZj));
        tvSjxzzg.setText(StringUtil.setNulltostr(basicdata.sxzZrrShj));
        tvShijxzzg.setText(StringUtil.setNulltostr(basicdata.sxzZrrSj));
        tvXjxzzg.setText(StringUtil.setNulltostr(basicdata.sxzZrrXj));
        tvYwxk.setText(StringUtil.setNulltostr(basicdata.ywxk));
        tvQlzzwcsx.setText(StringUtil.setNulltostr(basicdata.zgqxName));
        tvZyzznr.setText(StringUtil.setNulltostr(basicdata.zyzgnr));
        tvXysmdqtqk.setText(StringUtil.setNulltostr(basicdata.qtqk));
        tvRemark.setText(StringUtil.setNulltostr(basicdata.bak));
        // Double.valueOf throws if lttd or lgtd is null or not a decimal number, so basicdata must
        // carry parseable coordinates before the marker can be drawn.
        LatLng latLng = new LatLng(Double.valueOf(basicdata.lttd), Double.valueOf(basicdata.lgtd));
        drawPoint(latLng);

        // Each optional section is made visible only when its extra is present; when it is absent,
        // visibility stays as the layout defines it.
        if (jzqkdata != null) {
            linXzjzqk.setVisibility(View.VISIBLE);
            tvZzjzqk.setText(StringUtil.setNulltostr(jzqkdata.zzjzqkName));
            tvSm.setText(StringUtil.setNulltostr(jzqkdata.bak));
        }
        if (zmcldata != null) {
            linZmcl.setVisibility(View.VISIBLE);
            // Each stage's attachments are copied field by field into FjlistBean so setFile takes
            // one list type; a present bean must have a non-null fjlist, or size() throws.
            List<FjlistBean> list = new ArrayList<>();
            for (int i = 0; i < zmcldata.fjlist.size(); i++) {
                FjlistBean fileBean = new FjlistBean();
                fileBean.filename = zmcldata.fjlist.get(i).filename;
                fileBean.slt = zmcldata.fjlist.get(i).slt;
                fileBean.type = zmcldata.fjlist.get(i).type;
                fileBean.url = zmcldata.fjlist.get(i).url;
                fileBean.yt = zmcldata.fjlist.get(i).yt;
                list.add(fileBean);
            }
            // Proof attachments go into zmclContinter; the three blocks below fill xhclContinter,
            // shclContinter and ysclContinter the same way, one container per stage.
            setFile(list, zmclContinter);

            zmclsm.setText(StringUtil.setNulltostr(zmcldata.bak));
        }

        if (sjxh != null) {
            linSjxh.setVisibility(View.VISIBLE);
            List<FjlistBean> list = new ArrayList<>();
            for (int i = 0; i < sjxh.fjlist.size(); i++) {
                FjlistBean fileBean = new FjlistBean();
                fileBean.filename = sjxh.fjlist.get(i).filename;
                fileBean.slt = sjxh.fjlist.get(i).slt;
                fileBean.type = sjxh.fjlist.get(i).type;
                fileBean.url = sjxh.fjlist.get(i).url;
                fileBean.yt = sjxh.fjlist.get(i).yt;
                list.add(fileBean);
            }
            setFile(list, xhclContinter);
            xhr.setText(StringUtil.setNulltostr(sjxh.czusername));
            // Phone, time and remark for each stage come from lxfx, yssj and bak; the three stage
            // beans share these names.
            lxfs.setText(StringUtil.setNulltostr(sjxh.lxfx));
            xhsj.setText(StringUtil.setNulltostr(sjxh.yssj));
            xhbz.setText(StringUtil.setNulltostr(sjxh.bak));
        }

        if (sjsh != null) {
            linSjsh.setVisibility(View.VISIBLE);
            List<FjlistBean> list = new ArrayList<>();
            for (int i = 0; i < sjsh.fjlist.size(); i++) {
                FjlistBean fileBean = new FjlistBean();
                fileBean.filename = sjsh.fjlist.get(i).filename;
                fileBean.slt = sjsh.fjlist.get(i).slt;
                fileBean.type = sjsh.fjlist.get(i).type;
                fileBean.url = sjsh.fjlist.get(i).url;
                fileBean.yt = sjsh.fjlist.get(i).yt;
                list.add(fileBean);
            }
            setFile(list, shclContinter);

            shr.setText(StringUtil.setNulltostr(sjsh.czusername));
            shlxfs.setText(StringUtil.setNulltostr(sjsh.lxfx));
            shsj.setText(StringUtil.setNulltostr(sjsh.yssj));
            shbz.setText(StringUtil.setNulltostr(sjsh.bak));
        }

        if (xjys != null) {
            linXjys.setVisibility(View.VISIBLE);
            List<FjlistBean> list = new ArrayList<>();
            for (int i = 0; i < xjys.fjlist.size(); i++) {
                FjlistBean fileBean = new FjlistBean();
                fileBean.filename = xjys.fjlist.get(i).filename;
                fileBean.slt = xjys.fjlist.get(i).slt;
                fileBean.type = xjys.fjlist.get(i).type;
                fileBean.url = xjys.fjlist.get(i).url;
                fileBean.yt = xjys.fjlist.get(i).yt;
                list.add(fileBean);
            }
            setFile(list, ysclContinter);

            ysr.setText(StringUtil.setNulltostr(xjys.czusername));
            yslxfs.setText(StringUtil.setNulltostr(xjys.lxfx));
            ysbz.setText(StringUtil.setNulltostr(xjys.bak));
            yssj.setText(StringUtil.setNulltostr(xjys.yssj));

        }


    }

    /**
     * The event bus delivers on the main thread. Only locatePointBean is handled, and other
     * CommonBean types are ignored. eY fills longitude and eX fills latitude, both after
     * StringUtil.setNulltoIntstr. Location is stopped after this fix, so the start point is the
     * first fix received unless the service sends another event.
     */
    public void onEventMainThread(CommonBean commonpointBean) {
        if (commonpointBean instanceof locatePointBean) {
            locatePointBean pointBean = (locatePointBean) commonpointBean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(pointBean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(pointBean.eX));
            // Stored as sent; it can be null, and it is passed to openGaoDeNavi as the start name.
            start_address = pointBean.address;
            LocationService.stopOutLocation(context);
        }
    }

    /**
     * Called once from init when myMap is first obtained; its body is empty.
     */
    private void setUpMap() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playing attachment audio so it does not keep playing after the screen closes.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        // Stopped again here because onEventMainThread stops location only after a fix arrives;
        // without this call the service would keep running if no fix came.
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        // Unbinding comes last, after every call that might still touch a bound view such as
        // mapView.
        unbinder.unbind();
    }
}
