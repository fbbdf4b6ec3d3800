/*
 * Wraps one dmszBean record. Unlike YhydBean.DmszrowsBean, it types hfyl as int and x and y as
 * double, so values never assigned read as 0 and 0.0 rather than null.
 */
package com.cylario.sdhzz.rivers.vo;

public class YhydDmszBean {

    public String status;
    public String message;
    public DmszBeanBean dmszBean;

    public static class DmszBeanBean {

        public String id;
        public String rvcd;
        public String rvnm;
        public String section;
        public int hfyl;
        public double x;
        public double y;
        public String yrmon;
        public String controlcity;
        public String basin;
        public String waterquality;
        public String createdate;
    }
}
