/*
 * Shows the stored detail of one project record and lets the user confirm it as a reported issue.
 * onCreate binds the views, starts location and calls init, which reads the intent extras and asks
 * the presenter for the detail. The presenter answers through getHfDetail, which fills the labels,
 * drops one marker and builds the photo strip. Location events fill the start coordinates later
 * used by the marker's navigation menu. The confirm button opens AhpcReportActivity, and a 301
 * result for request 300 closes this screen.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.content.Context;
import android.content.Intent;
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
import com.cylario.sdhzz.Const;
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
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.i.ICheckMyRecordView;
import com.cylario.sdhzz.works.presenter.CheckMyRecordPresent;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CheckMyRecordPresent.class)
public class AhpcQueRenDetail3Activity extends BasePresentActivity<CheckMyRecordPresent>
        implements ICheckMyRecordView, AMap.InfoWindowAdapter, AMap.OnMarkerClickListener {

    /**
     * Public static flag, set to true just before the photo preview is opened.
     */
    public static boolean ST_LOOK_PHOTO = false;
    private Context context;

    private AMap myMap;
    /**
     * eventid, taskid and type come from the intent extras in init; eventid and type drive every
     * detail request.
     */
    String eventid = "";//事件id
    String taskid = "";//任务id
    String type = "";
    String hdbm = "";
    String strsfhf = "";
    /**
     * Filled only by onEventMainThread; both stay 0.0 until a location fix arrives.
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";
    /**
     * Public static reload flag; init clears it, and onResume reloads once when it is found set.
     */
    public static boolean ST_REFRESH = false;
    /**
     * Null until the first successful load, so onViewClicked must check it before copying project
     * fields.
     */
    CheckMyDetail.HfShxmBeanBean mData;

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

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_hf_detail);
        unbinder = ButterKnife.bind(this);
        context = AhpcQueRenDetail3Activity.this;
        // Must follow ButterKnife.bind, because mapView is null until the binding assigns it.
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        // Starts the location updates that later reach onEventMainThread as locatePointBean
        // events.
        LocationService.startOutLocation(context);
        proTxt.setVisibility(View.VISIBLE);
        proTxt.setText("确认为碍洪问题");
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("原合法项目信息");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // Reads the extras map directly, so the id, taskid and type extras must be present as
        // Strings.
        eventid = (String) getIntent().getExtras().get("id");
        taskid = (String) getIntent().getExtras().get("taskid");
        type = (String) getIntent().getExtras().get("type");
        // With isShow true the confirm button is hidden, so the screen becomes read-only.
        if (getIntent().getExtras().getBoolean("isShow", false)) {
            proTxt.setVisibility(View.GONE);
        }
        // Both listeners are attached after myMap is assigned; the null check above only fetches
        // the map the first time.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        loadData();
    }

    private void setUpMap() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null because getInfoWindow already builds the whole window.
        return null;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // A fresh view is inflated for each request. Its title and navigation destination are both
        // read from the address text that setBasicData put into eventdz.
        View infoWindow = LayoutInflater.from(this).inflate(
                R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = infoWindow.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is turned into strings here and parsed back in showAction, for
                // example 31.82 becomes "31.82" and then 31.82 again.
                showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, eventdz.getText().toString());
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

    /**
     * 选择地图模式
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(context);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            // Start coordinates stay 0.0 until the first location event arrives;
                            // openGaoDeNavi then leaves the start to Gaode's own position.
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);//路径规划

                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // In-app navigation needs a real start point, so a (0, 0) start means no
                        // fix has arrived yet. Only a notice is shown and no route is started.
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

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getDetail(CheckMyDetail res) {
    }

    @Override
    public void getYgDetail(CheckMyDetail res) {
    }

    @Override
    public void getDel(SubmitResult SubmitResult) {

    }

    /**
     * Status "-1" opens the exit dialog and "0" shows the server message. Any other status renders
     * the record. Either way the progress dialog opened by loadData or onResume is closed first.
     */
    @Override
    public void getHfDetail(CheckMyDetail data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
        }
    }

    private void setBasicData(CheckMyDetail data) {
        mData= data.hfShxmBean;
        // The river or lake type code picks the label pair for codes 1 to 4. Any other code leaves
        // the labels from the layout in place.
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
        // This screen always shows the record as answered, with no branch on the data.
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
        // The stored coordinates are strings, so each goes through StringUtil.setNulltoIntstr
        // before Double.valueOf. A value that still cannot be parsed throws NumberFormatException.
        drawPoint(new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.hfShxmBean.gdlttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.hfShxmBean.gdlgtd))), StringUtil.setNulltonullstr(data.isWt));
        hlmc.setText(StringUtil.setNulltostr(data.hfShxmBean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.hfShxmBean.hdmc));
        hdbm = data.hfShxmBean.hdbm;
        // Clearing first keeps a reload from onResume from adding a second copy of every
        // thumbnail.
        imgContinter.removeAllViews();
        for (int i = 0; i < data.hfShxmBean.beforeImg.size(); i++) {
            ImageView imageView = new ImageView(context);
            // Each thumbnail is an 80dp square with a 3dp right gap. Picasso resizes to the same
            // pixel size, so the center crop exactly fills the view.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            imageView.setLayoutParams(layoutParams);
            // The placeholder background stays visible until Picasso finishes loading, or if the
            // load fails.
            imageView.setBackgroundResource(R.drawable.noimage_square);

            Picasso.get()
                    .load(data.hfShxmBean.beforeImg.get(i))
                    .resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80))
                    .centerCrop()
                    .into(imageView);
            imgContinter.addView(imageView);
            // The index is copied into a final local so each click opens the preview at its own
            // photo, with the whole list passed along.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ST_LOOK_PHOTO = true;
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data.hfShxmBean.beforeImg);
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void getResult(CheckMyList data) {

    }

    //绘制点
    private void drawPoint(LatLng start, String isWt) {
        MarkerOptions startMarker = new MarkerOptions()
                .position(start)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title("事件点");
        myMap.addMarker(startMarker);
        // Zoom 18 centers closely on the single event point. A reload adds another marker on top,
        // because the old ones are not cleared.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 18f));
    }

    @Override
    public void showError(String errorMsg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errorMsg, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Requests the detail again with the same arguments as loadData, then clears the flag so
        // one set causes one reload.
        if (ST_REFRESH == true) {
            showProgress();
            getPresenter().getHfDetialResult(eventid, type, "eventrecorddetail");
            ST_REFRESH = false;
        }
    }

    private void loadData() {
        // The progress dialog opened here is closed by getHfDetail or showError.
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

    //经纬度
    public void onEventMainThread(CommonBean e) {
        if (e instanceof locatePointBean) {
            locatePointBean cb = (locatePointBean) e;
            // eY is stored as longitude and eX as latitude.
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(cb.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(cb.eX));
            start_address = cb.address;
            // Updates stop after the first fix, so the start point keeps that first position for
            // the rest of the screen's life.
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        // Stops location again here, because no fix may have arrived to stop it earlier.
        LocationService.stopOutLocation(context);
        // mapView.onDestroy must run before unbind, because unbinding sets mapView to null.
        mapView.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.pro_txt)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("taskid", taskid);
        if (mData != null) {
            bundle.putString("address", mData.addr);
            bundle.putString("rvcode", mData.rvcd);
            bundle.putString("hdbm", mData.hdbm);
            bundle.putString("selrvcode", mData.rvcd);
            bundle.putString("selhdbm", mData.hdbm);
            bundle.putString("hdmc", mData.hdmc);
            bundle.putString("rvnm", mData.rvnm);
            bundle.putString("riverlx", mData.hhlx);
            bundle.putString("route", "合法项目");
            bundle.putSerializable("data", mData);
        }
        // The shared Const flag is set before the report screen opens, for whatever code reads it
        // later.
        Const.isRefreshMapEvent = true;
        Intent intent = new Intent(this, AhpcReportActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result 301 for request 300 closes this screen. Any other result leaves the record
        // open.
        if (requestCode == 300 && resultCode == 301) {
            finish();
        }
    }
}
