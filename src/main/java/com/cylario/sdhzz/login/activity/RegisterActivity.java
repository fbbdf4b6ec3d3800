/*
 * Runs a three-step activation form: phone number, SMS code, then password, where each step is a
 * layout that slides in while a pager with a spring indicator marks step index 0 to 2. A click
 * first checks local input, then calls the presenter, which reports back through getYzmResult,
 * checkYzmResult and getResult; only a status of "1" moves the form forward. The back buttons go
 * back one step with no presenter call. Views are bound in onCreate and released in onDestroy, so
 * the view fields are valid only between those two calls.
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
import com.cylario.sdhzz.login.i.IRegisterView;
import com.cylario.sdhzz.login.presenter.RegisterPresent;
import com.cylario.sdhzz.login.vo.CheckCodeResult;
import com.cylario.sdhzz.login.vo.RegisterResult;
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
 * @description 激活页
 */
@RequiresPresenter(RegisterPresent.class)
public class RegisterActivity extends BasePresentActivity<RegisterPresent> implements IRegisterView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.view_pager)
    ScrollerViewPager viewPager;
    @BindView(R.id.indicator)
    SpringIndicator indicator;
    @BindView(R.id.mscroll)
    ScrollView mscroll;
    @BindView(R.id.layOne)
    LinearLayout layOne;
    @BindView(R.id.layTwo)
    LinearLayout layTwo;
    @BindView(R.id.btn_next_one)
    Button btnNextOne;
    @BindView(R.id.layThree)
    LinearLayout layThree;
    @BindView(R.id.btn_next_two)
    Button btnNextTwo;
    @BindView(R.id.btn_up_one)
    Button btnUpOne;
    @BindView(R.id.ed_phone_num)
    ClearEditText edPhoneNum;
    @BindView(R.id.yzm)
    Button yzm;
    @BindView(R.id.ed_verty_code)
    ClearEditText edVertyCode;
    @BindView(R.id.ed_psd)
    ClearEditText edPsd;
    @BindView(R.id.ed_psd_cfm)
    ClearEditText edPsdCfm;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Set to the activity itself in onCreate and used as the context for dialogs and the device
     * ID; it is null before onCreate.
     */
    public Context context;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView because the annotated fields are looked up in the
        // inflated layout, and initView needs them to be non-null.
        unbinder = ButterKnife.bind(this);
        context = this;

        initView();

    }

    private void initView() {
        xheader.setTitle("激活");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The numeric input type gives a digits-only soft keyboard for the phone and code fields;
        // text entered another way is not filtered here.
        edPhoneNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        edVertyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Scrolls to a 20 px offset; every step change repeats this, so each step starts at the
        // same scroll position.
        mscroll.smoothScrollTo(0, 20);
        PagerModelManager manager = new PagerModelManager();
        // Builds three pages, one per step, each a GuideFragment made from the entries at the same
        // position in getBgRes and getTitles, so those two lists must stay the same length.
        manager.addCommonFragment(GuideFragment.class, getBgRes(), getTitles());
        ModelPagerAdapter adapter = new ModelPagerAdapter(getSupportFragmentManager(), manager);
        viewPager.setAdapter(adapter);
        viewPager.fixScrollSpeed();
        // The indicator follows this pager, so each setCurrentItem call in the step handlers also
        // moves the indicator.
        indicator.setViewPager(viewPager);

        edPhoneNum.setFocusable(true);
        edPhoneNum.setFocusableInTouchMode(true);
        edPhoneNum.requestFocus();
    }

    private List<String> getTitles() {
        return Arrays.asList("1", "2", "3");
    }

    private List<Integer> getBgRes() {
        return Arrays.asList(R.drawable.ic_camera, R.drawable.ic_camera, R.drawable.ic_camera);
    }


    /**
     * One handler serves six ids; btn_up_two and btn_register are wired only here and have no
     * fields.
     */
    @OnClick({R.id.btn_next_one, R.id.yzm, R.id.btn_up_one, R.id.btn_next_two, R.id.btn_up_two, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next_one: //手机认证下一步
                // The check helpers show a toast and return true when input fails, so true means
                // stop.
                if (checkPhoneNumStep()) return;
                getPresenter().getYzm(edPhoneNum.getText().toString(), "getYzm");
                break;
            case R.id.yzm:  //获取验证码
                // The resend path skips the empty check, and a successful reply runs the same
                // getYzmResult transition and restarts the countdown even when the form is already
                // on step two.
                getPresenter().getYzm(edPhoneNum.getText().toString(), "getYzm");
                break;
            case R.id.btn_up_one:   //验证码返回
                // Going back from step two: layTwo slides out to the right while layOne slides in
                // from the left. layOne is made visible when its animation starts so it is drawn
                // as it enters, and the phone field takes focus when the animation ends.
                YoYo.with(Techniques.SlideOutRight).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).duration(500).repeat(1).playOn(layTwo);

                YoYo.with(Techniques.SlideInLeft).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        layOne.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        edPhoneNum.setFocusable(true);
                        edPhoneNum.setFocusableInTouchMode(true);
                        edPhoneNum.requestFocus();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).duration(500).repeat(1).playOn(layOne);
                // Index 0 moves the pager and indicator back to the phone step.
                viewPager.setCurrentItem(0);
                mscroll.smoothScrollTo(0, 20);
                break;
            case R.id.btn_up_two:   //密码返回
                // Going back from step three follows the same pattern as the step-two case:
                // layThree leaves to the right, layTwo returns, the code field gets focus and the
                // pager moves to index 1.
                YoYo.with(Techniques.SlideOutRight).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).duration(500).repeat(1).playOn(layThree);

                YoYo.with(Techniques.SlideInLeft).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        layTwo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        edVertyCode.setFocusable(true);
                        edVertyCode.setFocusableInTouchMode(true);
                        edVertyCode.requestFocus();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).duration(500).repeat(1).playOn(layTwo);
                viewPager.setCurrentItem(1);
                mscroll.smoothScrollTo(0, 20);
                break;
            case R.id.btn_next_two: //验证
                // Both the code and the phone number are sent, so the phone field must still hold
                // the number the code was requested for.
                if (checkVertyCodeStep()) return;
                getPresenter().checkYzm(edVertyCode.getText().toString(), edPhoneNum.getText().toString(), "checkYzm");

                break;
            case R.id.btn_register: //注册
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The active check and the window-token check keep hideSoftInputFromWindow from
                // running when no window has focus; HIDE_NOT_ALWAYS leaves open a keyboard that
                // the user opened explicitly.
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // The keyboard is hidden before validation, so it closes even when a toast rejects
                // the input.
                if (checkPasswordStep()) return;
                // The progress dialog opened here is closed by getResult or by showError,
                // whichever one the presenter calls.
                showProgress();
                // Sends the phone number, the password as typed, untrimmed even though the rule
                // check used the trimmed value, and a device ID from FileUtils.
                getPresenter().getRegisterResult(edPhoneNum.getText().toString(), edPsd.getText().toString(), FileUtils.getPhoneDeviceID(context), "register");
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码结果
     */
    @Override
    public void getYzmResult(YzmResult result) {

        // TextUtils.equals is null-safe, so a missing status counts as failure and its message is
        // shown as a toast.
        if (TextUtils.equals("1", result.status)) {

            // Forward move from step one to step two: layOne slides out to the left and layTwo
            // comes in from the right, made visible when its animation starts; the code field is
            // focused when the animation ends.
            YoYo.with(Techniques.SlideOutLeft).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    layOne.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).duration(500).repeat(1).playOn(layOne);
            YoYo.with(Techniques.SlideInRight).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                    layTwo.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    edVertyCode.setFocusable(true);
                    edVertyCode.setFocusableInTouchMode(true);
                    edVertyCode.requestFocus();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).duration(500).repeat(1).playOn(layTwo);
            viewPager.setCurrentItem(1);
            mscroll.smoothScrollTo(0, 20);

            //设置按钮倒计时
            TimeCountUtil timeCountUtil = new TimeCountUtil(btnUpOne, yzm, 60000, 1000);
            // The countdown object gets btnUpOne and yzm with a 60000 ms total and 1000 ms ticks,
            // so it runs 60 ticks; it is started only on success.
            timeCountUtil.start();
        } else {
            showToast(result.message);

        }
    }

    /**
     * 验证结果
     */
    @Override
    public void checkYzmResult(CheckCodeResult result) {
        // Same pattern as getYzmResult one step later: layTwo leaves, layThree comes in, the
        // password field gets focus and the pager moves to index 2.
        if (TextUtils.equals("1", result.status)) {
            YoYo.with(Techniques.SlideOutLeft).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                    layTwo.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).duration(500).repeat(1).playOn(layTwo);
            YoYo.with(Techniques.SlideInRight).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                    layThree.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {

                    edPsd.setFocusable(true);
                    edPsd.setFocusableInTouchMode(true);
                    edPsd.requestFocus();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).duration(500).repeat(1).playOn(layThree);

            viewPager.setCurrentItem(2);
            mscroll.smoothScrollTo(0, 20);
        } else {
            showToast(result.message);

        }
    }

    @Override
    public void getResult(RegisterResult data) {
        // Closes the dialog opened in onClick before any result dialog appears.
        dismissProgress();
        // A status of "-1" opens the exit dialog instead of a notice; any other status shows the
        // server message.
        if (TextUtils.equals(data.status, "-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            DialogUtil.showNoticeDialog(context, "修改结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    // Only status "1" closes the activity, and only after the user confirms; any
                    // other status leaves the form open for another try.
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

    /**
     * 输入手机号界面的验证
     */
    private boolean checkPhoneNumStep() {
        // Only emptiness is checked, so a number of any length or format passes.
        if (TextUtils.isEmpty(edPhoneNum.getText().toString())) {
            showToast("请输入手机号码");
            return true;
        }
        return false;
    }

    /**
     * 输入验证码界面的验证
     */
    private boolean checkVertyCodeStep() {
        if (TextUtils.isEmpty(edVertyCode.getText().toString())) {
            showToast("请输入验证码");
            return true;
        }
        return false;
    }

    private boolean checkPasswordStep() {
        // Rules are checked in order: empty fields, then a mismatch, then strength, so one toast
        // names the first failure. For example, "abc" and "abd" report the mismatch before any
        // strength rule is checked.
        if (TextUtils.isEmpty(edPsd.getText().toString()) || TextUtils.isEmpty(edPsdCfm.getText().toString())) {
            showToast("请输入密码");
            return true;
        }
        if (!edPsd.getText().toString().equals(edPsdCfm.getText().toString())) {
            showToast("两次密码输入不一致");
            return true;
        }
        // Only the trimmed first field is checked; the confirm field already equals it after the
        // previous check.
        if (!Validator.isStrictPassword(edPsd.getText().toString().trim())) {
            showToast(getResources().getString(R.string.passrule));
            return true;
        }

        return false;
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }


    @Override
    public void showError(String msg) {
        // Closes the progress dialog before the error notice appears, so a failed request does not
        // leave it on screen.
        dismissProgress();
        // With a null listener the notice only informs, and the form stays on its current step.
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }


    @Override
    protected void onDestroy() {
        // Clears the bound fields; a second unbind throws, so this must remain the only call.
        unbinder.unbind();
        super.onDestroy();
    }

}
