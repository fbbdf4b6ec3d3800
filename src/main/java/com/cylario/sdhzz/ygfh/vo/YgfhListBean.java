/*
 * Holds a list response made of a status, a message and rows, each a flat record of public String
 * fields plus four lists of untyped elements. No value is computed or checked here. Every field
 * starts as null and keeps only what a caller assigns, so each field has to be read with null in
 * mind.
 */
package com.cylario.sdhzz.ygfh.vo;

import java.util.List;

public class YgfhListBean {

    public String status;
    public String message;
    /**
     * Null until assigned, so callers must check it before looping. An empty list and a null list
     * are different cases.
     */
    public List<RowsBean> rows;

    /**
     * Declared static, so a row can be built without an enclosing YgfhListBean. It shares most
     * fields with SlwtAhwtListBean.RowsBean but is a separate type. It adds ygfhid, yxcjrq, fhzt,
     * dwdx, slbbm, statusDesc and xtbm, which that class lacks.
     */
    public static class RowsBean {

        public String isfhpj;
        public String sxzzgbmfzr;
        public String fhpjrq;
        public String id;
        public String pgyjname;
        public String xzqh;
        public String zgcs;
        public String lttd;
        public String createuser;
        public String shhzxmzw;
        public String zdkk;
        public String xh;
        public String provzrrzw;
        public String sflxlg;
        public String fj;
        public String town_wt_id;
        public String bak;
        public String jcfsname;
        public String flag;
        public String town_id;
        public String fhpjfj;
        public String fsfs;
        public String cityname;
        public String isww;
        public String name;
        public String lgtdf;
        public String gldw;
        public String xzcj;
        public String maxy;
        public String zysyaxmj;
        public String qlzkj;
        public String gnqlx;
        public String cityid;
        public String minx;
        public String kksl;
        public String gczp;
        public String hhlx;
        public String wtlxname;
        public String ab;
        public String miny;
        public String vill_wt_id;
        public String distance;
        public String wtlxms;
        public String isdel;
        public String zgsx;
        public String chhzxmzw;
        public String mapflag;
        public String istzgc;
        public String imgFileId;
        public String jsfawh;
        public String jdgd;
        public String gnqlxname;
        public String vill_id;
        public String ygfhid;
        public String fsfsname;
        public String lttdf;
        public String createuserid;
        public String area_id;
        public String jsfais;
        /**
         * lgtdm, lgtd_m, lgtdd, lgtd_d, lgtdf, lgtd_f and lgtd are seven separate fields, and the
         * lttd set matches them, so renaming one changes which member callers read.
         */
        public String lgtdm;
        public String jcfs;
        public String lgtd;
        public String zgbm;
        public String voiceFileId;
        public String sjsj;
        public String isgdgc;
        public String yxcjrq;
        public String wtlx;
        public String hdbm;
        public String xjhz;
        public String hdkd;
        public String rvnm;
        public String areaid;
        public String wtlb;
        public String status;
        public String townname;
        public String wtlbname;
        public String updateuser;
        public String fhzt;
        public String city_id;
        public String createusername;
        public String dwdx;
        public String wtms;
        public String ipPort;
        public String rvcd;
        public String slbbm;
        public String areaname;
        public String createtime;
        public String lttd_m;
        public String tj;
        public String hdmc;
        public String updatetime;
        /**
         * Nothing here keeps statusDesc consistent with the row's status or with the outer status;
         * each is set on its own.
         */
        public String statusDesc;
        public String pgyj;
        public String city_wt_id;
        public String lgtd_f;
        public String updateuserid;
        public String qmkd;
        public String townid;
        public String wtwz;
        public String qldj;
        public String xtbm;
        public String ysqkis;
        public String qldjname;
        public String sjcxq;
        public String zhhzxmzw;
        public String lttdm;
        public String ysqkfj;
        public String lttdd;
        public String gxjj;
        public String zgjd;
        public String zxkk;
        public String qljj;
        public String videoFileId;
        public String ysqkbm;
        public String jsfafj;
        public String videofj;
        public String audiofj;
        public String xhhzxmzw;
        public String address;
        public String areasxzzgbmfzr;
        public String areazrrzw;
        public String desc;
        public String gxzl;
        public String ismsq;
        public String jsfabm;
        public String lgtd_d;
        public String lgtd_m;
        public String lgtdd;
        public String lttd_d;
        public String lttd_f;
        public String maxx;
        public String sjhz;
        public String villid;
        public String villname;
        public String wtsm;
        public String ysqkistj;
        /**
         * The four lists use the wildcard type List<?>, so elements are read as Object and must be
         * cast. Only null can be added through this type.
         */
        public List<?> fhpjfjlist;
        public List<?> gczplist;
        public List<?> ysqkfjlist;
        public List<?> jsfafjlist;
    }
}
