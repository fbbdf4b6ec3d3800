/*
 * Holds the water source rows, each only srcNm and srcCd as Strings; sydrows stays null until
 * assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 一河一档 水源地信息（IndexApp-querySyd.do）。
 */
public class RiverYhydSydBean extends CommonBean {
    public List<SydrowsBean> sydrows;

    public static class SydrowsBean {
        public String srcNm;
        public String srcCd;
    }
}
