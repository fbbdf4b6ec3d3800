/*
 * Holds one event record in bean plus two sets of display rows. list1 is a flat list of rows, and
 * list2 groups rows of the same shape under a time string. Every class has public mutable fields
 * and no constructor, so each field stays null until something assigns it. Only BeanBean and its
 * FjlistBean implement Serializable, so the record in bean can go through Java serialization. The
 * outer object and the list1 and list2 rows cannot.
 */
package com.cylario.sdhzz.dc.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with no behaviour. list1 and list2 start as null, not empty, so readers must
 * check them before iterating.
 */
public class EventMergeBean {

    public String status;
    public String message;
    public BeanBean bean;
    /**
     * isgl is a String like every other field here, so comparing it needs equals() and a null
     * check, not ==.
     */
    public String isgl;
    public List<List1Bean> list1;
    public List<List2Bean> list2;

    /**
     * The record's fields are all Strings, so assigning them never converts or validates a value;
     * any parsing is left to whoever reads them. The class declares no serialVersionUID, so the
     * default one is derived from its shape. Adding, removing or renaming a field here or in
     * FjlistBean changes it, and bytes written before the change will no longer deserialize.
     */
    public static class BeanBean implements Serializable {
        public String id;
        public String afcs;
        public String createtime;
        public String xzqh;
        public String town_id;
        public String vill_id;
        public String wtnd;
        public String source;
        public String city_id;
        public String dctype;
        public String xh;
        public String which_dc;
        public String show;
        public String tabtype1;
        public String isls;
        public String ysjb;
        public String yskssj;
        public String ysjssj;
        public String sfss;
        public String sfnm;
        public String isxf;
        public String xh1;
        public String xh2;
        public String shys;
        public String sfhhqhxd;
        public String sfxh;
        public String sfhhqhxd1;
        public String isddzs;
        public String lgtd_d;
        public String lgtd_f;
        public String lgtd_m;
        public String lttd_d;
        public String isAlreadyXh;
        public String bak_sjcl;
        public String ishzb;
        public String sfslbdc;
        public String sfys;
        public String sfhzb;
        public String type;
        public String wtlx_xl;
        public String wtlx_xl_qt;
        public String wtly_xl;
        public String xjyslb;
        public String sjyslb;
        public String shyslb;
        public String hz_zw_zj;
        public String lyyslb;
        public String yslb;
        public String yszt;
        public String wxhbz;
        public String ysjb1;
        public String sfaf;
        public String sfsszt;
        public String xhzt;
        public String oldid;
        public String islyjg;
        public String bsslx;
        public String hz_zw_cj;
        public String zzhzp;
        public String isdel;
        public String wtly_dl;
        public String lgtd;
        public String lttd;
        public String wtxz_name;
        public String glys;
        public String lyys;
        public String cclb;
        public String rvnm;
        public String rvcd;
        public String htkid;
        public String showme;
        public String addr;
        public String axcd;
        public String axmj;
        public String ly;
        public String gsphdjg;
        public String mNum;
        public String taskNum;
        public String visit;
        public String chiefid_zj;
        public String wttime;
        public String dctimestart;
        public String dctimeend;
        public String wttimestart;
        public String wttimeend;
        public String glxh;
        public String nXh;
        public String bak;
        public String wqxh;
        public String issure;
        public String chiefid_cj;
        public String chiefid_xj;
        public String hz_zw_xj;
        public String sfzgl;
        public String zgqx;
        public String zczgqx;
        public String sfzz;
        public String sfccry;
        public String shruserid;
        public String shr;
        public String sfzddc;
        public String zsly;
        public String zslymc;
        public String sjys;
        public String sfzz1;
        public String sflszz;
        public String xjys;
        public String sfcc;
        public String cccreateuserid;
        public String ccusername;
        public String zgyq;
        public String glbz;
        public String ygcs1;
        public String dista;
        public String sfqrsh;
        public String gspzp;

        /**
         * These fields are independent of similarly named ones elsewhere in the record, such as
         * status on the outer object or tabtype1 to tabtype10. Setting one never updates another.
         */
        public String status;
        public String zrr;
        public String tabtype;
        public String opinion;
        public String hdmc;
        public String hdbm;
        public String expQx;
        public String userid;
        public String wtxz;
        public String area_id;
        public String qtsjxl;
        public String qtsjxl_name;
        public String area_name;
        public String town_name;
        public String vill_name;
        public String wt_descr;
        public String gdlttd;
        public String gdlgtd;
        public String usertype;
        public String tabtype2;
        public String wtly_xlmc;
        public String wtlx_dlmc;
        public String wtlx_xlmc;
        public String sfhf;
        public String updatetime;
        public String qrr;
        public String qrsj;
        public String tjjz_month;
        public String wtly_dlmc;
        public String city_name;

