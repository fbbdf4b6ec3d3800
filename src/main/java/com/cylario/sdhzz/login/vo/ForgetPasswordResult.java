/*
 * Password reset reply holding just a message beside the common fields.
 */
package com.cylario.sdhzz.login.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 忘记密码、重设密码返回（LoginApp-forgetPassword.do）。
 */
public class ForgetPasswordResult extends CommonBean {
    public String message;
}
