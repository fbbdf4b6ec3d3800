/*
 * Runs the main map screen as a fragment. It builds an ArcGIS map from tiled basemaps and several
 * map-image services, each filtered by the signed-in user's region code and level, and tracks the
 * device position through both AMap and the ArcGIS location display. Menu picks, returned search
 * results and map taps become highlighted features plus a slide-up detail panel. A tap goes
 * onMapClick → searchRedMarker → searchJcxx → searchHpData or searchRiverData → showLight* → a
 * presenter detail request → getDetailData → setJump and setJumptoNear. Fields carry the shared
 * state between these steps: the position in X/Y and lgtd/lttd, the overlay lists, the can-search
 * flags and isDragPoint. The order in which layers are added in onCreateView fixes the operational
 * index 3 that several methods use for the hj layer.
 */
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
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import butterknife.ButterKnife;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.MapUtil.ScrollLayoutUtil;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.LogUtil;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.cylario.sdhzz.beautiful.activity.BeautifulListActivity;
import com.cylario.sdhzz.dc.activity.DcReportActivity;
import com.cylario.sdhzz.dc.activity.RiverwayInspectionDcActivity;
import com.cylario.sdhzz.listener.IMapEventListener;
import com.cylario.sdhzz.listener.IMapEventOnclickListener;
import com.cylario.sdhzz.pcreport.activity.PcLxListActivity;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;
import android.graphics.Color;
import android.view.animation.AnimationUtils;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.cylario.sdhzz.rivers.tdt.TianDiTuMethodsClass;
import android.view.MotionEvent;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import java.util.Iterator;
import android.util.Log;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import java.util.Map;
import java.util.Set;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import android.view.Gravity;
import butterknife.OnClick;
import com.cylario.sdhzz.listener.IReportTipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.works.activity.RiverwayReportActivity;
import com.cylario.sdhzz.home.MapUtil.MapCityCenterPoint;
import com.cylario.sdhzz.home.vo.WeatherCurBean;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.beautiful.activity.BeautifulPlanActivity;
import com.cylario.sdhzz.listener.ITipdelDialogListener;
import com.cylario.sdhzz.rivers.activity.RiverInfoActivity;
import com.cylario.sdhzz.home.vo.MapTabBean;

/**
 * Requests go out through getPresenter(), and their answers return through the IMapView callbacks
 * in the lower part of this class, such as getResult, getSearchResult, getDetailData, getTask,
 * getClickTask, getDcTask and getCurWeather. While the fragment is attached to MainActivity, that
 * activity forwards back presses to onbackForward through FragmentBackListener.
 */
