/*
 * Screen for planning a driving route from a start point passed in the Intent, through optional
 * via points, to a destination the user picks. The RecyclerView rows in points are filled from a
 * search screen via onActivityResult. Pressing ok turns the last row into end and earlier rows
 * into wayPoint, then asks AMapNavi to calculate. The result callback stores route ids in routes
 * and draws up to three overlays into routeOverlays. Tapping a plan tab or a polyline calls
 * chooseRoute to highlight and select one. AMapNavi callbacks arrive only after the listener is
 * added in onCreate, and plan taps read routes, which only the success callback fills.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.RouteOverLay;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.MapUtil.MyItemTouchHelper;
import com.cylario.sdhzz.home.activity.MapSearchDhActivity;
import com.cylario.sdhzz.home.adapter.DhAdapter;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.RouteBean;
import com.cylario.sdhzz.util.CoordinateConverter;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规划线路页面
 */
public class CustomRouteNaviActivity extends BasePresentActivity implements AMapNaviListener {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tm1)
    TextView tm1;
    @BindView(R.id.tm2)
    TextView tm2;
    @BindView(R.id.tm3)
    TextView tm3;
    @BindView(R.id.km1)
    TextView km1;
    @BindView(R.id.km2)
    TextView km2;
    @BindView(R.id.km3)
    TextView km3;
    @BindView(R.id.gonavi)
    LinearLayout gonavi;
    @BindView(R.id.plan)
    LinearLayout plan;
    @BindView(R.id.plan1)
    LinearLayout plan1;
    @BindView(R.id.plan2)
    LinearLayout plan2;
    @BindView(R.id.plan3)
    LinearLayout plan3;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.start)
    TextView tvstart;
    @BindView(R.id.lin_way)
    LinearLayout linWay;
    @BindView(R.id.end)
    TextView tvend;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    /**
     * Adapter over points; its click callback launches the search screen and its delete callback
     * removes a row.
     */
    DhAdapter rv_1_homeAdapter;
    /**
     * Rows of the route editor; the ok handler treats the last row as the destination and every
     * earlier row as a via point.
     */
    List<RouteBean> points;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;

    /**
     * Shared AMapNavi instance; this activity registers itself as listener in onCreate and removes
     * itself in onDestroy.
     */
    AMapNavi mAMapNavi;

    /**
     * start comes from the Intent in getNaviParam; end is only assigned when ok is pressed, from
     * the last row.
     */
    NaviLatLng start, end;
    /**
     * Rebuilt on each ok press from all rows except the last, so it can hold null entries for rows
     * not yet chosen, which isValWay detects.
     */
    List<NaviLatLng> wayPoint = new ArrayList<>();

    /**
     * Route ids from the last successful calculation, in the order AMapNavi reported them; the
     * plan1 to plan3 taps index into it.
     */
    int[] routes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_custom_navi);
        ButterKnife.bind(this);
        // MapView needs its lifecycle forwarded, starting with onCreate, before getMap is used
        // below and in getNaviParam.
        mapView.onCreate(savedInstanceState);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        // Tapping a drawn route line finds which stored overlay matches the tapped points and
        // makes that route the selected one.
        mapView.getMap().addOnPolylineClickListener(polyline -> {
            List<LatLng> latLngs = polyline.getPoints();
            // An empty polyline has nothing to match against, so the tap is ignored.
            if (latLngs.size() == 0) {
                return;
            }
            int polylineId = checkTrack(latLngs);
            chooseRoute(polylineId);
            mAMapNavi.selectRouteId(polylineId);
        });
        // Assigned after the polyline listener is registered; that listener only runs on a later
        // tap, when this field is already set.
        mAMapNavi = AMapNavi.getInstance(this);
        mAMapNavi.addAMapNaviListener(this);
        mAMapNavi.setUseInnerVoice(true);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("导航");
        // Needs the map created above because it moves the camera to the start point.
        getNaviParam();
        points = new ArrayList<>();
        // One blank row stands for the destination before the user has picked anything.
        points.add(new RouteBean());
        rv_1_homeAdapter = new DhAdapter(getApplicationContext(), points, new DhAdapter.RListener() {
            @Override
            public void onClick(int position) {
                // Remembered so that a request-0 result is written back into the row that was
                // tapped; the last row uses request 200 so its result also updates the destination
                // label.
                curViewIndex = position;
                if (position == points.size() - 1) {
                    Intent intent = new Intent(context, MapSearchDhActivity.class);
                    startActivityForResult(intent, 200);
                } else {
                    Intent intent = new Intent(context, MapSearchDhActivity.class);
                    startActivityForResult(intent, 0);
                }
            }

            @Override
            public void onDelte(int position) {
                // Removing a row shifts the rows after it, so the row that ends up last becomes
                // the destination on the next ok press.
                points.remove(position);
                rv_1_homeAdapter.notifyDataSetChanged();
                updateViewHeight();
            }
        });
        LinearLayoutManager menulayoutManager = new LinearLayoutManager(getApplicationContext());
        menulayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_1.setLayoutManager(menulayoutManager);
        rv_1.setAdapter(rv_1_homeAdapter);

        // Drag-to-reorder: the helper reports from and to positions, and a from of -1 is ignored;
        // dragging a row into the last slot makes it the destination.
        ItemTouchHelper.Callback callback = new MyItemTouchHelper(this, points, rv_1_homeAdapter, (o, o2) -> {
            int form = o.intValue();
            int to = o2.intValue();
            if (form == -1) {
                return;
            }
            Collections.swap(points, form, to);
            rv_1_homeAdapter.notifyDataSetChanged();
        });
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rv_1);
    }

    /**
     * 检查路线并判断哪一个路线最匹配当前点击的轨迹
     */
    private int checkTrack(List<LatLng> latLngs) {
        // Slots 0 to 2 are pre-filled with 0 so the three unboxing reads below never see null when
        // fewer than three overlays are drawn.
        Map<Integer, Integer> mchPolyline = new HashMap<>();
        mchPolyline.put(0, 0);
        mchPolyline.put(1, 0);
        mchPolyline.put(2, 0);
        // Each overlay is scored by counting every pair of route coordinate and tapped point that
        // lie within 0.000001 degrees latitude and 0.00001 degrees longitude; a route with 3
        // coordinates each matching 2 tapped points scores 6.
        for (int j = 0; j < routeOverlays.size(); j++) {
            int key = routeOverlays.keyAt(j);
            AMapNaviPath naviPath = routeOverlays.get(key).getAMapNaviPath();
            List<NaviLatLng> latLngs2 = naviPath.getCoordList();
            int osum = 0;
            for (int i = 0; i < latLngs2.size(); i++) {
                NaviLatLng point1 = latLngs2.get(i);
                for (int ii = 0; ii < latLngs.size(); ii++) {
                    LatLng point2 = latLngs.get(ii);
                    if (Math.abs(point1.getLatitude() - point2.latitude) <= 0.000001 &&
                            Math.abs(point1.getLongitude() - point2.longitude) <= 0.00001) {
                        osum++;
                    }
                }
            }
            // Scores are stored by position in routeOverlays, not by route id; keyAt at the end
            // maps the chosen position back to an id.
            mchPolyline.put(j, osum);
        }
        int one = mchPolyline.get(0);
        int two = mchPolyline.get(1);
        int three = mchPolyline.get(2);
        // On ties the later checks overwrite earlier ones, so the highest matching index of a drawn
        // overlay wins; a pre-filled slot with no overlay is never picked. For scores 5, 5, 3,
        // route slot 1 is chosen.
        int max = one > two ? one : two;
        max = three > max ? three : max;
        int polylineId = 0;
        if (max == one) {
            polylineId = 0;
        }
        if (max == two && routeOverlays.size() > 1) {
            polylineId = 1;
        }
        if (max == three && routeOverlays.size() > 2) {
            polylineId = 2;
        }
        return routeOverlays.keyAt(polylineId);
    }

    /**
     * The incoming coordinates are WGS-84 and are converted to GCJ-02, which AMap uses. The caller
     * puts longitude under "lttd" and latitude under "lgtd"; wgs2GCJ takes and returns
     * {latitude, longitude}.
     */
    private void getNaviParam() {
        if (getIntent() == null) return;
        double[] db = CoordinateConverter.wgs2GCJ(getIntent().getExtras().getDouble("lgtd"), getIntent().getExtras().getDouble("lttd"));
        start = new NaviLatLng(db[0], db[1]);
        // Centres the map on the converted start point at zoom level 16.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(db[0], db[1]), 16));
    }

    /**
     * Wraps the single start and end into the lists the AMapNavi call takes; the result arrives
     * later through the route calculation callbacks.
     */
    private void calculateDriveRoute(NaviLatLng start, List<NaviLatLng> via, NaviLatLng end) {
        int strategy = 0;
        List<NaviLatLng> starts = new ArrayList<>();
        List<NaviLatLng> ends = new ArrayList<>();
        try {
            // If strategyConvert throws, strategy stays 0 and the calculation still runs with that
            // value.
            strategy = mAMapNavi.strategyConvert(true, false, false, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        starts.add(start);
        ends.add(end);
        mAMapNavi.calculateDriveRoute(starts, ends, via, strategy);
    }

    /**
     * Forwards the resume to MapView, which needs the activity lifecycle passed on.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    /**
     * Forwards the pause to MapView, matching the resume above.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Drawn route overlays keyed by AMapNavi route id; filled by drawRoutes and read by checkTrack
     * and chooseRoute, so it holds at most the three routes drawn per result.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        this.routes = ints;
        DialogUtil.hideDialog();
        showPlanInfo(routes);
        clearRoute();
        HashMap<Integer, AMapNaviPath> paths = AMapNavi.getInstance(this).getNaviPaths();
        // Only the first three route ids are drawn, matching the three plan tabs.
        for (int i = 0; i < (routes.length > 3 ? 3 : routes.length); i++) {
            AMapNaviPath path = paths.get(routes[i]);
            drawRoutes(path, routes[i]);
            if (i == 0) {
                // The camera fits the first route's bounds with 100 dp of padding.
                LatLngBounds bounds = path.getBoundsForPath();
                mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DipPixUtil.dip2px(context, 100)));
            }
            // Runs on every pass; after the last pass the first route is opaque and on top, and
            // the others drawn so far are at 0.4 transparency.
            chooseRoute(routes[0]);
        }
    }

    private void showPlanInfo(int[] routes) {
        // With no routes only the toast is shown and the panels keep their previous visibility.
        if (routes.length > 0) {
            gonavi.setVisibility(View.VISIBLE);
            plan.setVisibility(View.VISIBLE);

            // Times and lengths use integer division by 60 and by 1000, so values 3599 and 1999
            // are shown as 59 and 1.
            if (routes.length == 1) {
                AMapNaviPath path = AMapNavi.getInstance(this).getNaviPaths().get(routes[0]);
                // With a single route the plan row and all three tabs are hidden, leaving only the
                // tm1 and km1 text to update.
                plan.setVisibility(View.GONE);
                plan1.setVisibility(View.GONE);
                plan2.setVisibility(View.GONE);
                plan3.setVisibility(View.GONE);
                tm1.setText((path.getAllTime() / 60) + "分钟");
                km1.setText((path.getAllLength() / 1000) + "公里");
            } else if (routes.length == 2) {
                AMapNaviPath path1 = AMapNavi.getInstance(this).getNaviPaths().get(routes[0]);
                AMapNaviPath path2 = AMapNavi.getInstance(this).getNaviPaths().get(routes[1]);
                plan1.setVisibility(View.VISIBLE);
                plan2.setVisibility(View.VISIBLE);
                plan3.setVisibility(View.GONE);
                tm1.setText((path1.getAllTime() / 60) + "分钟");
                km1.setText((path1.getAllLength() / 1000) + "公里");
                tm2.setText((path2.getAllTime() / 60) + "分钟");
                km2.setText((path2.getAllLength() / 1000) + "公里");

            } else {
                // Three or more routes: only the first three are shown, as in
                // onCalculateRouteSuccess.
                plan1.setVisibility(View.VISIBLE);
                plan2.setVisibility(View.VISIBLE);
                plan3.setVisibility(View.VISIBLE);
                AMapNaviPath path1 = AMapNavi.getInstance(this).getNaviPaths().get(routes[0]);
                AMapNaviPath path2 = AMapNavi.getInstance(this).getNaviPaths().get(routes[1]);
                AMapNaviPath path3 = AMapNavi.getInstance(this).getNaviPaths().get(routes[2]);
                tm1.setText((path1.getAllTime() / 60) + "分钟");
                km1.setText((path1.getAllLength() / 1000) + "公里");
                tm2.setText((path2.getAllTime() / 60) + "分钟");
                km2.setText((path2.getAllLength() / 1000) + "公里");
                tm3.setText((path3.getAllTime() / 60) + "分钟");
                km3.setText((path3.getAllLength() / 1000) + "公里");
            }
        } else {
            showToast("无推荐路线");
        }
    }

    private void drawRoutes(AMapNaviPath path, int polylineId) {
        // Builds an overlay whose line texture changes with traffic state, one bitmap each for
        // unknown, smooth, slow, jammed and very jammed, drawn at width 80.
        RouteOverLay mapOverlay = new RouteOverLay(mapView.getMap(), path, this);
        Bitmap ut = BitmapFactory.decodeResource(getResources(), R.drawable.custtexture_no);
        Bitmap ug = BitmapFactory.decodeResource(getResources(), R.drawable.custtexture_green);
        Bitmap uy = BitmapFactory.decodeResource(getResources(), R.drawable.custtexture_slow);
        Bitmap ur = BitmapFactory.decodeResource(getResources(), R.drawable.custtexture_serious);
        Bitmap uo = BitmapFactory.decodeResource(getResources(), R.drawable.custtexture_grey);

        RouteOverlayOptions options = new RouteOverlayOptions();
        options.setUnknownTraffic(ut);
        options.setSmoothTraffic(ug);
        options.setSlowTraffic(uy);
        options.setJamTraffic(ur);
        options.setVeryJamTraffic(uo);
        options.setLineWidth(80);
        mapOverlay.setRouteOverlayOptions(options);
        mapOverlay.addToMap();
        // Traffic light markers that addToMap draws are removed so only the route line remains.
        mapOverlay.clearTrafficLights();//清除亮灯
        // Stored under the route id so chooseRoute and checkTrack can look it up by the id
        // AMapNavi uses.
        routeOverlays.put(polylineId, mapOverlay);
    }

    private void clearRoute() {
        for (int i = 0; i < routeOverlays.size(); i++) {
            // Each overlay is taken off the map before the array is cleared; clearing the array
            // alone would leave its lines drawn.
            routeOverlays.valueAt(i).removeFromMap();
        }
        routeOverlays.clear();
    }

    /**
     * Dims every overlay to 0.4, then makes the chosen one opaque and raises it with a new, higher
     * z-index so it draws above earlier selections.
     */
    private void chooseRoute(int polylineId) {
        for (int i = 0; i < routeOverlays.size(); i++) {
            int key = routeOverlays.keyAt(i);
            routeOverlays.get(key).setTransparency(0.4f);
        }
        routeOverlays.get(polylineId).setTransparency(1);
        routeOverlays.get(polylineId).setZindex(zindex++);
        mAMapNavi.selectRouteId(polylineId);
        // Position of the id among the stored keys, which SparseArray keeps in ascending key
        // order; it decides which tab is highlighted below.
        routeIndex = routeOverlays.indexOfKey(polylineId);
        // All tabs, times and lengths are reset to black first so only the selected plan keeps the
        // highlight colour.
        tab1.setTextColor(context.getResources().getColor(R.color.black));
        tab2.setTextColor(context.getResources().getColor(R.color.black));
        tab3.setTextColor(context.getResources().getColor(R.color.black));

        tm1.setTextColor(context.getResources().getColor(R.color.black));
        tm2.setTextColor(context.getResources().getColor(R.color.black));
        tm3.setTextColor(context.getResources().getColor(R.color.black));

        km1.setTextColor(context.getResources().getColor(R.color.black));
        km2.setTextColor(context.getResources().getColor(R.color.black));
        km3.setTextColor(context.getResources().getColor(R.color.black));
        if (routeIndex == 0) {
            tab1.setTextColor(context.getResources().getColor(R.color.title_back_d));
            tm1.setTextColor(context.getResources().getColor(R.color.title_back_d));
            km1.setTextColor(context.getResources().getColor(R.color.title_back_d));
        } else if (routeIndex == 1) {
            tab2.setTextColor(context.getResources().getColor(R.color.title_back_d));
            tm2.setTextColor(context.getResources().getColor(R.color.title_back_d));
            km2.setTextColor(context.getResources().getColor(R.color.title_back_d));
        } else {
            tab3.setTextColor(context.getResources().getColor(R.color.title_back_d));
            tm3.setTextColor(context.getResources().getColor(R.color.title_back_d));
            km3.setTextColor(context.getResources().getColor(R.color.title_back_d));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed from the shared AMapNavi instance so it no longer calls back
        // into this destroyed activity; overlays are removed before the map view is destroyed.
        mAMapNavi.removeAMapNaviListener(this);
        clearRoute();
        mapView.onDestroy();
    }


    /**
     * Starts at 100 and grows by one on each selection, so the most recently chosen overlay stays
     * on top.
     */
    int zindex = 100;
    int routeIndex = 0;


    @Override
    public void onInitNaviSuccess() {
        calculateDriveRoute(start, wayPoint, end);
    }


    /**
     * This and the other empty callbacks only satisfy AMapNaviListener and have no effect on this
     * screen.
     */
    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onArriveDestination() {
        try {
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            };
            handler.postDelayed(runnable, 3000);
        } catch (Exception ex) {
        }
    }

    @OnClick({2131297582, R.id.add, R.id.back, R.id.ok, R.id.gonavi, R.id.plan1, R.id.plan2, R.id.plan3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.plan1:
                // The three plan tabs select the first three route ids, the same order
                // showPlanInfo used to fill them.
                chooseRoute(routes[0]);
                break;
            case R.id.plan2:
                chooseRoute(routes[1]);
                break;
            case R.id.plan3:
                chooseRoute(routes[2]);
                break;
            case R.id.gonavi:
                // Opens the navigation screen with only the gps flag in the Intent; no route id is
                // passed.
                Intent intent = new Intent(getApplicationContext(), RouteNaviActivityNew.class);
                intent.putExtra("gps", true);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.add:
                // The check runs before adding, so this button can grow the list to at most 11
                // rows: 10 via points plus the destination.
                if (points.size() > 10) {
                    showToast("最多添加10个途经点");
                    return;
                }
                points.add(new RouteBean());
                // The new blank row is swapped with the old last row to keep the destination at
                // the end: [A, D] becomes [A, D, blank] and then [A, blank, D].
                Collections.swap(points, points.size() - 1, points.size() - 2);
                rv_1_homeAdapter.notifyDataSetChanged();
                updateViewHeight();
                break;
            case R.id.ok:
                if (points.size() > 0) {
                    // The destination comes from the last row whenever the list is not empty,
                    // overwriting any earlier end.
                    end = points.get(points.size() - 1).NaviLatLng;
                }
                if (start != null && end != null) {
                    wayPoint.clear();
                    // Every row except the last becomes a via point, in list order.
                    for (int i = 0; i < points.size() - 1; i++) {
                        wayPoint.add(points.get(i).NaviLatLng);
                    }
                    // A via row that has not been chosen yet blocks the calculation.
                    if (isValWay()) {
                        showToast("请补充途经点");
                        return;
                    }
                    // The dialog is hidden again in onCalculateRouteSuccess.
                    DialogUtil.showProcessDialog(context);
                    calculateDriveRoute(start, wayPoint, end);
                } else {
                    showToast("请选择起始点");
                }
                break;
        }
    }

    /**
     * Returns true when at least one via point is null; an empty wayPoint gives false.
     */
    private boolean isValWay() {
        boolean res = false;
        for (NaviLatLng latLng : wayPoint) {
            if (latLng == null)
                res = true;
        }
        return res;
    }

    /**
     * Row index of the last row the user tapped; request 0 results are written back into that row.
     */
    int curViewIndex = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the search screen closes without a result, leaves the rows
        // unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0:
                if (data.hasExtra("data")) {
                    MapSearchResult.ListBean bean = (MapSearchResult.ListBean) data.getSerializableExtra("data");
                    // Empty coordinate strings are turned into numbers by
                    // StringUtil.setNulltoIntstr before parsing; the conversion is run twice to
                    // take element 0 and element 1.
                    NaviLatLng latLng = new NaviLatLng(CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)))[0],
                            CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)))[1]);
                    // Replaces the row that launched the search; the row count stays the same.
                    points.set(curViewIndex, new RouteBean(StringUtil.setNulltonullstr(bean.name), latLng));
                    rv_1_homeAdapter.notifyDataSetChanged();
                    updateViewHeight();
                }
                break;
            case 200:
                if (data.hasExtra("data")) {
                    MapSearchResult.ListBean bean = (MapSearchResult.ListBean) data.getSerializableExtra("data");
                    NaviLatLng latLng = new NaviLatLng(CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)))[0],
                            CoordinateConverter.wgs2GCJ(Double.valueOf(StringUtil.setNulltoIntstr(bean.lttd)), Double.valueOf(StringUtil.setNulltoIntstr(bean.lgtd)))[1]);
                    // A destination result also updates the end label, then replaces the last row,
                    // or adds one if the list is empty.
                    tvend.setText(StringUtil.setNulltonullstr(bean.name));
                    if(points.size()>0) {
                        points.set(points.size() - 1, new RouteBean(StringUtil.setNulltonullstr(bean.name), latLng));
                    }else{
                        points.add( new RouteBean(StringUtil.setNulltonullstr(bean.name), latLng));
                    }
                    rv_1_homeAdapter.notifyDataSetChanged();
                    updateViewHeight();
                }
                break;
            default:
                break;
        }
    }

    /**
     * More than four rows caps the list at 172 dp so it scrolls; otherwise it wraps its content.
     * It then scrolls to the last row so the destination stays in view.
     */
    void updateViewHeight() {
        ViewGroup.LayoutParams lp = rv_1.getLayoutParams();
        if (points.size() > 4) {
            lp.height = DipPixUtil.dip2px(context, 172);
            rv_1.setLayoutParams(lp);
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rv_1.setLayoutParams(lp);
        }
        rv_1.scrollToPosition(points.size() - 1);
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onPlayRing(int i) {

    }
}
