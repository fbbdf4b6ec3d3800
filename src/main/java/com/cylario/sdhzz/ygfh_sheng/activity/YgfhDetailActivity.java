/*
 * Loads one review record, named by the "id" launch extra, and shows it on an AMap map, in a
 * content list and as a set of action buttons chosen from the record's status fields, the stored
 * user role and the menu tag. onCreate binds the views, starts the outside location service and
 * calls init, which reads the extras and asks the presenter for the detail. The presenter answers
 * through getResult, which keeps the record in mData and fills the screen. When the role string
 * contains "94" and the menu tag is "219", a second request returns through getAfccData. Location
 * events fill the start point that the marker's navigation sheet uses, and setting the static
 * ST_REFRESH flag makes onResume reload the record.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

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
import com.cylario.sdhzz.ygfh_sheng.adapter.YgfhDetailAdapter;
import com.cylario.sdhzz.ygfh_sheng.i.IYgfhDetailView;
import com.cylario.sdhzz.ygfh_sheng.presenter.YgfhDetailPresent;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccResultBean;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus builds the YgfhDetailPresent instance that getPresenter returns; both detail requests
 * and the AFCC request go through it.
 */
@RequiresPresenter(YgfhDetailPresent.class)
public class YgfhDetailActivity extends BasePresentActivity<YgfhDetailPresent> implements IYgfhDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.horizontalScrollView)
    public HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    public LinearLayout imgContinter;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.list_view_lct)
    MyListView listViewLct;
    @BindView(R.id.list_view_content)
    MyListView listViewContent;
    @BindView(R.id.ahwt)
    TextView ahwt;
    @BindView(R.id.afcc)
    TextView afcc;
    @BindView(R.id.slwt)
    TextView slwt;
    @BindView(R.id.bswt)
    TextView bswt;
    @BindView(R.id.pro_txt)
    TextView proTxt;
    @BindView(R.id.lin_queren)
    LinearLayout linQueRen;
    @BindView(R.id.tv_sfyz)
    public TextView tvSfyz;
    @BindView(R.id.tv_ygfhaf_des)
    public TextView tvYgfhafDes;
    @BindView(R.id.tv_sfwt)
    public TextView tvSfwt;
    @BindView(R.id.ll_sfwt)
    public LinearLayout llSfwt;
    @BindView(R.id.ll_afcc_content)
    public LinearLayout llAfccContent;


    /**
     * Both are read from the launch extras in init; a MenuTag of "219" changes which buttons and
     * panels setBasicData shows.
     */
    String eventid = "", MenuTag = "";
    private Context context;
    String userrole;
    private Unbinder unbinder;
    /**
     * ST_REFRESH is read and cleared in onResume, so setting it to true requests exactly one
     * reload the next time this screen resumes; activity points to the most recently created
     * instance.
     */
    public static boolean ST_LOOK_PHOTO, ST_REFRESH;
    public static Activity activity;
    private AMap mp;
    /**
     * The start coordinates stay 0 until onEventMainThread receives a location; showAction treats
     * both being 0 as "still locating".
     */
    private double start_latt, start_logt;
    /**
     * tag is sent with every detail request, from loadData and from onResume.
     */
    private String tag = "eventrecorddetail", start_address = "";
    /**
     * The linked ids default to empty strings and are overwritten in setBasicData; they become the
     * "id" extras of the linked detail screens.
     */
    String ahwtid = "", slwtid = "",bswtid = "";
    boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ygfh_detail);
        unbinder = ButterKnife.bind(this);
        activity = this;
        this.context = this;
        // The MapView needs every lifecycle call forwarded: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        map.onCreate(savedInstanceState);
        registerEventBus(context);
        // Location is started early so that a position can reach onEventMainThread before the user
        // asks for navigation.
        LocationService.startOutLocation(context);
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("遥感问题详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // mp is null only on the first init, so the map object is fetched once.
        if (mp==null){
            mp=map.getMap();
            setUpMap();
        }
        // getExtras() must not be null; a launch without extras throws a NullPointerException
        // here.
        eventid = (String) getIntent().getExtras().get("id");
        isShow = getIntent().getExtras().getBoolean("isShow", false);
        MenuTag = (String) getIntent().getExtras().get("MenuTag");
        mp.setOnMarkerClickListener(this);
        mp.setInfoWindowAdapter(this);
        userrole = (String) SPUtil.get(MyApplication.get(), "userrole", "");

        // The AFCC panel stays hidden unless getAfccData later gets status "1" with data.
        llAfccContent.setVisibility(View.GONE);

        loadData();
    }

    private void setUpMap() {

    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Returning false lets the map also run its default marker-click handling after the info
        // window is shown.
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mark_dh, null);
        TextView name = view.findViewById(R.id.name);
        TextView tv_dh = view.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAction(marker.getPosition().latitude + "", marker.getPosition().longitude + "", StringUtil.setNulltostr(mData.address));
            }
        });
        name.setText(StringUtil.setNulltostr(mData.address));
        return view;
    }

    /**
     * lttd and lgtd are decimal strings built from the marker position and parsed back with
     * Double.valueOf; endstr is the destination label.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // The theme is set before the ActionSheet is built so that the sheet takes the iOS-style
        // look.
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航", "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // Unlike item 1, this path does not wait for a fix: the start values
                        // passed may still be 0.
                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt + "?" + start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Example: before the first location event, start_latt and start_logt are
                        // both 0.0, so a notice dialog is shown and no navigation screen opens.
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

    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Status "-1" shows the exit dialog, "0" shows the server message, and any other value fills
     * the screen; a null status throws a NullPointerException.
     */
    @Override
    public void getResult(YgfhDetailBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            setBasicData(bean);
        }
    }

    YgfhDetailBean.YgfhxxBean mData;

    private void setBasicData(YgfhDetailBean bean) {
        mData = bean.ygfhxxBean;
        ahwtid = StringUtil.setNulltonullstr(mData.ahpcid);
        slwtid = StringUtil.setNulltonullstr(mData.slid);
        bswtid = StringUtil.setNulltonullstr(mData.id);
        // Example: with status "1" and a non-empty id, only bswt is shown; otherwise slwt (slwt
        // "1" plus a non-empty slid) and ahwt (ahpc "1") are each checked on their own.
        if(TextUtils.equals("1",mData.status)&&!TextUtils.isEmpty(mData.id)){
            bswt.setVisibility(View.VISIBLE);
        }else{
            if(TextUtils.equals("1",mData.slwt)&&!TextUtils.isEmpty(mData.slid)){
                slwt.setVisibility(View.VISIBLE);
            }
            if(TextUtils.equals("1",mData.ahpc)){
                ahwt.setVisibility(View.VISIBLE);
            }
        }
        // afcc depends on the visibility set just above, so this block must stay after it; it
        // appears only when neither bswt nor slwt is GONE-free, that is when both are GONE.
        if(userrole.contains("94")&&TextUtils.equals("219",MenuTag)){
            if(bswt.getVisibility()==View.GONE&&slwt.getVisibility()==View.GONE){//bswt 与 slwt 均未显示
                afcc.setVisibility(View.VISIBLE);
            }else{
                afcc.setVisibility(View.GONE);
            }
        }else{
            afcc.setVisibility(View.GONE);
        }

        // Same role and menu condition as above; the result comes back through getAfccData.
        if(userrole.contains("94")&&TextUtils.equals("219",MenuTag)){
            getPresenter().getAfccData(eventid,"getAfccData");
        }

        // Example: fhzt "1" with fhflag "1" or "3" hides the confirm row; another non-empty flag
        // shows it unless MenuTag is "219"; an empty flag hides it. With fhzt not "1" the row is
        // shown unless MenuTag is "219". With MenuTag "219", the row keeps its layout visibility
        // in the show cases.
        if (TextUtils.equals("1", mData.fhzt)) {//复核状态 1:已复核

            if (!TextUtils.isEmpty(mData.fhflag)) {
                if (TextUtils.equals("1", mData.fhflag) || TextUtils.equals("3", mData.fhflag)){
                    linQueRen.setVisibility(View.GONE);
                }else {
                    if(!TextUtils.equals("219", MenuTag)){
                        linQueRen.setVisibility(View.VISIBLE);
                    }

                }
            }else{
                linQueRen.setVisibility(View.GONE);
            }

        } else {//待复核
            if(!TextUtils.equals("219", MenuTag)){
                linQueRen.setVisibility(View.VISIBLE);
            }
        }


        if (TextUtils.equals("1", mData.fhzt)) {//复核状态 1:已复核
            proTxt.setText("再次复核");
        } else {
            proTxt.setText("复核");
        }

        //坐标转换 WGS84 -> GCJ-02
        double lttd = CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(bean.ygfhxxBean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.ygfhxxBean.lgtd)))[0];
        double lgtd = CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(bean.ygfhxxBean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.ygfhxxBean.lgtd)))[1];

        drawPoint(new LatLng(lttd, lgtd));

        // The content list is filled from list1 of the same response.
        listViewContent.setAdapter(new YgfhDetailAdapter(context, bean.list1));
    }

    /**
     * The marker is titled, and the camera jumps to it at zoom level 18 without animation.
     */
    private void drawPoint(LatLng latLng) {
        mp.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.marker_event))
                .title("事件点"));
        mp.moveCamera(CameraUpdateFactory
                .newLatLngZoom(latLng, 18));
    }

    /**
     * Closes the progress dialog opened by loadData or onResume before the error is shown.
     */
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    /**
     * Each reload clears ST_REFRESH again, so a later resume does not reload unless the flag is
     * set again.
     */
    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getDetail(eventid, tag);
            ST_REFRESH = false;
        }
    }

    /**
     * The progress dialog opened here is closed in getResult, getAfccData or showError.
     */
    private void loadData() {
        showProgress();
        getPresenter().getDetail(eventid, tag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Only locatePointBean events are used: eY is stored as longitude and eX as latitude. Location
     * is stopped after the first fix, so the start point is set once per start of the service.
     */
    public void onEventMainThread(CommonBean bean) {
        if (bean instanceof locatePointBean) {
            locatePointBean location = (locatePointBean) bean;
            start_logt = Double.valueOf(StringUtil.setNulltoIntstr(location.eY));
            start_latt = Double.valueOf(StringUtil.setNulltoIntstr(location.eX));
            start_address = location.address;
            LocationService.stopOutLocation(context);
        }
    }

    /**
     * Stops audio, unregisters from the event bus, stops location, destroys the map and unbinds
     * the views, undoing what onCreate set up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        cancelEventBus(context);
        LocationService.stopOutLocation(context);
        map.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 300 with result code 301 closes this screen; other results are
        // ignored.
        if (requestCode == 300) {
            if (resultCode == 301) {
                finish();
            }
        }
    }

    /**
     * Each button opens a linked screen with the matching id stored by setBasicData; pro_txt
     * starts the review flow instead.
     */
    @OnClick({R.id.bswt, R.id.pro_txt,R.id.ahwt,R.id.slwt,R.id.afcc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.afcc:
                Bundle bundle7 = new Bundle();
                // The AFCC report gets the event id and an empty sfwt.
                bundle7.putString("fhid", eventid);//事件id;
                bundle7.putString("sfwt", "");
                Intent i7 = new Intent(this, YgAfccReportActivity.class);
                i7.putExtras(bundle7);
                startActivity(i7);
                break;
            case R.id.ahwt:
                Intent intent2 = new Intent(context, YgfhAhpcDetailActivity.class);
                Bundle b2 = new Bundle();
                b2.putString("id", ahwtid);
                b2.putBoolean("isShow", false);
                b2.putString("MenuTag", MenuTag);
                intent2.putExtras(b2);
                startActivity(intent2);
                break;
            case R.id.slwt:
                Intent intent3 = new Intent(context, YgfhHhSlWtDetailActivity.class);
                Bundle b3 = new Bundle();
                b3.putString("id", slwtid);
                b3.putString("fhid", eventid);
                b3.putBoolean("isShow", false);
                b3.putString("MenuTag", MenuTag);
                intent3.putExtras(b3);
                startActivity(intent3);
                break;
            case R.id.bswt:
                Intent intent = new Intent(context, YgfhBswtDetailActivity.class);
                Bundle b = new Bundle();
                b.putString("id", bswtid);
                b.putString("MenuTag", MenuTag);
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.pro_txt:
                // A record that has already been reviewed needs an extra confirmation, because a
                // new review replaces the earlier one; otherwise the review dialog opens directly.
                if (mData!=null&&TextUtils.equals("1",mData.fhzt)){//复核状态
                    DialogUtil.TaskDialog(context, "", "该问题已复核，再次复核将覆盖之前复核记录，是否继续？", "确认", "取消", new ITipDialogListener() {
                        @Override
                        public void confirm(View dialogView) {
                            fhDialog();
                        }

                        @Override
                        public void cancle(View dialogView) {

                        }
                    });
                }else{
                    fhDialog();
                }
                break;
        }
    }

    /**
     * In this dialog the "不是问题" button calls confirm and the "是问题" button calls cancle. The first
     * path sends bswtid to FhNoWtReportActivity; the second sends the event id and the river
     * fields to FhYesWtReportActivity. If mData is null, only the id is sent.
     */
    private void fhDialog() {
        DialogUtil.TaskDialog(context, "", "经现场复核后确认", "不是问题", "是问题", new ITipDialogListener() {
            @Override
            public void confirm(View dialogView) {//不是问题
                Bundle bundle = new Bundle();
                bundle.putString("id",bswtid);
                if (mData!=null){
                    bundle.putString("rvcd",mData.rvcd);
                }
                Intent i = new Intent(context, FhNoWtReportActivity.class);
                i.putExtras(bundle);
                startActivity(i);
            }

            @Override
            public void cancle(View dialogView) {//是问题
                Bundle bundle = new Bundle();
                bundle.putString("fhid",eventid);//事件id
                if (mData!=null){
                    bundle.putString("rvcd",mData.rvcd);
                    bundle.putString("riverlx", mData.hhlx);//河湖类型
                    bundle.putString("rvnm",mData.rvnm);//河湖名称
                    bundle.putString("hdbm",mData.hdbm);//河流断面编码
                    bundle.putString("city_id",mData.cityid);//河流所属市数据字典id(行政区划4)
                    bundle.putString("city_name",mData.cityname);
                    bundle.putString("area_id",mData.areaid);//县级id(行政区划6)
                    bundle.putString("area_name",mData.areaname);
                    bundle.putString("xtbm",mData.xtbm);//项目编码
                }
                openActivity(FhYesWtReportActivity.class,bundle);
            }
        });
    }

    /**
     * Status "-1" shows the exit dialog. Status "1" with data fills the panel, while "1" without
     * data or "2" hides it. Any other status leaves the panel as it was.
     */
    @Override
    public void getAfccData(YgfhAfccResultBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);

        } else if (bean.status.equals("1")) {
            if (bean.data != null) {

                llAfccContent.setVisibility(View.VISIBLE);
                tvSfyz.setText(StringUtil.setNulltostr(bean.data.sfyz));
                tvYgfhafDes.setText(StringUtil.setNulltostr(bean.data.wtms));//问题描述
                ShowFileUtils.loadImgs(context, bean.data.xczp, imgContinter);
                // When sfyz is "是", the problem-status row is hidden; any other value, including
                // null, shows the row with the status text.
                if(TextUtils.equals("是",bean.data.sfyz)){
                    llSfwt.setVisibility(View.GONE);
                }else{
                    llSfwt.setVisibility(View.VISIBLE);
                    tvSfwt.setText(StringUtil.setNulltostr(bean.data.status));
                }
            } else {
                llAfccContent.setVisibility(View.GONE);
            }

        } else if (bean.status.equals("2")) {
            llAfccContent.setVisibility(View.GONE);

        }
    }

}
