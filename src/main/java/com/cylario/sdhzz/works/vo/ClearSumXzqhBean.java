/*
 * Carries one list of rows keyed by xzqh and xzqhname, with num, wxhnum, yxhnum, yzgwxhnum and
 * zzlstr all held as strings, so any sum or ratio needs parsing first.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Clearance numbers and rates by region.
 */
public class ClearSumXzqhBean extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public String num;
        public String wxhnum;
        public String xzqh;
        public String xzqhname;
        public String yxhnum;
        public String yzgwxhnum;
        public String zzlstr;
    }
}
