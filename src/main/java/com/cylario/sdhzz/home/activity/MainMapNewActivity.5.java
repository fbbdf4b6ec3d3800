package com.cylario.sdhzz.home.activity;
import android.text.TextUtils;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.LogUtil;
import java.util.Iterator;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView,
        FragmentBackListener {

    private String userXzqh = "";
    private String userXzcj = "";
    private ArcGISMap map;

    SublayerList riverMapImageLayer;//流域
    SublayerList skMapImageLayer;//湖库
    SublayerList pwkMapImageLayer;//排污口
    SublayerList jcsjMapImageLayer;//基础数据
    SublayerList borderMapImageLayer;//行政区划
    SublayerList hjMapImageLayer;
    SublayerList gcfwMapImageLayer;//工程服务
    SublayerList mlhhMapImageLayer;
    SublayerList pcn_pcMapImageLayer;//排查
    SublayerList pcn_hjCenterMapImageLayer;
    SublayerList pcn_glfwCenterMapImageLayer;//管理范围
    SublayerList pcn_allRiverMapImageLayer;//全域河道
    SublayerList pcn_schlRiverMapImageLayer;
    SublayerList pcw_pchlMapImageLayer;//排查河流
    SublayerList pcw_pchlxghMapImageLayer;//排查河流需改河流
    SublayerList ghMapImageLayer;//规划
    SublayerList slpcMapImageLayer;//水利普查
    SublayerList ygfhMapImageLayer;//影像地图
    SublayerList ygfhMapImageLayer_sheng;//影像地图
    private boolean canSearchYgfh = false;//是否可以查询影像地图

    private void showRiver() {
        ArcGISMapImageLayer imageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer");
        // This runs after the service answers, so userXzcj and userXzqh are read when loading
        // ends, not when this method is called. They need their values before the layer finishes
        // loading, or the level-1 check and the filters use the empty defaults.
        imageLayer.addDoneLoadingListener(() -> {
            riverMapImageLayer = imageLayer.getSublayers();
            // An empty or missing sublayer list leaves every sublayer unfiltered and at the
            // service's own visibility.
            if (riverMapImageLayer == null || riverMapImageLayer.size() == 0)
                return;
            else if (!TextUtils.equals("1", userXzcj)) {
                // Fixed indices 0 to 6 assume the service publishes at least seven sublayers in
                // this order; fewer would throw inside the listener.
                riverMapImageLayer.get(4).setVisible(false);
                riverMapImageLayer.get(6).setVisible(false);
                ((ArcGISMapImageSublayer) riverMapImageLayer.get(0)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                ((ArcGISMapImageSublayer) riverMapImageLayer.get(1)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                ((ArcGISMapImageSublayer) riverMapImageLayer.get(2)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                ((ArcGISMapImageSublayer) riverMapImageLayer.get(3)).setDefinitionExpression(MapUtil.getCitySQL(userXzqh));
            }
        });
        //图层添加到地图中
        map.getOperationalLayers().add(imageLayer);
        //湖库数据
        ArcGISMapImageLayer skImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_huku/MapServer");
        skImageLayer.addDoneLoadingListener(() -> {
            skMapImageLayer = skImageLayer.getSublayers();
            if (skMapImageLayer == null || skMapImageLayer.size() == 0)
                return;
            else if (!TextUtils.equals("1", userXzcj)) {
                ((ArcGISMapImageSublayer) skMapImageLayer.get(0)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                ((ArcGISMapImageSublayer) skMapImageLayer.get(1)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                ((ArcGISMapImageSublayer) skMapImageLayer.get(2)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                ((ArcGISMapImageSublayer) skMapImageLayer.get(3)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                ((ArcGISMapImageSublayer) skMapImageLayer.get(4)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                ((ArcGISMapImageSublayer) skMapImageLayer.get(5)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
            }
        });
        map.getOperationalLayers().add(skImageLayer);
    }

    private void showJcsj() {
        ArcGISMapImageLayer mapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer");
        mapImageLayer.addDoneLoadingListener(() -> {
            jcsjMapImageLayer = mapImageLayer.getSublayers();
            // Unlike showRiver, an empty list is not an early exit here; the loop simply does
            // nothing.
            if (jcsjMapImageLayer == null)
                return;
            for (int i = 0; i < jcsjMapImageLayer.size(); i++) {
                // Every sublayer starts hidden and is filtered whether or not it is shown later,
                // so turning one on needs no further filtering.
                jcsjMapImageLayer.get(i).setVisible(false);//设置图层不可见
                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) jcsjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));//设置图层只显示当前区域shuju
                }
            }
        });
        mapImageLayer.setImageFormat(ArcGISMapImageLayer.ImageFormat.PNG32);//设置图片透明
        // The layer is refreshed every 60000 ms, which is 60 seconds.
        mapImageLayer.setRefreshInterval(60000);
        map.getOperationalLayers().add(mapImageLayer);

    }

    /**
     * The three tables map sublayer indices 2, 1 and 0 of the same service to city, county and
     * town, matching the indices used in showBorder.
     */
    ServiceFeatureTable borderServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/2");
    ServiceFeatureTable borderServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/1");
    ServiceFeatureTable borderServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/0");
    //行政区划数据
    Feature borderFeature;

    private void showBorder() {
        ArcGISMapImageLayer mapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer");
        mapImageLayer.addDoneLoadingListener(() -> {
            borderMapImageLayer = mapImageLayer.getSublayers();
            if (borderMapImageLayer == null || borderMapImageLayer.size() == 0) {
                return;
            }
            // This check is always true after the guard above.
            if (borderMapImageLayer != null) {
                for (int i = 0; i < borderMapImageLayer.size(); i++) {
                    ((ArcGISMapImageSublayer) borderMapImageLayer.get(i)).setVisible(false);
                }
            }

            // Levels "2", "3" and "4" each show one sublayer and query the matching table with the
            // same where clause as the display filter. Any other level, including "1", leaves
            // every border sublayer hidden and borderFeature unset.
            if (TextUtils.equals("2", userXzcj)) {//市级用户
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(2)).setVisible(true);
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(2)).setDefinitionExpression(" 地市代码 = '" + userXzqh + "'");
                QueryParameters queryParameters = new QueryParameters();
                queryParameters.setWhereClause(" 地市代码 = '" + userXzqh + "'");
                queryBorder(queryParameters, borderServiceFeatureTableShi);
            } else if (TextUtils.equals("3", userXzcj)) {
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(1)).setVisible(true);
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(1)).setDefinitionExpression(" 县区代码 = '" + userXzqh + "'");
                QueryParameters queryParameters = new QueryParameters();
                queryParameters.setWhereClause(" 县区代码 = '" + userXzqh + "'");
                queryBorder(queryParameters, borderServiceFeatureTableXian);
            } else if (TextUtils.equals("4", userXzcj)) {
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(0)).setVisible(true);
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(0)).setDefinitionExpression(" 乡镇代码 = '" + userXzqh + "'");
                QueryParameters queryParameters = new QueryParameters();
                queryParameters.setWhereClause(" 乡镇代码 = '" + userXzqh + "'");
                queryBorder(queryParameters, borderServiceFeatureTableZhen);
            }
        });
        map.getOperationalLayers().add(mapImageLayer);
    }

    /**
     * This starts the query on a new thread and keeps only the first matching feature in
     * borderFeature. The field is written from the future's callback, so readers may see null
     * until the query completes, and a later call can overwrite it.
     */
    private void queryBorder(QueryParameters queryParameters, ServiceFeatureTable borderServiceFeatureTable) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // The thread only starts the asynchronous query; the result arrives through the
                // done listener, not on this thread.
                ListenableFuture<FeatureQueryResult> listenableFuture = borderServiceFeatureTable.queryFeaturesAsync(queryParameters);
                // add done loading listener to fire when the selection returns
                listenableFuture.addDoneListener(() -> {
                    try {
                        // A failed query or an empty result leaves borderFeature unchanged, and
                        // every exception is silently dropped.
                        FeatureQueryResult result = listenableFuture.get();
                        Iterator<Feature> iterator = result.iterator();
                        if (iterator.hasNext()) {
                            borderFeature = iterator.next();
                        }
                    } catch (Exception e) {
                    }
                });
            }
        };
        thread.start();
    }

    private void showHjGh() {
        final ArcGISMapImageLayer hh = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer");
        // Level "1" gets the always-true filter " 1 ='1'", which sets an explicit match-all
        // expression instead of leaving the filter untouched.
        hh.addDoneLoadingListener(() -> {
            hjMapImageLayer = hh.getSublayers();
            if (hjMapImageLayer == null)
                return;
            for (int i = 0; i < hjMapImageLayer.size(); i++) {
                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                } else {
                    ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 1 ='1'");

                }
            }

        });
        map.getOperationalLayers().add(hh);
        // The role value is read with an empty default, so the cast and contains check run on an
        // empty string when nothing was stored, and that takes the hide branch.
        String role = (String) SPUtil.get(MyApplication.get(), "role", "");
        if (role.contains("92")) {
            // Index 3 is a position in the operational layer list, so it depends on how many
            // layers were added before this point. The layers added earlier and the order of the
            // show methods decide which layer this toggles; the size check only stops an
            // out-of-range get when fewer than four layers exist.
            if (map.getOperationalLayers().size() > 3) {
                map.getOperationalLayers().get(3).setVisible(true);
            }
        } else {
            if (map.getOperationalLayers().size() > 3) {
                map.getOperationalLayers().get(3).setVisible(false);
            }
        }

        //规划图层
        final ArcGISMapImageLayer gh = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/axgh/MapServer");
        // Planning sublayers all start hidden and, below level "1", carry the area filter.
        gh.addDoneLoadingListener(() -> {
            ghMapImageLayer = gh.getSublayers();
            if (ghMapImageLayer == null)
                return;
            for (int i = 0; i < ghMapImageLayer.size(); i++) {
                ghMapImageLayer.get(i).setVisible(false);
                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) ghMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                }
            }
        });
        map.getOperationalLayers().add(gh);
    }

    private void showSlpc() {
        //水利普查
        final ArcGISMapImageLayer pc = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/RIVER_PC/MapServer");
        pc.addDoneLoadingListener(() -> {
            slpcMapImageLayer = pc.getSublayers();
            if (slpcMapImageLayer == null)
                return;
            // The census layer is only hidden, with no area filter, so all users see the same data
            // once it is shown.
            for (int i = 0; i < slpcMapImageLayer.size(); i++) {
                slpcMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(pc);

    }

    private void showGcFwx() {
        //工程服务
        final ArcGISMapImageLayer pc = new ArcGISMapImageLayer("http://203.0.113.10:8019/arcgis/rest/services/370000/YGC_RES/MapServer");
        pc.addDoneLoadingListener(() -> {
            gcfwMapImageLayer = pc.getSublayers();
            if (gcfwMapImageLayer == null)
                return;
            for (int i = 0; i < gcfwMapImageLayer.size(); i++) {
                gcfwMapImageLayer.get(i).setVisible(false);

                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) gcfwMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                }


            }
        });
        map.getOperationalLayers().add(pc);

    }

    private void showMlhh() {
        final ArcGISMapImageLayer mlhh = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/mlhhtb/MapServer");
        mlhh.addDoneLoadingListener(() -> {
            mlhhMapImageLayer = mlhh.getSublayers();
            if (mlhhMapImageLayer == null)
                return;
            for (int i = 0; i < mlhhMapImageLayer.size(); i++) {
                mlhhMapImageLayer.get(i).setVisible(false);

                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) mlhhMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                }


            }
        });
        map.getOperationalLayers().add(mlhh);
    }

    private void showYgfh() {
        //影像服务
        final ArcGISMapImageLayer ygfh = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/SLB_YGTB/MapServer");
        ygfh.addDoneLoadingListener(() -> {
            ygfhMapImageLayer = ygfh.getSublayers();
            if (ygfhMapImageLayer == null)
                return;
            for (int i = 0; i < ygfhMapImageLayer.size(); i++) {
                ygfhMapImageLayer.get(i).setVisible(false);

                // SOURCE='0' is added for every level. Below level "1" it is joined with "and" to
                // the town filter, so both must hold.
                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) ygfhMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh) + " and SOURCE='0'");
                    LogUtil.printE("SSSS",MapUtil.getTownSQL(userXzqh) + " and SOURCE='0'");

                }else{
                    ((ArcGISMapImageSublayer) ygfhMapImageLayer.get(i)).setDefinitionExpression("SOURCE='0'");
                }


            }
        });
        map.getOperationalLayers().add(ygfh);
    }

    private void showYgfh_sheng() {
        //影像地图（省）
        final ArcGISMapImageLayer ygfh_sheng = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/SLB_YGTB/MapServer");
        ygfh_sheng.addDoneLoadingListener(() -> {
            ygfhMapImageLayer_sheng = ygfh_sheng.getSublayers();
            if (ygfhMapImageLayer_sheng == null)
                return;
            for (int i = 0; i < ygfhMapImageLayer_sheng.size(); i++) {
                ygfhMapImageLayer_sheng.get(i).setVisible(false);
                // This is set to false on every loop pass; when the list is empty it is not
                // touched at all.
                canSearchYgfh = false;
                // This uses the same service as showYgfh but restricts it to SOURCE='3', so the
                // two layers split one service by source value.
                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) ygfhMapImageLayer_sheng.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh) + " and SOURCE='3'");
                    LogUtil.printE("SSSS",MapUtil.getTownSQL(userXzqh) + " and SOURCE='3'");

                } else {
                    ((ArcGISMapImageSublayer) ygfhMapImageLayer_sheng.get(i)).setDefinitionExpression("SOURCE='3'");
                }


            }
        });
        map.getOperationalLayers().add(ygfh_sheng);
    }

    private void showPwk() {
        //排污口数据
        ArcGISMapImageLayer pwk = new ArcGISMapImageLayer("http://203.0.113.10:8019/arcgis/rest/services/370000/HZZ_PWK/MapServer");
        pwk.addDoneLoadingListener(() -> {
            pwkMapImageLayer = pwk.getSublayers();
            if (pwkMapImageLayer == null)
                return;
            for (int i = 0; i < pwkMapImageLayer.size(); i++) {
                pwkMapImageLayer.get(i).setVisible(false);

                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) pwkMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                }
            }
        });
        map.getOperationalLayers().add(pwk);
    }

    private void showXzqhBorder() {
        ArcGISMapImageLayer hzzp = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/hzz_xzqhTDT/MapServer");
        // The listener is empty, so this layer keeps its service defaults, with no filtering and
        // no hiding.
        hzzp.addDoneLoadingListener(() -> {
        });
        map.getOperationalLayers().add(hzzp);
    }

    private void showPCCenter() {
        //排查中心
        final ArcGISMapImageLayer pc = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/RIVER_PC_FXQ/MapServer");
        pc.addDoneLoadingListener(() -> {
            pcn_pcMapImageLayer = pc.getSublayers();
            if (pcn_pcMapImageLayer == null)
                return;
            for (int i = 0; i < pcn_pcMapImageLayer.size(); i++) {
                pcn_pcMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(pc);
    }

    private void showHjCenter() {
        // This uses the same river service as showRiver, but here every sublayer is hidden and no
        // area filter is set.
        final ArcGISMapImageLayer hj = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/");
        hj.addDoneLoadingListener(() -> {
            pcn_hjCenterMapImageLayer = hj.getSublayers();
            if (pcn_hjCenterMapImageLayer == null)
                return;
            for (int i = 0; i < pcn_hjCenterMapImageLayer.size(); i++) {
                pcn_hjCenterMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(hj);
    }

    private void showGlfwCenter() {
        //管理范围
        final ArcGISMapImageLayer glfw = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhj/MapServer");
        glfw.addDoneLoadingListener(() -> {
            pcn_glfwCenterMapImageLayer = glfw.getSublayers();
            if (pcn_glfwCenterMapImageLayer == null)
                return;
            for (int i = 0; i < pcn_glfwCenterMapImageLayer.size(); i++) {
                pcn_glfwCenterMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(glfw);
    }

    private void showAllRiver() {
        //全域
        final ArcGISMapImageLayer quanyu = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sdhehushuiku/MapServer/");
        quanyu.addDoneLoadingListener(() -> {
            pcn_allRiverMapImageLayer = quanyu.getSublayers();
            if (pcn_allRiverMapImageLayer == null)
                return;
            for (int i = 0; i < pcn_allRiverMapImageLayer.size(); i++) {
                pcn_allRiverMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(quanyu);
    }

    private void showSchlRiver() {
        final ArcGISMapImageLayer sch = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/GLFWX_DSTJ/MapServer");
        sch.addDoneLoadingListener(() -> {
            pcn_schlRiverMapImageLayer = sch.getSublayers();
            if (pcn_schlRiverMapImageLayer == null)
                return;
            for (int i = 0; i < pcn_schlRiverMapImageLayer.size(); i++) {
                pcn_schlRiverMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(sch);

    }

    private void showPcwRiver() {
        //排查河流
        final ArcGISMapImageLayer pch = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/RIVER_PC/MapServer");
        pch.addDoneLoadingListener(() -> {
            pcw_pchlMapImageLayer = pch.getSublayers();
            if (pcw_pchlMapImageLayer == null)
                return;
            for (int i = 0; i < pcw_pchlMapImageLayer.size(); i++) {
                pcw_pchlMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(pch);
    }

    private void showPcwChangeRiver() {
        //排查需改河流
        final ArcGISMapImageLayer xg = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/HZZ_RIVER_PC_XG/MapServer");
        xg.addDoneLoadingListener(() -> {
            pcw_pchlxghMapImageLayer = xg.getSublayers();
            if (pcw_pchlxghMapImageLayer == null)
                return;
            for (int i = 0; i < pcw_pchlxghMapImageLayer.size(); i++) {
                pcw_pchlxghMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(xg);
    }


}
