/*
 * Shows the settings screen: the masked phone number, the app version, the cache size, and two
 * switches whose states are kept in preferences through SPUtil. onCreate binds the views with
 * ButterKnife, then initView and initData fill them; onDestroy releases the binding. Logging out
 * is requested through ExitPresent, and the IExitView callbacks below handle its answers. Each
 * onResume asks the presenter for the latest version so that getVersionResult can show or hide the
 * new-version tag.
 */
package com.cylario.sdhzz.my.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.my.i.IExitView;
import com.cylario.sdhzz.my.presenter.ExitPresent;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.util.DataCleanManager;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.welcome.UpdateManager;
import com.cylario.sdhzz.welcome.vo.UpdateBean;
import com.cylario.sdhzz.widget.XHeader;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ExitPresent.class)
public class SetActivity extends BasePresentActivity<ExitPresent> implements IExitView {

    /**
     * Canonical class name, passed as the request tag for the exit call.
     */
    private static String TAG = SetActivity.class.getCanonicalName();
    private Context context;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.changephone)
    LinearLayout changephone;
    @BindView(R.id.password)
    LinearLayout password;
    @BindView(R.id.msgtip_switch)
    Switch msgtipSwitch;
    @BindView(R.id.updata_switch)
    Switch updataSwitch;
    @BindView(R.id.cache_size)
    TextView cacheSize;
    @BindView(R.id.clearcache)
    LinearLayout clearcache;
    @BindView(R.id.versoin_code)
    TextView versoinCode;
    @BindView(R.id.tv_newVerTag)
    TextView tvNewVerTag;
    @BindView(R.id.yhzn)
    LinearLayout yhzn;
    @BindView(R.id.ysxy)
    LinearLayout ysxy;
    @BindView(R.id.suggestion)
    LinearLayout suggestion;
    @BindView(R.id.about)
    LinearLayout about;
    @BindView(R.id.exit)
    LinearLayout exit;
    /**
     * Read once when the activity object is created, before onCreate, so a user id stored later is
     * not seen by this instance; it is empty when none is saved.
     */
    private String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");

    @BindView(R.id.iv_phone_line)
    ImageView ivPhoneLine;
    private Unbinder unbinder;
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Binding must come after setContentView and before initView and initData, which use the
        // bound fields.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("设置");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        phone = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        // With no stored phone, the change-phone row and its divider line are hidden, and phoneTxt
        // keeps its layout text.
        if (TextUtils.isEmpty(phone)) {
            changephone.setVisibility(View.GONE);
            ivPhoneLine.setVisibility(View.GONE);
        } else {
            String s = StringUtil.setPhoneInviFormat(phone);
            phoneTxt.setText(s);
        }
        versoinCode.setText(getVersion());
        setSwitch();
        // A failure while computing the cache size is only logged, which leaves cacheSize showing
        // its layout text.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(context);
            cacheSize.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSwitch() {
        // Both switches default to on when nothing is saved. Checked states are set before the
        // listeners are attached, so restoring them writes no preference and leaves the push alias
        // unchanged.
        msgtipSwitch.setChecked((boolean) SPUtil.get(getApplicationContext(), "MSGTIP", true));
        updataSwitch.setChecked((boolean) SPUtil.get(getApplicationContext(), "UPDATA", true));
        msgtipSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching on binds the alias to the userid read when the activity was created,
                // not to a fresh preference read.
                if (isChecked) {
                    SPUtil.putAndApply(getApplicationContext(), "MSGTIP", true);
                    MyApplication.get().setAlias(userid);
                } else {
                    SPUtil.putAndApply(getApplicationContext(), "MSGTIP", false);
                    MyApplication.get().setAlias(""); // 设置空，alias代表用户，表示没值，解绑推送与用户
                }
            }
        });
        updataSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SPUtil.putAndApply(getApplicationContext(), "UPDATA", true);
                } else {
                    SPUtil.putAndApply(getApplicationContext(), "UPDATA", false);
                }
            }
        });
    }

    /**
     * Handles the seven rows named in the annotation; ids not listed there never reach this
     * method.
     */
    @OnClick({R.id.changephone, R.id.password, R.id.clearcache, R.id.yhzn, R.id.ysxy
            , R.id.about, R.id.exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about:
                openActivity(VersionActivity.class, null);
                break;
            case R.id.yhzn:
                showToast(getResources().getString(R.string.tv_toast_nofunction));
                break;
            case R.id.ysxy:
                showToast(getResources().getString(R.string.tv_toast_nofunction));
                break;
            case R.id.changephone:
                openActivity(ChangePhoneNumberActivity.class, null);
                break;
            case R.id.clearcache:
                // The internal cache, external cache and files directory are all cleared. The
                // label is then set to a fixed "0.0M" rather than measured again.
                DataCleanManager.cleanInternalCache(context);
                DataCleanManager.cleanExternalCache(context);
                DataCleanManager.cleanFiles(context);
                showToast(getResources().getString(R.string.tv_toast_clearcache));
                cacheSize.setText("0.0M");
                break;
            case R.id.password:
                openActivity(ChangePasswordActivity.class, null);
                break;
            case R.id.exit:
                // When Const.taskStatus is "1", logout is refused with a notice dialog and no
                // request is sent. Any other value shows the progress dialog and asks the
                // presenter to log out.
                if (Const.taskStatus.equals("1")) {
                    DialogUtil.showNoticeDialog(context, "", getResources().getString(R.string.tv_toast_exit), null);
                } else {
                    showProgress();
                    getPresenter().getExitResult(TAG);
                }
                break;
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Status "-1" shows the exit dialog. Any other status shows the returned message, and only
     * status "1" acts on confirm: it stops the upload service, blanks the saved account and opens
     * LoginActivity.
     */
    @Override
    public void getResult(final ChangePhoneNumResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            DialogUtil.showNoticeDialog(context, "结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    if (data.status.equals("1")) {//退出，注销
                        Intent intent = new Intent();
                        intent.setAction("com.cylario.uploadservice");
                        // Setting the package makes the service intent explicit, which Android 5.0
                        // and later require for service calls.
                        intent.setPackage(MyApplication.get().getPackageName());
                        MyApplication.get().stopService(intent);
                        // Only the account preference is blanked here; userid and USERPHONE are
                        // not touched by this method.
                        SPUtil.putAndApply(getApplicationContext(), "USERACCOUNT", "");
                        openActivity(LoginActivity.class, null);
                    }
                }

                @Override
                public void cancle(View view) {

                }
            });
        }
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    /**
     * Returns "V" plus the package's versionName; for example, versionName "2.3" gives "V2.3". If
     * the package lookup throws, the tv_toast_noversion string is returned instead.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return "V" + info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getResources().getString(R.string.tv_toast_noversion);
    }

    @Override
    protected void onDestroy() {
        // unbinder is assigned in onCreate, so this relies on onCreate having reached the bind
        // call.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void getVersionResult(UpdateBean data) {
        // The tag shows only when the returned version is non-empty and UpdateManager.isUpdate
        // returns true for it. data.version must parse as a decimal integer; for example, "12" is
        // passed as 12.
        if (!TextUtils.isEmpty(data.version) && UpdateManager.isUpdate(context, Integer.valueOf(data.version))) {
            tvNewVerTag.setVisibility(View.VISIBLE);
        } else {
            tvNewVerTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Asking on every resume refreshes the new-version tag when the user comes back from
        // another screen; the request goes out before super.onResume runs.
        getPresenter().getVersion("Version");
        super.onResume();
    }
}
