/*
 * Carries one record plus a list of monitoring rows, all held as Strings. Both nested types
 * implement Serializable, as the Serializable MapBaseBean parent requires for the whole object to
 * serialize.
 */
package com.cylario.sdhzz.rivers.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 水功能区详情及监测数据（MapApp-querySgnqByWfzcd.do）。
 */
public class MapSgnqBean extends MapBaseBean {
    public String message;
    public SgnqBean sgnq;
    /**
     * Each row has fifteen text columns. A value absent from the response leaves its field null,
     * so readers check each column they use.
     */
    public List<JclistBean> jclist;

    public static class SgnqBean implements Serializable {
        public String wfz_nm;
        public String wfz_star;
        public String wfz_end;
        /**
         * wfz_star, wfz_end and wfz_len are separate text values. Nothing here derives the length
         * from the other two.
         */
        public String wfz_a;
        public String wfz_len;
        public String wfz_wqsq;
        public String wqg_name;
        public String mon_g;
        public String eng_man_cd;
        public String is_exam;
        public String beg_exam;
    }

    public static class JclistBean implements Serializable {
        public String tm;
        public String dox;
        public String so4;
        public String mn;
        public String no3;
        public String codmn;
        public String ars;
        public String f;
        public String tp;
        public String nh3n;
        public String bod5;
        public String ph;
        public String cl;
        public String codcr;
        public String wt;
    }
}
