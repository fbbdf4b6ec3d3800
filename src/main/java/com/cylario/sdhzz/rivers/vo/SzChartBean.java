/*
 * Groups a status and message with one realtime record, twenty threshold strings, seven name/value
 * series lists and six *_type strings. All of them are public mutable fields with no logic. Any
 * field never assigned stays null, so code reading this object has to check each field it uses.
 */
package com.cylario.sdhzz.rivers.vo;

import java.util.List;

public class SzChartBean {

    public String status;

    public String message;

    public RealtimeBean realtime;

    /**
     * phBzMin and phBzMax form a min/max pair, while each other group has three strings suffixed
     * 3, 4 and 5. All are text, so comparing a value against them needs a numeric parse that copes
     * with null and non-digit input.
     */
    public String phBzMin;

    public String phBzMax;

    public String codBz3;

    public String codBz4;

    public String codBz5;

    public String ddlBz3;

    public String ddlBz4;

    public String ddlBz5;

    public String nh3Bz3;

    public String nh3Bz4;

    public String nh3Bz5;

    public String swBz3;

    public String swBz4;

    public String swBz5;

    public String zdBz3;

    public String zdBz4;

    public String zdBz5;

    public String rjyBz3;

    public String rjyBz4;

    public String rjyBz5;

    /**
     * Each series list has its own element class even though every element is the same name/value
     * String pair. Java generics therefore do not let one list be assigned to another list's type.
     */
    public List<PhListBean> phList;

    public List<CodListBean> codList;

    public List<Nh3ListBean> nh3List;

    public List<WdListBean> wdList;

    public List<ZdListBean> zdList;

    public List<DdlListBean> ddlList;

    public List<RjyListBean> rjyList;

    public String ddl_type;

    public String cod_type;

    public String ph_type;

    public String nh3_type;

    public String zd_type;

    public String rjy_type;

    public static class ZdListBean {
        public String name;
        public String value;
    }

    public static class WdListBean {
        public String name;
        public String value;
    }

    /**
     * Value fields such as cod sit beside matching *_sfzc strings for some measures. The pairing
     * is by name only; nothing here checks or links them.
     */
    public static class RealtimeBean {
        public String tm;
        public String disp_date;
        public String ph;
        public String ph_sfzc;
        public String cod;
        public String cod_sfzc;
        public String sw_sfzc;
        public String nh3;
        public String nh3_sfzc;
        public String wd;
        public String rvnm;
        public String stcd;
        public String stnm;
        public String jcname;
        public String address;
        public String zd;
        public String ddl;
        public String ddl_sfzc;
        public String rjy;
        public String rjy_sfzc;
        public String day_id;
        public String year_id;
        public String xzqh;
    }

    public static class PhListBean {
        public String name;
        public String value;
    }

    public static class CodListBean {
        public String name;
        public String value;
    }

    public static class Nh3ListBean {
        public String name;
        public String value;
    }

    public static class DdlListBean {
        public String name;
        public String value;
    }

    public static class RjyListBean {
        public String name;
        public String value;
    }
}
