/*
 * Holds one ranked list response: sort and direction as text, a single entry in myscore and a list
 * of entries in rows. MyscoreBean and RowsBean declare the same eighteen String fields in the same
 * order, but they are separate types, so moving values between them means copying field by field.
 */
package com.cylario.sdhzz.home.vo;

import java.util.List;

public class HomeHzxxBean {

    public String status;
    public String message;
    public String sort;
    public String direction;
    public MyscoreBean myscore;
    public List<RowsBean> rows;

    public static class MyscoreBean {

        public String name;
        public String chiefid;
        public String adminduty;
        public String dj;
        public String yxl;
        public String pmindex;
        public String xzcj;
        /**
         * score and pmindex are text, so sorting rows by them needs numeric parsing, because text
         * order puts "10" before "9".
         */
        public String score;
        public String zljd;
        public String tsjjl;
        public String userid;
        public String id;
        public String sjjjl;
        public String rvnm;
        public String createtime;
        public String rvcd;
        public String xzqhnm;
        public String xzqh;
    }

    public static class RowsBean {

        public String name;
        public String chiefid;
        public String adminduty;
        public String dj;
        public String yxl;
        public String pmindex;
        public String xzcj;
        public String score;
        public String zljd;
        public String tsjjl;
        public String userid;
        public String id;
        public String sjjjl;
        public String rvnm;
        public String createtime;
        public String rvcd;
        public String xzqhnm;
        public String xzqh;

    }
}
