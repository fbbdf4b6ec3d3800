/*
 * Verification result carrying a message string beside the common fields.
 */
package com.cylario.sdhzz.login.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 短信验证码校验返回（app-Sms-checkVerCode.do）。
 */
public class CheckCodeResult extends CommonBean {
    public String message;
}
