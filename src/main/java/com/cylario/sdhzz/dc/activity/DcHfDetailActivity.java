/*
 * Shows one return-visit problem record. onCreate binds the views, starts a one-off location fix
 * and calls init, which reads id, type and checkType from the intent, picks a request tag and asks
 * DcRecordPresent for the detail. The presenter answers through getHfDetail, which checks the
 * status and lets setBasicData fill the text fields, the photo strip and a map marker. Tapping the
 * marker opens a custom info window whose navigate button leads to showAction, which routes from
 * the start point captured by onEventMainThread. onResume reads the static ST_REFRESH flag to
 * fetch the detail again, and each map lifecycle call is passed on to mapView.
 */
package com.cylario.sdhzz.dc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cylario.sdhzz.dc.i.IDcRecordView;
import com.cylario.sdhzz.dc.presenter.DcRecordPresent;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.HtmlUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

/**
 * 问题详情（类型4，回访）：按上个页面传来的 id / type 加载详情，显示问题信息、照片和地图上的问题点，
 * 可从当前位置导航到问题点。
 */
@RequiresPresenter(DcRecordPresent.class)
public class DcHfDetailActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.xheader)
    XHeader xheader;
    /**
     * 主地图
     */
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
    @BindView(R.id.tv_reporterValue)
    TextView tvReporterValue;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.eventname)
    TextView eventname;
    @BindView(R.id.eventdz)
    TextView eventdz;
    @BindView(R.id.tv_xmmc)
    TextView tvXmmc;
    @BindView(R.id.tv_xmlb)
    TextView tvXmlb;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.sfhf)
    TextView sfhf;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.xzjhzw)
    TextView xzjhzw;
    @BindView(R.id.zjhzzw)
    TextView zjhzzw;
    @BindView(R.id.cjhzzw)
    TextView cjhzzw;

    /**
     * Taken from mapView once in init, after mapView.onCreate has run; drawPoint and the marker
     * and info window listeners all work on it.
     */
    private AMap myMap;
    private Context context;
    private Unbinder unbinder;

    String eventid = "";//上个页面传过来的事件id
    String type = "";//上个页面传过来的类型
    String checkType = "";//上个页面传过来的checkType
    /**
     * Request tag handed to getHfDetialResult. It stays "eventdetail" unless checkType is one of
     * the two values matched in init, and then checkType itself becomes the tag.
     */
    private String tag = "eventdetail";

    /**
     * Start point for navigation, set only by onEventMainThread. Until a fix arrives both
     * coordinates stay 0, which the in-app navigation branch of showAction reads as still
     * locating.
     */
    private double start_latt;//导航位置
    private double start_logt;
    private String start_address = "";

    /**
     * 返回时是否需要重新加载详情（确认同一问题提交成功后置为true）
     */
    public static boolean ST_REFRESH = false;

    /**
     * The content view must be set before ButterKnife binds, and mapView.onCreate must receive the
     * saved state before init calls getMap. The event bus is registered before location starts so
     * the fix posted by LocationService reaches onEventMainThread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_hf_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        // 只为导航起点定位一次，onEventMainThread收到后停止
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        // Cleared here because the flag is static and may still be true from an earlier screen; if
        // it stayed set, the first onResume right after onCreate would load the detail a second
        // time.
        ST_REFRESH = false;
        xheader.setTitle("问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        if (myMap == null) {
            myMap = mapView.getMap();
        }
        // The extras are cast straight to String. id and type go to the presenter unchanged, and
        // checkType only chooses the tag below.
        eventid = (String) getIntent().getExtras().get("id");
        type = (String) getIntent().getExtras().get("type");
        checkType = (String) getIntent().getExtras().get("checkType");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);

        switch (checkType) {
            case "查看往期":
                tag = "查看往期";
                break;
            case "checkRandomHis":
                tag = "checkRandomHis";
                break;
        }

        loadData();
    }

    /**
     * The progress dialog opened here is closed by getHfDetail on any answer, or by showError on
     * failure.
     */
    private void loadData() {
        showProgress();
        getPresenter().getHfDetialResult(eventid, type, tag);
    }

    /**
     * Shows the window built by getInfoWindow; returning false lets the map still run its own
     * click handling afterwards.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    /**
     * Returns a whole custom window, so getInfoContents is not consulted. The label repeats the
     * address already shown in eventdz. The navigate button passes the marker's position as
     * strings, with that address as the destination name, to showAction.
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView tv_dh = (TextView) view.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction("" + marker.getPosition().latitude, "" + marker.getPosition().longitude, eventdz.getText().toString());
            }
        });
        name.setText(eventdz.getText().toString());
        return view;
    }

    /**
     * Only used when getInfoWindow returns null, which it never does here.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Offers two ways to navigate from the stored start point to lttd/lgtd, which arrive as
     * strings and are parsed back with Double.valueOf. setTheme runs before the ActionSheet is
     * built so the sheet takes that style.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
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
                        // Item 0 hands both ends and their names to the external map app through
                        // MapUtil.openGaoDeNavi, or shows a toast when that app is not installed.
                        if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Item 1 needs a real start point. With both coordinates still 0 it shows
                        // the locating notice, and the break leaves the switch without starting
                        // RouteNaviActivity.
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

    /**
     * Fills the screen from data.hfShxmBean. hhlx picks the pair of label texts, and any value
     * other than 1 to 4 keeps the labels from the layout. Text values pass through
     * StringUtil.setNulltostr, and the three post fields also go through HtmlUtil.delHTMLTag to
     * drop markup.
     */
    private void setBasicData(final CheckMyDetail data) {
        // hhlx：1河流 2湖泊 3水库 4湿地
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
        // Fixed to 是 whatever the data holds.
        sfhf.setText("是");

        tvXmmc.setText(StringUtil.setNulltostr(data.hfShxmBean.rl_item_nm));
        tvXmlb.setText(StringUtil.setNulltostr(data.hfShxmBean.xmlbnm));
        tvReporterValue.setText(StringUtil.setNulltostr(data.hfShxmBean.tbr));
        eventname.setText(StringUtil.setNulltostr(data.hfShxmBean.wtlxnm));
        eventdz.setText(StringUtil.setNulltostr(data.hfShxmBean.addr));
        tvTime.setText(StringUtil.setNulltostr(data.hfShxmBean.tbsj));
        tvXh.setText(StringUtil.setNulltostr(data.hfShxmBean.xh));
        tvRemark.setText(StringUtil.setNulltostr(data.hfShxmBean.bak));
        xzjhzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.hfShxmBean.hz_zw_xj)));
        zjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.hfShxmBean.hz_zw_zj)));
        cjhzzw.setText(HtmlUtil.delHTMLTag(StringUtil.setNulltostr(data.hfShxmBean.hz_zw_cj)));
        hlmc.setText(StringUtil.setNulltostr(data.hfShxmBean.rvnm));
        hdmc.setText(StringUtil.setNulltostr(data.hfShxmBean.hdmc));
        // The stored coordinates are strings parsed here; the marker is placed on that point and
        // the camera jumps to it at zoom 18.
        drawPoint(new LatLng(Double.valueOf(data.hfShxmBean.gdlttd), Double.valueOf(data.hfShxmBean.gdlgtd)));

        // 重新加载时先清空，避免照片重复
        imgContinter.removeAllViews();
        for (int i = 0; i < data.hfShxmBean.beforeImg.size(); i++) {
            ImageView iv = new ImageView(context);
            // Each thumbnail is 80 dp square with a 3 dp gap on the right, converted to pixels by
            // DipPixUtil. The placeholder background shows behind the image while Picasso loads
            // it.
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
            ((LinearLayout.LayoutParams) lp).setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
            iv.setLayoutParams(lp);
            iv.setBackgroundResource(R.drawable.noimage_square);
            Picasso.get().load(data.hfShxmBean.beforeImg.get(i)).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(iv);
            imgContinter.addView(iv);
            // Copied into a final local so each click listener keeps its own index; for the third
            // photo the preview opens at child 2.
            final int finalI = i;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                    // putStringArrayListExtra needs an ArrayList, so the list is copied into one.
                    // All photos go to the preview, and child picks the one tapped.
                    intent.putStringArrayListExtra("photos", new ArrayList<>(data.hfShxmBean.beforeImg));
                    intent.putExtra("child", finalI);
                    startActivity(intent);
                }
            });
        }
    }

    private void drawPoint(LatLng pos) {
        myMap.addMarker(new MarkerOptions().position(pos).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 18));
    }

    /**
     * Closes the progress dialog first, then branches on status: "-1" shows DialogUtil's exit
     * dialog, "0" shows the server message, and every other value is taken as success and
     * rendered.
     */
    @Override
    public void getHfDetail(CheckMyDetail result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            setBasicData(result);
        }
    }

    @Override
    public void getResult(CheckMyList result) {

    }

    @Override
    public void getDetail(CheckMyDetail result) {

    }

    @Override
    public void getYgDetail(CheckMyDetail result) {

    }

    @Override
    public void getDel(SubmitResult result) {

    }

    @Override
    public void getNearRiver(ClearRiverBean result) {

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
    public void showError(String e) {
        // Closes the loading dialog first so it does not stay over the error notice.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
    }

    /**
     * Receives event bus posts on the main thread and handles only locatePointBean. Its eY becomes
     * the start longitude and eX the start latitude. Location stops after this first fix, so the
     * start point does not change afterwards.
     */
    public void onEventMainThread(CommonBean commonBean) {
        if (commonBean instanceof locatePointBean) {
            locatePointBean result = (locatePointBean) commonBean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(result.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(result.eX));
            start_address = result.address;
            LocationService.stopOutLocation(context);
        }
    }

    /**
     * Passed on so the map view resumes together with the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // 确认同一问题提交成功后返回，重新加载详情
        if (ST_REFRESH) {
            ST_REFRESH = false;
            loadData();
        }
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

    /**
     * Unregisters from the event bus and stops location in case no fix has arrived yet.
     * mapView.onDestroy must run before unbind, because unbind sets mapView and the other bound
     * fields to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();
    }
}
