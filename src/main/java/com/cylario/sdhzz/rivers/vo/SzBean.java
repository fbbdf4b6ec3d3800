/*
 * Holds one station's detail in stbprpBean, its monitoring rows in jcList and five standard rows,
 * plus a top-level message. Every measured value and every limit is a String, so comparing a
 * reading to a standard needs both parsed first. The nested types are Serializable for passing in
 * an Intent extra.
 */
package com.cylario.sdhzz.rivers.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 闸坝/水质站详情、监测数据和五类水质标准（MapApp-querySzxqByStcd.do）。
 */
public class SzBean extends MapBaseBean {
    public String message;
    public StbprpBeanBean stbprpBean;
    public List<JcListBean> jcList;
    /**
     * The five standards are separate fields rather than a list, so code walking them must name
     * szBz1 through szBz5 in turn, and any of them may be null.
     */
    public SzBzBean szBz1;
    public SzBzBean szBz2;
    public SzBzBean szBz3;
    public SzBzBean szBz4;
    public SzBzBean szBz5;

    public static class StbprpBeanBean implements Serializable {
        public String stnm;
        public String stlc;
        public String spt;
        public String xzqh;
        public String rvnm;
        public String dtmnm;
        public String admauth;
        public String locality;
        public String year_id;
    }

    public static class JcListBean implements Serializable {
        public String tm;
        public String dox;
        public String codmn;
        public String tp;
        public String nh3n;
        public String ph;
        public String wt;
        public String cond;
        public String turb;
        public String tn;
        public String chla;
    }

    public static class SzBzBean implements Serializable {
        public String rjy_min;
        public String gmsyzs_max;
        public String zl_max;
        public String ad_max;
        public String zd_max;
    }
}
