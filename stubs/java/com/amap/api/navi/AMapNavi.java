/*
 * Plain stand-in for AMap navigation (com.amap.api.navi; the only served jar, navi-3dmap 10.0.800, bundles
 * its own map and location classes that clash with the served 3dmap/location jars): only the members the app
 * calls. There is no navigation engine: it does not initialise, calculates no route and guides nothing.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 导航管理（单例）。没有导航引擎：每个新加的监听都会在主线程收到 onInitNaviFailure，
 * 算路立即失败（两种 onCalculateRouteFailure 都回调），没有路线，也不能开始导航。
 */
public class AMapNavi {

    /** 算路失败的错误码：导航引擎不可用。 */
    public static final int ERROR_ENGINE_UNAVAILABLE = -1;

    private static AMapNavi sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> mListeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> mNaviPaths = new HashMap<>();
    private boolean mUseInnerVoice;

    private AMapNavi() {
    }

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

    /** 加监听；引擎初始化的结果（失败）随后在主线程回调给它。 */
    public void addAMapNaviListener(final AMapNaviListener listener) {
        mListeners.add(listener);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListeners.contains(listener)) {
                    listener.onInitNaviFailure();
                }
            }
        });
    }

    /** 移除监听，之后不再回调它。 */
    public void removeAMapNaviListener(AMapNaviListener listener) {
        mListeners.remove(listener);
    }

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

    /** 驾车算路：没有引擎，返回 false，并在主线程回调算路失败。 */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        final AMapCalcRouteResult result = new AMapCalcRouteResult(ERROR_ENGINE_UNAVAILABLE, "导航引擎不可用");
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : new ArrayList<>(mListeners)) {
                    l.onCalculateRouteFailure(result);
                    l.onCalculateRouteFailure(ERROR_ENGINE_UNAVAILABLE);
                }
            }
        });
        return false;
    }

    /** 算好的路线（路线 id → 路线）；没有引擎，总是空的。 */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return mNaviPaths;
    }

    /** 选路线：只有算出过的路线 id 才能选中。 */
    public boolean selectRouteId(int routeId) {
        return mNaviPaths.containsKey(routeId);
    }

    /** 开始导航：没有路线，返回 false。 */
    public boolean startNavi(int naviType) {
        return false;
    }

    /** 停止导航：从未开始过导航，无事可做。 */
    public void stopNavi() {
    }
}
