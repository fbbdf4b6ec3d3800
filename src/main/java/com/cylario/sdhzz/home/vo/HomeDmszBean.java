/*
 * Holds a status, a message and a list of rows, each row a flat set of thirty-four String fields
 * with no logic.
 */
package com.cylario.sdhzz.home.vo;

import java.util.List;

public class HomeDmszBean {

    public String status;
    public String message;
    public List<DmListBean> dmList;


    public static class DmListBean {

        public String id;
        public String createdate;
        public String createuser;
        public String updatetime;
        public String updateuser;
        public String section;
        public String targetwaterquality;
        public String waterquality;
        /**
         * x and y are text like every other field, so any numeric use needs a check for null or
         * empty values and then parsing.
         */
        public String x;
        public String y;
        public String hfyl;
        public String rvcd;
        public String rvnm;
        public String hdbm;
        public String xzqh;
        public String endtm;
        public String yrmon;
        public String timeperiod;
        public String city_id;
        public String dmbm;
        public String controlcity;
        public String jcname;
        public String basin;
        public String tm;
        /**
         * count and sumcount are also text; compare or add them only after parsing.
         */
        public String count;
        public String flagquan;
        public String szlb;
        public String mbsz;
        /**
         * Despite the List suffix, this field, rvcdList and hdbmList are declared as single
         * Strings, not lists.
         */
        public String wrdateBeanList;
        public String hfylname;
        public String rvcdList;
        public String hdbmList;
        public String sumcount;
        public String sfcb;
    }
}
