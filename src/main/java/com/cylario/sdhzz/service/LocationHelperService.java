/*
 * Runs a repeating check on a handler bound to the thread that created the service. The first run
 * comes one minute after creation and each run reposts itself until onDestroy removes it. The
 * service registers itself in LocationService's shared running-services set, which LocationService
 * reads before starting it again.
 */
package com.cylario.sdhzz.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.util.LogUtil;

/**
 * 定位守护服务（action "com.cylario.locationhelperservice"），由 LocationService 启动：
 * 巡河记录轨迹期间每分钟检查一次，定位服务不在运行就重新启动它。巡河结束时页面先停本服务再停定位服务。
 */
public class LocationHelperService extends Service {

    static final String ACTION = "com.cylario.locationhelperservice";
    private static final long CHECK_INTERVAL = 60 * 1000;

    private final Handler handler = new Handler();
    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            // A restart happens only while Const.IsRecordTrack is set, so outside track recording
            // a stopped location service stays stopped.
            if (Const.IsRecordTrack && !LocationService.isServiceRunning(LocationService.class.getName())) {
                LogUtil.printE("LocationHelperService", "重新启动定位服务");
                Intent intent = new Intent();
                intent.setAction(LocationService.ACTION);
                // setPackage makes the action Intent explicit to this app, which newer Android
                // versions require for startService.
                intent.setPackage(getPackageName());
                startService(intent);
            }
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        LocationService.setRunning(LocationHelperService.class.getName(), true);
        handler.postDelayed(checkTask, CHECK_INTERVAL);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removing the pending check before unregistering means no further restart can fire once
        // the service is gone.
        handler.removeCallbacks(checkTask);
        LocationService.setRunning(LocationHelperService.class.getName(), false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
