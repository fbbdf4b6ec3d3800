/*
 * Sets up the process-wide services of the app: MultiDex is installed when the base context
 * attaches, and one second after creation push, IM, the local database, the video player, charts,
 * two image loaders, a call-state listener, foreground tracking and the X5 web engine are
 * initialized. Static helpers connect the IM client with a login token and register a push alias.
 * A static timer and handler drive a version and maintenance check chain. Timer ticks post to the
 * handler, the handler starts a background request, and the reply comes back through the same
 * handler to show a notice, an update prompt or the next check. Cross-screen state lives in static
 * fields here and in Const flags and counters updated by the lifecycle callbacks.
 */
package com.cylario.sdhzz;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.rongcloud.contactcard.ContactCardExtensionModule;
import cn.rongcloud.contactcard.IContactCardClickListener;
import cn.rongcloud.contactcard.IContactCardInfoProvider;
import cn.rongcloud.contactcard.message.ContactMessage;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.android.mylibrary.utils.SPUtil;
import com.blankj.utilcode.util.Utils;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.db.PointToUploadDB;
import com.cylario.sdhzz.listener.IInstallListener;
import com.cylario.sdhzz.listener.IScreenListener;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.listener.OnCheckVersionListener;
import com.cylario.sdhzz.login.vo.CheckVersionBean;
import com.cylario.sdhzz.menu.base.ContextUtil;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.rongcloud.ContactNotificationMessageProvider;
import com.cylario.sdhzz.rongcloud.NLog;
import com.cylario.sdhzz.rongcloud.SealAppContext;
import com.cylario.sdhzz.rongcloud.SealUserInfoManager;
import com.cylario.sdhzz.rongcloud.TestMessage;
import com.cylario.sdhzz.rongcloud.TestMessageProvider;
import com.cylario.sdhzz.rongcloud.activity.UserDetailActivity;
import com.cylario.sdhzz.rongcloud.db.Friend;
import com.cylario.sdhzz.rongcloud.pinyin.CharacterParser;
import com.cylario.sdhzz.rongcloud.utils.RongGenerate;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.welcome.UpdateManager;
import com.hikvision.hatomplayer.HatomPlayerSDK;
import com.mob.MobApplication;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebView;

import io.rong.imageloader.core.DisplayImageOptions;
import io.rong.imageloader.core.display.FadeInBitmapDisplayer;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.InternalModuleManager;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imkit.widget.provider.RealTimeLocationMessageProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.ipc.RongExceptionHandler;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义Application
 */
public class MyApplication extends MobApplication {
    /**
     * Set in onCreate and read by get(); it stays null until onCreate has run, so static callers
     * such as connectToken must run after that.
     */
    private static MyApplication _instance;
    /**
     * Rong image options used for portraits; assigned only inside initRong's main-process branch,
     * so getOptions returns null in other processes and before the delayed init.
     */
    private static DisplayImageOptions options;
    /**
     * Timer and task of the periodic version check; startTimeTask creates them only when both are
     * null, and the update dialog's cancel callbacks null them again.
     */
    public static TimerTask mTask1;
    public static Timer mTimer1;
    /**
     * Holds the last push alias result text; each callback overwrites it.
     */
    private String logs = "";
    private TelephonyManager mTelephonyManager = null;
    /**
     * Created in initData, so it is null during the first second after onCreate.
     */
    public static IScreenListener screenListener;
    private boolean isRinging = false;

