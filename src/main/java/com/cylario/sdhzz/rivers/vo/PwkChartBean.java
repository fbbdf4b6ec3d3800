/*
 * Holds two name/value series, codcrList and yList, each with a single standard value held as text
 * beside it.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 排污口监测曲线（GcApp-queryPwkList.do）：COD 与氨氮两组序列及各自标准值。
 */
public class PwkChartBean extends CommonBean {
    public List<CodcrListBean> codcrList;
    /**
     * One standard per series, not per point. Both the standard and every point value must be
     * parsed before plotting.
     */
    public String codBz;
    public List<YListBean> yList;
    public String nh3Bz;

    public static class CodcrListBean {
        public String name;
        public String value;
    }

    public static class YListBean {
        public String name;
        public String value;
    }
}
