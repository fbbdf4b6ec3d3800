/*
 * Carries a list of rows keyed by id and name, whose dcnum, wnum, ynum, znum and yp are all
 * strings, so sums or ratios need parsing first.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Daily supervision counts by region.
 */
public class DailyManageXzqhBean extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public String dcnum;
        public String id;
        public String name;
        public String wnum;
        public String ynum;
        public String yp;
        public String znum;
    }
}
