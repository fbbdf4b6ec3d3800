/*
 * Extends CommonBean with a single message string and no other state.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * Reply to a daily supervision handling / review submission.
 */
public class DailyManageReportBean extends CommonBean {
    public String message;
}
