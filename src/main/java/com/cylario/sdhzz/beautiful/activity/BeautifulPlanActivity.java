/*
 * Shows one river reach on a map so the user can choose whether its works are already complete or
 * which plan years (2021–2023) apply, then opens BeautifulPlanReportActivity with that choice.
 * onCreate reads the intent extras, asks the presenter for the reach detail, and builds the map
 * and a filtered river layer. getResult fills the labels and keeps the start and end points. If
 * nothing is saved yet, it seeds the store behind SPUtil with the server's plan data, then calls
 * loadPlanData. loadPlanData restores the checkboxes, draws start and end markers, and requests
 * track lines one after another; getTrack draws each line. Submitting compares the choice with the
 * stored plan and clears that plan's cached per-year data after confirmation.
 */
package com.cylario.sdhzz.beautiful.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.rivers.tdt.TianDiTuMethodsClass;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(BeautifulPresent.class)
public class BeautifulPlanActivity extends BasePresentActivity<BeautifulPresent> implements IBeautifulView {
    private static final String TAG = BeautifulPlanActivity.class.getName();
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.sub)
    TextView sub;
    @BindView(R.id.iv_quanlan)
    ImageView ivQuanlan;
    @BindView(R.id.wc)
    RadioButton wc;
    @BindView(R.id.wwc)
    RadioButton wwc;
    @BindView(R.id.plan1)
    CheckBox plan1;
    @BindView(R.id.plan2)
    CheckBox plan2;
    @BindView(R.id.plan3)
    CheckBox plan3;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.cd)
    TextView cd;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.lin_ndjh)
    LinearLayout linNdjh;
    /**
     * Order matters: onViewClicked turns index i into year 2021 + i, so plan1, plan2 and plan3
     * stand for 2021, 2022 and 2023.
     */
    List<CheckBox> checkBoxes = new ArrayList<>();
    /*地图控件*/
    private ArcGISMap map;
    private Unbinder unbinder;
    public Context context;
    //参数
    public String rvcd = "";  //河流编码
    public String xzqh = "";  //行政区划
    public String flag = "";  //功能标签
    public String lttd = "";  //经纬度
    public String lgtd = "";
    /**
     * Stored as "Y,X" (starty then startx), the same order as the per-year point strings. Stays
     * empty unless the detail gives both parts.
     */
    public String start = "";   //起点
    public String startwz = "";
    public String end = "";
    public String endwz = "";
    /**
     * Sent to the report screen as the "cd" extra; it is the raw len value, without the "Km"
     * suffix shown in the label.
     */
    public String changdu = "";

    /**
     * Filled once the river layer finishes loading; its first two sublayers get the reach filter.
     */
    SublayerList riverMapImageLayer, skMapImageLayer;

    private double X = 0f, Y = 0f;
    /**
     * Straight two-point line from the detail's start to its end. It stays null when either X
     * value is missing, in which case the overview button falls back to moveToCenter.
     */
    Geometry geometry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautiful_plan);
        unbinder = ButterKnife.bind(this);
        context = this;
        initData();
        initView();
        initLicense();
        initMap();
        showRiver();
    }

    //初始化获取参数
    private void initData() {
        // getStringExtra returns null for a missing extra, so these fields can be null rather than
        // "" even though they start as empty strings.
        lttd = getIntent().getStringExtra("lttd");
        lgtd = getIntent().getStringExtra("lgtd");
        rvcd = getIntent().getStringExtra("rvcd");
        flag = getIntent().getStringExtra("type");
        xzqh = getIntent().getStringExtra("xzqh");
        // The progress dialog is closed again by getResult or showError.
        showProgress();
        getPresenter().getDetailResult(rvcd, xzqh, "getDetailResult");
    }

    private void initView() {
        // Choosing "completed" hides the plan-year panel and unchecks all three years. Because of
        // this, submit builds an empty year list and falls back to "2020".
        wc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linNdjh.setVisibility(View.GONE);
                    plan1.setChecked(false);
                    plan2.setChecked(false);
                    plan3.setChecked(false);
                }
            }
        });
        // Only shows the panel again; it does not restore year checks that were cleared earlier.
        wwc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linNdjh.setVisibility(View.VISIBLE);
                }
            }
        });
        checkBoxes.add(plan1);
        checkBoxes.add(plan2);
        checkBoxes.add(plan3);
    }

    /**
     * Restores a saved choice from a comma-separated year list. For example, "2021,2023" checks
     * plan1 and plan3. Any value containing "2020" checks wc instead, and wc's listener then
     * clears the year boxes. Returns at once when nothing is stored.
     */
    void loadPlanData() {
        String plans = (String) SPUtil.get(context, Const.BUILD_YEAR + xzqh + "_" + rvcd, "");
        if (TextUtils.isEmpty(plans)) {
            return;
        } else {
            if (plans.contains("2020")) {
                wc.setChecked(true);
            } else {
                if (plans.contains("2021"))
                    plan1.setChecked(true);
                if (plans.contains("2022"))
                    plan2.setChecked(true);
                if (plans.contains("2023"))
                    plan3.setChecked(true);
            }
            // The button text changes only when a stored plan exists.
            sub.setText("继续填报");
            String[] p = plans.split(",");
            for (int i = 0; i < p.length; i++) {
                // Per-year start and end points are stored as "Y,X" strings (Y first), or "" when
                // unknown.
                String sp_qd = (String) SPUtil.get(context, Const.BUILD_QD + p[i] + "_" + xzqh + "_" + rvcd, "");
                String sp_zd = (String) SPUtil.get(context, Const.BUILD_ZD + p[i] + "_" + xzqh + "_" + rvcd, "");
                int finalI = i;
                // Track requests are spread one second apart: year index 0 at once, index 1 after
                // 1000 ms, and so on. They are skipped when flag is "2" and also when only one
                // year is stored. The no-argument Handler posts to the thread that runs
                // loadPlanData.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.equals("2", flag)) {
                            if (p.length > 1) {
                                requetTackData(p[finalI], sp_qd, sp_zd);
                            }
                        }
                    }
                }, i * 1000);
                // Draws a start marker (id "<year>_0") and an end marker (id "<year>_1"), labelled
                // with the two-digit year. The ids let a later call replace the same marker
                // instead of stacking a copy. A non-empty value must contain a comma, because
                // index 1 of the split is read.
                switch (p[i]) {
                    case "2020": {
                        if (!TextUtils.isEmpty(sp_qd)) {
                            addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "20年", "2020_0");
                        }
                        if (!TextUtils.isEmpty(sp_zd)) {
                            addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "20年", "2020_1");
                        }
                    }
                    break;
                    case "2021": {
                        if (!TextUtils.isEmpty(sp_qd)) {
                            addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "21年", "2021_0");
                        }
                        if (!TextUtils.isEmpty(sp_zd)) {
                            addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "21年", "2021_1");
                        }
                    }
                    break;
                    case "2022": {
                        if (!TextUtils.isEmpty(sp_qd)) {
                            addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "22年", "2022_0");
                        }
                        if (!TextUtils.isEmpty(sp_zd)) {
                            addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "22年", "2022_1");
                        }
                    }
                    break;
                    case "2023": {
                        if (!TextUtils.isEmpty(sp_qd)) {
                            addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "23年", "2023_0");
                        }
                        if (!TextUtils.isEmpty(sp_zd)) {
                            addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "23年", "2023_1");
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Needs both points; otherwise no request is sent. Each "Y,X" string is split with part 1 as X
     * and part 0 as Y. For example, "36.5,118.2" gives X "118.2" and Y "36.5". The presenter's
     * result comes back through getTrack.
     */
    void requetTackData(String year, String qd, String zd) {
        if (!TextUtils.isEmpty(qd) && !TextUtils.isEmpty(zd)) {
            String qdX = qd.split(",")[1];
            String qdY = qd.split(",")[0];
            String zdX = zd.split(",")[1];
            String zdY = zd.split(",")[0];
            getPresenter().getTrackResult(qdX, qdY, zdX, zdY, year, "getTrackResult");
        }
    }

    /**
     * 初始化、申请授权License字符串
     */
    private void initLicense() {
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_RUNTIME_LICENSE");
    }

    /**
     * 初始化地图、显示地图
     */
    private void initMap() {
        //初始化地图
        map = new ArcGISMap();
        mapView.setMap(map);
        //设置地图背景色与网格颜色
        mapView.setBackgroundColor(Color.WHITE);
        // The grid colours show wherever no tile has been drawn yet.
        BackgroundGrid backgroundGrid = new BackgroundGrid();
        backgroundGrid.setColor(0xFFF8F8F8);
        backgroundGrid.setGridLineColor(0xFFD1D1D1);
        backgroundGrid.setGridLineWidth(0.5f);
        mapView.setBackgroundGrid(backgroundGrid);
        //创建天地图影像地图
        WebTiledLayer webTileLayer_img_2000 = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_IMAGE_2000);
        WebTiledLayer webTileLayer_Vector_2000 = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000);
        webTileLayer_img_2000.loadAsync();
        webTileLayer_Vector_2000.loadAsync();
        Basemap tdtBasemap = new Basemap();
        tdtBasemap.getBaseLayers().add(webTileLayer_img_2000);
        tdtBasemap.getBaseLayers().add(webTileLayer_Vector_2000);
        mapView.getMap().setBasemap(tdtBasemap);
        //创建天地图影像地图(7-18级)
        final WebTiledLayer webTileLayer_img = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_IMG_7_18);
        final WebTiledLayer webTileLayer_img_state = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.URL_IMG_7_18_CHINA);
        final WebTiledLayer webTileLayer_Vector = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_VECTOR_7_18);
        //添加天地图影像地图（7-18级）到地图中
        map.getBasemap().getBaseLayers().add(webTileLayer_img);
        map.getBasemap().getBaseLayers().add(webTileLayer_img_state);
        map.getBasemap().getBaseLayers().add(webTileLayer_Vector);
        //显隐天地图影像地图（7-18级）到地图中
        mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(false);
        mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(false);
        final LocationDisplay locationDisplay = mapView.getLocationDisplay();
        // 开启定位显示
        locationDisplay.startAsync();
        // 首次定位后停止定位并记录坐标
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
     * 显示河流图层
     */
    private void showRiver() {
        /*河流图层*/
        ArcGISMapImageLayer src = new ArcGISMapImageLayer("http://203.0.113.75:8008/arcgis/rest/services/370000/sd_mlhh/MapServer");
        final ArcGISMapImageLayer finalSrc = src;
        // Filters are set only after the service has loaded, because its sublayers are not known
        // before then. If there are no sublayers, the layer stays unfiltered. Otherwise indexes 0
        // and 1 both get the same reach expression, so the service must expose at least two
        // sublayers.
        src.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                riverMapImageLayer = finalSrc.getSublayers();
                if (riverMapImageLayer == null || riverMapImageLayer.size() == 0) {
                    return;
                } else {
                    ArcGISMapImageSublayer mainTaiBoundarySubLayernew = (ArcGISMapImageSublayer) riverMapImageLayer.get(0);
                    mainTaiBoundarySubLayernew.setDefinitionExpression(MapUtil.getMLhhSQL(rvcd, xzqh));
                    ArcGISMapImageSublayer tribTaiBoundarySubLayernew = (ArcGISMapImageSublayer) riverMapImageLayer.get(1);
                    tribTaiBoundarySubLayernew.setDefinitionExpression(MapUtil.getMLhhSQL(rvcd, xzqh));
                }
            }
        });
        map.getOperationalLayers().add(src);
    }

    // 移动到我的位置
    void moveToMyLocation(double lttd, double lgtd, String xjcj) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mapView == null)
                    return;
                Point wgsPoint = new Point(lgtd, lttd, SpatialReference.create(4490));
                switch (StringUtil.setNulltonullstr(xjcj)) {
                    case "1":
                        mapView.setViewpointCenterAsync(wgsPoint, 6000000);
                        break;
                    case "2":
                        mapView.setViewpointCenterAsync(wgsPoint, 1300000);
                        break;
                    case "3":
                        mapView.setViewpointCenterAsync(wgsPoint, 450000);
                        break;
                    case "4":
                        mapView.setViewpointCenterAsync(wgsPoint, 70000);
                        break;
                    case "5":
                        mapView.setViewpointCenterAsync(wgsPoint, 8000);
                        break;
                    default:
                        mapView.setViewpointCenterAsync(wgsPoint, 8000);
                        break;
                }
            }
        }, 100);

    }

    /**
     * 地图上绘制点要素，统一方法，通过id区分
     */
    private void addGraphicsPointOverlay(String y, String x, String s, String id) {
        if (TextUtils.isEmpty(y) || TextUtils.isEmpty(x)|| TextUtils.equals("0",y)||TextUtils.equals("0",x)) {
            return;
        } else {
            //跟之前同类型已绘的要素对比，通过id，如果相同则删除之前绘制的要素避免重绘问题
            LogUtil.printE("pointID", "ID:" + id);
            // Walks backwards so that removing index j does not shift overlays not yet checked.
            // Every overlay must hold at least one graphic, since get(0) is read. A graphic
            // without an ID reads as "null" and never matches.
            for (int j = mapView.getGraphicsOverlays().size() - 1; j >= 0; j--) {
                if (TextUtils.equals(id, mapView.getGraphicsOverlays().get(j).getGraphics().get(0).getAttributes().get("ID") + "")) {
                    mapView.getGraphicsOverlays().remove(j);
                }
            }
            // Double.valueOf throws NumberFormatException for text that is not a number.
            Point lastPoint = new Point(Double.valueOf(x), Double.valueOf(y), SpatialReference.create(4490));
            PictureMarkerSymbol lastPointSymbol = new PictureMarkerSymbol(new BitmapDrawable(drawTextAtBitmap(s, id)));
            // Sets the marker's on-screen size regardless of the bitmap's pixel size.
            lastPointSymbol.setWidth(21f);
            lastPointSymbol.setHeight(32f);
            Graphic lastGraphics = new Graphic(lastPoint);
            lastGraphics.getAttributes().put("ID", id);
            final GraphicsOverlay lastpointGraphicsOverlay = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
            lastpointGraphicsOverlay.setRenderer(new SimpleRenderer(lastPointSymbol));
            lastpointGraphicsOverlay.getGraphics().add(lastGraphics);
            mapView.getGraphicsOverlays().add(lastpointGraphicsOverlay);
        }
    }

    /**
     * 在定位图标上绘制文字，图标颜色按id中的年份区分
     */
    private Bitmap drawTextAtBitmap(String instr, String id) {
        int res = R.drawable.ic_dw1;
        if (id.contains("2020") || id.contains("2021")) {  //根据年份换色
            res = R.drawable.ic_dw1;
        } else if (id.contains("2022")) {       //根据年份换色
            res = R.drawable.ic_dw2;
        } else if (id.contains("2023")) {       //根据年份换色
            res = R.drawable.ic_dw3;
        }
        Drawable bitmapDrawable = ContextCompat.getDrawable(context, res);
        Bitmap bitmap = ((BitmapDrawable) bitmapDrawable).getBitmap();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmapConfig);
        //建立一个空的Bitmap
        Canvas canvas = new Canvas(newBitmap);
        //初始化画布绘制的图像到Bitmap
        Paint p = new Paint();
        canvas.drawBitmap(bitmap, 0, 0, p);
        p.setColor(Color.parseColor("#FFFFFF"));
        //画笔颜色为白色
        p.setTextSize(30);
        //字体大小
        p.setStyle(Paint.Style.FILL);
        float textWidth = p.measureText(instr);
        // Centres the label horizontally and puts its baseline 6 px above the middle. For example,
        // a 60 px wide icon and 40 px of text give x = 30 − 20 = 10.
        canvas.drawText(instr, bitmapWidth / 2 - textWidth / 2, bitmapHeight / 2 - 6, p);
        //画文字
        return newBitmap;
    }

    /**
     * 地图上绘制线要素，统一方法，通过id区分
     */
    public void addGraphicsLineOverlay(Geometry geometry, String id) {
        LogUtil.printE("linID", "ID:" + id);
        int i = Color.parseColor("#CE641F");
        switch (id) {
            case "2020":
                i = Color.parseColor("#CE641F");
                break;
            case "2021":    //根据年份换色
                i = Color.parseColor("#CE641F");
                break;
            case "2022":       //根据年份换色
                i = Color.parseColor("#4CE713");
                break;
            case "2023":       //根据年份换色
                i = Color.parseColor("#26CDBF");
                break;
        }
        PolylineBuilder lineBuilder;
        for (int j = mapView.getGraphicsOverlays().size() - 1; j >= 0; j--) {
            if (TextUtils.equals(id, mapView.getGraphicsOverlays().get(j).getGraphics().get(0).getAttributes().get("ID") + "")) {
                mapView.getGraphicsOverlays().remove(j);
            }
        }
        // Rebuilds the geometry in spatial reference 4490 before it becomes the graphic, with a
        // 3-width solid line.
        lineBuilder = new PolylineBuilder(SpatialReference.create(4490));
        lineBuilder.replaceGeometry(geometry);
        SimpleLineSymbol resultLineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, i, 3);
        Graphic resultLocationGraphic = new Graphic(lineBuilder.toGeometry());
        resultLocationGraphic.getAttributes().put("ID", id);
        GraphicsOverlay lineGraphicsOverlay = new GraphicsOverlay();
        lineGraphicsOverlay.setRenderer(new SimpleRenderer(resultLineSymbol));
        lineGraphicsOverlay.getGraphics().add(resultLocationGraphic);
        mapView.getGraphicsOverlays().add(lineGraphicsOverlay);
    }

    @Override
    protected void onDestroy() {
        // ButterKnife's unbind nulls the bound fields. This is what the mapView null checks in the
        // delayed runnables rely on to skip work after the screen is gone.
        mapView.getLocationDisplay().stop();
        mapView.dispose();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Loops over years 2020 to 2023 and drops five keys for each: start, start name, end, end name
     * and length, 20 keys in all. The year-list key itself is not cleared; callers overwrite it
     * right after.
     */
    private void clearCache() {
        for (int i = 0; i < 4; i++) {
            SPUtil.ClearKey(context, Const.BUILD_QD + (i + 2020) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_QDWZ + (i + 2020) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_ZD + (i + 2020) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_ZDWZ + (i + 2020) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_CD + (i + 2020) + "_" + xzqh + "_" + rvcd);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_back, R.id.sub, R.id.iv_quanlan})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_quanlan:    //全览
                // Zooms to the start–end line with 800 padding, or to the default centre when no
                // line was built.
                if (geometry != null) {
                    mapView.setViewpointGeometryAsync(geometry.getExtent(), 200 * 4);
                } else {
                    moveToCenter();
                }
                break;
            case R.id.sub: {
                // Collects the checked years in box order. For example, plan1 and plan3 give
                // "2021,2023," and the trailing comma is then cut off.
                String plans = "";
                String sp_plan = (String) SPUtil.get(context, Const.BUILD_YEAR + xzqh + "_" + rvcd, "");
                for (int i = 0; i < checkBoxes.size(); i++) {
                    if (checkBoxes.get(i).isChecked()) {
                        plans += (2021 + i) + ",";
                    }
                }
                if (plans.contains(",")) {
                    plans = plans.substring(0, plans.length() - 1);
                }
                // No year checked: "completed" sends "2020", while "not completed" shows a toast
                // and stops. With neither radio checked, an empty list is sent on.
                if (TextUtils.isEmpty(plans) && wc.isChecked()) {
                    plans = "2020";
                } else {
                    if (TextUtils.isEmpty(plans) && wwc.isChecked()) {
                        showToast("请选择计划年度");
                        return;
                    }
                }
                // A separate final copy is needed because plans is reassigned above, and the
                // dialog callback can only capture an effectively final variable.
                String finalPlans = plans;
                Intent intent = new Intent(context, BeautifulPlanReportActivity.class);
                intent.putExtra("lttd", lttd);
                intent.putExtra("lgtd", lgtd);
                intent.putExtra("rvcd", rvcd);
                intent.putExtra("xzqh", xzqh);
                intent.putExtra("type", flag);
                intent.putExtra("start", start);
                intent.putExtra("startwz", startwz);
                intent.putExtra("end", end);
                intent.putExtra("endwz", endwz);
                intent.putExtra("cd", changdu);
                intent.putExtra("check", plans);
                // An unchanged or first-time choice is saved and opens the report straight away. A
                // different choice first asks for confirmation. Confirming wipes the per-year
                // cache and then saves; cancelling leaves everything as it was.
                if (TextUtils.equals(sp_plan, plans) || TextUtils.isEmpty(sp_plan)) {
                    SPUtil.putAndApply(context, Const.BUILD_YEAR + xzqh + "_" + rvcd, plans);
                    startActivity(intent);
                    finish();
                } else {
                    DialogUtil.showNoticeDialog(context, "与之前的建设计划选择不一致，继续操作会丢失之前已采集的数据", new ITipDialogListener() {
                        @Override
                        public void confirm(View view) {
                            clearCache();
                            SPUtil.putAndApply(context, Const.BUILD_YEAR + xzqh + "_" + rvcd, finalPlans);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void cancle(View view) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void subRes(StatusRes res) {

    }

    @Override
    public void getResult(BeautifulDetail beautifulBean) {
        dismissProgress();
        if (TextUtils.equals("1", beautifulBean.status)) {
            name.setText(StringUtil.setNulltostr(beautifulBean.bean.rvnm));
            tvWz.setText(StringUtil.setNulltostr(beautifulBean.bean.xzqhName));
            cd.setText(StringUtil.setNulltostr(beautifulBean.bean.len) + "Km");
            tvStart.setText(StringUtil.setNulltostr(beautifulBean.bean.qd));
            tvEnd.setText(StringUtil.setNulltostr(beautifulBean.bean.qid));
            if (!TextUtils.isEmpty(beautifulBean.bean.starty) && !TextUtils.isEmpty(beautifulBean.bean.startx)) {
                start = beautifulBean.bean.starty + "," + beautifulBean.bean.startx;
            }
            if (!TextUtils.isEmpty(beautifulBean.bean.endy) && !TextUtils.isEmpty(beautifulBean.bean.endx)) {
                end = beautifulBean.bean.endy + "," + beautifulBean.bean.endx;
            }
            startwz = StringUtil.setNulltonullstr(beautifulBean.bean.qd);
            endwz = StringUtil.setNulltonullstr(beautifulBean.bean.qid);
            changdu = StringUtil.setNulltonullstr(beautifulBean.bean.len);
            // The single & evaluates both tests; only the X values are checked here. The zoom
            // waits 1000 ms and is skipped if the views were unbound in the meantime.
            if (!(TextUtils.isEmpty(beautifulBean.bean.startx)) & !(TextUtils.isEmpty(beautifulBean.bean.endx))) {
                geometry = Geometry.fromJson(getGeometryJson(beautifulBean.bean.startx, beautifulBean.bean.starty, beautifulBean.bean.endx, beautifulBean.bean.endy));
                //移动到线位置
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mapView != null) {
                            mapView.setViewpointGeometryAsync(geometry.getExtent(), 200 * 4);
                        }
                    }
                }, 1000);
            } else {
                moveToCenter();
            }
        }
        // The server's plan seeds the store only when nothing is stored yet, so a locally saved
        // choice always wins over the server. With iswc "1", the list is just "2020"; otherwise
        // jhnd1, jhnd2 and jhnd3 add 2021, 2022 and 2023. For example, jhnd1 and jhnd3 give
        // "2021,2023".
        if (!TextUtils.equals("0", beautifulBean.bean.status)) {
            String plans = (String) SPUtil.get(context, Const.BUILD_YEAR + xzqh + "_" + rvcd, "");
            if (TextUtils.isEmpty(plans)) {
                String years = "";
                if (TextUtils.equals("1", beautifulBean.bean.iswc)) {
                    years = "2020";
                } else {
                    if (TextUtils.equals("1", beautifulBean.bean.jhnd1)) {
                        years += "2021,";
                    }
                    if (TextUtils.equals("1", beautifulBean.bean.jhnd2)) {
                        years += "2022,";
                    }
                    if (TextUtils.equals("1", beautifulBean.bean.jhnd3)) {
                        years += "2023,";
                    }
                    if (years.contains(",")) {
                        years = years.substring(0, years.length() - 1);
                    }
                }
                SPUtil.putAndApply(context, Const.BUILD_YEAR + xzqh + "_" + rvcd, years);
                // Field suffixes map to years as 4 → 2020, 1 → 2021, 2 → 2022 and 3 → 2023. Each
                // point is stored as "lttd,lgtd", or "" when lttd is empty.
                SPUtil.putAndApply(context, Const.BUILD_QD + "2020" + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(beautifulBean.bean.qlttd4) ? "" : StringUtil.setNulltonullstr(beautifulBean.bean.qlttd4) + "," + StringUtil.setNulltonullstr(beautifulBean.bean.qlgtd4));
                SPUtil.putAndApply(context, Const.BUILD_QD + "2021" + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(beautifulBean.bean.qlttd1) ? "" : StringUtil.setNulltonullstr(beautifulBean.bean.qlttd1) + "," + StringUtil.setNulltonullstr(beautifulBean.bean.qlgtd1));
                SPUtil.putAndApply(context, Const.BUILD_QD + "2022" + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(beautifulBean.bean.qlttd2) ? "" : StringUtil.setNulltonullstr(beautifulBean.bean.qlttd2) + "," + StringUtil.setNulltonullstr(beautifulBean.bean.qlgtd2));
                SPUtil.putAndApply(context, Const.BUILD_QD + "2023" + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(beautifulBean.bean.qlttd3) ? "" : StringUtil.setNulltonullstr(beautifulBean.bean.qlttd3) + "," + StringUtil.setNulltonullstr(beautifulBean.bean.qlgtd3));
                SPUtil.putAndApply(context, Const.BUILD_QDWZ + "2020" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.qaddress4));
                SPUtil.putAndApply(context, Const.BUILD_QDWZ + "2021" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.qaddress1));
                SPUtil.putAndApply(context, Const.BUILD_QDWZ + "2022" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.qaddress2));
                SPUtil.putAndApply(context, Const.BUILD_QDWZ + "2023" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.qaddress3));
                SPUtil.putAndApply(context, Const.BUILD_ZD + "2020" + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(beautifulBean.bean.zlttd4) ? "" : StringUtil.setNulltonullstr(beautifulBean.bean.zlttd4) + "," + StringUtil.setNulltonullstr(beautifulBean.bean.zlgtd4));
                SPUtil.putAndApply(context, Const.BUILD_ZD + "2021" + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(beautifulBean.bean.zlttd1) ? "" : StringUtil.setNulltonullstr(beautifulBean.bean.zlttd1) + "," + StringUtil.setNulltonullstr(beautifulBean.bean.zlgtd1));
                SPUtil.putAndApply(context, Const.BUILD_ZD + "2022" + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(beautifulBean.bean.zlttd2) ? "" : StringUtil.setNulltonullstr(beautifulBean.bean.zlttd2) + "," + StringUtil.setNulltonullstr(beautifulBean.bean.zlgtd2));
                SPUtil.putAndApply(context, Const.BUILD_ZD + "2023" + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(beautifulBean.bean.zlttd3) ? "" : StringUtil.setNulltonullstr(beautifulBean.bean.zlttd3) + "," + StringUtil.setNulltonullstr(beautifulBean.bean.zlgtd3));
                SPUtil.putAndApply(context, Const.BUILD_ZDWZ + "2020" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.zaddress4));
                SPUtil.putAndApply(context, Const.BUILD_ZDWZ + "2021" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.zaddress1));
                SPUtil.putAndApply(context, Const.BUILD_ZDWZ + "2022" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.zaddress2));
                SPUtil.putAndApply(context, Const.BUILD_ZDWZ + "2023" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.zaddress3));
                SPUtil.putAndApply(context, Const.BUILD_CD + "2020" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.cd4));
                SPUtil.putAndApply(context, Const.BUILD_CD + "2021" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.cd1));
                SPUtil.putAndApply(context, Const.BUILD_CD + "2022" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.cd2));
                SPUtil.putAndApply(context, Const.BUILD_CD + "2023" + "_" + xzqh + "_" + rvcd, StringUtil.setNulltonullstr(beautifulBean.bean.cd3));
            }
        }
        // Runs after the seeding, so a first visit already shows the server's plan.
        loadPlanData();
    }

    void moveToCenter() {
        // Fixed default point at zoom level "1", which gives the 6,000,000 scale in
        // moveToMyLocation.
        moveToMyLocation(36.3239771201, 118 - 0.0068359375, "1");
    }

    @Override
    public void showError(String message) {
        dismissProgress();
        showToast(message);
    }

    @Override
    public void getList(BeautifulList beautifulBean) {

    }

    @Override
    public void getWzMc(BeautifulWz beautifulBean) {

    }

    @Override
    public void getTrack(BeautifulTrack beautifulBean) {
        if (TextUtils.equals("1", beautifulBean.status)) {
            switch (Integer.valueOf(beautifulBean.year)) {
                case 2020:
                    fixZbCdData("2020", beautifulBean);
                    break;
                case 2021:
                    fixZbCdData("2021", beautifulBean);
                    break;
                case 2022:
                    fixZbCdData("2022", beautifulBean);
                    break;
                case 2023:
                    fixZbCdData("2023", beautifulBean);
                    break;
            }
        }
    }

    /**
     * Turns the track's geometry object back into JSON with fastjson and parses it as an ArcGIS
     * geometry in 4490. It is then drawn as that year's line, replacing any earlier one.
     */
    void fixZbCdData(String year, BeautifulTrack beautifulBean) {
        String s = JSONObject.toJSON(beautifulBean.geometry).toString();
        addGraphicsLineOverlay(Geometry.fromJson(s, SpatialReference.create(4490)), year);
    }

    @Override
    public void getLx(ZdxBean beanY) {

    }


    /* 入参 地理要素*/
    public static String getGeometryJson(String lgtd1, String lttd1, String lgtd2, String lttd2) {
        BeautifulGeometry geometry = new BeautifulGeometry();
        geometry.spatialReference = new BeautifulGeometry.SpatialReferenceBean();
        geometry.spatialReference.wkid = 4490;
        geometry.paths = new ArrayList<>();

        List<Double> b1 = new ArrayList<>();
        b1.add(Double.valueOf(StringUtil.setNulltoIntstr(lgtd1)));
        b1.add(Double.valueOf(StringUtil.setNulltoIntstr(lttd1)));
        List<Double> b2 = new ArrayList<>();
        b2.add(Double.valueOf(StringUtil.setNulltoIntstr(lgtd2)));
        b2.add(Double.valueOf(StringUtil.setNulltoIntstr(lttd2)));
        List<List<Double>> b = new ArrayList<>();
        b.add(b1);
        b.add(b2);
        geometry.paths.add(b);
        String jsonString = JSONObject.toJSON(geometry).toString();
        return jsonString;
    }
}
