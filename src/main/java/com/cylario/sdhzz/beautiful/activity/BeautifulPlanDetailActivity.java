/*
 * Shows one river plan: it requests the plan detail and fills the header, then stores each plan
 * year's start point, end point, addresses and length in shared preferences under keys built from
 * a key prefix, the year, xzqh and rvcd. It reads those keys back to build one card per active
 * year and draws the year's start and end markers. Unless flag is "2", it also asks for each
 * year's track, and getTrack draws the returned line in a colour for that year. The map gets tiled
 * base layers and a river image layer filtered by rvcd and xzqh, and clearSp removes the stored
 * keys when the screen is destroyed.
 */
package com.cylario.sdhzz.beautiful.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.beautiful.i.IBeautifulView;
import com.cylario.sdhzz.beautiful.presenter.BeautifulPresent;
import com.cylario.sdhzz.beautiful.vo.BeautifulDetail;
import com.cylario.sdhzz.beautiful.vo.BeautifulGeometry;
import com.cylario.sdhzz.beautiful.vo.BeautifulList;
import com.cylario.sdhzz.beautiful.vo.BeautifulTrack;
import com.cylario.sdhzz.beautiful.vo.BeautifulWz;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.rivers.tdt.TianDiTuMethodsClass;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 美丽河湖计划详情
 */
@RequiresPresenter(BeautifulPresent.class)
public class BeautifulPlanDetailActivity extends BasePresentActivity<BeautifulPresent> implements IBeautifulView {

