package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.adapter.MapNearEventAdapter;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.ServiceFeatureTableManageBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.rivers.tdt.TianDiTuMethodsClass;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.LogUtil;
import com.yinglan.scrolllayout.ScrollLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    //地图
    private ArcGISMap map;
    Context context;

    private Callout popwindows;//保存点击坐标点点位
    Animation riverSlideInAnimation;//河道水情滑出动画
    Animation riverSlideOutAnimation;//河道水情滑入动画
    View searchView;
    EditText search;
    private String dxzqh = "";
    MapSearchResult nearListBean = null;
    MapNearEventAdapter mapNearEventAdapter;
    private double X;
    private double Y;
    double lttd;
    double lgtd;
    List<ServiceFeatureTableManageBean> pubRiverServiceFeatureTables;

    /**
     * Each table points at one sublayer index of a map service. The index must match the server's
     * layer order, or queries will hit the wrong layer.
     */
    ServiceFeatureTable yqServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/7");
    ServiceFeatureTable hdsqServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/8");
    ServiceFeatureTable sksqServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/9");
    ServiceFeatureTable szServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/10");
    ServiceFeatureTable gspServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/0");
    ServiceFeatureTable pwkServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8019/arcgis/rest/services/370000/HZZ_PWK/MapServer/0");
    ServiceFeatureTable shuizhaServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/2");
    ServiceFeatureTable bzServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/1");
    ServiceFeatureTable qskServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/3");
    ServiceFeatureTable videoServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/6");
    ServiceFeatureTable qjServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/11");
    ServiceFeatureTable jzServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/12");
    ServiceFeatureTable hhwtServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/13");
    ServiceFeatureTable xhryServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/14");
    ServiceFeatureTable xhsjServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/15");
    ServiceFeatureTable hfxmServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/16");
    ServiceFeatureTable sslGspServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/17");
    ServiceFeatureTable hhaxServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/18");

    ServiceFeatureTable mlhh20ServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/mlhhtb/MapServer/0");
    ServiceFeatureTable mlhh21ServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/mlhhtb/MapServer/1");
    ServiceFeatureTable mlhh22ServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/mlhhtb/MapServer/2");
    ServiceFeatureTable mlhh23ServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/mlhhtb/MapServer/3");

    ServiceFeatureTable zjxmanServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.75:8008/arcgis/rest/services/370000/shxm/MapServer/9");

    private void addListSearchView() {
        searchView = LayoutInflater.from(context).inflate(R.layout.item_searchview, null);
        search = searchView.findViewById(R.id.et_searchview);
        ///注册一个输入文件变化监听事件
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Local filtering runs only for results whose type is empty; typed results
                // ("PCNHL", "PCWHL") are searched on the server when Enter is pressed.
                if (nearListBean != null && TextUtils.isEmpty(nearListBean.type)) {
                    // Clearing the box restores the full unfiltered list instead of an empty
                    // match.
                    if (TextUtils.isEmpty(search.getText().toString())) {
                        mapNearEventAdapter.setList(nearListBean.list);
                    } else {
                        List<MapSearchResult.ListBean> searchResult = new ArrayList<>();
                        for (int i = 0; i < nearListBean.list.size(); i++) {
                            // This is a case-sensitive substring match on name, and it rebuilds
                            // the list on every keystroke. A null name in any item would throw.
                            if (nearListBean.list.get(i).name.contains(search.getText().toString())) {
                                searchResult.add(nearListBean.list.get(i));
                            }
                        }
                        mapNearEventAdapter.setList(searchResult);
                    }
                }
            }
        });
        search.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // nearListBean is read without a null check, so pressing Enter before any search
                // result has arrived throws here. Types other than "PCNHL" and "PCWHL" do nothing
                // on Enter.
                if (TextUtils.equals("PCNHL", nearListBean.type)) {
                    showProgress();
                    getPresenter().search("", "" + lttd, "" + lgtd, search.getText().toString(), "1,2,3,4", dxzqh, "5", "getPcNRiver");
                } else if (TextUtils.equals("PCWHL", nearListBean.type)) {
                    showProgress();
                    getPresenter().search("", "" + lttd, "" + lgtd, search.getText().toString(), "1,2,3,4", dxzqh, "5", "getPcWRiver");
                }
            }
            // Returning false lets the EditText still handle the key itself, so Enter is not
            // consumed.
            return false;
        });
    }

    /**
     * 加载基础数据
     */
    private void addJcsjData() {
        // Each table starts unselected (false). The label strings are how the rest of the screen
        // refers to a layer, so they must stay unique.
        pubRiverServiceFeatureTables = new ArrayList<>();
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(yqServiceFeatureTable, false, "雨情"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hdsqServiceFeatureTable, false, "河道水情"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(sksqServiceFeatureTable, false, "水库水情"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(szServiceFeatureTable, false, "水质"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(gspServiceFeatureTable, false, "公示牌"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(pwkServiceFeatureTable, false, "排污口"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(shuizhaServiceFeatureTable, false, "水闸"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(bzServiceFeatureTable, false, "泵站"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(qskServiceFeatureTable, false, "取水口"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(videoServiceFeatureTable, false, "视频监控"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(qjServiceFeatureTable, false, "全景"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(jzServiceFeatureTable, false, "界桩"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hhwtServiceFeatureTable, false, "河湖问题"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(xhryServiceFeatureTable, false, "巡河人员"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(xhsjServiceFeatureTable, false, "巡河事件"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hfxmServiceFeatureTable, false, "合法项目"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(sslGspServiceFeatureTable, false, "涉砂类工程公示牌"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hhaxServiceFeatureTable, false, "黄河岸线项目"));

        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(mlhh20ServiceFeatureTable, false, "2020美丽河湖"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(mlhh21ServiceFeatureTable, false, "2021美丽河湖"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(mlhh22ServiceFeatureTable, false, "2022美丽河湖"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(mlhh23ServiceFeatureTable, false, "2023美丽河湖"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(zjxmanServiceFeatureTable, false, "在建项目暗访"));
    }

    /**
     * 请求菜单资源
     */
    private void reQuestMenuData() {
        getPresenter().getMapTabData("getMapTabData");
        // The requests are spaced at 0, 500, 1000 and 2000 ms rather than fired together, so the
        // presenter receives them one after another.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getMenuResult("getMenuResult");
            }
        }, 500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The task request is skipped once Const.REQUEST_TASK is set. The kill-time keys
                // are stored per user, so with no stored account they resolve to "KillTime" and
                // "KillLength" under an empty prefix.
                if (!Const.REQUEST_TASK) {
                    String userId = (String) SPUtil.get(context, "USERACCOUNT","");
                    String KillTime = (String) SPUtil.get(context, userId + "KillTime", "");
                    String KillLength = (String) SPUtil.get(context, userId + "KillLength", "");
                    getPresenter().getTask(KillTime, KillLength, "getTask");
                }
            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getWeatherResult("getWeatherResult");
            }
        }, 2000);
    }


    /**
     * 初始化底部菜单的滑入滑出动画并展开菜单
     */
    private void initAnim() {
        riverSlideInAnimation = AnimationUtils.loadAnimation(context, R.anim.pp_bottom_in);
        // fillAfter keeps the menu at the end position of the animation after it finishes instead
        // of snapping back.
        riverSlideInAnimation.setFillAfter(true);
        riverSlideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        riverSlideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.pp_bottom_out);
        riverSlideOutAnimation.setFillAfter(true);
        riverSlideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // The bottom layout is moved to its exit state only after the slide-out has finished,
            // so it is not cut off while still visible.
            @Override
            public void onAnimationEnd(Animation animation) {
                scrollDownLayout.setToExit();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Opens the bottom menu only when it is hidden or fully exited, so a repeat call never
        // replays the slide-in on a menu that is already showing.
        if (scrollDownLayoutMenu.getVisibility() != View.VISIBLE || scrollDownLayoutMenu.getCurrentStatus() == ScrollLayout.Status.EXIT) {
            scrollDownLayoutMenu.startAnimation(riverSlideInAnimation);
            scrollDownLayoutMenu.setVisibility(View.VISIBLE);
            scrollDownLayoutMenu.setToOpen();
        }
    }

    /**
     * 加载底图
     */
    private void initMap() {
        map = new ArcGISMap();
        mapView.setMap(map);
        mapView.setBackgroundColor(0xffffffff);
        BackgroundGrid backgroundGrid = new BackgroundGrid();
        backgroundGrid.setColor(0xfff8f8f8);
        backgroundGrid.setGridLineColor(0xffd1d1d1);
        backgroundGrid.setGridLineWidth(0.5f);
        mapView.setBackgroundGrid(backgroundGrid);
        //加载天地图影像底图2000
        WebTiledLayer yx2000Layer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_IMAGE_2000);
        WebTiledLayer tipsVeLayer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000);
        yx2000Layer.loadAsync();
        tipsVeLayer.loadAsync();
        Basemap basemap = new Basemap();
        basemap.getBaseLayers().add(yx2000Layer);
        basemap.getBaseLayers().add(tipsVeLayer);
        mapView.getMap().setBasemap(basemap);
        //加载天地图底图7-18
        WebTiledLayer yx7_18Layer = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_IMG_7_18);
        WebTiledLayer yx7_18BackLayer = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.URL_IMG_7_18_CHINA);
        WebTiledLayer tipYx7_18Layer = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_VECTOR_7_18);
        map.getBasemap().getBaseLayers().add(tipYx7_18Layer);
        map.getBasemap().getBaseLayers().add(yx7_18Layer);
        map.getBasemap().getBaseLayers().add(yx7_18BackLayer);
        // Base layer indexes follow insertion order: 0 and 1 are the 2000 image and vector layers,
        // 2 is the 7-18 vector tip layer, and 3 and 4 are the 7-18 image layers. Adding, removing
        // or reordering any add call above shifts these indexes.
        mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(false);
        mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(false);
        mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(true);
        // 获取mapView定位信息对象
        LocationDisplay locationDisplay = mapView.getLocationDisplay();
        // 开始定位
        locationDisplay.startAsync();
        locationDisplay.addLocationChangedListener(locationChangedEvent -> {
            X = locationChangedEvent.getLocation().getPosition().getX();
            Y = locationChangedEvent.getLocation().getPosition().getY();
            // wgs2GCJ takes (lat, lng), which is why Y is passed before X. Index 0 of the result
            // goes to lgtd and index 1 to lttd. X and Y keep the raw WGS84 position, and that raw
            // position is what moveToMyLocation receives.
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
            isGetXY = true;
            isNormal = true;
            LogUtil.printV("EEEE", "" + locationChangedEvent.getLocation().getPosition().getX());
        });
        /*mapview 定位处理*/
        //利用handler延时执行任务
        new Handler().postDelayed(() -> {
            if (!isGetXY) {
                startLocation();
            } else {
                startLocation();
                moveToMyLocation(X, Y, "5");
            }
        }, 2000);

        // 点击弹窗属性
        Callout.ShowOptions options = new Callout.ShowOptions();
        // These options and the transparent, borderless style apply to every callout shown on this
        // map.
        options.setAnimateCallout(true); // 点击某点, 弹窗展开动画
        options.setAnimateRecenter(true); // 点击某点, 弹窗展开时, 地图是否运动到某点居中动画
        Callout.Style calloutStyle = new Callout.Style(context);
        // 调整callout(弹窗) 显示的位置
        calloutStyle.setBorderWidth(0);
        calloutStyle.setCornerRadius(0);
        calloutStyle.setLeaderPosition(Callout.Style.LeaderPosition.LOWER_MIDDLE);//调整Callout的箭头位置
        calloutStyle.setBorderColor(Color.TRANSPARENT);
        calloutStyle.setBackgroundColor(Color.TRANSPARENT);
        // 获取弹窗单例对象
        popwindows = mapView.getCallout();
        popwindows.setShowOptions(options);
        popwindows.setStyle(calloutStyle);
        // 用来保存点选点的弹窗
        selePointwindows = mapView.getCallout();
        selePointwindows.setShowOptions(options);
        selePointwindows.setStyle(calloutStyle);
    }

    /**
     * All patrol-related overlays are shown together, in this order.
     */
    private void showPcLayer() {
        showPCCenter();
        showHjCenter();
        showGlfwCenter();
        showAllRiver();
        showSchlRiver();
        showPcwRiver();
        showPcwChangeRiver();
    }

    private void loadHjXgh() {
        ArcGISMapImageLayer imageLayer = new ArcGISMapImageLayer("http://203.0.113.71:8019/arcgis/rest/services/370000/HHHJ_TZH/MapServer");
        // Sublayers are only available once the layer has loaded, so hiding them happens in the
        // done-loading callback. All of them start hidden, and users turn them on later.
        imageLayer.addDoneLoadingListener(() -> {
            hjxghMapImageLayer = imageLayer.getSublayers();
            if (hjxghMapImageLayer != null) {
                for (int i = 0; i < hjxghMapImageLayer.size(); i++) {
                    hjxghMapImageLayer.get(i).setVisible(false);
                }
            }
        });
        // The layer is added before it has loaded. The map loads it, and the listener above then
        // runs.
        map.getOperationalLayers().add(imageLayer);
    }

    private void loadZJXMAF() {
        ArcGISMapImageLayer imageLayer = new ArcGISMapImageLayer("http://203.0.113.75:8008/arcgis/rest/services/370000/shxm/MapServer");
        imageLayer.addDoneLoadingListener(() -> {
            zjxmanIamgeLayer = imageLayer.getSublayers();
            if (zjxmanIamgeLayer != null) {
                for (int i = 0; i < zjxmanIamgeLayer.size(); i++) {
                    zjxmanIamgeLayer.get(i).setVisible(false);
                    // Users whose userXzcj is not "1" see only features matching the town filter
                    // built from userXzqh. Level "1" users see every feature.
                    if (!TextUtils.equals("1", userXzcj)) {
                        ArcGISMapImageSublayer mapImageSublayer = ((ArcGISMapImageSublayer) zjxmanIamgeLayer.get(i));
                        mapImageSublayer.setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                    }
                }
            }
        });
        // PNG32 keeps transparency in the overlay. The 60000 ms refresh interval re-requests the
        // image every minute so the data stays current.
        imageLayer.setImageFormat(ArcGISMapImageLayer.ImageFormat.PNG32);
        imageLayer.setRefreshInterval(60000);
        map.getOperationalLayers().add(imageLayer);
    }
}
