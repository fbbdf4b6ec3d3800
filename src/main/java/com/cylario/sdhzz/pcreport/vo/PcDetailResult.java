/*
 * Holds one parsed detail response: a status and message at the top, one record in bean, and that
 * record's attachment entries in fjlist. Every field is a public String or list with no logic or
 * defaults, so any field that is never assigned stays null.
 */
package com.cylario.sdhzz.pcreport.vo;

import java.util.List;

public class PcDetailResult {


    /**
     * Status and message are kept as raw Strings; nothing here interprets them, so the caller
     * decides what counts as success.
     */
    public String status;
    public String message;
    /**
     * Stays null when no record is assigned, so readers must check it before use.
     */
    public BeanBean bean;

    /**
     * Static, so instances exist without a PcDetailResult; several fields come in pairs such as
     * hhlx and hhlx_name, encl and encl_name, or ab and ab_name.
     */
    public static class BeanBean {

        public String id;
        public String hdmc;
        public String hdbm;
        public String addr;
        public String gjlb;
        public String hhlx;
        public String hhlx_name;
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
        public String encl_name;
        public String xzqh;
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
        public String ab_name;
        public String ywqsxk;
        public String sfsh;
        public String sfph;
        public String sfhjqq;
        public String ywsjzz;
        public String ywqsxk_name;
        public String sfsh_name;
        public String sfph_name;
        public String sfhjqq_name;
        public String ywsjzz_name;
        public String xh;
        public String nqsl;
        public String qsdw;
        public String xh_flag;
        public String lttd;
        public String lgtd;
        public String jsqk_name;
        public String ismine;
        public String ispcy;
        public String ispcz;
        public String shcd;
        public String yxqk;
        public String fhxs;
        public String wzgx;
        public String zyjzwjb;
        public String zyjzwjb_name;
        /**
         * Null unless assigned; its FjlistBean is a distinct type from
         * PcListResult.RowsBean.FjlistBean even though both declare the same five fields, so
         * entries can't be moved between the two lists without copying.
         */
        public List<FjlistBean> fjlist;

        public static class FjlistBean {

            public String slt;
            public String yt;
            public String type;
            public String filename;
            public String url;
        }
    }
}
