package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.ServiceFeatureTableManageBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    Context context;
    @BindView(R.id.mapView)
    MapView mapView;
    private double X, Y;
    List<ServiceFeatureTableManageBean> pubRiverServiceFeatureTables;
    private boolean canSearchRiver = true;
    private boolean canSearchSk = true;
    private boolean canSearchHp = true;
    double lgtd, lttd;
    ServiceFeatureTable skServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_huku/MapServer/6");

    List<GraphicsOverlay> mapPointlist = new ArrayList<>();

    private void searchHpData(ServiceFeatureTable pubSkServiceFeatureTable,
                              ServiceFeatureTable pubRiverServiceFeatureTable,
                              android.graphics.Point point, Point pointTar,
                              QueryParameters query,
                              QueryParameters hpQuery
    ) {
        /*
         * 查询水库
         */
        ListenableFuture<FeatureQueryResult> future1 = pubSkServiceFeatureTable.queryFeaturesAsync(hpQuery, ServiceFeatureTable.QueryFeatureFields.LOAD_ALL);
        // add done loading listener to fire when the selection returns
        future1.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    // call get on the future to get the result
                    FeatureQueryResult result = future1.get();
                    // check there are some results
                    Iterator<Feature> iterator = result.iterator();
                    // cycle through selections
                    if (iterator.hasNext() && (canSearchSk || canSearchHp)) {
                        while (iterator.hasNext()) {
                            Feature feature = iterator.next();
                            Map<String, Object> attr = feature.getAttributes();
                            Set<String> key = attr.keySet();
                            // As with the base layers, only the last returned feature is
                            // highlighted.
                            if (!iterator.hasNext()) {
                                for (String k : key) {
                                    LogUtil.printV("values", k + ":" + attr.get(k));
                                }
                                // The second argument is always empty and the provincial reservoir
                                // table is passed, not the table that was queried.
                                showLightSkline(attr.get("ID") + "", "", attr.get("FLAG") + "", skServiceFeatureTableSheng, feature);
                            }
                        }
                    } else {
                        searchRiverData(pubRiverServiceFeatureTable, query, point, pointTar);
                    }
                } catch (Exception e) {
                    // Any failure in the query or in handling its result is logged and stops the
                    // search chain for this tap.
                    Log.e(getResources().getString(R.string.app_name), "Select feature failed: " + e.getMessage());
                }
            }
        });
    }

    private void searchRiverData(ServiceFeatureTable pubRiverServiceFeatureTable, QueryParameters query, android.graphics.Point point, Point pointTar) {
        /*
         * 查询河道
         */
        ListenableFuture<FeatureQueryResult> future = pubRiverServiceFeatureTable.queryFeaturesAsync(query, ServiceFeatureTable.QueryFeatureFields.LOAD_ALL);
        // add done loading listener to fire when the selection returns
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    // call get on the future to get the result
                    FeatureQueryResult result = future.get();
                    // check there are some results
                    Iterator<Feature> iterator = result.iterator();
                    // cycle through selections
                    if (iterator.hasNext() && canSearchRiver) {
                        while (iterator.hasNext()) {
                            Feature feature = iterator.next();
                            Map<String, Object> attr = feature.getAttributes();
                            Set<String> key = attr.keySet();
                            // Only the last returned river feature is highlighted, keyed by its
                            // HDBM value.
                            if (!iterator.hasNext()) {
                                showLightRiverline(attr.get("HDBM") + "", pubRiverServiceFeatureTable, feature);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(getResources().getString(R.string.app_name), "Select feature failed: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 点击地图上任意点，出现该点信息
     */
    private void searchRedMarker(android.graphics.Point point, Point pointTar,
                                 ServiceFeatureTable pubSkServiceFeatureTable, ServiceFeatureTable pubRiverServiceFeatureTable, QueryParameters query, QueryParameters riverQuery, QueryParameters hpQuery
    ) {
        // Tolerance 12 and a limit of 5 results per overlay bound how many graphics one tap can
        // pick up; false means whole graphics are returned, not pop-ups.
        final ListenableFuture<List<IdentifyGraphicsOverlayResult>> listListenableFuture =
                mapView.identifyGraphicsOverlaysAsync(point, 12, false, 5);
        listListenableFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    List<IdentifyGraphicsOverlayResult> igoResultList = listListenableFuture.get();
                    // Red markers take priority: if any hit graphic has attributes, the layer
                    // search is skipped; hits without attributes still go through onRedMarkerClick
                    // but let the layer search run.
                    boolean redFirst = false;//红色标记优先
                    if (igoResultList.size() > 0) {
                        // The map recentres on the tapped point before any result is known, so it
                        // moves even when nothing is matched.
                        Point point1 = new Point(pointTar.getX(), pointTar.getY(), mapView.getSpatialReference());
                        moveToLocation(point1);
                        for (int i = 0; i < igoResultList.size(); i++) {
                            Iterator<GeoElement> geoElements = igoResultList.get(i).getGraphics().iterator();
                            while (geoElements.hasNext()) {
                                GeoElement geoElement = geoElements.next();
                                LogUtil.printE("地图点击事件", "当前点击的" + geoElement.getAttributes());
                                if (geoElement.getAttributes().size() > 0) {
                                    redFirst = true;
                                }
                                onRedMarkerClick(geoElement);
                            }
                        }
                        if (redFirst) {
                        } else {
                            //*******查询重点基础信息**************************************************************
                            searchJcxx(0, pointTar, point, pubSkServiceFeatureTable, pubRiverServiceFeatureTable, query, riverQuery, hpQuery
                            );
                        }
                    } else {
                        //*******查询重点基础信息**************************************************************
                        searchJcxx(0, pointTar, point, pubSkServiceFeatureTable, pubRiverServiceFeatureTable, query, riverQuery, hpQuery
                        );
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 依次查询已选中的图层，全部查完后再查水库或河道
     */
    private void searchJcxx(int i, Point pointTar,
                            android.graphics.Point point,
                            ServiceFeatureTable pubSkServiceFeatureTable,
                            ServiceFeatureTable pubRiverServiceFeatureTable,
                            QueryParameters query1,
                            QueryParameters riverQuery,
                            QueryParameters hpQuery
    ) {
        // Each step runs on a new thread and the next step starts from the query's done listener,
        // so one tap can create one thread per layer in the list.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Recursion walks the layer list one index at a time; the first selected layer
                // that returns any feature ends the walk, and only when every index is passed does
                // the search fall back to reservoirs or rivers.
                if (pubRiverServiceFeatureTables.size() > i) {
                    if (pubRiverServiceFeatureTables.get(i).isSelect) {
                        ListenableFuture<FeatureQueryResult> future = pubRiverServiceFeatureTables.get(i).getServiceFeatureTable().queryFeaturesAsync(query1, ServiceFeatureTable.QueryFeatureFields.LOAD_ALL);
                        // add done loading listener to fire when the selection returns
                        future.addDoneListener(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // call get on the future to get the result
                                    FeatureQueryResult result = future.get();
                                    // check there are some results
                                    Iterator<Feature> iterator = result.iterator();
                                    // cycle through selections
                                    if (iterator.hasNext()) {
                                        while (iterator.hasNext()) {
                                            Feature feature = iterator.next();
                                            Map<String, Object> attr = feature.getAttributes();
                                            Set<String> key = attr.keySet();
                                            // Only the last feature returned by the query is acted
                                            // on; earlier matches are walked past without use, so
                                            // with several hits the result depends on the
                                            // service's return order.
                                            if (!iterator.hasNext()) {
                                                for (String k : key) {
                                                    LogUtil.printV("values", k + ":" + attr.get(k));
                                                }
                                                // extentMaxY is read but not used below.
                                                double extentMaxY = mapView.getVisibleArea().getExtent().getYMax();
                                                Point point1 = new Point(pointTar.getX(), pointTar.getY(), mapView.getSpatialReference());
                                                moveToLocation(point1);
                                                // The GCJ position is filled in once from the WGS
                                                // X/Y pair and then reused; with lgtd at zero it is
                                                // recomputed. The empty-string test cannot be true
                                                // for a double, so only the zero test matters.
                                                if (TextUtils.isEmpty("" + lgtd) || lgtd == 0) {
                                                    lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                                                    lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                                                }
                                                // Index i selects both the layer and the detail type
                                                // sent to the presenter, so the order of
                                                // pubRiverServiceFeatureTables must match these
                                                // cases; an index above 17 queries its layer but
                                                // sends nothing.
                                                switch (i) {
                                                    case 0:
                                                        getPresenter().getDetailResult("", "12", "" + attr.get("STCD"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 1:
                                                        getPresenter().getDetailResult("", "13", "" + attr.get("STCD"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 2:
                                                        getPresenter().getDetailResult("", "14", "" + attr.get("STCD"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 3:
                                                        getPresenter().getDetailResult("", "19", "" + attr.get("STCD"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 4:
                                                        getPresenter().getDetailResult("", "11", "" + attr.get("ID"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 5:
                                                        getPresenter().getDetailResult("", "7", "" + attr.get("ID"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 6:
                                                        // The layers 6 to 8 pass lttd in the fourth argument
                                                        // and leave the fifth empty, the opposite of the
                                                        // other cases.
                                                        getPresenter().getDetailResult("", "8", "" + attr.get("ID"), lttd + "", "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 7:
                                                        getPresenter().getDetailResult("", "9", "" + attr.get("ID"), lttd + "", "", lgtd + "", "getJcsjMergeResult");//查电子围栏
                                                        break;
                                                    case 8://查重点用户信息
                                                        getPresenter().getDetailResult("", "18", "" + attr.get("ID"), lttd + "", "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 9:
                                                        getPresenter().getDetailResult("", "15", "" + attr.get("CAMINDEXCODE"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 10://拉动填报点击事件
                                                        // Layer 10 opens a web page built from the feature's
                                                        // TE_DESC and TE_FNAME instead of asking the
                                                        // presenter for details.
                                                        Intent intent = new Intent(context, QjHtmlActivity.class);
                                                        intent.putExtra("title","" + attr.get("TE_DESC"));
                                                        intent.putExtra("url","" + attr.get("TE_FNAME"));
                                                        startActivity(intent);
                                                        break;
                                                    case 11://流量过程线
                                                        getPresenter().getDetailResult("", "16", "" + attr.get("ID"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 12://山洪过程线
                                                        getPresenter().getDetailResult("", "5", "" + attr.get("ID"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 13://无线预警设备过程线
                                                        getPresenter().getDetailResult("", "20", "" + attr.get("USERID"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 14://智能终端实时数据过程线
                                                        getPresenter().getDetailResult("", "21", "" + attr.get("ID"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 15://视频过程线
                                                        getPresenter().getDetailResult("", "6", "" + attr.get("ID"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 16://静态水位雨量
                                                        getPresenter().getDetailResult("", "22", "" + attr.get("ID"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 17://人员定位查看详情
                                                        getPresenter().getDetailResult("", "24", "" + attr.get("ID"), "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                }
                                                // Layers 13, 15, 16 and 17 carry LTTD/LGTD
                                                // attributes and go through setTypeRedPointData;
                                                // every other layer is marked from its Y/X
                                                // attributes, so a layer moved to another index must
                                                // keep the matching attribute names.
                                                if (TextUtils.equals("13", "" + i) || TextUtils.equals("15", "" + i) || TextUtils.equals("16", "" + i) || TextUtils.equals("17", "" + i)) {
                                                    setTypeRedPointData(
                                                            "" + attr.get("LTTD"),
                                                            "" + attr.get("LGTD"), "20");
                                                } else {
                                                    addGraphicsPointRedOverlay(
                                                            "" + attr.get("Y"),
                                                            "" + attr.get("X"));
                                                }
                                            }
                                        }
                                    } else {
                                        searchJcxx(i + 1, pointTar, point, pubSkServiceFeatureTable, pubRiverServiceFeatureTable, query1, riverQuery, hpQuery
                                        );
                                    }
                                } catch (Exception e) {
                                    Log.e(getResources().getString(R.string.app_name), "Select feature failed: " + e.getMessage());
                                }
                            }
                        });
                    } else {
                        searchJcxx(i + 1, pointTar, point, pubSkServiceFeatureTable, pubRiverServiceFeatureTable, query1, riverQuery, hpQuery
                        );
                    }
                } else {
                    // Reservoir and pond search runs first when either flag allows it; the river
                    // search is reached from there only when that query returns nothing or both
                    // flags are off.
                    if (canSearchSk || canSearchHp) {
                        searchHpData(pubSkServiceFeatureTable, pubRiverServiceFeatureTable, point, pointTar, riverQuery, hpQuery
                        );
                    } else {
                        //*******查询河道**************************************************************
                        searchRiverData(pubRiverServiceFeatureTable, riverQuery, point, pointTar);
                    }
                }
            }


        }.start();
    }

    /**
     * Graphics overlays in mapPointlist are assumed to hold at least one graphic each, with a
     * PictureMarkerSymbol renderer; an empty overlay or another symbol type throws here.
     */
    private void onRedMarkerClick(GeoElement geoElement) {
        for (int i = 0; i < mapPointlist.size(); i++) {
            // Matching is by the string form of the ID attribute, so a missing ID on both sides
            // compares as "null" and still matches.
            if (TextUtils.equals("" + geoElement.getAttributes().get("ID"), "" + mapPointlist.get(i).getGraphics().get(0).getAttributes().get("ID"))) {
                // The tapped marker is enlarged to 33 by 50 unless its flag is 1, 2 or 3; every
                // other marker is reset to 21 by 32, so only one marker stays enlarged.
                if (!TextUtils.equals("1", StringUtil.setNulltonullstr("" + geoElement.getAttributes().get("flag"))) && !TextUtils.equals("2", StringUtil.setNulltonullstr("" + geoElement.getAttributes().get("flag"))) && !TextUtils.equals("3", StringUtil.setNulltonullstr("" + geoElement.getAttributes().get("flag")))) {
                    ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setWidth(33);
                    ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setHeight(50);
                }
                // Flag 99 points are looked up by position through searchTdtData; all other flags
                // go to queryTypeData with ID, flag and xzcj.
                if (TextUtils.equals("99", "" + geoElement.getAttributes().get("flag"))) {
                    // Same one-time WGS to GCJ fill as in searchJcxx, shared through the lgtd and
                    // lttd fields.
                    if (TextUtils.isEmpty("" + lgtd) || lgtd == 0) {
                        lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                        lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                    }
                    getPresenter().searchTdtData(
                            lttd + "", lgtd + "",
                            StringUtil.setNulltonullstr("" + geoElement.getAttributes().get("ID")),
                            "99", "",
                            "5", "searchPoint");
                } else {
                    queryTypeData(
                            StringUtil.setNulltonullstr("" + geoElement.getAttributes().get("ID")),
                            StringUtil.setNulltonullstr("" + geoElement.getAttributes().get("flag")),
                            StringUtil.setNulltonullstr("" + geoElement.getAttributes().get("xzcj")));
                }
            } else {
                ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setWidth(21);
                ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setHeight(32);
            }
        }
    }

    /**
     * Same enlarge-and-reset rule as onRedMarkerClick, but driven by an ID and flag instead of a
     * tapped graphic.
     */
    private void onRedMarkerBig(String iD, String flag,double lgtdTemp,double lttdTemp) {
        for (int i = 0; i < mapPointlist.size(); i++) {
            if (TextUtils.equals("" + iD, "" + mapPointlist.get(i).getGraphics().get(0).getAttributes().get("ID"))) {
                if (!TextUtils.equals("1", StringUtil.setNulltonullstr(flag)) && !TextUtils.equals("2", StringUtil.setNulltonullstr(flag)) && !TextUtils.equals("3", StringUtil.setNulltonullstr(flag))) {
                    ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setWidth(33);
                    ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setHeight(50);
                     // The map only moves when the marker is enlarged, so a matching marker
                     // flagged 1, 2 or 3 stays sized and the view stays put.
                     moveToMyLocation(lgtdTemp,lttdTemp,"5" );
                }
            } else {
                ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setWidth(21);
                ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setHeight(32);
            }
        }
    }
}
