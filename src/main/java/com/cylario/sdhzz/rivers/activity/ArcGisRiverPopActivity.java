/*
 * Shows one river on an ArcGIS map. initMap builds a base map from tiled layers and setRiver adds
 * feature layers from two map services. A single feature table is then queried, picked by the
 * user's level, with a where clause built from the river code and region code passed in the
 * intent. setRiver fills three parallel lists (tables, layers, where clauses) that searchForState
 * and the Enter-key handler index into, so a given index must always mean the same table, layer
 * and clause. Matches are selected on their layer and, when a search string is present, labelled
 * with a text graphic and zoomed to. The presenter callbacks only close the progress dialog or do
 * nothing.
 */
package com.cylario.sdhzz.rivers.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.i.IArcgisRiverView;
import com.cylario.sdhzz.rivers.presenter.ArcgisRiverDetailPresent;
import com.cylario.sdhzz.rivers.tdt.TianDiTuLayer;
import com.cylario.sdhzz.rivers.tdt.TianDiTuLayerInfo;
import com.cylario.sdhzz.rivers.vo.ArcgisPopBean;
import com.cylario.sdhzz.rivers.vo.ArcgisRiverCzBean;
import com.cylario.sdhzz.rivers.vo.ArcgisRiverDetail;
import com.cylario.sdhzz.rivers.vo.MapDmszBean;
import com.cylario.sdhzz.rivers.vo.MapHdsqBean;
import com.cylario.sdhzz.rivers.vo.MapPwkBean;
import com.cylario.sdhzz.rivers.vo.MapSgnqBean;
import com.cylario.sdhzz.rivers.vo.MapSydBean;
import com.cylario.sdhzz.rivers.vo.MapWryBean;
import com.cylario.sdhzz.rivers.vo.MapYqBean;
import com.cylario.sdhzz.rivers.vo.SksqBean;
import com.cylario.sdhzz.rivers.vo.SzBean;
import com.cylario.sdhzz.util.DialogUtil;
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

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ArcgisRiverDetailPresent.class)
public class ArcGisRiverPopActivity extends BasePresentActivity<ArcgisRiverDetailPresent> implements IArcgisRiverView {
    /**
     * Dots per inch given to the TileInfo of the web tiled layer.
     */
    private static final int DPI = 96;
    /**
     * The four *_2000 bounds make up ENVELOPE_2000, the full extent handed to the web tiled layer.
     */
    private static final double Y_MIN_2000 = 34d;
    private static final double X_MIN_2000 = 112.8d;
    private static final double Y_MAX_2000 = 38.9d;
    private static final double X_MAX_2000 = 124.5d;
    /**
     * Tile size in pixels; the height equals the width, so tiles are square.
     */
    private static final int tileWidth = 256;
    private static final int tileHeight = tileWidth;
    private static final int minZoomLevel = 7;
    private static final int maxZoomLevel = 20;
    /**
     * Tile URL template; WebTiledLayer fills {level}, {row} and {col} for each tile it requests.
     */
    private static final String URL_VECTOR_7_18 = "http://www.sdmap.gov.cn/tileservice/SDPubMap?SERVICE=WMTS&VERSION=1.0.0&REQUEST=GetTile&LAYER=sdvec&STYLE=default&FORMAT=image/png&TILEMATRIXSET=c&TILEMATRIX={level}&TILEROW={row}&TILECOL={col}";
    /**
     * Shared by ORIGIN_2000 and ENVELOPE_2000, so the tile grid and its extent use the same
     * spatial reference.
     */
    private static final SpatialReference SRID_2000 = SpatialReference.create(4490);
    /**
     * Tile grid origin passed to TileInfo; tile rows and columns are counted from this point.
     */
    private static final Point ORIGIN_2000 = new Point(-180, 90, SRID_2000);
    private static final Envelope ENVELOPE_2000 = new Envelope(X_MIN_2000, Y_MIN_2000, X_MAX_2000, Y_MAX_2000, SRID_2000);
    /**
     * Map scale per level of detail. Level i reads index i - 7, so level 7 gets 4.61714989154375E6
     * and level 18 gets 2254.46772048035. Each entry is roughly half the one before.
     */
    private static final double SCALES[] = {
            4.61714989154375E6,
            2.30857494577187E6,
            1.15428747288594E6,
            577143.736442969,
            288571.868221484,
            144285.934110742,
            72223.96,
            36071.4835276855,
            18035.7417638428,
            9017.87088192139,
            4508.93544096069,
            2254.46772048035,
            1127.23386024017,
            563.616930120087};

