package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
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
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    @BindView(R.id.mapView)
    MapView mapView;

    Context context;
    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;
    List<ServiceFeatureTableManageBean> pubRiverServiceFeatureTables;

    /**
     * isGetXY becomes true on the first location update and tells the delayed startup task whether
     * X and Y hold a real fix.
     */
    private boolean isGetXY = false;
    private boolean isNormal = false;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.scroll_down_layout_menu)
    ScrollLayout scrollDownLayoutMenu;
    SublayerList riverMapImageLayer;
    SublayerList skMapImageLayer;
    SublayerList jcsjMapImageLayer;
    private Callout popwindows;
    private Callout selePointwindows;
    private ArcGISMap map;
    private double X, Y;
    double lgtd;
    double lttd;
    private String userXzqh = "";
    private String userXzcj = "";

    /**
     * Each table points at one sublayer index of the HZZ_APP service that showJcsj adds as an
     * image layer. The index in each URL must match that service's layer order.
     */
    ServiceFeatureTable yqServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/7");
    ServiceFeatureTable hdsqServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/8");
    ServiceFeatureTable sksqServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/9");
    ServiceFeatureTable szServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/10");

    ServiceFeatureTable gspServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/0");
    ServiceFeatureTable pwkServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/4");
    ServiceFeatureTable shuizhaServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/2");

    ServiceFeatureTable bzServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/1");
    ServiceFeatureTable qskServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/3");
    ServiceFeatureTable videoServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/6");

    ServiceFeatureTable qjServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/11");
    ServiceFeatureTable jzServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/12");
    ServiceFeatureTable hhwtServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/13");
    ServiceFeatureTable xhryServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/14");
    ServiceFeatureTable xhsjServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/15");

    ServiceFeatureTable hfxmServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/16");
    ServiceFeatureTable sslGspServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/17");
    ServiceFeatureTable hhaxServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/18");

    private void addJcsjData() {
        // Builds a new list on each call, so repeated calls drop earlier selection state. Each
        // entry starts unselected (false), and its label names the feature table. The list order
        // sets the order the entries appear in.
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

    }

    private void reQuestMenuData() {

        getPresenter().getMenuResult("getMenuResult");
        // The task request waits one second after the menu request, and the weather request waits
        // two seconds. This staggers the presenter calls. The task request is skipped when
        // Const.REQUEST_TASK is already set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!Const.REQUEST_TASK) {
                    String account = (String) SPUtil.get(context, "USERACCOUNT", "");
                    // The kill time and length are stored per account, keyed by account name plus
                    // a suffix. With no stored account, both keys fall back to the bare suffix.
                    String time = (String) SPUtil.get(context, account + "KillTime", "");
                    String length = (String) SPUtil.get(context, account + "KillLength", "");
                    getPresenter().getTask(time, length, "getTask");
                }
            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //天气数据
                getPresenter().getWeatherResult("getWeatherResult");
            }
        }, 2000);

    }

    private void initAnim() {
        riverSlideInAnimation = AnimationUtils.loadAnimation(context, R.anim.pp_bottom_in);
        // Fill-after keeps the end frame, so the panel does not jump back when the animation
        // finishes.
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

            @Override
            public void onAnimationEnd(Animation animation) {
                // The slide-out only moves the view, with fill-after keeping the end frame. The
                // panel's own status changes to exit here, once the animation ends.
                scrollDownLayout.setToExit();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Opens the menu panel only when it is hidden or has exited. This avoids restarting the
        // slide-in animation on a panel that is already open.
        if (scrollDownLayoutMenu.getVisibility() != View.VISIBLE || scrollDownLayoutMenu.getCurrentStatus() == ScrollLayout.Status.EXIT) {
            scrollDownLayoutMenu.startAnimation(riverSlideInAnimation);
            scrollDownLayoutMenu.setVisibility(View.VISIBLE);
            scrollDownLayoutMenu.setToOpen();
        }
    }

    private void initMap() {
        map = new ArcGISMap();
        mapView.setMap(map);
        mapView.setBackgroundColor(Color.WHITE);
        BackgroundGrid bgGrid = new BackgroundGrid();
        bgGrid.setColor(0xFFF8F8F8);
        bgGrid.setGridLineColor(0xFFD1D1D1);
        bgGrid.setGridLineWidth(0.5f);
        mapView.setBackgroundGrid(bgGrid);

        // Both basemap layers start loading before they are attached, so their tiles can be
        // fetched ahead of the first draw.
        final WebTiledLayer imageBaseLayer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_IMAGE_2000);
        final WebTiledLayer vectorBaseLayer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000);
        imageBaseLayer.loadAsync();
        vectorBaseLayer.loadAsync();

        Basemap basemap = new Basemap();
        basemap.getBaseLayers().add(imageBaseLayer);
        basemap.getBaseLayers().add(vectorBaseLayer);
        mapView.getMap().setBasemap(basemap);

        final WebTiledLayer baseLayer7_17 = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_IMG_7_18);
        final WebTiledLayer baseLayer7_17label = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.URL_IMG_7_18_CHINA);
        final WebTiledLayer baseLayerLabel7_18 = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_VECTOR_7_18);

        map.getBasemap().getBaseLayers().add(baseLayer7_17);
        map.getBasemap().getBaseLayers().add(baseLayer7_17label);
        map.getBasemap().getBaseLayers().add(baseLayerLabel7_18);

        // Base layer indices follow insertion order: 0 and 1 are the two basemap layers added
        // first, 2 to 4 are the three added after. Reordering the add calls changes which layer
        // each index toggles, so keep the two blocks in step.
        mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(false);

        mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(false);

        final LocationDisplay locationDisplay = mapView.getLocationDisplay();
        locationDisplay.startAsync();


        locationDisplay.addLocationChangedListener(new LocationDisplay.LocationChangedListener() {
            @Override
            public void onLocationChanged(LocationDisplay.LocationChangedEvent locationChangedEvent) {
                X = locationChangedEvent.getLocation().getPosition().getX();
                Y = locationChangedEvent.getLocation().getPosition().getY();
                // wgs2GCJ is called with (Y, X), latitude first, and returns longitude at [0] and
                // latitude at [1]. Swapping the argument order here would swap the stored
                // coordinates. The conversion runs twice on the same input; both calls see the
                // same X and Y.
                lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                isGetXY = true;
                isNormal = true;
                LogUtil.printV("EEEE", locationChangedEvent.getLocation().getPosition().getX() + "");
            }
        });
        // Gives location display two seconds to report a fix. startLocation runs in both branches;
        // the map is recentred only if a location arrived in that window, otherwise X and Y are
        // still zero.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isGetXY) {
                    startLocation();
                } else {
                    startLocation();
                    moveToMyLocation(X, Y, "5");

                }
            }
        }, 2000);


        Callout.ShowOptions showOptions = new Callout.ShowOptions();

        // configure the initial placement of the Callout
        showOptions.setAnimateCallout(true);
        showOptions.setAnimateRecenter(true);

        // custom Callout elements
        Callout.Style calloutStyle = new Callout.Style(context);
        calloutStyle.setBorderWidth(0);
        calloutStyle.setCornerRadius(0);
        calloutStyle.setLeaderPosition(Callout.Style.LeaderPosition.LOWER_MIDDLE);
        calloutStyle.setBorderColor(Color.TRANSPARENT);
        calloutStyle.setBackgroundColor(Color.TRANSPARENT);
        // get the MapView's Callout
        popwindows = mapView.getCallout();
        popwindows.setShowOptions(showOptions);
        popwindows.setStyle(calloutStyle);
        // getCallout returns the MapView's callout, so popwindows and selePointwindows may refer
        // to the same object. Showing one may replace whatever the other is displaying.
        selePointwindows = mapView.getCallout();
        selePointwindows.setShowOptions(showOptions);
        selePointwindows.setStyle(calloutStyle);
    }

    //河道
    private void showRiver() {
        final ArcGISMapImageLayer mainMapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer");
        mainMapImageLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                riverMapImageLayer = mainMapImageLayer.getSublayers();
                // Runs once the river service has loaded its sublayers. When userXzcj is "1", no
                // filter is applied and every river sublayer stays as served. Otherwise sublayers
                // 4 and 6 are hidden and 0–3 get a region filter built from userXzqh. The guard
                // only checks that the list is non-empty, so the service must expose at least
                // seven sublayers or get(6) throws.
                if (!TextUtils.equals("1", userXzcj) && riverMapImageLayer != null && riverMapImageLayer.size() != 0) {
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(4)).setVisible(false);
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(6)).setVisible(false);
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(0)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(1)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(2)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(3)).setDefinitionExpression(MapUtil.getCitySQL(userXzqh));
                }
            }
        });

        map.getOperationalLayers().add(mainMapImageLayer);
        final ArcGISMapImageLayer mainSkMapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_huku/MapServer");
        mainSkMapImageLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                skMapImageLayer = mainSkMapImageLayer.getSublayers();
                // Same rule as the river layer: a userXzcj of "1" leaves the reservoir sublayers
                // unfiltered. Otherwise sublayers 0–5 all receive the same expression. The size
                // check only rules out an empty list, so fewer than six sublayers throws.
                if (skMapImageLayer != null && skMapImageLayer.size() != 0 && !TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(0)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(1)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(2)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(3)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(4)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(5)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));

                }
            }
        });

        map.getOperationalLayers().add(mainSkMapImageLayer);
    }

    //基础数据
    private void showJcsj() {
        final ArcGISMapImageLayer mainMapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer");
        mainMapImageLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                jcsjMapImageLayer = mainMapImageLayer.getSublayers();
                // Every sublayer starts hidden, so the toggles driven by
                // pubRiverServiceFeatureTables decide what shows. The region filter is applied
                // unless userXzcj is "1".
                if (jcsjMapImageLayer != null) {
                    for (int i = 0; i < jcsjMapImageLayer.size(); i++) {
                        jcsjMapImageLayer.get(i).setVisible(false);
                        if (!TextUtils.equals("1", userXzcj)) {
                            ((ArcGISMapImageSublayer) jcsjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                        }
                    }
                }
            }
        });
        // PNG32 keeps transparency, so the basemap shows between the drawn features.
        mainMapImageLayer.setImageFormat(ArcGISMapImageLayer.ImageFormat.PNG32);
        // Redraws every 60 seconds so the point data on this service stays current without user
        // action.
        mainMapImageLayer.setRefreshInterval(60000L);
        map.getOperationalLayers().add(mainMapImageLayer);
    }

}
