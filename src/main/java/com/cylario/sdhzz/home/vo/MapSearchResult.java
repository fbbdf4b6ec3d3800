/*
 * Search result holder that stays Serializable, together with its row type, so a whole result can
 * be put in an Intent.
 */
package com.cylario.sdhzz.home.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * 地图查询搜索 / 附近查询结果，可整体经 Intent 传递。
 */
public class MapSearchResult extends CommonBean implements Serializable {
    public String message;
    /**
     * list and rows hold the same row type, and nothing in this class fixes which one a response
     * fills.
     */
    public List<ListBean> list;
    public String type;
    public List<ListBean> rows;

    public static class ListBean implements Serializable {
        /**
         * Adding a non-serializable field here would break passing results through an Intent.
         * Every field is a String except this flag, which defaults to false.
         */
        public boolean isSelect;
        public String rvcd;
        public String hdbm;
        public String name;
        public String length;
        public String lgtd;
        public String lttd;
        public String flagName;
        public String dista;
        public String flag;
        public String rvnm;
        public String id;
        public String rea_level;
        public String dxzqh;
        public String distance;
        public String hy_lttd;
        public String hy_lgtd;
        public String des;
        public String type;
        public String xmmc;
        public String city_id;
        public String area_id;
        public String town_id;
        public String vill_id;
        public String xzqhName;
        public String key;
        public String iscc;
    }
}
