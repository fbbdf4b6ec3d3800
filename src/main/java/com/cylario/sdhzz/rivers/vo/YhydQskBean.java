/*
 * Wraps one qskBean record in which eight fields are Object and the rest are Strings. The Object
 * fields need a cast or instanceof check before being read as text or numbers.
 */
package com.cylario.sdhzz.rivers.vo;

public class YhydQskBean {

    public String status;
    public String message;
    public QskBeanBean qskBean;

    public static class QskBeanBean {

        public String fwmd_name;
        public Object pumpnm;
        /**
         * rvnm1 is a String but rvnm2 is Object, so the two must be read differently.
         */
        public String rvnm1;
        public String instnm;
        public String ira;
        public String wsup_popul;
        public String qslqdfs_name;
        public String threelevelarea;
        public String qskrz;
        public String sfwydsgc;
        public Object qsxkjdgljg;
        public Object gatenm;
        public String xzqh;
        public String swfcd;
        public String qsl;
        public String fwtyp_name;
        public String lttd;
        public String lgtd;
        public String sdwydbssyd;
        public String swfnm;
        public String id;
        public Object dflcd;
        public String nzdqsl;
        /**
         * qsxkl, qsxkshjg and dflcd are String in YhydBean.QskrowsBean but Object here, so values
         * cannot be copied between the two without a conversion.
         */
        public Object qsxkl;
        public Object qsxkshjg;
        public Object rvnm2;
        public Object srcnm;
    }
}