    private static final String TAG = BeautifulPlanDetailActivity.class.getName();
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.cd)
    TextView cd;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_quanlan)
    ImageView ivQuanlan;
    private Unbinder unbinder;
    public Context context;
    /**
     * Filled from the launching intent in initData; a missing extra leaves null, which string
     * concatenation writes as "null" inside the preference keys and the layer filter.
     */
    public String rvcd = "";
    public String xzqh = "";
    public String flag = "";//2为维护
    /**
     * Written in getResult: start and end hold the detail's starty and startx (endy and endx)
     * joined as "starty,startx", and startwz and endwz hold the qd and qid texts.
     */
    public String start = "";
    public String startwz = "";
    public String end = "";
    public String endwz = "";
    public String changdu = "";
    private double X = 0.0;
    private double Y = 0.0;

    private ArcGISMap map;
    /**
     * Two-point line from the detail's start and end; set only in getResult when both startx and
     * endx are non-empty, and read by the full-extent button to zoom back to it.
     */
    Geometry geometry;
    /**
     * Sublayers of the river image layer, captured when that layer finishes loading.
     */
    SublayerList riverMapImageLayer;
    SublayerList skMapImageLayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautiful_plandetail);
        unbinder = ButterKnife.bind(this);
        context = this;
        // initData must run before showRiver, because the layer's load listener builds its filter
        // from rvcd and xzqh; the license is set before initMap so the SDK is licensed before any
        // map object is created.
        initData();
        initView();
        initLicense();
        initMap();
        showRiver();
    }

    private void initData() {
        rvcd = getIntent().getStringExtra("rvcd");
        flag = getIntent().getStringExtra("type");
        xzqh = getIntent().getStringExtra("xzqh");
        showProgress();
        // The response comes back through getResult, which dismisses this progress dialog.
        getPresenter().getDetailResult(rvcd, xzqh, "getDetailResult");
    }

    /**
     * Requests the track between two stored points for one plan year. qd and zd use the stored
     * "first,second" form: the second field goes out as x and the first as y. Empty input, or a
     * value with fewer than two fields, sends nothing.
     */
    void requetTackData(String year, String qd, String zd) {
        if (TextUtils.isEmpty(qd) || TextUtils.isEmpty(zd) || qd.split(",").length < 2 || zd.split(",").length < 2)
            return;
        String startx = qd.split(",")[1];
        String starty = qd.split(",")[0];
        String endx = zd.split(",")[1];
        String endy = zd.split(",")[0];
        getPresenter().getTrackResult(startx, starty, endx, endy, year, "getTrackResult");
    }

    private void initLicense() {
        // The license must be set before using the SDK
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_RUNTIME_LICENSE");
    }

    private void initMap() {
        // A white background and a light grid show wherever no tile has loaded.
        map = new ArcGISMap();
        mapView.setMap(map);
        mapView.setBackgroundColor(Color.WHITE);
        BackgroundGrid backgroundGrid = new BackgroundGrid();
        backgroundGrid.setColor(0xFFF8F8F8);
        backgroundGrid.setGridLineColor(0xFFD1D1D1);
        backgroundGrid.setGridLineWidth((float) 0.5);
        mapView.setBackgroundGrid(backgroundGrid);
        // Base layers are added in a fixed order, and the visibility calls below depend on it: 0
        // image, 1 vector, 2 image 7–18, 3 China image 7–18, 4 vector 7–18.
        WebTiledLayer imgWebTiledLayer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_IMAGE_2000);
        WebTiledLayer cTiledLayer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000);
        imgWebTiledLayer.loadAsync();
        cTiledLayer.loadAsync();
        Basemap basemap = new Basemap();
        basemap.getBaseLayers().add(imgWebTiledLayer);
        basemap.getBaseLayers().add(cTiledLayer);
        mapView.getMap().setBasemap(basemap);

        //7-18级
        WebTiledLayer imgWebTiledLayer2 = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_IMG_7_18);
        WebTiledLayer imgWebTiledLayerChina = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.URL_IMG_7_18_CHINA);
        WebTiledLayer cTiledLayer2 = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_VECTOR_7_18);
        map.getBasemap().getBaseLayers().add(imgWebTiledLayer2);
        map.getBasemap().getBaseLayers().add(imgWebTiledLayerChina);
        map.getBasemap().getBaseLayers().add(cTiledLayer2);
        // Turns both vector layers (indexes 1 and 4) off and keeps the three image layers on.
        mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(false);
        mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(false);
        // The listener stops location updates on the first change, so X and Y keep the first
        // reported position.
        LocationDisplay locationDisplay = mapView.getLocationDisplay();
        locationDisplay.startAsync();
        locationDisplay.addLocationChangedListener(new LocationDisplay.LocationChangedListener() {
            @Override
            public void onLocationChanged(LocationDisplay.LocationChangedEvent locationChangedEvent) {
                locationDisplay.stop();
                X = locationChangedEvent.getLocation().getPosition().getX();
                Y = locationChangedEvent.getLocation().getPosition().getY();
            }
        });
    }

    /**
     * Adds the river image layer to the map; its sublayers can be read only once loading is done,
     * so the filters are set in the done-loading listener.
     */
    private void showRiver() {
        ArcGISMapImageLayer mainMapImageLayer = new ArcGISMapImageLayer("http://203.0.113.75:8008/arcgis/rest/services/370000/sd_mlhh/MapServer");
        mainMapImageLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                riverMapImageLayer = mainMapImageLayer.getSublayers();
                // A failed load or an empty service leaves the layer unfiltered.
                if (riverMapImageLayer == null || riverMapImageLayer.size() == 0) {
                    return;
                }
                // Sublayers 0 and 1 both get the same expression, so the service needs at least
                // two sublayers.
                ArcGISMapImageSublayer ll = (ArcGISMapImageSublayer) riverMapImageLayer.get(0);
                ll.setDefinitionExpression(MapUtil.getMLhhSQL(rvcd, xzqh));
                ArcGISMapImageSublayer ds = (ArcGISMapImageSublayer) riverMapImageLayer.get(1);
                ds.setDefinitionExpression(MapUtil.getMLhhSQL(rvcd, xzqh));
            }
        });
        // 绘制地区要素图层
        map.getOperationalLayers().add(mainMapImageLayer);
    }

    /**
     * Centres the map 100 ms after the call at a scale chosen by level; the runnable checks
     * mapView because the view may already be unbound by then.
     */
    void moveToMyLocation(double x, double y, String level) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //execute the task
                if (mapView == null)
                    return;
                // The first argument becomes the point's y and the second its x, all in spatial
                // reference 4490.
                Point point = new Point(y, x, SpatialReference.create(4490));
                // Levels "1" to "5" give scales 6000000, 1300000, 450000, 70000 and 8000; any
                // other value also gives 8000, so moveToCenter's "1" shows the widest view.
                switch (StringUtil.setNulltonullstr(level)) {
                    case "1":
                        mapView.setViewpointCenterAsync(point, 6000000);
                        break;
                    case "2":
                        mapView.setViewpointCenterAsync(point, 1300000);
                        break;
                    case "3":
                        mapView.setViewpointCenterAsync(point, 450000);
                        break;
                    case "4":
                        mapView.setViewpointCenterAsync(point, 70000);
                        break;
                    case "5":
                        mapView.setViewpointCenterAsync(point, 8000);
                        break;
                    default:
                        mapView.setViewpointCenterAsync(point, 8000);
                        break;
                }
            }
        }, 100);
    }

    /**
     * Draws one labelled marker, in its own overlay, and replaces any overlay whose first graphic
     * already carries the same pointId.
     */
    private void addGraphicsPointOverlay(String x, String y, String v, String pointId) {
        // Skips blank coordinates and the exact string "0"; a value such as "0.0" still passes.
        if (TextUtils.isEmpty(x) || TextUtils.isEmpty(y) || TextUtils.equals("0", x) || TextUtils.equals("0", y))
            return;
        LogUtil.printE("pointID", "ID:" + pointId);
        // Walks the overlays from the end so removing index j does not shift the ones still to be
        // checked; each overlay is expected to hold at least one graphic, because only
        // graphics.get(0) is read.
        for (int j = mapView.getGraphicsOverlays().size() - 1; j >= 0; j--) {
            Graphic t = mapView.getGraphicsOverlays().get(j).getGraphics().get(0);

            String graphicId = t.getAttributes().get("ID") + "";
            if (TextUtils.equals(pointId, graphicId)) {
                mapView.getGraphicsOverlays().remove(j);
            }
        }
        // As in moveToMyLocation, x becomes the point's y; with a stored "a,b" pair, b is the
        // point's x and a its y.
        Point point = new Point(Double.valueOf(y), Double.valueOf(x), SpatialReference.create(4490));
        // The marker picture is the year icon with the label drawn on it, shown at 21 by 32.
        Drawable drawable = new BitmapDrawable(drawTextAtBitmap(v, pointId));
        PictureMarkerSymbol pointSymbol = new PictureMarkerSymbol((BitmapDrawable) drawable);
        pointSymbol.setWidth(21F);
        pointSymbol.setHeight(32F);
        Graphic pointGraphic = new Graphic(point);
        pointGraphic.getAttributes().put("ID", pointId);
        GraphicsOverlay pointGraphicsOverlay = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
        pointGraphicsOverlay.setRenderer(new SimpleRenderer(pointSymbol));
        pointGraphicsOverlay.getGraphics().add(pointGraphic);
        mapView.getGraphicsOverlays().add(pointGraphicsOverlay);
    }

    /**
     * Picks the icon by which year the id contains, checked in order 2020, 2021, 2022, 2023; ids
     * with none of these keep ic_dw1, and 2020 and 2021 share it.
     */
    private Bitmap drawTextAtBitmap(String text, String pointId) {
        //图片生成
        int icon = R.drawable.ic_dw1;
        if (pointId.contains("2020"))
            icon = R.drawable.ic_dw1;
        else if (pointId.contains("2021"))
            icon = R.drawable.ic_dw1;
        else if (pointId.contains("2022"))
            icon = R.drawable.ic_dw2;
        else if (pointId.contains("2023"))
            icon = R.drawable.ic_dw3;
        Bitmap bm = ((BitmapDrawable) ContextCompat.getDrawable(context, icon)).getBitmap();
        int bmWidth = bm.getWidth();
        int bmHeight = bm.getHeight();
        // Draws onto a new ARGB_8888 bitmap of the icon's size, because the icon's own bitmap
        // comes from resources.
        Bitmap icon1 = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(icon1);
        Paint p = new Paint();
        canvas.drawBitmap(bm, 0, 0, p);//底图
        p.setColor(Color.parseColor("#FFFFFF"));//字体颜色
        p.setTextSize(30);//字体大小
        p.setStyle(Paint.Style.FILL);
        float margin = p.measureText(text);
        // Centres the text horizontally; bmWidth / 2 is integer division. Example: width 43 and a
        // 60 px text give x = 21 - 30 = -9, and the baseline sits 6 px above the middle.
        canvas.drawText(text, bmWidth / 2 - margin / 2, bmHeight / 2 - 6, p);
        return icon1;
    }

    /**
     * Draws a 3-px solid line for a track year in its own overlay, first removing overlays whose
     * first graphic has the same id. Point ids carry a "_0" or "_1" suffix, so they never match a
     * line id.
     */
    public void addGraphicsLineOverlay(Geometry geometry, String id) {
        LogUtil.printE("linID", "ID:" + id);
        int color = Color.parseColor("#CE641F");
        // 2022 and 2023 get their own colours; 2020, 2021 and any other id keep the default
        // colour.
        switch (id) {
            case "2020":
                color = Color.parseColor("#CE641F");
                break;
            case "2021":
                color = Color.parseColor("#CE641F");
                break;
            case "2022":
                color = Color.parseColor("#4CE713");
                break;
            case "2023":
                color = Color.parseColor("#26CDBF");
                break;
        }
        for (int j = mapView.getGraphicsOverlays().size() - 1; j >= 0; j--) {
            Graphic t = mapView.getGraphicsOverlays().get(j).getGraphics().get(0);
            String graphicId = t.getAttributes().get("ID") + "";
            if (TextUtils.equals(id, graphicId)) {
                mapView.getGraphicsOverlays().remove(j);
            }
        }

        // The builder gives the line spatial reference 4490 when the track geometry arrives
        // without one.
        PolylineBuilder polyline = new PolylineBuilder(SpatialReference.create(4490));
        polyline.replaceGeometry(geometry);
        SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, color, 3.0f);
        Graphic polylineGraphic = new Graphic(polyline.toGeometry());
        polylineGraphic.getAttributes().put("ID", id);
        GraphicsOverlay polylineGraphicsOverlay = new GraphicsOverlay();
        polylineGraphicsOverlay.setRenderer(new SimpleRenderer(lineSymbol));
        polylineGraphicsOverlay.getGraphics().add(polylineGraphic);
        mapView.getGraphicsOverlays().add(polylineGraphicsOverlay);
    }

    @Override
    protected void onDestroy() {
        // The preference keys are cleared while xzqh and rvcd are still set, so the same 20 keys
        // that getResult wrote are removed.
        clearSp();
        mapView.getLocationDisplay().stop();
        mapView.dispose();
        // ButterKnife's unbind sets bound views to null, so the delayed runnables that test
        // mapView do nothing after this.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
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
     * Closes the progress dialog first, so an error does not leave it open over the toast.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        showToast(msg);
    }

    @Override
    public void getWzMc(BeautifulWz WzMc) {

    }

    @Override
    public void getList(BeautifulList beautifulList) {

    }

    /**
     * Handles the detail response; any status other than "1" only closes the progress dialog.
     */
    @Override
    public void getResult(BeautifulDetail beautifulDetail) {
        dismissProgress();
        if (TextUtils.equals("1", beautifulDetail.status)) {
            name.setText(StringUtil.setNulltostr(beautifulDetail.bean.rvnm));
            tvWz.setText(StringUtil.setNulltostr(beautifulDetail.bean.xzqhName));
            cd.setText(StringUtil.setNulltostr(beautifulDetail.bean.len) + "Km");
            tvStart.setText(StringUtil.setNulltostr(beautifulDetail.bean.qd));
            tvEnd.setText(StringUtil.setNulltostr(beautifulDetail.bean.qid));
            // start and end hold the detail's coordinates as "y,x"; the per-year values below use
            // the same "first,second" layout that requetTackData and addGraphicsPointOverlay read.
            start = beautifulDetail.bean.starty + "," + beautifulDetail.bean.startx;
            startwz = beautifulDetail.bean.qd;
            end = beautifulDetail.bean.endy + "," + beautifulDetail.bean.endx;
            endwz = beautifulDetail.bean.qid;
            changdu = beautifulDetail.bean.len;
            // Non-short-circuit &, so both isEmpty calls always run; only startx and endx are
            // tested, not starty or endy.
            if (!TextUtils.isEmpty(beautifulDetail.bean.startx) & !TextUtils.isEmpty(beautifulDetail.bean.endx)) {
                geometry = Geometry.fromJson(getGeometryJson(beautifulDetail.bean.startx, beautifulDetail.bean.starty, beautifulDetail.bean.endx, beautifulDetail.bean.endy));
                // Zooms to the line's extent with 800 padding after one second; without start
                // coordinates the map goes to the fixed centre instead.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        if (mapView != null)
                            mapView.setViewpointGeometryAsync(geometry.getExtent(), 800);
                    }
                }, 1000);
            } else {
                moveToCenter();
            }
            // The year 2020 uses the fields ending in 4, while 2021, 2022 and 2023 use those
            // ending in 1, 2 and 3. Keys are prefix + year + "_" + xzqh + "_" + rvcd, so another
            // river or region never overwrites them.
            SPUtil.putAndApply(context, Const.BUILD_QD + "2020_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.qlttd4) + "," + StringUtil.setNulltonullstr(beautifulDetail.bean.qlgtd4));
            SPUtil.putAndApply(context, Const.BUILD_QDWZ + "2020_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.qaddress4));
            SPUtil.putAndApply(context, Const.BUILD_ZD + "2020_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.zlttd4) + "," + StringUtil.setNulltonullstr(beautifulDetail.bean.zlgtd4));
            SPUtil.putAndApply(context, Const.BUILD_ZDWZ + "2020_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.zaddress4));
            SPUtil.putAndApply(context, Const.BUILD_CD + "2020_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.cd4));

            SPUtil.putAndApply(context, Const.BUILD_QD + "2021_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.qlttd1) + "," + StringUtil.setNulltonullstr(beautifulDetail.bean.qlgtd1));
            SPUtil.putAndApply(context, Const.BUILD_QDWZ + "2021_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.qaddress1));
            SPUtil.putAndApply(context, Const.BUILD_ZD + "2021_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.zlttd1) + "," + StringUtil.setNulltonullstr(beautifulDetail.bean.zlgtd1));
            SPUtil.putAndApply(context, Const.BUILD_ZDWZ + "2021_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.zaddress1));
            SPUtil.putAndApply(context, Const.BUILD_CD + "2021_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.cd1));

            SPUtil.putAndApply(context, Const.BUILD_QD + "2022_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.qlttd2) + "," + StringUtil.setNulltonullstr(beautifulDetail.bean.qlgtd2));
            SPUtil.putAndApply(context, Const.BUILD_QDWZ + "2022_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.qaddress2));
            SPUtil.putAndApply(context, Const.BUILD_ZD + "2022_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.zlttd2) + "," + StringUtil.setNulltonullstr(beautifulDetail.bean.zlgtd2));
            SPUtil.putAndApply(context, Const.BUILD_ZDWZ + "2022_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.zaddress2));
            SPUtil.putAndApply(context, Const.BUILD_CD + "2022_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.cd2));

            SPUtil.putAndApply(context, Const.BUILD_QD + "2023_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.qlttd3) + "," + StringUtil.setNulltonullstr(beautifulDetail.bean.qlgtd3));
            SPUtil.putAndApply(context, Const.BUILD_QDWZ + "2023_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.qaddress3));
            SPUtil.putAndApply(context, Const.BUILD_ZD + "2023_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.zlttd3) + "," + StringUtil.setNulltonullstr(beautifulDetail.bean.zlgtd3));
            SPUtil.putAndApply(context, Const.BUILD_ZDWZ + "2023_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.zaddress3));
            SPUtil.putAndApply(context, Const.BUILD_CD + "2023_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulDetail.bean.cd3));

            // Active years are those whose flag is "1": iswc gives 2020, and jhnd1 to jhnd3 give
            // 2021 to 2023. Years are added in ascending order, so card order and request delays
            // follow the year.
            ArrayList<String> plants = new ArrayList<>();
            if (TextUtils.equals("1", beautifulDetail.bean.iswc))
                plants.add("2020");
            if (TextUtils.equals("1", beautifulDetail.bean.jhnd1))
                plants.add("2021");
            if (TextUtils.equals("1", beautifulDetail.bean.jhnd2))
                plants.add("2022");
            if (TextUtils.equals("1", beautifulDetail.bean.jhnd3))
                plants.add("2023");
            // Builds one card per active year from the values just stored, rather than straight
            // from the response.
            for (int i = 0; i < plants.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_planadd, null);
                TextView tab = view.findViewById(R.id.tab);
                TextView tv_lx = view.findViewById(R.id.tv_lx);
                TextView tv_cd = view.findViewById(R.id.tv_cd);
                TextView tv_start = view.findViewById(R.id.tv_start);
                EditText tv_start_wz = view.findViewById(R.id.tv_start_wz);
                TextView tv_end = view.findViewById(R.id.tv_end);
                EditText tv_end_wz = view.findViewById(R.id.tv_end_wz);

                TextView tv_qdtab = view.findViewById(R.id.tv_qdtab);
                TextView tv_qdwztab = view.findViewById(R.id.tv_qdwztab);

                LinearLayout lin_end = view.findViewById(R.id.lin_end);
                LinearLayout lin_endwz = view.findViewById(R.id.lin_endwz);
                LinearLayout lin_cd = view.findViewById(R.id.lin_cd);


                // In mode "2" each card shows only a centre point and centre location; the end,
                // end-location and length rows are hidden.
                if (TextUtils.equals("2", flag)) {
                    lin_end.setVisibility(View.GONE);
                    lin_endwz.setVisibility(View.GONE);
                    lin_cd.setVisibility(View.GONE);
                    tv_qdtab.setText("中心坐标");
                    tv_qdwztab.setText("中心位置");
                    tv_start.setHint("维护中心点坐标信息");
                    tv_start_wz.setHint("中心位置信息");
                }
                tab.setText(plants.get(i) + "年美丽河湖建设计划");
                String sp_qd = (String) SPUtil.get(context, Const.BUILD_QD + plants.get(i) + "_" + xzqh + "_" + rvcd, "");
                String sp_qdwz = (String) SPUtil.get(context, Const.BUILD_QDWZ + plants.get(i) + "_" + xzqh + "_" + rvcd, "");
                String sp_zd = (String) SPUtil.get(context, Const.BUILD_ZD + plants.get(i) + "_" + xzqh + "_" + rvcd, "");
                String sp_zdwz = (String) SPUtil.get(context, Const.BUILD_ZDWZ + plants.get(i) + "_" + xzqh + "_" + rvcd, "");
                String sp_cd = (String) SPUtil.get(context, Const.BUILD_CD + plants.get(i) + "_" + xzqh + "_" + rvcd, "");
                tv_start.setText(sp_qd);
                tv_start_wz.setText(sp_qdwz);
                tv_end.setText(sp_zd);
                tv_end_wz.setText(sp_zdwz);
                tv_cd.setText(sp_cd);

                // The location and length fields are shown but cannot be focused for editing.
                tv_start_wz.setFocusableInTouchMode(false);
                tv_end_wz.setFocusableInTouchMode(false);
                tv_cd.setFocusableInTouchMode(false);
                int finalI = i;

                // Track requests are spaced 1 s apart by their index: the first active year goes
                // at 0 ms, the second at 1000 ms and so on. Mode "2" sends none.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        if (!TextUtils.equals("2", flag))
                            requetTackData(plants.get(finalI), sp_qd, sp_zd);
                    }
                }, finalI * 1000);

                // Each active year gets a start marker with id year+"_0" and an end marker with id
                // year+"_1", labelled with the short year, such as "22年" for 2022. A pair missing
                // its comma is skipped.
                switch (plants.get(i)) {
                    case "2020":
                        if (!TextUtils.isEmpty(sp_qd) && sp_qd.split(",").length > 1)
                            addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "20年", plants.get(i) + "_0");
                        if (!TextUtils.isEmpty(sp_zd) && sp_zd.split(",").length > 1)
                            addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "20年", plants.get(i) + "_1");
                        break;
                    case "2021":
                        if (!TextUtils.isEmpty(sp_qd) && sp_qd.split(",").length > 1)
                            addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "21年", plants.get(i) + "_0");
                        if (!TextUtils.isEmpty(sp_zd) && sp_zd.split(",").length > 1)
                            addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "21年", plants.get(i) + "_1");
                        break;
                    case "2022":
                        if (!TextUtils.isEmpty(sp_qd) && sp_qd.split(",").length > 1)
                            addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "22年", plants.get(i) + "_0");
                        if (!TextUtils.isEmpty(sp_zd) && sp_zd.split(",").length > 1)
                            addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "22年", plants.get(i) + "_1");
                        break;
                    case "2023":
                        if (!TextUtils.isEmpty(sp_qd) && sp_qd.split(",").length > 1)
                            addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "23年", plants.get(i) + "_0");
                        if (!TextUtils.isEmpty(sp_zd) && sp_zd.split(",").length > 1)
                            addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "23年", plants.get(i) + "_1");
                        break;
                }
                // Cards are appended, so a second successful response would add a second set below
                // the first.
                linContent.addView(view);
            }
        }
    }

    private void initView() {
    }

    @Override
    public void subRes(StatusRes statusRes) {

    }

    @Override
    public void getLx(ZdxBean zdxBeans) {

    }

    /**
     * Only status "1" draws anything; year must parse as an integer, and only 2020 to 2023 produce
     * a line.
     */
    @Override
    public void getTrack(BeautifulTrack track) {
        if (TextUtils.equals("1", track.status)) {
            switch (Integer.valueOf(track.year)) {
                case 2020:
                    fixZbCdData("2020", track);
                    break;
                case 2021:
                    fixZbCdData("2021", track);
                    break;
                case 2022:
                    fixZbCdData("2022", track);
                    break;
                case 2023:
                    fixZbCdData("2023", track);
                    break;
            }
        }

    }

    void fixZbCdData(String name, BeautifulTrack track) {
        // Serialises the track's geometry object to JSON and parses it as an ArcGIS geometry in
        // spatial reference 4490; the year string becomes the line id used for colour and
        // replacement.
        String geoJson = ((JSONObject) JSONObject.toJSON(track.geometry)).toString();
        Geometry geometry = Geometry.fromJson(geoJson, SpatialReference.create(4490));

        addGraphicsLineOverlay(geometry, name);
    }

    /**
     * Builds ArcGIS polyline JSON with wkid 4490 and a single path of two vertices: the first two
     * arguments form the first vertex and the last two the second. Example:
     * ("117.1","36.5","117.3","36.6") gives paths [[[117.1,36.5],[117.3,36.6]]].
     */
    public static String getGeometryJson(String qlgte, String qlttd, String zlgte, String zlttd) {
        BeautifulGeometry trackModel = new BeautifulGeometry();
        BeautifulGeometry.SpatialReferenceBean spatialReferenceBean = new BeautifulGeometry.SpatialReferenceBean();
        spatialReferenceBean.wkid = 4490;
        trackModel.spatialReference = spatialReferenceBean;

        List<List<List<Double>>> paths = new ArrayList<>();
        trackModel.paths = paths;
        List<List<Double>> doubles = new ArrayList<>();

        List<Double> list = new ArrayList<>();
        // Each argument passes through StringUtil.setNulltoIntstr before Double.valueOf; text it
        // returns that is not a number makes valueOf throw NumberFormatException.
        list.add(Double.valueOf(StringUtil.setNulltoIntstr(qlgte)));
        list.add(Double.valueOf(StringUtil.setNulltoIntstr(qlttd)));

        List<Double> list2 = new ArrayList<>();
        list2.add(Double.valueOf(StringUtil.setNulltoIntstr(zlgte)));
        list2.add(Double.valueOf(StringUtil.setNulltoIntstr(zlttd)));

        doubles.add(list);
        doubles.add(list2);
        paths.add(doubles);
        String reqData = ((JSONObject) JSONObject.toJSON(trackModel)).toString();
        return reqData;
    }

    /**
     * Falls back to fixed coordinates at level "1"; the first value becomes the point's y.
     */
    void moveToCenter() {
        moveToMyLocation(36.3239771201, 117.9931640625, "1");
    }

    @OnClick({R.id.iv_back, R.id.iv_quanlan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_quanlan:
                // Restores the detail line's extent when there is one; otherwise it shows the
                // fixed centre.
                if (geometry != null)
                    mapView.setViewpointGeometryAsync(geometry.getExtent(), 800);
                else
                    moveToCenter();
                break;
        }
    }

    /**
     * Removes the five keys for each of the years 2020 to 2023 for this xzqh and rvcd, which are
     * the 20 keys getResult writes.
     */
    private void clearSp() {
        for (int i = 0; i < 4; i++) {
            SPUtil.ClearKey(context, Const.BUILD_QD + (2020 + i) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_QDWZ + (2020 + i) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_ZD + (2020 + i) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_ZDWZ + (2020 + i) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_CD + (2020 + i) + "_" + xzqh + "_" + rvcd);
        }
    }
}
