/*
 * Loads and shows the details of one record whose id comes from the launching intent's "id" extra.
 * onCreate binds the views, starts the map view and registers for bus events, then init wires the
 * map listeners and asks the presenter for the record while a progress dialog is shown. The
 * presenter answers through getResult or showError. On success, setBasicData fills the text fields
 * and calls setFile once per attachment group: image files become thumbnails that open a photo
 * preview, and other files become document rows that open an office preview. Location events store
 * the device position, which showAction uses as the start point for navigation toward lttd/lgtd.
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
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ClearProgressListAdapter;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.i.ShxmDetailView;
import com.cylario.sdhzz.works.presenter.ShxmDetailPresent;
import com.cylario.sdhzz.works.vo.FjBean;
import com.cylario.sdhzz.works.vo.ShxmDetailBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the ShxmDetailPresent named here and returns it from getPresenter, which
 * loadData and onResume use to request the record.
 */
@RequiresPresenter(ShxmDetailPresent.class)
public class ShxmDetailActivity extends BasePresentActivity<ShxmDetailPresent> implements ShxmDetailView, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy, after which the bound view
     * fields must not be used.
     */
    private Unbinder unbinder;
    /**
     * Static, so one flag is shared by every instance of this activity. init clears it on
     * creation, and onResume reloads the record and clears it again whenever it is true.
     */
    public static boolean ST_REFRESH = false;//刷新
    public static boolean ST_LOOK_PHOTO = false;//图片预览
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_xmmc)
    TextView tvXmmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.xmlx)
    TextView xmlx;
    @BindView(R.id.jsdwmc)
    TextView jsdwmc;
    @BindView(R.id.hsdwxz)
    TextView hsdwxz;
    @BindView(R.id.lxr)
    TextView lxr;
    @BindView(R.id.lxdh)
    TextView lxdh;
    @BindView(R.id.spjgmc)
    TextView spjgmc;
    @BindView(R.id.sprq)
    TextView sprq;
    @BindView(R.id.spwh)
    TextView spwh;
    @BindView(R.id.tv_dhtype)
    TextView tvDhtype;
    @BindView(R.id.content)
    LinearLayout content;

    private AnimationDrawable animationDrawable;
    @BindView(R.id.map)
    MapView mapView;
    /**
     * Record id read in init and sent with tag on every detail request; it stays null if the
     * launching intent had no "id" extra.
     */
    String eventid="";
    String bindid = "";
    String hdbm ="";
    String strlength="";
    String strarea="";
    String strtj="";
    String strsfhf="";
    String zzhzp="";
    private String videoUrl="";
    private String videoTitle="";
    private String videoPic="";
    private String audioUrl="";
    /**
     * Destination latitude and longitude; showAction passes them as the end point to both
     * navigation choices.
     */
    double lttd,lgtd;
    private Context context;
    @BindView(R.id.yxq)
    TextView yxq;
    @BindView(R.id.yxdsr_nodata)
    TextView yxdsrNodata;
    @BindView(R.id.lin_file_yxdsrwj)
    LinearLayout linFileYxdsrwj;
    @BindView(R.id.fhyx_nodata)
    TextView fhyxNodata;
    @BindView(R.id.lin_file_fhyxwj)
    LinearLayout linFileFhyxwj;
    @BindView(R.id.frdb)
    TextView frdb;
    @BindView(R.id.tyshxydm)
    TextView tyshxydm;
    @BindView(R.id.gcjs_nodata)
    TextView gcjsNodata;
    @BindView(R.id.lin_file_gcjswj)
    LinearLayout linFileGcjswj;
    @BindView(R.id.fhpj_nodata)
    TextView fhpjNodata;
    @BindView(R.id.lin_file_fhpjwj)
    LinearLayout linFileFhpjwj;
    @BindView(R.id.spwj_nodata)
    TextView spwjNodata;
    @BindView(R.id.lin_file_spwj)
    LinearLayout linFileSpwj;
    @BindView(R.id.jsfa_nodata)
    TextView jsfaNodata;
    @BindView(R.id.lin_file_jsfawj)
    LinearLayout linFileJsfawj;
    @BindView(R.id.xkwj_nodata)
    TextView xkwjNodata;
    @BindView(R.id.lin_file_xmxkwj)
    LinearLayout linFileXmxkwj;
    @BindView(R.id.xmyj_nodata)
    TextView xmyjNodata;
    @BindView(R.id.lin_file_xmyjwj)
    LinearLayout linFileXmyjwj;
    private ClearProgressListAdapter progressListAdapter;
    @BindView(R.id.tv_jsdwdz)
    TextView tvJsdwdz;
    @BindView(R.id.tv_sl_tab)
    TextView tvSlTab;
    @BindView(R.id.sl)
    TextView sl;

    /**
     * Obtained from mapView only once in init, because of the null check there; onMarkerClick and
     * getInfoWindow are attached to it.
     */
    private AMap myMap;
    /**
     * Passed with every detail request to the presenter, from loadData and from onResume.
     */
    private String tag = "eventrecorddetail";

    /**
     * Used as the marker title in drawPoint and as the destination name for external navigation.
     */
    String address;
    /**
     * Device position filled by onEventMainThread; until a usable location event arrives these
     * stay 0, so navigation started before then begins at 0,0.
     */
    double local_lttd = 0;
    double local_lgtd = 0;
    String local_address;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shxm_detail);
        // Binding needs the inflated layout, so it must follow setContentView; every @BindView
        // field is null before this line.
        unbinder = ButterKnife.bind(this);
        context = this;
        // The MapView must receive onCreate with the saved state before init calls mapView.getMap.
        mapView.onCreate(savedInstanceState);
        registerEventBus(this);
        // Runs last so that views, the map and the context are all ready before the first request
        // is sent.
        init();
    }

    private void init() {
        ST_REFRESH = false;
        xheader.setTitle("项目详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // The null check keeps the map from being fetched and set up a second time.
        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        eventid = getIntent().getStringExtra("id");
        // Marker click handling and the custom info window are attached before loadData starts the
        // request.
        myMap.setOnMarkerClickListener(this);
        myMap.setInfoWindowAdapter(this);
        loadData();
    }


    private void setUpMap() {

    }

    /**
     * Shows the marker's custom info window, then returns false so the click is not consumed and
     * the map's own marker handling still runs.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    /**
     * Inflates a new window each time it is asked, titled with the marker's title; its navigation
     * link opens the action sheet from showAction. Because this returns a view, getInfoContents
     * below is not used for these markers.
     */
    @Override
    public View getInfoWindow(final Marker marker) {
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.popwindow_mark_dh, null);
        TextView text = (TextView) infoWindow.findViewById(R.id.name);
        TextView tv_dh = (TextView) infoWindow.findViewById(R.id.tv_dh);
        tv_dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAction();
            }
        });
        text.setText(marker.getTitle());
        if (marker != null) {
            render(marker, infoWindow);
        }
        return infoWindow;
    }

    public void render(Marker marker, View view) {
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Hides the progress dialog on every path first. Status "-1" shows the exit dialog, "0" shows
     * the server message in a notice dialog, and any other status fills the screen.
     */
    @Override
    public void getResult(ShxmDetailBean bean) {
        dismissProgress();
        if(bean.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if(bean.status.equals("0")){
            DialogUtil.showNoticeDialog(context,"出错了",bean.message, null);
        }else {
            setBasicData(bean);
        }
    }

    /**
     * Copies each field of the nested bean into its bound TextView through the StringUtil null
     * helpers, then builds the eight attachment groups.
     */
    private void setBasicData(ShxmDetailBean bean) {
        //基本信息
        tvXmmc.setText(StringUtil.setNulltostr(bean.bean.xmname));
        hdmc.setText(StringUtil.setNulltostr(bean.bean.xmxzname));
        // Joins the two type names with a hyphen; each part goes through setNulltostr on its own.
        xmlx.setText(StringUtil.setNulltostr(bean.bean.xmlxdlname)+"-"+StringUtil.setNulltostr(bean.bean.xmlxxlname));
        jsdwmc.setText(StringUtil.setNulltostr(bean.bean.jsdwname));
        hsdwxz.setText(StringUtil.setNulltostr(bean.bean.jsdwxzname));
        lxr.setText(StringUtil.setNulltostr(bean.bean.lxr));
        lxdh.setText(StringUtil.setNulltostr(bean.bean.telephone));
        tvJsdwdz.setText(StringUtil.setNulltostr(bean.bean.jsdwaddress));
        spjgmc.setText(StringUtil.setNulltostr(bean.bean.spjgnamemc));
        spwh.setText(StringUtil.setNulltostr(bean.bean.spwh));
        sprq.setText(StringUtil.setNulltostr(bean.bean.sptime));
        yxq.setText(StringUtil.setNulltostr(bean.bean.yxq));
        frdb.setText(StringUtil.setNulltostr(bean.bean.frdb));
        tyshxydm.setText(StringUtil.setNulltostr(bean.bean.jsdw_xydm));
        // The label is the second type name followed by a fixed suffix, and the count is shown
        // beside it.
        tvSlTab.setText(StringUtil.setNulltonullstr(bean.bean.xmlxxlname)+"数量");
        sl.setText(StringUtil.setNulltonullstr(bean.bean.xmlx_count));
        // Each type code fills one attachment layout, and the code must match the case in setFile.
        // setFile clears each layout first, so a second call replaces the attachments shown.
        setFile("1",bean,linFileXmxkwj);
        setFile("2",bean,linFileXmyjwj);
        setFile("3",bean,linFileJsfawj);
        setFile("4",bean,linFileFhpjwj);
        setFile("5",bean,linFileFhyxwj);
        setFile("6",bean,linFileGcjswj);
        setFile("7",bean,linFileYxdsrwj);
        setFile("8",bean,linFileSpwj);
    }

    /**
     * Turns one of the bean's file lists, chosen by type code, into FjBean entries of name, type
     * and url, then adds one view per entry to the given layout. A null list, an empty list or an
     * unknown code leaves the layout empty and the matching no-data view unchanged.
     */
    private void setFile(String type, final ShxmDetailBean bean, LinearLayout linearLayout) {
        List<FjBean> fjBeans = new ArrayList<>();
        linearLayout.removeAllViews();
        switch(type){
            case "1"://施工许可
                // A null list is skipped, so the no-data text for this group stays as it was.
                if(bean.bean.sqxkfilelist != null){
                    for (int i=0;i<bean.bean.sqxkfilelist.size();i++){
                        fjBeans.add(new FjBean(StringUtil.setNulltonullstr(bean.bean.sqxkfilelist.get(i).name),
                                StringUtil.setNulltonullstr(bean.bean.sqxkfilelist.get(i).type),
                                StringUtil.setNulltonullstr(bean.bean.sqxkfilelist.get(i).url)));
                    }
                    // The no-data text is hidden only when at least one file was collected.
                    if(fjBeans.size()>0){
                        xkwjNodata.setVisibility(View.GONE);
                    }
                }

                break;
            case "2"://项目意见
                if(bean.bean.xmyjfilelist != null){
                    for (int i=0;i<bean.bean.xmyjfilelist.size();i++){
                        fjBeans.add(new FjBean(StringUtil.setNulltonullstr(bean.bean.xmyjfilelist.get(i).name),
                                StringUtil.setNulltonullstr(bean.bean.xmyjfilelist.get(i).type),
                                StringUtil.setNulltonullstr(bean.bean.xmyjfilelist.get(i).url)));
                    }
                    if(fjBeans.size()>0){
                        xmyjNodata.setVisibility(View.GONE);
                    }
                }
                break;
            case "3"://技术方案
                if(bean.bean.fhjsfilelist != null){
                    for (int i=0;i<bean.bean.fhjsfilelist.size();i++){
                        fjBeans.add(new FjBean(StringUtil.setNulltonullstr(bean.bean.fhjsfilelist.get(i).name),
                                StringUtil.setNulltonullstr(bean.bean.fhjsfilelist.get(i).type),
                                StringUtil.setNulltonullstr(bean.bean.fhjsfilelist.get(i).url)));
                    }
                    if(fjBeans.size()>0){
                        jsfaNodata.setVisibility(View.GONE);
                    }
                }
                break;
            case "4"://防洪评价
                if(bean.bean.fhpjfilelist != null){
                    for (int i=0;i<bean.bean.fhpjfilelist.size();i++){
                        fjBeans.add(new FjBean(StringUtil.setNulltonullstr(bean.bean.fhpjfilelist.get(i).name),
                                StringUtil.setNulltonullstr(bean.bean.fhpjfilelist.get(i).type),
                                StringUtil.setNulltonullstr(bean.bean.fhpjfilelist.get(i).url)));
                    }
                    if(fjBeans.size()>0){
                        fhpjNodata.setVisibility(View.GONE);
                    }
                }

                break;
            case "5"://防洪影响
                if(bean.bean.bjgcfilelist != null){
                    for (int i=0;i<bean.bean.bjgcfilelist.size();i++){
                        fjBeans.add(new FjBean(StringUtil.setNulltonullstr(bean.bean.bjgcfilelist.get(i).name),
                                StringUtil.setNulltonullstr(bean.bean.bjgcfilelist.get(i).type),
                                StringUtil.setNulltonullstr(bean.bean.bjgcfilelist.get(i).url)));
                    }
                    if(fjBeans.size()>0){
                        fhyxNodata.setVisibility(View.GONE);
                    }
                }

                break;
            case "6"://施工技术
                if(bean.bean.gcjsfilelist != null){
                    for (int i=0;i<bean.bean.gcjsfilelist.size();i++){
                        fjBeans.add(new FjBean(StringUtil.setNulltonullstr(bean.bean.gcjsfilelist.get(i).name),
                                StringUtil.setNulltonullstr(bean.bean.gcjsfilelist.get(i).type),
                                StringUtil.setNulltonullstr(bean.bean.gcjsfilelist.get(i).url)));
                    }
                    if(fjBeans.size()>0){
                        gcjsNodata.setVisibility(View.GONE);
                    }
                }

                break;
            case "7"://影响第三人
                if(bean.bean.hfssfilelist != null){
                    for (int i=0;i<bean.bean.hfssfilelist.size();i++){
                        fjBeans.add(new FjBean(StringUtil.setNulltonullstr(bean.bean.hfssfilelist.get(i).name),
                                StringUtil.setNulltonullstr(bean.bean.hfssfilelist.get(i).type),
                                StringUtil.setNulltonullstr(bean.bean.hfssfilelist.get(i).url)));
                    }
                    if(fjBeans.size()>0){
                        yxdsrNodata.setVisibility(View.GONE);
                    }
                }
                break;
            case "8":
                if(bean.bean.spfilelist != null){
                    for (int i=0;i<bean.bean.spfilelist.size();i++){
                        fjBeans.add(new FjBean(StringUtil.setNulltonullstr(bean.bean.spfilelist.get(i).name),
                                StringUtil.setNulltonullstr(bean.bean.spfilelist.get(i).type),
                                StringUtil.setNulltonullstr(bean.bean.spfilelist.get(i).url)));
                    }
                    if(fjBeans.size()>0){
                        spwjNodata.setVisibility(View.GONE);
                    }
                }
                break;
        }
        // Each entry's type string decides its view: isImag true gives a thumbnail, and anything
        // else gives a document row.
        for(int i=0;i<fjBeans.size();i++){
            if(isImag(StringUtil.setNulltonullstr(fjBeans.get(i).type))){
                final ImageView imageView = new ImageView(context);
                // Thumbnails are 60dp squares with a 3dp right margin so they sit in a row without
                // touching.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(context,60),
                        DipPixUtil.dip2px(context,60));
                params.setMargins(0,0,DipPixUtil.dip2px(context,3),0);
                imageView.setLayoutParams(params);
                // The background shows while Picasso loads. resize and centerCrop fit the bitmap
                // to the same 60dp square, and the error drawable replaces it if the load fails.
                imageView.setBackgroundResource(R.drawable.noimage);
                Picasso.get()
                        .load(fjBeans.get(i).url)//根据url显示图片
                        .resize(DipPixUtil.dip2px(context,60), DipPixUtil.dip2px(context,60))
                        .centerCrop()
                        .error(R.drawable.noimage_square)
                        .into(imageView);
                // The index is copied into a final local because the anonymous click listener can
                // only capture effectively final variables.
                final int finalI = i;
                linearLayout.addView(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the tapped image's URL is placed in the "photos" list, and the
                        // entry's index within its group goes in "child".
                        ArrayList<String> arr = new ArrayList<>();
                        arr.add(fjBeans.get(finalI).url);
                        EventDetailActivity.ST_LOOK_PHOTO = true;
                        Intent intent = new Intent(context,ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", arr);
                        intent.putExtra("child", finalI);
                        context.startActivity(intent);
                    }
                });
            }else {
                // Non-image entries use a row layout that shows the file name and an icon chosen
                // by Const.getFileTypeImg from the type.
                final View view = LayoutInflater.from(context).inflate(R.layout.item_shxm_fj,null);
                TextView tv_doc = (TextView) view.findViewById(R.id.tv_doc);
                tv_doc.setText(StringUtil.setNulltonullstr(fjBeans.get(i).name));
                ImageView iv_fj = (ImageView) view.findViewById(R.id.iv_fj);
                iv_fj.setBackgroundResource(Const.getFileTypeImg(StringUtil.setNulltonullstr(fjBeans.get(i).type)));
                final int finalI1 = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // The document name is the file name, an underscore, the record id, a dot
                        // and the type. For example, name "plan", id "42" and type "pdf" give
                        // "plan_42.pdf".
                        intent.putExtra("docName", fjBeans.get(finalI1).name + "_" + StringUtil.setNulltonullstr(bean.bean.id) + "." + StringUtil.setNulltonullstr(fjBeans.get(finalI1).type));
                        intent.putExtra("docUrl", fjBeans.get(finalI1).url);
                        intent.setClass(context, OfficePreviewActivity.class);
                        context.startActivity(intent);
                    }
                });
                linearLayout.addView(view);

            }
        }
    }

    /**
     * 判断是否为图片
     */
    public static boolean isImag(String fileType){
        // The check is an exact, case-sensitive match against these five lowercase extensions, so
        // "JPG", ".jpg" or an empty string all return false.
        List<String> docType = Arrays.asList(
                "jpg",
                "jpeg",
                "png",
                "bmp",
                "gif");
        if(docType.contains(fileType)){
            return true;
        }
        return false;
    }

    /**
     * 画点地图
     */
    private void drawPoint(LatLng latLng) {
        // The marker uses the event icon and the current address as its title, and the camera then
        // jumps to the point at zoom level 18.
        myMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event))
                .title(address));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    /**
     * Hides the progress dialog and shows the failure message passed in by the presenter.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Reloads the record with the same id and tag, then clears the flag so the next resume
        // does not reload again.
        if (ST_REFRESH) {
            showProgress();
            getPresenter().getEventRecordDetailResult(eventid, tag);
            ST_REFRESH = false;
        }
    }

    /**
     * 初始数据
     */
    private void loadData() {
        // The dialog is shown before the request, and getResult or showError hides it when the
        // presenter answers.
        showProgress();
        getPresenter().getEventRecordDetailResult(eventid, tag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView needs the host's lifecycle calls forwarded; onResume, onSaveInstanceState and
        // onDestroy do the same.
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick(R.id.tv_dh)
    public void onViewClicked() {

    }

    private void showAction() {
        // The theme is set before the ActionSheet is built so the sheet is created with that
        // style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("高德地图导航",
                "应用内导航");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        // Item positions follow the order given to addItems. Position 0 hands the start and end
        // points and names to MapUtil.openGaoDeNavi, and position 1 opens RouteNaviActivity with
        // NaviLatLng start and end extras.
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // The external app is launched only if MapUtil reports it installed;
                        // otherwise a short toast is shown and nothing else happens.
                        if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(context, local_lttd, local_lgtd, local_address, lttd, lgtd, address);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(local_lttd, local_lgtd));
                        intent.putExtra("end", new NaviLatLng(lttd, lgtd));
                        startActivity(intent);
                        break;

                }
            }
        });
    }

    /**
     * Called on the main thread for every CommonBean on the bus, but only locatePointBean is
     * handled. An empty eY skips the event, and eY is stored as longitude while eX is stored as
     * latitude.
     */
    public void onEventMainThread(CommonBean bean) {
        if (bean instanceof locatePointBean) {
            locatePointBean lb = (locatePointBean) bean;
            if (TextUtils.isEmpty(lb.eY)) {
                return;
            }
            local_lgtd = Double.valueOf(lb.eY);
            local_lttd = Double.valueOf(lb.eX);
            local_address = lb.address;
            // The location service is stopped after the first usable position, so later moves do
            // not update the start point.
            LocationService.stopOutLocation(context);
        }
    }


    /**
     * Stops audio through the shared AudioPlaybackManager, destroys the map, leaves the event bus
     * and then releases the view bindings.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        mapView.onDestroy();
        cancelEventBus(this);
        unbinder.unbind();
    }
}
