/*
 * Runs the home map screen as a presenter-backed fragment. It builds an ArcGIS map from tiled
 * basemaps and many map-image layers, then turns map taps, menu clicks and list picks into feature
 * queries and presenter requests. Replies come back through the IMapView callbacks (getResult,
 * getSearchResult, getDetailData and others), which fill the bottom ScrollLayout panels and draw
 * graphics overlays. Shared fields hold the user's region code and level, the last location fix in
 * two forms (X/Y and lgtd/lttd), the current menu tag, and the point, line and polygon overlays
 * that clearMap removes. onCreateView must call initMap before any layer is added, because the add
 * order fixes the operational layer indices used below.
 */
package com.cylario.sdhzz.home.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Callout;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.adapter.MapLayerTabAdapter;
import com.cylario.sdhzz.home.adapter.MapMenuAdapter;
import com.cylario.sdhzz.home.adapter.MapNearEventAdapter;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.home.vo.CsAddressBean;
import com.cylario.sdhzz.home.vo.HomeHisMapBean;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.MapTabBean;
import com.cylario.sdhzz.home.vo.ServiceFeatureTableManageBean;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.StrokeTextView;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.MapUtil.ScrollLayoutUtil;
import android.content.Intent;
import android.util.Log;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.cylario.sdhzz.ahpc.activity.RiverwayInspectionAhpcActivity;
import com.cylario.sdhzz.beautiful.activity.BeautifulListActivity;
import com.cylario.sdhzz.dc.activity.DcReportActivity;
import com.cylario.sdhzz.dc.activity.RiverwayInspectionDcActivity;
import com.cylario.sdhzz.listener.IMapEventListener;
import com.cylario.sdhzz.listener.IMapEventOnclickListener;
import com.cylario.sdhzz.pcreport.activity.PcLxListActivity;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.activity.RiverwayInspectionActivity;
import com.google.gson.Gson;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.animation.AnimationUtils;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.cylario.sdhzz.rivers.tdt.TianDiTuMethodsClass;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.QueryParameters;
import java.util.Iterator;
import android.view.MotionEvent;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import java.util.Map;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import java.util.Set;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import androidx.core.content.ContextCompat;
import butterknife.OnClick;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.cylario.sdhzz.listener.IReportTipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.works.activity.CustomRouteNaviActivity;
import com.cylario.sdhzz.works.activity.RiverwayReportActivity;
import com.cylario.sdhzz.home.MapUtil.MapCityCenterPoint;
import com.cylario.sdhzz.home.vo.WeatherCurBean;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.alibaba.fastjson.JSON;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.home.vo.pcInfoPop;
import com.cylario.sdhzz.beautiful.activity.BeautifulPlanActivity;
import com.cylario.sdhzz.listener.ITipdelDialogListener;
import com.cylario.sdhzz.rivers.activity.RiverInfoActivity;

/**
 * 地图首页
 */
