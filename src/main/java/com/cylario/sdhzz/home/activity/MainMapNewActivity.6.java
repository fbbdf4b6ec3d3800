package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nucleus.factory.RequiresPresenter;

/**
 * 地图首页
 */

@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    private double X;
    private double Y;

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.fra_center)
    FrameLayout fraCenter;

    GraphicsOverlay redOverlay;   //用于放置一个可删除的图片

    private Callout popwindows;  //点击

    private Callout selePointwindows;  // 选点弹出


    Context context;   //上下文

    private boolean canSearchRiver = true;
    private boolean canSearchSk = true;
    private boolean canSearchHp = true;
    private boolean canSearchYgfh = false;
    private boolean isDragPoint = false;
    public boolean isScroll = false;
    private String userXzqh = "";
    private String userXzcj = "";

    //service
    ServiceFeatureTable riverServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/4");// 获得要素图层
    ServiceFeatureTable riverServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/3");// 获得要素图层
    ServiceFeatureTable riverServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/2");// 获得要素图层
    ServiceFeatureTable riverServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/1");// 获得要素图层
    ServiceFeatureTable riverServiceFeatureTableCun = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/0");// 获得要素图层
    ServiceFeatureTable skServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_huku/MapServer/6");// 获得要素图层
    ServiceFeatureTable ygfhServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.11:8008/arcgis/rest/services/370000/SLB_YGTB/MapServer/0");

    private void onMapClick() {
        // This is shared by the touch listener and the scale listener as a tap counter. Entries
        // are only compared by count, never read, so any value works.
        final List<String> taps = new ArrayList<>();
        // 点击地图
        DefaultMapViewOnTouchListener defaultMapViewOnTouchListener = new DefaultMapViewOnTouchListener(context, mapView){
            @Override
            public boolean onScroll(MotionEvent v, MotionEvent v1, float v2, float v3) {
                isScroll = true;  //移动屏幕
                if(selePointwindows!=null && selePointwindows.isShowing())
                {
                    selePointwindows.dismiss();
                }
                return super.onScroll(v, v1, v2, v3);

            }

            @Override
            public boolean onUp(MotionEvent e) {
                // The custom tap handling only applies while the center selection frame is shown.
                // Otherwise the default behavior runs.
                if(fraCenter.getVisibility() != View.VISIBLE)
                {
                    return super.onUp(e);
                }
                //地图缩放控件按钮 双击地图 选择点
                if(MapUtil.isFastUp())
                {
                    taps.add("1");  //双击用到 统计次数
                    // The list size is captured now so the delayed check can tell whether another
                    // up event arrived meanwhile. For example, with two quick taps the first
                    // runnable sees size 2 against its captured 1 and skips.
                    final int size = taps.size();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A second tap within the 800 ms window appends to taps, so the size
                            // no longer matches and this delayed check does nothing. Only the last
                            // tap of a burst runs the point search.
                            if(taps.size() == size)   // 双击
                            {
                                // isScroll is cleared 500 ms after the search starts, so
                                // scale-change events still arriving from the gesture are ignored
                                // by the scale listener.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isScroll = false;
                                    }
                                },500);
                                selecPointtoSearch();
                            }
                        }
                    },800);
                    return super.onUp(e);
                }
                // If the drag ended without a fast up, the search runs immediately on release, not
                // after the double-tap delay.
                if (isScroll) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isScroll = false;
                        }
                    }, 500);
                    selecPointtoSearch();
                }
                return super.onUp(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                //过滤快速点击
                if (MapUtil.isFastClick()) {
                    super.onSingleTapConfirmed(e);
                }
                // These are one-element arrays so that anonymous inner classes can capture the
                // table references as final.
                final ServiceFeatureTable[] pubRiverServiceFeatureTable = {null};
                final ServiceFeatureTable[] pubSkServiceFeatureTable = {skServiceFeatureTableSheng};
                final android.graphics.Point mapPoint = new android.graphics.Point((int) e.getX(), (int) e.getY());
                Point clickPoint = mapView.screenToLocation(mapPoint);
                //拿到点击的点开始研究一下查询基础信息 和河流信息
                final double mapScale = mapView.getMapScale();  //获取地图当前比例尺
                // The river layer is chosen by the current map scale, so finer scales query finer
                // administrative levels. For example, a scale of 50000 falls in the second band
                // and uses the Zhen table. The last branch catches every remaining value, so a
                // table is always assigned.
                if (mapScale < 10000) {
                    pubRiverServiceFeatureTable[0] = riverServiceFeatureTableCun;
                } else if (mapScale < 75000) {
                    pubRiverServiceFeatureTable[0] = riverServiceFeatureTableZhen;
                } else if (mapScale < 500000) {
                    pubRiverServiceFeatureTable[0] = riverServiceFeatureTableXian;
                } else if (mapScale < 1500000) {
                    pubRiverServiceFeatureTable[0] = riverServiceFeatureTableShi;
                } else if (mapScale >= 1500000) {
                    pubRiverServiceFeatureTable[0] = riverServiceFeatureTableSheng;
                }

                //查河流 拼接sql字段
                //点击点的容差
                double tolerance = 10 * mapView.getUnitsPerDensityIndependentPixel();
                Envelope envelope = new Envelope(clickPoint.getX() - tolerance, clickPoint.getY() - tolerance,
                        clickPoint.getX() + tolerance, clickPoint.getY() + tolerance,
                        SpatialReference.create(4490));
                // search on the envelope map area
                //河流查询参数
                QueryParameters river_query = new QueryParameters();
                river_query.setGeometry(envelope);

                //点点容差范围 判定选择相交的线段


                Envelope envelope_ygfh = new Envelope(clickPoint.getX() - tolerance, clickPoint.getY() - tolerance,
                        clickPoint.getX() + tolerance, clickPoint.getY() + tolerance,
                        SpatialReference.create(4490));
                // search on the envelope map area   // 判定线段与当前点的相交 河道中心线查询参数
                QueryParameters river_ygfh_query = new QueryParameters();
                river_ygfh_query.setGeometry(envelope_ygfh);
                river_ygfh_query.setSpatialRelationship(QueryParameters.SpatialRelationship.CROSSES);


                // The hk envelope has zero size, so the query only matches features that contain
                // or touch the exact click point.
                Envelope envelope_hk = new Envelope(clickPoint.getX(), clickPoint.getY(),
                        clickPoint.getX(), clickPoint.getY(),
                        SpatialReference.create(4490));
                // search on the envelope map area  //点击的点
                //河库和堤防的数据查询
                QueryParameters hk_query = new QueryParameters();
                hk_query.setSpatialRelationship(QueryParameters.SpatialRelationship.INTERSECTS);
                hk_query.setGeometry(envelope_hk);

                // The extra where clauses are only added when userXzcj is not "1". When it is "1",
                // the queries filter by geometry alone.
                if(!TextUtils.equals("1",userXzcj)){
                    river_query.setWhereClause(MapUtil.getTownSQL(userXzqh));  //设置查询条件
                    hk_query.setWhereClause(MapUtil.getHkSQL(userXzqh, canSearchHp, canSearchSk));

                    // The ygfh filter follows the same scale bands as the river table choice. The
                    // two finest bands both use the town filter.
                    if (mapScale < 10000) {
                        river_ygfh_query.setWhereClause(MapUtil.getTownSQL(userXzqh));
                    } else if (mapScale < 75000) {
                        river_ygfh_query.setWhereClause(MapUtil.getTownSQL(userXzqh));
                    } else if (mapScale < 500000) {
                        river_ygfh_query.setWhereClause(MapUtil.getAreaSQL(userXzqh));
                    } else if (mapScale < 1500000) {
                        river_ygfh_query.setWhereClause(MapUtil.getCitySQL(userXzqh));
                    } else if (mapScale >= 1500000) {
                        river_ygfh_query.setWhereClause(MapUtil.getProveSQL(userXzqh));
                    }
                }


                // In drag-point mode, a tap places a red marker and a navigation callout instead
                // of running the feature search. Tapping the callout title clears the mode again.
                if (isDragPoint) {
                    // Y is passed before X, matching the parameter order of
                    // addGraphicsPointRedOverlay.
                    addGraphicsPointRedOverlay(clickPoint.getY() + "", clickPoint.getX() + "");
                    final View currCoodView = getActivity().getLayoutInflater().inflate(R.layout.popwindow_arcgis_click, null);
                    currCoodView.findViewById(R.id.tv_map_callout_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (redOverlay != null) {
                                // The destination is read from the first graphic in redOverlay.
                                // This assumes addGraphicsPointRedOverlay has just put a graphic
                                // there.
                                String endX = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getX() + "";
                                String endY = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getY() + "";
                                // The start point is the stored X/Y converted by wgs2GCJ with Y
                                // passed first. Indexes 0 and 1 of the result are passed on as the
                                // start coordinates.
                                MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], endX, endY, "目的地");
                            }
                            isDragPoint = false;
                        }
                    });
                    popwindows.setLocation(clickPoint);
                    popwindows.setContent(currCoodView);
                    popwindows.show();
                } else {
                    searchRedMarker(mapPoint, clickPoint, pubSkServiceFeatureTable[0], pubRiverServiceFeatureTable[0], river_query, river_ygfh_query, hk_query);
                }
                return super.onSingleTapConfirmed(e);
            }
        };
        mapView.setOnTouchListener(defaultMapViewOnTouchListener);

        mapView.addMapScaleChangedListener(new MapScaleChangedListener() {
            @Override
            public void mapScaleChanged(MapScaleChangedEvent mapScaleChangedEvent) {
                //系统滑屏
                if(!isScroll)
                {
                    if(fraCenter.getVisibility() == View.VISIBLE)
                    {
                        if(selePointwindows!=null && selePointwindows.isShowing())
                        {
                            selePointwindows.dismiss();
                        }
                        // The counter is reset before adding, so a scale change starts a new 800
                        // ms window. Any later tap or scale change during that window cancels this
                        // pending search.
                        taps.clear();
                        taps.add("1");  //双击用到 统计次数
                        final int size = taps.size();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Visibility is checked again because the center frame may have
                                // been hidden during the 800 ms delay.
                                if(taps.size() == size && fraCenter.getVisibility() == View.VISIBLE)   // 双击
                                {
                                    selecPointtoSearch();
                                }
                            }
                        },800);
                    }
                }
            }
        });

    }


    /**
     * 查询河库数据
     */
    private void searchHpData(final ServiceFeatureTable table, final ServiceFeatureTable pubRiverServiceFeatureTable, final android.graphics.Point mapPoint, final Point clickPoint, final QueryParameters river_query, final QueryParameters hk_query) {
        // The search chain runs in this order: reservoir and embankment layer, then ygfh if
        // enabled, then rivers. Each later query only runs when the earlier one finds nothing, or
        // when a returned feature fails the intersect test.
        final ListenableFuture<FeatureQueryResult> future = table.queryFeaturesAsync(hk_query, ServiceFeatureTable.QueryFeatureFields.LOAD_ALL);
        LogUtil.printE("VVVHp", hk_query.getGeometry().toString());
        LogUtil.printE("VVVHp", hk_query.getWhereClause().toString());
        // add done loading listener to fire when the selection returns
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {

                    FeatureQueryResult result = future.get();  //河库
                    Iterator<Feature> fi = result.iterator();
                    //判断是否有河库
                    if (fi.hasNext() && (canSearchSk || canSearchHp)) {
                        while (fi.hasNext()) {
                            Feature feature = fi.next();
                            Map<String, Object> attrs = feature.getAttributes();
                            attrs.keySet();
                            // The returned features are checked again with a local intersect test
                            // against the query geometry. Only features that pass are highlighted.
                            boolean result1 = GeometryEngine.intersects(hk_query.getGeometry(), feature.getGeometry());
                            LogUtil.printE("拓扑关系是否满足", result1 + "*****");
                            if (result1) {
                                showLightSkline(attrs.get("ID") + "", "", attrs.get("FLAG") + "", skServiceFeatureTableSheng, feature);
                            } else {
                                if (canSearchYgfh) {
                                    searchYgfhData(ygfhServiceFeatureTableSheng, pubRiverServiceFeatureTable, mapPoint, clickPoint, river_query, hk_query);
                                } else {
                                    searchRiverData(pubRiverServiceFeatureTable, river_query, mapPoint, clickPoint);
                                }
                            }
                        }
                    } else {
                        if (canSearchYgfh) {
                            searchYgfhData(ygfhServiceFeatureTableSheng, pubRiverServiceFeatureTable, mapPoint, clickPoint, river_query, hk_query);
                        } else {
                            searchRiverData(pubRiverServiceFeatureTable, river_query, mapPoint, clickPoint);
                        }
                    }
                } catch (Exception e) {
                    // Query failures are only logged, and the search chain stops here.
                    Log.e(getResources().getString(R.string.app_name), "Select feature failed: " + e.getMessage());
                }
            }
        });

    }

    /**
     * 查询Ygfh图层数据
     */
    private void searchYgfhData(final ServiceFeatureTable table, final ServiceFeatureTable pubRiverServiceFeatureTable, final android.graphics.Point mapPoint, final Point clickPoint, final QueryParameters river_query, final QueryParameters hk_query) {
        final ListenableFuture<FeatureQueryResult> future = table.queryFeaturesAsync(hk_query, ServiceFeatureTable.QueryFeatureFields.LOAD_ALL);
        LogUtil.printE("VVVYgfh", hk_query.getGeometry().toString());
        LogUtil.printE("VVVYgfh", hk_query.getWhereClause().toString());
        // add done loading listener to fire when the selection returns
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {

                    FeatureQueryResult result = future.get();
                    Iterator<Feature> fi = result.iterator();
                    if (fi.hasNext()) {
                        while (fi.hasNext()) {
                            Feature feature = fi.next();
                            Map<String, Object> attrs = feature.getAttributes();
                            attrs.keySet();
                            boolean result1 = GeometryEngine.intersects(hk_query.getGeometry(), feature.getGeometry());
                            LogUtil.printE("拓扑关系是否满足", result1 + "*****");
                            if (result1) {
                                showLightYgfhline(attrs.get("ID") + "", "", attrs.get("FLAG") + "", ygfhServiceFeatureTableSheng, feature);
                            } else {
                                searchRiverData(pubRiverServiceFeatureTable, river_query, mapPoint, clickPoint);
                            }
                        }
                    } else {
                        searchRiverData(pubRiverServiceFeatureTable, river_query, mapPoint, clickPoint);
                    }
                } catch (Exception e) {
                    Log.e(getResources().getString(R.string.app_name), "Select feature failed: " + e.getMessage());
                }
            }
        });

    }

    /**
     * 查询河流
     */
    private void searchRiverData(final ServiceFeatureTable pubRiverServiceFeatureTable, QueryParameters river_query, final android.graphics.Point mapPoint, final Point clickPoint) {
        final ListenableFuture<FeatureQueryResult> future = pubRiverServiceFeatureTable.queryFeaturesAsync(river_query, ServiceFeatureTable.QueryFeatureFields.LOAD_ALL);
        // add done loading listener to fire when the selection returns
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    FeatureQueryResult result = future.get();  //河流
                    Iterator<Feature> ri = result.iterator();
                    //判断是否有河流
                    if (ri.hasNext()) {
                        // When canSearchRiver is false, river results are fetched but ignored.
                        if (canSearchRiver) {
                            while (ri.hasNext()) {
                                Feature feature = ri.next();
                                Map<String, Object> attrs = feature.getAttributes();
                                attrs.keySet();
                                // 只高亮最后一条
                                if (!ri.hasNext()) {
                                    showLightRiverline(attrs.get("HDBM") + "", pubRiverServiceFeatureTable, feature);
                                }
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
     * 查询红色标记点
     */
    private void searchRedMarker(final android.graphics.Point mapPoint, final Point clickPoint, final ServiceFeatureTable pubSkServiceFeatureTable, final ServiceFeatureTable pubRiverServiceFeatureTable, final QueryParameters jcxx_query,  final QueryParameters river_query, final QueryParameters hk_query) {

        // The identify uses a 12-pixel tolerance, graphics only (not popups), and at most 5
        // results per overlay.
        final ListenableFuture<List<IdentifyGraphicsOverlayResult>> resultsFuture = mapView.identifyGraphicsOverlaysAsync(mapPoint, 12, false, 5);

        resultsFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    List<IdentifyGraphicsOverlayResult> igoResultList = resultsFuture.get();
                    int isClickSthKind = 0;
                    // Any graphic hit recenters the map on the tap, and every hit graphic is
                    // passed to onRedMarkerClick.
                    if (igoResultList.size() > 0) {
                        Point pointSe = new Point(clickPoint.getX(), clickPoint.getY(), mapView.getSpatialReference());
                        moveToLocation(pointSe);
                        final int f = 0;
                        Iterator<IdentifyGraphicsOverlayResult> iterator = igoResultList.iterator();
                        while (iterator.hasNext()) {
                            IdentifyGraphicsOverlayResult results = iterator.next();
                            Iterator<GeoElement> iterator1 = results.getGraphics().iterator();
                            while (iterator1.hasNext()) {
                                GeoElement feature = iterator1.next();
                                LogUtil.printE("地图点击事件", "当前点击的" + feature.getAttributes());
                                //有图片点击
                                if (feature.getAttributes().size() > 0) {
                                    isClickSthKind = 1;
                                }
                                onRedMarkerClick(feature);
                            }
                        }
                        //有河流，河库，闸坝点击
                        if (isClickSthKind == 0) {
                            searchJcxx(f, clickPoint, mapPoint, pubSkServiceFeatureTable, pubRiverServiceFeatureTable, jcxx_query, river_query, hk_query);
                        }
                    } else {
                        // With no graphic hit, the search always goes on to the basic info and
                        // layer queries.
                        searchJcxx(0, clickPoint, mapPoint, pubSkServiceFeatureTable, pubRiverServiceFeatureTable, jcxx_query, river_query, hk_query);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
