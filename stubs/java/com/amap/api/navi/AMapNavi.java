/*
 * Plain stand-in for AMap navigation (com.amap.api.navi; the only served jar, navi-3dmap 10.0.800, bundles
 * its own map and location classes that clash with the served 3dmap/location jars): only the members the app
 * calls. There is no navigation engine: it initialises at once; a drive route is one path of straight legs
 * through the given start, waypoints and end, its length the sum of the legs' great-circle distances and its
 * time that length at one driving speed, 40 km/h (DRIVE_SPEED_KMH); nothing is guided.
 */
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 导航管理（单例）。没有导航引擎：每个新加的监听都会在主线程收到 onInitNaviSuccess；
 * 算路得到一条由各段直线连成的路线（两种 onCalculateRouteSuccess 都回调），有点缺失时算路失败；
 * 选中路线后可以开始导航（回调 onStartNavi），但不引导。
 */
public class AMapNavi {

    /** 算路失败的错误码：起点、途经点或终点缺失。 */
    public static final int ERROR_POINT_MISSING = -1;

    /** 驾车速度（公里/小时），由路线长度算出时间。 */
    public static final int DRIVE_SPEED_KMH = 40;

    private static AMapNavi sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> mListeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> mNaviPaths = new HashMap<>();
    private boolean mUseInnerVoice;
    private int mNextRouteId = 12;
    private int mSelectedRouteId = -1;

    private AMapNavi() {
    }

    /**
     * The context is ignored; one instance is shared until destroy().
     */
    public static synchronized AMapNavi getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AMapNavi();
        }
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.mListeners.clear();
            sInstance = null;
        }
    }

    /** 加监听；引擎初始化的结果（成功）随后在主线程回调给它。 */
    public void addAMapNaviListener(final AMapNaviListener listener) {
        mListeners.add(listener);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    /** 移除监听，之后不再回调它。 */
    public void removeAMapNaviListener(AMapNaviListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The flag is only stored and is never read, so no voice is produced.
     */
    public void setUseInnerVoice(boolean useInnerVoice) {
        mUseInnerVoice = useInnerVoice;
    }

    /**
     * 把算路偏好合成一个策略值（本替身自己的编码：躲避拥堵 1、不走高速 2、避免收费 4、
     * 高速优先 8、多路径 16 相加）。
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        int strategy = 0;
        if (avoidCongestion) {
            strategy |= 1;
        }
        if (avoidHighway) {
            strategy |= 2;
        }
        if (avoidCost) {
            strategy |= 4;
        }
        if (prioritiseHighway) {
            strategy |= 8;
        }
        if (multipleRoute) {
            strategy |= 16;
        }
        return strategy;
    }

    /**
     * 驾车算路：一条路线，起点 → 各途经点 → 终点，各段为直线；结果在主线程回调。
     * 起点、终点或途经点缺失时返回 false，回调算路失败。
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        final List<NaviLatLng> points = new ArrayList<>();
        points.add(from.isEmpty() ? null : from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.isEmpty() ? null : to.get(0));
        if (points.contains(null)) {
            final AMapCalcRouteResult result = new AMapCalcRouteResult(ERROR_POINT_MISSING, "起点、途经点或终点缺失");
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (AMapNaviListener l : new ArrayList<>(mListeners)) {
                        l.onCalculateRouteFailure(result);
                        l.onCalculateRouteFailure(ERROR_POINT_MISSING);
                    }
                }
            });
            return false;
        }
        double metres = 0;
        for (int i = 1; i < points.size(); i++) {
            float[] leg = new float[1];
            Location.distanceBetween(points.get(i - 1).getLatitude(), points.get(i - 1).getLongitude(),
                    points.get(i).getLatitude(), points.get(i).getLongitude(), leg);
            metres += leg[0];
        }
        final int routeId = mNextRouteId++;
        // The strategy argument is ignored and each call replaces the earlier path, so only one
        // route id is ever offered, even when the multi-route bit of strategyConvert is set.
        mNaviPaths.clear();
        // Time in seconds is metres × 3.6 / 40, so a 10 000 m route gives 900 s. A real engine
        // follows roads, whereas here the legs are straight.
        mNaviPaths.put(routeId, new AMapNaviPath(points, (int) metres, (int) (metres * 3.6 / DRIVE_SPEED_KMH)));
        final AMapCalcRouteResult result = new AMapCalcRouteResult(0, "");
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : new ArrayList<>(mListeners)) {
                    l.onCalculateRouteSuccess(new int[]{routeId});
                    l.onCalculateRouteSuccess(result);
                }
            }
        });
        return true;
    }

    /** 最近一次算好的路线（路线 id → 路线）。 */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return mNaviPaths;
    }

    /** 选路线：只有算出过的路线 id 才能选中。 */
    public boolean selectRouteId(int routeId) {
        if (!mNaviPaths.containsKey(routeId)) {
            return false;
        }
        mSelectedRouteId = routeId;
        return true;
    }

    /** 开始导航：算好的路线中只有一条或已选中一条时开始（回调 onStartNavi），否则返回 false。 */
    public boolean startNavi(final int naviType) {
        if (!mNaviPaths.containsKey(mSelectedRouteId) && mNaviPaths.size() != 1) {
            return false;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : new ArrayList<>(mListeners)) {
                    l.onStartNavi(naviType);
                }
            }
        });
        return true;
    }

    /** 停止导航：从未开始过导航，无事可做。 */
    public void stopNavi() {
    }
}
