/*
 * Screen for changing the account's phone number. It shows the stored number in the masked form
 * produced by StringUtil and validates the new number on submit. It then asks the presenter to
 * change the old number to the new one. Replies come back through getResult or showError, and each
 * closes the progress dialog first. On status "1", confirming blanks a stored account that is
 * itself a mobile number, then opens the login screen.
 */
package com.cylario.sdhzz.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.cylario.sdhzz.my.i.IChangePhoneNumView;
import com.cylario.sdhzz.my.presenter.ChangePhoneNumPresent;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ClearEditText;
import com.cylario.sdhzz.widget.XHeader;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ChangePhoneNumPresent.class)
public class ChangePhoneNumberActivity extends BasePresentActivity<ChangePhoneNumPresent> implements IChangePhoneNumView {


    /**
     * Canonical class name, passed as the last argument of the presenter request.
     */
    private static final String TAG = ChangePhoneNumberActivity.class.getCanonicalName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.old_phone)
    TextView oldPhone;
    @BindView(R.id.new_phone)
    ClearEditText newPhone;
    @BindView(R.id.submit)
    TextView submit;
    private Unbinder unbinder;
    /**
     * Starts empty and is filled from the stored USERPHONE in onCreate. The same value is
     * displayed masked and sent as the old number.
     */
    private String oldPhoneStr = "";
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phonenumber);
        unbinder = ButterKnife.bind(this);
        context = this;
        this.xheader.setTitle(getResources().getString(R.string.tv_ghsjh));
        this.xheader.setLeftAsBack(R.drawable.nav_icon_back);
        oldPhoneStr = (String) SPUtil.get(getApplicationContext(),"USERPHONE","");
        oldPhone.setText(StringUtil.setPhoneInviFormat(oldPhoneStr));
    }

    @OnClick(R.id.submit)
    public void onClick() {
        String newPhoneStr = newPhone.getText().toString();
        // Validation runs in order: empty, then a length of at least 11, then
        // StringUtil.isMobileNO. Each failure shakes the field, and both format failures show the
        // same toast. For example, "1380013" (7 characters) fails the length check without
        // reaching isMobileNO.
        if (TextUtils.isEmpty(newPhoneStr)) {
            newPhone.ShakeAnimation();
            showToast(getResources().getString(R.string.tv_toast_nophonenumber));
        } else {
            // Integer.valueOf only boxes the length; the comparison is still the character count
            // against 11, so any longer input goes on to isMobileNO.
            if (Integer.valueOf(newPhoneStr.length()) >= 11) {
                if (StringUtil.isMobileNO(newPhoneStr)) {
                    showProgress();
                    getPresenter().changePhoneNum(oldPhoneStr, newPhoneStr,TAG);
                } else {
                    newPhone.ShakeAnimation();
                    showToast(getResources().getString(R.string.tv_toast_errorphonenumber));
                }
            } else {
                newPhone.ShakeAnimation();
                showToast(getResources().getString(R.string.tv_toast_errorphonenumber));
            }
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

    @Override
    public void getResult(final ChangePhoneNumResult data) {
        dismissProgress();
        // Status "-1" opens the exit dialog instead of a notice. Other statuses show the server
        // message, and only "1" acts when the user confirms.
        if (data.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else {
            DialogUtil.showNoticeDialog(context, "修改结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View dialog) {
                    if(data.status.equals("1")){
                        // A saved USERACCOUNT that passes isMobileNO is reset to an empty string
                        // before the login screen opens; any other account value is kept.
                        if (StringUtil.isMobileNO((String) SPUtil.get(getApplicationContext(),"USERACCOUNT",""))){
                            SPUtil.putAndApply(getApplicationContext(),"USERACCOUNT","");
                        }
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
    protected void onDestroy() {
        // Releases the view bindings before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
