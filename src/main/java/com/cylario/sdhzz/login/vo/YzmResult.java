/*
 * Response of the SMS code send request, holding the returned message text.
 */
package com.cylario.sdhzz.login.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 发送短信验证码返回（app-Sms-sendVerCode.do）。
 */
public class YzmResult extends CommonBean {
    public String message;
}
