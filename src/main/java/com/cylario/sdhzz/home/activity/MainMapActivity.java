package com.cylario.sdhzz.home.activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.adapter.MapMenuAdapter;
import com.cylario.sdhzz.home.adapter.MapNearEventAdapter;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.ServiceFeatureTableManageBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.widget.StrokeTextView;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Map screen that holds every bound view, map layer, overlay, feature table and state flag; the
 * presenter type comes from the annotation, so replacing MapPresent here changes which presenter
 * the base fragment attaches.
 */
@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {

    /**
     * Views marked with BindView are null until the binding runs; touching them in field
     * initialisers or the constructor fails.
     */
    @BindView(R.id.mapView)
    MapView mapView;
    private ArcGISMap map;

    @BindView(R.id.tv_xq)
    StrokeTextView tvXq;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Each SublayerList groups the sublayers of one image service, so visibility for that theme
     * can be toggled as a unit.
     */
    SublayerList skMapImageLayer;

    /**
     * 行政边界
     */
    SublayerList borderMapImageLayer;
    /**
     * Holds the administrative boundary feature picked from the border tables, if any; null until
     * one is found.
     */
    Feature borderFeature;


    GraphicsOverlay redOverlay;
    GraphicsOverlay locaOverlay;

    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.list_view)
    ContentListView listView;

    @BindView(R.id.fra_center)
    FrameLayout fraCenter;
    @BindView(R.id.fra_gh)
    FrameLayout fraGh;
    @BindView(R.id.fra_yq)
    FrameLayout fraYq;
    @BindView(R.id.fra_hdsq)
    FrameLayout fraHdsq;
    @BindView(R.id.fra_sksq)
    FrameLayout fraSksq;
    @BindView(R.id.fra_hj)
    FrameLayout fraHj;
    @BindView(R.id.fra_sz)
    FrameLayout fraSz;
    @BindView(R.id.fra_gsp)
    FrameLayout fraGsp;
    @BindView(R.id.fra_pwk)
    FrameLayout fraPwk;
    @BindView(R.id.fra_shuizha)
    FrameLayout fraShuizha;
    @BindView(R.id.fra_hp)
    FrameLayout fraHp;
    @BindView(R.id.fra_bz)
    FrameLayout fraBz;
    @BindView(R.id.fra_sk)
    FrameLayout fraSk;
    @BindView(R.id.fra_qsk)
    FrameLayout fraQsk;
    @BindView(R.id.fra_spjk)
    FrameLayout fraSpjk;
    @BindView(R.id.fra_qj)
    FrameLayout fraQj;
    @BindView(R.id.fra_jz)
    FrameLayout fraJz;
    /**
     * Typed as FrameLayout despite the lin prefix, so the XML element behind this id must be a
     * FrameLayout or the cast fails on binding.
     */
    @BindView(R.id.lin_gcfw)
    FrameLayout linGcfw;
    @BindView(R.id.fra_sd)
    FrameLayout fraSd;
    @BindView(R.id.fra_hhwt)
    FrameLayout fraHhwt;
    @BindView(R.id.fra_xhry)
    FrameLayout fraXhry;
    @BindView(R.id.fra_xhsj)
    FrameLayout fraXhsj;
    @BindView(R.id.fra_hfxm)
    FrameLayout fraHfxm;
    @BindView(R.id.fra_sslgsp)
    FrameLayout fraSslgsp;
    @BindView(R.id.fra_hhax)
    FrameLayout fraHhax;


    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_distance1)
    TextView tvDistance1;
    @BindView(R.id.tv_distance2)
    TextView tvDistance2;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    /**
     * Bound as TextView although the name suggests an image; the layout element must be a
     * TextView.
     */
    @BindView(R.id.iv_report)
    TextView ivReport;
    @BindView(R.id.iv_dw)
    ImageView ivDw;
    @BindView(R.id.iv_xq)
    ImageView ivXq;
    @BindView(R.id.iv_quanlan)
    ImageView ivQuanlan;
    /**
     * Same as ivReport: the ivNear and ivRiver ids must resolve to TextViews.
     */
    @BindView(R.id.iv_near)
    TextView ivNear;
    @BindView(R.id.iv_river)
    TextView ivRiver;
    @BindView(R.id.tv_river)
    TextView tvRiver;
    @BindView(R.id.fra_river)
    FrameLayout fraRiver;

    @BindView(R.id.tv_sk)
    TextView tvSk;

    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;

    @BindView(R.id.tv_river_cun)
    TextView tvRiverCun;
    @BindView(R.id.tv_river_zhen)
    TextView tvRiverZhen;
    @BindView(R.id.tv_river_xian)
    TextView tvRiverXian;
    @BindView(R.id.tv_river_shi)
    TextView tvRiverShi;
    @BindView(R.id.tv_river_sheng)
    TextView tvRiverSheng;
    @BindView(R.id.tv_river_all)
    TextView tvRiverAll;
    @BindView(R.id.tv_river_my)
    TextView tvRiverMy;


    @BindView(R.id.iv_map_shiliang)
    ImageView ivMapShiliang;
    @BindView(R.id.iv_map_yingxiang)
    ImageView ivMapYingxiang;

    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;
    @BindView(R.id.tv_jcsj_lable)
    TextView tvJcsjLable;
    @BindView(R.id.tv_jcsj_type)
    TextView tvJcsjType;
    @BindView(R.id.tv_jcsj_tab1)
    TextView tvJcsjTab1;
    @BindView(R.id.tv_jcsj_tab2)
    TextView tvJcsjTab2;
    @BindView(R.id.tv_jcsj_tab3)
    TextView tvJcsjTab3;
    @BindView(R.id.tv_jcsj_tab4)
    TextView tvJcsjTab4;
    @BindView(R.id.tv_jcsj_tab5)
    TextView tvJcsjTab5;
    @BindView(R.id.tv_jcsj_more)
    TextView tvJcsjMore;
    @BindView(R.id.tv_jcsj_dh)
    TextView tvJcsjDh;
    @BindView(R.id.tv_jcsj_video)
    TextView tvJcsjVideo;

    @BindView(R.id.gridview_menu)
    GridView gridviewMenu;

    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;


    @BindView(R.id.tv_caozuo_video)
    TextView tvCaozuoVideo;
    @BindView(R.id.tv_caozuo_near)
    TextView tvCaozuoNear;
    @BindView(R.id.tv_caozuo_dh)
    TextView tvCaozuoDh;
    @BindView(R.id.tv_caozuo_pc)
    TextView tvCaozuoPc;
    @BindView(R.id.tv_caozuo_beautiful)
    TextView tvCaozuoBeautiful;
    @BindView(R.id.tv_caozuo_xh)
    TextView tvCaozuoXh;
    @BindView(R.id.tv_caozuo_dc)
    TextView tvCaozuoDc;
    @BindView(R.id.tv_caozuo_more)
    TextView tvCaozuoMore;


    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    @BindView(R.id.lin_content_hz)
    LinearLayout linContentHz;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * The tv_task_tip id must be a LinearLayout, not a TextView, for this binding to succeed.
     */
    @BindView(R.id.tv_task_tip)
    LinearLayout tvTaskTip;
    @BindView(R.id.tv_yq)
    TextView tvYq;
    @BindView(R.id.tv_hdsq)
    TextView tvHdsq;
    @BindView(R.id.tv_sksq)
    TextView tvSksq;

    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_dis)
    TextView tvDetailDis;
    @BindView(R.id.tv_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_detail_wz)
    TextView tvDetailWz;

    @BindView(R.id.tv_detail_dh)
    TextView tvDetailDh;
    @BindView(R.id.tv_detail_qd)
    TextView tvDetailQd;
    @BindView(R.id.tv_detail_more)
    TextView tvDetailMore;
    @BindView(R.id.tv_detail_length)
    TextView tvDetailLength;
    @BindView(R.id.pop_back)
    ImageView popBack;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.scroll_down_layout_menu)
    ScrollLayout scrollDownLayoutMenu;
    @BindView(R.id.tv_detail_zd)
    TextView tvDetailZd;

    /**
     * Longitude and latitude kept as plain doubles with default 0.0, so they share the same
     * ambiguity as X and Y.
     */
    double lgtd;
    double lttd;

    MapMenuAdapter mapMenuAdapter;
    MapNearEventAdapter mapNearEventAdapter;

    /**
     * Back-press timestamps start at zero, so the first press is always measured against the epoch
     * rather than a previous press.
     */
    private long lastBackTime = 0;
    private long currentBackTime = 0;


    SublayerList ghMapImageLayer;
    SublayerList jcsjMapImageLayer;
    SublayerList gcfwMapImageLayer;
    SublayerList hjMapImageLayer;
    SublayerList riverMapImageLayer;

    View searchView;
    EditText search;
    @BindView(R.id.tv_wxt)
    TextView tvWxt;
    @BindView(R.id.tv_gh)
    TextView tvGh;
    @BindView(R.id.tv_slt)
    TextView tvSlt;
    @BindView(R.id.tv_sz)
    TextView tvSz;
    @BindView(R.id.tv_gsp)
    TextView tvGsp;
    @BindView(R.id.tv_pwk)
    TextView tvPwk;
    @BindView(R.id.tv_shuizha)
    TextView tvShuizha;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_hp)
    TextView tvHp;
    @BindView(R.id.tv_qsk)
    TextView tvQsk;
    @BindView(R.id.tv_spjk)
    TextView tvSpjk;
    @BindView(R.id.tv_qj)
    TextView tvQj;
    @BindView(R.id.tv_jz)
    TextView tvJz;
    @BindView(R.id.tv_gcfw)
    TextView tvGcfw;
    @BindView(R.id.tv_hhwt)
    TextView tvHhwt;
    @BindView(R.id.tv_xhry)
    TextView tvXhry;
    @BindView(R.id.tv_xhsj)
    TextView tvXhsj;
    @BindView(R.id.tv_hfxm)
    TextView tvHfxm;
    @BindView(R.id.tv_sslgsp)
    TextView tvSslgsp;
    @BindView(R.id.tv_hhax)
    TextView tvHhax;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_sd)
    TextView tvSd;


    /**
     * Two separate callouts let a feature popup and a picked-point marker be shown independently.
     */
    private Callout popwindows;
    private Callout selePointwindows;

    //记录是否选择影像图
    private boolean isIMGstyle = true;

    @BindView(R.id.map_select)
    TextView mapSelect;

    /**
     * Empty string rather than null is the starting state for the administrative codes, levels,
     * role and tags below, so callers can compare or concatenate without a null check.
     */
    private String selectXzcj = "";

    /**
     * Search gates for rivers, reservoirs and section lines all start open, so the first search of
     * each kind is always allowed.
     */
    private boolean canSearchRiver = true;
    private boolean canSearchSk = true;

    private boolean canSearchHp = true;

    /**
     * Each flag starts false, so coordinate capture, normal mode and point dragging stay off until
     * set elsewhere.
     */
    private boolean isGetXY = false;
    private boolean isNormal = false;
    private String dxzqh = "";
    private boolean isDragPoint = false;
    /**
     * Public, unlike the other flags, so code outside this class can read or set whether the panel
     * is scrolling.
     */
    public boolean isScroll = false;


    private String userXzqh = "";
    private String userXzcj = "";
    private String role = "";
    private String userFlag = "";
    private String MenuTag = "";

    private String hkhdbm = "";

    /**
     * Selection holders start null, so any use before a search or menu pick must handle null.
     */
    HomeMenuBean homeMenuBean = null;
    MapSearchResult nearListBean = null;
    MapSearchResult.ListBean nearBean = null;
    MapSearchResult.ListBean searchBean = null;

    /**
     * Administrative river levels map to sublayer indexes in descending order: 5 is all, 4
     * province, 3 city, 2 county, 1 town, 0 village. Reordering these fields does not change which
     * level a table queries; only the trailing index does.
     */
    ServiceFeatureTable riverServiceFeatureTableALL = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/5");
    ServiceFeatureTable riverServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/4");
    ServiceFeatureTable riverServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/3");
    ServiceFeatureTable riverServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/2");
    ServiceFeatureTable riverServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/1");
    ServiceFeatureTable riverServiceFeatureTableCun = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/0");

    /**
     * River-section layers Hj0 to Hj4 come from a separate map service than the level tables
     * above, so their sublayer indexes are numbered independently.
     */
    ServiceFeatureTable riverServiceFeatureTableHj0 = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/0");
    ServiceFeatureTable riverServiceFeatureTableHj1 = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/1");
    ServiceFeatureTable riverServiceFeatureTableHj2 = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/2");
    ServiceFeatureTable riverServiceFeatureTableHj3 = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/3");
    ServiceFeatureTable riverServiceFeatureTableHj4 = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/4");


    /**
     * Only the single reservoir table at sublayer 6 is declared for the reservoir service, while
     * skMapImageLayer holds that service's image sublayers.
     */
    ServiceFeatureTable skServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_huku/MapServer/6");


    //行政边界地址
    ServiceFeatureTable borderServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/2");
    ServiceFeatureTable borderServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/1");
    ServiceFeatureTable borderServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/0");

    //防汛地图：雨情
    ServiceFeatureTable yqServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/7");
    ServiceFeatureTable hdsqServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/8");
    //防汛地图：水库
    ServiceFeatureTable sksqServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/9");
    ServiceFeatureTable szServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/10");
    ServiceFeatureTable gspServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/0");
    ServiceFeatureTable pwkServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/4");
    //防汛地图：水闸
    ServiceFeatureTable shuizhaServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/2");
    ServiceFeatureTable bzServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/1");
    ServiceFeatureTable qskServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/3");
    //防汛地图：视频监控
    ServiceFeatureTable videoServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/6");

    ServiceFeatureTable qjServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/11");
    ServiceFeatureTable jzServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/12");
    ServiceFeatureTable hhwtServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/13");
    ServiceFeatureTable xhryServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/14");
    ServiceFeatureTable xhsjServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/15");
    ServiceFeatureTable hfxmServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/16");
    ServiceFeatureTable sslGspServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/17");
    ServiceFeatureTable hhaxServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/18");



    /**
     * Overlay lists keep drawn graphics grouped by purpose, so one group can be removed from the
     * map without touching the location or highlight overlays.
     */
    List<GraphicsOverlay> riverlinelist = new ArrayList<>();
    List<GraphicsOverlay> sklinelist = new ArrayList<>();
    List<GraphicsOverlay> riverHjlinelist = new ArrayList<>();
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();
    /**
     * Not initialised here, unlike the overlay lists above, so it stays null until assigned.
     */
    List<ServiceFeatureTableManageBean> pubRiverServiceFeatureTables;

    /**
     * Two builders keep the river line and the river-section line geometry apart while either is
     * being assembled.
     */
    PolylineBuilder lineGeometry;

    PolylineBuilder lineHjGeometry;

    /**
     * Slide animations for the river content panel; one is used when it enters and the other when
     * it leaves.
     */
    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;

    /**
     * The option object is created eagerly but the client is null until built, so the option must
     * be configured before a client exists to receive it.
     */
    public AMapLocationClientOption myLocationOption = new AMapLocationClientOption();
    public AMapLocationClient myLocationClient = null;

    /**
     * Coordinates start at 0.0, which is also a valid longitude and latitude; a zero here cannot
     * be told apart from a real position at the origin.
     */
    private double X = 0.0, Y = 0.0;

    /**
     * Stored Context reference; holding it past the fragment's life keeps that context alive.
     */
    Context context;
}
