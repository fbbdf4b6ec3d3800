/*
 * Base activity for presenter-driven screens that registers each instance with ActivityManager,
 * locks portrait orientation, forwards resume and pause to JPush, and subscribes to screen on/off
 * events through MyApplication.screenListener. When the screen turns off during track recording,
 * it opens ScreenOffActivity and starts a TimeThread that sends mHandler a message every second.
 * The handler turns Const.inspTotalMeters and Const.inspTotalSecs into an InspInfobean posted on
 * EventBus. Offline events flow from startSerivce through compressVideo, then either to
 * saveDbData, which stores the event and starts UploadService, or to uploadChangeVideo, which
 * sends a multipart request. Permission results are routed to the overridable onAccreditSucceed
 * and onAccreditFailure hooks.
 */
package com.cylario.sdhzz.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.api.ApiConfig;
import com.cylario.sdhzz.bean.InspInfobean;
import com.cylario.sdhzz.bean.PointDBJson;
import com.cylario.sdhzz.home.activity.ScreenOffActivity;
import com.cylario.sdhzz.listener.IScreenListener;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.service.UploadService;
import com.cylario.sdhzz.util.ActivityManager;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringListUtil;
import com.cylario.sdhzz.util.TimeUtil;
import com.cylario.sdhzz.util.UiUtil;
import com.cylario.sdhzz.works.vo.OffLineEvent;
import com.iceteck.silicompressorr.VideoCompress;
import com.mob.tools.utils.ResHelper;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.presenter.Presenter;
import nucleus.view.NucleusAppCompatActivity;

/**
 * Activity基类
 *
 */
public class BasePresentActivity<P extends Presenter> extends NucleusAppCompatActivity<P> {
    /**
     * Obtained during field initialization, so it exists before onCreate; onCreate adds this
     * activity to it and onDestroy removes it again.
     */
    public ActivityManager manager = ActivityManager.getActivityManager(this);
    public Context context;

    Unbinder unbinder;
    /**
     * Static and shared by every subclass; it is assigned only in onResume, so it holds the most
     * recently resumed activity, and nothing in this class resets it.
     */
    public static Context Topcontext;//保存当前已打开页面


    /**
     * 视频压缩缓存地址
     */
    private String currentOutputVideo = "/mnt/sdcard/video_cache";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 管理当前activity task栈
        manager.putActivity(this);
        // Kept for the toast helpers, the screen-off callback and the SPUtil writes in onDestroy,
        // all of which use it instead of this.
        context = this;

        //设置默认竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Log.e("TAG", "ActivityName =" + this.getLocalClassName());

