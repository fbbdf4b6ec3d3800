/*
 * Shows the detail of one reported problem record. It reads the record id, type and check kind
 * from the launching intent and asks the presenter for the detail, and getDetail checks the
 * returned status before setBasicData fills the text views, a map marker, the before and after
 * attachment strips and the progress lists. The marker's info window offers navigation, either in
 * the external AMap app or in an in-app route screen, starting from a location that arrives later
 * over the event bus. The static ST_REFRESH flag makes onResume request and render the detail
 * again.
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
 * The annotation names the presenter class whose instance getPresenter() returns; every detail
 * request goes through it.
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckAfDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * eventid and type are read from the intent in init and sent unchanged with every detail
     * request.
     */
    String eventid="";
    String type="";
    /**
     * checkType chooses the request tag in init and, in setBasicData, which status block and which
     * extra list may appear.
     */
    String checkType="";
    String hdbm="";     //河道编码

    /**
     * Holds the most recently rendered detail; it is replaced on every successful load.
     */
    CheckMyDetail checkdata;

    private Context context;
    private Unbinder unbinder;
    private AMap myMap;
    private AnimationDrawable animationDrawable;

    /**
     * The navigation origin used by both choices in showAction; onEventMainThread fills it.
     */
    private String start_address="";
    private double start_latt;
    private double start_logt;

    /**
     * Static, so other code can set it while this screen is in the background; onResume then
     * reloads and clears it, and init also clears it.
     */
    public static boolean ST_REFRESH=false;
    public static boolean ST_LOOK_PHOTO=false;
    private String videoUrl="";     //视频地址
    private String videoTitle="";   //视频名称
    private String videoPic="";     //视频的图片
    /**
     * Sent as the third argument of getQwDetialResult; init switches it to "checkRandomHis" only
     * when checkType is exactly that string.
     */
    private String tag="eventdetail";   //接口tag
    private String audioUrl="";

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.sfzgxh)
    TextView sfzgxh;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tvaflb)
    TextView tvaflb;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.tj)
    TextView tj;
    /**
     * The map view only works if each activity lifecycle callback is forwarded to it, as onCreate,
     * onResume, onPause, onSaveInstanceState and onDestroy do below.
     */
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    /**
     * imgContinter holds the before-photos, rebuilt on each load; imgContinterZzh receives the
     * after attachments.
     */
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView_zzh)
    HorizontalScrollView horizontalScrollViewZzh;
    @BindView(R.id.img_continter_zzh)
    LinearLayout imgContinterZzh;
    @BindView(R.id.tv_xh)
    TextView tvXh;      //编号
    @BindView(R.id.tv_remark)
    TextView tvRemark;  //备注
    @BindView(R.id.iv_video)
    ImageView ivVideo;  //播放视频的标识
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.tv_video)
    TextView tvVideo;

    @BindView(R.id.iv_audio)
    ImageView ivAudio;  //播放音频的标识
    @BindView(R.id.tv_audio)
    TextView tvAudio;

    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;      //河段
    @BindView(R.id.tv_hhname)
    TextView tvHhname;      //河湖
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.view_xtx)
    View viewXtx;
    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.lv_ys)
    MyListView lvYs;
    @BindView(R.id.progresslistview)   //问题受理流程
            MyListView progresslistview;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;

    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;

    @BindView(R.id.lin_yanshou)
    LinearLayout linYanshou;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.lin_yzgwxh)
    LinearLayout linYzgwxh;
    @BindView(R.id.lin_xhx)
    LinearLayout linXhx;
    @BindView(R.id.view_xhx)
    View viewXhx;
    @BindView(R.id.vw_yzgwxh)
    View vwYzgwxh;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.sfzddc)
    TextView sfzddc;
    @BindView(R.id.sfxh)
    TextView sfxh;  //是否销号
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.content)
    LinearLayout content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, or the bound fields would not be found.
        setContentView(R.layout.activity_my_check_af_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // The map view gets the saved state before init calls getMap on it.
        mapView.onCreate(savedInstanceState);
        // Registration is what lets onEventMainThread receive location beans; onDestroy cancels
        // it.
        registerEventBus(this);
        // Starts the location updates that supply the navigation origin; the first fix stops them
        // again.
        LocationService.startOutLocation(context);
        // init runs last because it needs the bound views, the map view and the intent extras.
        init();
    }

    //设置基础的信息和控件
    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        // myMap is null only on the first call, so the map is fetched and set up once.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }

        // The intent must carry a String extra for each of id, type and checkType; a null
        // checkType would throw in the switch below.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");

        // The click listener and info window adapter are set before loadData, so the marker drawn
        // from the result already uses them.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // Only "checkRandomHis" changes the tag; every other value keeps the default
        // "eventdetail".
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
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coordinates become strings here and are parsed back with Double.valueOf
                // inside showAction.
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        name.setText(eventdz.getText().toString());
        if (marker != null) {
            render(marker, infoWindow);
        }
        return infoWindow;
    }

    /**
     * The map asks for this only when getInfoWindow returns null, and getInfoWindow always returns
     * the inflated view.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    public void render(Marker marker, View view) {

    }

    /**
     * Offers two menu items: position 0 hands off to the external AMap app, and position 1 opens
     * the in-app route screen.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The action sheet style theme is applied to this activity before the sheet is built from
        // it.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet as = new ActionSheet(this);
        as.setCancelButtonTitle("取消");
        as.addItems("高德地图导航", "应用内导航");
        as.setCancelableOnTouchMenuOutside(true);
        as.showMenu();
        as.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // External navigation needs the AMap app installed; otherwise a toast
                        // reports it and nothing starts.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address,
                                    Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // The origin fields are still at their default 0.0 until the first
                        // location fix, so a notice is shown and the break skips navigation.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // Origin and destination are passed as NaviLatLng extras under the keys
                        // "start" and "end".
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
        // Called before each detail request; getDetail and showError close the dialog again
        // through dismissProgress.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * These ICheckMyRecordView callbacks are left empty here; only getDetail and showError render
     * anything on this screen.
     */
    @Override
    public void getResult(CheckMyList result) {
    }

    @Override
    public void getDel(SubmitResult result) {
    }

    @Override
    public void getYgDetail(CheckMyDetail result) {

    }

    @Override
    public void getHfDetail(CheckMyDetail result) {

    }


    @Override
    public void getDetail(CheckMyDetail result) {
        // The progress dialog is closed first, so any status dialog below does not sit beneath it.
        dismissProgress();
        // The status string must be non-null. "-1" shows the exit dialog, "0" shows the server
        // message as an error, and any other value renders the record.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            setBasicData(result);
        }
    }


    /**
     * 设置基本的数据
     *
     * @param result
     */
    private void setBasicData(final CheckMyDetail result) {
        checkdata=result;
        // checkType "1", "2" and "3" each control one block, shown only when the matching flag
        // (isTb, isHc, isYs) equals "0". For example, checkType "2" with isHc "0" shows linCc;
        // other checkType values leave all three blocks as the layout set them.
        if(TextUtils.equals("1",checkType)){
            if(TextUtils.equals("0",result.isTb))linZc.setVisibility(View.VISIBLE);else linZc.setVisibility(View.GONE);
        }
        if(TextUtils.equals("2",checkType)){
            if(TextUtils.equals("0",result.isHc)){
                linCc.setVisibility(View.VISIBLE);
            }else linCc.setVisibility(View.GONE);
        }

        if(TextUtils.equals("3",checkType)){
            if(TextUtils.equals("0",result.isYs))linYanshou.setVisibility(View.VISIBLE);else linYanshou.setVisibility(View.GONE);
        }
        // A video flag of "0" shows the linXtx row; any other value, including null, hides the row
        // and its divider.
        if(TextUtils.equals("0",result.qwzzbean.video))linXtx.setVisibility(View.VISIBLE);else{linXtx.setVisibility(View.GONE);viewXtx.setVisibility(View.GONE);}


        //河道\河湖名称信息
        if(TextUtils.equals("1",result.qwzzbean.hhlx)){
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        }else if(TextUtils.equals("2",result.qwzzbean.hhlx)){
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        }else if(TextUtils.equals("3",result.qwzzbean.hhlx)){
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        }else if(TextUtils.equals("4",result.qwzzbean.hhlx)){
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }

        // Each of these values is first turned into a string when null and then has its HTML tags
        // stripped before display.
        xzjhzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(result.xjHz)));
        zjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(result.zjHz)));
        cjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(result.cjHz)));

        tvReporterValue.setText(StringUtil.setNulltostr(result.qwzzbean.createuser));
        // Unlike the fields around them, these three values are set without null conversion.
        eventname.setText(result.qwzzbean.wtlxnm);
        eventlx.setText(result.qwzzbean.wtlx_xlnm);
        eventdz.setText(result.qwzzbean.addr);
        eventms.setText(StringUtil.setNulltostr(result.qwzzbean.wt_descr));
        tvaflb.setText(StringUtil.setNulltostr(result.qwzzbean.type));
        // Only the exact value "是" shows the row; anything else hides both the row and its
        // divider.
        if(TextUtils.equals("是",StringUtil.setNulltostr(result.qwzzbean.yzgwxh))) sfzgxh.setText(StringUtil.setNulltostr(result.qwzzbean.yzgwxh));
        else {
            linYzgwxh.setVisibility(View.GONE);
            vwYzgwxh.setVisibility(View.GONE);
        }
        tvTime.setText(StringUtil.setNulltostr(result.qwzzbean.wttime));
        syaxcd.setText(StringUtil.setNulltostr(result.qwzzbean.axcd));
        syaxmj.setText(StringUtil.setNulltostr(result.qwzzbean.axmj));
        wd.setText(StringUtil.setNulltostr(result.qwzzbean.lttd));
        jd.setText(StringUtil.setNulltostr(result.qwzzbean.lgtd));
        tj.setText(StringUtil.setNulltostr(result.qwzzbean.tj));
        // lttd and lgtd must parse as doubles, because Double.valueOf throws on null or
        // non-numeric text and rendering would stop at this point.
        drawPoint(new LatLng(Double.valueOf(result.qwzzbean.lttd), Double.valueOf(result.qwzzbean.lgtd)),
                StringUtil.setNulltonullstr(result.isWt));
        hlmc.setText(StringUtil.setNulltostr(result.qwzzbean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(result.qwzzbean.hdmc));
        tvXh.setText(StringUtil.setNulltostr(result.qwzzbean.xh));
        tvRemark.setText(StringUtil.setNulltostr(result.qwzzbean.bak));

        // Each of these three flags shows "是" only for the exact value "1"; any other value,
        // including null, shows "否".
        if(TextUtils.equals("1",StringUtil.setNulltostr(result.qwzzbean.sfhf)))sfhf.setText("是");else sfhf.setText("否");
        if(TextUtils.equals("1",StringUtil.setNulltostr(result.qwzzbean.sfzddc)))sfzddc.setText("是");else sfzddc.setText("否");
        if(TextUtils.equals("1",StringUtil.setNulltostr(result.qwzzbean.zzhxh)))sfxh.setText("是");else sfxh.setText("否");


        // afterurl is a comma-separated list of attachment URLs. Each entry is typed by the text
        // after its last dot, so "a/x.png,a/y.pdf" yields one image tile followed by one document
        // tile.
        if(!TextUtils.isEmpty(StringUtil.setNulltonullstr(result.qwzzbean.afterurl))){
            linXhx.setVisibility(View.VISIBLE);
            viewXhx.setVisibility(View.VISIBLE);
            final String[] fjurl=result.qwzzbean.afterurl.split(",");
            for(int i=0;i<fjurl.length;i++){
                LogUtil.printE("EEE",fjurl[i].substring(fjurl[i].lastIndexOf("."),fjurl[i].length())+"***");
                // The extension check is case-sensitive, so "photo.JPG" takes the document branch
                // and opens in the office preview.
                if(isImag(StringUtil.setNulltonullstr(fjurl[i].substring(fjurl[i].lastIndexOf(".") + 1, fjurl[i].length())))){
                    // Image tiles are 80dp squares with a 3dp right margin. Picasso shows the
                    // placeholder background while loading and noimage_square if the load fails.
                    ImageView img= new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3),0);
                    img.setLayoutParams(layoutParams);
                    img.setBackgroundResource(R.drawable.noimage);
                    Picasso.get().load(fjurl[i])
                            .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                            .centerCrop()
                            .error(R.drawable.noimage_square)
                            .into(img);
                    imgContinterZzh.addView(img);
                    // A copy of the loop index that the click listener can capture. The preview
                    // receives a one-item list, so it starts at "child" 0.
                    final int index=i;
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> list=new ArrayList<String>();
                            list.add(fjurl[index]);
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", list);
                            intent.putExtra("child", 0);
                            context.startActivity(intent);

                        }
                    });
                }else {
                    // Non-image attachments use an inflated item with its tv_doc text hidden, and
                    // each is added to the same strip as the image tiles.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    TextView showTv = (TextView) view.findViewById(R.id.tv_doc);
                    showTv.setVisibility(View.GONE);
                    final int index=i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();      //非图片附件用文档预览打开
                            // The document name is everything after the last "/", so
                            // "files/report.pdf" gives "report.pdf".
                            intent.putExtra("docName",fjurl[index].substring(fjurl[index].lastIndexOf("/")+1,fjurl[index].length()));
                            intent.putExtra("docUrl",fjurl[index]);
                            intent.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    imgContinterZzh.addView(view);
                }
            }
        }else{
            // With no after attachments, the whole row and its divider are hidden.
            linXhx.setVisibility(View.GONE);
            viewXhx.setVisibility(View.GONE);
        }

        //视频\音频
        videoUrl=StringUtil.setNulltonullstr(result.qwzzbean.videoUrl);
        videoPic=StringUtil.setNulltonullstr(result.qwzzbean.videoPicUrl);
        audioUrl=StringUtil.setNulltonullstr(result.qwzzbean.voiceUrl);
        // An empty video URL leaves the "未上传" text. Otherwise the text is hidden, the play marker
        // and thumbnail are shown, and the thumbnail comes from videoPicUrl.
        if(TextUtils.isEmpty(videoUrl)){
            tvVideo.setText("未上传");
        }else{
            tvVideo.setVisibility(View.GONE);
            ivVideo.setVisibility(View.VISIBLE);
            ivVideoSlt.setVisibility(View.VISIBLE);
            Picasso.get().load(result.qwzzbean.videoPicUrl)
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop()
                    .into(ivVideoSlt);
        }
        // Audio follows the same rule, but it only shows the marker icon and has no thumbnail.
        if(TextUtils.isEmpty(audioUrl)){
            tvAudio.setText("未上传");
        }else{
            tvAudio.setVisibility(View.GONE);
            ivAudio.setVisibility(View.VISIBLE);
        }
        hdbm=result.qwzzbean.hdbm;

        // Clearing first stops a reload from onResume from doubling the before-photos.
        imgContinter.removeAllViews();
        // beforeImg must be a non-null list; an empty list simply adds no tiles.
        for (int i = 0; i < result.qwzzbean.beforeImg.size(); i++) {
            ImageView img= new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3),0);
            img.setLayoutParams(layoutParams);
            img.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(result.qwzzbean.beforeImg.get(i))
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop()
                    .into(img);
            imgContinter.addView(img);
            final int index=i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO=true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    // The full before-photo list is passed with the tapped index as the starting
                    // child. This needs beforeImg to be an ArrayList at runtime for the cast to
                    // succeed.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) result.qwzzbean.beforeImg);
                    intent.putExtra("child", index);
                    startActivity(intent);
                }
            });

        }

        // aflist and yslist must be non-null; their sections are shown only when they hold
        // entries, and otherwise keep the layout's visibility.
        if(result.aflist.size()>0) {
            linAf.setVisibility(View.VISIBLE);
            AfProgressAdapter adapter=new AfProgressAdapter(context,result.aflist);
            lvAf.setAdapter(adapter);
        }
        if(result.yslist.size()>0) {
            linYs.setVisibility(View.VISIBLE);
            YsProgressAdapter adapter=new YsProgressAdapter(context,result.yslist);
            lvYs.setAdapter(adapter);
        }

        //受理列表
        if(result.list.size()==0)stateLay.setVisibility(View.GONE);
        else{
            // The handling-progress list is hidden when empty, or else shown through
            // ClearProgressListAdapter.
            stateLay.setVisibility(View.VISIBLE);
            ClearProgressListAdapter adapter=new ClearProgressListAdapter(context,result.list);
            progresslistview.setAdapter(adapter);
        }

        // The bcsm list is shown only when checkType is "2". It is null-checked here, unlike the
        // other lists.
        if(TextUtils.equals("2",checkType)) {
            if (result.bcsm != null&&result.bcsm.size()>0){
                linBcsm.setVisibility(View.VISIBLE);
                BcmsProgressAdapter adapter = new BcmsProgressAdapter(context,result.bcsm);
                lvCcsm.setAdapter(adapter);
            }
        }
    }

    //判断是否为图片文件
    public static boolean isImag(String extension) {
        // Matching is exact and lowercase, so "jpeg" gives true while "JPG" or an empty string
        // gives false.
        List<String> fileType = Arrays.asList("jpg","jpeg","png","bmp","gif");
        if (fileType.contains(extension)) return true;
        else return false;
    }


    //在地图上标出事件点并移动视角
    private void drawPoint(LatLng latLng, String isWt) {
        // Each call adds another marker; the click listener and info window adapter set in init
        // apply to it.
        myMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点"));
        // The camera jumps without animation to zoom level 18, centred on the event point.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,18f));
    }

    private void setUpMap() {
    }

    @Override
    public void showError(String error) {
        // The progress dialog is closed before the error notice appears, just as in getDetail.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The reload happens only when ST_REFRESH was set elsewhere; clearing it afterwards keeps
        // later resumes from requesting again.
        if(ST_REFRESH){
            showProgress();
            getPresenter().getQwDetialResult(eventid, type,tag);
            ST_REFRESH=false;
        }
    }

    private void loadData() {
        // Called once from init; any later reload comes through onResume.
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

    public void onEventMainThread(CommonBean commonBean) {
        // Location updates arrive over the event bus, registered in onCreate. The first one fixes
        // the navigation start point and stops the location service, so later fixes never replace
        // it. Until it arrives, start_latt and start_logt stay 0.0, and in-app navigation waits
        // for it.
        if (commonBean instanceof locatePointBean) {
            locatePointBean location = (locatePointBean) commonBean;
            // eY fills the longitude and eX the latitude, each passed through setNulltoIntstr
            // before parsing.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(location.eY));
            start_latt=Double.valueOf(StringUtil.setNulltoIntstr(location.eX));
            start_address=location.address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared audio player is stopped, location is stopped again in case no fix ever
        // arrived, and the event bus is released before the map is destroyed. Unbinding comes last
        // because mapView is itself a bound field.
        AudioPlaybackManager.getInstance().stopAudio();
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        mapView.onDestroy();
        unbinder.unbind();
    }


}
