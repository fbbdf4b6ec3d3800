/*
 * Registration reply with a message string beside the common fields.
 */
package com.cylario.sdhzz.login.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 注册返回。
 */
public class RegisterResult extends CommonBean {
    public String message;
}
