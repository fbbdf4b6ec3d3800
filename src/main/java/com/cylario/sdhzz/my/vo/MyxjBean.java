/*
 * Holds a list of rows, each a flat record of many fields, together with a row count, a status and
 * a message. totalrows and each row's length are ints, while every other field is a String.
 * photoArray and childList are single Strings rather than collections, so callers get one text
 * value to interpret themselves. Several fields ending in One repeat the name of an unsuffixed
 * field in the same row.
 */
package com.cylario.sdhzz.my.vo;

import java.util.List;

public class MyxjBean {

    public int totalrows;
    public String status;
    public String message;
    public List<RowsBean> rows;


    public static class RowsBean {

        public String xzcj;
        public String policename;
        public String fhbzxz;
        public String lxdw;
        public String id;
        public int length;
        public String minwidth;
        public String chiefid;
        public String maxwidth;
        public String bscdname;
        public String hdbm;
        public String telphone;
        public String startpos;
        public String hncdname;
        public String rvnm;
        public String hdmc;
        public String nt;
        public String newxhtime;
        public String sjhd;
        public String hdmclxr;
        public String photoArray;
        public String photo;
        public String chiefname;
        public String endpos;
        public String xzqh;
        public String fhbzgh;
        public String phoneid;
        public String plbzxz;
        public String plbzgh;
        public String rvcd;
        public String chiefnameOne;
        public String telphoneOne;
        public String xzcjOne;
        public String hdmcOne;
        public String chiefidOne;
        public String dutyOne;
        public String userflag;
        public String childList;
        public String hdbmOne;
        public String flagOne;


    }
}
