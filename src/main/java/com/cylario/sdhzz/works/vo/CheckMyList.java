/*
 * Holds one reply as plain public fields with no behaviour: a message string beside two
 * independent lists. The element types, ListBean and RowsBean, carry overlapping but differently
 * named fields, such as wtlx_dlmc against wtlx_dlname. Every value, coordinates and distance
 * included, is a String, so readers parse numbers themselves. A list that is never set stays null,
 * so readers check both lists before iterating.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of supervision records: rows for the record lists, list for the earlier-problem list.
 */
public class CheckMyList extends CommonBean {
    public String message;
    public List<ListBean> list;
    public List<RowsBean> rows;

    public static class ListBean {
        /**
         * Each entry nests its own attachment list, whose elements expose only slt; it stays null
         * when not set.
         */
        public List<FjlistBean> fjlist;
        public String glxh;
        public String hdmc;
        public String oldid;
        public String rvnm;
        public String tbr;
        public String tbtype;
        public String wtlx_dlmc;
        public String wtlx_xlmc;
        public String wtly_xl;
        public String wttime;

        public static class FjlistBean {
            public String slt;
        }
    }

    public static class RowsBean {
        public String addr;
        public String appsfss;
        public String distance;
        public String hdmc;
        public String id;
        public String issc;
        public String lgtd;
        public String lttd;
        public String rvnm;
        public String sltUrl;
        public String tbType;
        public String tbr;
        public String wtlx_dlname;
        public String wtlx_xlname;
        public String wtly_xl;
        public String wttime;
        public String xh;
        public String zczgqx;
    }
}