        // With no global screen listener, no screen callbacks are registered and the lock screen
        // can never open; otherwise each created activity calls begin with its own callback.
        if (MyApplication.screenListener != null) {
            MyApplication.screenListener.begin(new IScreenListener.ScreenStateListener() {
                @Override
                public void onUserPresent() {
                    LogUtil.printE("屏幕状态", "onUserPresent");

                }

                @Override
                public void onScreenOn() {
                    LogUtil.printE("屏幕状态", "onScreenOn");
                }

                @Override
                public void onScreenOff() {
                    LogUtil.printE("屏幕状态", "onScreenOff" + Const.IsRecordTrack + Const.HasOpenScrAct);
                    // Opens the lock screen only while a track is being recorded and none is
                    // already open; setting HasOpenScrAct to true below stops later screen-off
                    // events from opening it again until that flag is cleared.
                    if (Const.IsRecordTrack
                            && !Const.HasOpenScrAct) {
                        LogUtil.printE("屏幕锁屏界面", "打开锁屏界面1");
                        Intent mIntentLockDialog = new Intent(context, ScreenOffActivity.class);
                        // The NEW_TASK flag makes the lock screen start in its own task rather
                        // than on this activity's back stack.
                        mIntentLockDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mIntentLockDialog);
                        LogUtil.printE("屏幕锁屏界面", "打开锁屏界面3");
                        Const.HasOpenScrAct = true;
                        // 锁屏界面的巡河时间、距离由计时线程每秒发出
                        if (timeThread == null) {
                            timeThread = new TimeThread();
                            timeThread.start();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Topcontext = this;
        // Paired with JPushInterface.onPause in onPause so JPush sees each foreground and
        // background transition.
        JPushInterface.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();

        JPushInterface.onPause(this);
    }

    /**
     * 打开Activity
     *
     * @param targetActivity 目标Activity
     * @param bundle         可选，Bundle数据（若带参数跳转请使用此方法）
     */
    protected void openActivity(Class<? extends Activity> targetActivity, Bundle bundle) {
        // Extras are copied only when a Bundle is given; a null bundle starts the target with an
        // empty intent.
        Intent intent = new Intent(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 注册
     */
    public void registerEventBus(Context context) {
        // The isRegistered check makes repeat calls harmless, because EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(context)) {
            EventBus.getDefault().register(context);
        }
    }

    /**
     * 反注册
     */
    public void cancelEventBus(Context context) {
        // Meant to be paired with registerEventBus for the same object, usually when the
        // subscriber is destroyed.
        EventBus.getDefault().unregister(context);
    }


    /**
     * 打开Activity
     *
     * @param targetActivity 目标Activity
     * @param bundle         可选，Bundle数据（若带参数跳转请使用此方法）
     * @param requestCode    请求码
     */
    protected void openActivityForResult(Class<? extends Activity> targetActivity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showToast(String msg) {
        UiUtil.showToast(context, msg);
    }


    public void showToast(int msg) {
        // The int is treated as a string resource id and resolved through getString before it is
        // shown.
        UiUtil.showToast(context, getString(msg));
    }

    public void showLToast(String msg) {
        UiUtil.showLToast(context, msg);
    }

    // *************************************************************************************************
    // *********************************** Activity生命周期管理 ****************************************
    // *************************************************************************************************


    /**
     * 绑定ButterKnife
     */
    public Unbinder getUnbinder(Activity activity) {
        // ButterKnife needs the layout to be inflated, so call this after setContentView; the
        // Unbinder is stored so that onDestroy can release the bound views.
        unbinder = ButterKnife.bind(activity);
        return unbinder;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * activity将要被销毁
     */
    @Override
    protected void onDestroy() {
        // 管理当前activity task栈
        manager.removeActivity(this);
        if (unbinder != null)
            unbinder.unbind();
        // Interrupting the timer thread makes its sleep throw, which ends the loop in run.
        if (timeThread != null)
            timeThread.interrupt();


        // While a track is being recorded, the running totals are saved under account-scoped keys:
        // account "abc" gets "abcKillTime" and "abcKillLength", each stored as a string.
        if (Const.IsRecordTrack) {
            String userName = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");

            SPUtil.putAndApply(context, userName + "KillTime", Const.inspTotalSecs + "");
            SPUtil.putAndApply(context, userName + "KillLength", Const.inspTotalMeters + "");
        }

        super.onDestroy();
    }

    /**
     * 关闭应用
     */
    public void exit() {
        manager.exit();
    }

    /**
     * 根据指定Class关闭，用于处理某些页面需要返回指定页面
     *
     * @param cls
     */
    public void finishActivity(Class<?> cls) {
        Activity activity = null;
        // Finishes every tracked activity whose class is exactly cls (subclasses do not match),
        // skipping entries whose soft reference has already been cleared.
        for (Map.Entry<String, SoftReference<Activity>> map : manager.taskMap.entrySet()) {
            activity = map.getValue().get();
            if (activity != null) {
                if (activity.getClass().equals(cls)) {
                    activity.finish();
                }
            }
        }
        if (activity != null) {
            manager.removeActivity(activity);
        }
    }

    /**
     * Created without a Looper argument, so it uses the looper of the thread that constructs the
     * activity (the main thread); messages from TimeThread are therefore handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Distance is shown with two decimals, for example 1234.567 meters gives
                    // "1234.57" and 12.0 gives "12.00"; cases 1 and 2 build the same event.
                    DecimalFormat df = new DecimalFormat("0.00");
                    String dis = df.format(Const.inspTotalMeters);
                    InspInfobean inspInfo = new InspInfobean();
                    inspInfo.distance = dis;
                    inspInfo.times = TimeUtil.transform(Const.inspTotalSecs);
                    EventBus.getDefault().post(inspInfo);
                    break;
                case 2:
                    DecimalFormat df1 = new DecimalFormat("0.00");
                    String dis1 = df1.format(Const.inspTotalMeters);
                    InspInfobean inspInfo1 = new InspInfobean();
                    inspInfo1.distance = dis1;
                    inspInfo1.times = TimeUtil.transform(Const.inspTotalSecs);
                    EventBus.getDefault().post(inspInfo1);
                    break;
                default:

                    break;
            }
        }

    };


    /**
     * Non-null only after the first screen-off event during recording in this activity.
     */
    private TimeThread timeThread;

    private class TimeThread extends Thread {
        @Override
        public void run() {
            // The thread sleeps before each send, so the first update arrives one second after the
            // thread starts; an interrupt during the sleep returns and ends the thread.
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    return;
                }
            } while (true);

        }
    }





    /**
     * Only the first video path is compressed; when videoPaths is empty, nothing is compressed,
     * saved or uploaded.
     */
    public void startSerivce(OffLineEvent eventData) {

        if (eventData.videoPaths.size() > 0) {
            compressVideo(eventData.videoPaths.get(0), eventData);
        }
    }

    /**
     * Path lists are joined into single strings by StringListUtil before they are stored, and the
     * user id comes from shared preferences.
     */
    private void saveDbData(OffLineEvent eventData) {

        String imagepath = StringListUtil.StringlistToStr(eventData.imagePaths);
        String videopath = StringListUtil.StringlistToStr(eventData.videoPaths);
        String voicepath = StringListUtil.StringlistToStr(eventData.audioPaths);
        String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");

        ApiService.saveEventsToDB(
                eventData.photobefore,
                eventData.eventNameStr,
                StringListUtil.StringlistToStr(eventData.personids),
                eventData.hdbm,
                eventData.clfs,
                eventData.datatime,
                userid,
                eventData.taskid,
                eventData.eventname,
                eventData.check,
                eventData.lgtd,
                eventData.lttd,
                eventData.etDes,
                eventData.riverCode,
                eventData.address,
                eventData.eventtype,
                imagepath,
                videopath,
                voicepath, Const.userBean.telphone, "false"
        );

        //创建UploadService服务
        boolean isServiceRunning = UploadService.isServiceRunning(getApplicationContext());
        // The pending-upload state is rebuilt only when the service is being started; with three
        // stored events, uploadState becomes one "上传中..." entry followed by two "等待..." entries,
        // and an empty result leaves it unchanged.
        if (!isServiceRunning) {
            Intent i = new Intent();
            // Setting the package turns the action intent into an explicit one, which Android
            // requires for startService.
            i.setAction("com.cylario.uploadservice");
            i.setPackage(getPackageName());
            startService(i);
            List<PointDBJson> pointDBJsonList = ApiService.readEventDataFromDB(userid);
            if (pointDBJsonList.size() > 0) {
                Const.uploadState.clear();
                for (int j = 0; j < pointDBJsonList.size(); j++) {
                    if (j == 0){
                        Const.uploadState.add("上传中...");
                    } else {
                        Const.uploadState.add("等待...");
                    }

                }
            }
        }
    }


    public void compressVideo(String path, final OffLineEvent eventData) {
        // mkdir creates only the final directory level, so the parent path must already exist.
        File fileMain = new File(currentOutputVideo);
        if (!fileMain.exists()) {//判断缓存目录是否存在，没有就新建一个
            fileMain.mkdir();
        }
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String date = sDateFormat.format(new java.util.Date());
        // The output name is "VID_" plus a timestamp with second resolution, plus ".mp4", inside
        // the cache directory.
        final String currentOutputVideoPath = fileMain + File.separator + "VID_" + date + ".mp4";
        VideoCompress.compressVideoLow(path, currentOutputVideoPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                LogUtil.printE("开始压缩时间", System.currentTimeMillis() + "");
            }

            @Override
            public void onSuccess() {
                LogUtil.printE("结束压缩时间", System.currentTimeMillis() + "");
                try {
                    LogUtil.printE("压缩后大小=", "" + ResHelper.getFileSize(currentOutputVideoPath));
                    List<String> uriList = new ArrayList<String>();
                    uriList.add(currentOutputVideoPath);
                    // On success, videoPaths is replaced by a one-element list holding the
                    // compressed file, so that file is the only video that is stored or uploaded.
                    eventData.videoPaths = uriList;
                    if (eventData.status.equals("0")) { //状态 0首次上报  1是修改后 回传
                        saveDbData(eventData);
                    } else {
                        // For an edited event (any status other than "0"), the compressed file
                        // goes into chvideoPaths and is uploaded directly instead of being queued
                        // in the database.
                        eventData.chvideoPaths = Arrays.asList(new File(currentOutputVideoPath));
                        uploadChangeVideo(eventData);
                    }

                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                LogUtil.printE("失败压缩时间", System.currentTimeMillis() + "");
                // On failure, videoPaths is left unchanged, so a first report is saved with the
                // original paths and an edit uploads the uncompressed source file.
                if (eventData.status.equals("0")) { //压缩失败：用原视频继续上报
                    saveDbData(eventData);
                } else {
                    eventData.chvideoPaths = Arrays.asList(new File(path));
                    uploadChangeVideo(eventData);
                }
            }

            @Override
            public void onProgress(float percent) {
                LogUtil.printE("压缩进度", String.valueOf(percent) + "%");
            }
        });
    }

    private void uploadChangeVideo(OffLineEvent eventData) {
        // The comparator gives the same order as String's natural ordering, so the form fields are
        // kept sorted by key.
        Map<String, String> map = new TreeMap<>((lhs, rhs) -> lhs.compareTo(rhs));
        map.put("userDevBean.deviceid", Const.deviceId);
        String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        map.put("userDevBean.telphone", userid);
        map.put("eventBean.eventtype", eventData.cheventtype);
        map.put("eventBean.eventname", eventData.cheventname);
        map.put("eventBean.eventcontent", eventData.cheventcontent); //事件描述

        map.put("eventBean.id", eventData.chid); //事件编号
        map.put("photourl", eventData.chphotourl); //照片地址前缀
        map.put("photobefore", eventData.chphotobefore);   //照片id前缀
        map.put("videoUrl", eventData.chvideourl);  //视频地址前缀
        map.put("videoId", eventData.chvideoId);  //视频id前缀
        map.put("voiceUrl", eventData.chvoiceurl);  //音频地址前缀
        map.put("voiceId", eventData.chvoiceId);  //音频id前缀
        LogUtil.printE("后台上传修改的视频", "后台上传修改的视频");
        // Sends the image, video and audio lists together with the sorted fields to the
        // updateEvent endpoint under the "upload" tag.
        ApiService.sendMulFileRequest(ApiConfig.BASEURL + "EventApp-updateEvent.do", "upload", eventData.chimagePaths, eventData.chvideoPaths, eventData.chaudioPaths, map, true);
    }

    /**
     * 内存紧张的时候退出程序的
     *
     * @param level
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the exact TRIM_MEMORY_MODERATE level closes every tracked activity; all other trim
        // levels just run the default handling.
        if (level == TRIM_MEMORY_MODERATE) {
            ActivityManager.getActivityManager(getApplicationContext()).exit();
        }
    }

    /**
     * 请求权限
     *
     * @param requestCode 请求码
     * @param PERMISSION  权限
     */
    public void permissionDispose(int requestCode, String PERMISSION) {
        // When the permission is already granted, onAccreditSucceed runs immediately; otherwise
        // the system dialog is shown and its answer arrives in onRequestPermissionsResult.
        int check = ContextCompat.checkSelfPermission(this, PERMISSION);
        if (check != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, requestCode);
        } else {
            onAccreditSucceed(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read, so these callbacks fit requests made with a single
        // permission, as permissionDispose makes.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onAccreditSucceed(requestCode);
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            onAccreditFailure(requestCode);
        }
    }


    /**
     * Empty hook; subclasses override it to continue once the permission for requestCode is
     * granted.
     */
    public void onAccreditSucceed(int requestCode) {

    }

    /**
     * Empty hook; subclasses override it to react when the permission for requestCode is denied.
     */
    public void onAccreditFailure(int requestCode) {

    }

}
