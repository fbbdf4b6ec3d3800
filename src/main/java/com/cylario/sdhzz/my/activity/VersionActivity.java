/*
 * Shows the installed version name and asks the update presenter for the latest release. getResult
 * stores the reply, draws a QR code of its download address and shows the new-version tag when
 * UpdateManager.isUpdate reports the server number as newer. Tapping the check row reuses that
 * stored reply: with no reply yet it does nothing; otherwise it starts UpdateManager's update
 * dialog or shows a toast that the app is current. When the install needs the unknown-sources
 * permission, the listener opens system settings under request code 10086, and onActivityResult
 * hands control back to UpdateManager when the user returns with RESULT_OK.
 */
package com.cylario.sdhzz.my.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.IInstallListener;
import com.cylario.sdhzz.login.vo.LoginResult;
import com.cylario.sdhzz.login.vo.PublicKeyResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.QRCode;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.welcome.UpdateManager;
import com.cylario.sdhzz.welcome.i.IUpdateView;
import com.cylario.sdhzz.welcome.presenter.UpdateVersionPresent;
import com.cylario.sdhzz.welcome.vo.UpdateBean;
import com.cylario.sdhzz.widget.XHeader;

import nucleus.factory.RequiresPresenter;

/**
 * 版本更新
 */
@RequiresPresenter(UpdateVersionPresent.class)
public class VersionActivity extends BasePresentActivity<UpdateVersionPresent> implements IUpdateView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_verName)
    TextView tvVerName;
    @BindView(R.id.tv_checkVer)
    LinearLayout tvCheckVer;
    @BindView(R.id.ewm)
    ImageView ewm;
    @BindView(R.id.tv_newVerTag)
    TextView tvNewVerTag;

    /**
     * Null until the presenter's first reply; onClick depends on that to ignore taps made before
     * the check finishes.
     */
    private UpdateBean updateBean;
    /**
     * Kept in a field so that onActivityResult can resume the install check on the same manager
     * after settings returns.
     */
    UpdateManager updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        ButterKnife.bind(this);
        getUnbinder(this);

        initView();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle(getResources().getString(R.string.tv_gywm));
        String name = getVersion();
        tvVerName.setText(name);
        getPresenter().getVersion("version");
    }

    //获取版本号
    public String getVersion() {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            // Prefixes versionName with "V"; any exception, such as a missing package, falls back
            // to the string resource.
            return "V" + info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return getResources().getString(R.string.tv_toast_noversion);
        }
    }

    @OnClick(R.id.tv_checkVer)
    public void onClick() {
        if (updateBean != null) {
            // The version text counts as absent when it is empty or the literal "null"; otherwise
            // it is parsed as an integer for isUpdate and checkUpdate.
            if (!TextUtils.isEmpty(updateBean.version) && !updateBean.version.equals("null")) {
                if (UpdateManager.isUpdate(context, Integer.valueOf(updateBean.version))) {
                    updateManager = UpdateManager.getUpdateManage(this, updateBean.versionurl, "cylario",
                            new UpdateManager.CancleListener() {
                                @Override
                                public void cancle() {
                                    //取消关闭dialog
                                }
                            }, new UpdateManager.DownCancleListener() {
                                @Override
                                public void downcancle() {
                                    //下载中 取消
                                }
                            }, new IInstallListener() {
                                @Override
                                public void CheckPremission() {
                                    // The package: URI opens the unknown-sources page for this app
                                    // only; 10086 matches the request to the check in
                                    // onActivityResult.
                                    Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                    startActivityForResult(intent, 10086);
                                }
                            });
                    // remark goes through setNulltonullstr before it reaches the dialog, and
                    // isupdate is passed on unchanged.
                    updateManager.checkUpdate(Integer.valueOf(updateBean.version), StringUtil.setNulltonullstr(updateBean.remark)
                            , updateBean.isupdate);
                } else {
                    showToast("已经是最新版本");
                }
            } else {
                showToast("已经是最新版本");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the request that carries 10086 resumes the install check; the null
        // check covers a return before any update was started here.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            if (updateManager != null) {
                updateManager.checkInstallPremisson(context);
            }
        }
    }

    @Override
    public void getResult(UpdateBean bean) {
        dismissProgress();
        updateBean =bean;

        // The QR code encodes versionurl, after setNulltoErrorUrlstr, with 500 passed as the size
        // argument.
        Bitmap headWth = QRCode.createQRCode(StringUtil.setNulltoErrorUrlstr(bean.versionurl),500);
        ewm.setImageBitmap(headWth);
        // The tag is hidden whenever the version is missing, "null" or not newer, so a reply never
        // leaves an earlier visible state behind.
        if (!TextUtils.isEmpty(bean.version) && !bean.version.equals("null")) {
            if (UpdateManager.isUpdate(context, Integer.valueOf(bean.version))) {
                //有最新版本 显示标签
                tvNewVerTag.setVisibility(View.VISIBLE);
            }else{
                tvNewVerTag.setVisibility(View.GONE);
            }
        }else{
            tvNewVerTag.setVisibility(View.GONE);
        }
    }


    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void getLoginResult(LoginResult loginResult) {

    }

    @Override
    public void getPublicKey(PublicKeyResult result) {

    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

}
