/*
 * Holds the target-task rows. They have the same fixed year columns as the target rows plus four
 * coordinate Strings (sdm_lgtd, sdm_lttd, xdm_lgtd, xdm_lttd), which must be parsed before any
 * arithmetic. Rows are Serializable, and mbrwrows stays null until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一河一策 目标任务（IndexApp-targetTaskList.do）。
 */
public class RiverYhycTargetTaskBean extends CommonBean {
    public List<MbrwrowsBean> mbrwrows;

    public static class MbrwrowsBean implements Serializable {
        public String zbx;
        public String xzqhmc;
        public String rvnm;
        public String xz_zbz;
        public String yq_zbz;
        public String dqmb_2017;
        public String dqmb_2018;
        public String dqmb_2019;
        public String dqmb_2020;
        public String cqmb_2021_2030;
        public String sdm_lgtd;
        public String sdm_lttd;
        public String xdm_lgtd;
        public String xdm_lttd;
        public String remark;
    }
}
