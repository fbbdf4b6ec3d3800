/*
 * Wraps one yqBean record made entirely of Strings, including the minX/maxX and minY/maxY pairs.
 * No check keeps a min at or below its max, and any numeric use needs parsing.
 */
package com.cylario.sdhzz.rivers.vo;

public class YhydYqBean {

    public String status;
    public String message;
    public YqBeanBean yqBean;

    public static class YqBeanBean {

        public String id;
        public String rvNm;
        public String shqStcd;
        public String hdStcd;
        public String stCd;
        public String stNm;
        public String stlc;
        public String lgtd;
        public String lttd;
        public String minX;
        public String maxX;
        public String minY;
        public String maxY;
        /**
         * wjyl, rjyl, mjyl, jjyl, njyl and qnmjyl are six separate Strings, so code choosing among
         * them must do so by field name.
         */
        public String wjyl;
        public String rjyl;
        public String mjyl;
        public String jjyl;
        public String njyl;
        public String qnmjyl;
        public String dateType;
        public String jylType;
        public String intv;
        public String wth;
        /**
         * drp also appears in YqChartBean.ListBean, and as DRP in YhydBean.YqrowsBean, each time
         * as a String.
         */
        public String drp;
        public String pdr;
        public String tm;
        public String begTm;
        public String endTm;
        public String bsCd;
        public String hnCd;
        public String areaId;
        public String cityId;
        public String provId;
        public String addvCd;
        public String skStcd;
        public String dayId;
        public String yearId;
        public String favCD;
    }
}
