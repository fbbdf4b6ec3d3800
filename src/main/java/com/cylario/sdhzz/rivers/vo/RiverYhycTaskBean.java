/*
 * Holds the task rows. Per-year work sits in the fixed fields rw_2017 to rw_2020 and rw_2021_2030,
 * so a new year range means new fields. Rows are Serializable String holders, and rwrows is null
 * until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一河一策 任务（IndexApp-taskList.do）。
 */
public class RiverYhycTaskBean extends CommonBean {
    public List<RwrowsBean> rwrows;

    public static class RwrowsBean implements Serializable {
        public String name;
        public String hdmc;
        public String xzqhmc;
        public String rwlx;
        public String fw;
        public String description;
        public String rw_2017;
        public String rw_2018;
        public String rw_2019;
        public String rw_2020;
        public String rw_2021_2030;
        public String remark;
    }
}
