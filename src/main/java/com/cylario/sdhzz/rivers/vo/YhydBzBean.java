/*
 * Wraps one pumpBean record with a status and message. The record's fields are Strings except
 * sttdt and irrnm, which are Object and need a cast or instanceof check before use.
 */
package com.cylario.sdhzz.rivers.vo;

public class YhydBzBean {

    public String status;
    public String message;
    public PumpBeanBean pumpBean;

    public static class PumpBeanBean {

        public String id;
        public String pumpcd;
        public String pumpnm;
        public String xzqh;
        public String lttd;
        public String lgtd;
        public String rvnm;
        public String ifgate;
        public String encl;
        public String dslf;
        public String inst_q;
        public String pumptp;
        public String pumpnum;
        public String threelevelarea;
        public String mchpwr;
        /**
         * sttdt and irrnm are Object here but String in YhydSzBean.GateInfoBeanBean, so shared
         * handling of the two records cannot assume one type.
         */
        public Object sttdt;
        public String bzgldwnm;
        public String zyjzwjb;
        public String bldt;
        public String sfwchj;
        public String sfwcqq;
        public String sfwyqbz;
        public Object irrnm;
        public String cons_cond_name;
        public String task;
        public String gkglbm_name;
    }
}
