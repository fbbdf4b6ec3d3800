/*
 * Screen for changing the password, driven by a presenter that sends the request and reports back
 * through getResult or showError. The three password inputs each have an eye icon; onClick either
 * toggles masking for one input or starts commitData. commitData hides the keyboard, checks the
 * inputs in a fixed order, and only when all checks pass shows the progress dialog and calls the
 * presenter with the stored phone number and flag. Both callbacks close that dialog, and a result
 * whose status is "1" leads, once confirmed, to the login screen.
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

/**
 * 修改密码
 */
@RequiresPresenter(ChangePsdPresent.class)
public class ChangeRklPasswordActivity extends BasePresentActivity<ChangePsdPresent> implements IChangePsdView {
    /**
     * Passed as the last argument of each presenter request.
     */
    private static final String TAG = ChangeRklPasswordActivity.class.getName();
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
     * Set in onCreate and released in onDestroy; the bound view fields are null after that.
     */
    private Unbinder unbinder;
    private Context context;
   /**
    * Visibility state of the current-password field; false means masked. isshowPwd2 and
    * isshowPwd3 track the new-password and confirm-password fields the same way.
    */
   boolean   isshow=false;
    boolean  isshowPwd2=false;
    boolean  isshowPwd3=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView, because the lookups need the inflated layout, and
        // must come before initView, which uses xheader.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {

        xheader.setTitle(getResources().getString(R.string.tv_xgmm));
    }


    /**
     * Each eye icon flips its own flag and then sets the matching icon and text transformation.
     * Example: with the current-password field masked (isshow false), a tap sets isshow true,
     * shows the open-eye icon and switches to HideReturnsTransformationMethod so the text is
     * readable; a second tap restores the closed eye and PasswordTransformationMethod.
     */
    @OnClick({R.id.submit, R.id.iv_eye_pwd1, R.id.iv_eye_pwd2, R.id.iv_eye_pwd3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                commitData();
                break;
            case R.id.iv_eye_pwd1:
                if(isshow) {
                    isshow=false;
                    ivEyePwd1.setBackgroundResource(R.drawable.ic_eye_close);
                    nowpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    isshow=true;
                    ivEyePwd1.setBackgroundResource(R.drawable.ic_eye_open);
                    nowpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

                break;
            case R.id.iv_eye_pwd2:
                if(isshowPwd2) {
                    isshowPwd2=false;
                    ivEyePwd2.setBackgroundResource(R.drawable.ic_eye_close);
                    newpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    isshowPwd2=true;
                    ivEyePwd2.setBackgroundResource(R.drawable.ic_eye_open);
                    newpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_eye_pwd3:
                if(isshowPwd3) {
                    isshowPwd3=false;
                    ivEyePwd3.setBackgroundResource(R.drawable.ic_eye_close);
                    confirmpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    isshowPwd3=true;
                    ivEyePwd3.setBackgroundResource(R.drawable.ic_eye_open);
                    confirmpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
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
     * A status of "-1" shows the exit dialog; any other status shows the server's message in a
     * notice dialog. Only status "1" opens LoginActivity when the user confirms; other statuses
     * just close the dialog, leaving the form as it was.
     */
    @Override
    public void getResult(final ChangePhoneNumResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            DialogUtil.showNoticeDialog(context, "修改结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    if(data.status.equals("1")) {
                        openActivity(LoginActivity.class, null);
                    }
                }

                @Override
                public void cancle(View view) {

                }
            });
        }
    }

    /**
     * Closes the progress dialog opened by commitData and shows the error text in a notice dialog
     * with no listener.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Unbinding before super.onDestroy clears the view fields and click listeners while the
     * activity is still being torn down.
     */
    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * The checks run in order and stop at the first failure, which shakes the failing field and
     * shows a toast: empty current password, empty new password, empty confirmation, confirmation
     * not equal to the new password, then the new password failing Validator.isStrictPassword.
     */
    public void commitData() {

        //软键盘消失
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The window token is checked first because hideSoftInputFromWindow needs the token of the
        // focused view's window, and there may be no focused view.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        String s_nowpwd = nowpwd.getText().toString();
        String s_newpwd = newpwd.getText().toString();
        String s_confirmpwd = confirmpwd.getText().toString();
        if (TextUtils.isEmpty(s_nowpwd)) {
            nowpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_nopassword));
            return;
        }
        if (TextUtils.isEmpty(s_newpwd)) {
            newpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_nonewpassword));
            return;
        }
        if (TextUtils.isEmpty(s_confirmpwd)) {
            confirmpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_noconfirmpassword));
            return;
        }
        // Equality is checked before the password rule, so new "abc" with confirmation "abd" gets
        // the mismatch toast even if "abc" would also break the rule.
        if (!s_newpwd.equals(s_confirmpwd)) {
            confirmpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_noequalpassword));
            return;
        }
        if (!Validator.isStrictPassword(s_newpwd)) {
            newpwd.ShakeAnimation();
            showToast(getResources().getString(R.string.passrule));
            return;
        }
        // Progress is shown only after all checks pass; getResult or showError closes it.
        showProgress();
        // Both values come from SPUtil under these keys and fall back to the default passed here
        // when nothing is stored.
        String telphone = (String) SPUtil.get(getApplicationContext(), "USERPHONE", "");
        String sfFlag = (String) SPUtil.get(getApplicationContext(), "sfflag", "");
        getPresenter().getChangePsdResult(telphone, s_nowpwd, s_newpwd, sfFlag, TAG);


    }
}