    /**
     * Returns the instance stored by onCreate, or null before onCreate.
     */
    public static MyApplication get() {
        return _instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context of an Application is the object itself, so the cast yields this
        // instance.
        _instance = (MyApplication) getApplicationContext();
        ContextUtil.init(this);
        // 延时初始化
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 1000);
        // Utils is initialized here at once and again at the end of initData.
        Utils.init(this);
    }

    /**
     * Runs once from the delayed runnable. The order matters here: IM is set up before the
     * database and loaders, and the lifecycle callbacks are registered only now, so activities
     * started in the first second are not tracked.
     */
    private void initData() {
        // 极光初始化
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // 融云初始化（connectToken 在每次登录时调用 RongIM）
        initRong();
        // 初始化activeordroid
        Configuration.Builder builder = new Configuration.Builder(_instance);
        builder.addModelClass(PointToUploadDB.class);
        // ActiveAndroid is given only the PointToUploadDB model here; entities not added to the
        // builder are not part of this configuration.
        ActiveAndroid.initialize(builder.create());
        // 海康视频播放初始化
        HatomPlayerSDK.init(this, "", true);
        // MPAndroidChart 初始化
        com.github.mikephil.charting.utils.Utils.init(this);

        // Both contact lists are cleared before they are refilled from preferences, so a second
        // call does not duplicate entries.
        initXlr(this);
        initMsgXlr(this);
        initUniversalImageLoader();

        screenListener = new IScreenListener(this);
        mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Call-state changes go to the shared Const.phoneStateListener; only LISTEN_CALL_STATE
        // events are requested.
        mTelephonyManager.listen(Const.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Records which activities were counted as started, so a stop is only counted for an
        // activity whose start was counted.
        final Set<Activity> startedActivities = new HashSet<>();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // actNumsInStack counts started but not stopped activities. isForeground drops to
                // false only when this count returns to 0. Activities already started before the 1
                // s delayed registration are not counted, and their stops are skipped.
                startedActivities.add(activity);
                Const.actNumsInStack++;
                LogUtil.printI("onActivityStarted--->", Const.actNumsInStack + "");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Any resume marks the app as in front and clears the destroyed flag that
                // onActivityDestroyed sets.
                Const.isForeground = true;
                Const.isDestroy = false;
                LogUtil.printI("application--->", "onActivityResumed");
                LogUtil.printI("onActivityResumed--->", Const.actNumsInStack + "");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LogUtil.printI("application--->", "onActivityPaused");
                LogUtil.printI("onActivityPaused--->", Const.actNumsInStack + "");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // HashSet.remove returns false for an activity that was never added, so the
                // counter cannot be decremented twice or for an untracked activity.
                if (!startedActivities.remove(activity)) return;
                Const.actNumsInStack--;
                LogUtil.printI("application--->", "onActivityStopped");
                LogUtil.printI("onActivityStopped--->", Const.actNumsInStack + "");
                if (Const.actNumsInStack == 0) {
                    Const.isForeground = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtil.printI("application--->", "onActivityDestroyed");
                // Set on every activity destroy, not only the last one, and cleared again by the
                // next resume.
                Const.isDestroy = true;
            }
        });

        // init util code
        Utils.init(this);
        // x5webview 初始化
        initWebView();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases the ActiveAndroid database opened in initData.
        ActiveAndroid.dispose();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run before any class from a secondary dex file is loaded, so it sits in
        // attachBaseContext ahead of onCreate.
        MultiDex.install(this);
    }

    /**
     * 设置别名
     *
     * @param alias
     */
    public void setAlias(String alias) {
        // With the "MSGTIP" preference off, defaulting to on, the alias is replaced by an empty
        // string instead of the given value. This lets the preference turn off alias-targeted
        // pushes without a separate call.
        if (!(Boolean) SPUtil.get(getApplicationContext(), "MSGTIP", true)) {
            alias = "";
        }
        JPushInterface.setAlias(getApplicationContext(), alias, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // Result code 0 is success and 6002 is a timeout; any other code is logged with
                // its number. Nothing is retried here.
                switch (i) {
                    case 0:
                        logs = "Set tag and alias success";
                        LogUtil.printI("ContentValues", logs);
                        break;

                    case 6002:
                        logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                        LogUtil.printI("ContentValues", logs);
                        break;

                    default:
                        logs = "Failed with errorCode = " + i;
                        LogUtil.printI("ContentValues", logs);
                        break;
                }
            }
        });
    }

    // 初始化常用联系人
    private void initXlr(Context context) {
        // The stored value is one comma-separated string. For example "a,b,c" yields three entries
        // and "a" yields one. String.split drops trailing empties, so "a,b," yields two entries,
        // while ",a" keeps a leading empty entry.
        Const.favorContactSet.clear();
        String smsno = (String) SPUtil.get(context, "CYLXR", "");
        if (TextUtils.isEmpty(smsno)) {
            return;
        }
        if (smsno.contains(",")) {
            // For a string with no comma, split would also return the whole value, so both
            // branches add the same single entry.
            String str[] = smsno.split(",");
            for (int i = 0; i < str.length; i++) {
                Const.favorContactSet.add(str[i]);
            }
        } else {
            Const.favorContactSet.add(smsno);
        }
    }

    // 初始化消息近期联系人
    private void initMsgXlr(Context context) {
        // Same parsing as initXlr, but it reads the "MSG_CYLXR" key into Const.callRecordList.
        Const.callRecordList.clear();
        String smsno = (String) SPUtil.get(context, "MSG_CYLXR", "");
        if (TextUtils.isEmpty(smsno)) {
            return;
        }
        if (smsno.contains(",")) {
            String str[] = smsno.split(",");
            for (int i = 0; i < str.length; i++) {
                Const.callRecordList.add(str[i]);
            }
        } else {
            Const.callRecordList.add(smsno);
        }
    }

    /**
     * Configures the Universal Image Loader singleton; these options, not the Rong options field,
     * become the default for every ImageLoader display call that passes none of its own.
     */
    private void initUniversalImageLoader() {
        // Shows a light gray fill while loading, and clears the view first so a recycled view does
        // not flash its old image. RGB_565 uses 2 bytes per pixel instead of 4.
        com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .showImageOnLoading(new ColorDrawable(Color.parseColor("#f0f0f0"))).resetViewBeforeLoading(true).cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        int memClass = activityManager.getMemoryClass();
        // Uses one eighth of the per-app heap class. For example, memClass 64 gives 1024*1024*64/8
        // = 8,388,608 bytes, which is 8 MB, used both for the frequency-limited cache and as the
        // stated memory cache size.
        int cacheSize = 1024 * 1024 * memClass / 8;
        // Cached images are written under the external storage root, so this needs storage to be
        // mounted and accessible.
        File cacheDir = new File(Environment.getExternalStorageDirectory().getPath() + "/xunhe/cache");
        // Three download threads run at priority NORM_PRIORITY - 2, which is 3. LIFO means the
        // newest request runs first, which suits fast scrolling lists. Downloads use a 5 s connect
        // and a 30 s read timeout.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .memoryCache(new UsingFreqLimitedMemoryCache(cacheSize))
                .memoryCacheSize(cacheSize)
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .imageDownloader(new BaseImageDownloader(this, 5 * 1000, 30 * 1000))
                .defaultDisplayImageOptions(options)
                .build();
        // ImageLoader.getInstance is a singleton; display calls made before this init have no
        // configuration to use.
        ImageLoader.getInstance().init(config);
    }

    /**
     * Returns the Rong portrait options built in initRong, or null if that branch has not run in
     * this process.
     */
    public static DisplayImageOptions getOptions() {
        return options;
    }

    /***
     * 初始化融云
     */
    private void initRong() {
        // Rong pieces are set up only when the current process name equals the package name, which
        // is the main process. Other processes skip to the module manager init at the end.
        String packageName = this.getApplicationInfo().packageName;
        String curProcessName = SystemUtils.getCurProcessName(getApplicationContext());
        if (packageName.equals(curProcessName)) {
            RongIM.init(this);
            //设置为true打开app调试模式
            NLog.setDebug(true);
            SealAppContext.init(this);
            // Replaces the default uncaught exception handler for every thread in the process with
            // the Rong handler.
            Thread.setDefaultUncaughtExceptionHandler(new RongExceptionHandler(this));
            // Message types and templates are registered inside a try, so a failure is printed and
            // the rest of the setup still runs.
            try {
                RongIM.registerMessageTemplate(new ContactNotificationMessageProvider());
                RongIM.registerMessageTemplate(new RealTimeLocationMessageProvider());
                RongIM.registerMessageType(TestMessage.class);
                RongIM.registerMessageTemplate(new TestMessageProvider());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Opens the local user database early when a token from an earlier login is cached, so
            // friend lookups below work before a new connect.
            openSealDBIfHasCachedToken();
            // Portrait options use the same default drawable for empty URI, failure and loading,
            // with a 300 ms fade-in and both caches on.
            options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.de_default_portrait).showImageOnFail(R.drawable.de_default_portrait)
                    .showImageOnLoading(R.drawable.de_default_portrait).displayer(new FadeInBitmapDisplayer(300)).cacheInMemory(true).cacheOnDisk(true).build();

            //注册名片消息
            RongExtensionManager.getInstance()
                    .registerExtensionModule(new ContactCardExtensionModule(new IContactCardInfoProvider() {
                        @Override
                        public void getContactAllInfoProvider(final IContactCardInfoCallback contactInfoCallback) {
                            // Fetches all friends asynchronously and passes the list to the card
                            // UI; on error the callback gets null instead of an empty list.
                            SealUserInfoManager.getInstance().getFriends(new SealUserInfoManager.ResultCallback<List<Friend>>() {
                                @Override
                                public void onSuccess(List<Friend> friendList) {
                                    contactInfoCallback.getContactCardInfoCallback(friendList);
                                }

                                @Override
                                public void onError(String errString) {
                                    contactInfoCallback.getContactCardInfoCallback(null);
                                }
                            });
                        }

                        @Override
                        public void getContactAppointedInfoProvider(String s, String s1, String s2,
                                final IContactCardInfoCallback contactInfoCallback) {
                            // Looks up a single friend by the first string argument and wraps it
                            // in a one-element list; an error again yields null.
                            SealUserInfoManager.getInstance().getFriendByID(s, new SealUserInfoManager.ResultCallback<Friend>() {
                                @Override
                                public void onSuccess(Friend friend) {
                                    List objectList = new ArrayList<>();
                                    objectList.add(friend);
                                    contactInfoCallback.getContactCardInfoCallback(objectList);
                                }

                                @Override
                                public void onError(String errString) {
                                    contactInfoCallback.getContactCardInfoCallback(null);
                                }
                            });
                        }
                    }, new IContactCardClickListener() {
                        @Override
                        public void onContactCardClick(final View v, ContactMessage contactMessage) {
                            Intent intent = new Intent(v.getContext(), UserDetailActivity.class);
                            // This is a synchronous lookup, unlike the callback form above. If no
                            // local friend exists, a Friend is built from the card's own id and
                            // name. The card's image URL is used as the avatar, or a generated
                            // default avatar when that URL is empty.
                            Friend friend = SealUserInfoManager.getInstance().getFriendByID(contactMessage.getId());
                            if (friend == null) {
                                UserInfo user = new UserInfo(contactMessage.getId(), contactMessage.getName(),
                                        Uri.parse(TextUtils.isEmpty(contactMessage.getImgUrl()) ? RongGenerate.generateDefaultAvatar(contactMessage.getName(),
                                                contactMessage.getId()) : contactMessage.getImgUrl()));
                                friend = CharacterParser.getInstance().generateFriendFromUserInfo(user);
                            }
                            // 跳转到用户详情界面
                            intent.putExtra("friend", friend);
                            v.getContext().startActivity(intent);
                        }
                    }));
        }

        // 集成模块初始化
        InternalModuleManager.init(MyApplication.get());
        InternalModuleManager.getInstance().onLoaded();
    }

    /**
     * Reads "loginToken" from the private "config" preferences; an empty or missing token means no
     * database is opened.
     */
    private void openSealDBIfHasCachedToken() {
        SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        String token = sp.getString("loginToken", "");
        if (!TextUtils.isEmpty(token)) {
            // Repeats the main-process check using the package name, so the database opens only in
            // the process that owns the IM UI.
            String current = SystemUtils.getCurProcessName(this);
            String mainProcessName = getPackageName();
            if (mainProcessName.equals(current)) {
                SealUserInfoManager.getInstance().openDB();
            }
        }
    }

    /**
     * Connects the IM client only from the main process; in other processes the call does nothing.
     * get() must already return the instance, so this must not run before onCreate.
     */
    public static void connectToken(final String token, final String username) {
        LogUtil.printD("application", "Token " + token);
        String packageName = MyApplication.get().getApplicationInfo().packageName;
        String curProcessName = SystemUtils.getCurProcessName(MyApplication.get().getApplicationContext());
        if (packageName.equals(curProcessName)) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    LogUtil.printD("application", "Token 错误");
                }

                // On success the returned user id, the token and the nickname are written to
                // preferences. The user database is opened before all user info is loaded into it.
                // "loginid" is written twice with the same value.
                @Override
                public void onSuccess(String s) {
                    SPUtil.putAndApply(_instance, "loginid", s);
                    SealUserInfoManager.getInstance().openDB();
                    SealUserInfoManager.getInstance().getAllUserInfo();
                    SPUtil.putAndApply(_instance, "loginToken", token);
                    SPUtil.putAndApply(_instance, "loginid", s);
                    SPUtil.putAndApply(_instance, "loginnickname", username);
                    LogUtil.printD("application", "-onSuccess_id=" + s);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtil.printD("application", "-Token-onError_" + errorCode);
                }
            });
        }
    }

    /**
     * Shared across check replies and rebuilt when the top activity changes; see the check in case
     * 1 of apkhandler.
     */
    public static UpdateManager updateManager;

    /**
     * Starts the repeating check only if no timer or task exists, so repeated calls while one is
     * active are no-ops. The first run fires at once (delay 0) and posts what=0 to apkhandler with
     * the three strings.
     */
    public static void startTimeTask(final String type, final String myxzqh, final String VERSION) {
        LogUtil.printD("version", VERSION);
        if (null == mTimer1 && null == mTask1) {
            mTimer1 = new Timer();
            mTask1 = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    Bundle b = new Bundle();// 存放数据
                    b.putString("type", type);
                    b.putString("myxzqh", myxzqh);
                    b.putString("VERSION", VERSION);
                    msg.what = 0;
                    msg.setData(b);
                    apkhandler.sendMessage(msg);
                }
            };
            // 每30分钟查询一次
            mTimer1.schedule(mTask1, 0, 1800000);
        }
    }

    /**
     * Runs the request on a new thread and posts the reply to apkhandler. A type of "4" posts
     * what=2, which is the maintenance branch. Any other type posts what=1, the update branch,
     * carrying the same three strings in the bundle.
     */
    public static void startCheckversion(final String type, final String myxzqh, final String VERSION) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                ApiService.checkApkVersion(type, myxzqh, VERSION, new OnCheckVersionListener() {
                    @Override
                    public void onCheckVersion(CheckVersionBean checkVersionBean) {

                        if (TextUtils.equals("4", type)) {
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = checkVersionBean;

                            Bundle b = new Bundle();// 存放数据
                            b.putString("type", type);
                            b.putString("myxzqh", myxzqh);
                            b.putString("VERSION", VERSION);
                            msg.setData(b);
                            apkhandler.sendMessage(msg);
                        } else {
                            //检查更新
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = checkVersionBean;

                            Bundle b = new Bundle();// 存放数据
                            b.putString("type", type);
                            b.putString("myxzqh", myxzqh);
                            b.putString("VERSION", VERSION);
                            msg.setData(b);
                            apkhandler.sendMessage(msg);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Created when the class loads, on the looper of the loading thread. It routes three message
     * kinds: 0 for a timer tick, 1 for an update reply and 2 for a maintenance reply.
     */
    public static Handler apkhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:// 定时器到了
                    Bundle bundle1 = msg.getData();
                    // The timer thread only posts a message; the request itself starts from here.
                    startCheckversion(bundle1.getString("type"), bundle1.getString("myxzqh"), bundle1.getString("VERSION"));
                    break;
                case 1:// 检查状态
                    CheckVersionBean checkVersionBean = (CheckVersionBean) msg.obj;
                    final Bundle bundle = msg.getData();
                    // Only replies whose CODE is "200" or "204" lead to any action; other codes
                    // end the chain for this tick.
                    if (TextUtils.equals("200", checkVersionBean.CODE)) {
                        // One UpdateManager is built on the first "200" reply and reused while
                        // Topcontext is the activity it was built on; on another screen it is
                        // built again.
                        if (updateManager == null || updateManager.mContext != BasePresentActivity.Topcontext) {
                            updateManager = UpdateManager.getUpdateManage(BasePresentActivity.Topcontext, checkVersionBean.ANDROIDHZ, "acmesoft",
                                    new UpdateManager.CancleListener() {

                                        @Override
                                        public void cancle() {
                                            // Both the cancel and download-cancel callbacks stop
                                            // and null the timer and task, so the periodic check
                                            // ends. A later startTimeTask call can then create
                                            // them again.
                                            if (null != mTimer1) {
                                                mTimer1.cancel();
                                                mTimer1 = null;
                                            }
                                            if (null != mTask1) {
                                                mTask1.cancel();
                                                mTask1 = null;
                                            }
                                        }
                                    }, new UpdateManager.DownCancleListener() {

                                        @Override
                                        public void downcancle() {
                                            if (null != mTimer1) {
                                                mTimer1.cancel();
                                                mTimer1 = null;
                                            }
                                            if (null != mTask1) {
                                                mTask1.cancel();
                                                mTask1 = null;
                                            }
                                        }
                                    }, new IInstallListener() {
                                        @Override
                                        public void CheckPremission() {
                                            // 跳转到允许安装未知来源应用的设置页
                                            Uri mPackageUri = Uri.parse("package:" + BasePresentActivity.Topcontext.getPackageName());

                                            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, mPackageUri);
                                            BasePresentActivity.Topcontext.startActivity(intent);
                                        }
                                    });
                        }
                        // For type "2" the fixed value 1111111 is passed as the version instead of
                        // the reply's VERSION. The last argument is "0" when STATUS is "1" and "1"
                        // when STATUS is "2". Any other STATUS shows nothing.
                        if (TextUtils.equals("2", bundle.getString("type"))) {
                            if (TextUtils.equals("1", checkVersionBean.STATUS)) {
                                updateManager.checkHomeUpdate(1111111, StringUtil.setNulltonullstr(checkVersionBean.CONTENT), "0");
                            } else if (TextUtils.equals("2", checkVersionBean.STATUS)) {
                                updateManager.checkHomeUpdate(1111111, StringUtil.setNulltonullstr(checkVersionBean.CONTENT), "1");
                            }
                        } else {
                            if (TextUtils.equals("1", checkVersionBean.STATUS)) {
                                // VERSION is parsed with Integer.valueOf, which throws
                                // NumberFormatException for a null or non-numeric value. For
                                // example "35" becomes 35.
                                updateManager.checkHomeUpdate(Integer.valueOf(checkVersionBean.VERSION),
                                        StringUtil.setNulltonullstr(checkVersionBean.CONTENT), "0");
                            } else if (TextUtils.equals("2", checkVersionBean.STATUS)) {
                                updateManager.checkHomeUpdate(Integer.valueOf(checkVersionBean.VERSION),
                                        StringUtil.setNulltonullstr(checkVersionBean.CONTENT), "1");
                            }
                        }
                    } else if (TextUtils.equals("204", checkVersionBean.CODE)) {
                        // A "204" reply to a type "2" check starts a type "1" check with the same
                        // region and version strings. A "204" for any other type ends the chain.
                        if (TextUtils.equals("2", bundle.getString("type"))) {
                            startCheckversion("1", bundle.getString("myxzqh"), bundle.getString("VERSION"));
                        }
                    }
                    break;
                case 2:// 维护监听
                    final CheckVersionBean mycheckVersionBean = (CheckVersionBean) msg.obj;
                    final Bundle bundle2 = msg.getData();
                    // The maintenance branch always leads on to a type "2" check. With a "200"
                    // reply and iSUPDATE_NOTICE set, the notice dialog shows first, and either
                    // button clears the flag so the notice is shown once. Otherwise the next check
                    // starts at once.
                    if (TextUtils.equals("200", mycheckVersionBean.CODE)) {
                        if (com.cylario.sdhzz.Const.iSUPDATE_NOTICE) {
                            DialogUtil.showWhggDialog(com.cylario.sdhzz.base.BasePresentActivity.Topcontext, "维护公告", mycheckVersionBean.CONTENT,
                                    new ITipDialogListener() {
                                        @Override
                                        public void confirm(View v) {
                                            com.cylario.sdhzz.Const.iSUPDATE_NOTICE = false;
                                            startCheckversion("2", bundle2.getString("myxzqh"), bundle2.getString("VERSION"));
                                        }

                                        @Override
                                        public void cancle(View v) {
                                            com.cylario.sdhzz.Const.iSUPDATE_NOTICE = false;
                                            startCheckversion("2", bundle2.getString("myxzqh"), bundle2.getString("VERSION"));
                                        }
                                    });

                        } else {
                            startCheckversion("2", bundle2.getString("myxzqh"), bundle2.getString("VERSION"));
                        }
                    } else {
                        startCheckversion("2", bundle2.getString("myxzqh"), bundle2.getString("VERSION"));
                    }
                    break;
            }
        }
    };

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_MODERATE triggers this; exit() is called on the app's own activity
        // manager utility, not on the system ActivityManager.
        if (level == TRIM_MEMORY_MODERATE) {
            com.cylario.sdhzz.util.ActivityManager.getActivityManager(getApplicationContext()).exit();
        }
    }

    private void initWebView() {
        // Both callbacks only log; the X5 engine is not awaited, so pages opened before
        // onViewInitFinished may not use the X5 core.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调
                Log.i("ContentValues", "onViewInitFinished: " + arg0);
                String info = QbSdk.getX5CoreLoadHelp(getApplicationContext());
                Log.i("ContentValues", info);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.setCoreMinVersion(46110);
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.i("ContentValues", "onDownloadFinished: " + i);
            }

            @Override
            public void onInstallFinish(int i) {
                Log.i("ContentValues", "onInstallFinished: " + i);
            }

            @Override
            public void onDownloadProgress(int progress) {
                Log.i("ContentValues", "Core Downloading: " + progress);
            }
        });
        // The listener and the minimum core version are set before initX5Environment is called, so
        // they apply to this initialization.
        QbSdk.initX5Environment(MyApplication.this, cb);

        startX5WebProcessPreinitService();
    }

    /**
     * Runs right after the X5 init call. It sets the WebView data directory suffix to the current
     * process name so each process keeps its own WebView data.
     */
    private void startX5WebProcessPreinitService() {
        String currentProcessName =
                QbSdk.getCurrentProcessName(this);

        // 按当前进程名设置WebView数据目录后缀
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(this));
        Log.i("currentProcessNames", currentProcessName);

    }

    /**
     * Walks the running app processes and returns the name of the one whose pid matches this
     * process. It returns null for a null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
