/*
 * Data holder for the reply of request 21, which the view receives through getResult. It carries a
 * status string, a message and one nested record. Every field, at both levels, is a String, so
 * readers must parse any numeric or time value themselves.
 */
package com.cylario.sdhzz.beautiful.vo;

public class BeautifulDetail {

    public String status;
    public String message;
    /**
     * Stays null unless something assigns it, so check it before reading its fields.
     */
    public BeanBean bean;

    /**
     * Many field names here also appear in BeautifulSubBean, the payload sent by subResult:
     * qlgtd/qlttd and zlgtd/zlttd 1 to 4, qaddress and zaddress 1 to 4, jhnd1 to 3, cd1 to 4,
     * rvcd, xzqh, iswc, and mhhjb with mhhjb1 to 3 and their Name companions. Values can therefore
     * be copied across one field at a time without any conversion.
     */
    public static class BeanBean {

        public String id;
        public String glid;
        public String startx;
        public String starty;
        public String endx;
        public String endy;
        public String qid;
        public String qd;
        public String isdel;
        public String status;
        public String createuserid;
        public String createtime;
        public String updateuserid;
        public String updatetime;
        public String rvcd;
        public String rvnm;
        public String len;
        public String qlgtd1;
        public String qlttd1;
        public String qlgtd2;
        public String qlttd2;
        public String qlgtd3;
        public String qlttd3;
        public String qlgtd4;
        public String qlttd4;
        public String jhnd1;
        public String jhnd2;
        public String jhnd3;
        public String cd1;
        public String cd2;
        public String cd3;
        public String cd4;
        public String zlgtd1;
        public String zlttd1;
        public String zlgtd2;
        public String zlttd2;
        public String zlgtd3;
        public String zlttd3;
        public String zlgtd4;
        public String zlttd4;
        public String mhhjb;
        public String xzcj;
        public String bak;
        public String cityId;
        public String areaId;
        public String hhjbName;
        public String mhhjbName;
        public String statusName;
        public String qaddress1;
        public String qaddress2;
        public String qaddress3;
        public String qaddress4;
        public String zaddress1;
        public String zaddress2;
        public String zaddress3;
        public String zaddress4;
        public String iswcName;
        public String flagName;
        public String xzqhName;
        public String mhhjb1;
        public String mhhjb2;
        public String mhhjb3;
        public String mhhjb1Name;
        public String mhhjb2Name;
        public String mhhjb3Name;
        public String flag;
        public String iswc;
    }
}
