/*
 * Holds the duty rows of the one-river-one-policy response. Each row is Serializable, so it can be
 * passed whole in an Intent extra. Department, person and matter fields come in _qtbm and _phbm
 * pairs. zrrows is null until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * 一河一策 职责（IndexApp-dutyList.do）。
 */
public class RiverYhycDutyBean extends CommonBean {
    public List<ZrrowsBean> zrrows;

    public static class ZrrowsBean implements Serializable {
        public String name;
        public String hdmc;
        public String bm_qtbm;
        public String zrr_qtbm;
        public String zrsx_qtbm;
        public String bm_phbm;
        public String zrr_phbm;
        public String zrsx_phbm;
        public String zrr_bm_jdzt;
        public String jdzr_jdzt;
        public String remark;
    }
}
