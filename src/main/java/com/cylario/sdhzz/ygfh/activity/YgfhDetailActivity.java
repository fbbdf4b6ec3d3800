/*
 * Shows one remote-sensing review record on a map and in lists, and routes the user to the linked
 * problem screens and to the review reports. init reads the record id and menu tag from the intent
 * extras, and loadData asks the presenter for the detail. The presenter answers through getResult,
 * which stores the record in mData, places a marker and decides which buttons are visible from the
 * record's status fields, the stored user role and the menu tag. For a role containing "94" under
 * menu "218", a second request returns through getAfccData to fill the field-check panel. Location
 * events fill the start point that the marker's navigation menu uses.
 */
package com.cylario.sdhzz.ygfh.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.ShowFileUtils;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.ygfh.adapter.YgfhDetailAdapter;
import com.cylario.sdhzz.ygfh.i.IYgfhDetailView;
import com.cylario.sdhzz.ygfh.presenter.YgfhDetailPresent;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccResultBean;
import com.cylario.sdhzz.ygfh.vo.YgfhDetailBean;

import nucleus.factory.RequiresPresenter;

/**
 * 遥感复核详情页
 */
@RequiresPresenter(YgfhDetailPresent.class)
public class YgfhDetailActivity extends BasePresentActivity<YgfhDetailPresent> implements
        IYgfhDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * Static, so it is shared by every instance; when onResume finds it true it reloads the detail
     * and clears it, and init clears it first so a new screen loads only once.
     */
    public static boolean ST_REFRESH = false;
    public  static boolean ST_LOOK_PHOTO = false;

    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static Activity activity;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    @BindView(R.id.list_view_lct)
    MyListView listViewLct;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.lin_queren)
    LinearLayout linQueRen;
    @BindView(R.id.ahwt)
    TextView ahwt;//案卷问题
    @BindView(R.id.afcc)
    TextView afcc;
    @BindView(R.id.slwt)
    TextView slwt;//事件记录问题
    @BindView(R.id.bswt)
    TextView bswt;//遥感事件问题

    @BindView(R.id.ll_afcc_content)
    public LinearLayout llAfccContent;
    @BindView(R.id.tv_sfyz)
    public TextView tvSfyz;
    @BindView(R.id.tv_ygfhaf_des)
    public TextView tvYgfhafDes;
    @BindView(R.id.img_continter)
    public LinearLayout imgContinter;
    @BindView(R.id.ll_sfwt)
    public LinearLayout llSfwt;
    @BindView(R.id.tv_sfwt)
    public TextView tvSfwt;
    @BindView(R.id.horizontalScrollView)
    public HorizontalScrollView horizontalScrollView;

    /**
     * Record id from the "id" extra; sent with both presenter requests and passed on as "fhid" to
     * the report screens.
     */
    String eventid = "";
    /**
     * Menu tag from the "MenuTag" extra; the value "218" keeps the confirmation area from being
     * shown and, together with the role, enables the field-check features.
     */
    String MenuTag = "";
    private Context context;
    private Unbinder unbinder;
    /**
     * Passed to the presenter with the id on every detail request.
     */
    private String tag = "eventrecorddetail";
    private AMap myMap;
    /**
     * Device position from location events; while both values are 0 no fix has arrived, and in-app
     * navigation is refused.
     */
    private double start_latt;
    private double start_logt;
    private String start_address = "";
    /**
     * The three ids are filled in setBasicData and each is sent as "id" to the matching problem
     * detail screen.
     */
    String ahwtid="";//案卷问题的id
    String slwtid="";//事件问题id
    String bswtid="";//遥感问题id
    /**
     * Role string from SharedPreferences, empty by default; it is tested with contains("94").
     */
    String userrole;

    boolean isShow=false;
    /**
     * Null until the first successful detail response; click handlers and the info window read it.
     */
    YgfhDetailBean.YgfhxxBean mData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ygfh_detail);
        unbinder = ButterKnife.bind(this);
        activity = this;
        context = this;
        // The map view must get the saved state in onCreate before init calls getMap.
        mapView.onCreate(savedInstanceState);
        registerEventBus(context);
        // Starts the location updates that onEventMainThread consumes; the activity must already
        // be registered on the event bus to receive them.
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("遥感问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // getExtras() is used without a null check, so the extras must be present when this screen
        // is started.
        eventid = (String) getIntent().getExtras().get("id");
        isShow=getIntent().getExtras().getBoolean("isShow",false);
        MenuTag = (String) getIntent().getExtras().get("MenuTag");
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        userrole = (String) SPUtil.get(MyApplication.get(), "userrole", "");

        // Stays hidden until getAfccData receives status "1" with data.
        llAfccContent.setVisibility(View.GONE);
        loadData();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        // Returning false lets the map apply its default marker handling after the info window is
        // shown.
        return false;

    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(final  Marker marker) {
        View infoContent =  LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh,null);
        TextView btnInforWindow = (TextView) infoContent.findViewById(R.id.name);
        TextView tv_sh = (TextView) infoContent.findViewById(R.id.tv_dh);
        tv_sh.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The marker coordinates are turned into strings here and parsed back with
                        // Double.valueOf in showAction.
                        showAction(marker.getPosition().latitude+"",marker.getPosition().longitude+"", StringUtil.setNulltostr(mData.address));
                    }
                });
        btnInforWindow.setText(StringUtil.setNulltostr(mData.address) );
        return infoContent;
    }

    private void showAction(final String lttd, final String lgtd, final String endstr) {

        // The theme is set before the ActionSheet is constructed so the sheet takes this style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet as = new ActionSheet(YgfhDetailActivity.this);
        as.setCancelButtonTitle("取消");
        as.addItems("高德地图导航", "应用内导航");
        as.setCancelableOnTouchMenuOutside(true);
        as.showMenu();
        as.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // Item 0 hands the start point and the marker point to the external map
                        // app, which must be installed.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD",start_latt+"?"+start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address,Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // With no location event yet, both values are still 0, so a notice is
                        // shown and no navigation screen opens.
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
    public void getResult(YgfhDetailBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            setBasicData(data);
        }
    }

    private void setBasicData(YgfhDetailBean data) {
        mData = data.ygfhxxBean;
        ahwtid=StringUtil.setNulltonullstr(data.ygfhxxBean.ahpcid);
        slwtid=StringUtil.setNulltonullstr(data.ygfhxxBean.slid);
        bswtid=StringUtil.setNulltonullstr(data.ygfhxxBean.id);
        // A status of "1" with a non-empty id shows only the remote-sensing problem button;
        // otherwise the event and case buttons are considered, each by its own flag. These lines
        // only ever make the buttons visible.
        if(TextUtils.equals("1",data.ygfhxxBean.status) && !TextUtils.isEmpty(data.ygfhxxBean.id)){
            bswt.setVisibility(View.VISIBLE);
        }else{
            if(TextUtils.equals("1",data.ygfhxxBean.slwt) && !TextUtils.isEmpty(data.ygfhxxBean.slid)){
                slwt.setVisibility(View.VISIBLE);
            }

            if(TextUtils.equals("1",data.ygfhxxBean.ahpc)){
                ahwt.setVisibility(View.VISIBLE);
            }
        }


        //复核角色且菜单为218，且遥感、事件问题都未显示时显示垂查按钮
        if((userrole.contains("94") && TextUtils.equals("218",MenuTag))){
            if(bswt.getVisibility()==View.GONE && slwt.getVisibility()==View.GONE){
                afcc.setVisibility(View.VISIBLE);
            }else{
                afcc.setVisibility(View.GONE);
            }
        }else{
            afcc.setVisibility(View.GONE);
        }

        //如果是复核角色  则获取外业复核垂查数据
        if(userrole.contains("94") && TextUtils.equals("218",MenuTag)){
            // Its answer comes back through getAfccData.
            getPresenter().getAfccData(eventid,"getAfccData");
        }
        // Trace: fhzt "1" with fhflag "2" and a menu other than "218" shows the confirmation area;
        // fhflag "1" or "3", or an empty fhflag, hides it; fhzt not "1" under menu "218" leaves it
        // as it was.
        if(TextUtils.equals("1",data.ygfhxxBean.fhzt)){//复核状态 0 未复核 1已复合
            if(!TextUtils.isEmpty(data.ygfhxxBean.fhflag)) {
                if ( TextUtils.equals("1",data.ygfhxxBean.fhflag) || TextUtils.equals("3",data.ygfhxxBean.fhflag)){//fhflag 问题状态   1 无新增问题
                    linQueRen.setVisibility(View.GONE);
                }else{
                    if(!TextUtils.equals("218",MenuTag)){
                        linQueRen.setVisibility(View.VISIBLE);
                    }
                }
            }else{
                linQueRen.setVisibility(View.GONE);
            }

        }else{
            if(!TextUtils.equals("218",MenuTag)) {
                linQueRen.setVisibility(View.VISIBLE);
            }
        }

        //再次复核
        if(TextUtils.equals("1",data.ygfhxxBean.fhzt)) {
            proTxt.setText("再次复核");
        }else{
            proTxt.setText("复核");
        }

        // Record coordinates go through CoordinateConverter.wgs2GCJ before being placed on the
        // map; index 0 is used as latitude and index 1 as longitude.
        double point[] = CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(data.ygfhxxBean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.ygfhxxBean.lgtd)));
        // Locals used only for the marker; the fields with the same names keep the device
        // position.
        double start_latt = point[0];
        double start_logt = point[1];
        LatLng pt = new LatLng(start_latt, start_logt);
        drawPoint(pt);
        // The content list is rebuilt with a new adapter on every successful load.
        listViewContent.setAdapter(new YgfhDetailAdapter(context, data.list1));

    }

    private void drawPoint(LatLng pt) {
        // Each call adds a new marker without removing earlier ones, then centres the camera on it
        // at zoom 18.
        myMap.addMarker(new MarkerOptions()
                .position(pt)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.marker_event))
                .title("事件点"));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pt, 18));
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
        // A refresh reuses the stored eventid, so it behaves like loadData.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getDetail(eventid, tag);
            ST_REFRESH = false;
        }
    }

    private void setUpMap() {
    }

    private void loadData() {
        showProgress();
        getPresenter().getDetail(eventid, tag);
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
        // Only location beans are handled: eY becomes the longitude and eX the latitude, and
        // updates stop after the first one, so the start point is that first fix.
        if (commonBean instanceof locatePointBean) {
            locatePointBean locatePointBean = (locatePointBean) commonBean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(locatePointBean.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(locatePointBean.eX));
            start_address = locatePointBean.address;
            LocationService.stopOutLocation(context);
        }

    }

    @Override
    protected void onDestroy() {
    // Teardown stops audio playback, leaves the event bus, stops location, destroys the map view
    // and unbinds the views.
    super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        mapView.onDestroy();
        unbinder.unbind();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 301 for request 300 closes this screen as well.
        if (requestCode == 300 && resultCode == 301) {
            finish();
        }
    }

    @OnClick({R.id.afcc,R.id.ahwt,R.id.bswt,R.id.pro_txt,R.id.slwt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.afcc://垂查
                Bundle bundle2 = new Bundle();
                bundle2.putString("fhid", eventid);
                // The field-check report is opened with an empty "sfwt" value and the record id as
                // "fhid".
                bundle2.putString("sfwt", "");
                Intent intent2 = new Intent(this, YgAfccReportActivity.class);
                intent2.putExtras(bundle2);
                startActivity(intent2);

                break;
            case R.id.ahwt://案卷
                Intent intent = new Intent(context, YgfhAhpcDetailActivity.class);
                Bundle bundle = new Bundle();
                // The case and event screens are opened with isShow false whatever value this
                // screen received.
                bundle.putString("id", ahwtid);
                bundle.putBoolean("isShow", false);
                bundle.putString("MenuTag", MenuTag);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.bswt://遥感
                Intent intent1 = new Intent(context, YgfhBswtDetailActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", bswtid);
                bundle1.putString("MenuTag", MenuTag);
                intent1.putExtras(bundle1);
                startActivity(intent1);

                break;
            case R.id.slwt://事件记录
                Intent intent3 = new Intent(context, YgfhHhSlWtDetailActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", slwtid);
                bundle3.putString("fhid", eventid);
                bundle3.putBoolean("isShow", false);
                bundle3.putString("MenuTag", MenuTag);
                intent3.putExtras(bundle3);
                startActivity(intent3);

                break;
            case R.id.pro_txt://复核
                //再次复核需要弹出提示
                if(mData != null && TextUtils.equals("1",mData.fhzt)) {
                    DialogUtil.TaskDialog(context, "", "该问题已复核，再次复核将覆盖之前复核记录，是否继续？", "确认", "取消", new ITipDialogListener() {
                        @Override
                        public void confirm(View v) {
                            fhDialog();
                        }

                        @Override
                        public void cancle(View v) {

                        }
                    });
                }else {
                    fhDialog();
                }
                 break;
        }
    }
    /**
     * The dialog's confirm button is labelled "不是问题" and opens FhNoWtReportActivity with the
     * remote-sensing id; its cancel button is labelled "是问题" and opens FhYesWtReportActivity with
     * the record id and the river and region fields of mData.
     */
    private void fhDialog() {
        //确认现场复核结果
        DialogUtil.TaskDialog(context,"","经现场复核后确认","不是问题","是问题",new ITipDialogListener() {
            @Override
            public void confirm(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bswtid);
                if (mData!=null){
                    bundle.putString("rvcd", mData.rvcd);
                }
                // zsWtlxXl is added only when present, while rvcd is added whenever mData exists.
                if (mData!=null && mData.zsWtlxXl!=null){
                    bundle.putString("zsWtlxXl", mData.zsWtlxXl);
                }
                Intent intent = new Intent(context, FhNoWtReportActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void cancle(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("fhid",eventid);
                if(mData!=null){
                    bundle.putString("rvcd",mData.rvcd);
                    bundle.putString("riverlx",mData.hhlx);
                    bundle.putString("rvnm",mData.rvnm);
                    bundle.putString("hdbm",mData.hdbm);
                    bundle.putString("city_id",mData.cityid);
                    bundle.putString("city_name",mData.cityname);
                    bundle.putString("area_id",mData.areaid);
                    bundle.putString("area_name",mData.areaname);
                    bundle.putString("xtbm",mData.xtbm);
                }
                openActivity(FhYesWtReportActivity.class,bundle);
            }
        });

    }
    //外业复核查看初查数据
    @Override
    public void getAfccData(YgfhAfccResultBean data) {
        // Status "1" with data shows the panel, "1" without data or "2" hides it, "-1" shows the
        // exit dialog, and any other status changes nothing.
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            if( data.data !=null) {
                llAfccContent.setVisibility(View.VISIBLE);
                tvSfyz.setText(StringUtil.setNulltostr(data.data.sfyz));
                tvYgfhafDes.setText(StringUtil.setNulltostr(data.data.wtms));
                ShowFileUtils.loadImgs(context, data.data.xczp,imgContinter);
                // When sfyz is "是" the extra status row is hidden; any other answer shows it with
                // data.status.
                if(TextUtils.equals("是",data.data.sfyz)){//属于遥感问题是
                    llSfwt.setVisibility(View.GONE);
                }else{
                    llSfwt.setVisibility(View.VISIBLE);
                    tvSfwt.setText(StringUtil.setNulltostr(data.data.status));
                }
            }else{
                llAfccContent.setVisibility(View.GONE);
            }
        } else if (data.status.equals("2")) {
            llAfccContent.setVisibility(View.GONE);
        }
    }

}
