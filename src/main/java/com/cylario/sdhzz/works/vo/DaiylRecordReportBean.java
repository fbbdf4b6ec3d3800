/*
 * Adds only a message string to CommonBean, with no other fields.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * Reply to saving a patrol log or patrol remark.
 */
public class DaiylRecordReportBean extends CommonBean {
    public String message;
}
