/*
 * Holds the implementation-plan rows. Each Serializable row keeps starttime and endtime as
 * unparsed Strings, so any ordering or range check must parse them first. ssjhrows stays null
 * until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一河一策 实施计划（IndexApp-ssPlanList.do）。
 */
public class RiverYhycSsjhBean extends CommonBean {
    public List<SsjhrowsBean> ssjhrows;

    public static class SsjhrowsBean implements Serializable {
        public String cs_name;
        public String xzqhmc;
        public String rvnm;
        public String starttime;
        public String endtime;
        public String qtbm;
        public String phbm;
        public String content;
        public String yqcx;
        public String remark;
    }
}
