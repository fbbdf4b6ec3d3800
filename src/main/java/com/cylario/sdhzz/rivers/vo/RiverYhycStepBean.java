/*
 * Holds the measure rows of the one-river-one-policy response. The rows are Serializable, with
 * every field a String, so they can go whole into an Intent extra. csrows is null until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一河一策 措施（IndexApp-measuresList.do）。
 */
public class RiverYhycStepBean extends CommonBean {
    public List<CsrowsBean> csrows;

    public static class CsrowsBean implements Serializable {
        public String name;
        public String hdmc;
        public String cs_lx;
        public String fw;
        public String content;
        public String zd_wt;
        public String yq_xg;
        public String remark;
    }
}
