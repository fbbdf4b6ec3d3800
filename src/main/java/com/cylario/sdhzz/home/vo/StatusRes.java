/*
 * Carries just a message string on top of the common response fields.
 */
package com.cylario.sdhzz.home.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 只带状态和提示信息的通用返回。
 */
public class StatusRes extends CommonBean {
    public String message;
}
