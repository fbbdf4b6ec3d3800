/*
 * Holds a list response: status, message and rows of RowsBean, each a flat set of public fields
 * with no behaviour. Unlike AhpcDetailBean it does not implement Serializable, so neither it nor a
 * row can be handed over as a Serializable value.
 */
package com.cylario.sdhzz.ahpc.vo;

import java.util.List;

public class AhpcListBean {

    public String status;
    public String message;

    /**
     * Nothing here initializes rows, so it stays null unless filled in, and code iterating it
     * needs a null check.
     */
    public List<RowsBean> rows;

    /**
     * Almost every field is a String, including distance, dista, minx, miny, maxx and maxy, so any
     * numeric comparison needs parsing first.
     */
    public static class RowsBean {

        public String id;
        public String type;
        public String wtid;
        public String ab;
        public String name;
        public String areaid;
        public String areaname;
        public String area_id;
        public String area_wt_id;
        public String cityid;
        public String cityname;
        public String city_id;
        public String city_wt_id;
        public String townid;
        public String townname;
        public String town_wt_id;
        public String villid;
        public String villname;
        public String vill_wt_id;
        public String wtlb;
        public String wtlx;
        public String wtlxms;
        public String wtms;
        public String wtwz;
        public String wtsm;
        public String address;
        public String wtlbname;
        public String lgtd;
        public String lttd;
        /**
         * lgtdd through lttdm are declared without underscores, while lgtd_d through lttd_m
         * further down use underscores. Both sets exist side by side, and nothing here ties one to
         * the other.
         */
        public String lgtdd;
        public String lttdd;
        public String lgtdf;
        public String lttdf;
        public String lgtdm;
        public String lttdm;
        public String delflag;
        public String desc;
        public String fj;
        public String status;
        public String createuser;
        public String createuserid;
        public String createusername;
        public String createtime;
        public String updateuser;
        public String updateuserid;
        public String updatetime;
        public String wtlxname;
        public String flag;
        public String hdbm;
        public String hdmc;
        public String zysyaxmj;
        public String zysyaxcd;
        public String xzqh;
        /**
         * town_id and vill_id sit beside townid, villid and the *_wt_id fields; they are distinct
         * fields, not aliases.
         */
        public String town_id;
        public String vill_id;
        public String ipPort;
        public String sxzzgbmfzr;
        public String zrrzw;
        public String shhzxmzw;
        public String chhzxmzw;
        public String zhhzxmzw;
        public String xh;
        public String imgFileId;
        public String voiceFileId;
        public String videoFileId;
        public String audiofj;
        public String videofj;
        public String mapflag;
        public String distance;
        public String sflxlg;
        public String hhlx;
        public String tj;
        public String rvcd;
        public String rvnm;
        public String zgsx;
        public String zgcs;
        public String zgjd;
        public String areazrrzw;
        public String areasxzzgbmfzr;
        public String dista;
        public String lgtd_d;
        public String lttd_d;
        public String lgtd_f;
        public String lttd_f;
        public String lgtd_m;
        public String lttd_m;
        public String zgzt;
        public String afzt;
        public String zgztname;
        public String ddyyfa;
        public String fhbz;
        public String fhpjrq;
        public String fhpjfj;
        /**
         * List<?> fields such as fhpjfjlist, jsfafjlist, ysqkfjlist and gczplist pair with
         * same-named String fields that lack the list suffix. Their element type is unspecified,
         * so readers get Object.
         */
        public List<?> fhpjfjlist;
        public String hdkd;
        public String qmkd;
        public String fsfs;
        public String fsfsname;
        public String jcfs;
        public String jcfsname;
        public String pgyj;
        public String pgyjname;
        public String sjcxq;
        public String jsfais;
        public String jsfawh;
        public String jsfabm;
        public String jsfafj;
        public List<?> jsfafjlist;
        public String ysqkis;
        public String ysqkistj;
        public String ysqkbm;
        public String ysqkfj;
        public List<?> ysqkfjlist;
        public String isfhpj;
        public String bak;
        public String jdgd;
        public String gczp;
        public List<?> gczplist;
        public String qljj;
        public String qlzkj;
        public String gxjj;
        public String kksl;
        public String zdkk;
        public String zxkk;
        public String qldj;
        /**
         * Several codes have a companion name field, such as qldj and qldjname, gnqlx and
         * gnqlxname, and fsfs and fsfsname. Both are plain strings, and the code does not link
         * them.
         */
        public String qldjname;
        public String isww;
        public String isdel;
        public String ismsq;
        public String gnqlx;
        public String gnqlxname;
        public String istzgc;
        public String isgdgc;
        public String minx;
        public String miny;
        public String maxx;
        public String maxy;
        public String sjhz;
        public String sjsj;
        public String gxzl;
        public String xfzt;
        public String zgbm;
        public String gldw;
        public String xjhz;
        public String xzcj;
        public String xhhzxmzw;

    }
}
