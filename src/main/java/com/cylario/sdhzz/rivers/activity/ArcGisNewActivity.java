/*
 * Shows an ArcGIS Runtime map of river data over tiled TianDiTu basemaps, with category layers
 * that can be switched on and off and a bottom sheet that explains whatever the user taps.
 * onCreate runs the setup steps in order: views, animations, sheet listener, license, map and
 * basemap, callout style, search key handling, symbols and river layers, and finally the default
 * river tap handler. Tapping a category tab goes through setTabSelect, which adds or removes a
 * FeatureLayer and keeps serviceFeatureTables and serviceFeatureTags as parallel lists for the tap
 * handler to query. A tapped feature's attributes go to bindData, which asks the presenter for
 * details behind the isVis guard. The IArcgisRiverView callbacks then fill the callout, the table
 * list and the chart pager, and clear isVis again. Only one map touch listener is active at a
 * time, so showRiverPop and showPubMapLayerPop replace each other's handler.
 */
package com.cylario.sdhzz.rivers.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.LayerContent;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyLayerResult;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.util.ListenableList;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.adapter.MapTableListAdapter;
import com.cylario.sdhzz.rivers.adapter.MyViewPagerAdapter;
import com.cylario.sdhzz.rivers.fragment.MapChartFragment;
import com.cylario.sdhzz.rivers.i.IArcgisRiverView;
import com.cylario.sdhzz.rivers.presenter.ArcgisRiverDetailPresent;
import com.cylario.sdhzz.rivers.tdt.TianDiTuLayer;
import com.cylario.sdhzz.rivers.tdt.TianDiTuLayerInfo;
import com.cylario.sdhzz.rivers.tdt.TianDiTuMethodsClass;
import com.cylario.sdhzz.rivers.utils.MapTableUtil;
import com.cylario.sdhzz.rivers.vo.ArcgisPopBean;
import com.cylario.sdhzz.rivers.vo.ArcgisRiverCzBean;
import com.cylario.sdhzz.rivers.vo.ArcgisRiverDetail;
import com.cylario.sdhzz.rivers.vo.MapDmszBean;
import com.cylario.sdhzz.rivers.vo.MapHdsqBean;
import com.cylario.sdhzz.rivers.vo.MapPwkBean;
import com.cylario.sdhzz.rivers.vo.MapSgnqBean;
import com.cylario.sdhzz.rivers.vo.MapSydBean;
import com.cylario.sdhzz.rivers.vo.MapTableInfo;
import com.cylario.sdhzz.rivers.vo.MapWryBean;
import com.cylario.sdhzz.rivers.vo.MapYqBean;
import com.cylario.sdhzz.rivers.vo.SksqBean;
import com.cylario.sdhzz.rivers.vo.SzBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.viewpager.CustomViewPager;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.vo.EventRecordDetailBean;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentScrollView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus presenter factory reads this annotation, so getPresenter() in bindData returns an
 * ArcgisRiverDetailPresent; no presenter is constructed anywhere in this class.
 */