@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    /**
     * Activity context, set in onCreateView. Every later call that needs a Context (dialogs,
     * intents, SPUtil reads, adapters, callout styles) uses this field, so none of the helpers
     * below work before onCreateView has run.
     */
    Context context;
    //底图
    private ArcGISMap map;
    /**
     * Both fields are assigned from mapView.getCallout() in initMap. The map view has a single
     * callout, so they refer to the same object: popwindows carries the drag-destination popup and
     * selePointwindows the crosshair coordinate popup. Showing one replaces whatever the other was
     * showing, and dismissing either closes both.
     */
    private Callout popwindows, selePointwindows;

    /**
     * Cached reply from getCscInfo. While it is null, addCsAddress asks the presenter for the
     * sand-site list. Once it is set, the 060509 toggle only flips the visibility of markers
     * already in mapPointlist and never asks again.
     */
    CsAddressBean csAddressBean;
    /**
     * Index of the last historical imagery entry picked in showHisMap. It preselects that entry
     * the next time the picker opens. Its start value 0 is the main imagery entry that
     * getHomeHisMap always puts first.
     */
    int selectPosition = 0;

    /**
     * Bottom sheet that holds the result list and the river, base-data and event detail panels.
     * MapUtil's show and hide helpers move it between states. Its EXIT state runs the cleanup in
     * the listener set up in initView.
     */
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    /**
     * Menu sheet that holds gridviewMenu. onCreateView sets its minimum offset from the screen
     * height, and initAnim slides it in and opens it when it is hidden or exited.
     */
    @BindView(R.id.scroll_down_layout_menu)
    ScrollLayout scrollDownLayoutMenu;
    /**
     * Layer-toggle list. It gets mapLayerTabAdapter only after getMapTab has run, so it stays
     * empty until the tab reply arrives.
     */
    @BindView(R.id.mylistview)
    MyListView mylistview;
    /**
     * Result list for nearby, search, zjxm and pc searches, driven by mapNearEventAdapter. The
     * search header (searchView) is added to it only when the sheet settles CLOSED, and at most
     * once.
     */
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    /**
     * Adapter behind listView. Its click listener in initData centres the map on the tapped row
     * after one second and asks for that row's details by flag. setTag passes MenuTag to it so
     * rows can be shown differently per menu action.
     */
    MapNearEventAdapter mapNearEventAdapter;
    /**
     * Adapter for the function grid. Items come from getResult, which always appends a code-0
     * entry at the end; the click listener in initData dispatches on the clicked entry's id.
     */
    MapMenuAdapter mapMenuAdapter;
    /**
     * Adapter for the main layer menu, built in getMapTab over tabMenuList. Menu actions that
     * switch a layer on from elsewhere (cases 215, 218, 219, 220) tick the matching child in
     * tabMenuList and call notifyDataSetChanged on this adapter so the menu shows the change.
     */
    MapLayerTabAdapter mapLayerTabAdapter;
    @BindView(R.id.gridview_menu)
    GridView gridviewMenu;

    /**
     * Layer toggles shown only while a flag 222 pc item is open (getPcInfoPop). The EXIT branch of
     * the sheet listener hides it again along with pcwlistview.
     */
    @BindView(R.id.pcnlistview)
    MyListView pcnlistview;
    /**
     * Built in getMapTab from MapUtil.PCNMENUJSON. getPcInfoPop resets its list from the same JSON
     * each time a flag 222 item opens, which drops any ticks left from an earlier item.
     */
    MapLayerTabAdapter pcnAdater;//选项的适配器
    /**
     * Counterpart of pcnlistview, shown by getPcInfoPop for pc items whose flag is not 222.
     */
    @BindView(R.id.pcwlistview)
    MyListView pcwlistview;
    /**
     * Built from MapUtil.PCWJSON and reset from it by getPcInfoPop for pc items whose flag is not
     * 222, in the same way as pcnAdater.
     */
    MapLayerTabAdapter pcwAdater;//选项的适配器
    /**
     * Shows the temperature from getCurWeather as the value followed by ℃; a missing value is
     * turned into text by StringUtil.setNulltonullstr before the suffix is added.
     */
    @BindView(R.id.tv_xq)
    StrokeTextView tvXq;
    /**
     * The two distance views always receive the same "距您…km" text. getDetailData hides both when
     * the reply has no distance; point-search and pc panels hide them unconditionally.
     */
    @BindView(R.id.tv_distance1)
    TextView tvDistance1;
    @BindView(R.id.tv_distance2)
    TextView tvDistance2;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;

    @BindView(R.id.tv_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_detail_zd)
    TextView tvDetailZd;
    @BindView(R.id.tv_detail_dis)
    TextView tvDetailDis;
    @BindView(R.id.tv_detail_wz)
    TextView tvDetailWz;
    @BindView(R.id.tv_detail_qd)
    TextView tvDetailQd;
    @BindView(R.id.tv_detail_dh)
    TextView tvDetailDh;
    @BindView(R.id.tv_detail_more)
    TextView tvDetailMore;
    @BindView(R.id.tv_detail_length)
    TextView tvDetailLength;

    //周边视图
    @BindView(R.id.iv_report)
    TextView ivReport;
    @BindView(R.id.iv_near)
    TextView ivNear;
    @BindView(R.id.iv_river)
    TextView ivRiver;
    /**
     * Message view of the error panel. getDetailData and getZjxmafDetail write a failure text for
     * status 0 or a no-data text for status -2 into it before showing the "error" layout.
     */
    @BindView(R.id.nodata)
    TextView nodata;

    /**
     * Gate for the last step of the tap chain: searchRiverData highlights a river only while this
     * is true. Unticking menu entry 060101 clears it and ticking it sets it again.
     */
    private boolean canSearchRiver = true;
    /**
     * Set by menu entry 060103 together with lake sublayers 1–6. It is passed to MapUtil.getHkSQL
     * for the tap query and, with canSearchHp, decides whether searchHpData highlights a lake hit.
     */
    private boolean canSearchSk = true;
    /**
     * Set by menu entry 060102 together with lake sublayer 0; used with canSearchSk in the tap
     * query filter and in the searchHpData gate.
     */
    private boolean canSearchHp = true;
    /**
     * Starts false and is forced false again while showYgfh_sheng hides its sublayers after
     * loading. Menu case 220 and entry 060210 switch it on; while true, taps query the provincial
     * ygfh table (searchYgfhData) before falling back to rivers.
     */
    private boolean canSearchYgfh = false;//是否可以查询影像地图
    /**
     * Set once any fix arrives, from AMap or the map's own location display. The first AMap fix
     * that still sees it false sets it and recentres the map at scale 8000 (tag "5"); iv_dw uses
     * it to choose between starting AMap and recentring.
     */
    private boolean isGetXY = false;
    /**
     * Set by the map's own location display listener. Once true, the next AMap fix stops AMap
     * positioning and removes the AMap marker, and no AMap marker is drawn any more, so the map's
     * own display takes over tracking.
     */
    private boolean isNormal = false;
    /**
     * Filled by the AMap listener through Const.get17CityCode from the fix's ad code. It stays
     * empty if only the map's own location display reports. Several nearby searches send it as the
     * region argument.
     */
    private String dxzqh = "";//行政区划代码
    /**
     * The single red marker overlay. addGraphicsPointRedOverlay removes the previous one before
     * adding a new one, so at most one red marker is on the map at a time; clearMap with
     * isclearRed drops it, and drag-mode navigation reads its centre.
     */
    GraphicsOverlay redOverlay;
    /**
     * 判断是否拖拽当前点
     */
    private boolean isDragPoint = false;
    /**
     * Set by onScroll on every pan and cleared 500 ms after the finger lifts. While true,
     * selecPointtoSearch and the scale listener skip the crosshair lookup; onUp uses it to start
     * exactly one lookup after a pan ends.
     */
    public boolean isScroll = false;
    @BindView(R.id.update_his_map)
    TextView updateHisMap;
    /**
     * Read from SPUtil in onCreateView. It feeds the MapUtil SQL builders that limit layers and
     * tap queries to the user's area, the border where clauses in showBorder and the city centre
     * used by moveToAllMap.
     */
    private String userXzqh = "";//登录用户的行政区划
    /**
     * Compared with "1" throughout: for "1" most layers stay unfiltered and tap queries carry no
     * where clause, any other value filters by userXzqh. showBorder also branches on "2", "3" and
     * "4", and moveToAllMap picks its scale from it.
     */
    private String userXzcj = "";//当前用户的行政层级
    /**
     * Raw role string from SPUtil, passed to the report dialog. Role checks in this class use
     * contains, which is a substring test, and several methods read the role from SPUtil again
     * instead of using this field.
     */
    private String role = "";
    /**
     * Tested with contains: "93" shows the ahpc button in setJump, and "94" keeps menu tags
     * 216–219 and lets getSearchResult and rerfeshNotice label rows by their sampling state.
     */
    private String userrole = "";
    /**
     * Stored flag; when it equals "50" initView hides the report button. It is also passed to the
     * report dialog.
     */
    private String userFlag = "";
    /**
     * River code of the pc item last opened by getPcInfoPop. The pc toggles 001–003, 005, 006 and
     * 007 filter their sublayers with MapUtil.getPcRiverSQL of this code, and moveToRiverLine fits
     * the view to it.
     */
    private String pcRvcd = "";
    /**
     * Tag of the last menu action, cleared at the start of every menu click. It goes to the list
     * adapter and to some detail fillers, and it picks the iscc labelling in getSearchResult and
     * the sampled label in rerfeshNotice. Cases 213 and 214 store "203" and "204", not their own
     * ids.
     */
    private String MenuTag = "";

    /**
     * Last successful menu reply, handed to EditActivity by menu case "0" so the editor starts
     * from the current menu.
     */
    HomeMenuBean homeMenuBean = null;
    /**
     * The list reply currently shown in listView. The search box filters its list or re-queries by
     * its type ("PCNHL", "PCWHL" or empty), the rerfesh* methods relabel its rows, and
     * onActivityResult may replace it with a list returned by the nearby or search screen.
     */
    MapSearchResult nearListBean = null;

    /**
     * Single item returned by the nearby screen (request 1, result 11); copied into searchBean
     * before it is opened.
     */
    MapSearchResult.ListBean nearBean = null;
    /**
     * Item chosen in the search or nearby screen. queryTypeData's type 99 case fills the point
     * panel from it only when its id equals the id being queried, so a stale value does not fill
     * the panel for another point.
     */
    MapSearchResult.ListBean searchBean = null;
    /**
     * Layer menu groups from getMapTab. Each group's children carry an issel tick that
     * initLayVisOrHide sets for the defaults and menu cases 215 and 218–220 set when they switch a
     * layer on.
     */
    List<MapTabBean.ListBean> tabMenuList;

    //行政区划数据
    Feature borderFeature;
    //手机定位图层
    GraphicsOverlay locaOverlay;
    /**
     * Created on first use and then reused: each highlighted river replaces its geometry, and
     * toGeometry() returns a new geometry for the new graphic, so later replacements do not move
     * lines already drawn.
     */
    PolylineBuilder lineGeometry;
    /**
     * Longitude (X) and latitude (Y) of the last fix, in the form used to place points on this
     * map: the AMap path converts with gcj2WGS, the map's location display supplies them directly.
     * Both stay 0 until any fix arrives.
     */
    private double X, Y;
    /**
     * GCJ-02 form of the fix sent to the presenter: lgtd carries the latitude and lttd the
     * longitude, the way the AMap listener fills them. Where lgtd is still 0, callers first fill
     * both from CoordinateConverter.wgs2GCJ(Y, X), element 0 into lgtd and element 1 into lttd.
     */
    double lttd, lgtd;

    //河流采用各级数据
    ServiceFeatureTable riverPcLService1 = new ServiceFeatureTable("http://203.0.113.75:8008/arcgis/rest/services/370000/RIVER_PC_FXQ/MapServer/0");
    /**
     * moveToRiverLine fits the view from one of these two tables by RVCD: getPcInfoPop uses
     * riverPcLService1 for flag 222 items and this one for every other pc item.
     */
    ServiceFeatureTable riverPcLService2 = new ServiceFeatureTable("http://203.0.113.75:8008/arcgis/rest/services/370000/RIVER_PC_FXQ/MapServer/1");

    /**
     * River tables by level. onSingleTapConfirmed picks Cun, Zhen, Xian, Shi or Sheng from the map
     * scale; queryTypeData picks by the item's level "1" (Sheng) to "5" (Cun), and any other level
     * uses the ALL table.
     */
    ServiceFeatureTable riverServiceFeatureTableALL = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/5");
    ServiceFeatureTable riverServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/4");
    ServiceFeatureTable riverServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/3");
    ServiceFeatureTable riverServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/2");
    ServiceFeatureTable riverServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/1");
    ServiceFeatureTable riverServiceFeatureTableCun = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/0");

    /**
     * Of these five hj tables only Hj4 is used here, by queryTypeData type 23, which passes it to
     * showLightRiverHjline to find and fit the river.
     */
    ServiceFeatureTable riverServiceFeatureTableHj0 = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/0");
    ServiceFeatureTable riverServiceFeatureTableHj1 = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/1");
    ServiceFeatureTable riverServiceFeatureTableHj2 = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/2");
    ServiceFeatureTable riverServiceFeatureTableHj3 = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/3");
    ServiceFeatureTable riverServiceFeatureTableHj4 = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer/4");


    //水库的数据
    ServiceFeatureTable skServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_huku/MapServer/6");
    //边界线的数据
    ServiceFeatureTable borderServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/2");
    /**
     * showBorder queries the Shi, Xian or Zhen table for user levels "2", "3" and "4"
     * respectively; the first feature found becomes borderFeature, which moveToAllMap fits.
     */
    ServiceFeatureTable borderServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/1");
    ServiceFeatureTable borderServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/0");
    /**
     * Queried by searchYgfhData with the tap's point query, and by showLightYgfhline by ID when a
     * type 26 item is opened from a list.
     */
    ServiceFeatureTable ygfhServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.75:8008/arcgis/rest/services/370000/SLB_YGTB/MapServer/0");

    /**
     * The tables from here down to zjxmanServiceFeatureTable are wrapped by addJcsjData into
     * pubRiverServiceFeatureTables in a fixed order; searchJcxx switches on that position, so the
     * declaration order here does not matter but the add order there does.
     */
    ServiceFeatureTable yqServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/7");
    ServiceFeatureTable hdsqServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/8");
    ServiceFeatureTable sksqServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/9");
    ServiceFeatureTable szServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/10");
    ServiceFeatureTable gspServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/0");
    ServiceFeatureTable pwkServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8019/arcgis/rest/services/370000/HZZ_PWK/MapServer/0");


    ServiceFeatureTable shuizhaServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/2");
    ServiceFeatureTable bzServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/1");
    ServiceFeatureTable qskServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/3");
    ServiceFeatureTable videoServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/6");
    ServiceFeatureTable qjServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/11");
    ServiceFeatureTable jzServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/12");
    ServiceFeatureTable hhwtServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/13");
    ServiceFeatureTable xhryServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/14");
    ServiceFeatureTable xhsjServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/15");
    ServiceFeatureTable hfxmServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/16");

    ServiceFeatureTable sslGspServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/17");
    ServiceFeatureTable hhaxServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/HZZ_APP/MapServer/18");

    ServiceFeatureTable mlhh20ServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/mlhhtb/MapServer/0");
    ServiceFeatureTable mlhh21ServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/mlhhtb/MapServer/1");
    ServiceFeatureTable mlhh22ServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/mlhhtb/MapServer/2");
    ServiceFeatureTable mlhh23ServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/mlhhtb/MapServer/3");


    /**
     * Index 22, the last entry of pubRiverServiceFeatureTables. Menu entry 060407 selects it
     * together with sublayer 9 of zjxmanIamgeLayer, and a tap hit on it asks for the zjxm detail.
     */
    ServiceFeatureTable zjxmanServiceFeatureTable = new ServiceFeatureTable("http://203.0.113.75:8008/arcgis/rest/services/370000/shxm/MapServer/9");

    @BindView(R.id.tv_caozuo_dc)
    TextView tvCaozuoDc;
    @BindView(R.id.tv_caozuo_dh)
    TextView tvCaozuoDh;
    @BindView(R.id.tv_caozuo_near)
    TextView tvCaozuoNear;
    @BindView(R.id.tv_caozuo_video)
    TextView tvCaozuoVideo;
    @BindView(R.id.tv_caozuo_xh)
    TextView tvCaozuoXh;
    @BindView(R.id.tv_caozuo_pc)
    TextView tvCaozuoPc;
    @BindView(R.id.tv_caozuo_ahpc)
    TextView tvCaozuoAhpc;
    @BindView(R.id.tv_caozuo_more)
    TextView tvCaozuoMore;
    @BindView(R.id.tv_caozuo_beautiful)
    TextView tvCaozuoBeautiful;

    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;

    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;

    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;
    @BindView(R.id.tv_jcsj_type)
    TextView tvJcsjType;
    @BindView(R.id.tv_jcsj_lable)
    TextView tvJcsjLable;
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
    @BindView(R.id.tv_jcsj_dh)
    TextView tvJcsjDh;
    @BindView(R.id.tv_jcsj_more)
    TextView tvJcsjMore;
    @BindView(R.id.tv_jcsj_video)
    TextView tvJcsjVideo;
    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.iv_xq)
    ImageView ivXq;
    @BindView(R.id.iv_dw)
    ImageView ivDw;
    @BindView(R.id.lin_content_hz)
    LinearLayout linContentHz;
    @BindView(R.id.iv_map_yingxiang)
    ImageView ivMapYingxiang;
    @BindView(R.id.iv_map_shiliang)
    ImageView ivMapShiliang;
    @BindView(R.id.map_select)
    TextView mapSelect;  //查询
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_quanlan)
    ImageView ivQuanlan;
    @BindView(R.id.tv_task_tip)
    LinearLayout tvTaskTip;

    /**
     * Sublayers of the layer showMlhh adds. Entries 060505–060508 toggle sublayers 0–3 one each,
     * and each acts only when the list is long enough for its index.
     */
    SublayerList mlhhMapImageLayer;

    /**
     * Each SublayerList field is filled inside its layer's done-loading listener, so it stays null
     * until that layer has loaded; most uses below test for null before touching it.
     */
    SublayerList slpcMapImageLayer;//水利普查
    /**
     * Addressed by index: for users below level "1", sublayers 0–3 get level filters and 4 and 6
     * are hidden at load, and entry 060101 touches 0–4 and 6, so the service must publish at least
     * seven sublayers.
     */
    SublayerList riverMapImageLayer;//流域
    /**
     * Sublayer 0 belongs to menu entry 060102 and sublayers 1–6 to entry 060103; showRiver filters
     * 0–5 for users below level "1".
     */
    SublayerList skMapImageLayer;//湖库
    /**
     * Sublayers of the layer showJcsj adds, all hidden at load. setMaLayerShow shows or hides one
     * of them by proIndex together with the matching query table.
     */
    SublayerList jcsjMapImageLayer;//基础数据
    SublayerList zjxmMapImageLayer;
    /**
     * Sublayers of operational layer 3. Their definition expression is reset to the area filter
     * (or " 1 ='1'" for level "1") each time the layer is switched back on, which undoes the
     * per-river filter that showLightRiverHjline sets.
     */
    SublayerList hjMapImageLayer;

    @BindView(R.id.pop_back)
    ImageView popBack;
    @BindView(R.id.tv_slt)
    TextView tvSlt;
    @BindView(R.id.tv_wxt)
    TextView tvWxt;
    /**
     * EditText inside searchView, created in addListSearchView; emptying it restores the full list
     * through its TextWatcher.
     */
    EditText search;
    /**
     * Header view of listView. It is hidden by setting its top padding to minus its own height and
     * shown again with zero padding.
     */
    View searchView;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Timestamps for the double-back exit in onbackForward: a second press within 2000 ms of
     * lastBackTime finishes the activity.
     */
    private long lastBackTime = 0;//第一次返回键时间戳
    private long currentBackTime = 0;
    /**
     * Read by the two basemap buttons so each one acts only when the mode actually changes;
     * initMap sets the matching layer visibility at start.
     */
    private boolean isIMGstyle = true;//影像模式/矢量模式标识，默认为影像模式
    private String selectXzcj = "";
    /**
     * Ordered list built by addJcsjData, 23 entries. Each entry's select flag says whether map
     * taps query that table. searchJcxx's switch and the cruIndex of setMaLayerShow both depend on
     * this order, so inserting an entry shifts every later case.
     */
    List<ServiceFeatureTableManageBean> pubRiverServiceFeatureTables;

    /**
     * Line overlays added by addGraphicsLineOverlay, also handed to MapUtil.createLineAnm;
     * clearMap with isclearRiverLine removes them all from the map and empties the list.
     */
    List<GraphicsOverlay> riverlinelist = new ArrayList<GraphicsOverlay>();
    /**
     * Polygon overlays added by addGraphicsPolygonOverlay; clearMap with isclearSkLine removes
     * them. addGraphicsLineOverlay passes this list to MapUtil.createLineAnm too.
     */
    List<GraphicsOverlay> sklinelist = new ArrayList<GraphicsOverlay>();
    List<GraphicsOverlay> riverHjlinelist = new ArrayList<>();
    /**
     * Every point overlay other than the red and location markers: numbered result markers, pc
     * start and end points and sand-site markers. Each overlay holds exactly one graphic, which
     * onRedMarkerClick, onRedMarkerBig and the sand-site toggles rely on when they read
     * getGraphics().get(0).
     */
    List<GraphicsOverlay> mapPointlist = new ArrayList<GraphicsOverlay>();

    /**
     * hdbm of a lake or reservoir item (flags 2 and 3) carried from onActivityResult into
     * queryTypeData. queryTypeData passes it to showLightSkline and then resets it to empty, so it
     * is used once.
     */
    private String hkhdbm = "";

    /**
     * Distance of the last 224 row tapped in the list, stored when its zjxm detail is requested.
     */
    String zjxmDistance = "";
    /**
     * Historical imagery choices. getHomeHisMap fills it once; after that the update button opens
     * the picker from this list without asking the presenter again.
     */
    List<HomeHisMapBean.DataDTO> HisMapList = new ArrayList<>();

    /**
     * Sublayers of the layer loadZJXMAF adds. All are hidden at load and, below level "1",
     * filtered by town; entry 060407 shows or hides sublayer 9 only.
     */
    SublayerList zjxmanIamgeLayer;

    /**
     * Sublayers of the layer loadHjXgh adds; entry 060209 shows or hides all of them together.
     */
    SublayerList hjxghMapImageLayer;

    /**
     * showBorder shows only the sublayer matching the user's level: 2 for level "2", 1 for "3" and
     * 0 for "4", each filtered to the user's code.
     */
    SublayerList borderMapImageLayer;//行政区划


    /**
     * Entry 060402 toggles its sublayer 0 together with entry 5 of pubRiverServiceFeatureTables,
     * so the tap query follows what is shown.
     */
    SublayerList pwkMapImageLayer;//排污口
    /**
     * Filtered to SOURCE='0'. Menu case 215 shows all its sublayers, cases 218 and 219 show
     * sublayer 0, and entry 060208 hides sublayer 0 or shows all.
     */
    SublayerList ygfhMapImageLayer;//影像地图
    /**
     * A second layer on the same service filtered to SOURCE='3'; menu case 220 and entry 060210
     * show it and tie canSearchYgfh to it.
     */
    SublayerList ygfhMapImageLayer_sheng;//影像地图


    /**
     * Used by pcn toggle 002 and pcw toggle 006, and shown by getPcInfoPop with the river filter
     * for pc items whose flag is not 222.
     */
    SublayerList pcn_hjCenterMapImageLayer;
    SublayerList pcn_glfwCenterMapImageLayer;//管理范围
    /**
     * Shown by getPcInfoPop with the river filter for flag 222 items and toggled by pcn entry 001.
     */
    SublayerList pcn_pcMapImageLayer;//排查
    SublayerList pcn_allRiverMapImageLayer;//全域河道
    SublayerList pcn_schlRiverMapImageLayer;
    SublayerList pcw_pchlMapImageLayer;//排查河流
    SublayerList pcw_pchlxghMapImageLayer;//排查河流需改河流


    /**
     * Starts hidden; toggled by menu case 205, which decides from sublayer 0, and by entry 060202.
     */
    SublayerList ghMapImageLayer;//规划

    /**
     * Starts hidden and town-filtered below level "1"; entry 060207 shows or hides all of it.
     */
    SublayerList gcfwMapImageLayer;//工程服务

    /**
     * Loaded in initAnim with fill-after so the end state stays applied. When the slide-out
     * animation ends, scrollDownLayout is set to its exit state, which fires the EXIT cleanup in
     * initView's listener.
     */
    Animation riverSlideOutAnimation;//河道水情滑入动画
    Animation riverSlideInAnimation;

    @BindView(R.id.fra_center)
    FrameLayout fraCenter;

    /**
     * Configured in startLocation (mode, sensors, address, 5000 ms interval) before being handed
     * to the client.
     */
    public AMapLocationClientOption myLocationOption = new AMapLocationClientOption();
    /**
     * Created by the first startLocation call and released in onDestroyView. While it is non-null
     * startLocation does nothing, so positioning is configured once per view.
     */
    public AMapLocationClient myLocationClient = null;
    //定位回调：坐标由GCJ-02转为WGS84后显示当前位置，首次定位时移动到当前位置
    public AMapLocationListener myLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only a fix with error code 0 updates the location fields; any other code is only
            // logged with its error text.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    // X and Y take the gcj2WGS result (element 1 as X, element 0 as Y), while lgtd
                    // and lttd keep the raw GCJ-02 latitude and longitude trimmed by
                    // Const.take6number.
                    X = CoordinateConverter.gcj2WGS(location.getLatitude(), location.getLongitude())[1];
                    Y = CoordinateConverter.gcj2WGS(location.getLatitude(), location.getLongitude())[0];
                    lgtd = Double.valueOf(Const.take6number("" + location.getLatitude()));
                    lttd = Double.valueOf(Const.take6number("" + location.getLongitude()));
                    // dxzqh is set only here, so it stays empty if AMap never delivers a good fix.
                    dxzqh = Const.get17CityCode(location.getAdCode());
                    // The AMap location marker is drawn or moved only until the map's own location
                    // display has taken over (isNormal).
                    if (!isNormal) {
                        addGraphicsPointLocaOverlay("" + Y, "" + X);
                    }
                    LogUtil.printD("\u5b9e\u65f6\u4f4d\u7f6e", X + "," + Y);
                    LogUtil.printD("\u5b9e\u65f6\u4f4d\u7f6e\u8f6c\u5316\u524d",
                            location.getLatitude() + "," + location.getLongitude());
                    // First good fix only: mark the fix as known and recentre at scale 8000 (tag
                    // "5").
                    if (!isGetXY) {
                        isGetXY = true;
                        moveToMyLocation(X, Y, "5");
                    }
                    // Once the map's own location display is active, stop AMap and remove its
                    // marker; clearMap(false, true, false, false, false, false) touches only the
                    // location overlay.
                    if (isNormal) {
                        if (myLocationClient != null) {
                            myLocationClient.stopLocation();
                        }
                        clearMap(false, true, false, false, false, false);
                    }
                } else {
                    LogUtil.printE("AmapError", "location Error, ErrCode:" + location.getErrorCode()
                            + ", errInfo:" + location.getErrorInfo());
                }
            }
        }
    };

    public static MainMapNewActivity newInstance() {
        return new MainMapNewActivity();
    }

    /**
     * Registers this fragment with MainActivity as its back handler (onbackForward) and turns
     * interception on; onDetach clears the handler and turns interception off again.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setBackListener(this);
            ((MainActivity) activity).setInterception(true);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBackListener(null);
            ((MainActivity) getActivity()).setInterception(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware acceleration is set on the host window and the keyboard pans the window instead
        // of resizing it; both run before the view is created.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: context and the SPUtil values are read before initView and the layers use
        // them; initMap creates the map every show/load call adds to; and the add order fixes
        // operational indices. showRiver adds two layers and showJcsj one, so the first layer
        // showHjGh adds is index 3, the layer that menu case 204, entry 060201 and clearMap
        // address by number.
        View rootView = inflater.inflate(R.layout.activity_map_gis_new, container, false);
        ButterKnife.bind(this, rootView);
        context = getActivity();
        userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
        userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        role = (String) SPUtil.get(MyApplication.get(), "role", "");
        userrole = (String) SPUtil.get(MyApplication.get(), "userrole", "");
        userFlag = (String) SPUtil.get(MyApplication.get(), "flag", "");
        //根据当前设备的高度，重新设置scrollLayout的最小偏移
        scrollDownLayoutMenu.setMinOffset(ScrollLayoutUtil.getScreenHeight(context) - 412);
        initLicense();
        initView();
        initMap();
        showRiver();
        showJcsj();
        showHjGh();
        showGcFwx();
        showMlhh();
        showYgfh();
        showYgfh_sheng();
        showPwk();
        showXzqhBorder();
        showPcLayer();
        loadHjXgh();
        loadZJXMAF();
        showBorder();
        showSlpc();
        // Touch and scale listeners are installed only after every layer has been added.
        onMapClick();
        // Sets up adapters, the search header, the 23-entry query list and the staggered presenter
        // requests.
        initData();
        return rootView;
    }

    //设置arcgis运行许可
    private void initLicense() {
        // Sets the runtime license; onCreateView calls it before initMap creates any map object.
        ArcGISRuntimeEnvironment.setLicense("runtimelite,1000,YOUR_CLIENT_ID,none,YOUR_LICENSE_KEY");
    }

    private void initView() {
        // The ahpc button starts visible; setJump and the detail callbacks later hide or show it
        // by role.
        tvCaozuoAhpc.setVisibility(View.VISIBLE);

        // The imagery label starts selected to match isIMGstyle = true and the image basemap
        // initMap shows.
        tvWxt.setSelected(true);
        initAnim();
        //flag为50时不显示上报
        if (TextUtils.equals(userFlag, "50")) {
            ivReport.setVisibility(View.GONE);
        }

        //初始化菜单scrollLayout
        ScrollLayoutUtil.setScrollDownLayout1(scrollDownLayoutMenu, gridviewMenu);

        //scrollLayout监听
        scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // On EXIT the operation bar, both pc toggle lists and every pc layer go away;
                // which graphics are removed depends on what the sheet was showing.
                if (currentStatus == ScrollLayout.Status.EXIT) {
                    linCaozuo.setVisibility(View.GONE);
                    pcnlistview.setVisibility(View.GONE);
                    pcwlistview.setVisibility(View.GONE);
                    cleaPcLayer();
                    // A result list was showing: remove the red marker, result points and
                    // highlights, keeping the location marker and layer 3.
                    if (listView.getVisibility() == View.VISIBLE) {
                        clearMap(true, false, true, true, true, false);
                    } else if (mapPointlist != null && mapPointlist.size() > 0) {
                        popBack.setVisibility(View.GONE);
                        clearMap(true, false, false, true, true, false);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                                        listView, linEventContent, linRiverContent,
                                        linJcsjContent, linCaozuo, listViewContent, "list");
                            }
                        }, 200);
                    } else {
                        // No list and no points: the same cleanup as the list case.
                        clearMap(true, false, true, true, true, false);
                    }

                    // Hide the search header if the list had it showing, then empty the box;
                    // through the TextWatcher that restores the full list for plain lists.
                    if (searchView.getVisibility() == View.VISIBLE && listView.getVisibility() == View.VISIBLE) {
                        searchView.setVisibility(View.GONE);
                        searchView.setPadding(16, -searchView.getHeight(), 16, 0);
                    }
                    search.setText("");
                } else if (currentStatus == ScrollLayout.Status.CLOSED && listView.getVisibility() == View.VISIBLE) {
                    searchView.setVisibility(View.VISIBLE);
                    searchView.setPadding(16, 0, 16, 0);
                    if (listView.getHeaderViewsCount() == 0) {
                        listView.addHeaderView(searchView);
                    }
                } else {
                    // Any other state empties the box and hides the header again.
                    search.setText("");
                    if (searchView.getVisibility() == View.VISIBLE && listView.getVisibility() == View.VISIBLE) {
                        searchView.setVisibility(View.GONE);
                        searchView.setPadding(16, -searchView.getHeight(), 16, 0);
                    }
                }
            }


            @Override
            public void onChildScroll(int top) {

            }
        });
    }

    private void initData() {
        // Resets the stored search state under the Search_* keys each time the screen's data is
        // set up.
        SPUtil.putAndApply(context, "Search_key", "");
        SPUtil.putAndApply(context, "Search_flag", "");
        SPUtil.putAndApply(context, "Search_index", 0);
        SPUtil.putAndApply(context, "Search_List", "");
        SPUtil.putAndApply(context, "Search_status", "");

        // MapUtil.createLineAnm gets null lists and true here, while addGraphicsLineOverlay calls
        // it with the live lists and false.
        MapUtil.createLineAnm(null, null, true);

        mapMenuAdapter = new MapMenuAdapter(context, null, new IMapEventListener() {
            // Handles a function-grid click by id. The menu sheet is opened first, and the GCJ
            // coordinates are filled from the WGS84 fix when none is stored. Most ids start a
            // presenter search around the user; the task ids also check the global task state in
            // Const before opening a screen.
            @Override
            public void onClick(String id) {
                scrollDownLayoutMenu.scrollToOpen();
                // The string form of a double is never empty, so in effect this fills lgtd and
                // lttd from wgs2GCJ(Y, X) whenever lgtd is still 0.0.
                if (TextUtils.isEmpty("" + lgtd) || lgtd == 0.0) {
                    lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                    lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                }
                MenuTag = "";//用户点击时清空
                Bundle bundle;
                Intent intent;
                String killtime = "";
                String killtimeYxq = "";
                switch (id) {
                    // The appended entry (code 0) opens EditActivity with request 3;
                    // onActivityResult answers request 3 by reloading the menus.
                    case "0"://编辑
                        Intent intenta = new Intent(context, EditActivity.class);
                        intenta.putExtra("data", homeMenuBean);
                        startActivityForResult(intenta, 3);
                        break;
                    // Requests the zjxm list near the user with page "1"; MenuTag 224 is what the
                    // list adapter and the zjxm detail filler see.
                    case "224":
                        MenuTag = "224";
                        showProgress();
                        getPresenter().getZaiJianXiangMuAnFang("1", "", "" + lgtd, "" + lttd, "anfangzaijian");
                        break;
                    // Three-way flow. Without a fetched task (Const.REQUEST_TASK false) it first
                    // asks for one with the kill time and length stored under the account's key,
                    // and the reply tagged getClickTask decides. With no running task (empty
                    // taskId) it searches nearby rivers. With one running it reopens the patrol
                    // screen on Const's river, unless the running task is type 2, 4 or 5.
                    case "201"://巡河
                        MenuTag = "201";
                        if (!Const.REQUEST_TASK) {
                            String getAccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            killtime = (String) SPUtil.get(context, getAccount + "KillTime", "");
                            killtimeYxq = (String) SPUtil.get(context, getAccount + "KillLength", "");
                            showProgress();
                            getPresenter().getClickTask(killtime, killtimeYxq, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                // Searches types "1,2,3,4" around the user with scale tag "5" and
                                // the region from dxzqh; the reply is tagged getNearResult.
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
                                if (TextUtils.equals("5", Const.taskXjLx)) {
                                    showToast("当前有正在进行的碍洪排查任务");
                                    return;
                                }
                                intent = new Intent(context, RiverwayInspectionActivity.class);
                                bundle = new Bundle();
                                bundle.putString("title", Const.rvName);
                                bundle.putString("hdmc", Const.rvReachName);
                                bundle.putString("rvcode", Const.rvCode);
                                bundle.putString("hdbm", Const.rvReachCode);
                                bundle.putString("rvlength", Const.rvLength);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;
                    // Same three-way flow as 201 for the check screen: the fetch uses
                    // getTaskDcResult, and a running task of type 1, 4 or 5 blocks it with a
                    // toast.
                    case "202"://督查
                        MenuTag = "202";
                        if (!Const.REQUEST_TASK) {
                            String getAccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            killtime = (String) SPUtil.get(context, getAccount + "KillTime", "");
                            killtimeYxq = (String) SPUtil.get(context, getAccount + "KillLength", "");
                            showProgress();
                            getPresenter().getTaskDcResult(killtime, killtimeYxq, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                if (TextUtils.equals("1", Const.taskXjLx)) {//河道巡查
                                    showToast("当前有正在进行的巡河任务");
                                    return;
                                }
                                if (TextUtils.equals("4", Const.taskXjLx)) {
                                    showToast("当前有正在进行的排查任务");
                                    return;
                                }
                                if (TextUtils.equals("5", Const.taskXjLx)) {
                                    showToast("当前有正在进行的碍洪排查任务");
                                    return;
                                }
                                // The check screen receives the river fields plus Const's region
                                // ids, level and river type.
                                intent = new Intent(context, RiverwayInspectionDcActivity.class);
                                bundle = new Bundle();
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
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;
                    // Searches type "5" around the user.
                    case "203":
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "5", dxzqh, "5", "getNearResult");
                        break;
                    case "204"://切换河道图层
                        // Toggle for operational layer 3. A visible layer is hidden and the click
                        // ends; a hidden one first has every hj sublayer filter reset to the
                        // user's area (or " 1 ='1'" for level "1"), then is shown and the view
                        // zooms out with moveToAllMap.
                        if (map.getOperationalLayers().size() > 3 && map.getOperationalLayers().get(3).isVisible()) {
                            map.getOperationalLayers().get(3).setVisible(false);
                            return;
                        }
                        if (hjMapImageLayer != null) {
                            for (int i = 0; i < hjMapImageLayer.size(); i++) {//图层赋值
                                if (!TextUtils.equals("1", userXzcj)) {
                                    ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));//按用户行政区划过滤
                                } else {
                                    ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 1 ='1'");
                                }
                            }
                        }
                        if (map.getOperationalLayers().size() > 3) {
                            map.getOperationalLayers().get(3).setVisible(true);
                            moveToAllMap();
                        }

                        break;
                    case "205"://查找管护
                        // Toggle decided by plan sublayer 0: if it is visible all plan sublayers
                        // are hidden; otherwise all are shown and the view zooms out.
                        if (ghMapImageLayer != null && ghMapImageLayer.size() > 0 && ghMapImageLayer.get(0).isVisible()) {
                            for (int i = 0; i < ghMapImageLayer.size(); i++) {
                                ghMapImageLayer.get(i).setVisible(false);
                            }
                            return;
                        }
                        if (ghMapImageLayer != null) {
                            for (int i = 0; i < ghMapImageLayer.size(); i++) {
                                ghMapImageLayer.get(i).setVisible(true);
                            }
                            moveToAllMap();
                        }
                        break;
                    // Cases 206, 207 and 208 search types "16", "17" and "11" around the user.
                    case "206":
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
                    case "209"://巡河责任河道
                        // Asks for the user's own rivers near the current GCJ position.
                        showProgress();
                        getPresenter().searchMyRiver("" + lttd, "" + lgtd, "", "", "", "", "getMyriver");
                        break;
                    case "210":
                        // Opens the pc type list screen.
                        openActivity(PcLxListActivity.class, null);
                        break;
                    case "211"://上报
                        // Opens the report screen in map mode with lx "39".
                        intent = new Intent(context, DcReportActivity.class);
                        intent.putExtra("type", "Map");
                        intent.putExtra("lx", "39");
                        startActivity(intent);
                        break;
                    case "212"://我家河道美
                        // The list screen receives the coordinates under swapped names: its lgtd
                        // and gd_lgtd carry this class's lttd (longitude), its lttd and gd_lttd
                        // carry lgtd (latitude), each trimmed by Const.take6number.
                        if (TextUtils.isEmpty("" + lgtd) || lgtd == 0.0) {
                            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                        }
                        intent = new Intent(context, BeautifulListActivity.class);
                        intent.putExtra("lgtd", Const.take6number("" + lttd));
                        intent.putExtra("lttd", Const.take6number("" + lgtd));
                        intent.putExtra("gd_lgtd", Const.take6number("" + lttd));
                        intent.putExtra("gd_lttd", Const.take6number("" + lgtd));
                        startActivity(intent);
                        break;
                    case "213"://排查
                        // Same as 202 but stores MenuTag "203" and opens the check screen with
                        // pagetype "排查"; a running task of type 1, 2 or 5 blocks it.
                        MenuTag = "203";
                        if (!Const.REQUEST_TASK) {
                            String getAccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            killtime = (String) SPUtil.get(context, getAccount + "KillTime", "");
                            killtimeYxq = (String) SPUtil.get(context, getAccount + "KillLength", "");
                            showProgress();
                            getPresenter().getTaskDcResult(killtime, killtimeYxq, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                if (TextUtils.equals("1", Const.taskXjLx)) {//河道巡查
                                    showToast("当前有正在进行的巡河任务");
                                    return;
                                }
                                if (TextUtils.equals("2", Const.taskXjLx)) {
                                    showToast("当前有正在进行的督查任务");
                                    return;
                                }
                                if (TextUtils.equals("5", Const.taskXjLx)) {
                                    showToast("当前有正在进行的碍洪排查任务");
                                    return;
                                }
                                intent = new Intent(context, RiverwayInspectionDcActivity.class);
                                bundle = new Bundle();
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
                                bundle.putString("pagetype", "排查");
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                        break;
                    case "214"://碍洪排查
                        // Stores MenuTag "204"; with a running task it opens the ahpc screen
                        // unless the task type is 1, 2 or 4.
                        MenuTag = "204";
                        if (!Const.REQUEST_TASK) {
                            String getAccount = (String) SPUtil.get(context, "USERACCOUNT", "");
                            killtime = (String) SPUtil.get(context, getAccount + "KillTime", "");
                            killtimeYxq = (String) SPUtil.get(context, getAccount + "KillLength", "");
                            showProgress();
                            getPresenter().getTaskDcResult(killtime, killtimeYxq, "getClickTask");
                        } else {
                            if (TextUtils.isEmpty(Const.taskId)) {
                                showProgress();
                                getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getNearResult");
                            } else {
                                if (TextUtils.equals("1", Const.taskXjLx)) {//河道巡查
                                    showToast("当前有正在进行的巡河任务");
                                    return;
                                }
                                if (TextUtils.equals("2", Const.taskXjLx)) {
                                    showToast("当前有正在进行的督查任务");
                                    return;
                                }
                                if (TextUtils.equals("4", Const.taskXjLx)) {
                                    showToast("当前有正在进行的排查任务");
                                    return;
                                }
                                intent = new Intent(context, RiverwayInspectionAhpcActivity.class);
                                bundle = new Bundle();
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
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }

                        break;
                    case "215":
                        // Starts the ygfh search, switches every ygfh sublayer on and ticks entry
                        // 060208 in each menu group. The inner break only leaves the current
                        // group, so a duplicate id in another group is ticked as well.
                        MenuTag = "";
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getYgfhResult");
                        if (ygfhMapImageLayer != null) {
                            for (int i = 0; i < ygfhMapImageLayer.size(); i++) {
                                ygfhMapImageLayer.get(i).setVisible(true);
                            }
                        }
                        if (tabMenuList != null) {
                            for (int i = 0; i < tabMenuList.size(); i++) {
                                for (int j = 0; j < tabMenuList.get(i).children.size(); j++) {
                                    if (TextUtils.equals("060208", tabMenuList.get(i).children.get(j).id)) {
                                        tabMenuList.get(i).children.get(j).issel = true;//勾选对应图层菜单
                                        break;
                                    }
                                }
                            }
                            if (mapLayerTabAdapter != null) {
                                mapLayerTabAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "216":
                        // Only users whose userrole contains "94" keep the tag 216; everyone else
                        // runs the same search with an empty tag.
                        if (userrole.contains("94")) {
                            MenuTag = "216";
                        } else {
                            MenuTag = "";
                        }
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getAhafResult");
                        break;
                    case "217":
                        if (userrole.contains("94")) {
                            MenuTag = "217";
                        } else {
                            MenuTag = "";
                        }
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getLhgcResult");
                        break;
                    case "218":
                        // Like 215, but only sublayer 0 is switched on, and only if it is hidden.
                        // For "94" users MenuTag 218 makes getSearchResult label each row by its
                        // iscc value.
                        if (userrole.contains("94")) {
                            MenuTag = "218";
                        } else {
                            MenuTag = "";
                        }
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getslbYgfhResult");

                        if (ygfhMapImageLayer != null && ygfhMapImageLayer.size() > 0 && !ygfhMapImageLayer.get(0).isVisible()) {
                            ygfhMapImageLayer.get(0).setVisible(true);
                        }
                        if (tabMenuList != null) {
                            for (int i = 0; i < tabMenuList.size(); i++) {
                                for (int j = 0; j < tabMenuList.get(i).children.size(); j++) {
                                    if (TextUtils.equals("060208", tabMenuList.get(i).children.get(j).id)) {
                                        tabMenuList.get(i).children.get(j).issel = true;
                                        break;
                                    }
                                }
                            }
                            if (mapLayerTabAdapter != null) {
                                mapLayerTabAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "219":
                        // Same as 218 with the provincial search tag and MenuTag 219.
                        if (userrole.contains("94")) {
                            MenuTag = "219";
                        } else {
                            MenuTag = "";
                        }
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getShengYgfhResult");
                        if (ygfhMapImageLayer != null && ygfhMapImageLayer.size() > 0 && !ygfhMapImageLayer.get(0).isVisible()) {
                            ygfhMapImageLayer.get(0).setVisible(true);
                        }
                        if (tabMenuList != null) {
                            for (int i = 0; i < tabMenuList.size(); i++) {
                                for (int j = 0; j < tabMenuList.get(i).children.size(); j++) {
                                    if (TextUtils.equals("060208", tabMenuList.get(i).children.get(j).id)) {
                                        tabMenuList.get(i).children.get(j).issel = true;
                                        break;
                                    }
                                }
                            }
                            if (mapLayerTabAdapter != null) {
                                mapLayerTabAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "220":
                        // Shows every provincial ygfh sublayer, switches canSearchYgfh on so taps
                        // query ygfh before rivers, and ticks entry 060210 in the menu.
                        MenuTag = "";
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "", "", "", "getShengYgfhResult");
                        if (ygfhMapImageLayer_sheng != null) {
                            for (int i = 0; i < ygfhMapImageLayer_sheng.size(); i++) {
                                ygfhMapImageLayer_sheng.get(i).setVisible(true);
                                canSearchYgfh = true;
                            }
                        }
                        if (tabMenuList != null) {
                            for (int i = 0; i < tabMenuList.size(); i++) {
                                for (int j = 0; j < tabMenuList.get(i).children.size(); j++) {
                                    if (TextUtils.equals("060210", tabMenuList.get(i).children.get(j).id)) {
                                        tabMenuList.get(i).children.get(j).issel = true;//勾选对应图层菜单
                                        break;
                                    }
                                }
                            }
                            if (mapLayerTabAdapter != null) {
                                mapLayerTabAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case "221":
                        // Opens the WORK H5 page for the stored user id.
                        bundle = new Bundle();
                        bundle.putString("type", "WORK");
                        bundle.putString("userid", (String) SPUtil.get(context, "userid", ""));
                        Const.jumpH5Page(context, bundle);
                        break;
                    case "222":
                        // Cases 222 and 223 search nearby rivers for the two pc lists; typing in
                        // the search box and pressing Enter re-runs the same search with a keyword
                        // while nearListBean.type is PCNHL or PCWHL.
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getPcNRiver");
                        break;
                    case "223":
                        showProgress();
                        getPresenter().search("", "" + lttd, "" + lgtd, "", "1,2,3,4", dxzqh, "5", "getPcWRiver");
                        break;
                    default:
                        // Any id not handled above only shows the not-open-yet toast.
                        showToast("开发中，暂未开放");
                        break;
                }
            }

        });
        //附近事件
        mapNearEventAdapter = new MapNearEventAdapter(context, null, new IMapEventOnclickListener() {
            @Override
            public void onClick(MapSearchResult.ListBean data) {
                // Tapping a row: the map is recentred on the row one second later, except for rows
                // with no position, position "0" or flags 222/223. The detail request is then
                // chosen by flag.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(data.lgtd) && !TextUtils.equals("0", data.lgtd)
                                && !TextUtils.equals("222", data.flag) && !TextUtils.equals("223", data.flag)) {
                            // The row's lgtd is used as x and lttd as y, in CGCS2000 (4490) like
                            // every point built in this class.
                            Point point = new Point(Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)), SpatialReference.create(4490));
                            mapView.setViewpointCenterAsync(point);
                        }
                    }
                }, 1000);
                Log.d("TAG", "onClick: ===" + new Gson().toJson(data));
                // Flag 99 rows are point-search results: search by name and enlarge the marker
                // whose ID is the name, as drawSearchPointList stored it.
                if (TextUtils.equals("99", StringUtil.setNulltonullstr(data.flag))) {
                    if (TextUtils.isEmpty("" + lgtd) || lgtd == 0.0) {
                        lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                        lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                    }
                    getPresenter().searchTdtData("" + lttd, "" + lgtd, StringUtil.setNulltonullstr(data.name), "99", "","5", "searchPoint");
                    onRedMarkerBig(StringUtil.setNulltonullstr(data.name), StringUtil.setNulltonullstr(data.flag),
                            Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)));
                } else if (TextUtils.equals("222", StringUtil.setNulltonullstr(data.flag)) || TextUtils.equals("223", StringUtil.setNulltonullstr(data.flag))) {
                    if (TextUtils.isEmpty("" + lgtd) || lgtd == 0.0) {
                        lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                        lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                    }
                    showProgress();
                    getPresenter().searchPcData(data.id, "" + lgtd, "" + lttd, data.flag, "searchPcData");
                } else {
                    // 224 rows keep their distance in zjxmDistance, ask for the zjxm detail and
                    // enlarge their marker.
                    if (data.flag.equals("224")) {
                        showProgress();
                        zjxmDistance = data.distance;
                        getPresenter().queryZaiJianAfDetail(data.id, "" + lgtd, "" + lttd, "queryZaiJianAfDetail");
                        onRedMarkerBig(StringUtil.setNulltonullstr(data.id), StringUtil.setNulltonullstr(data.flag),
                                Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)));
                    } else {
                        // Every other row goes through queryTypeData with rea_level as the level,
                        // then its marker is enlarged and the map recentred.
                        queryTypeData(StringUtil.setNulltonullstr(data.id), StringUtil.setNulltonullstr(data.flag), StringUtil.setNulltonullstr(data.rea_level));
                        onRedMarkerBig(StringUtil.setNulltonullstr(data.id), StringUtil.setNulltonullstr(data.flag),
                                Double.valueOf(StringUtil.setNulltoIntstr(data.lgtd)), Double.valueOf(StringUtil.setNulltoIntstr(data.lttd)));
                    }
                }
            }
        });


        gridviewMenu.setAdapter(mapMenuAdapter);
        listView.setAdapter(mapNearEventAdapter);
        // The header is built here, before the query list and the menu requests, but the sheet
        // listener attaches it to listView only when the sheet closes.
        addListSearchView();
        addJcsjData();
        reQuestMenuData();


    }

    private void addListSearchView() {
        // Builds the list header once. Typing filters the list locally only when nearListBean.type
        // is empty; for the two pc list types Enter asks the server again with the typed text.
        searchView = LayoutInflater.from(context).inflate(R.layout.item_searchview, null);
        search = searchView.findViewById(R.id.et_searchview);
        ///注册一个输入文件变化监听事件
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only plain lists filter locally; an empty box restores the full list.
                if (nearListBean != null && TextUtils.isEmpty(nearListBean.type)) {
                    if (TextUtils.isEmpty(search.getText().toString())) {
                        mapNearEventAdapter.setList(nearListBean.list);
                    } else {
                        List<MapSearchResult.ListBean> searchResult = new ArrayList<>();
                        for (int i = 0; i < nearListBean.list.size(); i++) {
                            // This is a case-sensitive substring match on name, and it rebuilds
                            // the list on every keystroke. An item whose name is null is left out.
                            if (nearListBean.list.get(i).name != null && nearListBean.list.get(i).name.contains(search.getText().toString())) {
                                searchResult.add(nearListBean.list.get(i));
                            }
                        }
                        mapNearEventAdapter.setList(searchResult);
                    }
                }
            }
        });
        // Returning false lets the EditText handle the key as well.
        search.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // The typed text becomes the keyword argument of the same search menu cases 222
                // and 223 send.
                if (TextUtils.equals("PCNHL", nearListBean.type)) {
                    showProgress();
                    getPresenter().search("", "" + lttd, "" + lgtd, search.getText().toString(), "1,2,3,4", dxzqh, "5", "getPcNRiver");
                } else if (TextUtils.equals("PCWHL", nearListBean.type)) {
                    showProgress();
                    getPresenter().search("", "" + lttd, "" + lgtd, search.getText().toString(), "1,2,3,4", dxzqh, "5", "getPcWRiver");
                }
            }
            return false;
        });
    }

    /**
     * 加载基础数据
     */
    private void addJcsjData() {
        // Position in this list is the case number in searchJcxx's switch and the cruIndex of
        // setMaLayerShow. Every entry starts unselected, so a map tap queries none of these tables
        // until a layer menu entry selects it.
        pubRiverServiceFeatureTables = new ArrayList<>();
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(yqServiceFeatureTable, false, "雨情"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hdsqServiceFeatureTable, false, "河道水情"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(sksqServiceFeatureTable, false, "水库水情"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(szServiceFeatureTable, false, "水质"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(gspServiceFeatureTable, false, "公示牌"));
        // Index 5: searchJcxx applies the area filter to this table, and entry 060402 toggles it
        // with the pwk layer.
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(pwkServiceFeatureTable, false, "排污口"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(shuizhaServiceFeatureTable, false, "水闸"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(bzServiceFeatureTable, false, "泵站"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(qskServiceFeatureTable, false, "取水口"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(videoServiceFeatureTable, false, "视频监控"));
        // Index 10: a hit opens QjHtmlActivity with the feature's TE_DESC as title and TE_FNAME as
        // url, instead of requesting details.
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(qjServiceFeatureTable, false, "全景"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(jzServiceFeatureTable, false, "界桩"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hhwtServiceFeatureTable, false, "河湖问题"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(xhryServiceFeatureTable, false, "巡河人员"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(xhsjServiceFeatureTable, false, "巡河事件"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hfxmServiceFeatureTable, false, "合法项目"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(sslGspServiceFeatureTable, false, "涉砂类工程公示牌"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(hhaxServiceFeatureTable, false, "黄河岸线项目"));

        // Indices 18–21 have no case in searchJcxx's switch, so a hit on them only places the red
        // marker from the feature's Y and X attributes.
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(mlhh20ServiceFeatureTable, false, "2020美丽河湖"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(mlhh21ServiceFeatureTable, false, "2021美丽河湖"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(mlhh22ServiceFeatureTable, false, "2022美丽河湖"));
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(mlhh23ServiceFeatureTable, false, "2023美丽河湖"));
        // Index 22: searchJcxx asks for the zjxm detail and places the red marker from LTTD and
        // LGTD.
        pubRiverServiceFeatureTables.add(new ServiceFeatureTableManageBean(zjxmanServiceFeatureTable, false, "在建项目暗访"));
    }

    /**
     * 请求菜单资源
     */
    private void reQuestMenuData() {
        // Staggers four requests: layer tabs at once, menus after 500 ms, the running task after
        // 1000 ms (only while Const.REQUEST_TASK is false) and weather after 2000 ms.
        // onActivityResult calls this again for request 3.
        getPresenter().getMapTabData("getMapTabData");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getMenuResult("getMenuResult");
            }
        }, 500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!Const.REQUEST_TASK) {
                    String userId = (String) SPUtil.get(context, "USERACCOUNT","");
                    String KillTime = (String) SPUtil.get(context, userId + "KillTime", "");
                    String KillLength = (String) SPUtil.get(context, userId + "KillLength", "");
                    getPresenter().getTask(KillTime, KillLength, "getTask");
                }
            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getWeatherResult("getWeatherResult");
            }
        }, 2000);
    }


    /**
     * 初始化底部菜单的滑入滑出动画并展开菜单
     */
    private void initAnim() {
        // Loads the bottom slide-in and slide-out animations, both kept at their end state.
        riverSlideInAnimation = AnimationUtils.loadAnimation(context, R.anim.pp_bottom_in);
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
                // The slide-out end puts the sheet in its exit state, which runs the EXIT cleanup
                // in initView's listener.
                scrollDownLayout.setToExit();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The menu sheet slides in and opens only if it is not visible or is in its exit state.
        if (scrollDownLayoutMenu.getVisibility() != View.VISIBLE || scrollDownLayoutMenu.getCurrentStatus() == ScrollLayout.Status.EXIT) {
            scrollDownLayoutMenu.startAnimation(riverSlideInAnimation);
            scrollDownLayoutMenu.setVisibility(View.VISIBLE);
            scrollDownLayoutMenu.setToOpen();
        }
    }

    /**
     * 加载底图
     */
    private void initMap() {
        // Creates the map, a light grid background and a basemap of five tiled layers in fixed
        // order: 0 and 1 from TianDiTuMethodsClass (image, then vector), 2–4 from MapUtil (vector
        // tips, image, image back). Image mode shows 0, 3 and 4; vector mode shows 1 and 2;
        // showHisMap replaces index 3.
        map = new ArcGISMap();
        mapView.setMap(map);
        mapView.setBackgroundColor(0xffffffff);
        BackgroundGrid backgroundGrid = new BackgroundGrid();
        backgroundGrid.setColor(0xfff8f8f8);
        backgroundGrid.setGridLineColor(0xffd1d1d1);
        backgroundGrid.setGridLineWidth(0.5f);
        mapView.setBackgroundGrid(backgroundGrid);
        //加载天地图影像底图2000
        WebTiledLayer yx2000Layer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_IMAGE_2000);
        WebTiledLayer tipsVeLayer = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000);
        yx2000Layer.loadAsync();
        tipsVeLayer.loadAsync();
        Basemap basemap = new Basemap();
        basemap.getBaseLayers().add(yx2000Layer);
        basemap.getBaseLayers().add(tipsVeLayer);
        mapView.getMap().setBasemap(basemap);
        //加载天地图底图7-18
        WebTiledLayer yx7_18Layer = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_IMG_7_18);
        WebTiledLayer yx7_18BackLayer = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.URL_IMG_7_18_CHINA);
        WebTiledLayer tipYx7_18Layer = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_VECTOR_7_18);
        // Added in the order tips, image, image back, so they become base indices 2, 3 and 4.
        map.getBasemap().getBaseLayers().add(tipYx7_18Layer);
        map.getBasemap().getBaseLayers().add(yx7_18Layer);
        map.getBasemap().getBaseLayers().add(yx7_18BackLayer);
        // Start in image mode, matching isIMGstyle.
        mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(false);
        mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(false);
        mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(true);
        // 获取mapView定位信息对象
        LocationDisplay locationDisplay = mapView.getLocationDisplay();
        // 开始定位
        locationDisplay.startAsync();
        // The map's own location display updates X and Y, derives lgtd and lttd, marks the fix as
        // known and sets isNormal, which tells the AMap listener to stop on its next fix.
        locationDisplay.addLocationChangedListener(locationChangedEvent -> {
            X = locationChangedEvent.getLocation().getPosition().getX();
            Y = locationChangedEvent.getLocation().getPosition().getY();
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
            isGetXY = true;
            isNormal = true;
            LogUtil.printV("EEEE", "" + locationChangedEvent.getLocation().getPosition().getX());
        });
        /*mapview 定位处理*/
        //利用handler延时执行任务
        new Handler().postDelayed(() -> {
            // Two seconds after setup AMap positioning starts in both cases; if a fix has already
            // arrived the map also recentres on it at scale 8000.
            if (!isGetXY) {
                startLocation();
            } else {
                startLocation();
                moveToMyLocation(X, Y, "5");
            }
        }, 2000);

        // 点击弹窗属性
        Callout.ShowOptions options = new Callout.ShowOptions();
        // Callouts animate open and recentre the map on their location.
        options.setAnimateCallout(true); // 点击某点, 弹窗展开动画
        options.setAnimateRecenter(true); // 点击某点, 弹窗展开时, 地图是否运动到某点居中动画
        Callout.Style calloutStyle = new Callout.Style(context);
        // 调整callout(弹窗) 显示的位置
        calloutStyle.setBorderWidth(0);
        calloutStyle.setCornerRadius(0);
        calloutStyle.setLeaderPosition(Callout.Style.LeaderPosition.LOWER_MIDDLE);//调整Callout的箭头位置
        calloutStyle.setBorderColor(Color.TRANSPARENT);
        calloutStyle.setBackgroundColor(Color.TRANSPARENT);
        // 获取弹窗单例对象
        popwindows = mapView.getCallout();
        // Both callout fields receive the same options and a transparent, borderless style with
        // the leader at the lower middle.
        popwindows.setShowOptions(options);
        popwindows.setStyle(calloutStyle);
        // 用来保存点选点的弹窗
        selePointwindows = mapView.getCallout();
        selePointwindows.setShowOptions(options);
        selePointwindows.setStyle(calloutStyle);
    }

    /**
     * Adds seven pc layers in this order. Each hides all its sublayers once loaded; only
     * getPcInfoPop and the pc toggle lists show them again.
     */
    private void showPcLayer() {
        showPCCenter();
        showHjCenter();
        showGlfwCenter();
        showAllRiver();
        showSchlRiver();
        showPcwRiver();
        showPcwChangeRiver();
    }

    private void loadHjXgh() {
        // Adds the layer for entry 060209 and hides every sublayer once it has loaded.
        ArcGISMapImageLayer imageLayer = new ArcGISMapImageLayer("http://203.0.113.71:8019/arcgis/rest/services/370000/HHHJ_TZH/MapServer");
        imageLayer.addDoneLoadingListener(() -> {
            hjxghMapImageLayer = imageLayer.getSublayers();
            if (hjxghMapImageLayer != null) {
                for (int i = 0; i < hjxghMapImageLayer.size(); i++) {
                    hjxghMapImageLayer.get(i).setVisible(false);
                }
            }
        });
        map.getOperationalLayers().add(imageLayer);
    }

    private void loadZJXMAF() {
        // Same pattern, plus a town filter for users below level "1", PNG32 images and a 60000 ms
        // refresh. Entry 060407 later reveals sublayer 9.
        ArcGISMapImageLayer imageLayer = new ArcGISMapImageLayer("http://203.0.113.75:8008/arcgis/rest/services/370000/shxm/MapServer");
        imageLayer.addDoneLoadingListener(() -> {
            zjxmanIamgeLayer = imageLayer.getSublayers();
            if (zjxmanIamgeLayer != null) {
                for (int i = 0; i < zjxmanIamgeLayer.size(); i++) {
                    zjxmanIamgeLayer.get(i).setVisible(false);
                    if (!TextUtils.equals("1", userXzcj)) {
                        ArcGISMapImageSublayer mapImageSublayer = ((ArcGISMapImageSublayer) zjxmanIamgeLayer.get(i));
                        mapImageSublayer.setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                    }
                }
            }
        });
        imageLayer.setImageFormat(ArcGISMapImageLayer.ImageFormat.PNG32);
        imageLayer.setRefreshInterval(60000);
        map.getOperationalLayers().add(imageLayer);
    }

    private void showRiver() {
        // Adds the river layer, then the lake layer; these become operational layers 0 and 1.
        // Their sublayers keep their published visibility, except that for users below level "1"
        // river sublayers 4 and 6 are hidden and filters are applied.
        ArcGISMapImageLayer imageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer");
        imageLayer.addDoneLoadingListener(() -> {
            riverMapImageLayer = imageLayer.getSublayers();
            // An unloaded or empty list leaves the layer exactly as published.
            if (riverMapImageLayer == null || riverMapImageLayer.size() == 0)
                return;
            else if (!TextUtils.equals("1", userXzcj)) {
                riverMapImageLayer.get(4).setVisible(false);
                riverMapImageLayer.get(6).setVisible(false);
                ((ArcGISMapImageSublayer) riverMapImageLayer.get(0)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                ((ArcGISMapImageSublayer) riverMapImageLayer.get(1)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                ((ArcGISMapImageSublayer) riverMapImageLayer.get(2)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                ((ArcGISMapImageSublayer) riverMapImageLayer.get(3)).setDefinitionExpression(MapUtil.getCitySQL(userXzqh));
            }
        });
        //图层添加到地图中
        map.getOperationalLayers().add(imageLayer);
        //湖库数据
        ArcGISMapImageLayer skImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_huku/MapServer");
        // For users below level "1", lake sublayers 0–5 all get getHkSQL(userXzqh, true, true);
        // sublayer 6 is not filtered.
        skImageLayer.addDoneLoadingListener(() -> {
            skMapImageLayer = skImageLayer.getSublayers();
            if (skMapImageLayer == null || skMapImageLayer.size() == 0)
                return;
            else if (!TextUtils.equals("1", userXzcj)) {
                ((ArcGISMapImageSublayer) skMapImageLayer.get(0)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                ((ArcGISMapImageSublayer) skMapImageLayer.get(1)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                ((ArcGISMapImageSublayer) skMapImageLayer.get(2)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                ((ArcGISMapImageSublayer) skMapImageLayer.get(3)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                ((ArcGISMapImageSublayer) skMapImageLayer.get(4)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
                ((ArcGISMapImageSublayer) skMapImageLayer.get(5)).setDefinitionExpression(MapUtil.getHkSQL(userXzqh, true, true));
            }
        });
        map.getOperationalLayers().add(skImageLayer);
    }

    private void showJcsj() {
        // Becomes operational layer 2. Every sublayer starts hidden and setMaLayerShow reveals
        // them one by one; PNG32 keeps transparency and the layer refreshes every 60000 ms.
        ArcGISMapImageLayer mapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/HZZ_APP/MapServer");
        mapImageLayer.addDoneLoadingListener(() -> {
            jcsjMapImageLayer = mapImageLayer.getSublayers();
            if (jcsjMapImageLayer == null)
                return;
            for (int i = 0; i < jcsjMapImageLayer.size(); i++) {
                jcsjMapImageLayer.get(i).setVisible(false);//设置图层不可见
                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) jcsjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));//设置图层只显示当前区域shuju
                }
            }
        });
        mapImageLayer.setImageFormat(ArcGISMapImageLayer.ImageFormat.PNG32);//设置图片透明
        mapImageLayer.setRefreshInterval(60000);
        map.getOperationalLayers().add(mapImageLayer);

    }

    private void showBorder() {
        // Border layer: every sublayer is hidden first, then the one matching the user's level is
        // shown and filtered to the user's code, and its table is queried for borderFeature.
        // Levels other than "2", "3" and "4" show no border and leave borderFeature null.
        ArcGISMapImageLayer mapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer");
        mapImageLayer.addDoneLoadingListener(() -> {
            borderMapImageLayer = mapImageLayer.getSublayers();
            if (borderMapImageLayer == null || borderMapImageLayer.size() == 0) {
                return;
            }
            if (borderMapImageLayer != null) {
                for (int i = 0; i < borderMapImageLayer.size(); i++) {
                    ((ArcGISMapImageSublayer) borderMapImageLayer.get(i)).setVisible(false);
                }
            }

            // Example: a level "3" user with code C gets sublayer 1 with the filter " 县区代码 = 'C'"
            // and a query on the county table with the same clause; level "4" uses sublayer 0 and
            // the town table.
            if (TextUtils.equals("2", userXzcj)) {//市级用户
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(2)).setVisible(true);
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(2)).setDefinitionExpression(" 地市代码 = '" + userXzqh + "'");
                QueryParameters queryParameters = new QueryParameters();
                queryParameters.setWhereClause(" 地市代码 = '" + userXzqh + "'");
                queryBorder(queryParameters, borderServiceFeatureTableShi);
            } else if (TextUtils.equals("3", userXzcj)) {
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(1)).setVisible(true);
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(1)).setDefinitionExpression(" 县区代码 = '" + userXzqh + "'");
                QueryParameters queryParameters = new QueryParameters();
                queryParameters.setWhereClause(" 县区代码 = '" + userXzqh + "'");
                queryBorder(queryParameters, borderServiceFeatureTableXian);
            } else if (TextUtils.equals("4", userXzcj)) {
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(0)).setVisible(true);
                ((ArcGISMapImageSublayer) borderMapImageLayer.get(0)).setDefinitionExpression(" 乡镇代码 = '" + userXzqh + "'");
                QueryParameters queryParameters = new QueryParameters();
                queryParameters.setWhereClause(" 乡镇代码 = '" + userXzqh + "'");
                queryBorder(queryParameters, borderServiceFeatureTableZhen);
            }
        });
        map.getOperationalLayers().add(mapImageLayer);
    }

    private void queryBorder(QueryParameters queryParameters, ServiceFeatureTable borderServiceFeatureTable) {
        // Starts the query from a new thread. The result listener keeps only the first feature as
        // borderFeature, which moveToAllMap fits. Errors are dropped, so after a failed query
        // borderFeature stays null and moveToAllMap falls back to a fixed centre and scale.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                ListenableFuture<FeatureQueryResult> listenableFuture = borderServiceFeatureTable.queryFeaturesAsync(queryParameters);
                // add done loading listener to fire when the selection returns
                listenableFuture.addDoneListener(() -> {
                    try {
                        FeatureQueryResult result = listenableFuture.get();
                        Iterator<Feature> iterator = result.iterator();
                        if (iterator.hasNext()) {
                            borderFeature = iterator.next();
                        }
                    } catch (Exception e) {
                    }
                });
            }
        };
        thread.start();
    }

    private void showHjGh() {
        // Adds the hj layer, which lands at operational index 3, and then the plan layer at index
        // 4. Each hj sublayer gets the area filter for users below level "1" and " 1 ='1'" for
        // level "1".
        final ArcGISMapImageLayer hh = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhjfj/MapServer");
        hh.addDoneLoadingListener(() -> {
            hjMapImageLayer = hh.getSublayers();
            if (hjMapImageLayer == null)
                return;
            for (int i = 0; i < hjMapImageLayer.size(); i++) {
                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                } else {
                    ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 1 ='1'");

                }
            }

        });
        map.getOperationalLayers().add(hh);
        // Layer 3 starts visible only when the stored role contains "92"; initLayVisOrHide later
        // hides it again unless entry 060201 was ticked for that role.
        String role = (String) SPUtil.get(MyApplication.get(), "role", "");
        if (role.contains("92")) {
            if (map.getOperationalLayers().size() > 3) {
                map.getOperationalLayers().get(3).setVisible(true);
            }
        } else {
            if (map.getOperationalLayers().size() > 3) {
                map.getOperationalLayers().get(3).setVisible(false);
            }
        }

        //规划图层
        final ArcGISMapImageLayer gh = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/axgh/MapServer");
        // Plan sublayers start hidden and get the area filter for users below level "1".
        gh.addDoneLoadingListener(() -> {
            ghMapImageLayer = gh.getSublayers();
            if (ghMapImageLayer == null)
                return;
            for (int i = 0; i < ghMapImageLayer.size(); i++) {
                ghMapImageLayer.get(i).setVisible(false);
                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) ghMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                }
            }
        });
        map.getOperationalLayers().add(gh);
    }

    private void showSlpc() {
        //水利普查
        final ArcGISMapImageLayer pc = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/RIVER_PC/MapServer");
        // All sublayers start hidden; entry 060105 shows or hides all of them together.
        pc.addDoneLoadingListener(() -> {
            slpcMapImageLayer = pc.getSublayers();
            if (slpcMapImageLayer == null)
                return;
            for (int i = 0; i < slpcMapImageLayer.size(); i++) {
                slpcMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(pc);

    }

    private void showGcFwx() {
        //工程服务
        final ArcGISMapImageLayer pc = new ArcGISMapImageLayer("http://203.0.113.10:8019/arcgis/rest/services/370000/YGC_RES/MapServer");
        // All sublayers start hidden and are town-filtered below level "1"; entry 060207 toggles
        // them.
        pc.addDoneLoadingListener(() -> {
            gcfwMapImageLayer = pc.getSublayers();
            if (gcfwMapImageLayer == null)
                return;
            for (int i = 0; i < gcfwMapImageLayer.size(); i++) {
                gcfwMapImageLayer.get(i).setVisible(false);

                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) gcfwMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                }


            }
        });
        map.getOperationalLayers().add(pc);

    }

    private void showMlhh() {
        // Town-filtered below level "1" and hidden at load; entries 060505–060508 show sublayers
        // 0–3.
        final ArcGISMapImageLayer mlhh = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/mlhhtb/MapServer");
        mlhh.addDoneLoadingListener(() -> {
            mlhhMapImageLayer = mlhh.getSublayers();
            if (mlhhMapImageLayer == null)
                return;
            for (int i = 0; i < mlhhMapImageLayer.size(); i++) {
                mlhhMapImageLayer.get(i).setVisible(false);

                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) mlhhMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh));
                }


            }
        });
        map.getOperationalLayers().add(mlhh);
    }

    private void showYgfh() {
        //影像服务
        final ArcGISMapImageLayer ygfh = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/SLB_YGTB/MapServer");
        // The filter is the town SQL joined with " and SOURCE='0'" below level "1", or just
        // SOURCE='0' for level "1". Example: a town clause S gives "S and SOURCE='0'".
        ygfh.addDoneLoadingListener(() -> {
            ygfhMapImageLayer = ygfh.getSublayers();
            if (ygfhMapImageLayer == null)
                return;
            for (int i = 0; i < ygfhMapImageLayer.size(); i++) {
                ygfhMapImageLayer.get(i).setVisible(false);

                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) ygfhMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh) + " and SOURCE='0'");
                    LogUtil.printE("SSSS",MapUtil.getTownSQL(userXzqh) + " and SOURCE='0'");

                }else{
                    ((ArcGISMapImageSublayer) ygfhMapImageLayer.get(i)).setDefinitionExpression("SOURCE='0'");
                }


            }
        });
        map.getOperationalLayers().add(ygfh);
    }

    private void showYgfh_sheng() {
        //影像地图（省）
        final ArcGISMapImageLayer ygfh_sheng = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/SLB_YGTB/MapServer");
        // Same service as showYgfh but SOURCE='3', kept as a separate layer so the two can be
        // toggled apart. Loading hides every sublayer and clears canSearchYgfh.
        ygfh_sheng.addDoneLoadingListener(() -> {
            ygfhMapImageLayer_sheng = ygfh_sheng.getSublayers();
            if (ygfhMapImageLayer_sheng == null)
                return;
            for (int i = 0; i < ygfhMapImageLayer_sheng.size(); i++) {
                ygfhMapImageLayer_sheng.get(i).setVisible(false);
                canSearchYgfh = false;
                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) ygfhMapImageLayer_sheng.get(i)).setDefinitionExpression(MapUtil.getTownSQL(userXzqh) + " and SOURCE='3'");
                    LogUtil.printE("SSSS",MapUtil.getTownSQL(userXzqh) + " and SOURCE='3'");

                } else {
                    ((ArcGISMapImageSublayer) ygfhMapImageLayer_sheng.get(i)).setDefinitionExpression("SOURCE='3'");
                }


            }
        });
        map.getOperationalLayers().add(ygfh_sheng);
    }

    private void showPwk() {
        //排污口数据
        ArcGISMapImageLayer pwk = new ArcGISMapImageLayer("http://203.0.113.10:8019/arcgis/rest/services/370000/HZZ_PWK/MapServer");
        // Uses the area filter rather than the town filter; all sublayers start hidden.
        pwk.addDoneLoadingListener(() -> {
            pwkMapImageLayer = pwk.getSublayers();
            if (pwkMapImageLayer == null)
                return;
            for (int i = 0; i < pwkMapImageLayer.size(); i++) {
                pwkMapImageLayer.get(i).setVisible(false);

                if (!TextUtils.equals("1", userXzcj)) {
                    ((ArcGISMapImageSublayer) pwkMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                }
            }
        });
        map.getOperationalLayers().add(pwk);
    }

    private void showXzqhBorder() {
        // Added with no sublayer changes, so it draws as published.
        ArcGISMapImageLayer hzzp = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/hzz_xzqhTDT/MapServer");
        hzzp.addDoneLoadingListener(() -> {
        });
        map.getOperationalLayers().add(hzzp);
    }

    private void showPCCenter() {
        //排查中心
        final ArcGISMapImageLayer pc = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/RIVER_PC_FXQ/MapServer");
        // Hidden at load; shown by pcn toggle 001 or by getPcInfoPop for flag 222 items, filtered
        // with getPcRiverSQL(pcRvcd).
        pc.addDoneLoadingListener(() -> {
            pcn_pcMapImageLayer = pc.getSublayers();
            if (pcn_pcMapImageLayer == null)
                return;
            for (int i = 0; i < pcn_pcMapImageLayer.size(); i++) {
                pcn_pcMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(pc);
    }

    private void showHjCenter() {
        final ArcGISMapImageLayer hj = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/");
        // Hidden at load; used by toggles 002 and 006 and shown by getPcInfoPop for pc items whose
        // flag is not 222.
        hj.addDoneLoadingListener(() -> {
            pcn_hjCenterMapImageLayer = hj.getSublayers();
            if (pcn_hjCenterMapImageLayer == null)
                return;
            for (int i = 0; i < pcn_hjCenterMapImageLayer.size(); i++) {
                pcn_hjCenterMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(hj);
    }

    private void showGlfwCenter() {
        //管理范围
        final ArcGISMapImageLayer glfw = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/hzz_hhhj/MapServer");
        // Hidden at load; toggles 003 and 007 show it with the river filter.
        glfw.addDoneLoadingListener(() -> {
            pcn_glfwCenterMapImageLayer = glfw.getSublayers();
            if (pcn_glfwCenterMapImageLayer == null)
                return;
            for (int i = 0; i < pcn_glfwCenterMapImageLayer.size(); i++) {
                pcn_glfwCenterMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(glfw);
    }

    private void showAllRiver() {
        //全域
        final ArcGISMapImageLayer quanyu = new ArcGISMapImageLayer("http://203.0.113.10:8005/arcgis/rest/services/370000/sdhehushuiku/MapServer/");
        // Hidden at load; toggles 004 and 008 show it without a filter.
        quanyu.addDoneLoadingListener(() -> {
            pcn_allRiverMapImageLayer = quanyu.getSublayers();
            if (pcn_allRiverMapImageLayer == null)
                return;
            for (int i = 0; i < pcn_allRiverMapImageLayer.size(); i++) {
                pcn_allRiverMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(quanyu);
    }

    private void showSchlRiver() {
        final ArcGISMapImageLayer sch = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/GLFWX_DSTJ/MapServer");
        // Hidden at load; toggle 005 shows it with the river filter.
        sch.addDoneLoadingListener(() -> {
            pcn_schlRiverMapImageLayer = sch.getSublayers();
            if (pcn_schlRiverMapImageLayer == null)
                return;
            for (int i = 0; i < pcn_schlRiverMapImageLayer.size(); i++) {
                pcn_schlRiverMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(sch);

    }

    private void showPcwRiver() {
        //排查河流
        final ArcGISMapImageLayer pch = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/RIVER_PC/MapServer");
        // Hidden at load; toggle 009 shows it without a filter.
        pch.addDoneLoadingListener(() -> {
            pcw_pchlMapImageLayer = pch.getSublayers();
            if (pcw_pchlMapImageLayer == null)
                return;
            for (int i = 0; i < pcw_pchlMapImageLayer.size(); i++) {
                pcw_pchlMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(pch);
    }

    private void showPcwChangeRiver() {
        //排查需改河流
        final ArcGISMapImageLayer xg = new ArcGISMapImageLayer("http://203.0.113.20:8008/arcgis/rest/services/370000/HZZ_RIVER_PC_XG/MapServer");
        // Hidden at load; toggle 010 shows it without a filter.
        xg.addDoneLoadingListener(() -> {
            pcw_pchlxghMapImageLayer = xg.getSublayers();
            if (pcw_pchlxghMapImageLayer == null)
                return;
            for (int i = 0; i < pcw_pchlxghMapImageLayer.size(); i++) {
                pcw_pchlxghMapImageLayer.get(i).setVisible(false);
            }
        });
        map.getOperationalLayers().add(xg);
    }

    private void onMapClick() {
        // Installs the touch listener and a scale listener. taps is a shared counter: each event
        // appends to it and remembers the new size, and its delayed check acts only if the size is
        // still the same, so a burst of events produces one crosshair lookup.
        final List<String> taps = new ArrayList<>();
        // 点击地图
        DefaultMapViewOnTouchListener defaultMapViewOnTouchListener = new DefaultMapViewOnTouchListener(context, mapView){
            @Override
            public boolean onScroll(MotionEvent v, MotionEvent v1, float v2, float v3) {
                // Any pan marks isScroll and closes the crosshair callout.
                isScroll = true;  //移动屏幕
                if(selePointwindows!=null && selePointwindows.isShowing())
                {
                    selePointwindows.dismiss();
                }
                return super.onScroll(v, v1, v2, v3);

            }

            @Override
            public boolean onUp(MotionEvent e) {
                // Without the crosshair (fraCenter) visible, lifting the finger adds nothing.
                if(fraCenter.getVisibility() != View.VISIBLE)
                {
                    return super.onUp(e);
                }
                //地图缩放控件按钮 双击地图 选择点
                if(MapUtil.isFastUp())
                {
                    // Example: two quick lifts append sizes 1 and 2. After 800 ms the first check
                    // sees 2, not 1, and skips; the second sees 2, runs selecPointtoSearch and
                    // clears isScroll 500 ms later.
                    taps.add("1");  //双击用到 统计次数
                    final int size = taps.size();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(taps.size() == size)   // 双击
                            {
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
                // After a pan, isScroll is cleared in 500 ms and the crosshair point is looked up.
                // selecPointtoSearch waits 800 ms and rechecks isScroll, and by then the flag has
                // already been cleared.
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
                    // When MapUtil.isFastClick() returns true the base handler runs here as well
                    // as at the end; the tap is processed in both cases.
                    super.onSingleTapConfirmed(e);
                }
                // One-element arrays let the tables chosen here be read inside the inner calls.
                final ServiceFeatureTable[] pubRiverServiceFeatureTable = {null};
                final ServiceFeatureTable[] pubSkServiceFeatureTable = {skServiceFeatureTableSheng};
                final android.graphics.Point mapPoint = new android.graphics.Point((int) e.getX(), (int) e.getY());
                Point clickPoint = mapView.screenToLocation(mapPoint);
                //拿到点击的点开始研究一下查询基础信息 和河流信息
                final double mapScale = mapView.getMapScale();  //获取地图当前比例尺
                // Scale bands pick the river table: below 10000 Cun, below 75000 Zhen, below
                // 500000 Xian, below 1500000 Shi, otherwise Sheng. Example: after moveToMyLocation
                // with tag "5" (scale 8000) a tap queries Cun; tag "4" (70000) gives Zhen.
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
                // The box extends tolerance on each side of the tap. Example: at 0.00002 map units
                // per dp the tolerance is 0.0002 and the box is 0.0004 wide.
                Envelope envelope = new Envelope(clickPoint.getX() - tolerance, clickPoint.getY() - tolerance,
                        clickPoint.getX() + tolerance, clickPoint.getY() + tolerance,
                        SpatialReference.create(4490));
                // search on the envelope map area
                //河流查询参数
                QueryParameters river_query = new QueryParameters();
                // Passed to searchRedMarker as jcxx_query, so the base-data tables are queried
                // with this box and, below level "1", the town filter.
                river_query.setGeometry(envelope);

                //点点容差范围 判定选择相交的线段


                Envelope envelope_ygfh = new Envelope(clickPoint.getX() - tolerance, clickPoint.getY() - tolerance,
                        clickPoint.getX() + tolerance, clickPoint.getY() + tolerance,
                        SpatialReference.create(4490));
                // search on the envelope map area   // 判定线段与当前点的相交 河道中心线查询参数
                QueryParameters river_ygfh_query = new QueryParameters();
                // This CROSSES query is passed on as river_query, so searchRiverData matches river
                // lines crossing the box, with a filter that follows the same scale bands as the
                // table choice.
                river_ygfh_query.setGeometry(envelope_ygfh);
                river_ygfh_query.setSpatialRelationship(QueryParameters.SpatialRelationship.CROSSES);


                // Zero-size envelope at the tap itself: lakes, reservoirs and ygfh features are
                // matched by intersecting the exact point.
                Envelope envelope_hk = new Envelope(clickPoint.getX(), clickPoint.getY(),
                        clickPoint.getX(), clickPoint.getY(),
                        SpatialReference.create(4490));
                // search on the envelope map area  //点击的点
                //河库和堤防的数据查询
                QueryParameters hk_query = new QueryParameters();
                // INTERSECTS on the zero-size envelope, paired with the getHkSQL filter below.
                hk_query.setSpatialRelationship(QueryParameters.SpatialRelationship.INTERSECTS);
                hk_query.setGeometry(envelope_hk);

                // Filters apply only below level "1"; a level "1" user queries with geometry
                // alone.
                if(!TextUtils.equals("1",userXzcj)){
                    river_query.setWhereClause(MapUtil.getTownSQL(userXzqh));  //设置查询条件
                    // canSearchHp and canSearchSk shape the lake filter, so switched-off lake
                    // groups do not match.
                    hk_query.setWhereClause(MapUtil.getHkSQL(userXzqh, canSearchHp, canSearchSk));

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


                // Drag mode, entered by cancelling the navigation dialog: the tap places the red
                // marker and a callout whose title starts navigation from the current position to
                // that marker, then leaves drag mode.
                if (isDragPoint) {
                    addGraphicsPointRedOverlay(clickPoint.getY() + "", clickPoint.getX() + "");
                    final View currCoodView = getActivity().getLayoutInflater().inflate(R.layout.popwindow_arcgis_click, null);
                    currCoodView.findViewById(R.id.tv_map_callout_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (redOverlay != null) {
                                // The destination is the centre of the red marker's extent, which
                                // for a point is the tapped location.
                                String endX = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getX() + "";
                                String endY = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getY() + "";
                                MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], endX, endY, "目的地");
                            }
                            isDragPoint = false;
                        }
                    });
                    popwindows.setLocation(clickPoint);
                    popwindows.setContent(currCoodView);
                    popwindows.show();
                } else {
                    // Normal mode: graphics under the tap are checked first, then the
                    // feature-table chain. river_query goes in as jcxx_query and river_ygfh_query
                    // as river_query.
                    searchRedMarker(mapPoint, clickPoint, pubSkServiceFeatureTable[0], pubRiverServiceFeatureTable[0], river_query, river_ygfh_query, hk_query);
                }
                return super.onSingleTapConfirmed(e);
            }
        };
        mapView.setOnTouchListener(defaultMapViewOnTouchListener);

        // A scale change not caused by a pan, with the crosshair on, closes its callout, resets
        // taps to a single entry so pending onUp checks posted with a larger size skip, and looks
        // up the crosshair point after 800 ms unless another event changed the count.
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
                        taps.clear();
                        taps.add("1");  //双击用到 统计次数
                        final int size = taps.size();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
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
        // Loads all fields so ID and FLAG are available for the highlight and detail request.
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
                        // Each returned feature is tested again with GeometryEngine.intersects
                        // against the tap point. A hit highlights it and asks for its detail with
                        // its FLAG as type; a miss moves on to the ygfh or river lookup, once per
                        // missed feature.
                        while (fi.hasNext()) {
                            Feature feature = fi.next();
                            Map<String, Object> attrs = feature.getAttributes();
                            attrs.keySet();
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
                        // No lake hit, or both lake switches off: continue with ygfh when enabled,
                        // else with rivers.
                        if (canSearchYgfh) {
                            searchYgfhData(ygfhServiceFeatureTableSheng, pubRiverServiceFeatureTable, mapPoint, clickPoint, river_query, hk_query);
                        } else {
                            searchRiverData(pubRiverServiceFeatureTable, river_query, mapPoint, clickPoint);
                        }
                    }
                } catch (Exception e) {
                    // Errors are only logged, and the tap chain stops here.
                    Log.e(getResources().getString(R.string.app_name), "Select feature failed: " + e.getMessage());
                }
            }
        });

    }

    /**
     * 查询Ygfh图层数据
     */
    private void searchYgfhData(final ServiceFeatureTable table, final ServiceFeatureTable pubRiverServiceFeatureTable, final android.graphics.Point mapPoint, final Point clickPoint, final QueryParameters river_query, final QueryParameters hk_query) {
        // Same shape as searchHpData on the ygfh table with the point query: hits go to
        // showLightYgfhline, and misses and empty results fall back to searchRiverData.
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
        // Last step of the tap chain. Results are walked to the end and only the final feature is
        // highlighted, by its HDBM. When canSearchRiver is false or nothing matches, the tap ends
        // without a panel.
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

        // Graphics hit test first: 12 dp tolerance, geo-elements rather than popups, at most 5
        // results per overlay.
        final ListenableFuture<List<IdentifyGraphicsOverlayResult>> resultsFuture = mapView.identifyGraphicsOverlaysAsync(mapPoint, 12, false, 5);

        resultsFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    List<IdentifyGraphicsOverlayResult> igoResultList = resultsFuture.get();
                    int isClickSthKind = 0;
                    // When any overlay is hit, the map recentres on the tap and every hit graphic
                    // goes to onRedMarkerClick. Only graphics carrying attributes (result and
                    // sand-site markers) count as a marker tap; the red and location markers carry
                    // none, so hitting only those still runs the feature chain.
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
                        // Nothing hit: start the feature chain at index 0.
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

    /**
     * Walks pubRiverServiceFeatureTables from searchIndex, one new thread per step: unselected
     * tables are skipped, a selected table is queried, and an empty result moves on to the next
     * index. The first table with a hit ends the walk. Past the last entry the tap falls through
     * to searchHpData if any lake or ygfh switch is on, else to searchRiverData.
     */
    private void searchJcxx(int searchIndex, Point clickPoint, android.graphics.Point mapPoint, ServiceFeatureTable pubSkServiceFeatureTable, ServiceFeatureTable pubRiverServiceFeatureTable, QueryParameters jcxx_query, QueryParameters river_query, QueryParameters hk_query) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (pubRiverServiceFeatureTables.size() <= searchIndex){
                    if(canSearchSk || canSearchHp || canSearchYgfh){
                        searchHpData(pubSkServiceFeatureTable,pubRiverServiceFeatureTable,mapPoint,clickPoint,river_query,hk_query);
                    }else {
                        searchRiverData(pubRiverServiceFeatureTable,river_query,mapPoint,clickPoint);
                    }
                }else {
                    if (!pubRiverServiceFeatureTables.get(searchIndex).isSelect){//未选中直接查询下一个
                        searchJcxx(searchIndex+1,clickPoint,mapPoint,pubSkServiceFeatureTable,pubRiverServiceFeatureTable,jcxx_query,river_query,hk_query);
                    }else {
                        QueryParameters parameters = jcxx_query;
                        // For the pwk table (index 5) and users below level "1" the area filter is
                        // written into jcxx_query itself. That object is shared by the whole walk,
                        // so tables after index 5 are queried with the area clause too.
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
                                    // No hit: continue with the next index from inside the result
                                    // listener.
                                    if (!iterator.hasNext()){
                                        searchJcxx(searchIndex + 1, clickPoint, mapPoint, pubSkServiceFeatureTable, pubRiverServiceFeatureTable, jcxx_query, river_query, hk_query);

                                    }else {
                                        //Only the last feature is handled
                                        while(iterator.hasNext()){
                                            //Get the next feature
                                            Feature feature = iterator.next();
                                            final Map<String, Object> attributes = feature.getAttributes();
                                            Set<String> keySet = attributes.keySet();
                                            // Only the last feature of the result is handled;
                                            // earlier ones are skipped.
                                            if (!iterator.hasNext()){
                                                for (String key : keySet) {
                                                    LogUtil.printV("values", key + ":" + attributes.get(key));
                                                }

                                                mapView.getVisibleArea().getExtent().getYMax();
                                                // Recentre on the tap; moveToLocation also turns the
                                                // crosshair off.
                                                Point point = new Point(clickPoint.getX(), clickPoint.getY(), mapView.getSpatialReference());
                                                moveToLocation(point);
                                                if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
                                                    lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                                                    lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                                                }
                                                // The table index chooses the detail type: for
                                                // example index 0 asks for type 12 by STCD, 4 for
                                                // type 11 by ID, 9 for type 15 by CAMINDEXCODE and
                                                // 13 for type 20 by USERID. Indices 6–8 put lttd in
                                                // the fourth argument rather than the fifth. Indices
                                                // 18–21 have no case.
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
                                                        // Index 10 opens QjHtmlActivity directly with
                                                        // TE_DESC as title and TE_FNAME as url.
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
                                                // Marker placement: indices 13, 15, 16 and 17 read
                                                // LTTD and LGTD and go through setTypeRedPointData
                                                // with type "20", which always draws; 22 and 5 read
                                                // LTTD and LGTD directly; every other index reads
                                                // the Y and X attributes. In each case y is passed
                                                // first.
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
                                    Log.e(getResources().getString(R.string.app_name), "Select feature failed: " + e.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        }.start();
    }

    private void onRedMarkerClick(GeoElement graph) {
        // Called for each hit graphic. Overlays are matched by the string form of attribute ID:
        // the match grows to 33×50 unless its flag is 1, 2 or 3, and every other marker shrinks
        // back to 21×32. On a match, flag 99 also runs a point search by ID (the item name), the
        // sand-site flag opens the H5 page with its cscid, and any other flag, 99 included, goes
        // through queryTypeData with the graphic's xzcj as level.
        for (int z = 0; z < mapPointlist.size(); z++) {
            if (TextUtils.equals("" + graph.getAttributes().get("ID"), ("" + mapPointlist.get(z).getGraphics().get(0).getAttributes().get("ID")))) {
                if (!TextUtils.equals("1", StringUtil.setNulltonullstr(graph.getAttributes().get("flag") + "")) && !TextUtils.equals("2", StringUtil.setNulltonullstr(graph.getAttributes().get("flag") + "")) && !TextUtils.equals("3", StringUtil.setNulltonullstr(graph.getAttributes().get("flag") + ""))) {
                    ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setWidth(33);
                    ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setHeight(50);
                }
                if (TextUtils.equals("99", "" + graph.getAttributes().get("flag"))) {
                    if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
                        lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                        lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                    }
                    getPresenter().searchTdtData("" + lttd, "" + lgtd, StringUtil.setNulltonullstr(graph.getAttributes().get("ID") + ""), "99", "", "5", "searchPoint");
                }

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
     * iD is matched against each overlay's ID. The map only recentres on (lgtdTemp, lttdTemp)
     * when the matched flag is not "1", "2" or "3".
     */
    private void onRedMarkerBig(String iD, String flag, double lgtdTemp, double lttdTemp) {
        // Same size rule as onRedMarkerClick; only here the map also recentres, at scale 8000, on
        // the given point, with lgtdTemp as x.
        for (int z = 0; z < mapPointlist.size(); z++) {
            if (TextUtils.equals("" + iD, ("" + mapPointlist.get(z).getGraphics().get(0).getAttributes().get("ID")))) {
                if (!TextUtils.equals("1", StringUtil.setNulltonullstr(flag)) && !TextUtils.equals("2", StringUtil.setNulltonullstr(flag)) && !TextUtils.equals("3", StringUtil.setNulltonullstr(flag))) {
                    ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setWidth(33);
                    ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setHeight(50);
                    moveToMyLocation(lgtdTemp, lttdTemp, "5");
                }

            } else {
                ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setWidth(21);
                ((PictureMarkerSymbol) mapPointlist.get(z).getRenderer().getSymbol(mapPointlist.get(z).getGraphics().get(0))).setHeight(32);
            }
        }
    }

    public void showLightRiverline(final String hdbm, final ServiceFeatureTable mfeatureTabl, Feature feature) {
        // Removes earlier line and polygon highlights, draws the river, fits its extent with 800
        // dp padding and asks for the detail as type "1" by hdbm. Without a feature it first
        // queries the table by HDBM: every match is drawn and fitted in turn, so the last fit
        // wins, and the detail request is sent even when nothing matched.
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        clearMap(false, false, false, true, true, false);
        if (feature != null) {
            addGraphicsLineOverlay(feature);
            mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
            getPresenter().getDetailResult("", "1", hdbm, "", lttd + "", lgtd + "", "getRiverDetailResult");
        }else {
                /*查询要素的条件*/
            QueryParameters query = new QueryParameters();
            // Quotes are doubled before embedding: an hdbm of A'B becomes HDBM = 'A''B'.
            query.setWhereClause("HDBM = '" + String.valueOf(hdbm).replace("'", "''") + "'");
            /*根据条件进行要素的查询*/
            final ListenableFuture<FeatureQueryResult> future = mfeatureTabl.queryFeaturesAsync(query);
            future.addDoneListener(new Runnable() {
                public void run() {
                    try {
                        FeatureQueryResult result = future.get();
                        Iterator<Feature> it = result.iterator();
                        List<Feature> features = new ArrayList<>();
                        while (it.hasNext()) {
                            Feature next = it.next();
                            addGraphicsLineOverlay(next);
                            mapView.setViewpointGeometryAsync(next.getGeometry().getExtent(), 800);
                        }
                        getPresenter().getDetailResult("", "1", hdbm, "", lttd + "", lgtd + "", "getRiverDetailResult");
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    public void showLightSkline(final String ID, final String hdbm, final String type, final ServiceFeatureTable skfeatureTable, Feature feature) {
        // Polygon version: clears line and polygon highlights, fills the feature and asks for the
        // detail with type (the feature's FLAG or the list flag) and hdbm. In the query branch the
        // request is sent after drawing, with hdbm also as the first argument.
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

    public void showLightYgfhline(final String ID, final String hdbm, final String type, final ServiceFeatureTable skfeatureTable, Feature feature) {
        // Same as showLightSkline, but the detail request is always type "26" with no hdbm, and
        // the query branch searches the given ygfh table by ID.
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

    /**
     * 展示河湖名称界限
     *
     * @param riverCode
     * @param serviceFeatureTable
     */
    @Override
    public void showLightRiverHjline(String riverCode, ServiceFeatureTable serviceFeatureTable) {
        // The last clearMap flag hides operational layer 3 here; it is shown again below with
        // every hj sublayer filtered to this river code.
        clearMap(false, false, false, true, true, true);
        if (hjMapImageLayer != null) {
            for (int i = 0; i < hjMapImageLayer.size(); i++) {
                ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 主体编码 like'" + riverCode + "'");
            }
        }
        if (map.getOperationalLayers().size() > 3) {
            map.getOperationalLayers().get(3).setVisible(true);
        }

        QueryParameters queryParameters = new QueryParameters();
        // Example: riverCode R gives " 主体编码 like'R'"; with no wildcard in R this only matches R
        // itself.
        queryParameters.setWhereClause(" 主体编码 like'" + riverCode + "'");
        ListenableFuture<FeatureQueryResult> listenable = serviceFeatureTable.queryFeaturesAsync(queryParameters);
        // 查询完成后缩放到第一个要素的范围
        listenable.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    Iterator<Feature> iterator = listenable.get().iterator();
                    ArrayList<Feature> list = new ArrayList<>();
                    // Only the first matching feature is fitted, with 800 dp padding.
                    if (iterator.hasNext()) {
                        Feature feature = iterator.next();
                        mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void addGraphicsLineOverlay(Feature feature) {
        // Each call adds a new overlay with one graphic, drawn blue and 3 wide, to both the map
        // and riverlinelist, then hands the current line and polygon lists to
        // MapUtil.createLineAnm.
        if (lineGeometry == null) {
            lineGeometry = new PolylineBuilder(SpatialReference.create(4490));
        }
        // The shared builder takes the feature's geometry and toGeometry() gives the new graphic
        // its own geometry.
        lineGeometry.replaceGeometry(feature.getGeometry());
        //创建一个蓝色、宽度3的简单线符号
        SimpleLineSymbol blueOutline = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#70D1F9"), 3);
        Graphic graphic = new Graphic(lineGeometry.toGeometry());
        GraphicsOverlay graphicsOverlay = new GraphicsOverlay();
        graphicsOverlay.setRenderer(new SimpleRenderer(blueOutline));
        graphicsOverlay.getGraphics().add(graphic);
        riverlinelist.add(graphicsOverlay);
        mapView.getGraphicsOverlays().add(graphicsOverlay);
        MapUtil.createLineAnm(riverlinelist, sklinelist, false);
    }

    /**
     * 绘制多边形
     */
    private void addGraphicsPolygonOverlay(Feature feature) {
        // Fill colour #5570D1F9 is the outline colour with alpha 0x55, 85 of 255, about one third
        // opaque.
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
        // Tracked in sklinelist so clearMap with isclearSkLine can remove it.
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
            // Skips empty or "0" coordinates. The x parameter becomes the point's y and y its x:
            // callers pass (lttd, lgtd) and get Point(lgtd, lttd).
            if (!TextUtils.equals("0", x) && !TextUtils.equals("0", y)) {
                Point pointDouble = new Point(Double.valueOf(y), Double.valueOf(x), SpatialReference.create(4490));
                // layers is a drawable resource id; it has to be a BitmapDrawable for the cast
                // below.
                Drawable drawable = ContextCompat.getDrawable(getActivity().getApplicationContext(), layers);
                PictureMarkerSymbol startSymbol = new PictureMarkerSymbol((BitmapDrawable) drawable);
                startSymbol.setWidth(21);
                startSymbol.setHeight(32);
                Graphic graphic = new Graphic(pointDouble);
                // ID, flag and xzcj are what onRedMarkerClick and the sand-site toggles read back;
                // xzcj stays empty for icon markers.
                graphic.getAttributes().put("ID", id);
                graphic.getAttributes().put("flag", flag);
                graphic.getAttributes().put("xzcj", "");
                // One overlay per point, so each marker's symbol can be resized on its own by
                // onRedMarkerClick and onRedMarkerBig.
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
            // Same coordinate rule as the icon version: empty or "0" values are skipped, and x
            // becomes the point's y.
            if (!TextUtils.equals("0", x) && !TextUtils.equals("0", y)) {
                Point pointDouble = new Point(Double.valueOf(y), Double.valueOf(x), SpatialReference.create(4490));

                // The marker image is ic_dw with Interval written on it by drawTextAtBitmap.
                PictureMarkerSymbol startSymbol = new PictureMarkerSymbol(new BitmapDrawable(drawTextAtBitmap(Interval)));
                startSymbol.setWidth(21);
                startSymbol.setHeight(32);

                Graphic graphic = new Graphic(pointDouble);
                graphic.getAttributes().put("ID", id);
                graphic.getAttributes().put("flag", flag);
                // xzcj here is the row's rea_level, which onRedMarkerClick hands to queryTypeData
                // as the level.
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
        // The text is drawn onto an ARGB_8888 bitmap of the same size as ic_dw, with ic_dw painted
        // first.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);//以bmp为画布
        Paint paint = new Paint();
        bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        canvas.drawBitmap(bitmap, 0, 0, paint);

        //设置字体颜色
        paint.setColor(Color.parseColor("#FFFFFF"));
        //设置字体大小
        float textSize = 30;
        // Size-30 white text, centred: x = width/2 − textWidth/2, baseline y = height/2 − 6.
        // Example: a 60×90 bitmap and text 34 wide give x = 13 and y = 39; width/2 is integer
        // division, so a width of 61 also gives 30.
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
        // Parameter order is (y, x); the point is built as (x, y). The previous red overlay is
        // removed first, and the shared callout is closed unless drag mode is on, so a
        // drag-destination popup survives its own marker being replaced.
        if (y != null && x != null) {
            Log.d("TAG", "addGraphicsPointRedOverlay: ==" + y);
            Log.d("TAG", "addGraphicsPointRedOverlay: ==" + x);
            if (redOverlay != null) {
                mapView.getGraphicsOverlays().remove(redOverlay);
                redOverlay = null;
                if (!isDragPoint) {
                    if (popwindows != null && popwindows.isShowing()) popwindows.dismiss();
                }

            }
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

    private void addGraphicsPointLocaOverlay(String y, String x) {
        // Also takes (y, x). After the first call the existing graphic is moved, so only one
        // location overlay ever exists until clearMap removes it.
        if (locaOverlay != null) {
            locaOverlay.getGraphics().get(0).setGeometry(new Point(Double.valueOf(x), Double.valueOf(y), SpatialReference.create(4490)));
        } else {
            Point point = new Point(Double.valueOf(x), Double.valueOf(y), SpatialReference.create(4490));
            Drawable drawable = ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.ic_map_loca);
            PictureMarkerSymbol startSymbol = new PictureMarkerSymbol((BitmapDrawable) drawable);
            // 30×30, unlike the 21×32 result markers.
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
                // Image mode: base layers 0, 3 and 4 on, 1 and 2 off; the historical imagery
                // button is offered only in this mode.
                if (!isIMGstyle) {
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
                // Vector mode: only base layers 1 and 2 stay on, and the historical imagery button
                // is hidden.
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
                // Before any fix this starts AMap; otherwise it recentres on the fix at scale
                // 8000.
                if (!isGetXY) {
                    startLocation();
                } else {
                    moveToMyLocation(X, Y, "5");
                }
                break;
            case R.id.iv_dh:
                // Route screen gets the raw X and Y, not the GCJ values.
                Bundle bundle = new Bundle();
                // X, the longitude, goes out as lttd and Y, the latitude, as lgtd, as this screen
                // names them. If no fix has been received, both are still 0.
                bundle.putDouble("lttd", X);
                bundle.putDouble("lgtd", Y);
                openActivity(CustomRouteNaviActivity.class, bundle);
                break;
            case R.id.map_select:
                // Toggles the crosshair. Turning it on clears isScroll and looks up the centre
                // point after 800 ms; turning it off also closes its callout.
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
                // Back arrow: with the list showing it hides the sheet and removes every result
                // marker; otherwise it returns to the list.
                popBack.setVisibility(View.GONE);
                if (listView.getVisibility() == View.VISIBLE) {
                    MapUtil.setScollLayoutHide(scrollDownLayout, riverSlideOutAnimation, linCaozuo);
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
                // Nearby screen, request 1; answered in onActivityResult with result 11 (one item)
                // or 12 (a list).
                startActivityForResult(new Intent(context, MapNearNewActivity.class), 1);
                break;
            case R.id.iv_quanlan:
                moveToAllMap();
                break;
            case R.id.iv_river:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.update_his_map:
                // The historical imagery list is fetched only once; later clicks reuse HisMapList.
                if (HisMapList.size() == 0) {
                    showProgress();
                    getPresenter().getHisMap("getHisMap");
                } else {
                    showHisMap();
                }
                break;
            case R.id.iv_report:
                // The report dialog receives the user's level, role and flag; each of its choices
                // opens the matching report screen in map mode.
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
                // Search screen, request 2; answered with result 21 (one item) or 22 (a list).
                startActivityForResult(new Intent(context, MapSearchNewActivity.class), 2);
                break;
            case R.id.tv_task_tip:
                // Resumes the running task in the screen matching Const.taskXjLx: 2 and 4 the
                // check screen (4 with pagetype 排查), 5 the ahpc screen, any other value the patrol
                // screen.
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

    void setMaLayerShow(boolean isShow, int cruIndex, int proIndex){
        // Shows or hides jcsj sublayer proIndex and marks entry cruIndex of
        // pubRiverServiceFeatureTables so taps query it; each half is skipped when its index is
        // out of range. Example: entry 060301 calls (isShow, 0, 7), pairing the first query table
        // with sublayer 7.
        if(!isShow){
            if(jcsjMapImageLayer!=null&&jcsjMapImageLayer.size()>proIndex)
                jcsjMapImageLayer.get(proIndex).setVisible(false);
            if(pubRiverServiceFeatureTables.size()>cruIndex)
                pubRiverServiceFeatureTables.get(cruIndex).setSelect(false);
        }else{
            if(jcsjMapImageLayer!=null&&jcsjMapImageLayer.size()>proIndex)
                jcsjMapImageLayer.get(proIndex).setVisible(true);
            if(pubRiverServiceFeatureTables.size()>cruIndex)
                pubRiverServiceFeatureTables.get(cruIndex).setSelect(true);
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

    /**
     * Status -1 shows the exit dialog. Status 1 keeps the bean and appends a code-0 "更多" entry to
     * bean.mylist itself before handing that list to the grid. Any other status leaves the grid
     * unchanged.
     */
    @Override
    public void getResult(HomeMenuBean bean) {
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", bean.status)) {
            homeMenuBean = bean;
            List<HomeMenuBean.MylistBean> list = new ArrayList<>();
            HomeMenuBean.MylistBean listBean = new HomeMenuBean.MylistBean();
            listBean.funcright_code = 0;
            listBean.funcright_name = "更多";
            list = bean.mylist;
            list.add(listBean);
            mapMenuAdapter.setList(list);
        }
    }

    /**
     * Empty results show the error panel. Otherwise the list is shown, markers are redrawn, and
     * the view centres on the user at the default scale 8000 (tag "").
     */
    @Override
    public void getSearchResult(MapSearchResult bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", bean.status)) {
            if (bean.list == null || bean.list.size() == 0) {
                MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,linEventContent,linRiverContent,listView,linJcsjContent,linCaozuo,listViewContent,"error");
            } else {
                // Sampling users ("94") under tag 218 or 219 get each row labelled from its iscc:
                // "1" gives one label, anything else the other.
                if (userrole.contains("94") && TextUtils.equals("218",MenuTag)) {
                    for(int i =0;i<bean.list.size();i++)
                        bean.list.get(i).flagName = TextUtils.equals("1",bean.list.get(i).iscc)?"已抽查":"未抽查";
                }
                if (userrole.contains("94") && TextUtils.equals("219",MenuTag)) {
                    for(int i =0;i<bean.list.size();i++)
                        bean.list.get(i).flagName = TextUtils.equals("1",bean.list.get(i).iscc)?"已抽查":"未抽查";
                }
                nearListBean = bean;
                moveToMyLocation(X, Y,"");
                mapNearEventAdapter.setTag(MenuTag);
                mapNearEventAdapter.setList(nearListBean.list);
                MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,listView,linJcsjContent,linRiverContent,linEventContent,linCaozuo,listViewContent,"list");
                // Stack-from-bottom is switched on if it was off and then off again, so it always
                // ends off.
                if (!listView.isStackFromBottom()) {
                    listView.setStackFromBottom(true);
                }
                popBack.setVisibility(View.GONE);
                listView.setStackFromBottom(false);
                // Drops earlier markers and highlights, keeping the location marker and layer 3,
                // before drawing the new points.
                clearMap(true,false,true,true, true,false);
                drawSearchPointList(nearListBean.list);
            }
        }
    }

    /**
     * Request 1 is the nearby screen (result 11: one item, 12: a list), request 2 the search
     * screen (21: one item, 22: a list), request 3 the menu editor. A null data intent is ignored
     * for every request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            if (requestCode == 1) {
                if (data.hasExtra("datalist")) {
                    nearListBean = (MapSearchResult) data.getSerializableExtra("datalist");
                }
                if (data.hasExtra("data")) {
                    nearBean = (MapSearchResult.ListBean) data.getSerializableExtra("data");
                }
                if (resultCode == 11) {
                    popBack.setVisibility(View.GONE);
                    clearMap(true,false,true,true, true,false);
                    // Lakes and reservoirs (flags 2 and 3) carry their hdbm into queryTypeData
                    // through hkhdbm; other flags clear it.
                    if (TextUtils.equals("2",StringUtil.setNulltonullstr(nearBean.flag)) ||
                        TextUtils.equals("3",StringUtil.setNulltonullstr(nearBean.flag))){
                        hkhdbm = StringUtil.setNulltonullstr(nearBean.hdbm);
                    }else {
                        hkhdbm = "";
                    }
                    searchBean = nearBean;
                    queryTypeData(StringUtil.setNulltonullstr(nearBean.id), StringUtil.setNulltonullstr(nearBean.flag),StringUtil.setNulltonullstr(nearBean.rea_level));
                    // With a position: centre at the scale of the item's level, using lgtd as x,
                    // and place the red marker when the flag is one setTypeRedPointData lists.
                    if(!TextUtils.isEmpty(nearBean.lttd)){
                        moveToMyLocation(Double.valueOf(StringUtil.setNulltoIntstr(nearBean.lgtd)),Double.valueOf(StringUtil.setNulltoIntstr(nearBean.lttd)),StringUtil.setNulltonullstr(nearBean.rea_level));
                        setTypeRedPointData(StringUtil.setNulltoIntstr(nearBean.lttd),StringUtil.setNulltoIntstr(nearBean.lgtd),StringUtil.setNulltonullstr(nearBean.flag));
                    }
                } else if (resultCode == 12) {
                    if (nearListBean.list == null || nearListBean.list.size() == 0) {
                        MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,linEventContent,linRiverContent,listView,linJcsjContent,linCaozuo,listViewContent,"list");
                    } else {//最近事件切换到列表显示
                        // Centres at scale 70000 on the point whose x comes from extra "Y" and y
                        // from extra "X".
                        moveToMyLocation(Double.valueOf(data.getStringExtra("Y")),Double.valueOf(data.getStringExtra("X")),"4");
                        mapNearEventAdapter.setList(nearListBean.list);
                        mapNearEventAdapter.setTag("");
                        MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,listView,linJcsjContent,linRiverContent,linEventContent,linCaozuo,listViewContent,"list");
                        clearMap(true,false,true,true, true,false);
                        drawSearchPointList(nearListBean.list);
                    }
                }
            } else if (requestCode == 2) {
                if (data.hasExtra("data")) {
                    searchBean = (MapSearchResult.ListBean) data.getSerializableExtra("data");
                }
                Log.d("TAG", "onActivityResult: ===" + new Gson().toJson(searchBean));
                if (resultCode == 21) {
                    // Sampling users get MenuTag 218 for flag 25 and 219 for flag 26, the same
                    // tags the matching menu cases set.
                    if (userrole.contains("94") && TextUtils.equals("25", StringUtil.setNulltonullstr(searchBean.flag))) {
                        MenuTag = "218";
                    }
                    if (userrole.contains("94") && TextUtils.equals("26", StringUtil.setNulltonullstr(searchBean.flag))) {
                        MenuTag = "219";
                    }

                    popBack.setVisibility(View.GONE);
                    clearMap(true,false,true,true, true,false);

                    if (TextUtils.equals("2",StringUtil.setNulltonullstr(searchBean.flag)) ||
                            TextUtils.equals("3",StringUtil.setNulltonullstr(searchBean.flag))){
                        hkhdbm = StringUtil.setNulltonullstr(searchBean.hdbm);
                    }else {
                        hkhdbm = "";
                    }
                    queryTypeData(StringUtil.setNulltonullstr(searchBean.id), StringUtil.setNulltonullstr(searchBean.flag),StringUtil.setNulltonullstr(searchBean.rea_level));
                    if(!TextUtils.isEmpty(searchBean.lttd)){
                        moveToMyLocation(Double.valueOf(StringUtil.setNulltoIntstr(searchBean.lgtd)),Double.valueOf(StringUtil.setNulltoIntstr(searchBean.lttd)),StringUtil.setNulltonullstr(searchBean.rea_level));
                        setTypeRedPointData(StringUtil.setNulltoIntstr(searchBean.lttd),StringUtil.setNulltoIntstr(searchBean.lgtd),StringUtil.setNulltonullstr(searchBean.flag));
                    }
                } else if (resultCode == 22) {
                    if (data.hasExtra("datalist")) {
                        nearListBean = (MapSearchResult) data.getSerializableExtra("datalist");
                    }
                    if (nearListBean.list == null || nearListBean.list.size() == 0) {
                        MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,linEventContent,linRiverContent,listView,linJcsjContent,linCaozuo,listViewContent,"list");
                    } else {
                        mapNearEventAdapter.setList(nearListBean.list);
                        mapNearEventAdapter.setTag("");
                        MapUtil.setScollLayoutShow(scrollDownLayout,riverSlideInAnimation,riverSlideOutAnimation,listView,linJcsjContent,linRiverContent,linEventContent,linCaozuo,listViewContent,"list");
                        clearMap(true,false,true,true, true,false);
                        drawSearchPointList(nearListBean.list);
                    }
                }
            } else if (requestCode == 3) {
                reQuestMenuData();
            }
        }
    }

    /**
     * Numbers markers by list position (i + 1), so labels match row positions even where rows are
     * skipped. Flag 99 markers are keyed by name and others by id; both keep rea_level as xzcj.
     */
    private void drawSearchPointList(List<MapSearchResult.ListBean> listData) {
        for (int i = 0; i < listData.size(); i++) {
            if(TextUtils.equals("99",StringUtil.setNulltonullstr(listData.get(i).flag)))
                addGraphicsPointOverlay(StringUtil.setNulltoIntstr(listData.get(i).lttd), StringUtil.setNulltoIntstr(listData.get(i).lgtd), "" + (i + 1), StringUtil.setNulltoIntstr(listData.get(i).name),StringUtil.setNulltonullstr(listData.get(i).flag),StringUtil.setNulltonullstr(listData.get(i).rea_level));
            else {
                // flags 222 and 223 are not drawn
                if(!TextUtils.equals("222",listData.get(i).flag)&&!TextUtils.equals("223",listData.get(i).flag)){
                    addGraphicsPointOverlay(StringUtil.setNulltoIntstr(listData.get(i).lttd), StringUtil.setNulltoIntstr(listData.get(i).lgtd), "" + (i + 1), StringUtil.setNulltoIntstr(listData.get(i).id),StringUtil.setNulltonullstr(listData.get(i).flag),StringUtil.setNulltonullstr(listData.get(i).rea_level));
                }
            }
        }
    }

    /**
     * Centres on (x, y) in 4490 after 100 ms at a scale chosen by tag: 1 → 6000000, 2 → 1300000, 3
     * → 450000, 4 → 70000, 5 or anything else → 8000. Each lands in the matching river band of
     * onSingleTapConfirmed; for example a tag-3 move leads to Xian-level tap queries.
     */
    void moveToMyLocation(double x, double y, String tag) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Point point = new Point(x, y, SpatialReference.create(4490));
                switch (StringUtil.setNulltonullstr(tag)) {
                    case "1"://省
                        mapView.setViewpointCenterAsync(point, 6000000);
                        break;
                    case "2"://地市级
                        mapView.setViewpointCenterAsync(point, 1300000);
                        break;
                    case "3"://县级单位
                        mapView.setViewpointCenterAsync(point, 450000);
                        break;
                    case "4"://镇级单位
                        mapView.setViewpointCenterAsync(point, 70000);
                        break;
                    case "5"://村级单位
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
     * Recentres without changing scale. The crosshair switch-off and callout close are posted to
     * the map view's thread.
     */
    void moveToLocation(Point point) {
        mapView.post(new Runnable() {
            @Override
            public void run() {
                mapSelect.setSelected(false);
                fraCenter.setVisibility(View.GONE);
                if (selePointwindows != null && selePointwindows.isShowing()) {
                    selePointwindows.dismiss();
                }
            }
        });
        mapView.setViewpointCenterAsync(point);
    }

    /**
     * Fits borderFeature's extent with no padding when showBorder found one. Otherwise, 100 ms
     * later, centres on MapCityCenterPoint for the user's level and code at scale 6000000 for
     * level "1" and 1300000 for any other level.
     */
    void moveToAllMap() {

        if(borderFeature!=null) {
            mapView.setViewpointGeometryAsync(borderFeature.getGeometry().getExtent(), 0);
            return;
        }

        double finalscale = 1300000.00;
        if(!TextUtils.equals("1",userXzcj)){
            finalscale = 1300000.00;
        }else{
            finalscale = 6000000.00;
        }
        double finalscale1 = finalscale;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                double[] temp = MapCityCenterPoint.getCityPoint(userXzcj, userXzqh);
                Point point = new Point(temp[0], temp[1], SpatialReference.create(4490));

                mapView.setViewpointCenterAsync(point, finalscale1);
            }
        }, 100);
    }

    /**
     * Changes only the scale, one second later.
     */
    void setScaleMove(double scale) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mapView.setViewpointScaleAsync(scale);
            }
        }, 1000);
    }

    /**
     * 查询类型
     */
    void queryTypeData(String id, String ftype, String level) {
        // Same GCJ fallback as elsewhere: when lgtd is still 0, both values are filled from
        // wgs2GCJ(Y, X).
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        // ftype picks the handling: 1 highlights a river from the table matching level (1 Sheng …
        // 5 Cun, else ALL); 2 and 3 highlight a lake or reservoir; 23 filters layer 3 to the river
        // and asks for details; 26 highlights a ygfh polygon; 27 asks for the zjxm detail; 99
        // fills the point panel; other listed types only request details under their own code.
        // Unlisted types do nothing.
        switch (StringUtil.setNulltonullstr(ftype)) {
            case "1":
                if (TextUtils.equals("1", StringUtil.setNulltonullstr(level))) {
                    showLightRiverline(id, riverServiceFeatureTableSheng, null);
                } else if (TextUtils.equals("2", StringUtil.setNulltonullstr(level))) {
                    showLightRiverline(id, riverServiceFeatureTableShi, null);
                } else if (TextUtils.equals("3", StringUtil.setNulltonullstr(level))) {
                    showLightRiverline(id, riverServiceFeatureTableXian, null);
                } else if (TextUtils.equals("4", StringUtil.setNulltonullstr(level))) {
                    showLightRiverline(id, riverServiceFeatureTableZhen, null);
                } else if (TextUtils.equals("5", StringUtil.setNulltonullstr(level))) {
                    showLightRiverline(id, riverServiceFeatureTableCun, null);
                } else {
                    showLightRiverline(id, riverServiceFeatureTableALL, null);
                }
                break;
            case "2":
            case "3":
                showLightSkline(id, hkhdbm, ftype, skServiceFeatureTableSheng, null);
                // hkhdbm is used once and cleared.
                hkhdbm = "";
                break;
            case "4":
                getPresenter().getDetailResult("", "4", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "5":
                getPresenter().getDetailResult("", "5", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "6":
                getPresenter().getDetailResult("", "6", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "7":
                getPresenter().getDetailResult("", "7", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "8":
                getPresenter().getDetailResult("", "8", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "9":
                getPresenter().getDetailResult("", "9", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "10":
                getPresenter().getDetailResult("", "10", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "11":
                getPresenter().getDetailResult("", "11", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "12":
                getPresenter().getDetailResult("", "12", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "13":
                getPresenter().getDetailResult("", "13", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "14":
                getPresenter().getDetailResult("", "14", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "15":
                getPresenter().getDetailResult("", "15", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "16":
                getPresenter().getDetailResult("", "16", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "17":
                getPresenter().getDetailResult("", "17", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "18":
                getPresenter().getDetailResult("", "18", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "19":
                getPresenter().getDetailResult("", "19", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "20":
                getPresenter().getDetailResult("", "20", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "21":
                getPresenter().getDetailResult("", "21", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "22":
                getPresenter().getDetailResult("", "22", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "23":
                showLightRiverHjline(id, riverServiceFeatureTableHj4);
                getPresenter().getDetailResult("", "23", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "24":
                getPresenter().getDetailResult("", "24", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "25":
                getPresenter().getDetailResult("", "25", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "26":
                showLightYgfhline(id, hkhdbm, ftype, ygfhServiceFeatureTableSheng, null);
                break;
            case "27":
                getPresenter().queryZaiJianAfDetail(id, lgtd + "", lttd + "", "queryZaiJianAfDetail");
                break;
            case "31":
                getPresenter().getDetailResult("", "31", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "32":
                getPresenter().getDetailResult("", "32", id, "", lttd + "", lgtd + "", "getDetailResult");
                break;
            case "99":
                // Type 99 builds the panel from searchBean only when it is the item being queried;
                // otherwise the panel is left to the point search reply. Once the panel is filled,
                // the beautiful, pc and both distance views are hidden for this type only.
                if (searchBean == null || !TextUtils.equals(id, StringUtil.setNulltonullstr(searchBean.id))) {
                    break;
                }
                // Type 99 panel is built from searchBean: layout, point data and the near button
                // with an empty phone number.
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
                MapLayerDataUtil.setTdtData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, searchBean);
                setJumptoNear(searchBean.lgtd, searchBean.lttd, searchBean.name, searchBean.dxzqh, searchBean.flag, "");
                tvCaozuoBeautiful.setVisibility(View.GONE);
                tvCaozuoPc.setVisibility(View.GONE);
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
                break;
        }
    }

    void setTypeRedPointData(String id, String dxzqh, String ftype) {
        // Despite the parameter names, id is the y and dxzqh the x handed to
        // addGraphicsPointRedOverlay. Only the listed types get a marker; types 1–4, 26 and 27 get
        // none here.
        switch (StringUtil.setNulltonullstr(ftype)) {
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
            case "25":
            case "31":
            case "32":
            case "99":
                addGraphicsPointRedOverlay(id, dxzqh);
                break;
        }
    }

    /**
     * Only hides the progress dialog; no message is shown.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
    }


    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * Releases MapUtil's animation state after the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MapUtil.desAnm();
    }

    @Override
    public void onDestroyView() {
        if (myLocationClient != null) {
            myLocationClient.stopLocation();
            myLocationClient.onDestroy();
            myLocationClient = null;
        }
        if (mapView != null) {
            mapView.getLocationDisplay().stop();
            mapView.dispose();
        }
        super.onDestroyView();
    }


    @Override
    public void onbackForward() {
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
                    MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, listView, linEventContent, linRiverContent, linJcsjContent, linCaozuo, listViewContent, "list");
                }
            } else {
                MapUtil.setScollLayoutHide(scrollDownLayout, riverSlideOutAnimation, linCaozuo);
            }
        } else {
            if (Const.taskStatus.equals("1")) {
                DialogUtil.showNoticeDialog(context, "", "当前有正在巡河的任务，请先暂停或结束后再退出哦", null);
            }
            currentBackTime = System.currentTimeMillis();
            if (currentBackTime - lastBackTime > 2000) {
                showToast("再按一次返回键退出");
                lastBackTime = currentBackTime;
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * Marks the task as fetched, saves it through Const and shows the task tip if one is running.
     */
    @Override
    public void getTask(TaskResult taskResult) {
        dismissProgress();
        if (taskResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (taskResult.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, taskResult);
            if (!TextUtils.isEmpty(Const.taskId)) {
                tvTaskTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * After the patrol menu's fetch: with no running task it searches nearby rivers, passing the
     * WGS84 X and Y and no region code; with one running it opens the patrol screen. Statuses
     * other than 1 and -1 show the contact-the-administrator toast.
     */
    @Override
    public void getClickTask(TaskResult taskResult) {
        dismissProgress();
        if (taskResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (taskResult.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, taskResult);
            if (TextUtils.isEmpty(Const.taskId)) {//没有任务，查询附近河道
                showProgress();
                getPresenter().search("", X + "", Y + "", "", "1,2,3,4", "", "5", "getNearResult");
            } else {
                Intent rInspIntent = new Intent(context, RiverwayInspectionActivity.class);
                Bundle rInspBundle = new Bundle();
                rInspBundle.putString("title", Const.rvName);
                rInspBundle.putString("hdmc", Const.rvReachName);
                rInspBundle.putString("rvcode", Const.rvCode);
                rInspBundle.putString("hdbm", Const.rvReachCode);
                rInspBundle.putString("rvlength", Const.rvLength);
                rInspIntent.putExtras(rInspBundle);
                startActivity(rInspIntent);
            }
        } else {
            showToast("无法开启巡河，请联系管理员处理");
        }
    }

    /**
     * Check-screen version of getClickTask: it also sets Const.isRefreshInspState and adds
     * pagetype when the task's xhtype is "4".
     */
    @Override
    public void getDcTask(TaskResult taskResult) {
        dismissProgress();
        if (taskResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (taskResult.status.equals("1")) {
            Const.REQUEST_TASK = true;
            Const.saveGlobleTaskParam(context, taskResult);
            Const.isRefreshInspState = true;
            if (TextUtils.isEmpty(Const.taskId)) {//没有任务，查询附近河道
                showProgress();
                getPresenter().search("", X + "", Y + "", "", "1,2,3,4", "", "5", "getNearResult");
            } else {
                Intent rInspIntent = new Intent(context, RiverwayInspectionDcActivity.class);
                Bundle rInspBundle = new Bundle();
                rInspBundle.putString("title", Const.rvName);
                rInspBundle.putString("hdmc", Const.rvReachName);
                rInspBundle.putString("rvcode", Const.rvCode);
                rInspBundle.putString("hdbm", Const.rvReachCode);
                rInspBundle.putString("rvxzcj", Const.rvXzcj);
                rInspBundle.putString("rvlength", Const.rvLength);
                rInspBundle.putString("cityid", Const.CITYID);
                rInspBundle.putString("areaid", Const.AREAID);
                rInspBundle.putString("townid", Const.TOWNID);
                rInspBundle.putString("villid", Const.VILLID);
                rInspBundle.putString("riverlx", Const.RVLX);
                if (TextUtils.equals("4", taskResult.taskBean.xhtype)) {
                    rInspBundle.putString("pagetype", "排查");
                }
                rInspIntent.putExtras(rInspBundle);
                startActivity(rInspIntent);
            }
        } else {
            showToast("无法开启巡河，请联系管理员处理");
        }
    }

    /**
     * Fills the weather text and picks its icon with getWeather.
     */
    @Override
    public void getCurWeather(WeatherCurBean bean) {
        tvXq.setText(StringUtil.setNulltonullstr(bean.tem) + "℃");
        ivXq.setBackgroundResource(getWeather(StringUtil.setNulltonullstr(bean.wea)));
    }


    @Override
    public void getMapTab(MapTabBean bean) {
        if (TextUtils.equals("1", bean.status)) {
            initLayVisOrHide(bean);
            tabMenuList = bean.list;
            List<MapTabBean.ListBean> pcnTabDatas = null;
            pcnTabDatas = JSON.parseArray(MapUtil.PCNMENUJSON, MapTabBean.ListBean.class);
            pcnAdater = new MapLayerTabAdapter(context, pcnTabDatas, (code, isVisOrHide) -> {
                // pcn codes 001–005: showing a layer also filters it to the current river with
                // getPcRiverSQL(pcRvcd), except 004, which is shown unfiltered.
                switch (code) {
                    case "001":
                        if (pcn_pcMapImageLayer != null) {
                            if (pcn_pcMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_pcMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_pcMapImageLayer) {
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                    case "002":
                        if (pcn_hjCenterMapImageLayer != null) {
                            if (pcn_hjCenterMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_hjCenterMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_hjCenterMapImageLayer) {
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                    case "003":
                        if (pcn_glfwCenterMapImageLayer != null) {
                            if (pcn_glfwCenterMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_glfwCenterMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_glfwCenterMapImageLayer) {
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                    case "004":
                        if (pcn_allRiverMapImageLayer != null) {
                            if (pcn_allRiverMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_allRiverMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_allRiverMapImageLayer) {
                                        layer.setVisible(true);
                                    }
                                }
                            }
                        }
                        break;
                    case "005":
                        if (pcn_schlRiverMapImageLayer != null) {
                            if (pcn_schlRiverMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_schlRiverMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_schlRiverMapImageLayer) {
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                }

            });
            pcnlistview.setAdapter(pcnAdater);
            List<MapTabBean.ListBean> pcwTabDatas = JSON.parseArray(MapUtil.PCWJSON, MapTabBean.ListBean.class);
            pcwAdater = new MapLayerTabAdapter(context, pcwTabDatas, (code, isVisOrHide) -> {
                // pcw codes 006–010: 006 and 007 are filtered to the current river, 008–010 are
                // shown unfiltered.
                switch (code) {
                    case "006":
                        if (pcn_hjCenterMapImageLayer != null) {
                            if (pcn_hjCenterMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_hjCenterMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_hjCenterMapImageLayer) {
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                    case "007":
                        if (pcn_glfwCenterMapImageLayer != null) {
                            if (pcn_glfwCenterMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_glfwCenterMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_glfwCenterMapImageLayer) {
                                        layer.setVisible(true);
                                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                                    }
                                }
                            }
                        }
                        break;
                    case "008":
                        if (pcn_allRiverMapImageLayer != null) {
                            if (pcn_allRiverMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcn_allRiverMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcn_allRiverMapImageLayer) {
                                        layer.setVisible(true);
                                    }
                                }
                            }
                        }
                        break;
                    case "009":
                        if (pcw_pchlMapImageLayer != null) {
                            if (pcw_pchlMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcw_pchlMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcw_pchlMapImageLayer) {
                                        layer.setVisible(true);
                                    }
                                }
                            }
                        }
                        break;
                    case "010":
                        if (pcw_pchlxghMapImageLayer != null) {
                            if (pcw_pchlxghMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    for (ArcGISSublayer layer : pcw_pchlxghMapImageLayer) {
                                        layer.setVisible(false);
                                    }
                                } else {
                                    for (ArcGISSublayer layer : pcw_pchlxghMapImageLayer) {
                                        layer.setVisible(true);
                                    }
                                }
                            }
                        }
                        break;
                }

            });
            pcwlistview.setAdapter(pcwAdater);
            // Both pc lists stay hidden until getPcInfoPop shows one of them.
            pcnlistview.setVisibility(View.GONE);
            pcwlistview.setVisibility(View.GONE);
            mapLayerTabAdapter = new MapLayerTabAdapter(context, tabMenuList, (code, isVisOrHide) -> {
                switch (code) {

                    // River lines: hiding clears line highlights and stops tap highlighting;
                    // showing restores sublayers 0–3 and, for level "1" only, sublayer 4, while 6
                    // stays hidden.
                    case "060101":
                        if (riverMapImageLayer != null) {
                            if (riverMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    clearMap(false, false, false, true, false, false);
                                    riverMapImageLayer.get(0).setVisible(false);
                                    riverMapImageLayer.get(1).setVisible(false);
                                    riverMapImageLayer.get(2).setVisible(false);
                                    riverMapImageLayer.get(3).setVisible(false);
                                    riverMapImageLayer.get(4).setVisible(false);
                                    riverMapImageLayer.get(6).setVisible(false);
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
                        }
                        break;
                    case "060102":
                        // Lake group of sublayer 0; hiding also removes lake polygons from the
                        // map.
                        if (skMapImageLayer != null) {
                            if (skMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    clearMap(false, false, false, false, true, false);
                                    skMapImageLayer.get(0).setVisible(false);

                                    canSearchHp = false;
                                } else {
                                    skMapImageLayer.get(0).setVisible(true);

                                    canSearchHp = true;
                                }
                            }
                        }
                        break;
                    case "060103":
                        // Sublayers 1–6 are addressed, so the lake service must publish at least
                        // seven sublayers.
                        if (skMapImageLayer != null) {
                            if (skMapImageLayer.size() > 0) {
                                if (!isVisOrHide) {
                                    clearMap(false, false, false, false, true, false);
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
                        }
                        break;
                    case "060105":
                        if (!isVisOrHide) {
                            if (slpcMapImageLayer != null) {
                                for (int i = 0; i < slpcMapImageLayer.size(); i++) {
                                    slpcMapImageLayer.get(i).setVisible(false);
                                }
                            }
                        } else {
                            if (slpcMapImageLayer != null) {
                                for (int i = 0; i < slpcMapImageLayer.size(); i++) {
                                    slpcMapImageLayer.get(i).setVisible(true);
                                }
                            }
                        }
                        break;
                    // Operational layer 3 by index; showing it re-applies the area filter,
                    // dropping any per-river filter left by showLightRiverHjline.
                    case "060201":
                        if (!isVisOrHide) {
                            if (map.getOperationalLayers().size() > 3) {
                                map.getOperationalLayers().get(3).setVisible(false);
                            }
                        } else {
                            if (hjMapImageLayer != null) {
                                for (int i = 0; i < hjMapImageLayer.size(); i++) {
                                    if (!TextUtils.equals("1", userXzcj)) {
                                        ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(MapUtil.getAreaSQL(userXzqh));
                                    } else {
                                        ((ArcGISMapImageSublayer) hjMapImageLayer.get(i)).setDefinitionExpression(" 1 ='1'");
                                    }
                                }
                            }
                            if (map.getOperationalLayers().size() > 3) {
                                map.getOperationalLayers().get(3).setVisible(true);
                            }
                        }
                        break;
                    case "060202":
                        if (!isVisOrHide) {
                            if (ghMapImageLayer != null) {
                                for (int i = 0; i < ghMapImageLayer.size(); i++) {
                                    ghMapImageLayer.get(i).setVisible(false);
                                }
                            }
                        } else {
                            if (ghMapImageLayer != null) {
                                for (int i = 0; i < ghMapImageLayer.size(); i++) {
                                    ghMapImageLayer.get(i).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060203":
                        // Pairs (cruIndex, proIndex): 060203 → table 11 with sublayer 12, 060204 →
                        // 12/13, 060205 → 15/16, 060206 → 17/18.
                        setMaLayerShow(isVisOrHide, 11, 12);
                        break;
                    case "060204":
                        setMaLayerShow(isVisOrHide, 12, 13);

                        break;
                    case "060205":
                        setMaLayerShow(isVisOrHide, 15, 16);

                        break;
                    case "060206":
                        setMaLayerShow(isVisOrHide, 17, 18);
                        break;
                    case "060207":
                        if (!isVisOrHide) {
                            if (gcfwMapImageLayer != null) {
                                for (int i = 0; i < gcfwMapImageLayer.size(); i++) {
                                    gcfwMapImageLayer.get(i).setVisible(false);
                                }
                            }
                        } else {
                            if (gcfwMapImageLayer != null) {
                                for (int i = 0; i < gcfwMapImageLayer.size(); i++) {
                                    gcfwMapImageLayer.get(i).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060208":
                        // Hiding touches only sublayer 0, while showing turns on every sublayer.
                        if (!isVisOrHide) {
                            if (ygfhMapImageLayer != null) {
                                if (ygfhMapImageLayer.size() > 0) {
                                    ygfhMapImageLayer.get(0).setVisible(false);
                                }
                            }
                        } else {
                            if (ygfhMapImageLayer != null) {
                                for (int i = 0; i < ygfhMapImageLayer.size(); i++) {
                                    ygfhMapImageLayer.get(i).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060209":
                        if (!isVisOrHide) {
                            if (hjxghMapImageLayer != null) {
                                for (int i = 0; i < hjxghMapImageLayer.size(); i++) {
                                    hjxghMapImageLayer.get(i).setVisible(false);
                                }
                            }
                        } else {
                            if (hjxghMapImageLayer != null) {
                                for (int i = 0; i < hjxghMapImageLayer.size(); i++) {
                                    hjxghMapImageLayer.get(i).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060210":
                        // Tied to canSearchYgfh, so taps query the provincial ygfh table only
                        // while this layer is shown.
                        if (!isVisOrHide) {
                            if (ygfhMapImageLayer_sheng != null) {
                                if (ygfhMapImageLayer_sheng.size() > 0) {
                                    ygfhMapImageLayer_sheng.get(0).setVisible(false);
                                    canSearchYgfh = false;
                                }
                            }
                        } else {
                            if (ygfhMapImageLayer_sheng != null) {
                                for (int i = 0; i < ygfhMapImageLayer_sheng.size(); i++) {
                                    ygfhMapImageLayer_sheng.get(i).setVisible(true);
                                    canSearchYgfh = true;
                                }
                            }
                        }
                        break;
                    case "060301":
                        // 060301–060304 map tables 0–3 to sublayers 7–10; 060401 maps table 4 to
                        // sublayer 0.
                        setMaLayerShow(isVisOrHide, 0, 7);

                        break;
                    case "060302":
                        setMaLayerShow(isVisOrHide, 1, 8);

                        break;
                    case "060303":
                        setMaLayerShow(isVisOrHide, 2, 9);
                        break;
                    case "060304":
                        setMaLayerShow(isVisOrHide, 3, 10);
                        break;
                    case "060401":
                        setMaLayerShow(isVisOrHide, 4, 0);

                        break;
                    case "060402":
                        // pwk lives in its own layer, so it is toggled directly with table 5
                        // instead of through setMaLayerShow.
                        if (!isVisOrHide) {
                            if (pwkMapImageLayer != null) {
                                if (pwkMapImageLayer.size() > 0) {
                                    pwkMapImageLayer.get(0).setVisible(false);
                                }
                            }
                            if (pubRiverServiceFeatureTables.size() > 5) {
                                pubRiverServiceFeatureTables.get(5).setSelect(false);
                            }
                        } else {
                            if (pwkMapImageLayer != null) {
                                if (pwkMapImageLayer.size() > 0) {
                                    pwkMapImageLayer.get(0).setVisible(true);
                                }
                            }
                            if (pubRiverServiceFeatureTables.size() > 5) {
                                pubRiverServiceFeatureTables.get(5).setSelect(true);
                            }
                        }
                        break;
                    case "060403":
                        // 060403–060405 map tables 6, 7 and 8 to sublayers 2, 1 and 3; 060406 maps
                        // table 16 to sublayer 17.
                        setMaLayerShow(isVisOrHide, 6, 2);

                        break;
                    case "060404":
                        setMaLayerShow(isVisOrHide, 7, 1);

                        break;
                    case "060405":
                        setMaLayerShow(isVisOrHide, 8, 3);

                        break;
                    case "060406":
                        setMaLayerShow(isVisOrHide, 16, 17);

                        break;
                    case "060407":
                        // Sublayer 9 and the last query table (index 22) go together; the layer
                        // must publish at least ten sublayers.
                        if (!isVisOrHide) {
                            if (zjxmanIamgeLayer != null) {
                                zjxmanIamgeLayer.get(9).setVisible(false);
                            }
                            pubRiverServiceFeatureTables.get(pubRiverServiceFeatureTables.size() - 1).setSelect(false);
                        } else {
                            if (zjxmanIamgeLayer != null) {
                                zjxmanIamgeLayer.get(9).setVisible(true);
                            }
                            pubRiverServiceFeatureTables.get(pubRiverServiceFeatureTables.size() - 1).setSelect(true);
                        }
                        break;
                    case "060501":
                        // 060501 → table 9 with sublayer 6, 060502 → 10/11, 060503 → 13/14, 060504
                        // → 14/15.
                        setMaLayerShow(isVisOrHide, 9, 6);

                        break;
                    case "060502":
                        setMaLayerShow(isVisOrHide, 10, 11);
                        break;
                    case "060503":
                        setMaLayerShow(isVisOrHide, 13, 14);

                        break;
                    case "060504":
                        setMaLayerShow(isVisOrHide, 14, 15);

                        break;
                    case "060505":
                        if (!isVisOrHide) {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 0) {
                                    mlhhMapImageLayer.get(0).setVisible(false);
                                }
                            }
                        } else {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 0) {
                                    mlhhMapImageLayer.get(0).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060506":
                        if (!isVisOrHide) {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 1) {
                                    mlhhMapImageLayer.get(1).setVisible(false);
                                }
                            }
                        } else {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 1) {
                                    mlhhMapImageLayer.get(1).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060507":
                        if (!isVisOrHide) {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 2) {
                                    mlhhMapImageLayer.get(2).setVisible(false);
                                }
                            }
                        } else {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 2) {
                                    mlhhMapImageLayer.get(2).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060508":
                        if (!isVisOrHide) {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 3) {
                                    mlhhMapImageLayer.get(3).setVisible(false);
                                }
                            }
                        } else {
                            if (mlhhMapImageLayer != null) {
                                if (mlhhMapImageLayer.size() > 3) {
                                    mlhhMapImageLayer.get(3).setVisible(true);
                                }
                            }
                        }
                        break;
                    case "060509":
                        // Sand sites: markers are fetched on the first show and afterwards only
                        // hidden or shown.
                        if (!isVisOrHide) {
                            removeCsAddress();
                        } else {
                            addCsAddress();
                        }
                        break;
                }

            });
            mylistview.setAdapter(mapLayerTabAdapter);
        }

    }

    @Override
    public void getHomeHisMap(HomeHisMapBean mBean) {
        dismissProgress();
        if (TextUtils.equals("1", mBean.status)) {
            HisMapList.clear();
            HomeHisMapBean.DataDTO mData = new HomeHisMapBean.DataDTO();
            mData.name = "主服务影像";
            mData.url = "http://service.sdmap.gov.cn/tileservice/sdrasterpubmap";
            HisMapList.add(mData);
            HisMapList.addAll(mBean.data);
            showHisMap();
        }
    }

    /**
     * Hides rather than removes the sand-site markers, found by their flag; clearMap with the list
     * flag removes them along with every other point.
     */
    private void removeCsAddress() {
        for (GraphicsOverlay graphicsOverlay : mapPointlist) {
            String flag = graphicsOverlay.getGraphics().get(0).getAttributes().get("flag") + "";
            if (TextUtils.equals(flag, "采砂场")) {
                graphicsOverlay.setVisible(false);
            }
        }
    }

    private void addCsAddress() {
        if (csAddressBean == null) {
            showProgress();
            getPresenter().getCscInfo("getCscInfo");
        } else {
            for (GraphicsOverlay graphicsOverlay : mapPointlist) {
                String flag = graphicsOverlay.getGraphics().get(0).getAttributes().get("flag") + "";
                if (TextUtils.equals(flag, "采砂场")) {
                    graphicsOverlay.setVisible(true);
                }
            }
        }
    }

    @Override
    public void getCscInfo(CsAddressBean mBean) {
        dismissProgress();
        if (TextUtils.equals("1", mBean.status)) {
            csAddressBean = mBean;
            for (CsAddressBean.DataDTO.CscInfoListDTO mListDto : mBean.data.cscInfoList) {
                addGraphicsPointOverlay(StringUtil.setNulltoIntstr(mListDto.lttd), StringUtil.setNulltoIntstr(mListDto.lgtd),
                        R.drawable.ic_csc, StringUtil.setNulltoIntstr(mListDto.cscId), StringUtil.setNulltonullstr("采砂场"));
            }
        }
    }

    @Override
    public void getPcInfoPop(pcInfoPop mBean) {
        dismissProgress();
        if (TextUtils.equals("1", mBean.status)) {
            popBack.setVisibility(View.VISIBLE);
            clearPcQZ();
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                    linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
            MapLayerDataUtil.setPchlData(context, X, Y, linJcsjContent, tvCaozuoVideo,
                    tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc,
                    tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5,
                    mBean.data);
            tvDistance1.setVisibility(View.GONE);
            tvDistance2.setVisibility(View.GONE);
            tvCaozuoAhpc.setVisibility(View.GONE);
            tvCaozuoNear.setVisibility(View.GONE);
            addGraphicsPointOverlay(StringUtil.setNulltoIntstr(mBean.data.hk_lttd), StringUtil.setNulltoIntstr(mBean.data.hk_lgtd),
                    "终", StringUtil.setNulltoIntstr(mBean.data.id), StringUtil.setNulltonullstr(mBean.data.flag), StringUtil.setNulltonullstr("1"));

            addGraphicsPointOverlay(StringUtil.setNulltoIntstr(mBean.data.hy_lttd), StringUtil.setNulltoIntstr(mBean.data.hy_lgtd),
                    "起", StringUtil.setNulltoIntstr(mBean.data.id), StringUtil.setNulltonullstr(mBean.data.flag), StringUtil.setNulltonullstr("1"));

            pcRvcd = mBean.data.rvcd;
            if (TextUtils.equals("222", StringUtil.setNulltonullstr(mBean.data.flag))) {
                // Resets the other pc layers and the toggle list so only the pc layer is on.
                clearPcItemLayer(pcn_glfwCenterMapImageLayer);
                clearPcItemLayer(pcn_allRiverMapImageLayer);
                clearPcItemLayer(pcn_hjCenterMapImageLayer);
                clearPcItemLayer(pcn_schlRiverMapImageLayer);
                List<MapTabBean.ListBean> mList0 = JSON.parseArray(MapUtil.PCNMENUJSON, MapTabBean.ListBean.class);
                pcnAdater.setList(mList0);
                if (pcn_pcMapImageLayer != null && pcn_pcMapImageLayer.size() > 0) {
                    for (ArcGISSublayer layer : pcn_pcMapImageLayer) {
                        layer.setVisible(true);
                        ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                    }
                }
                pcnlistview.setVisibility(View.VISIBLE);
                pcwlistview.setVisibility(View.GONE);
                // The fit runs 100 ms later.
                new Handler().postDelayed(() -> moveToRiverLine(pcRvcd, riverPcLService1), 100);
            } else {
                clearPcItemLayer(pcn_glfwCenterMapImageLayer);
                clearPcItemLayer(pcn_allRiverMapImageLayer);
                clearPcItemLayer(pcn_hjCenterMapImageLayer);
                //clear PCW
                clearPcItemLayer(pcw_pchlMapImageLayer);
                clearPcItemLayer(pcw_pchlxghMapImageLayer);

                List<MapTabBean.ListBean> mList = JSON.parseArray(MapUtil.PCWJSON, MapTabBean.ListBean.class);
                pcwAdater.setList(mList);
                pcnlistview.setVisibility(View.GONE);
                pcwlistview.setVisibility(View.VISIBLE);
                for (ArcGISSublayer layer : pcn_hjCenterMapImageLayer) {
                    layer.setVisible(true);
                    ((ArcGISMapImageSublayer) layer).setDefinitionExpression(MapUtil.getPcRiverSQL(pcRvcd));
                }
                new Handler().postDelayed(() -> moveToRiverLine(pcRvcd, riverPcLService2), 100);
            }
        }
    }

    @Override
    public void getAnFangResut(MapSearchResult mBean) {
        dismissProgress();
        if (mBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", mBean.status)) {
            if (mBean.rows == null || mBean.rows.size() == 0) {
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                        linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent, "error");
            } else {
                nearListBean = mBean;
                // The search box restores and filters nearListBean.list, so the rows go there too.
                nearListBean.list = mBean.rows;
                moveToMyLocation(X, Y, "");
                mapNearEventAdapter.setTag(MenuTag);
                mapNearEventAdapter.setList(nearListBean.rows);
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                        listView, linJcsjContent, linRiverContent, linEventContent, linCaozuo, listViewContent, "list");
                if (!listView.isStackFromBottom()) {
                    listView.setStackFromBottom(true);
                }
                popBack.setVisibility(View.GONE);
                listView.setStackFromBottom(false);
                clearMap(true, false, true, true, true, false);
                drawSearchPointList(nearListBean.rows);
            }
        }
    }


    @Override
    public void getZjxmafDetail(MapjcsjMergeBean mBean) {
        tvCaozuoBeautiful.setVisibility(View.GONE);
        tvCaozuoPc.setVisibility(View.GONE);
        tvCaozuoAhpc.setVisibility(View.GONE);
        dismissProgress();
        if (mBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("0", mBean.status)) {
            nodata.setText("查询失败");
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                    linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent, "error");
        } else if (TextUtils.equals("-2", mBean.status)) {
            nodata.setText("暂无查询数据");
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                    linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent, "error");
        } else if (TextUtils.equals("1", mBean.status)) {
            tvCaozuoNear.setVisibility(View.VISIBLE);
            tvDistance1.setVisibility(View.VISIBLE);
            tvDistance2.setVisibility(View.VISIBLE);
            tvDistance1.setText("距您" + StringUtil.setNulltostr(mBean.zjxmBean.getDistance()) + "km");
            tvDistance2.setText("距您" + StringUtil.setNulltostr(mBean.zjxmBean.getDistance()) + "km");
            if (mapPointlist != null && mapPointlist.size() > 0) {
                popBack.setVisibility(View.VISIBLE);
            }
            tvCaozuoNear.setText("附近");
            MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                    linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent, null);
            MapLayerDataUtil.setZaiJianXiangMuAnFangDetail(context, X, Y, linJcsjContent, tvCaozuoVideo,
                    tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc,
                    tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, mBean, MenuTag);
            tvCaozuoNear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MapNearNewActivity.class);
                    intent.putExtra("lgtd", mBean.zjxmBean.getLgtd());
                    intent.putExtra("lttd", mBean.zjxmBean.getLttd());
                    intent.putExtra("addr", tvJcsjLable.getText().toString());
                    intent.putExtra("xzqh", dxzqh);
                    intent.putExtra("zbType", "1");
                    startActivityForResult(intent, 1);
                }
            });
        }
    }

    private void showHisMap() {
        // Picker over HisMapList, starting at selectPosition. Choosing an entry loads its tiles,
        // replaces base layer 3 (the image layer) and writes the entry's name on the button.
        if (HisMapList.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
                selectPosition = options1;
                updateHisMap.setText(HisMapList.get(selectPosition).getPickerViewText() + "（点击切换）");
                WebTiledLayer webTiledLayer = MapUtil.CreateTianDiTuTiledLayer(HisMapList.get(selectPosition).url, MapUtil.LayerType.TIANDITU_IMG_7_18);
                webTiledLayer.loadAsync();
                // the selected imagery replaces the base layer at index 3
                map.getBasemap().getBaseLayers().set(3, webTiledLayer);
            }).setTitleText("选择影像底图").build();
            pvOptions.setSelectOptions(selectPosition);
            pvOptions.setPicker(HisMapList);
            pvOptions.show();
        } else {
            showToast("暂无");
        }

    }

    private void initLayVisOrHide(MapTabBean mTabBean) {

        if (mTabBean.list == null) return;
        boolean ishous = false;
        for (int i = 0; i < mTabBean.list.size(); i++) {
            for (int j = 0; j < mTabBean.list.get(i).children.size(); j++) {
                if (TextUtils.equals("060101", mTabBean.list.get(i).children.get(j).id)) {
                    mTabBean.list.get(i).children.get(j).issel = true;
                } else if (TextUtils.equals("060102", mTabBean.list.get(i).children.get(j).id)) {
                    mTabBean.list.get(i).children.get(j).issel = true;
                } else if (TextUtils.equals("060103", mTabBean.list.get(i).children.get(j).id)) {
                    mTabBean.list.get(i).children.get(j).issel = true;
                } else if (TextUtils.equals("060201", mTabBean.list.get(i).children.get(j).id)) {
                    String role = (String) SPUtil.get(MyApplication.get(), "role", "");
                    if (role.contains("92")) {
                        mTabBean.list.get(i).children.get(j).issel = true;
                        ishous = true;
                    }
                }
            }
        }
        // hide operational layer 3 unless the 060201 entry was selected for this role
        if (!ishous) {
            if (map.getOperationalLayers().size() > 3) {
                if (map.getOperationalLayers().get(3).isVisible()) {
                    map.getOperationalLayers().get(3).setVisible(false);
                }
            }
        }
    }

    private int getWeather(String currentWeather) {
        // only the weather before "转" picks the icon
        if (currentWeather.contains("转")) {
            // Example: 小雨转晴 keeps 小雨, which contains 雨 and gives wea_ic_zhy; 晴转多云 keeps 晴 and
            // gives wea_ic_qing; text with none of the three characters gives wea_ic_duoyun. 晴 is
            // tested first.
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
    public void getDetailData(MapjcsjMergeBean bean) {
        tvCaozuoBeautiful.setVisibility(View.GONE);
        tvCaozuoPc.setVisibility(View.GONE);
        tvCaozuoAhpc.setVisibility(View.GONE);
        if(bean.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (TextUtils.equals("0", bean.status)) {
            nodata.setText("查询失败");
            MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent,"error");
        }else if (TextUtils.equals("-2", bean.status)){
            nodata.setText("暂无查询数据");
            MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linEventContent, linRiverContent, listView, linJcsjContent, linCaozuo, listViewContent,"error");
        }else if (TextUtils.equals("1", bean.status)) {
            tvCaozuoNear.setVisibility(View.VISIBLE);
            // An empty distance hides both distance views.
            if (TextUtils.isEmpty(bean.dista)) {
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
            }else{
                tvDistance1.setVisibility(View.VISIBLE);
                tvDistance2.setVisibility(View.VISIBLE);
                tvDistance1.setText("距您" + StringUtil.setNulltostr(bean.dista) + "km");
                tvDistance2.setText("距您" + StringUtil.setNulltostr(bean.dista) + "km");
            }
            // The back arrow appears only when there are result markers to return to.
            if (mapPointlist != null && mapPointlist.size() > 0) {
                popBack.setVisibility(View.VISIBLE);
            }
            String xzqh = StringUtil.setNulltonullstr(bean.dxzqh);
            // 按图层类型填充详情面板
            switch (bean.flag) {
                case "1"://河道
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent,null);
                    // Placeholders are written first, so fields absent from the reply show "--".
                    tvDetailName.setText("--");
                    tvDetailLength.setText("总长度：--km");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("起点：--");
                    tvDetailZd.setText("讫点：--");
                    tvDetailName.setText(StringUtil.setNulltostr(bean.bean1.hdmc));
                    tvDetailType.setText(StringUtil.setNulltostr(bean.flagName));
                    tvDetailLength.setText("总长度：" + StringUtil.setNulltostr(bean.bean1.length) + "km");
                    tvDetailQd.setText("起点：" + StringUtil.setNulltostr(bean.bean1.startpos));
                    tvDetailZd.setText("讫点：" + StringUtil.setNulltostr(bean.bean1.endpos));
                    MapLayerDataUtil.setHzZwTel(context, bean, linContentHz);
                    tvCaozuoVideo.setVisibility(View.GONE);
                    if (TextUtils.equals("1", bean.isHh)) {
                        tvCaozuoBeautiful.setVisibility(View.VISIBLE);
                    }
                    // Users with "92" or "94" in role get the pc button instead of patrol; this
                    // runs after setJump, so it overrides setJump's choice.
                    String role = (String) SPUtil.get(MyApplication.get(), "role", "");
                    setJump(bean, Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)));
                    if (role.contains("92")
                            || role.contains("94")) {
                        tvCaozuoPc.setVisibility(View.VISIBLE);
                        tvCaozuoXh.setVisibility(View.GONE);
                    }else{
                        tvCaozuoPc.setVisibility(View.GONE);
                    }
                    break;
                case "2"://湖泊
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent,null);
                    tvDetailName.setText("--");
                    tvDetailLength.setText("--");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("--");
                    tvDetailZd.setText("--");
                    tvDetailName.setText(StringUtil.setNulltostr(bean.bean2.lknm));
                    tvDetailType.setText(StringUtil.setNulltostr(bean.flagName));
                    tvDetailLength.setText("湖泊等级：" + StringUtil.setNulltostr(bean.bean2.flag));
                    MapLayerDataUtil.setHzZwTel(context, bean, linContentHz);
                    tvDetailQd.setText("所跨行政区划：" + StringUtil.setNulltostr(bean.bean2.ljqy));
                    tvDetailZd.setText("水面面积（k㎡）：" + StringUtil.setNulltostr(bean.bean2.wsar));
                    tvCaozuoVideo.setVisibility(View.GONE);
                    if (TextUtils.equals("1", bean.isHh)) {
                        tvCaozuoBeautiful.setVisibility(View.VISIBLE);
                    }
                    String roleLk = (String) SPUtil.get(MyApplication.get(), "role", "");
                    setJump(bean, Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)));
                    if (roleLk.contains("92")
                            || roleLk.contains("94")) {
                        tvCaozuoPc.setVisibility(View.VISIBLE);
                        tvCaozuoXh.setVisibility(View.GONE);
                    }else{
                        tvCaozuoPc.setVisibility(View.GONE);
                    }
                    break;
                case "3"://水库
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linRiverContent, listView, linEventContent, linJcsjContent, linCaozuo, listViewContent,null);
                    tvDetailName.setText("--");
                    tvDetailLength.setText("--");
                    tvDetailWz.setText("--");
                    tvDetailQd.setText("--");
                    tvDetailZd.setText("--");
                    tvDetailName.setText(StringUtil.setNulltostr(bean.bean3.resNm));
                    tvDetailType.setText(StringUtil.setNulltostr(bean.flagName));
                    tvDetailLength.setText("所在河流：" + StringUtil.setNulltostr(bean.bean3.rvNm));
                    MapLayerDataUtil.setHzZwTel(context, bean, linContentHz);
                    tvDetailWz.setText("行政区划：" + StringUtil.setNulltostr(bean.bean3.addvNm));
                    tvDetailQd.setText("总库容(万m³)：" + StringUtil.setNulltostr(bean.bean3.tcp));
                    tvDetailZd.setText("工程等别：" + StringUtil.setNulltostr(bean.bean3.enclNm) + "\n\n水库管理单位名称：" + StringUtil.setNulltostr(bean.bean3.scgldwmc) + "\n\n水库等级：" + StringUtil.setNulltostr(bean.bean3.skjb));
                    tvCaozuoVideo.setVisibility(View.GONE);
                    setJump(bean, Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)));
                    String roleSk = (String) SPUtil.get(MyApplication.get(), "role", "");
                    if (roleSk.contains("92")
                            || roleSk.contains("94")) {
                        tvCaozuoPc.setVisibility(View.VISIBLE);
                        tvCaozuoXh.setVisibility(View.GONE);
                    }else{
                        tvCaozuoPc.setVisibility(View.GONE);
                    }
                    break;
                case "4":
                    // Flag 4 binds the operation buttons with setJump and fills the panel with
                    // MapLayerDataUtil.setSdData.
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    setJump(bean, Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)));
                    MapLayerDataUtil.setSdData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "5":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    // Flags 5 to 32 each use their own MapLayerDataUtil filler with the same set
                    // of views; 25 and 26 also pass MenuTag.
                    MapLayerDataUtil.setHhwtData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    // 坐标取自内层数据
                    bean.lgtd = bean.bean.lgtd;
                    bean.lttd = bean.bean.lttd;
                    break;
                case "6":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setHfxmData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "7":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setPwkData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "8":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setShuiZhaData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "9":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setBzData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "10":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setSydData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "11":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setGspData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "12":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setYqData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "13":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setHdsqData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "14":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setSksqData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "15":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setVideoData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "16":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setJzData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "17":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setShxmData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "18":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setQskData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "19":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setSzczData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "20":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setXhryData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "21":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setXhsjData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "22":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setSslGspData(context, X, Y, linJcsjContent, tvCaozuoVideo,tvCaozuoMore,tvCaozuoDh,tvCaozuoXh,tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "23":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setHjData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "24":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setHhaxData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "25":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setYgfhData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean, MenuTag);
                    break;
                case "26":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setShengYgfhData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean, MenuTag);
                    break;
                case "31":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setAhafData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                case "32":
                    MapUtil.setScollLayoutShow( scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                    MapLayerDataUtil.setLhgcData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, bean);
                    break;
                default:
                    break;
            }
            String lable = "";
            String tel = "";
            switch (bean.flag) {
                case "1"://河道
                    lable=tvDetailName.getText().toString();
                    break;
                case "2"://湖泊
                    lable=tvDetailName.getText().toString();
                    break;
                case "3"://水库
                    lable=tvDetailName.getText().toString();
                    break;
                case "4":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "5":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "6":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "7":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "8":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "9":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "10":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "11":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "12":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "13":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "14":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "15":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "16":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "17":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "18":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "19":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "20":
                    lable=tvJcsjLable.getText().toString();
                    tel=StringUtil.setNulltonullstr(bean.bean20.telphone);
                    break;
                case "21":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "22":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "23":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "24":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "25":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "26":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "31":
                    lable=tvJcsjLable.getText().toString();
                    break;
                case "32":
                    lable=tvJcsjLable.getText().toString();
                    break;

            }
            // Types without a label case pass an empty name.
            setJumptoNear(bean.lgtd, bean.lttd, lable, xzqh, bean.flag, tel);

        } else {
            showToast(bean.message);
        }
    }

    @Override
    public void getSearchTdtData(MapSearchResult data) {
        dismissProgress();
        if (TextUtils.equals("1", data.status)) {
            if (data.list.size() > 0) {
                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, linJcsjContent, listView, linRiverContent, linEventContent, linCaozuo, listViewContent,null);
                MapLayerDataUtil.setTdtData(context, X, Y, linJcsjContent, tvCaozuoVideo, tvCaozuoMore, tvCaozuoDh, tvCaozuoXh, tvCaozuoDc, tvJcsjLable, tvJcsjType, tvJcsjTab1, tvJcsjTab2, tvJcsjTab3, tvJcsjTab4, tvJcsjTab5, data.list.get(0));
                setJumptoNear(data.list.get(0).lgtd, data.list.get(0).lttd, data.list.get(0).name, data.list.get(0).dxzqh, data.list.get(0).flag, "");
                tvDistance1.setVisibility(View.GONE);
                tvDistance2.setVisibility(View.GONE);
            }
        }
    }

    //添加跳转至各个功能页面的选择
    void setJump(final MapjcsjMergeBean data, final double lgtd, final double lttd) {
        // Binds the panel's buttons to this reply. Callers pass bean.lttd as lgtd and bean.lgtd as
        // lttd, so the red marker lands at (bean.lgtd, bean.lttd). A role containing "50" shows
        // check instead of patrol, and userrole "93" shows ahpc.
        tvCaozuoMore.setVisibility(View.VISIBLE);
        tvCaozuoXh.setVisibility(View.VISIBLE);

        if (((String) SPUtil.get(MyApplication.get(), "role", "")).contains("50")) {
            tvCaozuoDc.setVisibility(View.VISIBLE);
            tvCaozuoXh.setVisibility(View.GONE);
        } else {
            tvCaozuoDc.setVisibility(View.GONE);
            tvCaozuoXh.setVisibility(View.VISIBLE);
        }
        if (userrole.contains("93")) {
            tvCaozuoAhpc.setVisibility(View.VISIBLE);
        } else {
            tvCaozuoAhpc.setVisibility(View.GONE);
        }

        //添加红色标记点
        if (!isDragPoint) addGraphicsPointRedOverlay(lgtd + "", lttd + "");

        // 跳转规划页面
        this.tvCaozuoBeautiful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens BeautifulPlanActivity; only flags 1 and 2 add code, level, region and
                // type.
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
        // 查看更多 | 进入河流信息页面
        tvCaozuoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens RiverInfoActivity for flags 1–3 with the matching bean's code, hdbm and
                // name; other flags open it with no extras.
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
        // 当前河流信息页面 | 进入河流信息页面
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
            public void onClick(View v) {
                //没有拖拽红点的情况
                if (!isDragPoint) {
                    // Not dragging: centre on the item and ask. Confirming navigates from the
                    // current position to the item; cancelling enters drag mode, so the next map
                    // tap picks the destination instead (see onSingleTapConfirmed).
                    moveToMyLocation(lttd, lgtd, "");
                    //加入选择起点还是终点的对话框
                    DialogUtil.showDhTipDialog(context, new ITipdelDialogListener() {
                        @Override
                        public void confirm(String reason) {
                            MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], StringUtil.setNulltoIntstr(data.lgtd), StringUtil.setNulltoIntstr(data.lttd), "目的地");
                            isDragPoint = false;
                        }

                        @Override
                        public void cancle(View v) {
                            isDragPoint = true;
                        }
                    });
                } else { //拖拽红点的情况
                    // Drag mode: navigate to the red marker's centre and leave drag mode.
                    if (redOverlay != null) {
                        String x = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getX() + "";
                        String y = redOverlay.getGraphics().get(0).getGeometry().getExtent().getCenter().getY() + "";
                        MapLayerDataUtil.showAction(context, CoordinateConverter.wgs2GCJ(Y, X)[0], CoordinateConverter.wgs2GCJ(Y, X)[1], StringUtil.setNulltoIntstr(x), StringUtil.setNulltoIntstr(y), "目的地");
                    }
                    isDragPoint = false;
                }
            }
        });
        // 巡检
        tvCaozuoXh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到巡河页面
                if (TextUtils.isEmpty(Const.taskId)) {
                    // No running task: patrol this item, with fields from the bean matching its
                    // flag (1 river, 2 lake, 3 reservoir, 4 the sdgy bean).
                    Intent intent = new Intent(context, RiverwayInspectionActivity.class);
                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));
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
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));
                    } else if (TextUtils.equals("4", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean4.sdgy_cd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean4.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(""));
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // A running task of type 2, 4 or 5 blocks patrol; otherwise the running task's
                    // river is reopened.
                    if (TextUtils.equals("2", Const.taskXjLx)) {
                        showToast("当前有正在进行的督查任务");
                        return;
                    }
                    if (TextUtils.equals("4", Const.taskXjLx)) {
                        showToast("当前有正在进行的排查任务");
                        return;
                    }
                    if (TextUtils.equals("5", Const.taskXjLx)) {
                        showToast("当前有正在进行的碍洪巡查任务");
                        return;
                    }
                    //进入巡河页面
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
            }
        });

        // 督查任务
        tvCaozuoDc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到督查界面
                if (TextUtils.isEmpty(Const.taskId)) {
                    // Check screen for the item itself; riverlx is the item's flag.
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean1.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean1.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean1.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean1.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean1.vill_id));
                        bundle.putString("riverlx", "1");
                    } else if (TextUtils.equals("2", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean2.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean2.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean2.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean2.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean2.vill_id));
                        bundle.putString("riverlx", "2");
                    } else if (TextUtils.equals("3", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean3.resCd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean3.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean3.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean3.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean3.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean3.vill_id));
                        bundle.putString("riverlx", "3");
                    } else if (TextUtils.equals("4", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean4.sdgy_cd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean4.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean4.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(""));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean4.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean4.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean4.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean4.vill_id));
                        bundle.putString("riverlx", "4");
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // A running task of type 1, 4 or 5 blocks the check screen; otherwise the
                    // running task is reopened.
                    if (TextUtils.equals("1", Const.taskXjLx)) {
                        showToast("当前有正在进行的巡河任务");
                        return;
                    }
                    if (TextUtils.equals("4", Const.taskXjLx)) {
                        showToast("当前有正在进行的排查任务");
                        return;
                    }
                    if (TextUtils.equals("5", Const.taskXjLx)) {
                        showToast("当前有正在进行的碍洪巡查任务");
                        return;
                    }
                    //进入督查页面
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvxzcj", Const.rvXzcj);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    bundle.putString("cityid", Const.CITYID);
                    bundle.putString("areaid", Const.AREAID);
                    bundle.putString("townid", Const.TOWNID);
                    bundle.putString("villid", Const.VILLID);
                    bundle.putString("riverlx", Const.RVLX);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // 排查任务
        tvCaozuoPc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到排查页面
                if (TextUtils.isEmpty(Const.taskId)) {
                    // pc screen for the item; for flag 4 no fields are added.
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean1.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean1.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean1.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean1.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean1.vill_id));
                        bundle.putString("pagetype", "排查");
                        bundle.putString("riverlx", "1");
                    } else if (TextUtils.equals("2", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean2.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean2.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean2.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean2.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean2.vill_id));
                        bundle.putString("pagetype", "排查");
                        bundle.putString("riverlx", "2");
                    } else if (TextUtils.equals("3", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean3.resCd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                        bundle.putString("rvxzcj", StringUtil.setNulltonullstr(data.bean3.xzcj));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));
                        bundle.putString("cityid", StringUtil.setNulltonullstr(data.bean3.city_id));
                        bundle.putString("areaid", StringUtil.setNulltonullstr(data.bean3.area_id));
                        bundle.putString("townid", StringUtil.setNulltonullstr(data.bean3.town_id));
                        bundle.putString("villid", StringUtil.setNulltonullstr(data.bean3.vill_id));
                        bundle.putString("pagetype", "排查");
                        bundle.putString("riverlx", "3");
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // A running task of type 1, 2 or 5 blocks the pc screen.
                    if (TextUtils.equals("1", Const.taskXjLx)) {
                        showToast("当前有正在进行的巡河任务");
                        return;
                    }
                    if (TextUtils.equals("2", Const.taskXjLx)) {
                        showToast("当前有正在进行的督查任务");
                        return;
                    }
                    if (TextUtils.equals("5", Const.taskXjLx)) {
                        showToast("当前有正在进行的碍洪巡查任务");
                        return;
                    }
                    //进入排查页面
                    Intent intent = new Intent(context, RiverwayInspectionDcActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvxzcj", Const.rvXzcj);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    bundle.putString("cityid", Const.CITYID);
                    bundle.putString("areaid", Const.AREAID);
                    bundle.putString("townid", Const.TOWNID);
                    bundle.putString("villid", Const.VILLID);
                    bundle.putString("riverlx", Const.RVLX);
                    bundle.putString("pagetype", "排查");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // ahpc 巡查任务
        tvCaozuoAhpc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到 ahpc 巡查页面
                if (TextUtils.isEmpty(Const.taskId)) {
                    // ahpc screen for the item, with riverlx set to its flag.
                    Intent intent = new Intent(context, RiverwayInspectionAhpcActivity.class);
                    Bundle bundle = new Bundle();
                    if (TextUtils.equals("1", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean1.rvnm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean1.hdmc));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean1.rvcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean1.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean1.length));
                        bundle.putString("riverlx", "1");
                    } else if (TextUtils.equals("2", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean2.lknm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean2.lkcd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean2.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean2.length));
                        bundle.putString("riverlx", "2");
                    } else if (TextUtils.equals("3", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean3.resNm));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean3.resCd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean3.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(data.bean3.length));
                        bundle.putString("riverlx", "3");
                    } else if (TextUtils.equals("4", data.flag)) {
                        bundle.putString("title", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("hdmc", StringUtil.setNulltonullstr(data.bean4.sdgy_name));
                        bundle.putString("rvcode", StringUtil.setNulltonullstr(data.bean4.sdgy_cd));
                        bundle.putString("hdbm", StringUtil.setNulltonullstr(data.bean4.hdbm));
                        bundle.putString("rvlength", StringUtil.setNulltonullstr(""));
                        bundle.putString("riverlx", "4");
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // A running task of type 1, 2 or 4 blocks the ahpc screen.
                    if (TextUtils.equals("1", Const.taskXjLx)) {
                        showToast("当前有正在进行的巡河任务");
                        return;
                    }
                    if (TextUtils.equals("2", Const.taskXjLx)) {
                        showToast("当前有正在进行的督查任务");
                        return;
                    }

                    if (TextUtils.equals("4", Const.taskXjLx)) {
                        showToast("当前有正在进行的排查任务");
                        return;
                    }

                    //进入 ahpc 巡查页面
                    Intent intent = new Intent(context, RiverwayInspectionAhpcActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", Const.rvName);
                    bundle.putString("hdmc", Const.rvReachName);
                    bundle.putString("rvcode", Const.rvCode);
                    bundle.putString("hdbm", Const.rvReachCode);
                    bundle.putString("rvlength", Const.rvLength);
                    bundle.putString("riverlx", Const.RVLX);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }



    public void setJumptoNear(String lgtd, String lttd, String name, String dxzqh, String type, String Tel) {

        // Type 20 turns the near button into a call button for Tel. Other types make it open the
        // nearby screen around (lgtd, lttd) with the label and region, and hide it when either
        // coordinate is empty.
        if (TextUtils.equals("20", type)) {
            tvCaozuoNear.setText("拨打电话");
            tvCaozuoNear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MapUtil.JumpToTel(context, StringUtil.setNulltonullstr(Tel));
                }
            });
        } else {
            tvCaozuoNear.setText("附近");
            if (TextUtils.isEmpty(lgtd) || TextUtils.isEmpty(lttd)) {
                tvCaozuoNear.setVisibility(View.GONE);
            } else tvCaozuoNear.setVisibility(View.VISIBLE);
            tvCaozuoNear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(lgtd) && !TextUtils.isEmpty(lttd)) {
                        Intent jump = new Intent(context, MapNearNewActivity.class);
                        jump.putExtra("lgtd", lgtd);
                        jump.putExtra("lttd", lttd);
                        jump.putExtra("addr", name);
                        jump.putExtra("xzqh", StringUtil.setNulltonullstr(dxzqh));
                        jump.putExtra("zbType", "1");
                        startActivityForResult(jump, 1);

                    } else {
                        showToast("无法获取位置信息");
                    }
                }
            });
        }
    }

    //启动定位
    private void startLocation() {

        // Runs once: later calls see the client and return. It asks for high accuracy with sensors
        // and address, a fix every 5000 ms, delivered to myLocationListener.
        if (myLocationClient==null) {
            LogUtil.printE("后台定位", "开启定位");
            myLocationClient = new AMapLocationClient(context);
            //设置定位监听
            myLocationClient.setLocationListener(myLocationListener);
            //设置为高精度定位模式
            myLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //启用传感器
            myLocationOption.setSensorEnable(true);
            //返回地址信息
            myLocationOption.setNeedAddress(true);
            myLocationOption.setInterval(5000);
            //设置定位参数
            myLocationClient.setLocationOption(myLocationOption);
            myLocationClient.startLocation();
        }

    }

    public void clearMap(boolean isclearRed, boolean isclearLocation, boolean isclearCustomerList, boolean isclearRiverLine, boolean isclearSkLine, boolean isclearTestPoint) {
        // Each flag removes one kind of graphic: red marker, location marker, result points, river
        // lines, lake polygons; the last hides operational layer 3. Example: (true, false, true,
        // true, true, false) clears everything except the location marker and layer 3. In drag
        // mode the callout is closed too.
        if (redOverlay != null && isclearRed) {
            mapView.getGraphicsOverlays().remove(redOverlay);
            redOverlay = null;
        }
        if (locaOverlay != null && isclearLocation) {
            mapView.getGraphicsOverlays().remove(locaOverlay);
            locaOverlay = null;
        }

        if (mapPointlist.size() > 0 && isclearCustomerList) {
            mapView.getGraphicsOverlays().removeAll(mapPointlist);
            mapPointlist.clear();
        }
        if (riverlinelist.size() > 0 && isclearRiverLine) {
            mapView.getGraphicsOverlays().removeAll(riverlinelist);
            riverlinelist.clear();
        }

        if (sklinelist.size() > 0 && isclearSkLine) {
            mapView.getGraphicsOverlays().removeAll(sklinelist);
            sklinelist.clear();
        }
        //隐藏第4个业务图层
        if (isclearTestPoint && map.getOperationalLayers().size() > 3 && map.getOperationalLayers().get(3).isVisible()) {
            map.getOperationalLayers().get(3).setVisible(false);
        }

        if (isDragPoint && popwindows != null) {
            if (popwindows.isShowing()) {
                popwindows.dismiss();
            }

        }
    }

    public void cleaPcLayer() {
        // Hides every pc layer and removes all point overlays.
        clearPcItemLayer(pcn_pcMapImageLayer);
        clearPcItemLayer(pcn_glfwCenterMapImageLayer);
        clearPcItemLayer(pcn_allRiverMapImageLayer);
        clearPcItemLayer(pcn_hjCenterMapImageLayer);
        clearPcItemLayer(pcn_schlRiverMapImageLayer);
        clearPcItemLayer(pcw_pchlMapImageLayer);
        clearPcItemLayer(pcw_pchlxghMapImageLayer);
        clearPcQZ();
    }

    void clearPcQZ() {
        // Removes every point overlay, walking backwards so removals do not shift indices still to
        // visit; sand-site markers go too.
        for (int i = mapPointlist.size() - 1; i >= 0; i--) {
            mapView.getGraphicsOverlays().remove(mapPointlist.get(i));
            mapPointlist.remove(mapPointlist.get(i));
        }
    }

    void clearPcItemLayer(SublayerList Layer) {
        // Hides every sublayer of the given list; null or empty lists are ignored.
        if (Layer != null && Layer.size() > 0) {
            for (ArcGISSublayer l : Layer) {
                l.setVisible(false);
            }
        }
    }

    private void selecPointtoSearch() {
        // After 800 ms, if not panning and the crosshair is on, converts fraCenter's on-screen
        // origin to a map point and shows its coordinates in the callout. The callout's search
        // button runs a point search (type 99) with "x,y" as the keyword.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (!isScroll && fraCenter.getVisibility() == View.VISIBLE) {
                int[] b = new int[2];

                fraCenter.getLocationOnScreen(b);
                android.graphics.Point sxy = new android.graphics.Point(b[0], b[1]);

                Point clickPoint = mapView.screenToLocation(sxy);
                LogUtil.printE("onScrollUp", "X:" + clickPoint.getX() + "Y:" + clickPoint.getY());
                View contentView = getActivity().getLayoutInflater().inflate(R.layout.popwindow_arcgis_selpoint_click, null);
                TextView MapCallJoutTitle = ((TextView) contentView.findViewById(R.id.tv_map_callout_title));
                String xText = Const.take6number(clickPoint.getX() + "");
                String yText = Const.take6number(clickPoint.getY() + "");
                MapCallJoutTitle.setText("（" + xText + "," + yText + "）");
                TextView MapCallJoutSearch = ((TextView) contentView.findViewById(R.id.tv_map_callout_search));
                MapCallJoutSearch.setOnClickListener(view -> {
                    showProgress();
                    if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
                        lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
                        lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
                    }
                    getPresenter().searchTdtData(lttd + "", lgtd + "", Const.take6number(clickPoint.getX() + "") + "," + Const.take6number(clickPoint.getY() + ""), "99", "", "5", "searchPoint");
                });
                selePointwindows.setLocation(clickPoint);
                selePointwindows.setContent(contentView);
                selePointwindows.show();
            }
        }, 800);
    }


    public void rerfeshNotice(String id) {
        // Marks the row with this id "已抽查" for sampling users under tag 218, otherwise "已复核未提交",
        // then reloads its type-25 detail.
        if (nearListBean != null && nearListBean.list != null) {
            for (int i = 0; i < nearListBean.list.size(); i++) {
                if (TextUtils.equals(id, nearListBean.list.get(i).id)) {
                    if (userrole.contains("94") && TextUtils.equals("218", MenuTag)) {
                        nearListBean.list.get(i).flagName = "已抽查";
                    } else {
                        nearListBean.list.get(i).flagName = "已复核未提交";
                    }
                    mapNearEventAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        getPresenter().getDetailResult("", "25", id, "", lttd + "", lgtd + "", "getDetailResult");

    }

    public void rerfeshNotice_Sheng(String id) {
        // Same as rerfeshNotice with tag 219 and a type-26 detail.
        if (nearListBean != null && nearListBean.list != null) {
            for (int i = 0; i < nearListBean.list.size(); i++) {
                if (TextUtils.equals(id, nearListBean.list.get(i).id)) {
                    if (userrole.contains("94") && TextUtils.equals("219", MenuTag)) {
                        nearListBean.list.get(i).flagName = "已抽查";
                    } else {
                        nearListBean.list.get(i).flagName = "已复核未提交";
                    }

                    mapNearEventAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        getPresenter().getDetailResult("", "26", id, "", lttd + "", lgtd + "", "getDetailResult");
    }

    public void rerfeshAhafNotice(String id) {

        if (nearListBean != null && nearListBean.list != null) {
            for (int i = 0; i < nearListBean.list.size(); i++) {
                if (TextUtils.equals(id, nearListBean.list.get(i).id)) {
                    nearListBean.list.get(i).flagName = "已暗访";
                    mapNearEventAdapter.notifyDataSetChanged();
                }
            }
        }

        linCaozuo.getVisibility();
    }

    public void rerfeshLhgcNotice(String id) {

        if (nearListBean != null && nearListBean.list != null) {
            for (int i = 0; i < nearListBean.list.size(); i++) {
                if (TextUtils.equals(id, nearListBean.list.get(i).id)) {
                    nearListBean.list.get(i).flagName = "已暗访";
                    mapNearEventAdapter.notifyDataSetChanged();
                }
            }
        }

        linCaozuo.getVisibility();
    }

    public void rerfeshPchlNotice(String id, String type) {
        // Reloads pc info for the item, filling the GCJ coordinates first if needed.
        if (TextUtils.isEmpty(lgtd + "") || lgtd == 0) {
            lgtd = CoordinateConverter.wgs2GCJ(Y, X)[0];
            lttd = CoordinateConverter.wgs2GCJ(Y, X)[1];
        }
        showProgress();
        getPresenter().searchPcData(id, lgtd + "", lttd + "", type, "searchPcData");
    }

    public void moveToRiverLine(String rvcd, ServiceFeatureTable sft) {
        // Fits the first feature whose RVCD equals rvcd, with 800 dp padding. Errors and no match
        // leave the view unchanged.
        QueryParameters queryParameters = new QueryParameters();
        // 单引号转义，避免拼接进查询条件时破坏语句
        queryParameters.setWhereClause("RVCD = '" + String.valueOf(rvcd).replace("'", "''") + "'");
        final ListenableFuture<FeatureQueryResult> future = sft.queryFeaturesAsync(queryParameters);
        future.addDoneListener(() -> {
            try {
                FeatureQueryResult result = future.get();
                Iterator<Feature> resultFeatures = result.iterator();
                Feature feature;

                List<String> aliases = new ArrayList<>();
                // 只定位到第一个匹配的河道
                if (resultFeatures.hasNext()) {
                    feature = resultFeatures.next();
                    mapView.setViewpointGeometryAsync(feature.getGeometry().getExtent(), 800);
                }


            } catch (Exception e) {
            }
        });
    }

}
