/*
 * Screen that lets a signed-in user change their password, with three password fields, an eye icon
 * beside each, and a submit button. Each eye icon toggles whether its field is masked. commitData
 * hides the keyboard and validates the inputs in a fixed order, stopping at the first failure with
 * a toast (and a shake for most checks). When every check passes it reads the stored phone and
 * sfflag values and asks the presenter to make the change. The presenter answers through getResult
 * or showError, and both close the progress dialog opened before the request.
 */
package com.cylario.sdhzz.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.my.i.IChangePsdView;
import com.cylario.sdhzz.my.presenter.ChangePsdPresent;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.Validator;
import com.cylario.sdhzz.widget.ClearEditText;
import com.cylario.sdhzz.widget.XHeader;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ChangePsdPresent.class)
public class ChangePasswordActivity extends BasePresentActivity<ChangePsdPresent> implements IChangePsdView{

    /**
     * Canonical class name, passed as the last argument of each presenter request.
     */
    private static final String TAG = ChangePasswordActivity.class.getCanonicalName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.nowpwd)
    ClearEditText nowpwd;
    @BindView(R.id.newpwd)
    ClearEditText newpwd;
    @BindView(R.id.confirmpwd)
    ClearEditText confirmpwd;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.iv_eye_pwd1)
    ImageView ivEyePwd1;
    @BindView(R.id.iv_eye_pwd2)
    ImageView ivEyePwd2;
    @BindView(R.id.iv_eye_pwd3)
    ImageView ivEyePwd3;

    /**
     * Per-field visibility flags for the current, new and confirm fields. Each eye click flips its
     * flag, and false is the state in which the field gets PasswordTransformationMethod.
     */
    boolean isshow = false;
    boolean isshowPwd2 = false;
    boolean isshowPwd3 = false;
    private Unbinder unbinder;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding has to follow setContentView so the annotated ids exist in the inflated layout.
        // The returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {
        this.xheader.setTitle(getResources().getString(R.string.tv_xgmm));
        this.xheader.setLeftAsBack(R.drawable.nav_icon_back);

    }

    @OnClick({R.id.submit, R.id.iv_eye_pwd1, R.id.iv_eye_pwd2,R.id.iv_eye_pwd3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                commitData();
                break;
            case R.id.iv_eye_pwd1:
                // Each eye case flips its flag and swaps the matching field between
                // PasswordTransformationMethod (masked) and HideReturnsTransformationMethod (plain
                // text). The icon changes to match; the next two cases repeat this for the new and
                // confirm fields.
                if (isshow) {
                    isshow = false;
                    ivEyePwd1.setImageResource(R.drawable.ic_eye_close);
                    nowpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isshow = true;
                    ivEyePwd1.setImageResource(R.drawable.ic_eye_open);
                    nowpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_eye_pwd2:
                if (isshowPwd2) {
                    isshowPwd2 = false;
                    ivEyePwd2.setImageResource(R.drawable.ic_eye_close);
                    newpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isshowPwd2 = true;
                    ivEyePwd2.setImageResource(R.drawable.ic_eye_open);
                    newpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_eye_pwd3:
                if (isshowPwd3) {
                    isshowPwd3 = false;
                    ivEyePwd3.setImageResource(R.drawable.ic_eye_close);
                    confirmpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isshowPwd3 = true;
                    ivEyePwd3.setImageResource(R.drawable.ic_eye_open);
                    confirmpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    public void commitData(){
        // Hides the soft keyboard before validating, but only when the input method is active and
        // a focused view with a window token exists. Otherwise the hide step is skipped.
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()&&getCurrentFocus()!=null){
            if (getCurrentFocus().getWindowToken()!=null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        String nowpwdstr = nowpwd.getText().toString();
        String newpwdstr = newpwd.getText().toString();
        String confirmpwdstr = confirmpwd.getText().toString();
        // Checks stop at the first failure, in this order: current empty, new empty, new contains
        // a space, confirm empty, new differs from confirm, new fails Validator.isStrictPassword.
        // For example, a new password "ab c" is rejected at the space check before the confirm
        // field is read.
        if (TextUtils.isEmpty(nowpwdstr)) {
            nowpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_nopassword));
            return;
        }
        if (TextUtils.isEmpty(newpwdstr)) {
            newpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_nonewpassword));
            return;
        }
        // This is the only check without a shake animation. It rejects a space anywhere, including
        // a leading or trailing one.
        if (newpwdstr.contains(" ")){
            showToast("新密码不能有空格");
            return;
        }
        if (TextUtils.isEmpty(confirmpwdstr)) {
            confirmpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_noconfirmpassword));
            return;
        }
        // The comparison is exact and case-sensitive, so "Abc1" and "abc1" count as different.
        if (!newpwdstr.equals(confirmpwdstr)) {
            confirmpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_noequalpassword));
            return;
        }

        // The strength rule itself is in Validator; the toast shows the R.string.passrule text.
        if (!Validator.isStrictPassword(newpwdstr)) {
            newpwd.ShakeAnimation();
            showToast(getString(R.string.passrule));
            return;
        }
        // The progress dialog opens only after every check has passed. getResult and showError are
        // the two paths that close it.
        showProgress();
        // Both values are read through SPUtil with an empty-string default and sent along with the
        // old and new passwords.
        String phone= (String) SPUtil.get(getApplicationContext(),"USERPHONE","");
        String sfflag= (String) SPUtil.get(getApplicationContext(),"sfflag","");
        getPresenter().getChangePsdResult(phone,nowpwdstr,newpwdstr,sfflag,TAG);
    }
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(final ChangePhoneNumResult data) {
        dismissProgress();
        if (data.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else {
            DialogUtil.showNoticeDialog(context, "修改结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View dialog) {
                    if(data.status.equals("1")){
                        openActivity(LoginActivity.class,null);//修改成功返回登陆页
                    }
                }
                @Override
                public void cancle(View dialog) {
                }
            });
        }
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",msg,null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy nulls the bound view fields and removes the click
        // listeners set during binding.
        unbinder.unbind();
        super.onDestroy();
    }
}
