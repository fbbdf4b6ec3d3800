/*
 * Holds a list response as a status string, a message string and a list of rows. Each row is a
 * flat record of public String fields plus four untyped lists. The types have no methods, so
 * whatever fills or reads them works on the fields directly, and every field starts as null until
 * set. All values stay text, coordinates and flags included, so any numeric or boolean reading
 * happens in the caller.
 */
package com.cylario.sdhzz.ygfh_sheng.vo;

import java.util.List;

public class SlwtAhwtListBean{

    public String status;
    public String message;
    /**
     * Null when no rows were set, so an empty list and a missing list are two different states
     * that a reader has to check for separately.
     */
    public List<RowsBean> rows;

    /**
     * Static, so rows can be created without an enclosing list bean instance.
     */
    public static class RowsBean {

        public String createuser;
        public String createuserid;
        public String createtime;
        public String rvcd;
        public String rvnm;
        public String id;
        public String xh;
        public String hdbm;
        public String hdmc;
        public String hhlx;
        public String xzqh;
        public String name;
        /**
         * Separate from the outer status field; a row's status and the response's status are set
         * and read independently.
         */
        public String status;
        /**
         * Each place level has both an underscored and a run-together id field. They are distinct
         * fields, so one may be filled while its twin stays null.
         */
        public String area_id;
        public String areaid;
        public String city_id;
        public String cityid;
        public String town_id;
        public String townid;
        public String villid;
        public String zrrzw;
        public String zgbm;
        public String sxzzgbmfzr;
        public String area_wt_id;
        public String city_wt_id;
        public String town_wt_id;
        public String vill_wt_id;
        public String ab;
        public String desc;
        public String wtlb;
        public String wtlx;
        public String wtwz;
        public String wtsm;
        public String wtms;
        public String wtlxms;
        public String qljj;
        public String address;
        public String gnqlx;
        public String gnqlxname;
        public String gxzl;
        public String sjcxq;
        /**
         * Two three-part coordinate sets exist, these and the underscored ones further down
         * (lttd_d and the rest), alongside the single lgtd and lttd values. Nothing links them, so
         * code writing one form must not expect the others to follow.
         */
        public String lgtdd;
        public String lgtdf;
        public String lgtdm;
        public String lttdd;
        public String lttdf;
        public String lttdm;
        /**
         * Bounding values are strings, and comparing them as text orders them by characters rather
         * than by magnitude, so parse them before comparing.
         */
        public String maxx;
        public String maxy;
        public String minx;
        public String miny;
        public String kksl;
        public String zdkk;
        public String qmkd;
        public String gxjj;
        public String xjhz;
        public String xzcj;
        public String bak;
        public String fj;
        public String isdel;
        public String delflag;
        public String mapflag;
        public String flag;
        public String sjsj;
        public String isww;
        public String tj;
        public String updateuser;
        public String updateuserid;
        public String updatetime;
        public String fhpjrq;
        public String pgyj;
        public String fhpjfj;
        public String ismsq;
        public String sjhz;
        public String sflxlg;
        public String istzgc;
        public String isgdgc;
        public String isfhpj;
        public String lgtd;
        public String lttd;
        public String videofj;
        public String audiofj;
        public String imgFileId;
        public String videoFileId;
        public String voiceFileId;
        public String distance;
        public String townname;
        public String villname;
        public String chhzxmzw;
        public String zhhzxmzw;
        public String shhzxmzw;
        public String xhhzxmzw;
        public String areasxzzgbmfzr;
        public String provsxzzgbmfzr;
        public String areazrrzw;
        public String provzrrzw;
        public String createusername;
        public String ipPort;

        public String gldw;
        public String hdkd;
        public String zysyaxcd;
        public String zysyaxmj;

        public String lttd_d;
        public String lttd_f;
        public String lttd_m;
        public String lgtd_d;
        public String lgtd_f;
        public String lgtd_m;

        public String jcfs;
        public String jcfsname;
        public String fsfs;
        public String fsfsname;

        public String qldj;
        public String qldjname;
        public String zgcs;
        public String zgsx;
        public String pgyjname;
        public String ddyyfa;

        public String cityname;


        public String areaname;

        /**
         * The wildcard element type means readers get Object elements and must check or cast them;
         * nothing here fixes what those elements are.
         */
        public List<?> gczplist;
        public List<?> fhpjfjlist;
        public List<?> ysqkfjlist;
        public List<?> jsfafjlist;

        public String wtlbname;
        public String wtlxname;
        public String qlzkj;

        public String fhbz;
        public String zxkk;
        public String jdgd;

        public String zgjd;
        public String vill_id;

        public String gczp;

        public String ysqkbm;
        public String ysqkis;
        public String ysqkistj;
        public String ysqkfj;
        public String jsfabm;
        public String jsfais;
        public String jsfafj;
        public String jsfawh;
    }
}
