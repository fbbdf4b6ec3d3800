/*
 * Adds a single string field, wdsc, to the common response fields.
 */
package com.cylario.sdhzz.home.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 首页站点通知条 / 待办数量（HomeApp-queryNum.do）。
 */
public class HomeNoticeBean extends CommonBean {
    public String wdsc;
}
