/*
 * Holds the problem rows of the one-river-one-policy response. The rows are Serializable String
 * holders that can be passed in an Intent extra, and wtrows is null until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一河一策 问题（IndexApp-problemList.do）。
 */
public class RiverYhycProblemBean extends CommonBean {
    public List<WtrowsBean> wtrows;

    public static class WtrowsBean implements Serializable {
        public String lb;
        public String flnm;
        public String xzqhmc;
        public String ab;
        public String szhdbw;
    }
}
