/*
 * Holds a nearby-river response: status and message strings plus two lists of river records, typed
 * ListBean and NodisListBean. The two nested classes declare identical fields, all strings apart
 * from a selection flag.
 */
package com.cylario.sdhzz.hgy.vo;

import java.util.List;

public class NearRiver {

    public String status;
    public String message;
    public List<ListBean> list;
    public List<NodisListBean> nodis_list;

    public static class ListBean {

        public String hdbm;
        public String hdmc;
        public String name;
        public String rvcd;
        public String hhjb;
        public String hhlb;
        public String hhcd;
        public String dist;
        public String size;
        public String distancekm;
        public String lgtd;
        public String lttd;
        public String xzqhname;
        public String xzqh;
        public String xzcj;
        /**
         * Defaults to false for each new instance, and nothing in this class changes it.
         */
        public boolean isSelect = false;
    }


    public static class NodisListBean {

        public String hdbm;
        public String hdmc;
        public String name;
        public String rvcd;
        public String hhjb;
        public String hhlb;
        public String hhcd;
        public String dist;
        public String size;
        public String distancekm;
        public String lgtd;
        public String lttd;
        public String xzqhname;
        public String xzqh;
        public String xzcj;
        /**
         * Starts false, the same as the flag in ListBean.
         */
        public boolean isSelect = false;
    }
}
