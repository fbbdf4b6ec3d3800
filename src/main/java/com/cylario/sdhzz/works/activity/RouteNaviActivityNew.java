/*
 * Runs turn-by-turn navigation for a route already chosen in the shared AMapNavi instance and
 * closes itself when navigation ends or is cancelled. onCreate sets up the AMapNaviView, registers
 * this activity as both view and navigation listener, and starts navigation; the lifecycle
 * overrides forward to the view. Of the many navigation callbacks, only arrival and cancel act.
 * onDestroy stops navigation and unregisters this listener.
 */
package com.cylario.sdhzz.works.activity;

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
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;


/**
 * 自定义路线导航（CustomRouteNaviActivity 算路、选好路线后进入）：按已选中的路线开始导航，
 * "gps" 为 true 时实时导航，否则模拟导航；到达终点 3 秒后或取消导航时关闭页面。
 */
public class RouteNaviActivityNew extends BasePresentActivity implements AMapNaviListener, AMapNaviViewListener {
    /**
     * Hosts the navigation UI; onCreate, onResume, onPause and onDestroy are each forwarded to it.
     */
    AMapNaviView mAMapNaviView;
    /**
     * Shared instance returned by AMapNavi.getInstance; this activity only adds and removes its
     * own listener on it.
     */
    AMapNavi mAMapNavi;
    /**
     * 返回 false：导航界面自己处理返回键
     */
    public boolean onNaviBackClick() {
        return false;
    }
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_basic_navi);
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        // 导航界面需要跟随页面的各个生命周期
        mAMapNaviView.onCreate(bundle);
        mAMapNaviView.setAMapNaviViewListener(this);
        // Called with the application context, so the instance is not tied to this activity.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.addAMapNaviListener(this);
        // Uses AMapNavi's built-in voice, so the navigation text callbacks below need not speak
        // anything.
        mAMapNavi.setUseInnerVoice(true);
        // 路线已在上一页算好并选中，这里直接开始导航
        mAMapNavi.startNavi(getIntent().getBooleanExtra("gps", false) ? NaviType.GPS : NaviType.EMULATOR);
    }

    /**
     * Left empty: onCreate starts navigation directly and does not wait for these init callbacks.
     */
    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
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

    /**
     * Empty because spoken guidance comes from the built-in voice enabled in onCreate.
     */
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
            // 到达终点 3 秒后关闭，留出播报时间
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

    /**
     * This screen never asks for a route calculation, so the route-calculation callbacks here and
     * below take no action.
     */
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

    /**
     * Cancelling from the navigation UI closes the page at once, unlike arrival, which waits three
     * seconds.
     */
    @Override
    public void onNaviCancel() {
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

    /**
     * onPlayRing is empty as well; no sound beyond the built-in voice is played from this class.
     */
    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after the activity's own onResume; onPause below forwards the same way after
        // super.onPause.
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
        // 只停止导航、移除本页监听；AMapNavi 实例和算好的路线仍归上一页（CustomRouteNaviActivity）使用
        mAMapNaviView.onDestroy();
        mAMapNavi.stopNavi();
        // Removing the listener stops the shared instance from calling back into this finished
        // activity.
        mAMapNavi.removeAMapNaviListener(this);
    }


}