@RequiresPresenter(ArcgisRiverDetailPresent.class)
public class ArcGisNewActivity extends BasePresentActivity<ArcgisRiverDetailPresent> implements IArcgisRiverView {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.iv_local)
    ImageView ivLocal;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.drag_run)
    ImageView dragRun;
    @BindView(R.id.tv_tab_close)
    TextView tvTabClose;
    /**
     * Topic panel that holds the category tabs. Both tap handlers check its visibility first;
     * while it is showing, a tap only hides it and is consumed, and no query runs.
     */
    @BindView(R.id.lay_ztzs)
    LinearLayout layZtzs;
    @BindView(R.id.xheadermap)
    XHeader xheadermap;
    @BindView(R.id.xheader)
    LinearLayout xheader;
    /**
     * Map view that owns the callout, the location display, the graphics overlays and the single
     * touch listener; onPause and onResume forward the activity lifecycle to it.
     */
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.searchstring)
    EditText searchstring;
    @BindView(R.id.swr_wry)
    TextView swrWry;
    @BindView(R.id.swr_yzc)
    TextView swrYzc;
    @BindView(R.id.swr_wsc)
    TextView swrWsc;
    @BindView(R.id.swr_pwk)
    TextView swrPwk;
    @BindView(R.id.swr_dmsz)
    TextView swrDmsz;
    @BindView(R.id.szy_qsk)
    TextView szyQsk;
    @BindView(R.id.szy_sgnq)
    TextView szySgnq;
    @BindView(R.id.szy_qsh)
    TextView szyQsh;
    @BindView(R.id.szy_shj)
    TextView szyShj;
    @BindView(R.id.shj_hcst)
    TextView shjHcst;
    @BindView(R.id.shj_syd)
    TextView shjSyd;
    @BindView(R.id.shj_hdyj)
    TextView shjHdyj;
    @BindView(R.id.shj_dnwr)
    TextView shjDnwr;
    @BindView(R.id.sjc_yq)
    TextView sjcYq;
    @BindView(R.id.sjc_hdsq)
    TextView sjcHdsq;
    @BindView(R.id.sjc_sksq)
    TextView sjcSksq;
    @BindView(R.id.sjc_sz)
    TextView sjcSz;
    @BindView(R.id.jcxx_sz)
    TextView jcxxSz;
    @BindView(R.id.jcxx_bz)
    TextView jcxxBz;
    @BindView(R.id.jcxx_dfgc)
    TextView jcxxDfgc;
    @BindView(R.id.jcxx_sdz)
    TextView jcxxSdz;
    @BindView(R.id.jcxx_shxm)
    TextView jcxxShxm;
    @BindView(R.id.sax_syax)
    TextView saxSyax;
    @BindView(R.id.sax_wfhd)
    TextView saxWfhd;
    @BindView(R.id.sax_fzjz)
    TextView saxFzjz;
    @BindView(R.id.sst_hhsd)
    TextView sstHhsd;
    @BindView(R.id.lin_chart)
    LinearLayout linChart;
    @BindView(R.id.lv_map_table)
    MyListView lvMapTable;
    @BindView(R.id.lin_pop_header)
    LinearLayout linPopHeader;
    @BindView(R.id.tv_pop_back)
    TextView tvPopBack;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.sst_stgc)
    TextView sstStgc;
    /**
     * The one callout, taken from mapView in initMap. Whether it is showing is part of the tap
     * rules: a new feature query only starts while it is hidden, and a tap while it shows just
     * dismisses it.
     */
    private Callout myCallout;
    private static final String licenseCode = "YOUR_ARCGIS_RUNTIME_LICENSE";
    private Unbinder unbinder;
    @BindView(R.id.tv_pop_header)
    TextView tvPopHeader;
    @BindView(R.id.tv_pop_title)
    TextView tvPopTitle;
    @BindView(R.id.tv_pop_wz)
    TextView tvPopWz;
    @BindView(R.id.lin_pop_title)
    FrameLayout linPopTitle;
    /**
     * Bottom sheet holding the detail table and charts. Status EXIT means fully hidden; the tap
     * handlers start a query only in that state, and otherwise a tap closes the sheet and the
     * callout.
     */
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.content_scroll_layout)
    ContentScrollView contentScrollLayout;
    /**
     * Chart pager backed by myViewPagerAdapter over fragmentList; each successful detail callback
     * rebuilds the fragment list and calls refreshData.
     */
    @BindView(R.id.vp_mapinfo)
    CustomViewPager vpMapinfo;

    /**
     * Slide-in and slide-out animations for layZtzs, loaded once in initAnm and reused each time
     * the panel is shown or hidden.
     */
    Animation mShowAction;
    Animation mHiddenAction;
    private Context context;
    private ArcGISMap map;
    private MyViewPagerAdapter myViewPagerAdapter;
    /**
     * Station ids read in bindData from the tapped feature's STCD or WFRCD attribute and sent to
     * the presenter; sksqStationId is written by both the '水库水情' and '水功能区' tags.
     */
    private String stationId;
    private String szStationId;
    private String sksqStationId;
    private String hdsqStationId;
    /**
     * Tag of the last category handed to bindData. getMapPopInfo reads it to tell '违法活动' from
     * '违章建筑', because both arrive in the same wfhd field of ArcgisPopBean.
     */
    private String clickFlag = "";
    /**
     * Set to true by bindData when it starts a presenter request and set back to false in
     * getResult, showError and each detail callback. While it is true, bindData returns null, so
     * later taps start no second request.
     */
    private boolean isVis = false;
    /**
     * Static region code read from SPUtil under key "xzqh" in initView. It feeds the definition
     * expressions built in setPubMapLayerData and the where clause in searchForBorder.
     */
    public static String userXzqh = "";

    /**
     * Pages of the chart pager. Each detail callback clears it and refills it before calling
     * refreshData, so the pager holds only the current feature's charts.
     */
    private List<Fragment> fragmentList = new ArrayList();
    /**
     * Title view inside the most recently inflated callout layout. The detail callbacks check it
     * for null because it is only assigned once a tap has inflated a callout.
     */
    private TextView calloutTitle;

    /**
     * Marker symbols created once in initData and shared by the renderers; nopointSymbol is sized
     * 0 by 0, so features that match it get no visible marker.
     */
    PictureMarkerSymbol pointSymbolGy;
    PictureMarkerSymbol nopointSymbol;
    PictureMarkerSymbol pointSymbolQt;
    PictureMarkerSymbol pointSymbolYzc;
    PictureMarkerSymbol pointSymbolyq1;
    PictureMarkerSymbol pointSymbolyq2;
    PictureMarkerSymbol pointSymbolyq3;
    PictureMarkerSymbol pointSymbolyq4;
    PictureMarkerSymbol pointSymbolyq5;
    PictureMarkerSymbol pointSymbolyq6;
    PictureMarkerSymbol pointSymbolyq7;

    /**
     * Bounds, in degrees of the SRID_2000 reference, that make up ENVELOPE_2000, the full extent
     * given to the 7-18 web tiled layer.
     */
    private static final double X_MIN_2000 = 112.8;
    private static final double Y_MIN_2000 = 34.0;
    private static final double X_MAX_2000 = 124.5;
    private static final double Y_MAX_2000 = 38.9;
    /**
     * Tile size and DPI passed to TileInfo for the web tiled layer; the TileInfo constructor takes
     * tile height before tile width, matching the argument order used below.
     */
    private static final int tileWidth = 256;
    private static final int tileHeight = 256;
    private static final int DPI = 96;
    private static final int maxZoomLevel = 20;
    /**
     * Lowest level in the level loops. Level i reads RESOLUTIONS_2000 and SCALES at index i -
     * minZoomLevel, so level 7 uses index 0 and level 18 uses index 11.
     */
    private static final int minZoomLevel = 7;
    private static final String BASEURL = "http://203.0.113.10:8005";
    private static final String URL_VECTOR_7_18 = "http://www.sdmap.gov.cn/tileservice/SDPubMap?SERVICE=WMTS&VERSION=1.0.0&REQUEST=GetTile&LAYER=sdvec&STYLE=default&FORMAT=image/png&TILEMATRIXSET=c&TILEMATRIX={level}&TILEROW={row}&TILECOL={col}";


    /**
     * Spatial reference with WKID 4490, shared by the tile origin, the tile extent and the level
     * tables; initMap and addGraphicsOverlay also create 4490 references for the start point and
     * the search highlights.
     */
    private static final SpatialReference SRID_2000 = SpatialReference.create(4490);
    /**
     * Tile grid origin at x -180, y 90, the upper-left corner from which the row and column
     * numbers in the tile URL are counted.
     */
    private static final Point ORIGIN_2000 = new Point(-180,
            90, ArcGisNewActivity.SRID_2000);
    private static final Envelope ENVELOPE_2000 = new Envelope(X_MIN_2000, Y_MIN_2000, X_MAX_2000, Y_MAX_2000, ArcGisNewActivity.SRID_2000);
    /**
     * Map scale for each level, index 0 for level 7. The array has fourteen entries; the level
     * loops read indexes 0 to 11, for levels 7 to 18.
     */
    private static final double[] SCALES = {4.61714989154375E6, 2.30857494577187E6, 1.15428747288594E6, 577143.736442969, 288571.868221484, 144285.934110742, 72223.96, 36071.4835276855,
            18035.7417638428, 9017.87088192139, 4508.93544096069, 2254.46772048035, 1127.23386024017, 563.616930120087};
    /**
     * Map units per pixel for each level, paired by index with SCALES. Each entry is half the one
     * before, for example 0.01098... then 0.00549..., so each level doubles the detail.
     */
    private static final double[] RESOLUTIONS_2000 = {0.0109863281250019, 0.00549316406250093, 0.00274658203125046, 0.00137329101562523, 6.86645507812616E-4, 3.43322753906308E-4, 1.71661376953154E-4,
            8.5830688476577E-5, 4.29153442382885E-5, 2.14576721191443E-5, 1.07288360595721E-5, 5.36441802978606E-6, 2.68220901489303E-6, 1.34110450744652E-6};
    /**
     * Name set on the web tiled layer that CreateTianDiTuTiledLayer builds.
     */
    private static final String LAYER_NAME_VECTOR = "vec";
    private static final String LAYER_NAME_VECTOR2 = "vec2";

    /**
     * River feature table queried by the search box; setRiver also builds featureLayer on it, and
     * that layer's selection is what a search or an empty search clears.
     */
    ServiceFeatureTable riverServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/5");
    /**
     * Graphics overlays added by addGraphicsOverlay for search hits. They are kept here so the
     * next search, or an empty search, removes exactly these overlays and leaves any others on the
     * map view.
     */
    List<GraphicsOverlay> overlaylist = new ArrayList<GraphicsOverlay>();
    private int currentZtzsTab = 0;

    /**
     * Runs the setup steps in dependency order. initView needs bound views; the license is set
     * before initMap creates the map; initMap must come before initData because setRiver adds
     * layers to map; initStyle creates option and style before any tap can use them. showRiverPop
     * runs last, so the river tap handler is the listener in effect at start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arc_gis);
        // Binding must follow setContentView, because ButterKnife looks the ids up in the layout
        // just inflated.
        unbinder = ButterKnife.bind(this);
        initView();
        initAnm();
        initCheckListen();
        // Must run before initMap, so the license is in place before the ArcGISMap and its layers
        // are created.
        initLicense();
        initMap();
        initStyle();
        initAction();
        initData();
        showRiverPop();

    }

    /**
     * Reads the saved region code, loads the drag hint image and connects the chart pager to its
     * adapter.
     */
    private void initView() {
        context = this;
        // SPUtil returns the given empty-string default when nothing was saved under "xzqh"; the
        // cast expects the stored value to be a String.
        userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
        Glide.with(this).load(R.drawable.drag_up).into(dragRun);
        // The adapter is built on the same fragmentList instance that the detail callbacks later
        // clear and refill before refreshData.
        myViewPagerAdapter = new MyViewPagerAdapter(fragmentList, getSupportFragmentManager());
        vpMapinfo.setAdapter(myViewPagerAdapter);
        // Keeping 14 pages alive covers the largest chart set, the 14 pages built in getSgnqInfo,
        // so no chart page is destroyed while the user swipes.
        vpMapinfo.setOffscreenPageLimit(14);
    }

    /**
     * Loads the two slide animations used when the topic panel opens from tv_tab and when it is
     * closed by tv_tab_close or by a map tap.
     */
    private void initAnm() {
        mShowAction = AnimationUtils.loadAnimation(this,
                R.anim.map_slide_in);
        mHiddenAction = AnimationUtils.loadAnimation(this,
                R.anim.map_slide_out);

    }

    /**
     * Starts the sheet with a transparent background, a faded title and a hidden back control;
     * mOnScrollChangedListener then drives all three from the scroll progress.
     */
    private void initCheckListen() {
        scrollDownLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        scrollDownLayout.getBackground().setAlpha(0);/* 0~255 */
        linPopTitle.setAlpha(0f);
        tvPopBack.setVisibility(View.INVISIBLE);
    }

    /**
     * Maps the bottom sheet's scroll progress to fades of the background and title, and swaps the
     * drag hint image at the two ends of the range.
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float currentProgress) {
            // Negative progress values are ignored and change nothing.
            if (currentProgress >= 0) {
                // Progress is scaled to the 0-255 range and clamped. Example: progress 0.5 gives
                // 127.5, so the background alpha becomes 255 - 127 = 128 and the title alpha
                // becomes 1 - 127.5 / 255 = 0.5.
                float precent = 255 * currentProgress;
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }
                // Background and title fade together against progress: at progress 0 both are
                // fully opaque, and at progress 1 both are invisible.
                scrollDownLayout.getBackground().setAlpha(255 - (int) precent);
                linPopTitle.setAlpha(1 - precent / 255);
                // At full progress the back control hides, the header copies the current sheet
                // title, and the hint switches to drag_up.
                if (precent == 255) {
                    tvPopBack.setVisibility(View.INVISIBLE);
                    tvPopHeader.setText(tvPopTitle.getText().toString());
                    Glide.with(context).load(R.drawable.drag_up).into(dragRun);
                }
                // At zero progress the back control shows and the hint switches to drag_down.
                if (precent == 0) {
                    tvPopBack.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.drag_down).into(dragRun);
                }
                // Between the two ends the back control stays visible; checking its current
                // visibility first avoids setting it again on every progress event.
                if (0 < precent && precent < 255 && tvPopBack.getVisibility() != View.VISIBLE) {
                    tvPopBack.setVisibility(View.VISIBLE);
                }

            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            // When the sheet exits, the header text is cleared, the background is made transparent
            // and any callout is dismissed, which returns to the state the tap handlers need
            // before they will start a query.
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                tvPopHeader.setText("");
                scrollDownLayout.getBackground().setAlpha(0);
                if (myCallout != null && myCallout.isShowing()) {
                    myCallout.dismiss();
                }
            }
        }

        @Override
        public void onChildScroll(int top) {
        }
    };

    /**
     * Sets the ArcGIS Runtime license from licenseCode before initMap creates any map objects.
     */
    private void initLicense() {
        ArcGISRuntimeEnvironment.setLicense(licenseCode);
    }

    /**
     * Builds the map, the background grid and the basemap, and starts the location display. The
     * basemap stacks three tiled layers: the vector layer given to Basemap, then the annotation
     * layer, then the 7-18 layer from CreateTianDiTuTiledLayer; base layers later in the list draw
     * over earlier ones.
     */
    private void initMap() {
        //初始化map
        map = new ArcGISMap();
        mapView.setMap(map);
        mapView.setBackgroundColor(0xFFFFFFFF);

        //设置背景格网
        BackgroundGrid backgroundGrid = new BackgroundGrid();
        backgroundGrid.setColor(0xFFF8F8F8);
        backgroundGrid.setGridLineColor(0xFFD1D1D1);
        backgroundGrid.setGridLineWidth(0.5f);
        mapView.setBackgroundGrid(backgroundGrid);

        // Cached once here, so the tap handlers, request and the detail callbacks all work through
        // the same callout reference.
        myCallout = mapView.getCallout();
        // The start view is centred in the 4490 reference at scale 6000000; a tap at that scale
        // falls into the >= 500000 branch of showRiverPop and queries riverServiceFeatureTableShi.
        Point wgs84Point = new Point(118.044535, 36.820789, SpatialReference.create(4490));
        mapView.setViewpointCenterAsync(wgs84Point, 6000000);

        //加载天地图矢量图层
        WebTiledLayer tdtAnnoCva2000Layer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000);
        WebTiledLayer tdtAnnoCia2000Layer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_2000);
        // Both layers start loading here, before they are put into the basemap.
        tdtAnnoCva2000Layer.loadAsync();
        tdtAnnoCia2000Layer.loadAsync();
        Basemap basemap = new Basemap(tdtAnnoCva2000Layer);
        basemap.getBaseLayers().add(tdtAnnoCia2000Layer);
        mapView.getMap().setBasemap(basemap);

        // Adds this class's own 7-18 layer on top. It is non-null because TIANDITU_VECTOR_7_18 is
        // the one type CreateTianDiTuTiledLayer has a case for.
        WebTiledLayer tdtAnnoCva2000Layer2 = CreateTianDiTuTiledLayer(LayerType.TIANDITU_VECTOR_7_18);
        map.getBasemap().getBaseLayers().add(tdtAnnoCva2000Layer2);

        //定位
        LocationDisplay mLocDisplay = mapView.getLocationDisplay();
        // RECENTER keeps panning the map back to the device position as it moves; the iv_local
        // button sets this mode again.
        mLocDisplay.setAutoPanMode(LocationDisplay.AutoPanMode.RECENTER);
        mLocDisplay.startAsync();
        // Location updates are only logged, with the x coordinate of each new position.
        mLocDisplay.addLocationChangedListener(new LocationDisplay.LocationChangedListener() {
            @Override
            public void onLocationChanged(LocationDisplay.LocationChangedEvent locationChangedEvent) {
                LogUtil.printE("EEEE", "" + locationChangedEvent.getLocation().getPosition().getX());
            }
        });

    }

    /**
     * Builds two TianDiTuLayer base layers, a TDT_VECTOR layer and a Chinese-language TDT_IMAGE
     * layer, both over levels 7 to 18 of the 2000 reference, and appends them to the current
     * basemap in that order.
     */
    private void addTDT() {
        List<LevelOfDetail> levelOfDetails = new ArrayList<>();
        // The bound 18 gives 12 levels; each reads its resolution and scale at index i -
        // minZoomLevel, so level 10 reads index 3.
        for (int i = minZoomLevel; i <= 18; i++) {
            LevelOfDetail level = new LevelOfDetail(i, RESOLUTIONS_2000[i - minZoomLevel], SCALES[i - minZoomLevel]);
            levelOfDetails.add(level);
        }
        //添加2000矢量地图
        TianDiTuLayerInfo vectorLayerInfo2000 = new TianDiTuLayerInfo()
                .initwithlayerType(TianDiTuLayerInfo.TianDiTuLayerType.TDT_VECTOR, TianDiTuLayerInfo.TianDiTuSpatialReferenceType.TDT_2000, levelOfDetails);
        TianDiTuLayer tdtLayer = new TianDiTuLayer(vectorLayerInfo2000.getTileInfo(), vectorLayerInfo2000.getFullExtent());
        tdtLayer.setLayerInfo(vectorLayerInfo2000);
        map.getBasemap().getBaseLayers().add(tdtLayer);


        TianDiTuLayerInfo annotationLayerInfo2000 = new TianDiTuLayerInfo()
                .initwithlayerType(TianDiTuLayerInfo.TianDiTuLayerType.TDT_IMAGE, TianDiTuLayerInfo.TianDiTuLanguageType.TDT_CN, TianDiTuLayerInfo.TianDiTuSpatialReferenceType.TDT_2000, levelOfDetails);
        TianDiTuLayer tdtAnotationLayer = new TianDiTuLayer(annotationLayerInfo2000.getTileInfo(), annotationLayerInfo2000.getFullExtent());
        tdtAnotationLayer.setLayerInfo(annotationLayerInfo2000);
        map.getBasemap().getBaseLayers().add(tdtAnotationLayer);
    }


    /**
     * Layer kinds accepted by CreateTianDiTuTiledLayer; only TIANDITU_VECTOR_7_18 has a case
     * there, and TIANDITU_VECTOR_CHINA falls to the default branch and yields null.
     */
    public enum LayerType {
        /**
         * 天地图矢量地图7-18级
         */
        TIANDITU_VECTOR_7_18,
        /**
         * 天地图矢量地图china
         */
        TIANDITU_VECTOR_CHINA,
    }

    /**
     * Builds a WebTiledLayer from the URL_VECTOR_7_18 template, whose {level}, {row} and {col}
     * placeholders the layer fills for each tile. Any type without a case returns null, and an
     * exception thrown before the layer is assigned is caught and also leaves null. initMap adds
     * the result to the basemap directly.
     */
    public WebTiledLayer CreateTianDiTuTiledLayer(LayerType tdtLayerType) {
        WebTiledLayer layer = null;
        try {
            List<LevelOfDetail> levels = null;
            String url = "";
            Envelope envelope = null;
            Point originPoint = null;
            switch (tdtLayerType) {
                case TIANDITU_VECTOR_7_18:
                    levels = new ArrayList<>();
                    // Levels 7 to 18 pair RESOLUTIONS_2000 and SCALES by index, giving 12
                    // LevelOfDetail entries that start at level 7.
                    for (int i = minZoomLevel; i <= 18; i++) {
                        LevelOfDetail level = new LevelOfDetail(i, RESOLUTIONS_2000[i - minZoomLevel], SCALES[i - minZoomLevel]);
                        levels.add(level);
                    }
                    originPoint = ORIGIN_2000;
                    envelope = ENVELOPE_2000;
                    url = URL_VECTOR_7_18;
                    // 96 DPI PNG24 tiles of 256 by 256, anchored at ORIGIN_2000 in its own spatial
                    // reference; ENVELOPE_2000 becomes the layer's full extent.
                    TileInfo tiledLayerInfo =
                            new TileInfo(DPI, TileInfo.ImageFormat.PNG24,
                                    levels, originPoint,
                                    originPoint.getSpatialReference(), tileHeight, tileWidth);
                    layer = new WebTiledLayer(url, tiledLayerInfo, envelope);
                    layer.setName(LAYER_NAME_VECTOR);
                    // Loading starts immediately; initMap adds the layer without waiting for the
                    // load to finish.
                    layer.loadAsync();
                    break;
                // Any other type builds no layer.
                default:
                    break;
            }

        } catch (Exception e) {
            e.getCause();
        }
        // Null unless the 7-18 case reached the assignment.
        return layer;
    }


    /**
     * Callout appearance and show behaviour, built once in initStyle and applied each time a
     * callout is positioned.
     */
    Callout.Style style;
    Callout.ShowOptions option;

    /**
     * Makes the callout frame invisible, with no border, no corner radius and transparent colours,
     * so only the inflated popwindow_arcgis_click layout is seen, with its leader at the lower
     * middle.
     */
    private void initStyle() {
        // 配置气泡显示位置与动画效果
        option = new Callout.ShowOptions();
        // 显示气泡时使用动画
        option.setAnimateCallout(true);
        // 地图重新居中时使用动画
        option.setAnimateRecenter(true);

        // 设置气泡显示样式
        style = new Callout.Style(this);
        // 设置气泡边框宽度
        style.setBorderWidth(0);
        // 设置气泡圆角弧度
        style.setCornerRadius(0);
        // 设置气泡三角符号位置
        style.setLeaderPosition(Callout.Style.LeaderPosition.LOWER_MIDDLE);
        // 设置气泡边框颜色
        style.setBorderColor(Color.TRANSPARENT);
        // 设置气泡背景颜色
        style.setBackgroundColor(Color.TRANSPARENT);
        // 设置气泡最大显示尺寸
        style.setMaxWidth(DipPixUtil.px2dip(ArcGisNewActivity.this, ScreenUtils.getScreenWidth(this) * 8 / 10));
        // Size limits are 8/10 of the screen width and 2/3 of its height, converted from pixels to
        // dp. Example: a 1080 by 1920 pixel screen gives 864 and 1280 pixels before conversion.
        style.setMaxHeight(DipPixUtil.px2dip(ArcGisNewActivity.this, ScreenUtils.getScreenHeight(this) * 2 / 3));
    }

    /**
     * Installs the Enter key handler of the search box.
     */
    private void initAction() {
        //揿键盘search的回调监听事件
        searchstring.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down of Enter triggers, so the key-up that follows does not run a
                // second search.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // An empty box clears the river selection and removes every search highlight
                    // overlay, putting the map back to its state before any search.
                    if (TextUtils.isEmpty(searchstring.getText().toString())) {
                        featureLayer.clearSelection();
                        if (overlaylist.size() > 0) {
                            mapView.getGraphicsOverlays().removeAll(overlaylist);
                            overlaylist.clear();
                        }
                    } else {
                        // The callout is dismissed because both tap handlers start a new query
                        // only while it is hidden.
                        if (myCallout.isShowing()) {
                            myCallout.dismiss();
                        }
                        // Searches the river table through featureLayer, then reinstalls the river
                        // tap handler, replacing any category handler that setTabSelect had put in
                        // place.
                        searchForState(searchstring.getText().toString(), featureLayer, riverServiceFeatureTable);
                        showRiverPop();
                    }
                }
                // Returning false leaves the key event to the EditText's own handling as well.
                return false;
            }
        });
    }

    /**
     * Single-value lists for the TYPEID field, "gywry" and "xqyzpwk". request checks the same
     * strings, so the renderers and the tap filter agree on which features belong to each
     * pollution tag.
     */
    List<Object> gyWryValue, xqyzValue;

    /**
     * Creates the shared marker symbols and then calls setRiver, so the river layers exist before
     * the search box or a tap uses featureLayer.
     */
    private void initData() {
        //工业污染源
        BitmapDrawable gywryic = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.swr_gywry_ic);
        pointSymbolGy = new PictureMarkerSymbol(gywryic);
        pointSymbolGy.setHeight(30);
        pointSymbolGy.setWidth(30);
        //畜禽养殖场
        BitmapDrawable xmyzcic = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.swr_xmyzc_ic);
        pointSymbolYzc = new PictureMarkerSymbol(xmyzcic);
        pointSymbolYzc.setHeight(30);
        pointSymbolYzc.setWidth(30);
        BitmapDrawable qtwric = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.swr_qtwry_ic);
        pointSymbolQt = new PictureMarkerSymbol(qtwric);
        pointSymbolQt.setHeight(30);
        pointSymbolQt.setWidth(30);
        BitmapDrawable nopoint = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_page_indicator);
        nopointSymbol = new PictureMarkerSymbol(nopoint);
        // Zero size makes nopointSymbol draw nothing; the '其他' renderer uses it for the two TYPEID
        // values owned by the other pollution tags.
        nopointSymbol.setHeight(0);
        nopointSymbol.setWidth(0);


        gyWryValue = new ArrayList<>();
        gyWryValue.add("gywry");
        xqyzValue = new ArrayList<>();
        xqyzValue.add("xqyzpwk");

        BitmapDrawable yq1 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_yq_ic1);
        pointSymbolyq1 = new PictureMarkerSymbol(yq1);
        BitmapDrawable yq2 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_yq_ic2);
        pointSymbolyq2 = new PictureMarkerSymbol(yq2);
        BitmapDrawable yq3 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_yq_ic3);
        pointSymbolyq3 = new PictureMarkerSymbol(yq3);
        BitmapDrawable yq4 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_yq_ic4);
        pointSymbolyq4 = new PictureMarkerSymbol(yq4);
        BitmapDrawable yq5 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_yq_ic5);
        pointSymbolyq5 = new PictureMarkerSymbol(yq5);
        BitmapDrawable yq6 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_yq_ic6);
        pointSymbolyq6 = new PictureMarkerSymbol(yq6);
        BitmapDrawable yq7 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_yq_ic7);
        pointSymbolyq7 = new PictureMarkerSymbol(yq7);
        // The seven rain symbols are 20 by 20, smaller than the 30 by 30 markers used by the other
        // categories.
        pointSymbolyq1.setHeight(20);
        pointSymbolyq1.setWidth(20);
        pointSymbolyq2.setHeight(20);
        pointSymbolyq2.setWidth(20);
        pointSymbolyq3.setHeight(20);
        pointSymbolyq3.setWidth(20);
        pointSymbolyq4.setHeight(20);
        pointSymbolyq4.setWidth(20);
        pointSymbolyq5.setHeight(20);
        pointSymbolyq5.setWidth(20);
        pointSymbolyq6.setHeight(20);
        pointSymbolyq6.setWidth(20);
        pointSymbolyq7.setHeight(20);
        pointSymbolyq7.setWidth(20);
        // Must run after initMap has set map, because it adds the river map image layer to the
        // operational layers.
        setRiver();
    }

    ArcGISMapImageLayer riverLayer;
    // Feature layer from an arcgis service feature table

    FeatureLayer hhsdFeatureLayer;
    /**
     * Category layers start null. setPubMapLayerData creates each one on the first selection of
     * its tab and stores it here; after that the same instance is added back or removed.
     */
    FeatureLayer jcxxShxmFeatureLayer;
    FeatureLayer wfhdFeatureLayer;
    FeatureLayer wzjzFeatureLayer;
    FeatureLayer syaxFeatureLayer;
    FeatureLayer hcstFeatureLayer;
    FeatureLayer jcxxSzFeatureLayer;
    FeatureLayer jcxxBzFeatureLayer;
    FeatureLayer jcxxDfFeatureLayer;
    FeatureLayer jcxxSdzFeatureLayer;
    FeatureLayer xqyzcFeatureLayer;
    FeatureLayer yysydFeatureLayer;
    FeatureLayer sjcYqFeatureLayer;
    FeatureLayer sjcHdsqFeatureLayer;
    FeatureLayer sjcSksqFeatureLayer;
    FeatureLayer sjcSzFeatureLayer;
    FeatureLayer szyQskFeatureLayer;
    FeatureLayer szySgnqFeatureLayer;
    FeatureLayer szyQshFeatureLayer;
    FeatureLayer dmszFeatureLayer;
    FeatureLayer rhpwkFeatureLayer;
    FeatureLayer gywryFeatureLayer;
    FeatureLayer qtwryFeatureLayer;
    FeatureLayer stgcFeatureLayer;
    // Feature layer from an arcgis service feature table
    FeatureLayer featureLayerLine;
    FeatureLayer featureLayerShi;
    FeatureLayer featureLayer;
    FeatureLayer featureLayerXian;
    FeatureLayer featureLayerZhen;
    FeatureLayer featureLayerCun;
    FeatureLayer featureLayerxian_border;
    FeatureLayer featureLayershi_border;
    /**
     * Sub-layer contents of the main river map image layer, assigned only after that layer
     * finishes loading, so it is null until then.
     */
    ListenableList<LayerContent> mainSublayerList;
    String mainRiverLayerURL = "http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_riverTDT/MapServer";
    /**
     * River tables for several administrative levels plus a line table; showRiverPop picks the
     * Cun, Zhen, Xian or Shi table by the current map scale.
     */
    ServiceFeatureTable riverServiceFeatureTableLine = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/4");
    ServiceFeatureTable riverServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/3");
    ServiceFeatureTable riverServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/2");
    ServiceFeatureTable riverServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/1");
    ServiceFeatureTable riverServiceFeatureTableCun = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/0");
    /**
     * Border tables in the form searchForBorder expects: it takes a table, the layer to select on,
     * and the name of the field to match against userXzqh.
     */
    ServiceFeatureTable riverServiceFeatureTableshi_border = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/HEZHANG_NEW/hzz_xzqhSLB/MapServer/2");
    ServiceFeatureTable riverServiceFeatureTablexian_border = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/HEZHANG_NEW/hzz_xzqhSLB/MapServer/1");

    //实时监控
    ServiceFeatureTable sjcYqFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hz_sljc/MapServer/1");
    ServiceFeatureTable sjcHdsqFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hz_sljc/MapServer/3");
    ServiceFeatureTable sjcSksqFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hz_sljc/MapServer/2");
    ServiceFeatureTable sjcSzFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hezhang/MapServer/4");
    private int[] sjcImgs = new int[]{R.drawable.sjc_yq, R.drawable.sjc_hdsq, R.drawable.sjc_sksq, R.drawable.sjc_sz};
    //基础信息
    ServiceFeatureTable jcxxSzFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hz_swgc/MapServer/2");
    ServiceFeatureTable jcxxBzFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hz_swgc/MapServer/0");
    ServiceFeatureTable jcxxDfFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hz_swgc/MapServer/3");
    ServiceFeatureTable jcxxSdzFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hz_swgc/MapServer/1");
    ServiceFeatureTable jcxxsShxmFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hz_swgc/MapServer/10");
    private int[] jcxxImgs = new int[]{R.drawable.hhgc_szgc, R.drawable.hhgc_bzgc, R.drawable.hhgc_dfgc, R.drawable.hhgc_sdz, R.drawable.hhgc_shxm};
    //水资源
    ServiceFeatureTable szyQskFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/he_szy/MapServer/2");
    ServiceFeatureTable szySgnqFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/he_szy/MapServer/3");
    ServiceFeatureTable szyQshFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hz_sljc/MapServer/0");
    private int[] szyImgs = new int[]{R.drawable.szy_qsk, R.drawable.szy_sgnq, R.drawable.szy_qsh, R.drawable.szy_shj};
    //涉水污染源
    ServiceFeatureTable dmszFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hezhang/MapServer/9");
    ServiceFeatureTable rhpwkFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/services/370000/he_szy/MapServer/1");
    /**
     * The gywry, xqyzc, qtwry and hcst tables are built from the same service address, as are wfhd
     * and wzjz. For the three pollution tags and for wfhd and wzjz, the renderer's TYPEID or FL
     * values and the checks in request split the shared features by tag.
     */
    ServiceFeatureTable gywryFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hezhang_wj/MapServer/0");
    ServiceFeatureTable xqyzcFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hezhang_wj/MapServer/0");
    ServiceFeatureTable qtwryFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hezhang_wj/MapServer/0");
    private int[] swrImgs = new int[]{R.drawable.swr_dm, R.drawable.swr_pwk, R.drawable.swr_wry, R.drawable.swr_yzc, R.drawable.swr_qt};
    //水环境
    ServiceFeatureTable hcstFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hezhang_wj/MapServer/0");
    ServiceFeatureTable yysydFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/he_szy/MapServer/0");
    private int[] shjImgs = new int[]{R.drawable.shj_hcst, R.drawable.shj_syd, R.drawable.shj_hdyj, R.drawable.shj_dnwr};
    //水域岸线
    ServiceFeatureTable syaxFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_syax/MapServer/2");
    ServiceFeatureTable wfhdFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hezhang/MapServer/11");
    ServiceFeatureTable wzjzFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hezhang/MapServer/11");
    private int[] saxImgs = new int[]{R.drawable.sax_syax, R.drawable.sax_wfhd, R.drawable.sax_wzjz};
    //水生态
    ServiceFeatureTable hhsdFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hezhang/MapServer/1");
    ServiceFeatureTable stgcFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hezhang/MapServer/0");
    private int[] sstImgs = new int[]{R.drawable.sst_hhsd, R.drawable.sst_stgc};

    /**
     * Parallel lists: index i holds a selected table and the tag it was added with. setTabSelect
     * appends and removes both together and showPubMapLayerPop reads them by the same index, so
     * they must keep the same length and order.
     */
    List<ServiceFeatureTable> serviceFeatureTables = new ArrayList<>();
    List<String> serviceFeatureTags = new ArrayList<>();


    /**
     * 底层数据设置
     */

    private void setRiver() {
        // Adds the whole river map service as an image layer and keeps its sub-layer list once it
        // has loaded. The five river tables then get cached request mode and load-dialog
        // listeners, and each gets a FeatureLayer drawn with a yellow fill and a 1-pixel black
        // outline; all five renderers share one fill symbol.
        final ArcGISMapImageLayer mainMapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer");
        // The done-loading listener runs once loading has ended, and getSubLayerContents is read
        // only at that point.
        mainMapImageLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                //加载完成
                mainSublayerList = mainMapImageLayer.getSubLayerContents();
            }
        });
        map.getOperationalLayers().add(mainMapImageLayer);

        // Each table is configured before a FeatureLayer wraps it, so the request mode and the
        // load listener are already in place when the layer first loads the table.
        setCatchVisible(riverServiceFeatureTable);
        setCatchVisible(riverServiceFeatureTableShi);
        setCatchVisible(riverServiceFeatureTableXian);
        setCatchVisible(riverServiceFeatureTableZhen);
        setCatchVisible(riverServiceFeatureTableCun);
        featureLayer = new FeatureLayer(riverServiceFeatureTable);
        featureLayerShi = new FeatureLayer(riverServiceFeatureTableShi);
        featureLayerXian = new FeatureLayer(riverServiceFeatureTableXian);
        featureLayerZhen = new FeatureLayer(riverServiceFeatureTableZhen);
        featureLayerCun = new FeatureLayer(riverServiceFeatureTableCun);

        SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.BLACK, 1f);
        SimpleFillSymbol fillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.YELLOW, lineSymbol);
        featureLayer.setRenderer(new SimpleRenderer(fillSymbol));
        featureLayerShi.setRenderer(new SimpleRenderer(fillSymbol));
        featureLayerXian.setRenderer(new SimpleRenderer(fillSymbol));
        featureLayerZhen.setRenderer(new SimpleRenderer(fillSymbol));
        featureLayerCun.setRenderer(new SimpleRenderer(fillSymbol));
    }

    /**
     * Identifies features under a screen point across all map layers with a 12-pixel tolerance,
     * returning full results rather than popups only and at most 10 results per layer; failures
     * are logged under the ARCGIS tag.
     */
    private void identifyResult(final android.graphics.Point screenPoint) {
        //identify results from all the layers in mapview
        final ListenableFuture<List<IdentifyLayerResult>> identifyLayerResultsFuture = mapView.identifyLayersAsync(screenPoint, 12, false, 10);
        identifyLayerResultsFuture.addDoneListener(new Runnable() {
            public void run() {
                try {
                    List<IdentifyLayerResult> identifyLayerResults = identifyLayerResultsFuture.get();

                } catch (InterruptedException | ExecutionException e) {
                    Log.e("ARCGIS", "Error identifying results: " + e.getMessage());
                }
            }
        });
    }


    /**
     * Replaces the map touch listener with the river handler. A tap picks a river table by scale,
     * queries it with a small square around the tapped point and fills the callout and bottom
     * sheet from the last feature returned. A tap while the callout or sheet is open only closes
     * them, so every query starts from a closed state.
     */
    private void showRiverPop() {
        // A one-element array lets the anonymous listener store the chosen table, since a captured
        // local variable must be effectively final and cannot itself be reassigned.
        final ServiceFeatureTable[] pubRiverServiceFeatureTable = {null};
        mapView.setOnTouchListener(new DefaultMapViewOnTouchListener(this, mapView) {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                // 按比例尺选择要查询的河段图层
                double mapScale = mapView.getMapScale();
                // The thresholds check the finest table first. Example: at scale 50000 the first
                // test fails and 50000 < 75000 picks riverServiceFeatureTableZhen; at 600000 only
                // the last branch matches and picks riverServiceFeatureTableShi.
                if (mapScale < 10000) {
                    pubRiverServiceFeatureTable[0] = riverServiceFeatureTableCun;
                } else if (mapScale < 75000) {
                    pubRiverServiceFeatureTable[0] = riverServiceFeatureTableZhen;
                } else if (mapScale < 500000) {
                    pubRiverServiceFeatureTable[0] = riverServiceFeatureTableXian;
                } else if (mapScale >= 500000) {
                    pubRiverServiceFeatureTable[0] = riverServiceFeatureTableShi;
                }
                LogUtil.printE("EEEEURL", mapScale + pubRiverServiceFeatureTable[0].getUri());

                // With the topic panel open, the tap only hides the panel, resets the sheet
                // background and is consumed.
                if (layZtzs.getVisibility() == View.VISIBLE) {
                    layZtzs.setVisibility(View.GONE);
                    layZtzs.startAnimation(mHiddenAction);
                    scrollDownLayout.getBackground().setAlpha(0);
                    return true;
                }
                // A new query needs both the callout hidden and the sheet in EXIT. The
                // showProgress here is matched by the dismissProgress in the done listener.
                if (!myCallout.isShowing() && scrollDownLayout.getCurrentStatus() == ScrollLayout.Status.EXIT) {
                    showProgress();
                    //get the screen point where user clicked
                    android.graphics.Point screenPoint = new android.graphics.Point(Math.round(event.getX()),
                            Math.round(event.getY()));
                    // create a point from where the user clicked
                    final Point point = mapView.screenToLocation(screenPoint);

                    // create objects required to do a selection with a query
                    double tolerance = 1 * mapView.getUnitsPerDensityIndependentPixel();
                    // The square spans one density-independent pixel on each side of the tap,
                    // converted to map units, so only features crossing that small area come back.
                    Envelope envelope = new Envelope(point.getX() - tolerance, point.getY() - tolerance,
                            point.getX() + tolerance, point.getY() + tolerance, map.getSpatialReference());
                    QueryParameters query = new QueryParameters();
                    query.setGeometry(envelope);

                    // call select features
                    final ListenableFuture<FeatureQueryResult> future = pubRiverServiceFeatureTable[0].queryFeaturesAsync(query, ServiceFeatureTable.QueryFeatureFields.LOAD_ALL);

                    // add done loading listener to fire when the selection returns
                    future.addDoneListener(new Runnable() {
                        @Override
                        public void run() {
                            // The progress dialog closes as soon as the query returns, before the
                            // one-second delay below.
                            dismissProgress();
                            // The result is handled 1000 ms later through a Handler; any
                            // exception, including a failed query surfacing from future.get(), is
                            // caught and logged below.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        //call get on the future to get the result
                                        FeatureQueryResult result = future.get();
                                        // create an Iterator
                                        Iterator<Feature> iterator = result.iterator();


                                        // cycle through selections
                                        while (iterator.hasNext()) {
                                            Feature feature = iterator.next();
                                            //Get the attributes
                                            Map feildMap = feature.getAttributes();
                                            Set fieldKeys = feildMap.keySet();

                                            // Only the last feature of the result is shown;
                                            // earlier ones are passed over, so where several river
                                            // features are hit, the one returned last wins.
                                            if (!iterator.hasNext()) {
                                                // Callout的View
                                                View calloutContent = getLayoutInflater().inflate(R.layout.popwindow_arcgis_click, null);
                                                calloutTitle = calloutContent.findViewById(R.id.tv_map_callout_title);


                                                //get the value of the Field
                                                Iterator keys = fieldKeys.iterator();
                                                while (keys.hasNext()) {
                                                    String a = (String) keys.next();
                                                    LogUtil.printV("values", a + ":" + feildMap.get(a));
                                                    // LABEL fills the callout title, RVNM the sheet
                                                    // title and HDMC the sheet subtitle. A key that is
                                                    // absent leaves the previous text in place, and a
                                                    // null value appears as the text "null" because of
                                                    // the string concatenation.
                                                    if (a.equals("LABEL")) {
                                                        Object name = feildMap.get(a);
                                                        calloutTitle.setText(""+name);
                                                    }
                                                    if (a.equals("RVNM")) {
                                                        Object name = feildMap.get(a);
                                                        tvPopTitle.setText(""+name);
                                                    }
                                                    if (a.equals("HDMC")) {
                                                        Object name = feildMap.get(a);
                                                        tvPopWz.setText(""+name);
                                                    }
                                                }

                                                // The new centre lies 30 percent of the way from the
                                                // tap toward the top of the visible area. Example: a
                                                // tap at y 36.0 with the top at 37.0 gives a centre
                                                // at y 36.3, so the tapped point ends up below the
                                                // centre and the callout above it has room.
                                                double maxY = mapView.getVisibleArea().getExtent().getYMax();

                                                final Point centerPoint = new Point(point.getX(), point.getY() + (maxY - point.getY()) * 0.3, mapView.getSpatialReference());
                                                mapView.setViewpointCenterAsync(centerPoint);
                                                // The callout is anchored at the tapped map point
                                                // itself, not at the new centre.
                                                myCallout.setLocation(point);
                                                mapView.getCallout().setShowOptions(option);
                                                mapView.getCallout().setStyle(style);
                                                //设置气泡内容，顺便显示气泡
                                                myCallout.setContent(calloutContent);
                                                myCallout.show();

                                                // River taps have no charts, so the chart area is
                                                // hidden while the sheet opens on the table.
                                                linChart.setVisibility(View.GONE);
                                                scrollDownLayout.scrollToOpen();
                                                // The rows pair MapTableUtil's SYAX names with the
                                                // values it extracts from the attribute map,
                                                // combined by fixTableData.
                                                String[] nameTable = MapTableUtil.SYAX_MAP_TABLE;
                                                String[] valueTable = MapTableUtil.getSyaxValue(feildMap);
                                                List<MapTableInfo> mapTableInfoList = fixTableData(nameTable, valueTable);
                                                MapTableListAdapter mapTableListAdapter = new MapTableListAdapter(context, mapTableInfoList);
                                                // RVCD, RVNM and HDBM are handed to the adapter
                                                // after string concatenation and
                                                // StringUtil.setNulltostr.
                                                mapTableListAdapter.setRvinfo(StringUtil.setNulltostr("" + feildMap.get("RVCD")), StringUtil.setNulltostr("" + feildMap.get("RVNM")), StringUtil.setNulltostr("" + feildMap.get("HDBM")));
                                                lvMapTable.setAdapter(mapTableListAdapter);
                                            }

                                        }

                                    } catch (Exception e) {
                                        Log.e(getResources().getString(R.string.app_name),
                                                "Select feature failed: " + e.getMessage());
                                    }
                                }
                            }, 1000);
                        }
                    });
                    // Returning the parent's result keeps the default single-tap handling of
                    // DefaultMapViewOnTouchListener after the query has been started.
                    return super.onSingleTapConfirmed(event);
                }

                // Otherwise the tap closes whatever is open and is consumed without starting a
                // query.
                if (myCallout.isShowing()) {
                    myCallout.dismiss();
                }
                if (scrollDownLayout.getCurrentStatus() != ScrollLayout.Status.EXIT) {
                    scrollDownLayout.scrollToExit();
                }
                return true;
            }
        });

    }


    /**
     * Shows the map progress dialog. Each call made by a tap handler or by bindData is paired with
     * a dismissProgress in a query listener or a view callback.
     */
    @Override
    public void showProgress() {
        DialogUtil.showMapProcessDialog(this.context);
    }

    /**
     * Closes the dialog through DialogUtil.hideDialog, the same call setCatchVisible makes when a
     * table finishes loading or fails to load.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }


    /**
     * Only clears isVis, so bindData can start the next request.
     */
    @Override
    public void getResult(ArcgisRiverDetail bean) {
        isVis = false;
    }


    @Override
    public void getCzinfo(ArcgisRiverCzBean czinfo) {

    }

    /**
     * On a presenter error, closes the dialog and clears isVis so that the next tap can request
     * again.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        isVis = false;
    }

    @Override
    public void getEventInfo(EventRecordDetailBean bean) {
    }

    /**
     * Pattern shared by the detail callbacks: close the dialog, clear isVis, then branch on
     * status. "-1" shows the exit dialog, "0" shows bean.message as a notice, and any other status
     * shows the callout, opens the sheet with charts, fills the titles and the table, and rebuilds
     * the chart pages.
     */
    @Override
    public void getYqInfo(MapYqBean bean) {
        dismissProgress();
        isVis = false;
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            // request sets the callout's content and location right after bindData returns;
            // showing it happens here.
            if (myCallout != null) {
                myCallout.show();
            }
            linChart.setVisibility(View.VISIBLE);
            scrollDownLayout.scrollToOpen();
            // The sheet title is the bracketed tag plus the station name; the callout title adds
            // the rjyl value through StringUtil.setNulltoIntstr.
            tvPopTitle.setText("[雨情]" + bean.yqBean.stNm);
            tvPopWz.setText(bean.yqBean.stlc);
            if (calloutTitle != null) {
                calloutTitle.setText(bean.yqBean.stNm + " | " + StringUtil.setNulltoIntstr(bean.yqBean.rjyl) + "mm(24小时降雨量)");
            }
            List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.YQ_MAP_TABLE, MapTableUtil.getYqValue(bean));
            lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));

            // The old pages are cleared before the new ones are added, so refreshData receives
            // only this station's charts.
            fragmentList.clear();
            // The second argument equals the number of pages built in this callback and the third
            // is each page's position, 0 to n-1; getSzInfo and getSgnqInfo follow the same pattern
            // with 10 and 14 pages.
            MapChartFragment mapChartFragment1 = MapChartFragment.newInstance(vpMapinfo, 2, 0, bean.yqBean.stNm + "降雨柱状图", "1", bean, "雨情");
            MapChartFragment mapChartFragment2 = MapChartFragment.newInstance(vpMapinfo, 2, 1, bean.yqBean.stNm + "月降雨量对比", "1", bean, "雨情");
            fragmentList.add(mapChartFragment1);
            fragmentList.add(mapChartFragment2);
            myViewPagerAdapter.refreshData(fragmentList);
        }
    }

    /**
     * Same flow as getYqInfo for the '河道水情' tag, reading bean.sqBean and showing the rz value in
     * the callout title.
     */
    @Override
    public void getHdsqInfo(MapHdsqBean bean) {
        dismissProgress();
        isVis = false;
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            if (myCallout != null) {
                myCallout.show();
            }
            linChart.setVisibility(View.VISIBLE);
            scrollDownLayout.scrollToOpen();
            tvPopTitle.setText("[河道水情]" + bean.sqBean.stNm);
            tvPopWz.setText(bean.sqBean.stlc);
            if (calloutTitle != null) {
                calloutTitle.setText(bean.sqBean.stNm + " | " + StringUtil.setNulltoIntstr(bean.sqBean.rz) + "m(水位)");
            }
            List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.HDSQ_MAP_TABLE, MapTableUtil.getHdsqValue(bean));
            lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));

            fragmentList.clear();
            MapChartFragment mapChartFragment1 = MapChartFragment.newInstance(vpMapinfo, 2, 0, bean.sqBean.stNm + "水位过程线", "2", bean, "河道水情");
            MapChartFragment mapChartFragment2 = MapChartFragment.newInstance(vpMapinfo, 2, 1, bean.sqBean.stNm + "水位对比", "1", bean, "河道水情");
            fragmentList.add(mapChartFragment1);
            fragmentList.add(mapChartFragment2);
            myViewPagerAdapter.refreshData(fragmentList);
        }
    }

    /**
     * Same flow for '水质', reading bean.stbprpBean; it builds 10 chart pages at positions 0 to 9,
     * all passing "2" as the fifth argument.
     */
    @Override
    public void getSzInfo(SzBean bean) {
        dismissProgress();
        isVis = false;
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            if (myCallout != null) {
                myCallout.show();
            }
            linChart.setVisibility(View.VISIBLE);
            scrollDownLayout.scrollToOpen();
            tvPopTitle.setText("[水质]" + bean.stbprpBean.stnm);
            tvPopWz.setText(bean.stbprpBean.stlc);
            if (calloutTitle != null) {
                calloutTitle.setText(bean.stbprpBean.stnm );
            }
            List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.SZJCZ_MAP_TABLE, MapTableUtil.getSzjczValue(bean));
            lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));

            fragmentList.clear();
            MapChartFragment mapChartFragment1 = MapChartFragment.newInstance(vpMapinfo, 10, 0, "溶解氧-监测历史曲线图", "2", bean, "水质");
            MapChartFragment mapChartFragment2 = MapChartFragment.newInstance(vpMapinfo, 10, 1, "高锰酸盐指数-监测历史曲线图", "2", bean, "水质");
            MapChartFragment mapChartFragment3 = MapChartFragment.newInstance(vpMapinfo, 10, 2, "总磷-监测历史曲线图", "2", bean, "水质");
            MapChartFragment mapChartFragment4 = MapChartFragment.newInstance(vpMapinfo, 10, 3, "氨氮-监测历史曲线图", "2", bean, "水质");
            MapChartFragment mapChartFragment5 = MapChartFragment.newInstance(vpMapinfo, 10, 4, "PH值-监测历史曲线图", "2", bean, "水质");
            MapChartFragment mapChartFragment6 = MapChartFragment.newInstance(vpMapinfo, 10, 5, "水温-监测历史曲线图", "2", bean, "水质");
            MapChartFragment mapChartFragment7 = MapChartFragment.newInstance(vpMapinfo, 10, 6, "电导率-监测历史曲线图", "2", bean, "水质");
            MapChartFragment mapChartFragment8 = MapChartFragment.newInstance(vpMapinfo, 10, 7, "浊度-监测历史曲线图", "2", bean, "水质");
            MapChartFragment mapChartFragment9 = MapChartFragment.newInstance(vpMapinfo, 10, 8, "总氮-监测历史曲线图", "2", bean, "水质");
            MapChartFragment mapChartFragment10 = MapChartFragment.newInstance(vpMapinfo, 10, 9, "叶绿素a-监测历史曲线图", "2", bean, "水质");


            fragmentList.add(mapChartFragment1);
            fragmentList.add(mapChartFragment2);
            fragmentList.add(mapChartFragment3);
            fragmentList.add(mapChartFragment4);
            fragmentList.add(mapChartFragment5);
            fragmentList.add(mapChartFragment6);
            fragmentList.add(mapChartFragment7);
            fragmentList.add(mapChartFragment8);
            fragmentList.add(mapChartFragment9);
            fragmentList.add(mapChartFragment10);
            myViewPagerAdapter.refreshData(fragmentList);
        }
    }

    /**
     * Same flow as getHdsqInfo for '水库水情', also reading bean.sqBean and its rz value.
     */
    @Override
    public void getSksqInfo(SksqBean bean) {
        dismissProgress();
        isVis = false;
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            if (myCallout != null) {
                myCallout.show();
            }
            linChart.setVisibility(View.VISIBLE);
            scrollDownLayout.scrollToOpen();
            tvPopTitle.setText("[水库水情]" + bean.sqBean.stNm);
            tvPopWz.setText(bean.sqBean.stlc);
            if (calloutTitle != null) {
                calloutTitle.setText(bean.sqBean.stNm + " | " + StringUtil.setNulltoIntstr(bean.sqBean.rz) + "m(水位)");
            }
            List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.SKSQ_MAP_TABLE, MapTableUtil.getSksqValue(bean));
            lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));

            fragmentList.clear();
            MapChartFragment mapChartFragment1 = MapChartFragment.newInstance(vpMapinfo, 2, 0, bean.sqBean.stNm + "水位过程线", "2", bean, "水库水情");
            MapChartFragment mapChartFragment2 = MapChartFragment.newInstance(vpMapinfo, 2, 1, bean.sqBean.stNm + "水位对比", "1", bean, "水库水情");
            fragmentList.add(mapChartFragment1);
            fragmentList.add(mapChartFragment2);
            myViewPagerAdapter.refreshData(fragmentList);
        }
    }

    /**
     * Same flow for '水功能区', reading bean.sgnq; the pager gets 14 chart pages, the most of any
     * callback and the number the offscreen limit in initView allows for.
     */
    @Override
    public void getSgnqInfo(MapSgnqBean bean) {
        dismissProgress();
        isVis = false;
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            if (myCallout != null) {
                myCallout.show();
            }
            linChart.setVisibility(View.VISIBLE);
            scrollDownLayout.scrollToOpen();
            tvPopTitle.setText("[水功能区]" + StringUtil.setNulltostr(bean.sgnq.wfz_nm));
            // The subtitle is the start value, "~", then the end value, each passed through
            // StringUtil.setNulltostr on its own.
            tvPopWz.setText(StringUtil.setNulltostr(bean.sgnq.wfz_star)+"~"+StringUtil.setNulltostr(bean.sgnq.wfz_end));
            if (calloutTitle != null) {
                calloutTitle.setText(bean.sgnq.wfz_nm);
            }
            List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.SGNQ_MAP_TABLE, MapTableUtil.getSgnqValue(bean));
            lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));

            fragmentList.clear();
            MapChartFragment mapChartFragment1 = MapChartFragment.newInstance(vpMapinfo, 14, 0, "溶解氧-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment2 = MapChartFragment.newInstance(vpMapinfo, 14, 1, "硫酸盐-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment3 = MapChartFragment.newInstance(vpMapinfo, 14, 2, "锰-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment4 = MapChartFragment.newInstance(vpMapinfo, 14, 3, "硝酸盐氮-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment5 = MapChartFragment.newInstance(vpMapinfo, 14, 4, "高锰酸钾指数-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment6 = MapChartFragment.newInstance(vpMapinfo, 14, 5, "砷-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment7 = MapChartFragment.newInstance(vpMapinfo, 14, 6, "氟化物-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment8 = MapChartFragment.newInstance(vpMapinfo, 14, 7, "总磷-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment9 = MapChartFragment.newInstance(vpMapinfo, 14, 8, "氨氮-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment10 = MapChartFragment.newInstance(vpMapinfo, 14, 9, "五日生化需氧量-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment11 = MapChartFragment.newInstance(vpMapinfo, 14, 10, "PH值-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment12 = MapChartFragment.newInstance(vpMapinfo, 14, 11, "氯化物-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment13 = MapChartFragment.newInstance(vpMapinfo, 14, 12, "化学需氧量-监测历史曲线图", "2", bean, "水功能区");
            MapChartFragment mapChartFragment14 = MapChartFragment.newInstance(vpMapinfo, 14, 13, "水温-监测历史曲线图", "2", bean, "水功能区");


            fragmentList.add(mapChartFragment1);
            fragmentList.add(mapChartFragment2);
            fragmentList.add(mapChartFragment3);
            fragmentList.add(mapChartFragment4);
            fragmentList.add(mapChartFragment5);
            fragmentList.add(mapChartFragment6);
            fragmentList.add(mapChartFragment7);
            fragmentList.add(mapChartFragment8);
            fragmentList.add(mapChartFragment9);
            fragmentList.add(mapChartFragment10);
            fragmentList.add(mapChartFragment11);
            fragmentList.add(mapChartFragment12);
            fragmentList.add(mapChartFragment13);
            fragmentList.add(mapChartFragment14);
            myViewPagerAdapter.refreshData(fragmentList);
        }
    }

    /**
     * Same flow for '断面水质' with seven chart pages; the callout title joins controlcity and
     * waterquality from bean.dmsz.
     */
    @Override
    public void getDmszInfo(MapDmszBean bean) {
        dismissProgress();
        isVis = false;
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            if (myCallout != null) {
                myCallout.show();
            }
            linChart.setVisibility(View.VISIBLE);
            scrollDownLayout.scrollToOpen();
            tvPopTitle.setText("[断面水质]" + StringUtil.setNulltostr(bean.dmsz.section));
            tvPopWz.setText(StringUtil.setNulltostr(bean.dmsz.controlcity));
            if (calloutTitle != null) {
                calloutTitle.setText(bean.dmsz.controlcity + " | " + StringUtil.setNulltostr(bean.dmsz.waterquality) + "(水质)");
            }
            List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.DMSZ_MAP_TABLE, MapTableUtil.getDmszValue(bean));
            lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));

            fragmentList.clear();
            MapChartFragment mapChartFragment1 = MapChartFragment.newInstance(vpMapinfo, 7, 0, "溶解氧-监测历史曲线图", "2", bean, "断面水质");
            MapChartFragment mapChartFragment2 = MapChartFragment.newInstance(vpMapinfo, 7, 1, "高锰酸钾指数-监测历史曲线图", "2", bean, "断面水质");
            MapChartFragment mapChartFragment3 = MapChartFragment.newInstance(vpMapinfo, 7, 2, "氨氮-监测历史曲线图", "2", bean, "断面水质");
            MapChartFragment mapChartFragment4 = MapChartFragment.newInstance(vpMapinfo, 7, 3, "PH值-监测历史曲线图", "2", bean, "断面水质");
            MapChartFragment mapChartFragment5 = MapChartFragment.newInstance(vpMapinfo, 7, 4, "水温-监测历史曲线图", "2", bean, "断面水质");
            MapChartFragment mapChartFragment6 = MapChartFragment.newInstance(vpMapinfo, 7, 5, "电导率-监测历史曲线图", "2", bean, "断面水质");
            MapChartFragment mapChartFragment7 = MapChartFragment.newInstance(vpMapinfo, 7, 6, "总氮-监测历史曲线图", "2", bean, "断面水质");

            fragmentList.add(mapChartFragment1);
            fragmentList.add(mapChartFragment2);
            fragmentList.add(mapChartFragment3);
            fragmentList.add(mapChartFragment4);
            fragmentList.add(mapChartFragment5);
            fragmentList.add(mapChartFragment6);
            fragmentList.add(mapChartFragment7);
            myViewPagerAdapter.refreshData(fragmentList);
        }
    }


    /**
     * Same flow for '排污口' with three chart pages built from bean.pwk.
     */
    @Override
    public void getPwkInfo(MapPwkBean bean) {
        dismissProgress();
        isVis = false;
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            if (myCallout != null) {
                myCallout.show();
            }
            linChart.setVisibility(View.VISIBLE);
            scrollDownLayout.scrollToOpen();
            tvPopTitle.setText("[排污口]" + StringUtil.setNulltostr(bean.pwk.smsnm));
            tvPopWz.setText(StringUtil.setNulltostr(bean.pwk.smsaddress));
            if (calloutTitle != null) {
                calloutTitle.setText(bean.pwk.smsnm);
            }
            List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.PWK_MAP_TABLE, MapTableUtil.getPwkValue(bean));
            lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));

            fragmentList.clear();
            MapChartFragment mapChartFragment1 = MapChartFragment.newInstance(vpMapinfo, 3, 0, "氨氮-监测历史曲线图", "2", bean, "排污口");
            MapChartFragment mapChartFragment2 = MapChartFragment.newInstance(vpMapinfo, 3, 1, "化学需氧量-监测历史曲线图", "2", bean, "排污口");
            MapChartFragment mapChartFragment3 = MapChartFragment.newInstance(vpMapinfo, 3, 2, "PH-监测历史曲线图", "2", bean, "排污口");

            fragmentList.add(mapChartFragment1);
            fragmentList.add(mapChartFragment2);
            fragmentList.add(mapChartFragment3);
            myViewPagerAdapter.refreshData(fragmentList);
        }
    }

    /**
     * Same flow for the three pollution tags that bindData sends to getWryResult, with two chart
     * pages built from bean.gywr.
     */
    @Override
    public void getWryInfo(MapWryBean bean) {
        dismissProgress();
        isVis = false;
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            if (myCallout != null) {
                myCallout.show();
            }
            linChart.setVisibility(View.VISIBLE);
            scrollDownLayout.scrollToOpen();
            tvPopTitle.setText("[污染源]" + StringUtil.setNulltostr(bean.gywr.name));
            tvPopWz.setText(StringUtil.setNulltostr(bean.gywr.address));
            if (calloutTitle != null) {
                calloutTitle.setText(bean.gywr.name);
            }
            List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.WRY_MAP_TABLE, MapTableUtil.getWryValue(bean));
            lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));

            fragmentList.clear();
            MapChartFragment mapChartFragment1 = MapChartFragment.newInstance(vpMapinfo, 2, 0, "氨氮-监测历史曲线图", "2", bean, "污染源");
            MapChartFragment mapChartFragment2 = MapChartFragment.newInstance(vpMapinfo, 2, 1, "化学需氧量-监测历史曲线图", "2", bean, "污染源");
            fragmentList.add(mapChartFragment1);
            fragmentList.add(mapChartFragment2);
            myViewPagerAdapter.refreshData(fragmentList);
        }
    }

    /**
     * Same flow for '水源地' with seven chart pages built from bean.syd.
     */
    @Override
    public void getSydInfo(MapSydBean bean) {
        dismissProgress();
        isVis = false;
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            if (myCallout != null) {
                myCallout.show();
            }
            linChart.setVisibility(View.VISIBLE);
            scrollDownLayout.scrollToOpen();
            tvPopTitle.setText("[饮用水水源地]" + StringUtil.setNulltostr(bean.syd.srcNm));
            tvPopWz.setText(StringUtil.setNulltostr(bean.syd.addvNm));
            if (calloutTitle != null) {
                calloutTitle.setText(bean.syd.srcNm);
            }
            List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.SYD_MAP_TABLE, MapTableUtil.getSydValue(bean));
            lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));

            fragmentList.clear();
            MapChartFragment mapChartFragment1 = MapChartFragment.newInstance(vpMapinfo, 7, 0, "溶解氧-监测历史曲线图", "2", bean, "水源地");
            MapChartFragment mapChartFragment2 = MapChartFragment.newInstance(vpMapinfo, 7, 1, "高锰酸盐指数-监测历史曲线图", "2", bean, "水源地");
            MapChartFragment mapChartFragment3 = MapChartFragment.newInstance(vpMapinfo, 7, 2, "总磷-监测历史曲线图", "2", bean, "水源地");
            MapChartFragment mapChartFragment4 = MapChartFragment.newInstance(vpMapinfo, 7, 3, "氨氮-监测历史曲线图", "2", bean, "水源地");
            MapChartFragment mapChartFragment5 = MapChartFragment.newInstance(vpMapinfo, 7, 4, "PH值-监测历史曲线图", "2", bean, "水源地");
            MapChartFragment mapChartFragment6 = MapChartFragment.newInstance(vpMapinfo, 7, 5, "水温-监测历史曲线图", "2", bean, "水源地");
            MapChartFragment mapChartFragment7 = MapChartFragment.newInstance(vpMapinfo, 7, 6, "总氮-监测历史曲线图", "2", bean, "水源地");

            fragmentList.add(mapChartFragment1);
            fragmentList.add(mapChartFragment2);
            fragmentList.add(mapChartFragment3);
            fragmentList.add(mapChartFragment4);
            fragmentList.add(mapChartFragment5);
            fragmentList.add(mapChartFragment6);
            fragmentList.add(mapChartFragment7);
            myViewPagerAdapter.refreshData(fragmentList);
        }
    }

    /**
     * Handles the categories without charts that bindData sends through getMapPopResult. After the
     * status check it tests the bean's fields in a fixed order, bz, shxm, qsk, sz, sdz, qsh, wfhd,
     * hcs, sd, stgc, df, and fills the sheet from the first non-null one with the chart area
     * hidden.
     */
    @Override
    public void getMapPopInfo(ArcgisPopBean bean) {
        dismissProgress();
        isVis = false;
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            // The callout is shown before the field checks, so it appears even if none of the
            // fields below is set.
            if (myCallout != null) {
                myCallout.show();
            }
            if (bean.bz != null) {
                linChart.setVisibility(View.GONE);
                scrollDownLayout.scrollToOpen();
                tvPopTitle.setText("[泵站]" + StringUtil.setNulltostr(bean.bz.pumpnm));
                tvPopWz.setText(StringUtil.setNulltostr(bean.bz.xzqh));
                if (calloutTitle != null) {
                    calloutTitle.setText(bean.bz.pumpnm);
                }
                List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.BZ_MAP_TABLE, MapTableUtil.getBzValue(bean));
                lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
            } else if (bean.shxm != null) {
                linChart.setVisibility(View.GONE);
                scrollDownLayout.scrollToOpen();
                tvPopTitle.setText("[涉河项目]" + StringUtil.setNulltostr(bean.shxm.xmmc));
                tvPopWz.setText(StringUtil.setNulltostr(bean.shxm.xzqh));
                if (calloutTitle != null) {
                    calloutTitle.setText(bean.shxm.xmmc);
                }
                List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.SHXM_MAP_TABLE, MapTableUtil.getShxmValue(bean));
                lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
            } else if (bean.qsk != null) {
                linChart.setVisibility(View.GONE);
                scrollDownLayout.scrollToOpen();
                tvPopTitle.setText("[取水口]" + StringUtil.setNulltostr(bean.qsk.swfnm));
                tvPopWz.setText(StringUtil.setNulltostr(bean.qsk.xzqh));
                if (calloutTitle != null) {
                    calloutTitle.setText(bean.qsk.swfnm);
                }
                List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.QSK_MAP_TABLE, MapTableUtil.getQskValue(bean));
                lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
            } else if (bean.sz != null) {
                linChart.setVisibility(View.GONE);
                scrollDownLayout.scrollToOpen();
                tvPopTitle.setText("[水闸]" + StringUtil.setNulltostr(bean.sz.gatenm));
                tvPopWz.setText(StringUtil.setNulltostr(bean.sz.xzqh));
                if (calloutTitle != null) {
                    calloutTitle.setText(bean.sz.gatenm);
                }
                List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.SZ_MAP_TABLE, MapTableUtil.getSzValue(bean));
                lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
            } else if (bean.sdz != null) {
                linChart.setVisibility(View.GONE);
                scrollDownLayout.scrollToOpen();
                tvPopTitle.setText("[水电站]" + StringUtil.setNulltostr(bean.sdz.hpnm));
                tvPopWz.setText(StringUtil.setNulltostr(bean.sdz.xzqh));
                if (calloutTitle != null) {
                    calloutTitle.setText(bean.sdz.hpnm);
                }
                List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.SDZ_MAP_TABLE, MapTableUtil.getSdzValue(bean));
                lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
            } else if (bean.qsh != null) {
                linChart.setVisibility(View.GONE);
                scrollDownLayout.scrollToOpen();
                tvPopTitle.setText("[取水户]" + StringUtil.setNulltostr(bean.qsh.qshmc));
                tvPopWz.setText(StringUtil.setNulltostr(bean.qsh.addr));
                if (calloutTitle != null) {
                    calloutTitle.setText(bean.qsh.qshmc);
                }
                List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.QSH_MAP_TABLE, MapTableUtil.getQshValue(bean));
                lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
            } else if (bean.wfhd != null) {
                // wfhd serves two tags, so clickFlag from bindData picks the title prefix and the
                // table; with any other flag this branch fills nothing.
                if (clickFlag.equals("违法活动")) {
                    linChart.setVisibility(View.GONE);
                    scrollDownLayout.scrollToOpen();
                    tvPopTitle.setText("[违法活动]" + StringUtil.setNulltostr(bean.wfhd.flnm));
                    tvPopWz.setText(StringUtil.setNulltostr(bean.wfhd.xzqhmc));
                    if (calloutTitle != null) {
                        calloutTitle.setText(bean.wfhd.flnm);
                    }
                    List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.WFHD_MAP_TABLE, MapTableUtil.getWfhdValue(bean));
                    lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
                } else if (clickFlag.equals("违章建筑")) {
                    linChart.setVisibility(View.GONE);
                    scrollDownLayout.scrollToOpen();
                    tvPopTitle.setText("[违章建筑]" + StringUtil.setNulltostr(bean.wfhd.flnm));
                    tvPopWz.setText(StringUtil.setNulltostr(bean.wfhd.xzqhmc));
                    if (calloutTitle != null) {
                        calloutTitle.setText(bean.wfhd.flnm);
                    }
                    List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.WZJZ_MAP_TABLE, MapTableUtil.getWzjzValue(bean));
                    lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
                }
            } else if (bean.hcs != null) {
                linChart.setVisibility(View.GONE);
                scrollDownLayout.scrollToOpen();
                tvPopTitle.setText("[黑臭水体]" + StringUtil.setNulltostr(bean.hcs.watername));
                tvPopWz.setText(StringUtil.setNulltostr(bean.hcs.xzqh));
                if (calloutTitle != null) {
                    calloutTitle.setText(bean.hcs.watername);
                }
                List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.HCST_MAP_TABLE, MapTableUtil.getHcstValue(bean));
                lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
            } else if (bean.sd != null) {
                linChart.setVisibility(View.GONE);
                scrollDownLayout.scrollToOpen();
                tvPopTitle.setText("[河湖湿地]" + StringUtil.setNulltostr(bean.sd.name));
                tvPopWz.setText(StringUtil.setNulltostr(bean.sd.location));
                if (calloutTitle != null) {
                    calloutTitle.setText(bean.sd.name);
                }
                List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.SD_MAP_TABLE, MapTableUtil.getSdValue(bean));
                lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
            } else if (bean.stgc != null) {
                linChart.setVisibility(View.GONE);
                scrollDownLayout.scrollToOpen();
                tvPopTitle.setText("[生态工程]" + StringUtil.setNulltostr(bean.stgc.xm_name));
                tvPopWz.setText(StringUtil.setNulltostr(bean.stgc.lygljg));
                if (calloutTitle != null) {
                    calloutTitle.setText(bean.stgc.xm_name);
                }
                List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.STGC_MAP_TABLE, MapTableUtil.getStgcValue(bean));
                lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
            } else if (bean.df != null) {
                linChart.setVisibility(View.GONE);
                scrollDownLayout.scrollToOpen();
                tvPopTitle.setText(StringUtil.setNulltostr(bean.df.dikenm));
                tvPopWz.setText(StringUtil.setNulltostr(bean.df.zdwz));
                if (calloutTitle != null) {
                    calloutTitle.setText(bean.df.dikenm);
                }
                List<MapTableInfo> mapTableInfoList = fixTableData(MapTableUtil.DF_MAP_TABLE, MapTableUtil.getDfValue(bean));
                lvMapTable.setAdapter(new MapTableListAdapter(context, mapTableInfoList));
            }

        }
    }

    /**
     * Null-safe text setter that passes the value through StringUtil.setNulltostr before showing
     * it.
     */
    private void setText(TextView textView, String msg) {
        if (textView != null) {
            textView.setText(StringUtil.setNulltostr(msg));
        }
    }

    /**
     * Puts a table into ON_INTERACTION_CACHE request mode and ties a progress dialog to its load
     * status: shown while LOADING, hidden on LOADED or FAILED_TO_LOAD, with the load error logged
     * on failure. Every call adds another listener, so configuring the same table twice registers
     * two.
     */
    private void setCatchVisible(final ServiceFeatureTable serviceFeatureTable) {
        LogUtil.printE("feature", serviceFeatureTable.getUri());
        // In this mode features are requested as the user pans and zooms and are cached locally,
        // instead of being fetched all at once.
        serviceFeatureTable.setFeatureRequestMode(ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_CACHE);
        // 加载中显示进度框，加载完成或失败后关闭
        serviceFeatureTable.addLoadStatusChangedListener(new LoadStatusChangedListener() {
            @Override
            public void loadStatusChanged(LoadStatusChangedEvent loadStatusChangedEvent) {
                if (loadStatusChangedEvent.getNewLoadStatus() == LoadStatus.LOADING) {
                    LogUtil.printE("loadStatus", "LOADING");
                    DialogUtil.showProcessDialog(context);
                } else if (loadStatusChangedEvent.getNewLoadStatus() == LoadStatus.LOADED) {
                    LogUtil.printE("loadStatus", "LOADED");
                    DialogUtil.hideDialog();
                } else if (loadStatusChangedEvent.getNewLoadStatus() == LoadStatus.FAILED_TO_LOAD) {
                    DialogUtil.hideDialog();
                    LogUtil.printE("loadError", "" + serviceFeatureTable.getLoadError());
                }
            }
        });
    }

    /**
     * Dispatches every bound click. Category tabs go to setTabSelect with their view, layer field,
     * table, icon, marker size and tag; three tabs only show a toast; the remaining ids handle
     * location, the sheet header, back and the topic panel.
     */
    @OnClick({R.id.back, R.id.swr_wry,
            R.id.swr_yzc, R.id.swr_wsc, R.id.swr_pwk, R.id.swr_dmsz, R.id.szy_qsk, R.id.szy_sgnq, R.id.szy_qsh, R.id.szy_shj,
            R.id.shj_hcst, R.id.shj_syd, R.id.shj_hdyj, R.id.shj_dnwr,
            R.id.sjc_yq, R.id.sjc_hdsq, R.id.sjc_sksq, R.id.sjc_sz,
            R.id.jcxx_sz, R.id.jcxx_bz, R.id.jcxx_dfgc, R.id.jcxx_sdz, R.id.jcxx_shxm,
            R.id.sax_syax, R.id.sax_wfhd, R.id.sax_fzjz, R.id.tv_tab, R.id.tv_tab_close, R.id.lin_pop_header, R.id.tv_pop_back,
            R.id.sst_hhsd, R.id.sst_stgc, R.id.iv_local})
    public void onClick(View view) {
        switch (view.getId()) {
            // Sets RECENTER again and restarts location display, bringing the map back to the
            // device position.
            case R.id.iv_local:
                LocationDisplay mLocDisplay = mapView.getLocationDisplay();
                mLocDisplay.setAutoPanMode(LocationDisplay.AutoPanMode.RECENTER);
                mLocDisplay.startAsync();
                break;
            case R.id.tv_pop_back:
            case R.id.lin_pop_header:
                // The header and the back control toggle the sheet between OPENED and closed,
                // scrolling its content to the top first so it always opens at the start.
                if (scrollDownLayout.getCurrentStatus() == ScrollLayout.Status.OPENED) {
                    contentScrollLayout.fullScroll(ScrollView.FOCUS_UP);
                    scrollDownLayout.scrollToClose();
                } else {
                    contentScrollLayout.fullScroll(ScrollView.FOCUS_UP);
                    scrollDownLayout.scrollToOpen();
                }
                break;
            case R.id.back:
                finish();
                break;
            // Opening the topic panel also gives the sheet background a fixed alpha of 100 through
            // setAlphaShow.
            case R.id.tv_tab:
                layZtzs.setVisibility(View.VISIBLE);
                layZtzs.startAnimation(mShowAction);
                setAlphaShow(0);
                break;

            // Closing the panel sets the sheet background back to fully transparent.
            case R.id.tv_tab_close:
                layZtzs.setVisibility(View.GONE);
                layZtzs.startAnimation(mHiddenAction);
                scrollDownLayout.getBackground().setAlpha(0);


                break;


            // The first argument is the tab view whose selected state records whether this
            // category's layer is on the map.
            case R.id.swr_yzc:
                setTabSelect(swrYzc, xqyzcFeatureLayer, xqyzcFeatureTable, R.drawable.swr_xmyzc_ic, 30, "畜禽养殖场");
                break;
            case R.id.swr_wry:
                setTabSelect(swrWry, gywryFeatureLayer, gywryFeatureTable, R.drawable.swr_gywry_ic, 30, "工业污染源");
                break;
            case R.id.swr_wsc:
                setTabSelect(swrWsc, qtwryFeatureLayer, qtwryFeatureTable, R.drawable.swr_qtwry_ic, 30, "其他");
                break;
            case R.id.swr_pwk:
                setTabSelect(swrPwk, rhpwkFeatureLayer, rhpwkFeatureTable, R.drawable.swr_rhpwk_ic, 30, "排污口");
                break;
            case R.id.swr_dmsz:
                setTabSelect(swrDmsz, dmszFeatureLayer, dmszFeatureTable, R.drawable.swr_dm_ic1, 30, "断面水质");
                break;
            case R.id.szy_qsk:
                setTabSelect(szyQsk, szyQskFeatureLayer, szyQskFeatureTable, R.drawable.szy_qsk_ic, 30, "取水口");
                break;
            case R.id.szy_sgnq:
                setTabSelect(szySgnq, szySgnqFeatureLayer, szySgnqFeatureTable, R.drawable.szy_sgnq_ic, 30, "水功能区");
                break;
            case R.id.szy_qsh:
                setTabSelect(szyQsh, szyQshFeatureLayer, szyQshFeatureTable, R.drawable.szy_qsh_ic, 30, "取水户");
                break;
            // These three tabs only show a toast; no layer or table is touched.
            case R.id.szy_shj:
                showToast("暂时无法查看");
                break;
            case R.id.shj_hcst:
                setTabSelect(shjHcst, hcstFeatureLayer, hcstFeatureTable, R.drawable.shj_hcst_ic, 30, "黑臭水体");
                break;
            case R.id.shj_syd:
                setTabSelect(shjSyd, yysydFeatureLayer, yysydFeatureTable, R.drawable.shj_yssyd_ic, 30, "水源地");
                break;
            case R.id.shj_hdyj:
                showToast("暂时无法查看");
                break;
            case R.id.shj_dnwr:
                showToast("暂时无法查看");
                break;
            // The size argument only reaches the generic marker in setPubMapLayerData; '雨情' draws
            // with its own 20 by 20 class-break symbols and '河道水情' builds its own 30 by 30
            // symbols, so the 20 passed for both is not what they draw with.
            case R.id.sjc_yq:
                setTabSelect(sjcYq, sjcYqFeatureLayer, sjcYqFeatureTable, R.drawable.sjc_yq_ic2, 20, "雨情");
                break;
            case R.id.sjc_hdsq:
                setTabSelect(sjcHdsq, sjcHdsqFeatureLayer, sjcHdsqFeatureTable, R.drawable.sjc_hdsq_ic, 20, "河道水情");
                break;
            case R.id.sjc_sksq:
                setTabSelect(sjcSksq, sjcSksqFeatureLayer, sjcSksqFeatureTable, R.drawable.sjc_sksq_ic, 30, "水库水情");
                break;
            case R.id.sjc_sz:
                setTabSelect(sjcSz, sjcSzFeatureLayer, sjcSzFeatureTable, R.drawable.sjc_sz_ic, 30, "水质");
                break;
            case R.id.jcxx_sz:
                setTabSelect(jcxxSz, jcxxSzFeatureLayer, jcxxSzFeatureTable, R.drawable.sjc_sz_ic, 30, "水闸");
                break;
            case R.id.jcxx_bz:
                setTabSelect(jcxxBz, jcxxBzFeatureLayer, jcxxBzFeatureTable, R.drawable.sjc_bzgc_ic, 30, "泵站");
                break;
            case R.id.jcxx_dfgc:
                setTabSelect(jcxxDfgc, jcxxDfFeatureLayer, jcxxDfFeatureTable, R.drawable.sjc_bzgc_ic, 30, "堤防工程");
                break;
            case R.id.jcxx_sdz:
                setTabSelect(jcxxSdz, jcxxSdzFeatureLayer, jcxxSdzFeatureTable, R.drawable.sjc_sdz_ic, 30, "水电站");
                break;
            case R.id.jcxx_shxm:
                setTabSelect(jcxxShxm, jcxxShxmFeatureLayer, jcxxsShxmFeatureTable, R.drawable.sjc_shxm_ic, 30, "涉河项目");
                break;
            case R.id.sax_syax:
                setTabSelect(saxSyax, syaxFeatureLayer, syaxFeatureTable, R.drawable.sjc_sz_ic, 30, "水域岸线");
                break;
            case R.id.sax_wfhd:
                setTabSelect(saxWfhd, wfhdFeatureLayer, wfhdFeatureTable, R.drawable.sax_wfhd_ic, 30, "违法活动");
                break;
            case R.id.sax_fzjz:
                setTabSelect(saxFzjz, wzjzFeatureLayer, wzjzFeatureTable, R.drawable.sax_wzjz_ic, 30, "违章建筑");
                break;
            case R.id.sst_hhsd:
                setTabSelect(sstHhsd, hhsdFeatureLayer, hhsdFeatureTable, R.drawable.sst_hhsd_ic, 30, "河湖湿地");
                break;
            case R.id.sst_stgc:
                setTabSelect(sstStgc, stgcFeatureLayer, stgcFeatureTable, R.drawable.sst_stgc_ic, 30, "生态工程");
                break;
        }
    }

    /**
     * Toggles a category on the tab's selected state. Selecting records the table and tag in the
     * parallel lists, adds or creates the layer and installs a tap handler; deselecting removes
     * the layer and both list entries. Java passes the layer field's value, so on first use null
     * is passed and setPubMapLayerData itself stores the new layer into the field.
     */
    private void setTabSelect(TextView textView, FeatureLayer dyfeaturelayer, ServiceFeatureTable dyservice, int drawable, int size, String cls) {
        if (!textView.isSelected()) {
            textView.setSelected(true);
            // Appending before the handler is installed puts this table into the very next tap's
            // query.
            serviceFeatureTables.add(dyservice);
            serviceFeatureTags.add(cls);
            setPubMapLayerData(dyfeaturelayer, dyservice, drawable, size, cls);
            // '水域岸线' reinstalls the river tap handler in every xzcj branch; every other tag
            // installs the category handler instead.
            if (TextUtils.equals("水域岸线", cls)) {
                if (TextUtils.equals(Const.userBean.xzcj, "2")) {
                    showRiverPop();
                } else if (TextUtils.equals(Const.userBean.xzcj, "3")) {
                    showRiverPop();
                } else {
                    showRiverPop();
                }
            } else {
                // Installs the category tap handler, which on each tap queries every table in
                // serviceFeatureTables.
                showPubMapLayerPop(dyservice, cls);
            }
        } else {
            textView.setSelected(false);
            removeLayer(dyfeaturelayer);
            // The table and the tag are removed by value from the two lists, dropping the entries
            // added when this tab was selected.
            serviceFeatureTables.remove(dyservice);
            serviceFeatureTags.remove(cls);
        }
    }

    /**
     * Sets the sheet background alpha to 100 out of 255, leaving it partly opaque behind the open
     * topic panel.
     */
    private void setAlphaShow(int i) {
        scrollDownLayout.getBackground().setAlpha(100);
    }

    /**
     * Clears the river selection and the search overlays, then removes operational layers other
     * than featureLayer, featureLayerLine, featureLayerShi, featureLayerXian and featureLayerZhen.
     */
    private void removeLayerExpRiv() {
        featureLayer.clearSelection();
        if (overlaylist.size() > 0) {
            mapView.getGraphicsOverlays().removeAll(overlaylist);
            overlaylist.clear();
        }
        for (int i = 0; i < map.getOperationalLayers().size(); i++) {
            if (map.getOperationalLayers().get(i) != featureLayer && map.getOperationalLayers().get(i) != featureLayerLine && map.getOperationalLayers().get(i) != featureLayerShi &&
                    map.getOperationalLayers().get(i) != featureLayerXian && map.getOperationalLayers().get(i) != featureLayerZhen) {
                map.getOperationalLayers().remove(map.getOperationalLayers().get(i));
            }
        }
    }


    /**
     * Adds a category's FeatureLayer to the map. When the layer is null it builds one on the table
     * with opacity 0.8, an optional region filter and a renderer chosen by tag, and stores it in
     * the matching field; otherwise it only adds the stored layer back if it is missing. The size
     * argument only affects sksqMarkerSymbol, which the SimpleRenderer cases use.
     */
    private void setPubMapLayerData(FeatureLayer dyfeaturelayer, ServiceFeatureTable dyservice, int drawable, float size, String cls) {
        if (dyfeaturelayer == null) {
            setCatchVisible(dyservice);
            dyfeaturelayer = new FeatureLayer(dyservice);
            dyfeaturelayer.setOpacity(0.8f);
            // Users whose xzcj is not "1" see only features whose CITY_ID or AREA_ID equals
            // userXzqh. Example: userXzqh "A1" gives CITY_ID = 'A1' or AREA_ID = 'A1'.
            if (!TextUtils.equals(Const.userBean.xzcj, "1")) {
                //不是省级用户
                dyfeaturelayer.setDefinitionExpression("CITY_ID = '" + userXzqh + "' or AREA_ID = '" + userXzqh + "'");
            }
            // Generic marker from the tab's drawable, sized by the size argument; only the
            // SimpleRenderer cases below draw with it.
            BitmapDrawable pointgc05 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), drawable);
            PictureMarkerSymbol sksqMarkerSymbol = new PictureMarkerSymbol(pointgc05);
            sksqMarkerSymbol.setHeight(size);
            sksqMarkerSymbol.setWidth(size);
            // A tag with no case below leaves the new layer off the map and stored in no field.
            switch (cls) {
                case "工业污染源":
                    gywryFeatureLayer = dyfeaturelayer;
                    // The single entry matches TYPEID "gywry" and draws pointSymbolGy; the
                    // renderer sets no default symbol for other values.
                    UniqueValueRenderer gywry = new UniqueValueRenderer();
                    gywry.getFieldNames().add("TYPEID");
                    gywry.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("工业污染源", "工业污染源",
                            pointSymbolGy, gyWryValue));
                    dyfeaturelayer.setRenderer(gywry);
                    map.getOperationalLayers().add(gywryFeatureLayer);
                    break;
                case "畜禽养殖场":
                    xqyzcFeatureLayer = dyfeaturelayer;
                    UniqueValueRenderer xqsyc = new UniqueValueRenderer();
                    xqsyc.getFieldNames().add("TYPEID");
                    xqsyc.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("畜禽养殖场", "畜禽养殖场",
                            pointSymbolYzc, xqyzValue));
                    dyfeaturelayer.setRenderer(xqsyc);
                    map.getOperationalLayers().add(xqyzcFeatureLayer);
                    break;
                case "其他":
                    qtwryFeatureLayer = dyfeaturelayer;
                    // 工业污染源与畜禽养殖场用空图标隐藏，其余用默认图标
                    UniqueValueRenderer qt = new UniqueValueRenderer();
                    qt.getFieldNames().add("TYPEID");
                    qt.setDefaultSymbol(pointSymbolQt);
                    qt.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("工业污染源", "工业污染源",
                            nopointSymbol, gyWryValue));
                    qt.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("畜禽养殖场", "畜禽养殖场",
                            nopointSymbol, xqyzValue));
                    dyfeaturelayer.setRenderer(qt);
                    map.getOperationalLayers().add(qtwryFeatureLayer);
                    break;
                case "排污口":
                    rhpwkFeatureLayer = dyfeaturelayer;
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(rhpwkFeatureLayer);
                    break;
                case "雨情":
                    // Seven class breaks on DRP_DAY, each with its own rain symbol; the last break
                    // sets only a minimum of 250. Example: a value of 30 falls in the 25 to 50
                    // break and draws pointSymbolyq4.
                    List<ClassBreaksRenderer.ClassBreak> breakList = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        ClassBreaksRenderer.ClassBreak classBreak = new ClassBreaksRenderer.ClassBreak();
                        switch (i) {
                            case 0:
                                classBreak.setMinValue(-1.0);
                                classBreak.setMaxValue(0.0);
                                classBreak.setSymbol(pointSymbolyq1);
                                break;
                            case 1:
                                classBreak.setMinValue(0.0);
                                classBreak.setMaxValue(10.0);
                                classBreak.setSymbol(pointSymbolyq2);
                                break;
                            case 2:
                                classBreak.setMinValue(10.0);
                                classBreak.setMaxValue(25.0);
                                classBreak.setSymbol(pointSymbolyq3);
                                break;
                            case 3:
                                classBreak.setMinValue(25.0);
                                classBreak.setMaxValue(50.0);
                                classBreak.setSymbol(pointSymbolyq4);
                                break;
                            case 4:
                                classBreak.setMinValue(50.0);
                                classBreak.setMaxValue(100.0);
                                classBreak.setSymbol(pointSymbolyq5);
                                break;
                            case 5:
                                classBreak.setMinValue(100.0);
                                classBreak.setMaxValue(250.0);
                                classBreak.setSymbol(pointSymbolyq6);
                                break;
                            case 6:
                                classBreak.setMinValue(250.0);
                                classBreak.setSymbol(pointSymbolyq7);
                                break;
                        }
                        breakList.add(classBreak);
                    }
                    ClassBreaksRenderer cbRenderer = new ClassBreaksRenderer("DRP_DAY", breakList);
                    sjcYqFeatureLayer = dyfeaturelayer;
                    sjcYqFeatureLayer.setRenderer(cbRenderer);
                    map.getOperationalLayers().add(sjcYqFeatureLayer);
                    break;
                case "河道水情":
                    sjcHdsqFeatureLayer = dyfeaturelayer;
                    BitmapDrawable sjchdsqic = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_hdsq_ic);
                    PictureMarkerSymbol sjchdsqicMarkerSymbol = new PictureMarkerSymbol(sjchdsqic);
                    sjchdsqicMarkerSymbol.setHeight(30);
                    sjchdsqicMarkerSymbol.setWidth(30);
                    BitmapDrawable sjchdsqicyj = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_hdsq_ic_yj);
                    PictureMarkerSymbol sjchdsqicyjMarkerSymbol = new PictureMarkerSymbol(sjchdsqicyj);
                    sjchdsqicyjMarkerSymbol.setHeight(30);
                    sjchdsqicyjMarkerSymbol.setWidth(30);
                    // Features whose IFOWZ value is "1" get the sjc_hdsq_ic_yj warning icon; every
                    // other feature falls back to the default sjc_hdsq_ic symbol.
                    List<Object> sjchdsqicyjvalues = new ArrayList<>();
                    sjchdsqicyjvalues.add("1");
                    UniqueValueRenderer sjchdsqicrenderer = new UniqueValueRenderer();
                    sjchdsqicrenderer.setDefaultSymbol(sjchdsqicMarkerSymbol);
                    sjchdsqicrenderer.getFieldNames().add("IFOWZ");
                    sjchdsqicrenderer.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("河道水情告警", "河道水情告警", sjchdsqicyjMarkerSymbol, sjchdsqicyjvalues));
                    sjcHdsqFeatureLayer.setRenderer(sjchdsqicrenderer);
                    map.getOperationalLayers().add(sjcHdsqFeatureLayer);
                    break;
                case "水库水情":
                    sjcSksqFeatureLayer = dyfeaturelayer;
                    BitmapDrawable sksqicc = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_sksq_ic);
                    PictureMarkerSymbol sksqiccMarkerSymbol = new PictureMarkerSymbol(sksqicc);
                    sksqiccMarkerSymbol.setHeight(30);
                    sksqiccMarkerSymbol.setWidth(30);
                    BitmapDrawable sksqiccyj = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_sksq_ic_yj);
                    PictureMarkerSymbol sksqiccyjMarkerSymbol = new PictureMarkerSymbol(sksqiccyj);
                    sksqiccyjMarkerSymbol.setHeight(30);
                    sksqiccyjMarkerSymbol.setWidth(30);
                    // Same warning scheme as '河道水情', keyed on IFOWZ "1", with the reservoir icons
                    // sjc_sksq_ic and sjc_sksq_ic_yj.
                    List<Object> sksqiccyjvalues = new ArrayList<>();
                    sksqiccyjvalues.add("1");
                    UniqueValueRenderer sksqiccrenderer = new UniqueValueRenderer();
                    sksqiccrenderer.setDefaultSymbol(sksqiccMarkerSymbol);
                    sksqiccrenderer.getFieldNames().add("IFOWZ");
                    sksqiccrenderer.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("水库水情告警", "水库水情告警", sksqiccyjMarkerSymbol, sksqiccyjvalues));
                    sjcSksqFeatureLayer.setRenderer(sksqiccrenderer);
                    map.getOperationalLayers().add(sjcSksqFeatureLayer);
                    break;
                // Same warning scheme again, keyed on ISWARN instead of IFOWZ.
                case "水质":
                    sjcSzFeatureLayer = dyfeaturelayer;
                    BitmapDrawable sjcszic = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_sz_ic);
                    PictureMarkerSymbol sjcszicMarkerSymbol = new PictureMarkerSymbol(sjcszic);
                    sjcszicMarkerSymbol.setHeight(30);
                    sjcszicMarkerSymbol.setWidth(30);
                    BitmapDrawable sjcszicyj = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.sjc_sz_ic_yj);
                    PictureMarkerSymbol sjcszicyjMarkerSymbol = new PictureMarkerSymbol(sjcszicyj);
                    sjcszicyjMarkerSymbol.setHeight(30);
                    sjcszicyjMarkerSymbol.setWidth(30);
                    List<Object> sjcszicyjvalues = new ArrayList<>();
                    sjcszicyjvalues.add("1");
                    UniqueValueRenderer sjcszicrenderer = new UniqueValueRenderer();
                    sjcszicrenderer.setDefaultSymbol(sjcszicMarkerSymbol);
                    sjcszicrenderer.getFieldNames().add("ISWARN");
                    sjcszicrenderer.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("水质告警", "水质告警", sjcszicyjMarkerSymbol, sjcszicyjvalues));
                    sjcSzFeatureLayer.setRenderer(sjcszicrenderer);
                    map.getOperationalLayers().add(sjcSzFeatureLayer);
                    break;
                case "取水口":
                    szyQskFeatureLayer = dyfeaturelayer;
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(szyQskFeatureLayer);
                    break;
                case "水功能区":
                    szySgnqFeatureLayer = dyfeaturelayer;
                    // Polygons of this tag draw with a solid yellow fill and a 1-pixel yellow
                    // outline.
                    SimpleLineSymbol sgnq = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.YELLOW, 1f);
                    SimpleFillSymbol sgnqfillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.YELLOW, sgnq);
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sgnqfillSymbol));
                    map.getOperationalLayers().add(szySgnqFeatureLayer);
                    break;
                case "取水户":
                    szyQshFeatureLayer = dyfeaturelayer;
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(szyQshFeatureLayer);
                    break;
                case "断面水质":
                    dmszFeatureLayer = dyfeaturelayer;
                    BitmapDrawable pt1 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.swr_dm_ic1);
                    PictureMarkerSymbol ss1 = new PictureMarkerSymbol(pt1);
                    ss1.setHeight(30);
                    ss1.setWidth(30);
                    BitmapDrawable pt2 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.swr_dm_ic2);
                    PictureMarkerSymbol ss2 = new PictureMarkerSymbol(pt2);
                    ss2.setHeight(30);
                    ss2.setWidth(30);
                    BitmapDrawable pt3 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.swr_dm_ic3);
                    PictureMarkerSymbol ss3 = new PictureMarkerSymbol(pt3);
                    ss3.setHeight(30);
                    ss3.setWidth(30);
                    BitmapDrawable pt4 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.swr_dm_ic4);
                    PictureMarkerSymbol ss4 = new PictureMarkerSymbol(pt4);
                    ss4.setHeight(30);
                    ss4.setWidth(30);
                    BitmapDrawable pt6 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.swr_dm_ic6);
                    PictureMarkerSymbol ss6 = new PictureMarkerSymbol(pt6);
                    ss6.setHeight(30);
                    ss6.setWidth(30);
                    BitmapDrawable pt5 = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.swr_dm_ic5);
                    PictureMarkerSymbol ss5 = new PictureMarkerSymbol(pt5);
                    ss5.setHeight(30);
                    ss5.setWidth(30);
                    List<Object> ww1 = new ArrayList<>();
                    ww1.add("劣V");
                    List<Object> ww2 = new ArrayList<>();
                    ww2.add("V");
                    List<Object> ww3 = new ArrayList<>();
                    ww3.add("IV");
                    List<Object> ww4 = new ArrayList<>();
                    ww4.add("III");
                    List<Object> ww5 = new ArrayList<>();
                    ww5.add("II");
                    List<Object> ww6 = new ArrayList<>();
                    ww6.add("I");
                    // WATERQUALI values map to six icons. Example: "III" matches the III类 entry
                    // and draws ss3, "V" draws ss6 and "劣V" draws ss5; a value outside these six
                    // has no entry and the renderer sets no default symbol.
                    UniqueValueRenderer dmszRenderer = new UniqueValueRenderer();
                    dmszRenderer.getFieldNames().add("WATERQUALI");
                    dmszRenderer.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("I类", "I类", ss1, ww6));
                    dmszRenderer.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("II类", "II类", ss2, ww5));
                    dmszRenderer.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("III类", "III类", ss3, ww4));
                    dmszRenderer.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("IV类", "IV类", ss4, ww3));
                    dmszRenderer.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("V类", "V类", ss6, ww2));
                    dmszRenderer.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("劣V类", "劣V类", ss5, ww1));
                    dyfeaturelayer.setRenderer(dmszRenderer);
                    map.getOperationalLayers().add(dmszFeatureLayer);
                    break;
                case "河湖湿地":
                    hhsdFeatureLayer = dyfeaturelayer;
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(hhsdFeatureLayer);
                    break;
                case "水源地":
                    yysydFeatureLayer = dyfeaturelayer;
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(yysydFeatureLayer);
                    break;
                // The '水环境', '底泥污染' and '河道淤积' cases add the layer without storing it in any
                // field, so a later call for these tags with a null layer builds another one.
                case "水环境":
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(dyfeaturelayer);
                    break;
                case "黑臭水体":
                    hcstFeatureLayer = dyfeaturelayer;
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(hcstFeatureLayer);
                    break;
                case "底泥污染":
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(dyfeaturelayer);
                    break;
                case "河道淤积":
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(dyfeaturelayer);
                    break;
                case "水域岸线":
                    syaxFeatureLayer = dyfeaturelayer;
                    SimpleLineSymbol syaxsym = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.BLUE, 1f);
                    SimpleFillSymbol syaxfillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.BLUE, syaxsym);
                    dyfeaturelayer.setRenderer(new SimpleRenderer(syaxfillSymbol));
                    map.getOperationalLayers().add(syaxFeatureLayer);
                    break;
                // Only FL "5" has a symbol here; the '违章建筑' case uses "4" on a table from the same
                // address, and request checks the same values when resolving a tap.
                case "违法活动":
                    wfhdFeatureLayer = dyfeaturelayer;
                    BitmapDrawable pt = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), drawable);
                    PictureMarkerSymbol wfhda = new PictureMarkerSymbol(pt);
                    wfhda.setHeight(30);
                    wfhda.setWidth(30);
                    List<Object> wfhdvalues = new ArrayList<>();
                    wfhdvalues.add("5");
                    UniqueValueRenderer wfhdRenderer = new UniqueValueRenderer();
                    wfhdRenderer.getFieldNames().add("FL");
                    wfhdRenderer.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("违法", "违法", wfhda, wfhdvalues));
                    dyfeaturelayer.setRenderer(wfhdRenderer);
                    map.getOperationalLayers().add(wfhdFeatureLayer);
                    break;
                case "违章建筑":
                    wzjzFeatureLayer = dyfeaturelayer;
                    BitmapDrawable bt = (BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), drawable);
                    PictureMarkerSymbol wzjza = new PictureMarkerSymbol(bt);
                    wzjza.setHeight(30);
                    wzjza.setWidth(30);
                    List<Object> wzjzvalues = new ArrayList<>();
                    wzjzvalues.add("4");
                    UniqueValueRenderer wzjzRenderer = new UniqueValueRenderer();
                    wzjzRenderer.getFieldNames().add("FL");
                    wzjzRenderer.getUniqueValues().add(new UniqueValueRenderer.UniqueValue("违章", "违章", wzjza, wzjzvalues));
                    dyfeaturelayer.setRenderer(wzjzRenderer);
                    map.getOperationalLayers().add(wzjzFeatureLayer);
                    break;
                case "生态工程":
                    stgcFeatureLayer = dyfeaturelayer;
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(stgcFeatureLayer);
                    break;
                case "泵站":
                    jcxxBzFeatureLayer = dyfeaturelayer;
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(jcxxBzFeatureLayer);
                    break;
                case "水闸":
                    jcxxSzFeatureLayer = dyfeaturelayer;
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(jcxxSzFeatureLayer);
                    break;
                case "堤防工程":
                    jcxxDfFeatureLayer = dyfeaturelayer;
                    SimpleLineSymbol dfline = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.YELLOW, 1f);
                    SimpleFillSymbol dffillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.YELLOW, dfline);
                    dyfeaturelayer.setRenderer(new SimpleRenderer(dffillSymbol));
                    map.getOperationalLayers().add(jcxxDfFeatureLayer);
                    break;
                case "水电站":
                    jcxxSdzFeatureLayer = dyfeaturelayer;
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(jcxxSdzFeatureLayer);
                    break;
                case "涉河项目":
                    jcxxShxmFeatureLayer = dyfeaturelayer;
                    dyfeaturelayer.setRenderer(new SimpleRenderer(sksqMarkerSymbol));
                    map.getOperationalLayers().add(jcxxShxmFeatureLayer);
                    break;
            }
        } else {
            // The stored layer is added back only when absent, so reselecting a tab never puts it
            // into the operational layers twice.
            if (!map.getOperationalLayers().contains(dyfeaturelayer)) {
                map.getOperationalLayers().add(dyfeaturelayer);
            }
        }
    }

    /**
     * Replaces the touch listener with the category handler. A tap in the closed state queries
     * every selected table with a 20-dp square around the point and hands each future to request
     * with its tag; a tap while anything is open closes it instead.
     */
    private void showPubMapLayerPop(ServiceFeatureTable dyservice, String cls) {
        mapView.setOnTouchListener(new DefaultMapViewOnTouchListener(this, mapView) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                if (layZtzs.getVisibility() == View.VISIBLE) {
                    layZtzs.setVisibility(View.GONE);
                    layZtzs.startAnimation(mHiddenAction);
                    scrollDownLayout.getBackground().setAlpha(0);
                    return true;
                }
                // Same preconditions as the river handler: the callout hidden and the sheet in
                // EXIT.
                if (!myCallout.isShowing() && scrollDownLayout.getCurrentStatus() == ScrollLayout.Status.EXIT) {
                    showProgress();
                    //get the screen point where user clicked
                    android.graphics.Point screenPoint = new android.graphics.Point(Math.round(event.getX()),
                            Math.round(event.getY()));
                    // create a point from where the user clicked
                    final Point point = mapView.screenToLocation(screenPoint);

                    // create objects required to do a selection with a query
                    double tolerance = 10 * mapView.getUnitsPerDensityIndependentPixel();
                    // The tolerance is 10 dp on each side, ten times the river handler's one.
                    Envelope envelope = new Envelope(point.getX() - tolerance, point.getY() - tolerance,
                            point.getX() + tolerance, point.getY() + tolerance, map.getSpatialReference());
                    QueryParameters query = new QueryParameters();
                    query.setGeometry(envelope);

                    // Tables are queried from the last selected to the first. Results arrive
                    // independently, and bindData's isVis guard lets only the first one that
                    // reaches it start a presenter request.
                    for (int i = serviceFeatureTables.size() - 1; i >= 0; i--) {
                        // call select features
                        final ListenableFuture<FeatureQueryResult> future = serviceFeatureTables.get(i)
                                .queryFeaturesAsync(query, ServiceFeatureTable.QueryFeatureFields.LOAD_ALL);
                        // add done loading listener to fire when the selection returns
                        request(future, serviceFeatureTags.get(i), point);
                    }
                    // With no tables selected no request listener exists to close the dialog, so
                    // it is closed here.
                    if (serviceFeatureTables.isEmpty()) {
                        dismissProgress();
                    }
                    return super.onSingleTapConfirmed(event);
                }
                if (myCallout.isShowing()) {
                    myCallout.dismiss();
                }
                if (scrollDownLayout.getCurrentStatus() != ScrollLayout.Status.EXIT) {
                    scrollDownLayout.scrollToExit();
                }
                return true;
            }
        });

    }

    /**
     * Waits for one table's query, takes the last feature returned, applies the tag's attribute
     * filter, and one second later calls bindData; if that returns a view, it sets the callout's
     * content, location, options and style and recentres the map. The callout itself is shown
     * later by the detail callbacks.
     */
    private void request(final ListenableFuture<FeatureQueryResult> future, final String cls, final Point point) {
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    //call get on the future to get the result
                    FeatureQueryResult result = future.get();
                    // create an Iterator
                    Iterator<Feature> iterator = result.iterator();
                    // cycle through selections
                    while (iterator.hasNext()) {
                        Feature feature = iterator.next();
                        //Get the attributes
                        Map aqmap = feature.getAttributes();
                        Set fieldKeys = aqmap.keySet();

                        // Only the last feature counts, and only while no callout is showing;
                        // earlier features are passed over.
                        if (!iterator.hasNext() && !myCallout.isShowing()) {
                            for (Object key : fieldKeys) {
                                String a = (String) key;
                                LogUtil.printV(cls, a + ":" + aqmap.get(a));
                            }
                            // 同一图层中按类型字段过滤不属于当前分类的要素
                            if (cls.equals("违法活动")) {
                                // These checks mirror the renderers' FL and TYPEID values, so a
                                // feature belonging to another tag on the same table ends the loop
                                // without a callout. Example: a '违法活动' tap that hits a feature
                                // with FL "4" breaks out here.
                                if (!(aqmap.get("FL") + "").equals("5")) {
                                    break;
                                }
                            }
                            if (cls.equals("违章建筑")) {
                                if (!(aqmap.get("FL") + "").equals("4")) {
                                    break;
                                }
                            }
                            if (cls.equals("工业污染源")) {
                                if (!(aqmap.get("TYPEID") + "").equals("gywry")) {
                                    break;
                                }
                            }
                            if (cls.equals("畜禽养殖场")) {
                                if (!(aqmap.get("TYPEID") + "").equals("xqyzpwk")) {
                                    break;
                                }
                            }
                            // '其他' keeps every TYPEID except the two owned by the other pollution
                            // tags, matching its renderer.
                            if (cls.equals("其他")) {
                                if ((aqmap.get("TYPEID") + "").equals("gywry") || (aqmap.get("TYPEID") + "").equals("xqyzpwk")) {
                                    break;
                                }
                            }
                            double maxY = mapView.getVisibleArea().getExtent().getYMax();
                            // With a factor of 0 the new centre is simply the tapped point.
                            final Point centerPoint = new Point(point.getX(), point.getY() + (maxY - point.getY()) * 0, mapView.getSpatialReference());

                            // bindData runs 1000 ms later through a Handler, using the captured
                            // tag, attribute map and point.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Callout的View
                                    View calloutContent = bindData(cls, aqmap);
                                    // Null means bindData declined, because a request is already
                                    // in flight or the tag has no case, so the callout is left
                                    // unchanged.
                                    if (calloutContent == null) {
                                        return;
                                    }
                                    myCallout.setContent(calloutContent);
                                    mapView.setViewpointCenterAsync(centerPoint);
                                    myCallout.setLocation(point);
                                    myCallout.setShowOptions(option);
                                    myCallout.setStyle(style);
                                }
                            }, 1000);

                        }
                    }
                    // Each table's listener closes the dialog once its result is processed;
                    // bindData opens it again for the presenter request it starts.
                    dismissProgress();

                } catch (Exception e) {
                    // A failed query also closes the dialog and logs the message under the app
                    // name.
                    dismissProgress();
                    Log.e(getResources().getString(R.string.app_name),
                            "Select feature failed: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Highlights every river in the table whose NAME contains the text: it clears the old
     * selection and overlays, runs a LIKE query and adds one overlay per hit. The view ends on the
     * last hit's extent, because each overlay zooms to its own feature.
     */
    public void searchForState(final String stateName, FeatureLayer layer, ServiceFeatureTable curServiceFeatureTable) {
        showProgress();
        layer.clearSelection();
        if (overlaylist.size() > 0) {
            mapView.getGraphicsOverlays().removeAll(overlaylist);
            overlaylist.clear();
        }
        // The text is upper-cased and its single quotes doubled before it goes inside the LIKE
        // pattern. Example: input o'ak becomes NAME like '%O''AK%'.
        QueryParameters query = new QueryParameters();
        //make search case insensitive
        query.setWhereClause(" NAME like '%" + stateName.toUpperCase().replace("'", "''") + "%'");
        // call select features
        final ListenableFuture<FeatureQueryResult> future = curServiceFeatureTable.queryFeaturesAsync(query);
        // add done loading listener to fire when the selection returns
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                // The dialog closes as soon as the query returns, on success or failure.
                dismissProgress();
                try {
                    //call get on the future to get the result
                    FeatureQueryResult result = future.get();
                    // create an Iterator
                    Iterator<Feature> iterator = result.iterator();
                    Feature feature;
                    // cycle through selections
                    while (iterator.hasNext()) {
                        feature = iterator.next();
                        addGraphicsOverlay(feature);
                    }


                } catch (Exception e) {
                    // A failure is reported both as a toast and in the log, each with the search
                    // text and the error message.
                    showToast("Feature search failed for: " + stateName + ". Error=" + e.getMessage());
                    LogUtil.printE(getResources().getString(R.string.app_name),
                            "Feature search failed for: " + stateName + ". Error=" + e.getMessage());
                }
            }
        });
    }

    /**
     * Draws one feature's geometry as a polyline of width 3 in colour #70D1F9 in an overlay of its
     * own, records that overlay in overlaylist for later removal, and zooms to the feature's
     * extent.
     */
    private void addGraphicsOverlay(Feature feature) {
        PolylineBuilder lineBuilder = new PolylineBuilder(SpatialReference.create(4490));
        com.esri.arcgisruntime.geometry.Geometry geo = feature.getGeometry();
        // The feature's geometry is loaded into a PolylineBuilder in the 4490 reference, and the
        // polyline it produces is what the graphic draws.
        lineBuilder.replaceGeometry(geo);
        SimpleLineSymbol lineSymbol1 = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#70D1F9"), 3);
        Graphic pointGraphic1 = new Graphic(lineBuilder.toGeometry());
        GraphicsOverlay selectedOverlay = new GraphicsOverlay();
        selectedOverlay.setRenderer(new SimpleRenderer(lineSymbol1));
        selectedOverlay.getGraphics().add(pointGraphic1);
        overlaylist.add(selectedOverlay);
        mapView.getGraphicsOverlays().add(selectedOverlay);
        // The second argument is the padding around the extent, in device-independent pixels.
        mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);

    }



    /**
     * Selects every feature of a border table whose field named by code contains userXzqh, zooming
     * to each one's extent and enabling labels on the given layer, then sets the layer's selection
     * colour to 0xFF00FF00 and its width to 3.
     */
    public void searchForBorder(ServiceFeatureTable curServiceFeatureTable, final FeatureLayer featureLayer, String code) {
        showProgress();
        QueryParameters query = new QueryParameters();
        // Example: code "CITY_ID" with userXzqh "A1" gives the where clause CITY_ID like '%A1%'.
        query.setWhereClause(code + " like '%" + userXzqh + "%'");
        LogUtil.printE("BORDER", code + " like '%" + userXzqh + "%'");
        // call select features
        final ListenableFuture<FeatureQueryResult> future = curServiceFeatureTable.queryFeaturesAsync(query);
        // add done loading listener to fire when the selection returns
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                try {
                    //call get on the future to get the result
                    FeatureQueryResult result = future.get();
                    // create an Iterator
                    Iterator<Feature> iterator = result.iterator();
                    Feature feature;
                    // cycle through selections
                    while (iterator.hasNext()) {
                        feature = iterator.next();
                        Map attr = feature.getAttributes();
                        List<Field> fl = feature.getFeatureTable().getFields();
                        // The zoom runs only at field index 0, so it happens once per feature as
                        // long as the table has at least one field; with several features the last
                        // zoom wins.
                        for (int j = 0; j < fl.size(); j++) {
                            if (j == 0) {
                                mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
                                feature.getGeometry().getExtent();
                            }
                        }
                        // Selection is made per feature; the colour and width set after the loop
                        // apply to the whole layer.
                        featureLayer.selectFeature(feature);
                        featureLayer.setLabelsEnabled(true);
                    }
                    featureLayer.setSelectionColor(0xFF00FF00);
                    featureLayer.setSelectionWidth(3.0);

                } catch (Exception e) {
                    showToast("Feature search failed for: " + e.getMessage());
                }
            }
        });
    }


    /*
    *解析数据给popwindow
    */
    private View bindData(final String cls, Map<String, Object> main) {
        // Starts the detail request for a tapped feature and returns a freshly inflated callout
        // view, or null when a request is already in flight or the tag has no case. isVis is set
        // before the switch and cleared by the view callbacks, so one request runs at a time;
        // clickFlag keeps the tag for getMapPopInfo.
        if (isVis) {
            return null;
        }
        isVis = true;
        this.clickFlag = cls;
        // calloutTitle now points into this new view, so the callbacks write their title into the
        // callout that request is about to set.
        View calloutContent = getLayoutInflater().inflate(R.layout.popwindow_arcgis_click, null);
        calloutTitle = calloutContent.findViewById(R.id.tv_map_callout_title);
        // Each tag picks its id attribute and presenter method: STCD for the four monitoring tags,
        // WFRCD for '水功能区', QSHBM for '取水户', OBJECTID for '河湖湿地', XM_CODE for '生态工程', and ID for
        // the rest. Ids are built by concatenation, so a missing attribute is sent as the text
        // "null".
        switch (cls) {
            case "雨情":
                stationId = "" + main.get("STCD");
                showProgress();
                getPresenter().getYqResult(stationId, "ArcgisYqInfo");
                break;
            case "河道水情":
                hdsqStationId = "" + main.get("STCD");
                showProgress();
                getPresenter().getHdsqResult(hdsqStationId, "AcgisHdsqInfo");
                break;
            case "水库水情":
                sksqStationId = "" + main.get("STCD");
                showProgress();
                getPresenter().getSksqResult(sksqStationId, "ArcgisSksqInfo");
                break;
            case "水质":
                szStationId = "" + main.get("STCD");
                showProgress();
                getPresenter().getSzResult(szStationId, "ArcgisSzInfo");
                break;
            // '取水户' goes through getMapPopResult and is later filled by the qsh branch of
            // getMapPopInfo.
            case "取水户": {
                showProgress();
                getPresenter().getMapPopResult("" + main.get("QSHBM"), cls);
            }
            break;
            case "断面水质":
                showProgress();
                getPresenter().getDmszResult("" + main.get("ID"), cls);
                break;
            case "水功能区":
                // The WFRCD value is kept in sksqStationId, the same field the '水库水情' case writes.
                sksqStationId = "" + main.get("WFRCD");
                showProgress();
                getPresenter().getSgnqResult(sksqStationId, "ArcgisSgnqInfo");
                break;
            case "排污口":
                showProgress();
                getPresenter().getPwkResult("" + main.get("ID"), cls);
                break;
            case "水源地":
                showProgress();
                getPresenter().getSydResult("" + main.get("ID"), cls);
                break;
            // The three pollution tags share getWryResult; the tag is passed along with the id, so
            // the request carries which of them was tapped.
            case "其他":
            case "畜禽养殖场":
            case "工业污染源":
                showProgress();
                getPresenter().getWryResult("" + main.get("ID"), cls);
                break;


            case "黑臭水体":
                showProgress();
                getPresenter().getMapPopResult("" + main.get("ID"), cls);
                break;
            case "违章建筑":
            case "违法活动":
                showProgress();
                getPresenter().getMapPopResult("" + main.get("ID"), cls);
                break;
            case "河湖湿地":
                showProgress();
                getPresenter().getMapPopResult("" + main.get("OBJECTID"), cls);
                break;
            case "生态工程":
                showProgress();
                getPresenter().getMapPopResult("" + main.get("XM_CODE"), cls);
                break;
            case "取水口":
                showProgress();
                getPresenter().getMapPopResult("" + main.get("ID"), cls);
                break;
            case "堤防工程":
                showProgress();
                getPresenter().getMapPopResult("" + main.get("ID"), cls);
                break;
            case "水电站":
                showProgress();
                getPresenter().getMapPopResult("" + main.get("ID"), cls);
                break;
            case "泵站":
                showProgress();
                getPresenter().getMapPopResult("" + main.get("ID"), cls);
                break;
            case "水闸":
                showProgress();
                getPresenter().getMapPopResult("" + main.get("ID"), cls);
                break;
            case "涉河项目":
                showProgress();
                getPresenter().getMapPopResult("" + main.get("ID"), cls);
                break;
            // A tag without a case returns no view, so request leaves the callout unchanged.
            default:
                return null;
        }
        return calloutContent;
    }

    /**
     * Pairs each name with the value at the same index into MapTableInfo rows; valueTable must be
     * at least as long as nametable. A name containing a comma makes a two-column row from the
     * first two comma-separated parts of both name and value, so that value needs a comma too.
     * Example: name "A,B" with value "1,2" gives (A, 1, B, 2), and name "C" with value "3" gives
     * (C, 3, "", "").
     */
    List<MapTableInfo> fixTableData(String[] nametable, String[] valueTable) {
        List<MapTableInfo> mapTableInfos = new ArrayList<>();
        for (int i = 0; i < nametable.length; i++) {
            if (nametable[i].contains(",")) {
                mapTableInfos.add(new MapTableInfo(nametable[i].split(",")[0], valueTable[i].split(",")[0], nametable[i].split(",")[1], valueTable[i].split(",")[1]));
            } else {
                mapTableInfos.add(new MapTableInfo(nametable[i], valueTable[i], "", ""));
            }
        }
        return mapTableInfos;
    }


    /**
     * Removes the given layer from the operational layers when it is there; a null layer, as for a
     * tab never selected, is ignored.
     */
    private void removeLayer(FeatureLayer gywryFeatureLayer) {
        if (gywryFeatureLayer != null) {
            if (map.getOperationalLayers().contains(gywryFeatureLayer))
                map.getOperationalLayers().remove(gywryFeatureLayer);
        }
    }

    // ArcGIS重写生命周期
    @Override
    protected void onPause() {
        // The map view is paused before the activity pauses and resumed after it resumes, so it
        // only runs while the activity is in the foreground.
        mapView.pause();
        super.onPause();
    }

    // ArcGIS重写生命周期
    @Override
    public void onResume() {
        super.onResume();
        mapView.resume();
    }


    @Override
    protected void onDestroy() {
        // Releases the ButterKnife bindings; no bound view may be used after this point.
        unbinder.unbind();
        super.onDestroy();
    }

}
