/*
 * Runs a three-step password reset: enter a phone number, check a verification code, then enter a
 * new password. Each step is its own LinearLayout, and YoYo animations slide it in and out while a
 * view pager with a SpringIndicator shows the step index from 0 to 2. Button clicks validate local
 * input and then call the presenter. The presenter answers through getYzmResult, checkYzmResult,
 * getResult or showError, which move to the next step only when the status is "1" and otherwise
 * show a toast or a dialog. The shared context field is set in initView, which onCreate calls
 * before any click can reach the dialog helpers.
 */
package com.cylario.sdhzz.login.activity;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.login.fragment.GuideFragment;
import com.cylario.sdhzz.login.i.IForgetPasswordView;
import com.cylario.sdhzz.login.presenter.ForgetPasswordPresent;
import com.cylario.sdhzz.login.vo.CheckCodeResult;
import com.cylario.sdhzz.login.vo.ForgetPasswordResult;
import com.cylario.sdhzz.login.vo.YzmResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.FileUtils;
import com.cylario.sdhzz.util.TimeCountUtil;
import com.cylario.sdhzz.util.Validator;
import com.cylario.sdhzz.viewpager.ScrollerViewPager;
import com.cylario.sdhzz.widget.ClearEditText;
import com.cylario.sdhzz.widget.SpringIndicator;
import com.cylario.sdhzz.widget.XHeader;

import github.chenupt.multiplemodel.viewpager.ModelPagerAdapter;
import github.chenupt.multiplemodel.viewpager.PagerModelManager;

import java.util.Arrays;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The Nucleus annotation names the presenter class to create for this activity, and getPresenter()
 * returns that instance.
 */
