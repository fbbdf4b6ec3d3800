/*
 * Runs the splash screen that, after a permission check and a three-second delay, either checks
 * for an app update or goes straight to automatic login. Control passes from this activity to
 * UpdateVersionPresent, which calls back through getResult, getPublicKey and getLoginResult, and
 * each callback starts the next step. The chain is a version check (when the "UPDATA" preference
 * is true), then a public-key fetch, then a login with the stored account and password. Any
 * failure or missing credential ends at LoginActivity. A successful login fills shared Const and
 * MyApplication state and preferences before Const.goWithFlag picks the next screen.
 */
package com.cylario.sdhzz.welcome.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.IInstallListener;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.login.vo.LoginResult;
import com.cylario.sdhzz.login.vo.PublicKeyResult;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.welcome.UpdateManager;
import com.cylario.sdhzz.welcome.i.IUpdateView;
import com.cylario.sdhzz.welcome.presenter.UpdateVersionPresent;
import com.cylario.sdhzz.welcome.vo.UpdateBean;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jaeger.library.StatusBarUtil;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(UpdateVersionPresent.class)
public class WelcomeActivity extends BasePresentActivity<UpdateVersionPresent> implements IUpdateView {

    /**
     * Set in initData, so it is null until permissions are granted; getResult and getLoginResult
     * depend on it being set first.
     */
    private Context context;
    /**
     * Value of the "extras" string extra from the launching intent, or null when absent; it is
     * passed unchanged to Const.goWithFlag after a login.
     */
    private String extras;
    /**
     * Assigned only when an update is offered; onActivityResult checks it for null before resuming
     * the install.
     */
    UpdateManager updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        StatusBarUtil.setTransparent(this);
        //状态栏使用浅色模式(深色图标)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // When the system brings an existing task to the front rather than starting a new one, the
        // splash closes at once instead of running the whole flow again.
        boolean isstartWelcome = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (isstartWelcome) {
            LogUtil.printE("修改%%%%%%%","欢迎页面退出");
            finish();
            return;
        } else {
            extras = getIntent().getStringExtra("extras");
            // Clearing the global manager and setting the notice flag start each launch from a
            // fresh update state.
            MyApplication.updateManager = null;//更新管理类置空

            //通知是否需要更新标识
            Const.iSUPDATE_NOTICE = true;

            requestPermission();
        }
    }

    /**
     * 申请权限
     */
    private void requestPermission() {
        // The flow reaches initData only through permissionGranted; a denial shows a dialog whose
        // confirm button asks again, while cancel does nothing and leaves the splash on screen.
        String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                //用户允许权限
                for (int i = 0; i < permission.length; i++) {
                    LogUtil.printE("DDDD", permission[i] + "成功");
                }
                initData();
            }

            @Override
            public void permissionDenied(String[] permission) {
                //用户拒绝权限
                DialogUtil.showNoticeDialog(WelcomeActivity.this, "权限提醒", "您需要允许访问设备上的照片存储权限、获取设备信息电话权限！", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        // Calls requestPermission again, so the user can loop through the request
                        // and this dialog until the permissions are granted.
                        requestPermission();
                    }

                    @Override
                    public void cancle(View view) {

                    }
                });
            }
        }, permissions);
    }

    private void initData() {
        //清除旧登录信息
        ApiService.deviceid = "";
        Const.taskXjLx = "";
        Const.taskId = "";

        context = this;
        // The Handler is created on the main thread, so run executes there after 3000 ms; "UPDATA"
        // defaults to true, so a version check happens unless the preference was set to false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //根据 是否显示欢迎页面 判断是否检查更新
                if ((boolean) SPUtil.get(context, "UPDATA", true)) {
                    getPresenter().getVersion("version");
                } else {
                    //去登录流程的操作
                    goLoginManager();
                }
            }
        }, 3000);
    }

    /**
     * 去登录流程的操作
     */
    private void goLoginManager() {
        getPresenter().getPublicKey("getPublicKey");
    }

    private void goLoginPage() {
        openActivity(LoginActivity.class, null);
        finish();
    }

    @Override
    public void getResult(UpdateBean result) {
        // An empty version or the literal text "null" counts as no update information and skips to
        // login; any other non-numeric version makes Integer.valueOf below throw
        // NumberFormatException.
        if (TextUtils.isEmpty(result.version) || result.version.equals("null")) {
            goLoginManager();
        } else {
            //判断是否需要更新
            if (!UpdateManager.isUpdate(context, Integer.valueOf(result.version))) {//代表不需要更新
                goLoginManager();


            } else {//需要更新
                // Both the cancel listener and the download-cancel listener resume the login
                // chain, so declining an update never blocks entry; the install listener opens the
                // system unknown-sources settings for this package with request code 10086, which
                // onActivityResult handles.
                updateManager = UpdateManager.getUpdateManage(WelcomeActivity.this, result.versionurl, "cylario", new UpdateManager.CancleListener() {
                    @Override
                    public void cancle() {
                        //取消更新则走登录流
                        goLoginManager();
                    }
                }, new UpdateManager.DownCancleListener() {
                    @Override
                    public void downcancle() {
                        //下载更新时点击取消要走登入流
                        goLoginManager();

                    }
                }, new IInstallListener() {
                    @Override
                    public void CheckPremission() {
                        //检测安装权限
                        Uri packageUri = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        startActivityForResult(intent, 10086);

                    }
                });
                // The remark goes through setNulltonullstr first, and isupdate is passed through
                // unchanged.
                updateManager.checkUpdate(Integer.valueOf(result.version), StringUtil.setNulltonullstr(result.remark), result.isupdate);

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10086 resumes the install; a cancelled settings screen
        // leaves the update waiting.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            if (updateManager != null) {
                updateManager.checkInstallPremisson(WelcomeActivity.this.context);
            }

        }
    }

    @Override
    public void showError(String error) {
        // Any failed request, whether public key, version or login, ends here and opens the manual
        // login screen.
        goLoginPage();
        finish();
    }

    @Override
    public void getLoginResult(LoginResult result) {
        // Status "0" opens the login page, "1" continues the automatic login, and "-1" shows the
        // exit dialog; any other status does nothing and leaves the splash showing.
        if (result.status.equals("0")) {
            goLoginPage();
        } else if (result.status.equals("1")) {
            // The three init calls store the user data and settings before Const.goWithFlag
            // chooses a screen; if goWithFlag returns false, the flow falls back to LoginActivity.
            Const.REQUEST_TASK = false;
            MyApplication.connectToken(StringUtil.setNulltonullstr(result.token), StringUtil.setNulltonullstr(result.userBean.realname));
            //用户信息的操作
            initUserBean(result);
            //其他信息的操作(例如，模块权限，超时时间等)
            initConstInfo(result);
            //其他信息的操作(保存到sp)
            initSpInfo(result);
            //根据登录时所给的flag值判断 去什么页面
            String password = (String) SPUtil.get(MyApplication.get(), "PASSWORD", "");
            if (Const.goWithFlag(context, result.userBean.flag, "welcome", result.pwdflag, password, StringUtil.setNulltonullstr(result.userBean.xzcj), extras)) {
                finish();
            } else {
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        } else if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        }
    }

    @Override
    public void getPublicKey(PublicKeyResult result) {
        // Login is attempted only when the key request reports status "1" and both account and
        // password were saved. The per-user preference keys are built by prefixing the username,
        // for example "user1" reads "user1KillTime" and "user1KillLength".
        if (TextUtils.equals("1", result.status)) {
            String username = (String) SPUtil.get(MyApplication.get(), "USERACCOUNT", "");
            String password = (String) SPUtil.get(MyApplication.get(), "PASSWORD", "");

            //未保存账号或密码时直接去登录页
            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                String time = (String) SPUtil.get(context, username + "KillTime", "");
                String KillLength = (String) SPUtil.get(context, username + "KillLength", "");
                String flag = (String) SPUtil.get(context, "sfflag", "");
                getPresenter().getLoginResult(result.publickey, username, password, time, KillLength, flag, "login");
            } else {
                goLoginPage();
            }
        } else {
            goLoginPage();
        }

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    /**
     * result.num is turned into text before setNulltoIntstr, and Integer.valueOf throws if the
     * result is not numeric; the river list rows are reset so they are not reused for the new
     * user.
     */
    private void initUserBean(LoginResult result) {
        Const.riverBean.rows = null;
        Const.userBean = result.userBean;
        Const.msgCount = Integer.valueOf(StringUtil.setNulltoIntstr(result.num + ""));
        // 设置接口返回的推送别名tsid
        MyApplication.get().setAlias(result.userBean.tsid);

    }

    /**
     * cuiban and duban become the urge and supervise time limits; Long.valueOf throws
     * NumberFormatException on non-numeric text.
     */
    private void initConstInfo(LoginResult result) {
        Const.rvListBean = result.rvList;
        Const.urgeTimeLimit = Long.valueOf(StringUtil.setNulltoIntstr(result.cuiban));
        Const.superviseTimeLimit = Long.valueOf(StringUtil.setNulltoIntstr(result.duban));

    }

    /**
     * Every value goes through setNulltonullstr before it is stored. The alert fields sit in a try
     * block, so a null alertBean skips only those two keys and the keys already written stay
     * saved.
     */
    private void initSpInfo(LoginResult result) {
        SPUtil.putAndApply(getApplicationContext(), "role", StringUtil.setNulltonullstr(result.role));
        SPUtil.putAndApply(getApplicationContext(), "userrole", StringUtil.setNulltonullstr(result.userrole));
        SPUtil.putAndApply(getApplicationContext(), "userid", StringUtil.setNulltonullstr(result.userBean.id));
        SPUtil.putAndApply(getApplicationContext(), "xzqh", StringUtil.setNulltonullstr(result.userBean.xzqh));
        SPUtil.putAndApply(getApplicationContext(), "xzcj", StringUtil.setNulltonullstr(result.userBean.xzcj));
        SPUtil.putAndApply(MyApplication.get(), "username", StringUtil.setNulltonullstr(result.userBean.realname));
        SPUtil.putAndApply(MyApplication.get(), "flag", StringUtil.setNulltonullstr(result.userBean.flag));
        SPUtil.putAndApply(MyApplication.get(), "hzflag", StringUtil.setNulltonullstr(result.userBean.hzflag));
        SPUtil.putAndApply(getApplicationContext(), "USERPHONE", StringUtil.setNulltonullstr(result.userBean.telphone));
        SPUtil.putAndApply(getApplicationContext(), "USENAME", StringUtil.setNulltonullstr(result.userBean.loginname));
        SPUtil.putAndApply(getApplicationContext(), "roletypecode", StringUtil.setNulltonullstr(result.userBean.roletypecode));

        //保存消息提示标志
        try {
            SPUtil.putAndApply(getApplicationContext(), "remindFlag", StringUtil.setNulltonullstr(result.alertBean.remindFlag));
            SPUtil.putAndApply(getApplicationContext(), "message", StringUtil.setNulltonullstr(result.alertBean.message));
        } catch (Exception e) {
        }
    }
}
