/*
 * Page of results for request 23, passed to the view's getList: a status, a message and the row
 * records.
 */
package com.cylario.sdhzz.beautiful.vo;

import java.util.List;

public class BeautifulList {

    public String status;
    public String message;
    /**
     * Stays null unless something assigns it, so check it before iterating.
     */
    public List<RowsBean> rows;

    /**
     * Each row holds only String fields, including lgtd and lttd, so numeric use needs parsing and
     * a null check.
     */
    public static class RowsBean {

        public String id;
        public String glid;
        public String startx;
        public String starty;
        public String endx;
        public String endy;
        public String dis;
        public String xzqh;
        public String qid;
        public String userId;
        public String flag;
        public String iswc;
        public String createtime;
        public String rvcd;
        public String rvnm;
        public String mj;
        public String len;
        public String hhjb;
        public String flagName;
        public String areaId;
        public String bak;
        public String cityId;
        public String jhnd1;
        public String jhnd2;
        public String jhnd3;
        public String rLevel;
        public String rLevels;
        public String areaName;
        public String cityName;
        public String status;
        public String lgtd;
        public String lttd;
        public String statusName;
        public String ljqy;
        public String xzcj;
        public String hhjbName;
        public String qd;
        public String iswcName;
        public String ndName;
    }
}
