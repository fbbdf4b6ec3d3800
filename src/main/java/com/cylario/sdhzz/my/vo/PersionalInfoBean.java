/*
 * Wraps one assessment record with a status and message. Every field of the nested record is a
 * String, including numeric-looking ones such as rank, day and testscore, so any comparison or
 * arithmetic needs an explicit parse first.
 */
package com.cylario.sdhzz.my.vo;

public class PersionalInfoBean {

    public AssessBeanEntity assessBean;
    public String status;
    public String message;

    public static class AssessBeanEntity {

        public String adminduty;
        public String areaxzqh;
        public String duty;
        public String month;
        public String rank;
        public String flag;
        public String day;
        public String headUrl;
        public String url;
        public String xzqh;
        public String xzqhname;
        public String testdate;
        public String mom;
        public String xzcj;
        public String momdate;
        public String testscore;
        public String userid;
        public String telphone;
        public String username;
        public String rvnm;


    }
}
