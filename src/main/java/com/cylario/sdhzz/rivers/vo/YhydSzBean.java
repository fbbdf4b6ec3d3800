/*
 * Wraps one gateInfoBean record. id is an int, so a missing id reads 0, while every other field,
 * sttdt and irrnm included, is a String.
 */
package com.cylario.sdhzz.rivers.vo;

public class YhydSzBean {

    public String status;
    public String message;
    public GateInfoBeanBean gateInfoBean;

    public static class GateInfoBeanBean {
        public int id;
        /**
         * gatecd and gatenm are lower case here but GATECD and GATENM in YhydBean.SzrowsBean, so
         * the two classes expose these values under different field names.
         */
        public String gatecd;
        public String gatenm;
        public String lttd;
        public String lgtd;
        public String rvnm;
        public String ifgate;
        public String ghttw;
        /**
         * subgate_hole_no and gate_hole_no are Strings, so using them as counts needs parsing that
         * handles null.
         */
        public String subgate_hole_no;
        public String subghttw;
        public String jhhsbz;
        public String gate_hole_no;
        public String xzqh;
        public String sjhsbz;
        public String sfwtzgc;
        public String sfwchj;
        public String threelevelarea;
        public String sfwcqq;
        public String szgldwnm;
        public String projectscale;
        public String zyjzwjb;
        public String gkglbm_name;
        public String gzll;
        public String yszysnl;
        public String yszysyt;
        public String yszysytgqcd;
        public String cons_cond_name;
        public String bldt;
        public String yszsfwypsxz;
        public String encl_name;
        public String irrnm;
        public String sttdt;
        public String gatetp_name;
    }
}
