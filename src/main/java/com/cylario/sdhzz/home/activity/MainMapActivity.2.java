package com.cylario.sdhzz.home.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.MapUtil.ScrollLayoutUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.LogUtil;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * map页面
 */
@RequiresPresenter(MapPresent.class)
public class MainMapActivity extends BasePresentFragment<MapPresent> implements IMapView, FragmentBackListener {

    @BindView(R.id.gridview_menu)
    GridView gridviewMenu;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.scroll_down_layout_menu)
    ScrollLayout scrollDownLayoutMenu;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;
    EditText search;
    View searchView;
    @BindView(R.id.pop_back)
    ImageView popBack;
    @BindView(R.id.tv_wxt)
    TextView tvWxt;
    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;
    @BindView(R.id.iv_report)
    TextView ivReport;
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;
    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;

    Context context;

    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;

    //是否获取当前位置
    private boolean isGetXY = false;

    //为 true 时停止定位
    private boolean isNormal = false;

    //地市行政区代码 17 位城市 代码
    private String dxzqh = "";

    //用户行政区代码
    private String userXzqh = "";

    private String userXzcj = "";//用户行政层级
    private String role = "";
    private String userFlag = "";

    private double X;
    private double Y;
    double lgtd;
    double lttd;
    List<GraphicsOverlay> mapPointlist = new ArrayList<>();//地图覆盖对象集合

    public static MainMapActivity newInstance() {
        MainMapActivity fragment = new MainMapActivity();
        return fragment;
    }


    //拦截返回键
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The back key is intercepted only when the host is MainActivity; other hosts get neither
        // the listener nor interception.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setBackListener(MainMapActivity.this);
            ((MainActivity) activity).setInterception(true);
        }
    }

    /*取消拦截返回键*/
    @Override
    public void onDetach() {
        super.onDetach();
        // Undo what onAttach registered, so MainActivity stops routing back presses to a detached
        // fragment.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBackListener(null);
            ((MainActivity) getActivity()).setInterception(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets the flag on the host activity's window, so it affects the whole activity and
        // not only this fragment's map.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                , WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        //设置虚拟键盘覆盖当前界面， 防止收缩界面
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_map_gis, container, false);
        // Views must be bound before any of the init calls below touch the @BindView fields.
        ButterKnife.bind(this, view);
        context = getActivity();

        userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
        userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        role = (String) SPUtil.get(MyApplication.get(), "role", "");
        userFlag = (String) SPUtil.get(MyApplication.get(), "flag", "");
        //查询底部菜单筛选查询界面滑动的高度
        scrollDownLayoutMenu.setMinOffset(ScrollLayoutUtil.getScreenHeight(context) - 412);
        //初始化授权
        initLicense();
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
        // The license is set before initMap so the runtime is licensed before any map work starts.
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_LICENSE_KEY");
    }

    /**
     * 初始化常量和组件
     */
    private void initView() {



        tvWxt.setSelected(true);
        initAnim();

        resetLx(true, null, null);

        // Users whose flag is "50" get no report entry.
        if (TextUtils.equals(userFlag, "50")) {
            ivReport.setVisibility(View.GONE);
        }

        //给底部菜单滑动界面设置点击事件
        ScrollLayoutUtil.setScrollDownLayout1(scrollDownLayoutMenu, gridviewMenu);

        scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float v) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status status) {
                // When the panel exits, the map is cleared in one of three ways, depending on
                // whether the list view is showing and whether point overlays exist.
                if (status == ScrollLayout.Status.EXIT) {
                    linCaozuo.setVisibility(View.GONE);

                    if (listView.getVisibility() == View.VISIBLE) {
                        clearMap(true, false, true, true, true);
                    } else if (mapPointlist != null && mapPointlist.size() > 0) {
                        popBack.setVisibility(View.GONE);
                        clearMap(true, false, false, true, true);
                        // The list panel is brought back 200 ms later, after the clear above, so
                        // the point list reappears instead of leaving an empty panel.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation, listView, linEventContent, linRiverContent, linJcsjContent, linCaozuo, listViewContent, "list");
                            }
                        }, 200);
                    } else {
                        clearMap(true, false, true, true, true);
                    }
                    if (searchView.getVisibility() == View.VISIBLE && listView.getVisibility() == View.VISIBLE) {
                        searchView.setVisibility(View.GONE);
                        // A negative top padding equal to the header's height pushes it out of
                        // view while it stays attached to the list.
                        searchView.setPadding(16, -searchView.getHeight(), 16, 0);
                    }
                    // Any search text is cleared on exit, so reopening starts unfiltered.
                    search.setText("");

                } else if (status == ScrollLayout.Status.CLOSED && listView.getVisibility() == View.VISIBLE) {

                    searchView.setVisibility(View.VISIBLE);
                    searchView.setPadding(16, 0, 16, 0);
                    // The header is added only once; the CLOSED state can be reached many times.
                    if (listView.getHeaderViewsCount() == 0)
                        listView.addHeaderView(searchView);

                } else {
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


    public AMapLocationClient myLocationClient = null;

    //高德定位监听事件
    public AMapLocationListener myLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            if (amapLocation != null) {
                // AMap reports success with error code 0. Any other code is only logged, and the
                // fields below keep their previous values.
                if (amapLocation.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                    //高德坐标转换为 WGS84
                    X = CoordinateConverter.gcj2WGS(amapLocation.getLatitude(), amapLocation.getLongitude())[1];
                    Y = CoordinateConverter.gcj2WGS(amapLocation.getLatitude(), amapLocation.getLongitude())[0];
                    //查询条件经纬度
                    lgtd = Double.valueOf(Const.take6number(amapLocation.getLatitude() + ""));
                    lttd = Double.valueOf(Const.take6number(amapLocation.getLongitude() + ""));
                    // dxzqh is refreshed on every successful fix, so it follows the current
                    // district.
                    dxzqh = Const.get17CityCode(amapLocation.getAdCode());

                    // While isNormal is false, the location marker is redrawn on every fix.
                    if (!isNormal) {
                        addGraphicsPointLocaOverlay(Y + "", X + "");
                    }

                    LogUtil.printD("实时位置", X + "," + Y);
                    LogUtil.printD("实时位置转化前", amapLocation.getLatitude() + "," + amapLocation.getLongitude());
                    // Only the first successful fix moves the map to the user; later fixes just
                    // update the marker.
                    if (!isGetXY) {
                        isGetXY = true;
                        moveToMyLocation(X, Y, "5");

                    }
                    // Once isNormal is true, the next fix stops locating and clears the location
                    // layer. One more callback can still arrive before the stop takes effect.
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


}
