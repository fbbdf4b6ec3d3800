/*
 * Runs full-screen GPS driving navigation between two points that are passed in the launching
 * Intent, using the AMap navigation SDK. onCreate sets up the map view, gets the shared AMapNavi
 * instance, registers this activity as its listener and reads the start and end points. When the
 * SDK reports that it is ready, a drive route is calculated. A successful result starts GPS
 * navigation, and arrival or a cancel from the view closes the activity. The lifecycle callbacks
 * are passed on to the map view, and onDestroy stops navigation and releases the SDK instance.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the navigation engine listener and the map view listener; most callbacks are left
 * empty, and only init, route success, arrival and cancel drive the flow.
 */
public class RouteNaviActivity extends BasePresentActivity implements AMapNaviListener, AMapNaviViewListener {
    /**
     * Created from the layout in onCreate; its lifecycle methods must be called from this
     * activity's matching lifecycle methods.
     */
    AMapNaviView mAMapNaviView;
    AMapNavi mAMapNavi;
    /**
     * Start and end points from the Intent; they stay null if no Intent is present or the extras
     * are absent.
     */
    NaviLatLng start;
    NaviLatLng end;
    /**
     * Always returns false and does nothing else when the view's back button is pressed.
     */
    public boolean onNaviBackClick() {
        return false;
    }
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_basic_navi);
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        // The map view needs the saved-state bundle from the activity's onCreate, or it will not
        // set itself up.
        mAMapNaviView.onCreate(bundle);
        mAMapNaviView.setAMapNaviViewListener(this);
        mAMapNavi = AMapNavi.getInstance(RouteNaviActivity.this);
        // After this call the engine's callbacks, including onInitNaviSuccess, arrive on this
        // activity; the instance is released again in onDestroy.
        mAMapNavi.addAMapNaviListener(this);
        mAMapNavi.setUseInnerVoice(true);
        // Fills start and end here in onCreate; onInitNaviSuccess later uses them to plan the
        // route.
        getNaviParam();
    }

    private void getNaviParam() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // Reads the parcelable extras under the keys "start" and "end"; a missing key gives null.
        start = intent.getParcelableExtra("start");
        end = intent.getParcelableExtra("end");
    }

    private void calculateDriveRoute(NaviLatLng start, NaviLatLng end) {
        List<NaviLatLng> startList = new ArrayList<>();
        // Kept empty, so the route has no waypoints between the one start and the one end.
        ArrayList<NaviLatLng> wayList = new ArrayList<NaviLatLng>();
        List<NaviLatLng> endList = new ArrayList<>();
        // Stays 0 if strategyConvert throws, so route calculation still runs with that default
        // strategy.
        int strategy = 0;
        try {
            // The five flags are fixed, so the same strategy code is produced for every route from
            // this screen.
            strategy = mAMapNavi.strategyConvert(true, false, false, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        startList.add(start);

        endList.add(end);


        // Asynchronous: the outcome arrives later through onCalculateRouteSuccess or
        // onCalculateRouteFailure.
        mAMapNavi.calculateDriveRoute(startList, endList, wayList, strategy);
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
        // Route planning starts only after the engine reports it is ready, so calculateDriveRoute
        // is never called before init.
        calculateDriveRoute(start, end);
    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {
        try {
            // A Handler made with no arguments posts to the calling thread's Looper, so finish()
            // runs on that thread 3000 ms after arrival.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 3000);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviCancel() {
        // Cancelling from the navigation view closes the screen; onDestroy then stops navigation.
        finish();
    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }


    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // Navigation starts from this int[] overload only; the AMapCalcRouteResult overload
        // further down is empty, so a route result reported only through that one never starts
        // navigation.
        mAMapNavi.startNavi(NaviType.GPS);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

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

    /**
     * Empty, so nothing here starts navigation.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the map view after the activity so that its rendering follows the activity's
        // visible state.
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Order matters: the view is torn down first, then navigation is stopped, then the shared
        // AMapNavi instance obtained in onCreate is released.
        mAMapNaviView.onDestroy();
        mAMapNavi.stopNavi();
        AMapNavi.destroy();
    }


}
