/*
 * Holds a parsed list response: a status and message plus a rows list in which each RowsBean is
 * one record with its own attachment list in fjlist. All fields are public Strings or lists
 * without logic, and any field that is never assigned stays null.
 */
package com.cylario.sdhzz.pcreport.vo;

import java.util.List;

public class PcListResult {


    public String status;
    public String message;
    /**
     * Null unless assigned, so callers must tell a missing list apart from an empty one.
     */
    public List<RowsBean> rows;

    /**
     * Carries fewer fields than PcDetailResult.BeanBean: it lacks hhlx, xzqh, ispcy and ispcz, and
     * of the names ending in _name it keeps only area_name, city_name, town_name and vill_name.
     */
    public static class RowsBean {

        public String id;
        public String hdmc;
        public String addr;
        public String gjlb;
        public String area_id;
        public String city_id;
        public String town_id;
        public String vill_id;
        public String area_name;
        public String city_name;
        public String town_name;
        public String vill_name;
        public String name;
        public String lxname;
        public String aqjdqk;
        public String bak;
        public String czwt;
        public String encl;
        public String xzqhname;
        public String gldw;
        public String createdate;
        public String createuser;
        public String updatedate;
        public String updateuser;
        public String isdel;
        public String jssj;
        public String szcz;
        public String gclx;
        public String gzll;
        public String hqxs;
        public String spfj;
        public String tpfj;
        public String zysb;
        public String cd;
        public String lhwz;
        public String rvnm;
        public String rvcd;
        public String jsqk;
        public String zyqsyt;
        public String zksl;
        public String zkzjk;
        public String sjqsl;
        public String qsfs;
        public String lx;
        public String ab;
        public String ywqsxk;
        public String sfsh;
        public String sfph;
        public String sfhjqq;
        public String ywsjzz;
        public String xh;
        public String nqsl;
        public String qsdw;
        public String xh_flag;
        public String lttd;
        public String lgtd;
        public String fhxs;
        public String ismine;
        public String shcd;
        public String hdbm;
        public String yxqk;
        public String wzgx;
        public String zyjzwjb;
        public List<FjlistBean> fjlist;

        /**
         * Same five fields as the detail attachment type, but a separate class.
         */
        public static class FjlistBean {

            public String slt;
            public String yt;
            public String type;
            public String filename;
            public String url;
        }
    }
}
