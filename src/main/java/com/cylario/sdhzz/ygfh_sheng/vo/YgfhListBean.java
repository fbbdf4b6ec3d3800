/*
 * Describes a list response of status, message and rows, where each row is a flat set of public
 * String fields plus four wildcard-typed lists. Its row type is separate from
 * SlwtAhwtListBean.RowsBean even though many field names match. A value of one therefore cannot be
 * assigned to the other, and each must be filled on its own. Every field starts null, and
 * coordinates, bounds and flags stay text for the caller to parse.
 */
package com.cylario.sdhzz.ygfh_sheng.vo;

import java.util.List;

public class YgfhListBean{

    public String status;
    public String message;
    public List<RowsBean> rows;

    /**
     * Static, so a row can be created without a list bean instance.
     */
    public static class RowsBean {

        /**
         * ygfhid and id are two separate fields, and either can be set without the other.
         */
        public String ygfhid;
        public String hdbm;
        public String xzqh;
        public String videoFileId;
        public String voiceFileId;
        public String id;

        /**
         * Position is held as text, so a null or empty value has to be handled before it is parsed
         * as a number.
         */
        public String lttd;
        public String lgtd;
        public String maxx;
        public String minx;
        public String maxy;
        public String miny;
        public String hhlx;
        public String rvnm;
        public String rvcd;
        public String tj;
        public String dwdx;
        public String fhzt;
        public String hdmc;
        public String name;

        public String gldw;
        public String bak;
        public String qldj;
        public String jsfawh;
        public String sjcxq;



        /**
         * The element type is unknown here, so readers receive Object and must check or cast each
         * item.
         */
        public List<?> gczplist;
        public String distance;
        public String xh;
        public String hdkd;
        public String gnqlx;
        public String gxzl;
        public String gczp;
        public String fsfs;
        public String fsfsname;
        /**
         * Place ids come in underscored and run-together twins, plus separate wt ids for city,
         * town and village. These are all distinct fields.
         */
        public String areaid;
        public String area_id;
        public String areaname;
        public String cityid;
        public String city_id;
        public String city_wt_id;
        public String cityname;
        public String villid;
        public String vill_id;
        public String vill_wt_id;
        public String town_id;
        public String town_wt_id;
        public String townid;
        public String townname;
        public String villname;
        public String zgbm;
        public String status;
        public String sxzzgbmfzr;
        public String areasxzzgbmfzr;
        public String pgyj;

        public String zysyaxmj;

        /**
         * Two unlinked three-part coordinate sets follow, one without underscores and one with
         * them, and filling one set leaves the other null.
         */
        public String lgtdd;
        public String lgtdf;
        public String lgtdm;
        public String lttdd;
        public String lttdf;
        public String lttdm;
        public String lgtd_d;
        public String lgtd_f;
        public String lgtd_m;
        public String lttd_d;
        public String lttd_f;
        public String lttd_m;
        public String gxjj;
        public String xjhz;
        public String xzcj;
        public String zgcs;
        public String zgsx;
        public String zgjd;
        public String sjsj;
        public String fj;
        public String address;
        public String jsfabm;
        public String jsfais;
        public String qlzkj;
        public String isww;
        public String ysqkbm;
        public String ysqkis;
        public String ysqkistj;
        public String ysqkfj;

        public String createtime;
        public String createuserid;

        public List<?> fhpjfjlist;
        public List<?> ysqkfjlist;

        public List<?> jsfafjlist;
        public String wtlxname;
        public String wtlbname;
        public String wtlb;
        public String wtlx;
        public String wtms;
        public String desc;

        public String createusername;
        public String sflxlg;
        public String istzgc;
        public String isgdgc;
        public String isfhpj;
        public String audiofj;

        public String xtbm;
        public String slbbm;
        /**
         * This field exists here but not in SlwtAhwtListBean rows, and the same holds for xtbm,
         * slbbm and yxcjrq. Any copy into that row type has nowhere to put them.
         */
        public String statusDesc;

        public String mapflag;
        public String flag;
        public String isdel;
        public String ipPort;
        public String zhhzxmzw;
        public String shhzxmzw;
        public String xhhzxmzw;

        public String chhzxmzw;

        public String qljj;
        public String zxkk;
        public String zdkk;
        public String qmkd;

        public String areazrrzw;
        public String ab;

        public String fhpjrq;
        public String fhpjfj;
        public String createuser;
        public String ismsq;
        public String jsfafj;
        public String updateuser;
        public String updateuserid;
        public String updatetime;
        public String pgyjname;
        public String sjhz;
        public String provzrrzw;
        public String kksl;
        public String jdgd;
        public String videofj;
        public String jcfs;
        public String jcfsname;
        public String qldjname;
        public String imgFileId;
        public String yxcjrq;

        public String wtwz;
        public String wtsm;
        public String wtlxms;
        public String gnqlxname;
    }




}
