/*
 * Gathers ten kinds of row lists, each with a matching total string, plus a single riverHdBean
 * record, a qjurl string, a status and a message. Every list, total and nested record is an
 * independent public field. Nothing ties a total to its list's size, so a shown count and an
 * iterated list can disagree. Row classes differ in field-name casing, upper case in some and
 * lower or camel case in others, so any name-based mapping must match each class exactly.
 */
package com.cylario.sdhzz.rivers.vo;

import java.util.List;

public class YhydBean {

    public String status;

    public String message;

    /**
     * Totals are Strings, so turning one into a count needs a parse that handles null and
     * non-digit text.
     */
    public String pwktotal;

    public String sztotal;

    public String bztotal;

    public String sydtotal;

    public String qsktotal;

    public String yqtotal;

    public String hdsqtotal;

    public String dmsztotal;

    public String videototal;
    /**
     * qjurl stands alone: unlike its neighbours it has no matching list, total or row class.
     */
    public String qjurl;

    public List<PwkrowsBean> pwkrows;

    public List<SzrowsBean> szrows;

    public List<BzrowsBean> bzrows;

    public List<SydrowsBean> sydrows;

    public List<QskrowsBean> qskrows;

    public List<YqrowsBean> yqrows;

    public List<HdsqrowsBean> hdsqrows;

    public List<DmszrowsBean> dmszrows;

    public List<VideorowsBean> videorows;

    /**
     * riverHdBean is a single object rather than a list, and it stays null if never assigned.
     */
    public RiverHdBeanBean riverHdBean;

    public List<ShxmrowsBean> shxmrows;

    public String shxmtotal;

    public static class PwkrowsBean {
        public String SMSNM;
        public String SMSCD;
    }

    public static class SzrowsBean {
        public String ENCL;
        public String GATENM;
        public String GATECD;
    }

    /**
     * Only this row class adds getters and setters. They read and write the same public fields, so
     * direct field access and accessor calls always see the same value.
     */
    public static class BzrowsBean {
        public String PUMPCD;
        public String PUMPNM;

        public String getPUMPCD() {
            return PUMPCD;
        }

        public void setPUMPCD(String PUMPCD) {
            this.PUMPCD = PUMPCD;
        }

        public String getPUMPNM() {
            return PUMPNM;
        }

        public void setPUMPNM(String PUMPNM) {
            this.PUMPNM = PUMPNM;
        }
    }

    /**
     * Uses camelCase names (srcNm, srcCd) while PwkrowsBean and SzrowsBean use upper case.
     */
    public static class SydrowsBean {
        public String srcNm;
        public String id;
        public String srcCd;
    }

    /**
     * Holds a flat record of String fields, many of them codes or *_id values. All need parsing
     * before any numeric use.
     */
    public static class QskrowsBean {
        public String lgtd;
        public String prov_id;
        public String lkcd;
        public String swfnm;
        public String instnm;
        public String town_id;
        public String qskcfxs;
        public String sfwydsgc;
        public String vill_id;
        public String gatecd;
        public String xzqh;
        public String city_id;
        public String rltp;
        public String year_id;
        public String nzdqsl;
        public String qslqdfs;
        public String dflcd;
        public String trade;
        public String id;
        public String qsxkjdgljg;
        public String area_id;
        public String rvcd;
        public String fwmd;
        public String sdwydbssyd;
        public String zyqsyt;
        public String pumpcd;
        public String lttd;
        public String addvcd;
        public String fwqt2011;
        public String wrrcd;
        public String fwmd_name;
        public String qsxkshjg;
        public String ydscd;
        public String qsl;
        public String ywqsxk;
        public String qskrz;
        public String qsxkl;
        public String twolevelarea;
        public String srccd;
        public String swfcd;
        public String ira;
        public String instcd;
        public String fwtyp_name;
        public String fwtyp;
        public String wsup_popul;
        /**
         * The wildcard leaves the element type open: elements can be read only as Object, and
         * nothing but null can be added.
         */
        public List<?> rvcdList;
    }

    /**
     * YqrowsBean and HdsqrowsBean share the upper-case STCD, TM and STNM names. Both classes are
     * plain Strings with no common supertype.
     */
    public static class YqrowsBean {
        public String DRP;
        public String STCD;
        public String ID;
        public String TM;
        public String STNM;
    }

