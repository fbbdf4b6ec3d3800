/*
 * Holds a detail response: status and message, one PczzAppBeanBean record, and two row lists. The
 * outer class and its nested classes implement Serializable, so the object can go through Java
 * serialization, for example as an Android Intent extra, provided the list contents are
 * serializable too.
 */
package com.cylario.sdhzz.ahpc.vo;

import com.cylario.sdhzz.dc.vo.EventMergeBean;

import java.io.Serializable;
import java.util.List;

public class AhpcDetailBean implements Serializable {

    public String status;
    public String message;
    public PczzAppBeanBean pczzAppBean;
    public List<List1Bean> list1;
    /**
     * Reuses the row type from EventMergeBean in the dc.vo package, so changes there also change
     * this response's shape.
     */
    public List<EventMergeBean.List2Bean> list2;

    public static class PczzAppBeanBean implements Serializable {
        public String ab;
        public String id;
        public String name;
        public String areaid;
        public String areaname;
        public String area_id;
        public String cityid;
        public String cityname;
        public String city_id;
        public String townid;
        public String townname;
        public String villid;
        public String villname;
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
         * The _d, _f and _m variants of lgtd and lttd are separate strings; nothing here derives
         * them from lgtd and lttd or keeps them in step.
         */
        public String lgtd_d;
        public String lttd_d;
        public String lgtd_f;
        public String lttd_f;
        public String lgtd_m;
        public String lttd_m;
        public String desc;
        public String fj;
        public String status;
        public String createuser;
        public String createtime;
        public String updateuser;
        public String updatetime;
        public String wtlxname;
        public String flag;
        public String hdbm;
        public String hdmc;
        public String zysyaxmj;
        public String zysyaxcd;
        public String xzqh;
        public String xhhzxmzw;
        public String ipPort;
        public String sxzzgbmfzr;
        public String zrrzw;
        public String shhzxmzw;
        public String chhzxmzw;
        public String zhhzxmzw;
        public String provsxzzgbmfzr;
        public String provzrrzw;
        public String areazrrzw;
        public String areasxzzgbmfzr;
        public String xh;
        public String area_wt_id;
        public String city_wt_id;
        public String town_wt_id;
        public String vill_wt_id;
        public String imgFileId;
        public String voiceFileId;
        public String videoFileId;
        public String mapflag;
        public String sflxlg;
        public String hhlx;
        public String tj;
        public String qlgxid;
        public String qlgxlx;
        public String searchparam;
        public String xzqhname;
        public String rvcd;
        public String rvnm;
        public String zgsx;
        public String zgcs;
        public String zgjd;
        /**
         * These are wildcard lists whose elements come back as Object, so code reading them must
         * check types or cast.
         */
        public List<?> fjlist;
        public List<?> videofjlist;
        public List<?> audiofjlist;
        public String videofj;
        public String audiofj;

    }

    /**
     * Each row carries two type, key and value triples side by side, plus a list of FjBean
     * entries.
     */
    public static class List1Bean implements Serializable {

        public String type1;
        public String key1;
        public String value1;
        public String type2;
        public String key2;
        public String value2;
        public List<FjBean> fj;

        /**
         * Every field is a String, url and slt included, so any conversion to other types happens
         * in the code that reads them.
         */
        public static class FjBean implements Serializable {
            public String yt;
            public String url;
            public String slt;
            public String type;
            public String filename;
        }
    }


}
