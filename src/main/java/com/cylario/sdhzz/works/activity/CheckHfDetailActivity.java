/*
 * Shows the detail of one record and its location on a map. On create it reads an id and a type
 * from the launching Intent and asks the CheckMyRecordPresent presenter for the detail. When
 * getHfDetail delivers the result, it fills the text fields, a strip of photo thumbnails and one
 * map marker. Meanwhile LocationService runs until the first location event arrives on the event
 * bus, and that fix becomes the start point when the marker's info window offers navigation to the
 * marker, either in Gaode map or in-app. The MapView receives the activity's create, resume,
 * pause, save-state and destroy calls, and onResume reloads the detail when the static ST_REFRESH
 * flag is true.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.i.ICheckMyRecordView;
import com.cylario.sdhzz.works.presenter.CheckMyRecordPresent;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * nucleus creates the CheckMyRecordPresent returned by getPresenter(). Only getHfDetail does work
 * among the ICheckMyRecordView result callbacks here; getDetail, getYgDetail, getResult and getDel
 * are empty.
 */
@RequiresPresenter(CheckMyRecordPresent.class)
public class CheckHfDetailActivity extends BasePresentActivity<CheckMyRecordPresent> implements ICheckMyRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_xh)
    TextView tvXh;
    @BindView(R.id.tv_hhname)
    TextView tvHhname;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.tv_reporterKey)
    TextView tvReporterKey;
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.hf_tab1)
    TextView hfTab1;
    @BindView(R.id.tv_xmmc)
    TextView tvXmmc;
    @BindView(R.id.hf_tab2)
    TextView hfTab2;
    @BindView(R.id.tv_xmlb)
    TextView tvXmlb;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.pro_gl)
    TextView proGl;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;


    /**
     * Fetched once from mapView in init, after mapView.onCreate has run.
     */
    private AMap myMap;
    /**
     * Longitude and latitude of the device, filled by onEventMainThread; while both are 0 the
     * in-app navigation option refuses to start.
     */
    private double start_logt;
    private double start_latt;

    private AnimationDrawable animationDrawable;
    private Context context;

    /**
     * eventid and type come from the Intent extras and are sent again on every reload from
     * onResume.
     */
    String eventid = "";
    String type = "";
    String hdbm = "";
    String strlength = "";
    String strarea = "";
    String strtj = "";
    String strsfhf = "";

    private Unbinder unbinder;
    /**
     * Static, so it is shared across instances; init clears it, and onResume reloads the detail
     * and clears it again whenever it is true.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Set to true just before a thumbnail opens the photo preview.
     */
    public static boolean ST_LOOK_PHOTO = false;

    /**
     * Label of the start point, passed to Gaode navigation together with start_latt and
     * start_logt.
     */
    private String start_address = "";
    private String videoUrl = "", videoTitle = "", videoPic = "",audioUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_hf_detail);

        // Binding must come first because mapView and every other @BindView field are null until
        // ButterKnife fills them.
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView gets the saved state before init calls getMap on it.
        mapView.onCreate(savedInstanceState);

        // Registering before location starts ensures the first locatePointBean reaches
        // onEventMainThread.
        registerEventBus(context);
        LocationService.startOutLocation(context);

        init();
    }

    private void init() {
        ST_REFRESH = false;

        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }

        // The launching Intent must carry extras, or getExtras() returns null and this line
        // throws; the "id" and "type" values must be Strings for the casts.
        eventid = (String) this.getIntent().getExtras().get("id");
        type = (String) this.getIntent().getExtras().get("type");

        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

        // The request goes out only after the marker listener and info window adapter are set, so
        // the marker that drawPoint adds later already uses them.
        loadData();

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the map's default marker-click handling in place after the info
        // window is shown.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // The custom layout returned from getInfoWindow replaces the default window, so
        // getInfoContents is not needed and returns null.
        View infoContent = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView markTitleTextView = (TextView) infoContent.findViewById(R.id.name);

        TextView tv_dh = (TextView) infoContent.findViewById(R.id.tv_dh);

        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker's coordinates travel as strings and are parsed back in showAction;
                // for example, latitude 36.5 becomes "36.5" and then 36.5 again.
                String Action = marker.getPosition().latitude + "";
                String Action1 = marker.getPosition().longitude + "";
                showAction(Action, Action1, eventdz.getText().toString());
            }
        });

        markTitleTextView.setText(eventdz.getText().toString());

        if (marker != null) {
            render(marker, infoContent);
        }
        return infoContent;
    }

    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is applied before the ActionSheet is built so that the sheet takes this style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet mAs = new ActionSheet(this);
        mAs.setCancelButtonTitle("取消");
        mAs.addItems("高德地图导航", "应用内导航");
        mAs.setCancelableOnTouchMenuOutside(true);
        mAs.showMenu();
        mAs.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Positions follow the addItems order: 0 is the Gaode map entry and 1 is the
                // in-app entry.
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {

                            // start_latt and start_logt stay 0.0 until the first location event
                            // arrives; openGaoDeNavi then leaves the start to Gaode's own position.
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();

                        }
                        break;
                    case 1:
                        // A start of exactly 0,0 means no location event has been handled yet, so
                        // the user is asked to retry instead of starting navigation from that
                        // point.
                        if (start_latt == 0 && start_logt == 0) {
                            DialogUtil.showNoticeDialog(context, "", "正在定位中，请稍后重试", null);
                            break;
                        }
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        // NaviLatLng values go into the Intent as parcelable extras named "start"
                        // and "end" for RouteNaviActivity.
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void setUpMap() {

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

        // hhlx chooses the pair of field labels; any value other than "1" to "4" leaves the labels
        // as the layout defines them.
        if (TextUtils.equals("1", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("河段名称");
            tvHhname.setText("河湖名称");
        } else if (TextUtils.equals("2", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("湖片名称");
            tvHhname.setText("湖泊名称");
        } else if (TextUtils.equals("3", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("库段名称");
            tvHhname.setText("水库名称");
        } else if (TextUtils.equals("4", data.hfShxmBean.hhlx)) {
            tvDhtype.setText("湿地段名称");
            tvHhname.setText("湿地名称");
        }
        strsfhf = "1";
        sfhf.setText("是");

        tvXmmc.setText(StringUtil.setNulltostr(data.hfShxmBean.rl_item_nm));
        tvXmlb.setText(StringUtil.setNulltostr(data.hfShxmBean.xmlbnm));
        tvReporterValue.setText(StringUtil.setNulltostr(data.hfShxmBean.tbr));
        eventname.setText(data.hfShxmBean.wtlxnm);
        eventdz.setText(data.hfShxmBean.addr);
        tvTime.setText(StringUtil.setNulltostr(data.hfShxmBean.tbsj));
        tvXh.setText(StringUtil.setNulltostr(data.hfShxmBean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.hfShxmBean.bak));

        xzjhzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.hfShxmBean.hz_zw_xj)));
        zjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.hfShxmBean.hz_zw_zj)));
        cjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.hfShxmBean.hz_zw_cj)));
        // gdlttd and gdlgtd must be numeric text, because Double.valueOf throws
        // NumberFormatException otherwise and the rest of this method would not run.
        drawPoint(new LatLng(Double.valueOf(data.hfShxmBean.gdlttd), Double.valueOf(data.hfShxmBean.gdlgtd)), StringUtil.setNulltonullstr(data.isWt));
        hlmc.setText(StringUtil.setNulltostr(data.hfShxmBean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.hfShxmBean.hdmc));
        hdbm = data.hfShxmBean.hdbm;

        // Clearing first stops a reload from onResume from adding a second set of thumbnails.
        imgContinter.removeAllViews();

        for (int i = 0; i < data.hfShxmBean.beforeImg.size(); i++) {
            ImageView iv = new ImageView(context);
            // Each thumbnail is an 80-unit square converted by DipPixUtil.dip2px, with a 3-unit
            // gap on its right.
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            ((LinearLayout.LayoutParams) lp).setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            iv.setLayoutParams(lp); //装入预定义好的布局格式
            iv.setBackgroundResource(R.drawable.noimage_square);
            // The placeholder background shows until Picasso loads the image, resized to the same
            // square and center-cropped.
            Picasso.get().load(data.hfShxmBean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(iv);


            imgContinter.addView(iv);
            // The loop variable is copied into a final local so that the click listener can
            // capture the index of its own image.
            final int finalI = i;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    // The preview receives the whole list plus the tapped index as "child"; the
                    // cast needs beforeImg to be an ArrayList at run time.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.hfShxmBean.beforeImg);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }
    }

    public void render(Marker marker, View view) {

    }

    private void drawPoint(LatLng pos, String type) {
        // Each call adds one more marker; nothing here removes earlier markers.
        myMap.addMarker(new MarkerOptions().position(pos).icon(BitmapDescriptorFactory.fromResource(

                R.drawable.marker_event)).title("事件点"));

        // Jumps without animation to zoom level 18, centred on the point.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 18));

    }

    @Override
    public void showError(String e) {
        // The progress dialog is closed first, so the error notice is not left under it.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The reload repeats the request that loadData makes, and the flag is cleared so later
        // resumes do not reload again.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getHfDetialResult(eventid, type, "eventrecorddetail");
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        showProgress();
        getPresenter().getHfDetialResult(eventid, type, "eventrecorddetail");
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
    public void getDetail(CheckMyDetail fenceResult) {

    }

    @Override
    public void getYgDetail(CheckMyDetail fenceResult) {

    }

    @Override
    public void getHfDetail(CheckMyDetail fenceResult) {
        dismissProgress();
        // A status of "-1" shows the exit dialog, "0" shows the server message, and any other
        // value, for example "1", fills the screen.
        if (fenceResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (fenceResult.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", fenceResult.message, null);
        } else {
            setBasicData(fenceResult);
        }
    }

    @Override
    public void getResult(CheckMyList fenceList) {

    }

    @Override
    public void getDel(SubmitResult result) {

    }

    public void onEventMainThread(CommonBean commonBean) {
        if (commonBean instanceof locatePointBean) {
            locatePointBean result = (locatePointBean) commonBean;
            // eY supplies the longitude and eX the latitude.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(result.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(result.eX));
            start_address = result.address;
            // One fix is enough, so location updates stop as soon as it is stored.
            LocationService.stopOutLocation(context);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        // Stopping again here covers the case where no location event arrived before the screen
        // closed.
        LocationService.stopOutLocation(context);
        cancelEventBus(context);
        // The MapView is destroyed before unbind, because unbind sets the mapView field to null.
        mapView.onDestroy();
        unbinder.unbind();
    }
}
