/*
 * Declares only message; the nested SjclrBeanBean has no members.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * Reply to a patrol photo upload / delete or a handler query.
 */
public class ReportBean extends CommonBean {
    public String message;

    public static class SjclrBeanBean {
    }
}
