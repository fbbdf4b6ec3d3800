/*
 * Holds a paged reply: message, status, sort, direction and totalrows as text, plus the rows list
 * of flat String records.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class TaskListResult {

    public String direction;
    public String message;
    /**
     * The row total is text; parse it before comparing with rows.size().
     */
    public String totalrows;
    public String sort;
    public String status;
    public List<RowsEntity> rows;

    public static class RowsEntity {

        public String statusname;
        public String eventcontent;

        /**
         * 图片集合
         */
        public List<String> beforeImgArray;

        public String xzcj;

        /**
         * 处理方式
         */
        public String clfs;
        public String remark;

        public String beforeImg;
        /**
         * Unlike beforeImgArray, this is one String, not a list, so any multiple values stay
         * inside that single text.
         */
        public String afterImgArray;
        public String handlperson;
        public String eventnamemc;
        /**
         * lgtd and lttd are kept as text, so numeric use needs parsing first.
         */
        public String lgtd;
        public String zxclrid;
        public String ipPort;
        public String lttd;

        public String photoafter;
        public String reporterid;
        public String afterImg;
        public String rvnm;
        public String eventname;
        public String sprid;
        /**
         * 上报人
         */
        public String reporter;
        public String eventtypemc;
        public String photobefore;
        public String eventProcess;

        public String reportdate;

        public String status;

        public String id;
        public String eventleavel;
        public String taskid;
        public String adminduty;
        public String eventsource;
        public String eventcode;
        public String rvcd;
        public String address;
        public String prostatus;
        public String hdbm;
        public String eventtype;
        /**
         * ccount and count are separate String fields; neither is computed from rows.
         */
        public String ccount;
        public String count;
    }
}