@RequiresPresenter(ForgetPasswordPresent.class)
public class ForgetPasswordActivity extends BasePresentActivity<ForgetPasswordPresent> implements View.OnClickListener, IForgetPasswordView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.yzm)
    Button yzm;
    @BindView(R.id.ed_psd)
    ClearEditText edPsd;
    @BindView(R.id.ed_psd_cfm)
    ClearEditText edPsdCfm;
    @BindView(R.id.ed_phone_num)
    ClearEditText edPhoneNum;
    @BindView(R.id.layOne)
    LinearLayout layOne;
    @BindView(R.id.ed_verty_code)
    ClearEditText edVertyCode;
    @BindView(R.id.layTwo)
    LinearLayout layTwo;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.layThree)
    LinearLayout layThree;
    @BindView(R.id.view_pager)
    ScrollerViewPager viewPager;
    @BindView(R.id.indicator)
    SpringIndicator indicator;
    @BindView(R.id.btn_up_one)
    Button btnUpOne;
    @BindView(R.id.btn_next_one)
    Button btnNextOne;
    @BindView(R.id.btn_up_two)
    Button btnUpTwo;
    @BindView(R.id.btn_next_two)
    Button btnNextTwo;
    @BindView(R.id.mscroll)
    ScrollView mscroll;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Holds this activity, set in initView, and is used for dialogs and the device ID lookup.
     */
    private Context context;

    @Override
    @OnClick({R.id.btn_next_one, R.id.btn_up_one, R.id.btn_next_two, R.id.btn_up_two, R.id.btn_register, R.id.yzm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_one:
                // Each check method shows a toast and returns true when the input is invalid, so
                // the click stops before any request is made.
                if (checkPhoneNumStep()) return;
                // The screen does not move here; it moves to step two only in getYzmResult when
                // the status is "1".
                getPresenter().getYzm(edPhoneNum.getText().toString(), "getYzm");
                break;
            case R.id.yzm:
                // Resends the code from step two without the empty check that btn_next_one does
                // first.
                getPresenter().getYzm(edPhoneNum.getText().toString(), "getYzm");
                break;
            case R.id.btn_up_one:
                // Going back from step two to step one: step two slides out to the right while
                // step one slides in from the left, both over 500 ms.
                YoYo.with(Techniques.SlideOutRight).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).duration(500).repeat(1).playOn(layTwo);

                YoYo.with(Techniques.SlideInLeft).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Made visible when the animation starts, so the layout is shown while it
                        // slides in.
                        layOne.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Focus goes back to the phone field only after the slide-in ends.
                        edPhoneNum.setFocusable(true);
                        edPhoneNum.setFocusableInTouchMode(true);
                        edPhoneNum.requestFocus();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).duration(500).repeat(1).playOn(layOne);
                // Setting pager index 0 keeps the indicator on the step being shown, and the
                // scroll to y=20 resets the form position.
                viewPager.setCurrentItem(0);
                mscroll.smoothScrollTo(0, 20);
                break;

            case R.id.btn_next_two:
                // Moves to step three only later, in checkYzmResult, after the server accepts the
                // code for this phone number.
                if (checkVertyCodeStep()) return;
                getPresenter().checkYzm(edVertyCode.getText().toString(), edPhoneNum.getText().toString(),
                        "checkYzm");
                break;
            case R.id.btn_register:
                // Hides the soft keyboard before validating, so that the toasts and the progress
                // dialog are not covered.
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Only runs when the input method is active and a focused view with a window token
                // exists, which avoids null dereferences.
                if (imm1.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm1.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                if (checkPasswordStep()) return;
                // The progress dialog shown here is dismissed in getResult or showError.
                showProgress();
                // Sends the phone number, the untrimmed new password, the device ID from FileUtils
                // and the tag "register".
                getPresenter().getForgetPassword(edPhoneNum.getText().toString(), edPsd.getText().toString(),
                        FileUtils.getPhoneDeviceID(context), "register");
                break;
            case R.id.btn_up_two:
                // Going back from step three to step two uses the same pattern: step three slides
                // out to the right and step two slides in from the left.
                YoYo.with(Techniques.SlideOutRight).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).duration(500).repeat(1).playOn(layThree);
                YoYo.with(Techniques.SlideInLeft).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        layTwo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).duration(500).repeat(1).playOn(layTwo);
                // Pager index 1 matches step two.
                viewPager.setCurrentItem(1);
                mscroll.smoothScrollTo(0, 20);
                break;
        }
    }

    /**
     * Returns true (stop) after a toast when the phone field is empty; only emptiness is checked
     * here, not the format.
     */
    private boolean checkPhoneNumStep() {
        if (!TextUtils.isEmpty(edPhoneNum.getText().toString())) {
        } else {
            showToast("请输入手机号码");
            return true;
        }
        return false;
    }

    /**
     * Returns true (stop) after a toast when the code field is empty, and false otherwise.
     */
    private boolean checkVertyCodeStep() {
        if (!TextUtils.isEmpty(edVertyCode.getText().toString())) {
        } else {
            showToast("请输入验证码");
            return true;
        }
        return false;
    }

    /**
     * Checks in this order: both fields are non-empty, then they match exactly, then the trimmed
     * value passes Validator.isStrictPassword. For example, "abc1" and "abc2" stop at the mismatch
     * toast and return true.
     */
    private boolean checkPasswordStep() {
        if (!TextUtils.isEmpty(edPsd.getText().toString())
                && !TextUtils.isEmpty(edPsdCfm.getText().toString())) {
            if (edPsd.getText().toString().equals(edPsdCfm.getText().toString())) {

            } else {
                showToast("两次密码输入不一致");
                return true;
            }

            if (Validator.isStrictPassword(edPsd.getText().toString().trim())) {
            } else {
                showToast(getResources().getString(R.string.passrule));
                return true;
            }
        } else {
            showToast("请输入密码");
            return true;
        }
        return false;
    }

    @Override
    public void showProgress() {
        // Uses the shared context, so it relies on initView having run.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(ForgetPasswordResult data) {
        dismissProgress();
        if (TextUtils.equals(data.status, "-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            DialogUtil.showNoticeDialog(context, "修改结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    if (data.status.equals("1")) {
                        finish();
                    }
                }

                @Override
                public void cancle(View view) {

                }
            });
        }
    }

    @Override
    public void showError(String message) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", message, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_register layout; initView then changes the title and the button text
        // for reset.
        setContentView(R.layout.activity_register);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets the shared context, limits the phone and code fields to numeric input, builds the step
     * pager and focuses the phone field.
     */
    private void initView() {
        context = this;
        xheader.setTitle("密码重置");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        edPhoneNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        edVertyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        mscroll.smoothScrollTo(0, 20);

        PagerModelManager manager = new PagerModelManager();
        // Builds three GuideFragment pages from the matching three-item lists, one page per step,
        // so the indicator can show pager indexes 0 to 2.
        manager.addCommonFragment(GuideFragment.class, getBgRes(), getTitles());
        ModelPagerAdapter adapter = new ModelPagerAdapter(getSupportFragmentManager(), manager);
        viewPager.setAdapter(adapter);
        viewPager.fixScrollSpeed();
        indicator.setViewPager(viewPager);

        // Step three's back button is hidden, so from the password step the user can only save.
        btnUpTwo.setVisibility(View.GONE);
        btnRegister.setText("保存");
        edPhoneNum.setFocusable(true);
        edPhoneNum.setFocusableInTouchMode(true);
        edPhoneNum.requestFocus();
    }

    /**
     * One title per step; the count of three has to match getBgRes and the three step layouts.
     */
    private List<String> getTitles() {
        return Arrays.asList("1", "2", "3");
    }

    private List<Integer> getBgRes() {
        return Arrays.asList(R.drawable.ic_camera, R.drawable.ic_camera, R.drawable.ic_camera);
    }

    @Override
    protected void onDestroy() {
        // Unbinds the ButterKnife views before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void getYzmResult(YzmResult result) {
        if (TextUtils.equals("1", result.status)) {
            YoYo.with(Techniques.SlideOutLeft).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    layOne.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).duration(500).repeat(1).playOn(layOne);

            YoYo.with(Techniques.SlideInRight).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    layTwo.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    edVertyCode.setFocusable(true);
                    edVertyCode.setFocusableInTouchMode(true);
                    edVertyCode.requestFocus();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).duration(500).repeat(1).playOn(layTwo);
            viewPager.setCurrentItem(1);
            mscroll.smoothScrollTo(0, 20);
            // A new TimeCountUtil is created for btnUpOne and yzm on each successful send, with
            // 60000 and 1000 passed as the timing arguments.
            new TimeCountUtil(btnUpOne, yzm, 60000, 1000).start();
        } else {
            showToast(result.message);
        }
    }

    @Override
    public void checkYzmResult(CheckCodeResult result) {
        if (TextUtils.equals("1", result.status)) {
            YoYo.with(Techniques.SlideOutLeft).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    layTwo.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).duration(500).repeat(1).playOn(layTwo);

            YoYo.with(Techniques.SlideInRight).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    layThree.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    edPsd.setFocusable(true);
                    edPsd.setFocusableInTouchMode(true);
                    edPsd.requestFocus();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).duration(500).repeat(1).playOn(layThree);
            // Pager index 2 marks the final password step on the indicator.
            viewPager.setCurrentItem(2);
            mscroll.smoothScrollTo(0, 20);
        } else {
            showToast(result.message);
        }
    }
}