@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {

    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * 默认地图
     */
    private ArcGISMap map;

    @BindView(R.id.tv_xq)
    StrokeTextView tvXq;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Sublayers of the reservoir and lake service, which is operational layer 1. The field is set
     * in that layer's done-loading listener and is null until then. Index 0 is toggled by the
     * fra_hp button and indices 1–6 by the fra_sk button.
     */
    SublayerList skMapImageLayer;

    /**
     * 行政边界
     */
    SublayerList borderMapImageLayer;
    /**
     * First boundary feature that queryBorder finds for the user's own area. moveToAllMap frames
     * its extent. While the field is still null, either because the query has not finished or
     * because it failed, moveToAllMap falls back to a center point instead.
     */
    Feature borderFeature;


    /**
     * The single pin overlay written by addGraphicsPointRedOverlay. Each call replaces the
     * previous pin, clearMap removes it when its first flag is true, and pin-mode navigation reads
     * its first graphic as the destination.
     */
    GraphicsOverlay redOverlay;
    /**
     * Position marker driven by AMap fixes. It is created once and then moved in place, and
     * clearMap removes it when its second flag is true, which happens once the ArcGIS location
     * display takes over.
     */
    GraphicsOverlay locaOverlay;

    /**
     * 下方滑动
     */
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    /**
     * 下方内容
     */
    @BindView(R.id.list_view)
    ContentListView listView;

    /**
     * Crosshair frame of the pick mode. While it is visible, lifting the finger, zooming and the
     * map_select button all lead to a coordinate lookup under it; moveToLocation hides it again.
     */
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
    FrameLayout fraPwk;//排污口
    @BindView(R.id.fra_shuizha)
    FrameLayout fraShuizha;
    @BindView(R.id.fra_hp)
    FrameLayout fraHp;
    @BindView(R.id.fra_bz)
    FrameLayout fraBz;
    @BindView(R.id.fra_sk)
    FrameLayout fraSk;
    @BindView(R.id.fra_qsk)
    FrameLayout fraQsk;//取水口
    @BindView(R.id.fra_spjk)
    FrameLayout fraSpjk;
    @BindView(R.id.fra_qj)
    FrameLayout fraQj;
    @BindView(R.id.fra_jz)
    FrameLayout fraJz;
    @BindView(R.id.lin_gcfw)
    FrameLayout linGcfw;
    @BindView(R.id.fra_sd)
    FrameLayout fraSd;//水电
    @BindView(R.id.fra_hhwt)
    FrameLayout fraHhwt;//河湖问题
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
    @BindView(R.id.iv_report)
    TextView ivReport;
    @BindView(R.id.iv_dw)
    ImageView ivDw;
    @BindView(R.id.iv_xq)
    ImageView ivXq;
    @BindView(R.id.iv_quanlan)
    ImageView ivQuanlan;
    @BindView(R.id.iv_near)
    TextView ivNear;
    @BindView(R.id.iv_river)
    TextView ivRiver;
    @BindView(R.id.tv_river)
    TextView tvRiver;
    @BindView(R.id.fra_river)
    FrameLayout fraRiver; //河道

    @BindView(R.id.tv_sk)
    TextView tvSk;

    /**
     * 河道信息
     */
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

    /**
     * 基础数据
     */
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

    /**
     * 操作栏
     */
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
    //scrollDownLayout
    @BindView(R.id.tv_caozuo_beautiful)
    TextView tvCaozuoBeautiful;
    @BindView(R.id.tv_caozuo_xh)
    TextView tvCaozuoXh;
    @BindView(R.id.tv_caozuo_dc)
    TextView tvCaozuoDc;
    @BindView(R.id.tv_caozuo_more)
    TextView tvCaozuoMore;


    /**
     * 巡河事件
     */
    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;
    /**
     * 下边详情内容
     */
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    @BindView(R.id.lin_content_hz)
    LinearLayout linContentHz;
    @BindView(R.id.nodata)
    TextView nodata;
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
    /**
     * 返回按钮
     */
    @BindView(R.id.pop_back)
    ImageView popBack;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.scroll_down_layout_menu)
    ScrollLayout scrollDownLayoutMenu;
    @BindView(R.id.tv_detail_zd)
    TextView tvDetailZd;

    /**
     * GCJ position used in presenter queries. The AMap listener stores the latitude here and the
     * longitude in lttd. Several paths refill both from X/Y through wgs2GCJ while lgtd is still 0.
     * Most searches pass lttd first and lgtd second.
     */
    double lgtd;
    double lttd;

    /**
     * Adapter of the bottom menu grid. Its click callback, set in initData, dispatches on the menu
     * code string.
     */
    MapMenuAdapter mapMenuAdapter;
    /**
     * Adapter of the result list in the slide-up panel. Rows come from nearListBean and can be
     * narrowed by the filter box in the list header.
     */
    MapNearEventAdapter mapNearEventAdapter;

    /**
     * Times in milliseconds for the press-back-twice exit in onbackForward. The 0 start value
     * means the first press always shows the toast.
     */
    private long lastBackTime = 0;
    private long currentBackTime = 0;


    /**
     * Sublayers of the gh service, which is operational index 4. The fra_gh button and menu code
     * 205 show or hide them as a group. The field is null until the layer has loaded.
     */
    SublayerList ghMapImageLayer;
    /**
     * Sublayers of the base-data service, which is operational index 2. setMaLayerShow shows or
     * hides one of them at a time by index.
     */
    SublayerList jcsjMapImageLayer;
    /**
     * Sublayers of the gcfw service, which is operational index 5. The lin_gcfw button toggles
     * them as a group.
     */
    SublayerList gcfwMapImageLayer;
    /**
     * Sublayers of the hj service, which is operational index 3. Their definition expressions are
     * reset to the user's area whenever the hj layer is switched on, and set to one code by
     * showLightRiverHjline.
     */
    SublayerList hjMapImageLayer;
    /**
     * 地图河道图层
     */
    SublayerList riverMapImageLayer;

    /**
     * Header row holding the filter box. It is inflated in addListSearchView and attached to
     * listView only by the scroll listener, when the panel settles CLOSED over the list.
     */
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
     * Callout used for the pin-mode navigation popup. selePointwindows carries the coordinate
     * popup of selecPointtoSearch. Both are configured in initMap from mapView.getCallout().
     */
    private Callout popwindows;
    private Callout selePointwindows;//选中的点信息

    //记录是否选择影像图
    private boolean isIMGstyle = true;

    @BindView(R.id.map_select)
    TextView mapSelect;

    /**
     * Level code read by the reset button in onViewClicked. An empty value takes the default scale
     * of 6,000,000.
     */
    private String selectXzcj = "";

    /**
     * Cleared by the fra_river button. While it is false, searchRiverData ignores river hits, so a
     * tap cannot select a river.
     */
    private boolean canSearchRiver = true;
    /**
     * 水库图层
     */
    private boolean canSearchSk = true;

    /**
     * Toggled by fra_hp. Together with canSearchSk it decides whether a tap queries the reservoir
     * table before rivers, and both flags are passed to MapUtil.getHkSQL when the tap query is
     * built.
     */
    private boolean canSearchHp = true;

    /**
     * Set by the first fix from either location source. While it is false, the first AMap fix
     * recenters the map and the locate button only starts AMap.
     */
    private boolean isGetXY = false;
    //为 true 时停止定位
    private boolean isNormal = false;
    //地市行政区代码 17 位城市 代码
    private String dxzqh = "";
    /**
     * While this is true, a map tap drops a pin with a navigation popup instead of searching. It
     * becomes true when the navigation dialog is cancelled, and false again after navigating and
     * in onResume.
     */
    private boolean isDragPoint = false;//marker点可拖动
    /**
     * Set by any map drag. It is cleared 500 ms after the finger lifts, and both
     * selecPointtoSearch and the scale listener wait for it to be false.
     */
    public boolean isScroll = false;


    //用户行政区代码
    private String userXzqh = "";
    private String userXzcj = "";//用户行政层级
    /**
     * 当前的角色
     */
    private String role = "";
    private String userFlag = "";
    /**
     * Menu code of the last list search, handed to the result adapter with setTag. It is reset to
     * empty on every menu click, so only codes 201, 202 and 213 leave a value.
     */
    private String MenuTag = "";//列表标志

    /**
     * hdbm of a reservoir or lake item (flags 2 and 3) picked in the nearby or search screens.
     * queryTypeData passes it once to showLightSkline and then empties it.
     */
    private String hkhdbm = "";

    /**
     * Last successful menu response. It is passed to EditActivity when menu code "0" is picked.
     */
    HomeMenuBean homeMenuBean = null;
    /**
     * Result list currently shown in the panel. The filter box searches its rows, and
     * onActivityResult can replace it with a list returned by another screen.
     */
    MapSearchResult nearListBean = null;
    /**
     * Single item returned by the nearby screen for request 1. Result code 11 reads it without a
     * null check.
     */
    MapSearchResult.ListBean nearBean = null;
    /**
     * Item most recently picked in search or nearby. Case "99" of queryTypeData reads its fields,
     * so it must be set before that path runs.
     */
    MapSearchResult.ListBean searchBean = null;

    /**
     * River line tables at six levels. onSingleTapConfirmed picks one by map scale, and
     * queryTypeData picks one by rea_level, falling back to this ALL table for unknown levels.
     */
    ServiceFeatureTable riverServiceFeatureTableALL = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/5");
    ServiceFeatureTable riverServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/4");//省级
    ServiceFeatureTable riverServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/3");//市级
    ServiceFeatureTable riverServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/2");//县级
    ServiceFeatureTable riverServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/1");//乡级
    ServiceFeatureTable riverServiceFeatureTableCun = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/0");//村级

    /**
     * Tables of the hzz_hhhjfj service. queryTypeData case "23" queries Hj4 by code.
     */
    ServiceFeatureTable riverServiceFeatureTableHj0 = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/0");
    ServiceFeatureTable riverServiceFeatureTableHj1 = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/1");
    ServiceFeatureTable riverServiceFeatureTableHj2 = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/2");
    ServiceFeatureTable riverServiceFeatureTableHj3 = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/3");
    ServiceFeatureTable riverServiceFeatureTableHj4 = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/4");//环境分级


    /**
     * Reservoir and lake polygons. Every tap and every call to showLightSkline searches this one
     * table.
     */
    ServiceFeatureTable skServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_huku/MapServer/6");


    //行政边界地址
    ServiceFeatureTable borderServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/2");
    /**
     * Boundary tables for the levels 2, 3 and 4 handled in showBorder. queryBorder reads the
     * user's own area from the one chosen there.
     */
    ServiceFeatureTable borderServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/1");
    ServiceFeatureTable borderServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/0");

    /**
     * Point tables behind the base-data toggles. addJcsjData puts them in a fixed order, and that
     * order is the seleNum of setMaLayerShow and the case number in searchJcxx.
     */
    ServiceFeatureTable yqServiceFeatureTable = new ServiceFeatureTable(
            "http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/7");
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
     * Overlays drawn for highlighted rivers. Each call to addGraphicsLineOverlay appends one, and
     * clearMap's fourth flag removes them all.
     */
    List<GraphicsOverlay> riverlinelist = new ArrayList<>();
    /**
     * Overlays for highlighted reservoir and lake polygons. clearMap's fifth flag removes them
     * all.
     */
    List<GraphicsOverlay> sklinelist = new ArrayList<>();
    /**
     * Overlays from addGraphicsHjLineOverlay. clearMap does not empty this list.
     */
    List<GraphicsOverlay> riverHjlinelist = new ArrayList<>();
    /**
     * One overlay per numbered result marker, in list order. onRedMarkerClick and onRedMarkerBig
     * resize them, and clearMap's third flag and the back arrow remove them.
     */
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();
    /**
     * Base-data tables paired with a selected flag, built by addJcsjData. searchJcxx queries only
     * the entries whose isSelect is true.
     */
    List<ServiceFeatureTableManageBean> pubRiverServiceFeatureTables;

    /**
     * Line builder created on first use and reused afterwards. Each call swaps in new geometry
     * before a fresh graphic is made from it, so earlier graphics keep their own geometry.
     */
    PolylineBuilder lineGeometry;

    PolylineBuilder lineHjGeometry;

    /**
     * Slide animations built in initAnim. When the out animation ends, the panel is moved to its
     * EXIT state.
     */
    Animation riverSlideInAnimation;
    /**
     * 隐藏动画
     */
    Animation riverSlideOutAnimation;

    /**
     * Options applied to the AMap client when startLocation creates it.
     */
    public AMapLocationClientOption myLocationOption = new AMapLocationClientOption();
    /**
     * Created lazily by startLocation and released in onDestroy. While it is non-null, further
     * startLocation calls do nothing.
     */
    public AMapLocationClient myLocationClient = null;

    /**
     * Device position as WGS84 x (longitude) and y (latitude), written by both location listeners.
     * Navigation uses it as the start point and several paths use it as the fallback for
     * lgtd/lttd.
     */
    private double X = 0.0, Y = 0.0;

    /**
     * Host activity, captured in onCreateView. Dialogs, intents and inflation below all use it.
     */
    Context context;

    public static MainMapActivity newInstance() {
        // No arguments are set; all state is read from shared preferences and the global task data
        // in Const.
        MainMapActivity fragment = new MainMapActivity();
        return fragment;
    }


    //拦截返回键
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a MainActivity host forwards back presses here. It is told to intercept them, which
        // routes the presses to onbackForward.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setBackListener(MainMapActivity.this);
            ((MainActivity) activity).setInterception(true);
        }
    }

    /*取消拦截返回键*/
    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the back handler and the interception again, so MainActivity no longer calls
        // onbackForward after detach.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBackListener(null);
            ((MainActivity) getActivity()).setInterception(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host window gets hardware acceleration here, which runs before onCreateView inflates
        // the MapView.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                , WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        //设置虚拟键盘覆盖当前界面， 防止收缩界面
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before any init step, because every init method reads the @BindView
        // fields.
        View view = inflater.inflate(R.layout.activity_map_gis, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();

        // The user's region code, level, role and flag are read once. They drive the layer
        // filters, menu actions and button visibility, and are empty strings when nothing is
        // stored.
        userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
        userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        role = (String) SPUtil.get(MyApplication.get(), "role", "");
        userFlag = (String) SPUtil.get(MyApplication.get(), "flag", "");
        //查询底部菜单筛选查询界面滑动的高度
        scrollDownLayoutMenu.setMinOffset(ScrollLayoutUtil.getScreenHeight(context) - 412);
        //初始化授权
        initLicense();
        // Order matters. initView loads the animations the panel needs, and initMap creates the
        // map that every show* call adds to. The add order is river, reservoir, base data, hj, gh,
        // gcfw, then border, which puts the hj layer at operational index 3. onMapClick wires the
        // touch handling, and initData starts the requests.
        initView();
        initMap();
        showRiver();
        showJcsj();
        showHjGh();
        showGcFwx();
        showBorder();
        onMapClick();
        initData();
        return view;
    }


    //初始化授权
    private void initLicense() {
        // The license is set before any map object is created in initMap.
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_LICENSE_KEY");
    }

    /**
     * 初始化常量和组件
     */
    private void initView() {



        // The image style starts selected, which matches the basemap layers initMap makes visible.
        tvWxt.setSelected(true);
        initAnim();

        // A null frame marks all four feature buttons (river, reservoir, lake, sd) as selected,
        // which matches their layers being visible at start.
        resetLx(true, null, null);

        // Users with flag "50" get no report button.
        if (TextUtils.equals(userFlag, "50")) {
            ivReport.setVisibility(View.GONE);
        }

        //给底部菜单滑动界面设置点击事件
        ScrollLayoutUtil.setScrollDownLayout1(scrollDownLayoutMenu, gridviewMenu);

        // Reacts when the detail panel settles. EXIT tidies the map, CLOSED over the list shows
        // the filter header, and any other state hides it.
        scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float v) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status status) {
                if (status == ScrollLayout.Status.EXIT) {
                    linCaozuo.setVisibility(View.GONE);

                    // If the list itself was closed, the pin, the numbered markers and both
                    // highlights are removed.
                    if (listView.getVisibility() == View.VISIBLE) {
                        clearMap(true, false, true, true, true);
                    } else if (mapPointlist != null && mapPointlist.size() > 0) {
                        // A detail panel closed while result markers remain: the markers are kept,
                        // the rest is cleared, and the list panel is reopened 200 ms later.
                        popBack.setVisibility(View.GONE);
                        clearMap(true, false, false, true, true);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, listView, linEventContent, linRiverContent, linJcsjContent, linCaozuo, listViewContent, "list");
                            }
                        }, 200);
                    } else {
                        clearMap(true, false, true, true, true);
                    }
                    // A negative top padding equal to the header height hides the header; a
                    // padding of 0 shows it again.
                    if (searchView.getVisibility() == View.VISIBLE && listView.getVisibility() == View.VISIBLE) {
                        searchView.setVisibility(View.GONE);
                        searchView.setPadding(16, -searchView.getHeight(), 16, 0);
                    }
                    // Clearing the text makes the filter watcher restore the full result list.
                    search.setText("");

                } else if (status == ScrollLayout.Status.CLOSED && listView.getVisibility() == View.VISIBLE) {

                    // The header is shown whenever the list panel settles closed.
                    searchView.setVisibility(View.VISIBLE);
                    searchView.setPadding(16, 0, 16, 0);
                    // getHeaderViewsCount keeps the header from being added a second time on later
                    // closes.
                    if (listView.getHeaderViewsCount() == 0)
                        listView.addHeaderView(searchView);

                } else {
                    // Any other status empties the filter and hides the header while the list is
                    // showing.
                    search.setText("");
                    if (searchView.getVisibility() == View.VISIBLE && listView.getVisibility() == View.VISIBLE) {
                        searchView.setVisibility(View.GONE);
                        searchView.setPadding(16, -searchView.getHeight(), 16, 0);
                    }

                }
            }

            @Override
            public void onChildScroll(int i) {


            }

        });

    }

    //高德定位监听事件
    public AMapLocationListener myLocationListener = new AMapLocationListener() {
        // AMap reports GCJ-02 coordinates. They are converted to WGS84 for drawing on the map and
        // kept in GCJ form in lgtd/lttd for server queries.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            if (amapLocation != null) {
                // Error code 0 means success. Any other code is only logged, and the stored
                // position is left as it was.
                if (amapLocation.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                    //高德坐标转换为 WGS84
                    X = CoordinateConverter.gcj2WGS(amapLocation.getLatitude(), amapLocation.getLongitude())[1];
                    // gcj2WGS is called with latitude then longitude. Index 1 of the result
                    // becomes X and index 0 becomes Y.
                    Y = CoordinateConverter.gcj2WGS(amapLocation.getLatitude(), amapLocation.getLongitude())[0];
                    //查询条件经纬度
                    lgtd = Double.valueOf(Const.take6number(amapLocation.getLatitude() + ""));
                    lttd = Double.valueOf(Const.take6number(amapLocation.getLongitude() + ""));
                    // dxzqh receives the city code built by Const.get17CityCode from the AMap area
                    // code. Nearby searches send it.
                    dxzqh = Const.get17CityCode(amapLocation.getAdCode());

                    // Until the ArcGIS display has reported a fix (isNormal), the position marker
                    // follows AMap fixes. The arguments are y then x.
                    if (!isNormal) {
                        addGraphicsPointLocaOverlay(Y + "", X + "");
                    }

                    LogUtil.printD("实时位置", X + "," + Y);
                    LogUtil.printD("实时位置转化前", amapLocation.getLatitude() + "," + amapLocation.getLongitude());
                    // Only the first fix recenters the map, at level "5", which is a scale of
                    // 8000.
                    if (!isGetXY) {
                        isGetXY = true;
                        moveToMyLocation(X, Y, "5");

                    }
                    // Once the ArcGIS display delivers fixes, AMap is stopped and its marker
                    // removed, so only one source draws the position.
                    if (isNormal) {
                        if (myLocationClient != null)
                            myLocationClient.stopLocation();
                        clearMap(false, true, false, false, false);

                    }


                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    LogUtil.printE("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());

                }


            }
        }
    };

    private void initData() {

        // Search state kept in shared preferences is reset every time the view is created.
        SPUtil.putAndApply(context, "Search_key", "");
        SPUtil.putAndApply(context, "Search_flag", "");
        SPUtil.putAndApply(context, "Search_index", 0);
        SPUtil.putAndApply(context, "Search_List", "");
        SPUtil.putAndApply(context, "Search_status", "");

        // First call, with null lists and true, before any highlight exists. onDestroy later calls
        // MapUtil.desAnm.
        MapUtil.createLineAnm(null, null, true);
        // Each menu code maps to one action. The code is the string MapMenuAdapter passes to
        // onClick.
        mapMenuAdapter = new MapMenuAdapter(context, null, new IMapEventListener() {
            @Override
            public void onClick(String binTag) {
                // The menu panel is opened first.
                scrollDownLayoutMenu.scrollToOpen();
                // Concatenating a double never gives an empty string, so only lgtd == 0 takes this
                // branch. The GCJ pair is then derived from X and Y.
                if (TextUtils.isEmpty("" + lgtd) || lgtd == 0) {
                    lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                    lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                }

                MenuTag = "";
                switch (binTag) {
                    case "0":
                        Intent intent = new Intent(context, EditActivity.class);
                        intent.putExtra("data", homeMenuBean);
                        startActivityForResult(intent, 3);
                        break;
                    // Patrol flow. If tasks were never fetched (REQUEST_TASK false), they are
                    // fetched and getClickTask decides. With no running task, a nearby search for
                    // types 1–4 is made. A running task is resumed, unless its type is "2" or "4",
                    // which shows a toast instead.
                    case "201":
                        MenuTag = "201";
                        if (!Const.REQUEST_TASK) {
                            // Task query parameters are stored per account, under the keys
                            // <account>KillTime and <account>KillLength.
                            String urseaccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            String HttpData = (String) SPUtil.get(context, urseaccount + "KillTime", "");
                            String parameter = (String) SPUtil.get(context, urseaccount + "KillLength", "");
                            showProgress();
                            getPresenter().getClickTask(HttpData, parameter, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                if (TextUtils.equals("2", Const.taskXjLx)) {
                                    showToast("当前有正在进行的督查任务");
                                    return;
                                }

                                if (TextUtils.equals("4", Const.taskXjLx)) {
                                    showToast("当前有正在进行的排查任务");
                                    return;
                                }
                                Intent riverInspectIntent = new Intent(context, RiverwayInspectionActivity.class);
                                Bundle riverbundle = new Bundle();
                                riverbundle.putString("title", Const.rvName);
                                riverbundle.putString("hdmc", Const.rvReachName);
                                riverbundle.putString("rvcode", Const.rvCode);
                                riverbundle.putString("hdbm", Const.rvReachCode);
                                riverbundle.putString("rvlength", Const.rvLength);
                                riverInspectIntent.putExtras(riverbundle);
                                startActivity(riverInspectIntent);
                            }


                        }
                        break;
                    // Supervision flow, following the same pattern. Tasks are fetched through
                    // getTaskDcResult, running tasks of type "1" or "4" block the action, and a
                    // running task is resumed in RiverwayInspectionDcActivity together with its
                    // region ids and riverlx.
                    case "202":
                        MenuTag = "202";
                        if (!Const.REQUEST_TASK) {
                            String urseaccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            String HttpData = (String) SPUtil.get(context, urseaccount + "KillTime", "");
                            String parameter = (String) SPUtil.get(context, urseaccount + "KillLength", "");
                            showProgress();
                            getPresenter().getTaskDcResult(HttpData, parameter, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                if (TextUtils.equals("1", Const.taskXjLx)) {
                                    showToast("当前有正在进行的巡河任务");
                                    return;
                                }

                                if (TextUtils.equals("4", Const.taskXjLx)) {
                                    showToast("当前有正在进行的排查任务");
                                    return;
                                }
                                Intent riverInspectIntent = new Intent(context, RiverwayInspectionDcActivity.class);
                                Bundle riverbundle = new Bundle();
                                riverbundle.putString("title", Const.rvName);
                                riverbundle.putString("hdmc", Const.rvReachName);
                                riverbundle.putString("rvcode", Const.rvCode);
                                riverbundle.putString("hdbm", Const.rvReachCode);
                                riverbundle.putString("rvxzcj", Const.rvXzcj);
                                riverbundle.putString("rvlength", Const.rvLength);
                                riverbundle.putString("cityid", Const.CITYID);
                                riverbundle.putString("areaid", Const.AREAID);
                                riverbundle.putString("townid", Const.TOWNID);
                                riverbundle.putString("villid", Const.VILLID);
                                riverbundle.putString("riverlx", Const.RVLX);
                                riverInspectIntent.putExtras(riverbundle);
                                startActivity(riverInspectIntent);
                            }


                        }
                        break;
                    // Nearby search restricted to type "5".
                    case "203":

                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "5", dxzqh, "5", "getNearResult");
                        break;
                    case "204":
                        // Toggles operational layer 3, the hj layer added by showHjGh. Before
                        // showing it, its sublayer filters are reset to the user's area, or to a
                        // match-all clause for province level, and the view zooms to the whole
                        // area.
                        if (fraHj.isSelected()) {
                            fraHj.setSelected(false);
                            if (map.getOperationalLayers().size() > 2) {
                                map.getOperationalLayers().get(3).setVisible(false);
                            }

                        } else {
                            fraHj.setSelected(true);
                            if (hjMapImageLayer != null) {
                                for (int i = 0; i < hjMapImageLayer.size(); i++) {
                                    if (!TextUtils.equals("1", userXzcj)) {
                                        ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                                    } else {
                                        ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 1 ='1'");
                                    }
                                }
                            }
                            if (map.getOperationalLayers().size() > 2) {
                                map.getOperationalLayers().get(3).setVisible(true);
                                moveToAllMap();
                            }

                        }
                        break;
                    case "205":
                        // Shows or hides every gh sublayer together. The view zooms out only when
                        // turning them on, and only after the layer has loaded.
                        if (fraGh.isSelected()) {
                            fraGh.setSelected(false);
                            if (ghMapImageLayer != null) {
                                for (int i = 0; i < ghMapImageLayer.size(); i++) {
                                    ghMapImageLayer.get(i).setVisible(false);
                                }
                            }
                        } else {
                            fraGh.setSelected(true);
                            if (ghMapImageLayer != null) {
                                for (int i = 0; i < ghMapImageLayer.size(); i++) {
                                    ghMapImageLayer.get(i).setVisible(true);
                                }
                                moveToAllMap();
                            }
                        }
                        break;
                    case "206":
                        // Nearby searches for types "16", "17" and "11" respectively.
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "16", dxzqh, "5", "getNearResult");
                        break;
                    case "207":
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "17", dxzqh, "5", "getNearResult");
                        break;
                    case "208":
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "11", dxzqh, "5", "getNearResult");
                        break;
                    case "209":
                        // searchMyRiver lists the user's own rivers around the GCJ position.
                        showProgress();
                        getPresenter().searchMyRiver("" + lttd, "" + lgtd, "", "", "", "", "getMyriver");
                        break;
                    case "210":
                        openActivity(PcLxListActivity.class, null);
                        break;
                    case "211":
                        Intent dcIntent = new Intent(context, DcReportActivity.class);
                        dcIntent.putExtra("type", "Map");
                        dcIntent.putExtra("lx", "39");
                        startActivity(dcIntent);
                        break;
                    case "212":
                        if (TextUtils.isEmpty("" + lgtd) || lgtd == 0) {
                            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                        }
                        Intent mcIntent = new Intent(context, BeautifulListActivity.class);
                        // The "lgtd" extra carries field lttd and the "lttd" extra carries field
                        // lgtd, each passed through Const.take6number.
                        mcIntent.putExtra("lgtd", Const.take6number("" + lttd));
                        mcIntent.putExtra("lttd", Const.take6number("" + lgtd));
                        mcIntent.putExtra("gd_lgtd", Const.take6number("" + lttd));
                        mcIntent.putExtra("gd_lttd", Const.take6number("" + lgtd));
                        startActivity(mcIntent);
                        break;
                    case "213":
                        // Check-up flow. MenuTag becomes "203", and tasks are fetched through
                        // getTaskDcResult. Running tasks of type "1" or "2" block it, and a
                        // running task is resumed with pagetype set.
                        MenuTag = "203";
                        if (!Const.REQUEST_TASK) {
                            String urseaccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            String HttpData = (String) SPUtil.get(context, urseaccount + "KillTime", "");
                            String parameter = (String) SPUtil.get(context, urseaccount + "KillLength", "");
                            showProgress();
                            getPresenter().getTaskDcResult(HttpData, parameter, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                if (TextUtils.equals("1", Const.taskXjLx)) {
                                    showToast("当前有正在进行的巡河任务");
                                    return;
                                }

                                if (TextUtils.equals("2", Const.taskXjLx)) {
                                    showToast("当前有正在进行的督查任务");
                                    return;
                                }

                                Intent riverInspectIntent = new Intent(context, RiverwayInspectionDcActivity.class);
                                Bundle riverbundle = new Bundle();
                                riverbundle.putString("title", Const.rvName);
                                riverbundle.putString("hdmc", Const.rvReachName);
                                riverbundle.putString("rvcode", Const.rvCode);
                                riverbundle.putString("hdbm", Const.rvReachCode);
                                riverbundle.putString("rvxzcj", Const.rvXzcj);
                                riverbundle.putString("rvlength", Const.rvLength);
                                riverbundle.putString("cityid", Const.CITYID);
                                riverbundle.putString("areaid", Const.AREAID);
                                riverbundle.putString("townid", Const.TOWNID);
                                riverbundle.putString("villid", Const.VILLID);
                                riverbundle.putString("riverlx", Const.RVLX);
                                riverbundle.putString("pagetype", "排查");
                                riverInspectIntent.putExtras(riverbundle);
                                startActivity(riverInspectIntent);
                            }
                        }


                        break;
                    default:
                        // Any code not listed here shows a toast instead.
                        showToast("开发中，暂未开放");
                        break;
                }
            }

        });

        // Row tap. The map recenters on the row after 1 s, unless its lgtd is empty or "0". Rows
        // with flag 99 are looked up by name; others go through queryTypeData with rea_level as
        // sub-type. The matching numbered marker is enlarged.
        mapNearEventAdapter = new MapNearEventAdapter(context, null, new IMapEventOnclickListener() {
            @Override
            public void onClick(final MapSearchResult.ListBean data) {
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        if (!TextUtils.isEmpty(data.lgtd) && !TextUtils.equals("0", data.lgtd)) {
                            // The row is drawn with lgtd as x and lttd as y in CGCS2000 (WKID
                            // 4490), the spatial reference used for every point built in this
                            // class.
                            Point point = new Point(Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), SpatialReference.create(4490));
                            mapView.setViewpointCenterAsync(point);//移动屏幕

                        }
                    }
                },1000);
                // For flag 99, the marker's ID attribute holds the row name (see
                // drawSearchPointList), so the name is used both for the lookup and for finding
                // the marker.
                if (TextUtils.equals("99", StringUtil.setNulltonullstr(data.flag))) {
                    if (TextUtils.isEmpty("" + lgtd) || lgtd == 0) {
                        lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                        lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                    }
                    getPresenter().searchTdtData("" + lttd, "" + lgtd, StringUtil.setNulltonullstr(data.name), "99", "", "5", "searchPoint");

                    onRedMarkerBig(StringUtil.setNulltonullstr(data.name), StringUtil.setNulltonullstr(data.flag), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)));
                } else {
                    queryTypeData(StringUtil.setNulltonullstr(data.id), StringUtil.setNulltonullstr(data.flag), StringUtil.setNulltonullstr(data.rea_level));
                    onRedMarkerBig(StringUtil.setNulltonullstr(data.id), StringUtil.setNulltonullstr(data.flag), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)));
                }

            }
        });

        // Both adapters exist before addListSearchView, so the filter watcher always has
        // mapNearEventAdapter to update.
        gridviewMenu.setAdapter(mapMenuAdapter);
        listView.setAdapter(mapNearEventAdapter);
        addListSearchView();
        addJcsjData();//获取基础数据
        reQuestMenuData();//请求底部页面


    }

    private void addListSearchView() {

        // The header is inflated without a parent view. Only the scroll listener adds it to
        // listView.
        searchView = LayoutInflater.from(context).inflate(R.layout.item_searchview, null);
        search = searchView.findViewById(R.id.et_searchview);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing does nothing until a first result list has arrived.
                if (nearListBean != null) {
                    // An empty box restores the full result list. Otherwise rows are kept only
                    // when their name contains the typed text. The match is case-sensitive, and a
                    // row whose name is null is left out.
                    if (TextUtils.isEmpty(search.getText().toString())) {
                        mapNearEventAdapter.setList(nearListBean.list);
                    } else {
                        List<MapSearchResult.ListBean> list = new ArrayList<>();
                        for (int i = 0; i < nearListBean.list.size(); i++) {
                            if (nearListBean.list.get(i).name != null && nearListBean.list.get(i).name.contains(search.getText().toString())) {
                                list.add(nearListBean.list.get(i));
                            }
                        }
                        mapNearEventAdapter.setList(list);
                    }

                }
            }
        });
    }

    /**
     * This order defines the index used by setMaLayerShow (seleNum) and by searchJcxx (case i): 0
     * yq, 1 hdsq, 2 sksq, 3 sz, 4 gsp, 5 pwk, 6 shuizha, 7 bz, 8 qsk, 9 video, 10 qj, 11 jz, 12
     * hhwt, 13 xhry, 14 xhsj, 15 hfxm, 16 sslGsp, 17 hhax. Every entry starts unselected.
     * Inserting an entry shifts all later indices in both places.
     */
    private void addJcsjData() {
        pubRiverServiceFeatureTables = new ArrayList<>();
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(yqServiceFeatureTable, false, "雨情"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hdsqServiceFeatureTable, false, "河道水情"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(sksqServiceFeatureTable, false, "水库水情"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(szServiceFeatureTable, false, "水质"));

        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(gspServiceFeatureTable, false, "公示牌"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(pwkServiceFeatureTable, false, "排污口"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(shuizhaServiceFeatureTable, false, "水闸"));

        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(bzServiceFeatureTable, false, "泵站"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(qskServiceFeatureTable, false, "取水口"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(videoServiceFeatureTable, false, "视频监控"));

        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(qjServiceFeatureTable, false, "全景"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(jzServiceFeatureTable, false, "界桩"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hhwtServiceFeatureTable, false, "河湖问题"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(xhryServiceFeatureTable, false, "巡河人员"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(xhsjServiceFeatureTable, false, "巡河事件"));

        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hfxmServiceFeatureTable, false, "合法项目"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(sslGspServiceFeatureTable, false, "涉砂类工程公示牌"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hhaxServiceFeatureTable, false, "黄河岸线项目"));

    }

    private void reQuestMenuData() {

        // The menu is requested at once, the task state after 1 s and the weather after 2 s. This
        // also runs again when EditActivity returns for request 3.
        getPresenter().getMenuResult("getMenuResult");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Task state is fetched only while it has never been fetched. getTask and the
                // other task callbacks set REQUEST_TASK to true.
                if (!Const.REQUEST_TASK) {
                    String account = (String) SPUtil.get(context, "USERACCOUNT", "");
                    String time = (String) SPUtil.get(context, account + "KillTime", "");
                    String length = (String) SPUtil.get(context, account + "KillLength", "");
                    getPresenter().getTask(time, length, "getTask");
                }
            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //天气数据
                getPresenter().getWeatherResult("getWeatherResult");
            }
        }, 2000);

    }

    private void initAnim() {
        riverSlideInAnimation = AnimationUtils.loadAnimation(context, R.anim.pp_bottom_in);
        // setFillAfter keeps the last animation frame applied after the animation ends.
        riverSlideInAnimation.setFillAfter(true);
        riverSlideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        riverSlideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.pp_bottom_out);
        riverSlideOutAnimation.setFillAfter(true);
        riverSlideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the slide-out finishes, the panel is moved to its EXIT state.
                scrollDownLayout.setToExit();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Shows the menu panel with the slide-in animation when it is hidden or in the EXIT state,
        // and leaves it open.
        if (scrollDownLayoutMenu.getVisibility() != View.VISIBLE || scrollDownLayoutMenu.getCurrentStatus() == ScrollLayout.Status.EXIT) {
            scrollDownLayoutMenu.startAnimation(riverSlideInAnimation);
            scrollDownLayoutMenu.setVisibility(View.VISIBLE);
            scrollDownLayoutMenu.setToOpen();
        }
    }

    private void initMap() {
        map = new ArcGISMap();
        mapView.setMap(map);
        mapView.setBackgroundColor(Color.WHITE);
        BackgroundGrid bgGrid = new BackgroundGrid();
        // The background grid is drawn where no basemap tile is shown: a light fill with 0.5-wide
        // grid lines.
        bgGrid.setColor(0xFFF8F8F8);
        bgGrid.setGridLineColor(0xFFD1D1D1);
        bgGrid.setGridLineWidth(0.5f);
        mapView.setBackgroundGrid(bgGrid);

        final WebTiledLayer imageBaseLayer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_IMAGE_2000);
        final WebTiledLayer vectorBaseLayer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000);
        imageBaseLayer.loadAsync();
        vectorBaseLayer.loadAsync();

        Basemap basemap = new Basemap();
        // Basemap indices follow the add order: 0 image and 1 vector from TianDiTuMethodsClass,
        // then 2 TIANDITU_IMG_7_18, 3 URL_IMG_7_18_CHINA and 4 TIANDITU_VECTOR_7_18. The style
        // buttons in onViewClicked rely on this order.
        basemap.getBaseLayers().add(imageBaseLayer);
        basemap.getBaseLayers().add(vectorBaseLayer);
        mapView.getMap().setBasemap(basemap);

        final WebTiledLayer baseLayer7_17 = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_IMG_7_18);
        final WebTiledLayer baseLayer7_17label = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.URL_IMG_7_18_CHINA);
        final WebTiledLayer baseLayerLabel7_18 = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_VECTOR_7_18);

        map.getBasemap().getBaseLayers().add(baseLayer7_17);
        map.getBasemap().getBaseLayers().add(baseLayer7_17label);
        map.getBasemap().getBaseLayers().add(baseLayerLabel7_18);

        // The map starts in image style, with layers 0, 2 and 3 visible and layers 1 and 4 hidden.
        mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(false);

        mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(false);

        // The ArcGIS location display runs alongside AMap. Its first fix sets isNormal, which
        // makes the AMap listener stop its client and remove its marker.
        final LocationDisplay locationDisplay = mapView.getLocationDisplay();
        locationDisplay.startAsync();


        locationDisplay.addLocationChangedListener(new LocationDisplay.LocationChangedListener() {
            @Override
            public void onLocationChanged(LocationDisplay.LocationChangedEvent locationChangedEvent) {
                // These fixes come as WGS84 x/y and are converted to GCJ only for lgtd/lttd.
                X = locationChangedEvent.getLocation().getPosition().getX();
                Y = locationChangedEvent.getLocation().getPosition().getY();
                lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                isGetXY = true;
                isNormal = true;
                LogUtil.printV("EEEE", locationChangedEvent.getLocation().getPosition().getX() + "");
            }
        });
        // After 2 s, AMap is started in either case, since startLocation ignores repeated calls.
        // If a fix already arrived, the map also recenters on it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isGetXY) {
                    startLocation();
                } else {
                    startLocation();
                    moveToMyLocation(X, Y, "5");

                }
            }
        }, 2000);


        Callout.ShowOptions showOptions = new Callout.ShowOptions();

        // configure the initial placement of the Callout
        showOptions.setAnimateCallout(true);
        // The callout animates in and recenters the view when shown. The transparent, borderless
        // style leaves all visuals to the inflated popup layouts.
        showOptions.setAnimateRecenter(true);

        // custom Callout elements
        Callout.Style calloutStyle = new Callout.Style(context);
        calloutStyle.setBorderWidth(0);
        calloutStyle.setCornerRadius(0);
        calloutStyle.setLeaderPosition(Callout.Style.LeaderPosition.LOWER_MIDDLE);
        calloutStyle.setBorderColor(Color.TRANSPARENT);
        calloutStyle.setBackgroundColor(Color.TRANSPARENT);
        // get the MapView's Callout
        popwindows = mapView.getCallout();
        popwindows.setShowOptions(showOptions);
        popwindows.setStyle(calloutStyle);
        selePointwindows = mapView.getCallout();
        selePointwindows.setShowOptions(showOptions);
        selePointwindows.setStyle(calloutStyle);
    }

    //河道
    private void showRiver() {
        final ArcGISMapImageLayer mainMapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer");
        // Sublayers exist only after the service has loaded, so filtering happens in the
        // done-loading listener. The layer itself is added to the map right away, at operational
        // index 0.
        mainMapImageLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                riverMapImageLayer = mainMapImageLayer.getSublayers();
                // Below province level (userXzcj not "1"), sublayers 4 and 6 are hidden, 0 and 1
                // are filtered by town, 2 by area and 3 by city of userXzqh. Province users see
                // the service unfiltered.
                if (!TextUtils.equals("1", userXzcj) && riverMapImageLayer != null && riverMapImageLayer.size() != 0) {
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(4)).setVisible(false);
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(6)).setVisible(false);
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(0)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(1)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(2)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(3)).setDefinitionExpression(MapUtil.getCitySQL(userXzqh));
                }
            }
        });

        map.getOperationalLayers().add(mainMapImageLayer);
        // Reservoir and lake service, at operational index 1. Below province level, sublayers 0–5
        // are filtered by MapUtil.getHkSQL with both kinds enabled.
        final ArcGISMapImageLayer mainSkMapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_huku/MapServer");
        mainSkMapImageLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                skMapImageLayer = mainSkMapImageLayer.getSublayers();
                if (skMapImageLayer != null && skMapImageLayer.size() != 0 && !TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(0)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(1)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(2)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(3)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(4)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                    ((ArcGISMapImageSublayer) skMapImageLayer.get(5)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));

                }
            }
        });

        map.getOperationalLayers().add(mainSkMapImageLayer);
    }

    //基础数据
    private void showJcsj() {
        final ArcGISMapImageLayer mainMapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer");
        // Base-data service at operational index 2. Every sublayer starts hidden and, below
        // province level, is filtered by town. setMaLayerShow reveals the sublayers one at a time.
        mainMapImageLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                jcsjMapImageLayer = mainMapImageLayer.getSublayers();
                if (jcsjMapImageLayer != null) {
                    for (int i = 0; i < jcsjMapImageLayer.size(); i++) {
                        jcsjMapImageLayer.get(i).setVisible(false);
                        if (!TextUtils.equals("1", userXzcj)) {
                            ((ArcGISMapImageSublayer) jcsjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                        }
                    }
                }
            }
        });
        mainMapImageLayer.setImageFormat(ArcGISMapImageLayer.ImageFormat.PNG32);
        // A refresh interval of 60000 ms redraws visible base-data points once a minute.
        mainMapImageLayer.setRefreshInterval(60000L);
        map.getOperationalLayers().add(mainMapImageLayer);
    }

    //行政区划
    private void showBorder() {

        final ArcGISMapImageLayer mainMapImageLayer = new ArcGISMapImageLayer("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer");
        // Boundary service, the last operational layer added. Only the user's own area is
        // outlined: level "2" uses sublayer 2, "3" uses 1 and "4" uses 0, each filtered on its
        // code field. Level "1" and any other level show no boundary.
        mainMapImageLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {


                borderMapImageLayer = mainMapImageLayer.getSublayers();
                if (null != borderMapImageLayer && borderMapImageLayer.size() != 0) {
                    if (borderMapImageLayer != null) {
                        for (int i = 0; i < borderMapImageLayer.size(); i++) {
                            ((ArcGISMapImageSublayer) borderMapImageLayer.get(i)).setVisible(false);
                        }
                    }
                    if (TextUtils.equals(userXzcj, "2")) {
                        ((ArcGISMapImageSublayer) borderMapImageLayer.get(2)).setVisible(true);
                        ((ArcGISMapImageSublayer) borderMapImageLayer.get(2)).setDefinitionExpression(" 地市代码 = '" + userXzqh + "'");
                        QueryParameters query = new QueryParameters();
                        // The same clause fetches the boundary feature, so moveToAllMap can frame
                        // it.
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
        map.getOperationalLayers().add(mainMapImageLayer);
    }
    //查询本级行政区划
    private void queryBorder(final QueryParameters query, final ServiceFeatureTable borderServiceFeatureTable) {
        // The query is issued from a new thread, and the done listener keeps only the first
        // feature. Failures are swallowed and borderFeature stays null, so moveToAllMap uses its
        // center-point fallback.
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
        // The hj service is added fourth, so it becomes operational index 3. Every
        // map.getOperationalLayers().get(3) call in this class refers to it.
        hjLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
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
        // At this point four operational layers exist, so index 3 is hjLayer. Roles containing
        // "92" start with it visible and its button selected; all other roles start with it
        // hidden.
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


        final ArcGISMapImageLayer ghLayer = new ArcGISMapImageLayer("http://203.0.113.71:8005/arcgis/rest/services/370000/axgh/MapServer");
        // gh service at operational index 4. All its sublayers start hidden and, below province
        // level, area-filtered. fra_gh and menu code 205 show them.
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
        map.getOperationalLayers().add(ghLayer);
    }

    //工程防御层
    private void showGcFwx() {
        final ArcGISMapImageLayer layer = new ArcGISMapImageLayer("http://203.0.113.75:8008/arcgis/rest/services//370000/slgcfwx/MapServer");
        // gcfw service at operational index 5. It is hidden until lin_gcfw is pressed and
        // town-filtered below province level.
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

    private void onMapClick() {
        // Token list shared by onUp and the scale listener. Each schedules work together with the
        // list size it saw, and the work runs only if the size is unchanged 800 ms later. Example:
        // two fast lifts 300 ms apart see sizes 1 and 2. When the first timer fires the size is 2,
        // so only the second lift runs selecPointtoSearch.
        final List<String> tokens = new ArrayList<>();
        //地图手指触控事件
        DefaultMapViewOnTouchListener listener = new DefaultMapViewOnTouchListener(context, mapView) {

            @Override
            public boolean onScroll(MotionEvent event, MotionEvent event1, float v, float v1) {
                // Any drag marks the map as scrolling and hides the coordinate popup.
                isScroll = true;
                if (selePointwindows != null && selePointwindows.isShowing()) {
                    selePointwindows.dismiss();
                }
                return super.onScroll(event, event1, v, v1);
            }

            @Override
            public boolean onUp(MotionEvent motionEvent) {
                // Outside pick mode (fraCenter hidden), lifts are passed straight through.
                if (!(fraCenter.getVisibility() == View.VISIBLE))
                    return super.onUp(motionEvent);

                // When MapUtil.isFastUp() returns true, the lookup is deferred through the token
                // list. Otherwise it runs only after a drag.
                if (MapUtil.isFastUp()) {
                    tokens.add("1");
                    final int a = tokens.size();
                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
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

                // After a drag, isScroll is reset 500 ms later. selecPointtoSearch checks it at
                // 800 ms and so sees false.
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
                final ServiceFeatureTable[] riverServiceFeatureTable = {null};
                // Reservoir lookups always use the province-wide table. The river table is chosen
                // by scale below.
                final ServiceFeatureTable[] skServiceFeatureTable = {skServiceFeatureTableSheng};
                // get the point that was clicked and convert it to a point in map coordinates
                android.graphics.Point screenPoint = new android.graphics.Point((int) motionEvent.getX(), (int) motionEvent.getY());


                // create a map point from screen point
                final Point mapPoint = mapView.screenToLocation(screenPoint);
                double scale = mapView.getMapScale();

                // Scale bands choose the river table: below 10,000 Cun, below 75,000 Zhen, below
                // 500,000 Xian, below 1,500,000 Shi, otherwise Sheng. Example: a scale of 200,000
                // falls in the Xian band.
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
                // The box reaches 10 dp each way from the tap, measured in map units. At 0.00001
                // units per dp it is 0.0002 wide and high. query1 keeps the default spatial
                // relationship and is used for the base-data tables.
                Envelope env1 = new Envelope(mapPoint.getX() - bufferdistance, mapPoint.getY() - bufferdistance, mapPoint.getX() + bufferdistance, mapPoint.getY() + bufferdistance, SpatialReference.create(4490));
                final QueryParameters query1 = new QueryParameters();
                query1.setGeometry(env1);

                //穿越检测
                Envelope envelope2 = new Envelope(mapPoint.getX() - bufferdistance, mapPoint.getY() - bufferdistance, mapPoint.getX() + bufferdistance, mapPoint.getY() + bufferdistance, SpatialReference.create(4490));
                // Same box with CROSSES. It becomes the river query passed on as riverQuery.
                final QueryParameters query2 = new QueryParameters();
                query2.setGeometry(envelope2);
                query2.setSpatialRelationship(QueryParameters.SpatialRelationship.CROSSES);

                //点击查找
                Envelope envelope3 = new Envelope(mapPoint.getX(), mapPoint.getY(), mapPoint.getX(), mapPoint.getY(), SpatialReference.create(4490));
                // A zero-size box at the tap with INTERSECTS. It becomes hpQuery for reservoir and
                // lake polygons, which must contain the tapped point.
                final QueryParameters query3 = new QueryParameters();
                query3.setSpatialRelationship(QueryParameters.SpatialRelationship.INTERSECTS);
                query3.setGeometry(envelope3);

                // Below province level every query is restricted to the user's area. The river
                // clause widens with the scale, in the same bands as the table choice.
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


                // Pin mode: the pin is dropped at the tap and the popup offers navigation to it,
                // instead of a search.
                if (isDragPoint) {
                    addGraphicsPointRedOverlay(mapPoint.getY() + "", mapPoint.getX() + "");
                    View popViews = getActivity().getLayoutInflater().inflate(R.layout.popwindow_arcgis_click, null);
                    popViews.findViewById(R.id.tv_map_callout_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != redOverlay) {
                                // The pin's center is the destination. The start is the device
                                // position converted to GCJ.
                                String shang = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getX() + "";
                                String xia = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getY() + "";
                                MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], shang, xia
                                        , "目的地");
                            }
                            isDragPoint = false;//目的地搜索
                        }
                    });
                    popwindows.setLocation(mapPoint);
                    popwindows.setContent(popViews);
                    popwindows.show();
                } else {
                    // Normal mode: graphics are checked first, then the layer chain starts from
                    // searchRedMarker.
                    searchRedMarker(screenPoint, mapPoint, skServiceFeatureTable[0], riverServiceFeatureTable[0], query1, query2, query3);
                }

                return super.onSingleTapConfirmed(motionEvent);
            }


        };
        mapView.setOnTouchListener(listener);


        mapView.addMapScaleChangedListener(new MapScaleChangedListener() {
            @Override
            public void mapScaleChanged(MapScaleChangedEvent mapScaleChangedEvent) {
                // In pick mode, a zoom that is not part of a drag hides the popup and reschedules
                // the lookup. Clearing and then adding resets the list to one token, so a token
                // added later by onUp makes this pending run skip.
                if (!isScroll && fraCenter.getVisibility() == View.VISIBLE) {
                    if (selePointwindows != null && selePointwindows.isShowing()) {
                        selePointwindows.dismiss();
                    }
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

    /**
     * Reservoir and lake step of the tap chain: hpQuery, the tapped point, is run against the
     * reservoir table. A hit with either toggle on is highlighted. Otherwise the river step runs
     * with query. Only the last feature returned is used.
     */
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
                            if (!iterator.hasNext()) {
                                for (String k : key) {
                                    LogUtil.printV("values", k + ":" + attr.get(k));
                                }
                                // showLightSkline receives the feature's ID and FLAG attributes,
                                // and FLAG becomes the detail type of the request.
                                showLightSkline(attr.get("ID") + "", "", attr.get("FLAG") + "", skServiceFeatureTableSheng, feature);
                            }
                        }
                    } else {
                        // Also reached when there are hits but both reservoir toggles are off.
                        searchRiverData(pubRiverServiceFeatureTable, query, point, pointTar);
                    }
                } catch (Exception e) {
                    Log.e(getResources().getString(R.string.app_name), "Select feature failed: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Last step of the tap chain: query, the CROSSES box, runs on the river table chosen by scale.
     * With canSearchRiver on, the last feature is highlighted through its HDBM. No hit ends the
     * chain without any message.
     */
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
        // Identifies graphics within 12 dp of the tap, up to 5 per overlay, before any server
        // query is made.
        final ListenableFuture<List<IdentifyGraphicsOverlayResult>> listListenableFuture =
                mapView.identifyGraphicsOverlaysAsync(point, 12, false, 5);
        listListenableFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    List<IdentifyGraphicsOverlayResult> igoResultList = listListenableFuture.get();
                    // Set when any hit graphic has attributes. Only numbered result markers carry
                    // ID, flag and xzcj, so a tap on the pin or on the position marker still
                    // continues to the layer search.
                    boolean redFirst = false;//红色标记优先
                    if (igoResultList.size() > 0) {
                        // Any graphic hit recenters on the tap and leaves pick mode.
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
                                // Every hit element goes to onRedMarkerClick, which compares it by
                                // ID with each numbered marker.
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
        // Walks pubRiverServiceFeatureTables from index i, each step on a new thread. Unselected
        // entries are skipped. A selected entry is queried with query1, and the walk stops at the
        // first entry that returns features. Example: with only yq (0) and bz (7) selected and
        // nothing found at yq, the walk runs through 0..7 and opens the bz detail.
        new Thread() {
            @Override
            public void run() {
                super.run();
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
                                            // Only the last feature of the hit is used.
                                            if (!iterator.hasNext()) {
                                                for (String k : key) {
                                                    LogUtil.printV("values", k + ":" + attr.get(k));
                                                }
                                                double extentMaxY = mapView.getVisibleArea().getExtent().getYMax();
                                                Point point1 = new Point(pointTar.getX(), pointTar.getY(), mapView.getSpatialReference());
                                                moveToLocation(point1);
                                                if (TextUtils.isEmpty("" + lgtd) || lgtd == 0) {
                                                    lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                                                    lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                                                }
                                                // i picks the detail type and the id field: STCD for
                                                // 0–3, CAMINDEXCODE for 9, USERID for 13 and ID for
                                                // the rest. Index 10 opens QjHtmlActivity with
                                                // TE_DESC as title and TE_FNAME as url instead of
                                                // requesting details.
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
                                                // Entries 13, 15, 16 and 17 place the pin from
                                                // LTTD/LGTD with code "20". All other entries place
                                                // it from the Y and X attributes.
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
                                        // No features at this index, so the walk continues with
                                        // the next one.
                                        searchJcxx(i + 1, pointTar, point, pubSkServiceFeatureTable, pubRiverServiceFeatureTable, query1, riverQuery, hpQuery
                                        );
                                    }
                                } catch (Exception e) {
                                    // A failed query is logged and the walk ends at this index.
                                    Log.e(getResources().getString(R.string.app_name), "Select feature failed: " + e.getMessage());
                                }
                            }
                        });
                    } else {
                        searchJcxx(i + 1, pointTar, point, pubSkServiceFeatureTable, pubRiverServiceFeatureTable, query1, riverQuery, hpQuery
                        );
                    }
                } else {
                    // All base-data tables were done without a hit. Next comes the reservoir step,
                    // or the river step directly when both reservoir toggles are off.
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

    private void onRedMarkerClick(GeoElement geoElement) {
        // Highlights the tapped numbered marker at 33x50 and resets all others to 21x32; flags 1,
        // 2 and 3 keep the small size even when matched. IDs are compared as text, so an absent ID
        // on both sides ("null") also counts as a match. Flag 99 looks the place up by its ID,
        // which holds the row name; other flags go through queryTypeData with xzcj as sub-type.
        for (int i = 0; i < mapPointlist.size(); i++) {
            if (TextUtils.equals("" + geoElement.getAttributes().get("ID"), "" + mapPointlist.get(i).getGraphics().get(0).getAttributes().get("ID"))) {
                if (!TextUtils.equals("1", StringUtil.setNulltonullstr("" + geoElement.getAttributes().get("flag"))) && !TextUtils.equals("2", StringUtil.setNulltonullstr("" + geoElement.getAttributes().get("flag"))) && !TextUtils.equals("3", StringUtil.setNulltonullstr("" + geoElement.getAttributes().get("flag")))) {
                    ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setWidth(33);
                    ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setHeight(50);
                }
                if (TextUtils.equals("99", "" + geoElement.getAttributes().get("flag"))) {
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

    private void onRedMarkerBig(String iD, String flag,double lgtdTemp,double lttdTemp) {
        // Same resizing as onRedMarkerClick, driven by a list row instead of a graphic. For flags
        // other than 1–3 the map also recenters on the row at level "5".
        for (int i = 0; i < mapPointlist.size(); i++) {
            if (TextUtils.equals("" + iD, "" + mapPointlist.get(i).getGraphics().get(0).getAttributes().get("ID"))) {
                if (!TextUtils.equals("1", StringUtil.setNulltonullstr(flag)) && !TextUtils.equals("2", StringUtil.setNulltonullstr(flag)) && !TextUtils.equals("3", StringUtil.setNulltonullstr(flag))) {
                    ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setWidth(33);
                    ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setHeight(50);
                     moveToMyLocation(lgtdTemp,lttdTemp,"5" );
                }
            } else {
                ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setWidth(21);
                ((PictureMarkerSymbol) mapPointlist.get(i).getRenderer().getSymbol(mapPointlist.get(i).getGraphics().get(0))).setHeight(32);
            }
        }
    }


    public void showLightRiverline(String code, ServiceFeatureTable mServiceFeatureTable, Feature mFeature) {
        // Clears earlier river and reservoir highlights, then draws the river and requests its
        // detail as type "1". A passed feature is drawn directly. Otherwise the table is queried
        // by HDBM, every match is drawn and zoomed to in turn, so the last match frames the view.
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        clearMap(false, false, false, true,true);
        if (mFeature != null){
            addGraphicsLineOverlay(mFeature);
            mapView.setViewpointGeometryAsync(mFeature.getGeometry().getExtent(), 800);
            getPresenter().getDetailResult("", "1", code, "", lttd + "", lgtd + "", "getRiverDetailResult");
        }else {
            QueryParameters query = new QueryParameters();
            query.setWhereClause("HDBM = '" + escapeSqlLiteral(code) + "'");

            final ListenableFuture<FeatureQueryResult> future = mServiceFeatureTable.queryFeaturesAsync(query);
            future.addDoneListener(new Runnable() {
                @Override
                public void run() {

                    // Errors are ignored: nothing is highlighted and no detail is requested.
                    try {
                        FeatureQueryResult result = future.get();

                        Iterator<Feature> iterator = result.iterator();

                        ArrayList<String> matches = new ArrayList<>();

                        // cycle through selections
                        while (iterator.hasNext()) {
                            Feature feature = iterator.next();
                            addGraphicsLineOverlay(feature);
                            mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
                        }
                        //请求数据
                        getPresenter().getDetailResult("", "1", code, "", lttd + "", lgtd + "", "getRiverDetailResult");


                    } catch (Exception e) {

                    }
                }
            });
        }

    }

    public void showLightSkline(String ID, String code, String leiXing, ServiceFeatureTable mServiceFeatureTable, Feature mFeature) {
        // Reservoir and lake counterpart: draws the polygon and requests the detail with leiXing
        // as type. A passed feature is drawn at once. Otherwise the table is queried by ID, every
        // match is drawn and zoomed to, and the detail request carries code as its first argument.
        clearMap(false, false, false, true,true);
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        if (mFeature!=null){
            getPresenter().getDetailResult("", leiXing, ID, code, lttd + "", lgtd + "", "getRiverDetailResult");
            addGraphicsPolygonOverlay(mFeature);
            mapView.setViewpointGeometryAsync(mFeature.getGeometry().getExtent(), 800);
        }else {
            QueryParameters query = new QueryParameters();
            query.setWhereClause("ID = '" + escapeSqlLiteral(ID) + "'");

            final ListenableFuture<FeatureQueryResult> future = mServiceFeatureTable.queryFeaturesAsync(query);
            future.addDoneListener(new Runnable() {
                @Override
                public void run() {

                    // Errors are ignored here as well, leaving no polygon and no detail request.
                    try {
                        FeatureQueryResult result = future.get();

                        Iterator<Feature> iterator = result.iterator();

                        ArrayList<String> matches = new ArrayList<>();

                        // cycle through selections
                        while (iterator.hasNext()) {
                            Feature feature = iterator.next();
                            mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);

                            addGraphicsPolygonOverlay(feature);
                        }
                        //请求数据
                        getPresenter().getDetailResult(code, leiXing, ID, code, lttd + "", lgtd + "", "getRiverDetailResult");

                    } catch (Exception e) {

                    }
                }
            });
        }

    }

    public void showLightRiverHjline(String code, ServiceFeatureTable mServiceFeatureTable) {
        // Shows the hj layer filtered to one code and zooms to the first matching feature. Without
        // wildcards in code, the LIKE clause matches the code exactly. The filter stays in place
        // until fra_hj or menu 204 resets it to the area clause.
        clearMap(false, false, false, true,true);

        if (hjMapImageLayer != null) {
            for (int i = 0; i < hjMapImageLayer.size(); i++) {
                ArcGISMapImageSublayer mArcGISMapImageSublayer = (ArcGISMapImageSublayer) hjMapImageLayer.get(i);
                mArcGISMapImageSublayer.setDefinitionExpression(" 主体编码 like'" + escapeSqlLiteral(code) + "'");
            }
        }

        // Index 3 exists once at least four operational layers have been added.
        if (map.getOperationalLayers().size() > 3) {
            Layer mLayer = map.getOperationalLayers().get(3);
            mLayer.setVisible(true);

        }

        QueryParameters query = new QueryParameters();
        query.setWhereClause(" 主体编码 like'" + escapeSqlLiteral(code) + "'");

        final ListenableFuture<FeatureQueryResult> future = mServiceFeatureTable.queryFeaturesAsync(query);
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {

                try {
                    FeatureQueryResult result = future.get();

                    Iterator<Feature> iterator = result.iterator();

                    ArrayList<String> matches = new ArrayList<>();

                    if (iterator.hasNext()) {
                        Feature feature = iterator.next();
                        mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
                    }


                } catch (Exception e) {

                }
            }
        });

    }

    // Doubles single quotes so a value cannot break out of a quoted query literal
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 添加线
     *
     * @param mFeature
     */
    private void addGraphicsLineOverlay(Feature mFeature) {
        // Each call adds a new overlay to riverlinelist and to the map, and earlier ones stay
        // until clearMap removes them. The shared builder only carries geometry from
        // replaceGeometry to toGeometry.
        if (lineGeometry == null)
            lineGeometry = new PolylineBuilder(SpatialReference.create(4490));

        lineGeometry.replaceGeometry(mFeature.getGeometry());

        SimpleLineSymbol riverLineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#70D1F9"), 3);

        Graphic mLineGraphd = new Graphic(lineGeometry.toGeometry());

        GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay();
        deferenceAreaOverlay.setRenderer(new SimpleRenderer(riverLineSymbol));
        deferenceAreaOverlay.getGraphics().add(mLineGraphd);
        riverlinelist.add(deferenceAreaOverlay);
        mapView.getGraphicsOverlays().add(deferenceAreaOverlay);
        // MapUtil.createLineAnm receives the current river and reservoir overlay lists after every
        // add.
        MapUtil.createLineAnm(riverlinelist, sklinelist, false);

    }

    private void addGraphicsHjLineOverlay(Feature mFeature) {
        // Red-line variant. Its overlays go to riverHjlinelist instead of riverlinelist.
        if (lineHjGeometry == null)
            lineHjGeometry = new PolylineBuilder(SpatialReference.create(4490));

        lineHjGeometry.replaceGeometry(mFeature.getGeometry());

        SimpleLineSymbol riverLineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#F33907"), 3);

        Graphic mLineGraphd = new Graphic(lineHjGeometry.toGeometry());

        GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay();
        deferenceAreaOverlay.setRenderer(new SimpleRenderer(riverLineSymbol));
        deferenceAreaOverlay.getGraphics().add(mLineGraphd);
        riverHjlinelist.add(deferenceAreaOverlay);
        mapView.getGraphicsOverlays().add(deferenceAreaOverlay);

    }


    /**
     * 绘制水库
     *
     * @param mFeature
     */
    private void addGraphicsPolygonOverlay(Feature mFeature) {


        // Polygon in the same blue as the river lines, with a 1-wide outline. The fill color
        // "#5570D1F9" has alpha 0x55, which is 85 of 255, about a third opaque.
        PolygonBuilder polygonBuilder = new PolygonBuilder(SpatialReference.create(4490));

        polygonBuilder.replaceGeometry(mFeature.getGeometry());

        SimpleLineSymbol outLine = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#70D1F9"), 1);

        SimpleFillSymbol areaSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID,
                Color.parseColor("#5570D1F9"), outLine);
        Graphic mPolygonGraphd = new Graphic(polygonBuilder.toGeometry());


        GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay();
        deferenceAreaOverlay.setRenderer(new SimpleRenderer(areaSymbol));
        deferenceAreaOverlay.getGraphics().add(mPolygonGraphd);
        mapView.getGraphicsOverlays().add(deferenceAreaOverlay);
        sklinelist.add(deferenceAreaOverlay);

    }

    /**
     * 添加点
     *
     * @param jd
     * @param wd
     */
    private void addGraphicsPointOverlay(String jd, String wd, String name, String id, String leiXing, String type) {
        // Skipped when either coordinate is empty or "0". jd becomes y and wd becomes x. The
        // marker is ic_dw with the label drawn on it, sized 21x32 like an unselected marker. The
        // graphic keeps ID, flag and xzcj for onRedMarkerClick.
        if (!TextUtils.isEmpty(jd) && !TextUtils.isEmpty(wd) && !TextUtils.equals("0", jd) && !TextUtils.equals("0", wd)) {

            Point pointGeometry = new Point(Double.valueOf(wd), Double.valueOf(jd),
                    SpatialReference.create(4490));

            PictureMarkerSymbol marker = new PictureMarkerSymbol(new BitmapDrawable(drawTextAtBitmap(name)));
            marker.setWidth(21);
            marker.setHeight(32);
            Graphic pointGraphd = new Graphic(pointGeometry);
            pointGraphd.getAttributes().put("ID", id);
            pointGraphd.getAttributes().put("flag", leiXing);
            pointGraphd.getAttributes().put("xzcj", type);

            GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
            deferenceAreaOverlay.setRenderer(new SimpleRenderer(marker));
            deferenceAreaOverlay.getGraphics().add(pointGraphd);
            mapView.getGraphicsOverlays().add(deferenceAreaOverlay);
            mapPointlist.add(deferenceAreaOverlay);
        }

    }

    private Bitmap drawTextAtBitmap(String name) {

        // 获取Drawable文件

        Drawable drawable = ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_dw);

// 获取图片Bitmap

        Bitmap bm = ((BitmapDrawable) drawable).getBitmap();

// Bitmap宽高

        int bitmapWidth = bm.getWidth();

        // Copies ic_dw into a new ARGB_8888 bitmap and writes name in white at text size 30,
        // centered horizontally with its baseline 6 px above the middle. Example: a 60x90 bitmap
        // with 20-wide text gives x = 30 - 10 = 20 and baseline y = 45 - 6 = 39.
        int bitmapHeight = bm.getHeight();
// 创建Bitmap对应的可编辑Bitmap

        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

// 创建画布

        Canvas canvas = new Canvas(bitmap);

// 创建画笔

        Paint paint = new Paint();

// 绘制原图

        canvas.drawBitmap(bm, 0, 0, paint);

// 设置绘制字体形式

        paint.setColor(Color.parseColor("#FFFFFF"));

// 字体大小

        paint.setTextSize(30);

// 设置绘制样式

        paint.setStyle(Paint.Style.FILL);


        float textWidth = paint.measureText(name);

        canvas.drawText(name, bitmapWidth / 2 - textWidth / 2, bitmapHeight / 2 - 6, paint);


        return bitmap;

    }


    //标准点
    private void addGraphicsPointRedOverlay(String jd, String wd) {
        // Keeps at most one pin. The previous overlay is removed first, and its popup is closed
        // unless pin mode is on. jd becomes y and wd becomes x.
        if (redOverlay != null) {
            mapView.getGraphicsOverlays().remove(redOverlay);
            redOverlay = null;
            if (!isDragPoint && popwindows != null && popwindows.isShowing())
                popwindows.dismiss();
        }
        Point pointGeometry = new Point(Double.valueOf(wd), Double.valueOf(jd),
                SpatialReference.create(4490));
        // The cast requires ic_dw_bj to resolve to a BitmapDrawable. The pin uses the same 21x32
        // size as result markers.
        BitmapDrawable pinStarBlueDrawable = (BitmapDrawable) ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_dw_bj);

        PictureMarkerSymbol marker = new PictureMarkerSymbol(pinStarBlueDrawable);
        marker.setWidth(21);
        marker.setHeight(32);
        Graphic pointGraphd = new Graphic(pointGeometry);

        GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
        deferenceAreaOverlay.setRenderer(new SimpleRenderer(marker));
        deferenceAreaOverlay.getGraphics().add(pointGraphd);
        mapView.getGraphicsOverlays().add(deferenceAreaOverlay);
        redOverlay = deferenceAreaOverlay;


    }

    //定位点
    private void addGraphicsPointLocaOverlay(String jd, String wd) {

        if (locaOverlay != null) {
            // Moves the existing marker's first graphic instead of adding overlays, so repeated
            // fixes keep a single marker on the map.
            Graphic graphic = locaOverlay.getGraphics().get(0);
            Point pointGeometry = new Point(Double.valueOf(wd), Double.valueOf(jd),
                    SpatialReference.create(4490));
            graphic.setGeometry(pointGeometry);

        } else {
            Point pointGeometry = new Point(Double.valueOf(wd), Double.valueOf(jd),
                    SpatialReference.create(4490));
            BitmapDrawable pinStarBlueDrawable = (BitmapDrawable) ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_map_loca);
            PictureMarkerSymbol marker = new PictureMarkerSymbol(pinStarBlueDrawable);
            marker.setWidth(30);
            marker.setHeight(30);
            Graphic pointGraphd = new Graphic(pointGeometry);

            GraphicsOverlay deferenceAreaOverlay = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
            deferenceAreaOverlay.setRenderer(new SimpleRenderer(marker));
            deferenceAreaOverlay.getGraphics().add(pointGraphd);
            mapView.getGraphicsOverlays().add(deferenceAreaOverlay);
            locaOverlay = deferenceAreaOverlay;
        }


    }

    private void resetLx(boolean selected, FrameLayout mFrameLayout, TextView mTextView) {
        // With a null frame, all four feature buttons and their labels get the given state.
        // Otherwise only the given frame and label change, and either one may be null.
        if (mFrameLayout == null) {
            fraRiver.setSelected(selected);
            fraSk.setSelected(selected);
            fraHp.setSelected(selected);
            fraSd.setSelected(selected);
            tvRiver.setSelected(selected);
            tvSk.setSelected(selected);
            tvHp.setSelected(selected);
            tvSd.setSelected(selected);
        }
        if (mFrameLayout != null) {
            mFrameLayout.setSelected(selected);
        }
        if (mTextView != null) {
            mTextView.setSelected(selected);
        }
    }


    @OnClick({R.id.tv_sx, R.id.iv_quanlan, R.id.tv_search, R.id.lin_gcfw, R.id.iv_report, R.id.iv_dw, R.id.tv_task_tip
            , R.id.iv_river, R.id.iv_map_shiliang, R.id.iv_map_yingxiang, R.id.fra_bz, R.id.fra_qj, R.id.fra_hj, R.id.fra_sz, R.id.fra_jz, R.id.fra_shuizha
            , R.id.fra_pwk, R.id.fra_sslgsp, R.id.fra_hfxm, R.id.fra_hhax, R.id.fra_hhwt, R.id.fra_qsk, R.id.fra_sksq, R.id.fra_yq, R.id.iv_near, R.id.fra_xhry
            , R.id.fra_river, R.id.fra_gh, R.id.fra_gsp, R.id.fra_hp, R.id.fra_sk, R.id.fra_sd, R.id.map_select
            , R.id.fra_hdsq, R.id.fra_xhsj, R.id.fra_spjk,R.id.pop_back})
    public void onViewClicked(View view) {
        // Single handler for all bound buttons, dispatched by view id.
        switch (view.getId()) {
            case R.id.tv_search://搜索
                // The search screen answers as request 2, with result 21 for one item or 22 for a
                // list.
                Intent newIntent = new Intent(context, MapSearchNewActivity.class);
                startActivityForResult(newIntent, 2);
                break;
            case R.id.map_select://筛选
                // Toggles pick mode. Showing fraCenter starts a coordinate lookup under it; hiding
                // it closes the coordinate popup.
                if (fraCenter.getVisibility() == View.VISIBLE) {
                    mapSelect.setSelected(false);
                    fraCenter.setVisibility(View.GONE);
                    if (selePointwindows != null && selePointwindows.isShowing()) {
                        selePointwindows.dismiss();
                    }
                } else {
                    mapSelect.setSelected(true);
                    fraCenter.setVisibility(View.VISIBLE);
                    isScroll = false;
                    selecPointtoSearch();
                }
                break;
            case R.id.tv_sx://重置
                // Reset centers a fixed point at the scale for selectXzcj, using the same table as
                // moveToMyLocation but with 6,000,000 as default, then closes the right drawer.
                Point pointSX = new Point(118.044535, 36.820789, SpatialReference.create(4490));
                switch (selectXzcj) {
                    case "1":
                        mapView.setViewpointCenterAsync(pointSX, 6000000);
                        break;
                    case "2":
                        mapView.setViewpointCenterAsync(pointSX, 1300000);
                        break;
                    case "3":
                        mapView.setViewpointCenterAsync(pointSX, 450000);
                        break;
                    case "4":
                        mapView.setViewpointCenterAsync(pointSX, 70000);
                        break;
                    case "5":
                        mapView.setViewpointCenterAsync(pointSX, 8000);
                        break;
                    default:
                        mapView.setViewpointCenterAsync(pointSX, 6000000);
                        break;
                }
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.fra_yq://雨情
                // setMaLayerShow takes the button, the table index and the sublayer index. For
                // example, yq is table 0 and sublayer 7, which matches its service layer number 7.
                setMaLayerShow(fraYq, 0, 7);
                break;
            case R.id.fra_bz:
                setMaLayerShow(fraBz, 7, 1);
                break;
            case R.id.fra_hfxm:
                setMaLayerShow(fraHfxm, 15, 16);
                break;
            case R.id.fra_hhax:
                setMaLayerShow(fraHhax, 17, 18);
                break;
            case R.id.fra_hhwt://河湖问题
                setMaLayerShow(fraHhwt, 12, 13);
                break;
            case R.id.fra_spjk://视频监控
                setMaLayerShow(fraSpjk, 9, 6);
                break;
            case R.id.fra_xhry://巡河人员
                setMaLayerShow(fraXhry, 13, 14);
                break;
            case R.id.fra_xhsj://巡河事件
                setMaLayerShow(fraXhsj, 14, 15);
                break;
            case R.id.fra_shuizha://水闸
                setMaLayerShow(fraShuizha, 6, 2);
                break;
            case R.id.fra_pwk://排污口
                setMaLayerShow(fraPwk, 5, 4);
                break;
            case R.id.fra_sslgsp:
                setMaLayerShow(fraSslgsp, 16, 17);
                break;
            case R.id.fra_gsp:
                setMaLayerShow(fraGsp, 4, 0);
                break;
            case R.id.fra_qsk://取水口
                setMaLayerShow(fraQsk, 8, 3);
                break;
            case R.id.fra_sksq:
                setMaLayerShow(fraSksq, 2, 9);
                break;
            case R.id.fra_jz:
                setMaLayerShow(fraJz, 11, 12);
                break;
            case R.id.fra_qj:
                setMaLayerShow(fraQj, 10, 11);
                break;
            case R.id.fra_hdsq:
                setMaLayerShow(fraHdsq, 1, 8);
                break;
            case R.id.fra_sz:
                setMaLayerShow(fraSz, 3, 10);
                break;
            case R.id.fra_hj:
                // Same toggle as menu code 204, but without zooming.
                if (fraHj.isSelected()) {
                    fraHj.setSelected(false);
                    if (map.getOperationalLayers().size() > 2) {
                        map.getOperationalLayers().get(3).setVisible(false);
                    }
                } else {
                    fraHj.setSelected(true);
                    if (hjMapImageLayer != null) {
                        for (int i = 0; i < hjMapImageLayer.size(); i++) {
                            if (!TextUtils.equals("1", userXzcj)) {
                                ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                            } else {
                                ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 1 ='1'");
                            }
                        }
                    }
                    if (map.getOperationalLayers().size() > 2) {
                        map.getOperationalLayers().get(3).setVisible(true);
                    }
                }
                break;
            case R.id.fra_gh://规划
                if (fraGh.isSelected()) {
                    fraGh.setSelected(false);
                    if (ghMapImageLayer != null) {
                        for (int i = 0; i < ghMapImageLayer.size(); i++) {
                            ghMapImageLayer.get(i).setVisible(false);
                        }
                    }
                } else {
                    fraGh.setSelected(true);
                    if (ghMapImageLayer != null) {
                        for (int i = 0; i < ghMapImageLayer.size(); i++) {
                            ghMapImageLayer.get(i).setVisible(true);
                        }
                    }
                }
                break;
            case R.id.tv_task_tip:
                // The task banner resumes the running task in the screen that matches its type.
                // Types "2" and "4" open the Dc screen, "4" with pagetype; any other type opens
                // the plain inspection screen.
                if (TextUtils.equals("2", Const.taskXjLx)) {
                    Intent inspectionIntent2 = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle pagebundle2 = new Bundle();
                    pagebundle2.putString("title", Const.rvName);
                    pagebundle2.putString("hdmc", Const.rvReachName);
                    pagebundle2.putString("rvcode", Const.rvCode);
                    pagebundle2.putString("hdbm", Const.rvReachCode);
                    pagebundle2.putString("rvxzcj", Const.rvXzcj);
                    pagebundle2.putString("rvlength", Const.rvLength);
                    pagebundle2.putString("cityid", Const.CITYID);
                    pagebundle2.putString("areaid", Const.AREAID);
                    pagebundle2.putString("townid", Const.TOWNID);
                    pagebundle2.putString("villid", Const.VILLID);
                    pagebundle2.putString("riverlx", Const.RVLX);
                    inspectionIntent2.putExtras(pagebundle2);
                    startActivity(inspectionIntent2);
                } else if (TextUtils.equals("4", Const.taskXjLx)) {
                    Intent inspectionIntent2 = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle pagebundle2 = new Bundle();
                    pagebundle2.putString("title", Const.rvName);
                    pagebundle2.putString("hdmc", Const.rvReachName);
                    pagebundle2.putString("rvcode", Const.rvCode);
                    pagebundle2.putString("hdbm", Const.rvReachCode);
                    pagebundle2.putString("rvxzcj", Const.rvXzcj);
                    pagebundle2.putString("rvlength", Const.rvLength);
                    pagebundle2.putString("cityid", Const.CITYID);
                    pagebundle2.putString("areaid", Const.AREAID);
                    pagebundle2.putString("townid", Const.TOWNID);
                    pagebundle2.putString("villid", Const.VILLID);
                    pagebundle2.putString("riverlx", Const.RVLX);
                    pagebundle2.putString("pagetype", "排查");
                    inspectionIntent2.putExtras(pagebundle2);
                    startActivity(inspectionIntent2);
                } else {
                    Intent inspectionIntent2 = new Intent(context, RiverwayInspectionActivity.class);
                    Bundle pagebundle2 = new Bundle();
                    pagebundle2.putString("title", Const.rvName);
                    pagebundle2.putString("hdmc", Const.rvReachName);
                    pagebundle2.putString("rvcode", Const.rvCode);
                    pagebundle2.putString("hdbm", Const.rvReachCode);
                    pagebundle2.putString("rvlength", Const.rvLength);
                    inspectionIntent2.putExtras(pagebundle2);
                    startActivity(inspectionIntent2);
                }
                break;
            case R.id.fra_river:
                // Flips the button first, then the layers. Turning off hides sublayers 0–4 and 6
                // and clears the river highlight. Turning on shows 0–3, and 4 only at province
                // level; 6 stays hidden. Before the layer has loaded only the button changes.
                if (fraRiver.isSelected()) {
                    resetLx(false, fraRiver, tvRiver);
                } else {
                    resetLx(true, fraRiver, tvRiver);
                }
                if (riverMapImageLayer != null && riverMapImageLayer.size() > 0) {
                    if (canSearchRiver) {
                        clearMap(false, false, false, true, false);
                        riverMapImageLayer.get(0).setVisible(false);
                        riverMapImageLayer.get(1).setVisible(false);
                        riverMapImageLayer.get(2).setVisible(false);
                        riverMapImageLayer.get(3).setVisible(false);
                        riverMapImageLayer.get(4).setVisible(false);
                        riverMapImageLayer.get(6).setVisible(false);
                        // Also stops taps from selecting rivers until the button is pressed again.
                        canSearchRiver = false;
                    } else {
                        if (!TextUtils.equals("1", userXzcj)) {
                            riverMapImageLayer.get(4).setVisible(false);
                            riverMapImageLayer.get(6).setVisible(false);
                        } else {
                            riverMapImageLayer.get(4).setVisible(true);
                            riverMapImageLayer.get(6).setVisible(false);
                        }
                        riverMapImageLayer.get(0).setVisible(true);
                        riverMapImageLayer.get(1).setVisible(true);
                        riverMapImageLayer.get(2).setVisible(true);
                        riverMapImageLayer.get(3).setVisible(true);
                        canSearchRiver = true;
                    }
                }
                break;
            case R.id.fra_sk:
                // The reservoir toggle acts on sublayers 1–6 and canSearchSk. The lake toggle
                // below uses sublayer 0 and canSearchHp.
                if (fraSk.isSelected()) {
                    resetLx(false, fraSk, tvSk);
                } else {
                    resetLx(true, fraSk, tvSk);
                }
                if (skMapImageLayer != null && skMapImageLayer.size() > 0) {
                    if (canSearchSk) {
                        clearMap(false, false, false, false, true);
                        skMapImageLayer.get(1).setVisible(false);
                        skMapImageLayer.get(2).setVisible(false);
                        skMapImageLayer.get(3).setVisible(false);
                        skMapImageLayer.get(4).setVisible(false);
                        skMapImageLayer.get(5).setVisible(false);
                        skMapImageLayer.get(6).setVisible(false);
                        canSearchSk = false;
                    } else {
                        skMapImageLayer.get(1).setVisible(true);
                        skMapImageLayer.get(2).setVisible(true);
                        skMapImageLayer.get(3).setVisible(true);
                        skMapImageLayer.get(4).setVisible(true);
                        skMapImageLayer.get(5).setVisible(true);
                        skMapImageLayer.get(6).setVisible(true);
                        canSearchSk = true;
                    }
                }
                break;
            case R.id.fra_hp:
                if (fraHp.isSelected()) {
                    resetLx(false, fraHp, tvHp);
                } else {
                    resetLx(true, fraHp, tvHp);
                }
                if (skMapImageLayer != null && skMapImageLayer.size() > 0) {
                    if (canSearchHp) {
                        clearMap(false, false, false, false, true);
                        skMapImageLayer.get(0).setVisible(false);
                        canSearchHp = false;
                    } else {
                        skMapImageLayer.get(0).setVisible(true);
                        canSearchHp = true;
                    }
                }
                break;
            case R.id.fra_sd:
                // sd only flips the button state; no layer or search flag is tied to it here.
                if (fraSd.isSelected()) {
                    resetLx(false, fraSd, tvSd);
                } else {
                    resetLx(true, fraSd, tvSd);
                }
                break;
            case R.id.lin_gcfw:
                // Shows or hides all gcfw sublayers. Before they have loaded only the button state
                // changes.
                if (linGcfw.isSelected()) {
                    linGcfw.setSelected(false);
                    if (gcfwMapImageLayer != null) {
                        for (int i = 0; i < gcfwMapImageLayer.size(); i++) {
                            gcfwMapImageLayer.get(i).setVisible(false);
                        }
                    }
                } else {
                    linGcfw.setSelected(true);
                    if (gcfwMapImageLayer != null) {
                        for (int i = 0; i < gcfwMapImageLayer.size(); i++) {
                            gcfwMapImageLayer.get(i).setVisible(true);
                        }
                    }
                }
                break;
            case R.id.iv_dw://定位
                // Without a fix this only starts AMap; with one it recenters on it at level "5".
                if (!isGetXY) {
                    startLocation();
                } else {
                    moveToMyLocation(X, Y, "5");
                }
                break;
            case R.id.iv_near://附近
                // The nearby screen answers as request 1, with result 11 for one item or 12 for a
                // list.
                Intent intent = new Intent(context, MapNearNewActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_quanlan://全览
                moveToAllMap();
                break;
            case R.id.iv_map_shiliang://矢量图
                // Switching to the vector style shows basemap layers 1 and 4 and hides 0, 2 and 3.
                // It runs only when the image style is current, and the image button reverses it.
                if (isIMGstyle) {
                    mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(true);
                    isIMGstyle = false;
                    ivMapYingxiang.setBackgroundResource(R.drawable.bg_yx_no);
                    ivMapShiliang.setBackgroundResource(R.drawable.bg_sl_yes);
                    tvWxt.setSelected(false);
                    tvSlt.setSelected(true);
                }
                break;
            case R.id.iv_map_yingxiang://影像图
                if (!isIMGstyle) {
                    mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(false);
                    mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(true);
                    mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(false);
                    isIMGstyle = true;
                    ivMapYingxiang.setBackgroundResource(R.drawable.bg_yx_yes);
                    ivMapShiliang.setBackgroundResource(R.drawable.bg_sl_no);
                    tvWxt.setSelected(true);
                    tvSlt.setSelected(false);
                }
                break;
            case R.id.pop_back:
                // Back arrow. From the list, the panel slides away and the numbered markers are
                // removed. From a detail, it returns to the list.
                popBack.setVisibility(View.GONE);
                if (listView.getVisibility() == View.VISIBLE) {
                    MapUtil.setScollLayoutHide(scrollDownLayout, riverSlideOutAnimation, linCaozuo);
                    if (mapPointlist.size() > 0) {
                        mapView.getGraphicsOverlays().removeAll(mapPointlist);
                        mapPointlist.clear();
                    }
                } else {
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, listView, linEventContent,
                            linRiverContent, linJcsjContent, linCaozuo, listViewContent, "list");
                }
                break;
            case R.id.iv_report://上报
                // The report dialog offers a patrol report, a supervision report and a typed event
                // report; the last passes the chosen type as lx.
                DialogUtil.showReportTipDialog(context, userXzcj, role, userFlag, new IReportTipDialogListener() {
                    @Override
                    public void xh(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "Map");
                        openActivity(RiverwayReportActivity.class, bundle);
                    }

                    @Override
                    public void dc(View view) {
                        Intent intent = new Intent(context, DcReportActivity.class);
                        intent.putExtra("type", "Map");
                        intent.putExtra("lx", "");
                        startActivity(intent);
                    }

                    @Override
                    public void rcsj(View view, String shijianType) {
                        Intent intent = new Intent(context, DcReportActivity.class);
                        intent.putExtra("type", "Map");
                        intent.putExtra("lx", shijianType);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.iv_river:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            default:
                break;
        }
    }

    void setMaLayerShow(FrameLayout fra, int seleNum, int showNum) { //设置Mainlayers的显示与隐藏
        // Keeps a button, its sublayer and its tap-search flag in step. Selecting shows jcsj
        // sublayer showNum and marks table seleNum for searchJcxx; deselecting undoes both.
        // Out-of-range indices, or sublayers not yet loaded, leave that part unchanged.
        if (fra.isSelected()) {
            if (null != jcsjMapImageLayer && jcsjMapImageLayer.size() > showNum) {
                jcsjMapImageLayer.get(showNum).setVisible(false);
            }
            fra.setSelected(false);
            if (pubRiverServiceFeatureTables.size() > seleNum) {
                pubRiverServiceFeatureTables.get(seleNum).setSelect(false);
            }
        } else {
            if (null != jcsjMapImageLayer && jcsjMapImageLayer.size() > showNum) {
                jcsjMapImageLayer.get(showNum).setVisible(true);//显示mainlayers
            }
            if (pubRiverServiceFeatureTables.size() > seleNum) {
                pubRiverServiceFeatureTables.get(seleNum).setSelect(true);
            }
            fra.setSelected(true);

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
    public void getResult(HomeMenuBean result) {
        // Status "-1" shows the exit dialog. Status "1" stores the menu and appends an extra entry
        // with code 0 to the end of the server list. Any other status is ignored.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", result.status)) {
            homeMenuBean = result;
            List<HomeMenuBean.MylistBean> mylist = new ArrayList<>();
            HomeMenuBean.MylistBean bean = new HomeMenuBean.MylistBean();
            bean.funcright_code = 0;
            bean.funcright_name = "更多";
            mylist =result.mylist;
            mylist.add(bean);
            mapMenuAdapter.setList(mylist);
        }
    }

    @Override
    public void getSearchResult(MapSearchResult result) {
        // An empty list opens the panel in its error layout. Otherwise the new list replaces the
        // markers: old pin, markers and highlights are cleared, then one numbered marker is drawn
        // per row.
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", result.status)) {
            if (null == result.list || result.list.size() == 0) {
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linEventContent,
                        linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent,"error");
                return;
            }
            this.nearListBean = result;
            // Centers on the device position at the default scale of 8000.
            moveToMyLocation(X, Y, "");
            mapNearEventAdapter.setList(nearListBean.list);
            mapNearEventAdapter.setTag(MenuTag);
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, listView,
                    linJcsjContent, linRiverContent, linEventContent, linCaozuo, listViewContent, "list");
            if (!listView.isStackFromBottom()) {
                listView.setStackFromBottom(true);
            }
            listView.setStackFromBottom(false);
            clearMap(true, false, true, true, true);
            drawSearchPointList(this.nearListBean.list);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent, for example after backing out without a result, is ignored before the
        // request code is checked.
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data)
            return;
        switch (requestCode) {
            case 1:
                if (data.hasExtra("datalist")) {
                    nearListBean = (MapSearchResult) data.getSerializableExtra("datalist");
                }
                if (data.hasExtra("data")) {
                    nearBean = (MapSearchResult.ListBean) data.getSerializableExtra("data");
                }
                switch (resultCode) {
                    case 11:
                        popBack.setVisibility(View.GONE);
                        clearMap(true, false, true, true, true);
                        // Reservoir and lake items (flags "2" and "3") keep their hdbm for
                        // showLightSkline; other types clear it.
                        if (TextUtils.equals("2", StringUtil.setNulltonullstr(nearBean.flag)) ||
                                TextUtils.equals("3", StringUtil.setNulltonullstr(nearBean.flag))) {
                            hkhdbm = StringUtil.setNulltonullstr(nearBean.hdbm);
                        } else {
                            hkhdbm = "";
                        }
                        searchBean = nearBean;
                        queryTypeData(StringUtil.setNulltonullstr(nearBean.id),StringUtil.setNulltonullstr(nearBean.flag)
                                ,StringUtil.setNulltonullstr(nearBean.rea_level));

                        // rea_level doubles as the zoom level, with lgtd as x and lttd as y. The
                        // pin then takes lttd as its first argument, which is y.
                        if (!TextUtils.isEmpty(nearBean.lttd)) {
                            moveToMyLocation(Double.valueOf(StringUtil.setNulltoIntstr(nearBean.lgtd)),
                                    Double.valueOf(StringUtil.setNulltoIntstr(nearBean.lttd)),
                                    StringUtil.setNulltonullstr(nearBean.rea_level));
                            setTypeRedPointData(StringUtil.setNulltoIntstr(nearBean.lttd)
                                    , StringUtil.setNulltoIntstr(nearBean.lgtd)
                                    , StringUtil.setNulltonullstr(nearBean.flag));
                        }
                        break;
                    case 12:
                        // List result. An empty list only shows the panel. Otherwise the map
                        // recenters at level "4" (70,000), with the "Y" extra as x and the "X"
                        // extra as y, and the list is drawn.
                        if (null == nearListBean.list || nearListBean.list.size() == 0) {
                            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                                    linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent,
                                    "list");
                            return;
                        }
                        moveToMyLocation(Double.valueOf(data.getStringExtra("Y")),
                                Double.valueOf(data.getStringExtra("X")), "4");
                        mapNearEventAdapter.setList(nearListBean.list);
                        mapNearEventAdapter.setTag("");
                        MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                                listView, linJcsjContent, linRiverContent, linEventContent, linCaozuo, listViewContent,"list");
                        clearMap(true, false, true, true, true);
                        drawSearchPointList(nearListBean.list);
                        break;
                    default:
                        break;
                }

                break;
            case 2:
                if (data.hasExtra("data")) {
                    searchBean = (MapSearchResult.ListBean) data.getSerializableExtra("data");
                }
                switch (resultCode) {
                    case 21:
                        popBack.setVisibility(View.GONE);
                        clearMap(true, false, true, true, true);
                        if (TextUtils.equals("2", StringUtil.setNulltonullstr(searchBean.flag)) ||
                                TextUtils.equals("3", StringUtil.setNulltonullstr(searchBean.flag))) {
                            hkhdbm = StringUtil.setNulltonullstr(searchBean.hdbm);
                        } else {
                            hkhdbm = "";
                        }
                        queryTypeData(StringUtil.setNulltonullstr(searchBean.id),
                                StringUtil.setNulltonullstr(searchBean.flag), StringUtil.setNulltonullstr(searchBean.rea_level));

                        if (!TextUtils.isEmpty(searchBean.lttd)) {
                            moveToMyLocation(Double.valueOf(StringUtil.setNulltoIntstr(searchBean.lgtd)),
                                    Double.valueOf(StringUtil.setNulltoIntstr(searchBean.lttd)),
                                    StringUtil.setNulltonullstr(searchBean.rea_level));
                            setTypeRedPointData(StringUtil.setNulltoIntstr(searchBean.lttd)
                                    , StringUtil.setNulltoIntstr(searchBean.lgtd)
                                    , StringUtil.setNulltonullstr(searchBean.flag));
                        }
                        break;
                    case 22:
                        if (data.hasExtra("datalist")) {
                            nearListBean = (MapSearchResult) data.getSerializableExtra("datalist");
                        }
                        if (null == nearListBean.list || nearListBean.list.size() == 0) {
                            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                                    linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent,
                                    "list");
                            return;
                        }
                        mapNearEventAdapter.setList(nearListBean.list);
                        mapNearEventAdapter.setTag("");
                        MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                                listView, linJcsjContent, linRiverContent, linEventContent, linCaozuo, listViewContent,
                                "list");
                        clearMap(true, false, true, true, true);
                        drawSearchPointList(nearListBean.list);
                        break;
                    default:
                        break;
                }

                break;
            case 3:
                // EditActivity may have changed the menu, so the menu and related data are
                // requested again.
                reQuestMenuData();
                break;
            default:
                break;

        }
    }

    private void drawSearchPointList(List<MapSearchResult.ListBean> listBeen) {
        // Draws one marker per row, labelled with its 1-based position, so the third row shows
        // "3". For flag 99 the marker ID is the row name, otherwise the row id; onRedMarkerClick
        // and onRedMarkerBig match on that value.
        for (int i = 0; i < listBeen.size(); i++) {
            if (TextUtils.equals("99", StringUtil.setNulltonullstr(listBeen.get(i).flag))) {
                addGraphicsPointOverlay(StringUtil.setNulltoIntstr(listBeen.get(i).lttd),
                        StringUtil.setNulltoIntstr(listBeen.get(i).lgtd)
                        , "" + (i + 1),
                        StringUtil.setNulltoIntstr(listBeen.get(i).name),
                        StringUtil.setNulltonullstr(listBeen.get(i).flag),
                        StringUtil.setNulltonullstr(listBeen.get(i).rea_level));
            } else {
                addGraphicsPointOverlay(StringUtil.setNulltoIntstr(listBeen.get(i).lttd),
                        StringUtil.setNulltoIntstr(listBeen.get(i).lgtd)
                        , "" + (i + 1),
                        StringUtil.setNulltoIntstr(listBeen.get(i).id),
                        StringUtil.setNulltonullstr(listBeen.get(i).flag),
                        StringUtil.setNulltonullstr(listBeen.get(i).rea_level));
            }


        }
    }

    void moveToMyLocation(final double X, final double Y, final String level) {
        // Centers on (X, Y) in 4490 after 100 ms, at a scale picked by level: "1" 6,000,000, "2"
        // 1,300,000, "3" 450,000, "4" 70,000, "5" and anything else 8000. The parameters shadow
        // the X and Y fields.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Point rtPoint = new Point(X, Y, SpatialReference.create(4490));
                switch (StringUtil.setNulltonullstr(level)) {
                    case "1":
                        mapView.setViewpointCenterAsync(rtPoint, 6000000);
                        break;
                    case "2":
                        mapView.setViewpointCenterAsync(rtPoint, 1300000);
                        break;
                    case "3":
                        mapView.setViewpointCenterAsync(rtPoint, 450000);
                        break;
                    case "4":
                        mapView.setViewpointCenterAsync(rtPoint, 70000);
                        break;
                    case "5":
                        mapView.setViewpointCenterAsync(rtPoint, 8000);
                        break;
                    default:
                        mapView.setViewpointCenterAsync(rtPoint, 8000);
                        break;
                }
            }
        }, 100);
    }


    void moveToLocation(final Point point) {
        // View changes are posted to the UI thread through mapView.post. The recentering keeps the
        // current scale and leaves pick mode.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                mapSelect.setSelected(false);
                fraCenter.setVisibility(View.GONE);
                if (null != selePointwindows && selePointwindows.isShowing()) {
                    selePointwindows.dismiss();
                }
            }
        });
        mapView.setViewpointCenterAsync(point);
    }

    void moveToAllMap() {
        // Frames the user's boundary when queryBorder found it. Otherwise, after 100 ms, it
        // centers on MapCityCenterPoint for the user's level and code, at 6,000,000 for province
        // users and 1,300,000 for everyone else.
        if (null != borderFeature) {
            mapView.setViewpointGeometryAsync(borderFeature.getGeometry().getExtent(), 0);
        } else {
            final double finalScale;
            if (TextUtils.equals("1", userXzcj)) {
                finalScale = 6000000;
            } else {
                finalScale = 1300000;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    double[] doubles = MapCityCenterPoint.getCityPoint(userXzcj, userXzqh);
                    Point rtPoint = new Point(doubles[0], doubles[1], SpatialReference.create(4490));
                    mapView.setViewpointCenterAsync(rtPoint, finalScale);

                }
            }, 100);
        }
    }

    void setScaleMove(final double DrawScale) {
        // Changes only the scale, keeping the center, 1 s after the call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mapView.setViewpointScaleAsync(DrawScale);
            }
        }, 1000);
    }

    @Override
    public void showError(String msg) {
        // Only hides the progress dialog; msg is not shown to the user.
        dismissProgress();
    }


    void queryTypeData(String hdbm, String type, String subType) {
        // Routes a result type to its highlight and detail request. Type "1" picks the river table
        // from subType ("1" Sheng … "5" Cun, else ALL). "2" and "3" highlight a reservoir or lake
        // and consume hkhdbm. "4"–"22" and "24" only request details. "23" also shows the hj layer
        // for that code, and "99" fills the panel from searchBean. Unknown types do nothing.
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }

        switch (StringUtil.setNulltonullstr(type)) {
            case "1":
                if (TextUtils.equals("1", StringUtil.setNulltonullstr(subType))) {
                    showLightRiverline(hdbm, riverServiceFeatureTableSheng, null);
                } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(subType))) {
                    showLightRiverline(hdbm, riverServiceFeatureTableShi, null);
                } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(subType))) {
                    showLightRiverline(hdbm, riverServiceFeatureTableXian, null);
                } else if (TextUtils.equals("4", StringUtil.setNulltonullstr(subType))) {
                    showLightRiverline(hdbm, riverServiceFeatureTableZhen, null);
                } else if (TextUtils.equals("5", StringUtil.setNulltonullstr(subType))) {
                    showLightRiverline(hdbm, riverServiceFeatureTableCun, null);
                } else {
                    showLightRiverline(hdbm, riverServiceFeatureTableALL, null);
                }
                break;
            case "2":
            case "3": //水库
                showLightSkline(hdbm, hkhdbm, type, skServiceFeatureTableSheng, null);
                hkhdbm = "";
                break;
            case "4":
                getPresenter().getDetailResult("", "4", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "5":
                getPresenter().getDetailResult("", "5", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "6":
                getPresenter().getDetailResult("", "6", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "7":
                getPresenter().getDetailResult("", "7", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "8":
                getPresenter().getDetailResult("", "8", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "9":
                getPresenter().getDetailResult("", "9", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "10":
                getPresenter().getDetailResult("", "10", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "11":
                getPresenter().getDetailResult("", "11", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "12":
                getPresenter().getDetailResult("", "12", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "13":
                getPresenter().getDetailResult("", "13", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "14":
                getPresenter().getDetailResult("", "14", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "15":
                getPresenter().getDetailResult("", "15", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "16":
                getPresenter().getDetailResult("", "16", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "17":
                getPresenter().getDetailResult("", "17", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "18":
                getPresenter().getDetailResult("", "18", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "19":
                getPresenter().getDetailResult("", "19", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "20":
                getPresenter().getDetailResult("", "20", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "21":
                getPresenter().getDetailResult("", "21", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "22":
                getPresenter().getDetailResult("", "22", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "23":
                showLightRiverHjline(hdbm, riverServiceFeatureTableHj4);
                getPresenter().getDetailResult("", "23", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "24":
                getPresenter().getDetailResult("", "24", hdbm, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "99":
                // 设置scrollDownLayout

                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                        linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);

                // Place data comes from searchBean, so an earlier pick must have set it. The
                // distance labels and the tvCaozuoBeautiful and tvCaozuoPc buttons are hidden for
                // places.
                MapLayerDataUtil.setTdtData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc,
                        tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, searchBean);

                setJumptoNear(searchBean.lgtd, searchBean.lttd, searchBean.name, searchBean.dxzqh, searchBean.flag, "");

                tvCaozuoBeautiful.setVisibility(View.GONE);
                tvCaozuoPc.setVisibility(View.GONE);
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    void setTypeRedPointData(String hdbm, String type, String typeCode) {
        // Places the pin for type codes "5"–"24" and "99". Codes "1"–"4" and unknown codes add
        // nothing. The first argument becomes y and the second x.
        switch (StringUtil.setNulltonullstr(typeCode)) {
            case "1":
            case "2":
            case "3":
            case "4":
                break;
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
            case "10":
            case "11":
            case "12":
            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case "18":
            case "19":
            case "20":
            case "21":
            case "22":
            case "23":
            case "24":
            case "99":
                addGraphicsPointRedOverlay(hdbm, type);
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The task banner shows while Const.taskId is set, which can change while other screens
        // run. The pin popup is closed and pin mode ends.
        if (!TextUtils.isEmpty(Const.taskId)) {
            tvTaskTip.setVisibility(View.VISIBLE);
        } else {
            tvTaskTip.setVisibility(View.GONE);
        }

        if (popwindows != null) {
            if (popwindows.isShowing()) {
                popwindows.dismiss();
            }
            isDragPoint = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animation through MapUtil.desAnm and releases the AMap client. Setting it to
        // null lets a later startLocation create a new one.
        MapUtil.desAnm();
        if (myLocationClient != null) {
            myLocationClient.stopLocation();
            myLocationClient.onDestroy();
            myLocationClient = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onbackForward() {
        // A visible panel is closed or stepped back first (detail → list → gone); only with no
        // panel does the exit logic run. Exit needs two presses within 2000 ms. Example: a press
        // at 10,000 ms with last 0 shows the toast, and a second press at 11,500 ms (gap 1500)
        // finishes the activity.
        if (scrollDownLayout.getVisibility() == View.VISIBLE) {
            if (popBack.getVisibility() == View.VISIBLE) {
                if (listView.getVisibility() == View.VISIBLE) {
                    popBack.setVisibility(View.GONE);
                    MapUtil.setScollLayoutHide(scrollDownLayout, riverSlideOutAnimation, linCaozuo);
                    if (mapPointlist.size() > 0) {
                        mapView.getGraphicsOverlays().removeAll(mapPointlist);
                        mapPointlist.clear();
                    }
                } else {
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                            listView, linEventContent, linRiverContent, linJcsjContent, linCaozuo, listViewContent, "list");
                }
            } else {
                MapUtil.setScollLayoutHide(scrollDownLayout, riverSlideOutAnimation, linCaozuo);
            }
        } else {
            // A running patrol (taskStatus "1") only adds a notice; the exit check still follows.
            if (Const.taskStatus.equals("1")) {
                DialogUtil.showNoticeDialog(context, "", "当前有正在巡河的任务，请先暂停或结束后再退出哦", null);
            }
            currentBackTime = System.currentTimeMillis();
            if ((currentBackTime - lastBackTime) > 2 * 1000) {
                showToast("再按一次返回键退出");
                lastBackTime = currentBackTime;
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void getTask(TaskResult data) {
        // Marks tasks as fetched so menu actions stop fetching again, stores the task globally,
        // and shows the banner when a task is running.
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, data);
            if (!TextUtils.isEmpty(Const.taskId)) {
                tvTaskTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getClickTask(TaskResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, data);
            if (TextUtils.isEmpty(Const.taskId)) {
                showProgress();
                getPresenter().search("", X + "", Y + "", "", "1,2,3,4", "", "5", "getNearResult");
            } else {
                Intent intent = new Intent(context, RiverwayInspectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", Const.rvName);
                bundle.putString("hdmc", Const.rvReachName);
                bundle.putString("rvcode", Const.rvCode);
                bundle.putString("hdbm", Const.rvReachCode);
                bundle.putString("rvlength", Const.rvLength);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            showToast("无法开启巡河，请联系管理员处理");
        }
    }

    @Override
    public void getDcTask(TaskResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, data);
            Const.isRefreshInspState = true;
            if (TextUtils.isEmpty(Const.taskId)) {
                showProgress();
                getPresenter().search("", X + "", Y + "", "", "1,2,3,4", "", "5", "getNearResult");
            } else {
                Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", Const.rvName);
                bundle.putString("hdmc", Const.rvReachName);
                bundle.putString("rvcode", Const.rvCode);
                bundle.putString("hdbm", Const.rvReachCode);
                bundle.putString("rvxzcj", Const.rvXzcj);
                bundle.putString("rvlength", Const.rvLength);
                bundle.putString("cityid", Const.CITYID);
                bundle.putString("areaid", Const.AREAID);
                bundle.putString("townid", Const.TOWNID);
                bundle.putString("villid", Const.VILLID);
                bundle.putString("riverlx", Const.RVLX);
                if (TextUtils.equals("4", data.taskBean.xhtype)) {
                    bundle.putString("pagetype", "排查");
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            showToast("无法开启巡河，请联系管理员处理");
        }
    }


    @Override
    public void getCurWeather(WeatherCurBean data) {
        // Shows the temperature and an icon chosen by getWeather from the weather text.
        tvXq.setText(StringUtil.setNulltonullstr(data.tem) + "℃");
        ivXq.setBackgroundResource(getWeather(StringUtil.setNulltonullstr(data.wea)));
    }

    private int getWeather(String currentWeather) {
        // For text of the form A转B only A is checked. The characters 晴, 雨 and 雪 are tested in that
        // order, and the first one found picks the icon; otherwise the wea_ic_duoyun icon is used.
        // A text containing both 晴 and 雨 gets the wea_ic_qing icon.
        if (currentWeather.contains("转")) {
            currentWeather = currentWeather.split("转")[0];
        }

        if (currentWeather.contains("晴")) {
            return R.drawable.wea_ic_qing;
        } else if (currentWeather.contains("雨")) {
            return R.drawable.wea_ic_zhy;
        } else if (currentWeather.contains("雪")) {
            return R.drawable.wea_ic_xiaoxue;
        } else {
            return R.drawable.wea_ic_duoyun;
        }
    }

    @Override
    public void getDetailData(MapjcsjMergeBean data) {
        // Fills the slide-up panel for one feature. Status "-1" shows the exit dialog, "0" the
        // failure text, "-2" the no-data text, and "1" the panel by flag; any other status shows a
        // toast with the message. tvCaozuoBeautiful and tvCaozuoPc start hidden, and only flags 1
        // and 2 can show them again.
        tvCaozuoBeautiful.setVisibility(View.GONE);
        tvCaozuoPc.setVisibility(View.GONE);
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("0", data.status)) {
            nodata.setText("查询失败");
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent, "error");
        } else if (TextUtils.equals("-2", data.status)) {
            nodata.setText("暂无查询数据");
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent, "error");
        } else if (TextUtils.equals("1", data.status)) {
            // Distance comes from dista; when it is empty both labels are hidden.
            if (TextUtils.isEmpty(data.dista)) {
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
            } else {
                tvDistance1.setVisibility(View.VISIBLE);
                tvDistance2.setVisibility(View.VISIBLE);
                tvDistance1.setText("距您" + StringUtil.setNulltostr(data.dista) + "km");
                tvDistance2.setText("距您" + StringUtil.setNulltostr(data.dista) + "km");
            }
            // The back arrow appears only when numbered markers exist to return to.
            if (mapPointlist != null && mapPointlist.size() > 0) {
                popBack.setVisibility(View.VISIBLE);
            }
            String dxzqh = StringUtil.setNulltonullstr(data.dxzqh);
            String allName = "";
            String tel = "";
            // Flags "1"–"3" use the river panel with bean1, bean2 or bean3. Flags "4"–"24" use the
            // base-data panel filled by MapLayerDataUtil. allName collects the title for the
            // nearby button.
            switch (data.flag) {
                case "1"://河流
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent, null);
                    tvDetailName.setText("--");
                    tvDetailLength.setText("总长度：--km");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("起点：--");
                    tvDetailZd.setText("讫点：--");
                    tvDetailName.setText(StringUtil.setNulltostr(data.bean1.hdmc));
                    tvDetailType.setText(StringUtil.setNulltostr(data.flagName));
                    tvDetailLength.setText("总长度：" + StringUtil.setNulltostr(data.bean1.length) + "km");
                    tvDetailQd.setText("起点：" + StringUtil.setNulltostr(data.bean1.startpos));
                    tvDetailZd.setText("讫点：" + StringUtil.setNulltostr(data.bean1.endpos));
                    MapLayerDataUtil.setHzZwTel(context, data, linContentHz);
                    tvCaozuoVideo.setVisibility(View.GONE);
                    if (TextUtils.equals("1", data.isHh)) {
                        tvCaozuoBeautiful.setVisibility(View.VISIBLE);
                    }
                    String role = (String) SPUtil.get(MyApplication.get(), "role", "");
                    // setJump runs before the role "92" check, so that check can still hide the
                    // patrol button setJump just showed.
                    setJump(data, Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)));
                    if (role.contains("92")) {
                        tvCaozuoPc.setVisibility(View.VISIBLE);
                        tvCaozuoXh.setVisibility(View.GONE);
                    } else {
                        tvCaozuoPc.setVisibility(View.GONE);
                    }
                    allName = tvDetailName.getText().toString();
                    break;
                case "2"://湖泊
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent, null);
                    tvDetailName.setText("--");
                    tvDetailLength.setText("--");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("--");
                    tvDetailZd.setText("--");
                    tvDetailName.setText(StringUtil.setNulltostr(data.bean2.lknm));
                    tvDetailType.setText(StringUtil.setNulltostr(data.flagName));
                    tvDetailLength.setText("湖泊等级：" + StringUtil.setNulltostr(data.bean2.flag));
                    MapLayerDataUtil.setHzZwTel(context, data, linContentHz);
                    tvDetailQd.setText("所跨行政区划：" + StringUtil.setNulltostr(data.bean2.ljqy));
                    tvDetailZd.setText("水面面积（k㎡）：" + StringUtil.setNulltostr(data.bean2.wsar));
                    tvCaozuoVideo.setVisibility(View.GONE);
                    if (TextUtils.equals("1", data.isHh)) {
                        tvCaozuoBeautiful.setVisibility(View.VISIBLE);
                    }
                    String role2 = (String) SPUtil.get(MyApplication.get(), "role", "");
                    setJump(data, Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)));
                    if (role2.contains("92")) {
                        tvCaozuoPc.setVisibility(View.VISIBLE);
                        tvCaozuoXh.setVisibility(View.GONE);
                    } else {
                        tvCaozuoPc.setVisibility(View.GONE);
                    }
                    allName = tvDetailName.getText().toString();
                    break;
                case "3"://水库
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent, null);
                    tvDetailName.setText("--");
                    tvDetailLength.setText("--");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("--");
                    tvDetailZd.setText("--");
                    tvDetailName.setText(StringUtil.setNulltostr(data.bean3.resNm));
                    tvDetailType.setText(StringUtil.setNulltostr(data.flagName));
                    tvDetailLength.setText("所在河流：" + StringUtil.setNulltostr(data.bean3.rvNm));
                    MapLayerDataUtil.setHzZwTel(context, data, linContentHz);
                    tvDetailWz.setText("行政区划：" + StringUtil.setNulltostr(data.bean3.addvNm));
                    tvDetailQd.setText("总库容(万m³)：" + StringUtil.setNulltostr(data.bean3.tcp));
                    tvDetailZd.setText("工程等别：" + StringUtil.setNulltostr(data.bean3.enclNm) + "\n\n水库管理单位名称：" + StringUtil.setNulltostr(data.bean3.scgldwmc) + "\n\n水库等级：" + StringUtil.setNulltostr(data.bean3.skjb));
                    tvCaozuoVideo.setVisibility(View.GONE);
                    setJump(data, Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)));
                    allName = tvDetailName.getText().toString();
                    break;
                case "4":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    setJump(data, Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)));
                    MapLayerDataUtil.setSdData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "5":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setHhwtData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    // Flag 5 copies its coordinates from data.bean, so setJumptoNear below
                    // receives them.
                    data.lgtd = data.bean.lgtd;
                    data.lttd = data.bean.lttd;
                    break;
                case "6":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setHfxmData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "7":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setPwkData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "8"://水闸
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setShuiZhaData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "9":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setBzData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "10":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setSydData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "11":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setGspData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "12":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setYqData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "13":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setHdsqData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "14":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setSksqData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "15"://视频
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setVideoData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "16":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setJzData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "17":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setShxmData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "18":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setQskData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "19":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setSzczData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "20":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setXhryData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    // Flag 20 keeps the phone number, and setJumptoNear turns the nearby button
                    // into a call button for it.
                    tel = StringUtil.setNulltonullstr(data.bean20.telphone);
                    break;
                case "21":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setXhsjData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "22":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setSslGspData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "23":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setHjData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
                case "24":
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                    MapLayerDataUtil.setHhaxData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data);
                    allName = tvJcsjLable.getText().toString();
                    break;
            }
            //模糊查询(附近)传值

            setJumptoNear(data.lgtd, data.lttd, allName, dxzqh, data.flag, tel);
        } else {
            showToast(data.message);
        }
    }

    @Override
    public void getSearchTdtData(MapSearchResult data) {
        dismissProgress();
        // Only status "1" with at least one row is handled; the first row fills the base-data
        // panel and the nearby button.
        if (TextUtils.equals("1", data.status)) {
            if (data.list.size() > 0) {
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                MapLayerDataUtil.setTdtData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data.list.get(0));
                setJumptoNear(data.list.get(0).lgtd, data.list.get(0).lttd, data.list.get(0).name, data.list.get(0).dxzqh, data.list.get(0).flag, "");//模糊查询(附近)传值
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
            }
        }
    }

    void setJump(final MapjcsjMergeBean data, double x, double y) {
        // Sets up the action bar for one detail. Role "50" gets the supervision button instead of
        // the patrol button. The pin is placed unless pin mode is on, with x as its y and y as its
        // x. Each button gets a listener that captures data.
        tvCaozuoMore.setVisibility(View.VISIBLE);
        tvCaozuoXh.setVisibility(View.VISIBLE);
        String role = (String) SPUtil.get(MyApplication.get(), "role", "");
        if (role.contains("50")) {
            //角色含50时，巡河显示为调查
            tvCaozuoDc.setVisibility(View.VISIBLE);
            tvCaozuoXh.setVisibility(View.GONE);
        } else {
            tvCaozuoDc.setVisibility(View.GONE);
            tvCaozuoXh.setVisibility(View.VISIBLE);
        }

        if (!isDragPoint) {
            addGraphicsPointRedOverlay(x + "", y + "");
        }
        //美化
        tvCaozuoBeautiful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flags 1 and 2 add code, level and region. Other flags open the plan with
                // coordinates only.
                Intent intent = new Intent(context, BeautifulPlanActivity.class);
                intent.putExtra("lttd", StringUtil.setNulltonullstr(data.lttd));
                intent.putExtra("lgtd", StringUtil.setNulltonullstr(data.lgtd));
                if (TextUtils.equals("1", data.flag)) {
                    intent.putExtra("rvcd", StringUtil.setNulltonullstr(data.bean1.rvcd));
                    intent.putExtra("xzcj", StringUtil.setNulltonullstr(data.bean1.xzcj));
                    intent.putExtra("xzqh", StringUtil.setNulltonullstr(data.bean1.xzqh));
                    intent.putExtra("type", "1");
                }
                if (TextUtils.equals("2", data.flag)) {
                    intent.putExtra("rvcd", StringUtil.setNulltonullstr(data.bean2.lkcd));
                    intent.putExtra("xzcj", StringUtil.setNulltonullstr(data.bean2.xzcj));
                    intent.putExtra("xzqh", StringUtil.setNulltonullstr(data.bean2.xzqh));
                    intent.putExtra("type", "2");
                }
                startActivity(intent);
            }
        });
        //更多信息
        tvCaozuoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flags 1–3 pass code, hdbm and name. For other flags the screen opens without
                // those extras.
                Intent intent = new Intent(context, RiverInfoActivity.class);
                if (TextUtils.equals("1", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean1.hdmc));
                    intent.putExtra("type", "1");
                }

                if (TextUtils.equals("2", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean2.lknm));
                    intent.putExtra("type", "2");
                }
                if (TextUtils.equals("3", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean3.resCd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean3.resNm));
                    intent.putExtra("type", "3");
                }
                startActivity(intent);
            }
        });
        //河流内容整块可点击跳到更多信息界面
        linRiverContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RiverInfoActivity.class);
                if (TextUtils.equals("1", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean1.hdmc));
                    intent.putExtra("type", "1");
                }

                if (TextUtils.equals("2", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean2.lknm));
                    intent.putExtra("type", "2");
                }
                if (TextUtils.equals("3", data.flag)) {
                    intent.putExtra("riverCode", StringUtil.setNulltonullstr(data.bean3.resCd));
                    intent.putExtra("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                    intent.putExtra("rivername", StringUtil.setNulltonullstr(data.bean3.resNm));
                    intent.putExtra("type", "3");
                }
                startActivity(intent);
            }
        });
        //导航
        tvCaozuoDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first navigation tap recenters and asks. Confirming navigates from the
                // device position to the feature; cancelling enters pin mode, so the next map tap
                // picks the destination. With a pin set, the pin is the destination and pin mode
                // ends.
                if (!isDragPoint) {
                    moveToMyLocation(y, x, "");
                    DialogUtil.showDhTipDialog(context, new ITipdelDialogListener() {
                        @Override
                        public void confirm(String s) {
                            MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], StringUtil.setNulltoIntstr(data.lgtd), StringUtil.setNulltoIntstr(data.lttd), "目的地");
                            isDragPoint = false;//重新导航设置为false;
                        }

                        @Override
                        public void cancle(View view) {
                            isDragPoint = true;//取消导航设置为true;即可拖动大头针
                        }
                    });
                } else {
                    //导航目的地从大头针取得
                    if (redOverlay!=null){
                        String x = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getX() + "";
                        String y = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getY() + "";
                        MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], StringUtil.setNulltoIntstr(x), StringUtil.setNulltoIntstr(y), "目的地");
                    }
                    isDragPoint = false;//重新导航设置为false;
                }

            }
        });
        //巡河
        tvCaozuoXh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Patrol. With no running task, a new one starts for this feature by flag (1–4).
                // With a running task, types "2" and "4" block it with a toast, and any other type
                // is resumed from Const.
                if (TextUtils.isEmpty(Const.taskId)) {
                    //当前无任务
                    Intent intent = new Intent(context, RiverwayInspectionActivity.class);

                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));//河道名称
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));//河段名称
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));//河流编码
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));//河段码
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));//长度
                    } else if (TextUtils.equals("2", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                    } else if (TextUtils.equals("3", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean3.resCd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));//水库
                    }else if (TextUtils.equals("4", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean4.sdgy_cd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean4.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(""));
                    }
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                } else {
                    //当前有任务
                    if (TextUtils.equals("2", Const.taskXjLx)) {
                        showToast("当前有正在进行的督查任务");
                        return;
                    }
                    if (TextUtils.equals("4", Const.taskXjLx)) {
                        showToast("当前有正在进行的排查任务");
                        return;
                    }
                    Intent intent = new Intent(context, RiverwayInspectionActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                }
            }
        });

        //调查
        tvCaozuoDc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Supervision works like patrol, adding region ids and riverlx; running types "1"
                // and "4" block it.
                if (TextUtils.isEmpty(Const.taskId)) {
                    //当前无任务
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);

                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));//河道名称
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));//河段名称
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));//河流编码
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));//河段码
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean1.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));//长度
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean1.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean1.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean1.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean1.vill_id));//村id
                        bundle.putString("riverlx", "1");//河流类型
                    } else if (TextUtils.equals("2", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean2.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean2.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean2.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean2.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean2.vill_id));//村id
                        bundle.putString("riverlx", "2");//河流类型
                    } else if (TextUtils.equals("3", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean3.resCd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean3.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));//水库
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean3.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean3.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean3.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean3.vill_id));//村id
                        bundle.putString("riverlx", "3");//水库
                    } else if (TextUtils.equals("4", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean4.sdgy_cd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean4.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean4.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(""));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean4.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean4.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean4.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean4.vill_id));//村id
                        bundle.putString("riverlx", "4");//河流类型
                    }
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                } else {
                    //当前有任务
                    if (TextUtils.equals("1", Const.taskXjLx)) {
                        showToast("当前有正在进行的巡河任务");
                        return;
                    }
                    if (TextUtils.equals("4", Const.taskXjLx)) {
                        showToast("当前有正在进行的排查任务");
                        return;
                    }

                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvxzcj", Const.rvXzcj);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    bundle.putString("cityid", Const.CITYID);//市id
                    bundle.putString("areaid", Const.AREAID);//县id
                    bundle.putString("townid", Const.TOWNID);//乡id
                    bundle.putString("villid", Const.VILLID);//村id
                    bundle.putString("riverlx", Const.RVLX);//河流类型
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                }
            }
        });

        //排查
        tvCaozuoPc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check-up fills the bundle only for flags 1 and 2; running types "1" and "2"
                // block it.
                if (TextUtils.isEmpty(Const.taskId)) {
                    //当前无任务
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);

                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));//河道名称
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));//河段名称
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));//河流编码
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));//河段码
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean1.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));//长度
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean1.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean1.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean1.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean1.vill_id));//村id
                        bundle.putString("pagetype", "排查");
                        bundle.putString("riverlx", "1");//河流类型
                    } else if (TextUtils.equals("2", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean2.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean2.city_id));//市id
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean2.area_id));//县id
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean2.town_id));//乡id
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean2.vill_id));//村id
                        bundle.putString("pagetype", "排查");
                        bundle.putString("riverlx", "2");//河流类型
                    }
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                } else {
                    //当前有任务
                    if (TextUtils.equals("1", Const.taskXjLx)) {
                        showToast("当前有正在进行的巡河任务");
                        return;
                    }
                    if (TextUtils.equals("2", Const.taskXjLx)) {
                        showToast("当前有正在进行的督查任务");
                        return;
                    }

                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvxzcj", Const.rvXzcj);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    bundle.putString("cityid", Const.CITYID);//市id
                    bundle.putString("areaid", Const.AREAID);//县id
                    bundle.putString("townid", Const.TOWNID);//乡id
                    bundle.putString("villid", Const.VILLID);//村id
                    bundle.putString("riverlx", Const.RVLX);//河流类型
                    bundle.putString("pagetype", "排查");
                    intent.putExtras(bundle);//存储数据
                    startActivity(intent);
                }
            }
        });
    }


    public void setJumptoNear(final String lgtd, final String lttd, final String name, final String dxzqh, String type, final String tel) {
        // type equal to "20" turns the button into a call action. Any other value, including null,
        // makes it the "nearby" action.
        if (TextUtils.equals("20", type)) {
            tvCaozuoNear.setText("拨打电话");
            tvCaozuoNear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapUtil.JumpToTel(context, StringUtil.setNulltonullstr(tel));
                }
            });
        } else {
            tvCaozuoNear.setText("附近");
            // The nearby button shows only when both coordinates are present.
            if (!TextUtils.isEmpty(lgtd) && !TextUtils.isEmpty(lttd)) {
                tvCaozuoNear.setVisibility(View.VISIBLE);
            } else {
                tvCaozuoNear.setVisibility(View.GONE);
            }
            tvCaozuoNear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nearby opens with the point, address and region code, and its answer returns
                    // as request 1.
                    if (!TextUtils.isEmpty(lgtd) && !TextUtils.isEmpty(lttd)) {
                        Intent i = new Intent(context, MapNearNewActivity.class);
                        i.putExtra("lgtd", lgtd);
                        i.putExtra("lttd", lttd);
                        i.putExtra("addr", name);//选定地址
                        i.putExtra("xzqh", StringUtil.setNulltonullstr(dxzqh));
                        i.putExtra("zbType", "1");
                        startActivityForResult(i, 1);
                    } else {
                        showToast("无法获取位置信息");
                    }
                }
            });
        }
    }

    private void startLocation() {
        // Creates and starts AMap once: high accuracy, sensors on, address requested, a fix every
        // 5000 ms. Later calls do nothing while the client exists.
        if (myLocationClient == null) {
            LogUtil.printE("后台定位", "开启定位");
            myLocationClient = new AMapLocationClient(context);
            //设置定位监听
            myLocationClient.setLocationListener(myLocationListener);
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            myLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            myLocationOption.setSensorEnable(true);
            //设置是否返回地址信息
            myLocationOption.setNeedAddress(true);
            //设置定位间隔,单位毫秒
            myLocationOption.setInterval(5000);
            myLocationClient.setLocationOption(myLocationOption);
            myLocationClient.startLocation();
        }
    }


    /**
     * 清除地图
     */
    public void clearMap(boolean isneedClearRed, boolean isneedClearLoaction, boolean clearMapPoint, boolean deleRiverline, boolean deletsklineLayer) {
        //-------------------清除搜索图层--------------------
        if (redOverlay != null && isneedClearRed) {
            // First flag: remove the pin. Each later flag removes one more kind of graphic:
            // position marker, numbered markers, river highlights, reservoir highlights.
            mapView.getGraphicsOverlays().remove(redOverlay);
            redOverlay = null;
        }
        //清除定位图层
        if (locaOverlay != null && isneedClearLoaction) {
            // Second flag: the AMap position marker. addGraphicsPointLocaOverlay creates a new one
            // on the next fix.
            mapView.getGraphicsOverlays().remove(locaOverlay);
            locaOverlay = null;
        }

        // Third flag: the numbered markers. The list is emptied together with the overlays, so
        // later resizes skip the removed markers.
        if (mapPointlist.size() > 0 && clearMapPoint) {
            mapView.getGraphicsOverlays().removeAll(mapPointlist);
            mapPointlist.clear();
        }

        // Fourth flag: river highlight overlays.
        if (riverlinelist.size() > 0 && deleRiverline) {
            mapView.getGraphicsOverlays().removeAll(riverlinelist);
            riverlinelist.clear();
        }

        // Fifth flag: reservoir and lake polygons.
        if (sklinelist.size() > 0 && deletsklineLayer) {
            mapView.getGraphicsOverlays().removeAll(sklinelist);
            sklinelist.clear();
        }

        // Runs on every call whatever the flags: the hj layer is hidden unless its button is
        // selected. Example: clearMap(false, false, false, true, true) keeps the pin and markers,
        // drops both highlights, and still hides hj when fra_hj is off.
        if (!fraHj.isSelected()) {
            if (map.getOperationalLayers().size() > 2) {
                map.getOperationalLayers().get(3).setVisible(false);
            }
        }
        // In pin mode, the navigation popup is closed as well.
        if (isDragPoint && popwindows != null && popwindows.isShowing()) {
            popwindows.dismiss();
        }
    }


    private void selecPointtoSearch() {
        //拖动放大镜结束后，延时开始搜索
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Runs 800 ms after the call, and only if no drag is in progress and pick mode is
                // still on. The map point under the top-left screen corner of fraCenter is shown
                // in a popup, and its search button looks that point up as a type "99" place.
                if (!isScroll && fraCenter.getVisibility() == View.VISIBLE) {
                    int[] location = new int[2];
                    fraCenter.getLocationOnScreen(location);
                    android.graphics.Point screenPoint = new android.graphics.Point(location[0], location[1]);

                    final Point mapPoint = mapView.screenToLocation(screenPoint);
                    LogUtil.printE("onScrollUp", "X:" + mapPoint.getX() + "Y:" + mapPoint.getY());
                    View popupView = getActivity().getLayoutInflater().inflate(R.layout.popwindow_arcgis_selpoint_click, null);
                    ((TextView) popupView.findViewById(R.id.tv_map_callout_title)).setText("（" + Const.take6number(mapPoint.getX() + "") + "," + Const.take6number(mapPoint.getY() + "") + "）");
                    TextView tvBuchong = ((TextView) popupView.findViewById(R.id.tv_map_callout_search));
                    tvBuchong.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgress();
                            if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
                                lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                                lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                            }
                            // The point is sent as "x,y" text, each part passed through
                            // Const.take6number, together with the device GCJ position.
                            getPresenter().searchTdtData(lttd + "", lgtd + "", Const.take6number(mapPoint.getX() + "") + "," + Const.take6number(mapPoint.getY() + ""), "99", "", "5", "searchPoint");
                        }
                    });
                    selePointwindows.setLocation(mapPoint);
                    selePointwindows.setContent(popupView);
                    selePointwindows.show();
                }
            }
        }, 800);

    }

    /**
     * Tab results are received but not used on this screen.
     */
    @Override
    public void getMapTab(MapTabBean mapTabBean) {

    }
}
