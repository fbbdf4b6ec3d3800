/*
 * Drives a verification-code button from a CountDownTimer. Each tick disables it and shows the
 * remaining seconds, and onFinish re-enables it with retry text. The optional back button is
 * disabled and re-enabled alongside it. Nothing happens until the caller invokes start().
 */
package com.cylario.sdhzz.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复“重新获取”。
 * 计时中“上一步”按钮（可为 null）也不可点，避免返回后重复请求验证码。
 */
public class TimeCountUtil extends CountDownTimer {

    private final Button upButton;
    private final Button codeButton;

    /**
     * @param upButton          返回上一步的按钮，可为 null
     * @param codeButton        获取验证码按钮
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 刷新间隔（毫秒）
     */
    public TimeCountUtil(Button upButton, Button codeButton, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.upButton = upButton;
        this.codeButton = codeButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        codeButton.setEnabled(false);
        // Integer division truncates, so 59,400 ms left shows 59 seconds.
        codeButton.setText(millisUntilFinished / 1000 + "秒后重新获取");
        // upButton may be null, so every use is guarded.
        if (upButton != null) {
            upButton.setEnabled(false);
        }
    }

    @Override
    public void onFinish() {
        // The button stays disabled from the ticks until here, so it cannot be tapped again during
        // the countdown.
        codeButton.setText("重新获取验证码");
        codeButton.setEnabled(true);
        if (upButton != null) {
            upButton.setEnabled(true);
        }
    }
}
