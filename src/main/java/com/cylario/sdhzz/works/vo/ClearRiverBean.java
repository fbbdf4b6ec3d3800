/*
 * Holds a list of ListBean rows, each a flat set of String fields that include id and name pairs
 * (areaid/areaname, cityid/cityname, townid/townname, villid/villname) and the strings check and
 * flag. ListBean extends CommonBean, the same base as the outer reply, so a single row can be
 * passed anywhere a CommonBean is accepted.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Rivers and reaches to choose from. A chosen ListBean is posted on EventBus to the report screens, so it
 * is a CommonBean itself.
 */
public class ClearRiverBean extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean extends CommonBean {
        public String areaid;
        public String areaname;
        public String check;
        public String cityid;
        public String cityname;
        public String dista;
        public String flag;
        public String hdbm;
        public String hdmc;
        public String rvcd;
        public String rvnm;
        public String subnum;
        public String townid;
        public String townname;
        public String villid;
        public String villname;
        public String xzqh;
    }
}
