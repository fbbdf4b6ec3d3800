/*
 * Holds a list response: status, message and rows of RowsEntity, each a flat set of String fields.
 */
package com.cylario.sdhzz.ahpc.vo;

import java.util.List;

public class LhgcRecordListBean {


    public String status;
    public String message;
    /**
     * Not initialized here, so rows stays null unless filled in.
     */
    public List<RowsEntity> rows;

    public static class RowsEntity {

        public String id;
        public String gcname;
        public String gctype;
        public String xh;
        public String wtid;
        public String lgtd;
        public String lttd;
        public String address;
        public String wtlbname;
        /**
         * wt_descr, sfxf, zgzt, mapflag, city_id and area_id have the same names as parameters of
         * the presenters' subAfSameProData methods.
         */
        public String wt_descr;
        public String createuser;
        public String createusername;
        public String createtime;
        public String updateuser;
        public String updatetime;
        public String xzqh;
        public String xfzt;
        /**
         * zgzt and zgztname are separate strings, and nothing here derives one from the other.
         */
        public String zgzt;
        public String ipPort;
        public String rvnm;
        public String wtms;
        public String wtlxname;
        public String xzqhname;
        public String hdmc;
        public String zgztname;
        public String sfxf;
        public String afxzcj;
        public String wtfj;
        public String gcid;
        public String mapflag;
        public String afyear;
        public String aflc;
        public String city_id;
        public String area_id;
        public String isdel;
        public String searchparam;
    }
}
