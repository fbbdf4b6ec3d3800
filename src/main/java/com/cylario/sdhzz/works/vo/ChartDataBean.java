/*
 * Holds four lists of chart data as public fields with no logic, each element a nested bean.
 * RiverHdListBean is also the name of a nested class in other beans of this package, with
 * different fields, so refer to it through its outer class.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class ChartDataBean {

    public List<SjflListBean> sjflList;
    public List<SjqkListBean> sjqkList;
    public List<RiverHdListBean> riverHdList;



    public List<ChartDataBean.SjstatuslistBean> sjstatuslist;

    /**
     * Pairs a name with an int value, as in the sample above; an int left unassigned stays 0.
     */
    public static class SjflListBean {
        /**
         * name : 排污口整治
         * value : 7
         */

        public String name;
        public int value;

    }

    public static class SjqkListBean {
        /**
         * name : 待上报
         * value : 59
         */

        public String name;
        public int value;

    }

    /**
     * Most fields are Object, which carries no type, so a reader must check the runtime type
     * before casting. Only rvnm, rvcd and length are typed.
     */
    public static class RiverHdListBean {

        public Object id;
        public Object nt;
        public String rvnm;
        public String rvcd;
        public Object xzqh;
        public Object sjhd;
        public Object startpos;
        public Object endpos;
        public Object hdmc;
        public Object hdbm;
        public Object lxdw;
        public Object photo;
        public int length;
        public Object photoArray;

    }
    /**
     * Only xzqh and xzqhname are Strings, and wcount, ycount, sub, ccount and count are ints. The
     * rest are Object or wildcard lists, so using them needs a runtime type check.
     */
    public static class SjstatuslistBean {

        public Object id;
        public Object tableName;
        public Object rvcd;
        public String xzqh;
        public Object reporterid;
        public Object reportdate;
        public Object rvnm;
        public Object eventsource;
        public Object eventtype;
        public Object eventcontent;
        public Object eventleavel;
        public Object lgtd;
        public Object lttd;
        public Object eventname;
        public Object status;
        public Object eventcode;
        public Object remark;
        public Object eventProcess;
        public Object address;
        public Object reporter;
        public Object beforeImg;
        public Object afterImg;
        public String xzqhname;
        public Object taskid;
        public Object photoafter;
        public Object photobefore;
        public int wcount;
        public int ycount;
        public int sub;
        public Object ipPort;
        public int ccount;
        public int count;
        public Object clfs;
        public Object statusname;
        public Object rvcdList;
        public List<?> beforeImgArray;
        public List<?> afterImgArray;

    }
}
