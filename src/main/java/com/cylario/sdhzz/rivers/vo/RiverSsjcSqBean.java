/*
 * Holds the real-time water-regime station rows. Every field is a String, so any number or time
 * must be parsed by the reader, and hdsqrows stays null until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 实时监测 水情（IndexApp-querySq.do）。
 */
public class RiverSsjcSqBean extends CommonBean {
    public List<HdsqrowsBean> hdsqrows;

    public static class HdsqrowsBean {
        public String STNM;
        public String Z;
        public String IFOWZ;
        public String TM;
        public String STTP;
        public String STCD;
    }
}
