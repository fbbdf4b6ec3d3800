/*
 * Holds a response made of a status, a message and a list of rows, where each row is a flat record
 * of public String fields plus four lists of untyped elements. Nothing here computes or checks a
 * value. Every field starts as null and keeps whatever a caller assigns, so a missing entry shows
 * up as null rather than as an empty string.
 */
package com.cylario.sdhzz.ygfh.vo;

import java.util.List;

public class SlwtAhwtListBean {

    /**
     * Response-level status. Each row also has its own status field, and the two hold separate
     * values.
     */
    public String status;
    public String message;
    /**
     * Null until assigned, so code that loops over the rows must check for null first. A null list
     * and an empty list are different cases.
     */
    public List<RowsBean> rows;

    /**
     * Declared static, so a row can be created without an enclosing SlwtAhwtListBean. Its fields
     * mostly mirror YgfhListBean.RowsBean, but it is a separate type, so rows cannot be passed
     * between the two lists. It has provsxzzgbmfzr, zysyaxcd, ddyyfa and fhbz, which that class
     * lacks.
     */
    public static class RowsBean {

        public String isfhpj;
        public String provzrrzw;
        public String provsxzzgbmfzr;
        public String areazrrzw;
        public String sxzzgbmfzr;
        public String fhpjrq;
        public String id;
        public String pgyjname;
        public String xzqh;
        public String zgcs;
        public String lttd;
        public String zrrzw;
        /**
         * lgtd_d, lgtdd, lgtdf, lgtd_f, lgtdm, lgtd_m and lgtd are seven separate fields, as are
         * the seven matching lttd ones, so renaming or merging any of them changes which member
         * callers read.
         */
        public String lgtd_d;
        public String createuser;
        public String shhzxmzw;
        public String maxx;
        public String zdkk;
        public String lgtdd;
        public String xh;
        public String sflxlg;
        public String fj;
        public String delflag;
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
        public String areasxzzgbmfzr;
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
        public String sjhz;
        public String jdgd;
        public String gnqlxname;
        public String vill_id;
        public String fsfsname;
        public String lttdf;
        public String createuserid;
        public String area_id;
        public String jsfais;
        public String lgtdm;
        public String jcfs;
        public String lgtd;
        public String zgbm;
        public String voiceFileId;
        public String zysyaxcd;
        public String sjsj;
        public String isgdgc;
        public String wtlx;
        public String hdbm;
        public String xjhz;
        public String hdkd;
        public String rvnm;
        public String areaid;
        public String wtlb;
        public String status;
        public String ddyyfa;
        public String townname;
        public String wtlbname;
        public String updateuser;
        public String fhbz;
        public String city_id;
        public String createusername;
        public String wtms;
        public String ipPort;
        public String rvcd;
        public String areaname;
        public String createtime;
        public String lttd_m;
        public String tj;
        public String hdmc;
        public String updatetime;
        public String pgyj;
        public String city_wt_id;
        public String lgtd_f;
        public String updateuserid;
        public String qmkd;
        public String townid;
        public String wtwz;
        public String qldj;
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
        public String gxzl;
        public String videoFileId;
        public String ysqkbm;
        public String jsfafj;
        public String videofj;
        public String audiofj;
        public String xhhzxmzw;
        public String address;
        public String area_wt_id;
        public String desc;
        public String ismsq;
        public String jsfabm;
        public String lgtd_m;
        public String lttd_d;
        public String lttd_f;
        public String villid;
        public String villname;
        public String wtsm;
        public String ysqkistj;
        /**
         * These four lists use the wildcard type List<?>, so their elements come out as Object and
         * must be cast before use. Nothing except null can be added through this type.
         */
        public List<?> fhpjfjlist;
        public List<?> gczplist;
        public List<?> ysqkfjlist;
        public List<?> jsfafjlist;
    }
}
