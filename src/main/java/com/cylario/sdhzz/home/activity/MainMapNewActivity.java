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

/**
 * 地图首页
 */
@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {
    /**
     * Host context, taken from the activity. It is not valid before attach.
     */
    Context context;
    //底图
    private ArcGISMap map;
    private Callout popwindows, selePointwindows;

    CsAddressBean csAddressBean;
    /**
     * Index of the selected item in the active list. It starts at the first entry.
     */
    int selectPosition = 0;

    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.scroll_down_layout_menu)
    ScrollLayout scrollDownLayoutMenu;
    @BindView(R.id.mylistview)
    MyListView mylistview;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    MapNearEventAdapter mapNearEventAdapter;
    MapMenuAdapter mapMenuAdapter;
    MapLayerTabAdapter mapLayerTabAdapter;
    @BindView(R.id.gridview_menu)
    GridView gridviewMenu;

    @BindView(R.id.pcnlistview)
    MyListView pcnlistview;
    MapLayerTabAdapter pcnAdater;//选项的适配器
    @BindView(R.id.pcwlistview)
    MyListView pcwlistview;
    MapLayerTabAdapter pcwAdater;//选项的适配器
    @BindView(R.id.tv_xq)
    StrokeTextView tvXq;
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
    @BindView(R.id.nodata)
    TextView nodata;

    /**
     * The search flags for river, reservoir and lake start enabled, and canSearchYgfh starts
     * disabled. The layer handling switches them, so a query type runs only while its flag is
     * true.
     */
    private boolean canSearchRiver = true;
    private boolean canSearchSk = true;
    private boolean canSearchHp = true;
    private boolean canSearchYgfh = false;
    /**
     * Set after the first successful location fix. See the listener below.
     */
    private boolean isGetXY = false;
    /**
     * When true, location stops after one fix and no live marker is drawn.
     */
    private boolean isNormal = false;
    /**
     * Administrative division code derived from the latest location. It is empty until the first
     * successful fix.
     */
    private String dxzqh = "";//行政区划代码
    GraphicsOverlay redOverlay;
    private boolean isDragPoint = false;
    public boolean isScroll = false;
    @BindView(R.id.update_his_map)
    TextView updateHisMap;
    private String userXzqh = "";
    private String userXzcj = "";
    private String role = "";
    private String userrole = "";
    private String userFlag = "";
    private String pcRvcd = "";
    private String MenuTag = "";

    HomeMenuBean homeMenuBean = null;
    MapSearchResult nearListBean = null;

    MapSearchResult.ListBean nearBean = null;
    MapSearchResult.ListBean searchBean = null;
    List<MapTabBean.ListBean> tabMenuList;

    Feature borderFeature;
    GraphicsOverlay locaOverlay;//实时定位
    PolylineBuilder lineGeometry;
    /**
     * Current position in WGS84 after conversion: X is longitude and Y is latitude. Both are 0.0
     * before the first fix.
     */
    private double X, Y;
    double lttd, lgtd;

    //河流采用各级数据
    ServiceFeatureTable riverPcLService1 = new ServiceFeatureTable("http://203.0.113.75:8008/arcgis/rest/services/370000/RIVER_PC_FXQ/MapServer/0");
    ServiceFeatureTable riverPcLService2 = new ServiceFeatureTable("http://203.0.113.75:8008/arcgis/rest/services/370000/RIVER_PC_FXQ/MapServer/1");

    ServiceFeatureTable riverServiceFeatureTableALL = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/5");
    ServiceFeatureTable riverServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/4");
    ServiceFeatureTable riverServiceFeatureTableShi = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/3");
    ServiceFeatureTable riverServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/2");
    ServiceFeatureTable riverServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/1");
    ServiceFeatureTable riverServiceFeatureTableCun = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/sd_rivertzx/MapServer/0");

    /**
     * Five sublayers, indexes 0 to 4, of one service. Each field is bound to a fixed index, so
     * reordering the service's layers changes what these tables return.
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
    ServiceFeatureTable borderServiceFeatureTableXian = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/1");
    ServiceFeatureTable borderServiceFeatureTableZhen = new ServiceFeatureTable("http://203.0.113.71:8005/arcgis/rest/services/370000/hzz_xzqhApp/MapServer/0");
    ServiceFeatureTable ygfhServiceFeatureTableSheng = new ServiceFeatureTable("http://203.0.113.75:8008/arcgis/rest/services/370000/SLB_YGTB/MapServer/0");

    /**
     * Point and line layers of one application service. The index in each address is the only link
     * between a field and its layer, so a change on the server side needs the matching field
     * changed here.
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
    TextView mapSelect;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_quanlan)
    ImageView ivQuanlan;
    @BindView(R.id.tv_task_tip)
    LinearLayout tvTaskTip;

    SublayerList mlhhMapImageLayer;

    SublayerList slpcMapImageLayer;
    SublayerList riverMapImageLayer;
    SublayerList skMapImageLayer;
    SublayerList jcsjMapImageLayer;
    SublayerList zjxmMapImageLayer;
    SublayerList hjMapImageLayer;

    @BindView(R.id.pop_back)
    ImageView popBack;
    @BindView(R.id.tv_slt)
    TextView tvSlt;
    @BindView(R.id.tv_wxt)
    TextView tvWxt;
    EditText search;
    View searchView;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Timestamp of the first back press, kept for the double-press-to-exit check together with
     * currentBackTime. It starts at 0, so the first press is always treated as a first press.
     */
    private long lastBackTime = 0;//第一次返回键时间戳
    private long currentBackTime = 0;
    /**
     * true means image (satellite) basemap and false means vector basemap. Image is the default.
     */
    private boolean isIMGstyle = true;//影像模式/矢量模式标识，默认为影像模式
    private String selectXzcj = "";
    List<ServiceFeatureTableManageBean> pubRiverServiceFeatureTables;

    /**
     * Overlays are grouped by purpose, so one kind can be cleared without touching the others.
     * Every overlay added to the map should also be added to its list, or it will survive a clear.
     */
    List<GraphicsOverlay> riverlinelist = new ArrayList<>();
    List<GraphicsOverlay> sklinelist = new ArrayList<>();
    List<GraphicsOverlay> riverHjlinelist = new ArrayList<>();
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();

    private String hkhdbm = "";

    String zjxmDistance = "";
    List<HomeHisMapBean.DataDTO> HisMapList = new ArrayList<>();

    SublayerList zjxmanIamgeLayer;

    SublayerList hjxghMapImageLayer;

    SublayerList borderMapImageLayer;


    SublayerList pwkMapImageLayer;
    SublayerList ygfhMapImageLayer;
    SublayerList ygfhMapImageLayer_sheng;


    SublayerList pcn_hjCenterMapImageLayer;
    SublayerList pcn_glfwCenterMapImageLayer;
    SublayerList pcn_pcMapImageLayer;
    SublayerList pcn_allRiverMapImageLayer;
    SublayerList pcn_schlRiverMapImageLayer;
    SublayerList pcw_pchlMapImageLayer;
    SublayerList pcw_pchlxghMapImageLayer;


    SublayerList ghMapImageLayer;

    SublayerList gcfwMapImageLayer;

    Animation riverSlideOutAnimation;
    Animation riverSlideInAnimation;

    @BindView(R.id.fra_center)
    FrameLayout fraCenter;

    /**
     * The option and listener are created with the fragment. The client stays null until something
     * assigns it, and nothing here starts updates.
     */
    public AMapLocationClientOption myLocationOption = new AMapLocationClientOption();
    public AMapLocationClient myLocationClient = null;
    //定位回调：坐标由GCJ-02转为WGS84后显示当前位置，首次定位时移动到当前位置
    public AMapLocationListener myLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is ignored without logging, so the previous X, Y, lgtd, lttd and
            // dxzqh stay in place.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    // The client reports GCJ-02 coordinates, and the map works in WGS84. The
                    // converter takes (latitude, longitude), so element 1 of its result goes to X
                    // and element 0 goes to Y.
                    X = CoordinateConverter.gcj2WGS(location.getLatitude(), location.getLongitude())[1];
                    // The conversion runs a second time with the same inputs. Both calls return
                    // the same pair, so X and Y always come from one converted point.
                    Y = CoordinateConverter.gcj2WGS(location.getLatitude(), location.getLongitude())[0];
                    // These two fields are set from the raw coordinates before conversion, cut
                    // down by take6number. They do not match X and Y exactly.
                    lgtd = Double.valueOf(Const.take6number("" + location.getLatitude()));
                    lttd = Double.valueOf(Const.take6number("" + location.getLongitude()));
                    // The administrative code from the location result is mapped through
                    // get17CityCode and kept in dxzqh. It is replaced on every successful fix.
                    dxzqh = Const.get17CityCode(location.getAdCode());
                    // The live position marker is drawn only while isNormal is false. Note the
                    // argument order: Y comes first, then X.
                    if (!isNormal) {
                        addGraphicsPointLocaOverlay("" + Y, "" + X);
                    }
                    LogUtil.printD("\u5b9e\u65f6\u4f4d\u7f6e", X + "," + Y);
                    LogUtil.printD("\u5b9e\u65f6\u4f4d\u7f6e\u8f6c\u5316\u524d",
                            location.getLatitude() + "," + location.getLongitude());
                    // isGetXY makes the camera move only once, on the first successful fix. Later
                    // fixes update the marker but never re-center the map, so the user can pan
                    // freely. Resetting isGetXY would make the next fix move the camera again.
                    if (!isGetXY) {
                        isGetXY = true;
                        moveToMyLocation(X, Y, "5");
                    }
                    // When isNormal is set, one successful fix is enough. Updates stop, and
                    // clearMap runs with only its second flag set to true. This happens after the
                    // coordinates above have been stored, so they stay usable. This step comes
                    // after the first-fix move, so that move has already been triggered.
                    if (isNormal) {
                        // myLocationClient starts as null. This guard covers a fix that arrives
                        // after the client was released, or before it was assigned.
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

    /**
     * Factory for the host activity. It takes no arguments, so the fragment carries no state in a
     * Bundle.
     */
    public static MainMapNewActivity newInstance() {
        return new MainMapNewActivity();
    }

    /**
     * Only a MainActivity host gets this fragment as its back listener, with back interception
     * turned on. Under any other host, back presses skip onBack logic here.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setBackListener(this);
            ((MainActivity) activity).setInterception(true);
        }
    }

    /**
     * This undoes the registration from onAttach, so the activity does not keep a reference to a
     * detached fragment or keep intercepting back presses. getActivity() is still non-null here,
     * because super.onDetach() has only just run.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBackListener(null);
            ((MainActivity) getActivity()).setInterception(false);
        }
    }

    /**
     * These window flags act on the host activity's window, not on this fragment. They stay in
     * effect after the fragment is gone.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view renders with OpenGL, which needs a hardware-accelerated window.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // ADJUST_PAN shifts the window when the keyboard opens instead of resizing it. This keeps
        // the map and bottom sheets from being re-laid out while typing into the search box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
