package com.cylario.sdhzz.home.activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.CoordinateConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.fra_center)
    FrameLayout fraCenter;
    @BindView(R.id.fra_hj)
    FrameLayout fraHj;

    private ArcGISMap map;//地图
    private Callout popwindows;//标注
    private Callout selePointwindows;//选点标注
    Context context;

    SublayerList borderMapImageLayer;
    SublayerList hjMapImageLayer;
    SublayerList ghMapImageLayer;
    SublayerList gcfwMapImageLayer;

    private boolean canSearchSk = true;//水库搜索
    private boolean canSearchHp = true;

    private boolean isDragPoint = false;
    public boolean isScroll = false;//是否在滑动
    private String userXzqh = "";//行政区划
    private String userXzcj = "";//行政层级
    private double X, Y;

    ServiceFeatureTable
            riverServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/4"),
    riverServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/3"),
    riverServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/2"),
    riverServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/1"),
    riverServiceFeatureTableCun = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/0");
    ServiceFeatureTable skServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_huku/MapServer/6");
    ServiceFeatureTable borderServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/2");
    ServiceFeatureTable borderServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/1");
    ServiceFeatureTable borderServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/0");

    //行政区划
    private void showBorder() {

        final ArcGISMapImageLayer mainMapImageLayer = new ArcGISMapImageLayer("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer");
        mainMapImageLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {


                // Runs once the service metadata has loaded. The sublayers are hidden first, then
                // only the one matching the user's level is shown and filtered to the user's
                // region code.
                borderMapImageLayer = mainMapImageLayer.getSublayers();
                if (null != borderMapImageLayer && borderMapImageLayer.size() != 0) {
                    if (borderMapImageLayer != null) {
                        for (int i = 0; i < borderMapImageLayer.size(); i++) {
                            ((ArcGISMapImageSublayer) borderMapImageLayer.get(i)).setVisible(false);
                        }
                    }
                    // Level "2" maps to sublayer 2 (city), "3" to sublayer 1 (county) and "4" to
                    // sublayer 0 (town). These indices match the layer numbers in the
                    // corresponding border feature table URLs. Any other level leaves every border
                    // sublayer hidden.
                    if (TextUtils.equals(userXzcj, "2")) {
                        ((ArcGISMapImageSublayer) borderMapImageLayer.get(2)).setVisible(true);
                        ((ArcGISMapImageSublayer) borderMapImageLayer.get(2)).setDefinitionExpression(" 地市代码 = '" + userXzqh + "'");
                        // The same clause used for display is used to fetch the region's outline
                        // feature.
                        QueryParameters query = new QueryParameters();
                        query.setWhereClause(" 地市代码 = '" + userXzqh + "'");
                        queryBorder(query, borderServiceFeatureTableShi);
                    } else if (TextUtils.equals(userXzcj, "3")) {
                        ((ArcGISMapImageSublayer) borderMapImageLayer.get(1)).setVisible(true);
                        ((ArcGISMapImageSublayer) borderMapImageLayer.get(1)).setDefinitionExpression(" 县区代码 = '" + userXzqh + "'");
                        QueryParameters query = new QueryParameters();
                        query.setWhereClause(" 县区代码 = '" + userXzqh + "'");
                        queryBorder(query, borderServiceFeatureTableXian);
                    } else if (TextUtils.equals(userXzcj, "4")) {
                        ((ArcGISMapImageSublayer) borderMapImageLayer.get(0)).setVisible(true);
                        ((ArcGISMapImageSublayer) borderMapImageLayer.get(0)).setDefinitionExpression(" 乡镇代码 = '" + userXzqh + "'");
                        QueryParameters query = new QueryParameters();
                        query.setWhereClause(" 乡镇代码 = '" + userXzqh + "'");
                        queryBorder(query, borderServiceFeatureTableZhen);
                    }
                }
            }
        });
        // The layer is added immediately. Its sublayer setup happens later in the load listener.
        map.getOperationalLayers().add(mainMapImageLayer);
    }

    Feature borderFeature;
    //查询本级行政区划
    private void queryBorder(final QueryParameters query, final ServiceFeatureTable borderServiceFeatureTable) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                final ListenableFuture<FeatureQueryResult> future = borderServiceFeatureTable.queryFeaturesAsync(query);
                future.addDoneListener(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            FeatureQueryResult result = future.get();
                            Iterator<Feature> it = result.iterator();
                            if (it.hasNext()) {
                                borderFeature = it.next();

                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }.start();
    }

    //河湖滩涂，防护区
    private void showHjGh() {
        final ArcGISMapImageLayer hjLayer = new ArcGISMapImageLayer("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer");
        hjLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                // On levels other than "1", every river environment sublayer is limited to the
                // user's area. Level "1" gets an always-true expression, which shows all features.
                hjMapImageLayer = hjLayer.getSublayers();
                if (hjMapImageLayer != null) {
                    for (int i = 0; i < hjMapImageLayer.size(); i++) {
                        if (!TextUtils.equals("1", userXzcj))
                            ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                        else
                            ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 1 ='1'");
                    }
                }
            }
        });
        map.getOperationalLayers().add(hjLayer);
        // Users whose stored role contains "92" get the environment toggle selected. The
        // operational layer at position 3 is made visible for them and hidden for everyone else.
        if (((String) SPUtil.get(MyApplication.get(), "role", "")).contains("92")) {
            fraHj.setSelected(true);
            if (map.getOperationalLayers().size() > 2) {
                map.getOperationalLayers().get(3).setVisible(true);
            }
        } else {
            if (map.getOperationalLayers().size() > 2) {
                map.getOperationalLayers().get(3).setVisible(false);
            }
        }


        // Every protection sublayer starts hidden, and is filtered to the user's area except on
        // level "1".
        final ArcGISMapImageLayer ghLayer = new ArcGISMapImageLayer("http://203.0.113.71:8005/arcgis/rest/services/370000/axgh/MapServer");
        ghLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                ghMapImageLayer = ghLayer.getSublayers();
                if (ghMapImageLayer != null) {
                    for (int i = 0; i < ghMapImageLayer.size(); i++) {
                        ghMapImageLayer.get(i).setVisible(false);
                        if (!TextUtils.equals("1", userXzcj))
                            ((ArcGISMapImageSublayer) ghMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                    }
                }
            }
        });
        // The add order fixes each layer's position in the operational layer list, which
        // index-based lookups rely on.
        map.getOperationalLayers().add(ghLayer);
    }

    //工程防御层
    private void showGcFwx() {
        // Every engineering defence sublayer starts hidden. It is filtered with the town-level
        // clause except on level "1".
        final ArcGISMapImageLayer layer = new ArcGISMapImageLayer("http://203.0.113.75:8008/arcgis/rest/services//370000/slgcfwx/MapServer");
        layer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                gcfwMapImageLayer = layer.getSublayers();
                if (gcfwMapImageLayer != null) {
                    for (int i = 0; i < gcfwMapImageLayer.size(); i++) {
                        gcfwMapImageLayer.get(i).setVisible(false);
                        if (!TextUtils.equals("1", userXzcj))
                            ((ArcGISMapImageSublayer) gcfwMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                    }
                }
            }
        });
        map.getOperationalLayers().add(layer);
    }


    GraphicsOverlay redOverlay;

    /**
     * Sets up touch and scale handling for the map. Both paths share the tokens list as a debounce
     * counter: each event appends an entry and remembers the size, and the delayed task only acts
     * if no later entry was added meanwhile. For example, three quick ups at 0, 300 and 600 ms
     * give sizes 1, 2 and 3, so only the third task, firing at 1400 ms, runs selecPointtoSearch.
     */
    private void onMapClick() {
        final List<String> tokens = new ArrayList<>();
        //地图手指触控事件
        DefaultMapViewOnTouchListener listener = new DefaultMapViewOnTouchListener(context, mapView) {

            @Override
            public boolean onScroll(MotionEvent event, MotionEvent event1, float v, float v1) {
                isScroll = true;
                if (selePointwindows != null && selePointwindows.isShowing()) {
                    selePointwindows.dismiss();
                }
                return super.onScroll(event, event1, v, v1);
            }

            @Override
            public boolean onUp(MotionEvent motionEvent) {
                // Point selection by dragging only applies while the center marker frame is shown.
                // Otherwise the gesture is passed through untouched.
                if (!(fraCenter.getVisibility() == View.VISIBLE))
                    return super.onUp(motionEvent);

                if (MapUtil.isFastUp()) {
                    // Appending here invalidates any pending check from an earlier up, because
                    // that check compares against the older size.
                    tokens.add("1");
                    final int a = tokens.size();
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Only the latest up within the 800 ms window reaches this point.
                            // isScroll is cleared 500 ms later, so scale changes caused by this
                            // gesture are still treated as scrolling.
                            if (tokens.size() == a) {
                                new android.os.Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        isScroll = false;
                                    }
                                }, 500);

                                selecPointtoSearch();
                            }
                        }
                    }, 800);
                    return super.onUp(motionEvent);
                }

                // A slow release after a scroll searches immediately, with no debounce. isScroll
                // stays true for another 500 ms so the trailing scale-change callback does not
                // trigger a second search.
                if (isScroll) {
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            isScroll = false;
                        }
                    }, 500);

                    selecPointtoSearch();

                }

                return super.onUp(motionEvent);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                if (MapUtil.isFastClick()) super.onSingleTapConfirmed(motionEvent);
                // One-element arrays let the anonymous code capture a reference whose value is
                // chosen after the declaration.
                final ServiceFeatureTable[] riverServiceFeatureTable = {null};
                final ServiceFeatureTable[] skServiceFeatureTable = {skServiceFeatureTableSheng};
                // get the point that was clicked and convert it to a point in map coordinates
                android.graphics.Point screenPoint = new android.graphics.Point((int) motionEvent.getX(), (int) motionEvent.getY());


                // create a map point from screen point
                final Point mapPoint = mapView.screenToLocation(screenPoint);
                double scale = mapView.getMapScale();

                // The map scale picks which river level to query. Below 1:10000 it uses the
                // village table, below 75000 the town table, below 500000 the county table, below
                // 1500000 the city table, and otherwise the province table.
                if (scale < 10000) {
                    riverServiceFeatureTable[0] = riverServiceFeatureTableCun;
                } else if (scale < 75000) {
                    riverServiceFeatureTable[0] = riverServiceFeatureTableZhen;
                } else if (scale < 500000) {
                    riverServiceFeatureTable[0] = riverServiceFeatureTableXian;
                } else if (scale < 1500000) {
                    riverServiceFeatureTable[0] = riverServiceFeatureTableShi;
                } else if (scale >= 1500000) {
                    riverServiceFeatureTable[0] = riverServiceFeatureTableSheng;
                }

                //缓冲
                double bufferdistance = 10 * mapView.getUnitsPerDensityIndependentPixel();
                Envelope env1 = new Envelope(mapPoint.getX() - bufferdistance, mapPoint.getY() - bufferdistance, mapPoint.getX() + bufferdistance, mapPoint.getY() + bufferdistance, SpatialReference.create(4490));
                final QueryParameters query1 = new QueryParameters();
                query1.setGeometry(env1);

                //穿越检测
                Envelope envelope2 = new Envelope(mapPoint.getX() - bufferdistance, mapPoint.getY() - bufferdistance, mapPoint.getX() + bufferdistance, mapPoint.getY() + bufferdistance, SpatialReference.create(4490));
                final QueryParameters query2 = new QueryParameters();
                query2.setGeometry(envelope2);
                query2.setSpatialRelationship(QueryParameters.SpatialRelationship.CROSSES);

                //点击查找
                Envelope envelope3 = new Envelope(mapPoint.getX(), mapPoint.getY(), mapPoint.getX(), mapPoint.getY(), SpatialReference.create(4490));
                final QueryParameters query3 = new QueryParameters();
                query3.setSpatialRelationship(QueryParameters.SpatialRelationship.INTERSECTS);
                query3.setGeometry(envelope3);

                // Level "1" gets no where-clause, so nothing is filtered by region. Every other
                // level limits the queries to the user's code, with the crossing query's region
                // granularity following the same scale bands as the river table.
                if (!TextUtils.equals("1", userXzcj)) {
                    query1.setWhereClause(MapUtil.getTownSQL(userXzqh));
                    query3.setWhereClause(MapUtil.getHkSQL(userXzqh, canSearchHp, canSearchSk));

                    if (scale < 10000) {
                        query2.setWhereClause(MapUtil.getTownSQL(userXzqh));
                    } else if (scale < 75000) {
                        query2.setWhereClause(MapUtil.getTownSQL(userXzqh));
                    } else if (scale < 500000) {
                        query2.setWhereClause(MapUtil.getAreaSQL(userXzqh));
                    } else if (scale < 1500000) {
                        query2.setWhereClause(MapUtil.getCitySQL(userXzqh));
                    } else if (scale >= 1500000) {
                        query2.setWhereClause(MapUtil.getProveSQL(userXzqh));
                    }
                }


                // In drag-point mode a tap drops a red marker and a callout instead of searching
                // features. Tapping the callout title starts navigation to the marker.
                if (isDragPoint) {
                    addGraphicsPointRedOverlay(mapPoint.getY() + "", mapPoint.getX() + "");
                    View popViews = getActivity().getLayoutInflater().inflate(R.layout.popwindow_arcgis_click, null);
                    popViews.findViewById(R.id.tv_map_callout_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != redOverlay) {
                                // The marker's extent center is used as the destination. X and Y
                                // are converted to GCJ coordinates for the start point.
                                String shang = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getX() + "";
                                String xia = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getY() + "";
                                MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], shang, xia
                                        , "目的地");
                            }
                            // Drag-point mode ends after one destination has been chosen.
                            isDragPoint = false;//目的地搜索
                        }
                    });
                    popwindows.setLocation(mapPoint);
                    popwindows.setContent(popViews);
                    popwindows.show();
                } else {
                    searchRedMarker(screenPoint, mapPoint, skServiceFeatureTable[0], riverServiceFeatureTable[0], query1, query2, query3);
                }

                return super.onSingleTapConfirmed(motionEvent);
            }


        };
        mapView.setOnTouchListener(listener);


        mapView.addMapScaleChangedListener(new MapScaleChangedListener() {
            @Override
            public void mapScaleChanged(MapScaleChangedEvent mapScaleChangedEvent) {
                // Scale changes during a finger scroll are ignored here, because onUp already
                // handles that case.
                if (!isScroll && fraCenter.getVisibility() == View.VISIBLE) {
                    if (selePointwindows != null && selePointwindows.isShowing()) {
                        selePointwindows.dismiss();
                    }
                    // Clearing before adding restarts the count, so a pending up-debounce task
                    // sees a different size and skips. Only one search runs per burst of scale
                    // changes.
                    tokens.clear();
                    tokens.add("1");
                    final int a = tokens.size();
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (tokens.size() == a) {
                                if (fraCenter.getVisibility() == View.VISIBLE) {

                                    selecPointtoSearch();
                                }
                            }
                        }
                    }, 800);
                }
            }
        });
    }

}
