package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.activity.RiverwayInspectionAhpcActivity;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.dc.activity.DcReportActivity;
import com.cylario.sdhzz.dc.activity.RiverwayInspectionDcActivity;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.HomeHisMapBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.listener.IReportTipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.works.activity.CustomRouteNaviActivity;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;
import com.cylario.sdhzz.works.activity.RiverwayReportActivity;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {

    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_map_yingxiang)
    ImageView ivMapYingxiang;
    @BindView(R.id.iv_map_shiliang)
    ImageView ivMapShiliang;
    @BindView(R.id.tv_wxt)
    TextView tvWxt;
    @BindView(R.id.tv_slt)
    TextView tvSlt;
    @BindView(R.id.map_select)
    TextView mapSelect;  //查询
    Animation riverSlideInAnimation, riverSlideOutAnimation;

    @BindView(R.id.update_his_map)
    TextView updateHisMap;

    @BindView(R.id.pop_back)
    ImageView popBack;

    @BindView(R.id.fra_center)
    FrameLayout fraCenter;

    Context context;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;
    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;
    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;
    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;
    private ArcGISMap map;
    private boolean isIMGstyle = true;
    private double X, Y;
    PolylineBuilder lineGeometry;
    GraphicsOverlay locaOverlay, redOverlay;
    private boolean isGetXY = false;
    private boolean isDragPoint = false;
    public boolean isScroll = false;
    SublayerList hjMapImageLayer;
    private Callout popwindows, selePointwindows;
    private String userXzcj = "";
    private String role = "";
    private String userFlag = "";
    List<GraphicsOverlay> riverlinelist = new ArrayList<>();
    List<GraphicsOverlay> sklinelist = new ArrayList<>();
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();
    List<HomeHisMapBean.DataDTO> HisMapList = new ArrayList<>();

    /**
     * 展示河湖名称界限
     *
     * @param riverCode
     * @param serviceFeatureTable
     */
    @Override
    public void showLightRiverHjline(String riverCode, ServiceFeatureTable serviceFeatureTable) {
        // Clears the last three overlay groups before highlighting a new river; the first three
        // flags are left false so those groups survive. Which group each flag controls is decided
        // by clearMap.
        clearMap(false, false, false, true, true, true);
        if (hjMapImageLayer != null) {
            // The same filter goes on every sublayer, so each shows only features whose 主体编码
            // matches riverCode. riverCode is put straight into the SQL text; a quote in it ends
            // the literal early and breaks the expression.
            for (int i = 0; i < hjMapImageLayer.size(); i++) {
                ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 主体编码 like'" + riverCode + "'");
            }
        }
        // Index 3 is the operational layer that shows the filtered boundaries. The size check
        // avoids an IndexOutOfBoundsException when the map holds fewer than four layers.
        if (map.getOperationalLayers().size() > 3) {
            map.getOperationalLayers().get(3).setVisible(true);
        }

        QueryParameters queryParameters = new QueryParameters();
        // Uses the same where clause as the sublayer filter, so the zoom target is the feature
        // that is highlighted.
        queryParameters.setWhereClause(" 主体编码 like'" + riverCode + "'");
        ListenableFuture<FeatureQueryResult> listenable = serviceFeatureTable.queryFeaturesAsync(queryParameters);
        // 查询完成后缩放到第一个要素的范围
        listenable.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the first matching feature sets the view; any others are ignored. With
                    // no match the view stays where it is. The list created next is never filled.
                    Iterator<Feature> iterator = listenable.get().iterator();
                    ArrayList<Feature> list = new ArrayList<>();
                    if (iterator.hasNext()) {
                        Feature feature = iterator.next();
                        // The 800 passed here is the padding around the feature extent, so the
                        // feature is not drawn against the edge of the view.
                        mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void addGraphicsLineOverlay(Feature feature) {
        // The builder is made once and then reused. replaceGeometry swaps its content on each
        // call, so every graphic must take its own toGeometry() snapshot, as the next lines do.
        if (lineGeometry == null) {
            lineGeometry = new PolylineBuilder(SpatialReference.create(4490));
        }
        lineGeometry.replaceGeometry(feature.getGeometry());
        //创建一个蓝色、宽度3的简单线符号
        SimpleLineSymbol blueOutline = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#70D1F9"), 3);
        Graphic graphic = new Graphic(lineGeometry.toGeometry());
        GraphicsOverlay graphicsOverlay = new GraphicsOverlay();
        graphicsOverlay.setRenderer(new SimpleRenderer(blueOutline));
        graphicsOverlay.getGraphics().add(graphic);
        // Each line overlay is tracked in riverlinelist so the line animation and later clearing
        // can find it. The animation is restarted after each add, with the polygon list passed in
        // as well.
        riverlinelist.add(graphicsOverlay);
        mapView.getGraphicsOverlays().add(graphicsOverlay);
        MapUtil.createLineAnm(riverlinelist, sklinelist, false);
    }

    /**
     * 绘制多边形
     */
    private void addGraphicsPolygonOverlay(Feature feature) {
        PolygonBuilder polygonBuilder = new PolygonBuilder(SpatialReference.create(4490));
        polygonBuilder.replaceGeometry(feature.getGeometry());
        //创建一个蓝色、宽度1的简单线符号
        SimpleLineSymbol blackOutline = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#70D1F9"), 1);
        //将设置的SimpleLineSymbol设置为多边形（用来表示多边形的边框）。设置蓝色透明填充的多边形符号。
        SimpleFillSymbol polygonSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.parseColor("#5570D1F9"), blackOutline);
        Graphic graphic = new Graphic(polygonBuilder.toGeometry());
        GraphicsOverlay graphicsOverlay = new GraphicsOverlay();
        // 设置简单符号的渲染器。
        graphicsOverlay.setRenderer(new SimpleRenderer(polygonSymbol));
        graphicsOverlay.getGraphics().add(graphic);
        mapView.getGraphicsOverlays().add(graphicsOverlay);
        // Polygon overlays go into sklinelist, the same list the line animation receives, so they
        // are cleared together with the lines.
        sklinelist.add(graphicsOverlay);
    }

    /**
     * 绘制点
     *
     * @param x      x
     * @param y      y
     * @param layers layers
     * @param id     id
     * @param flag   flag
     */
    private void addGraphicsPointOverlay(String x, String y, int layers, String id, String flag) {
        //创建点
        if (!TextUtils.isEmpty(x) && !TextUtils.isEmpty(y)) {
            // A literal "0" in either coordinate means no position, and no marker is drawn. Only
            // the exact string "0" is skipped; "0.0" or "0.00" still passes and lands at the
            // origin.
            if (!TextUtils.equals("0", x) && !TextUtils.equals("0", y)) {
                // Coordinates arrive as strings with x in the second argument slot: the Point
                // takes y as its x (horizontal) value and x as its y value, so callers pass
                // latitude as x and longitude as y. A value that Double.valueOf cannot parse
                // throws NumberFormatException here.
                Point pointDouble = new Point(Double.valueOf(y), Double.valueOf(x), SpatialReference.create(4490));
                Drawable drawable = ContextCompat.getDrawable(getActivity().getApplicationContext(), layers);
                // The cast needs the resource to be a bitmap drawable; a vector or shape drawable
                // throws ClassCastException.
                PictureMarkerSymbol startSymbol = new PictureMarkerSymbol((BitmapDrawable) drawable);
                // Width 21 by height 32 gives the pin shape. The same size is used in the
                // text-label and red-marker variants so all pins match.
                startSymbol.setWidth(21);
                startSymbol.setHeight(32);
                Graphic graphic = new Graphic(pointDouble);
                graphic.getAttributes().put("ID", id);
                graphic.getAttributes().put("flag", flag);
                // The key xzcj is always written, with an empty value in this variant, so readers
                // can get it without a null check.
                graphic.getAttributes().put("xzcj", "");
                // Each point gets its own STATIC overlay and is tracked in mapPointlist, so
                // pop_back can remove all of them at once. The ID, flag and xzcj attributes are
                // what identify the point when it is tapped.
                GraphicsOverlay graphicsOverlay = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
                graphicsOverlay.setRenderer(new SimpleRenderer(startSymbol));
                graphicsOverlay.getGraphics().add(graphic);
                mapView.getGraphicsOverlays().add(graphicsOverlay);
                mapPointlist.add(graphicsOverlay);
            }
        }
    }

    /**
     * 绘制点
     *
     * @param x        x
     * @param y        y
     * @param Interval Interval
     * @param id       id
     * @param flag     flag
     * @param xzcj     xzcj
     */
    private void addGraphicsPointOverlay(String x, String y, String Interval, String id, String flag, String xzcj) {
        //创建点
        if (!TextUtils.isEmpty(x) && !TextUtils.isEmpty(y)) {
            if (!TextUtils.equals("0", x) && !TextUtils.equals("0", y)) {
                // Same swapped order as the icon variant: y becomes the horizontal value and x the
                // vertical one in CGCS2000 (wkid 4490).
                Point pointDouble = new Point(Double.valueOf(y), Double.valueOf(x), SpatialReference.create(4490));

                // The marker image is the ic_dw pin with the Interval text drawn on it. The symbol
                // size then scales that bitmap down to 21 by 32.
                PictureMarkerSymbol startSymbol = new PictureMarkerSymbol(new BitmapDrawable(drawTextAtBitmap(Interval)));
                startSymbol.setWidth(21);
                startSymbol.setHeight(32);

                Graphic graphic = new Graphic(pointDouble);
                graphic.getAttributes().put("ID", id);
                graphic.getAttributes().put("flag", flag);
                graphic.getAttributes().put("xzcj", xzcj);
                GraphicsOverlay graphicsOverlay = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
                graphicsOverlay.setRenderer(new SimpleRenderer(startSymbol));
                graphicsOverlay.getGraphics().add(graphic);
                mapView.getGraphicsOverlays().add(graphicsOverlay);

                mapPointlist.add(graphicsOverlay);
            }
        }
    }

    /**
     * 显示一个文字信息的点
     *
     * @param text text
     * @return bitmap
     */
    private Bitmap drawTextAtBitmap(String text) {
        //得到bitmap的宽、高
        Drawable drawable = ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_dw);
        // Needs ic_dw to be a BitmapDrawable. The text is drawn on a new ARGB_8888 copy, so the
        // shared resource bitmap is not changed.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);//以bmp为画布
        Paint paint = new Paint();
        // Setting the density to the screen dpi makes drawBitmap draw the bitmap 1:1 onto a canvas
        // of the same pixel size.
        bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        //设置字体颜色
        paint.setColor(Color.parseColor("#FFFFFF"));
        //设置字体大小
        float textSize = 30;
        // The size is 30 raw pixels, not scaled by density, so the text looks smaller on denser
        // screens.
        paint.setTextSize(textSize);
        //设置填充样式
        paint.setStyle(Paint.Style.FILL);
        //计算文字宽度，从而计算出起始位置，使其能够居中显示
        float textWidth = paint.measureText(text);
        //绘制文字，使其能够居中
        canvas.drawText(text, bitmapWidth / 2 - textWidth / 2, bitmapHeight / 2 - 6, paint);
        return newBitmap;
    }

    private void addGraphicsPointRedOverlay(String y, String x) {
        if (y != null && x != null) {
            Log.d("TAG", "addGraphicsPointRedOverlay: ==" + y);
            Log.d("TAG", "addGraphicsPointRedOverlay: ==" + x);
            // Only one red marker exists at a time: the old overlay is removed before the new one
            // is added. The callout is left open while a point is being dragged, so it can follow
            // the marker instead of flickering.
            if (redOverlay != null) {
                mapView.getGraphicsOverlays().remove(redOverlay);
                redOverlay = null;
                if (!isDragPoint) {
                    if (popwindows != null && popwindows.isShowing()) popwindows.dismiss();
                }

            }
            // Unlike the point overlays, this method takes (y, x) and builds the Point as (x, y),
            // so the first argument is the vertical value. Both must be parseable numbers; only
            // null is guarded, so an empty string throws.
            Point point03 = new Point(Double.valueOf(x), Double.valueOf(y), SpatialReference.create(4490));
            Drawable drawable = ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_dw_bj);
            PictureMarkerSymbol startSymbol03 = new PictureMarkerSymbol((BitmapDrawable) drawable);
            startSymbol03.setWidth(21);
            startSymbol03.setHeight(32);
            Graphic graphic = new Graphic(point03);
            GraphicsOverlay graphicsOverlay03 = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
            graphicsOverlay03.setRenderer(new SimpleRenderer(startSymbol03));
            graphicsOverlay03.getGraphics().add(graphic);
            mapView.getGraphicsOverlays().add(graphicsOverlay03);
            redOverlay = graphicsOverlay03;
        }
    }

    /**
     * Reuses a single overlay for the user's own position: the first call creates it, later calls
     * only move its one graphic. There is no null or empty check, so both strings must parse as
     * numbers.
     */
    private void addGraphicsPointLocaOverlay(String y, String x) {
        // Relies on the overlay holding exactly one graphic at index 0, as built in the else
        // branch below. Removing that graphic elsewhere would make get(0) throw.
        if (locaOverlay != null) {
            ((Graphic) locaOverlay.getGraphics().get(0)).setGeometry(new Point(Double.valueOf(x), Double.valueOf(y), SpatialReference.create(4490)));
        } else {
            Point point = new Point(Double.valueOf(x), Double.valueOf(y), SpatialReference.create(4490));
            Drawable drawable = ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_map_loca);
            PictureMarkerSymbol startSymbol = new PictureMarkerSymbol((BitmapDrawable) drawable);
            startSymbol.setWidth(30);
            startSymbol.setHeight(30);
            Graphic graphic = new Graphic(point);
            GraphicsOverlay graphicsOverlay = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
            graphicsOverlay.setRenderer(new SimpleRenderer(startSymbol));
            graphicsOverlay.getGraphics().add(graphic);
            mapView.getGraphicsOverlays().add(graphicsOverlay);
            locaOverlay = graphicsOverlay;
        }
    }


    @OnClick({R.id.iv_map_yingxiang, R.id.iv_map_shiliang, R.id.iv_dw, R.id.iv_dh, R.id.map_select, R.id.pop_back, R.id.iv_near, R.id.iv_quanlan,
            R.id.iv_river, R.id.iv_report, R.id.update_his_map, R.id.tv_search, R.id.tv_task_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_yingxiang:
                // The guard makes a repeat tap on the active style do nothing. Only image mode
                // offers the historical-map button.
                if (!isIMGstyle) {
                    // The basemap needs at least five base layers. Image mode shows layers 0, 3
                    // and 4, and vector mode shows 1 and 2; the two switches must stay exact
                    // opposites.
                    mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(true);
                    isIMGstyle = true;
                    ivMapYingxiang.setBackgroundResource(R.drawable.bg_yx_yes);
                    ivMapShiliang.setBackgroundResource(R.drawable.bg_sl_no);
                    tvWxt.setSelected(true);
                    tvSlt.setSelected(false);
                    updateHisMap.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_map_shiliang:
                if (isIMGstyle) {
                    mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(false);

                    isIMGstyle = false;
                    ivMapYingxiang.setBackgroundResource(R.drawable.bg_yx_no);
                    ivMapShiliang.setBackgroundResource(R.drawable.bg_sl_yes);
                    tvWxt.setSelected(false);
                    tvSlt.setSelected(true);
                    updateHisMap.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_dw:
                // Until a position fix has been received, tapping starts location. After that it
                // recentres on the stored X, Y.
                if (!isGetXY) {
                    startLocation();
                } else {
                    moveToMyLocation(X, Y, "5");
                }
                break;
            case R.id.iv_dh:
                Bundle bundle = new Bundle();
                // X goes out as lttd and Y as lgtd, so X holds latitude and Y longitude. If no fix
                // has been received, both are still 0.
                bundle.putDouble("lttd", X);
                bundle.putDouble("lgtd", Y);
                openActivity(CustomRouteNaviActivity.class, bundle);
                break;
            case R.id.map_select:
                if (fraCenter.getVisibility() == View.VISIBLE) {
                    mapSelect.setSelected(false);
                    fraCenter.setVisibility(View.GONE);
                    if (selePointwindows != null && selePointwindows.isShowing())
                        selePointwindows.dismiss();
                } else {
                    mapSelect.setSelected(true);
                    fraCenter.setVisibility(View.VISIBLE);
                    isScroll = false;
                    selecPointtoSearch();
                }
                break;
            case R.id.pop_back:
                popBack.setVisibility(View.GONE);
                if (listView.getVisibility() == View.VISIBLE) {
                    MapUtil.setScollLayoutHide(scrollDownLayout, riverSlideOutAnimation, linCaozuo);
                    // Closing the list also removes every point overlay drawn for it, so the next
                    // list starts from an empty map.
                    if (mapPointlist.size() > 0) {
                        mapView.getGraphicsOverlays().removeAll(mapPointlist);
                        mapPointlist.clear();
                    }
                } else {
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, listView, linEventContent, linRiverContent, linJcsjContent,
                            linCaozuo, listViewContent, "list");
                }
                break;
            case R.id.iv_near:
                // Request codes 1 (nearby) and 2 (search) tell the two results apart in
                // onActivityResult.
                startActivityForResult(new Intent(context, MapNearNewActivity.class), 1);
                break;
            case R.id.iv_quanlan:
                moveToAllMap();
                break;
            case R.id.iv_river:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.update_his_map:
                // Historical maps are loaded from the server only once. After that, the cached
                // HisMapList is used.
                if (HisMapList.size() == 0) {
                    showProgress();
                    getPresenter().getHisMap("getHisMap");
                } else {
                    showHisMap();
                }
                break;
            case R.id.iv_report:
                DialogUtil.showReportTipDialog(context, userXzcj, role, userFlag, new IReportTipDialogListener() {
                    @Override
                    public void xh(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "Map");
                        openActivity(RiverwayReportActivity.class, bundle);
                    }

                    @Override
                    public void dc(View v) {
                        Intent intent = new Intent(context, DcReportActivity.class);
                        intent.putExtra("type", "Map");
                        intent.putExtra("lx", "");
                        startActivity(intent);
                    }

                    @Override
                    public void rcsj(View v, String sjlb) {
                        Intent intent = new Intent(context, DcReportActivity.class);
                        intent.putExtra("type", "Map");
                        intent.putExtra("lx", sjlb);
                        startActivity(intent);
                    }
                });
                break;

            case R.id.tv_search:
                startActivityForResult(new Intent(context, MapSearchNewActivity.class), 2);
                break;
            case R.id.tv_task_tip:
                // The task type in Const.taskXjLx picks the screen. Types 2 and 4 both open the Dc
                // inspection screen, and type 4 also passes pagetype "排查". Type 5 opens the Ahpc
                // screen. Any other value, including null, opens the plain inspection screen with
                // only the five river fields.
                if (TextUtils.equals("2", Const.taskXjLx)) {
                    Intent intent02 = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle bundle02 = new Bundle();
                    bundle02.putString("title", Const.rvName);
                    bundle02.putString("hdmc", Const.rvReachName);
                    bundle02.putString("rvcode", Const.rvCode);
                    bundle02.putString("hdbm", Const.rvReachCode);
                    bundle02.putString("rvxzcj", Const.rvXzcj);
                    bundle02.putString("rvlength", Const.rvLength);
                    bundle02.putString("cityid", Const.CITYID);
                    bundle02.putString("areaid", Const.AREAID);
                    bundle02.putString("townid", Const.TOWNID);
                    bundle02.putString("villid", Const.VILLID);
                    bundle02.putString("riverlx", Const.RVLX);
                    intent02.putExtras(bundle02);
                    startActivity(intent02);
                } else if (TextUtils.equals("4", Const.taskXjLx)) {
                    Intent intent02 = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle bundle02 = new Bundle();
                    bundle02.putString("title", Const.rvName);
                    bundle02.putString("hdmc", Const.rvReachName);
                    bundle02.putString("rvcode", Const.rvCode);
                    bundle02.putString("hdbm", Const.rvReachCode);
                    bundle02.putString("rvxzcj", Const.rvXzcj);
                    bundle02.putString("rvlength", Const.rvLength);
                    bundle02.putString("cityid", Const.CITYID);
                    bundle02.putString("areaid", Const.AREAID);
                    bundle02.putString("townid", Const.TOWNID);
                    bundle02.putString("villid", Const.VILLID);
                    bundle02.putString("riverlx", Const.RVLX);
                    bundle02.putString("pagetype", "排查");
                    intent02.putExtras(bundle02);
                    startActivity(intent02);
                } else if (TextUtils.equals("5", Const.taskXjLx)) {
                    Intent intent02 = new Intent(context, RiverwayInspectionAhpcActivity.class);
                    Bundle bundle02 = new Bundle();
                    bundle02.putString("title", Const.rvName);
                    bundle02.putString("hdmc", Const.rvReachName);
                    bundle02.putString("rvcode", Const.rvCode);
                    bundle02.putString("hdbm", Const.rvReachCode);
                    bundle02.putString("rvlength", Const.rvLength);
                    bundle02.putString("riverlx", Const.RVLX);
                    bundle02.putString("cityid", Const.CITYID);
                    bundle02.putString("areaid", Const.AREAID);
                    bundle02.putString("townid", Const.TOWNID);
                    bundle02.putString("villid", Const.VILLID);

                    intent02.putExtras(bundle02);
                    startActivity(intent02);
                } else {
                    Intent intent02 = new Intent(context, RiverwayInspectionActivity.class);
                    Bundle bundle02 = new Bundle();
                    bundle02.putString("title", Const.rvName);
                    bundle02.putString("hdmc", Const.rvReachName);
                    bundle02.putString("rvcode", Const.rvCode);
                    bundle02.putString("hdbm", Const.rvReachCode);
                    bundle02.putString("rvlength", Const.rvLength);
                    intent02.putExtras(bundle02);
                    startActivity(intent02);
                }

                break;
        }
    }
}