    public static class HdsqrowsBean {
        public String STCD;
        public String TM;
        public String Z;
        public String IFOWZ;
        public String STNM;
        public String STTP;
    }

    public static class DmszrowsBean {
        public String createdate;
        public String jcname;
        public String controlcity;
        public String rvnm;
        public String hdbm;
        public String yrmon;
        public String flagquan;
        public String x;
        public String y;
        public String dmbm;
        public String count;
        public String id;
        public String timeperiod;
        public String sumcount;
        public String hfylname;
        public String rvcd;
        /**
         * rvcdList is a String here, but the fields of the same name in QskrowsBean and
         * RiverHdBeanBean are List<?>. Code handling all three cannot treat them alike.
         */
        public String rvcdList;
        public String xzqh;
        public String section;
        public String waterquality;
        public String basin;
        public String hfyl;
    }

    /**
     * ip, port and channel are all Strings, so port needs parsing before it can be used as a
     * number.
     */
    public static class VideorowsBean {
        public String cityName;
        public String port;
        public String channel;
        public String updateUserId;
        public String serverId;
        public String userName;
        public String lgtd;
        public String name;
        public String parentId;
        public String relTypeName;
        public String addvcd;
        public String area_id;
        public String ip;
        public String pic;
        /**
         * This per-row status is separate from the outer YhydBean.status, because the nested class
         * is static and has its own fields.
         */
        public String status;
        public String updateDate;
        public String city_id;
        public String id;
        public String relCodeName;
        public String serverName;
        public String favCD;
        public String ext2Name;
        public String clsId;
        public String createUserId;
        public String remark;
        public String lttd;
        /**
         * channels sits beside channel as a second independent String; nothing keeps the two
         * consistent.
         */
        public String channels;
        public String vmModel;
        public String ext1Name;
        public String areaName;
        public String pwd;
        public String address;
        public String relType;
        public String videoCount;
        public String relCode;
        public String ext1Val;
        public String ext2Val;
        public String ext3Name;
        public String ext3Val;
        public String createDate;
    }

    /**
     * Base fields sit beside *One counterparts such as xzcjOne, hdmcOne and chiefidOne, each an
     * independent String. childList, dmszlist, flagList and photoArray are declared String, not
     * List, so any structure in them stays unparsed text.
     */
    public static class RiverHdBeanBean {
        public String id;
        public String bscdname;
        public String hdbm;
        public String hncdname;
        public String rvnm;
        public String maxwidth;
        public String startpos;
        public String xzqh;
        public String status;
        public String sjhd;
        public String cxtime;
        public String adminduty;
        public String xzcj;
        public String hdmc;
        public String policename;
        public String userflag;
        public String chiefid;
        public String endpos;
        public String nt;
        public String hdmclxr;
        public String newxhtime;
        public String xzcjOne;
        public String phoneid;
        public String chiefnameOne;
        public String plbzgh;
        public String flagOne;
        public String hdmcOne;
        public String lxdw;
        public String fhbzxz;
        public String dutyOne;
        public String xzqhmc;
        public String photo;
        public String chiefidOne;
        /**
         * Same wildcard list type as QskrowsBean.rvcdList: elements are readable only as Object.
         */
        public List<?> rvcdList;
        public String telphone;
        public String length;
        public String chiefname;
        public String etznum;
        public String photoArray;
        public String fhbzgh;
        public String hdbmOne;
        public String minwidth;
        public String etwnum;
        public String dmszlist;
        public String plbzxz;
        public String flagList;
        public String telphoneOne;
        public String childList;
        public String rvcd;
    }

    /**
     * Has the same fifteen field names as YhydSsxmBean.ShxmBeanBean, except that class types rvnm
     * as Object rather than String.
     */
    public static class ShxmrowsBean {
        public String xmbm;
        public String kgrq;
        public String lgtd;
        public String jsdw;
        public String rvnm;
        public String xmgm;
        public String id;
        public String xmgq;
        public String rvcd;
        public String xmzt;
        public String wgrq;
        public String nt;
        public String xmmc;
        public String lttd;
        public String ztz;
    }
}
