/*
 * Holds the target rows. The yearly columns dqmb_2017 to dqmb_2020 and cqmb_2021_2030 are fixed
 * fields, so another year range needs new fields, not new data. Rows are Serializable, and mbrows
 * is null until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一河一策 目标（IndexApp-targetList.do）。
 */
public class RiverYhycTargetBean extends CommonBean {
    public List<MbrowsBean> mbrows;

    public static class MbrowsBean implements Serializable {
        public String zbx;
        public String xzqhmc;
        public String hdmc;
        public String xz_zbz;
        public String yq_zbz;
        public String dqmb_2017;
        public String dqmb_2018;
        public String dqmb_2019;
        public String dqmb_2020;
        public String cqmb_2021_2030;
        public String remark;
    }
}
