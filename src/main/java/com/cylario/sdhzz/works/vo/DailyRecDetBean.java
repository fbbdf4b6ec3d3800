/*
 * Wraps a single nested record of four strings, held in the field XhLogBean, which stays null
 * until set.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * Patrol log of one task.
 */
public class DailyRecDetBean extends CommonBean {
    public String message;
    public XhLogBeanBean XhLogBean;

    public static class XhLogBeanBean {
        public String description;
        public String title;
        public String updatetime;
        public String username;
    }
}
