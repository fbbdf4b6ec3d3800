/*
 * Holds one statistics row per region, each with its id, name, layer and counts. All values,
 * lengths and rates included, are strings as sent, so any sum or comparison has to parse them
 * first.
 */
package com.cylario.sdhzz.rivershj.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 界桩统计 / 划界进展：按区划统计列表。
 */
public class TjXzqh extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public String xzqh_name;
        public String hhsl;
        public String hjwcl;
        public String jzsl;
        public String xzqh_id;
        public String xzcj;
        public String yhjcd;
        public String hjcd;
        public String city_name;
        public String znum;
        public String ynum;
        public String wnum;
        public String hjjd;
        public String city_id;
    }
}