        /**
         * Fields differing only in letter case, such as isXh beside xh, or cType and lType, are
         * distinct members. Any code that maps external names onto them must keep the exact case.
         */
        public String wtlx_name;
        public String createname;
        public String createuser;
        public String updateuser;
        public String tabtype3;
        public String tabtype4;
        public String yzgwxhcc;
        public String sfsbslb;
        public String create_flag;
        public String flag;
        public String flag_af;
        public String tabtype5;
        public String px_sfss;
        public String yzgwxh;
        public String sfdc20201;
        public String tabtype6;
        public String tabtype8;
        public String ygcs;
        public String isXh;
        public String sfshdc;
        public String sfshdc_name;
        public String hhjb;
        public String cType;
        public String tabtype9;
        public String dcxhtimestart;
        public String dcxhtimeend;
        public String show_xh;
        public String createuserid;
        public String updateuserid;
        public String lttd_m;
        public String lttd_f;
        public String hhlx;
        public String sfyqzgwxh;
        public String hhdj;
        public String lType;
        public String zcxhtimestart;
        public String zcxhtimeend;
        public String userxzcj;
        public String tabtype7;
        public String wtlx;

        /**
         * Suffixed twins such as sfys and sfys1, or sftz and sftz1, are separate fields with no
         * link between them.
         */
        public String appsfss;
        public String apptime;
        public String cczt;
        public String eventbeanid;
        public String gsphdjg_name;
        public String islycc;
        public String isqslflag;
        public String nzzhzp;
        public String sbxzcj;
        public String scyy;
        public String sf;
        public String sfbh;
        public String sfccxz;
        public String sfgl;
        public String sflyjgdc;
        public String sflyjgdc_name;
        public String sfsjdc;
        public String sfsjdc_name;
        public String sfslbdc_name;
        public String sfssczzt;
        public String sfssshxzcj;
        public String sfssxzcj;
        public String sftbxh;
        public String sftz;
        public String sftz1;
        public String sfys1;
        public String sfzcxz;
        public String sfzzdd;
        public String tabtype10;
        public String tbr;
        public String tbrdh;
        public String tbuserid;
        public String tj;
        public String xh_flag;
        public String xhsj;
        public String xpzt;
        public String xpztcx;
        public String xzcj;
        public String xzqhname;
        public String zzhxh;
        public String zzqzp;
        /**
         * Attachment list for the record; it is null until assigned, so check it before iterating.
         * Because ArrayList only serializes when its elements can, FjlistBean must stay
         * Serializable for bean to serialize.
         */
        public List<FjlistBean> fjlist;


        /**
         * Has the same five fields as FjBean and FjBeanX, but the three are unrelated types. An
         * element of one list cannot be put into another's list without copying its fields one by
         * one.
         */
        public static class FjlistBean implements Serializable {
            public String type;
            public String url;
            public String filename;
            public String slt;
            public String yt;
        }

    }

    /**
     * Each row carries two key/value/type triples, key1/value1/type1 and key2/value2/type2, so a
     * row holds at most two pairs. Any of the six can be null.
     */
    public static class List1Bean {

        public String key1;
        public String value1;
        public String type1;
        public String key2;
        public String value2;
        public String type2;
        /**
         * Attachments for the row; null when the row has none assigned. These are FjBean objects,
         * not Serializable, unlike the record's FjlistBean.
         */
        public List<FjBean> fj;

        /**
         * Same field set as FjlistBean, but it does not implement Serializable, so a row holding
         * these cannot be written with Java serialization.
         */
        public static class FjBean {

            public String filename;
            public String slt;
            public String type;
            public String url;
            public String yt;
        }
    }

    /**
     * Groups rows under the time string. Nothing here orders the groups or rows or checks that
     * time is unique, so order and duplicates are kept as assigned.
     */
    public static class List2Bean {

        public String time;
        /**
         * Rows for this time group; null until assigned.
         */
        public List<ChildListBean> childList;

        /**
         * Declares the same fields as List1Bean in a different order. Declaration order does not
         * matter for access, but the two are distinct types and cannot be swapped for each other.
         */
        public static class ChildListBean {

            public String key1;
            public String key2;
            public String value1;
            public String type1;
            public String value2;
            public String type2;
            public List<FjBeanX> fj;

            /**
             * A third copy of the attachment shape, separate from FjBean and FjlistBean; values
             * must be copied field by field to move between them.
             */
            public static class FjBeanX {

                public String filename;
                public String slt;
                public String type;
                public String url;
                public String yt;
            }
        }
    }
}
