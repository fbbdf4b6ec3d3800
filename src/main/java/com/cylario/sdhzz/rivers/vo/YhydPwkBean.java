/*
 * Wraps one pwkBean record with a status and message. id, wfrnm, zypwdw1 and zypwdw2 are Object,
 * and every other field is a String.
 */
package com.cylario.sdhzz.rivers.vo;

public class YhydPwkBean {

    public String status;
    public String message;
    public PwkBeanBean pwkBean;

    public static class PwkBeanBean {

        public Object id;
        public String smscd;
        public String smsnm;
        public String lttd;
        public String lgtd;
        public String wrrnm;
        public Object wfrnm;
        public String rvnm;
        public String xzqh;
        public String smsaddress;
        public String pwsl;
        public String wsfl_name;
        public String if_wfr;
        public String pzfwsnpfl;
        public String pfgl_name;
        public String rhhpwfs_name;
        public String rhhfwslsjqdfs_name;
        public String sfdcwps;
        public String wszyly_name;
        /**
         * zypwdw3 is a String although its siblings zypwdw1 and zypwdw2 are Object, so the three
         * cannot be read the same way without a cast.
         */
        public Object zypwdw1;
        public Object zypwdw2;
        public String zypwdw3;
        public String prsylb_name;
        public String qdpwxkny;
    }
}
