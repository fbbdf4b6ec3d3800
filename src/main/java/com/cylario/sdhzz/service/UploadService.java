/*
 * Runs uploadNext every five seconds on its own HandlerThread, so the database read and the point
 * upload stay off the main thread. Each run sends at most one stored record.
 * ApiService.isuploading and Const.isUploadingEve hold back the next run while one upload is in
 * flight. The service registers in LocationService's running-services set so others can see it is
 * alive.
 */
package com.cylario.sdhzz.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.api.ApiConfig;
import com.cylario.sdhzz.bean.PointDBJson;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.NetWorkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 离线补传服务（action "com.cylario.uploadservice"）
 *
 * 网络可用且没有正在进行的上传时，从本地 PointToUpload 表取最早的一条重新上传：
 * 轨迹点（isPoint "true"）走 ApiService.putLocatePont，离线事件（isPoint "false"）走 ApiService.sendMulFileRequest；
 * 上传成功后由 ApiService 删除该条记录，表空了就停止本服务。
 */
public class UploadService extends Service {

    private static final String TAG = "UploadService";
    /**
     * 检查间隔（毫秒）
     */
    private static final long INTERVAL = 5000;
    /**
     * 事件上报接口
     */
    private static final String EVENT_URL = "EventApp-submitEventApp.do";

    private HandlerThread uploadThread;
    private Handler uploadHandler;

    private final Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            uploadNext();
            // Reads the field once. onDestroy sets it to null on the main thread, and the local
            // copy keeps that change from landing between the check and the repost.
            Handler handler = uploadHandler;
            if (handler != null) {
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    /**
     * 补传服务是否在运行
     */
    public static boolean isServiceRunning(Context context) {
        return LocationService.isServiceRunning(UploadService.class.getName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocationService.setRunning(UploadService.class.getName(), true);
        uploadThread = new HandlerThread("UploadService");
        uploadThread.start();
        uploadHandler = new Handler(uploadThread.getLooper());
        // The first run starts at once, not after the interval.
        uploadHandler.post(uploadTask);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    private void uploadNext() {
        // Without a network nothing is read or sent; the loop tries again in five seconds.
        if (!NetWorkUtil.isNetworkAvailable(getApplicationContext())) {
            return;
        }
        if (ApiService.isuploading || Const.isUploadingEve) {
            return;
        }
        // Records are read for the signed-in user, whose id is taken from preferences.
        String userid = (String) SPUtil.get(getApplicationContext(), "userid", "");
        List<PointDBJson> list = ApiService.readDataFromDB(userid);
        if (list.size() == 0) {
            LogUtil.printI(TAG, "没有待上传的数据，关闭服务");
            // stopSelf from the worker thread leads to onDestroy, which ends the loop and quits
            // the thread.
            stopSelf();
            return;
        }
        PointDBJson data = list.get(0);
        // Only the exact string "false" means an event; any other value, null included, is treated
        // as a track point.
        if (TextUtils.equals("false", data.isPoint)) {
            uploadEvent(data);
        } else {
            uploadPoint(data);
        }
    }

    /**
     * 轨迹点：同步上传，成功后 ApiService 删除该条记录
     */
    private void uploadPoint(PointDBJson data) {
        LogUtil.printI(TAG, "补传轨迹点 " + data.pointTime);
        // Set before the call and never reset in this class, so no further run starts until
        // something else clears it.
        ApiService.isuploading = true;
        ApiService.putLocatePont(data.userId, data.taskId, data.eX, data.eY, data.pointTime, data.hdbm,
                data.riverCode, Const.deviceId, data.tel, true);
    }

    /**
     * 离线事件：按事件上报的参数重新提交，结果在 ApiService 的回调里处理
     */
    private void uploadEvent(PointDBJson data) {
        LogUtil.printI(TAG, "补传事件 " + data.pointTime);
        // The comparator gives plain alphabetical key order, so the parameters are always sent
        // sorted by name.
        Map<String, String> params = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        params.put("eventBean.handlperson", data.handlperson);
        params.put("userDevBean.deviceid", Const.deviceId);
        params.put("userDevBean.telphone", data.userId);
        params.put("eventBean.eventtype", data.eventType);
        params.put("eventBean.eventname", data.eventName);
        params.put("eventBean.eventleavel", data.eventLevel);
        params.put("eventBean.reporterid", data.userId);
        params.put("eventBean.reportdate", data.pointTime);
        params.put("eventBean.address", data.eventAddress);
        params.put("eventBean.lgtd", data.eX);
        params.put("eventBean.lttd", data.eY);
        params.put("eventBean.eventcontent", data.eventDesc);
        params.put("eventBean.rvcd", data.riverCode);
        params.put("eventBean.hdbm", data.hdbm);
        params.put("eventBean.clfs", data.clfs);
        params.put("eventBean.taskid", data.taskId);
        params.put("photobefore", data.photoBefore);
        ApiService.isuploading = true;
        Const.isUploadingEve = true;
        ApiService.sendMulFileRequest(ApiConfig.BASEURL + EVENT_URL, "upload", toFiles(data.imgPath),
                toFiles(data.videoPath), toFiles(data.audioPath), params, false);
    }

    /**
     * 本地保存的路径串（逗号分隔）转为文件列表
     */
    private List<File> toFiles(String paths) {
        List<File> files = new ArrayList<>();
        if (TextUtils.isEmpty(paths)) {
            return files;
        }
        // For example, "a.jpg, ,b.jpg" splits into three parts. The blank part is skipped and the
        // others are trimmed, giving two files.
        for (String path : paths.split(",")) {
            if (!TextUtils.isEmpty(path.trim())) {
                files.add(new File(path.trim()));
            }
        }
        return files;
    }

    @Override
    public void onDestroy() {
        if (uploadHandler != null) {
            // Removing the task and setting the handler to null stops the repeat. quit then ends
            // the looper and drops anything still queued.
            uploadHandler.removeCallbacks(uploadTask);
            uploadHandler = null;
        }
        if (uploadThread != null) {
            uploadThread.quit();
            uploadThread = null;
        }
        LocationService.setRunning(UploadService.class.getName(), false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
