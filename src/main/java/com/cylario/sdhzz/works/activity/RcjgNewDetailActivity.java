/*
 * Shows the detail of one reported river or lake problem: it fills text fields, attachment strips
 * and sub-record lists, and places a map marker with navigation. The flow begins in onCreate,
 * which binds views, starts the map and the location service, and then calls init. init reads the
 * intent extras, picks the request tag from checkType and calls loadData. The presenter replies
 * through getDetail, which stores the result and hands it to setBasicData to render. Location
 * events reach onEventMainThread and fill the start coordinates used by the marker's navigation
 * menu. The static ST_REFRESH flag makes onResume reload the same record.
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
import com.cylario.sdhzz.dc.activity.CkwqListActivity;
import com.cylario.sdhzz.dc.activity.DcSameProActivity;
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
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * 问题详情页面
 */
@RequiresPresenter(DcRecordPresent.class)
public class RcjgNewDetailActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter
{

    /**
     * Set by ButterKnife.bind in onCreate and released last in onDestroy, after which the bound
     * view fields must not be touched.
     */
    private Unbinder unbinder;
    /**
     * Taken from mapView once in init. It carries the single event marker and this activity as
     * marker-click listener and info-window adapter.
     */
    private AMap myMap;
    /**
     * Always this activity; used for inflating views, showing dialogs, building intents and
     * registering for events.
     */
    private Context context;
    /**
     * Filled from the "id" and "type" intent extras in init. Both are sent with every detail
     * request, and eventid also goes to CkwqListActivity.
     */
    String eventid = "";
    String type = "";
    /**
     * Holds the last detail whose status was neither "-1" nor "0". It is passed whole to
     * DcSameProActivity when the pro_hc button is clicked.
     */
    CheckMyDetail checkdata;
    /**
     * These four fields feed the extras of the iv_video player intent, each passed through
     * StringUtil.setNulltonullstr.
     */
    private String videoUrl = "";
    private String videoTitle = "";
    private String videoPic = "";
    private String audioUrl = "";

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.dclx)
    TextView dclx;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventlx)
    TextView eventlx;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.eventms)
    TextView eventms;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.img_gsp_continter)
    LinearLayout imgGspContinter;
    @BindView(R.id.sfzddc)
    TextView sfzddc;

    @BindView(R.id.wtxz)
    TextView wtxz;
    @BindView(R.id.sfsbslb)
    TextView sfsbslb;
    @BindView(R.id.jd)
    TextView jd;
    @BindView(R.id.wd)
    TextView wd;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.syaxcd)
    TextView syaxcd;
    @BindView(R.id.syaxmj)
    TextView syaxmj;
    @BindView(R.id.gsphd)
    TextView gsphd;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;

    @BindView(R.id.cjhzzw)
    TextView cjhzzw;
    @BindView(R.id.yqzgwcsx)
    TextView yqzgwcsx;
    @BindView(R.id.zgwcyq)
    TextView zgwcyq;
    @BindView(R.id.progresslistview)
    MyListView progresslistview;

    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.lin_sfzddc)
    LinearLayout linSfzddc;

    @BindView(R.id.view_sfzddc)
    View viewSfzddc;

    @BindView(R.id.tv_xh)
    TextView tvXh;

    @BindView(R.id.tv_zrr)
    TextView tvZrr;
    @BindView(R.id.lin_zrr)
    LinearLayout linZrr;
    String hdbm = "";
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;

    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_ys)
    TextView proYs;
    @BindView(R.id.pro_hc)
    TextView proHc;
    @BindView(R.id.pro_ckwq2)
    TextView proCkwq2;
    @BindView(R.id.pro_xg)
    TextView proXg;
    @BindView(R.id.cc_scolall)
    HorizontalScrollView ccScolall;
    @BindView(R.id.zc_scolall)
    HorizontalScrollView zcScolall;

    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;

    @BindView(R.id.lin_zc)
    LinearLayout linZc;
    @BindView(R.id.lin_cc)
    LinearLayout linCc;

    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.lin_gsp)
    LinearLayout linGsp;
    @BindView(R.id.lin_video)
    LinearLayout linVideo;

    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_video_slt)
    ImageView ivVideoSlt;
    @BindView(R.id.view_video)
    View viewVideo;

    @BindView(R.id.tv_zgqx)
    TextView tvZgqx;

    @BindView(R.id.vw_gsp)
    View vwGsp;
    @BindView(R.id.lin_jwd)
    LinearLayout linJwd;
    @BindView(R.id.vw_jwd)
    View vwJwd;
    @BindView(R.id.tv_cc_xhzt)
    TextView tvCcXhzt;
    @BindView(R.id.tv_zc_xhzt)
    TextView tvZcXhzt;
    @BindView(R.id.tv_cc_remark)
    TextView tvCcRemark;
    @BindView(R.id.lin_ccxx)
    LinearLayout linCcxx;
    @BindView(R.id.tv_zc_remark)
    TextView tvZcRemark;
    @BindView(R.id.lin_zcxhxx)
    LinearLayout linZcxhxx;
    @BindView(R.id.lin_zc_zp)
    LinearLayout linZcZp;
    @BindView(R.id.lin_cc_zp)
    LinearLayout linCcZp;
    @BindView(R.id.lin_bcsm)
    LinearLayout linBcsm;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;
    @BindView(R.id.lv_ccsm)
    MyListView lvCcsm;
    @BindView(R.id.lv_ys)
    MyListView lvYs;

    @BindView(R.id.lin_af)
    LinearLayout linAf;
    @BindView(R.id.lv_af)
    MyListView lvAf;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.state_lay)
    LinearLayout stateLay;
    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.map)
    MapView mapView;
    /**
     * The device position taken from the latest locatePointBean. While both values are still 0.0
     * the in-app navigation option refuses to start.
     */
    private double start_latt, start_logt;
    /**
     * Address that came with the same location event; it is given to the external map app as the
     * start label.
     */
    private String start_address = "";

    /**
     * Static, so another screen can set it while this one is in the background. onResume reloads
     * the record when it is true and then clears it.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set true just before the photo preview opens for the supervision and sub-record photos.
     * Being static, it outlives this instance.
     */
    public static boolean ST_LOOK_PHOTO = false;

    @BindView(R.id.sfhf)
    TextView sfhf;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        // The layout must be set before ButterKnife.bind, or the @BindView fields would stay null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_detail);
        unbinder = ButterKnife.bind(this);
        context = this;


        // MapView needs its onCreate with the saved state before init calls getMap on it.
        mapView.onCreate(savedInstanceState);
        // Registering before the location service starts means the first locatePointBean can
        // already reach onEventMainThread.
        registerEventBus(context);


        // Until a fix arrives, start_latt and start_logt keep their default 0.0, and in-app
        // navigation waits for it.
        LocationService.startOutLocation(context);
        init();
    }

    /**
     * 初始化页面
     */
    private void init()
    {
        // Clearing the flag here stops the first onResume from sending a second request right
        // after loadData, if the flag was left over from an earlier visit.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        proXg.setVisibility(View.GONE);
        // The map is fetched only while myMap is null, so a second init call would not replace the
        // existing map reference.
        if (myMap == null)
        {
            myMap = mapView.getMap();
            setUpMap();
        }
        // getExtras must be present, and each value is cast from Object to String. A missing key
        // gives null for that field.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        // Both listeners are needed for the custom navigation info window: tapping the marker
        // shows it, and getInfoWindow builds it.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        // checkType sets the tag that the presenter receives. Both "checkHis" and any value
        // without a case keep the default "eventrecorddetail". "checkYsHis" changes only the tag,
        // not the layout. The visibility set here lasts only until data arrives, because
        // setBasicData recomputes linCc and proHc.
        switch (checkType)
        {
            case "checkHis":
                linCc.setVisibility(View.VISIBLE);
                proHc.setVisibility(View.GONE);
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
            case "checkYsHis":
                tag = "checkYsHis";
                break;
        }
        // The request goes out at the end of init, so eventid, type and tag are all set first.
        loadData();
    }


    /**
     * 监听Marker点击事件
     */
    @Override
    public boolean onMarkerClick(final Marker marker)
    {
        // The window opens explicitly. Returning false keeps the map's default marker-click
        // handling as well.
        marker.showInfoWindow();

        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker)
    {
        // A new view is inflated on every call. Its title comes from the address text view rather
        // than the marker title "事件点", so it shows whatever address setBasicData last wrote.
        View infoWindow = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);

        TextView tv_name = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The marker position becomes the destination as strings; for example, latitude
                // 36.5 and longitude 117.0 go in as "36.5" and "117.0" and are parsed back with
                // Double.valueOf in showAction.
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", eventdz.getText().toString());
            }
        });
        tv_name.setText(eventdz.getText().toString());

        // Use the code below to customize the info window user interface
        if (marker != null)
        {
            render(marker, infoWindow);
        }
        return infoWindow;
    }

    /**
     * Offers two ways to navigate from the current fix to the given point. lttd and lgtd must be
     * parseable decimal strings, and endstr is used only as the destination label for the external
     * app.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr)
    {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet as = new ActionSheet(RcjgNewDetailActivity.this);
        as.setCancelButtonTitle("取消");

        // The order of the items fixes the positions handled below: 0 is the external map app, 1
        // is the in-app RouteNaviActivity.
        as.addItems("高德地图导航", "应用内导航");

        as.setCancelableOnTouchMenuOutside(true);
        as.showMenu();
        as.setItemClickListener(new ActionSheet.MenuItemClickListener()
        {
            @Override
            public void onItemClick(int itemPosition)
            {
                switch (itemPosition)
                {
                    case 0:
                        // The external app gets the start point as it stands, so before any fix it
                        // receives 0.0, 0.0. Only in-app navigation checks for that.
                        if (MapUtil.isGdMapInstalled())
                        {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address,
                                    Double.valueOf(lttd), Double.valueOf(lgtd), endstr);

                        } else
                        {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Both coordinates exactly zero means no locatePointBean has arrived yet.
                        // A notice dialog asks the user to retry and nothing is launched. A fix
                        // with only one coordinate at zero still passes.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }

                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // RouteNaviActivity reads its start and end from the "start" and "end"
                        // extras as NaviLatLng values.
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    @OnClick({2131297689, 2131297690, 2131297687, 2131297692, 2131297684, 2131297105})
    public void onClick(View view)
    {
        // The dispatch goes by the clicked view's id. Any id that matches none of the three cases
        // below does nothing.
        switch (view.getId())
        {
            case R.id.pro_hc:
                Intent intent1 = new Intent(context, DcSameProActivity.class);
                intent1.putExtra("type", type);
                // The coordinates are read back from the wd and jd text views, which hold the raw
                // lttd and lgtd of the loaded bean, or whatever StringUtil.setNulltostr made of
                // null.
                intent1.putExtra("lttd", wd.getText().toString());
                intent1.putExtra("lgtd", jd.getText().toString());
                intent1.putExtra("address", eventdz.getText().toString());
                intent1.putExtra("data", checkdata);
                startActivity(intent1);
                break;
            case R.id.pro_ckwq2:
                // This button is visible only when the loaded detail has a non-empty gllist, as
                // set in setBasicData.
                Intent intent2 = new Intent(context, CkwqListActivity.class);
                intent2.putExtra("id", StringUtil.setNulltonullstr(eventid));
                startActivity(intent2);
                break;
            case R.id.iv_video:
                Intent intent = new Intent(context, VideoPlayerNewActivity.class);
                intent.putExtra("url", StringUtil.setNulltonullstr(videoUrl));
                intent.putExtra("urlimg", StringUtil.setNulltonullstr(videoPic));
                intent.putExtra("title", StringUtil.setNulltonullstr(videoTitle));
                startActivity(intent);
                break;
        }
    }


    @Override
    public void showProgress()
    {
        // Shown by loadData and the onResume reload, and hidden by getDetail or showError when the
        // presenter answers.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress()
    {
        DialogUtil.hideDialog();
    }

    /**
     * Renders one loaded detail: first the visibility of the button bars, then the text fields,
     * the map, the attachment strips, the sub-lists and the two sub-record sections. data.bean and
     * its fjlist and gsplist must be non-null, since their size is read without a check.
     */
    private void setBasicData(CheckMyDetail data)
    {
        if (data.gllist != null && data.gllist.size() > 0)
        {
            proCkwq2.setVisibility(View.VISIBLE);
        } else
        {
            proCkwq2.setVisibility(View.GONE);
        }
        // proHc is hidden here whatever init chose. The upper bar linCc then stays visible only if
        // at least one of its three buttons is visible, and linZc follows proTxt alone.
        proHc.setVisibility(View.GONE);
        if (proCkwq2.getVisibility() == View.VISIBLE || proHc.getVisibility() == View.VISIBLE || proYs.getVisibility() == View.VISIBLE)
        {
            linCc.setVisibility(View.VISIBLE);
        } else
        {
            linCc.setVisibility(View.GONE);
        }
        if (proTxt.getVisibility() == View.VISIBLE)
        {
            linZc.setVisibility(View.VISIBLE);
        } else
        {
            linZc.setVisibility(View.GONE);
        }


        tvHhname.setText("河湖名称");
        // The reporter value joins the two wtly parts with nothing between them.
        tvReporterValue.setText(StringUtil.setNulltonullstr(data.bean.wtly_dlmc) + StringUtil.setNulltonullstr(data.bean.wtly_xlmc));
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
        // The three hz_zw fields may contain HTML tags, which HtmlUtil.delHTMLTag strips before
        // display.
        xzjhzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.hz_zw_xj)));
        zjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.hz_zw_zj)));
        cjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.bean.hz_zw_cj)));
        yqzgwcsx.setText(StringUtil.setNulltostr(data.bean.zgqx));
        zgwcyq.setText(StringUtil.setNulltostr(data.bean.zgyq));
        // The supervision-photo block and its divider show only when gsphdjg is exactly "2".
        // TextUtils.equals treats a null gsphdjg as no match.
        if (TextUtils.equals("2", data.bean.gsphdjg))
        {
            linGsp.setVisibility(View.VISIBLE);
            vwGsp.setVisibility(View.VISIBLE);
        } else
        {
            linGsp.setVisibility(View.GONE);
            vwGsp.setVisibility(View.GONE);
        }
        // Whether the map shows depends on the raw lttd being non-empty, while the marker is
        // placed from the gdlttd and gdlgtd pair. Each value goes through
        // StringUtil.setNulltoIntstr and then Double.valueOf. With no lttd, the map and the
        // coordinate rows are hidden.
        if (!TextUtils.isEmpty(data.bean.lttd))
        {
            drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.bean.gdlttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.bean.gdlgtd))), StringUtil.setNulltonullstr(data.isWt));
        } else
        {
            mapView.setVisibility(View.GONE);
            linJwd.setVisibility(View.GONE);
            vwJwd.setVisibility(View.GONE);
        }

        // For example, a dcType of "1" shows "抽查", "0" shows "核查", and any other value shows "-".
        dclx.setText(getDclx(StringUtil.setNulltostr(data.bean.dcType)));

        wd.setText(StringUtil.setNulltostr(data.bean.lttd));
        jd.setText(StringUtil.setNulltostr(data.bean.lgtd));
        tj.setText(StringUtil.setNulltostr(data.bean.tj));
        hlmc.setText(StringUtil.setNulltostr(data.bean.rvnm));
        // Codes 1 to 4 map to river, lake, reservoir and wetland. Any other code leaves hdmc with
        // its previous text.
        if (TextUtils.equals("1", StringUtil.setNulltostr(data.bean.hhlx)))
        {
            hdmc.setText("河流");
        } else if (TextUtils.equals("2", StringUtil.setNulltostr(data.bean.hhlx)))
        {
            hdmc.setText("湖泊");
        } else if (TextUtils.equals("3", StringUtil.setNulltostr(data.bean.hhlx)))
        {
            hdmc.setText("水库");
        } else if (TextUtils.equals("4", StringUtil.setNulltostr(data.bean.hhlx)))
        {
            hdmc.setText("湿地");
        }


        tvXh.setText(StringUtil.setNulltostr(data.bean.xh));

        tvRemark.setText(StringUtil.setNulltostr(data.bean.bak));

        // The strip is cleared and rebuilt only when fjlist has entries, so an empty list leaves
        // existing views in place. The type decides each row: "1" image, "2" audio, "3" video, and
        // anything else a document.
        if (data.bean.fjlist.size() > 0)
        {
            imgContinter.removeAllViews();
            for (int i = 0; i < data.bean.fjlist.size(); i++)
            {
                if (TextUtils.equals("1", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type)))
                {
                    //图片
                    final ImageView imageView = new ImageView(context);
                    // Thumbnails are 80 dp squares with a 3 dp right margin. Picasso resizes and
                    // center-crops to that size and shows noimage_square if loading fails.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                    params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    imageView.setLayoutParams(params);
                    imageView.setBackgroundResource(R.drawable.noimage);
                    Picasso.get().load(data.bean.fjlist.get(i).url).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().error(R.drawable.noimage_square).into(imageView);
                    imgContinter.addView(imageView);
                    // The loop index is copied into a final local so the listener can read it
                    // later. The preview then gets a one-item list with child 0, so it shows only
                    // the tapped image.
                    final int finalI2 = i;
                    imageView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            ArrayList<String> picUrl = new ArrayList<>();
                            picUrl.add(data.bean.fjlist.get(finalI2).url);
                            EventDetailActivity.ST_LOOK_PHOTO = true;
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", picUrl);
                            intent.putExtra("child", 0);
                            context.startActivity(intent);
                        }
                    });
                } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type)))
                {
                    //音频
                    View v1 = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    final ImageView iv_fj = (ImageView) v1.findViewById(R.id.iv_fj);
                    TextView tv_doc = (TextView) v1.findViewById(R.id.tv_doc);
                    tv_doc.setVisibility(View.GONE);
                    iv_fj.setImageResource(R.drawable.play_anim);
                    // Each audio row keeps its own play animation drawable. The playback
                    // callbacks start and stop it with the audio state.
                    final AnimationDrawable animationDrawable = (AnimationDrawable) iv_fj.getDrawable();
                    final int finalI = i;
                    v1.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // An empty url only shows a toast. Otherwise the shared
                            // AudioPlaybackManager plays the url, and its callbacks drive the
                            // animation of this row.
                            if (TextUtils.isEmpty(data.bean.fjlist.get(finalI).url))
                            {
                                showToast("文件无法播放");
                            } else
                            {
                                AudioPlaybackManager.getInstance().playAudio(data.bean.fjlist.get(finalI).url,
                                        new AudioPlaybackManager.OnPlayingListener()
                                        {
                                            @Override
                                            public void onStart()
                                            {
                                                animationDrawable.start();
                                            }

                                            @Override
                                            public void onStop()
                                            {
                                                animationDrawable.stop();
                                            }

                                            @Override
                                            public void onComplete()
                                            {
                                                animationDrawable.stop();
                                            }
                                        });
                            }
                        }
                    });
                    imgContinter.addView(v1);
                } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(data.bean.fjlist.get(i).type)))
                {
                    //视频
                    View v1 = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    // Video rows keep the default item layout. The player gets no thumbnail url
                    // and uses the attachment filename as its title.
                    final int finalI1 = i;
                    v1.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            if (TextUtils.isEmpty(data.bean.fjlist.get(finalI1).url))
                            {
                                showToast("文件无法播放");
                            } else
                            {
                                Intent intent = new Intent(context, VideoPlayerNewActivity.class);
                                intent.putExtra("url", StringUtil.setNulltonullstr(data.bean.fjlist.get(finalI1).url));
                                intent.putExtra("urlimg", StringUtil.setNulltonullstr(""));
                                intent.putExtra("title", StringUtil.setNulltonullstr(data.bean.fjlist.get(finalI1).filename));
                                startActivity(intent);
                            }
                        }
                    });
                    imgContinter.addView(v1);
                } else
                {
                    // Any other type code, null included, is treated as a document: its filename
                    // is shown, and a tap opens OfficePreviewActivity with the name and url.
                    View v1 = LayoutInflater.from(context).inflate(R.layout.item_event_fj, null);
                    TextView tv_doc = (TextView) v1.findViewById(R.id.tv_doc);
                    tv_doc.setText(StringUtil.setNulltonullstr(data.bean.fjlist.get(i).filename));
                    final int finalI1 = i;
                    v1.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Intent intent = new Intent();
                            intent.putExtra("docName", data.bean.fjlist.get(finalI1).filename);
                            intent.putExtra("docUrl", data.bean.fjlist.get(finalI1).url);
                            intent.setClass(context, OfficePreviewActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    imgContinter.addView(v1);
                }
            }

        }


        // picUrl holds every supervision photo url before any tap can happen, so each thumbnail
        // opens the preview on the full list at its own index; for example, tapping the second of
        // three opens child 1 of 3. This strip loads with no error drawable.
        if (data.bean.gsplist.size() > 0)
        {
            imgGspContinter.removeAllViews();
            final ArrayList<String> picUrl = new ArrayList<>();
            for (int i = 0; i < data.bean.gsplist.size(); i++)
            {
                picUrl.add(data.bean.gsplist.get(i).url);
                final ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageView.setLayoutParams(params);
                imageView.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(data.bean.gsplist.get(i).url).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
                imgGspContinter.addView(imageView);
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", picUrl);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }
        }

        // These sections are only ever made visible here, when their lists have entries. An empty
        // or null list leaves the section as the layout set it.
        if (data.bclist != null && data.bclist.size() > 0)
        {
            linBcsm.setVisibility(View.VISIBLE);
            lvCcsm.setAdapter(new BcdcAdapter(context, data.bclist));
        }

        if (data.yslist != null && data.yslist.size() > 0)
        {
            linYs.setVisibility(View.VISIBLE);
            lvYs.setAdapter(new DcYsXzProgressAdapter(context, data.yslist));
        }
        // Only types "1" (photo) and "4" (file) in this sub-record are rendered; other types are
        // skipped.
        if (data.qwhtkXhBean != null)
        {
            if (data.qwhtkXhBean.fjlist.size() > 0)
            {
                linZcZp.removeAllViews();
                ArrayList<String> picURL = new ArrayList<>();
                for (int i = 0; i < data.qwhtkXhBean.fjlist.size(); i++)
                {
                    if (TextUtils.equals("1", data.qwhtkXhBean.fjlist.get(i).type))
                    {
                        picURL.add(data.qwhtkXhBean.fjlist.get(i).url);
                        final ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                        params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        imageView.setLayoutParams(params);
                        imageView.setBackgroundResource(R.drawable.noimage_square);
                        Picasso.get().load(data.qwhtkXhBean.fjlist.get(i).url).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
                        linZcZp.addView(imageView);
                        // The index is counted within the photo-only list, not fjlist. For
                        // example, types [4, 1, 1] give the two photos child indices 0 and 1.
                        final int finalI = picURL.size() - 1;
                        imageView.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                ST_LOOK_PHOTO = true;
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", picURL);
                                intent.putExtra("child", finalI);
                                startActivity(intent);
                            }
                        });
                    } else if (TextUtils.equals("4", data.qwhtkXhBean.fjlist.get(i).type))
                    {
                        // File entries show a 40 dp generic icon loaded from a resource instead of
                        // a thumbnail.
                        final ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40));
                        params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        imageView.setLayoutParams(params);
                        Picasso.get().load(R.drawable.icon_fj).resize(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40)).centerCrop().into(imageView);
                        linZcZp.addView(imageView);
                        // Here the fjlist index is kept, because the listener reads the entry
                        // itself to get its url.
                        final int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Intent intent = new Intent();
                                // The document name is the url after its last '/'; for example,
                                // ".../files/report.docx" gives "report.docx". A url with no '/'
                                // gives lastIndexOf -1, so the whole url is used.
                                intent.putExtra("docName", data.qwhtkXhBean.fjlist.get(finalI).url.substring(data.qwhtkXhBean.fjlist.get(finalI).url.lastIndexOf("/") + 1, data.qwhtkXhBean.fjlist.get(finalI).url.length()));
                                intent.putExtra("docUrl", data.qwhtkXhBean.fjlist.get(finalI).url);
                                intent.setClass(context, OfficePreviewActivity.class);
                                startActivity(intent);
                            }
                        });

                    }
                }
            }
        }

        // Works the same way as the block above, but for the second sub-record, filling linCcZp.
        if (data.qwhtkCcBean != null)
        {
            if (data.qwhtkCcBean.fjlist.size() > 0)
            {
                linCcZp.removeAllViews();
                ArrayList<String> picURL = new ArrayList<>();
                for (int i = 0; i < data.qwhtkCcBean.fjlist.size(); i++)
                {
                    if (TextUtils.equals("1", data.qwhtkCcBean.fjlist.get(i).type))
                    {
                        picURL.add(data.qwhtkCcBean.fjlist.get(i).url);
                        final ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                        params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        imageView.setLayoutParams(params);
                        imageView.setBackgroundResource(R.drawable.noimage_square);
                        Picasso.get().load(data.qwhtkCcBean.fjlist.get(i).url).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
                        linCcZp.addView(imageView);
                        // Index within the photo-only list of this sub-record, so it matches the
                        // position of the url in picURL.
                        final int finalI = picURL.size() - 1;
                        imageView.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                ST_LOOK_PHOTO = true;
                                Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                                intent.putStringArrayListExtra("photos", picURL);
                                intent.putExtra("child", finalI);
                                startActivity(intent);
                            }
                        });
                    } else if (TextUtils.equals("4", data.qwhtkCcBean.fjlist.get(i).type))
                    {
                        final ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40));
                        params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                        imageView.setLayoutParams(params);
                        Picasso.get().load(R.drawable.icon_fj).resize(DipPixUtil.dip2px(context, 40), DipPixUtil.dip2px(context, 40)).centerCrop().into(imageView);
                        linCcZp.addView(imageView);
                        // fjlist index, used by the listener to look up the file url and derive
                        // its name.
                        final int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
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
        }

        // Each sub-record section is shown exactly when its bean is present. Its status and remark
        // are then written only for a present bean.
        if (data.qwhtkXhBean != null)
        {
            linZcxhxx.setVisibility(View.VISIBLE);
        } else
        {
            linZcxhxx.setVisibility(View.GONE);
        }
        if (data.qwhtkCcBean != null)
        {
            linCcxx.setVisibility(View.VISIBLE);
        } else
        {
            linCcxx.setVisibility(View.GONE);
        }

        if (data.qwhtkXhBean != null)
        {
            tvZcXhzt.setText(StringUtil.setNulltostr(data.qwhtkXhBean.shzt));
        }
        if (data.qwhtkCcBean != null)
        {
            tvCcXhzt.setText(StringUtil.setNulltostr(data.qwhtkCcBean.shzt));
        }

        if (data.qwhtkXhBean != null)
        {
            tvZcRemark.setText(StringUtil.setNulltostr(data.qwhtkXhBean.bz));
        }
        if (data.qwhtkCcBean != null)
        {
            tvCcRemark.setText(StringUtil.setNulltostr(data.qwhtkCcBean.bz));
        }
    }

    /**
     * Adds a marker with the event icon and jumps the camera to zoom level 18 without animation.
     * Each call adds one more marker to the map.
     */
    private void drawPoint(LatLng latLng, String isWt)
    {
        myMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.marker_event)).title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    /**
     * Maps the dcType code to a label. Any code other than "0" or "1" gives "-".
     */
    private String getDclx(String type)
    {
        switch (type)
        {
            case "0":
                return "核查";
            case "1":
                return "抽查";

        }
        return "-";
    }

    @Override
    public void showError(String errorInfo)
    {
        // The progress dialog is closed first so the error notice isn't hidden behind it.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errorInfo, null);
    }

    @Override
    public void getResult(CheckMyList result)
    {
    }

    /**
     * MapView must get onResume to keep rendering. The reload runs only when ST_REFRESH was set
     * while this screen was away, and it reuses the tag chosen in init.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        mapView.onResume();
        if (ST_REFRESH)
        {
            showProgress();
            getPresenter().getQwDetialResult(eventid, type, tag);
            ST_REFRESH = false;
        }
    }

    /**
     * The default request tag; init replaces it only for the three checkType values that assign
     * one.
     */
    private String tag = "eventrecorddetail";
    String checkType = "";

    /**
     * The progress dialog opens before the request, and getDetail or showError closes it.
     */
    private void loadData()
    {
        showProgress();
        getPresenter().getQwDetialResult(eventid, type, tag);

    }


    @Override
    protected void onPause()
    {
        super.onPause();
        // AMap's MapView needs each host lifecycle call forwarded to it; this one and
        // onSaveInstanceState below do that.
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    @Override
    public void getHfDetail(CheckMyDetail checkdata)
    {

    }

    @Override
    public void getDetail(CheckMyDetail checkdata)
    {
        dismissProgress();
        // status must be non-null, since equals is called on it. "-1" shows the exit dialog, and
        // "0" shows the server message. Any other value stores and renders the detail.
        if (checkdata.status.equals("-1"))
        {
            DialogUtil.showExitDialog(context);
        } else if (checkdata.status.equals("0"))
        {
            DialogUtil.showNoticeDialog(context, "出错了", checkdata.message, null);
        } else
        {
            this.checkdata = checkdata;
            setBasicData(checkdata);
        }
    }

    @Override
    public void getYgDetail(CheckMyDetail checkMyDetail)
    {

    }

    @Override
    public void getNearRiver(ClearRiverBean licationData)
    {

    }

    @Override
    public void getDel(SubmitResult result)
    {

    }

    /**
     * Receives location broadcasts. Only locatePointBean instances are used: eX becomes the
     * latitude and eY the longitude, each through StringUtil.setNulltoIntstr before parsing. The
     * location service is stopped once a position arrives.
     */
    public void onEventMainThread(CommonBean bean)
    {
        if (bean instanceof locatePointBean)
        {
            locatePointBean bean1 = (locatePointBean) bean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(bean1.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(bean1.eX));
            start_address = bean1.address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stopping playback here keeps an attachment's audio from running on after the screen
        // closes. Location is stopped again in case no fix ever arrived. The views are unbound
        // last, after everything that might touch them.
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();
        unbinder.unbind();
    }

    private void setUpMap()
    {
    }

    @Override
    public View getInfoContents(Marker marker)
    {
        return null;
    }

    public void render(Marker marker, View view)
    {

    }
}
