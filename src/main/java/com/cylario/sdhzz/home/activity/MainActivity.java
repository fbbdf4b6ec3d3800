/*
 * Hosts the app's main screen, where a bottom bar of three buttons switches among a map home page,
 * a task page and a personal page in one container, and the chosen index is saved to preferences.
 * onCreate runs setup in order: tabs, fragments, attaching the home page, starting the upload
 * service when stored records exist, notice requests, then the GPS and location-permission
 * prompts. Presenter results come back through the IHomeView callbacks. RongIM user lookups are
 * answered later by scheduled presenter requests. Back presses are routed to a fragment listener,
 * blocked during a running patrol, or need a double press to exit.
 */
package com.cylario.sdhzz.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.PointDBJson;
import com.cylario.sdhzz.bean.RefreshBean;
import com.cylario.sdhzz.contacts.vo.CalluserinfoBean;
import com.cylario.sdhzz.home.i.IHomeView;
import com.cylario.sdhzz.home.presenter.HomePresent;
import com.cylario.sdhzz.home.vo.EventNoticeBean;
import com.cylario.sdhzz.home.vo.StatusXhRes;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.listener.IRongYunMessageListener;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.my.fragment.MyNewFragment;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.service.UploadService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.GPSManager;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.ShowTopTips;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.works.fragment.TaskMergeFragment;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import io.rong.callkit.RongCallCustomerHandlerListener;
import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(HomePresent.class)
public class MainActivity extends BasePresentActivity<HomePresent> implements RongIM.UserInfoProvider, RongIM.GroupInfoProvider, IHomeView {
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms of it
     * finishes the activity.
     */
    private long lastBackTime = 0;
    private long currentBackTime = 0;
    @BindView(R.id.btn_msg)
    Button btnMsg;
    @BindView(R.id.btn_task)
    Button btnTask;
    @BindView(R.id.btn_my)
    Button btnMy;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.container)
    RelativeLayout container;
    /**
     * Buttons kept in the same order as fragments, so one index selects both a button and its
     * page.
     */
    private Button[] myTabs;

    private Fragment[] fragments;
    /**
     * Index of the page on screen; it starts at 0, matching the home page attached in
     * initHomeFragment.
     */
    private int currentTabIndex;
    /**
     * Target index set by onClick or onResume and read by intentTabSelect.
     */
    private int index;
    private Fragment homeFragment, taskFragment, persionalFragment;

    /**
     * Read once when the activity object is built; the empty default makes initUploadService skip
     * the upload check.
     */
    private String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * Grows by one on each getUserInfo call and spaces the scheduled lookups 200 ms apart for the
     * life of the activity.
     */
    int userIndex = 0;
    int groupIndex = 0;
    /**
     * Static, so a single listener is shared by all instances; it is set through setMessListener.
     */
    static IRongYunMessageListener iRongYunMessageListener;
    /**
     * When true and a backListener is set, back presses go to that listener instead of the exit
     * logic.
     */
    private boolean isInterception = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_info);
        getUnbinder(this);
        registerEventBus(this);

        initTabs();
        // Must run before initHomeFragment, which attaches the homeFragment instance created here.
        initFragments();
        initHomeFragment(savedInstanceState);
        initUploadService();
        requestData();
        checkGps();
        remindTip();
    }

    /**
     * 提示
     */
    private void remindTip() {
        // Both values are stored as strings, so the flag is compared with the text "true" rather
        // than a boolean.
        String remindFlag = (String) SPUtil.get(getApplicationContext(), "remindFlag", "false");
        String message = (String) SPUtil.get(getApplicationContext(), "message", "");
        if (TextUtils.equals(remindFlag, "true")) {
            DialogUtil.showRemindTipDialog(context, message);
        }
    }

    /**
     * 检查GPS是否打开
     */
    private void checkGps() {
        // With location services off, the user is sent to system settings first; permission
        // requests start only once GPS is on.
        if (!GPSManager.isOPen(getApplicationContext())) {
            DialogUtil.showGPSNoticeDialog(this, "您的定位开关未打开\n打开后可以获取位置信息", new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    //转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Request code 666 is matched in onActivityResult, which reruns checkGps so
                    // the chain goes on after the user returns from settings.
                    startActivityForResult(intent, 666); //设置完成后返回到原来的界面
                }

                @Override
                public void cancle(View view) {

                }
            });
        } else {
            requestPermission();
        }
    }

    /**
     * 请求定位权限
     */
    private void requestPermission() {
        // Foreground location and camera are requested together; background location is handled
        // separately in requestBLPermission.
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA};
        if (!PermissionsUtil.hasPermission(this, permissions)) {

            DialogUtil.showGPSNoticeDialog(this, "为避免巡河轨迹异常、轨迹点遗漏、距离不准确、轨迹点漂移等问题，建议您为河长制设置位置定位权限为允许。", new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    PermissionsUtil.requestPermission(MainActivity.this, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            // Granted or denied, the flow moves on to the background-location
                            // step, so a denial here does not end the chain.
                            requestBLPermission();
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            requestBLPermission();
                        }
                    }, permissions, false, null);
                }

                @Override
                public void cancle(View view) {

                }
            });

        } else {
            // Already granted, so the flow goes straight to the background step.
            requestBLPermission();
        }
    }

    /**
     * 请求后台定位权限
     */
    private void requestBLPermission() {
        // ACCESS_BACKGROUND_LOCATION exists only from Android 10 (Q), so older systems skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionsUtil.hasPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                // The top tip stays visible while the system request is open and is hidden in
                // either outcome below.
                ShowTopTips.showTopTip(this, "提醒", "为避免巡河轨迹异常、轨迹点遗漏、距离不准确、轨迹点漂移等问题，建议您为河长制设置位置定位权限为始终允许。");
                String[] permissions = {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                PermissionsUtil.requestPermission(MainActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        ShowTopTips.hideTopTip(context);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        ShowTopTips.hideTopTip(context);
                    }
                }, permissions, true, new PermissionsUtil.TipInfo("温馨提示", "为避免巡河轨迹异常、轨迹点遗漏、距离不准确、轨迹点漂移等问题，建议您为河长制设置位置定位权限为始终允许。", "取消", "确定"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from GPS settings is handled here; other request codes get only the
        // superclass handling.
        if (requestCode == 666) {
            checkGps();
        }

    }

    private void requestData() {
        // The event notice is requested at once and the patrol notice 1000 ms later; the results
        // arrive in getEventNotice and getXhNotice.
        getPresenter().getEventNotice("getEventNotice");
        new Handler().postDelayed(() -> {
            getPresenter().getXhNotice("getXhNotice");
        }, 1000);
    }

    private void initListen() {
        //注册监听;
        RongCallKit.setCustomerHandlerListener(new RongCallCustomerHandlerListener() {
            @Override
            public void addMember(Context context, ArrayList<String> members) {

                LogUtil.printV("sssss", "addMember来电了add" + members.size() + "TTTT");
            }

            @Override
            public void newMember(Context context, List<String> currentMemberIds) {
                // Requests details for each member 1000 ms apart: for ids [a, b, c] the lookups
                // run at 0, 1000 and 2000 ms.
                LogUtil.printV("sssss", "newMember来电了new" + currentMemberIds.size() + "TTTT");
                for (int i = 0; i < currentMemberIds.size(); i++) {
                    // A copy of the loop index is needed because the Runnable can capture only
                    // effectively final locals.
                    int finalI = i;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getPresenter().getUserInfo(currentMemberIds.get(finalI), "userinfo");
                        }
                    }, i * 1000);
                }


            }

            @Override
            public List<String> handleActivityResult(int requestCode, int resultCode, Intent data) {
                return null;
            }

            @Override
            public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {

            }

            @Override
            public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {

            }

            @Override
            public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {

            }

            @Override
            public void joinMember(String userId) {
                getPresenter().getUserInfo(userId, "userinfo");

            }

            @Override
            public void onIncomingCallRinging(String userId) {

                LogUtil.printV("sssss", "onIncomingCallRinging来电了new" + userId + "TTTT");

                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        getPresenter().getUserInfo(userId, "userinfo");

                    }
                }.start();


            }

            @Override
            public void onIncomingMemberCallRinging(List<String> userIds) {
                LogUtil.printV("sssss", "onIncomingMemberCallRinging来电了new" + userIds.size() + "TTTT");
                for (int i = 0; i < userIds.size(); i++) {
                    int finalI = i;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getPresenter().getUserInfo(userIds.get(finalI), "userinfo");
                        }
                    }, i * 1000);
                }
            }

        });

    }

    private void initMessageListener() {
        RongIM.getInstance();
        // Each incoming message sets the global Const.New_RongYun_Message flag, notifies the
        // shared listener if one is set, and requests details for the message's target id.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                LogUtil.printE("message.getTargetId()", message.getTargetId());
                Const.New_RongYun_Message = true;
                if (iRongYunMessageListener != null) {
                    iRongYunMessageListener.getMessage();
                }
                getPresenter().getUserInfo(message.getTargetId(), "getUserDetail");
                return false;
            }
        });

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String failStr) {

    }

    /**
     * 初始化底部条目
     */
    private void initTabs() {
        mainBottom.setVisibility(View.VISIBLE);
        // Also resets the global Const.isInspector to false each time the activity is created.
        Const.isInspector = false;
        myTabs = new Button[3];
        myTabs[0] = btnMsg;
        myTabs[1] = btnTask;
        myTabs[2] = btnMy;
        // Only the first button is marked selected, matching currentTabIndex 0.
        myTabs[0].setSelected(true);

    }

    private void setUserPermission() {
        // Hides the task tab unless the user's hzflag is exactly "13"; Const.userBean must already
        // be loaded.
        if (!Const.userBean.hzflag.equals("13")) {//设置河长制的权限
            btnTask.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化fragment
     */
    private void initFragments() {
        homeFragment = MainMapNewActivity.newInstance();
        taskFragment = TaskMergeFragment.newInstance();
        persionalFragment = MyNewFragment.newInstance();
        // Array order fixes the tab indexes: 0 home, 1 task, 2 personal.
        fragments = new Fragment[]{homeFragment, taskFragment, persionalFragment};

    }

    /**
     * 初始化fragment显示的页面
     */
    private void initHomeFragment(Bundle savedInstanceState) {
        // On a fresh start only the home page is attached; the others are added when first
        // selected in intentTabSelect.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, homeFragment)
                    .show(homeFragment)
                    .commit();
        } else {
            //清除所有的Fragment
            List<Fragment> frgList = getSupportFragmentManager().getFragments();
            for (Fragment f : frgList) {
                getSupportFragmentManager().beginTransaction()
                        .remove(f)
                        .commit();
            }
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, homeFragment)
                    .show(homeFragment)
                    .commit();

        }
    }


    /**
     * 开启历史记录的上传服务
     */
    private void initUploadService() {
        // Goes ahead only when a user id is stored and the database holds records for it.
        if (!TextUtils.isEmpty(userid) && ApiService.readDataFromDB(userid).size() > 0) {
            if (ApiService.readDataFromDB(userid).size() > 0) {
                // When the service already runs, both the start and the uploadState rebuild below
                // are skipped.
                if (!UploadService.isServiceRunning(getApplicationContext())) {
                    Intent intent = new Intent();
                    intent.setAction("com.cylario.uploadservice");
                    // Setting the package points the action-based intent at this app, since
                    // Android 5.0 and later reject implicit service intents.
                    intent.setPackage(getPackageName());
                    startService(intent);
                    List<PointDBJson> dbJsons = ApiService.readEventDataFromDB(userid);
                    if (dbJsons.size() > 0) {
                        // Rebuilds one status label per stored event record, the first marked as
                        // uploading and the rest as waiting; three records give [uploading,
                        // waiting, waiting].
                        Const.uploadState.clear();
                        for (int i = 0; i < dbJsons.size(); i++) {
                            if (i == 0) {
                                Const.uploadState.add("上传中...");
                            } else {
                                Const.uploadState.add("等待...");
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 点击监听事件
     */
    @OnClick({R.id.btn_msg, R.id.btn_task, R.id.btn_my})
    public void onClick(View view) {
        // An id not listed leaves index unchanged, so intentTabSelect only reasserts the current
        // tab.
        switch (view.getId()) {
            case R.id.btn_msg:
                index = 0;
                break;
            case R.id.btn_task:
                index = 1;
                break;
            case R.id.btn_my:
                index = 2;
                break;


        }
        intentTabSelect();
    }

    /**
     * 切换Tab
     */
    private void intentTabSelect() {
        // To switch, the current page is hidden, the target is added only on first use and then
        // shown; tapping the current tab skips the transaction.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        // Selection is updated even without a switch; for example, tapping btnMy from tab 0
        // unselects btnMsg and selects btnMy.
        myTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        myTabs[index].setSelected(true);
        currentTabIndex = index;
        // The index is persisted as text, for example "2" for the personal tab.
        SPUtil.putAndApply(MyApplication.get(), "CurrentIndex", currentTabIndex + "");
    }

    public FragmentBackListener getBackListener() {
        return backListener;
    }

    public void setBackListener(FragmentBackListener backListener) {
        this.backListener = backListener;
    }

    public boolean isInterception() {
        return isInterception;
    }

    public void setInterception(boolean interception) {
        isInterception = interception;
    }

    private FragmentBackListener backListener;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns false without calling super once the fragment's listener has handled the
            // press.
            if (isInterception()&& backListener!=null) {
                backListener.onbackForward();
                return false;
            }
            // Const.taskStatus "1" marks a running patrol; the press is consumed and exit is
            // blocked until the patrol is paused or ended.
            if (Const.taskStatus.equals("1")) {//巡河中
                DialogUtil.showNoticeDialog(this, "", "当前有正在巡河的任务，请先暂停或结束后再退出哦", null);
                return true;
            } else {
                currentBackTime = System.currentTimeMillis();
                // Double press to exit: presses at t and t+1500 ms finish the activity, while t
                // and t+2500 ms just show the toast again and reset the timer.
                if (currentBackTime - lastBackTime > 2000) {
                    showToast("再按一次返回键退出");
                    lastBackTime = currentBackTime;
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives RefreshBean events between registration in onCreate and cancellation in onDestroy,
     * and passes bean.id to the home page's refresh method chosen by bean.flag; other flags are
     * ignored. The cast holds because homeFragment comes from MainMapNewActivity.newInstance().
     */
    public void onEventMainThread(final RefreshBean bean) {
        LogUtil.printE("$$$$", "^^^^^^");
        if (TextUtils.equals("遥感复核", bean.flag)) {
            ((MainMapNewActivity) homeFragment).rerfeshNotice(bean.id);
        } else if (TextUtils.equals("省遥感复核", bean.flag)) {
            ((MainMapNewActivity) homeFragment).rerfeshNotice_Sheng(bean.id);
        } else if (TextUtils.equals("碍洪暗访", bean.flag)) {
            ((MainMapNewActivity) homeFragment).rerfeshAhafNotice(bean.id);
        } else if (TextUtils.equals("拦河工程", bean.flag)) {
            ((MainMapNewActivity) homeFragment).rerfeshLhgcNotice(bean.id);
        } else if (TextUtils.equals("222", bean.flag) || TextUtils.equals("223", bean.flag)) {
            ((MainMapNewActivity) homeFragment).rerfeshPchlNotice(bean.id, bean.flag);
        }
    }

    @Override
    public void onResume() {

        // Each stored flag asks for a tab when the activity resumes; the tab is switched and the
        // flag cleared at once, so it acts only once. msgFlag selects index 2.
        if ((boolean) SPUtil.get(MyApplication.get(), "homeFlag", false)) {
            myTabs[0].setSelected(true);
            index = 0;
            intentTabSelect();
            SPUtil.putAndApply(MyApplication.get(), "homeFlag", false);
        }
        if ((boolean) SPUtil.get(MyApplication.get(), "taskFlag", false)) {
            myTabs[1].setSelected(true);
            index = 1;
            intentTabSelect();
            SPUtil.putAndApply(MyApplication.get(), "taskFlag", false);

        }
        if ((boolean) SPUtil.get(MyApplication.get(), "msgFlag", false)) {
            myTabs[2].setSelected(true);
            index = 2;
            intentTabSelect();
            SPUtil.putAndApply(MyApplication.get(), "msgFlag", false);

        }
        if ((boolean) SPUtil.get(MyApplication.get(), "uFlag", false)) {
            myTabs[3].setSelected(true);
            index = 3;
            intentTabSelect();
            SPUtil.putAndApply(MyApplication.get(), "uFlag", false);
        }
        if ((boolean) SPUtil.get(MyApplication.get(), "pFlag", false)) {
            myTabs[4].setSelected(true);
            index = 4;
            intentTabSelect();
            SPUtil.putAndApply(MyApplication.get(), "pFlag", false);
        }


        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the event bus subscription from onCreate so no events reach a destroyed
        // activity.
        cancelEventBus(this);
        super.onDestroy();
    }

    /**
     * Answers RongIM user lookups with null right away and schedules a presenter request; the
     * delay grows with userIndex, so the first three calls run at 200, 400 and 600 ms.
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        userIndex++;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getUserInfo(userId, "getUserDetail");
            }
        }, userIndex * 200);
        return null;
    }

    /**
     * Replaces the single static listener used by the receive-message callback; passing null stops
     * the notifications.
     */
    public static void setMessListener(IRongYunMessageListener listener) {
        iRongYunMessageListener = listener;

    }

    /**
     * Group info is never supplied; the method always returns null.
     */
    @Override
    public Group getGroupInfo(String s) {
        return null;
    }

    @Override
    public void getResult(CalluserinfoBean bean) {

    }


    @Override
    public void getEventNotice(EventNoticeBean eventNoticeBean) {
        dismissProgress();
        // Status "-1" shows the exit dialog and "0" stores the default notice text from resources.
        // Any other status stores the tip content indented by four tabs, or the default when that
        // content is empty.
        if (eventNoticeBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (eventNoticeBean.status.equals("0")) {
            SPUtil.putAndApply(context, "eventnotice", context.getResources().getString(R.string.tv_notice));

        } else {
            if (!TextUtils.isEmpty(StringUtil.setNulltonullstr(eventNoticeBean.tip.content))) {
                SPUtil.putAndApply(context, "eventnotice", "\t\t\t\t" + StringUtil.setNulltonullstr(eventNoticeBean.tip.content));
            } else {
                SPUtil.putAndApply(context, "eventnotice", context.getResources().getString(R.string.tv_notice));

            }

        }

    }

    @Override
    public void getXhNotice(StatusXhRes resXhBean) {
        // The dialog appears only when remind is "1", 500 ms after the result arrives; confirming
        // sets remind to "1" and sends the bean back through setXhNotice.
        if (TextUtils.equals("1", resXhBean.remind)){
            new Handler().postDelayed(()->{
                DialogUtil.showXhtipDialog(context, resXhBean.message, () -> {
                    resXhBean.remind = "1";
                    getPresenter().setXhNotice(resXhBean, "setXhNotice");
                });
            },500);

        }
    }

    @Override
    public void setXhNotice(StatusXhRes res) {

    }

}
