/*
 * Adds only a message string to CommonBean, with no other state.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * Reply to a clearance cancel / check submission.
 */
public class ClearReportBean extends CommonBean {
    public String message;
}
