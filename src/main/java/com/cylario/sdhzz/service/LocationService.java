/*
 * Wraps the AMap location SDK in two ways that share the options built by getOption. A service
 * instance owns its own client from onCreate to onDestroy. The static startOutLocation and
 * stopOutLocation pair manages one separate client shared by all pages. The static runningServices
 * set is the in-process record of which services are alive: this class, LocationHelperService and
 * UploadService each add their class name on creation and remove it on destruction, and they read
 * the set before starting one another.
 */
package com.cylario.sdhzz.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.works.vo.InspectionLocation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import de.greenrobot.event.EventBus;

/**
 * 定位服务（action "com.cylario.locationservice"）
 *
 * 1. 作为服务运行时是巡河轨迹的定位源：高德持续定位，每个定位点以 InspectionLocation 经 EventBus 发给巡河页面，
 *    GPS 定位且精度足够的点标记为 isWellPoint（只有这些点记入轨迹）；同时启动 LocationHelperService 守护。
 * 2. startOutLocation / stopOutLocation：巡河之外的页面取当前位置，每次定位以 locatePointBean 经 EventBus 发出
 *    （eX 纬度、eY 经度、address 地址、xzqhcode 区县编码；定位失败时各项为空），页面拿到后自行停止。
 */
public class LocationService extends Service implements AMapLocationListener {

    private static final String TAG = "LocationService";
    static final String ACTION = "com.cylario.locationservice";
    /**
     * 定位间隔（毫秒）
     */
    private static final long INTERVAL = 2000;
    /**
     * 记入轨迹的GPS点精度上限（米）
     */
    private static final float WELL_POINT_ACCURACY = 30;

    /**
     * 本进程中正在运行的服务（类名）
     */
    private static final Set<String> runningServices = Collections.synchronizedSet(new HashSet<String>());

    /**
     * 页面取位置用的定位客户端
     */
    private static AMapLocationClient outLocationClient;

    private AMapLocationClient mLocationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers before starting anything, so the helper's first check already sees this
        // service as running.
        setRunning(LocationService.class.getName(), true);
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationOption(getOption());
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
        //守护服务
        if (!isServiceRunning(LocationHelperService.class.getName())) {
            // Skipped when the helper is already registered. When it is started, the Intent is
            // made explicit to this package with setPackage.
            Intent intent = new Intent();
            intent.setAction(LocationHelperService.ACTION);
            intent.setPackage(getPackageName());
            startService(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it, so recording
        // resumes without the page having to restart it.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        // A non-zero error code from AMap means no usable fix. Such callbacks are logged and
        // nothing is posted, so subscribers see only real positions.
        if (aMapLocation.getErrorCode() != 0) {
            LogUtil.printE(TAG, "定位失败 " + aMapLocation.getErrorCode() + ":" + aMapLocation.getErrorInfo());
            return;
        }
        InspectionLocation location = new InspectionLocation();
        location.code = "1";
        location.aMapLocation = aMapLocation;
        // For example, a GPS fix with 12 m accuracy is a well point, while a 25 m network fix or a
        // 45 m GPS fix is not.
        location.isWellPoint = aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_GPS
                && aMapLocation.getAccuracy() <= WELL_POINT_ACCURACY;
        EventBus.getDefault().post(location);
    }

    @Override
    public void onDestroy() {
        // Stopping before destroying ends the callbacks, and setting the field to null makes a
        // second pass skip this block.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        setRunning(LocationService.class.getName(), false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Shared by both clients: high-accuracy mode, a fix every INTERVAL ms (2 s), addresses
     * included so the page path gets address and adCode, and caching off so each callback is a
     * fresh fix rather than a stored one.
     */
    private static AMapLocationClientOption getOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度定位
        option.setInterval(INTERVAL);
        option.setNeedAddress(true);//返回地址信息
        option.setLocationCacheEnable(false);
        return option;
    }

    /**
     * 开始取当前位置（持续定位，页面拿到需要的位置后调用 stopOutLocation）
     */
    public static void startOutLocation(Context context) {
        // Creates the shared client on first use only. Calling again while it exists restarts the
        // same client instead of adding a second listener.
        if (outLocationClient == null) {
            outLocationClient = new AMapLocationClient(context.getApplicationContext());
            outLocationClient.setLocationOption(getOption());
            outLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation == null) {
                        return;
                    }
                    locatePointBean bean = new locatePointBean();
                    // On failure the bean is still posted, with empty strings, so a waiting page
                    // receives an event for every callback.
                    if (aMapLocation.getErrorCode() == 0) {
                        bean.eX = "" + aMapLocation.getLatitude();
                        bean.eY = "" + aMapLocation.getLongitude();
                        bean.address = aMapLocation.getAddress();
                        bean.xzqhcode = aMapLocation.getAdCode();
                    } else {
                        LogUtil.printE(TAG, "定位失败 " + aMapLocation.getErrorCode() + ":" + aMapLocation.getErrorInfo());
                        bean.eX = "";
                        bean.eY = "";
                        bean.address = "";
                        bean.xzqhcode = "";
                    }
                    EventBus.getDefault().post(bean);
                }
            });
        }
        outLocationClient.startLocation();
    }

    /**
     * 停止取当前位置
     */
    public static void stopOutLocation(Context context) {
        // Does nothing when no page location is active. After it runs, the next startOutLocation
        // builds a new client.
        if (outLocationClient != null) {
            outLocationClient.stopLocation();
            outLocationClient.onDestroy();
            outLocationClient = null;
        }
    }

    /**
     * 停止轨迹定位（先停守护服务，再停定位服务），如账号在别处登录被迫下线时
     */
    public static void stopService(Context context) {
        // The helper is stopped first. Otherwise its periodic check could find the location
        // service gone while Const.IsRecordTrack is still set and start it again.
        Intent helper = new Intent();
        helper.setAction(LocationHelperService.ACTION);
        helper.setPackage(context.getPackageName());
        context.stopService(helper);
        Intent intent = new Intent();
        intent.setAction(ACTION);
        intent.setPackage(context.getPackageName());
        context.stopService(intent);
    }

    /**
     * 服务是否在运行
     *
     * @param className 服务的完整类名
     */
    public static boolean isServiceRunning(String className) {
        // Backed by a synchronized set, so readers and writers on different threads need no extra
        // locking.
        return runningServices.contains(className);
    }

    /**
     * Called from each service's onCreate and onDestroy with its class name. Adding a name twice
     * or removing a missing one leaves the set unchanged.
     */
    static void setRunning(String className, boolean running) {
        if (running) {
            runningServices.add(className);
        } else {
            runningServices.remove(className);
        }
    }
}