    /**
     * Resolution per level, paired with SCALES by the same index. Each value is exactly half the
     * previous one: 0.0109863281250019 / 2 = 0.00549316406250093.
     */
    private static final double RESOLUTIONS_2000[] = {
            0.0109863281250019,
            0.00549316406250093,
            0.00274658203125046,
            0.00137329101562523,
            0.000686645507812616,
            0.000343322753906308,
            0.000171661376953154,
            8.5830688476577E-05,
            4.29153442382885E-05,
            2.14576721191443E-05,
            1.07288360595721E-05,
            5.36441802978606E-06,
            2.68220901489303E-06,
            1.34110450744652E-06};
    /**
     * Name given to the web tiled layer built in CreateTianDiTuTiledLayer.
     */
    private static final String LAYER_NAME_VECTOR = "vec";
    private static final String LAYER_NAME_VECTOR2 = "vec2";

    /**
     * Created in initMap. setRiver adds operational layers to it, so initMap must run before
     * initData.
     */
    private ArcGISMap map;
    /**
     * Taken from mapView in initMap; the Enter handler dismisses it before a new search result
     * arrives.
     */
    private Callout myCallout;
    private Unbinder unbinder;
    ArcGISMapImageLayer riverLayer;
    /**
     * Layer over the table at sublayer 5. It is entry 0 of serviceFeatureLayerList and is used by
     * the Enter-key search.
     */
    FeatureLayer featureLayer;
    FeatureLayer featureLayerLine;
    FeatureLayer featureLayerShi;
    FeatureLayer featureLayerXian;
    FeatureLayer featureLayerZhen;
    FeatureLayer featureLayerShiSearch;
    FeatureLayer featureLayerXianSearch;
    FeatureLayer featureLayerZhenSearch;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.searchstring)
    EditText searchstring;
    @BindView(R.id.content_scroll_layout)
    ContentScrollView contentScrollLayout;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.xheader)
    LinearLayout xheader;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.lin_pop_header)
    LinearLayout linPopHeader;
    @BindView(R.id.lin_pop_title)
    FrameLayout linPopTitle;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.tv_tab_close)
    TextView tvTabClose;
    @BindView(R.id.xheadermap)
    XHeader xheadermap;
    @BindView(R.id.lay_ztzs)
    LinearLayout layZtzs;
    @BindView(R.id.tv_pop_back)
    TextView tvPopBack;
    @BindView(R.id.tv_pop_wz)
    TextView tvPopWz;
    @BindView(R.id.tv_pop_header)
    TextView tvPopHeader;
    @BindView(R.id.tv_pop_title)
    TextView tvPopTitle;
    @BindView(R.id.drag_run)
    ImageView dragRun;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.jcxx_shxm)
    TextView jcxxShxm;
    @BindView(R.id.jcxx_sz)
    TextView jcxxSz;
    @BindView(R.id.jcxx_bz)
    TextView jcxxBz;
    @BindView(R.id.jcxx_dfgc)
    TextView jcxxDfgc;
    @BindView(R.id.jcxx_sdz)
    TextView jcxxSdz;
    @BindView(R.id.sjc_yq)
    TextView sjcYq;
    @BindView(R.id.sjc_hdsq)
    TextView sjcHdsq;
    @BindView(R.id.sjc_sz)
    TextView sjcSz;
    @BindView(R.id.sjc_sksq)
    TextView sjcSksq;
    @BindView(R.id.sst_hhsd)
    TextView sstHhsd;
    @BindView(R.id.sst_stgc)
    TextView sstStgc;
    @BindView(R.id.szy_shj)
    TextView szyShj;
    @BindView(R.id.szy_qsh)
    TextView szyQsh;
    @BindView(R.id.szy_sgnq)
    TextView szySgnq;
    @BindView(R.id.szy_qsk)
    TextView szyQsk;
    @BindView(R.id.shj_dnwr)
    TextView shjDnwr;
    @BindView(R.id.shj_hcst)
    TextView shjHcst;
    @BindView(R.id.shj_syd)
    TextView shjSyd;
    @BindView(R.id.shj_hdyj)
    TextView shjHdyj;
    @BindView(R.id.swr_yzc)
    TextView swrYzc;
    @BindView(R.id.swr_wsc)
    TextView swrWsc;
    @BindView(R.id.swr_wry)
    TextView swrWry;
    @BindView(R.id.swr_dmsz)
    TextView swrDmsz;
    @BindView(R.id.swr_pwk)
    TextView swrPwk;
    @BindView(R.id.sax_fzjz)
    TextView saxFzjz;
    @BindView(R.id.sax_wfhd)
    TextView saxWfhd;
    @BindView(R.id.sax_syax)
    TextView saxSyax;
    @BindView(R.id.lin_chart)
    LinearLayout linChart;
    @BindView(R.id.lv_map_table)
    MyListView lvMapTable;
    @BindView(R.id.vp_mapinfo)
    CustomViewPager vpMapinfo;
    private Context context;
    private static final String licenseCode = "YOUR_ARCGIS_RUNTIME_LICENSE";
    private boolean isVis = false;
    /**
     * River name from the intent. It becomes the header title and the label text of the first
     * search. Left empty, searchForState neither labels nor zooms.
     */
    private String searchKey = "";
    /**
     * River code from the intent. It is uppercased only in where clause 0. Left empty, it yields
     * clauses such as RVCD = ''.
     */
    private String searchRvcd = "";
    /**
     * Region code from the intent, used in where clauses 1 to 3.
     */
    private String searchXzqh = "";
    // service url
    String mainRiverLayerURL = "http://203.0.113.73:36080/arcgis/rest/services/HEZHANG/hzz_riverTDT/MapServer";

    // 河流要素服务表
    ServiceFeatureTable riverServiceFeatureTable = new ServiceFeatureTable(mainRiverLayerURL + "/5");
    /**
     * The number appended to the service URL picks the sublayer that each table reads from.
     */
    ServiceFeatureTable riverServiceFeatureTableLine = new ServiceFeatureTable(mainRiverLayerURL + "/4");
    ServiceFeatureTable riverServiceFeatureTableShi = new ServiceFeatureTable(mainRiverLayerURL + "/3");
    ServiceFeatureTable riverServiceFeatureTableXian = new ServiceFeatureTable(mainRiverLayerURL + "/2");
    ServiceFeatureTable riverServiceFeatureTableZhen = new ServiceFeatureTable(mainRiverLayerURL + "/1");

    /**
     * One table per level on a second service. They are entries 1 to 3 of serviceFeatureTableList,
     * matched by serviceIndex values 1 to 3.
     */
    ServiceFeatureTable riverServiceFeatureTableShiSearch = new ServiceFeatureTable("http://203.0.113.77:6080/arcgis/rest/services/HEZHANG_OTHER/RiverService/MapServer/1");
    ServiceFeatureTable riverServiceFeatureTableXianSearch = new ServiceFeatureTable("http://203.0.113.77:6080/arcgis/rest/services/HEZHANG_OTHER/RiverService/MapServer/2");
    ServiceFeatureTable riverServiceFeatureTableZhenSearch = new ServiceFeatureTable("http://203.0.113.77:6080/arcgis/rest/services/HEZHANG_OTHER/RiverService/MapServer/3");
    /**
     * The three lists are empty until setRiver fills them with four entries each. Index n of each
     * list belongs together: table, layer and where clause.
     */
    private List<ServiceFeatureTable> serviceFeatureTableList = new ArrayList<>();
    private List<FeatureLayer> serviceFeatureLayerList = new ArrayList<>();
    private List<String> mparamList = new ArrayList<>();
    /**
     * Index into the three parallel lists, set from the user's level in setRiver. It always ends
     * up between 0 and 3.
     */
    private int serviceIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The calls below run in this order for a reason. Views are bound before initView touches
        // them. The license is set before the map is built. The map exists before setRiver adds
        // layers to it. The Enter listener only reads the lists after onCreate has filled them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arc_gis);
        unbinder = ButterKnife.bind(this);
        initView();
        initLicense();
        initMap();
        initAction();
        initData();
    }

    private void initView() {
        // showProgress and showError pass this field to DialogUtil, so it must be set before any
        // search starts.
        context = this;
        xheader.setVisibility(View.GONE);
        linPopTitle.setVisibility(View.GONE);
        xheadermap.setVisibility(View.VISIBLE);
        // Makes the scroll layout's background fully transparent; the alpha value runs from 0 to
        // 255.
        scrollDownLayout.getBackground().setAlpha(0);
        linPopTitle.setAlpha(0);
        tvPopBack.setVisibility(View.INVISIBLE);
        tvTab.setVisibility(View.GONE);

    }

    private void initLicense() {
        ArcGISRuntimeEnvironment.setLicense(licenseCode);
    }


    private void initMap() {
        // An ArcGISMap built without a basemap type; initMap and addTDT fill its basemap's base
        // layers by hand.
        map = new ArcGISMap();
        mapView.setMap(map);
        mapView.setBackgroundColor(Color.WHITE);
        BackgroundGrid backgroundGrid = new BackgroundGrid();
        backgroundGrid.setColor(0xFFF8F8F8);
        backgroundGrid.setGridLineColor(0xFFD1D1D1);
        backgroundGrid.setGridLineWidth(0.5f);
        mapView.setBackgroundGrid(backgroundGrid);
        myCallout = mapView.getCallout();
        // 初始中心点
        Point jinamPoint = new Point(118.044535, 36.820789, SpatialReference.create(4490));
        // Centres the first view on the given point at scale 1:6000000.
        mapView.setViewpointCenterAsync(jinamPoint, 6000000);
        // The two addTDT layers go into the base layer list first. The web tiled layer added next
        // sits after them in that list.
        addTDT();

        Layer tiandituLayer = CreateTianDiTuTiledLayer(LayerType.TIANDITU_VECTOR_7_18);
        // CreateTianDiTuTiledLayer can return null for other layer types, but this type always
        // takes the branch that builds a layer.
        map.getBasemap().getBaseLayers().add(tiandituLayer);
    }

    private void addTDT() {
        List<LevelOfDetail> lods = new ArrayList<LevelOfDetail>();
        // Builds 12 levels, 7 through 18. Level i takes RESOLUTIONS_2000[i - 7] and SCALES[i - 7];
        // for example, level 10 gets 0.00137329101562523 and 577143.736442969.
        for (int i = 7; i <= 18; i++) {
            lods.add(new LevelOfDetail(i, RESOLUTIONS_2000[i - 7], SCALES[i - 7]));
        }
        // 矢量图层
        TianDiTuLayerInfo info = new TianDiTuLayerInfo();
        // initwithlayerType returns the info object, and that return value replaces info before it
        // is used.
        info = info.initwithlayerType(TianDiTuLayerInfo.TianDiTuLayerType.TDT_VECTOR,
                TianDiTuLayerInfo.TianDiTuSpatialReferenceType.TDT_2000, lods);
        // The layer is built from the info's tile info and full extent, then given the info
        // itself.
        TianDiTuLayer layer = new TianDiTuLayer(info.getTileInfo(), info.getFullExtent());
        layer.setLayerInfo(info);

        map.getBasemap().getBaseLayers().add(layer);

        // 影像图层（中文）
        TianDiTuLayerInfo info2 = new TianDiTuLayerInfo();
        // Same level list as the vector layer, plus a language argument.
        info2 = info2.initwithlayerType(TianDiTuLayerInfo.TianDiTuLayerType.TDT_IMAGE,
                TianDiTuLayerInfo.TianDiTuLanguageType.TDT_CN,
                TianDiTuLayerInfo.TianDiTuSpatialReferenceType.TDT_2000, lods);
        TianDiTuLayer layer2 = new TianDiTuLayer(info2.getTileInfo(), info2.getFullExtent());
        layer2.setLayerInfo(info2);
        map.getBasemap().getBaseLayers().add(layer2);
    }

    /**
     * CreateTianDiTuTiledLayer handles only TIANDITU_VECTOR_7_18. Any other value falls to default
     * and yields null.
     */
    public enum LayerType {
        TIANDITU_VECTOR_7_18,
        TIANDITU_VECTOR_CHINA
    }

    /**
     * Builds a web tiled layer from the URL template, 12 levels, the shared origin and the
     * envelope. Any exception is caught, so the caller gets whatever layer was assigned before it,
     * possibly null.
     */
    public WebTiledLayer CreateTianDiTuTiledLayer(LayerType layerType) {
        String url = "";
        List<LevelOfDetail> lods = new ArrayList<>();
        Envelope fullExtent = ENVELOPE_2000;
        Point origin = ORIGIN_2000;
        WebTiledLayer layer = null;
        try {
            switch (layerType) {
                case TIANDITU_VECTOR_7_18: {
                    for (int i = 7; i <= 18; i++) { //7~18
                        lods.add(new LevelOfDetail(i, RESOLUTIONS_2000[i - 7], SCALES[i - 7]));
                    }
                    url = URL_VECTOR_7_18;
                    fullExtent = ENVELOPE_2000;
                    origin = ORIGIN_2000;
                    // Describes the tile grid: 96 DPI, PNG24 images, the 12 levels, the top-left
                    // origin and its spatial reference, and 256 by 256 tiles.
                    TileInfo ti = new TileInfo(DPI, TileInfo.ImageFormat.PNG24, lods,
                            origin, origin.getSpatialReference(), tileWidth,
                            tileHeight);
                    layer = new WebTiledLayer(url, ti, fullExtent);
                    layer.setName(LAYER_NAME_VECTOR);
                    // Starts loading without waiting; the layer is returned while it may still be
                    // loading.
                    layer.loadAsync();
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.getCause();
        }
        return layer;
    }

    private void initAction() {
        searchstring.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN runs the search once per Enter press rather than again on
                // key up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(searchstring.getText().toString())) {
                        showToast("请输入查询内容");
                    } else {
                        // Always uses list entry 0, whatever serviceIndex is. The typed text only
                        // serves as label text and turns zooming on; the query itself still
                        // filters on the river code.
                        searchForState(searchstring.getText().toString(), serviceFeatureTableList.get(0), serviceFeatureLayerList.get(0), mparamList.get(0));
                        if (myCallout.isShowing()) {
                            myCallout.dismiss();
                        }
                    }
                }
                // Returning false lets the EditText handle the key as usual.
                return false;
            }
        });
    }

    private void initData() {
        // Each extra is optional; a missing one leaves the field as the empty string.
        if (getIntent().hasExtra("rivername")) {
            searchKey = getIntent().getStringExtra("rivername");
        }
        if (getIntent().hasExtra("rvcd")) {
            searchRvcd = getIntent().getStringExtra("rvcd");
        }
        if (getIntent().hasExtra("xzqh")) {
            searchXzqh = getIntent().getStringExtra("xzqh");
        }
        xheadermap.setTitle(searchKey);
        xheadermap.setLeftAsBack(R.drawable.nav_icon_back);
        // Runs after the extras are read, because the where clauses are built from them.
        setRiver();
    }

    // 转义查询条件中的单引号
    private static String escapeSql(String value) {
        // Doubles every single quote so a value stays inside its quoted literal: ab'c becomes
        // ab''c. A null value passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Sets up every feature table and layer, fills the three parallel lists, picks an index from
     * the user's level, then starts the first query.
     */
    private void setRiver() {

        // The request mode is set on all eight tables before FeatureLayers wrap them.
        setCatchVisible(riverServiceFeatureTable);
        setCatchVisible(riverServiceFeatureTableLine);
        setCatchVisible(riverServiceFeatureTableShi);
        setCatchVisible(riverServiceFeatureTableXian);
        setCatchVisible(riverServiceFeatureTableZhen);
        setCatchVisible(riverServiceFeatureTableShiSearch);
        setCatchVisible(riverServiceFeatureTableXianSearch);
        setCatchVisible(riverServiceFeatureTableZhenSearch);

        // Order here fixes the meaning of each index: 0 is the main river table, then the Shi,
        // Xian and Zhen search tables. The layer and clause lists follow the same order.
        serviceFeatureTableList.add(riverServiceFeatureTable);
        serviceFeatureTableList.add(riverServiceFeatureTableShiSearch);
        serviceFeatureTableList.add(riverServiceFeatureTableXianSearch);
        serviceFeatureTableList.add(riverServiceFeatureTableZhenSearch);

        featureLayer = new FeatureLayer(riverServiceFeatureTable);
        featureLayerLine = new FeatureLayer(riverServiceFeatureTableLine);
        featureLayerShi = new FeatureLayer(riverServiceFeatureTableShi);
        featureLayerXian = new FeatureLayer(riverServiceFeatureTableXian);
        featureLayerZhen = new FeatureLayer(riverServiceFeatureTableZhen);
        featureLayerShiSearch = new FeatureLayer(riverServiceFeatureTableShiSearch);
        featureLayerXianSearch = new FeatureLayer(riverServiceFeatureTableXianSearch);
        featureLayerZhenSearch = new FeatureLayer(riverServiceFeatureTableZhenSearch);
        serviceFeatureLayerList.add(featureLayer);
        serviceFeatureLayerList.add(featureLayerShiSearch);
        serviceFeatureLayerList.add(featureLayerXianSearch);
        serviceFeatureLayerList.add(featureLayerZhenSearch);

        // These seven layers go onto the map; featureLayerLine is left out of this list.
        List<FeatureLayer> featureLayerList = new ArrayList<>();
        featureLayerList.add(featureLayer);
        featureLayerList.add(featureLayerShi);
        featureLayerList.add(featureLayerXian);
        featureLayerList.add(featureLayerZhen);
        featureLayerList.add(featureLayerShiSearch);
        featureLayerList.add(featureLayerXianSearch);
        featureLayerList.add(featureLayerZhenSearch);

        // All seven layers share one gray fill with a 1 px gray outline, drawn at 0.8 opacity.
        SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.GRAY, 1f);
        SimpleFillSymbol symbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.GRAY, lineSymbol);
        for (int i = 0; i < featureLayerList.size(); i++) {
            featureLayerList.get(i).setOpacity(0.8f);
            featureLayerList.get(i).setRenderer(new SimpleRenderer(symbol));
            // Operational layers draw in list order, so featureLayer sits lowest and the Zhen
            // search layer highest.
            map.getOperationalLayers().add(featureLayerList.get(i));
        }


        // Clause 0 matches only the uppercased river code. For rvcd ab'c it reads RVCD = 'AB''C'.
        mparamList.add("RVCD = '" + escapeSql(searchRvcd.toUpperCase()) + "'");
        // Clauses 1 to 3 are identical: river code plus region code, one per search table.
        mparamList.add("RVCD" + "  = '" + escapeSql(searchRvcd) + "' and " + "XZQHDM" + "  ='" + escapeSql(searchXzqh) + "'");
        mparamList.add("RVCD" + "  = '" + escapeSql(searchRvcd) + "' and " + "XZQHDM" + "  ='" + escapeSql(searchXzqh) + "'");
        mparamList.add("RVCD" + "  = '" + escapeSql(searchRvcd) + "' and " + "XZQHDM" + "  ='" + escapeSql(searchXzqh) + "'");
        // Const.userBean is dereferenced here, so it must be set before this activity starts.
        // Level values "1" to "4" give indices 0 to 3; anything else falls back to 0.
        switch (StringUtil.setNulltonullstr(Const.userBean.xzcj)) {
            case "1":
                serviceIndex = 0;
                break;
            case "2":
                serviceIndex = 1;
                break;
            case "3":
                serviceIndex = 2;
                break;
            case "4":
                serviceIndex = 3;
                break;
            default:
                serviceIndex = 0;
                break;
        }
        LogUtil.printV("参数before：", mparamList.get(serviceIndex));

        // The first search uses the river name from the intent as its label text.
        searchForState(searchKey, serviceFeatureTableList.get(serviceIndex), serviceFeatureLayerList.get(serviceIndex), mparamList.get(serviceIndex));
    }

    /**
     * Runs an async query of one table with the given where clause. Matches are selected on the
     * given layer and, when searchString is not empty, labelled and zoomed to.
     */
    public void searchForState(final String searchString, ServiceFeatureTable riverServiceFeature, FeatureLayer featureLayer, String whereClause) {
        // The progress dialog is closed as the first step of the done listener, so it closes on
        // success and on failure alike.
        showProgress();
        // Clears earlier selections on this layer only; other layers keep theirs.
        featureLayer.clearSelection();

        final ListenableFuture<FeatureQueryResult> future;
        QueryParameters queryParams = new QueryParameters();

        queryParams.setWhereClause(whereClause);
        // run query
        future = riverServiceFeature.queryFeaturesAsync(queryParams);
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    dismissProgress();
                    // get results
                    final FeatureQueryResult result = future.get();
                    // check if there are any results
                    Iterator<Feature> resultIterator = result.iterator();
                    List<Feature> resultFutures = new ArrayList<>();
                    // With no results the loop is skipped, but the selection color and width are
                    // still set.
                    if (!resultIterator.hasNext()) {
                        showToast("未查询到河流信息");
                    }
                    while (resultIterator.hasNext()) {
                        Feature feature = resultIterator.next();
                        feature.getAttributes();
                        List<Field> fieldList = feature.getFeatureTable().getFields();
                        for (int i = 0; i < fieldList.size(); i++) {
                            // Only the first field triggers work, so this block runs once per
                            // feature as long as the table has at least one field.
                            if (i == 0) {
                                if (!TextUtils.isEmpty(searchString)) {
                                    // Tables are told apart by URI. Zooming happens only for the
                                    // search tables, not the main river table. With several
                                    // matches, each one zooms again, so the last feature's extent
                                    // is where the view ends.
                                    if (!TextUtils.equals(riverServiceFeature.getUri(), riverServiceFeatureTable.getUri())) {
                                        mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
                                    }
                                }


                                Envelope fullExtent = feature.getGeometry().getExtent();
                            }
                        }
                        // Each match is selected, so every result is highlighted, not just the
                        // first.
                        featureLayer.selectFeature(feature);
                        featureLayer.setLabelsEnabled(true);

                        if (!TextUtils.isEmpty(searchString)) {
                            // create an overlay to display graphics
                            GraphicsOverlay graphicsOverlay = new GraphicsOverlay();
                            // 14-point blue text with the search string, anchored left and bottom
                            // at the feature's geometry.
                            TextSymbol ts = new TextSymbol(14, "" + searchString, Color.rgb(0, 0, 230), TextSymbol.HorizontalAlignment.LEFT, TextSymbol.VerticalAlignment.BOTTOM);

                            Graphic graphic = new Graphic(feature.getGeometry(), ts);
                            graphicsOverlay.getGraphics().add(graphic);
                            // add the overlay to the map view
                            mapView.getGraphicsOverlays().add(graphicsOverlay);
                        }

                    }
                    // Set after the loop; these apply to how every selected feature on this layer
                    // is drawn.
                    featureLayer.setSelectionColor(Color.BLUE);
                    featureLayer.setSelectionWidth(2.0);
                } catch (Exception e) {
                    // Any failure in the listener, including the failed query, is only logged with
                    // the search text.
                    LogUtil.printE(getResources().getString(R.string.app_name), "Feature search failed for: " + searchString + ". Error=" + e.getMessage());
                }
            }
        });
    }

    /**
     * Presenter callbacks with an empty body ignore their data. The map content here comes from
     * the feature queries in searchForState.
     */
    @Override
    public void getResult(ArcgisRiverDetail bean) {

    }

    @Override
    public void getEventInfo(EventRecordDetailBean bean) {

    }

    @Override
    public void showProgress() {
        // Uses the context stored in initView.
        DialogUtil.showProcessMapDialog(this.context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void showError(String errorMsg) {
        // The progress dialog is closed before the error notice appears.
        dismissProgress();
        DialogUtil.showNoticeDialog(this.context, "", errorMsg, null);
    }

    /**
     * These callbacks only close the progress dialog and do not use their bean.
     */
    @Override
    public void getYqInfo(MapYqBean bean) {
        dismissProgress();
    }

    @Override
    public void getHdsqInfo(MapHdsqBean bean) {
        dismissProgress();
    }

    @Override
    public void getSydInfo(MapSydBean bean) {

    }

    @Override
    public void getWryInfo(MapWryBean bean) {

    }

    @Override
    public void getPwkInfo(MapPwkBean bean) {

    }

    @Override
    public void getDmszInfo(MapDmszBean bean) {

    }

    @Override
    public void getSzInfo(SzBean bean) {
        dismissProgress();
    }

    @Override
    public void getSgnqInfo(MapSgnqBean bean) {

    }

    @Override
    public void getSksqInfo(SksqBean bean) {
        dismissProgress();
    }

    @Override
    public void getCzinfo(ArcgisRiverCzBean bean) {

    }

    @Override
    public void getMapPopInfo(ArcgisPopBean bean) {
        dismissProgress();
    }

    private void setText(TextView dbInfoId, String info) {
        // Skips a null view. The text goes through StringUtil.setNulltostr before display.
        if (dbInfoId != null) {
            dbInfoId.setText(StringUtil.setNulltostr(info));
        }
    }

    /**
     * Sets each table to fetch features as the map is navigated and cache them, then logs loading,
     * loaded and load-failure events. Other load statuses are ignored.
     */
    private void setCatchVisible(final ServiceFeatureTable riverServiceFeatureTable) {
        // Request features on interaction and cache them
        LogUtil.printE("feature",riverServiceFeatureTable.getUri());
        riverServiceFeatureTable.setFeatureRequestMode(
                ServiceFeatureTable.FeatureRequestMode.ON_INTERACTION_CACHE);
        riverServiceFeatureTable.addLoadStatusChangedListener(new LoadStatusChangedListener() {
            @Override
            public void loadStatusChanged(LoadStatusChangedEvent loadStatusChangedEvent) {
                if (loadStatusChangedEvent.getNewLoadStatus() == LoadStatus.LOADING) {
                    LogUtil.printE("loadStatus","LOADING");
                } else if (loadStatusChangedEvent.getNewLoadStatus() == LoadStatus.LOADED) {
                    LogUtil.printE("loadStatus","LOADED");
                } else if (loadStatusChangedEvent.getNewLoadStatus() == LoadStatus.FAILED_TO_LOAD) {
                    // getLoadError is read only once loading has failed.
                    LogUtil.printE("loadError", riverServiceFeatureTable.getLoadError() + "");
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // The map view pauses before the activity's own pause and resumes after its resume, the
        // mirror order.
        mapView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.resume();
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
        super.onDestroy();
    }
}
