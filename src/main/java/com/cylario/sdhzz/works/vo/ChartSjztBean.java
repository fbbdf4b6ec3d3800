/*
 * Holds three top-level strings sjzs, wcls and ycls, a status and a message, and a list of nested
 * river records. Every scalar field is a String, so any number in one must be parsed before
 * arithmetic, and a field never assigned stays null.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class ChartSjztBean {

    /**
     * sjzs, wcls and ycls are text even when they hold counts; compare them numerically only after
     * parsing.
     */
    public String sjzs;
    public String status;
    public String wcls;
    public String message;
    public String ycls;
    public List<RiverHdListBean> riverHdList;

    /**
     * A flat record of String fields in which rvcdList is the only list. Fields such as
     * photoArray, childList, dmszlist and flagList are declared String, not lists, so any
     * structure inside them has to be parsed by the code that reads them.
     */
    public static class RiverHdListBean {

        public String xzqh;
        public String hdmc;
        public String dutyOne;
        public String chiefname;
        public String chiefnameOne;
        public String policename;
        public String xzcj;
        public String xzcjOne;
        public String q;
        public String etwnum;
        public String etmnum;
        public String fhbzxz;
        public String gsp_bh;
        public String hncdname;
        public String currsz;
        public String nt;
        public String rvnm;
        public String rvcd;
        public String plbzxz;
        public String fhbzgh;
        public String minwidth;
        public String etznum;
        public String cxtime;
        public String sjhd;
        public String startpos;
        public String dmszlist;
        public String hdmclxr;
        public String hdmcOne;
        public String newxhtime;
        public String id;
        public String cod;
        public String bscdname;
        public String tablename;
        public String z;
        public String length;
        public String telphone;
        public String phoneid;
        public String lxdw;
        public String endpos;
        public String status;
        public String nh3;
        public String adminduty;
        public String chiefid;
        public String hdbm;
        public String photoArray;
        public String flagOne;
        public String mbsz;
        public String hdbmOne;
        public String maxwidth;
        public String telphoneOne;
        public String chiefidOne;
        public String plbzgh;
        public String waterquality;
        public String userflag;
        public String sjxzqh;
        public String stcd;
        public String photo;
        public String childList;
        public String flagList;
        public String flagGspHd;
        public String count;
        /**
         * The only field here typed as a collection.
         */
        public List<String> rvcdList;

    }
}
