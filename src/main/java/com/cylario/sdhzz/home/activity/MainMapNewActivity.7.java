package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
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
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    List<ServiceFeatureTableManageBean> pubRiverServiceFeatureTables;

    private double X, Y;
    Context context;
    double lgtd;
    double lttd;
    private boolean canSearchSk = true;
    private boolean canSearchHp = true;
    private boolean canSearchYgfh = false;
    private String userXzqh = "";
    private String userXzcj = "";

    @BindView(R.id.mapView)
    MapView mapView;

    private void searchJcxx(int searchIndex, Point clickPoint, android.graphics.Point mapPoint, ServiceFeatureTable pubSkServiceFeatureTable, ServiceFeatureTable pubRiverServiceFeatureTable, QueryParameters jcxx_query, QueryParameters river_query, QueryParameters hk_query) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Past the last table the lookup has found no point feature, so the click falls
                // back to the polygon or line layers. The polygon search runs when any of the
                // three layer flags is set, and the river search only when all three are off.
                if (pubRiverServiceFeatureTables.size() <= searchIndex){
                    if(canSearchSk || canSearchHp || canSearchYgfh){
                        searchHpData(pubSkServiceFeatureTable,pubRiverServiceFeatureTable,mapPoint,clickPoint,river_query,hk_query);
                    }else {
                        searchRiverData(pubRiverServiceFeatureTable,river_query,mapPoint,clickPoint);
                    }
                }else {
                    // Tables the user has switched off are skipped by recursing with the next
                    // index. Each call starts a new thread, so a long run of unselected tables
                    // creates one short-lived thread per table.
                    if (!pubRiverServiceFeatureTables.get(searchIndex).isSelect){//未选中直接查询下一个
                        searchJcxx(searchIndex+1,clickPoint,mapPoint,pubSkServiceFeatureTable,pubRiverServiceFeatureTable,jcxx_query,river_query,hk_query);
                    }else {
                        QueryParameters parameters = jcxx_query;
                        // For users whose xzcj is not "1", table 5 is limited to the user's own
                        // area. The where clause is written into the shared jcxx_query object, so
                        // every table queried after index 5 in the same lookup gets the same
                        // clause.
                        if (!TextUtils.equals("1",userXzcj)){
                            if (searchIndex == 5){
                                jcxx_query.setWhereClause(MapUtil.getAreaSQL(userXzqh));
                                parameters = jcxx_query;
                            }
                        }
                        //Call select features
                        final ListenableFuture<FeatureQueryResult> future = pubRiverServiceFeatureTables.get(searchIndex).getServiceFeatureTable().queryFeaturesAsync(parameters, ServiceFeatureTable.QueryFeatureFields.LOAD_ALL);

                        //Add done loading listener to fire when the selection returns
                        future.addDoneListener(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    //Call get on the future to get the result
                                    FeatureQueryResult result = future.get();
                                    //Create an Iterator
                                    Iterator<Feature> iterator = result.iterator();
                                    // An empty result moves on to the next table. The first table
                                    // in list order that returns a feature stops the search, so
                                    // the order of pubRiverServiceFeatureTables sets which layer
                                    // wins when layers overlap.
                                    if (!iterator.hasNext()){
                                        searchJcxx(searchIndex + 1, clickPoint, mapPoint, pubSkServiceFeatureTable, pubRiverServiceFeatureTable, jcxx_query, river_query, hk_query);

                                    }else {
                                        //Only the last feature is handled
                                        while(iterator.hasNext()){
                                            //Get the next feature
                                            Feature feature = iterator.next();
                                            final Map<String, Object> attributes = feature.getAttributes();
                                            Set<String> keySet = attributes.keySet();
                                            // Only the last feature returned is acted on. Earlier
                                            // matches are read from the iterator and then dropped.
                                            if (!iterator.hasNext()){
                                                for (String key : keySet) {
                                                    LogUtil.printV("values", key + ":" + attributes.get(key));
                                                }

                                                // The returned value is not used.
                                                mapView.getVisibleArea().getExtent().getYMax();
                                                Point point = new Point(clickPoint.getX(), clickPoint.getY(), mapView.getSpatialReference());
                                                moveToLocation(point);
                                                // lgtd + "" is never empty, so only lgtd == 0
                                                // triggers the fallback. In that case the X/Y
                                                // position goes through wgs2GCJ with Y passed first,
                                                // and the result fills lgtd from index 0 and lttd
                                                // from index 1.
                                                if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
                                                    lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                                                    lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                                                }
                                                // The table index picks the type code and the key
                                                // field sent to the presenter. For example, index 0
                                                // sends type "12" with STCD, and index 9 sends type
                                                // "15" with CAMINDEXCODE. Indexes 18 to 21 and
                                                // anything above 22 fall through with no detail
                                                // request, but they still get a marker below.
                                                switch (searchIndex) {
                                                    case 0:
                                                        getPresenter().getDetailResult("", "12", attributes.get("STCD") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 1:
                                                        getPresenter().getDetailResult("", "13", attributes.get("STCD") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 2:
                                                        getPresenter().getDetailResult("", "14", attributes.get("STCD") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 3:
                                                        getPresenter().getDetailResult("", "19", attributes.get("STCD") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 4:
                                                        getPresenter().getDetailResult("", "11", attributes.get("ID") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 5:
                                                        getPresenter().getDetailResult("", "7", attributes.get("ID") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 6:
                                                        // For indexes 6 to 8, lttd is passed in the fourth
                                                        // argument and the fifth is left empty, unlike the
                                                        // other cases.
                                                        getPresenter().getDetailResult("", "8", attributes.get("ID") + "", lttd + "", "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 7:
                                                        getPresenter().getDetailResult("", "9", attributes.get("ID") + "", lttd + "", "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 8:
                                                        getPresenter().getDetailResult("", "18", attributes.get("ID") + "", lttd + "", "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 9:
                                                        getPresenter().getDetailResult("", "15", attributes.get("CAMINDEXCODE") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 10:
                                                        // Index 10 opens a page built from the feature's
                                                        // TE_DESC and TE_FNAME attributes instead of asking
                                                        // the presenter.
                                                        Intent intent = new Intent(context, QjHtmlActivity.class);
                                                        intent.putExtra("title", attributes.get("TE_DESC") + "");

                                                        intent.putExtra("url", attributes.get("TE_FNAME") + "");
                                                        startActivity(intent);
                                                        break;
                                                    case 11:
                                                        getPresenter().getDetailResult("", "16", attributes.get("ID") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 12:
                                                        getPresenter().getDetailResult("", "5", attributes.get("ID") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");

                                                        break;
                                                    case 13:
                                                        getPresenter().getDetailResult("", "20", attributes.get("USERID") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 14:
                                                        getPresenter().getDetailResult("", "21", attributes.get("ID") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 15:
                                                        getPresenter().getDetailResult("", "6", attributes.get("ID") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 16:
                                                        getPresenter().getDetailResult("", "22", attributes.get("ID") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 17:
                                                        getPresenter().getDetailResult("", "24", attributes.get("ID") + "", "", lttd + "", lgtd + "", "getJcsjMergeResult");
                                                        break;
                                                    case 22:
                                                        getPresenter().queryZaiJianAfDetail(attributes.get("ID") + "", lgtd + "", lttd + "", "queryZaiJianAfDetail");

                                                        break;
                                                }
                                                // Indexes 13, 15, 16 and 17 place their marker from
                                                // LTTD/LGTD through setTypeRedPointData. Indexes 22
                                                // and 5 add a red marker from LTTD/LGTD, and all
                                                // other indexes add one from Y/X. Each latitude
                                                // field is passed before its longitude field.
                                                if (TextUtils.equals("13", "" + searchIndex) || TextUtils.equals("15", "" + searchIndex) || TextUtils.equals("16", "" + searchIndex) || TextUtils.equals("17", "" + searchIndex)) {
                                                    setTypeRedPointData(attributes.get("LTTD") + "", attributes.get("LGTD") + "", "20");
                                                } else {
                                                    if (searchIndex == 22 || searchIndex == 5) {
                                                        addGraphicsPointRedOverlay(attributes.get("LTTD") + "", attributes.get("LGTD") + "");
                                                    }else {
                                                        addGraphicsPointRedOverlay(attributes.get("Y") + "", attributes.get("X") + "");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A failed query is only logged, and the search does not go on
                                    // to the next table. getResources() is called from a listener
                                    // thread and needs the fragment to still be attached.
                                    Log.e(getResources().getString(R.string.app_name), "Select feature failed: " + e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        }.start();
    }



    List<GraphicsOverlay> mapPointlist = new ArrayList<>();

    /**
     * Marker overlays are matched by the ID of their first graphic, and each overlay is expected
     * to hold at least one graphic. The clicked marker grows to 33x50 and every other marker goes
     * back to 21x32.
     */
    private void onRedMarkerClick(GeoElement graph) {
        for (int z = 0; z < mapPointlist.size(); z++) {
            if (TextUtils.equals("" + graph.getAttributes().get("ID"), ("" + mapPointlist.get(z).getGraphics().get(0).getAttributes().get("ID")))) {
                // Markers whose flag is "1", "2" or "3" keep their size when clicked.
                if (!TextUtils.equals("1", StringUtil.setNulltonullstr(graph.getAttributes().get("flag") + "")) && !TextUtils.equals("2", StringUtil.setNulltonullstr(graph.getAttributes().get("flag") + "")) && !TextUtils.equals("3", StringUtil.setNulltonullstr(graph.getAttributes().get("flag") + ""))) {
                    ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setWidth(33);
                    ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setHeight(50);
                }
                // Flag "99" asks the presenter for a point search in addition to the type query
                // below, since the else branch there also runs.
                if (TextUtils.equals("99", "" + graph.getAttributes().get("flag"))) {
                    if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
                        lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                        lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                    }
                    getPresenter().searchTdtData("" + lttd, "" + lgtd, StringUtil.setNulltonullstr(graph.getAttributes().get("ID") + ""), "99", "", "5", "searchPoint");
                }

                // Sand-pit markers open an H5 page with this marker's ID and the stored userid.
                // All other flags go through queryTypeData.
                if (TextUtils.equals("采砂场", "" + graph.getAttributes().get("flag"))) {
                    String cscid = graph.getAttributes().get("ID") + "";
                    Bundle bundles = new Bundle();
                    bundles.putString("type", "HOME");
                    bundles.putString("cscid", cscid);
                    bundles.putString("userid", (String) SPUtil.get(context, "userid", ""));
                    Const.jumpH5Page(context, bundles);
                } else {
                    queryTypeData(StringUtil.setNulltonullstr(graph.getAttributes().get("ID") + ""), StringUtil.setNulltonullstr(graph.getAttributes().get("flag") + ""), StringUtil.setNulltonullstr(graph.getAttributes().get("xzcj") + ""));
                }
            } else {
                ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setWidth(21);
                ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setHeight(32);
            }
        }
    }

    /**
     * s is matched against each overlay's ID and s1 is treated as the flag. The map only recentres
     * on (i, j) when the matched flag is not "1", "2" or "3".
     */
    private void onRedMarkerBig(String s, String s1, double i, double j) {
        for (int z = 0; z < mapPointlist.size(); z++) {
            if (TextUtils.equals("" + s, ("" + mapPointlist.get(z).getGraphics().get(0).getAttributes().get("ID")))) {
                if (!TextUtils.equals("1", StringUtil.setNulltonullstr(s1)) && !TextUtils.equals("2", StringUtil.setNulltonullstr(s1)) && !TextUtils.equals("3", StringUtil.setNulltonullstr(s1))) {
                    ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setWidth(33);
                    ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setHeight(50);
                    moveToMyLocation(i, j, "5");
                }

            } else {
                ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setWidth(21);
                ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setHeight(32);
            }
        }
    }

    /**
     * A feature passed in is drawn and zoomed to at once. Without one, the river is looked up by
     * HDBM first. In both paths the river detail is requested with type "1".
     */
    public void showLightRiverline(final String hdbm, final ServiceFeatureTable mfeatureTabl, Feature feature) {
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        // The clearMap arguments are the same in the three showLight methods, so each highlight
        // replaces the one shown before.
        clearMap(false, false, false, true, true, false);
        if (feature != null) {
            addGraphicsLineOverlay(feature);
            mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
            getPresenter().getDetailResult("", "1", hdbm, "", lttd + "", lgtd + "", "getRiverDetailResult");
        }else {
                /*查询要素的条件*/
            QueryParameters query = new QueryParameters();
            // Single quotes are doubled so that an HDBM containing ' stays inside the SQL string
            // literal. String.valueOf turns a null hdbm into the text "null".
            query.setWhereClause("HDBM = '" + String.valueOf(hdbm).replace("'", "''") + "'");
            /*根据条件进行要素的查询*/
            final ListenableFuture<FeatureQueryResult> future = mfeatureTabl.queryFeaturesAsync(query);
            future.addDoneListener(new Runnable() {
                public void run() {
                    try {
                        FeatureQueryResult result = future.get();
                        Iterator<Feature> it = result.iterator();
                        List<Feature> features = new ArrayList<>();
                        // When several features match, each one is drawn and the view ends on the
                        // extent of the last one.
                        while (it.hasNext()) {
                            Feature next = it.next();
                            addGraphicsLineOverlay(next);
                            mapView.setViewpointGeometryAsync(next.getGeometry().getExtent(), 800);
                        }
                        // The detail request is sent even when no feature matched. It is skipped
                        // only when the query throws, because the catch block drops the error.
                        getPresenter().getDetailResult("", "1", hdbm, "", lttd + "", lgtd + "", "getRiverDetailResult");
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Same flow as showLightRiverline but for polygons, looked up by ID. In the query path hdbm is
     * also sent as the first argument, while the direct path sends "" there.
     */
    public void showLightSkline(final String ID, final String hdbm, final String type, final ServiceFeatureTable skfeatureTable, Feature feature) {
        clearMap(false, false, false, true, true, false);
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        if (feature != null) {
            getPresenter().getDetailResult("", type, ID, hdbm, lttd + "", lgtd + "", "getRiverDetailResult");
            addGraphicsPolygonOverlay(feature);
            mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
        }else {
                /*查询要素的条件*/
            QueryParameters query = new QueryParameters();
            // ID is quoted the same way as HDBM, with each ' doubled.
            query.setWhereClause("ID = '" + String.valueOf(ID).replace("'", "''") + "'");
            /*根据条件进行要素的查询*/
            final ListenableFuture<FeatureQueryResult> future = skfeatureTable.queryFeaturesAsync(query);
            future.addDoneListener(new Runnable() {
                public void run() {
                    try {
                        FeatureQueryResult result = future.get();
                        Iterator<Feature> it = result.iterator();
                        List<Feature> features = new ArrayList<>();
                        while (it.hasNext()) {
                            Feature next = it.next();
                            mapView.setViewpointGeometryAsync(next.getGeometry().getExtent(), 800);
                            addGraphicsPolygonOverlay(next);
                        }
                        getPresenter().getDetailResult(hdbm, type, ID, hdbm, lttd + "", lgtd + "", "getRiverDetailResult");
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Same as showLightSkline, but the type argument is not used. It always requests type "26"
     * with "getDetailResult", and hdbm is never sent.
     */
    public void showLightYgfhline(final String ID, final String hdbm, final String type, final ServiceFeatureTable skfeatureTable, Feature feature) {
        clearMap(false, false, false, true, true, false);
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        if (feature != null) {
            getPresenter().getDetailResult("", "26", ID, "", lttd + "", lgtd + "", "getDetailResult");
            addGraphicsPolygonOverlay(feature);
            mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
        }else {
                /*查询要素的条件*/
            QueryParameters query = new QueryParameters();
            query.setWhereClause("ID = '" + String.valueOf(ID).replace("'", "''") + "'");
            /*根据条件进行要素的查询*/
            final ListenableFuture<FeatureQueryResult> future = skfeatureTable.queryFeaturesAsync(query);
            future.addDoneListener(new Runnable() {
                public void run() {
                    try {
                        FeatureQueryResult result = future.get();
                        Iterator<Feature> it = result.iterator();
                        List<Feature> features = new ArrayList<>();
                        while (it.hasNext()) {
                            Feature next = it.next();
                            mapView.setViewpointGeometryAsync(next.getGeometry().getExtent(), 800);
                            addGraphicsPolygonOverlay(next);
                        }
                        getPresenter().getDetailResult("", "26", ID, "", lttd + "", lgtd + "", "getDetailResult");
                    } catch (Exception e) {
                    }
                }
            });
        }
    }
}
