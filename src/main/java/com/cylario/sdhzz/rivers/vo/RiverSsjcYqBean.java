/*
 * Holds the real-time rainfall station rows with every field as a String; yqrows stays null until
 * something assigns it.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 实时监测 雨情（IndexApp-queryYq.do）。
 */
public class RiverSsjcYqBean extends CommonBean {
    public List<YqrowsBean> yqrows;

    public static class YqrowsBean {
        public String STNM;
        public String DRP;
        public String TM;
        public String STCD;
    }
}
